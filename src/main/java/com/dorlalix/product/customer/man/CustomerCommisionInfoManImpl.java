/*
 * Maintains the commission rows that link each customer to the users credited with it. It uses the
 * commission DAO for those rows, the record manager for the customer's creator fields, a user
 * manager to resolve the current user's superior, and the Toolkit sequence for new keys. The
 * simple methods delegate directly to the DAO. The three reassignment methods delete existing
 * links, rewrite record ownership where needed, then insert fresh rows stamped with the logged-in
 * user's superior username taken from MyUtils.
 */
package com.dorlalix.product.customer.man;

import com.dorlalix.common.man.BaseMan;
import com.dorlalix.common.util.Pages;
import com.dorlalix.component.config.man.impl.ConfigMan;
import com.dorlalix.component.system.user.man.impl.PubUserMan;
import com.dorlalix.component.system.user.mode.PubUserVO;
import com.dorlalix.component.util.MyUtils;
import com.dorlalix.product.customer.dao.CustomerCommisionInfoDAO;
import com.dorlalix.product.customer.mode.CustomerCommisionInfo;
import com.dorlalix.product.customer.mode.CustomerCommisionInfoExample;
import com.dorlalix.product.customer.mode.CustomerRecordInfo;
import com.dorlalix.product.customer.mode.CustomerRecordInfoExample;
import com.dorlalix.util.Toolkit;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class CustomerCommisionInfoManImpl   extends BaseMan implements CustomerCommisionInfoMan{
    /**
     * The DAO and the two managers below are supplied through setters and used without null
     * checks, so they must be set before any method that calls them.
     */
    private CustomerCommisionInfoDAO customerCommisionInfoDAO;
    private CustomerRecordInfoMan customerRecordInfoMan;
    private PubUserMan pubUserMan;
    private ConfigMan configMan;
    

    

	public void setConfigMan(ConfigMan configMan) {
		this.configMan = configMan;
	}

	public int countByExample(CustomerCommisionInfoExample example) {
		return customerCommisionInfoDAO.countByExample(example);
    
    }

    public int deleteByExample(CustomerCommisionInfoExample example)throws Exception {
    	
        return customerCommisionInfoDAO.deleteByExample(example);
    }

    public int deleteByPrimaryKey(Integer commisionId) {
        return customerCommisionInfoDAO.deleteByPrimaryKey(commisionId);
    }

    /**
     * Unlike the reassignment methods, this draws no key from the Toolkit sequence, so the caller
     * must supply the commission ID; it returns 1 whatever the DAO reports.
     */
    public int insert(CustomerCommisionInfo record) throws Exception{
    	customerCommisionInfoDAO.insert(record);
        return 1;
    }


    public List selectByExample(CustomerCommisionInfoExample example) {
        return customerCommisionInfoDAO.selectByExample(example);
    }
    
    public Pages<CustomerCommisionInfo> selectByExample(CustomerCommisionInfoExample example,Pages page) {
        return customerCommisionInfoDAO.selectByExample(example ,page);
    }
    
    public CustomerCommisionInfo selectByPrimaryKey(Integer commisionId) {
        return customerCommisionInfoDAO.selectByPrimaryKey(commisionId);
    }

    public int updateByExample(CustomerCommisionInfo record,CustomerCommisionInfoExample example) {
        return customerCommisionInfoDAO.updateByExample(record,example);
    }

    public int updateByExampleSelective(CustomerCommisionInfo record,
            CustomerCommisionInfoExample example) {
        return customerCommisionInfoDAO.updateByExampleSelective(record,example);
    }

    public int updateByPrimaryKey(CustomerCommisionInfo record) {
        return customerCommisionInfoDAO.updateByPrimaryKey(record);
    }

    public int updateByPrimaryKeySelective(CustomerCommisionInfo record) {
        return customerCommisionInfoDAO.updateByPrimaryKeySelective(record);
    }

    public CustomerCommisionInfoDAO getCustomerCommisionInfoDAO() {
        return customerCommisionInfoDAO;
    }

    public void setCustomerCommisionInfoDAO(
            CustomerCommisionInfoDAO customerCommisionInfoDAO) {
        this.customerCommisionInfoDAO = customerCommisionInfoDAO;
    }
    
    /**
     * Reassigns one customer in four steps. All of its commission rows are deleted and its record
     * rows get the grantor as creator. New rows are then inserted for the grantor, for the current
     * user's superior, and for each user in the comma-separated userId list, named from username
     * at the same position. The superior is skipped when it equals the grantor, and a listed user
     * is skipped when it equals either one, while a user repeated in the list gets one row per
     * occurrence.
     */
    public int updateByPrimaryKeyBychangge(CustomerCommisionInfo record,String userId,String username) throws Exception{
		try {
			// The logged-in user supplies the superior username stamped on every inserted row and
			// the account used to find the superior.
			PubUserVO user = MyUtils.getUserInfo();
			/**1 删除提成表中当前客户的所有记录*/
			CustomerCommisionInfoExample example = new CustomerCommisionInfoExample();
		    CustomerCommisionInfoExample.Criteria criteria = example.createCriteria();
		    criteria.andCustomerIdEqualTo(record.getCustomerId());		     
		    // Deleting first means the inserts below rebuild the customer's links from nothing
		    // rather than adding to the old ones.
		    customerCommisionInfoDAO.deleteByExample(example);
		     
		     
		     /**2 修改记录表中当前客户的记录人为被授权人*/
			 CustomerRecordInfoExample recordexample = new CustomerRecordInfoExample();
			 CustomerRecordInfoExample.Criteria recordcriteria=recordexample.createCriteria();
			 recordcriteria.andCustomerIdEqualTo(record.getCustomerId());
			 CustomerRecordInfo recordVo = new CustomerRecordInfo();
			 recordVo.setCreator(record.getGrantor());
			 recordVo.setCreatorId(record.getGrantorId());
			 recordVo.setCustomerId(record.getCustomerId());
			 customerRecordInfoMan.updateByExampleSelective(recordVo,recordexample);
			 		
			 /**3重新插入表关系（当前用户（交单人）和新授权人） */
			 int commisionId = Toolkit.getInstance().getNextKey(
		                "customer_commision_info_Index");
			 CustomerCommisionInfo commisionInfo = new CustomerCommisionInfo();
			 commisionInfo.setCommisionId(commisionId);
			 commisionInfo.setCustomerId(record.getCustomerId());
			 commisionInfo.setCustomerShort(record.getCustomerShort());
			 commisionInfo.setGrantorId(record.getGrantorId());   			//获取被授权人ID
			 commisionInfo.setGrantor(record.getGrantor());    
			 commisionInfo.setSuperiorUsername(user.getSuperiorUsername());
			 customerCommisionInfoDAO.insert(commisionInfo);
			 			 
			/**插入表关系（当前用户（交单人）的上级）*/
			PubUserVO superUser = pubUserMan.getPubUserVOByAccout(user.getSuperiorUsername());
			if (record.getGrantorId()!=superUser.getId()) {
				int supercommisionId = Toolkit.getInstance().getNextKey(
		                "customer_commision_info_Index");
				 CustomerCommisionInfo supercommisionInfo = new CustomerCommisionInfo();
				 supercommisionInfo.setCommisionId(supercommisionId);
				 supercommisionInfo.setCustomerId(record.getCustomerId());
				 supercommisionInfo.setCustomerShort(record.getCustomerShort());
				 supercommisionInfo.setGrantorId(superUser.getId());   			//获取上级授权人ID
				 supercommisionInfo.setGrantor(superUser.getSysUsersName());    
				 supercommisionInfo.setSuperiorUsername(user.getSuperiorUsername());
				 customerCommisionInfoDAO.insert(supercommisionInfo);
			}
			
			 /**4重新插入表关系（当前用户（交单人）和数据权限的用户） */
			StringTokenizer tokeid = new StringTokenizer(userId, ",");
			StringTokenizer tokenname = new StringTokenizer(username, ",");
			// Both arrays are sized from their own token counts, but the loop is driven by the ID
			// tokens, so username needs at least as many entries as userId or nextToken throws
			// NoSuchElementException; extra names are ignored.
			String[] id = new String[tokeid.countTokens()];
			String[] name = new String[tokenname.countTokens()];
			// Only the name count gates this block, so an empty username string skips every listed
			// user even when userId has entries.
			if(name!=null&&name.length>0){
				int k = 0;
				while (tokeid.hasMoreTokens()) {
					id[k] = tokeid.nextToken();
					name[k] = tokenname.nextToken();
					k++;
				}
				 for(int i=0;i<id.length;i++){
					 // Example: userId "5,7,9", username "A,B,C", grantor 7 and superior 9 insert
					 // one row, for user 5 named A. A non-numeric ID makes parseInt throw, and
					 // that exception is logged and rethrown after the earlier steps have run.
					 int tempuserId = Integer.parseInt(id[i]);
						if (tempuserId != record.getGrantorId()&&tempuserId != superUser.getId()) {
							int commiid = Toolkit.getInstance().getNextKey(
					                "customer_commision_info_Index");
							CustomerCommisionInfo commision = new CustomerCommisionInfo();
							commision.setCommisionId(commiid);
							commision.setCustomerId(record.getCustomerId());
							commision.setCustomerShort(record.getCustomerShort());
							commision.setGrantorId(tempuserId);   			//获取被授权人ID
							commision.setGrantor(name[i]);    
							commision.setSuperiorUsername(user.getSuperiorUsername());
							customerCommisionInfoDAO.insert(commision);
						}
				 }	
				
        		
			}
			 
			 return 1;
			
			
		} catch (Exception e) {
			logger.error("修改分管时出错",e);
			throw e;
		}
	

    }
    
    /**
     * Moves the customers found for creator A over to B. Each returned record whose creator is A
     * gets B as its creator. Every returned customer, whoever created it, loses its commission row
     * for A and gains one for B unless a B row already exists. Returns 3 and changes nothing when
     * the lookup finds no records, otherwise 1.
     */
    public int updateByPrimaryKeyByOrverCustomer(int creatorIdA,int creatorIdB,String creatorName)throws Exception{
    	PubUserVO user = MyUtils.getUserInfo();
   		List resultPage = customerRecordInfoMan.selectByOrverCustomer(creatorIdA);
   		if(resultPage!=null&&resultPage.size()>0){   			
   			List<CustomerRecordInfo> recordList = (List<CustomerRecordInfo>)resultPage;
   			List li = new ArrayList();
   			List manger = new ArrayList();
   			List<Integer> allli =new ArrayList();
   			// Example with A=3: a record for customer 10 created by 3 goes into manger, a record
   			// for customer 11 created by 5 does not, and both IDs go into allli.
   			for(int i=0;i<recordList.size();i++){
   				CustomerRecordInfo record = (CustomerRecordInfo)recordList.get(i);
   				if(record.getCreatorId()==creatorIdA){            		  
   					manger.add(record.getCustomerId());            		  
   				}else{
   					li.add(record.getCustomerId());
   				}
   				allli.add(record.getCustomerId());
   			} 
   			
   			//提成表 删除A的记录
   			CustomerCommisionInfoExample commsionexample = new CustomerCommisionInfoExample();
			CustomerCommisionInfoExample.Criteria  commsioncriteria = commsionexample.createCriteria();	
			 if(allli!=null&&allli.size()>0){
				 // The delete is limited to rows whose grantor is A, so other users' links for
				 // these customers remain.
				 commsioncriteria.andCustomerIdIn(allli);
				 commsioncriteria.andGrantorIdEqualTo(creatorIdA);
				 customerCommisionInfoDAO.deleteByExample(commsionexample);
			 }	 
			

			//记录表 A-> B
				CustomerRecordInfo recordVo = new CustomerRecordInfo();
				recordVo.setCreator(creatorName);
				recordVo.setCreatorId(creatorIdB);
				CustomerRecordInfoExample recordexample = new CustomerRecordInfoExample();
				CustomerRecordInfoExample.Criteria recordcriteria = recordexample.createCriteria();
				// Only customers created by A change owner; customers created by others keep their
				// record creator.
				if(manger!=null&&manger.size()>0){
					recordcriteria.andCustomerIdIn(manger);
					customerRecordInfoMan.updateByExampleSelective(recordVo,recordexample);
				}
				for(int i=0;i<allli.size();i++){
				/*查询提成表中是否已有B的关系*/
		            CustomerCommisionInfoExample hostrycommsionexample = new CustomerCommisionInfoExample();
					CustomerCommisionInfoExample.Criteria hostrycommsioncriteria  = hostrycommsionexample.createCriteria();	
					hostrycommsioncriteria.andCustomerIdEqualTo(allli.get(i));
					hostrycommsioncriteria.andGrantorIdEqualTo(creatorIdB);
					// Checking for an existing B row keeps B at one row per customer, even when
					// the same customer ID appears twice in allli, because the second pass finds
					// the row the first pass inserted.
					List<CustomerCommisionInfo> CommisionInfoList = customerCommisionInfoDAO.selectByExample(hostrycommsionexample);
					if(CommisionInfoList==null||CommisionInfoList.size()<=0){					
					//插入提成表B关系
					
					int commisionId = Toolkit.getInstance().getNextKey(
			                "customer_commision_info_Index");
					// Rows inserted here carry no customer short name, unlike the rows inserted by
					// the other reassignment methods.
					CustomerCommisionInfo commisionInfo = new CustomerCommisionInfo();
					commisionInfo.setCommisionId(commisionId);
					commisionInfo.setCustomerId(allli.get(i));
					commisionInfo.setGrantorId(creatorIdB);   			//获取被授权人ID
					commisionInfo.setGrantor(creatorName);  
					commisionInfo.setSuperiorUsername(user.getSuperiorUsername());
					customerCommisionInfoDAO.insert(commisionInfo);
					}
				}   		 
				 return 1; 
   			
   		}else{
   			return 3;
   		} 
   	}
   
   
   /**
    * 批量授权
    * 假如用户输入 customerIdlist  = {123，456，789}    
    *			 salmanidList = {007，008}
    *			1、则循环123-》007，008
    *				then 456-》007，008  then 789-》007，008
    *			2、批量修改授权
    *
    */
   public String updateBatchCustomerTocharge(List<Integer> customerIdlist,List<Integer> salesmanIdList,List<String> salesmanNameList)throws Exception{
	   			
	   try {
	   	   PubUserVO user = MyUtils.getUserInfo();
	   	   // Each customer-salesman pair has its existing row deleted and a new one inserted, so
	   	   // after success it has exactly one row whatever it had before. Three customers and two
	   	   // salesmen mean six deletes and six inserts, each insert with a new sequence key.
	   	   for(Integer customerid:customerIdlist){
	   		   for(int i=0;i<salesmanIdList.size();i++){
	   			   Integer salesmanId = salesmanIdList.get(i);
	   			   // salesmanNameList is read at the same index, so it must be at least as long as
	   			   // salesmanIdList or get throws IndexOutOfBoundsException.
	   			   String salesmanName =salesmanNameList.get(i);
	   			   //删除提成表记录
	   			   CustomerCommisionInfoExample example = new CustomerCommisionInfoExample();
				   CustomerCommisionInfoExample.Criteria criteria = example.createCriteria();
				   criteria.andCustomerIdEqualTo(customerid);
				   criteria.andGrantorIdEqualTo(salesmanId);				   		     
				   customerCommisionInfoDAO.deleteByExample(example);
				   
				   //重新插入提成表记录
				   int commisionId = Toolkit.getInstance().getNextKey("customer_commision_info_Index");
				   CustomerCommisionInfo commisionInfo = new CustomerCommisionInfo();
				   commisionInfo.setCommisionId(commisionId);
				   commisionInfo.setCustomerId(customerid);
				   commisionInfo.setGrantorId(salesmanId);   			//获取被授权人ID
				   commisionInfo.setGrantor(salesmanName);    
				   commisionInfo.setSuperiorUsername(user.getSuperiorUsername());
				   customerCommisionInfoDAO.insert(commisionInfo);
	   		   }
	   	   }
	   	   // Empty customer or salesman lists skip every write and still return "success".
	   	   return "success";

	   	} catch (Exception e) {
	   		logger.error("客户资料批量授权错误", e);
	   		throw e;
	   	}

   }

	public CustomerRecordInfoMan getCustomerRecordInfoMan() {
		return customerRecordInfoMan;
	}

	public void setCustomerRecordInfoMan(CustomerRecordInfoMan customerRecordInfoMan) {
		this.customerRecordInfoMan = customerRecordInfoMan;
	}

	public void setPubUserMan(PubUserMan pubUserMan) {
		this.pubUserMan = pubUserMan;
	}
    
    
}
