/*
 * Builds a filtered, paged query over login records from fields bound by setters, runs it through
 * LoginRecordMan, and puts the result page and its rows on the request for the "LoginRecordList"
 * view. loginRecordMan and the filter fields must be set before listRecord runs. Each filter is
 * added only when its field holds a value.
 */
package com.dorlalix.component.loginrecord.action;

import com.dorlalix.common.action.BaseAction;
import com.dorlalix.common.util.Pages;
import com.dorlalix.component.loginrecord.man.LoginRecordMan;
import com.dorlalix.component.loginrecord.model.LoginRecordVO;
import com.dorlalix.component.loginrecord.model.LoginRecordVOExample;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.List;

public class LoginRecordAction extends BaseAction{
	
	private LoginRecordMan loginRecordMan = null;
	private int clientOrUser;
	private String queryLoginDate;
	private String queryLoginAccout;
	

	public String getQueryLoginAccout() {
		return queryLoginAccout;
	}

	public void setQueryLoginAccout(String queryLoginAccout) {
		this.queryLoginAccout = queryLoginAccout;
	}

	public String getQueryLoginDate() {
		return queryLoginDate;
	}

	public void setQueryLoginDate(String queryLoginDate) {
		this.queryLoginDate = queryLoginDate;
	}

	public LoginRecordMan getLoginRecordMan() {
		return loginRecordMan;
	}

	public void setLoginRecordMan(LoginRecordMan loginRecordMan) {
		this.loginRecordMan = loginRecordMan;
	}

	public String listRecord() throws SQLException{
		Pages<LoginRecordVO>  page = new Pages<LoginRecordVO>();
		page.setCurrePage(this.currePage);
		//查询条件
		LoginRecordVOExample example = new LoginRecordVOExample();
		LoginRecordVOExample.Criteria criteria = example.createCriteria();
		// Zero or a negative value means no user-type filter. Only positive values restrict the
		// query.
		if(clientOrUser>0){
			criteria.andUserTypeEqualTo(clientOrUser);
		}
		if(queryLoginDate!=null&&queryLoginDate.length()>0){
		 	// queryLoginDate must be a bare date in yyyy-mm-dd form, or Timestamp.valueOf throws
		 	// IllegalArgumentException. The range spans 00:00:00 to 23:59:59 of that day, so
		 	// records in the final fraction of a second are left out.
		 	Timestamp beginDate = Timestamp.valueOf(queryLoginDate+" 00:00:00");
         	Timestamp endDate = Timestamp.valueOf(queryLoginDate+" 23:59:59");
         	criteria.andLoginTimeBetween(beginDate, endDate);
		}
		if(queryLoginAccout!=null&&queryLoginAccout.length()>0){
			criteria.andLoginAccoutLike(queryLoginAccout);
		}
			
		// The page carries the current page number into the query. getRoot on the returned page
		// yields that page's rows.
		Pages<LoginRecordVO> objCurPage = this.loginRecordMan.queryLoginRecordList(example,page);
		List alRecordList = objCurPage.getRoot();
		super.request.setAttribute("page", objCurPage);
		super.request.setAttribute("LoginRecordList",alRecordList);
		return "LoginRecordList";
	}

	public int getClientOrUser() {
		return clientOrUser;
	}

	public void setClientOrUser(int clientOrUser) {
		this.clientOrUser = clientOrUser;
	}
	
}
