/*
 * Implements the change-record view operations by running named statements in the
 * product_depot_changge_record_view namespace through Spring's iBATIS template. Updates wrap the
 * record and the criteria in one parameter object. The paged select first counts with
 * countByExample, then fetches one window of rows with the same example and stores both on the
 * Pages object.
 */
package com.dorlalix.product.depot.dao;

import com.dorlalix.common.util.Pages;
import com.dorlalix.product.depot.model.ProductDepotChanggeRecordView;
import com.dorlalix.product.depot.model.ProductDepotChanggeRecordViewExample;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class ProductDepotChanggeRecordViewDAOImpl extends
		SqlMapClientDaoSupport implements ProductDepotChanggeRecordViewDAO {

	@Override
	public void insert(ProductDepotChanggeRecordView changeRecord) {
		 getSqlMapClientTemplate().insert("product_depot_changge_record_view.abatorgenerated_insert", changeRecord);
	}

	@Override
	public List selectByExample(ProductDepotChanggeRecordViewExample example) {
		List list = getSqlMapClientTemplate().queryForList("product_depot_changge_record_view.abatorgenerated_selectByExample", example);
	    return list;
	}

	@Override
	public int deleteByExample(ProductDepotChanggeRecordViewExample example) {
		int rows = getSqlMapClientTemplate().delete("product_depot_changge_record_view.abatorgenerated_deleteByExample", example);
        return rows;
	}

	@Override
	public int countByExample(ProductDepotChanggeRecordViewExample example) {
		Integer count = (Integer) getSqlMapClientTemplate().queryForObject("product_depot_changge_record_view.abatorgenerated_countByExample", example);
	    // Unboxing into int throws NullPointerException if the count statement returns null.
	    return count;
	}

	@Override
	public int updateByExampleSelective(
			ProductDepotChanggeRecordView changeRecord,
			ProductDepotChanggeRecordViewExample example) {
		// The statement accepts one parameter, so the record and the criteria go in together as a
		// holder.
		UpdateByExampleParms parms = new UpdateByExampleParms(changeRecord, example);
	    int rows = getSqlMapClientTemplate().update("product_depot_changge_record_view.abatorgenerated_updateByExampleSelective", parms);
	    return rows;
	}

	@Override
	public int updateByExample(ProductDepotChanggeRecordView changeRecord,
			ProductDepotChanggeRecordViewExample example) {
		UpdateByExampleParms parms = new UpdateByExampleParms(changeRecord, example);
	    int rows = getSqlMapClientTemplate().update("product_depot_changge_record_view.abatorgenerated_updateByExample", parms);
	    return rows;
	}
	
	 /**
	  * Holder that copies the example's criteria through its copying constructor and carries the
	  * record, readable by the statement through getRecord.
	  */
	 private static class UpdateByExampleParms extends ProductDepotChanggeRecordViewExample {
	    private Object record;

	    public UpdateByExampleParms(Object record, ProductDepotChanggeRecordViewExample example) {
	      super(example);
	      this.record = record;
	    }

	    public Object getRecord() {
	      return record;
	    }
	  }

	@Override
	public Pages selectProductDepotChanggeRecordView(Pages page,
			ProductDepotChanggeRecordViewExample example) throws Exception {
		// Counting with the same example keeps the stored total consistent with the rows fetched
		// next.
		Integer count = this.countByExample(example);
		page.setCountRow(count);
		// Calls the SqlMapClient directly instead of the template, so a SQLException here is not
		// turned into a Spring exception, which is why the method declares throws Exception; the
		// first int is rows to skip and the second the row limit.
		List list = getSqlMapClient().queryForList("product_depot_changge_record_view.abatorgenerated_selectByExample", example, page.getPageAccount(), page.getCurreRow());
		page.setRoot(list);
		return page;
	}

}
