/*
 * Implements ManageDAO on Spring's iBATIS support: each method runs one mapped statement in the
 * oa_manage namespace through getSqlMapClientTemplate and casts the single result to the declared
 * return type.
 */
package com.dorlalix.product.manage.dao;

import com.dorlalix.product.manage.model.InformationManageVO;
import com.dorlalix.product.manage.model.UserManageVO;

import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class ManageDAOImpl extends SqlMapClientDaoSupport implements ManageDAO {

	public UserManageVO queryUserIdByUsername(String username) {
		// queryForObject yields null when no row matches, so every single-row lookup here can
		// return null.
		return (UserManageVO) this.getSqlMapClientTemplate().queryForObject("oa_manage.queryUserIdByUsername", username);
	}

	public String queryQQByUserid(Integer userid) {
		return (String) this.getSqlMapClientTemplate().queryForObject("oa_manage.queryQQByUserid", userid);
	}

	public UserManageVO queryUserByUserid(Integer userid) {
		return (UserManageVO) this.getSqlMapClientTemplate().queryForObject("oa_manage.queryUserByUserid", userid);
	}

	public UserManageVO queryUserByMerchandiserNumber(String mNumber) {
		return (UserManageVO) this.getSqlMapClientTemplate().queryForObject("oa_manage.queryUserByMUmber", mNumber);
	}

	public String queryConfigValueByKey(String configKey) {
		return (String) this.getSqlMapClientTemplate().queryForObject("oa_manage.queryConfigValueByKey", configKey);
	}

	public Integer queryNextId(Map<String, Object> map) {
		// The map carries "className" and "step" as built by ManageManImpl.queryNextId, and the
		// statement reads them under those keys.
		return (Integer) this.getSqlMapClientTemplate().queryForObject("oa_manage.queryNextId", map);
	}

	public Integer insertOAUserRelation(Map<String, Object> oaurMap) {
		// iBATIS insert returns the key produced by the statement's selectKey, or null if it
		// defines none; the cast requires that key to be an Integer.
		return (Integer) this.getSqlMapClientTemplate().insert("oa_manage.insertOAUserRelation", oaurMap);
	}

	public List<InformationManageVO> selectTopNumBulletins(Map<String, Object> map) {
		// queryForList returns an untyped list, so its elements are whatever the statement maps
		// and are not checked here.
		return this.getSqlMapClientTemplate().queryForList("oa_manage.selectTopNumBulletins", map);
	}

	public InformationManageVO selectInformationManageVOById(int id){
		return (InformationManageVO) this.getSqlMapClientTemplate().queryForObject("oa_manage.selectInformationManageVOById",id);
	}
}
