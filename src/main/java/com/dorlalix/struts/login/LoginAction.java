/*
 * Handles back-office login and a few pages around it as a Struts action. execute resolves the
 * user by e-mail, 11-digit mobile number or account name, then checks the salted password hash,
 * the disabled status of the user and its superior, and the CPU and MAC bindings. On success it
 * replaces the session and fills the new one with resources, the menu tree, company logo data, QQ
 * lists and the online-order domain, and writes a login record. Request parameters and
 * collaborators arrive through the setters, so account, password, cpuId and macAddress must be set
 * before execute runs.
 */
package com.dorlalix.struts.login;

import com.dorlalix.common.action.FomartPrecisionHelper;
import com.dorlalix.common.constant.SystemConstant;
import com.dorlalix.common.util.CommonUtil;
import com.dorlalix.common.util.UploadUtil;
import com.dorlalix.component.config.ConfigConstant;
import com.dorlalix.component.config.man.IConfigMan;
import com.dorlalix.component.config.model.ConfigVO;
import com.dorlalix.component.favorit.action.MenuActionHelper;
import com.dorlalix.component.favorit.man.IMenuTreeMan;
import com.dorlalix.component.favorit.model.MenuVO;
import com.dorlalix.component.favorit.model.ShowMenuVO;
import com.dorlalix.component.loginrecord.man.LoginRecordMan;
import com.dorlalix.component.loginrecord.model.LoginRecordVO;
import com.dorlalix.component.system.role.man.IResourceMan;
import com.dorlalix.component.system.role.man.IRoleMan;
import com.dorlalix.component.system.role.model.ResourceVO;
import com.dorlalix.component.system.role.model.RoleVO;
import com.dorlalix.component.system.user.man.IPubUserMan;
import com.dorlalix.component.system.user.mode.PubUserExample;
import com.dorlalix.component.system.user.mode.PubUserVO;
import com.dorlalix.component.util.MyUtils;
import com.dorlalix.newsecurity.MessageDigest;
import com.dorlalix.product.charge.man.AccountChargeRecordMan;
import com.dorlalix.product.charge.man.AccountTermMan;
import com.dorlalix.product.charge.model.AccountTerm;
import com.dorlalix.product.company.man.CompanyInfoMan;
import com.dorlalix.product.company.model.CompanyInfo;
import com.dorlalix.product.company.model.CompanyInfoExample;
import com.dorlalix.product.manage.man.ManageMan;
import com.dorlalix.util.ICookeHelper;
import com.dorlalix.util.Toolkit;
import com.opensymphony.xwork2.ActionSupport;

import java.io.File;
import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts2.ServletActionContext;

/**
 * 
 * 类描述：用户登录主控制器实现类
 * 
 */
public class LoginAction extends ActionSupport {

	// 硬件CPU id
	private String cpuId;
	/**
	 * Client-reported hardware address, matched by validateMacAddress against the addresses stored
	 * on the user.
	 */
	private String macAddress;
	private IMenuTreeMan menuTreeMan;
	private CompanyInfoMan companyInfoMan;

	// 客户定制码
	private String customerCode;
	// 用户授权码
	private String userSecurityNo;

	// 系统帮助文档
	private String docName;

	/**
	 * 上传的文件(须和表单中的file同名)
	 */
	private File myFile;
	/**
	 * 上传的文件的文件名
	 */
	private String myFileFileName;

	private String imageFileName;
	/**
	 * Submitted password value; execute leaves this field as submitted and hashes a local copy.
	 */
	private String password;
	// 用户管理接口
	private IPubUserMan pubUserMan = null;
	private IConfigMan configMan;
	// 业务系统角色管理、资源管理接口
	private IRoleMan roleMan = null;
	private IResourceMan resourceMan = null;
	// 日志管理
	private LoginRecordMan loginRecordMan = null;
	
	private ManageMan manageMan;
	
	private AccountChargeRecordMan accountChargeRecordMan;
	
	private AccountTermMan accountTermMan;

	/**
	 * Only getFormartPrecisionLength is called on it, in loadSystemParament, and its return value
	 * is not kept.
	 */
	private FomartPrecisionHelper fomartPrecisionHelper;

	/**
	 * 系统部署的版本方式 商贸 营销 网购
	 */
	private static String SYSTEM_EDITION_BUSINESS = "business";

	/**
	 * Compared with the servlet-context attribute "system_edition" in loadSystemParament to pick
	 * the default logo; any other edition, business included, keeps login_00.png.
	 */
	private static String SYSTEM_EDITION_VENDITION = "vendition";

	private static String SYSTEM_EDITION_ONLINE_VENDITION = "online_vendition";

	/**
	 * 登录帐号
	 */
	private String account;

	public LoginAction() {
	}

	public void setFomartPrecisionHelper(
			FomartPrecisionHelper fomartPrecisionHelper) {
		this.fomartPrecisionHelper = fomartPrecisionHelper;
	}

	public LoginRecordMan getLoginRecordMan() {
		return loginRecordMan;
	}

	public void setLoginRecordMan(LoginRecordMan loginRecordMan) {
		this.loginRecordMan = loginRecordMan;
	}

	public IResourceMan getResourceMan() {
		return resourceMan;
	}

	public void setResourceMan(IResourceMan resourceMan) {
		this.resourceMan = resourceMan;
	}

	public IRoleMan getRoleMan() {
		return roleMan;
	}

	public void setRoleMan(IRoleMan roleMan) {
		this.roleMan = roleMan;
	}

	public IPubUserMan getPubUserMan() {
		return pubUserMan;
	}

	public void setPubUserMan(IPubUserMan pubUserMan) {
		this.pubUserMan = pubUserMan;
	}

	/**
	 * Runs the full execute path, so the trial account passes the same status, binding and session
	 * steps, and this returns whatever execute returns.
	 */
	public String enjoyNow() throws Exception {
		// 体验帐号：系统配置中的帐号和密码，按登录页的方式（提交密码的MD5）登录
		account = configMan.queryConfigByKey(ConfigConstant.ENJOY_USER_ACCOUNT).getConfigValue();
		password = MessageDigest.toMD5(configMan.queryConfigByKey(ConfigConstant.ENJOY_USER_PASSWORD).getConfigValue());
		return execute();
	}

	/**
	 * 下载文档
	 * 
	 * @throws Exception
	 * @throws IOException
	 */
	public void downloadDocs() throws Exception, IOException {
		// A null name ends the call without writing anything to the response.
		if (docName == null) {
			return;
		}
		// 只允许下载文档目录下的文件
		if (docName.contains("..") || docName.contains("/")
				|| docName.contains("\\")) {
			return;
		}

		HttpServletResponse response = ServletActionContext.getResponse();
		HttpServletRequest request = ServletActionContext.getRequest();
		// The file is read under its on-disk name; the renames below only change the name offered
		// to the browser.
		String urlPath = request.getRealPath("") + "/register/docs/"
				+ docName;
		// The base name is compared with four fixed keys, and a match replaces docName with a
		// Chinese display name plus the extension exactly as getExtention returns it.
		String lastfilename = UploadUtil.getFileNameLast(docName);
		String lastfilExt = UploadUtil.getExtention(docName);

		if (lastfilename.equals("system_docs_help_bind_computer")) {
			docName = "如何绑定电脑" + lastfilExt;
		}
		if (lastfilename.equals("system_docs_help")) {
			docName = "帮助文档" + lastfilExt;
		}
		if (lastfilename.equals("system_docs_answer")) {
			docName = "常见问题解答" + lastfilExt;
		}
		/**
		 * 网购订货平台操作指南
		 */
		if (lastfilename.equals("system_docs_help_online_shop")) {
			docName = "在线订货平台使用帮助" + lastfilExt;
		}

		// Writes the file at urlPath to the response under docName.
		UploadUtil.downLoads(request, response, urlPath, docName);
	}

	/**
	 * 展示公告详细信息
	 * 
	 * @return
	 * @throws NumberFormatException
	 * @throws Exception
	 */
	public String showBulletinDetails() throws NumberFormatException,
			Exception {
		HttpServletRequest request = ServletActionContext.getRequest();
		// A missing or non-numeric id makes parseInt throw NumberFormatException before any query
		// runs.
		int id = Integer.parseInt(request.getParameter("id"));
		request.setAttribute("bulletin", manageMan.showBulletinDetails(id));
		return "bulletinDetails";
	}

	/**
	 * 导入key文件，激活系统
	 * 
	 * @return
	 * @throws Exception
	 */
	public String importKeyFile() throws Exception {
		// Stays "fail" when the upload is not named "key" or the copy fails, and in both cases the
		// static activation flag is cleared.
		String str = "fail";
		HttpServletRequest request = ServletActionContext.getRequest();

		try {
			// Only an upload named exactly "key" is accepted, and it is copied into
			// WEB-INF/classes/config under that name.
			if ("key".equals(myFileFileName)) {
				File keyFile = null;
				String temPath = request.getRealPath("")
						+ "/WEB-INF/classes/config";
				keyFile = new File(temPath + "//" + myFileFileName);

				Boolean bool = UploadUtil.copy(myFile, keyFile);
				if (bool) {
					// After a successful copy the outcome depends on the static Toolkit flag,
					// which this branch only reads.
					if (Toolkit.validSystemActivationCode) {
						str = "success";
					} else {
						str = "activation_code_invalid";
					}
				} else {
					Toolkit.validSystemActivationCode = false;
				}
			} else {
				Toolkit.validSystemActivationCode = false;
			}
		} catch (Exception e) {
			throw e;
		}

		request.setAttribute("operation_result", str);

		// Every normal return goes to the same view, and the outcome travels only in the
		// operation_result request attribute.
		return "invalidPage";
	}

	/**
	 * Each failed check sets one request flag (login_error, forbidden, cpu_bind_faild or
	 * macaddress_bind_faild) and returns "relogin"; "success" is reached only after every check
	 * passes. A null account throws at the first indexOf.
	 */
	public String execute() throws Exception {

		HttpServletRequest request = ServletActionContext.getRequest();
		HttpSession session = request.getSession();

		PubUserVO objUserVO = null;

		// 支持邮箱、手机号及帐号登录
		if (account.indexOf('@') >= 0) {
			PubUserExample puExample = new PubUserExample();
			PubUserExample.Criteria puCriteria = puExample.createCriteria();
			puCriteria.andEmailBindAccountEqualTo(account);
			List<PubUserVO> puList = pubUserMan.selectByExample(puExample);
			// Only a single match is accepted; no match or several matches leave objUserVO null,
			// which ends in login_error.
			if (puList != null && puList.size() == 1) {
				objUserVO = puList.get(0);
			}
		} else if (MyUtils.isInteger(account) && account.length() == 11) {
			PubUserExample puExample = new PubUserExample();
			PubUserExample.Criteria puCriteria = puExample.createCriteria();
			puCriteria.andMobileBindAccountEqualTo(account);
			List<PubUserVO> puList = pubUserMan.selectByExample(puExample);
			if (puList != null && puList.size() == 1) {
				objUserVO = puList.get(0);
			}
		} else {
			objUserVO = pubUserMan.getPubUserVOByAccout(account);
		}

		// A null password becomes empty so hashing still runs and simply fails to match.
		if (password == null) {
			password = "";
		}
		// The stored value is the MD5 of the upper-cased submitted value followed by the fixed
		// suffix in mark; the local password shadows the field from here on.
		String encryptedPassword = password.toUpperCase();
		String mark = "4E78E4891561EA2D87CF84F9967F73AD";
		String password = MessageDigest.toMD5(encryptedPassword + mark);
		// An unknown user and a wrong password take the same branch and set the same flag.
		if (objUserVO != null && password.equals(objUserVO.getPassword())) {
			// 验证用户账户是否被禁用
			boolean loginmark = false;
			// Status 2 blocks login.
			if (2 == objUserVO.getStatus()) {
				loginmark = true;
			} else {
				// A user whose username differs from its superior username is a sub-account, and
				// login is also blocked when the superior is missing or has status 2; the top
				// account skips this lookup.
				if (!objUserVO.getUsername().equals(
						objUserVO.getSuperiorUsername())) {
					PubUserVO superUser = pubUserMan
							.getPubUserVOByAccout(objUserVO
									.getSuperiorUsername());
					if (superUser == null || 2 == superUser.getStatus()) {
						loginmark = true;
					}
				}
			}

			if (loginmark) {
				request.setAttribute("forbidden", "yes");
				return "relogin";
			}

			// 是否绑定CPU
			String strBindCpu = Toolkit.getInstance().getSingleConfig(
					"BindCpu");
			if ("yes".equals(strBindCpu)) {
				// 验证用户是否与该CPU绑定
				String strCpuId = objUserVO.getCpuId();
				if (strCpuId != null && strCpuId.length() > 0) {
					if (!strCpuId.equalsIgnoreCase(cpuId)) {
						request.setAttribute("cpu_bind_faild", "yes");
						return "relogin";
					}
				}
			}

			// 验证硬件地址是否绑定
			boolean mac_valid = this.validateMacAddress(objUserVO);
			if (!mac_valid) {
				request.setAttribute("macaddress_bind_faild", "yes");
				return "relogin";
			}

			// 登录成功后使用新的会话
			session.invalidate();
			session = request.getSession(true);

			// 加载用户权限
			this.getUserPurview(objUserVO, "商贸系统用户登录");
			
			// 保存cookie
			ICookeHelper cookie = new ICookeHelper();
			HttpServletResponse response = ServletActionContext
					.getResponse();
			// Any value of remember_me, even an empty one, keeps the account cookie; its absence
			// removes both cookies.
			if (request.getParameter("remember_me") != null) {
				cookie.putCookie(response,
						SystemConstant.COOKIE_ACCOUNT_NAME, account);
				cookie.putCookie(response, "remember_me", "on");
			} else {
				cookie.removeCookie(response,
						SystemConstant.COOKIE_ACCOUNT_NAME);
				cookie.removeCookie(response, "remember_me");
			}
			
			// 存在合法的QQ号
			this.noteValidQQ(objUserVO.getSuperiorUsername());

			//配置在线订货域名
			String orderOnlineDomainName = configMan
					.queryConfigByKey(
							"SYSTEM.ORDER.ONLINE.DOMAIN.NAME").getConfigValue();
			// Stored in the new session for the pages after login.
			session.setAttribute("orderOnlineDomainName", orderOnlineDomainName);
			
			return "success";
		} else {
			request.setAttribute("login_error", "yes");
			return "relogin";
		}
	}

	// 存在合法的QQ号
	private void noteValidQQ(String superiorUsername) {
		// A null setting becomes empty, which later leaves that session list null.
		String settledQQ = manageMan.queryConfigValueByKey("SYSTEM.common_config.SETTLED_QQ");
		if (settledQQ == null) {
			settledQQ = "";
		}

		// The salesman QQ starts as the default and is replaced only by the QQ of the company's
		// contracted staff member when one is found.
		String defaultQQ = manageMan
				.queryConfigValueByKey("SYSTEM.common_config.DEFAULT_QQ");
		if (defaultQQ == null) {
			defaultQQ = "";
		}
		String salesmanQQ = defaultQQ;

		// 当前用户提交的资料
		CompanyInfoExample ciExample = new CompanyInfoExample();
		CompanyInfoExample.Criteria ciCriteria = ciExample.createCriteria();
		ciCriteria.andSuperiorUsernameEqualTo(superiorUsername);
		// Only the first company matching the superior username is used.
		List<CompanyInfo> ciList = companyInfoMan.selectByExample(ciExample);
		if (ciList != null && ciList.size() > 0) {
			CompanyInfo company = ciList.get(0);
			// 签约业务员工号，即系统用户表的userid
			Integer oaStaffId = company.getOaStaffId();
			// A non-positive or null staff id, or an empty QQ for that staff member, keeps the
			// default.
			if (oaStaffId != null && oaStaffId.intValue() > 0) {
				String sysUserQQ = manageMan.queryQQByUserid(oaStaffId);
				if (MyUtils.isStrNotEmpty(sysUserQQ)) {
					salesmanQQ = sysUserQQ;
				}
			}
		}

		List salesmanQQList = null;
		List settledQQList = null;

		// A non-blank value is split on commas without trimming, so "111, 222" becomes ["111", "
		// 222"]; a blank value leaves the list null.
		if (salesmanQQ != null && !"".equals(salesmanQQ.trim())) {
			salesmanQQList = new ArrayList();
			String[] salesmanQQNum = salesmanQQ.split(",");
			for (String string : salesmanQQNum) {
				salesmanQQList.add(string);
			}
		}
		if (settledQQ != null && !"".equals(settledQQ.trim())) {
			settledQQList = new ArrayList();
			String[] settledQQNum = settledQQ.split(",");
			for (String string : settledQQNum) {
				settledQQList.add(string);
			}
		}
		
		// Both attributes are always written, so a null list overwrites any earlier value.
		HttpSession session = ServletActionContext.getRequest().getSession();
		session.setAttribute("salesmanQQ", salesmanQQList);
		session.setAttribute("settledQQ", settledQQList);

	}
	
	/**
	 * Returns "nocharge", "none", "overdue", "note" or "normal". With MATURITY_DAYS 7, a maturity
	 * time 5 days ahead gives "note" because now plus 7 days passes it, 10 days ahead gives
	 * "normal", and a past time gives "overdue". The setting must parse as an int, and -1 turns
	 * reminders off.
	 */
	private String checkAccountTermStatus(PubUserVO user) throws Exception {
		AccountTerm accountTerm = user.getAccountTerm();
		if (accountTerm.getChargeNeed()) {
			int maturityDays = Integer.parseInt(manageMan.queryConfigValueByKey("SYSTEM.ACCOUNT_CHARGE.MATURITY_DAYS"));
			// -1表示不提示续费
			if (maturityDays == -1) {
				return "none";
			}
			Date currentTime = new Date();
			Date maturityTime = accountTerm.getMaturityTime();
			// 到期
			if (currentTime.compareTo(maturityTime) >= 0) {
				return "overdue";
			}
			Calendar c = Calendar.getInstance();
	        c.setTime(currentTime);
	        // Calendar is lenient by default, so adding days past the month end rolls into the
	        // next month.
	        c.set(Calendar.DATE, c.get(Calendar.DATE) + maturityDays);  
	        if (c.getTime().compareTo(maturityTime) >= 0) {
	        	return "note";
	        } else {
	        	return "normal";
	        }
		} else {
			// 不需要收费的用户
			return "nocharge";
		}
	}

	/**
	 * Returns null, so Struts renders no result.
	 */
	public String directLogin() throws Exception {
		return null;
	}

	/**
	 * Must run after the session swap in execute, since it writes everything into the session it
	 * fetches.
	 */
	public void getUserPurview(PubUserVO objUserVO, String loginRemark)
			throws Exception {
		HttpServletRequest request = ServletActionContext.getRequest();
		HttpSession session = request.getSession();

		// 加载用户系统资源
		List alResourceList = null;
		Map hashMap = new HashMap();
		// Whether this returns null decides two things: the resource query below gets status
		// "yes", and groupMenu filters menu items.
		PubUserVO resultUserVO = pubUserMan.checkDefaultSuperUser(objUserVO);

		hashMap.put("id", objUserVO.getId());
		if (resultUserVO == null) {
			hashMap.put("status", "yes");
		}
		List alCurUserResourceList = resourceMan.queryResourceByUserId(hashMap);
		session.setAttribute("security.current.user_resource",
				alCurUserResourceList);

		// All resources are loaded in one page from offset 0, and a null result is replaced by an
		// empty list so the attribute is never null.
		alResourceList = resourceMan
				.queryResourceList(null, 0, Integer.MAX_VALUE);

		if (alResourceList == null) {
			alResourceList = new ArrayList();
		}
		session.setAttribute("security.all_resource", alResourceList);

		// 存入日志
		LoginRecordVO objRecord = this.buildLoginRecord(objUserVO, loginRemark);
		loginRecordMan.insert(objRecord);

		// Used only by groupMenu, and only when resultUserVO is null.
		List filterList = new MenuActionHelper(configMan)
				.buildFilterList(objUserVO);

		// 加载用户权限下的菜单树
		if (session.getAttribute("menu.MenuTree") == null) {
			// 嵌套遍历菜单树

			List alMenuListVO = this.getNestedTreeList(-1);

			// 过滤掉没有子菜单的目录
			List alFiltedEmptyList = this.filedEmptyDit(alMenuListVO);

			// 将子菜单都放入到父目录的下面
			List alGroupedList = this.groupMenu(alFiltedEmptyList, resultUserVO,
					filterList);

			// 存入session
			session.setAttribute("menu.MenuTree", alGroupedList);
		}

		// 用户登陆成功后往session里面保存一个登陆成功标志。
		session.setAttribute("security.user.logon.info_key", "logon");
		// 保存当前用户信息
		session.setAttribute("UsersInfo", objUserVO);

		// 加载系统参数
		loadSystemParament(objUserVO);
	}

	/**
	 * 加载系统参数
	 * 
	 * @param objUserVO
	 * @throws SQLException
	 */
	public void loadSystemParament(PubUserVO objUserVO) throws SQLException {
		// Logo and company attributes come from the first company matching the user's superior
		// username; with no company none of them are written.
		HttpServletRequest request = ServletActionContext.getRequest();
		fomartPrecisionHelper.getFormartPrecisionLength();

		CompanyInfoExample companyExample = new CompanyInfoExample();
		CompanyInfoExample.Criteria companyCriteria = companyExample
				.createCriteria();
		companyCriteria.andSuperiorUsernameEqualTo(objUserVO
				.getSuperiorUsername());
		List<CompanyInfo> companyList = companyInfoMan
				.selectByExample(companyExample);
		if (companyList != null && companyList.size() > 0) {
			String customerLogo = companyList.get(0).getCompanylogo();

			String sys_default_image = (String) ServletActionContext
					.getServletContext().getAttribute("images_mark");

			String system_edition = (String) ServletActionContext
					.getServletContext().getAttribute("system_edition");

			// Default logo by edition: "vendition" gives logo_03_3.gif, "online_vendition" gives
			// logo1_03_1.gif, and anything else keeps login_00.png.
			String loginfo = "/" + sys_default_image + "/login_00.png";

			if (system_edition.equals(SYSTEM_EDITION_VENDITION)) {// 营销
				loginfo = "/" + sys_default_image + "/logo_03_3.gif";
			} else if (system_edition.equals(SYSTEM_EDITION_ONLINE_VENDITION)) { // 网购
				loginfo = "/" + sys_default_image + "/logo1_03_1.gif";
			}

			// A custom logo replaces the default only if its file exists under the web root. With
			// no logo the company is also stored under companyInfoDispalyIndexFrame, while a logo
			// whose file is missing keeps the default and skips that attribute.
			if (customerLogo != null && !"".equals(customerLogo)) {
				String path = request.getRealPath("");

				boolean flag = UploadUtil.checkFileExist(path + customerLogo);
				if (flag) {
					loginfo = customerLogo;
				}
			} else {
				request.getSession().setAttribute(
						"companyInfoDispalyIndexFrame",
						companyList.get(0));
			}

			request.getSession().setAttribute("companyByLogo", loginfo);
			request.getSession().setAttribute("company_online_info",
					companyList.get(0));
			
			// Only the exact value "open" sets the flag, and nothing here clears it.
			if ("open".equals(companyList.get(0).getOpenonlineshop())) {
				objUserVO.setOnlineShopOpen(true);
			}
		}

		ConfigVO objVO = null;
		objVO = configMan
				.queryConfigByKey("SYSTEM.companyInfo.unlock_menu_tooptip");
		// The tooltip attribute is written only when the setting trims to "yes"; otherwise it is
		// left as is.
		if (objVO != null && objVO.getConfigValue() != null
				&& !"".equals(objVO.getConfigValue())) {
			if ("yes".equals(objVO.getConfigValue().trim())) {
				request.getSession().setAttribute("UNILOCK_MENU_TOOPTIP", "yes");
			}
		}
	}

	/**
	 * Passes the incoming-call setting to the top frame page through the request.
	 */
	public String frameTop() throws Exception {
		ConfigVO config = configMan
				.queryConfigByKey("SYSTEM.common_config.start_incoming_tel");
		HttpServletRequest request = ServletActionContext.getRequest();
		request.setAttribute("START_INCOMING_TEL", config.getConfigValue());
		return "FrameTop";
	}

	/**
	 * 构造一个登陆日志对象
	 * 
	 * @param objUserVO
	 * @return LoginRecordVO
	 */
	private LoginRecordVO buildLoginRecord(PubUserVO objUserVO, String loginRemark) {

		// The remark falls back to the fixed back-office text when null or empty, and the client
		// IP comes from the request's remote address.
		LoginRecordVO objRecordVO = new LoginRecordVO();
		objRecordVO.setLoginAccout(objUserVO.getUsername());
		HttpServletRequest request = ServletActionContext.getRequest();
		// 获取客户端的ip
		String loginIp = request.getRemoteAddr();
		objRecordVO.setLoginIp(loginIp);
		objRecordVO.setLoginTime(CommonUtil.getCurTimestamp());
		objRecordVO.setLoginUserId(objUserVO.getId());
		objRecordVO.setLoginUserName(objUserVO.getSysUsersName());
		objRecordVO.setUserType(1); // 用户类型 1 后台用户

		String text = "后台用户登录";
		if (loginRemark != null && !"".equals(loginRemark)) {
			text = loginRemark;
		}
		objRecordVO.setOthers(text);
		// Each record takes a fresh key from the Login_Record_Id sequence.
		int recordId = Toolkit.getInstance().getNextKey("Login_Record_Id");
		objRecordVO.setRecordId(recordId);
		objRecordVO.setLoginType(1); // 登录类型 1 商贸
		return objRecordVO;
	}

	/**
	 * 构造保存角色和资源之间的关系
	 * 
	 * @param roleResourceMappingList
	 * @return Map
	 */
	private Map buildRoleResourceMapping(List roleResourceMappingList) {
		// Maps each resource path to its role names joined by commas: rows ("/a", admin) and
		// ("/a", sales) give "/a" -> "admin,sales". Repeated rows repeat the name, and null input
		// gives an empty map.
		Map hashMap = new HashMap();
		if (roleResourceMappingList != null) {
			int iSzie = roleResourceMappingList.size();
			ResourceVO resourcVO = null;
			String roleName = null;
			// 资源路径
			String resString = null;
			for (int i = 0; i < iSzie; i++) {
				resourcVO = (ResourceVO) roleResourceMappingList.get(i);
				roleName = resourcVO.getRoleName();
				resString = resourcVO.getResString();
				String roleNames = (String) hashMap.get(resString);
				if (roleNames == null) {
					hashMap.put(resString, roleName);
				} else {
					roleNames = roleNames + "," + roleName;
					hashMap.put(resString, roleNames);
				}
			}
			return hashMap;
		} else {
			return hashMap;
		}
	}

	/**
	 * 将子菜单归入其父目录
	 * 
	 * @param alFiltedEmptyList
	 * @param resultUserVO
	 * @param filterList
	 * @return
	 */
	private List groupMenu(List alFiltedEmptyList, PubUserVO resultUserVO,
			List filterList) {
		// Walks the flat list in order and skips every item whose parent is -1. A catalog below
		// the top level opens a group, and a non-catalog item joins each group whose catalog id
		// equals its parent id, so a catalog must come before its children; getNestedTreeList
		// gives that order. Items whose parent is a top-level catalog match no group and are left
		// out.
		List alGroupedList = new ArrayList();
		ShowMenuVO objShowVO = null;

		MenuActionHelper menuHelper = new MenuActionHelper();
		for (int i = 0, iSize = alFiltedEmptyList.size(); i < iSize; i++) {
			MenuVO objMenuVO = (MenuVO) alFiltedEmptyList.get(i);

			if (objMenuVO.getParentMenuId() != -1) {
				if (objMenuVO.getMenuState() != 0) {
					int tempParentId = objMenuVO.getParentMenuId();
					// 添加子菜单
					for (int j = 0, jSize = alGroupedList.size(); j < jSize; j++) {
						ShowMenuVO objTempShowVO = (ShowMenuVO) alGroupedList
								.get(j);
						if (tempParentId == objTempShowVO.getCatalogMenu()
								.getMenuId()) {

							// With no default super user, an item is added only if its
							// isUseDefaultIcon is 1 and the filter list accepts its page id;
							// otherwise every matching item is added.
							if (resultUserVO == null) {
								if (objMenuVO.getIsUseDefaultIcon() == 1) {
									boolean result = menuHelper
											.validateFilterShowMenuVO(filterList,
													objMenuVO.getPageId());
									if (result) { // 判断条件 后台用户走的流程
										objTempShowVO.addMenuVO(objMenuVO);
									}
								}
							} else {
								objTempShowVO.addMenuVO(objMenuVO);
							}
						}
					}
				} else {
					// 为目录加载其所属的菜单项。

					objShowVO = new ShowMenuVO();
					objShowVO.setCatalogMenu(objMenuVO);
					alGroupedList.add(objShowVO);
				}
			}
		}
		return alGroupedList;
	}

	/**
	 * 过滤掉没有子节点的目录
	 * 
	 * @param alMenuList
	 * @return
	 */
	private List filedEmptyDit(List alMenuList) {
		// The first pass records every parent id. The second keeps each non-catalog item and each
		// catalog whose id appears as some parent: catalog 10 with an item under it stays, and
		// catalog 20 with nothing under it is dropped. A catalog whose only children are empty
		// catalogs still counts as a parent and stays.
		List alFiltedEmptyList = new ArrayList();
		if (alMenuList != null) {
			Map hashMap = new HashMap();
			MenuVO objMenuVO = null;
			String value = null;

			for (int i = 0, iSize = alMenuList.size(); i < iSize; i++) {
				objMenuVO = (MenuVO) alMenuList.get(i);
				hashMap.put(objMenuVO.getParentMenuId() + "", "1");
			}

			for (int i = 0, iSize = alMenuList.size(); i < iSize; i++) {
				objMenuVO = (MenuVO) alMenuList.get(i);
				if (objMenuVO.getMenuState() == 0) {
					boolean isEmpty = true;
					value = (String) hashMap.get(objMenuVO.getMenuId() + "");
					if (value != null && "1".equals(value)) {
						isEmpty = false;
					}
					if (!isEmpty) {
						alFiltedEmptyList.add(objMenuVO);
					}
				} else {
					alFiltedEmptyList.add(objMenuVO);
				}
			}
			return alFiltedEmptyList;
		} else {
			return alFiltedEmptyList;
		}
	}

	/**
	 * 嵌套取得菜单树的数据
	 * 
	 * @param menuId
	 * @return
	 * @throws Exception
	 */

	private List getNestedTreeList(int menuId) throws Exception {
		// Depth-first: a level's menus are added before the subtrees of its catalogs, so each
		// catalog precedes its descendants. The parent links must form a tree, or the recursion
		// does not end.
		List alList = new ArrayList();
		List alMenuList = menuTreeMan.queryChildMenus(menuId);
		alList.addAll(alMenuList);
		if (alMenuList != null) {
			for (int i = 0; i < alMenuList.size(); i++) {
				MenuVO objMenuVO = (MenuVO) alMenuList.get(i);
				// Only catalogs (state 0) are expanded.
				if (objMenuVO.getMenuState() == 0) {
					alList.addAll(getNestedTreeList(objMenuVO.getMenuId()));
				}
			}
			return alList;
		} else {
			return alList;
		}
	}

	/**
	 * 根据角色资源进行菜单的过滤
	 * 
	 * @param menuList
	 * @return
	 * @throws SQLException
	 */
	private List fileterResource(List menuList, HttpSession session)
			throws SQLException {
		// 过滤后的菜单项列表
		List<MenuVO> alFiltedList = new ArrayList();
		// Role names come from the session attribute security.curuser.roles; without roles the
		// result is empty.
		List<String> alRoleList = new ArrayList();
		List alCurUserRolesList = (List) session
				.getAttribute("security.curuser.roles");
		if (alCurUserRolesList != null && alCurUserRolesList.size() > 0) {
			for (int i = 0, iSize = alCurUserRolesList.size(); i < iSize; i++) {
				RoleVO objRoleVO = (RoleVO) alCurUserRolesList.get(i);
				alRoleList.add(objRoleVO.getName());
			}
		}

		if (alRoleList != null && alRoleList.size() > 0) {
			// 根据角色串加载该用户所拥有的资源
			List alResourceList = resourceMan.getResourceByRoleNames(alRoleList);
			for (int j = 0, jSize = menuList.size(); j < jSize; j++) {
				MenuVO menuVO = (MenuVO) menuList.get(j);
				String pageId = menuVO.getPageId();
				// An item with a page id is kept only if some resource id, as a string, equals it;
				// items without a page id are always kept.
				if (pageId != null && pageId.trim().length() > 0) {
					// 有页面
					for (int i = 0, iSize = alResourceList.size(); i < iSize; i++) {
						ResourceVO resourceVO = (ResourceVO) alResourceList
								.get(i);
						String strTempId = resourceVO.getId() + "";
						if (pageId.equals(strTempId)) {
							alFiltedList.add(menuVO);
							break;
						}
					}
				} else {
					alFiltedList.add(menuVO);
				}
			}
			return alFiltedList;
		} else {
			return alFiltedList;
		}
	}

	/**
	 * No stored address passes. A stored address with none submitted fails. Otherwise the stored
	 * value is split on ';' if present, else on ',', so "a;b,c" gives ["a", "b,c"]. Each entry is
	 * trimmed and compared to the untrimmed submitted value ignoring case, so "AA-BB;cc-dd"
	 * accepts "CC-DD".
	 */
	private boolean validateMacAddress(PubUserVO objUserVO) {
		boolean mac_valid = false;
		// 验证硬件地址是否绑定
		String dbMacAddress = objUserVO.getMacAddress();

		// 绑定了硬件地址
		if (MyUtils.isStrNotEmpty(dbMacAddress)) {
			// 未取到macAddress
			if (MyUtils.isStrEmpty(macAddress)) {
				return false;
			}
			// 取得绑定的mac地址列表
			String[] macAddArr = null;
			if (dbMacAddress.contains(";")) {
				macAddArr = dbMacAddress.split(";");
			} else if (dbMacAddress.contains(",")) {
				macAddArr = dbMacAddress.split(",");
			} else {
				macAddArr = new String[1];
				macAddArr[0] = dbMacAddress;
			}

			for (String mac : macAddArr) {
				if (MyUtils.isStrNotEmpty(mac)
						&& mac.trim().equalsIgnoreCase(macAddress)) {
					mac_valid = true;
					break;
				}
			}

		} else {
			mac_valid = true;
		}
		return mac_valid;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public String getCpuId() {
		return cpuId;
	}

	public void setCpuId(String cpuId) {
		this.cpuId = cpuId;
	}

	public String getMacAddress() {
		return macAddress;
	}

	public void setMacAddress(String macAddress) {
		this.macAddress = macAddress;
	}

	public IConfigMan getConfigMan() {
		return configMan;
	}

	public void setConfigMan(IConfigMan configMan) {
		this.configMan = configMan;
	}

	public void setMenuTreeMan(IMenuTreeMan menuTreeMan) {
		this.menuTreeMan = menuTreeMan;
	}

	public void setCompanyInfoMan(CompanyInfoMan companyInfoMan) {
		this.companyInfoMan = companyInfoMan;
	}

	public String getCustomerCode() {
		return customerCode;
	}

	public void setCustomerCode(String customerCode) {
		this.customerCode = customerCode;
	}

	public String getUserSecurityNo() {
		return userSecurityNo;
	}

	public void setUserSecurityNo(String userSecurityNo) {
		this.userSecurityNo = userSecurityNo;
	}

	public String getDocName() {
		return docName;
	}

	public void setDocName(String docName) {
		this.docName = docName;
	}

	public IMenuTreeMan getMenuTreeMan() {
		return menuTreeMan;
	}

	public CompanyInfoMan getCompanyInfoMan() {
		return companyInfoMan;
	}

	public ManageMan getManageMan() {
		return manageMan;
	}

	public void setManageMan(ManageMan manageMan) {
		this.manageMan = manageMan;
	}

	public AccountChargeRecordMan getAccountChargeRecordMan() {
		return accountChargeRecordMan;
	}

	public void setAccountChargeRecordMan(
			AccountChargeRecordMan accountChargeRecordMan) {
		this.accountChargeRecordMan = accountChargeRecordMan;
	}

	public AccountTermMan getAccountTermMan() {
		return accountTermMan;
	}

	public void setAccountTermMan(AccountTermMan accountTermMan) {
		this.accountTermMan = accountTermMan;
	}

	public String getImageFileName() {
		return imageFileName;
	}

	public void setImageFileName(String imageFileName) {
		this.imageFileName = imageFileName;
	}

	public String getMyFileFileName() {
		return myFileFileName;
	}

	public void setMyFileFileName(String myFileFileName) {
		this.myFileFileName = myFileFileName;
	}

	public File getMyFile() {
		return myFile;
	}

	public void setMyFile(File myFile) {
		this.myFile = myFile;
	}
}
