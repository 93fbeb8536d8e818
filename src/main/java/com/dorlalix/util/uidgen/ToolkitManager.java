package com.dorlalix.util.uidgen;

import com.dorlalix.component.config.model.ConfigVO;
import com.dorlalix.component.system.common.model.SystemEdition;
import com.dorlalix.product.company.model.CompanyInfo;
import com.dorlalix.util.ToolkitException;

/**
 * 工具组件接口,用于管理UUID的值,以及取得本机号.<br>
 */
public interface ToolkitManager {
	/**
	 * 获取系统统一编号.
	 * 
	 * @param keyName
	 *            键值名
	 * @return int 下一个键值.
	 * @throws ToolkitException  报错信息
	 */
	public abstract int getNextKey(String keyName) throws ToolkitException;

	/**
	 * 生成编码.
	 * 
	 * @param buissesCode
	 *            业务编码
	 * @param superUserName
	 *            登录用户名
	 * @return String 编码
	 * @throws ToolkitException
	 *             报错信息
	 */
	public abstract String generateCode(String buissesCode, String superUserName)
			throws ToolkitException;
	
	/**
	 * 账目初始化
	 * 
	 * @param superUserName
	 *            登录用户名
	 */
	public abstract String initAccountDate(String superUserName)
			throws ToolkitException;

	/**
	 * 得到公司的配置相关信息.
	 * 
	 * @param configKey
	 *            查询的条件
	 * @return ConfigVO 公司的配置相关信息
	 */
	public abstract ConfigVO getConfigOrLog(String configKey);
	
	/**
	 * 获取公司信息表
	 * 
	 * 
	 * @return CompanyInfo
	 */
	public abstract CompanyInfo getCompanyInfo();
	
	/**
	 * 获取系统版本
	 * 
	 * 
	 * @return SystemEdition
	 */
	public abstract SystemEdition SystemEdition();
	
	/**
	 * 系统公告
	 * 
	 * 
	 * @param text 内容
	 */
	public abstract void updateSystemSetupNotice(String text);
}
