/*
 * Declares persistence for security-code records in two forms. Single-row access goes by the
 * Integer key securtityRecordId. Bulk select, count, update and delete are driven by a
 * BackpasswordSecurtityRecordExample criteria object. The update and delete methods return
 * affected row counts, while insert returns nothing.
 */
package com.dorlalix.product.email.dao;

import com.dorlalix.product.email.model.BackpasswordSecurtityRecord;
import com.dorlalix.product.email.model.BackpasswordSecurtityRecordExample;

import java.util.List;

public interface BackpasswordSecurtityRecordDAO {
	
    void insert(BackpasswordSecurtityRecord record);
    
    int updateByPrimaryKey(BackpasswordSecurtityRecord record);
    
    int updateByPrimaryKeySelective(BackpasswordSecurtityRecord record);

    /**
     * Raw List holding the BackpasswordSecurtityRecord rows that match the example's criteria.
     */
    List selectByExample(BackpasswordSecurtityRecordExample example);
    
    BackpasswordSecurtityRecord selectByPrimaryKey(Integer securtityRecordId);
    
    int deleteByExample(BackpasswordSecurtityRecordExample example);
    
    int deleteByPrimaryKey(Integer securtityRecordId);
    
    int countByExample(BackpasswordSecurtityRecordExample example);

    int updateByExampleSelective(BackpasswordSecurtityRecord record, BackpasswordSecurtityRecordExample example);
    
    int updateByExample(BackpasswordSecurtityRecord record, BackpasswordSecurtityRecordExample example);
}
