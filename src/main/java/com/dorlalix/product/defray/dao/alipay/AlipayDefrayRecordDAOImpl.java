/*
 * Alipay defray record DAO on Spring's iBATIS support, where each method runs one mapped statement
 * in the alipay_defray_record namespace through SqlMapClientTemplate. Each returns that
 * statement's row count, list or object. Key-based calls wrap the id in an otherwise empty record,
 * and criteria updates wrap the record and the criteria in one parameter object. The paged list
 * runs a count statement before the page query.
 */
package com.dorlalix.product.defray.dao.alipay;

import com.dorlalix.common.util.Pages;
import com.dorlalix.product.defray.model.alipay.AlipayDefrayRecord;
import com.dorlalix.product.defray.model.alipay.AlipayDefrayRecordExample;

import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class AlipayDefrayRecordDAOImpl extends SqlMapClientDaoSupport implements
		AlipayDefrayRecordDAO {

	public void insert(AlipayDefrayRecord record)  {
		 getSqlMapClientTemplate().insert("alipay_defray_record.abatorgenerated_insert", record);
	}

	public int updateByPrimaryKey(AlipayDefrayRecord record)  {
		
		int rows = getSqlMapClientTemplate().update("alipay_defray_record.abatorgenerated_updateByPrimaryKey", record);
		return rows;
	}
	
	public int updateByPrimaryKeySelective(AlipayDefrayRecord record)  {
		int rows = getSqlMapClientTemplate().update("alipay_defray_record.abatorgenerated_updateByPrimaryKeySelective", record);
		return rows;
	}
	
	public java.util.List selectByExample(AlipayDefrayRecordExample example)  {
		List list = getSqlMapClientTemplate().queryForList("alipay_defray_record.abatorgenerated_selectByExample", example);
		return list;
	}
	
	public AlipayDefrayRecord selectByPrimaryKey(java.lang.Integer alipayDefrayRecordId)  {
		AlipayDefrayRecord key = new AlipayDefrayRecord();
		key.setAlipayDefrayRecordId(alipayDefrayRecordId);
		// queryForObject yields null when no row matches the key.
		AlipayDefrayRecord record = (AlipayDefrayRecord) getSqlMapClientTemplate().queryForObject("alipay_defray_record.abatorgenerated_selectByPrimaryKey", key);
		return record;
	}	
	
	public int deleteByExample(AlipayDefrayRecordExample example)  {
		int rows = getSqlMapClientTemplate().delete("alipay_defray_record.abatorgenerated_deleteByExample", example);
		return rows;
	}	
		
	public int deleteByPrimaryKey(java.lang.Integer alipayDefrayRecordId)  {
		AlipayDefrayRecord key = new AlipayDefrayRecord();
		key.setAlipayDefrayRecordId(alipayDefrayRecordId);
		int rows = getSqlMapClientTemplate().delete("alipay_defray_record.abatorgenerated_deleteByPrimaryKey", key);
		return rows;
	}
	
	public int countByExample(AlipayDefrayRecordExample example)  {
		// Unboxing throws NullPointerException if the count statement returns null.
		Integer count = (Integer) getSqlMapClientTemplate().queryForObject("alipay_defray_record.abatorgenerated_countByExample", example);
		return count.intValue();
	}
	
	public int updateByExampleSelective(AlipayDefrayRecord record,AlipayDefrayRecordExample example)  {
		UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
		int rows = getSqlMapClientTemplate().update("alipay_defray_record.abatorgenerated_updateByExampleSelective", parms);
		return rows;
	}
	
	public int updateByExample(AlipayDefrayRecord record, AlipayDefrayRecordExample example)  {
		UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
		int rows = getSqlMapClientTemplate().update("alipay_defray_record.abatorgenerated_updateByExample", parms);
		return rows;
	}
	
	/**
	 * Built from an existing example through super(example), it exposes the record through
	 * getRecord. One parameter object therefore carries both the new values and the where criteria
	 * for the update statements.
	 */
	private static class UpdateByExampleParms extends AlipayDefrayRecordExample {
		private Object record;
		
		public UpdateByExampleParms(Object record, AlipayDefrayRecordExample example) {
			super(example);
			this.record = record;
		}

		public Object getRecord() {
			return record;
		}
	}

	public Pages<AlipayDefrayRecord> selectAlipayDefrayRecordList(Pages<AlipayDefrayRecord> pages,
			Map<String, Object> map) throws Exception {
		try{
			// The total row count comes from a separate statement and is stored on pages before
			// the page of rows is fetched.
			Integer count = (Integer) getSqlMapClientTemplate().queryForObject("alipay_defray_record.selectAlipayDefrayRecordListCount",map);
			pages.setCountRow(count);
			// In this queryForList overload the third argument is the number of rows skipped and
			// the fourth the most rows returned. So getPageAccount supplies the offset and
			// getCurreRow the page size, and values of 20 and 10 return rows 21 to 30.
			List<AlipayDefrayRecord> list = getSqlMapClientTemplate().queryForList("alipay_defray_record.selectAlipayDefrayRecordList",
					map,pages.getPageAccount(),pages.getCurreRow());
			pages.setRoot(list);
		}catch(Exception e){
			// Logs through the logger inherited from Spring's DaoSupport and rethrows, so callers
			// still see the failure and pages keeps whatever was already set on it.
			logger.error("查询支付宝在线支付记录列表时出错",e);
			throw e;
		}
		return pages;
	}
}
