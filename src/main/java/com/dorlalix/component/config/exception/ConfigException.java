/*
 * Wraps a failed configuration operation, passing the message and the underlying cause to
 * BaseException.
 */
package com.dorlalix.component.config.exception;

import com.dorlalix.common.exception.BaseException;

public class ConfigException extends BaseException {

	private static final long serialVersionUID = 1L;

	public ConfigException(String errorStr, Exception ex) {
		super(errorStr, ex);
	}
}
