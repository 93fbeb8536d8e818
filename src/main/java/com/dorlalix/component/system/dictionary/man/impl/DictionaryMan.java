/*
 * Manages dictionaries and their items, plus two features stored alongside them: product-category
 * filters and express carriage price tables. Each method delegates to DAOs injected through the
 * setters, and many log a SQLException and rethrow it as MenuException. Items carry a level:
 * "system" items are refused by the checked update and the batch delete, while
 * insertDictionaryItem creates "user" items. Filter and carriage records are scoped to the
 * superior username of the current user from MyUtils. Their write paths first delete the old rows
 * in that scope, then insert fresh rows keyed from Toolkit sequences.
 */
package com.dorlalix.component.system.dictionary.man.impl;

import com.dorlalix.common.man.BaseMan;
import com.dorlalix.common.util.Pages;
import com.dorlalix.component.favorit.execption.MenuException;
import com.dorlalix.component.system.common.dao.CommonFilterRecordDAO;
import com.dorlalix.component.system.common.model.CommonFilterRecord;
import com.dorlalix.component.system.common.model.CommonFilterRecordExample;
import com.dorlalix.component.system.dictionary.dao.IDictionaryTreeDao;
import com.dorlalix.component.system.dictionary.man.IDictionaryMan;
import com.dorlalix.component.system.dictionary.mode.DictionaryItemVO;
import com.dorlalix.component.system.dictionary.mode.DictionaryVO;
import com.dorlalix.component.system.user.man.IPubUserMan;
import com.dorlalix.component.util.MyUtils;
import com.dorlalix.product.online.dao.ExpressCarriageRecordDAO;
import com.dorlalix.product.online.dao.ProvinceRecordDAO;
import com.dorlalix.product.online.model.ExpressCarriageRecord;
import com.dorlalix.product.online.model.ExpressCarriageRecordExample;
import com.dorlalix.product.online.model.ProvinceRecord;
import com.dorlalix.product.online.model.ProvinceRecordExample;
import com.dorlalix.util.Toolkit;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONArray;

public class DictionaryMan extends BaseMan implements IDictionaryMan {

	/**
	 * Dictionary and item reads and writes in this class go through this DAO.
	 */
	private IDictionaryTreeDao dictionaryTreedao;
	private IPubUserMan pubUserMan;
	/**
	 * Filter rows here are always queried or deleted together with the current user's superior
	 * username.
	 */
	private CommonFilterRecordDAO commonFilterRecordDAO;
	private ProvinceRecordDAO provinceRecordDAO;
	/**
	 * Carriage price rows, keyed by express item id and superior username.
	 */
	private ExpressCarriageRecordDAO expressCarriageRecordDAO;

	/**
	 * Deletes the dictionary header, then all of its items, and returns 1 when both calls
	 * complete.
	 */
	public int deleteDictionaryVO(String dictionaryId) throws MenuException {
		try {
			dictionaryTreedao.deleteDictionaryVO(dictionaryId);
			dictionaryTreedao.delteDictionaryItemByDictoryId(dictionaryId);
			return 1;
		} catch (SQLException e) {
			logger.error("删除字典失败:" + e.getMessage(), e);
			throw new MenuException("删除字典出错", e);
		}

	}

	/**
	 * Looks up one dictionary item by item id; callers in this class treat a null result as a
	 * missing item.
	 */
	public DictionaryItemVO getMenuVOByMenuId(int itemId) throws MenuException {

		try {
			return dictionaryTreedao.getDictionaryVOByDictionaryId(itemId);
		} catch (SQLException e) {
			logger.error("数据读取失败" + e.getMessage(), e);
			throw new MenuException("数据读取失败", e);
		}
	}

	/**
	 * Guarded update: returns 0 when the item does not exist, -1 when its stored level is
	 * "system", and 1 after the selective update. The level is read from the stored row, not from
	 * the argument, so changing the level in the VO does not get past the guard.
	 */
	public int updateByPrimaryKeySelective(
			DictionaryItemVO dictionaryItemVo) throws SQLException {

		int num = 1;
		try {
			DictionaryItemVO div = this.getMenuVOByMenuId(dictionaryItemVo.getItemId());
			if (div == null) {
				return 0;
			}
			if ("system".equals(div.getLevel())) {
				return -1;
			}
			dictionaryTreedao
					.updateByPrimaryKeySelective(dictionaryItemVo);
			return num;
		} catch (SQLException e) {
			num = 0;
			logger.error("更新字典项发生错误:" + e.getMessage());
			throw e;
		}

	}

	/**
	 * Runs the same selective update with no existence or level check, so it also changes
	 * system-level items; returns 1 on success.
	 */
	public int updateByIdWithoutCheck(
			DictionaryItemVO dictionaryItemVo) throws SQLException {

		int num = 1;
		try {

			dictionaryTreedao
					.updateByPrimaryKeySelective(dictionaryItemVo);
			return num;
		} catch (SQLException e) {
			num = 0;
			logger.error("更新字典项发生错误:" + e.getMessage());
			throw e;
		}

	}


	public DictionaryVO getDictionaryVOById(String dictionaryId)
			throws MenuException {
		try {
			return dictionaryTreedao.getDictionaryVOById(dictionaryId);
		} catch (SQLException e) {
			logger.error("数据读取出错:" + e.getMessage(), e);
			throw new MenuException("数据读取出错", e);
		}

	}

	public int insertDictionaryVO(DictionaryItemVO dictionaryItemVo)
			throws MenuException {
		try {
			return dictionaryTreedao.insertDictionaryItemVO(dictionaryItemVo);
		} catch (SQLException e) {
			logger.error("插入字典出错:" + e.getMessage(), e);
			throw new MenuException("插入菜单出错", e);
		}

	}

	/**
	 * Returns the child items of itemId and wraps SQLException, whereas queryChildDictionaryVO
	 * below passes it through.
	 */
	public List<DictionaryItemVO> queryCasCadeChildMenus(int itemId)
			throws MenuException {

		try {
			return dictionaryTreedao.queryChildDictionaryVO(itemId);
		} catch (SQLException e) {
			logger.error("数据读取出错:" + e.getMessage(), e);
			throw new MenuException("数据读取出错", e);
		}
	}

	public List<DictionaryItemVO> queryChildDictionaryVO(int itemid)
			throws SQLException {
		return dictionaryTreedao.queryChildDictionaryVO(itemid);
	}

	public int updateDictionaryVO(DictionaryVO dictionaryVo)
			throws MenuException {

		try {
			return dictionaryTreedao.updateDictionaryVO(dictionaryVo);
		} catch (SQLException e) {
			logger.error("字典数据:" + e.getMessage(), e);
			throw new MenuException("字典数据更新出错", e);
		}
	}

	/**
	 * A sortId of -1 is replaced by the item id: item 42 sent with sortId -1 is stored with sortId
	 * 42.
	 */
	public int updateDictionaryItemVO(DictionaryItemVO dictionaryItemVo)
			throws MenuException {

		try {
			if (dictionaryItemVo.getSortId() == -1) {
				dictionaryItemVo.setSortId(dictionaryItemVo.getItemId());
			}
			return dictionaryTreedao
					.updateDictionaryItemVO(dictionaryItemVo);
		} catch (SQLException e) {
			logger.error("字典数据:" + e.getMessage(), e);
			throw new MenuException("字典数据更新出错", e);
		}
	}

	public IDictionaryTreeDao getDictionaryTreedao() {
		return dictionaryTreedao;
	}

	public void setDictionaryTreedao(IDictionaryTreeDao dictionaryTreedao) {
		this.dictionaryTreedao = dictionaryTreedao;
	}

	/**
	 * Any exception, not only SQLException, is logged and rethrown as MenuException; the same
	 * holds for the String overload below.
	 */
	@SuppressWarnings("unchecked")
	public Pages getAllDictionary(Pages page, Map hashmap) throws SQLException {
		try {
			return dictionaryTreedao.getDictionary(page,
					hashmap);
		} catch (Exception e) {
			logger.error("查询出错:" + e.getMessage(), e);
			throw new MenuException("字典数据查询出错", e);
		}
	}

	public DictionaryItemVO getAllDictionary(String id) throws SQLException {
		try {
			return dictionaryTreedao.getAllDictionary(id);
		} catch (Exception exception) {
			logger.error("查询出错:" + exception.getMessage(), exception);
			throw new MenuException("字典数据查询出错", exception);
		}
	}

	/**
	 * Callers in this class fill the map with dictionaryId, superiorUsername and itemValue.
	 */
	@SuppressWarnings("unchecked")
	public List getDictionaryItemVOByDictoryId(Map dictionaryId)
			throws MenuException {
		try {
			return dictionaryTreedao.getDictionaryItemVOByDictoryId(dictionaryId);
		} catch (Exception e) {
			logger.error("查询出错:" + e.getMessage(), e);
			throw new MenuException("字典数据查询出错", e);
		}
	}

	/**
	 * The item id always comes from the DictionaryItemId sequence and overwrites any id already on
	 * the VO, and a sortId of -1 then takes that id. With next key 105, the item gets itemId 105
	 * and sortId 105.
	 */
	public int insertDictionaryItemVO(DictionaryItemVO dictionaryItemVo)
			throws MenuException {
		try {
			int itemId = Toolkit.getInstance().getNextKey("DictionaryItemId");
			dictionaryItemVo.setItemId(itemId);
			if (dictionaryItemVo.getSortId() == -1) {
				dictionaryItemVo.setSortId(itemId);
			}
			return dictionaryTreedao.insertDictionaryItemVO(dictionaryItemVo);
		} catch (SQLException e) {
			logger.error("插入字典项出错:" + e.getMessage(), e);
			throw new MenuException("字典数据查询出错", e);
		}
	}
	
	/**
	 * Creates a user-level item whose itemValue is dictionaryId, an underscore and the current
	 * time in milliseconds. It then reloads that dictionary's items for the same superior
	 * username, with "all" as itemValue in the query map, and returns the list as a JSON array.
	 */
	public JSONArray insertDictionaryItem(String dictionaryId, String dictionaryName, String itemName,
			String superiorUsername) throws SQLException {
		JSONArray ja = null;
		DictionaryItemVO div = new DictionaryItemVO();
		div.setDictionaryId(dictionaryId);
		div.setDictionaryName(dictionaryName);
		div.setItemName(itemName);
		div.setItemValue(dictionaryId + "_" + new Date().getTime());
		div.setLevel("user");
		div.setSuperiorUsername(superiorUsername);
		insertDictionaryItemVO(div);

		Map map = new HashMap();
		map.put("dictionaryId", dictionaryId);
		map.put("superiorUsername", superiorUsername);
		map.put("itemValue", "all");
		List<DictionaryItemVO> divList = getDictionaryItemVOByDictoryId(map);
		ja = JSONArray.fromObject(divList);
		return ja;
	}

	public int insertDictionaryVO(DictionaryVO dictionaryVo)
			throws MenuException {
		try {
			return dictionaryTreedao.insertDictionaryVO(dictionaryVo);
		} catch (SQLException e) {
			logger.error("插入字典出错:" + e.getMessage(), e);
			throw new MenuException("插入字典出错:", e);
		}
	}

	/**
	 * Removes the product-category filter rows that reference this item for the current superior
	 * username before deleting the item, so no filter points at a deleted id. itemId must parse as
	 * an int; a NumberFormatException is not caught here.
	 */
	public int deleteDictionaryItemVO(String itemId) throws MenuException {
		try {
			CommonFilterRecordExample cfrExample = new CommonFilterRecordExample();
			CommonFilterRecordExample.Criteria cfrCriteria = cfrExample.createCriteria();
			cfrCriteria.andSuperiorUsernameEqualTo(MyUtils.getUserInfo().getSuperiorUsername());
			cfrCriteria.andOperationSignEqualTo("filter_sign_product_dategory");
			cfrCriteria.andFliterReferenceIdEqualTo(Integer.parseInt(itemId));
			commonFilterRecordDAO.deleteByExample(cfrExample);
			
			return dictionaryTreedao.deleteDictionaryItemVO(itemId);
		} catch (SQLException e) {
			logger.error("删除字典项出错:" + e.getMessage(), e);
			throw new MenuException("删除字典项出错:", e);
		}
	}

	/**
	 * Deletes only the items of a dictionary and leaves its header in place; deleteDictionaryVO
	 * removes both.
	 */
	public int delteDictionaryItemByDictoryId(String dictionaryId)
			throws MenuException {

		try {
			return dictionaryTreedao
					.delteDictionaryItemByDictoryId(dictionaryId);
		} catch (SQLException e) {
			logger.error("删除字典关联的字典项出错:" + e.getMessage(), e);
			throw new MenuException("删除字典关联的字典项出错:", e);
		}
	}

	@Override
	public List selectProductCameraLens(String sortId) throws SQLException {
		return dictionaryTreedao.selectProductCameraLens(sortId);
	}

	/**
	 * Batch delete: ids with no stored item are skipped, system-level items are counted and kept,
	 * and other items go through deleteDictionaryItemVO, which also cleans up filters. For
	 * ["3","7"] with item 7 at system level, only item 3 is removed and "part-fail" is returned. A
	 * null or empty array gives "success". On any exception the method logs and rethrows, so no
	 * status string is returned.
	 */
	@Override
	public String deleteDictionaryItem(String[] selectedList) throws Exception {
		String str = "success";
		Integer count = 0;
		try {
			if (selectedList != null && selectedList.length > 0) {
				for (int i = 0; i < selectedList.length; i++) {
					DictionaryItemVO div = this.getMenuVOByMenuId(Integer.parseInt(selectedList[i]));
					if (div == null) {
						continue;
					}
					if ("system".equals(div.getLevel())) {
						count++;
						continue;
					} else {
						this.deleteDictionaryItemVO(selectedList[i]);
					}
				}
			}
			if (count > 0) {
				// 表示部分删除，有部分系统字典未被删除
				str = "part-fail";
			}
		} catch (Exception e) {
			str = "fail";
			logger.error("删除字典子项时出错", e);
			throw e;
		}
		return str;
	}

	public IPubUserMan getPubUserMan() {
		return pubUserMan;
	}

	public void setPubUserMan(IPubUserMan pubUserMan) {
		this.pubUserMan = pubUserMan;
	}

	@Override
	public boolean isItemNameExist(String dictionaryId, String itemName, String superiorUsername) throws Exception {
		boolean flag = true;
		Map<String, String> map = new HashMap<String, String>();
		map.put("dictionaryId", dictionaryId);
		map.put("itemName", itemName);
		map.put("superiorUsername", superiorUsername);
		List<DictionaryItemVO> list = dictionaryTreedao.selectItemListByName(map);
		if (list == null || list.size() == 0) {
			flag = false;
		}
		return flag;
	}

	@Override
	public List<DictionaryItemVO> selectItemListByName(Map<String, String> map) throws Exception {
		return dictionaryTreedao.selectItemListByName(map);
	}

	@Override
	public String updateProductCategoryFilter(List<Integer> idList) throws Exception {
		String str = "success";
		try {
			String superiorUsername = MyUtils.getUserInfo().getSuperiorUsername();
			CommonFilterRecordExample cfrExample = new CommonFilterRecordExample();
			CommonFilterRecordExample.Criteria cfrCriteria = cfrExample.createCriteria();
			cfrCriteria.andSuperiorUsernameEqualTo(superiorUsername);
			cfrCriteria.andOperationSignEqualTo("filter_sign_product_dategory");
			// 先清除原来的过滤设置，再插入新的
			commonFilterRecordDAO.deleteByExample(cfrExample);
			
			if (idList != null && idList.size() > 0) {
				for (Integer id : idList) {
					CommonFilterRecord cfr = new CommonFilterRecord();
					Integer commonFilterRecordId = Toolkit.getInstance().getNextKey("common_filter_record_index");
					cfr.setCommonFilterRecordId(commonFilterRecordId);
					cfr.setOperationSign("filter_sign_product_dategory");
					cfr.setFliterReferenceId(id);
					cfr.setSuperiorUsername(superiorUsername);
					commonFilterRecordDAO.insert(cfr);
				}
			}
		} catch (Exception e) {
			str = "fail";
			logger.error("修改货品类别过滤时出错", e);
			throw e;
		}
		
		return str;
	}

	@Override
	public List<CommonFilterRecord> queryFilterRecordsByOperationSign(String operationSign) {
		CommonFilterRecordExample cfrExample = new CommonFilterRecordExample();
		CommonFilterRecordExample.Criteria cfrCriteria = cfrExample.createCriteria();
		cfrCriteria.andSuperiorUsernameEqualTo(MyUtils.getUserInfo().getSuperiorUsername());
		cfrCriteria.andOperationSignEqualTo(operationSign);
		return commonFilterRecordDAO.selectByExample(cfrExample);
	}

	@Override
	public DictionaryItemVO selectDictionaryItemByPrimaryKey(Integer itemId) throws Exception {
		return dictionaryTreedao.getDictionaryVOByDictionaryId(itemId);
	}

	@Override
	public List<ExpressCarriageRecord> selectMyExpressCarriageList(Map<String, Object> map) throws Exception {
		return expressCarriageRecordDAO.selectMyExpressCarriageList(map);
	}

	@Override
	public String updateExpressCarriage(List<ExpressCarriageRecord> expressCarriageList) throws Exception {
		String str = "success";
		try {
			String superiorUsername = MyUtils.getUserInfo().getSuperiorUsername();
			Integer expressItemId = expressCarriageList.get(0).getExpressItemId();
			DictionaryItemVO dictionaryItem = this.selectDictionaryItemByPrimaryKey(expressItemId);
			if (!superiorUsername.equals(dictionaryItem.getSuperiorUsername())
					|| !"expressCompany".equals(dictionaryItem.getDictionaryId())) {
				return "fail";
			}
			
			// All existing rows for this item and username are deleted first, so input records
			// skipped below are removed rather than kept.
			ExpressCarriageRecordExample ecrExample = new ExpressCarriageRecordExample();
			ExpressCarriageRecordExample.Criteria ecrCriteria = ecrExample.createCriteria();
			ecrCriteria.andExpressItemIdEqualTo(expressItemId);
			ecrCriteria.andSuperiorUsernameEqualTo(superiorUsername);
			// 先删除就记录
			expressCarriageRecordDAO.deleteByExample(ecrExample);
			
			for (ExpressCarriageRecord ecr : expressCarriageList) {
				BigDecimal startWeight = ecr.getStartWeight();
				BigDecimal startMoney = ecr.getStartMoney();
				BigDecimal continueWeight = ecr.getContinueWeight();
				BigDecimal continueMoney = ecr.getContinueMoney();
				// Stores only rows with positive start and continue weights and the remark "yes";
				// startWeight 1 with continueWeight 0 is skipped. Money values are stored as
				// given.
				if (startWeight == null || startWeight.floatValue() <= 0 || continueWeight == null
						|| continueWeight.floatValue() <= 0 || !"yes".equals(ecr.getExpressRemark())) {
					continue;
				}
				ExpressCarriageRecord expressCarriageRecord = new ExpressCarriageRecord();
				// Each stored row gets a new key from the sequence, and ids in the input records
				// are ignored.
				expressCarriageRecord.setExpressCarriageRecordId(Toolkit.getInstance().getNextKey("express_carriage_record_index"));
				expressCarriageRecord.setExpressItemId(expressItemId);
				// The destination province code is trimmed, so it must not be null.
				expressCarriageRecord.setDestineProvinceCode(ecr.getDestineProvinceCode().trim());
				expressCarriageRecord.setStartWeight(startWeight);
				expressCarriageRecord.setStartMoney(startMoney);
				expressCarriageRecord.setContinueWeight(continueWeight);
				expressCarriageRecord.setContinueMoney(continueMoney);
				expressCarriageRecord.setExpressRemark(ecr.getExpressRemark());
				expressCarriageRecord.setSuperiorUsername(superiorUsername);
				expressCarriageRecordDAO.insert(expressCarriageRecord);
			}
			
		} catch (Exception e) {
			str = "fail";
			logger.error("保存快递货运价格到数据库时出错", e);
			throw e;
		}
		return str;
	}

	@Override
	public List<ProvinceRecord> selectWholeProvinceList() {
		ProvinceRecordExample prExample = new ProvinceRecordExample();
		prExample.setOrderByClause("province_code asc");
		return provinceRecordDAO.selectByExample(prExample);
	}

	public CommonFilterRecordDAO getCommonFilterRecordDAO() {
		return commonFilterRecordDAO;
	}

	public void setCommonFilterRecordDAO(CommonFilterRecordDAO commonFilterRecordDAO) {
		this.commonFilterRecordDAO = commonFilterRecordDAO;
	}

	public ProvinceRecordDAO getProvinceRecordDAO() {
		return provinceRecordDAO;
	}

	public void setProvinceRecordDAO(ProvinceRecordDAO provinceRecordDAO) {
		this.provinceRecordDAO = provinceRecordDAO;
	}

	public ExpressCarriageRecordDAO getExpressCarriageRecordDAO() {
		return expressCarriageRecordDAO;
	}

	public void setExpressCarriageRecordDAO(ExpressCarriageRecordDAO expressCarriageRecordDAO) {
		this.expressCarriageRecordDAO = expressCarriageRecordDAO;
	}

}
