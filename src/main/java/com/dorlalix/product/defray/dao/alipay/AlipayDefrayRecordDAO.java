/*
 * Data-access contract for Alipay defray records: insert, select, update, delete and count by
 * primary key or by an AlipayDefrayRecordExample, plus one paged list query driven by a map of
 * conditions.
 */
package com.dorlalix.product.defray.dao.alipay;

import com.dorlalix.common.util.Pages;
import com.dorlalix.product.defray.model.alipay.AlipayDefrayRecord;
import com.dorlalix.product.defray.model.alipay.AlipayDefrayRecordExample;

import java.util.List;
import java.util.Map;

public interface AlipayDefrayRecordDAO {
	/**
	 * Returns nothing, unlike the update and delete methods, which return an int.
	 */
	public void insert(AlipayDefrayRecord record);

	public int updateByPrimaryKey(AlipayDefrayRecord record);
	
	public int updateByPrimaryKeySelective(AlipayDefrayRecord record);
	
	public java.util.List selectByExample(AlipayDefrayRecordExample example);
	
	public AlipayDefrayRecord selectByPrimaryKey(java.lang.Integer alipayDefrayRecordId);	
	
	public int deleteByExample(AlipayDefrayRecordExample example);	
		
	public int deleteByPrimaryKey(java.lang.Integer alipayDefrayRecordId);
	
	public int countByExample(AlipayDefrayRecordExample example);
	
	public int updateByExampleSelective(AlipayDefrayRecord record,AlipayDefrayRecordExample example);
	
	public int updateByExample(AlipayDefrayRecord record, AlipayDefrayRecordExample example);

	public Pages<AlipayDefrayRecord> selectAlipayDefrayRecordList(Pages<AlipayDefrayRecord> pages,
			Map<String, Object> map) throws Exception;
}
