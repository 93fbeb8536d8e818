/*
 * Gives public message code a BaseException subtype, built with no detail, a message, or a message
 * and its cause.
 */
package com.dorlalix.product.message.exception;

import com.dorlalix.common.exception.BaseException;

/**
 * 公共消息的异常.
 */
public class PubMessageException extends BaseException {
    
    public PubMessageException() {
        super();
    }
    
    public PubMessageException(String msg) {
        super(msg);
    }
    
    public PubMessageException(String msg, Exception e) {
        super(msg, e);
    }
}
