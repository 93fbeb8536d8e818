package com.dorlalix.product.company.dao;

import com.dorlalix.product.company.model.CompanyInfo;
import com.dorlalix.product.company.model.CompanyInfoExample;

import java.sql.SQLException;
import java.util.List;

/**
 * Data access for the company_info table. Update and delete methods return the affected row count.
 * Only selectByExampleByOnline declares checked exceptions, so its callers must handle
 * SQLException as well as Exception.
 */
public interface CompanyInfoDAO {
	/**
	 * This method corresponds to the database table
	 * company_info
	 */
	int insert(CompanyInfo record);

	/**
	 * This method corresponds to the database table
	 * company_info
	 */
	int updateByPrimaryKey(CompanyInfo record);

	/**
	 * This method corresponds to the database table
	 * company_info
	 */
	int updateByPrimaryKeySelective(CompanyInfo record);

	/**
	 * This method corresponds to the database table
	 * company_info
	 */
	List selectByExample(CompanyInfoExample example);
	
	/**
	 * This method corresponds to the database table
	 * company_info
	 */
	List selectByExampleByOnline(CompanyInfoExample example)  throws SQLException, Exception;
	
	
	/**
	 * This method corresponds to the database table
	 * company_info
	 */
	CompanyInfo selectByPrimaryKey(Integer companyInfoId);

	/**
	 * This method corresponds to the database table
	 * company_info
	 */
	int deleteByExample(CompanyInfoExample example);

	/**
	 * This method corresponds to the database table
	 * company_info
	 */
	int deleteByPrimaryKey(Integer companyInfoId);

	/**
	 * This method corresponds to the database table
	 * company_info
	 */
	int countByExample(CompanyInfoExample example);

	/**
	 * This method corresponds to the database table
	 * company_info
	 */
	int updateByExampleSelective(CompanyInfo record, CompanyInfoExample example);

	/**
	 * This method corresponds to the database table
	 * company_info
	 */
	int updateByExample(CompanyInfo record, CompanyInfoExample example);
}
