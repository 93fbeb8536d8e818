/*
 * JSP tag that prints its BigDecimal attribute after MyUtils.trimStringTail; a null value prints
 * nothing, and any exception in the conversion prints "error".
 */
package com.dorlalix.common.tag;

import com.dorlalix.component.util.MyUtils;

import java.math.BigDecimal;

import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.SimpleTagSupport;

/**
 * 删除浮点数尾部无用的0。
 */
 public class TrimDecimalEndTag extends SimpleTagSupport {
	 private BigDecimal decimalObj ;
	 
	 public void doTag() {
		 JspWriter out = this.getJspContext().getOut(); 
		 
	     //判断有没有数据
	     String resultText ="";
	     if(decimalObj != null) {
	    	 try {
				// toPlainString avoids exponent notation, so 1E+3 arrives as "1000".
				resultText = MyUtils.trimStringTail(decimalObj.toPlainString());
	    	 } catch(Exception e) {
	    		 resultText = "error";
	    	 }
	     }
	     
	     try {
	    	 // Write failures are ignored, so doTag never throws.
	    	 out.print(resultText);
	     } catch(Exception e) {
	    	 
	     }
	 }

	public BigDecimal getDecimalObj() {
		return decimalObj;
	}

	public void setDecimalObj(BigDecimal decimalObj) {
		this.decimalObj = decimalObj;
	}
}
