/*
 * Serves configuration items and system option settings for the logged-in user's superior account
 * by combining the configuration DAO with the dictionary service. Plain reads pass straight to the
 * DAO, while insert, delete and update log any SQLException and rethrow it as ConfigException. The
 * loaders fetch items by fixed dictionary ids and configuration codes and append them to lists the
 * caller supplies; the save methods take those lists back and write each entry. Clearing business
 * data first checks the account and the user's security code, then runs the bulk statement and
 * records an operation log entry.
 */
package com.dorlalix.component.config.man.impl;

import com.dorlalix.common.man.BaseMan;
import com.dorlalix.component.config.dao.IConfigDAO;
import com.dorlalix.component.config.exception.ConfigException;
import com.dorlalix.component.config.man.IConfigMan;
import com.dorlalix.component.config.model.ConfigVO;
import com.dorlalix.component.system.dictionary.man.IDictionaryMan;
import com.dorlalix.component.system.dictionary.mode.DictionaryItemVO;
import com.dorlalix.component.system.user.man.IPubUserMan;
import com.dorlalix.component.system.user.mode.PubUserVO;
import com.dorlalix.component.util.MyUtils;
import com.dorlalix.product.email.man.BackpasswordSecurtityRecordMan;
import com.dorlalix.product.log.man.SystemOperatLogMan;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.ServletActionContext;

public class ConfigMan extends BaseMan implements IConfigMan {
	/**
	 * All collaborators are injected through the setters; none is created in this class.
	 */
	private IConfigDAO configDAO;
	private IDictionaryMan dictionaryMan;
	private IPubUserMan pubUserMan;
	private BackpasswordSecurtityRecordMan securtityRecordMan;
	//系统日志
	private SystemOperatLogMan systemOperatLogMan;
	
	public void setSystemOperatLogMan(SystemOperatLogMan systemOperatLogMan) {
		this.systemOperatLogMan = systemOperatLogMan;
	}
	public IConfigDAO getConfigDAO() {
		return configDAO;
	}

	public void setConfigDAO(IConfigDAO configDAO) {
		this.configDAO = configDAO;
	}

	public List<ConfigVO> queryCasCadeChildConfig(Integer rootId)
			throws SQLException {
		return configDAO.queryCasCadeChildConfig(rootId);
	}

	public ConfigVO queryConfigById(Integer configId) throws SQLException {
		return configDAO.queryConfigById(configId);
	}
	/**
	 * 添加配置信息目录或配置子项
	 */
	public Integer insertConfig(ConfigVO configVO) throws ConfigException {
		// A caller only ever receives 1; any SQLException is logged and rethrown as
		// ConfigException instead of producing a return value.
		int result = 1;
		try {
			configDAO.insertConfig(configVO);
		} catch (SQLException e) {
			result = 0;
			logger.error("新增配置信息出错:" + e.getMessage(), e);
			throw new ConfigException("新增配置信息出错", e);
		}
		return result;
	}
	/**
	 * 删除配置信息目录或配置子项
	 */
	public Integer deleteConfigById(String[] id) throws ConfigException {
		// Ids are parsed and deleted one at a time in array order. A non-numeric entry throws
		// NumberFormatException, which is not caught here, after earlier entries have already been
		// sent to the DAO.
		int result = 0;
		try {
			for (int i = 0; i < id.length; ++i)
				configDAO.deleteConfigById(Integer.parseInt(id[i]));
		} catch (SQLException e) {
			result = -1;
			logger.error("删除配置信息(目录及下级子项)出错:" + e.getMessage(), e);
			throw new ConfigException("删除配置信息(目录及下级子项)出错", e);
		}
		// The return is 1 whatever the row counts were, so an empty array or ids that match
		// nothing also return 1.
		result = 1;
		return result;
	}
	/**
	 * 修改配置信息目录或配置子项
	 */
	public Integer updateConfigById(ConfigVO configVO) throws ConfigException {
		int result = 0;
		try {
			// The DAO's affected-row count is returned as is, for example 0 when no row has the
			// given id.
			result = configDAO.updateConfigById(configVO);
		} catch (SQLException e) {
			result = -1;
			logger.error("更新配置信息(目录及下级子项)出错:" + e.getMessage(), e);
			throw new ConfigException("更新配置信息(目录及下级子项)出错", e);
		}
		return result;
	}

	public ConfigVO queryConfigByKey(String key) throws SQLException {
		return configDAO.queryConfigByKey(key);
	}
	
	public ConfigVO queryConfigSelf(String superiorUsername, String configKey)
			throws SQLException {
		// The two keys scope the lookup to one account's copy of the setting named by configKey.
		Map<String, String> map = new HashMap<String, String>();
		map.put("configKey", configKey);
		map.put("superiorUsername", superiorUsername);
		return configDAO.queryConfigSelf(map);
	}

	public List<ConfigVO> selectListByConfigCode(String superiorUsername,
			String configCode) throws Exception {
		return configDAO.selectListByConfigCode(superiorUsername, configCode);
	}

	public boolean updateConfigValueById(String superiorUsername,
			Integer configId, String configValue) throws SQLException {
		// The DAO's row count is not checked, so true comes back whenever the update does not
		// throw, even if no row matched. A SQLException is logged and rethrown unchanged.
		boolean flag = true;
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("superiorUsername", superiorUsername);
			map.put("configId", configId);
			map.put("configValue", configValue);
			configDAO.updateConfigValueById(map);
		} catch (SQLException e) {
			flag =false;
			logger.error("修改配置项时产生了错误",e);
			throw e;
		}
		return flag;
	}

	/**
	 * 加载系统配置选项
	 */
	public void loadSysetOptions(List<DictionaryItemVO> sysetOptionsList)throws SQLException{
		// The superior account of the logged-in user scopes each of the seven dictionary lookups
		// below.
		PubUserVO user=MyUtils.getUserInfo();
		//销售审核
		Map<String,String> venditionhasMap=new HashMap<String,String>();
		venditionhasMap.put("dictionaryId", "sos_vendition_audit");
		venditionhasMap.put("superiorUsername", user.getSuperiorUsername());
		List<DictionaryItemVO> valist=dictionaryMan.getDictionaryItemVOByDictoryId(venditionhasMap);
		//客户授权订单
		Map<String,String> customerhasMap=new HashMap<String,String>();
		customerhasMap.put("dictionaryId", "customer_accredit_order");
		customerhasMap.put("superiorUsername", user.getSuperiorUsername());
		List<DictionaryItemVO> customervalist=dictionaryMan.getDictionaryItemVOByDictoryId(customerhasMap);
		//仓库负库存授权
		Map<String,String> depothasMap=new HashMap<String,String>();
		depothasMap.put("dictionaryId", "depot_accredit_negative");
		depothasMap.put("superiorUsername", user.getSuperiorUsername());
		List<DictionaryItemVO> depothasMapList=dictionaryMan.getDictionaryItemVOByDictoryId(depothasMap);
		//销售售价授权
		Map<String,String> stockhasMap=new HashMap<String,String>();
		stockhasMap.put("dictionaryId", "stock_vendition_accredit_price");
		stockhasMap.put("superiorUsername", user.getSuperiorUsername());
		List<DictionaryItemVO> stockhasMapList=dictionaryMan.getDictionaryItemVOByDictoryId(stockhasMap);
		//寄卖单据天数
		Map<String,String> noteMap=new HashMap<String,String>();
		noteMap.put("dictionaryId", "index_consignment_note_days");
		noteMap.put("superiorUsername", user.getSuperiorUsername());
		List<DictionaryItemVO> noteList=dictionaryMan.getDictionaryItemVOByDictoryId(noteMap);
		//价钱精度
		Map<String,String> map=new HashMap<String,String>();
		map.put("dictionaryId","price_precision_length");
		map.put("superiorUsername", user.getSuperiorUsername());
		List<DictionaryItemVO> priceList=dictionaryMan.getDictionaryItemVOByDictoryId(map);
		//数量精度
		Map<String,String> mapnumer=new HashMap<String,String>();
		mapnumer.put("dictionaryId","quantity_precision_length");
		mapnumer.put("superiorUsername", user.getSuperiorUsername());
		List<DictionaryItemVO> numberList=dictionaryMan.getDictionaryItemVOByDictoryId(mapnumer);
		// Whether anything is appended depends only on the sales-audit lookup; when it has items,
		// the first item of each lookup is appended in a fixed order: sales audit, customer order
		// authorisation, negative stock, sale price, consignment days, price precision, quantity
		// precision.
		if(valist!=null && valist.size()>0){
			sysetOptionsList.add(valist.get(0));
			sysetOptionsList.add(customervalist.get(0));
			sysetOptionsList.add(depothasMapList.get(0));
			sysetOptionsList.add(stockhasMapList.get(0));
			sysetOptionsList.add(noteList.get(0));
			sysetOptionsList.add(priceList.get(0));
			sysetOptionsList.add(numberList.get(0));
		}
	}
	
	/****
	 * 加载在线订货平台的配置选项
	 */
	public void loadOnlineSysetOptions(List<DictionaryItemVO> onlineSysetOptionsList,
			List<ConfigVO> onlineDefrayOptionsList,
			List<String> paymentTypes) throws Exception {
		try {
			// One account name scopes all six dictionary lookups and both configuration reads in
			// this method.
			String superiorUsername = MyUtils.getUserInfo().getSuperiorUsername();
			//热门搜索关键字
			Map<String, String> hotMap=new HashMap<String, String>();
			hotMap.put("dictionaryId", "hot_search_keyword");
			hotMap.put("superiorUsername", superiorUsername);
			List<DictionaryItemVO> hotList=dictionaryMan.getDictionaryItemVOByDictoryId(hotMap);
			// Only the first item of each dictionary lookup is appended, in the order of the
			// lookups.
			onlineSysetOptionsList.add(hotList.get(0));
			//未登录时显示的商品价格类型
			Map<String, String> typeMap=new HashMap<String, String>();
			typeMap.put("dictionaryId", "unlogin_product_price_type");
			typeMap.put("superiorUsername", superiorUsername);
			List<DictionaryItemVO> typeList=dictionaryMan.getDictionaryItemVOByDictoryId(typeMap);
			onlineSysetOptionsList.add(typeList.get(0));
			//在线支付订单折扣
			Map<String,String> discountMap=new HashMap<String,String>();
			discountMap.put("dictionaryId", "online_defray_order_discount");
			discountMap.put("superiorUsername", superiorUsername);
			List<DictionaryItemVO> discountlist=dictionaryMan.getDictionaryItemVOByDictoryId(discountMap);
			onlineSysetOptionsList.add(discountlist.get(0));
			//在线支付成功后是否需要审核
			Map<String,String> auditMap=new HashMap<String,String>();
			auditMap.put("dictionaryId", "order_audit_online_defray_success");
			auditMap.put("superiorUsername", superiorUsername);
			List<DictionaryItemVO> auditlist=dictionaryMan.getDictionaryItemVOByDictoryId(auditMap);
			onlineSysetOptionsList.add(auditlist.get(0));
			//税率类型
			Map<String, String> taxMap=new HashMap<String, String>();
			taxMap.put("dictionaryId", "order_online_tax_type");
			taxMap.put("superiorUsername", superiorUsername);
			List<DictionaryItemVO> taxlist=dictionaryMan.getDictionaryItemVOByDictoryId(taxMap);
			onlineSysetOptionsList.add(taxlist.get(0));
			//在线客服联系方式
			Map<String, String> serviceMap=new HashMap<String, String>();
			serviceMap.put("dictionaryId", "online_service_contact_infos");
			serviceMap.put("superiorUsername", superiorUsername);
			List<DictionaryItemVO> serviceList=dictionaryMan.getDictionaryItemVOByDictoryId(serviceMap);
			onlineSysetOptionsList.add(serviceList.get(0));
			// Every row under configuration code online.defray for the account is copied into the
			// caller's list in the order returned.
			List<ConfigVO> dbList = selectListByConfigCode(superiorUsername, "online.defray");
			for (ConfigVO config : dbList) {
				onlineDefrayOptionsList.add(config);
			}
			ConfigVO config = queryConfigSelf(superiorUsername, 
					"order.online.payment.type");
			// The stored value is a comma-separated list. For example, "a, b,null" yields "a" and
			// "b", because each part is trimmed and the literal text null is dropped.
			String[] pts = config.getConfigValue().split(",");
			for (String pt : pts) {
				if (MyUtils.isStrNotEmpty(pt)
						&& !pt.trim()
								.equals(
										"null")) {
					paymentTypes.add(pt.trim());
				}
			}
		} catch (Exception e) {
			// Any failure is logged and rethrown, and the lists keep whatever was appended before
			// the failure.
			logger.error("加载在线订货平台中所的配置信息-字典表、配置表时出错", e);
			throw e; 
		}
	}
	
	/****
	 * 系统配置选项的保存
	 */
	public String saveSysetOptions(List<DictionaryItemVO> sysetOptionsList)throws Exception{
		String status="success";
		try {
			// Each item is written by its own update call. An exception stops the loop and is
			// rethrown, so items before it have already been written.
			for(DictionaryItemVO div:sysetOptionsList){
				dictionaryMan.updateByIdWithoutCheck(div);
			}
		} catch (Exception e) {
			logger.error("保存配置选项时出错了", e);
			status ="fail";
			throw e;
		}
		return status;
	}
	/**
	 * 系统配置选项与在线订货平台的配置选项保存
	 * @param sysetOptionsList
	 * @param paymentTypes 
	 * @return
	 * @throws Exception
	 */
	public String saveSysetOptions(List<DictionaryItemVO> sysetOptionsList,
			List<ConfigVO> onlineDefrayOptionsList,
			List<String> taxTypes, List<String> paymentTypes)
			throws Exception {
		String status = "success";
		try {
			for (DictionaryItemVO div : sysetOptionsList) {
				dictionaryMan.updateByIdWithoutCheck(div);
			}
			// The account scopes which online.defray rows the submitted list may change.
			String superiorUsername = MyUtils.getUserInfo().getSuperiorUsername();
			List<ConfigVO> ownDefrayList = selectListByConfigCode(superiorUsername, "online.defray");
			for (ConfigVO obj : onlineDefrayOptionsList) {
				// Submitted entries whose id is not among the rows loaded for this account are
				// skipped, so only those rows can be updated.
				if (!containsConfigId(ownDefrayList, obj.getConfigId())) {
					continue;
				}
				// The stored row is reloaded and only its value is replaced, so its other fields
				// keep their stored contents when the whole object is written back.
				ConfigVO conf = queryConfigById(obj.getConfigId());
				conf.setConfigValue(obj.getConfigValue());
				updateConfigById(conf);
			}
			// Payment types are rebuilt into one comma-terminated string. For example, "a", " b "
			// and "null" become "a,b,". A null list leaves the value cleared.
			String ctv = "";
			ConfigVO config = queryConfigSelf(superiorUsername, 
					"order.online.payment.type");
			if (paymentTypes != null) {
				for (String pt : paymentTypes) {
					if (MyUtils.isStrNotEmpty(pt)
							&& !pt.trim()
									.equals("null")) {
						ctv += pt.trim() + ",";
					}
				}
				ctv.substring(0, ctv.length());
			}
			config.setConfigValue(ctv);
			updateConfigById(config);
		} catch (Exception e) {
			logger.error("保存在线订货平台的配置选项时出错了", e);
			status = "fail";
			throw e;
		}
		return status;
	}
	/**
	 * 确认清空业务数据
	 */
	public String confirmClearOperationData(String securityCode)
			throws Exception {
		String status ="success";
		try {
			String superiorUsername=MyUtils.getUserInfo().getSuperiorUsername();
			// Without a superior account, fail is returned before the security code is checked or
			// any data is touched.
			if(MyUtils.isStrEmpty(superiorUsername)){
				return "fail";
			}
			// The code is validated against the logged-in user's own username, not the superior
			// account. Any answer other than success returns securtity-invalid, and nothing is
			// cleared.
			if(!"success".equals(pubUserMan.validateSecurityCode(MyUtils.getUserInfo().getUsername(), securityCode))){
				return "securtity-invalid";
			}
			// Any non-negative count, including zero, counts as success and is logged. A negative
			// count returns fail with no log entry.
			int totalRecordCount=configDAO.clearOperationData(superiorUsername);
			if(totalRecordCount>=0){
				//清空业务数据后，记录该操作
				PubUserVO user = MyUtils.getUserInfo();
				// The client address is read from the current Struts request, so this path needs
				// an active servlet request context.
				HttpServletRequest request=ServletActionContext.getRequest();
				String addressIp=request.getRemoteAddr();
				String syslogremark="客户清除业务数据，IP地址："+addressIp+"执行操作的用户是："+user.getUsername();
				systemOperatLogMan.insertLog(user, "清除业务数据", syslogremark);
			}else {
				status="fail";
			}
		} catch (Exception e) {
			status="fail";
			logger.error("确认清空业务数据时出错",e);
			throw e;
		}
		return status;
	}
	
	public int countThirdFinanceAccount(Map<String, Object> thirdMap)
			throws Exception {
		return configDAO.countThirdFinanceAccount(thirdMap);
	}

	/**
	 * Searches the list in order for a matching configId. A null list or null id returns false,
	 * and null entries are passed over.
	 */
	private boolean containsConfigId(List<ConfigVO> configs, Integer configId) {
		if (configs == null || configId == null) {
			return false;
		}
		for (ConfigVO c : configs) {
			if (c != null && configId.equals(c.getConfigId())) {
				return true;
			}
		}
		return false;
	}
	public IDictionaryMan getDictionaryMan() {
		return dictionaryMan;
	}

	public void setDictionaryMan(IDictionaryMan dictionaryMan) {
		this.dictionaryMan = dictionaryMan;
	}

	public IPubUserMan getPubUserMan() {
		return pubUserMan;
	}

	public void setPubUserMan(IPubUserMan pubUserMan) {
		this.pubUserMan = pubUserMan;
	}

	public BackpasswordSecurtityRecordMan getSecurtityRecordMan() {
		return securtityRecordMan;
	}

	public void setSecurtityRecordMan(BackpasswordSecurtityRecordMan securtityRecordMan) {
		this.securtityRecordMan = securtityRecordMan;
	}
}
