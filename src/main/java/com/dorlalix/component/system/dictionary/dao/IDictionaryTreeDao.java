/*
 * Declares the data-access operations for dictionaries and their items: lookups by id or by a
 * parameter map, a paged listing, and inserts, updates and deletes. Each may throw SQLException,
 * while selectItemListByName declares the broader Exception.
 */
package com.dorlalix.component.system.dictionary.dao;

import com.dorlalix.common.util.Pages;
import com.dorlalix.component.system.dictionary.mode.DictionaryItemVO;
import com.dorlalix.component.system.dictionary.mode.DictionaryVO;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;

public interface IDictionaryTreeDao  {
	
	public List<DictionaryItemVO> queryCasCadeChildDictionaryVO(int menuid)throws SQLException;
	
	public List<DictionaryItemVO> queryChildDictionaryVO(int menuid) throws SQLException;
	
	public int updateDictionaryVO(DictionaryVO menuVo)throws SQLException;
	
	public int updateDictionaryItemVO(DictionaryItemVO menuitemVO) throws SQLException;
	
	public int updateByPrimaryKeySelective(DictionaryItemVO menuitemVO) throws SQLException;
	
	public int deleteDictionaryVO(String id) throws SQLException;
	
	public int deleteDictionaryItemVO(String itemid) throws SQLException;
	
	public int delteDictionaryItemByDictoryId(String id) throws SQLException;
	
	/**
	 * Implementations fill the passed Pages with the matching row count and one page of rows, then
	 * return that same object.
	 */
	public Pages getDictionary(Pages pages,Map where) throws SQLException;
	
	public DictionaryItemVO getAllDictionary(String pathHeader) throws SQLException;
	
	public DictionaryItemVO getDictionaryVOByDictionaryId(int id) throws SQLException;
	
	
	/**
	 * Takes a raw Map whose keys are the parameters of the underlying query and returns an untyped
	 * List.
	 */
	public List getDictionaryItemVOByDictoryId(Map hashMap) throws SQLException;
	
	public DictionaryVO getDictionaryVOById(String id) throws SQLException ;

	public int insertDictionaryVO(DictionaryVO dictionaryVO)
			throws SQLException;

	public int insertDictionaryItemVO(DictionaryItemVO menuitemVO)
			throws SQLException;
	
	public List selectProductCameraLens(String dicId) throws SQLException;

	public List<DictionaryItemVO> selectItemListByName(Map<String, String> map)
			throws Exception;

}
