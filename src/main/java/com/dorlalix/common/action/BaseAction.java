/*
 * Base class for Struts 2 actions. Struts injects the servlet request through setServletRequest,
 * and each subclass gets a log4j logger named after its own runtime class. currePage holds the
 * page number bound from the request. The current-user getters all go through MyUtils.getUserInfo,
 * and makeKeywordLikeQueryString builds a SQL filter fragment for subclasses' list queries.
 */
package com.dorlalix.common.action;

import com.dorlalix.component.system.user.mode.PubUserVO;
import com.dorlalix.component.util.MyUtils;
import com.dorlalix.util.Toolkit;
import com.opensymphony.xwork2.ActionSupport;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;
import org.apache.struts2.interceptor.ServletRequestAware;

/**
 * Action 基类
 */
public class BaseAction extends ActionSupport implements ServletRequestAware {
	protected HttpServletRequest request = null;
	protected final Logger logger = Toolkit.getLogger(this.getClass().getName());
	protected int currePage = 1;

	public void setServletRequest(HttpServletRequest httpServletRequest) {
		request = httpServletRequest;
	}

	public int getCurrePage() {
		return currePage;
	}

	public void setCurrePage(int currePage) {
		this.currePage = currePage;
	}

	/**
	 * 当前登录用户（session 中的 UsersInfo）
	 */
	public PubUserVO getCurUser() {
		return MyUtils.getUserInfo();
	}

	public int getCurUserId() {
		// getCurUserId and getCurUserName dereference that result directly, so they throw
		// NullPointerException when no user object is returned.
		return getCurUser().getId();
	}

	public String getCurUserName() {
		return getCurUser().getSysUsersName();
	}

	/**
	 * 生成多列关键字查询条件：(c1 like '%kw%' or c2 like '%kw%' ...)，flag 为 true 时按完全相等匹配
	 */
	protected String makeKeywordLikeQueryString(String cols, String keyword, boolean flag) {
		// Backslashes are doubled before quotes, so the second replace never touches the first
		// one's output; for example, a'b\ becomes a''b\\ before it is placed between single
		// quotes.
		String value = keyword.replace("\\", "\\\\").replace("'", "''");
		StringBuilder sb = new StringBuilder("(");
		// Column names are only trimmed, not escaped. Example: cols "name, code", keyword "x" and
		// flag false give (name like '%x%' or code like '%x%').
		String[] columns = cols.split(",");
		for (int i = 0; i < columns.length; i++) {
			if (i > 0) {
				sb.append(" or ");
			}
			sb.append(columns[i].trim());
			if (flag) {
				sb.append(" = '").append(value).append("'");
			} else {
				sb.append(" like '%").append(value).append("%'");
			}
		}
		return sb.append(")").toString();
	}
}
