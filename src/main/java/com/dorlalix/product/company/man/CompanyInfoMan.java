package com.dorlalix.product.company.man;

import com.dorlalix.component.system.depart.exeception.DepartmentException;
import com.dorlalix.component.system.user.mode.PubUserVO;
import com.dorlalix.component.upload.model.FileUploadVO;
import com.dorlalix.product.company.model.CompanyInfo;
import com.dorlalix.product.company.model.CompanyInfoExample;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * Service operations on company_info. Several loaders read their input from the current
 * HttpServletRequest and return string-keyed maps.
 */
public interface CompanyInfoMan {
	
	/**
	 * 公司手动申请试用网络平台的接口
	 * @param companyCode，公司编号
	 */
	public String updateOnlineRegister(String companyCode) throws Exception;
	
	/**
	 * 修改当前公司 网店支不支持支付宝支付
	 * */
	public String updateOnlineDefrayStatus(String companyCode) throws Exception;
	
	/**
	 * Like the other loaders except loadCustomerManageNote, this one may throw a checked
	 * Exception, so callers must catch or declare it.
	 */
	public Map<String, String> loadStockManageNote(HttpServletRequest request) throws Exception;
	
	/**
	 * 加载仓库管理信息
	 */
	public Map<String, String> loadDepotManageNote(HttpServletRequest request) throws Exception;
	
	/**
	 * 加载财务管理信息
	 */
	public Map<String, String> loadFinanceManageNote(HttpServletRequest request) throws Exception;
	
	/**
	 * 加载销售管理信息
	 */
	public Map<String, String> loadVenditionManageNote(HttpServletRequest request) throws Exception;
	
	/**
	 * 加载客户管理信息
	 */
	public Map<String, String> loadCustomerManageNote(HttpServletRequest request);
	
	/**
	 * 加载某公司的经营动态 所需要加载的各条数字。
	 */
	public Map<String, String> loadFinanceOperations(HttpServletRequest request) throws Exception;
	

	/**
	 * 加载某公司的今日营业所需要加载的各条数字。
	 */
	public Map<String, String> loadTodayBusiness(HttpServletRequest request)throws Exception;


	public CompanyInfo selectByPrimaryKey(Integer companyInfoId);
	
	public int updateByPrimaryKey(CompanyInfo companyInfo);
	
	/**
	 * Takes the same CompanyInfo record as updateByPrimaryKey. Several methods here identify a
	 * company by companyCode instead of by this id.
	 */
	public int updateByPrimaryKeySelective(CompanyInfo companyInfo);
	
	/**
	 * 修改微网 网店 登陆有效时长
	 */
	public int updateValidatelogin(String validatelogin)  throws Exception;
	
	/**
	 * 修改 网店名称 
	 * */
	public String updateComapnyByShop(String shopName, String companyCode)   throws Exception;
	
	/**
	 * This method corresponds to the database table company_info
	 */
	public List selectByExample(CompanyInfoExample example);
	
	/**
	 * This method corresponds to the database table company_info
	 */
	public List selectByExampleByOnline(CompanyInfoExample example) throws SQLException, Exception;
	
	/**
	 * Returns one CompanyInfo for the given name instead of a list like selectByExample, so
	 * callers must allow for no match.
	 */
	public CompanyInfo selectCompanyInfoBySuperiuserName(String superiuserName); 
	
	/**
	 * This method corresponds to the database table company_info
	 */
	public int insert(CompanyInfo record);
	
	/**
	 * This method corresponds to the database table company_info
	 */
	public int deleteByPrimaryKey(Integer companyInfoId);
	
	/**
	 * This method corresponds to the database table company_info
	 */
	public int deleteByExample(CompanyInfoExample example);
	
	/**
	 * This method corresponds to the database table company_info
	 */
	public int countByExample(CompanyInfoExample example);
	
	/**
	 * This method corresponds to the database table company_info
	 */
	public int updateByExampleSelective(CompanyInfo record, CompanyInfoExample example);
	
	/**
	 * This method corresponds to the database table company_info
	 */
	public int updateByExample(CompanyInfo record, CompanyInfoExample example);
	
	/**
	 * @param pubUserVO 更新用户的信息
	 * @param fileUploadVO 上传的logo图片
	 * @throws DepartmentException 
	 * */
	public int updateByPrimaryKeySelectiveByFile(CompanyInfo companyInfo, FileUploadVO fileUploadVO, PubUserVO pubUserVO) throws DepartmentException;
}
