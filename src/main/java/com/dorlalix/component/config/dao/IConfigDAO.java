package com.dorlalix.component.config.dao;

import com.dorlalix.component.config.model.ConfigVO;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;

public interface IConfigDAO {
	/**
	 * 查询配置项
	 * @param rootId 根目录id
	 * @return
	 * @throws SQLException
	 */
	public List<ConfigVO> queryCasCadeChildConfig(Integer rootId) throws SQLException;

	/**
	 * 查看配置项
	 * @param configId 配置项ID
	 * @return
	 * @throws SQLException
	 */
	public ConfigVO queryConfigById(Integer configId) throws SQLException;

	/**
	 * 添加配置项
	 * @param configVO 配置项
	 * @return 1
	 * @throws SQLException
	 */
	public Integer insertConfig(ConfigVO configVO) throws SQLException;

	/**
	 * 删除配置项
	 * @param configId 配置项id
	 * @return 删除的行数
	 * @throws SQLException
	 */
	public Integer deleteConfigById(Integer configId) throws SQLException;

	/**
	 * 更新配置项
	 * @param configVO 配置项
	 * @return 更新的行数
	 * @throws SQLException
	 */
	public Integer updateConfigById(ConfigVO configVO) throws SQLException;

	/**
	 * 查询配置项
	 * @param key 配置项Key
	 * @return 配置信息
	 * @throws SQLException
	 */
	public ConfigVO queryConfigByKey(String key) throws SQLException;

	/**
	 * 查询配置项
	 * @param map 上级账户与配置项Key
	 * @return 配置信息
	 * @throws SQLException
	 */
	public ConfigVO queryConfigSelf(Map<String, String> map) throws SQLException;
	
	/**
	 * 根据配置id，更新配置值
	 * @param map
	 * @return
	 * @throws SQLException
	 */
	public int updateConfigValueById(Map<String, Object> map) throws SQLException;
	
	/**
	 * 清空业务数据
	 * @param superiorUsername
	 * @return
	 * @throws Exception
	 */
	public int clearOperationData(String superiorUsername) throws Exception ;
	
	/**
	 * 根据配置code获取该属性集合
	 * @param superiorUsername
	 * @param configCode
	 * @return
	 * @throws Exception
	 */
	public List<ConfigVO> selectListByConfigCode(String superiorUsername, String configCode) throws Exception;
	
	/**
	 * 统计第三方财务账户数量
	 * @param thirdMap
	 * @return
	 * @throws Exception
	 */
	public int countThirdFinanceAccount(Map<String, Object> thirdMap) throws Exception;
}
