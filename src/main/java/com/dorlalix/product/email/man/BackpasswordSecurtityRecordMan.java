/*
 * Service contract for security-code records that mirrors the DAO. Here insert returns an int, and
 * insert, the deletes and selective key update may throw checked exceptions. It adds a
 * username-based lookup that returns a single record.
 */
package com.dorlalix.product.email.man;

import com.dorlalix.product.email.model.BackpasswordSecurtityRecord;
import com.dorlalix.product.email.model.BackpasswordSecurtityRecordExample;

import java.util.List;

public interface BackpasswordSecurtityRecordMan {
	
    int insert(BackpasswordSecurtityRecord record) throws Exception;
    
    int updateByPrimaryKey(BackpasswordSecurtityRecord record);
    
    int updateByPrimaryKeySelective(BackpasswordSecurtityRecord record) throws Exception;

    List selectByExample(BackpasswordSecurtityRecordExample example);
    
    /**
     * Overload that takes a username instead of criteria and returns one record or null.
     */
    BackpasswordSecurtityRecord selectByExample(String username);
    
    BackpasswordSecurtityRecord selectByPrimaryKey(Integer securtityRecordId);
    
    int deleteByExample(BackpasswordSecurtityRecordExample example) throws Exception;
    
    int deleteByPrimaryKey(Integer securtityRecordId) throws Exception;
    
    int countByExample(BackpasswordSecurtityRecordExample example);

    int updateByExampleSelective(BackpasswordSecurtityRecord record, BackpasswordSecurtityRecordExample example);
    
    int updateByExample(BackpasswordSecurtityRecord record, BackpasswordSecurtityRecordExample example);
}
