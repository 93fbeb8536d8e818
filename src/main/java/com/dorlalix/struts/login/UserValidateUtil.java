/*
 * Declares an empty class with no fields or methods.
 */
package com.dorlalix.struts.login;

public class UserValidateUtil {
}
