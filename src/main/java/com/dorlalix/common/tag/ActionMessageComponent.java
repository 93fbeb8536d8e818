/*
 * Struts component that, when its tag starts, reads a message from the current request and, if one
 * is present, writes a script block that calls displaySuccessLoask on the top window. The tag's
 * name, type, mwidth and mheight values are not the data themselves but request attribute keys.
 * start looks up each key through the private getters, escapes the two strings, and falls back to
 * 400 by 100 when a size is missing. The request is fixed at construction.
 */
package com.dorlalix.common.tag;

import com.opensymphony.xwork2.util.ValueStack;

import java.io.IOException;
import java.io.Writer;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.components.Component;

public class ActionMessageComponent extends Component {

	private String name;
	private String type;
	private String mwidth;
	private String mheight;

	public String getMwidth() {
		return mwidth;
	}

	public String getMheight() {
		return mheight;
	}

	public void setMwidth(String mwidth) {
		this.mwidth = mwidth;
	}

	public void setMheight(String mheight) {
		this.mheight = mheight;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Source of all four looked-up values; set once in the constructor.
	 */
	private HttpServletRequest request = null;

	public ActionMessageComponent(ValueStack valueStack,
			HttpServletRequest request) {
		super(valueStack);
		this.request = request;
	}

	/**
	 * Writes nothing when the attribute named by name is absent, and returns the parent start's
	 * result unchanged.
	 */
	public boolean start(Writer writer) {
		boolean result = super.start(writer);
		try {
			StringBuffer sbText = new StringBuffer(1024);
			String message = this.getActionMessage();
			String type = this.getActionMessageType();
			int mwidth = this.getActionMessageMwidth();
			int mheight = this.getActionMessageMheight();
			if (message != null) {
				// Both strings pass through escapeScriptString because they sit inside
				// single-quoted JavaScript literals, while the sizes are ints and go in as bare
				// numbers; a missing type attribute comes back null from the escaper and is
				// concatenated as the text null.
				writer.write("<script>"
						+ "window.top.displaySuccessLoask('" + escapeScriptString(message) + "','" + escapeScriptString(type) + "'," + mwidth + "," + mheight + ");"
						+ "</script>");
			}
		} catch (IOException e) {
		}
		return result;
	}

	private static String escapeScriptString(String s) {
		if (s == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder(s.length() + 16);
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			// Control characters below 0x20 and U+2028 and U+2029 are included because JavaScript
			// counts the latter two as line terminators.
			if (c == '\\' || c == '\'' || c == '"' || c == '<' || c == '>'
					|| c == '&' || c == '/' || c < 0x20 || c == 0x2028 || c == 0x2029) {
				sb.append(String.format("\\u%04x", (int) c));
			} else {
				sb.append(c);
			}
		}
		return sb.toString();
	}

	private String getActionMessage() {
		String message = (String) request.getAttribute(name);
		return message;
	}

	private String getActionMessageType() {
		String type = (String) request.getAttribute(this.type);
		return type;
	}

	
	/**
	 * Falls back to 400 when the attribute named by mwidth is absent; a present value must be an
	 * Integer, otherwise the cast throws a ClassCastException, which start does not catch.
	 */
	private int getActionMessageMwidth() {
		Integer width = 400;
		if(request.getAttribute(this.mwidth) != null) {
			width = (Integer)request.getAttribute(this.mwidth);
		}
		return width.intValue();
	}
	
	/**
	 * Same rule as the width, with a default of 100.
	 */
	private int getActionMessageMheight() {
		Integer height = 100;
		if(request.getAttribute(this.mheight) != null) {
			height = (Integer)request.getAttribute(this.mheight);
		}
		return height.intValue();
	}
	
	private String getDiv(String message) {
		StringBuffer sbText = new StringBuffer(512);
		return sbText.toString();
	}

	private String getFunction() {
		StringBuffer sbText = new StringBuffer(512);
		sbText.append("            <script language=\"javascript\"> \n");
		sbText.append("            var messagesPop; \n");
		sbText.append("              var pointY; \n");
		sbText.append("              //当messagesPop显示时,如果工作提醒的窗口对象存在,先隐藏工作提醒的窗口,否则会闪烁 \n");
		sbText.append("              var objWin = parent.MSG || parent.parent.MSG || parent.parent.parent.MSG; \n");
		sbText.append("              if(objWin != null){objWin.hidePopUp();} \n");
		sbText.append("              function popupMessages(){ \n");
		sbText.append("                pointY=0; \n");
		sbText.append("                       messagesPop=window.createPopup(); \n");
		sbText.append("                      var content=messagesPop.document.body; \n");
		sbText.append("                      content.innerHTML=com_comtop_taglib_messagesLayer.innerHTML; \n");
		sbText.append("                      setTimeout(\"movePopup()\",50); \n");
		sbText.append("                      setTimeout(\"messagesPop.hide()\",500); \n");
		sbText.append("                      //当messagesPop消失后,如果工作提醒的窗口对象存在,重新显示工作提醒窗口 \n");
		sbText.append("                      if(objWin != null){ \n");
		sbText.append("                        setTimeout(function(){objWin.show()},5500); \n");
		sbText.append("                      } \n");
		sbText.append("              } \n");
		sbText.append("              function movePopup(){ \n");
		sbText.append("                 messagesPop.show(window.screen.availWidth-200,"
				+ "                 window.screen.availHeight-pointY,"
				+ "                 com_comtop_taglib_messagesTable.width,"
				+ "                 pointY, ''); \n");
		sbText.append("                 pointY=pointY+5; \n");
		sbText.append("                 if(pointY<120) \n");
		sbText.append("                      setTimeout(\"movePopup()\",1); \n");
		sbText.append("              } \n");
		sbText.append("              popupMessages(); \n");
		sbText.append("            </script> \n");
		return sbText.toString();
	}

}
