/*
 * Serves the company profile page and the online ordering platform settings, keeping per-request
 * input in fields set through the setters below. Each action method reads those fields and calls
 * the company, upload, config, dictionary and finance managers. It puts results into request
 * attributes and returns a view name. Every query is scoped by the current user's superior
 * username. editCompany runs uploadFile and uploadLogoFile before persisting, and those two fill
 * company and fileuploadVo as they go. Each online-shop toggle ends by calling openOnlineShopInit,
 * and saveOnlineSysetOptions ends by calling loadOnlineSysetOptions, so each page is rebuilt after
 * a change.
 */
package com.dorlalix.product.company.action;

import com.dorlalix.common.action.BaseAction;
import com.dorlalix.common.util.UploadUtil;
import com.dorlalix.component.config.man.IConfigMan;
import com.dorlalix.component.config.model.ConfigVO;
import com.dorlalix.component.system.depart.exeception.DepartmentException;
import com.dorlalix.component.system.dictionary.man.impl.DictionaryMan;
import com.dorlalix.component.system.dictionary.mode.DictionaryItemVO;
import com.dorlalix.component.system.user.mode.PubUserVO;
import com.dorlalix.component.upload.man.impl.FileUploadMan;
import com.dorlalix.component.upload.model.FileUploadVO;
import com.dorlalix.component.upload.model.FileUploadVOExample;
import com.dorlalix.component.util.MyUtils;
import com.dorlalix.product.company.man.CompanyInfoMan;
import com.dorlalix.product.company.model.CompanyInfo;
import com.dorlalix.product.company.model.CompanyInfoExample;
import com.dorlalix.product.finance.man.FinanceAccountRecordMan;
import com.dorlalix.product.finance.model.FinanceAccountRecord;
import com.dorlalix.product.finance.model.FinanceAccountRecordExample;

import java.io.File;
import java.io.FileInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 处理公司信息及在线订货平台设置
 */
public class CompanyAction extends BaseAction implements Serializable {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 1L;

	private CompanyInfoMan companyInfoMan;
	/**
	 * Record id from the request; editCompanyInit and deletebusinessLicence do nothing with it
	 * unless it is above zero.
	 */
	private int companyId;
	/**
	 * Submitted company form; uploadFile sets its business licence name and uploadLogoFile its
	 * logo path before editCompany saves it.
	 */
	private CompanyInfo company;
	
	/**
	 * Uploaded business licence file; editCompany only calls uploadFile when this is non-null.
	 */
	private File myFile;
	private String myFileContentType;
	private String myFileFileName;
	/**
	 * Stored licence name: the current millisecond time followed by the original extension, so a
	 * file named scan.png is saved as those digits plus .png.
	 */
	private String imageFileName;
	/**
	 * Upload record built by uploadFile and handed to updateByPrimaryKeySelectiveByFile together
	 * with company.
	 */
	private FileUploadVO fileuploadVo;

	private FileUploadMan fileUploadMan;
	private FinanceAccountRecordMan financeAccountRecordMan;
	
	/**
	 * Uploaded logo file; when non-null, editCompany runs uploadLogoFile.
	 */
	private File companyLogo;
	private String companyLogoContentType;
	private String companyLogoFileName;
	private String companyLogoimageFileName;
	
	private String onlineShopStatus;//是否打开在线订货平台
	private String linkMark;//链接地址标识
	private String validatelogin;//是否需要先登录。
	private String enableOnlineDefray;//是否开通在线支付
	private String enableOnlineRegister;//是否开启在线客户注册。
	
	private List<DictionaryItemVO> onlineSysetOptionsList;//在线订货系统设置选项配置
	
	private List<ConfigVO> onlineDefrayOptionsList;//在线支付选项配置
	
	/**
	 * Only cleared by loadOnlineSysetOptions, never filled there; it is passed to saveSysetOptions
	 * as submitted.
	 */
	private List<String> taxTypes;//发票类型
	
	private List<String> paymentTypes;//付款方式
	
	private IConfigMan configMan;
	
	private DictionaryMan dictionaryMan;
	
	/**
	 * 公司管理首页
	 * @return
	 */
	public String showCompanyIndex(){
		return "companyIndex";
	}
	
	/**
	 * 公司运营管理首页
	 * @return
	 */
	public String showCompanyOperationIndex() {
		return "companyOperationIndex";
	}
	
	/**
	 * 获取公司信息
	 * @return
	 */
	public String getCompanyInfo(){
		// Takes the first company whose superior username matches the logged-in user's.
		PubUserVO user = MyUtils.getUserInfo();
		CompanyInfoExample companyExample = new CompanyInfoExample();
		CompanyInfoExample.Criteria companyCriteria = companyExample.createCriteria();
		companyCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
		List<CompanyInfo> companyList = this.companyInfoMan.selectByExample(companyExample);
		String companybusinessLicence = "";// 营业执照图片地址
		if(companyList != null && companyList.size()>0){
			CompanyInfo resultCompany = companyList.get(0);
			this.request.setAttribute("CompanyInfo", resultCompany);
			// 查询营业执照是否上传
			FileUploadVOExample fileuploadExample = new FileUploadVOExample();
			FileUploadVOExample.Criteria fileCriteria = fileuploadExample.createCriteria();
			// Upload records are linked to a company by its id as a string plus the annex type
			// businessLicence.
			fileCriteria.andAnnexNumberEqualTo(""+resultCompany.getCompanyInfoId());
			fileCriteria.andAnnexTypeEqualTo("businessLicence");
			List <FileUploadVO> file = this.fileUploadMan.selectByExample(fileuploadExample);
			if(file !=null && file.size()>0){
				FileUploadVO filevo = file.get(0);
				companybusinessLicence = filevo.getAnnexUrl();
			}
		}
		
		// Both branches below overwrite this, so bool ends true only when a URL exists and the
		// file is present under the web root.
		boolean bool = true;
		if(companybusinessLicence != null && !"".equals(companybusinessLicence)){
			bool = UploadUtil.checkFileExist(this.request.getRealPath("")+companybusinessLicence);
		} else {
			bool = false;
		}
		// If no record exists, the URL is empty, or the file is missing on disk, a placeholder
		// image is shown and displayDelete is set to yes.
		if(!bool){
			companybusinessLicence = "/commonimages/office/inexistence.jpg";
			request.setAttribute("displayDelete","yes");
		}
		request.setAttribute("companybusinessLicence", companybusinessLicence);
		return "CompanyInfo"; 
	}
	
	
	/**
	 * 编辑公司信息 - 初始化
	 * @return
	 */
	public String editCompanyInit() {
		// Without a positive id no CompanyInfo attribute is set and the edit page opens empty.
		if (this.companyId > 0) {
			CompanyInfo companyInfo = this.companyInfoMan
					.selectByPrimaryKey(this.companyId);
			if (companyInfo != null && companyInfo.getCompanyInfoId() > 0) {
				this.request.setAttribute("CompanyInfo", companyInfo);
			}
		}
		return "CompanyEdit";
	}
	
	/**
	 * 编辑公司信息 - 保存
	 * @return
	 */
	public String editCompany() throws DepartmentException {
		boolean resultPage = true;
		PubUserVO user = MyUtils.getUserInfo( );
		String uploadstatus ="success";
		String uploadLogostatus ="success";
		// With no submitted company nothing is uploaded or saved and the method falls through to
		// getCompanyInfo.
		if( this.company != null){
			if(this.myFile != null){
				//上传营业执照
				uploadstatus = uploadFile(); 
			}
			// The logo upload runs even if the licence upload already failed, so it can still
			// change company and the companyByLogo session value.
			if(this.companyLogo != null){
				//上传公司Logo
				uploadLogostatus = uploadLogoFile(); 
			}
			
			// Saving happens only when both statuses are success; a skipped upload keeps its
			// initial success.
			if("success".equals(uploadstatus) && "success".equals(uploadLogostatus)){
				
				int resultText = companyInfoMan.updateByPrimaryKeySelectiveByFile(this.company,this.fileuploadVo,user);
				
				// A zero result sets no message but still leads to the company info page, because
				// resultPage stays true.
				if(resultText>0 ){
					this.request.setAttribute("operateName", "公司信息修改成功");
			        this.request.setAttribute("operateNametype", "success");
					this.myFile = null ;
					this.companyLogo = null;
					//更新session中的公司信息显示
					this.request.getSession().removeAttribute("companyInfoDispalyIndexFrame");
					// Replaces the session copy with the submitted form object, not a fresh read
					// from the database.
					this.request.getSession().setAttribute("companyInfoDispalyIndexFrame", this.company);
				}
			} else {
				// Only one message shows, in this order: licence format, logo format, any upload
				// error, then any size error. So licence moutsize with logo fileerror shows the
				// logo format message.
				if("fileerror".equals(uploadstatus)){
					 this.request.setAttribute("operateName", "上传失败,文件格式错误,营业执照只允许上传 .GIF、.JPG、.PNG、.BMP 格式的图片!");
				} else if("fileerror".equals(uploadLogostatus)){
					this.request.setAttribute("operateName", "上传失败,文件格式错误,公司Logo只允许上传 .GIF、.JPG、.PNG、.BMP 格式的图片!");
				} else if("uploaderror".equals(uploadstatus)||"uploaderror".equals(uploadLogostatus)){
					this.request.setAttribute("operateName", "上传失败,系统正忙请稍后再试!");
				} else if("moutsize".equals(uploadstatus)||"moutsize".equals(uploadLogostatus)){
					this.request.setAttribute("operateName", "上传失败,资源文件超出限制大小<font color=red> 300KB </font> ,请精简上传!");
				}
				this.request.setAttribute("operateNametype", "fail");
				resultPage = false;
			}
		}
		
		// Success reloads the info page; any failed upload returns to the edit form with the
		// message set above.
		if(resultPage){
			return this.getCompanyInfo();
		} else {
			return this.editCompanyInit();
		}
		
	}
	

/**
 *上传营业执照 
 * @return
 */
	public String uploadFile() {
		String resultText ="success";
		MyUtils.getUserInfo();
		try {
			File imageFile = null;
			// The extension is used both for the format check and as the stored file's suffix.
			String fileTypes = UploadUtil.getExtention(this.myFileFileName);//文件类型
			String filenames = UploadUtil.getFileNameLast(this.myFileFileName); // 文件名 
			
			// When the name fails this check nothing is written and success is still returned, so
			// editCompany saves with fileuploadVo as it stood.
			if (MyUtils.fileNameLegitimate(filenames)) {
				
				
				// One folder per company id under the web root, so uploads from different
				// companies never share a directory.
				String temPath = this.request.getRealPath("") + "/upload/company/licence/" + this.company.getCompanyInfoId() + "/";
				UploadUtil.checkExist(temPath);
				FileInputStream fis = new FileInputStream(this.myFile);
				// Integer division gives thousands of bytes, rounded down: 299,999 bytes gives 299
				// and passes; 300,000 gives 300 and is rejected as moutsize.
				int fcount = fis.available() / 1000;// 文件大小
				fis.close();
				
				// The format check runs after the folder is ensured but before the size check, so
				// a wrong type reports fileerror whatever its size.
				if(!UploadUtil.checkFileformart(".jpg,.bmp,.gif,.png", fileTypes)){
					resultText ="fileerror";
					return resultText;
				}
				if (fcount < 300) {
					this.imageFileName = System.currentTimeMillis() + UploadUtil.getExtention(this.myFileFileName);	//当前时间作文件名	
					// Called on the company's folder before the new file is copied into it.
					UploadUtil.deltreefile(new File(temPath));
					 
					// save the uploaded file
					imageFile = new File(temPath + this.imageFileName);
					Boolean bool = UploadUtil.copy(this.myFile, imageFile);
					
					if (!bool) {
						// The record below is still built, but the uploaderror status stops
						// editCompany from saving it.
						resultText = "uploaderror";
					}
					//获取文件上传bean
					FileUploadVO  fileUpload = new FileUploadVO();
					fileUpload.setAnnexRealName(this.myFileFileName);
					fileUpload.setAnnexUrl("/upload/company/licence/"+this.company.getCompanyInfoId()+"/"+this.imageFileName);
					fileUpload.setAnnexSuffix(fileTypes);
					fileUpload.setAnnexSize(""+fcount);
					this.fileuploadVo = fileUpload;

					// The company's licence field gets the original name's last part, while the
					// upload record carries the stored path.
					this.company.setBusinessLicence(filenames);

				} else {
					resultText ="moutsize";
					return resultText;
				}

			} 
		} catch (Exception e) {
			// Any exception, such as an unreadable file, becomes uploaderror and the cause is not
			// logged.
			this.logger.error("**********客户修改资料，上传文件错误!************");
			resultText = "uploaderror";
		}
		return resultText;
	}
	
/**
 *上传公司Logo
 * @return
 */
	public String uploadLogoFile() {
		String resultText ="success";
		MyUtils.getUserInfo();
		try {
			File imageFile = null;
			String fileTypes = UploadUtil.getExtention(this.companyLogoFileName);//文件类型
			String filenames = UploadUtil.getFileNameLast(this.companyLogoFileName); // 文件名 
			
			if (MyUtils.fileNameLegitimate(filenames)) { 
				// Same layout as the licence upload but under a logo folder, and no separate
				// upload record is produced.
				String temPath = this.request.getRealPath("") + "/upload/company/logo/" + this.company.getCompanyInfoId() + "/";
				UploadUtil.checkExist(temPath);
				FileInputStream fis = new FileInputStream(this.companyLogo);
				int fcount = fis.available() / 1000;// 文件大小
				fis.close();
				if(!UploadUtil.checkFileformart(".jpg,.bmp,.gif,.png", fileTypes)){
					resultText ="fileerror";
					return resultText;
				}
				// Stays noexist when the copy fails, and that value is then written into the
				// session.
				String loginfo ="noexist";
				if(fcount <300){
					this.companyLogoimageFileName = System.currentTimeMillis() + UploadUtil.getExtention(this.companyLogoFileName);	//当前时间作文件名	
					UploadUtil.deltreefile(new File(temPath)); 
					// save the uploaded file
					imageFile = new File(temPath + this.companyLogoimageFileName);
					Boolean bool = UploadUtil.copy(this.companyLogo, imageFile);
					
					if (!bool) {
						resultText = "uploaderror";
					} else {
						// The logo path is set only after a successful copy, so a failed copy
						// leaves the company's logo field as submitted.
						this.company.setCompanylogo("/upload/company/logo/"+this.company.getCompanyInfoId()+"/"+this.companyLogoimageFileName);
						loginfo =this.company.getCompanylogo();
					}
					// 更新session中的公司logo信息
					this.request.getSession().setAttribute("companyByLogo", loginfo);
				} else {
					resultText ="moutsize";
					return resultText;
				}

			} 
		} catch (Exception e) {
			this.logger.error("**********客户修改资料，上传文件错误!************");
			resultText = "uploaderror";
		}
		return resultText;
	}
	

	/**
	 * 删除营业执照
	 * @return
	 */
	public String deletebusinessLicence(){
		if (this.companyId > 0) {
			FileUploadVOExample deleteExample=new FileUploadVOExample();
			FileUploadVOExample.Criteria deleteCriteria = deleteExample.createCriteria();
			// Matches the same annex type and company id string that getCompanyInfo uses to find
			// the licence.
			deleteCriteria.andAnnexTypeEqualTo("businessLicence");
			deleteCriteria.andAnnexNumberEqualTo(""+this.companyId);
			int i= this.fileUploadMan.deleteByPrimaryKey(deleteExample);
			// A zero count sets no message; either way the info page is rebuilt, and it shows the
			// placeholder when no record is left.
			if(i>0){
				this.request.setAttribute("operateName", "公司营业执照删除成功！");
	        	this.request.setAttribute("operateNametype", "success");
			}
		}
		return this.getCompanyInfo();	
	}


	/**
	 * 在线订货平台首页
	 * @return
	 */
	public String showOnlineShopIndex(){
		return "onlineShopIndex";
	}
	
	/**
	 * 切换到在线订货平台-左侧预加载
	 * @return
	 */
	public String switchToOnlineShopLeft(){
	  return "onlineShopLeft";	
	}
	
	/**
	 * 加载在线订货系统设置选项信息
	 * @return
	 */
	public String loadOnlineSysetOptions() throws Exception{
		// These lists are reused and cleared in place, so entries from a previous load or a
		// submitted save never pile up. Because saveOnlineSysetOptions calls this only after
		// saveSysetOptions returns, the submitted values are used before they are cleared.
		if( this.onlineSysetOptionsList==null ){
			this.onlineSysetOptionsList =new ArrayList<DictionaryItemVO>();
		}else{
			this.onlineSysetOptionsList.clear();
		}
		if(this.onlineDefrayOptionsList==null){
			this.onlineDefrayOptionsList =new ArrayList<ConfigVO>();
		}else{
			this.onlineDefrayOptionsList.clear();
		}
		if(this.taxTypes==null){
			this.taxTypes =new ArrayList<String>();
		}else{
			this.taxTypes.clear();
		}
		if(this.paymentTypes==null){
			this.paymentTypes =new ArrayList<String>();
		}else{
			this.paymentTypes.clear();
		}
		// The config manager fills the three lists passed in; taxTypes is not among them and stays
		// empty.
		this.configMan.loadOnlineSysetOptions(this.onlineSysetOptionsList,this.onlineDefrayOptionsList,this.paymentTypes);
		
		FinanceAccountRecordExample farExample =new FinanceAccountRecordExample();
		FinanceAccountRecordExample.Criteria farCriteria = farExample.createCriteria();
		// Only finance account records of type suppled that belong to the user's superior username
		// are listed.
		farCriteria.andFinanceAccountTyoeCodeEqualTo("suppled");
		farCriteria.andSuperiorUsernameEqualTo(MyUtils.getUserInfo().getSuperiorUsername());
		List<FinanceAccountRecord> farList =this.financeAccountRecordMan.selectByExample(farExample);
		//传递账户信息到页面
		this.request.setAttribute("farList", farList);
		
		//加载客户类型
		Map<String,String> typesMap = new HashMap<String, String>();
		// Each dictionary is looked up by id and superior username, so customer types, tax types
		// and payment types are per tenant.
		typesMap.put("dictionaryId", "customer_types");
		typesMap.put("superiorUsername",MyUtils.getUserInfo().getSuperiorUsername());
		List<DictionaryItemVO> customerTypes = this.dictionaryMan.getDictionaryItemVOByDictoryId(typesMap);
		this.request.setAttribute("customerTypes", customerTypes);
		
		//加载发票类型
		Map<String,String> taxMap = new HashMap<String, String>();
		taxMap.put("dictionaryId", "tax_type");
		taxMap.put("superiorUsername",MyUtils.getUserInfo().getSuperiorUsername());
		List<DictionaryItemVO> taxTypeList = this.dictionaryMan.getDictionaryItemVOByDictoryId(taxMap);
		this.request.setAttribute("taxTypeList", taxTypeList);
		
		//加载付款方式
		Map<String,String> paymentMap = new HashMap<String, String>();
		paymentMap.put("dictionaryId", "payment_type");
		paymentMap.put("superiorUsername",MyUtils.getUserInfo().getSuperiorUsername());
		List<DictionaryItemVO> paymentTypeList = this.dictionaryMan.getDictionaryItemVOByDictoryId(paymentMap);
		this.request.setAttribute("paymentTypeList", paymentTypeList);
		
		return "onlineSysetOptions";
	}
	
	/**
	 * 保存-在线订货平台-系统设置的配置选项
	 * @return
	 */
	public String saveOnlineSysetOptions() throws Exception{
		
		// Saves the four bound lists as the form submitted them; any result other than the string
		// success is reported as a failure.
		String str=this.configMan.saveSysetOptions(onlineSysetOptionsList, onlineDefrayOptionsList,taxTypes,paymentTypes);
		this.request.setAttribute("operateName","配置选项保存"+("success".equals(str)?"成功":"失败"));
		this.request.setAttribute("operateNametype", "success".equals(str)?"success":"fail");
		
		// Reloading afterwards refills the lists from storage, so the page shows what was really
		// saved.
		return this.loadOnlineSysetOptions();
	}
	
	/**
	 * 打开在线订货平台，初始化Action
	 * @return
	 */
	public String openOnlineShopInit() throws Exception{
		PubUserVO user = MyUtils.getUserInfo( );
		CompanyInfoExample companyExample = new CompanyInfoExample();
		CompanyInfoExample.Criteria companyCriteria = companyExample.createCriteria();
		companyCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
		// Uses the online variant of the company query, and again only the first match is shown.
		List<CompanyInfo> companyList = this.companyInfoMan.selectByExampleByOnline(companyExample);
		if(companyList != null && companyList.size()>0){
			// This local variable hides the company field, so the form bean is not changed here.
			CompanyInfo company = companyList.get(0);
			// The link mark is always replaced by the configured online domain value before
			// display.
			String linkmark = this.configMan.queryConfigByKey("SYSTEM.ORDER.ONLINE.DOMAIN.NAME").getConfigValue();
			company.setLinkmark(linkmark);
			// Turns the company's boolean flag into the yes/no string the page and
			// updateOnlineDefrayStatus use.
			if(company.getEnableOnlineDefray()){
				this.enableOnlineDefray = "yes";
			}else{
				this.enableOnlineDefray = "no";
			}
			this.request.setAttribute("companyInfo", company);
		}
		return "openOnlineShop";
	}
	
	/**
	 * 用于<font color=green>开通</font> e管理-在线订货平台,在线订货平台
	 * @return
	 */
	public String onlineShopMangerByopen( ) throws Exception{
		String text ="";
		
		// A null, empty or whitespace-only link is rejected before any update; this is the only
		// outcome typed as fail.
		if( linkMark == null || "".equals(linkMark.trim())){
			this.request.setAttribute("operateName","请输入正确的链接地址！");
			this.request.setAttribute("operateNametype", "fail");
		} else {
			String result =this.companyInfoMan.updateComapnyByShop(this.onlineShopStatus,linkMark);
			text= "您已成功开通 e管理-在线订货平台 ";
			// forbid means use was blocked by an administrator and fail means another company
			// already took the link; any other result counts as opened. Each of these is typed
			// success.
			if(result.equals("forbid")){
				text= "您的使用 e管理-在线订货平台 已被管理<font color=red>禁用</font>,如有疑问请与示例公司工作人员联系!";
			} else if(result.equals("fail")){
				text= "订货平台链接地址:["+"<font color=green>"+linkMark+"</font>]"+"已被"+"其他人"+"注册使用,请重新输入!";
			}
			this.request.setAttribute("operateName",text);
			this.request.setAttribute("operateNametype", "success");
		}
		return openOnlineShopInit();
	}
	
	public String onlineShopMangerByclose( ) throws Exception{
		// Closing passes no link mark, and only a forbid result changes the message.
		String result =this.companyInfoMan.updateComapnyByShop(this.onlineShopStatus,null);
		String text= "您已暂时关闭使用 e管理-在线订货平台";
		if(result.equals("forbid")){
			text= "您的使用 e管理-在线订货平台 已被管理<font color=red>禁用</font>,如有疑问请与示例公司工作人员联系!";
		}
		this.request.setAttribute("operateName",text);
		this.request.setAttribute("operateNametype", "success");
		return openOnlineShopInit();
	}
	
	/**
	 * 修改公司是否支持无需登录即可在线订货
	 * @return
	 */
	public String updateValidatelogin() throws Exception{
		// A blank value reloads the page with no message and no update.
		if(validatelogin == null || "".equals(validatelogin.trim())){
			return openOnlineShopInit();
		}
		int result = this.companyInfoMan.updateValidatelogin(this.validatelogin);
		// Exactly one updated row is needed; any other count reloads silently.
		if(result != 1){
			return openOnlineShopInit();
		}
		String text ="修改成功,客户<font color=red>需要先登录</font>才允许进入在线订货平台!";
		// Only the exact value yes means login is required; any other non-blank value is reported
		// as no login.
		if(!validatelogin.equals("yes")){
			text ="修改成功,客户<font color=green>无需登录</font>即可进入在线订货平台!";
		}
		this.request.setAttribute("operateName",text);
		this.request.setAttribute("operateNametype", "success");
		return openOnlineShopInit();
	}
	
	/**
	 * 启用,禁用在线支付功能
	 * @return
	 * @throws Exception
	 */
	public String updateOnlineDefrayStatus() throws Exception{
		// Trimmed before both the update and the yes comparison, so a padded yes still counts as
		// enabling.
		this.enableOnlineDefray = this.enableOnlineDefray.trim();
		String str=this.companyInfoMan.updateOnlineDefrayStatus(this.enableOnlineDefray);
		String resultText="抱歉，出错了!";
		if("success".equals(str)){
			if("yes".equals(this.enableOnlineDefray)){
				resultText="您已成功<font color=green>启用</font>了在线支付功能。";
			}else{
				resultText="您已成功<font color=red>禁用</font>了在线支付功能！";
			}
		}
		this.request.setAttribute("operateName",resultText);
		// The message type follows the manager's result, not whether the feature was turned on or
		// off.
		this.request.setAttribute("operateNametype", "success".equals(str)?"success":"fail");
		
		return openOnlineShopInit();
	}
	
	/**
	 * 启用,禁用-客户在线注册功能
	 * @return
	 * @throws Exception
	 */
	public String updateOnlineRegister() throws Exception{
		// Same flow as the online payment toggle: trim, update, then word the message by whether
		// the value is yes.
		this.enableOnlineRegister = this.enableOnlineRegister.trim();
		String str=this.companyInfoMan.updateOnlineRegister(this.enableOnlineRegister);
		String resultText="抱歉，出错了!";
		if("success".equals(str)){
			if("yes".equals(this.enableOnlineRegister)){
				resultText="您已成功<font color=green>启用</font>了客户在线注册功能。";
			}else{
				resultText="您已成功<font color=red>禁用</font>了客户在线注册功能！";
			}
		}
		this.request.setAttribute("operateName",resultText);
		this.request.setAttribute("operateNametype", "success".equals(str)?"success":"fail");
		
		return openOnlineShopInit();
	}
	

	
	public void setCompanyInfoMan(CompanyInfoMan companyInfoMan) {
		this.companyInfoMan = companyInfoMan;
	}


	public int getCompanyId() {
		return companyId;
	}

	public void setCompanyId(int companyId) {
		this.companyId = companyId;
	}

	public CompanyInfo getCompany() {
		return company;
	}

	public void setCompany(CompanyInfo company) {
		this.company = company;
	}

	public String getImageFileName() {
		return imageFileName;
	}

	public void setImageFileName(String imageFileName) {
		this.imageFileName = imageFileName;
	}

	public String getMyFileContentType() {
		return myFileContentType;
	}

	public void setMyFileContentType(String myFileContentType) {
		this.myFileContentType = myFileContentType;
	}

	public String getMyFileFileName() {
		return myFileFileName;
	}

	public void setMyFileFileName(String myFileFileName) {
		this.myFileFileName = myFileFileName;
	}

	public File getCompanyLogo() {
		return companyLogo;
	}

	public void setCompanyLogo(File myFile) {
		this.companyLogo = myFile;
	}

	public FileUploadVO getFileuploadVo() {
		return fileuploadVo;
	}

	public void setFileuploadVo(FileUploadVO fileuploadVo) {
		this.fileuploadVo = fileuploadVo;
	}
	
	public void setFileUploadMan(FileUploadMan fileUploadMan) {
		this.fileUploadMan = fileUploadMan;
	}
	
	/**
	 * This pair and getCompanyLogoimageFileName/setCompanyLogoimageFileName read and write the
	 * same field, so either property name binds to it.
	 */
	public String getCompanyLogoImageFileName() {
		return companyLogoimageFileName;
	}

	public void setCompanyLogoImageFileName(String imageFileName) {
		this.companyLogoimageFileName = imageFileName;
	}


	public String getCompanyLogoContentType() {
		return companyLogoContentType;
	}


	public void setCompanyLogoContentType(String myFileContentType) {
		this.companyLogoContentType = myFileContentType;
	}


	public String getCompanyLogoFileName() {
		return companyLogoFileName;
	}


	public void setCompanyLogoFileName(String myFileFileName) {
		this.companyLogoFileName = myFileFileName;
	}
	
	public File getMyFile() {
		return myFile;
	}

	public void setMyFile(File myFile) {
		this.myFile = myFile;
	}

	public String getOnlineShopStatus() {
		return onlineShopStatus;
	}

	public void setOnlineShopStatus(String onlineShopStatus) {
		this.onlineShopStatus = onlineShopStatus;
	}

	public String getLinkMark() {
		return linkMark;
	}

	public void setLinkMark(String linkMark) {
		this.linkMark = linkMark;
	}

	public String getValidatelogin() {
		return validatelogin;
	}

	public void setValidatelogin(String validatelogin) {
		this.validatelogin = validatelogin;
	}

	public String getCompanyLogoimageFileName() {
		return companyLogoimageFileName;
	}

	public void setCompanyLogoimageFileName(String companyLogoimageFileName) {
		this.companyLogoimageFileName = companyLogoimageFileName;
	}

	public List<DictionaryItemVO> getOnlineSysetOptionsList() {
		return onlineSysetOptionsList;
	}

	public void setOnlineSysetOptionsList(
			List<DictionaryItemVO> onlineSysetOptionsList) {
		this.onlineSysetOptionsList = onlineSysetOptionsList;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public CompanyInfoMan getCompanyInfoMan() {
		return companyInfoMan;
	}

	public FileUploadMan getFileUploadMan() {
		return fileUploadMan;
	}

	public IConfigMan getConfigMan() {
		return configMan;
	}

	public void setConfigMan(IConfigMan configMan) {
		this.configMan = configMan;
	}

	public String getEnableOnlineDefray() {
		return enableOnlineDefray;
	}

	public void setEnableOnlineDefray(String enableOnlineDefray) {
		this.enableOnlineDefray = enableOnlineDefray;
	}

	public List<ConfigVO> getOnlineDefrayOptionsList() {
		return onlineDefrayOptionsList;
	}

	public void setOnlineDefrayOptionsList(List<ConfigVO> onlineDefrayOptionsList) {
		this.onlineDefrayOptionsList = onlineDefrayOptionsList;
	}

	public List<String> getPaymentTypes() {
		return paymentTypes;
	}

	public void setPaymentTypes(List<String> paymentTypes) {
		this.paymentTypes = paymentTypes;
	}

	public FinanceAccountRecordMan getFinanceAccountRecordMan() {
		return financeAccountRecordMan;
	}

	public void setFinanceAccountRecordMan(
			FinanceAccountRecordMan financeAccountRecordMan) {
		this.financeAccountRecordMan = financeAccountRecordMan;
	}

	public String getEnableOnlineRegister() {
		return enableOnlineRegister;
	}

	public void setEnableOnlineRegister(String enableOnlineRegister) {
		this.enableOnlineRegister = enableOnlineRegister;
	}

	public DictionaryMan getDictionaryMan() {
		return dictionaryMan;
	}

	public void setDictionaryMan(DictionaryMan dictionaryMan) {
		this.dictionaryMan = dictionaryMan;
	}

	public List<String> getTaxTypes() {
		return taxTypes;
	}

	public void setTaxTypes(List<String> taxTypes) {
		this.taxTypes = taxTypes;
	}
}
