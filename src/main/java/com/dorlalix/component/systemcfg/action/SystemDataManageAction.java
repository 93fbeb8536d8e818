/*
 * Backs the screens for configuring, running and restoring database backups, working on the first
 * stored backup-settings record and on the form-bound backupInfo. The edit and restore init
 * methods load that record for the views; the save method rebuilds a cron-style schedule from the
 * submitted fields, writes it through systemBackupInfoMan and then pushes it to
 * scanSystemDataBackup. Manual backup and restore call CommonUtil and turn its result string into
 * a message in the request attribute operateName. Each action that redisplays a page finishes
 * through one of the init methods, so the view always gets the stored settings back.
 */
package com.dorlalix.component.systemcfg.action;

import com.dorlalix.common.action.BaseAction;
import com.dorlalix.common.constant.SystemConstant;
import com.dorlalix.common.util.CommonUtil;
import com.dorlalix.common.util.UploadUtil;
import com.dorlalix.component.systemcfg.man.SystemBackupInfoMan;
import com.dorlalix.component.systemcfg.model.SystemBackupInfo;
import com.dorlalix.component.systemcfg.model.SystemBackupInfoExample;
import com.dorlalix.component.util.MyUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SystemDataManageAction extends BaseAction {

	private static final long serialVersionUID = 1L;

	private SystemBackupInfoMan systemBackupInfoMan;
	
	/**
	 * Serves both as the submitted form object and as the record shown in the views;
	 * sysDataBackupEditInit overwrites it with the stored row whenever one exists.
	 */
	private SystemBackupInfo backupInfo;
	
	
	/**
	 * Receives the new schedule string, and only after a save has changed at least one row.
	 */
	private ScanSystemDataBackup scanSystemDataBackup;
	
	/**
	 * Code typed by the user; restore only runs when it equals the code kept in the session.
	 */
	private String checkcode;
	
	
	public String getCheckcode() {
		return checkcode;
	}

	public void setCheckcode(String checkcode) {
		this.checkcode = checkcode;
	}

	public ScanSystemDataBackup getScanSystemDataBackup() {
		return scanSystemDataBackup;
	}

	public void setScanSystemDataBackup(ScanSystemDataBackup scanSystemDataBackup) {
		this.scanSystemDataBackup = scanSystemDataBackup;
	}

	public SystemBackupInfo getBackupInfo() {
		return backupInfo;
	}

	public void setBackupInfo(SystemBackupInfo backupInfo) {
		this.backupInfo = backupInfo;
	}

	public SystemBackupInfoMan getSystemBackupInfoMan() {
		return systemBackupInfoMan;
	}

	public void setSystemBackupInfoMan(SystemBackupInfoMan systemBackupInfoMan) {
		this.systemBackupInfoMan = systemBackupInfoMan;
	}
	
	
	
	//初始化框架
	public String sysDateBackupInit(){
		return "SystemDateHome";
	}
	
	
	//初始化左边的内容
	public String sysDateLeft(){
		return "SystemDateLeft";
	}
	
	
	//初始化数据库备份设置页面
	public String sysDataBackupEditInit() throws IOException{
		SystemBackupInfoExample example = new SystemBackupInfoExample();
		// No criteria are added to the example, and only the first row returned is used as the
		// settings record.
		List<SystemBackupInfo> list=systemBackupInfoMan.selectByExample(example);
		if(list!=null && list.size()>0){
			backupInfo=(SystemBackupInfo)list.get(0);
			
			/**组装进度表中备份日期为默认选中状态**/
			String backPeriodsText =backupInfo.getBackPeriods();			
			// Splits the stored day list on commas, then trims each entry and keeps only those
			// MyUtils.isStrNotEmpty accepts, e.g. "MON, ,WED" becomes [MON, WED], which the page
			// marks as selected.
			String[] backPeriods =backPeriodsText.split(",");
			List resultList = new ArrayList();
			for(int i=0;i<backPeriods.length;i++){				
				if(MyUtils.isStrNotEmpty(backPeriods[i].trim())){		
					resultList.add(backPeriods[i].trim());
				}							
			}
			
			// The list is set only when a record exists; with no rows the page is rendered without
			// resultList.
			request.setAttribute("resultList", resultList);
			return "SystemDateBackupEdit";
		}else{
			return "SystemDateBackupEdit";
		}	
	}
	
	
	

	/*
	 * 保存自动备份设置
	 * */
	public String saveSystemDateBackupSet() throws Exception{
		if(backupInfo!=null){
			int i=0;
			SystemBackupInfoExample example = new SystemBackupInfoExample();
			
			String backPeriodsText =backupInfo.getBackPeriods();			
			String[] backPeriods =backPeriodsText.split(",");
			
			/**设置每周几进行备份**/
			String periods="";
			// Rejoins the trimmed entries with single commas, e.g. "MON , WED" becomes "MON,WED";
			// unlike the init method, empty entries are kept here.
			for(i=0;i<backPeriods.length;i++){
				if(i<backPeriods.length-1){
					periods=periods+backPeriods[i].trim()+",";
				}else{
					periods=periods+backPeriods[i].trim();
				}
			}
			
			/**重新设置转化为CronExpression后设置的值**/
			String autoSstartTime =backupInfo.getBackPeriodsSeconds().trim()+" "+backupInfo.getBackPeriodsMinutes().trim()+" "+backupInfo.getBackPeriodsHours().trim()+" ? * "+periods.trim();
			backupInfo.setAutoSstartTime(autoSstartTime);
			backupInfo.setSystemDatabaseName(backupInfo.getSystemDatabaseName().trim());
			backupInfo.setSystemDatabaseLoginName(backupInfo.getSystemDatabaseLoginName().trim());
			backupInfo.setSystemDatabaseLoginPassword(backupInfo.getSystemDatabaseLoginPassword().trim());
			backupInfo.setBackUpFilePath(backupInfo.getBackUpFilePath().trim());
		
			// The loop counter is reused for the updated row count, so the scheduler is changed
			// only when the database write took effect.
			i=systemBackupInfoMan.updateByExampleSelective(backupInfo, example);

			if(i>0){				
				request.setAttribute("operateName", "保存成功");
				/**调用动态设置定时备份时间接口**/
				scanSystemDataBackup.updateCronTriggerBean(autoSstartTime);				
			}
		}
		// Reloads the stored record and its selected days so the page shows what was saved rather
		// than the raw form input.
		return sysDataBackupEditInit();
	}
	
	
	
	
	
	/*启动备份代码*/
	public String startBackup() throws IOException{		
		if(backupInfo!=null){
			CommonUtil cutil=new CommonUtil();	
	
			String backResult=cutil.backupDB(backupInfo.getSystemDatabaseName().trim(),backupInfo.getSystemDatabaseLoginName().trim(),backupInfo.getSystemDatabaseLoginPassword().trim(),backupInfo.getBackUpFilePath().trim());

			// Only the exact strings "connection-error" and "success" are told apart; any other
			// result is reported as a generic failure.
			if(backResult.equals("connection-error")){
				request.setAttribute("operateName","备份失败，数据库链接失败！");
			}else if(backResult.equals("success")){
				request.setAttribute("operateName","备份成功");
			}else{
				request.setAttribute("operateName","备份失败！");
			}
	
		}
		return sysDataBackupEditInit();
	}
	
	
	
	//数据库还原
	public String sysDataRestoreEditInit() {
		// Loads the stored record only when no form object is bound, so a submitted file path is
		// shown again after a failed restore.
		if(backupInfo==null){
			SystemBackupInfoExample example = new SystemBackupInfoExample();
			List<SystemBackupInfo> list=systemBackupInfoMan.selectByExample(example);
			if(list!=null && list.size()>0){
				backupInfo=(SystemBackupInfo)list.get(0);
			}
		}
		return "SystemDataRestoreEdit";
	}
	
	
	//数据库还原操作
	public String sysDataRestoreEdit() throws Exception{
		String resultText=""; 
		String resultStatus="success";
		try{
			try{			
				String sessionCode = (String) request.getSession().getAttribute(SystemConstant.ADDCODE_SESSION_NAME);
				// A null checkcode, or one that differs from the session code, falls through to
				// the check-code error message.
				if(checkcode!=null && checkcode.equals(sessionCode)){
					String backFilePath=backupInfo.getBackUpFilePath().trim();			
					String fileNames=UploadUtil.getFileNameLast(backFilePath);			
					boolean fileExist=UploadUtil.checkFileExist(backFilePath);
					if(fileExist && fileNames!=null){
						String fileTypes=UploadUtil.getExtention(backFilePath);
						// The extension must match the ".sql," list before restoreDB is called.
						if(!UploadUtil.checkFileformart(".sql,",fileTypes)){
							resultText="<font color=red>还原失败，备份文件格式错误</font>，<br>请选择正确的数据库备份文件在执行还原操作！ ";
							resultStatus="fail";
							sysDataRestoreEditInit();
						}else{
							CommonUtil cutil=new CommonUtil();	
							// Unlike backupDB, restore receives no database name, only the login,
							// the password and the untrimmed-then-trimmed file path.
							String restoreResult=cutil.restoreDB(backupInfo.getSystemDatabaseLoginName().trim(),backupInfo.getSystemDatabaseLoginPassword().trim(),backFilePath);
							if(restoreResult.equals("connection-error")){
								resultText="<font color=red>还原失败，数据库链接失败！</font><br>请检查数据库用户名、密码是否正确 ";
								resultStatus="fail";
								sysDataRestoreEditInit();
							}else if(restoreResult.equals("success")){
								resultText="<font color=green>还原成功，请重启系统!</font>";
								sysDataRestoreEditInit();
								
							}else{
								resultText="<font color=red>还原失败！</font>";
								resultStatus="fail";
								sysDataRestoreEditInit();
							}
						}					
					}else{
						resultText="<font color=red>还原失败，备份文件不存在</font>，<br>请输入正确的数据库备份文件存储路径！ ";
						resultStatus="fail";
						sysDataRestoreEditInit();
					} 				
				}else{
					resultText="<font color=red>验证码错误，请重新输入!</font>";
					resultStatus="fail";
					sysDataRestoreEditInit();
				}			
			}catch(Exception e){
				logger.error("数据库还原失败!", e);
				throw e;
			}
		}catch(Throwable e){
			resultText="<font color=red>还原失败！</font>";
			resultStatus="fail";
		}
		
		// The message carries HTML font markup, and operateNametype tells the view whether it was
		// "success" or "fail".
		request.setAttribute("operateName",resultText);
		request.setAttribute("operateNametype",resultStatus);
		return sysDataRestoreEditInit();
	}

	
	
}
