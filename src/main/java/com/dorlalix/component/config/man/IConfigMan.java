package com.dorlalix.component.config.man;

import com.dorlalix.component.config.exception.ConfigException;
import com.dorlalix.component.config.model.ConfigVO;
import com.dorlalix.component.system.dictionary.mode.DictionaryItemVO;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;

public interface IConfigMan {
	/**
	 * 查询配置项
	 * 
	 * @param rootId
	 *            根目录id
	 */
	public List<ConfigVO> queryCasCadeChildConfig(Integer rootId)
			throws SQLException;

	/**
	 * 查看配置项
	 * 
	 * @param configId
	 *            配置项id
	 */
	public ConfigVO queryConfigById(Integer configId) throws SQLException;

	/**
	 * 添加配置项
	 * 
	 * @param configVO
	 *            配置项
	 */
	public Integer insertConfig(ConfigVO configVO) throws ConfigException;

	/**
	 * 查询配置项
	 * 
	 * @param key
	 *            配置项Key
	 */
	public ConfigVO queryConfigByKey(String key) throws SQLException;

	/**
	 * 删除配置项
	 * @param id 配置id
	 * @return
	 * @throws ConfigException 异常
	 */
	public Integer deleteConfigById(String[] id)throws ConfigException;
	
	/**
	 * 更新配置项
	 * @param configVO 配置
	 * @return 更新的行数
	 * @throws ConfigException 异常
	 */
	public Integer updateConfigById(ConfigVO configVO)throws ConfigException;
	
	/**
	 * 查询配置项
	 * @param superiorUsername 上级账户
	 * @param configKey 配置的key
	 * @return
	 * @throws SQLException
	 */
	public ConfigVO queryConfigSelf(String superiorUsername, String configKey)throws SQLException;
	
	/**
	 * 根据配置编码获取该属性集合
	 * @param superiorUsername
	 * @param configCode
	 * @return
	 * @throws Exception
	 */
	public List<ConfigVO> selectListByConfigCode(String superiorUsername, String configCode) throws Exception;
	
	/****
	 * 加载系统配置选项
	 */
	public void loadSysetOptions(List<DictionaryItemVO> sysetOptionsList)throws SQLException;
	/****
	 * 加载在线订货平台的配置选项
	 */
	public void loadOnlineSysetOptions(List<DictionaryItemVO> onlineSysetOptionsList,
			List<ConfigVO> onlineDefrayOptionsList,
			List<String> paymentTypes) throws Exception;
	/****
	 * 系统配置选项的保存
	 */
	public String saveSysetOptions(List<DictionaryItemVO> sysetOptionsList)throws Exception;
	/**
	 * 系统配置选项与在线订货平台的配置选项保存
	 * @param sysetOptionsList
	 * @param paymentTypes 
	 * @return
	 * @throws Exception
	 */
	public String saveSysetOptions(List<DictionaryItemVO> sysetOptionsList,
			List<ConfigVO> onlineDefrayOptionsList, List<String> taxTypes, List<String> paymentTypes)throws Exception;
	
	/**
	 * 根据配置id，修改该配置项的值
	 * @param superiorUsername
	 * @param configId
	 * @param configValue
	 * @return
	 * @throws SQLException
	 */
	public boolean updateConfigValueById(String superiorUsername, Integer configId, String configValue)throws SQLException;

	/**
	 * 确认清除业务数据
	 * @param securityCode 安全码
	 * @return
	 * @throws Exception
	 */
	public String confirmClearOperationData(String securityCode) throws Exception;
	
	/**
	 * 统计第三方财务账户数量
	 * @param thirdMap
	 * @return
	 * @throws Exception
	 */
	public int countThirdFinanceAccount(Map<String, Object> thirdMap) throws Exception ;
}
