/*
 * Handles the web actions for finance accounts: a paged list with a name filter, the create form,
 * saving, deleting, the edit form and updating. Form values arrive through the bound fields
 * financeAccountRecord and idList, and the name filter arrives as a request parameter. Each write
 * action puts an operateName message and an operateNametype of success or fail on the request,
 * then returns through the list action, so it ends on a freshly queried list. For users other than
 * the default super user, the list and the edit form are limited to accounts that share their
 * superior username.
 */
package com.dorlalix.product.finance.action;

import com.dorlalix.common.action.BaseAction;
import com.dorlalix.common.util.Pages;
import com.dorlalix.component.system.dictionary.man.impl.DictionaryMan;
import com.dorlalix.component.system.dictionary.mode.DictionaryItemVO;
import com.dorlalix.component.system.user.man.IPubUserMan;
import com.dorlalix.component.system.user.mode.PubUserVO;
import com.dorlalix.component.util.MyUtils;
import com.dorlalix.product.finance.man.FinanceAccountRecordMan;
import com.dorlalix.product.finance.model.FinanceAccountRecord;
import com.dorlalix.product.finance.model.FinanceAccountRecordExample;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** 
 * @ClassName: FinanceAccountAction 
 * @Description: 账户操作处理方法
 *  
 */
public class FinanceAccountAction extends BaseAction{

	private IPubUserMan pubUserMan;
	
	private DictionaryMan dictionaryMan;
	
	private FinanceAccountRecordMan financeAccountRecordMan;
	/**
	 * 资金账号id--集合
	 */
	private List<Integer> idList;
	
	/**
	 * Bound from the submitted form for insert and update, and reloaded from the database by the
	 * edit-init action for the edit view.
	 */
	private FinanceAccountRecord financeAccountRecord;
	
	/**
	 * Name filter for the list. It is overwritten only when the request carries a non-empty
	 * queryParam_financeAccountName, so an empty parameter leaves any earlier value in place.
	 */
	private String financeAccountName;
	
	/**
	 * 查找参数
	 */
	private void checkQueryParams(){
		  String queryParam_financeAccountName=request.getParameter("queryParam_financeAccountName");
		  if(MyUtils.isStrNotEmpty(queryParam_financeAccountName)){
			  this.financeAccountName=queryParam_financeAccountName;
		  }
	
	}
	
	//账户管理列表集合
	public String selectFinanceAccountList()throws SQLException{
		//页面选中的查找项
		checkQueryParams();
		//分页设置
		Pages page = new Pages<>();
		// The page size is fixed at 15 rows; the page number comes from currePage, which is
		// inherited from BaseAction.
		page.setCurreRow(15);
		page.setCurrePage(currePage);

		FinanceAccountRecordExample farExample=new FinanceAccountRecordExample();
		FinanceAccountRecordExample.Criteria farCriteria=farExample.createCriteria();
		//设置排序
		farExample.setOrderByClause("openanaccount_province desc,open_account_bank desc");
		//当超级用户没登陆时，其操作人id.
		PubUserVO user= MyUtils.getUserInfo();
		// A null result is treated as an ordinary user, and the query is then limited to records
		// with the same superior username as the current user; otherwise no owner filter is added.
		PubUserVO resltuser= pubUserMan.checkDefaultSuperUser(user);
		if(resltuser==null){
			 farCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
		}
		if (MyUtils.isStrNotEmpty(financeAccountName)) {
			// The trimmed name is wrapped for a contains match, so " bank " becomes the pattern
			// "%bank%".
			farCriteria.andFinanceAccountNameLike("%" + financeAccountName.trim() + "%");
		}
		
		Pages<FinanceAccountRecord> resultPage=financeAccountRecordMan.selectFinanceAccountList(page,farExample);
		//请求传入
		request.setAttribute("page",  resultPage);
		// The view gets both the page object and its row list, under the names page and
		// accountList.
		request.setAttribute("accountList", resultPage.getRoot());
		
		return "accountList";
	}
	
	//接收传入的账户信息成功并能输出账户类型选择框
	public String insertAccountInit(){
		
		PubUserVO user=MyUtils.getUserInfo();
		//作为键值给accountTypeMap的hashMap来传入
		Map<String, String> accountTypeMap=new HashMap<String, String>();
		// The account-type choices come from the dictionary finance_account_type, looked up for
		// the current user's superior username.
		accountTypeMap.put("dictionaryId", "finance_account_type");
		accountTypeMap.put("superiorUsername", user.getSuperiorUsername());
		//获取字典列表对应的数据集合
		List<DictionaryItemVO> accountTypes=dictionaryMan.getDictionaryItemVOByDictoryId(accountTypeMap);
		request.setAttribute("accountTypes", accountTypes);
		return "accountInsert" ;
		
	}
	
	//新建账户信息存储
	public String insertAccount() throws Exception{
		//传入信息是否为网银账号
		String onlineAccount=request.getParameter("onlineAccount");
		// onlineAccount is the raw request parameter, which may be null, and it is passed on
		// unparsed; the boolean result picks the success or failure message.
		boolean falg=financeAccountRecordMan.insertAccount(financeAccountRecord,onlineAccount);
		request.setAttribute("operateName", falg?"保存成功":"保存失败");
		request.setAttribute("operateNametype", falg?"success":"fail");
		
		// Going back through the list action applies the current filter and paging again, so the
		// user lands on the list with the message shown.
		return selectFinanceAccountList();
	}
	
	//删除账户信息
	public String deleteFinanceAccount() throws Exception{
		   // The service answers with a status word. success means all accounts were deleted, and
		   // account-association means some accounts could not be deleted because finance business
		   // refers to them. Any other value means a general failure. account-association keeps
		   // the fail type but gets its own message.
		   String str= financeAccountRecordMan.deleteFinanceAccount(idList);
			String operateName="删除失败";
			String operateNametype="fail";
			if("success".equals(str)){
				operateName="删除成功";
				operateNametype="success";
			}else if("account-association".equals(str)){
				operateName="有资金账户未能删除，因为它们已有相关的资金业务产生";
			}
			request.setAttribute("operateName", operateName);
			request.setAttribute("operateNametype", operateNametype);
	     return selectFinanceAccountList();
	}

		//编辑初始化
	public String updateinanceAccountInit() throws Exception{
		// Only the first id in idList is edited, so the list must hold at least one element; a
		// null or empty list throws here.
		financeAccountRecord=financeAccountRecordMan.selectByPrimaryKey(idList.get(0));
		PubUserVO user=MyUtils.getUserInfo();
		// An ordinary user who opens an account under another superior username gets the record
		// cleared and a failure message on the list page. A record that is not found skips this
		// check and still opens the edit view with a null record.
		if(financeAccountRecord!=null && pubUserMan.checkDefaultSuperUser(user)==null
				&& !user.getSuperiorUsername().equals(financeAccountRecord.getSuperiorUsername())){
			financeAccountRecord=null;
			request.setAttribute("operateName", "操作失败");
			request.setAttribute("operateNametype", "fail");
			return selectFinanceAccountList();
		}
		// Called for its side effect of putting accountTypes on the request; its return value is
		// ignored so that the edit view is returned instead.
		insertAccountInit();
		return "accountUpdate" ;
	}

	public String updateAccount() throws Exception{
		//传入信息是否为网银账号
		String onlineAccount=request.getParameter("onlineAccount");
		// Unlike insert, this service call returns a string, and only the exact word success
		// counts; null or any other value shows the failure message.
		String flag=financeAccountRecordMan.updateAccount(financeAccountRecord,onlineAccount);
		request.setAttribute("operateName", "success".equals(flag)?"修改成功":"修改失败");
		request.setAttribute("operateNametype", "success".equals(flag)?"success":"fail");
		return selectFinanceAccountList();
	}
	public FinanceAccountRecordMan getFinanceAccountRecordMan() {
		return financeAccountRecordMan;
	}

	public void setFinanceAccountRecordMan(
			FinanceAccountRecordMan financeAccountRecordMan) {
		this.financeAccountRecordMan = financeAccountRecordMan;
	}

	public DictionaryMan getDictionaryMan() {
		return dictionaryMan;
	}

	public void setDictionaryMan(DictionaryMan dictionaryMan) {
		this.dictionaryMan = dictionaryMan;
	}

	public FinanceAccountRecord getFinanceAccountRecord() {
		return financeAccountRecord;
	}

	public void setFinanceAccountRecord(FinanceAccountRecord financeAccountRecord) {
		this.financeAccountRecord = financeAccountRecord;
	}

	public IPubUserMan getPubUserMan() {
		return pubUserMan;
	}

	public void setPubUserMan(IPubUserMan pubUserMan) {
		this.pubUserMan = pubUserMan;
	}

	public List<Integer> getIdList() {
		return idList;
	}

	public void setIdList(List<Integer> idList) {
		this.idList = idList;
	}

	public String getFinanceAccountName() {
		return financeAccountName;
	}

	public void setFinanceAccountName(String financeAccountName) {
		this.financeAccountName = financeAccountName;
	}
	
	
}
