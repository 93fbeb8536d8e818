/*
 * Unchecked exception for a failed attachment upload, carrying a message and the exception that
 * caused it.
 */
package com.dorlalix.component.upload.exception;

/**
 * 附件上传异常
 */
public class FileUploadException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public FileUploadException(String msg, Exception ex) {
		super(msg, ex);
	}
}
