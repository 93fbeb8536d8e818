/*
 * Implements the pub_user data access interface by passing each call to a named mapped statement
 * through Spring's SqlMapClientTemplate, which the SqlMapClientDaoSupport base class supplies once
 * a SqlMapClient is set on it. The class keeps no state of its own. Two methods return pages: each
 * runs a count statement first, then a windowed list query, and writes both results into the
 * caller's Pages object. The SQLException in the interface signatures is not declared here,
 * because the template reports database errors as unchecked Spring DataAccessException.
 */
package com.dorlalix.component.system.user.dao.impl;

import com.dorlalix.common.util.Pages;
import com.dorlalix.component.system.user.dao.IPubUserDAO;
import com.dorlalix.component.system.user.mode.PubUserExample;
import com.dorlalix.component.system.user.mode.PubUserVO;

import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * Each method runs the named mapped statement in the pub_user namespace through Spring's
 * SqlMapClientTemplate.
 */
public class PubUserDAO extends SqlMapClientDaoSupport implements IPubUserDAO {

	/**
	 * The count statement must yield a number, because a null result would throw
	 * NullPointerException when it is unboxed here.
	 */
	public int selectCountUserByExample(PubUserExample example) {
		Integer count = (Integer) getSqlMapClientTemplate().queryForObject("pub_user.abatorgenerated_countByExample", example);
		return count.intValue();
	}

	@SuppressWarnings("unchecked")
	public List<PubUserVO> selectByExample(PubUserExample example) {
		return getSqlMapClientTemplate().queryForList("pub_user.abatorgenerated_selectByExample", example);
	}

	@SuppressWarnings("unchecked")
	public Pages<PubUserVO> selectByExampleByUserManger(Pages page, PubUserExample example) {
		// The total comes from the plain count-by-example statement, but the rows come from a
		// different statement. Both must apply the same filter from the example, or the total and
		// the rows will disagree.
		int count = selectCountUserByExample(example);
		// In this four-argument form the template skips as many rows as the first int and then
		// returns at most the second. So with getPageAccount() at 20 and getCurreRow() at 10, the
		// list holds rows 21 to 30.
		List<PubUserVO> list = getSqlMapClientTemplate().queryForList("pub_user.selectByExampleByUserManger",
				example, page.getPageAccount(), page.getCurreRow());
		// The caller's page is filled in place and then returned, so the returned object is the
		// argument itself.
		page.setCountRow(count);
		page.setRoot(list);
		return page;
	}

	public PubUserVO getPubUserVOByAccout(String username) {
		return (PubUserVO) getSqlMapClientTemplate().queryForObject("pub_user.getPubUserVOByAccout", username);
	}

	public PubUserVO selectByPrimaryKey(Integer id) {
		return (PubUserVO) getSqlMapClientTemplate().queryForObject("pub_user.abatorgenerated_selectByPrimaryKey", id);
	}

	public PubUserVO getPubUserVOByUserId(Integer id) {
		return (PubUserVO) getSqlMapClientTemplate().queryForObject("pub_user.getPubUserVOByUserId", id);
	}

	public PubUserVO getPubUserMerchandiserNumber(Integer id) {
		return (PubUserVO) getSqlMapClientTemplate().queryForObject("pub_user.getPubUserMerchandiserNumber", id);
	}

	/**
	 * The int is boxed because statement parameters are objects, and no matching row yields null.
	 */
	public String getUserCodeById(int id) {
		return (String) getSqlMapClientTemplate().queryForObject("pub_user.getUserCodeById", Integer.valueOf(id));
	}

	@SuppressWarnings("unchecked")
	public List<PubUserVO> queryUserByDepartmentId(int departmentId) {
		return getSqlMapClientTemplate().queryForList("pub_user.queryUserByDepartmentId", Integer.valueOf(departmentId));
	}

	@SuppressWarnings("unchecked")
	public Pages<PubUserVO> queryUsersListByDepartment(Map condition, Pages page) {
		// This follows the same count-then-window steps as selectByExampleByUserManger, here with
		// a dedicated count statement over the same condition map; a null count would throw on
		// unboxing.
		Integer count = (Integer) getSqlMapClientTemplate().queryForObject("pub_user.queryUsersListByDepartmentCount", condition);
		List<PubUserVO> list = getSqlMapClientTemplate().queryForList("pub_user.queryUsersListByDepartment",
				condition, page.getPageAccount(), page.getCurreRow());
		page.setCountRow(count.intValue());
		page.setRoot(list);
		return page;
	}

	/**
	 * This runs the same list statement as the paged overload, but with no count and no window, so
	 * every matching row comes back.
	 */
	@SuppressWarnings("unchecked")
	public List<PubUserVO> queryUsersListByDepartment(Map condition) {
		return getSqlMapClientTemplate().queryForList("pub_user.queryUsersListByDepartment", condition);
	}

	@SuppressWarnings("unchecked")
	public List<PubUserVO> queryUserByRoleId(int roleId) {
		return getSqlMapClientTemplate().queryForList("pub_user.queryUserByRoleId", Integer.valueOf(roleId));
	}

	@SuppressWarnings("unchecked")
	public List<PubUserVO> queryOtherUserByRoleId(int roleId) {
		return getSqlMapClientTemplate().queryForList("pub_user.queryOtherUserByRoleId", Integer.valueOf(roleId));
	}

	@SuppressWarnings("unchecked")
	public List<PubUserVO> queryOtherUserByCondition(Map condition) {
		return getSqlMapClientTemplate().queryForList("pub_user.queryOtherUserByCondition", condition);
	}

	public void insertUser(PubUserVO user) {
		getSqlMapClientTemplate().insert("pub_user.insertUser", user);
	}

	/**
	 * Returns the number of rows deleted, which is 0 when no user has the id.
	 */
	public int deleteByUserId(Integer id) {
		return getSqlMapClientTemplate().delete("pub_user.deleteByUserId", id);
	}

	public int updateUser(PubUserVO user) {
		return getSqlMapClientTemplate().update("pub_user.updateUser", user);
	}

	public int updateUserWithPassword(PubUserVO user) {
		return getSqlMapClientTemplate().update("pub_user.updateUserWithPassword", user);
	}

	public int updatePassword(PubUserVO user) {
		return getSqlMapClientTemplate().update("pub_user.updatePassword", user);
	}

	public int updateByPrimaryKeySelective(PubUserVO user) {
		return getSqlMapClientTemplate().update("pub_user.abatorgenerated_updateByPrimaryKeySelective", user);
	}

	@SuppressWarnings("unchecked")
	public List<PubUserVO> selectWaitDispatchCommpanyEmailUser(Map condition) {
		return getSqlMapClientTemplate().queryForList("pub_user.selectWaitDispatchCommpanyEmailUser", condition);
	}

	@SuppressWarnings("unchecked")
	public List<PubUserVO> selectWaitDispatchCommpanyEmailUserIsexit(Map condition) {
		return getSqlMapClientTemplate().queryForList("pub_user.selectWaitDispatchCommpanyEmailUserIsexit", condition);
	}

	@SuppressWarnings("unchecked")
	public List<PubUserVO> selectUserAll(Map condition) {
		return getSqlMapClientTemplate().queryForList("pub_user.selectUserAll", condition);
	}

	@SuppressWarnings("unchecked")
	public List<PubUserVO> getUserCodeBypurviewLevel(Map condition) {
		return getSqlMapClientTemplate().queryForList("pub_user.getUserCodeBypurviewLevel", condition);
	}

	public PubUserVO selectUserByCustomerCode(Map condition) {
		return (PubUserVO) getSqlMapClientTemplate().queryForObject("pub_user.selectUserByCustomerCode", condition);
	}

	/**
	 * This may change many rows, and the returned count covers every user it updated.
	 */
	public int updateSourceBySuperiorName(PubUserVO user) {
		return getSqlMapClientTemplate().update("pub_user.updateSourceBySuperiorName", user);
	}
}
