/*
 * Handles user administration and each user's own account settings as a Struts 2 action: listing,
 * creating, editing and deleting users, registering new accounts, changing the logged-in user's
 * password, and binding or unbinding an email, mobile number or network-card address. Form values
 * reach fields such as pubUserVO, rescId, curDepartmentId and needChangePassword through the
 * setters. Each public action method then calls the injected managers, puts results and a message
 * pair ("operateName", "operateNametype") on the inherited request, and returns a result name.
 * Every password hash here is MD5 of the plain text, then MD5 of that digest followed by a fixed
 * hex constant, so stored and checked hashes only match while all methods keep this scheme. Edit
 * pages are refilled through assignPowerRescInit and getUserPostions before returning.
 */
package com.dorlalix.component.system.user.action;

import com.dorlalix.common.action.BaseAction;
import com.dorlalix.common.constant.SystemConstant;
import com.dorlalix.common.model.LabelValueBean;
import com.dorlalix.common.util.Pages;
import com.dorlalix.common.util.UploadUtil;
import com.dorlalix.component.config.man.impl.ConfigMan;
import com.dorlalix.component.favorit.action.MenuActionHelper;
import com.dorlalix.component.system.dictionary.man.IDictionaryMan;
import com.dorlalix.component.system.dictionary.mode.DictionaryItemVO;
import com.dorlalix.component.system.resc.model.RescVO;
import com.dorlalix.component.system.role.man.PubRescGroupMan;
import com.dorlalix.component.system.role.man.impl.ResourceMan;
import com.dorlalix.component.system.role.model.PubRescGroupVO;
import com.dorlalix.component.system.user.man.IPubUserMan;
import com.dorlalix.component.system.user.mode.PubUserExample;
import com.dorlalix.component.system.user.mode.PubUserVO;
import com.dorlalix.component.upload.model.FileUploadVO;
import com.dorlalix.component.util.MyUtils;
import com.dorlalix.newsecurity.MessageDigest;
import com.dorlalix.product.company.man.CompanyInfoMan;
import com.dorlalix.product.company.model.CompanyInfo;
import com.dorlalix.product.company.model.CompanyInfoExample;
import com.dorlalix.product.manage.man.ManageMan;
import com.dorlalix.util.ICookeHelper;
import com.dorlalix.util.Toolkit;

import java.io.File;
import java.io.FileInputStream;
import java.net.URLDecoder;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.ServletActionContext;

/**
 * 用户管理服务处理类
 */

public class UserManageAction extends BaseAction{
	/**
	 * Plain new password sent to modifyMyPassword; it is hashed before it is stored.
	 */
	private String newPassword;
	/**
	 * Plain current password sent to modifyMyPassword, read there as this.oldPassword because a
	 * local variable of the same name holds its hash.
	 */
	private String oldPassword;
	private IDictionaryMan dictionaryMan;//字典管理接口
	private File myFile;
	private String myFileContentType;
	private String myFileFileName;
	private String imageFileName;
	private String realPath;
	private String userName;
	/**
	 * Comma-separated resource ids chosen on the edit form; getRescstrList turns them into
	 * integers for insert and update.
	 */
	private String rescId;
	private ManageMan manageMan;//系统管理接口
	private PubRescGroupMan pubRescGroupMan ;// 注入资源管理类
	private ResourceMan resourceMan ;// 注入资源管理类
	/**
	 * Company data sent with registration; register and uploadFile dereference it, so those paths
	 * need it to be set.
	 */
	private CompanyInfo company ;
	private String  validateCode;
	private CompanyInfoMan companyInfoMan;
	private ConfigMan configMan ;
	/**
	 * Only the exact value "yes" sends updateUser down the path that hashes the submitted
	 * password.
	 */
	private String needChangePassword ;
	private static final long serialVersionUID = 1L;
	/**
	 * Department filter; only values above 0 filter the user list or preset the department of a
	 * new user.
	 */
	private int curDepartmentId;
	/**
	 * May arrive URL-encoded; showUserList decodes it as UTF-8 for redisplay.
	 */
	private String curDepartmentName;
	/**
	 * Id of the user being viewed or edited, which the getCurUserId override returns instead of
	 * the logged-in user's id.
	 */
	private int curUserId;
	private IPubUserMan pubUserMan = null;
	private PubUserVO pubUserVO = null;
	

	public PubUserVO getPubUserVO() {
		return pubUserVO;
	}

	public void setPubUserVO(PubUserVO pubUserVO) {
		this.pubUserVO = pubUserVO;
	}

	/**
	 * 
	 * @function 登录后,查询用户信息
	 * @return String
	 */
	public String getCurrUserInfo() throws Exception {
		// super is needed because this class overrides getCurUserId to return the curUserId form
		// field; the unqualified call would load the edited user rather than the logged-in one.
		int userId = super.getCurUserId();
		pubUserVO = pubUserMan.getPubUserVOByUserId(userId);
		
        getUserPostions();
		return "CurrUserInfo";
	}
	


	/**
	 * 
	 * @function添加用户信息页面初始化
	 * @return String
	 */
	public String insertUserEditInit() throws Exception {
		// The logged-in user becomes the superior of the new user.
		PubUserVO rootuser = MyUtils.getUserInfo();
		pubUserVO = new PubUserVO();
		// Id 0 marks a user not yet saved; insertUser sets the real id, and on a duplicate
		// username it sets 0 again.
		pubUserVO.setId(new Integer(0));
		getUserPostions();
		// Users created from this page are "sub" level, the same level getSubUser queries to find
		// taken sub-account names.
		pubUserVO.setPurviewLevel("sub");
		pubUserVO.setSuperiorUserid(rootuser.getId());
		// The new user inherits the creator's superiorUsername, which is the group key that
		// showUserList and getUserPostions filter on for non-super users.
		pubUserVO.setSuperiorUsername(rootuser.getSuperiorUsername());
		pubUserVO.setClientIP(request.getRemoteAddr());
		// The department is preset only when both a positive id and a non-empty name were passed.
		if(curDepartmentId>0 && MyUtils.isStrNotEmpty(curDepartmentName))
		{
			pubUserVO.setDepartmentId(curDepartmentId);
			pubUserVO.setDepartmentName(curDepartmentName);
		}
       // -1 stands for a user that has no saved id yet; it is also published as "useId".
       assignPowerRescInit(-1);
		
		return "UserEdit";
	}
    /**
     * Fills the permission part of the edit page with three request attributes: every resource
     * group with its resources ("allRescGroups"), the resources already granted to userId
     * ("alCurUserResourceList") and userId itself ("useId"). If checkDefaultSuperUser returns null
     * for the logged-in user, each group keeps only resources with status "yes" that pass that
     * user's menu filter, so only visible resources are offered for granting. Super users get
     * every resource unfiltered, including ones whose status is not "yes".
     */
    private void assignPowerRescInit(int userId) throws SQLException {
    	List<PubRescGroupVO> allRescGroups = pubRescGroupMan
		.selectGroupRescs();//获取所有资源，即包含功能模块和菜单，赋值权限 ，应该过滤出该用户是否有权限赋该权限

        PubUserVO user = MyUtils.getUserInfo(); 
        PubUserVO resultUserVO = pubUserMan.checkDefaultSuperUser(user);  //判断是否超级用户，如果是超级用户，则不需要过滤，如果不是超级用户，则需要进行过滤
        MenuActionHelper menuHelper = new  MenuActionHelper(configMan);
        // The filter list is built once for the logged-in user and checked against every resource
        // id below.
        List filterList = new MenuActionHelper(configMan).buildFilterList(user);//返回当前用户的过滤列表
        if(resultUserVO==null) //非超级用户，进行过滤
        {
	        for(PubRescGroupVO prv:allRescGroups)
	        {
	          List<RescVO> tempList = prv.getRescs();
	          List<RescVO> tempResultList = new ArrayList<RescVO>();
	          for(RescVO rescVO : tempList)
	          {
	        	 if(rescVO.getStatus().equals("yes")){
	           		boolean result = menuHelper.validateFilterShowMenuVO(filterList, rescVO.getId().toString());
	           		if(result) tempResultList.add(rescVO);
	           	 }
	          }
	          // The filtered list replaces the group's own list, so the trimmed groups are what
	          // reach the page.
	          prv.setRescs(tempResultList);
	        }
        }
        Map hashMap = new HashMap();
    	// The resource query takes a map whose single key "id" holds the user id.
    	hashMap.put("id", userId);
    	List alCurUserResourceList = resourceMan
		.queryResourceByUserId(hashMap);

    	request.setAttribute("allRescGroups", allRescGroups);
		request.setAttribute("alCurUserResourceList", alCurUserResourceList);
		request.setAttribute("useId", userId);
	}

	/**
	 * 
	 * @function 获取当前用户的下级用户的Username
	 * @return String
	 */
	public String getSubUser()throws SQLException{
		String resultUsername = "fail";
		PubUserVO rootUser = MyUtils.getUserInfo();
		Map map = new HashMap(); 
		map.put("superiorUsername", rootUser.getSuperiorUsername());
		map.put("purviewlevel", "sub");
		List<String> subUser = getSubUsername(rootUser.getSuperiorUsername());//获取其所有的下级用户的username集合
		List<PubUserVO> resultSubUser = pubUserMan.getUserCodeBypurviewLevel(map);
		int achievesub = 0;
		boolean forbool =true;
		if(resultSubUser!=null && resultSubUser.size()>0){
			achievesub = resultSubUser.size();
			// If at least as many sub users exist as there are candidates, the search is skipped
			// and the method answers "fail".
			if(achievesub<subUser.size()){
				for(int i=0;i<subUser.size();i++){
					String subusername = subUser.get(i);
					if(forbool){
						boolean subexist = false;
						for (int j=0;j<resultSubUser.size();j++){
							PubUserVO user = resultSubUser.get(j);
							if(subusername.equals(user.getUsername())){
								subexist = true;
								break;
							}
						}
						if(subexist==false){
							forbool = false;
							resultUsername = subusername;
							break;
						}
					}
				}
			}
		}else{
			// With no existing sub user at all, the first candidate (suffix "01") is free.
			resultUsername = subUser.get(0);
		}
		return resultUsername;
	}
	
	/**
	 * 查询用户职务
	 * @throws SQLException 
	 */
	private void getUserPostions() throws SQLException{
		// Publishes the "linkJob" dictionary items as "userPositions" for the edit page. Non-super
		// users get only the items under their own superiorUsername; super users get the whole
		// dictionary.
		PubUserVO user =MyUtils.getUserInfo();
		PubUserVO resultuser = pubUserMan.checkDefaultSuperUser(user);
		Map userhasMap = new HashMap();
 		userhasMap.put("dictionaryId", "linkJob");
 		if(resultuser==null){
 			userhasMap.put("superiorUsername", user.getSuperiorUsername());
 		}
 		List<DictionaryItemVO> userPositions = dictionaryMan.getDictionaryItemVOByDictoryId(userhasMap);
 		request.setAttribute("userPositions", userPositions);
	}
	/**
	 * 
	 * @function 查看或者修改前，初始化查看用户信息
	 * @return String
	 */
	public String modifyUserEditInit() throws Exception {
		// The user to show is chosen by the curUserId form field, and that user's granted
		// resources are loaded for the permission section.
		pubUserVO = pubUserMan.getPubUserVOByUserId(curUserId);
		assignPowerRescInit(pubUserVO.getId());
		getUserPostions();
		return "UserEdit";
	}
	/**
	 * 
	 * @function 新增用户信息
	 * @return String
	 */
	public String insertUser() throws Exception {
		// The new id is taken from the "PubUser" key sequence before the insert, not from the
		// database insert.
		int pubUserId = Toolkit.getInstance()
				.getNextKey("PubUser");
		String originalPassword = pubUserVO.getPassword();//获取用户的密码
		// First hashing round; the second round below appends the fixed constant to this digest
		// before hashing again.
		String encryptPassword1 = MessageDigest.toMD5(originalPassword);

		String encryptPassword2 = MessageDigest.toMD5(encryptPassword1
				+ "4E78E4891561EA2D87CF84F9967F73AD");
		pubUserVO.setPassword(encryptPassword2);
		pubUserVO.setId(pubUserId);
		// The department always comes from curDepartmentId, which replaces any department on the
		// submitted VO, even 0.
		pubUserVO.setDepartmentId(curDepartmentId);
		pubUserVO.setIsfirstLogin("no");
		pubUserVO.setCreateTime(new Date(System.currentTimeMillis()));
		// The selected resource ids are saved with the user. Return code 1 means saved and 3 means
		// the username exists; any other code leaves no message.
		int resultText = pubUserMan.insertUser(pubUserVO, getRescstrList());
		getUserPostions();
		if(resultText==1){
			request.setAttribute("operateName", "新建用户信息,保存成功!");
			request.setAttribute("operateNametype", "success");
		}else if(resultText==3){
			// The id goes back to 0 so the page again treats the user as new, and the permission
			// reload below uses that 0.
			pubUserVO.setId(0);
			request.setAttribute("operateName", "登录帐号:["+pubUserVO.getUsername()+"]已存在,请不要重复提交!");
			request.setAttribute("operateNametype", "fail");
		}
		// Runs after the insert so the permission section shows what was granted under the new id.
		assignPowerRescInit(pubUserVO.getId());
		return "UserEdit";
	}
	
	/**
	 * 获取分配权限的集合
	 * @return
	 */
	private List<Integer> getRescstrList(){
		// Splits rescId on commas and skips empty pieces, so "3,,7," gives [3, 7]. A null or empty
		// rescId gives an empty list, and a non-numeric piece throws NumberFormatException.
		List<Integer> rescstr = new ArrayList<Integer>(); 
		if(rescId!=null&&!"".equals(rescId)){
			String[] str = rescId.split(",");
			for(int i=0;i<str.length;i++){
				if(str[i]!=null&&!"".equals(str[i])){
					rescstr.add(Integer.parseInt(str[i]));
				}
			}
			return rescstr;
		}else{
			return rescstr;
		}
		
	}

	/**
	 * 
	 * @function 修改用户信息
	 * @return String
	 */
	public String updateUser() throws Exception {
		// With "yes", the submitted password is plain text and is hashed before updateUser. Any
		// other value, null included, passes the VO to updateUserWithPassword without hashing
		// anything here.
		if("yes".equals(needChangePassword))
		{
			String originalPassword = pubUserVO.getPassword();
			String encryptPassword1 = MessageDigest
					.toMD5(originalPassword);

			String encryptPassword2 = MessageDigest.toMD5(encryptPassword1
					+ "4E78E4891561EA2D87CF84F9967F73AD");
			pubUserVO.setPassword(encryptPassword2);
			pubUserMan.updateUser(pubUserVO, getRescstrList());
		}else
		{
			pubUserMan.updateUserWithPassword(pubUserVO, getRescstrList());
		}
		request.setAttribute("operateName", "用户信息,更新成功!");
		request.setAttribute("operateNametype", "success");
		getUserPostions();
		assignPowerRescInit(pubUserVO.getId());
		return "UserEdit";
	}

	/**
	 * 
	 * @function 删除用户信息
	 * @return String
	 */
	public String deleteUsers() throws Exception {
		// Ids arrive as repeated "idList" parameters and are passed on as strings.
		String userIdList[] = request.getParameterValues("idList");
		int i = pubUserMan.deleteUsers(userIdList);
		// The success message is set only when at least one row was deleted; either way the list
		// is reloaded.
		if (i > 0) {
			request.setAttribute("operateName", "删除成功!");
			request.setAttribute("operateNametype", "success");
		}
		return showUserList();
	}

	/**
	 * 
	 * @function 显示用户列表
	 * @return String
	 */
	public String showUserList() throws Exception {
		// Builds one criteria set: department equality when curDepartmentId is above 0, a name
		// LIKE on the trimmed search text (" li " becomes "%li%"), and, for non-super users, their
		// own superiorUsername. The page number comes from the base class, and the page object and
		// its rows are published for the list view.
		String sysUsersName = request.getParameter("sysUsersName");
		Pages page = new Pages();
		page.setCurrePage(getCurrePage());// 设置的当前页
		Pages<PubUserVO> alUserList;// 用来保存用户分页列表

		Map condition = new HashMap();
		PubUserExample userExample = new PubUserExample();
		PubUserExample.Criteria userCriteria = userExample.createCriteria();

		if (curDepartmentId > 0)// 按部门查询
		{
			userCriteria.andDepartmentIdEqualTo(curDepartmentId);
		}

		if (sysUsersName != null && !"".equals(sysUsersName)) {
			condition.put("sysUsersName", sysUsersName);
			userCriteria.andSysusersNameLike("%" + sysUsersName.trim() + "%");
			// The untrimmed search text is sent back so the form shows what was typed.
			request.setAttribute("sysUsersName", sysUsersName);
		}
		PubUserVO user = MyUtils.getUserInfo();
		PubUserVO resultUser = pubUserMan.checkDefaultSuperUser(user); 
		if(resultUser==null){
			userCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
		}
			
		alUserList = pubUserMan.selectByExampleByUserManger(page, userExample);
		// The department name is decoded after the query, only for redisplay, and only when both
		// the id and the name are present.
		if (curDepartmentId > 0 && MyUtils.isStrNotEmpty(curDepartmentName)) {
			curDepartmentName = URLDecoder
					.decode(curDepartmentName.trim(), "UTF-8");
		}
		request.setAttribute("DepartmentUserList", alUserList.getRoot());
		request.setAttribute("page", alUserList);

		return "DepartmentUserList";
	}
	/**
	 * 按当天的注册次数cookie判断是否仍允许注册，新的一天则重置计数
	 */
	private boolean isCookieValid(int limitCount)
	{
		// Checks a per-day registration limit held in two cookies. The day key is today's local
		// midnight in epoch milliseconds: the format writes literal zeros for the time, and
		// Timestamp.valueOf parses that back. A missing or different day key starts a new day:
		// both cookies are rewritten with count "0" and the method returns true. On the same day
		// it returns true only when the count cookie exists and is below limitCount; with a limit
		// of 3, "2" passes and "3" fails. A missing count cookie gives false, and a non-numeric
		// one throws.
		String sys_current_time = String.valueOf(Timestamp
				.valueOf(new SimpleDateFormat("yyyy-MM-dd 00:00:00")
						.format(new Date())).getTime());
		ICookeHelper cookie = new ICookeHelper();
		String cookie_last_time = cookie.getCookie(request,
				SystemConstant.COOKIE_REGISTER_LIMIT_TIME);
		if (cookie_last_time == null
				|| (!sys_current_time.equals(cookie_last_time.trim()))) {
			HttpServletResponse response = ServletActionContext.getResponse();
			cookie.putCookie(response,
					SystemConstant.COOKIE_REGISTER_LIMIT_TIME,
					sys_current_time);
			cookie.putCookie(response,
					SystemConstant.COOKIE_REGISTER_LIMIT_COUNT, "0");
			return true;
		} else {
			String cookie_last_count = cookie.getCookie(request,
					SystemConstant.COOKIE_REGISTER_LIMIT_COUNT);
			if (cookie_last_count != null
					&& Integer.parseInt(cookie_last_count.trim()) < limitCount) {
				return true;
			}
		}
		return false;
	}
	/**
	 * 
	 * @function 注册用户
	 * @return String
	 */
	@SuppressWarnings("unchecked")
	public String register() throws Exception {
		// Hashed with the same two-round scheme as insertUser, so the new account can log in
		// through the usual password check.
		pubUserVO.setPassword(MessageDigest.toMD5(MessageDigest.toMD5(pubUserVO.getPassword())
				+ "4E78E4891561EA2D87CF84F9967F73AD"));
		// The registrant is head of its own group: its superiorUsername is its own username, which
		// getSubUsername later uses as the prefix for sub-account names.
		pubUserVO.setSuperiorUsername(pubUserVO.getUsername());
		pubUserVO.setStatus(1);
		pubUserVO.setCreateTime(new Date(System.currentTimeMillis()));
		// Company and user share one creation time.
		company.setCreateTime(pubUserVO.getCreateTime());
		// This overload creates the user together with the company. Codes 1, 3 and 5 each get a
		// message, and SUCCESS is returned whatever the code.
		int resultText = pubUserMan.insertUser(pubUserVO, company);
		if(resultText==1){
			request.setAttribute("operateName", "注册成功，请用帐号["+pubUserVO.getUsername()+"]登录!");
			request.setAttribute("operateNametype", "success");
		}else if(resultText==3){
			request.setAttribute("operateName", "登录帐号:["+pubUserVO.getUsername()+"]已存在,请不要重复提交!");
			request.setAttribute("operateNametype", "fail");
		}else if(resultText==5){
			request.setAttribute("operateName", "调用系统存储过程，初始化帐户数据错误！");
			request.setAttribute("operateNametype", "fail");
		}
		return SUCCESS;
	}
	/**
	 * 按配置的基数和步长，结合已有公司数量计算当前用户位置
	 */
	private Integer getCurrentUserLocation(){
		// Returns base + companyCount * resize. Both values come from configuration, and a missing
		// or blank value counts as 1. Example: base 1000, resize 2 and 15 companies give 1030;
		// with nothing configured, 15 companies give 16. A null count counts as 1, and a
		// non-numeric setting throws NumberFormatException.
		String base_str = manageMan
				.queryConfigValueByKey("SYSTEM.USER_REGISTER.SYSTEM_REGISTER_BASE");
		if(base_str==null||base_str.trim().equals("")) base_str="1";
		Integer base = Integer.parseInt(base_str.trim());
		String resize_str = manageMan
				.queryConfigValueByKey("SYSTEM.USER_REGISTER.SYSTEM_REGISTER_RESIZE");
		if(resize_str==null||resize_str.trim().equals("")) resize_str="1";
		Integer resize = Integer.parseInt(resize_str.trim());
		Integer factCount = companyInfoMan.countByExample(new CompanyInfoExample());
		if(factCount==null) factCount = 1;
		return base+factCount*resize;
	}
	
	
	public IPubUserMan getPubUserMan() {
		return pubUserMan;
	}

	public void setPubUserMan(IPubUserMan pubUserMan) {
		this.pubUserMan = pubUserMan;
	}
 

	public int getCurDepartmentId() {
		return curDepartmentId;
	}

	public PubRescGroupMan getPubRescGroupMan() {
		return pubRescGroupMan;
	}

	public void setPubRescGroupMan(PubRescGroupMan pubRescGroupMan) {
		this.pubRescGroupMan = pubRescGroupMan;
	}

	public ResourceMan getResourceMan() {
		return resourceMan;
	}

	public void setResourceMan(ResourceMan resourceMan) {
		this.resourceMan = resourceMan;
	}

	public void setCurDepartmentId(int curDepartmentId) {
		this.curDepartmentId = curDepartmentId;
	}

	/**
	 * Returns the curUserId form field rather than the logged-in user's id; code that needs the
	 * logged-in user uses super.getCurUserId() or getCurUser().
	 */
	@Override
	public int getCurUserId() {
		return curUserId;
	}

	public String getRescId() {
		return rescId;
	}

	public void setRescId(String rescId) {
		this.rescId = rescId;
	}

	public void setCurUserId(int curUserId) {
		this.curUserId = curUserId;
	}
	
	public String getNeedChangePassword() {
		return needChangePassword;
	}

	public void setNeedChangePassword(String needChangePassword) {
		this.needChangePassword = needChangePassword;
	}

	
	/**
	 * 
	 * @function 修改密码页面初始化
	 * @return String
	 */
	public String modifyMyPasswordInit() throws Exception {
		// Each password and binding action ends here, so the page always shows the freshly
		// reloaded email, mobile and network-card bindings along with any message set before the
		// call.
		PubUserVO userVO = pubUserMan.getPubUserVOByUserId(getCurUser().getId());
		
		request.setAttribute("emailBindAccount", userVO.getEmailBindAccount());
		request.setAttribute("mobileBindAccount", userVO.getMobileBindAccount());
		request.setAttribute("macBindAccount", userVO.getMacAddress());
		return "ModifyMyPassword";
	}
	
	/**
	 * 
	 * @function 修改当前用户密码
	 * @return String
	 */
	public String modifyMyPassword() throws Exception {
		
		// This local variable hides the curUserId field; the id here is always the logged-in
		// user's.
		int curUserId = getCurUser().getId();
		PubUserVO userVO = pubUserMan.getPubUserVOByUserId(curUserId);
		
		// The new password is hashed with the same two rounds as the stored hash, so the stored
		// value matches later logins.
		String newEncrypedPassword = MessageDigest.toMD5(newPassword);
		String password = MessageDigest.toMD5(newEncrypedPassword
				+ "4E78E4891561EA2D87CF84F9967F73AD");
		
		String oldEncrypedPassword =  MessageDigest.toMD5(this.oldPassword);
		String oldPassword = MessageDigest.toMD5(oldEncrypedPassword
				+ "4E78E4891561EA2D87CF84F9967F73AD");
		
		// The stored hash is compared with the hash of the typed old password. On a mismatch
		// nothing is written.
		if(!oldPassword.equals(userVO.getPassword()))
		{//原密码错误
			request.setAttribute("operateName","您的原密码输入错误！");
			request.setAttribute("operateNametype","fail");
		}else
		{
			userVO.setPassword(password);
			pubUserMan.updatePassword(userVO);
			request.setAttribute("operateName", "密码修改成功！");
			request.setAttribute("operateNametype", "success");
		}
		return modifyMyPasswordInit();
	}
	
	/**
	 * 
	 * @function 绑定邮箱账号
	 * @return String
	 */
	public String bindEmailAccount() throws Exception {
		// Missing parameters become "", so one emptiness check covers both absent and blank
		// values.
		String emailAccountPassword = request.getParameter("emailAccountPassword");
		String emailBindAccount = request.getParameter("emailBindAccount");
		if(emailAccountPassword==null)
			emailAccountPassword ="";
		if(emailBindAccount==null)
			emailBindAccount ="";
		//是否为空 ，如果有一个为空，则不允许进行绑定
		if(emailAccountPassword.equals("")||emailBindAccount.equals(""))
		{
			request.setAttribute("operateName","您的当前密码和邮箱地址都不能为空！");
			request.setAttribute("operateNametype","fail");
			return modifyMyPasswordInit();
		}
		else if(emailBindAccount.indexOf('@')<0||emailBindAccount.indexOf(' ')>=0)//检查格式是否为邮箱格式，如果不为邮箱格式则消息提示
		{
			request.setAttribute("operateName","您的邮箱格式输入有误，请重新输入！");
			request.setAttribute("operateNametype","fail");
			return modifyMyPasswordInit();
		}else
		{
			boolean flag = validateUserPassword(emailAccountPassword);//如果密码输入正确则返回true,否则返回false
			if(!flag)
			{//当密码输入错误时
				request.setAttribute("operateName","您的当前密码输入错误，请重新输入！");
				request.setAttribute("operateNametype","fail");
				return modifyMyPasswordInit();
			}else
			{//当密码输入正确时，提交数据进行邮箱绑定
				// The manager answers "email-been-bind" when another user holds the address and
				// "success" on binding; any other answer is shown as a failure.
				String str = pubUserMan.updateUserEmailBindAccount(emailBindAccount,getCurUser().getId());
				if("email-been-bind".equals(str)){
					request.setAttribute("operateName","该邮箱已被其它用户绑定，请输入其它的邮箱进行绑定！");
					request.setAttribute("operateNametype","fail");
				}else if("success".equals(str))
				{
					request.setAttribute("operateName","邮箱绑定成功，您可以使用["+emailBindAccount+"]作为账号进行登录系统。");
					request.setAttribute("operateNametype","success");
				}else{
					request.setAttribute("operateName","邮箱绑定失败！");
					request.setAttribute("operateNametype","fail");
				}
				return modifyMyPasswordInit();
			}
		}
	}
	
	/**
	 * 
	 * @function 解除邮箱账号绑定
	 * @return String
	 */
	public String unbindEmailAccount() throws Exception {
		// The bound address is read fresh from storage, so a user with no binding is turned away
		// before any password check.
		PubUserVO currentUserVO = pubUserMan.selectByPrimaryKey(getCurUser().getId());
		if(MyUtils.isStrEmpty(currentUserVO.getEmailBindAccount()))
		{//如果当前用户没有进行绑定邮箱，则给出提示并返回用户页面
			request.setAttribute("operateName","您的账号当前没有与任何邮箱地址进行绑定，不需要进行解绑！");
			request.setAttribute("operateNametype","fail");
			return modifyMyPasswordInit();
		}
		String emailAccountPassword = request.getParameter("emailAccountPassword");
		if(emailAccountPassword==null)
			emailAccountPassword ="";
		if(emailAccountPassword.equals(""))
		{
			request.setAttribute("operateName","您的当前密码不能为空，请输入！");
			request.setAttribute("operateNametype","fail");
			return modifyMyPasswordInit();
		}
		
		boolean flag = validateUserPassword(emailAccountPassword);//如果密码输入正确则返回true,否则返回false
		if(!flag)
		{//当密码输入错误时
			request.setAttribute("operateName","您的当前密码输入错误，请重新输入！");
			request.setAttribute("operateNametype","fail");
			return modifyMyPasswordInit();
		}
		// The update object is built fresh rather than from the loaded user, so it carries only
		// the id and the cleared email field.
		PubUserVO targetUser = new PubUserVO();
		targetUser.setId(getCurUser().getId());
		targetUser.setEmailBindAccount("");
		int count = pubUserMan.updateByPrimaryKeySelective(targetUser);
		// Exactly one updated row counts as success.
		request.setAttribute("operateName",count==1?"邮箱地址解绑成功。":"邮箱地址解绑失败");
		request.setAttribute("operateNametype",count==1?"success":"fail");
		
		return modifyMyPasswordInit();
	}
	
	/**
	 * 
	 * @function 绑定手机号码
	 * @return String
	 */
	public String bindMobileAccount() throws Exception {
		String mobileAccountPassword = request.getParameter("mobileAccountPassword");
		String mobileBindAccount = request.getParameter("mobileBindAccount");
		if(mobileAccountPassword==null)
			mobileAccountPassword ="";
		if(mobileBindAccount==null)
			mobileBindAccount ="";
		//是否为空 ，如果有一个为空，则不允许进行绑定
		if(mobileAccountPassword.equals("")||mobileBindAccount.equals(""))
		{
			request.setAttribute("operateName","您的当前密码和手机号码都不能为空！");
			request.setAttribute("operateNametype","fail");
			return modifyMyPasswordInit();
		}
		else if(mobileBindAccount.length()!=11||!MyUtils.isInteger(mobileBindAccount))//检查格式是否为手机号码格式，如果不为手机号码格式则消息提示
		{
			request.setAttribute("operateName","您的手机号码格式输入有误，请重新输入！");
			request.setAttribute("operateNametype","fail");
			return modifyMyPasswordInit();
		}else
		{
			boolean flag = validateUserPassword(mobileAccountPassword);//如果密码输入正确则返回true,否则返回false
			if(!flag)
			{//当密码输入错误时
				request.setAttribute("operateName","您的当前密码输入错误，请重新输入！");
				request.setAttribute("operateNametype","fail");
				return modifyMyPasswordInit();
			}else
			{//当密码输入正确时，提交数据进行手机号码绑定
				// The answers are "mobile-been-bind", "success", or anything else, which is
				// treated as failure.
				String str = pubUserMan.updateUserMobileBindAccount(mobileBindAccount,getCurUser().getId());
				if("mobile-been-bind".equals(str)){
					request.setAttribute("operateName","该手机号码已被其它用户绑定，请输入其它的手机号码进行绑定！");
					request.setAttribute("operateNametype","fail");
				}else if("success".equals(str))
				{
					request.setAttribute("operateName","手机号码绑定成功，您可以使用["+mobileBindAccount+"]作为账号进行登录系统。");
					request.setAttribute("operateNametype","success");
				}else{
					request.setAttribute("operateName","手机号码绑定失败！");
					request.setAttribute("operateNametype","fail");
				}
				return modifyMyPasswordInit();
			}
		}
	}
	
	/**
	 * 
	 * @function 解除手机号码绑定
	 * @return String
	 */
	public String unbindMobileAccount() throws Exception {
		// Same order as email unbinding: first the check that a number is bound, then a non-empty
		// password, then the password match, and only then the clearing update.
		PubUserVO currentUserVO = pubUserMan.selectByPrimaryKey(getCurUser().getId());
		if(MyUtils.isStrEmpty(currentUserVO.getMobileBindAccount()))
		{//如果当前用户没有进行绑定手机号码，则给出提示并返回用户页面
			request.setAttribute("operateName","您的账号当前没有与任何手机号码进行绑定，不需要进行解绑！");
			request.setAttribute("operateNametype","fail");
			return modifyMyPasswordInit();
		}
		String mobileAccountPassword = request.getParameter("mobileAccountPassword");
		if(mobileAccountPassword==null)
			mobileAccountPassword ="";
		if(mobileAccountPassword.equals(""))
		{
			request.setAttribute("operateName","您的当前密码不能为空，请输入！");
			request.setAttribute("operateNametype","fail");
			return modifyMyPasswordInit();
		}
		
		boolean flag = validateUserPassword(mobileAccountPassword);//如果密码输入正确则返回true,否则返回false
		if(!flag)
		{//当密码输入错误时
			request.setAttribute("operateName","您的当前密码输入错误，请重新输入！");
			request.setAttribute("operateNametype","fail");
			return modifyMyPasswordInit();
		}
		// Only the id and the cleared mobile field are set on the update object.
		PubUserVO targetUser = new PubUserVO();
		targetUser.setId(getCurUser().getId());
		targetUser.setMobileBindAccount("");
		int count = pubUserMan.updateByPrimaryKeySelective(targetUser);
		request.setAttribute("operateName",count==1?"手机号码解绑成功。":"手机号码解绑失败");
		request.setAttribute("operateNametype",count==1?"success":"fail");
		
		return modifyMyPasswordInit();
	}
	
	
	/**
	 * 
	 * @function 绑定网卡地址
	 * @return String
	 */
	public String bindMacAccount() throws Exception {
		// Binds one or more network-card addresses after the password check. Only emptiness is
		// checked, with no format rule.
		String macAccountPassword = request.getParameter("macAccountPassword");
		String macBindAccount = request.getParameter("macBindAccount");
		
		if(macAccountPassword==null)
			macAccountPassword ="";
		if(macBindAccount==null)
			macBindAccount = "";
		else
			macBindAccount = macBindAccount.trim();
		
		//是否为空 ，如果有一个为空，则不允许进行绑定
		if(macAccountPassword.equals("")||macBindAccount.equals(""))
		{
			request.setAttribute("operateName","您的当前密码和网卡地址都不能为空！");
			request.setAttribute("operateNametype","fail");
			return modifyMyPasswordInit();
		}
		else
		{
			boolean flag = validateUserPassword(macAccountPassword);//如果密码输入正确则返回true,否则返回false
			if(!flag)
			{//当密码输入错误时
				request.setAttribute("operateName","您的当前密码输入错误，请重新输入！");
				request.setAttribute("operateNametype","fail");
				return modifyMyPasswordInit();
			}else
			{//当密码输入正确时，提交数据进行网卡地址绑定
				PubUserVO targetUser = new PubUserVO();
				targetUser.setId(getCurUser().getId());
				// A full-width comma becomes an ASCII comma, so a list typed with either separator
				// is stored as "A,B".
				macBindAccount = macBindAccount.replace('，', ',');
				targetUser.setMacAddress(macBindAccount);
				int count = pubUserMan.updateByPrimaryKeySelective(targetUser);
				request.setAttribute("operateName",count==1?"网卡地址绑定成功。":"网卡地址绑定失败");
				request.setAttribute("operateNametype",count==1?"success":"fail");
				return modifyMyPasswordInit();
			}
		}
	}
	
	/**
	 * 
	 * @function 解除网卡地址绑定
	 * @return String
	 */
	public String unbindMacAccount() throws Exception {
		// Clears the stored network-card address under the same checks as the other unbind
		// actions: a value must be bound, the password must be non-empty, and it must match.
		PubUserVO currentUserVO = pubUserMan.selectByPrimaryKey(getCurUser().getId());
		if(MyUtils.isStrEmpty(currentUserVO.getMacAddress()))
		{//如果当前用户没有进行绑定网卡地址，则给出提示并返回用户页面
			request.setAttribute("operateName","您的账号当前没有与任何网卡进行绑定，不需要进行解绑！");
			request.setAttribute("operateNametype","fail");
			return modifyMyPasswordInit();
		}
		String macAccountPassword = request.getParameter("macAccountPassword");
		if(macAccountPassword==null)
			macAccountPassword ="";
		if(macAccountPassword.equals(""))
		{
			request.setAttribute("operateName","您的当前密码不能为空，请输入！");
			request.setAttribute("operateNametype","fail");
			return modifyMyPasswordInit();
		}
		
		boolean flag = validateUserPassword(macAccountPassword);//如果密码输入正确则返回true,否则返回false
		if(!flag)
		{//当密码输入错误时
			request.setAttribute("operateName","您的当前密码输入错误，请重新输入！");
			request.setAttribute("operateNametype","fail");
			return modifyMyPasswordInit();
		}
		PubUserVO targetUser = new PubUserVO();
		targetUser.setId(getCurUser().getId());
		// An empty string, not null, is written as the cleared value.
		targetUser.setMacAddress("");
		int count = pubUserMan.updateByPrimaryKeySelective(targetUser);
		request.setAttribute("operateName",count==1?"网卡地址解绑成功。":"网卡地址解绑失败");
		request.setAttribute("operateNametype",count==1?"success":"fail");
		
		return modifyMyPasswordInit();
	}
	
	/**
	 * 验证用户密码
	 * @return 是否匹配,如果匹配则返回true,否则返回false
	 * @throws Exception 
	 */
	private boolean validateUserPassword(String currentPassword) throws Exception
	{
		// Reloads the logged-in user's stored hash and compares it with the two-round hash of the
		// typed password; true only on an exact match.
		int curUserId = getCurUser().getId();
		PubUserVO userVO = pubUserMan.getPubUserVOByUserId(curUserId);
		
		String encrypedPassword = MessageDigest.toMD5(currentPassword);
		String MD5CurrentPassword = MessageDigest.toMD5(encrypedPassword
				+ "4E78E4891561EA2D87CF84F9967F73AD");
		if(MD5CurrentPassword.equals(userVO.getPassword()))
			return true;
		else
			return false;
		
	}
	
	/**
	 * Stores an uploaded image under the web root, at the configured "businessLicenceFileurl" path
	 * plus the user's superiorUsername. It attaches an upload record to the user and the file name
	 * to company. Results: "fileerror" for a non-image extension, "moutsize" when too large,
	 * "uploaderror" when the copy fails or any exception occurs, otherwise "success". If
	 * MyUtils.fileNameLegitimate rejects the name, nothing is stored and the result stays
	 * "success".
	 */
	@SuppressWarnings({"unchecked", "deprecation"})
	public String uploadFile(PubUserVO user) {
		String resultText = "success";
		try
		{
			List alState = Toolkit
					.getInstance().getConfigInfo("businessLicenceFileurl");
			// Only the first configured entry's value is used as the path segment.
			LabelValueBean objBean =(LabelValueBean) alState.get(0);
			File imageFile = null;
			String fileTypes = UploadUtil.getExtention(myFileFileName);
			String filenames  = UploadUtil.getFileNameLast(myFileFileName); 
			if(MyUtils.fileNameLegitimate(filenames)){
				String temPath  = request.getRealPath("") +objBean.getValue()+user.getSuperiorUsername()+"//";
				// The per-group folder is checked, or created by UploadUtil, before any copy.
				UploadUtil.checkExist(temPath);
				FileInputStream fis = new FileInputStream(myFile);
				// The size is counted in units of 1000 bytes and compared with 20*1024 such units,
				// so a 5,000,000-byte file gives 5000 and is accepted.
				int fcount = fis.available()/1000;
				fis.close();
				if(!UploadUtil.checkFileformart(".jpg,.bmp,.gif,.png",fileTypes )){
					resultText = "fileerror" ;
				}else if(fcount<20*1024){
					// The stored name is the current millisecond count plus the original
					// extension, such as "<millis>.png", so the client's file name never becomes
					// the stored path.
					imageFileName = System.currentTimeMillis() + UploadUtil.getExtention(myFileFileName);
					imageFile = new File(temPath + imageFileName);
					Boolean bool = UploadUtil.copy(myFile, imageFile);
					if(!bool){
						resultText = "uploaderror" ;
					}
					FileUploadVO fileUpload = new FileUploadVO();
					fileUpload.setAnnexRealName(myFileFileName);
					fileUpload.setAnnexUrl(temPath + imageFileName);
					fileUpload.setAnnexSuffix(fileTypes);
					fileUpload.setAnnexSize(""+fcount);
					user.setFileUploadvo(fileUpload);
					// The company keeps the name part returned by getFileNameLast, while the
					// upload record keeps the full stored path.
					company.setBusinessLicence(filenames);
				}else{
					resultText = "moutsize";
				}
			}
		}catch(Exception e){
			logger.error("**********客户首次登录修改资料，上传文件错误!************");
			resultText ="uploaderror";
		}
		return resultText;
	}

	
	/**
	 * 获取当前用户的所有下级用户的username
	 */
	public List<String> getSubUsername(String  superiorUsername) {
	
		// Candidate names are cached in the session under "sub_user_All". Once cached, that list
		// is returned for the rest of the session whatever superiorUsername is passed.
		HttpServletRequest request = ServletActionContext.getRequest();
		List<String> subuser = (List<String>) request.getSession().getAttribute("sub_user_All");
		if(subuser!=null && subuser.size()>0){
			return subuser;
		}else{
			subuser = new ArrayList<String>();
			// Builds 99 candidates with two-digit suffixes from "01" to "99".
			for(int i=1;i<=99;i++){
				String temp = i+"";
				// Single digits get a leading zero, so 7 gives "abc07" for prefix "abc", keeping
				// every suffix two characters long.
				if(i<=9) temp = "0"+i;
				subuser.add(superiorUsername + temp);
			}
			request.getSession().setAttribute("sub_user_All",subuser);
			return subuser;
		}
		
	}

	public String getNewPassword() {
		return newPassword;
	}

	public void setNewPassword(String newPassword) {
		this.newPassword = newPassword;
	}

	public IDictionaryMan getDictionaryMan() {
		return dictionaryMan;
	}

	public void setDictionaryMan(IDictionaryMan dictionaryMan) {
		this.dictionaryMan = dictionaryMan;
	}

	public File getMyFile() {
		return myFile;
	}

	public void setMyFile(File myFile) {
		this.myFile = myFile;
	}

	public String getMyFileContentType() {
		return myFileContentType;
	}

	public void setMyFileContentType(String myFileContentType) {
		this.myFileContentType = myFileContentType;
	}

	public String getMyFileFileName() {
		return myFileFileName;
	}

	public void setMyFileFileName(String myFileFileName) {
		this.myFileFileName = myFileFileName;
	}

	public String getRealPath() {
		return realPath;
	}

	public void setRealPath(String realPath) {
		this.realPath = realPath;
	}

	public String getImageFileName() {
		return imageFileName;
	}

	public void setImageFileName(String imageFileName) {
		this.imageFileName = imageFileName;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public CompanyInfo getCompany() {
		return company;
	}

	public void setCompany(CompanyInfo company) {
		this.company = company;
	}

	public String getValidateCode() {
		return validateCode;
	}

	public void setValidateCode(String validateCode) {
		this.validateCode = validateCode;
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

	public void setCompanyInfoMan(CompanyInfoMan companyInfoMan) {
		this.companyInfoMan = companyInfoMan;
	}

	public String getOldPassword() {
		return oldPassword;
	}

	public void setOldPassword(String oldPassword) {
		this.oldPassword = oldPassword;
	}

	public void setConfigMan(ConfigMan configMan) {
		this.configMan = configMan;
	}

	public String getCurDepartmentName() {
		return curDepartmentName;
	}

	public void setCurDepartmentName(String curDepartmentName) {
		this.curDepartmentName = curDepartmentName;
	}

	public ConfigMan getConfigMan() {
		return configMan;
	}

}
