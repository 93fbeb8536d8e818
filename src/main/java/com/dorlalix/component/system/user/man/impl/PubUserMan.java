/*
 * Implements the user service: most methods pass straight through to the injected user DAO, while
 * the registration paths coordinate several collaborators to build a new tenant. Each of those
 * paths checks the account name, draws ids from Toolkit's named key sequences, and then writes a
 * company, a department named after it, the user row, and grants for the resources whose status is
 * "yes"; two of them also call initAccountDate, register an account term and add commission
 * relations. Permission-aware updates read the current user's resource list from the Struts
 * session. The MAC unbind flow reads a security code from the session and deletes the stored
 * record once it is used. initParment seeds default dictionaries keyed by the user's superior
 * username.
 */
package com.dorlalix.component.system.user.man.impl;

import com.dorlalix.common.man.BaseMan;
import com.dorlalix.common.util.Pages;
import com.dorlalix.component.config.man.IConfigMan;
import com.dorlalix.component.config.model.ConfigVO;
import com.dorlalix.component.system.depart.man.IDepartmentInifoMan;
import com.dorlalix.component.system.depart.mode.DepartmentInfoVO;
import com.dorlalix.component.system.dictionary.man.impl.DictionaryMan;
import com.dorlalix.component.system.dictionary.mode.DictionaryItemVO;
import com.dorlalix.component.system.dictionary.mode.DictionaryVO;
import com.dorlalix.component.system.resc.dao.PubRescUserVoDAO;
import com.dorlalix.component.system.resc.dao.RescDAO;
import com.dorlalix.component.system.resc.man.RescMan;
import com.dorlalix.component.system.resc.model.PubRescUserVo;
import com.dorlalix.component.system.resc.model.RescVO;
import com.dorlalix.component.system.resc.model.RescVOExample;
import com.dorlalix.component.system.role.man.IResourceMan;
import com.dorlalix.component.system.role.model.ResourceVO;
import com.dorlalix.component.system.user.dao.IPubUserDAO;
import com.dorlalix.component.system.user.man.IPubUserMan;
import com.dorlalix.component.system.user.mode.PubUserExample;
import com.dorlalix.component.system.user.mode.PubUserVO;
import com.dorlalix.component.upload.man.IFileUploadMan;
import com.dorlalix.component.util.MyUtils;
import com.dorlalix.product.charge.man.AccountTermMan;
import com.dorlalix.product.company.man.CompanyInfoMan;
import com.dorlalix.product.company.model.CompanyInfo;
import com.dorlalix.product.company.model.CompanyInfoExample;
import com.dorlalix.product.email.man.BackpasswordSecurtityRecordMan;
import com.dorlalix.product.email.model.BackpasswordSecurtityRecord;
import com.dorlalix.product.email.model.BackpasswordSecurtityRecordExample;
import com.dorlalix.product.manage.man.ManageMan;
import com.dorlalix.product.manage.model.UserManageVO;
import com.dorlalix.util.Toolkit;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpSession;

import org.apache.struts2.ServletActionContext;

/**
 * Collaborators are injected through setters and start out null, so each one a method touches must
 * be set before that method runs.
 */
public class PubUserMan extends BaseMan implements IPubUserMan {
    /**
     * Backing store for user rows; nearly every method here delegates to it, either directly or
     * after some checks.
     */
    private IPubUserDAO pubUserDAO = null;

    private IResourceMan resourceMan;

    /**
     * Read with an empty example in the registration paths to list all resources before granting
     * those whose status is "yes".
     */
    private RescDAO rescDAO;

    /**
     * Writes grant rows directly in insertUserByopenAccount and insertUser(PubUserVO,
     * CompanyInfo); updatePasswordFirstLogin goes through rescMan instead.
     */
    private PubRescUserVoDAO pubRescUserVoDAO;

    /**
     * Source of the SYSTEM.companyInfo.super_user id used by deleteUsers, checkDefaultSuperUser
     * and getSuperUser.
     */
    private IConfigMan configMan;

    /**
     * Rewrites a user's resource grants on insert and update when the session holds the
     * grant-editing right, and inserts single grants during first-login registration.
     */
    private RescMan rescMan;

    /**
     * Writes company rows during registration and is queried by owner username in
     * updateUserLoginType and validateUsername.
     */
    private CompanyInfoMan companyInfoMan;

    /**
     * Records business licence uploads, each filed under the new company's id.
     */
    private IFileUploadMan fileUploadMan;

    /**
     * Creates the department that each registration path names after the company.
     */
    private IDepartmentInifoMan departmentInfoMan;

    /**
     * Target of every dictionary and item insert made by initParment and its helpers.
     */
    private DictionaryMan dictionaryMan;

    /**
     * Supplies the default commission user list from config, the staff records found by
     * merchandiser number or id, and the insert for commission relations.
     */
    private ManageMan manageMan;

    /**
     * Registers an account term for the new user in the two registration paths that also call
     * initAccountDate.
     */
    private AccountTermMan accountTermMan;

    /**
     * Holds security-code records for password reset and MAC unbind; its records for a username
     * are deleted once a reset or unbind completes.
     */
    private BackpasswordSecurtityRecordMan backpasswordSecurtityRecordMan;

    public void setDictionaryMan(DictionaryMan dictionaryMan) {
        this.dictionaryMan = dictionaryMan;
    }

    public void setDepartmentInfoMan(IDepartmentInifoMan departmentInfoMan) {
        this.departmentInfoMan = departmentInfoMan;
    }

    public void setFileUploadMan(IFileUploadMan fileUploadMan) {
        this.fileUploadMan = fileUploadMan;
    }

    public RescDAO getRescDAO() {
        return rescDAO;
    }

    public void setRescDAO(RescDAO rescDAO) {
        this.rescDAO = rescDAO;
    }

    public IPubUserDAO getPubUserDAO() {
        return pubUserDAO;
    }

    public void setPubUserDAO(IPubUserDAO pubUserDAO) {
        this.pubUserDAO = pubUserDAO;
    }

    public int selectCountUserByExample(PubUserExample pubUserExample)throws SQLException {
        return  pubUserDAO.selectCountUserByExample(pubUserExample);
    }

    /**
     * Returns the DAO result unchanged; callers such as checkAccountIsExsits and insertUser read a
     * null result as "no such account". The catch only rethrows.
     */
    @Override
    public PubUserVO getPubUserVOByAccout(String accout) throws Exception {
        PubUserVO user = null;
        try {
            user = pubUserDAO.getPubUserVOByAccout(accout);
            return user;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public PubUserVO selectByPrimaryKey(Integer id) throws SQLException {
        return pubUserDAO.selectByPrimaryKey(id);
    }

    /**
     * Reduces the merchandiser number to a flag: 1 when the fetched user exists and has a
     * non-null, non-empty number, 0 when the user is missing or the number is null or empty.
     */
    @Override
    public int getPubUserMerchandiserNumber(Integer id) throws SQLException {
        PubUserVO user = pubUserDAO.getPubUserMerchandiserNumber(id);
        if (user != null && user.getMerchandiserNumber() != null
                && !"".equals(user.getMerchandiserNumber())) {
            return 1;
        }
        return 0;
    }

    /**
     * Falls back to an empty string on any failure. The error is written only when debug logging
     * is enabled, so at default log levels the failure leaves no trace and the caller just sees
     * "".
     */
    public String getUserCodeById(int id) {

        try {
            return pubUserDAO.getUserCodeById(id);
        } catch (Exception e) {
            if (logger.isDebugEnabled())
                logger.error("检查帐号是否已经存在出错", e);
        }
        return "";
    }

    /*
     * 根据部门id 查询员工
     */
    public List queryUserByDepartmentId(int departmentId) throws SQLException {
        return pubUserDAO.queryUserByDepartmentId(departmentId);
    }

    /**
     * Paged variant of the department query: the DAO fills the given Pages with the users that
     * match condition; failures are logged and rethrown unchanged.
     */
    @Override
    public Pages<PubUserVO> getUsersByDepartment(Map condition, Pages page)
            throws Exception {
        try {
            return pubUserDAO.queryUsersListByDepartment(condition, page);
        } catch (Exception e) {
            logger.error("根据部门查询员工出错", e);
            throw e;
        }

    }

    public List queryUserByRoleId(int roleId) throws SQLException {
        return pubUserDAO.queryUserByRoleId(roleId);
    }

    public List queryOtherUserByRoleId(int roleId) throws SQLException {
        return pubUserDAO.queryOtherUserByRoleId(roleId);
    }

    public List queryOtherUserByCondition(Map condition) throws SQLException {
        return pubUserDAO.queryOtherUserByCondition(condition);
    }

    /**
     * Returns 3 without writing anything when the trimmed username already belongs to a user with
     * a positive id, otherwise 1. The new user takes its usersource from the superior of the
     * logged-in user, so MyUtils.getUserInfo must return a current user. Grants are written after
     * the insert because they use the id present on pubUserVO at that point, and only when
     * checkUserRightUpdate finds the grant-editing page in the session; otherwise rescstr is
     * ignored.
     */
    @Override
    public int insertUser(PubUserVO pubUserVO, List<Integer> rescstr)
            throws Exception {
        PubUserVO resultUser = pubUserDAO.getPubUserVOByAccout(pubUserVO.getUsername().trim());
        if(resultUser!= null && resultUser.getId()>0){
            return 3;
        }else{
            PubUserVO curreUser = MyUtils.getUserInfo();
            PubUserVO superiorUser = pubUserDAO.getPubUserVOByAccout(curreUser.getSuperiorUsername());
            //用户权力表带入来源的值
            pubUserVO.setUsersource(superiorUser.getUsersource());
            pubUserDAO.insertUser(pubUserVO);
            if(checkUserRightUpdate()) {
                rescMan.insertRescByUser(rescstr, pubUserVO.getId());
            }
            return 1;
        }
    }

    @Override
    public PubUserVO getPubUserVOByUserId(Integer id) throws SQLException {
        return pubUserDAO.getPubUserVOByUserId(id);
    }

    @Override
    public int deleteByUserId(Integer userId) throws SQLException {
        return pubUserDAO.deleteByUserId(userId);
    }

    /**
     * Deletes each non-empty id in the array except the configured super user, and returns the sum
     * of the DAO's row counts. Example: with SYSTEM.companyInfo.super_user set to 7 and input
     * {"7", "12", ""}, 7 is skipped as protected, the empty entry is skipped, and the result is
     * whatever deleting 12 reports. With the key unset, sysUserid stays 0, so only an id of 0 is
     * held back. A non-numeric entry makes Integer.parseInt throw part way through the loop.
     */
    public int deleteUsers(String[] userIdList) throws SQLException {
        int sysUserid = 0;
        // 检测删除用户信息时，不删除系统默认公司用户（超级用户）
        ConfigVO objVO = configMan.queryConfigByKey("SYSTEM.companyInfo.super_user");
        if (objVO != null && objVO.getConfigValue() != null
                && !"".equals(objVO.getConfigValue())) {
            sysUserid = Integer.parseInt(objVO.getConfigValue());
        }

        int result = 0;
        for (int i = 0; i < userIdList.length; i++) {
            if (userIdList[i] != null && userIdList[i].length() > 0) {
                int curruserid = Integer.parseInt(userIdList[i]);
                if (curruserid != sysUserid) {
                    result += pubUserDAO.deleteByUserId(curruserid);
                }
            }
        }
        return result;
    }

    /**
     * Answers with a string instead of a boolean: "yes" when the lookup returns a user, "no" when
     * it returns null, and "error" when it throws. The error is logged only with debug logging on.
     */
    public String checkAccountIsExsits(String account) {
        String result = null;
        try {
            PubUserVO objUserVO = null;
            objUserVO = getPubUserVOByAccout(account);
            if (objUserVO != null) {
                result = "yes";
            } else {
                result = "no";
            }
        } catch (Exception e) {
            if (logger.isDebugEnabled())
                logger.error("检查帐号是否已经存在出错", e);
            result = "error";
        }
        return result;
    }

    /**
     * 检测当前用户是否有修改权限的权限
     *
     * @return 有修改权限时返回true，否则返回false。
     */
    private boolean checkUserRightUpdate() {
        // Needs an active Struts request, because the list under security.current.user_resource is
        // read from its session. The right is granted as soon as any entry's pageId equals
        // updateRightWhenUpdateUser; entries with a null pageId are passed over.
        List<ResourceVO> resources = (List<ResourceVO>) ServletActionContext
                .getRequest().getSession().getAttribute(
                        "security.current.user_resource");
        for (ResourceVO resource : resources) {
            String currPageId = resource.getPageId();
            if (currPageId != null
                    && "updateRightWhenUpdateUser"
                    .equals(currPageId)) {
                // 判断修改用户信息的权限
                return true;
            }
        }
        return false;
    }

    /**
     * Grants are rewritten first, and only with the session right. The user row is then updated
     * and the DAO count returned, so a caller without the right still saves the other fields while
     * rescstr is ignored.
     */
    @Override
    public int updateUser(PubUserVO pubUserVO, List<Integer> rescstr)
            throws SQLException {
        if(checkUserRightUpdate()) {
            rescMan.insertRescByUser(rescstr, pubUserVO.getId());
        }
        return pubUserDAO.updateUser(pubUserVO);
    }

    /**
     * Follows the same grant-then-update order and right check as updateUser; only the final DAO
     * call differs.
     */
    @Override
    public int updateUserWithPassword(PubUserVO pubUserVO, List<Integer> rescstr) throws SQLException {
        if(checkUserRightUpdate()) {
            rescMan.insertRescByUser(rescstr, pubUserVO.getId());
        }
        return pubUserDAO.updateUserWithPassword(pubUserVO);
    }

    public int updatePassword(PubUserVO pubUserVO) throws SQLException {
        return pubUserDAO.updatePassword(pubUserVO);
    }

    @Override
    public List selectWaitDispatchCommpanyEmailUser(Map condition)
            throws SQLException {
        return pubUserDAO.selectWaitDispatchCommpanyEmailUser(condition);
    }

    @Override
    public List selectWaitDispatchCommpanyEmailUserIsexit(Map condition)
            throws SQLException {
        return pubUserDAO.selectWaitDispatchCommpanyEmailUserIsexit(condition);
    }

    @Override
    public List<PubUserVO> selectUserAll(Map map) throws SQLException {
        return pubUserDAO.selectUserAll(map);
    }

    @Override
    public List<PubUserVO> queryUsersListByDepartment(Map condition)
            throws Exception {
        return pubUserDAO.queryUsersListByDepartment(condition);
    }

    @Override
    public List<PubUserVO> getUserCodeBypurviewLevel(Map map)
            throws SQLException {
        return pubUserDAO.getUserCodeBypurviewLevel(map);
    }

    /**
     * Opens an account for an existing customer. Returns 3 when a stored account has exactly this
     * username, in which case nothing is written; otherwise returns 1. The writes run in this
     * order: company, then a department named after it, then the user placed in that department,
     * then resource grants.
     */
    @Override
    public int insertUserByopenAccount(PubUserVO user) throws Exception{
        int resultText = 1;
        try {
            PubUserVO userinfo = pubUserDAO.getPubUserVOByAccout(user.getUsername());
            if(userinfo!= null && user.getUsername().equals(userinfo.getUsername())){
                resultText = 3;
            }else{
                // Ids come from Toolkit's named key sequences rather than from the inserts. This
                // way the user id is known before any row exists and can be written onto each
                // grant row later.
                int pubUserId = Toolkit.getInstance().getNextKey("PubUser");
                user.setId(pubUserId);
                //公司信息
                int companyInfoId = Toolkit.getInstance().getNextKey("CompanyInfoIndex");
                user.getCompanyInfo().setCompanyInfoId(companyInfoId);
                companyInfoMan.insert(user.getCompanyInfo());

                // The department takes the company name, or 公司 when the name is null or empty. Its
                // superiorUsername is the new user's own name, and the user then points at this
                // department id before the user insert.
                String companyName = user.getCompanyInfo().getCompanyName();
                if(companyName==null || "".equals(companyName)){companyName = "公司";}
                //部门信息
                DepartmentInfoVO departmentInfoVO = new DepartmentInfoVO();
                int departmentId = Toolkit.getInstance().getNextKey("DepartmentInfo");
                departmentInfoVO.setDepartmentId(departmentId);
                departmentInfoVO.setDepartmentName(companyName);
                departmentInfoVO.setParentId(-1);
                departmentInfoVO.setSuperiorUsername(user.getUsername());
                departmentInfoMan.insertDepartmentInfoByopenUser(departmentInfoVO);
                user.setDepartmentId(departmentId);
                //用户信息
                pubUserDAO.insertUser(user);
                // An empty example selects all resources. Only those whose status equals "yes"
                // become grant rows, each with its own PubrescuserIndex key and the new user's id.
                RescVOExample rescExample = new RescVOExample();
                //base rescVO
                List<RescVO> rescList = rescDAO.selectByExample(rescExample);
                for(int i=0;i<rescList.size();i++){
                    RescVO rescVo = rescList.get(i);
                    if(rescVo.getStatus().equals("yes")){
                        int PubrescuserIndex = Toolkit.getInstance().getNextKey("PubrescuserIndex");
                        PubRescUserVo rescuser = new PubRescUserVo();
                        rescuser.setPubRescUserId(PubrescuserIndex);
                        rescuser.setPubRescId(rescVo.getId());
                        rescuser.setPubUserId(pubUserId);
                        pubRescUserVoDAO.insert(rescuser);
                    }
                }
                }
            // Both outcomes reach here: 1 after the full set of inserts, or 3 when the name was
            // taken and nothing was written.
            return resultText;
        } catch (Exception e) {
            logger.error("示例公司客户开通贸易商系统失败！",e);
            throw e;
        }
    }

    /**
     * Registers a tenant at first login. Returns 3 when a user with usersource "jlc" already has
     * this trimmed customer code, 5 when the trimmed username is taken, and otherwise 1 after all
     * writes. The customer-code check wins when both apply. Unlike insertUser(PubUserVO,
     * CompanyInfo), a "fail" from initAccountDate throws here rather than returning a code, and by
     * then the user, company and department rows have already been handed to their DAOs.
     */
    public int updatePasswordFirstLogin(PubUserVO pubUserVO) throws Exception {
        try {
            PubUserExample userExample = new PubUserExample();
            PubUserExample.Criteria userCriteria = userExample.createCriteria();
            userCriteria.andUserSourceEqualTo("jlc");
            userCriteria.andCustomerCodeEqualTo(pubUserVO.getCustomerCode().trim());
            List<PubUserVO> userlist = pubUserDAO.selectByExample(userExample);
            PubUserVO checkUsername = pubUserDAO.getPubUserVOByAccout(pubUserVO.getUsername().trim());
            if (userlist != null && userlist.size() > 0) {
                return 3;
            } else if (checkUsername != null) {
                return 5;
            } else {
                // All three keys are drawn before any insert, so the user row can carry its
                // department id and the company can carry its own id before either is written.
                int pubUserId = Toolkit.getInstance().getNextKey("PubUser");
                int departmentId = Toolkit.getInstance().getNextKey(
                        "DepartmentInfo");
                int companyInfoId = Toolkit.getInstance().getNextKey(
                        "CompanyInfoIndex");
                pubUserVO.setId(pubUserId);
                pubUserVO.setDepartmentId(departmentId);
                pubUserDAO.insertUser(pubUserVO);
                // The company gets its id, and the user's name as superiorUsername, after the user
                // insert. The same company id is used below as the licence upload's annex number,
                // so it must be set before that step.
                pubUserVO.getCompanyInfo().setCompanyInfoId(companyInfoId);
                pubUserVO.getCompanyInfo().setSuperiorUsername(
                        pubUserVO.getUsername());

                companyInfoMan.insert(pubUserVO.getCompanyInfo());
                String companyName = pubUserVO.getCompanyInfo()
                        .getCompanyName();
                if (companyName == null || "".equals(companyName)) {
                    companyName = "公司";
                }
                DepartmentInfoVO departmentInfoVO = new DepartmentInfoVO();
                departmentInfoVO.setDepartmentId(departmentId);
                departmentInfoVO.setDepartmentName(companyName);
                departmentInfoVO.setParentId(-1);
                departmentInfoVO.setSuperiorUsername(pubUserVO
                        .getUsername());
                departmentInfoMan
                        .insertDepartmentInfoByopenUser(departmentInfoVO);
                // initAccountDate is keyed by the superiorUsername on pubUserVO. A "fail" result
                // becomes an exception that the catch below logs and rethrows.
                String text = Toolkit.getInstance().initAccountDate(pubUserVO.getSuperiorUsername());
                if("fail".equals(text)){
                    throw new Exception("调用系统存储过程，初始化帐户数据错误！");
                }
                // A licence upload is recorded only when the company has a non-empty business
                // licence. The upload's annex number is the company id as text; for example, id 42
                // gives "42".
                if (pubUserVO.getCompanyInfo().getBusinessLicence() != null
                        && !"".equals(pubUserVO.getCompanyInfo()
                        .getBusinessLicence())) {
                    int nextKey = Toolkit.getInstance().getNextKey("FileUpload");
                    pubUserVO.getFileUploadvo().setUploadId(nextKey);
                    pubUserVO.getFileUploadvo().setAnnexType("businessLicence");
                    pubUserVO.getFileUploadvo().setAnnexNumber(pubUserVO.getCompanyInfo().getCompanyInfoId()+"");
                    fileUploadMan.insert(pubUserVO.getFileUploadvo());
                }

                // Grants are written through rescMan.insertResc here, not through pubRescUserVoDAO
                // as in the other registration paths. The filter is the same: only resources with
                // status "yes".
                RescVOExample rescExample = new RescVOExample();
                List<RescVO> rescList = rescDAO.selectByExample(rescExample);
                for (int i = 0; i < rescList.size(); i++) {
                    RescVO rescVo = rescList.get(i);
                    if (rescVo.getStatus().equals("yes")) {
                        int PubrescuserIndex = Toolkit.getInstance().getNextKey(
                                "PubrescuserIndex");
                        PubRescUserVo rescuser = new PubRescUserVo();
                        rescuser.setPubRescUserId(PubrescuserIndex);
                        rescuser.setPubRescId(rescVo.getId());
                        rescuser.setPubUserId(pubUserId);
                        rescMan.insertResc(rescuser);
                    }
                }

                // The account term uses the createTime already on pubUserVO, since this method
                // never assigns it.
                accountTermMan.insertAccountTermWhenRegister(pubUserVO.getId(), pubUserVO.getCreateTime(),false);

                //是否插入佣金配置表的数据 from manager
                String configValue = manageMan.queryConfigValueByKey("SYSTEM.companyInfo.default_commision");
                String [] defaultIds = configValue == null ? new String[0] : configValue.trim().split(",");
                // Copied into a modifiable ArrayList, matching insertUser(PubUserVO, CompanyInfo),
                // which appends to its copy.
                List<String > defaultIdsList = new ArrayList<String>((Collection<? extends String>) Arrays.asList(defaultIds));
                for(String str: defaultIdsList) {
                    if ("".equals(str.trim())) {
                        continue;
                    }
                    Integer theUserId = Integer.parseInt(str);
                    UserManageVO theUser = manageMan.queryUserByUserid(theUserId);
                    Integer relationId = Toolkit.getInstance().getNextKey("OA_customer_commision_info_Index");
                    Map<String, Object> oaurMap = new HashMap<String, Object>();
                    oaurMap.put("relationId", relationId);

                    oaurMap.put("oaUserId", pubUserVO.getCompanyInfo().getCompanyInfoId());
                    oaurMap.put("oauserShort", pubUserVO.getCompanyInfo().getCompanyName());
                    oaurMap.put("userId", theUser.getId());
                    oaurMap.put("userName", theUser.getSysUsersName());
                    manageMan.insertOAUserRelation(oaurMap);
                }

                return 1;
            }
        } catch (Exception e) {
            logger.error("第一次登录 修改帐户信息 错误!!!!!",e);
            throw e;
        }
    }


    /**
     * External registration. Returns 3 when the name is taken, and 5 when initAccountDate reports
     * "fail" before this method has inserted anything; otherwise returns 1. The writes run in this
     * order: grants, department, user, company, account term, and then commission relations.
     */
    @Override
    public int insertUser(PubUserVO user, CompanyInfo company) throws Exception {
        int resultText = 1;
        try {
            PubUserVO userinfo = pubUserDAO.getPubUserVOByAccout(user.getUsername());
            if(userinfo!= null && user.getUsername().equals(userinfo.getUsername())){
                resultText = 3;
            }else{
                // The user id is drawn first so the grant rows below can reference it, even though
                // the user row is inserted later in the method.
                int pubUserId = Toolkit.getInstance().getNextKey("PubUser");
                user.setId(pubUserId);
                String text = Toolkit.getInstance().initAccountDate(user.getSuperiorUsername());
                if("fail".equals(text)){
                    return 5;
                }
                RescVOExample rescExample = new RescVOExample();

                //base rescVO
                List<RescVO> rescList = rescDAO.selectByExample(rescExample);
                for(int i=0;i<rescList.size();i++){
                    RescVO rescVo = rescList.get(i);
                    if(rescVo.getStatus().equals("yes")){
                        int PubrescuserIndex = Toolkit.getInstance().getNextKey("PubrescuserIndex");
                        PubRescUserVo rescuser = new PubRescUserVo();
                        rescuser.setPubRescUserId(PubrescuserIndex);
                        rescuser.setPubRescId(rescVo.getId());
                        rescuser.setPubUserId(pubUserId);
                        pubRescUserVoDAO.insert(rescuser);
                    }
                }

                //部门信息
                String companyName = company.getCompanyName();
                if(companyName==null || "".equals(companyName)){companyName = "公司";}
                DepartmentInfoVO departmentInfoVO = new DepartmentInfoVO();
                int departmentId = Toolkit.getInstance().getNextKey("DepartmentInfo");
                departmentInfoVO.setDepartmentId(departmentId);
                departmentInfoVO.setDepartmentName(companyName);
                departmentInfoVO.setParentId(-1);
                departmentInfoVO.setSuperiorUsername(user.getUsername());
                departmentInfoMan.insertDepartmentInfoByopenUser(departmentInfoVO);
                user.setDepartmentId(departmentId);

                pubUserDAO.insertUser(user);

                // The company id is assigned before the licence upload because the upload is filed
                // under it, and the company insert comes later still.
                int companyInfoId = Toolkit.getInstance().getNextKey("CompanyInfoIndex");
                company.setCompanyInfoId(companyInfoId);
                if(company.getBusinessLicence()!=null && !"".equals(company.getBusinessLicence())){
                    int nextKey = Toolkit.getInstance().getNextKey("FileUpload");
                    user.getFileUploadvo().setUploadId(nextKey);
                    user.getFileUploadvo().setAnnexType("businessLicence");
                    user.getFileUploadvo().setAnnexNumber(company.getCompanyInfoId()+"");
                    fileUploadMan.insert(user.getFileUploadvo());
                }

                company.setSuperiorUsername(user.getUsername());

                // On input, oaStaffName carries a merchandiser number. When it matches a staff
                // record, it is replaced by that staff member's name, the id is copied to
                // oaStaffId and kept in theId for the commission step. Otherwise both fields are
                // cleared. Example: input " M01 " is trimmed to "M01" for the lookup.
                String theId = null;
                String oaStaffName = company.getOaStaffName();
                if (oaStaffName != null&& !oaStaffName.trim().equals("")) {
                    String register_sign = oaStaffName.trim();
                    UserManageVO umv = manageMan.queryUserByMerchandiserNumber(register_sign);
                    if (umv != null ) {
                        company.setOaStaffId(umv.getId());
                        company.setOaStaffName(umv.getSysUsersName());
                        theId = String.valueOf(umv.getId()).trim();
                    }else{
                        company.setOaStaffId(null);
                        company.setOaStaffName(null);
                    }

                }else{
                    company.setOaStaffId(null);
                    company.setOaStaffName(null);
                }

                companyInfoMan.insert(company);

                accountTermMan.insertAccountTermWhenRegister(user.getId(), user.getCreateTime(), false);
                //是否插入佣金配置表的数据 from manager
                String configValue = manageMan.queryConfigValueByKey("SYSTEM.companyInfo.default_commision");
                // This builds the same commission list as updatePasswordFirstLogin, plus the
                // matched staff id when it is not already listed. Example: config "3,8" with staff
                // id 5 gives 3, 8, 5, while staff id 8 leaves the list as 3, 8, so that staff
                // member is not linked twice.
                String [] defaultIds = configValue == null ? new String[0] : configValue.trim().split(",");
                List<String> defaultIdsList = new ArrayList<String>((Collection<? extends String>) Arrays.asList(defaultIds));
                if(theId!= null && !defaultIdsList.contains(theId)) {
                    defaultIdsList.add(theId);
                }
                for(String str: defaultIdsList) {
                    if ("".equals(str.trim())) {
                        continue;
                    }
                    Integer theUserId = Integer.parseInt(str);
                    UserManageVO theUser = manageMan.queryUserByUserid(theUserId);
                    Integer relationId = Toolkit.getInstance().getNextKey("OA_customer_commision_info_Index");
                    Map<String, Object> oaurMap = new HashMap<String, Object>();
                    oaurMap.put("relationId", relationId);

                    oaurMap.put("oaUserId", company.getCompanyInfoId());
                    oaurMap.put("oauserShort", company.getCompanyName());
                    oaurMap.put("userId", theUser.getId());
                    oaurMap.put("userName", theUser.getSysUsersName());
                    manageMan.insertOAUserRelation(oaurMap);
                }

            }
            // Reached with 1 after a full registration or with 3 for a taken name; the 5 case has
            // already returned earlier.
            return resultText;
        }catch(Exception e) {
            logger.error("外部注册用户错误", e);
            throw e;
        }
    }

    /**
     * Returns the user only when it is the configured super user, or when no super user is
     * configured at all; any other user yields null. Example: with the key set to 7, a user with
     * id 7 comes back and one with id 12 gives null; with the key unset or empty, the user passed
     * in is returned as is.
     */
    public PubUserVO checkDefaultSuperUser(PubUserVO user) throws SQLException {
        // 检验是否默认超级用户
        ConfigVO objVO = configMan
                .queryConfigByKey("SYSTEM.companyInfo.super_user");
        if (objVO != null && objVO.getConfigValue() != null
                && !"".equals(objVO.getConfigValue())) {
            int userid = Integer.parseInt(objVO.getConfigValue());
            if (user.getId() != userid) {
                return null;
            }
        }

        return user;
    }

    /**
     * Returns 0 when the key is missing or empty, the same default deleteUsers uses for its
     * protected id.
     */
    public int getSuperUser() throws SQLException {
        int userid = 0;
        ConfigVO objVO = configMan
                .queryConfigByKey("SYSTEM.companyInfo.super_user");
        if (objVO != null && objVO.getConfigValue() != null
                && !"".equals(objVO.getConfigValue())) {
            userid = Integer.parseInt(objVO.getConfigValue());
        }

        return userid;
    }


    /**
     * Seeds thirteen dictionaries for the user's superiorUsername by calling the insert methods
     * below one after another. Each helper inserts its dictionary and then its items, so the
     * dictionaries seeded before a failing call have already been passed to dictionaryMan.
     */
    public void initParment(PubUserVO user){
        //产品类别
        insertDictionary(user);
        //产品单位
        insertDictionaryUnit(user);
        //联系人职务
        insertDictionaryLinkJob(user);
        //付款方式
        insertDictionaryPayment(user);
        //公司性质
        insertDictionaryCustomergrade(user);
        //客户等级
        insertDictionaryCustomerratings(user);
        //开票类型
        insertDictionaryTaxtype(user);
        //出库方式
        insertDictionProdutOutDepot(user);
        //入库方式
        insertDictionProdutJoinDepot(user);
        //仓库名称
        insertDictionDepotrecord(user);
        //资金账户类别
        insertDictionFinanceAccounttype(user);
        //支出业务类型
        insertPayoutOperationType(user);
        //收款业务类型
        insertGatheringOperationType(user);
    }


    /**
     * 联系人职务[linkJob]
     */
    public void insertDictionaryLinkJob(PubUserVO user){
        // Every dictionary and item here is scoped by the user's superiorUsername. Item ids come
        // from the shared DictionaryItemId key sequence, one draw per item.
        DictionaryVO dictionaryVO = new DictionaryVO();
        dictionaryVO.setDictionaryId("linkJob");
        dictionaryVO.setDictionaryName("联系人职务");
        dictionaryVO.setSuperiorUsername(user.getSuperiorUsername());
        dictionaryMan.insertDictionaryVO(dictionaryVO);

        // The first item is marked level system, and the two after it are marked user.
        DictionaryItemVO dictionaryItemVO = new DictionaryItemVO();
        int itemId = Toolkit.getInstance().getNextKey("DictionaryItemId");
        dictionaryItemVO.setDictionaryId("linkJob");
        dictionaryItemVO.setItemId(itemId);
        dictionaryItemVO.setDictionaryName("联系人职务");
        dictionaryItemVO.setItemName("总经理");
        dictionaryItemVO.setItemValue("1");
        dictionaryItemVO.setSortId(1);
        dictionaryItemVO.setSuperiorUsername(user.getSuperiorUsername());
        dictionaryItemVO.setLevel("system");
        dictionaryMan.insertDictionaryItemVO(dictionaryItemVO);

        // Sort ids 1 to 3 follow insertion order, and the item values are the strings "1", "2" and
        // "3".
        DictionaryItemVO dictionaryItemVO1 = new DictionaryItemVO();
        int itemId1 = Toolkit.getInstance().getNextKey("DictionaryItemId");
        dictionaryItemVO1.setDictionaryId("linkJob");
        dictionaryItemVO1.setItemId(itemId1);
        dictionaryItemVO1.setDictionaryName("联系人职务");
        dictionaryItemVO1.setItemName("业务经理");
        dictionaryItemVO1.setItemValue("2");
        dictionaryItemVO1.setSortId(2);
        dictionaryItemVO1.setSuperiorUsername(user.getSuperiorUsername());
        dictionaryItemVO1.setLevel("user");
        dictionaryMan.insertDictionaryItemVO(dictionaryItemVO1);

        DictionaryItemVO dictionaryItemVO2 = new DictionaryItemVO();
        int itemId2 = Toolkit.getInstance().getNextKey("DictionaryItemId");
        dictionaryItemVO2.setDictionaryId("linkJob");
        dictionaryItemVO2.setItemId(itemId2);
        dictionaryItemVO2.setDictionaryName("联系人职务");
        dictionaryItemVO2.setItemName("财务");
        dictionaryItemVO2.setItemValue("3");
        dictionaryItemVO2.setSortId(3);
        dictionaryItemVO2.setSuperiorUsername(user.getSuperiorUsername());
        dictionaryItemVO2.setLevel("user");
        dictionaryMan.insertDictionaryItemVO(dictionaryItemVO2);
    }

    /**
     * 资金账户类别[finance_account_type]
     */
    public void insertDictionFinanceAccounttype(PubUserVO user){
        // Unlike linkJob, all three items are marked system. The first, with value "0" and label
        // 请选择, sorts ahead of the two real account types.
        DictionaryVO dictionaryVO = new DictionaryVO();
        dictionaryVO.setDictionaryId("finance_account_type");
        dictionaryVO.setDictionaryName("资金账户类别");
        dictionaryVO.setSuperiorUsername(user.getSuperiorUsername());
        dictionaryMan.insertDictionaryVO(dictionaryVO);

        DictionaryItemVO dictionaryItemVO = new DictionaryItemVO();
        int itemId = Toolkit.getInstance().getNextKey("DictionaryItemId");
        dictionaryItemVO.setDictionaryId("finance_account_type");
        dictionaryItemVO.setItemId(itemId);
        dictionaryItemVO.setDictionaryName("资金账户类别");
        dictionaryItemVO.setItemName("请选择");
        dictionaryItemVO.setItemValue("0");
        dictionaryItemVO.setSortId(1);
        dictionaryItemVO.setSuperiorUsername(user.getSuperiorUsername());
        dictionaryItemVO.setLevel("system");
        dictionaryMan.insertDictionaryItemVO(dictionaryItemVO);

        DictionaryItemVO dictionaryItemVO1 = new DictionaryItemVO();
        int itemId1 = Toolkit.getInstance().getNextKey("DictionaryItemId");
        dictionaryItemVO1.setDictionaryId("finance_account_type");
        dictionaryItemVO1.setItemId(itemId1);
        dictionaryItemVO1.setDictionaryName("资金账户类别");
        dictionaryItemVO1.setItemName("现金");
        // Item values are short codes, cash and banktrans, rather than the numeric strings used by
        // linkJob.
        dictionaryItemVO1.setItemValue("cash");
        dictionaryItemVO1.setSortId(2);
        dictionaryItemVO1.setSuperiorUsername(user.getSuperiorUsername());
        dictionaryItemVO1.setLevel("system");
        dictionaryMan.insertDictionaryItemVO(dictionaryItemVO1);

        DictionaryItemVO dictionaryItemVO2 = new DictionaryItemVO();
        int itemId2 = Toolkit.getInstance().getNextKey("DictionaryItemId");
        dictionaryItemVO2.setDictionaryId("finance_account_type");
        dictionaryItemVO2.setItemId(itemId2);
        dictionaryItemVO2.setDictionaryName("资金账户类别");
        dictionaryItemVO2.setItemName("银行账户");
        dictionaryItemVO2.setItemValue("banktrans");
        dictionaryItemVO2.setSortId(3);
        dictionaryItemVO2.setSuperiorUsername(user.getSuperiorUsername());
        dictionaryItemVO2.setLevel("system");
        dictionaryMan.insertDictionaryItemVO(dictionaryItemVO2);
    }


    /**
     * 入库方式[Produt_Join_Depot]
     */
    public void insertDictionProdutJoinDepot(PubUserVO user){
        // Seeds two items: the first at level system and the second at level user.
        DictionaryVO dictionaryVO = new DictionaryVO();
        dictionaryVO.setDictionaryId("Produt_Join_Depot");
        dictionaryVO.setDictionaryName("入库方式");
        dictionaryVO.setSuperiorUsername(user.getSuperiorUsername());
        dictionaryMan.insertDictionaryVO(dictionaryVO);

        DictionaryItemVO dictionaryItemVO = new DictionaryItemVO();
        int itemId = Toolkit.getInstance().getNextKey("DictionaryItemId");
        dictionaryItemVO.setDictionaryId("Produt_Join_Depot");
        dictionaryItemVO.setItemId(itemId);
        dictionaryItemVO.setDictionaryName("入库方式");
        dictionaryItemVO.setItemName("其他入库");
        dictionaryItemVO.setItemValue("vendition_out_depot");
        dictionaryItemVO.setSortId(1);
        dictionaryItemVO.setSuperiorUsername(user.getSuperiorUsername());
        dictionaryItemVO.setLevel("system");
        dictionaryMan.insertDictionaryItemVO(dictionaryItemVO);

        DictionaryItemVO dictionaryItemVO1 = new DictionaryItemVO();
        int itemId1 = Toolkit.getInstance().getNextKey("DictionaryItemId");
        dictionaryItemVO1.setDictionaryId("Produt_Join_Depot");
        dictionaryItemVO1.setItemId(itemId1);
        dictionaryItemVO1.setDictionaryName("入库方式");
        dictionaryItemVO1.setItemName("采购入库");
        dictionaryItemVO1.setItemValue("stock_out_depot");
        dictionaryItemVO1.setSortId(2);
        dictionaryItemVO1.setSuperiorUsername(user.getSuperiorUsername());
        dictionaryItemVO1.setLevel("user");
        dictionaryMan.insertDictionaryItemVO(dictionaryItemVO1);
    }

    /**
     * 出库方式[Produt_Out_Depot]
     */
    public void insertDictionProdutOutDepot(PubUserVO user){
        // Seeds three items with sort ids 1 to 3; only the first is marked system.
        DictionaryVO dictionaryVO = new DictionaryVO();
        dictionaryVO.setDictionaryId("Produt_Out_Depot");
        dictionaryVO.setDictionaryName("出库方式");
        dictionaryVO.setSuperiorUsername(user.getSuperiorUsername());
        dictionaryMan.insertDictionaryVO(dictionaryVO);

        DictionaryItemVO dictionaryItemVO = new DictionaryItemVO();
        int itemId = Toolkit.getInstance().getNextKey("DictionaryItemId");
        dictionaryItemVO.setDictionaryId("Produt_Out_Depot");
        dictionaryItemVO.setItemId(itemId);
        dictionaryItemVO.setDictionaryName("出库方式");
        dictionaryItemVO.setItemName("销售出库");
        dictionaryItemVO.setItemValue("vendition_out_depot");
        dictionaryItemVO.setSortId(1);
        dictionaryItemVO.setSuperiorUsername(user.getSuperiorUsername());
        dictionaryItemVO.setLevel("system");
        dictionaryMan.insertDictionaryItemVO(dictionaryItemVO);

        DictionaryItemVO dictionaryItemVO1 = new DictionaryItemVO();
        int itemId1 = Toolkit.getInstance().getNextKey("DictionaryItemId");
        dictionaryItemVO1.setDictionaryId("Produt_Out_Depot");
        dictionaryItemVO1.setItemId(itemId1);
        dictionaryItemVO1.setDictionaryName("出库方式");
        dictionaryItemVO1.setItemName("采购退货");
        dictionaryItemVO1.setItemValue("stock_out_depot");
        dictionaryItemVO1.setSortId(2);
        dictionaryItemVO1.setSuperiorUsername(user.getSuperiorUsername());
        dictionaryItemVO1.setLevel("user");
        dictionaryMan.insertDictionaryItemVO(dictionaryItemVO1);

        DictionaryItemVO dictionaryItemVO2 = new DictionaryItemVO();
        int itemId2 = Toolkit.getInstance().getNextKey("DictionaryItemId");
        dictionaryItemVO2.setDictionaryId("Produt_Out_Depot");
        dictionaryItemVO2.setItemId(itemId2);
        dictionaryItemVO2.setDictionaryName("出库方式");
        dictionaryItemVO2.setItemName("其他出库");
        dictionaryItemVO2.setItemValue("other_out_depot");
        dictionaryItemVO2.setSortId(3);
        dictionaryItemVO2.setSuperiorUsername(user.getSuperiorUsername());
        dictionaryItemVO2.setLevel("user");
        dictionaryMan.insertDictionaryItemVO(dictionaryItemVO2);
    }

    /**
     * 仓库名称[depot_record]
     */
    public void insertDictionDepotrecord(PubUserVO user){
        // Seeds two warehouses with values A and B; the first is level system and the second user.
        DictionaryVO dictionaryVO = new DictionaryVO();
        dictionaryVO.setDictionaryId("depot_record");
        dictionaryVO.setDictionaryName("仓库名称");
        dictionaryVO.setSuperiorUsername(user.getSuperiorUsername());
        dictionaryMan.insertDictionaryVO(dictionaryVO);

        DictionaryItemVO dictionaryItemVO = new DictionaryItemVO();
        int itemId = Toolkit.getInstance().getNextKey("DictionaryItemId");
        dictionaryItemVO.setDictionaryId("depot_record");
        dictionaryItemVO.setItemId(itemId);
        dictionaryItemVO.setDictionaryName("仓库名称");
        dictionaryItemVO.setItemName("一号仓库");
        dictionaryItemVO.setItemValue("A");
        dictionaryItemVO.setSortId(1);
        dictionaryItemVO.setSuperiorUsername(user.getSuperiorUsername());
        dictionaryItemVO.setLevel("system");
        dictionaryMan.insertDictionaryItemVO(dictionaryItemVO);

        DictionaryItemVO dictionaryItemVO1 = new DictionaryItemVO();
        int itemId1 = Toolkit.getInstance().getNextKey("DictionaryItemId");
        dictionaryItemVO1.setDictionaryId("depot_record");
        dictionaryItemVO1.setItemId(itemId1);
        dictionaryItemVO1.setDictionaryName("仓库名称");
        dictionaryItemVO1.setItemName("二号仓库");
        dictionaryItemVO1.setItemValue("B");
        dictionaryItemVO1.setSortId(2);
        dictionaryItemVO1.setSuperiorUsername(user.getSuperiorUsername());
        dictionaryItemVO1.setLevel("user");
        dictionaryMan.insertDictionaryItemVO(dictionaryItemVO1);
    }

    /**
     * 客户等级[customer_ratings]
     */
    public void insertDictionaryCustomerratings(PubUserVO user){
        // Seeds a single system-level item with value A.
        DictionaryVO dictionaryVO = new DictionaryVO();
        dictionaryVO.setDictionaryId("customer_ratings");
        dictionaryVO.setDictionaryName("客户等级");
        dictionaryVO.setSuperiorUsername(user.getSuperiorUsername());
        dictionaryMan.insertDictionaryVO(dictionaryVO);

        DictionaryItemVO dictionaryItemVO = new DictionaryItemVO();
        int itemId = Toolkit.getInstance().getNextKey("DictionaryItemId");
        dictionaryItemVO.setDictionaryId("customer_ratings");
        dictionaryItemVO.setItemId(itemId);
        dictionaryItemVO.setDictionaryName("客户等级");
        dictionaryItemVO.setItemName("普通");
        dictionaryItemVO.setItemValue("A");
        dictionaryItemVO.setSortId(1);
        dictionaryItemVO.setSuperiorUsername(user.getSuperiorUsername());
        dictionaryItemVO.setLevel("system");
        dictionaryMan.insertDictionaryItemVO(dictionaryItemVO);
    }

    /**
     * 产品类别[product_category]
     */
    public void insertDictionary(PubUserVO user){
        //产品类别
        DictionaryVO dictionaryVO = new DictionaryVO();
        // Seeds a single system-level item whose value is product_Unitlist.
        dictionaryVO.setDictionaryId("product_category");
        dictionaryVO.setDictionaryName("产品类别");
        dictionaryVO.setSuperiorUsername(user.getSuperiorUsername());
        dictionaryMan.insertDictionaryVO(dictionaryVO);

        DictionaryItemVO dictionaryItemVO = new DictionaryItemVO();
        int itemId = Toolkit.getInstance().getNextKey("DictionaryItemId");
        dictionaryItemVO.setDictionaryId("product_category");
        dictionaryItemVO.setItemId(itemId);
        dictionaryItemVO.setDictionaryName("产品类别");
        dictionaryItemVO.setItemName("产成品");
        dictionaryItemVO.setItemValue("product_Unitlist");
        dictionaryItemVO.setSortId(1);
        dictionaryItemVO.setSuperiorUsername(user.getSuperiorUsername());
        dictionaryItemVO.setLevel("system");
        dictionaryMan.insertDictionaryItemVO(dictionaryItemVO);
    }

    /**
     * 产品单位[product_unit]
     */
    public void insertDictionaryUnit(PubUserVO user){
        // Seeds a single system-level unit item with value piece.
        DictionaryVO dictionaryVO = new DictionaryVO();
        dictionaryVO.setDictionaryId("product_unit");
        dictionaryVO.setDictionaryName("产品单位");
        dictionaryVO.setSuperiorUsername(user.getSuperiorUsername());
        dictionaryMan.insertDictionaryVO(dictionaryVO);

        DictionaryItemVO dictionaryItemVO = new DictionaryItemVO();
        int itemId = Toolkit.getInstance().getNextKey("DictionaryItemId");
        dictionaryItemVO.setDictionaryId("product_unit");
        dictionaryItemVO.setItemId(itemId);
        dictionaryItemVO.setDictionaryName("产品单位");
        dictionaryItemVO.setItemName("个");
        dictionaryItemVO.setItemValue("piece");
        dictionaryItemVO.setSortId(1);
        dictionaryItemVO.setSuperiorUsername(user.getSuperiorUsername());
        dictionaryItemVO.setLevel("system");
        dictionaryMan.insertDictionaryItemVO(dictionaryItemVO);
    }


    /**
     * 付款方式[payment_type]
     */
    public void insertDictionaryPayment(PubUserVO user){
        // Seeds a single system-level item with value "1".
        DictionaryVO dictionaryVO = new DictionaryVO();
        dictionaryVO.setDictionaryId("payment_type");
        dictionaryVO.setDictionaryName("付款方式");
        dictionaryVO.setSuperiorUsername(user.getSuperiorUsername());
        dictionaryMan.insertDictionaryVO(dictionaryVO);

        DictionaryItemVO dictionaryItemVO = new DictionaryItemVO();
        int itemId = Toolkit.getInstance().getNextKey("DictionaryItemId");
        dictionaryItemVO.setDictionaryId("payment_type");
        dictionaryItemVO.setItemId(itemId);
        dictionaryItemVO.setDictionaryName("付款方式");
        dictionaryItemVO.setItemName("货到付款");
        dictionaryItemVO.setItemValue("1");
        dictionaryItemVO.setSortId(1);
        dictionaryItemVO.setSuperiorUsername(user.getSuperiorUsername());
        dictionaryItemVO.setLevel("system");
        dictionaryMan.insertDictionaryItemVO(dictionaryItemVO);
    }

    /**
     * 开票类型[tax_type]
     */
    public void insertDictionaryTaxtype(PubUserVO user){
        // Seeds a single system-level item with value taxWrit.
        DictionaryVO dictionaryVO = new DictionaryVO();
        dictionaryVO.setDictionaryId("tax_type");
        dictionaryVO.setDictionaryName("开票类型");
        dictionaryVO.setSuperiorUsername(user.getSuperiorUsername());
        dictionaryMan.insertDictionaryVO(dictionaryVO);

        DictionaryItemVO dictionaryItemVO = new DictionaryItemVO();
        int itemId = Toolkit.getInstance().getNextKey("DictionaryItemId");
        dictionaryItemVO.setDictionaryId("tax_type");
        dictionaryItemVO.setItemId(itemId);
        dictionaryItemVO.setDictionaryName("开票类型");
        dictionaryItemVO.setItemName("税票");
        dictionaryItemVO.setItemValue("taxWrit");
        dictionaryItemVO.setSortId(1);
        dictionaryItemVO.setSuperiorUsername(user.getSuperiorUsername());
        dictionaryItemVO.setLevel("system");
        dictionaryMan.insertDictionaryItemVO(dictionaryItemVO);
    }


    /**
     * 支出业务类型[payout_operation_type]
     */
    public void insertPayoutOperationType(PubUserVO user){
        // Seeds a single system-level payout type with value stock_payment.
        DictionaryVO dictionaryVO = new DictionaryVO();
        dictionaryVO.setDictionaryId("payout_operation_type");
        dictionaryVO.setDictionaryName("支出业务类型");
        dictionaryVO.setSuperiorUsername(user.getSuperiorUsername());
        dictionaryMan.insertDictionaryVO(dictionaryVO);

        DictionaryItemVO dictionaryItemVO = new DictionaryItemVO();
        int itemId = Toolkit.getInstance().getNextKey("DictionaryItemId");
        dictionaryItemVO.setDictionaryId("payout_operation_type");
        dictionaryItemVO.setItemId(itemId);
        dictionaryItemVO.setDictionaryName("支出业务类型");
        dictionaryItemVO.setItemName("采购付款");
        dictionaryItemVO.setItemValue("stock_payment");
        dictionaryItemVO.setSortId(1);
        dictionaryItemVO.setSuperiorUsername(user.getSuperiorUsername());
        dictionaryItemVO.setLevel("system");
        dictionaryMan.insertDictionaryItemVO(dictionaryItemVO);
    }

    /**
     * 收款业务类型[gathering_operation_type]
     */
    public void insertGatheringOperationType(PubUserVO user){
        // Seeds a single system-level receipt type with value vendition_gathering.
        DictionaryVO dictionaryVO = new DictionaryVO();
        dictionaryVO.setDictionaryId("gathering_operation_type");
        dictionaryVO.setDictionaryName("收款业务类型");
        dictionaryVO.setSuperiorUsername(user.getSuperiorUsername());
        dictionaryMan.insertDictionaryVO(dictionaryVO);

        DictionaryItemVO dictionaryItemVO = new DictionaryItemVO();
        int itemId = Toolkit.getInstance().getNextKey("DictionaryItemId");
        dictionaryItemVO.setDictionaryId("gathering_operation_type");
        dictionaryItemVO.setItemId(itemId);
        dictionaryItemVO.setDictionaryName("收款业务类型");
        dictionaryItemVO.setItemName("销售收款");
        dictionaryItemVO.setItemValue("vendition_gathering");
        dictionaryItemVO.setSortId(1);
        dictionaryItemVO.setSuperiorUsername(user.getSuperiorUsername());
        dictionaryItemVO.setLevel("system");
        dictionaryMan.insertDictionaryItemVO(dictionaryItemVO);
    }

    /**
     * 公司属性[company_natures]
     */
    public void insertDictionaryCustomergrade(PubUserVO user){
        // Despite the method name, this seeds the company_natures dictionary, with one
        // system-level item whose value is "1".
        DictionaryVO dictionaryVO = new DictionaryVO();
        dictionaryVO.setDictionaryId("company_natures");
        dictionaryVO.setDictionaryName("公司性质");
        dictionaryVO.setSuperiorUsername(user.getSuperiorUsername());
        dictionaryMan.insertDictionaryVO(dictionaryVO);

        DictionaryItemVO dictionaryItemVO = new DictionaryItemVO();
        int itemId = Toolkit.getInstance().getNextKey("DictionaryItemId");
        dictionaryItemVO.setDictionaryId("company_natures");
        dictionaryItemVO.setItemId(itemId);
        dictionaryItemVO.setDictionaryName("公司性质");
        dictionaryItemVO.setItemName("经销商");
        dictionaryItemVO.setItemValue("1");
        dictionaryItemVO.setSortId(1);
        dictionaryItemVO.setSuperiorUsername(user.getSuperiorUsername());
        dictionaryItemVO.setLevel("system");
        dictionaryMan.insertDictionaryItemVO(dictionaryItemVO);
    }


    /**
     * Checks a username and password and links the account's superior to a customer code. Returns
     * "error" when no row matches the pair, "success" once linked or already linked, and "fail"
     * when the first matched row's name differs from the input ignoring case. Example: if some
     * user already holds the trimmed customer code, the result is "success" with no writes; so is
     * a superior that already has a customer code.
     */
    @Override
    public String updateUserLoginType(String username, String passwrod, String customerCode,String userSecurityNo)
        throws Exception {
        try {
            String text = "fail";
            PubUserExample userExample = new PubUserExample();
            PubUserExample.Criteria userCriter = userExample.createCriteria();
            userCriter.andUsernameEqualTo(username);
            userCriter.andPasswordEqualTo(passwrod);
            List<PubUserVO> list = pubUserDAO.selectByExample(userExample);

            if (list != null && list.size() > 0) {
                PubUserVO user = list.get(0);
                if (user.getUsername().toUpperCase().equals(
                        username.toUpperCase())) {
                    Map customerCodeMap =new HashMap();
                    customerCodeMap.put("customerCode", customerCode.trim());
                    PubUserVO listBycustomer = pubUserDAO
                        .selectUserByCustomerCode(customerCodeMap);
                    if(listBycustomer != null){
                        text ="success";
                    }else{
                        // Linking happens only when the superior has no customer code yet. The
                        // superior first receives the code and security number through the
                        // selective update. Users are then updated through
                        // updateSourceBySuperiorName with usersource "jlc", keyed by the
                        // superior's superiorUsername. Finally, the company owned by the
                        // superior's username is marked with source "jlc".
                        PubUserVO superiorUser = this.getPubUserVOByAccout(user.getSuperiorUsername());
                        if(superiorUser.getCustomerCode() !=null && !"".equals(superiorUser.getCustomerCode()) ){
                            text ="success";
                        }
                        else {
                            superiorUser.setUserSecurityNo(userSecurityNo);
                            superiorUser.setCustomerCode(customerCode);
                            updateByPrimaryKeySelective(superiorUser);

                            PubUserVO updateSource = new PubUserVO();
                            updateSource.setUsersource("jlc");
                            updateSource.setSuperiorUsername(superiorUser.getSuperiorUsername());
                            pubUserDAO.updateSourceBySuperiorName(updateSource);

                            CompanyInfoExample companyExample = new CompanyInfoExample();
                            CompanyInfoExample.Criteria companyCriteria =  companyExample.createCriteria();
                            companyCriteria.andSuperiorUsernameEqualTo(superiorUser.getUsername());
                            List<CompanyInfo> companylist = companyInfoMan.selectByExample(companyExample);
                            // Only the first company owned by the superior is updated. An empty
                            // list makes get(0) throw, which the catch logs and rethrows.
                            CompanyInfo companyinfo = companylist.get(0);
                            companyinfo.setSource("jlc");
                            companyInfoMan.updateByPrimaryKeySelective(companyinfo);
                            text ="success";
                        }
                    }
                }

            } else {
                text ="error";
            }
            return text;
        } catch (Exception e) {
            logger.error("验证用户名密码是否正确 " +
                    "  通知示例公司 客户已开通商贸管理系统",e);
            throw e;
        }
    }

    @Override
    public int updateByPrimaryKeySelective(PubUserVO user) throws Exception {
        try {
            return pubUserDAO.updateByPrimaryKeySelective(user);
        } catch (Exception e) {
            logger.error("修改用户资料错误",e);
            throw e;
        }
    }

    /**
     * Saves the changed user fields and then deletes the security-code records stored for that
     * username, so a later validateSecurityCode call finds none for it. Returns 1 unless an
     * exception propagates.
     */
    @Override
    public int updatePubuserByBackPassword(PubUserVO uservo) throws Exception {
        try {
            pubUserDAO.updateByPrimaryKeySelective(uservo);
            BackpasswordSecurtityRecordExample deleteExample = new BackpasswordSecurtityRecordExample();
            BackpasswordSecurtityRecordExample.Criteria deleteCriteria  =  deleteExample.createCriteria();
            deleteCriteria.andUsernameEqualTo(uservo.getUsername());
            backpasswordSecurtityRecordMan.deleteByExample(deleteExample);
            return 1;
        } catch (Exception e) {
            logger.error("修改用户资料错误",e);
            throw e;
        }
    }

    /**
     * Refuses with "email-been-bind" when any user other than targetUserId already has this bind
     * account. Otherwise it saves a VO carrying only the id and the account through the selective
     * update, and returns "success". The target user's own current value never blocks binding the
     * same address again.
     */
    @Override
    public String updateUserEmailBindAccount(String emailBindAccount,
            Integer targetUserId) throws Exception {
        String str = "success";
        try {
            PubUserExample puExample = new PubUserExample();
            PubUserExample.Criteria puCriteria = puExample.createCriteria();

            puCriteria.andIdNotEqualTo(targetUserId);
            puCriteria.andEmailBindAccountEqualTo(emailBindAccount);

            List<PubUserVO> tempList = this.selectByExample(puExample);
            if (tempList != null && tempList.size() > 0) {
                return "email-been-bind";
            }
            PubUserVO targetUser = new PubUserVO();
            targetUser.setId(targetUserId);
            targetUser.setEmailBindAccount(emailBindAccount);

            this.updateByPrimaryKeySelective(targetUser);
            return str;
        } catch (Exception e) {
            str="fail";
            logger.error("检测该邮箱是否重复，并更新此用户的邮箱绑定时出错", e);
            throw e;
        }
    }

    /**
     * Mirror of updateUserEmailBindAccount for the mobile bind account, answering
     * "mobile-been-bind" when another user already holds the number.
     */
    @Override
    public String updateUserMobileBindAccount(String mobileBindAccount,
            int targetUserId) throws Exception {
        String str = "success";
        try {
            PubUserExample puExample = new PubUserExample();
            PubUserExample.Criteria puCriteria = puExample.createCriteria();

            puCriteria.andIdNotEqualTo(targetUserId);
            puCriteria.andMobileBindAccountEqualTo(mobileBindAccount);

            List<PubUserVO> tempList = this.selectByExample(puExample);
            if (tempList != null && tempList.size() > 0) {
                return "mobile-been-bind";
            }
            PubUserVO targetUser = new PubUserVO();
            targetUser.setId(targetUserId);
            targetUser.setMobileBindAccount(mobileBindAccount);

            this.updateByPrimaryKeySelective(targetUser);
            return str;
        } catch (Exception e) {
            str="fail";
            logger.error("检测该手机号码是否重复，并更新此用户的手机号码绑定时出错", e);
                   throw e;
        }
    }

    /**
     * Returns an empty map when MyUtils.isStrNotEmpty rejects the username, when no account
     * matches the trimmed name, or when its superior owns no company. Otherwise validteTip is
     * "success", macUnbindEmail is the first such company's link email, and macUnbindUsername is
     * the stored username. Callers test validteTip, so an empty map reads as a failed validation.
     */
    @Override
    public Map<String, String> validateUsername(String username)
            throws Exception {
        Map<String, String> resultMap = new HashMap<String, String>();
        try {
            if (MyUtils.isStrNotEmpty(username)) {
                PubUserVO user = this.getPubUserVOByAccout(username.trim());
                if (user != null) {
                    CompanyInfoExample example = new CompanyInfoExample();
                    CompanyInfoExample.Criteria crieria = example.createCriteria();
                    crieria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
                    List<CompanyInfo> list = companyInfoMan.selectByExample(example);
                    if (list != null && list.size() > 0) {
                        resultMap.put("validteTip", "success");
                        resultMap.put("macUnbindEmail", list.get(0).getLinkemail());
                        resultMap.put("macUnbindUsername", user.getUsername());
                    }
                }
            }
               return resultMap;
        } catch (Exception e) {
            resultMap.put("validteTip", "fail");
            logger.error("验证用户账号的合法性时出错",e);
            throw e;
        }
    }

    /**
     * Returns "fail" unless the username validates and the trimmed code equals the stored code for
     * the trimmed username. On a match, the result is "success" when the stored end time is
     * strictly after now and "overtime" otherwise, so an end time equal to now counts as expired.
     * Both times pass through MyUtils.getCurrenFormartDate before the comparison.
     */
    @Override
    public String validateSecurityCode(String username, String securityCode)
            throws Exception {
        String str = "fail";
        try {
            Map<String, String> resultMap = this.validateUsername(username);
            if ("success".equals(resultMap.get("validteTip"))) {
                if (MyUtils.isStrNotEmpty(securityCode)) {
                    BackpasswordSecurtityRecord dbSecurityRecord = backpasswordSecurtityRecordMan.selectByExample(username.trim());
                    if (dbSecurityRecord != null
                            && dbSecurityRecord.getSecurtityCode() != null
                            && securityCode.trim().equals(dbSecurityRecord.getSecurtityCode().trim())) {
                        //格式化当前系统时间
                        Date currentTime = MyUtils.getCurrenFormartDate(new Date());
                        //格式化失效时间
                        Date invalidTime = MyUtils.getCurrenFormartDate(dbSecurityRecord.getAvailabilityEndTime());
                        if (invalidTime.after(currentTime)) {
                            str = "success";
                        }else {
                            str = "overtime";
                        }
                    }
                }
            }
            return str;
        } catch (Exception e) {
            str = "fail";
            logger.error("安全码验证时出错", e);
            throw e;
        }
    }

    /**
     * Completes a MAC unbind only when the session holds session_valid_security_code, its first
     * piece equals the trimmed username, and both pieces validate again through
     * validateSecurityCode. It then clears the user's MAC address, deletes that user's security
     * records and removes the session attribute, so the same stored code cannot complete a second
     * unbind. Returns "success" or "fail".
     */
    @Override
    public String confirmMacUnbind(String username) throws Exception {
        String str = "fail";
        try {
            if (MyUtils.isStrNotEmpty(username)) {
                    HttpSession session = ServletActionContext.getRequest().getSession();
                    String svsCode = (String)session.getAttribute("session_valid_security_code");
                    if (MyUtils.isStrNotEmpty(svsCode)) {
                        // The session value holds the username and the security code in one
                        // string; splitting it with the regex shown puts the username in arr[0]
                        // and the code in arr[1].
                        String [] arr = svsCode.trim().split("\\u002E");
                        if (username.trim().equals(arr[0])&&"success".equals(
                                this.validateSecurityCode(arr[0],arr[1]))) {
                            PubUserVO user = this.getPubUserVOByAccout(username.trim());
                            user.setMacAddress("");
                            this.updateByPrimaryKeySelective(user);

                            BackpasswordSecurtityRecordExample bsrExample = new BackpasswordSecurtityRecordExample();
                            BackpasswordSecurtityRecordExample.Criteria bsrCriteria = bsrExample.createCriteria();

                            bsrCriteria.andUsernameEqualTo(user.getUsername());

                            backpasswordSecurtityRecordMan.deleteByExample(bsrExample);
                            session.removeAttribute("session_valid_security_code");
                            str = "success";
                        }
                    }
            }
            return str;
        } catch (Exception e) {
            str = "fail";
            logger.error("确认网卡解绑时出错",e);
            throw e;
        }
    }

    /**
     * Plain query: returns the DAO's matches for the example. The bind-account checks above use it
     * to look for clashes.
     */
    public List<PubUserVO> selectByExample(PubUserExample pubUserExample)throws SQLException {
        return  pubUserDAO.selectByExample(pubUserExample);
    }

    /**
     * Paged listing: the DAO fills page with the users that match the example.
     */
    public Pages<PubUserVO> selectByExampleByUserManger(Pages page,PubUserExample pubUserExample)throws SQLException {
        return  pubUserDAO.selectByExampleByUserManger(page,pubUserExample);
    }

    public void setResourceMan(IResourceMan resourceMan) {
        this.resourceMan = resourceMan;
    }

    public RescMan getRescMan() {
        return rescMan;
    }

    public void setRescMan(RescMan rescMan) {
        this.rescMan = rescMan;
    }

    public IResourceMan getResourceMan() {
        return resourceMan;
    }

    public IConfigMan getConfigMan() {
        return configMan;
    }

    public PubRescUserVoDAO getPubRescUserVoDAO() {
        return pubRescUserVoDAO;
    }

    public void setPubRescUserVoDAO(PubRescUserVoDAO pubRescUserVoDAO) {
        this.pubRescUserVoDAO = pubRescUserVoDAO;
    }

    public void setConfigMan(IConfigMan configMan) {
        this.configMan = configMan;
    }

    public void setCompanyInfoMan(CompanyInfoMan companyInfoMan) {
        this.companyInfoMan = companyInfoMan;
    }

    public ManageMan getManageMan() {
        return manageMan;
    }

    public void setManageMan(ManageMan manageMan) {
        this.manageMan = manageMan;
    }

    public CompanyInfoMan getCompanyInfoMan() {
        return companyInfoMan;
    }

    public IFileUploadMan getFileUploadMan() {
        return fileUploadMan;
    }

    public IDepartmentInifoMan getDepartmentInfoMan() {
        return departmentInfoMan;
    }

    public DictionaryMan getDictionaryMan() {
        return dictionaryMan;
    }

    public AccountTermMan getAccountTermMan() {
        return accountTermMan;
    }

    public void setAccountTermMan(AccountTermMan accountTermMan) {
        this.accountTermMan = accountTermMan;
    }

    public void setBackpasswordSecurtityRecordMan(BackpasswordSecurtityRecordMan backpasswordSecurtityRecordMan) {
        this.backpasswordSecurtityRecordMan = backpasswordSecurtityRecordMan;
    }


}
