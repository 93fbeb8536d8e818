/*
 * Wraps information operation failures, passing message and cause up to BaseException.
 */
package com.dorlalix.component.systemcfg.exception;

import com.dorlalix.common.exception.BaseException;

public class InformationException extends BaseException {

    public  InformationException( String  msg , Exception ex) {
        super(msg, ex );
    }

}
