/*
 * Wraps the DAO as a service. insert takes the record id from Toolkit's key sequence before
 * writing. The deletes, insert and selective key update log failures and rethrow them.
 * selectByExample(String) builds a username criteria and returns one record. Most remaining
 * methods call the DAO directly, and the DAO must be injected through
 * setBackpasswordSecurtityRecordDAO first.
 */
package com.dorlalix.product.email.man;

import com.dorlalix.common.man.BaseMan;
import com.dorlalix.product.email.dao.BackpasswordSecurtityRecordDAO;
import com.dorlalix.product.email.model.BackpasswordSecurtityRecord;
import com.dorlalix.product.email.model.BackpasswordSecurtityRecordExample;
import com.dorlalix.util.Toolkit;

import java.util.List;

/**
 * 找回登录密码安全码实现类
 * 
 * @see com.dorlalix.product.email.model.BackpasswordSecurtityRecord
 */
public class BackpasswordSecurtityRecordManImpl extends BaseMan  implements BackpasswordSecurtityRecordMan{
	
	private BackpasswordSecurtityRecordDAO backpasswordSecurtityRecordDAO;
	
    public int countByExample(BackpasswordSecurtityRecordExample example) {
        return backpasswordSecurtityRecordDAO.countByExample(example);
    }

    public int deleteByExample(BackpasswordSecurtityRecordExample example) throws Exception {
       try{
    	   // Returns 1 whatever the number of deleted rows, zero included; the DAO's row count is
    	   // dropped.
    	   backpasswordSecurtityRecordDAO.deleteByExample(example);
    	   return 1;
       }catch(Exception e){
    	   logger.error("删除用户安全码记录错误",e);
       throw e;
       }
    }

    public int deleteByPrimaryKey(Integer securtityRecordId) throws Exception {
      try{
    	 return backpasswordSecurtityRecordDAO.deleteByPrimaryKey(securtityRecordId);
       }catch(Exception e){
    	   logger.error("删除用户安全码记录错误",e);
       throw e;
       }
    }

    public int insert(BackpasswordSecurtityRecord record) throws Exception {
        try{
        // If getNextKey fails, nothing is inserted, and the exception is logged and rethrown like
        // a DAO failure.
        int securtityRecordId = Toolkit.getInstance().getNextKey("back_password_security_record_index");
		record.setSecurtityRecordId(securtityRecordId);
		backpasswordSecurtityRecordDAO.insert(record);
		// Returns 1 on success; a failure surfaces as the rethrown exception, never as 0.
		return 1;
        }catch(Exception e){
        	logger.error("申请密码安全码错误",e);
    	    throw e;
        }
    }

    public List selectByExample(BackpasswordSecurtityRecordExample example) {
    	return backpasswordSecurtityRecordDAO.selectByExample(example);
    }

    public BackpasswordSecurtityRecord selectByPrimaryKey(Integer securtityRecordId) {
        return backpasswordSecurtityRecordDAO.selectByPrimaryKey(securtityRecordId);
    }

    public int updateByExample(BackpasswordSecurtityRecord record, BackpasswordSecurtityRecordExample example) {
        return 0;
    }

    public int updateByExampleSelective(BackpasswordSecurtityRecord record, BackpasswordSecurtityRecordExample example) {
        return backpasswordSecurtityRecordDAO.updateByExampleSelective(record, example);
    }

    public int updateByPrimaryKey(BackpasswordSecurtityRecord record) {
        return backpasswordSecurtityRecordDAO.updateByPrimaryKey(record);
    }

    public int updateByPrimaryKeySelective(BackpasswordSecurtityRecord record) throws Exception {
       try{
         // Passes the DAO's row count through; 0 means no row had the record's key.
         return backpasswordSecurtityRecordDAO.updateByPrimaryKeySelective(record);
       }catch(Exception e){
    	   logger.error("修改密码安全码错误",e);
		   throw e;
	   }
	 }
    
	public BackpasswordSecurtityRecord selectByExample(String username) {
		BackpasswordSecurtityRecordExample backExample = new BackpasswordSecurtityRecordExample();
		BackpasswordSecurtityRecordExample.Criteria backCriteria =  backExample.createCriteria();
		// The username is trimmed before matching, so a padded name such as " u1 " matches records
		// stored for "u1".
		backCriteria.andUsernameEqualTo(username.trim());
		List<BackpasswordSecurtityRecord> list = selectByExample(backExample);
		// When several rows share the username, the first one the query returns is used; when none
		// match, null is returned.
		if(list != null && list.size()>0){
			return list.get(0);
		}
		return null;
	}

	public void setBackpasswordSecurtityRecordDAO(
			BackpasswordSecurtityRecordDAO backpasswordSecurtityRecordDAO) {
		this.backpasswordSecurtityRecordDAO = backpasswordSecurtityRecordDAO;
	}


    
}
