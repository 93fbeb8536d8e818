/*
 * Declares the user-management operations as a contract over PubUserVO records. Queries take
 * either a PubUserExample or a raw Map of conditions and return counts, lists or Pages. Writes
 * return an int, and several account-binding and validation calls return a String. Every method
 * except getUserCodeById declares a checked exception, so callers must handle SQLException or
 * Exception around nearly every call.
 */
package com.dorlalix.component.system.user.man;

import com.dorlalix.common.util.Pages;
import com.dorlalix.component.system.depart.exeception.DepartmentException;
import com.dorlalix.component.system.user.mode.PubUserExample;
import com.dorlalix.component.system.user.mode.PubUserVO;
import com.dorlalix.product.company.model.CompanyInfo;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;

public interface IPubUserMan {

    int selectCountUserByExample(PubUserExample example) throws SQLException;

    List<PubUserVO> selectByExample(PubUserExample example) throws SQLException;

    /**
     * 用户管理显示用户；具有分页信息
     */
    Pages<PubUserVO> selectByExampleByUserManger(Pages page, PubUserExample example) throws SQLException ;

    /**
     * 根据登陆名查询用户信息
     */
    PubUserVO getPubUserVOByAccout(String username)  throws Exception;

    /**
     * 取出所有登陆用户；以便自动完成使用
     */
    List<PubUserVO> selectUserAll(Map map) throws SQLException ;

    int  getPubUserMerchandiserNumber(Integer departmentId)throws SQLException ;

    List<PubUserVO>  queryUsersListByDepartment(Map map) throws Exception;

    public Pages<PubUserVO> getUsersByDepartment(Map condition, Pages page) throws Exception;

    /**
     * The only method here with no throws clause, so callers need no try block for it.
     */
    String getUserCodeById(int id);

    /**
     * Returns a raw List, so callers cast its elements themselves; the same holds for the role and
     * condition queries that follow.
     */
    List queryUserByDepartmentId(int id) throws SQLException;

    List queryUserByRoleId(int roleId) throws SQLException;

    List queryOtherUserByRoleId(int roleId) throws SQLException;

    int insertUser(PubUserVO u, List<Integer> roleIds) throws Exception;

    /**
     * This insertUser overload pairs the user with a CompanyInfo instead of role IDs; its throws
     * clause includes Exception, which already covers SQLException.
     */
    int insertUser(PubUserVO user,CompanyInfo company) throws SQLException, Exception;

    List queryOtherUserByCondition(Map condition) throws SQLException;

    public PubUserVO getPubUserVOByUserId(Integer id) throws SQLException ;

    int updateUser(PubUserVO u, List<Integer> roleIds) throws SQLException;

    int deleteByUserId(Integer pubUserId) throws SQLException;

    /**
     * Takes the IDs as strings in one array, unlike deleteByUserId, which takes a single Integer.
     */
    int deleteUsers(String[] selUserId) throws SQLException;

    int updateUserWithPassword(PubUserVO u, List<Integer> roleIds) throws SQLException;

    int updatePassword(PubUserVO user) throws SQLException;

    List selectWaitDispatchCommpanyEmailUser(Map conditionMap) throws SQLException;

    List selectWaitDispatchCommpanyEmailUserIsexit(Map conditionMap) throws SQLException;

    List<PubUserVO> getUserCodeBypurviewLevel(Map paramMap)throws SQLException ;

    /**
     * 开户注册用户
     */
    int insertUserByopenAccount(PubUserVO pubUserVO) throws SQLException, DepartmentException,Exception;
    //对首次登录用户修改密码
    int updatePasswordFirstLogin(PubUserVO u)  throws Exception;
    /**
     * 对【转账只能为默认一级管理账户转账限制】的账户检测
     */
    PubUserVO checkDefaultSuperUser(PubUserVO user) throws SQLException;

    PubUserVO selectByPrimaryKey(Integer id) throws SQLException;

    String updateUserLoginType(String username, String loginType, String cpuId, String macAdress)  throws Exception;

    /**
     * Declares both SQLException and Exception, so a caller that catches only SQLException still
     * has to handle Exception.
     */
    int updateByPrimaryKeySelective(PubUserVO record) throws SQLException,Exception;

    int updatePubuserByBackPassword(PubUserVO user) throws Exception;

    /**
     * 邮箱换绑
     */
    String updateUserEmailBindAccount(String emailBindAccount,Integer id)throws Exception;

    /**
     * 手机换绑
     */
    public String updateUserMobileBindAccount(String mobileBindAccount,int id)throws Exception;

    Map<String, String> validateUsername(String userName) throws Exception;

    String validateSecurityCode(String userName, String securityCode)throws Exception;

    /**
     * 确认解绑
     */
    String confirmMacUnbind(String userName)throws Exception;
}
