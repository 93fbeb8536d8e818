package com.dorlalix.util.uidgen;

import com.dorlalix.component.config.model.ConfigVO;
import com.dorlalix.component.system.common.model.SystemEdition;
import com.dorlalix.product.company.model.CompanyInfo;
import com.dorlalix.util.ToolkitException;

/**
 * 并行环境下的键值管理.<br>
 * 
 */
public class ToolkitParallel implements ToolkitManager {
	/**
	 * 取下一个键值. <p>
	 * 
	 * @param keyName
	 *            键名
	 * @return int 键值
	 */
	public int getNextKey(String keyName) throws ToolkitException {
		// Returns 0 without touching any database. Every method in this class returns 0 or null,
		// or does nothing.
		return 0;
	}

	/**
	 * 分布式实现的处理.
	 * 
	 * @param dataSource
	 *            dataSource
	 * @param keyName
	 *            键名
	 * @return int 键值
	 */
	public int getNextKey(String keyName, String dataSource)
			throws ToolkitException {
		// This overload is not part of ToolkitManager and ignores both arguments.
		return 0;
	}

	/**
	 * 根据业务类型生成最新的单据编号
	 * 
	 * @param buissesCode
	 * @param superUserName
	 * @return 单据编号
	 */
	public String generateCode(String buissesCode, String superUserName) throws ToolkitException {
		return null;
	}

	/**
	 * 账目初始化
	 * 
	 * @param superUserName
	 */
	public String initAccountDate(String superUserName) throws ToolkitException {
		return null;
	}

	/**
	 * 获取公司配置表.
	 */
	public ConfigVO getConfigOrLog(String configKey) {
		return null;
	}

	/**
	 * 获取公司信息表.
	 * 
	 * 
	 * @return CompanyInfo
	 */
	public CompanyInfo getCompanyInfo() {
		return null;
	}
	
	public SystemEdition SystemEdition(){
		return null;
	}

	public void updateSystemSetupNotice(String text) {
	}

}
