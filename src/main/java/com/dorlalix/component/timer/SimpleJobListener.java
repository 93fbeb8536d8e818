/*
 * Logs each stage of a Quartz job's run: before it starts, when it is vetoed, and after it
 * finishes. All three callbacks build the same comma-separated record of job, trigger, current
 * time, fire times and refire count. Successful runs add the job result and are logged at info.
 * Failed runs add the exception message and are logged at warn.
 */
package com.dorlalix.component.timer;

import com.dorlalix.util.Toolkit;

import java.sql.Timestamp;

import org.apache.log4j.Logger;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.quartz.JobListener;
import org.quartz.Trigger;

/**
 * The scheduler calls these methods; it keeps no state between calls apart from the configured
 * name.
 */
public class SimpleJobListener implements JobListener {

    /**
     * Each instance gets a logger named after its runtime class, so a subclass logs under its own
     * name.
     */
    private final Logger logger = Toolkit.getLogger(this.getClass().getName());
    
	/**
	 * Quartz identifies a registered listener by this value, so set it before registration; it
	 * stays null until setName runs.
	 */
	private String name;
	
	public String getName() {
		return name ;
	}
	public void setName(String name) {
		this.name = name ;
	}
	
	public void jobToBeExecuted(JobExecutionContext inContext) {
		
		// Returning early when info is off skips building the string, so disabled logging costs
		// one check.
		if (!logger.isInfoEnabled()) return;
		Trigger trigger = inContext.getTrigger();
		// Preallocating 1024 chars avoids resizing for typical names; a longer record still grows
		// the buffer.
		StringBuffer sbInfo = new StringBuffer(1024);
		sbInfo.append("JobDetailName:").append(inContext.getJobDetail().getName()).append(",");
		sbInfo.append("JobDetailGroup:").append(inContext.getJobDetail().getGroup()).append(",");
		// This is the wall-clock time of the callback, not the trigger's scheduled fire time.
		sbInfo.append("time:").append(new Timestamp(System.currentTimeMillis())).append(",");
		sbInfo.append("triggerName:").append(trigger.getName()).append(",");
		sbInfo.append("triggerGroup:").append(trigger.getGroup()).append(",");
		// On a trigger's first firing the previous fire time is null, and StringBuffer appends it
		// as "null".
		sbInfo.append("PreviousFireTime:").append(trigger.getPreviousFireTime()).append(",");
		sbInfo.append("NextFireTime:").append(trigger.getNextFireTime()).append(",");
		sbInfo.append("RefireCount:").append(inContext.getRefireCount());
		logger.info(sbInfo.toString());
		
	}

	/**
	 * Called instead of execution when a trigger listener vetoes the job; the record matches the
	 * one logged before a normal run.
	 */
	public void jobExecutionVetoed(JobExecutionContext inContext) {
		
		if (!logger.isInfoEnabled()) return;
		Trigger trigger = inContext.getTrigger();
		StringBuffer sbInfo = new StringBuffer(1024);
		sbInfo.append("JobDetailName:").append(inContext.getJobDetail().getName()).append(",");
		sbInfo.append("JobDetailGroup:").append(inContext.getJobDetail().getGroup()).append(",");
		sbInfo.append("time:").append(new Timestamp(System.currentTimeMillis())).append(",");
		sbInfo.append("triggerName:").append(trigger.getName()).append(",");
		sbInfo.append("triggerGroup:").append(trigger.getGroup()).append(",");
		sbInfo.append("PreviousFireTime:").append(trigger.getPreviousFireTime()).append(",");
		sbInfo.append("NextFireTime:").append(trigger.getNextFireTime()).append(",");
		sbInfo.append("RefireCount:").append(inContext.getRefireCount());
		logger.info(sbInfo.toString());
		
	}

	public void jobWasExecuted(JobExecutionContext inContext,
			JobExecutionException inException) {
		
		Trigger trigger = inContext.getTrigger();
	    // The failure branch has no info check, so errors are still logged at warn when info is
	    // disabled.
	    if (inException != null) {
			StringBuffer sbInfo = new StringBuffer(1024);
			sbInfo.append("JobDetailName:").append(inContext.getJobDetail().getName()).append(",");
			sbInfo.append("JobDetailGroup:").append(inContext.getJobDetail().getGroup()).append(",");
			sbInfo.append("time:").append(new Timestamp(System.currentTimeMillis())).append(",");
			sbInfo.append("triggerName:").append(trigger.getName()).append(",");
			sbInfo.append("triggerGroup:").append(trigger.getGroup()).append(",");
			sbInfo.append("PreviousFireTime:").append(trigger.getPreviousFireTime()).append(",");
			sbInfo.append("NextFireTime:").append(trigger.getNextFireTime()).append(",");
			sbInfo.append("RefireCount:").append(inContext.getRefireCount()).append(",");
			sbInfo.append("errMsg:").append(inException.getMessage());
			logger.warn(sbInfo.toString());
		} else {
			if (!logger.isInfoEnabled()) return;
			StringBuffer sbInfo = new StringBuffer(1024);
			sbInfo.append("JobDetailName:").append(inContext.getJobDetail().getName()).append(",");
			sbInfo.append("JobDetailGroup:").append(inContext.getJobDetail().getGroup()).append(",");
			sbInfo.append("time:").append(new Timestamp(System.currentTimeMillis())).append(",");
			sbInfo.append("triggerName:").append(trigger.getName()).append(",");
			sbInfo.append("triggerGroup:").append(trigger.getGroup()).append(",");
			sbInfo.append("PreviousFireTime:").append(trigger.getPreviousFireTime()).append(",");
			sbInfo.append("NextFireTime:").append(trigger.getNextFireTime()).append(",");
			sbInfo.append("RefireCount:").append(inContext.getRefireCount()).append(",");
			// A job that never sets a result leaves it null, which appears as "Result:null".
			sbInfo.append("Result:").append(inContext.getResult());
			logger.info(sbInfo.toString());
		}
	}

}
