/*
 * Handles web requests for customer records. It lists and searches customers, fills the add and
 * edit forms, saves new or changed records and shows commission grantors and follow-up pages. It
 * also deletes records, serves the import template, uploads and bulk-imports Excel sheets, and
 * exports the customer list to Excel. Request values reach the methods through the bound fields
 * (customerId, queryValue, customerRecordVO, myFile and others) before an action method runs. Most
 * methods publish their results as request attributes. The save and delete methods then call a
 * listing or form method, so their messages and the refreshed data go out in the same response.
 */
package com.dorlalix.product.customer.action;

import com.dorlalix.common.action.BaseAction;
import com.dorlalix.common.model.LabelValueBean;
import com.dorlalix.common.util.Pages;
import com.dorlalix.common.util.UploadUtil;
import com.dorlalix.component.config.man.IConfigMan;
import com.dorlalix.component.config.model.ConfigVO;
import com.dorlalix.component.system.dictionary.man.impl.DictionaryMan;
import com.dorlalix.component.system.dictionary.mode.DictionaryItemVO;
import com.dorlalix.component.system.user.man.impl.PubUserMan;
import com.dorlalix.component.system.user.mode.PubUserExample;
import com.dorlalix.component.system.user.mode.PubUserVO;
import com.dorlalix.component.util.MyUtils;
import com.dorlalix.component.util.OperatorWorkBook;
import com.dorlalix.product.customer.man.CustomerCommisionInfoMan;
import com.dorlalix.product.customer.man.CustomerRecordInfoMan;
import com.dorlalix.product.customer.mode.CustomerCommisionInfo;
import com.dorlalix.product.customer.mode.CustomerCommisionInfoExample;
import com.dorlalix.product.customer.mode.CustomerRecordInfo;
import com.dorlalix.product.customer.mode.CustomerRecordInfoExample;
import com.dorlalix.product.report.man.AnalyseReportMan;
import com.dorlalix.product.report.model.ExportModel;
import com.dorlalix.util.Toolkit;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.ServletActionContext;
import org.json.JSONException;
import org.springframework.dao.DataIntegrityViolationException;
import org.apache.commons.lang3.StringEscapeUtils;

/**
 * Each public String method returns a result name for the framework to map to a view. The void
 * methods, uploadTetemple and exportCustomerrecord, write straight to the servlet response
 * instead.
 */
public class CustomerRecordAction extends BaseAction {
	

	private CustomerRecordInfoMan customerRecordInfoMan;
	
	/**
	 * Bound from the submitted form on save. addRecordInit and addRecordInitCellular replace it
	 * with a fresh record, and updateRecordInit replaces it with the stored one when a match is
	 * found.
	 */
	private CustomerRecordInfo customerRecordVO;
	/**
	 * 数据字典manger
	 */
	private DictionaryMan dictionaryMan;
	
	/**
	 * A primitive that defaults to 0 when no parameter is sent; every method that uses it treats
	 * only values above 0 as a real id.
	 */
	private int customerId;
	/**
	 * 客户提成man
	 */
	private CustomerCommisionInfoMan customerCommisionInfoMan;
	
	/**
	 * The search text. It is trimmed before it goes into a query, but the untrimmed value is
	 * echoed back to the page.
	 */
	private String queryValue;
	
	private IConfigMan configMan;
	
	private PubUserMan pubUserMan;
	
	/**
	 * Read only by addOrderByselectCustomerList as an extra filter.
	 */
	private String areaCode;
	
	/**
	 * The uploaded file, read by both upload methods; myFileFileName supplies the extension and
	 * the name that is checked for illegal characters.
	 */
	private File myFile; 
    private String myFileContentType; 
    private String myFileFileName; 
    /**
     * Set by importCustomerUploadFile to the current millisecond time plus the original extension,
     * which gives the stored copy a name based on the clock.
     */
    private String imageFileName;
    
    /**
     * Copied into the record's linkManstr by insertCustomerInfo before the record is saved.
     */
    private String linkMan;
    
    private String editType;//区分手机端发访问
    private AnalyseReportMan analyseReportMan;
    
	/**
	 * 查询客户信息列表
	 * @return
	 * @throws SQLException
	 */
	public String selectCustomerRecordInfo() throws SQLException{
		PubUserVO user =MyUtils.getUserInfo();
		Pages page = new Pages();
		// The same row count of 15 is set in exportCustomerrecord.
		page.setCurreRow(15);
		
		//检查是否默认最高用户
		PubUserVO resultUser = pubUserMan.checkDefaultSuperUser(user);
		page.setCurrePage(currePage);//分页set 
		Map hasMap = new HashMap();
		if(queryValue!=null && !"".equals(queryValue)){
			hasMap.put("queryValue", queryValue.trim());
		}
		
		//如果不是默认用户加上上级用户条件
		if(resultUser==null){
			hasMap.put("superiorUsername", user.getSuperiorUsername());
		}
		Pages  resutlpage = null;
		// When the flag is false, only records created by the current user are listed, through
		// selectByExample. When it is true, selectByExampleAll runs without the creator filter.
		boolean resultfalg = customerRecordInfoMan.customerAccreditOder();
		if(!resultfalg){
			hasMap.put("creatorId", user.getId());
			resutlpage = customerRecordInfoMan.selectByExample(hasMap, page);
		}else{
			resutlpage = customerRecordInfoMan.selectByExampleAll(hasMap, page);
		}
		// The page object and its row list are exposed separately; queryValue is sent back so the
		// search box keeps its text.
		request.setAttribute("page", resutlpage);
		request.setAttribute("CustomerRecordList", resutlpage.getRoot());
		request.setAttribute("queryValue", queryValue);
		
		return "CustomerRecordList";
	}
	/**
	 * 新建单据 查询选择客户列表
	 * @return
	 */
	public String addOrderByselectCustomerList(){
		PubUserVO user =MyUtils.getUserInfo();
		Pages page = new Pages();
		page.setCurreRow(11);
		page.setCurrePage(currePage);//分页set 
		Map hasMap = new HashMap();
		hasMap.put("creatorId", user.getId());
		if(queryValue!=null && !"".equals(queryValue)){
			hasMap.put("queryValue", queryValue.trim());
		}
		if(areaCode!=null && !"".equals(areaCode)){
			hasMap.put("areaCode", areaCode.trim());
		}
		Pages  resutlpage = customerRecordInfoMan.selectByExample(hasMap, page);
		request.setAttribute("page", resutlpage);
		request.setAttribute("CustomerRecordList", resutlpage.getRoot());
		request.setAttribute("queryValue", queryValue);
		return "selectCustomerList";
	}
	
	/**
	 * 新增记录初始化
	 * @return
	 */
	public String addRecordInit() throws Exception{
		getBasicParams();
		PubUserVO user =MyUtils.getUserInfo();
		//检查是否默认最高用户
		PubUserVO resultUser = pubUserMan.checkDefaultSuperUser(user);
		PubUserExample pubUserExample = new PubUserExample();
		PubUserExample.Criteria pubUserCriteria = pubUserExample.createCriteria();
		pubUserCriteria.andStatusEqualTo(1);
		if(resultUser == null){
			pubUserCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
		}
		List<PubUserVO> userList = pubUserMan.selectByExample(pubUserExample);
		request.setAttribute("userList", userList);
		customerRecordVO = new CustomerRecordInfo();
		customerRecordVO.setCreatorId(MyUtils.getUserInfo().getId());
		return "RecordEdit";
	}
	/**
	 * The mobile form skips the dictionary lists and always limits users to the same superior
	 * username, whatever the user's rank.
	 */
	public String addRecordInitCellular() throws Exception{
		PubUserVO user =MyUtils.getUserInfo();
		//销售员
		PubUserExample pubUserExample = new PubUserExample();
		PubUserExample.Criteria pubUserCriteria = pubUserExample.createCriteria();
		pubUserCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
		pubUserCriteria.andStatusEqualTo(1);
		List<PubUserVO> userList = pubUserMan.selectByExample(pubUserExample);
		request.setAttribute("userList", userList);
		customerRecordVO = new CustomerRecordInfo();
		customerRecordVO.setCreatorId(MyUtils.getUserInfo().getId());
		
		// editType is passed through so the mobile page can tell how it was reached.
		request.setAttribute("editType",editType);
		return "RecordCellularEdit";
	}
	
	
	//手机端保存新客户信息请求
	public String addRecordCellular() throws Exception {
		if(customerRecordVO!=null){
			PubUserVO user =MyUtils.getUserInfo();
			// New records get the current time, the source "other" and the creator's superior
			// username before insertion.
			customerRecordVO.setCreateDate(new Timestamp(System.currentTimeMillis()));
			customerRecordVO.setCustomerSource("other");
			customerRecordVO.setSuperiorUsername(user.getSuperiorUsername());
			int resultText = customerRecordInfoMan.insert(customerRecordVO);
			if (resultText == 1) {
				request.setAttribute("operateNametype", "success");
			} else if(resultText ==3){
				request.setAttribute("operateNametype", "fail");
			}
		}
		return addRecordInitCellular();
	}
	
	
	/**
	 * 添加客户和修改客户基本参数
	 * @throws SQLException,JSONException
	 */
	private void getBasicParams() throws SQLException,JSONException{
		PubUserVO user =MyUtils.getUserInfo();
		//检查是否默认最高用户
		pubUserMan.checkDefaultSuperUser(user);
		Map companyhasMap = new HashMap();
		companyhasMap.put("dictionaryId", "company_natures");
		Map paymenthasMap = new HashMap();
		paymenthasMap.put("dictionaryId", "payment_type");
		Map customerhasMap = new HashMap();
		customerhasMap.put("dictionaryId", "customer_ratings");
		Map linkJobhasp = new HashMap();
		linkJobhasp.put("dictionaryId", "linkJob");
			companyhasMap.put("superiorUsername", user.getSuperiorUsername());
			paymenthasMap.put("superiorUsername", user.getSuperiorUsername());
			customerhasMap.put("superiorUsername", user.getSuperiorUsername());
			linkJobhasp.put("superiorUsername", user.getSuperiorUsername());
		
		List<DictionaryItemVO> company_natures = dictionaryMan.getDictionaryItemVOByDictoryId(companyhasMap);
		request.setAttribute("company_natures", company_natures);
		List<DictionaryItemVO> payment_type  = dictionaryMan.getDictionaryItemVOByDictoryId(paymenthasMap);
		request.setAttribute("payment_type", payment_type);
		List<DictionaryItemVO> customer_ratings = dictionaryMan.getDictionaryItemVOByDictoryId(customerhasMap);
		request.setAttribute("customer_ratings", customer_ratings);
		
		List<DictionaryItemVO> linkJob_natures =dictionaryMan.getDictionaryItemVOByDictoryId(linkJobhasp);
		
		//客户类别
		Map customerTypeMap = new HashMap();
		customerTypeMap.put("dictionaryId", "customer_types");
		customerTypeMap.put("superiorUsername", user.getSuperiorUsername());
		
		List<DictionaryItemVO> customerTypes = dictionaryMan.getDictionaryItemVOByDictoryId(customerTypeMap);
		request.setAttribute("customerTypes", customerTypes);
		
		
		// Builds comma-separated object literals without outer brackets for the page to embed. For
		// example, items ("Manager", "1") and ("Clerk", "2") give
		// {text:'Manager',value:'1'},{text:'Clerk',value:'2'}.
		StringBuffer buf = new StringBuffer();
		buf.append("{");
		for (int i =0;i<linkJob_natures.size();i++) {
			DictionaryItemVO vo = linkJob_natures.get(i);
			// Backslashes are doubled before quotes are escaped; reversing the order would double
			// the backslash just added in front of each quote.
			buf.append("text:'"+vo.getItemName().replace("\\", "\\\\").replace("'", "\\'")+"',");
			buf.append("value:'"+vo.getItemValue()+"'");
			if(i<linkJob_natures.size()-1){
				buf.append("},{");
			}else{
				buf.append("}");
			}
		}
		request.setAttribute("linkJob", buf.toString());
	}
	
	/**
	 * 修改记录初始化
	 * @return
	 * @throws JSONException 
	 * @throws SQLException 
	 */
	public String updateRecordInit() throws SQLException,JSONException{
		
		if(customerId>0){
			//查询基本数据
			getBasicParams();
			PubUserVO currentUser =MyUtils.getUserInfo();
			CustomerRecordInfoExample customerexample = new CustomerRecordInfoExample();
			CustomerRecordInfoExample.Criteria criteria = customerexample.createCriteria();
			criteria.andCustomerIdEqualTo(customerId);
			if(pubUserMan.checkDefaultSuperUser(currentUser)==null){
				criteria.andSuperiorUsernameEqualTo(currentUser.getSuperiorUsername());
			}
			List<CustomerRecordInfo> customerList =  customerRecordInfoMan.selectByExample(customerexample);
			if(customerList!=null && customerList.size()>0){
				request.setAttribute("customerInfo", customerList.get(0));
				customerRecordVO = customerList.get(0);
			}
		}
		
		// This user list always uses the superior username and the active status, even for the
		// default super user.
		PubUserVO user =MyUtils.getUserInfo();
		PubUserExample pubUserExample=  new PubUserExample();
		PubUserExample.Criteria pubUserCriteria = pubUserExample.createCriteria();
		pubUserCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
		pubUserCriteria.andStatusEqualTo(1);
		List<PubUserVO> userList = pubUserMan.selectByExample(pubUserExample);
		request.setAttribute("userList", userList);
		request.setAttribute("queryValue", queryValue);
		// queryValue and currePage go back to the form so that saving can return to the same page
		// of results.
		request.setAttribute("currePage", currePage);
		return "RecordEdit";
	}
	
	/**
	 * 添加记录保存
	 * @return
	 * @throws Exception 
	 */
	public String insertCustomerInfo() throws Exception{
		String onlineStatus = request.getParameter("online_status");
		String onlineUername = request.getParameter("online_uername");
		String onlinePassword = request.getParameter("online_password");
		String onlineEmailBindAccount = request.getParameter("online_emailBindAccount");
		String onlineMobileBindAccount = request.getParameter("online_mobileBindAccount");
		PubUserVO user =MyUtils.getUserInfo();
		int resultText =0;
		
		//保存联系人
		customerRecordVO.setLinkManstr(linkMan);
		
		
		
		// Only result 1 from the update produces a message; other results fall through to the list
		// without feedback.
		if(customerRecordVO.getCustomerId()!=null && customerRecordVO.getCustomerId() >0){
			resultText = customerRecordInfoMan.updateByPrimaryKeySelective(customerRecordVO);
			if (resultText == 1) {
				String onlineResult=customerRecordInfoMan.updateCustomerOnlineInfo(customerRecordVO.getCustomerId(), onlineStatus, onlineUername, onlinePassword, onlineEmailBindAccount, onlineMobileBindAccount);
				String operateName = "";
				// The account-check result strings are compared with the constant first, so a null
				// result reaches the final else, which reports that the record was saved but not
				// activated.
				if("MOBILE-EXIST".equals(onlineResult)){
					operateName = "激活订货平台帐户失败,登录手机号码重复。";
				}else if("EMAIL-EXIST".equals(onlineResult)){
					operateName = "激活订货平台帐户失败,登录邮箱地址重复。";
				}else if("max_open_number".equals(onlineResult)){
					operateName = "<font color=red>激活订货平台帐户失败</font>，已激活的客户帐号已到最大限额，如有需要请联系云途在线客服！ ";
				}else if("success".equals(onlineResult)){
					operateName = "客户信息修改成功";
				}else{
					operateName = "客户信息保存成功，但未能成功激活在线平台使用。";
				}
				request.setAttribute("operateName", operateName);
				request.setAttribute("operateNametype", "success");
			}
			
		}else{
			customerRecordVO.setCreateDate(new Timestamp(System.currentTimeMillis()));
			customerRecordVO.setCustomerSource("other");
			customerRecordVO.setSuperiorUsername(user.getSuperiorUsername());
			resultText = customerRecordInfoMan.insert(customerRecordVO);
			if(resultText ==1){
				// The id passed here is read back from the record after insert, so the account
				// update relies on insert having filled that id in.
				String onlineResult=customerRecordInfoMan.updateCustomerOnlineInfo(customerRecordVO.getCustomerId(), onlineStatus, onlineUername, onlinePassword, onlineEmailBindAccount, onlineMobileBindAccount);
				String operateName = "";
				if("MOBILE-EXIST".equals(onlineResult)){
					operateName = "激活订货平台帐户失败,登录手机号码重复。";
				}else if("EMAIL-EXIST".equals(onlineResult)){
					operateName = "激活订货平台帐户失败,登录邮箱地址重复。";
				}else if("max_open_number".equals(onlineResult)){
					operateName = "<font color=red>激活订货平台帐户失败</font>，已激活的客户帐号已到最大限额，如有需要请联系云途在线客服！ ";
				}else if("success".equals(onlineResult)){
					operateName = "客户信息保存成功";
				}else{
					operateName = "客户信息保存成功，但未能成功激活在线平台使用。";
				}
				request.setAttribute("operateName", operateName);
				request.setAttribute("operateNametype", "success");
			}else if(resultText ==5){
				// The customer code comes from user input and sits inside HTML markup, so it is
				// escaped first; String.valueOf turns a null code into the text "null".
				request.setAttribute("operateName", "保存失败，客户编号：<font color=red>"+StringEscapeUtils.escapeHtml4(String.valueOf(customerRecordVO.getCustomerCode()))+"</font>已存在！");
				request.setAttribute("operateNametype", "fail");
			}else if(resultText ==3){
				request.setAttribute("operateName", "保存失败，系统自动生成客户编号时发生错误");
				request.setAttribute("operateNametype", "fail");
			}
			// Clears the session attribute "buidcustomercode", but only on the insert path.
			request.getSession().removeAttribute("buidcustomercode");
		}
		
		// Ends on the list view in the same request, so the message attributes set above are shown
		// there.
		return selectCustomerRecordInfo() ;
	}
	
	/**
	 * RecordEdit 客户提成初始化   ChargeRecord
	 * @return
	 */
	public String dispatchCustomerUserMangerInit() throws SQLException{
		if(customerId>0){
			CustomerRecordInfoExample recordexample = new CustomerRecordInfoExample();
			CustomerRecordInfoExample.Criteria recorfcriteria = recordexample.createCriteria();
			recorfcriteria.andCustomerIdEqualTo(customerId);
			List<CustomerRecordInfo> customerRecordlist =  customerRecordInfoMan.selectByExample(recordexample);
			if(customerRecordlist!=null && customerRecordlist.size()>0){
				CustomerCommisionInfoExample example = new CustomerCommisionInfoExample();
				CustomerCommisionInfoExample.Criteria criteria = example.createCriteria();
				criteria.andCustomerIdEqualTo(customerId);
				List<CustomerCommisionInfo> list =  customerCommisionInfoMan.selectByExample(example);
				CustomerRecordInfo customerInfo = customerRecordlist.get(0);
				StringBuffer bufUserid = new StringBuffer();
				StringBuffer bufUserName = new StringBuffer();
				int superuserId = pubUserMan.getSuperUser();//最上级账号
				List idList = new ArrayList();
				List<CustomerCommisionInfo> cusotmerList = new ArrayList<CustomerCommisionInfo>();
				// The first loop keeps one commission row per grantor id, the first one seen,
				// comparing boxed ids with equals. The second loop leaves out the top account from
				// getSuperUser. For example, rows for grantors 7 (Ann), 7 (Ann) and 3 (no name),
				// with a top account of 1, give Userid "7,3" and UserName "Ann, ".
				if(list!=null && list.size()>0){
					for(int i=0;i<list.size();i++){
						if(!idList.contains(list.get(i).getGrantorId())){
							idList.add(list.get(i).getGrantorId());
							cusotmerList.add(list.get(i));
						}
					}
					for (int i=0;i<cusotmerList.size();i++) {
						CustomerCommisionInfo info = cusotmerList.get(i);
						if(superuserId!=info.getGrantorId()){
							if(bufUserid.length()>0){
								bufUserid.append(",");
								bufUserName.append(",");
							}
							bufUserid.append(info.getGrantorId());
							// A null grantor name becomes a single space, so the two lists stay
							// the same length.
							bufUserName.append((info.getGrantor()==null?" ":info.getGrantor()));
						}
					}
				}
				request.setAttribute("Userid", bufUserid);
				request.setAttribute("UserName", bufUserName);
				request.setAttribute("customerRecordVO", customerInfo);
				request.setAttribute("queryValue", queryValue);
				
				boolean customer_accredit_sign = customerRecordInfoMan.customerAccreditOder();
				request.setAttribute("customer_accredit_sign", customer_accredit_sign);
			}
		}
		
		return "ChargeRecord";
	}
	
	/**
	 * 删除客户记录
	 * @return
	 * @throws Exception 
	 */
	public String deleteRecord() throws Exception{
		// The selected ids arrive as strings and are passed to deleteByExample as a plain list.
		// The success message is set only when it reports more than 0 rows.
		String[] idList = request.getParameterValues("idList");
		if(idList!=null && idList.length>0){
			List list = new ArrayList();
			for (int i = 0; i < idList.length; i++) {
				list.add(idList[i]);
			}
			int resultText = customerRecordInfoMan.deleteByExample(list);
			if(resultText>0){
				request.setAttribute("operateName", "删除成功");
				request.setAttribute("operateNametype", "success");
			}
		}
		return selectCustomerRecordInfo();
	}
	
	/**
	 * 跟踪记录（指的是跟踪记客户在外面首页）
	 */
	public String recordFollowHomeFame(){
		// This local editType hides the field and is read straight from the request parameter.
		String editType =  request.getParameter("editType");
		request.setAttribute("customerId", customerId);
		request.setAttribute("editType", editType);
		return "RecordFollowHome";
	}
	
	
	
	/**
	 * 跟踪记录（指的是跟踪记录页面在iframe里面）
	 */
	public String recordFollowHome(){
		
		// Nothing is loaded unless a positive id is given, but the details view is returned either
		// way.
		if(customerId>0){
			CustomerRecordInfoExample example = new CustomerRecordInfoExample();
			CustomerRecordInfoExample.Criteria criteria = example.createCriteria();
			criteria.andCustomerIdEqualTo(customerId);
			List<CustomerRecordInfo> list =  customerRecordInfoMan.selectByExample(example);
			String editType =  request.getParameter("editType");
			request.setAttribute("editType", editType);
			if(list!=null && list.size()>0){
				request.setAttribute("customerRecordVO", list.get(0));
			}
			boolean customer_accredit_sign = customerRecordInfoMan.customerAccreditOder();
			request.setAttribute("customer_accredit_sign", customer_accredit_sign);
		}
		return "RecordDetails";
	}
	
	/**
	 * 下载模板
	 * @throws ServletException
	 * @throws IOException
	 */
	public void uploadTetemple() throws ServletException, IOException{
		HttpServletResponse response = ServletActionContext.getResponse();
		// The template is taken from the templet folder under the web application's real path, and
		// the browser is offered the file name passed to downLoads.
		String urlPath = request.getRealPath("")+ "/templet/customer_templet.xls";
		UploadUtil.downLoads(request, response,urlPath,"客户资料导入模板.xls");
	}
	/**
	 * 导入客户资料初始化
	 * @return
	 */
	public String importCustomerInit(){
		return "ImportCustomer";
	}
	
	/**
	 * 导入客户资料，上传文件
	 */
	public String importCustomerUploadFile() throws Exception{
		String resultText = "";
		String resultStatus = "success";
		try {
			List configInfoList = Toolkit.getInstance().getConfigInfo("importcusotmerfile");
			LabelValueBean objBean = (LabelValueBean) configInfoList.get(0);
			File imageFile = null;
			String fileTypes = UploadUtil.getExtention(this.myFileFileName);
			String filenames = UploadUtil.getFileNameLast(this.myFileFileName);
			// A name that fails fileNameLegitimate is rejected before the file is opened.
			boolean checkEllegal = MyUtils.fileNameLegitimate(filenames);
			if (checkEllegal) {
				String temPath = objBean.getValue();
				UploadUtil.checkExist(temPath);
				FileInputStream fis = new FileInputStream(myFile);
				// On a freshly opened file stream, available() gives the byte count, so fcount is
				// the size in thousands of bytes. The limit of 20480 allows files under 20,480,000
				// bytes.
				int fcount= fis.available()/1000;
				fis.close();
				// checkFileformart is given the allowed list ".xls," and the file's extension; the
				// format is checked before the size.
				if(!UploadUtil.checkFileformart(".xls,", fileTypes)){
					resultText="上传失败，文件格式错误，请下载模板文件导入 ";
					resultStatus = "fail";
				}else if(fcount<20480){
					imageFileName = System.currentTimeMillis()
					+ UploadUtil.getExtention(this.myFileFileName);
				 imageFile = new File(temPath + "//"
						+ imageFileName);
				Boolean copied = UploadUtil.copy(myFile, imageFile);
				if (copied) {
					resultText= "上传成功 ";
					System.out.println(imageFile.getAbsolutePath());
					request.getSession().setAttribute("importCusotmerFile", imageFile.getAbsolutePath());
				} else {
					resultText="上传失败!";
					resultStatus = "fail";
				}
				}else{
					resultText="上传失败，文件大小超出限制 ";
					resultStatus = "fail";
				}
				
			}else{
				resultText="上传失败，文件名称格式错误!请不要含有特殊字符";
				resultStatus = "fail";
			}
		} catch (Exception e) {
			logger.error("导入客户资料，上传文件错误", e);
			resultText="上传失败，系统正忙请稍后再试 ";
			resultStatus = "fail";
			// After logging, the exception is thrown again, so the method ends without setting the
			// result attributes below.
			throw e;
		}
		request.setAttribute("operateName", resultText);
		request.setAttribute("operateNametype", resultStatus);
		if(resultStatus.equals("success")){
			return "ImportCustomerSuccess";
		}
		return "ImportCustomer";
	}
	
	/**
	 * 导入客户信息
	 * @return
	 * @throws Exception 
	 */
	public String importCustomer()  throws Exception {
		String resultText="客户资料，导入失败！请下载模板导入";
		String resultStatus = "fail";
		// This local request hides the inherited field and is taken from the action context.
		HttpServletRequest request = ServletActionContext.getRequest();
		PubUserVO user = MyUtils.getUserInfo();
		FileInputStream fis  = null;
		try {
			OperatorWorkBook operator = new OperatorWorkBook();
			String fileTypes = UploadUtil.getExtention(this.myFileFileName);
			String filenames = UploadUtil.getFileNameLast(this.myFileFileName);
			boolean checkEllegal = MyUtils.fileNameLegitimate(filenames);
			if (checkEllegal) {
				fis = new FileInputStream(myFile);
				int fcount= fis.available()/1000;
				if(!UploadUtil.checkFileformart(".xls,", fileTypes)){
					resultText="导入失败，文件格式错误，请下载模板文件导入 ";
					resultStatus = "fail";
				} else if(fcount<20480){
				// The parsed rows report problems through the first row's errorInfo. A non-empty
				// value fails the whole import with that text, and no rows are saved.
				List<CustomerRecordInfo> list= operator.getOperatorExcelErr(this.myFile);
				// The field is cleared once the sheet is parsed.
				this.myFile = null;
				if(list!=null && list.size()>0){
					CustomerRecordInfo firstCustomerRecordInfo =   list.get(0);
					if(firstCustomerRecordInfo.getErrorInfo()!=null && !"".equals(firstCustomerRecordInfo.getErrorInfo())){
						resultText="客户资料，导入失败！<br>"+firstCustomerRecordInfo.getErrorInfo();
						resultStatus = "fail";
					}else{
						CustomerRecordInfoExample countExample =new CustomerRecordInfoExample();
						CustomerRecordInfoExample.Criteria countCriteria = countExample.createCriteria();
						countCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
						// The quota counts every existing customer under the same superior
						// username plus the rows being imported. For example, 900 existing plus
						// 150 new is 1050, which fails against a configured limit of 1000.
						int customerAll = customerRecordInfoMan.countByExample(countExample);
						ConfigVO objVO=configMan.queryConfigByKey("SYSTEM.companyInfo.import_customer_quantity");
						// A non-numeric configured value makes parseInt throw, and the general
						// catch below reports it as a failed import.
						int quantity = Integer.parseInt(objVO.getConfigValue());
						int buildCount  = customerAll +list.size(); //新增客户数量超出最大限制
						if(buildCount>quantity){
							resultText="数据上限 ,超出最大导入数量限制 <font color=red>"+quantity+"</font>条,请手动新建客户资料 ！  ";
							resultStatus = "fail";
						}else if(list.size()>500){
							resultText="导入失败，数据上限,请确保导入的数据行在 <font color=red>500</font>条以内！  ";
							resultStatus = "fail";
						}else{
							String result = customerRecordInfoMan.insertInCustomerBatch(list);
							if("success".equals(result)){
								resultText="客户资料，导入成功";
								resultStatus = "success";
							}else{
								resultText="客户资料，导入失败！<br>"+result;
								resultStatus = "fail";
							}
						}
					}
					
				}
				}
			}else{
				resultText="客户资料，导入失败！模板文件名称格式错误!请不要含有特殊字符";
				resultStatus = "fail";
			}
		} catch (DataIntegrityViolationException ex) {
			logger.error("客户资料导入失败，编号存在重复数据", ex);
			resultText="客户资料导入失败，存在重复的客户编号，请检测数据完整性！";
			resultStatus = "fail";
		}catch (Exception e) {
			logger.error("系统正忙，请稍后再试！", e);
			resultText="客户资料，导入失败！请下载模板导入";
			resultStatus = "fail";
		}finally{
			if(fis!=null){
				fis.close();
			}
			request.setAttribute("operateName", resultText);
			request.setAttribute("operateNametype", resultStatus);
		}
		 return importCustomerInit();
	}
	
	
	
	/**
	 * 导出excel
	 */
	public void exportCustomerrecord(){
		HttpServletResponse response = ServletActionContext.getResponse();
		try {
			PubUserVO user =MyUtils.getUserInfo();
			Pages page = new Pages();
			page.setCurreRow(15);
			
			//检查是否默认最高用户
			PubUserVO resultUser = pubUserMan.checkDefaultSuperUser(user);
			page.setCurrePage(currePage);//分页set 
			Map hasMap = new HashMap();
			if(queryValue!=null && !"".equals(queryValue)){
				hasMap.put("queryValue", queryValue.trim());
			}
			
			//如果不是默认用户加上上级用户条件
			if(resultUser==null){
				hasMap.put("superiorUsername", user.getSuperiorUsername());
			}
			
			boolean resultfalg = customerRecordInfoMan.customerAccreditOder();
			List<CustomerRecordInfo> customerList = null;
			if(!resultfalg){
				hasMap.put("creatorId", user.getId());
				customerList = customerRecordInfoMan.selectListByExample(hasMap);
			}else{
				customerList = customerRecordInfoMan.selectListByExampleAll(hasMap);
			}
			// Called on the fetched list before the export model is built.
			customerRecordInfoMan.generateCustomerLinkInfos(customerList);
			ExportModel exportModel = new ExportModel();
			exportModel.setSheetName("客户资料档案表");
			exportModel.setWithoutTitleLines(true);
			Vector<String>  headerVector = new Vector<String>();
			headerVector.add(0, "客户编号");
			headerVector.add(1, "客户公司名称");
			headerVector.add(2,"联系人");
			headerVector.add(3,"联系电话");
			headerVector.add(4,"联系手机");
			headerVector.add(5,"传真");
			headerVector.add(6,"公司网址");
			headerVector.add(7,"邮箱地址");
			headerVector.add(8,"QQ/MSN");
			headerVector.add(9,"省份");
			headerVector.add(10,"城市");
			headerVector.add(11,"公司地址");
			headerVector.add(12,"客户特殊要求");
			headerVector.add(13,"客户等级");
			headerVector.add(14,"业务员");
			headerVector.add(15,"公司性质");
			headerVector.add(16,"结算方式");
			headerVector.add(17,"备注");
			headerVector.add(18,"更多联系人");
			exportModel.setHeaderVector(headerVector);
			exportModel.setDataVectorList(customerList);
			
			// Each name is a property of CustomerRecordInfo that exportModelExcel reads for every
			// row.
			String[] fieldsNames = {"customerId","customerCode","customerFullName","customerShort","companyPhone",
					"linkManPhone","companyFax","companyWebsite","companyEmail","linkQq","customerProvinceName","customerCityName",
					"companyAddress","specialDemand","customerRank","creator","customerNature","settlementType","remark","linkManstr"};
			exportModel.setFieldsNames(fieldsNames);
			analyseReportMan.exportModelExcel(response, exportModel);
		} catch (Exception e) {
			logger.error("导出客户资料错误********",e);
			// An error status can be sent only while nothing has been committed. Once part of the
			// sheet has gone out, the error is only logged.
			if (response != null && !response.isCommitted()) {
				try {
					response.reset();
					response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
				} catch (IOException ioe) {
					logger.error("导出客户资料错误********", ioe);
				}
			}
		}
		
		
		
	}
	
	
	/*************************Getter And Setter*************************/
	
	
	
	public void setCustomerRecordInfoMan(CustomerRecordInfoMan customerRecordInfoMan) {
		// The managers set through these setters must be present before any action method runs,
		// since every method uses them without a null check.
		this.customerRecordInfoMan = customerRecordInfoMan;
	}
	/**
	 * @return the customerRecordVO
	 */
	public CustomerRecordInfo getCustomerRecordVO() {
		return customerRecordVO;
	}
	/**
	 * @param customerRecordVO the customerRecordVO to set
	 */
	public void setCustomerRecordVO(CustomerRecordInfo customerRecordVO) {
		this.customerRecordVO = customerRecordVO;
	}
	/**
	 * @return the dictionaryMan
	 */
	public DictionaryMan getDictionaryMan() {
		return dictionaryMan;
	}
	/**
	 * @param dictionaryMan the dictionaryMan to set
	 */
	public void setDictionaryMan(DictionaryMan dictionaryMan) {
		this.dictionaryMan = dictionaryMan;
	}
	/**
	 * @return the customerRecordInfoMan
	 */
	public CustomerRecordInfoMan getCustomerRecordInfoMan() {
		return customerRecordInfoMan;
	}
	/**
	 * @return the customerId
	 */
	public int getCustomerId() {
		return customerId;
	}

	/**
	 * @param customerId the customerId to set
	 */
	public void setCustomerId(int customerId) {
		this.customerId = customerId;
	}

	/**
	 * @return the customerCommisionInfoMan
	 */
	public CustomerCommisionInfoMan getCustomerCommisionInfoMan() {
		return customerCommisionInfoMan;
	}

	/**
	 * @param customerCommisionInfoMan the customerCommisionInfoMan to set
	 */
	public void setCustomerCommisionInfoMan(
			CustomerCommisionInfoMan customerCommisionInfoMan) {
		this.customerCommisionInfoMan = customerCommisionInfoMan;
	}

	/**
	 * @return the queryValue
	 */
	public String getQueryValue() {
		return queryValue;
	}

	/**
	 * @param queryValue the queryValue to set
	 */
	public void setQueryValue(String queryValue) {
		this.queryValue = queryValue;
	}

	/**
	 * @param configMan the configMan to set
	 */
	public void setConfigMan(IConfigMan configMan) {
		this.configMan = configMan;
	}

	/**
	 * @param pubUserMan the pubUserMan to set
	 */
	public void setPubUserMan(PubUserMan pubUserMan) {
		this.pubUserMan = pubUserMan;
	}

	/**
	 * @return the areaCode
	 */
	public String getAreaCode() {
		return areaCode;
	}

	/**
	 * @param areaCode the areaCode to set
	 */
	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}


	/**
	 * @return the imageFileName
	 */
	public String getImageFileName() {
		return imageFileName;
	}

	/**
	 * @param imageFileName
	 *            the imageFileName to set
	 */
	public void setImageFileName(String imageFileName) {
		this.imageFileName = imageFileName;
	}

	/**
	 * @return the myFileContentType
	 */
	public String getMyFileContentType() {
		return myFileContentType;
	}

	/**
	 * @param myFileContentType
	 *            the myFileContentType to set
	 */
	public void setMyFileContentType(String myFileContentType) {
		this.myFileContentType = myFileContentType;
	}

	/**
	 * @return the myFileFileName
	 */
	public String getMyFileFileName() {
		return myFileFileName;
	}

	/**
	 * @param myFileFileName
	 *            the myFileFileName to set
	 */
	public void setMyFileFileName(String myFileFileName) {
		// The original client file name, used only for its extension and the character check,
		// never as the stored name.
		this.myFileFileName = myFileFileName;
	}

	/**
	 * @return the myFile
	 */
	public File getMyFile() {
		return myFile;
	}

	/**
	 * @param myFile
	 *            the myFile to set
	 */
	public void setMyFile(File myFile) {
		// importCustomer sets this back to null after parsing, so a later read in the same action
		// sees no file.
		this.myFile = myFile;
	}
	public String getLinkMan() {
		return linkMan;
	}
	public void setLinkMan(String linkMan) {
		this.linkMan = linkMan;
	}
	public String getEditType() {
		return editType;
	}
	/**
	 * Read back by addRecordInitCellular; recordFollowHome and recordFollowHomeFame read the
	 * parameter directly instead.
	 */
	public void setEditType(String editType) {
		this.editType = editType;
	}
	public AnalyseReportMan getAnalyseReportMan() {
		return analyseReportMan;
	}
	public void setAnalyseReportMan(AnalyseReportMan analyseReportMan) {
		this.analyseReportMan = analyseReportMan;
	}
	/**
	 * @return the configMan
	 */
	public IConfigMan getConfigMan() {
		return configMan;
	}
	/**
	 * @return the pubUserMan
	 */
	public PubUserMan getPubUserMan() {
		return pubUserMan;
	}
	
}
