/*
 * Wraps common sentence failures, passing message and cause up to BaseException.
 */
package com.dorlalix.component.systemcfg.exception;

import com.dorlalix.common.exception.BaseException;

public class CommonSentenceException extends BaseException{
    public CommonSentenceException( String  msg , Exception ex) {
        super(msg, ex);
    }
}
