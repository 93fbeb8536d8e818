/*
 * Implements CustomerContactInfoDAO over the customer_contact_info namespace of mapped statements,
 * using the SqlMapClientTemplate from SqlMapClientDaoSupport. Plain CRUD calls pass their argument
 * straight through, key lookups and deletes wrap contactId in a new record, and by-example updates
 * bundle record and criteria. Both paged selects run a count query first and then a windowed list
 * query with the same parameter. They write the total and the rows into the caller's Pages and
 * return it.
 */
package com.dorlalix.product.customer.dao;

import com.dorlalix.common.util.Pages;
import com.dorlalix.product.customer.mode.CustomerContactInfo;
import com.dorlalix.product.customer.mode.CustomerContactInfoExample;

import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class CustomerContactInfoDAOImpl extends SqlMapClientDaoSupport implements CustomerContactInfoDAO {

	public void insert(CustomerContactInfo record) {
		getSqlMapClientTemplate().insert("customer_contact_info.abatorgenerated_insert", record);
	}

	public int updateByPrimaryKey(CustomerContactInfo record) {
		int rows = getSqlMapClientTemplate().update("customer_contact_info.abatorgenerated_updateByPrimaryKey", record);
		return rows;
	}

	public int updateByPrimaryKeySelective(CustomerContactInfo record) {
		int rows = getSqlMapClientTemplate().update("customer_contact_info.abatorgenerated_updateByPrimaryKeySelective", record);
		return rows;
	}

	public List selectByExample(CustomerContactInfoExample example) {
		List list = getSqlMapClientTemplate().queryForList("customer_contact_info.abatorgenerated_selectByExample", example);
		return list;
	}

	public CustomerContactInfo selectByPrimaryKey(Integer contactId) {
		// Only contactId is populated, since the key statements read just that property.
		CustomerContactInfo key = new CustomerContactInfo();
		key.setContactId(contactId);
		CustomerContactInfo record = (CustomerContactInfo) getSqlMapClientTemplate().queryForObject("customer_contact_info.abatorgenerated_selectByPrimaryKey", key);
		return record;
	}

	public int deleteByExample(CustomerContactInfoExample example) {
		int rows = getSqlMapClientTemplate().delete("customer_contact_info.abatorgenerated_deleteByExample", example);
		return rows;
	}

	public int deleteByPrimaryKey(Integer contactId) {
		CustomerContactInfo key = new CustomerContactInfo();
		key.setContactId(contactId);
		int rows = getSqlMapClientTemplate().delete("customer_contact_info.abatorgenerated_deleteByPrimaryKey", key);
		return rows;
	}

	public int countByExample(CustomerContactInfoExample example) {
		Integer count = (Integer) getSqlMapClientTemplate().queryForObject("customer_contact_info.abatorgenerated_countByExample", example);
		return count.intValue();
	}


	public int updateByExampleSelective(CustomerContactInfo record, CustomerContactInfoExample example) {
		UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
		int rows = getSqlMapClientTemplate().update("customer_contact_info.abatorgenerated_updateByExampleSelective", parms);
		return rows;
	}

	public int updateByExample(CustomerContactInfo record, CustomerContactInfoExample example) {
		UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
		int rows = getSqlMapClientTemplate().update("customer_contact_info.abatorgenerated_updateByExample", parms);
		return rows;
	}

	/**
	 * Subclasses the example so the by-example update statements get the criteria and the record,
	 * via getRecord, in a single parameter.
	 */
	private static class UpdateByExampleParms extends CustomerContactInfoExample {
		private Object record;

		public UpdateByExampleParms(Object record, CustomerContactInfoExample example) {
			super(example);
			this.record = record;
		}

		public Object getRecord() {
			return record;
		}
	}

	/**
	 * Delegates counting to countByExample so that the total and the page use identical criteria.
	 */
	public Pages selectByExample(CustomerContactInfoExample example,Pages page) {
		Integer count = this.countByExample(example);
		page.setCountRow(count.intValue());
		// Skip and max come from getPageAccount and getCurreRow, in that order; for example, 0 and
		// 15 return the first 15 matches.
		List list = getSqlMapClientTemplate().queryForList("customer_contact_info.abatorgenerated_selectByExample", example, page.getPageAccount(), page.getCurreRow());
		page.setRoot(list);
		return page;
	}

	/**
	 * In this Map variant the count and the list come from the separate selectByMapCount and
	 * selectByMap statements, so both must accept the same map keys for the total to match the
	 * rows.
	 */
	public Pages selectByExample(Pages page,Map map) {
		Integer count =  (Integer)getSqlMapClientTemplate().queryForObject("customer_contact_info.abatorgenerated_selectByMapCount", map);
		page.setCountRow(count.intValue());
		// Windowing works as in the example overload: getPageAccount rows are skipped and at most
		// getCurreRow rows are returned.
		List list = getSqlMapClientTemplate().queryForList("customer_contact_info.abatorgenerated_selectByMap", map, page.getPageAccount(), page.getCurreRow());
		page.setRoot(list);
		return page;
	}
}
