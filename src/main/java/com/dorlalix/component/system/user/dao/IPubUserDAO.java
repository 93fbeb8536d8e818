package com.dorlalix.component.system.user.dao;

import com.dorlalix.common.util.Pages;
import com.dorlalix.component.system.user.mode.PubUserExample;
import com.dorlalix.component.system.user.mode.PubUserVO;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;

/**
 * Access to pub_user. Lists hold PubUserVO; the Pages methods fill the given page with the total
 * count and one window of rows.
 */
public interface IPubUserDAO {
	int selectCountUserByExample(PubUserExample example) throws SQLException;

	List<PubUserVO> selectByExample(PubUserExample example) throws SQLException;

	/**
	 * Like selectByExample, one page at a time, each row with its departmentName.
	 */
	Pages<PubUserVO> selectByExampleByUserManger(Pages page, PubUserExample example) throws SQLException;

	/**
	 * The user whose login name is username, or null.
	 */
	PubUserVO getPubUserVOByAccout(String username) throws SQLException;

	PubUserVO selectByPrimaryKey(Integer id) throws SQLException;

	/**
	 * The user with this id, with its departmentName.
	 */
	PubUserVO getPubUserVOByUserId(Integer id) throws SQLException;

	PubUserVO getPubUserMerchandiserNumber(Integer id) throws SQLException;

	/**
	 * The login name (username) of the user with this id.
	 */
	String getUserCodeById(int id) throws SQLException;

	List<PubUserVO> queryUserByDepartmentId(int departmentId) throws SQLException;

	/**
	 * condition: departmentId, and optionally superiorUsername, status, sysUsersName (part of
	 * the name).
	 */
	Pages<PubUserVO> queryUsersListByDepartment(Map condition, Pages page) throws SQLException;

	List<PubUserVO> queryUsersListByDepartment(Map condition) throws SQLException;

	/**
	 * The users linked to the role.
	 */
	List<PubUserVO> queryUserByRoleId(int roleId) throws SQLException;

	/**
	 * The users not linked to the role.
	 */
	List<PubUserVO> queryOtherUserByRoleId(int roleId) throws SQLException;

	/**
	 * condition: roleId, and optionally departmentId; the users not linked to the role.
	 */
	List<PubUserVO> queryOtherUserByCondition(Map condition) throws SQLException;

	void insertUser(PubUserVO user) throws SQLException;

	int deleteByUserId(Integer id) throws SQLException;

	/**
	 * Writes the password and every other field that is set (a String not null, a number not 0).
	 */
	int updateUser(PubUserVO user) throws SQLException;

	/**
	 * Writes every field that is set (a String not null, a number not 0), but never the password.
	 */
	int updateUserWithPassword(PubUserVO user) throws SQLException;

	int updatePassword(PubUserVO user) throws SQLException;

	/**
	 * Writes only the fields that are set (a String not null, a number not 0).
	 */
	int updateByPrimaryKeySelective(PubUserVO user) throws SQLException;

	List<PubUserVO> selectWaitDispatchCommpanyEmailUser(Map condition) throws SQLException;

	List<PubUserVO> selectWaitDispatchCommpanyEmailUserIsexit(Map condition) throws SQLException;

	/**
	 * condition: optionally superiorUsername, status, sysUsersName (part of the name).
	 */
	List<PubUserVO> selectUserAll(Map condition) throws SQLException;

	/**
	 * condition: superiorUsername and purviewlevel.
	 */
	List<PubUserVO> getUserCodeBypurviewLevel(Map condition) throws SQLException;

	/**
	 * condition: customerCode.
	 */
	PubUserVO selectUserByCustomerCode(Map condition) throws SQLException;

	/**
	 * Sets user.usersource on every user whose superiorUsername is user.superiorUsername.
	 */
	int updateSourceBySuperiorName(PubUserVO user) throws SQLException;
}
