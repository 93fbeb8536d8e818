/*
 * Declares the data-access operations for annex records. It covers insert, read, update, delete
 * and count, each either by an integer key or by an example criteria object. Methods that return
 * int report how many rows were affected or counted, and selectByExample returns an untyped List.
 */
package com.dorlalix.product.vendition.dao;

import com.dorlalix.product.vendition.model.VenditionAnnexRecord;
import com.dorlalix.product.vendition.model.VenditionAnnexRecordExample;

import java.util.List;

public interface VenditionAnnexRecordDAO {
	
    void insert(VenditionAnnexRecord record);

    int updateByPrimaryKey(VenditionAnnexRecord record);

    int updateByPrimaryKeySelective(VenditionAnnexRecord record);

    List selectByExample(VenditionAnnexRecordExample example);

    VenditionAnnexRecord selectByPrimaryKey(Integer venditionAnnexRecordId);

    int deleteByExample(VenditionAnnexRecordExample example);

    int deleteByPrimaryKey(Integer venditionAnnexRecordId);

    int countByExample(VenditionAnnexRecordExample example);

    int updateByExampleSelective(VenditionAnnexRecord record, VenditionAnnexRecordExample example);

    int updateByExample(VenditionAnnexRecord record, VenditionAnnexRecordExample example);

}
