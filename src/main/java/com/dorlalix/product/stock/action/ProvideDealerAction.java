/*
 * Struts2 action for supplier records. It lists suppliers with paging and filters, shows one
 * supplier and its contacts, adds suppliers (full and quick forms), edits and deletes them,
 * imports them from an uploaded .xls file and exports them to Excel. Request values reach it
 * through the bound fields, each method puts its results into request attributes and returns a
 * result name. Most queries are limited to the current user's superior username; the list and
 * detail lookups drop that limit when checkDefaultSuperUser returns non-null. Add, edit and delete
 * finish by calling getProvideDealerAll, so the list is rebuilt with the operateName and
 * operateNametype messages they set.
 */
package com.dorlalix.product.stock.action;

import com.dorlalix.common.action.BaseAction;
import com.dorlalix.common.util.Pages;
import com.dorlalix.common.util.UploadUtil;
import com.dorlalix.component.config.man.impl.ConfigMan;
import com.dorlalix.component.config.model.ConfigVO;
import com.dorlalix.component.system.dictionary.man.impl.DictionaryMan;
import com.dorlalix.component.system.dictionary.mode.DictionaryItemVO;
import com.dorlalix.component.system.user.man.impl.PubUserMan;
import com.dorlalix.component.system.user.mode.PubUserVO;
import com.dorlalix.component.util.MyUtils;
import com.dorlalix.component.util.OperatorWorkBook;
import com.dorlalix.product.report.man.AnalyseReportMan;
import com.dorlalix.product.report.model.ExportModel;
import com.dorlalix.product.stock.man.ProvideDealerMan;
import com.dorlalix.product.stock.model.ProvideDealer;
import com.dorlalix.product.stock.model.ProvideDealerContactInfo;
import com.dorlalix.product.stock.model.ProvideDealerContactInfoExample;
import com.dorlalix.product.stock.model.ProvideDealerExample;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.ServletActionContext;
import org.springframework.dao.DataIntegrityViolationException;

public class ProvideDealerAction extends BaseAction implements Serializable {
	private static final long serialVersionUID = 1L;
	private ProvideDealerMan provideDealerMan;
	private PubUserMan pubUserMan;
	/**
	 * List and export search text: despite the name, it is matched against supplier names with a
	 * LIKE on the trimmed value, and the trimmed value is echoed back as a request attribute.
	 */
	private String providedealerCode; 
	private ProvideDealer provideDealer;
	/**
	 * Edit target id; editProvideDealerInit acts only when it is above zero, and add and edit
	 * store the saved supplier's id here.
	 */
	private int providedealerId;
	private String providedealerLinkman;
	/**
	 * Uploaded file plus its content type and original name, bound by the Struts upload naming
	 * convention of field name followed by ContentType or FileName.
	 */
	private File myFile;
	private String myFileContentType;
	private String myFileFileName;
	private String imageFileName;
	private ConfigMan configMan;
	/**
	 * Only passed through to the quick add page by addProvideDealerCelerityinit.
	 */
	private String editType;//添加快速与完整版
	private DictionaryMan dictionaryMan;
	/**
	 * Copied into linkManstr before insert and update; the export writes linkManstr as its extra
	 * contacts column.
	 */
	private String linkMan;//联系人
	private AnalyseReportMan analyseReportMan;
	
	/**
	 * Keyword applied across many columns at once by getProvideDealerAll; it is trimmed before the
	 * empty check.
	 */
	private String queryWord; //关键字搜索

	/**
	 * 跳转首页
	 * @return
	 */
	public String showProvideDealerDetailsIndex(){
		
		// The raw parameter is passed on without parsing, so the attribute is null when the
		// parameter is absent.
		request.setAttribute("providedealerId",
				request.getParameter("providedealerId"));
		return "provideDealerDetailsIndex";
	}
	/**
	 * 供应商详细信息
	 * 
	 * @return
	 */
	public String showProvideDealerDetails() throws Exception{
		String providedealerId=request.getParameter("providedealerId");
 		if (providedealerId != null) { 
			PubUserVO user = MyUtils.getUserInfo();
			ProvideDealerExample detailExample = new ProvideDealerExample();
			ProvideDealerExample.Criteria detailCriteria = detailExample.createCriteria();
			// A null result means the user is not the default super user, so the lookup is limited
			// to their own superior username; otherwise any owner's record can be shown.
			if (pubUserMan.checkDefaultSuperUser(user) == null) {
				detailCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
			}
			// A non-numeric or empty id throws NumberFormatException out of the method.
			detailCriteria.andProvidedealerIdEqualTo(Integer.parseInt(providedealerId));
			List<ProvideDealer> detailList = provideDealerMan.selectByExample(detailExample);
			// When no row matches, provideDealer stays null and the view receives null.
			provideDealer = (detailList != null && detailList.size() > 0) ? detailList.get(0) : null;
		}
		return "provideDealerDetails";
	}
	
	/**
	 * 查询供应商联系人
	 * @return
	 */
	public String selectProvideDealerContacts(){
		String providedealerId=request.getParameter("providedealerId");
 		if (providedealerId != null) { 
 			ProvideDealerContactInfoExample pdciExample=new ProvideDealerContactInfoExample();
 			ProvideDealerContactInfoExample.Criteria pdciCriteria=pdciExample.createCriteria();
 			// Contacts are always limited to the user's superior username, even for a user whose
 			// detail lookup skipped that filter.
 			pdciCriteria.andSuperiorUsernameEqualTo(MyUtils.getUserInfo().getSuperiorUsername());
 			pdciCriteria.andProvideDealerIdEqualTo(Integer.parseInt(providedealerId));
 			List<ProvideDealerContactInfo> provideDealerContacts=provideDealerMan.loadAllContactInfos(pdciExample);
 			request.setAttribute("provideDealerContacts",provideDealerContacts);
		}
		return "provideDealerContacts";
	}	
	
 	
	/**
	 * 新建初始化
	 * 
	 * @return
	 */
	public String addProvideDealerinit() {
		// Loads the linkJob dictionary items for this account and writes them as text/value object
		// literals for the form.
		Map<String, Object> linkJobhasp = new HashMap<String, Object>();
		linkJobhasp.put("dictionaryId", "linkJob");
		linkJobhasp.put("superiorUsername", MyUtils.getUserInfo()
				.getSuperiorUsername());
		List<DictionaryItemVO> linkJob_natures = dictionaryMan
				.getDictionaryItemVOByDictoryId(linkJobhasp);
		// Example: items (Manager, 1) and (Clerk, 2) give
		// {text:'Manager',value:'1'},{text:'Clerk',value:'2'}; the last item closes with a lone
		// brace, and every earlier item closes and opens the next one.
		StringBuffer buf = new StringBuffer();
		buf.append("{");
		for (int i = 0; i < linkJob_natures.size(); i++) {
			DictionaryItemVO vo = linkJob_natures.get(i);
			buf.append("text:'" + vo.getItemName() + "',");
			buf.append("value:'" + vo.getItemValue() + "'");
			if (i < linkJob_natures.size() - 1) {
				buf.append("},{");
			} else {
				buf.append("}");
			}
		}
		request.setAttribute("linkJob", buf.toString());
		return "AddProvideDealer";
	}
	
	/**
	 * 快速添加供应商初始化
	 * @return
	 */
	public String addProvideDealerCelerityinit(){
		// editType is echoed back, so the page learns which kind of add form was requested.
		request.setAttribute("editType", this.editType);
		return "AddProvideDealerCelerity";
	}
	
	/**
	 * 新建
	 * 
	 * @return
	 * @throws Exception
	 */
	public String addProvideDealer() throws Exception {
		PubUserVO user = MyUtils.getUserInfo();
		if (provideDealer != null) {
			// Extra contact text from linkMan goes into linkManstr, and the owner is stamped from
			// the session user, before insert.
			provideDealer.setLinkManstr(linkMan);
 			provideDealer.setSuperiorUsername(user.getSuperiorUsername()); 
 			// A return value above zero counts as success and is kept as the new id; otherwise no
 			// message is set and the list is shown silently.
 			int providedealerId=provideDealerMan.insert(provideDealer);
			if (providedealerId>0) {
				this.providedealerId=providedealerId;
 				request.setAttribute("operateName", "保存成功");
				request.setAttribute("operateNametype", "success");
			}
		}

		return getProvideDealerAll();
	}
	
	/**
	 * 快速添加供应商
	 * @return
	 * @throws Exception
	 */
	public String addProvideDealerCelerity() throws Exception{
		// Unlike addProvideDealer, linkMan is not copied, no operateName is set, and the user
		// returns to the quick form instead of the list.
		PubUserVO user = MyUtils.getUserInfo();
 		if (provideDealer != null) {
  			provideDealer.setSuperiorUsername(user.getSuperiorUsername()); 
 			int providedealerId=provideDealerMan.insert(provideDealer);
			if (providedealerId>0) {
				this.providedealerId=providedealerId;
 				request.setAttribute("operateNametype", "success");
			}
		}
		
		return addProvideDealerCelerityinit();
	}

	/**
	 * 编辑前的初始化
	 * 
	 * @return
	 */
	public String editProvideDealerInit() throws Exception {
		// An id of zero or less skips every lookup, and the edit page opens with no supplier
		// attributes.
		if (providedealerId > 0) {
			// 初始化供应商信息
			PubUserVO user = MyUtils.getUserInfo();
			ProvideDealerExample editExample = new ProvideDealerExample();
			ProvideDealerExample.Criteria editCriteria = editExample
					.createCriteria();
			// This lookup always filters by the user's superior username, so an id owned by
			// another account leads to the failure branch below.
			editCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
			editCriteria.andProvidedealerIdEqualTo(providedealerId);
			List<ProvideDealer> ProvideDealerList = provideDealerMan
					.selectByExample(editExample);

			if (ProvideDealerList != null && ProvideDealerList.size() > 0) {

				// This local variable hides the field; the page reads the supplier from the
				// ProvideDealerInfo attribute, not from the field.
				ProvideDealer provideDealer = ProvideDealerList.get(0);
				
				ProvideDealerContactInfoExample pdciExample=new ProvideDealerContactInfoExample();
	 			ProvideDealerContactInfoExample.Criteria pdciCriteria=pdciExample.createCriteria();
	 			pdciCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
	 			pdciCriteria.andProvideDealerIdEqualTo(provideDealer.getProvidedealerId());
	 			List<ProvideDealerContactInfo> contacts=provideDealerMan.loadAllContactInfos(pdciExample);
	 			provideDealer.setContacts(contacts);
	 			 
	 			request.setAttribute("ProvideDealerInfo", provideDealer);
				// The current list filters are handed to the edit page, trimmed or left null.
				request.setAttribute("providedealerLinkman",
						providedealerLinkman == null ? null : providedealerLinkman.trim());
				request.setAttribute("providedealerCode",
						providedealerCode == null ? null : providedealerCode.trim());

				// Builds the same linkJob string as addProvideDealerinit.
				Map<String, Object> linkJobhasp = new HashMap<String, Object>();
				linkJobhasp.put("dictionaryId", "linkJob");
				linkJobhasp.put("superiorUsername", MyUtils.getUserInfo()
						.getSuperiorUsername());
				List<DictionaryItemVO> linkJob_natures = dictionaryMan
						.getDictionaryItemVOByDictoryId(linkJobhasp);
				StringBuffer buf = new StringBuffer();
				buf.append("{");
				for (int i = 0; i < linkJob_natures.size(); i++) {
					DictionaryItemVO vo = linkJob_natures.get(i);
					buf.append("text:'" + vo.getItemName() + "',");
					buf.append("value:'" + vo.getItemValue() + "'");
					if (i < linkJob_natures.size() - 1) {
						buf.append("},{");
					} else {
						buf.append("}");
					}
				}
				request.setAttribute("linkJob", buf.toString());
				return "editProvideDealer";

			} else {
				// A missing supplier is reported on the list page, not on the edit page.
				request.setAttribute("operateName", "修改初始化失败,不存在此供应商!");
				request.setAttribute("operateNametype", "fail");
				return getProvideDealerAll();
			}
		}
		return "editProvideDealer";
	}

	/**
	 * 编辑
	 * 
	 * @return
	 * @throws Exception
	 */
	public String editProvideDealer() throws Exception {
		if (provideDealer != null) {
			provideDealer.setLinkManstr(linkMan);
			// Success means a result above zero; the kept id comes from the bound object, because
			// the return value is only a success signal here.
			int providedealerId=provideDealerMan.updateByPrimaryKeyWithContacts(provideDealer);
			if (providedealerId>0) {
				this.providedealerId=provideDealer.getProvidedealerId();
				request.setAttribute("operateName", "修改成功");
				request.setAttribute("operateNametype", "success");
			}
		}
		return getProvideDealerAll();
	}

	/**
	 * 供应商资料管理查询
	 * 
	 * @return
	 */
	public String getProvideDealerAll() throws Exception {
		// currePage comes from BaseAction; each page holds 16 rows.
		Pages page = new Pages();
		page.setCurrePage(currePage);
		page.setCurreRow(16); // 大约每页显示数目
		PubUserVO user = MyUtils.getUserInfo();
 		PubUserVO resltuser = pubUserMan.checkDefaultSuperUser(user);
		ProvideDealerExample provideExample = new ProvideDealerExample();
		ProvideDealerExample.Criteria provideCriteria = provideExample
				.createCriteria();
		// A non-null result marks the default super user, who sees every owner's suppliers.
		if(resltuser==null){
			provideCriteria.andSuperiorUsernameEqualTo(user
					.getSuperiorUsername());
		}
		// The empty check is made before trimming, so input of only spaces passes and becomes the
		// pattern %%, which matches every non-null name.
		if(providedealerCode != null && !"".equals(providedealerCode)){			
			provideCriteria.andProvidedealerNameLike("%"+providedealerCode.trim()+"%");			
			request.setAttribute("providedealerCode", providedealerCode.trim());	
		}
		if(providedealerLinkman != null && !"".equals(providedealerLinkman)){				
			provideCriteria.andProvidedealerLinkmanLike("%"+providedealerLinkman.trim()+"%");						
			request.setAttribute("providedealerLinkman", providedealerLinkman.trim());		
		}
		if (queryWord != null && !"".equals(queryWord.trim())){
			String searchWord=queryWord.trim();
			// Column names searched by the keyword; they are passed with the keyword to
			// makeKeywordLikeQueryString, and the result is added as a single criterion.
			String queryWordString="providedealer_code, providedealer_name, providedealer_linkman,credit_exponential, credit_time, alipay_account, alipay_username, openanaccount_bank, openanaccount_bank_code, openanaccount_province, " +
					"openanaccount_province_code, openanaccount_city, openanaccount_city_code, openanaccount_subbranch_bank,provide_bank_account, provide_bank_username, provide_call, provide_phone, provide_fax," +
					"alipay_link_account, provide_email, province, city, address, remark, superior_username";
 			provideCriteria.addCriterion(makeKeywordLikeQueryString(queryWordString, searchWord, false));
 		}
		

		// Rows are ordered by providedealer_code descending before paging.
		provideExample.setOrderByClause(" providedealer_code desc  "); 
		Pages<ProvideDealer> provideList = provideDealerMan.selectByExample(
				page, provideExample);

		// The Pages object carries the paging state to the view, and getRoot gives the rows for
		// the current page.
		request.setAttribute("page", provideList);
		request.setAttribute("provideList", provideList.getRoot());
		return "ProvideDealerList";
	}

	/**
	 * 删除供应商
	 * 
	 * @return
	 * @throws Exception
	 */
	public String deleteprovideDealer() throws Exception{
		// Blank ids are skipped; one non-numeric id throws NumberFormatException before any delete
		// is attempted.
		String[] idList=request.getParameterValues("idList");
			if (idList != null && idList.length > 0) {
				List<Integer> li = new ArrayList<Integer>();
				for (int i = 0; i < idList.length; i++) {
					if (idList[i] != null && !"".equals(idList[i])) {
						li.add(Integer.parseInt(idList[i]));
					}
				}
			 		// A count above zero is the only success signal; a zero count sets no message.
			 		int resultText=provideDealerMan.deleteByExampleWithContacts(li);
					if (resultText > 0) {
						request.setAttribute("operateName", "删除成功");
						request.setAttribute("operateNametype", "success");
					}

			}
			return getProvideDealerAll();
	}

	/**
	 * 模版下载
	 * @throws IOException 
	 * @throws ServletException 
	 */
	public void uploadTetemple() throws ServletException, IOException {
		// The template is read from templet under the web root and sent under the Chinese download
		// name; the method returns no result name.
		HttpServletResponse response = ServletActionContext.getResponse();
		String urlPath = request.getRealPath("")
				+ "/templet/ProvideDealer_templet.xls";
		UploadUtil.downLoads(request, response, urlPath, "供应商资料导入模板.xls");
	}

	/**
	 * 导入供应商资料初始化
	 * 
	 * @return
	 */
	public String importProvideDealerInit() {
		return "ImportProvideDealer";
	}

	/**
	 * 导入供应商资料记录
	 * 
	 * @return
	 * @throws Exception
	 */
	public String importProviderRecord() throws Exception {
		String resultText = "";
		String resultStatus = "success";
		// This local request hides the inherited field and comes from ServletActionContext.
		HttpServletRequest request = ServletActionContext.getRequest();
		PubUserVO user = MyUtils.getUserInfo();
		try {
			OperatorWorkBook operator = new OperatorWorkBook();
			String fileTypes = UploadUtil.getExtention(this.myFileFileName); 
			String filenames = UploadUtil.getFileNameLast(this.myFileFileName);
			// The file name is checked first, then the extension, then the size.
			if (MyUtils.fileNameLegitimate(filenames)) {
				List<ProvideDealer> list = null;
				FileInputStream fis = new FileInputStream(this.myFile);
				// The byte count from available() divided by 1000 gives roughly kilobytes;
				// example: a 5,000,000-byte file gives 5000, below the limit of 20 * 1024 = 20480,
				// so it is accepted.
				int fcount = fis.available()/1000;
				fis.close();
				
				if (!UploadUtil.checkFileformart(".xls,", fileTypes)) {	
					resultText="导入失败，文件格式错误，请下载模板文件导入 ";
					resultStatus="fail";
				} else if (fcount < (20 * 1024)) {// 文件需小于20M
					
					list =operator.getOperatorExcelProvideal(myFile);
					// The parsed rows are kept in list, and the file reference is dropped right
					// after parsing.
					myFile = null;
					if (list != null && list.size() > 0) {
						ProvideDealerExample countExample=new ProvideDealerExample();
						ProvideDealerExample.Criteria countCriteria=countExample.createCriteria();
						countCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
						// The existing supplier count for this account counts toward the
						// configured cap.
						int customerAll=provideDealerMan.countByExample(countExample);
						//得到配置信息
						ConfigVO objVO = this.configMan.queryConfigByKey("SYSTEM.companyInfo.import_ProvideDealer_quantity");
						// A missing config entry or a non-numeric value throws, and the generic
						// catch below reports it as a failed import.
						int quantity=Integer.parseInt(objVO.getConfigValue());
						
						// Example: 950 existing plus 60 imported rows gives 1010, which exceeds a
						// cap of 1000 and fails. Because this check comes first, a 600-row file
						// within the cap gets the 500-row message instead.
						int buildCount=customerAll+list.size();
						if(buildCount>quantity){
							resultText="数据上限 ,超出最大导入数量限制 <font color=red>"+ quantity +"</font>条,请手动新建供应商信息 ！  ";
							resultStatus="fail";
						}else if (list.size() > 500) {	
							resultText="导入失败，数据上限,请确保导入的数据行在 <font color=red>500</font>条以内！  ";
							resultStatus="fail";
						}else{	
							// The manager returns "success" or a message, which is appended to the
							// failure text.
							String  result=provideDealerMan.insertProvidedealBatch(list);
							if ("success".equals(result)) {		
								resultText="供应商资料，导入成功";			
							}else{
								resultText="供应商资料，导入失败！<br>"+result;
								resultStatus="fail";
							}
						}
					} else {
						resultText="供应商资料，导入失败！请下载模板导入";
						resultStatus="fail";
					}

				} else {
					resultText="导入失败，文件大小超出限制";
					resultStatus="fail";
				}
			} else {
				resultText="导入失败，文件名不合法";
				resultStatus="fail";
			}
		} catch (DataIntegrityViolationException ex) {
			// Spring raises this on constraint violations, reported here as duplicate supplier
			// codes.
			logger.error("供应商资料导入失败，编号存在重复数据", ex);
			resultText="供应商资料导入失败，存在重复的供应商编号，请检测数据完整性！";
			resultStatus="fail";
		}catch (Exception e) {
			logger.error("供应商资料导入错误！！！", e);
			resultText="供应商资料，导入失败！请下载模板导入";
			resultStatus="fail";
		}finally{
			// Runs on every path, exceptions included, so the import page always gets a message
			// and status.
			request.setAttribute("operateName", resultText);
            request.setAttribute("operateNametype", resultStatus);
		}
		return importProvideDealerInit();
	}

	
	public void exportProviderrecord(){
		HttpServletRequest request = ServletActionContext.getRequest();
		HttpServletResponse response = ServletActionContext.getResponse();
		try {
			PubUserVO user = MyUtils.getUserInfo();
			pubUserMan.checkDefaultSuperUser(user);
			ProvideDealerExample provideExample = new ProvideDealerExample();
			ProvideDealerExample.Criteria provideCriteria = provideExample
					.createCriteria();
			// Export always filters by the user's superior username, even for the default super
			// user, and it ignores queryWord and paging.
			provideCriteria.andSuperiorUsernameEqualTo(user
					.getSuperiorUsername());
			
			if(providedealerCode != null && !"".equals(providedealerCode)){			
				provideCriteria.andProvidedealerNameLike("%"+providedealerCode.trim()+"%");			
				request.setAttribute("providedealerCode", providedealerCode.trim());	
			}
			if(providedealerLinkman != null && !"".equals(providedealerLinkman)){				
				provideCriteria.andProvidedealerLinkmanLike("%"+providedealerLinkman.trim()+"%");						
				request.setAttribute("providedealerLinkman", providedealerLinkman.trim());		
			}

			ExportModel exportModel = new ExportModel();
			exportModel.setSheetName("供应商资料档案表");
			exportModel.setWithoutTitleLines(true);
			// Column captions in output order: name, contact, phone, mobile, fax, Wangwang
			// account, email, address, remark and extra contacts.
			Vector<String> headerVector = new Vector<String>();
			headerVector.add(0, "供应商名称");
			headerVector.add(1, "联系人");
			headerVector.add(2, "联系电话");
			headerVector.add(3, "手机号码");
			headerVector.add(4, "传真");
			headerVector.add(5, "旺旺");
			headerVector.add(6, "联系邮箱");
			headerVector.add(7, "公司地址");
			headerVector.add(8, "备注");
			headerVector.add(9, "更多联系人");
			
			
			exportModel.setHeaderVector(headerVector);
			
			List<ProvideDealer> provideList=provideDealerMan.selectByExportProviderrecord(provideExample);
			exportModel.setDataVectorList(provideList);
			
			String[] fieldsNames = { "providedealerId",
					"providedealerName", "providedealerLinkman",
					"provideCall", "providePhone",	"provideFax", "alipayLinkAccount", "provideEmail", "address", "remark", "linkManstr"}; 			
			exportModel.setFieldsNames(fieldsNames);
			
			// Writes the workbook straight to the response; this method returns no result name.
			analyseReportMan.exportModelExcel(response, exportModel);
		
		} catch (Exception e) {
			// Failures are only logged, so the client gets no error page and may receive a partial
			// or empty response.
			logger.error("导出供应商资料错误********",e);  
		}
	}
	
	
	public String getProvidedealerCode() {
		return providedealerCode;
	}

	/**
	 * Struts binds this from the request before the action method runs, so the filter applies to
	 * any method that lists or exports.
	 */
	public void setProvidedealerCode(String providedealerCode) {
		this.providedealerCode = providedealerCode;
	}

	public int getProvidedealerId() {
		return providedealerId;
	}

	public void setProvidedealerId(int providedealerId) {
		this.providedealerId = providedealerId;
	}

	public void setProvideDealerMan(ProvideDealerMan provideDealerMan) {
		this.provideDealerMan = provideDealerMan;
	}

	public void setPubUserMan(PubUserMan pubUserMan) {
		this.pubUserMan = pubUserMan;
	}

	public ProvideDealer getProvideDealer() {
		return provideDealer;
	}

	public void setProvideDealer(ProvideDealer provideDealer) {
		this.provideDealer = provideDealer;
	}

	public String getProvidedealerLinkman() {
		return providedealerLinkman;
	}

	public void setProvidedealerLinkman(String providedealerLinkman) {
		this.providedealerLinkman = providedealerLinkman;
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

	public File getMyFile() {
		return myFile;
	}

	/**
	 * Set by the upload binding; importProviderRecord clears it once the rows are parsed.
	 */
	public void setMyFile(File myFile) {
		this.myFile = myFile;
	}

	public void setConfigMan(ConfigMan configMan) {
		this.configMan = configMan;
	}

	public String getEditType() {
		return editType;
	}

	public void setEditType(String editType) {
		this.editType = editType;
	}

	public DictionaryMan getDictionaryMan() {
		return dictionaryMan;
	}

	public void setDictionaryMan(DictionaryMan dictionaryMan) {
		this.dictionaryMan = dictionaryMan;
	}

	public ProvideDealerMan getProvideDealerMan() {
		return provideDealerMan;
	}

	public PubUserMan getPubUserMan() {
		return pubUserMan;
	}

	public ConfigMan getConfigMan() {
		return configMan;
	}
	public String getLinkMan() {
		return linkMan;
	}
	public void setLinkMan(String linkMan) {
		this.linkMan = linkMan;
	}
	public AnalyseReportMan getAnalyseReportMan() {
		return analyseReportMan;
	}
	public void setAnalyseReportMan(AnalyseReportMan analyseReportMan) {
		this.analyseReportMan = analyseReportMan;
	}
	public String getQueryWord() {
		return queryWord;
	}
	/**
	 * Bound from the search box; only getProvideDealerAll reads it.
	 */
	public void setQueryWord(String queryWord) {
		this.queryWord = queryWord;
	}
	
	

}
