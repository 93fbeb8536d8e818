package com.dorlalix.product.email.action;

import com.dorlalix.common.action.BaseAction;
import com.dorlalix.component.system.user.man.IPubUserMan;

/**
 * 客户端解绑功能
 */
public class UnbindMacAction extends BaseAction{
	private IPubUserMan pubUserMan;
	
	/**
	 * 初始化解绑页面
	 * @return
	 */
	public String showMacUnbindIndex(){
		
		return null;
	}
	
	/**
	 * 校验用户名
	 * @return
	 * @throws Exception
	 */
	public String validateUsername() throws Exception{
		
		return null;
	}
	
	public String validateSecurityCode() throws Exception{
		
		return null;
	}
	
	public String confirmMacUnbind() throws Exception{
		
		return null;
	}

	public IPubUserMan getPubUserMan() {
		return pubUserMan;
	}

	/**
	 * pubUserMan is assigned only here. Nothing in this class creates it.
	 */
	public void setPubUserMan(IPubUserMan pubUserMan) {
		this.pubUserMan = pubUserMan;
	}
}
