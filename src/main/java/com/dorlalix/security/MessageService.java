/*
 * Supplies message and timestamp strings for admin and user callers.
 */
package com.dorlalix.security;

public interface MessageService {
	public String adminMessage();

	public String adminDate();

	public String userMessage();

	public String userDate();
}
