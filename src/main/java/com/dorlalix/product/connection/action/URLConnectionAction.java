/*
 * Writes the declared field names of a class to the HTTP response, joined by commas. The class is
 * named by the model_class_path request parameter. Work is done only when the sign parameter
 * matches a fixed value; otherwise the response body is empty.
 */
package com.dorlalix.product.connection.action;

import com.dorlalix.common.action.BaseAction;

import java.io.PrintWriter;
import java.lang.reflect.Field;
import java.security.MessageDigest;

import org.apache.struts2.ServletActionContext;

public class URLConnectionAction extends BaseAction{
	
	public void displayClassPropStructure() throws Exception{
		PrintWriter out=ServletActionContext.getResponse().getWriter();
		String result = null;
		String sign = request.getParameter("sign");
		// Compares the UTF-8 bytes of both strings; a missing sign skips all work.
		if(sign!=null&&MessageDigest.isEqual("SIGN_SECRET_PLACEHOLDER".getBytes("UTF-8"), sign.getBytes("UTF-8"))){
			String model_class_path = request.getParameter("model_class_path");
			if(model_class_path!=null&&!model_class_path.trim().equals("")){
				StringBuffer sb = new StringBuffer();
				// Passing false loads the class without running its static initializers; an
				// unknown name throws ClassNotFoundException out of this method.
				Class<?> modelClass = Class.forName(model_class_path, false, URLConnectionAction.class.getClassLoader());
				Field[] fields = modelClass.getDeclaredFields();
				for (Field field : fields) {
					sb.append(field.getName()+",");
				}
				// For fields a and b the buffer holds "a,b," and the trailing comma is cut to give
				// "a,b"; a class with no declared fields leaves result null.
				if(sb.length()>0){
					result = sb.substring(0, sb.length()-1);
				}
			}
		}
		if(result==null){
			out.print("");
		}else{
			out.print(result);
		}
		out.flush();
		out.close();
	}
	
}
