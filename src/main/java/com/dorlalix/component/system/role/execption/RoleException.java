/*
 * Exception type carrying a message and a cause, both handed to BaseException.
 */
package com.dorlalix.component.system.role.execption;

import com.dorlalix.common.exception.BaseException;

public class RoleException extends BaseException {
	public RoleException(String message, Exception ex) {
		super(message, ex);
	}
}
