/*
 * Reads and writes customer records through iBATIS SqlMap statements in the customer_record_info
 * namespace. Lookups, updates and deletes take a primary key, a CustomerRecordInfoExample criteria
 * object or a Map of parameters. The paged queries run a count statement and then a limited list
 * statement with the same parameters, and store both results in the caller's Pages object. The
 * batch import runs in one SqlMapClient callback: it fills in each customer's id, province, code,
 * dictionary codes and creator, then queues the customer row plus one or two commission rows. The
 * depotHelper and pubUserMan collaborators are set through setters and must be present before that
 * import runs.
 */
package com.dorlalix.product.customer.dao;

import com.dorlalix.common.util.Pages;
import com.dorlalix.component.config.man.impl.ConfigMan;
import com.dorlalix.component.system.dictionary.mode.DictionaryItemVO;
import com.dorlalix.component.system.user.man.impl.PubUserMan;
import com.dorlalix.component.system.user.mode.PubUserVO;
import com.dorlalix.component.util.MyUtils;
import com.dorlalix.product.customer.man.CustomerCommisionInfoMan;
import com.dorlalix.product.customer.mode.CustomerCommisionInfo;
import com.dorlalix.product.customer.mode.CustomerRecordInfo;
import com.dorlalix.product.customer.mode.CustomerRecordInfoExample;
import com.dorlalix.product.depot.DepotHelper;
import com.dorlalix.product.online.model.ProvinceRecord;
import com.dorlalix.util.Toolkit;
import com.ibatis.sqlmap.client.SqlMapExecutor;

import java.sql.SQLException;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.dao.DataIntegrityViolationException;
import org.springframework.orm.ibatis.SqlMapClientCallback;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class CustomerRecordInfoDAOImpl extends SqlMapClientDaoSupport implements CustomerRecordInfoDAO {

	public void insert(CustomerRecordInfo record) {
		 this.getSqlMapClientTemplate().insert(
	     "customer_record_info.abatorgenerated_insert", record);
	}
	
	/**
	 * Returns the number of rows the statement changed, so 0 means no customer has that id.
	 */
	public int updateByPrimaryKey(CustomerRecordInfo record) {
		int rows = this.getSqlMapClientTemplate().update(
	     "customer_record_info.abatorgenerated_updateByPrimaryKey", record);
	     return rows;
	}
	
	public int updateByPrimaryKeySelective(CustomerRecordInfo record) {
		int rows = this.getSqlMapClientTemplate().update(
	     "customer_record_info.abatorgenerated_updateByPrimaryKeySelective", record);
	     return rows;
	}
	
	public List selectByExample(CustomerRecordInfoExample example) {
		List list = this.getSqlMapClientTemplate().queryForList(
	     "customer_record_info.abatorgenerated_selectByExample", example);
	     return list;
	}
	
	/**
	 * The mapped statement takes a CustomerRecordInfo parameter, so a blank record carrying only
	 * the id serves as the key. iBATIS queryForObject returns null when no row matches.
	 */
	public CustomerRecordInfo selectByPrimaryKey(Integer customerId) {
		CustomerRecordInfo key = new CustomerRecordInfo();
		key.setCustomerId(customerId);
		CustomerRecordInfo record = (CustomerRecordInfo) this.getSqlMapClientTemplate().queryForObject(
	     "customer_record_info.abatorgenerated_selectByPrimaryKey", key);
	     return record;
	}
	
	public int deleteByExample(CustomerRecordInfoExample example) {
		int rows = this.getSqlMapClientTemplate().delete(
			"customer_record_info.abatorgenerated_deleteByExample", example);
		return rows;
	}
	    
	public int deleteByPrimaryKey(Integer customerId) {
		CustomerRecordInfo key = new CustomerRecordInfo();
		key.setCustomerId(customerId);
		int rows = this.getSqlMapClientTemplate().delete(
			"customer_record_info.abatorgenerated_deleteByPrimaryKey", key);
		return rows;
	}
	
	public int countByExample(CustomerRecordInfoExample example) {
		Integer count = (Integer) this.getSqlMapClientTemplate().queryForObject(
	     "customer_record_info.abatorgenerated_countByExample", example);
	     return count;
	}
	/**
	 * This Map overload runs a different statement from the Example version. It calls
	 * getSqlMapClient directly, so a SQLException reaches the caller unchanged instead of being
	 * translated by the Spring template.
	 */
	@SuppressWarnings("unchecked")
	public int countByExample(Map map) throws SQLException {
		return (Integer) this.getSqlMapClient().queryForObject("customer_record_info.abatorgenerated_selectByOpenOnlineCount", map);
	}
	
	@SuppressWarnings("unchecked")
	public int updateByExampleSelective(CustomerRecordInfo record, CustomerRecordInfoExample example) {
		// The wrapper holds both the example's criteria and the new values, so the single
		// parameter object gives the mapped statement its WHERE clause and its record through
		// getRecord.
		UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
		int rows = this.getSqlMapClientTemplate().update(
	     "customer_record_info.abatorgenerated_updateByExampleSelective", parms);
	     return rows;
	}
	
	@SuppressWarnings("unchecked")
	public int updateByExample(CustomerRecordInfo record, CustomerRecordInfoExample example) {
		UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
		int rows = this.getSqlMapClientTemplate().update(
	     "customer_record_info.abatorgenerated_updateByExample", parms);
	     return rows;
	}
	
	/**
	 * Extends the example class and copies the given example through super(example), so its
	 * criteria stay visible to the statement next to the extra record property.
	 */
	@SuppressWarnings("unchecked")
	private static class UpdateByExampleParms extends CustomerRecordInfoExample {
		private Object record;
		
		public UpdateByExampleParms(Object record, CustomerRecordInfoExample example) {
			super(example);
			this.record = record;
		}

		public Object getRecord() {
			return record;
		}    
	}  
	
	 /**
	  * The count and list statements read the same map, so the total matches the filtered list. In
	  * queryForList the third argument is the skip and the fourth is the maximum. If
	  * getPageAccount returns 20 and getCurreRow returns 10, rows 21 to 30 are returned.
	  * SQLException propagates untranslated.
	  */
	 public Pages selectByManger(Pages page, Map map)
		throws SQLException {
		
		Integer count  =(Integer)this.getSqlMapClient().queryForObject("customer_record_info.abatorgenerated_selectByMangerCount", map);
		page.setCountRow(count);
		List list = this.getSqlMapClient().queryForList("customer_record_info.abatorgenerated_selectByMangerId", map, page.getPageAccount(), page.getCurreRow());
		page.setRoot(list);
		return page;
		
	}
	    
	 /**
	  * Unpaged form of the same list statement, run through the template, so errors arrive as
	  * Spring data-access exceptions.
	  */
	 public List selectByManger(Map map)
		{
			 List list = this.getSqlMapClientTemplate().queryForList("customer_record_info.abatorgenerated_selectByMangerId", map);
			return list;
		}

    /**
     * Uses queryForObject, so the filter is expected to match at most one row. It returns null
     * when none match.
     */
    public CustomerRecordInfo selectByMangerFilter(Map map){
        return (CustomerRecordInfo)this.getSqlMapClientTemplate().queryForObject(
            "customer_record_info.abatorgenerated_selectByMangerFilterId", map);
    }

    /**
     * Same count-then-page sequence as selectByManger, using the grantor statements and the
     * template, so failures arrive as Spring data-access exceptions.
     */
    public Pages selectByExample(Map haspMap, Pages page)
	{
		Integer count  =(Integer)this.getSqlMapClientTemplate().queryForObject("customer_record_info.abatorgenerated_selectBygrantorIdCount", haspMap);
		page.setCountRow(count);
		List list = this.getSqlMapClientTemplate().queryForList("customer_record_info.abatorgenerated_selectBygrantorId", haspMap, page.getPageAccount(), page.getCurreRow());
		page.setRoot(list);
		return page;
	}

    public List<CustomerRecordInfo> selectListByExample(Map haspMap){
        return this.getSqlMapClientTemplate().queryForList("customer_record_info.abatorgenerated_selectBygrantorId", haspMap);
    }
/**
 * Paging over the selectAll statements, with the skip and maximum taken from page exactly as in
 * selectByManger.
 */
public Pages selectByExampleAll(Map haspMap, Pages page)
	{
		Integer count  =(Integer)this.getSqlMapClientTemplate().queryForObject("customer_record_info.abatorgenerated_selectAll_count", haspMap);
		page.setCountRow(count);
		List list = this.getSqlMapClientTemplate().queryForList("customer_record_info.abatorgenerated_selectAll", haspMap, page.getPageAccount(), page.getCurreRow());
		page.setRoot(list);
		return page;
	}
    public List<CustomerRecordInfo> selectListByExampleAll(Map hashMap){
        return this.getSqlMapClientTemplate().queryForList(
            "customer_record_info.abatorgenerated_selectAll", hashMap);
    }
	/**
	 * The int argument is boxed and passed as the whole parameter object of the statement.
	 */
	public List selectByOrverCustomer(int example)
	{ 
	 List list = this.getSqlMapClientTemplate().queryForList("customer_record_info.abatorgenerated_selectByOrverCustomer", example);
	 return list;
	}

	 public List selectByOrverCustomerAll(Map example)
	{ 
	 List list = this.getSqlMapClientTemplate().queryForList("customer_record_info.abatorgenerated_selectByOrverCustomerExp", example);
	 return list;
	}
	
	
		/**
		 * Returns "success" or the error message of this run. A database error reaches the caller.
		 */
		public String insertInCustomerBatch(final List<CustomerRecordInfo> cusotmerlist) throws Exception,
		DataIntegrityViolationException {
				String result;
				try {

				   // Each run takes its message from the value the callback returns.
					result = (String) this.getSqlMapClientTemplate().execute(new SqlMapClientCallback() {

						// Every statement queued on this executor after startBatch waits until
						// executeBatch. The duplicate-code query below goes through the template
						// instead of this executor.
						public Object doInSqlMapClient(SqlMapExecutor executor)
						throws SQLException {
					    executor.startBatch();

					    int batch = 0;					   
					    // The current user's superior username scopes the whole import. It sets
					    // each customer's owner, the duplicate-code check and the generated codes.
					    PubUserVO user = MyUtils.getUserInfo();
						
						// These three lists and the lists below are loaded once before the loop,
						// and every customer is resolved against them.
						List alCustomerRank = depotHelper.getDictionaryItemVOByCode("customer_ratings", user);//客户等级
						List alCompanyNatures = depotHelper.getDictionaryItemVOByCode("company_natures", user);//客户类型
						List alPaymentType = depotHelper.getDictionaryItemVOByCode("payment_type", user);//客户结算方式
						List userList = depotHelper.getuserListBySuperiorUsername(user.getSuperiorUsername());
						//公司管理员
						PubUserVO superUser = null;
						// A failed lookup stops the import, since the creator and grant rows
						// below dereference superUser.
						try{
							superUser = pubUserMan.getPubUserVOByAccout(user.getSuperiorUsername());
						}catch(Exception e){
							throw new RuntimeException(e);
						}
						List<ProvinceRecord> provinList = Toolkit.getInstance().getWholeProvinceList();
						for(CustomerRecordInfo cusotmerdeVO:cusotmerlist){
							// The criteria object is rebuilt for each customer, so the code
							// condition from one customer never carries over to the next.
							CustomerRecordInfoExample customerExample = new CustomerRecordInfoExample();
							CustomerRecordInfoExample.Criteria customerCriterai = customerExample.createCriteria();
							customerCriterai.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
							// This key becomes the customer id and is reused as customerId in the
							// commission rows further down.
							int CustomerRecordId = Toolkit.getInstance().getNextKey("CustomerRecordId");
							cusotmerdeVO.setCustomerId(CustomerRecordId);
							cusotmerdeVO.setSuperiorUsername(user.getSuperiorUsername());
							String customerCode = cusotmerdeVO.getCustomerCode();
							// The province name must equal a known name exactly, including case.
							// On a match the record takes the list's name and code.
							ProvinceRecord resultProvinceRecord = getProvinceRecord(provinList,cusotmerdeVO.getCustomerProvinceName());
							if(resultProvinceRecord != null){
								cusotmerdeVO.setCustomerProvinceName(resultProvinceRecord.getProvinceName()) ;
								cusotmerdeVO.setCustomerProvinceCode(resultProvinceRecord.getProvinceCode()) ;
							}else{
								// Returning early stops the loop and skips the final executeBatch;
								// the returned text carries the reason.
								return "客户所在省份:"+ cusotmerdeVO.getCustomerProvinceName().trim()+"不存在，请填写正确的省份名称！";
							}
							// A supplied code is trimmed before the existence check. If it is
							// blank, a new code is generated for the company.
							if(customerCode != null && !"".equals(customerCode.trim()))
					        {
								customerCriterai.andCustomerCodeEqualTo(customerCode.trim());
					            List list = selectByExample(customerExample);
					            if(list != null && list.size() > 0){
					                return "客户编号:"+ customerCode.trim()+"已存在，不能录入重复的客户编号！";
					            }				            
					        }
					        else
					        {
					            customerCode = Toolkit.getInstance().generateCode("customerCode", user.getSuperiorUsername());
					        }
					        if(customerCode == null || "".equals(customerCode))
					        {
					            return "客户编号生成失败！！";
					        }
					        // A supplied code is stored as read, without the trim. For " A01 " the
					        // check looks for "A01" but the record keeps " A01 ".
					        cusotmerdeVO.setCustomerCode(customerCode);
					        //客户等级
					        if(cusotmerdeVO.getCustomerRank() != null && !"".equals(cusotmerdeVO.getCustomerRank())){
					        	String tempCode = getItemCodeByItemName(alCustomerRank,cusotmerdeVO.getCustomerRank());
					        	cusotmerdeVO.setCustomerRankCode(tempCode);
					        	if("".equals(tempCode)){
					        		cusotmerdeVO.setCustomerRank("");
					        	}
					        }
					        //客户类型	
						    if(cusotmerdeVO.getCustomerNature() != null && !"".equals(cusotmerdeVO.getCustomerNature())){
						    	 String tempCode = getItemCodeByItemName(alCompanyNatures,cusotmerdeVO.getCustomerNature());
						    	 cusotmerdeVO.setCustomerNatureCode(tempCode);
						    	 if("".equals(tempCode)){
						    		 cusotmerdeVO.setCustomerNature("");
						    	 }
						     }
						     //客户结算类型
						     if(cusotmerdeVO.getSettlementType() != null && !"".equals(cusotmerdeVO.getSettlementType())){
						           String tempCode = getItemCodeByItemName(alPaymentType,cusotmerdeVO.getSettlementType());
		                	       cusotmerdeVO.setSettlementTypeCode(tempCode);
		                	       if("".equals(tempCode)){
		                	    	   cusotmerdeVO.setSettlementType("");
		                	       }
						      }	
						      //经办人
						      if(cusotmerdeVO.getCreator() !=null && !"".equals(cusotmerdeVO.getCreator())){
						    	    PubUserVO resultUser = getItemNameByUser(userList,cusotmerdeVO.getCreator());
						    	    if(resultUser != null){
						    	    	cusotmerdeVO.setCreatorId(resultUser.getId()); 
						    	    }else{
						    	    	 cusotmerdeVO.setCreatorId(superUser.getId());
						    	    	 cusotmerdeVO.setCreator(superUser.getSysUsersName());
						    	    }
						      }else{
						    	  cusotmerdeVO.setCreatorId(superUser.getId());
								  cusotmerdeVO.setCreator(superUser.getSysUsersName());
						      }
						      cusotmerdeVO.setCreateDate(new Date());
						      // Queued, not executed. Later customers in the same list are not
						      // compared against it by the duplicate-code query.
						      executor.insert("customer_record_info.abatorgenerated_insert", cusotmerdeVO);
						      //插入被委托的客户信息
						      int commisionId = Toolkit.getInstance().getNextKey("customer_commision_info_Index");
						      CustomerCommisionInfo commisionInfo = new CustomerCommisionInfo();
						      commisionInfo.setCommisionId(commisionId);
						      commisionInfo.setCustomerId(CustomerRecordId);
						      commisionInfo.setCustomerShort(cusotmerdeVO.getCustomerShort());
						      commisionInfo.setGrantorId(cusotmerdeVO.getCreatorId());
						      commisionInfo.setGrantor(cusotmerdeVO.getCreator());
						      commisionInfo.setSuperiorUsername(user.getSuperiorUsername());
						      executor.insert("customer_commision_info.abatorgenerated_insert",commisionInfo);
						      // Adds a second commission row for the administrator only when the
						      // creator is someone else. So each customer gets one row if the
						      // administrator is the creator, and two otherwise.
						      if(cusotmerdeVO.getCreatorId() != null && cusotmerdeVO.getCreatorId().intValue() != superUser.getId()){
						    	  int supercommisionId = Toolkit.getInstance().getNextKey("customer_commision_info_Index");
								  CustomerCommisionInfo supercommisionInfo = new CustomerCommisionInfo();
								  supercommisionInfo.setCommisionId(supercommisionId);
								  supercommisionInfo.setCustomerId(CustomerRecordId);
								  supercommisionInfo.setCustomerShort(cusotmerdeVO.getCustomerShort());
								  supercommisionInfo.setGrantorId(superUser.getId());
								  supercommisionInfo.setGrantor(superUser.getSysUsersName());
								  supercommisionInfo.setSuperiorUsername(user.getSuperiorUsername());
								  executor.insert("customer_commision_info.abatorgenerated_insert",supercommisionInfo);
						      }
						      // Flushes every 500 customers, up to 1500 statements. For 1200
						      // customers it flushes at 500 and 1000, and the executeBatch after the
						      // loop sends the last 200.
						      if(++batch == 500){
						    	  executor.executeBatch();
						    	  batch = 0;
						      }
						      
						}				       
					    // Sends whatever the last partial batch holds. "success" is returned only
					    // after every customer has passed its checks and been queued.
					    executor.executeBatch();
					    return "success";
					}
				});
}
catch (DataIntegrityViolationException e) {
	// Logged separately so duplicate-key failures are recognisable. It is rethrown, so the caller
	// still receives the exception.
	logger
	.error(" 批量插入客户资料错误编号重复",
		e);

	throw e;
}
catch (Exception ex) {
	// Any other failure, including the RuntimeException from the administrator lookup, is logged
	// and rethrown.
	logger.error(" 批量插入客户资料错误", ex);
	throw ex;
}
return result;
}



     /**
      * Linear scan that returns the value of the first item whose name matches without regard to
      * case. A null list or no match both yield "", which the import treats as not found.
      */
     private String getItemCodeByItemName(List<DictionaryItemVO> alItemList,String itemName){
		  if (alItemList != null) {
			    int iSize = alItemList.size();
			    for(int i = 0; i < iSize; i++)
			    {
			           DictionaryItemVO tempVo = (DictionaryItemVO) alItemList.get(i);
			           if (((tempVo.getItemName()).equalsIgnoreCase(itemName))) {
			           return tempVo.getItemValue();
			       }
		      }
		      return "";
		 } else {
		    return "";
		 }
	
     }
     
     /**
      * Case-sensitive exact comparison. It returns the first matching record, or null, which makes
      * the import stop with a message.
      */
     private ProvinceRecord getProvinceRecord(List<ProvinceRecord> provinceList,String customerProvinceName){
	  	  ProvinceRecord code = null;
		  for(ProvinceRecord record:provinceList){
			    if(customerProvinceName.equals(record.getProvinceName())){
			    	code = record;
			    	break;
			    }
		  }
	      return code;	
     }
 	/**
 	 * Both names are trimmed and upper-cased before comparing, so " alice" matches "ALICE". It
 	 * returns the first match, or null.
 	 */
 	private PubUserVO getItemNameByUser(List<PubUserVO> userlist, String username){
 		PubUserVO user = null;
 		for(PubUserVO aluser : userlist){
 			if (aluser.getSysUsersName().trim().toUpperCase().equals(username.trim().toUpperCase())){
 				user = aluser;
 				break;
 			}
 		}
 		return user;
 	}
	
	
	/**
	 * Filled by the setters below. The batch import reads depotHelper and pubUserMan.
	 */
	private CustomerCommisionInfoMan customerCommisionInfoMan;
	private PubUserMan pubUserMan;
	private ConfigMan configMan;
	private DepotHelper depotHelper;
	
	public void setCustomerCommisionInfoMan(CustomerCommisionInfoMan customerCommisionInfoMan) {
	    this.customerCommisionInfoMan = customerCommisionInfoMan;
	}
	
	public void setPubUserMan(PubUserMan pubUserMan) {
	    this.pubUserMan = pubUserMan;
	}

	public void setConfigMan(ConfigMan configMan) {
	    this.configMan = configMan;
	}

	public void setDepotHelper(DepotHelper depotHelper) {
	    this.depotHelper = depotHelper;
	}
	    
	/**
	 * The count is returned boxed, as the statement produced it.
	 */
	public Integer selectTodayCustomerIncrement(Map<String, Object> queryMap) {
	    return (Integer) this.getSqlMapClientTemplate().queryForObject("customer_record_info.selectTodayCustomerIncrement", queryMap);
	}
	
	/**
	 * Returns the number of rows the update changed.
	 */
	public int updateOpenOnlineTime(Map map){
		return this.getSqlMapClientTemplate().update("customer_record_info.updateOpenOnlineTime", map);
	}
}
