package com.dorlalix.component.system.depart.exeception;

/**
 * 部门异常类
 * 
 */
public class DepartmentException extends Exception {
	
	/**
	 * 部门异常类
	 * @param message
	 * @param ex
	 */
	public DepartmentException(String message, Exception ex) {
		super(message, ex);
	}

}
