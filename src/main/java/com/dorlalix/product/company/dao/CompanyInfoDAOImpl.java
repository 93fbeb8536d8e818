package com.dorlalix.product.company.dao;

import com.dorlalix.product.company.model.CompanyInfo;
import com.dorlalix.product.company.model.CompanyInfoExample;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class CompanyInfoDAOImpl extends SqlMapClientDaoSupport implements
		CompanyInfoDAO {
	/**
	 * Extends the example so that one parameter object carries both the row criteria and the new
	 * values to the mapped update-by-example statements.
	 */
	private static class UpdateByExampleParms extends CompanyInfoExample {
		private Object record;

		public UpdateByExampleParms(Object record, CompanyInfoExample example) {
			super(example);
			this.record = record;
		}

		public Object getRecord() {
			return record;
		}
	}

	/**
	 * This method corresponds to the database table company_info
	 */
	public int insert(CompanyInfo record) {
		// The statement's result is ignored, so this method always returns 1 whatever was
		// inserted.
		getSqlMapClientTemplate().insert("company_info.abatorgenerated_insert",
				record);
		return 1;
	}

	/**
	 * This method corresponds to the database table company_info
	 */
	public int updateByPrimaryKey(CompanyInfo record) {
		int rows = getSqlMapClientTemplate().update(
				"company_info.abatorgenerated_updateByPrimaryKey", record);
		return rows;
	}

	/**
	 * This method corresponds to the database table company_info
	 */
	public int updateByPrimaryKeySelective(CompanyInfo record) {
		int rows = getSqlMapClientTemplate().update(
				"company_info.abatorgenerated_updateByPrimaryKeySelective",
				record);
		return rows;
	}

	/**
	 * This method corresponds to the database table company_info
	 */
	public List selectByExample(CompanyInfoExample example) {
		List list = getSqlMapClientTemplate().queryForList(
				"company_info.abatorgenerated_selectByExample", example);
		return list;
	}

	public List selectByExampleByOnline(CompanyInfoExample example)
			throws Exception {
		// Uses the raw SqlMapClient instead of the template. Spring therefore does not translate
		// failures into DataAccessException, and SQLException reaches the caller as it is.
		List list = getSqlMapClient()
				.queryForList(
						"company_info.abatorgenerated_selectByExampleLoadCustomerOnline",
						example);
		return list;
	}

	/**
	 * This method corresponds to the database table company_info
	 */
	public CompanyInfo selectByPrimaryKey(Integer companyInfoId) {
		// The statement takes a CompanyInfo parameter, so the id goes into an otherwise empty
		// record.
		CompanyInfo key = new CompanyInfo();
		key.setCompanyInfoId(companyInfoId);
		CompanyInfo record = (CompanyInfo) getSqlMapClientTemplate()
				.queryForObject("company_info.abatorgenerated_selectByPrimaryKey", key);
		return record;
	}

	/**
	 * This method corresponds to the database table company_info
	 */
	public int deleteByExample(CompanyInfoExample example) {
		int rows = getSqlMapClientTemplate().delete(
				"company_info.abatorgenerated_deleteByExample", example);
		return rows;
	}

	/**
	 * This method corresponds to the database table company_info
	 */
	public int deleteByPrimaryKey(Integer companyInfoId) {
		// As in selectByPrimaryKey, the id travels inside an empty record.
		CompanyInfo key = new CompanyInfo();
		key.setCompanyInfoId(companyInfoId);
		int rows = getSqlMapClientTemplate().delete(
				"company_info.abatorgenerated_deleteByPrimaryKey", key);
		return rows;
	}

	/**
	 * This method corresponds to the database table company_info
	 */
	public int countByExample(CompanyInfoExample example) {
		Integer count = (Integer) getSqlMapClientTemplate().queryForObject(
				"company_info.abatorgenerated_countByExample", example);
		// Unboxing throws NullPointerException if the count statement yields no value.
		return count.intValue();
	}

	/**
	 * This method corresponds to the database table company_info
	 */
	public int updateByExampleSelective(CompanyInfo record,
			CompanyInfoExample example) {
		// The same wrapper serves both the selective and the full update-by-example.
		UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
		int rows = getSqlMapClientTemplate().update(
				"company_info.abatorgenerated_updateByExampleSelective", parms);
		return rows;
	}

	/**
	 * This method corresponds to the database table company_info
	 */
	public int updateByExample(CompanyInfo record, CompanyInfoExample example) {
		UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
		int rows = getSqlMapClientTemplate().update(
				"company_info.abatorgenerated_updateByExample", parms);
		return rows;
	}
}
