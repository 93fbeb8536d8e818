/*
 * Value object holding database backup settings: the database name, a login name and password, a
 * target path and the parts of a backup schedule. Every field is a String that the setters store
 * exactly as given, with no parsing, range check or null handling. Any conversion of the schedule
 * values to numbers or times is left to the code that reads them.
 */
package com.dorlalix.component.systemcfg.model;

import com.dorlalix.common.model.BaseVO;

/**
 * 数据库备份
 * 
 * */
public class SystemBackupInfo extends BaseVO {
	
	/**
	 * Plain holder; each getter returns the stored reference and each setter replaces it.
	 */
	private String systemDatabaseName;                  //数据库名称
	private String systemDatabaseLoginName;             //登录名
	private String systemDatabaseLoginPassword;         //登录密码
	private String backUpFilePath;                      //备份路径
	/**
	 * Stored as free text; no format or allowed set of values is checked here.
	 */
	private String backPeriods;                         //备份周期
	/**
	 * Hours, seconds and minutes are kept as separate strings; no code here combines them into one
	 * interval.
	 */
	private String backPeriodsHours;                    //周期时间小时数
	private String backPeriodsSeconds;                  //周期时间秒数
	private String backPeriodsMinutes;                  //周期时间分钟数
	/**
	 * A String like the schedule fields, so no date or time format is checked when it is set.
	 */
	private String autoSstartTime;                      //自动备份开始时间
	
	
	

	public String getAutoSstartTime() {
		return autoSstartTime;
	}

	public void setAutoSstartTime(String autoSstartTime) {
		this.autoSstartTime = autoSstartTime;
	}

	public String getSystemDatabaseName() {
		return systemDatabaseName;
	}

	public void setSystemDatabaseName(String systemDatabaseName) {
		this.systemDatabaseName = systemDatabaseName;
	}

	public String getSystemDatabaseLoginName() {
		return systemDatabaseLoginName;
	}

	public void setSystemDatabaseLoginName(String systemDatabaseLoginName) {
		this.systemDatabaseLoginName = systemDatabaseLoginName;
	}

	public String getSystemDatabaseLoginPassword() {
		return systemDatabaseLoginPassword;
	}

	public void setSystemDatabaseLoginPassword(String systemDatabaseLoginPassword) {
		this.systemDatabaseLoginPassword = systemDatabaseLoginPassword;
	}

	public String getBackUpFilePath() {
		return backUpFilePath;
	}

	public void setBackUpFilePath(String backUpFilePath) {
		this.backUpFilePath = backUpFilePath;
	}

	public String getBackPeriods() {
		return backPeriods;
	}

	public void setBackPeriods(String backPeriods) {
		this.backPeriods = backPeriods;
	}

	public String getBackPeriodsHours() {
		return backPeriodsHours;
	}

	public void setBackPeriodsHours(String backPeriodsHours) {
		this.backPeriodsHours = backPeriodsHours;
	}

	public String getBackPeriodsSeconds() {
		return backPeriodsSeconds;
	}

	public void setBackPeriodsSeconds(String backPeriodsSeconds) {
		this.backPeriodsSeconds = backPeriodsSeconds;
	}

	public String getBackPeriodsMinutes() {
		return backPeriodsMinutes;
	}

	public void setBackPeriodsMinutes(String backPeriodsMinutes) {
		this.backPeriodsMinutes = backPeriodsMinutes;
	}

	
	
	

}
