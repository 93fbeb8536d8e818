package com.dorlalix.product.email.action;

import com.dorlalix.common.action.BaseAction;
import com.dorlalix.component.system.user.man.IPubUserMan;
import com.dorlalix.product.company.man.CompanyInfoMan;
import com.dorlalix.product.email.man.BackpasswordSecurtityRecordMan;

import java.sql.SQLException;
import java.text.ParseException;

/**
 * 找回登录密码功能
 */
public class GetbackPasswordAction extends BaseAction{
	
	/**
	 * Fixed so that serialized instances stay compatible when fields change.
	 */
	private static final long serialVersionUID = 1L;
	private BackpasswordSecurtityRecordMan backpasswordSecurtityRecordMan;
	private IPubUserMan pubUserMan;
	/**
	 * The getter and setter names follow these field spellings, so renaming a field means renaming
	 * its accessors too.
	 */
	private String usernmae;
	private String validateCode;
	private String securitycode;
	private String verifyNewPassowrd;
	private CompanyInfoMan companyInfoMan;
	
	/**
	 * 找回登录密码输入用户名初始化
	 * 
	 */
	public String getbackPassWordInit(){
		
		return null;
	}
	
	/**
	 * 校验用户名
	 * @throws SQLException
	 * 
	 */
	public String validateUsername() throws SQLException{
		
		return null;
	}
	
	/**
	 * 校验安全码
	 * @throws SQLException
	 * 
	 */
	public String validateSecurity() throws SQLException, ParseException{
		
		return null;
	}
	
	/**
	 * 完成重置密码
	 * @return
	 * @throws Exception
	 */
	public String completeupdatePassWrod() throws Exception{
		
		return null;
	}
	
	public String validateUsernameforward() throws SQLException {
		return null;
	}
	
	/**
	 * The managers have only setters and this class never creates them, so each must be supplied
	 * before use.
	 */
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


}
