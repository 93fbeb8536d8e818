/*
 * Exception for customer complaint failures, keeping the message and the original cause.
 */
package com.dorlalix.component.systemcfg.exception;

public class CustomerComplainException extends Exception{

    public CustomerComplainException( String  msg , Exception ex) {
        super(msg, ex);
    }

}
