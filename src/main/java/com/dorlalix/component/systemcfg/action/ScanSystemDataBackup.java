/*
 * Runs a scheduled database backup driven by stored configuration. autoBackupSystemDatabse reads
 * the first SystemBackupInfo row, passes its cron expression to updateCronTriggerBean, then calls
 * CommonUtil.backupDB with the configured database name, login, password and target path, and logs
 * the outcome. updateCronTriggerBean reschedules the pubMsgTrigger trigger in the DEFAULT group
 * only when the expression has changed. Both collaborators are injected through setters and must
 * be set before the first run.
 */
package com.dorlalix.component.systemcfg.action;

import com.dorlalix.common.util.CommonUtil;
import com.dorlalix.component.systemcfg.man.SystemBackupInfoMan;
import com.dorlalix.component.systemcfg.model.SystemBackupInfo;
import com.dorlalix.component.systemcfg.model.SystemBackupInfoExample;

import java.util.List;

import org.apache.log4j.Logger;
import org.quartz.Scheduler;
import org.springframework.scheduling.quartz.CronTriggerBean;

/**
 * 描述：系统定时备份数据库
 */
public class ScanSystemDataBackup
{

	Logger logger = Logger.getLogger(ScanSystemDataBackup.class);

	private SystemBackupInfoMan systemBackupInfoMan;
	private Scheduler scheduler;

	public Scheduler getScheduler()
	{
		return scheduler;
	}

	public void setScheduler(Scheduler scheduler)
	{
		this.scheduler = scheduler;
	}

	public SystemBackupInfoMan getSystemBackupInfoMan()
	{
		return systemBackupInfoMan;
	}

	public void setSystemBackupInfoMan(SystemBackupInfoMan systemBackupInfoMan)
	{
		this.systemBackupInfoMan = systemBackupInfoMan;
	}

	/**
	 * 描述：查询备份配置，更新定时器触发时间并执行数据库备份
	 */
	public void autoBackupSystemDatabse()
	{
		try
		{
			// 查询备份配置
			SystemBackupInfoExample example = new SystemBackupInfoExample();
			// No criteria are added to the example; when no row comes back, nothing is updated or
			// backed up.
			List<SystemBackupInfo> list = systemBackupInfoMan.selectByExample(example);
			logger.error("** 查询系统配置的时间频率,是否需要开始备份数据 ********");
			if (list != null && list.size() > 0)
			{
				// 数据库中系统保存的备份配置信息
				SystemBackupInfo backupInfo = (SystemBackupInfo) list.get(0);
				// The trigger is updated before the backup runs. If the update throws, the backup
				// is skipped and the exception ends in the outer catch.
				String dbCronExpression = backupInfo.getAutoSstartTime();
				// 更新cron触发时间，数据库参数的值
				updateCronTriggerBean(dbCronExpression);

				// 执行备份数据库的操作
				CommonUtil util = new CommonUtil();
				String backResult = util.backupDB(backupInfo.getSystemDatabaseName(), backupInfo
						.getSystemDatabaseLoginName(), backupInfo.getSystemDatabaseLoginPassword(),
						backupInfo.getBackUpFilePath());
				// Any result other than exactly the string success is logged as a failure.
				if (backResult.equals("success"))
				{
					logger.error("***** 备份成功 ********");
				}
				else
				{
					logger.error("***** 备份失败 ********");
				}
			}
		}
		catch (Exception e)
		{
			logger.error("***系统定时备份数据库失败!", e);
		}
	}

	/**
	 * 描述：spring 定时器初始化开始时间; 更新定时器开始执行时间。
	 */
	public void updateCronTriggerBean(String dbCronExpression) throws Exception
	{
		// The comparison ignores case, so an expression that differs only in letter case does not
		// reschedule. Failures are logged and rethrown to the caller.
		try
		{
			// 查询获取的spring 定时器实例
			CronTriggerBean trigger = (CronTriggerBean) scheduler
					.getTrigger("pubMsgTrigger", "DEFAULT");
			// 获得定时器对象中的cron表达式
			String originConExpression = trigger.getCronExpression();

			// 比较原始的cron表达式和新的cron表达式是否相同,不相同则进行更新
			if (!originConExpression.equalsIgnoreCase(dbCronExpression))
			{
				logger.error("**系统修改了备份触发时间，更新定时器备份时间");
				// 设置表达式
				trigger.setCronExpression(dbCronExpression);
				// 重新执行 cron 表达式
				scheduler.rescheduleJob("pubMsgTrigger", "DEFAULT", trigger);
			}
			logger.error("*****当前系统配置备份执行频率： " + dbCronExpression + " ********");

		}
		catch (Exception e)
		{
			logger.error("***更新spring 定时器时间 失败", e);
			throw e;
		}
	}
}
