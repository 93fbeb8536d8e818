/*
 * Lets a client undo its Mac binding in three requests: send a security code for a username, check
 * the code, then confirm the unbind. Unlike the password flow, values are read straight from
 * request parameters rather than from bound fields. A successful code check leaves "username.code"
 * in the session for confirmMacUnbind's service call. Confirmation therefore has to follow a
 * successful code check in the same session.
 */
package com.dorlalix.product.email.action;

import com.dorlalix.common.action.BaseAction;
import com.dorlalix.common.constant.SystemConstant;
import com.dorlalix.component.config.man.IConfigMan;
import com.dorlalix.component.system.user.man.IPubUserMan;
import com.dorlalix.product.email.SendMailHelper;
import com.dorlalix.product.email.man.BackpasswordSecurtityRecordMan;
import com.dorlalix.product.message.MessageConstant;

/**
 * 客户端解绑功能
 */
public class UnbindMacAction extends BaseAction{
	private IPubUserMan pubUserMan;
	private IConfigMan configMan;
	private BackpasswordSecurtityRecordMan backpasswordSecurtityRecordMan;
	
	/**
	 * 初始化解绑页面
	 * @return
	 */
	public String showMacUnbindIndex(){
		return "showMacUnbindIndex";
	}
	
	/**
	 * 校验用户名
	 * @return
	 * @throws Exception
	 */
	public String validateUsername() throws Exception{
		// Uses the same code-sending helper as password recovery, with the name taken from the
		// "username" parameter. Success moves to code entry; anything else returns to the start
		// page with the result shown.
		String result = new SendMailHelper().sendSecurityCode(request.getParameter("username"), pubUserMan, configMan,
				backpasswordSecurtityRecordMan);
		request.setAttribute("sendResult", result);
		return MessageConstant.MESSAGE_SUCCESS.equals(result) ? "validateSecurityCode" : "showMacUnbindIndex";
	}
	
	public String validateSecurityCode() throws Exception{
		String username = request.getParameter("username");
		String securitycode = request.getParameter("securitycode");
		String result = pubUserMan.validateSecurityCode(username, securitycode);
		if (MessageConstant.MESSAGE_SUCCESS.equals(result)) {
			// PubUserMan.confirmMacUnbind checks 帐号.安全码 from the session again
			request.getSession().setAttribute(SystemConstant.SESSION_VALID_SECURITY_CODE, username.trim() + "." + securitycode.trim());
			return "confirmMacUnbind";
		}
		request.setAttribute("operateName", "overtime".equals(result) ? "安全码已过期，请重新获取！" : "安全码错误！");
		return "validateSecurityCode";
	}
	
	public String confirmMacUnbind() throws Exception{
		// Any non-success result sends the user back to the first page, so a new code must be
		// requested and checked again.
		if (MessageConstant.MESSAGE_SUCCESS.equals(pubUserMan.confirmMacUnbind(request.getParameter("username")))) {
			return "macUnbindSuccess";
		}
		request.setAttribute("operateName", "解绑失败，请重新验证！");
		return "showMacUnbindIndex";
	}

	public IPubUserMan getPubUserMan() {
		return pubUserMan;
	}

	public void setPubUserMan(IPubUserMan pubUserMan) {
		this.pubUserMan = pubUserMan;
	}

	public void setConfigMan(IConfigMan configMan) {
		this.configMan = configMan;
	}

	public void setBackpasswordSecurtityRecordMan(BackpasswordSecurtityRecordMan backpasswordSecurtityRecordMan) {
		this.backpasswordSecurtityRecordMan = backpasswordSecurtityRecordMan;
	}
}
