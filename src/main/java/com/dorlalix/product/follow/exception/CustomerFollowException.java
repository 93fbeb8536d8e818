/*
 * Follow-record error type that the manager layer throws, holding a message and optionally the
 * caught exception as cause.
 */
package com.dorlalix.product.follow.exception;

import com.dorlalix.common.exception.BaseException;

/**
 * 客户跟进
 *  CustomerFollowException
 *
 */
public class CustomerFollowException extends BaseException {

    public CustomerFollowException() {
		super();
	}

	public CustomerFollowException(String msg) {
		super(msg);
	}

	public CustomerFollowException(String msg, Exception e) {
		super(msg, e);
	}

}
