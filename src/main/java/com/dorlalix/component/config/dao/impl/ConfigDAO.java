/*
 * Maps each configuration-store operation onto a named statement in the pub_config namespace of an
 * iBATIS SqlMapClient, passing ids, keys, value objects or parameter maps straight through. The
 * client must be injected through setSqlMapClient before any method runs, and every method reads
 * that one field and holds no other state. Two methods add logic of their own: insertConfig picks
 * a catalog insert or a child insert by whether the value is null, and queryConfigByKey returns a
 * row only when exactly one matches.
 */
package com.dorlalix.component.config.dao.impl;

import com.dorlalix.component.config.dao.IConfigDAO;
import com.dorlalix.component.config.model.ConfigVO;
import com.ibatis.sqlmap.client.SqlMapClient;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConfigDAO implements IConfigDAO {
	private SqlMapClient sqlMapClient;

	public SqlMapClient getSqlMapClient() {
		return sqlMapClient;
	}

	public void setSqlMapClient(SqlMapClient sqlMapClient) {
		this.sqlMapClient = sqlMapClient;
	}

	public List<ConfigVO> queryCasCadeChildConfig(Integer rootId)
			throws SQLException {
		return sqlMapClient.queryForList("pub_config.queryConfigChildList",
				rootId);
	}

	public ConfigVO queryConfigById(Integer configId) throws SQLException {
		return (ConfigVO) sqlMapClient.queryForObject(
				"pub_config.queryConfigById", configId);
	}

	/**
	 * 添加配置项，若configValue为null为添加配置目录，否则为添加子配置项
	 * 
	 * @param configVO
	 *            配置项
	 * @throws SQLException
	 * @return 1
	 */
	public Integer insertConfig(ConfigVO configVO) throws SQLException {
		// Any non-null value routes to the child-item statement; only a null value routes to the
		// catalog statement.
		if (configVO.getConfigValue() != null) {
			sqlMapClient.insert("pub_config.insertConfigChild", configVO);
		} else {
			sqlMapClient.insert("pub_config.insertConfigCatelog", configVO);
		}
		// The insert result is not used, so the caller gets 1 whenever no SQLException was thrown.
		return 1;
	}

	public Integer deleteConfigById(Integer configId) throws SQLException {
		return sqlMapClient.delete("pub_config.deleteConfigById", configId);
	}

	public Integer updateConfigById(ConfigVO configVO) throws SQLException {
		return sqlMapClient.update("pub_config.updateConfigById", configVO);
	}

	public ConfigVO queryConfigByKey(String key) throws SQLException {
		List alConfig = sqlMapClient.queryForList(
				"pub_config.queryConfigByKey", key);
		// No match and two or more matches both yield null, so a duplicated key reads the same as
		// a missing one.
		if (alConfig != null && alConfig.size() == 1)
			return (ConfigVO) alConfig.get(0);
		return null;
	}

	public ConfigVO queryConfigSelf(Map<String, String> map)
			throws SQLException {
		return (ConfigVO) sqlMapClient.queryForObject(
				"pub_config.queryConfigSelf", map);
	}

	public List<ConfigVO> selectListByConfigCode(String superiorUsername, String configCode) throws Exception {
		// The keys superiorUsername and configCode are the parameter names the mapped statement
		// reads.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("superiorUsername", superiorUsername);
		map.put("configCode", configCode);
		return sqlMapClient.queryForList("pub_config.selectListByConfigCode", map);
	}

	public int updateConfigValueById(Map<String, Object> map) throws SQLException {
		return sqlMapClient.update("pub_config.updateConfigValueById",map);
	}

	public int clearOperationData(String superiorUsername) throws Exception {
		// The clearing statement is run as a query and its single result is unboxed to the int
		// count that ConfigMan tests.
		return (Integer) sqlMapClient.queryForObject("pub_config.clearOperationData",superiorUsername);
	}
	
	public int countThirdFinanceAccount(Map<String, Object> thirdMap) throws Exception{
		return (Integer) sqlMapClient.queryForObject("pub_config.countThirdFinanceAccount",thirdMap);
	}
}
