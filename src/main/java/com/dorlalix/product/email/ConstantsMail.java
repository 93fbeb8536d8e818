/*
 * Shared mail settings as static constants. They include JavaMail session property names and
 * values, a default server and account, the MIME type strings compared against incoming parts,
 * flags stored as 0 or 1, folders for stored attachments, status strings returned by the send
 * code, and send-type labels. MailUtil and SendMailHelper read these values, and the class holds
 * no state.
 */
package com.dorlalix.product.email;

/**
 * 邮件常量
 */
public class ConstantsMail {

	

	/**
	 * These two keys are JavaMail session property names, and MailUtil.initProps and initSmtpProps
	 * set them, with auth set to the string true.
	 */
	public static final String MAIL_SMTP_HOST = "mail.smtp.host";
	public static final String MAIL_SMTP_AUTH = "mail.smtp.auth";
	public static final String TRUE = "true";
	public static final String POP3 = "pop3";
	public static final String INBOX = "INBOX";
	public static final String CONN_SMTP_SERVER_NAME = "smtp.163.com";
	public static final String CONN_POP3_SERVER_NAME = "pop3.163.com";
	public static final String CONN_SERVER_USER_NAME = "service_box@mail.example";
	public static final String CONN_SERVER_PASSWORD = "<PASSWORD>";
	
	public static final String MAIL_TITLE = "title";  

	public static final String MAIL_CONTENT = "content";  

	/**
	 * MailUtil.getMailContent matches parts against MAIL_REC_PATTERN_3 and MAIL_REC_PATTERN_4 with
	 * isMimeType to choose how a body is read.
	 */
	public static final String MAIL_REC_PATTERN_1 = "text/html; charset=GB2312";  

	public static final String MAIL_REC_PATTERN_2 = "texl/plain";  
	
	public static final String MAIL_REC_PATTERN_3 = "multipart/alternative";  
	
	public static final String MAIL_REC_PATTERN_4 = "multipart/related";  
	
	
	
	public static final String MAIL_SENDER_ADDRESS = "demo_user@mail.example";  
	
	public static final String MAIL_SENDER_NAME = "demo_user";
	public static final String MAIL_RECEIVER_ADDRESS ="demo_user@mail.example";
	public static final String MAIL_RECEIVER_NAME ="demo_user";
	
	public static final String  MAIL_COPYER_ADDRESS = "service_box@mail.example";
	
	public static final String  MAIL_COPYER_NAME = "service_box";
	
	// 附件临时存放路径  
    public static final String ATTACHEMENT_STORE_PATH = "c:\\tmp\\mailattach";  
	 
    //接收到的邮件存放路径
    public static final String RECIRE_EMAIL_SAVEPATH = "mailInvert";
  	
    /**
     * The read, restore and attachment flags are plain ints, with 0 meaning no and 1 meaning yes.
     */
    public static final int EAMIL_IS_READ_FALSE = 0;  
    
    public static final int EAMIL_IS_READ_TRUE = 1;  
    
    public static final int EAMIL_IS_RESTORE_FALSE = 0;  
    
    public static final int EAMIL_IS_RESTORE_TRUE = 1;  
    
    /**
     * MailUtil uses this value both as the prefix of stored attachment names, as in REC_EMAIL_42,
     * and as the annex type recorded on each saved file.
     */
    public static final String EMAIL_REC_MODULE = "REC_EMAIL";
    
  //默认存放发送邮件附件的路径
    public static final String EMAIL_REC_MODULE_SENDEMAIL = "emailInverst";
    
    public static final int EAMIL_WITH_ATTACHEMENT = 1;  
    
    public static final int EAMIL_WITHOUT_ATTACHEMENT = 0;  
    
    public static final String LOGONFAIL_STATUS = "logonfail"; 
    
    /**
     * SendMailHelper.sendEmail returns either RESULT_STATUS_ERROR or RESULT_STATUS_SUCCESS, and
     * callers compare the result against these strings.
     */
    public static final String RESULT_STATUS_ERROR = "error";
    
    public static final String RESULT_STATUS_SUCCESS ="success";  
	
    public static final String RECEIVE_EMIAL_STATUS = "";
	
    public static final String  SEND_EMAI_TYPE_RESTORE = "restore";
    
    public static final String SEND_EMAI_TYPE_NEW = "newly";
    
    public static final String SEND_EMAI_TYPE_FORWARD = "forwardl";
    
    
	/**
	 * The constructor is public, so the class can be instantiated even though it holds only static
	 * members.
	 */
	public ConstantsMail() 
	{
		super();
	}

}
