/*
 * Struts2 interceptor whose intercept method only returns null.
 */
package com.dorlalix.common.filter;

import com.opensymphony.xwork2.ActionInvocation;
import com.opensymphony.xwork2.interceptor.AbstractInterceptor;

/**
 * 登陆非法用户拦截器
 * 
 */
public class LoginFilterUsers extends AbstractInterceptor {

	private static final long serialVersionUID = 6009809432127511474L;

	@Override
	public String intercept(ActionInvocation invocation) throws Exception {
			// invocation.invoke() is not called, so no action runs through this path.
			return null;
	}

}
