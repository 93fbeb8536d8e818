/*
 * Drives password recovery across several HTTP requests. First a captcha-checked username request
 * has SendMailHelper send a security code. The code is then checked, and finally a new password is
 * stored. Each public String method returns a view name, so the result string decides which page
 * comes next. Request values arrive through the setters into fields. pubUserMan checks the
 * security code against records kept through backpasswordSecurtityRecordMan.
 * completeupdatePassWrod checks the code again itself, so a request that skips validateSecurity is
 * still refused.
 */
package com.dorlalix.product.email.action;

import com.dorlalix.common.action.BaseAction;
import com.dorlalix.common.constant.SystemConstant;
import com.dorlalix.component.config.man.IConfigMan;
import com.dorlalix.component.system.user.man.IPubUserMan;
import com.dorlalix.component.system.user.mode.PubUserVO;
import com.dorlalix.component.util.MyUtils;
import com.dorlalix.newsecurity.MessageDigest;
import com.dorlalix.product.company.man.CompanyInfoMan;
import com.dorlalix.product.email.SendMailHelper;
import com.dorlalix.product.email.man.BackpasswordSecurtityRecordMan;
import com.dorlalix.product.message.MessageConstant;


/**
 * 找回登录密码功能
 */
public class GetbackPasswordAction extends BaseAction{
	
	private static final long serialVersionUID = 1L;
	private BackpasswordSecurtityRecordMan backpasswordSecurtityRecordMan;
	private IPubUserMan pubUserMan;
	/**
	 * Account name filled through setUsernmae and read by every step below.
	 */
	private String usernmae;
	private String validateCode;
	private String securitycode;
	private String verifyNewPassowrd;
	private CompanyInfoMan companyInfoMan;
	private IConfigMan configMan;
	
	/**
	 * 找回登录密码输入用户名初始化
	 * 
	 */
	public String getbackPassWordInit(){
		return "getbackPassWord";
	}
	
	/**
	 * 校验用户名
	 * @throws SQLException
	 * 
	 */
	public String validateUsername() throws Exception{
		// The captcha is removed from the session before it is compared, so each captcha value can
		// be checked only once and a wrong guess needs a fresh one.
		Object code = request.getSession().getAttribute(SystemConstant.ADDCODE_SESSION_NAME_BACKPASSWORD);
		request.getSession().removeAttribute(SystemConstant.ADDCODE_SESSION_NAME_BACKPASSWORD);
		// A null covers a session where no captcha was ever stored. String.equals is case
		// sensitive, so "AbC" does not match "abc".
		if (code == null || !code.equals(validateCode)) {
			request.setAttribute("operateName", "验证码错误！");
			return "getbackPassWord";
		}
		// The helper's result string is both shown on the page and used to pick the next view;
		// only MESSAGE_SUCCESS moves on to code entry.
		String result = new SendMailHelper().sendSecurityCode(usernmae, pubUserMan, configMan, backpasswordSecurtityRecordMan);
		request.setAttribute("sendResult", result);
		return MessageConstant.MESSAGE_SUCCESS.equals(result) ? "validateSecurity" : "getbackPassWord";
	}
	
	/**
	 * 校验安全码
	 * @throws SQLException
	 * 
	 */
	public String validateSecurity() throws Exception{
		String result = pubUserMan.validateSecurityCode(usernmae, securitycode);
		if (MessageConstant.MESSAGE_SUCCESS.equals(result)) {
			return "resetPassword";
		}
		// The result "overtime" means an expired code and gets its own message; any other
		// non-success result is reported as a wrong code.
		request.setAttribute("operateName", "overtime".equals(result) ? "安全码已过期，请重新获取！" : "安全码错误！");
		return "validateSecurity";
	}
	
	/**
	 * 完成重置密码
	 * @return
	 * @throws Exception
	 */
	public String completeupdatePassWrod() throws Exception{
		// This request carries the username and code itself, so a post straight to this step
		// without a valid code is sent back to code entry.
		if (!MessageConstant.MESSAGE_SUCCESS.equals(pubUserMan.validateSecurityCode(usernmae, securitycode))) {
			request.setAttribute("operateName", "安全码错误或已过期，请重新获取！");
			return "validateSecurity";
		}
		// An empty new password keeps the user on the reset page without touching the account.
		if (MyUtils.isStrEmpty(verifyNewPassowrd)) {
			request.setAttribute("operateName", "请输入新密码！");
			return "resetPassword";
		}
		// The lookup uses the trimmed name, so leading or trailing spaces in the submitted name do
		// not change which account is updated.
		PubUserVO user = pubUserMan.getPubUserVOByAccout(usernmae.trim());
		// The stored value is MD5 of (MD5 of the plain password followed by a fixed suffix), so
		// any login check must compute the same double digest with the same suffix.
		user.setPassword(MessageDigest.toMD5(MessageDigest.toMD5(verifyNewPassowrd) + "4E98319D4296145E510F6EF6EF0D1353"));
		pubUserMan.updatePubuserByBackPassword(user);
		return "completeupdatePassWrod";
	}
	
	/**
	 * Checks only that validateUsername's map holds "success" under the key "validteTip", then
	 * goes to code entry without checking a captcha or sending a new code.
	 */
	public String validateUsernameforward() throws Exception {
		if (!"success".equals(pubUserMan.validateUsername(usernmae).get("validteTip"))) {
			request.setAttribute("sendResult", MessageConstant.MESSAGE_FAIL);
			return "getbackPassWord";
		}
		return "validateSecurity";
	}
	
	public void setBackpasswordSecurtityRecordMan(
			BackpasswordSecurtityRecordMan backpasswordSecurtityRecordMan) {
		this.backpasswordSecurtityRecordMan = backpasswordSecurtityRecordMan;
	}

	public void setPubUserMan(IPubUserMan pubUserMan) {
		this.pubUserMan = pubUserMan;
	}


	public String getUsernmae() {
		return usernmae;
	}


	public void setUsernmae(String usernmae) {
		this.usernmae = usernmae;
	}


	public String getSecuritycode() {
		return securitycode;
	}


	public void setSecuritycode(String securitycode) {
		this.securitycode = securitycode;
	}


	public String getValidateCode() {
		return validateCode;
	}


	public void setValidateCode(String validateCode) {
		this.validateCode = validateCode;
	}


	public String getVerifyNewPassowrd() {
		return verifyNewPassowrd;
	}


	public void setVerifyNewPassowrd(String verifyNewPassowrd) {
		this.verifyNewPassowrd = verifyNewPassowrd;
	}

	public void setCompanyInfoMan(CompanyInfoMan companyInfoMan) {
		this.companyInfoMan = companyInfoMan;
	}

	public void setConfigMan(IConfigMan configMan) {
		this.configMan = configMan;
	}


}
