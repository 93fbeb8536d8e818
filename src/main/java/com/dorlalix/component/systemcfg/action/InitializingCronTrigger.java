package com.dorlalix.component.systemcfg.action;

import java.io.Serializable;

import org.springframework.scheduling.quartz.CronTriggerBean;

/**
 * 描述：添加新自动备份任务定时生成器
 */
public class InitializingCronTrigger extends CronTriggerBean implements Serializable
{
}
