/*
 * Declares the service-level dictionary operations. Several mirror IDictionaryTreeDao under
 * different names or exception types, and others cover deleting items by an array of ids, checking
 * item names, product category filters, express carriage costs and provinces. Failures surface as
 * MenuException, SQLException or plain Exception depending on the method, and some methods declare
 * no checked exception at all.
 */
package com.dorlalix.component.system.dictionary.man;

import com.dorlalix.common.util.Pages;
import com.dorlalix.component.favorit.execption.MenuException;
import com.dorlalix.component.system.common.model.CommonFilterRecord;
import com.dorlalix.component.system.dictionary.mode.DictionaryItemVO;
import com.dorlalix.component.system.dictionary.mode.DictionaryVO;
import com.dorlalix.product.online.model.ExpressCarriageRecord;
import com.dorlalix.product.online.model.ProvinceRecord;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONArray;

public interface IDictionaryMan {

	public List<DictionaryItemVO> queryCasCadeChildMenus(int menuid)
			throws MenuException;

	public DictionaryItemVO getMenuVOByMenuId(int menuid) throws MenuException;

	public int insertDictionaryItemVO(DictionaryItemVO dictionaryItemVo)
			throws MenuException;
	
	/**
	 * Takes the new item's text and value as raw strings together with the acting user name, and
	 * reports the result as a JSONArray rather than a row count.
	 */
	public JSONArray insertDictionaryItem(String dictionaryId,
			String itemText, String itemValue, String userName)
	throws SQLException ;

	public DictionaryVO getDictionaryVOById(String pathheader)
			throws MenuException;

	public int insertDictionaryVO(DictionaryVO menuVo) throws MenuException;

	public int updateDictionaryVO(DictionaryVO menuVo) throws MenuException;
	
	public int updateByPrimaryKeySelective(DictionaryItemVO menuitemVO) throws SQLException;
	
	public int updateByIdWithoutCheck(DictionaryItemVO menuitemVO) throws SQLException;

	public int updateDictionaryItemVO(DictionaryItemVO menuitemVO)
			throws MenuException;

	public int deleteDictionaryVO(String id) throws MenuException;

	public List<DictionaryItemVO> queryChildDictionaryVO(int menuid)
			throws SQLException;

	/**
	 * Overloaded with the String version below; this Pages form matches the DAO's paged
	 * getDictionary signature, taking a page object and a filter map.
	 */
	public Pages getAllDictionary(Pages pages, Map hashMap) throws SQLException;

	public DictionaryItemVO getAllDictionary(String pathHeader)
			throws SQLException;

	/**
	 * Takes the same raw parameter map as the DAO method but reports failures as MenuException
	 * instead of SQLException.
	 */
	public List getDictionaryItemVOByDictoryId(Map hashMap)
			throws MenuException;

	public int deleteDictionaryItemVO(String id) throws MenuException;

	public int delteDictionaryItemByDictoryId(String id) throws SQLException;

	public List selectProductCameraLens(String lensType) throws SQLException;

	/**
	 * Takes several ids at once and returns a String, unlike deleteDictionaryItemVO, which removes
	 * one id and returns an int.
	 */
	public String deleteDictionaryItem(String[] idNums) throws Exception;

	/**
	 * Declares plain Exception, so callers must catch or propagate that broad checked type.
	 */
	public boolean isItemNameExist(String userName, String itemTxt,
			String itemId) throws Exception;

	/**
	 * 根据字典项名称进行查询
	 * @param map
	 * @throws Exception
	 */
	public List<DictionaryItemVO> selectItemListByName(Map<String, String> map)
			throws Exception;
	
	/**
	 * 
	 * @Title: updateProductCategoryFilter 
	 * @Description: 更新产品与筛选条件的对应关系 
	 * @throws Exception
	 */ 
	public String updateProductCategoryFilter(List<Integer> productCategoryIds) throws  Exception;

	/**
	  * 
	  * @Title: queryFilterRecordsByOperationSign 
	  * @Description: 查询所有产品筛选条件记录
	  */ 
	public List<CommonFilterRecord> queryFilterRecordsByOperationSign(String operationSign);

	/**
	 * 根据主键选择字典项
	 * @param itemId
	 * @throws Exception
	 */
	public DictionaryItemVO selectDictionaryItemByPrimaryKey(Integer itemId) throws Exception;

	/**
	 * 
	  * @Title: selectMyExpressCarriageList
	  * @Description:查询我的自定义快递费用列表
	  * @return List<ExpressCarriageRecord>
	 */
	public List<ExpressCarriageRecord> selectMyExpressCarriageList(Map<String, Object> selectParams) throws Exception;
	
	/**
	 * 
	  * @Title: updateExpressCarriage
	  * @Description:更新我的自定义快递费用列表
	 */
	public String updateExpressCarriage(List<ExpressCarriageRecord> updateParams) throws Exception;
	
	/**
	 * 
	  * @Title: selectWholeProvinceList
	  * @Description: 查询省的列表 
	  * @return List<ProvinceRecord>
	 */
	public List<ProvinceRecord> selectWholeProvinceList();
}
