/*
 * Implements dictionary data access on an iBATIS SqlMapClient, where each method forwards its
 * argument to one mapped statement in the Dictionary namespace and returns or casts the result.
 * Every query and write goes through the one client field, so setSqlMapClient must run before any
 * data method. The insert, update and delete methods ignore the client's return value and hand
 * back 1 once the statement finishes without an exception.
 */
package com.dorlalix.component.system.dictionary.dao.impl;

import com.dorlalix.common.util.Pages;
import com.dorlalix.component.system.dictionary.dao.IDictionaryTreeDao;
import com.dorlalix.component.system.dictionary.mode.DictionaryItemVO;
import com.dorlalix.component.system.dictionary.mode.DictionaryVO;
import com.ibatis.sqlmap.client.SqlMapClient;
import com.jenkov.prizetags.tree.itf.ITree;
import com.jenkov.prizetags.tree.itf.ITreeDao;
import com.jenkov.prizetags.tree.itf.ITreeNode;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;

public class DictionaryTreeDao implements IDictionaryTreeDao,ITreeDao,Serializable {	
	
	/**
	 * Shared by all methods and null until injected, so a data call made before setSqlMapClient
	 * fails with NullPointerException.
	 */
	private SqlMapClient sqlMapClient = null;
	
	public SqlMapClient getSqlMapClient(){
		return this.sqlMapClient;
	}
	
	public void setSqlMapClient(SqlMapClient sqlMapClient){
		this.sqlMapClient = sqlMapClient;
	}

    
	public int deleteDictionaryVO(String id) throws SQLException {
	   
		 this.sqlMapClient.delete("Dictionary.delteDictionary", id);
		 return 1;
		 
	}

	
	public int deleteDictionaryItemVO(String itemid) throws SQLException {
		 this.sqlMapClient.delete("Dictionary.delteDictionaryItem", itemid);
		 return 1;
		
	}
	
	
	public int delteDictionaryItemByDictoryId(String id) throws SQLException {
		
		this.sqlMapClient.delete("Dictionary.delteDictionaryItemByDictoryId", id);
		 return 1;
		
	}
	
	public DictionaryItemVO getDictionaryVOByDictionaryId(int itemid) throws SQLException {	
		// Looks up a single item by its item id, boxed to Integer as the statement parameter; the
		// result is null when no row matches.
		return (DictionaryItemVO)this.sqlMapClient.queryForObject("Dictionary.getDictionaryItemVOByItemid", 
				new Integer(itemid));
	}

	
	public int insertDictionaryItemVO(DictionaryItemVO dictionaryItemVo)
			throws SQLException {
		 
		this.sqlMapClient.insert("Dictionary.InsertDictionaryItem", dictionaryItemVo);
		return 1;
		
	}

  
	public List<DictionaryItemVO> queryCasCadeChildDictionaryVO(int menuid)
			throws SQLException {
		return null;
	}


	@Override
	public List<DictionaryItemVO> queryChildDictionaryVO(int itemid)
			throws SQLException {
		
		// The untyped list from queryForList is returned as List<DictionaryItemVO> without a
		// check, so the element types depend on the statement's result mapping.
		return this.sqlMapClient.queryForList("Dictionary.getDictionaryVOByItemid", new Integer(itemid));
		
	}

	 
	public int updateDictionaryVO (DictionaryVO menuVo)
			throws SQLException {
		this.sqlMapClient.update("Dictionary.updateDictionary", menuVo);
		return 1;
	}

	 
	public int updateDictionaryItemVO(DictionaryItemVO menuitemVO)
			throws SQLException {
		
		this.sqlMapClient.update("Dictionary.updateItemDictionary", menuitemVO);
		return 1;
	}
	
	public int updateByPrimaryKeySelective(DictionaryItemVO menuitemVO)
	throws SQLException {

		this.sqlMapClient.update("Dictionary.updateByPrimaryKeySelective", menuitemVO);
		return 1;
}


	public void readChildrenAndGrandchildren(ITree tree, ITreeNode parentNode){}


	public void readRootAndChildren(ITree dictionary){
		
	}
 

	public Pages getDictionary(Pages pages,Map where) throws SQLException{
		
		// The count runs first with the same where map, so the page metadata reflects the whole
		// filtered set and not just the rows fetched below.
		Integer countRow=(Integer)this.sqlMapClient.queryForObject("Dictionary.countDictionaryBean",where);
		
		pages.setCountRow(countRow);
		
		// In this iBATIS overload the third argument is the number of rows to skip and the fourth
		// is the maximum number of rows returned, so getPageAccount() supplies the skip and
		// getCurreRow() supplies the limit.
		pages.setRoot(this.sqlMapClient.queryForList("Dictionary.getDictionaryBean",where,pages.getPageAccount(),pages.getCurreRow()));

		// Returns the same Pages instance it was given, now holding both the count and the rows.
		return pages;
		
	}
	
	public List getDictionaryItemVOByDictoryId(Map hashMap) throws SQLException{
		// Keys in hashMap must match the parameter names used by the mapped statement.
		return this.sqlMapClient.queryForList("Dictionary.getDictionaryItemVOByDictoryId",hashMap);
	}



	/**
	 * A failed query is printed and then rethrown to the caller. Null means no row matches.
	 */
	public DictionaryItemVO getAllDictionary(String name) throws SQLException {
		try {
			return (DictionaryItemVO) this.sqlMapClient.queryForObject("Dictionary.getDictionaryVOByid",name);
		} catch (SQLException e) {
			
			e.printStackTrace();
			throw e;
		}
	}


	/**
	 * A SQLException from the query is printed and then rethrown to the caller. Null means no row
	 * matches.
	 */
	public DictionaryVO getDictionaryVOById(String pathheader)
			throws SQLException {
		try {
			return (DictionaryVO) this.sqlMapClient.queryForObject("Dictionary.getDictionaryByDictionaryId",pathheader);
		} catch (SQLException e) {
			
			e.printStackTrace();
			throw e;
		}
	}


	public int insertDictionaryVO(DictionaryVO dictionaryVO)
			throws SQLException {
		this.sqlMapClient.insert("Dictionary.InsertDictionary", dictionaryVO);
		 return 1;
	}


	@Override
	public List selectProductCameraLens(String cameraLensType)
			throws SQLException {
		// The lens type string is the only statement parameter, and an empty list comes back when
		// nothing matches.
		return this.sqlMapClient.queryForList("Dictionary.selectProductCameraLens", cameraLensType);
	}

	/**
	 * 根据字典项名称查询字典项
	 */
	public List<DictionaryItemVO> selectItemListByName(Map<String, String> map)
			throws Exception {
		// The map's entries become the statement's named parameters; only SQLException can arise
		// from this call, although Exception is declared.
		return this.sqlMapClient.queryForList("Dictionary.selectItemListByName", map);
	}


}
