/*
 * Implements ToolkitManager for a single process. Keys come from a cache of KeyInfo counters, one
 * per key name, kept for the life of this object. Every other operation delegates to a newly
 * created CodeStoreUtil.
 */
package com.dorlalix.util.uidgen;

import com.dorlalix.component.config.model.ConfigVO;
import com.dorlalix.component.system.common.model.SystemEdition;
import com.dorlalix.product.company.model.CompanyInfo;
import com.dorlalix.util.ToolkitException;

import java.util.HashMap;

/**
 * 工具组件类,用于管理UUID的值,以及取得本机号.<br>
 */
public class ToolkitStandAlone implements ToolkitManager {

	/**
	 * Maps a key name to its KeyInfo. Entries are added on first use and never removed.
	 */
	protected HashMap keyCache = new HashMap();

	/**
	 * 取下一个键值.<p>
	 * 
	 */
	public int getNextKey(String keyName) throws ToolkitException {
		// The first request for a name builds a KeyInfo, whose constructor already fetches a block
		// from the database, and caches it. Later requests reuse that object, so its counters
		// carry over.
		if (keyCache.containsKey(keyName)) {
			KeyInfo objKeyInfo = (KeyInfo) keyCache.get(keyName);
			return objKeyInfo.getNextKey(keyName);
		} else {
			KeyInfo objKeyInfo = null;
			objKeyInfo = KeyInfo.createKeyInfo(keyName);
			keyCache.put(keyName, objKeyInfo);
			return objKeyInfo.getNextKey(keyName);
		}
	}

	/**
	 * 根据业务类型生成最新的单据编号
	 * 
	 * */
	public String generateCode(String buissesCode, String superUserName) {
		// Creates a fresh CodeStoreUtil per call, so its synchronized methods lock only that new
		// instance and do not serialize concurrent callers.
		CodeStoreUtil objKeyInfo = CodeStoreUtil.createCodeStoreUtil();
		return objKeyInfo.generateCode(buissesCode, superUserName);
	}
	
	/**
	 * 账目初始化
	 * 
	 * */
	public String initAccountDate(String superUserName) throws ToolkitException {
		CodeStoreUtil objKeyInfo = CodeStoreUtil.createCodeStoreUtil();
		return objKeyInfo.initAccountDate(superUserName);
	}

	/**
	 * 从公司配置表中读取数据
	 */
	public ConfigVO getConfigOrLog(String configKey) {
		CodeStoreUtil objKeyInfo = CodeStoreUtil.createCodeStoreUtil();
		return objKeyInfo.getConfigOrLog(configKey);
	}
	
	/**
	 * 获取公司信息表
	 * 
	 * 
	 * @return CompanyInfo
	 */
	public CompanyInfo getCompanyInfo() {
		CodeStoreUtil objKeyInfo = CodeStoreUtil.createCodeStoreUtil();
		return objKeyInfo.getCompanyInfo();
	}
	
	/**
	 * 系统版本
	 * 
	 * 
	 * @return SystemEdition
	 */
	public SystemEdition SystemEdition() {
		CodeStoreUtil objKeyInfo = CodeStoreUtil.createCodeStoreUtil();
		return objKeyInfo.SystemEdition();
	}

	
	/**
	 * The update's outcome is only logged inside CodeStoreUtil; nothing comes back to the caller.
	 */
	public void updateSystemSetupNotice(String text) {
		CodeStoreUtil objKeyInfo = CodeStoreUtil.createCodeStoreUtil();
		objKeyInfo.updateSystemSetupNotice(text);	
	}

}
