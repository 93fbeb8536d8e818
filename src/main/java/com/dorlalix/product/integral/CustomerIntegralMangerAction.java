/*
 * Action class whose single method, initIntegral, returns null.
 */
package com.dorlalix.product.integral;

public class CustomerIntegralMangerAction {
	
	
	
	
	public String initIntegral(){
		
		return null;
	}
	
}
