/*
 * Unchecked base exception, so throwers need not declare it; each constructor only passes the
 * message and cause to RuntimeException.
 */
package com.dorlalix.common.exception;

/**
 * 异常基类
 */
public class BaseException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public BaseException() {
		super();
	}

	public BaseException(String msg) {
		super(msg);
	}

	public BaseException(String msg, Exception ex) {
		super(msg, ex);
	}
}
