/*
 * Serves the stock log listing: selectLogList turns the fields logType, beginTime and endTime into
 * a SystemOperatLogExample. It restricts that example to the current user's superiorUsername and
 * has SystemOperatLogMan run a paged, newest-first query. The resulting Pages object and its row
 * list go into request attributes, and the view name LogProductDepotList is returned.
 */
package com.dorlalix.product.log.action;

import com.dorlalix.common.action.BaseAction;
import com.dorlalix.common.util.Pages;
import com.dorlalix.component.system.user.mode.PubUserVO;
import com.dorlalix.component.util.MyUtils;
import com.dorlalix.product.log.SystemOperatConstant;
import com.dorlalix.product.log.man.SystemOperatLogMan;
import com.dorlalix.product.log.model.SystemOperatLogExample;

import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * 日志查询
 */
public class SystemOperationLogAction extends BaseAction {
	
	private SystemOperatLogMan systemOperatLogMan;//日志查询
	/**
	 * Either a stock log type label, "all_depot_log", or null.
	 */
	private String logType;//日志类型
	/**
	 * Date strings without a time part; selectLogList appends the time of day before parsing them
	 * with MyUtils.changeTime.
	 */
	private String beginTime ;//起始时间
	private String  endTime;//终止时间
	
	
	//库存盘点、调拨日志查询
	public String selectLogList() throws SQLException,ParseException{
		PubUserVO user=MyUtils.getUserInfo();
		Pages page=new Pages();
		page.setCurrePage(currePage);
		SystemOperatLogExample  systemOperatLogExample=new SystemOperatLogExample();
		SystemOperatLogExample.Criteria systemOperatcriteria=systemOperatLogExample.createCriteria();
		List list=new ArrayList();
	    // Null or "all_depot_log" (surrounding spaces ignored) selects both stock log types;
	    // otherwise logType must equal one label exactly, untrimmed, or the list stays empty.
	    if(logType==null||"all_depot_log".equals(logType.trim())){
	    	list.add(SystemOperatConstant.SYSTEM_LOG_TYPE_PRODUCT_CHECK);
			list.add(SystemOperatConstant.SYSTEM_LOG_TYPE_PRODUCT_CHANGGE);
	    }else{
			if(logType.equals(SystemOperatConstant.SYSTEM_LOG_TYPE_PRODUCT_CHECK)){
				list.add(SystemOperatConstant.SYSTEM_LOG_TYPE_PRODUCT_CHECK);
			}
			if(logType.equals(SystemOperatConstant.SYSTEM_LOG_TYPE_PRODUCT_CHANGGE)){
				list.add(SystemOperatConstant.SYSTEM_LOG_TYPE_PRODUCT_CHANGGE);
			}	  	
	    }
	    systemOperatcriteria.andSyslogtypeIn(list);
	    
		// Blank bounds are skipped; a begin date gets 00:00:00 and an end date 23:59:59, so both
		// whole days fall inside the inclusive range.
		if(beginTime!=null && !"".equals(beginTime.trim())){
			//加00:00:00时间
			systemOperatcriteria.andSyslogdateGreaterThanOrEqualTo(MyUtils.changeTime(beginTime +" 00:00:00"));
		}
		if(endTime!=null && !"".equals(endTime.trim())){
			//加23:59:59时间
			systemOperatcriteria.andSyslogdateLessThanOrEqualTo(MyUtils.changeTime(endTime +" 23:59:59"));
		}
		
		// Limits results to logs that share the logged-in user's superiorUsername.
		systemOperatcriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
		systemOperatLogExample.setOrderByClause(" SysLogDate desc ");
		// The returned Pages replaces the local one, and its root holds the rows published as
		// resultList.
		page=systemOperatLogMan.selectByExample(page, systemOperatLogExample);
		
		request.setAttribute("page", page);
		request.setAttribute("resultList", page.getRoot());
		return "LogProductDepotList";
	}
	
	
	public SystemOperatLogMan getSystemOperatLogMan() {
		return systemOperatLogMan;
	}

	public void setSystemOperatLogMan(SystemOperatLogMan systemOperatLogMan) {
		this.systemOperatLogMan = systemOperatLogMan;
	}

	public String getLogType() {
		return logType;
	}

	public void setLogType(String logType) {
		this.logType = logType;
	}
	public String getBeginTime() {
		return beginTime;
	}
	public void setBeginTime(String beginTime) {
		this.beginTime = beginTime;
	}
	public String getEndTime() {
		return endTime;
	}
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
	
	
	
	
}
