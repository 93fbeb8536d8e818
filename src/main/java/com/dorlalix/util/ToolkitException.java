/*
 * Carries a message and the underlying cause for failures raised by Toolkit operations.
 */
package com.dorlalix.util;

import com.dorlalix.common.exception.BaseException;

/** 和Toolkit相关的异常 */
public class ToolkitException extends BaseException {
    public ToolkitException(String message, Exception ex) {
        super(message, ex);
    }
}
