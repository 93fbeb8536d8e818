/*
 * Shared codes for message handling: integer status and receipt flags for messages, and string
 * result codes.
 */
package com.dorlalix.product.message;

public class MessageConstant {
	/**
	 * These are receiver status values 0, 1 and 2; PubMessageAction lists 0 and 1 as received
	 * messages and 2 as deleted ones.
	 */
	public final static int MESSAGE_STATUS_INIT=0;
	public final static int MESSAGE_STATUS_READED=1;//信息已读
	public final static int MESSAGE_STATUS_DELETE=2;//消息被删除
	/**
	 * The receipt flags reuse 0 and 1, so a value only has meaning within its own field.
	 */
	public final static int MESSAGE_NEEDED_RECEIPTE=1;
	public final static int MESSAGE_NOT_NEED_RECEIPTE=0;
	public final static int MESSAGE_STATUS_RECEIPTED=1;
	public final static int MESSAGE_STATUS_NOT_RECEIPTED=0;
	public final static int MESSAGE_NEW_LIST_PAGE_CODE=1;
	
	public final static String MESSAGE_SUCCESS = "success";
	public final static String MESSAGE_FAIL = "fail";
	public final static String MESSAGE_ERROR = "error";
	public final static String MESSAGE_REFERENCE = "reference";
	public final static String MESSAGE_NONLICET = "nonlicet";
	public final static String MESSAGE_CONNECTION_ERROR = "connection-error";
	public final static String MESSAGE_GETBACK_PASSWORD_TITLE = " 安全验证信";
    

}
