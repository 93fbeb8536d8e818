/*
 * Carries a menu-operation error message together with its underlying cause exception.
 */
package com.dorlalix.component.favorit.execption;

import com.dorlalix.common.exception.BaseException;

public class MenuException extends BaseException {
	
	/**
	 * 带错误信息描述的构造方法
	 * @param msg
	 */
	public MenuException(String msg, Exception ex){
		super(msg, ex);
	}
}
