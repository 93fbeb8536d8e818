/*
 * Holds the shared "ROLE_" string, which is Spring Security's default prefix for role names.
 */
package com.dorlalix.component.system.role.constant;

public class RoleConstant {
	public static String SPRING_SUCRITY_ROLE_PREFIX = "ROLE_";
}
