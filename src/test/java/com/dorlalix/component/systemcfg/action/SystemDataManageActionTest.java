package com.dorlalix.component.systemcfg.action;

import com.dorlalix.servlet.ValidateCodeServlet;
import com.dorlalix.test.ErpTestCase;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.quartz.CronTrigger;
import org.quartz.Scheduler;

/** Backup settings, backing up now, the scheduled backup and restoring, on the test database itself. The MySQL client
 *  programs run through the cmd stand-in (stubs/bin, on PATH with jls_erp_mysql as the pom sets them for the tests). */
public class SystemDataManageActionTest extends ErpTestCase {

	private final String database = System.getProperty("jdbc.url").replaceAll(".*/([^/?]+)(\\?.*)?$", "$1");
	private File folder;

	@Override
	protected void setUp() throws Exception {
		super.setUp();
		folder = Files.createTempDirectory("backup").toFile();
		login("admin", "admin");
	}

	private void post(String password) {
		nextRequest();
		request.setParameter("backupInfo.systemDatabaseName", database);
		request.setParameter("backupInfo.systemDatabaseLoginName", "erp");
		request.setParameter("backupInfo.systemDatabaseLoginPassword", password);
		request.setParameter("backupInfo.backUpFilePath", folder.getPath());
	}

	private CronTrigger trigger() throws Exception {
		return (CronTrigger) ((Scheduler) applicationContext.getBean("scheduler")).getTrigger("pubMsgTrigger", "DEFAULT");
	}

	/** Waits for the one backup file of the folder, up to 30 seconds. */
	private File backupFile() throws Exception {
		for (int i = 0; i < 60; i++) {
			File[] files = folder.listFiles();
			if (files.length == 1 && files[0].getName().matches(database + "\\d{12}\\.sql") && files[0].length() > 0) {
				Thread.sleep(500);
				return files[0];
			}
			Thread.sleep(500);
		}
		fail("no backup file in " + folder);
		return null;
	}

	/** Saving the settings stores them with the cron text (seconds, minutes, hours, the checked weekdays) and
	 *  reschedules the trigger; the form then shows those weekdays checked. */
	public void testSaveSettingsReschedules() throws Exception {
		nextRequest();
		assertEquals("SystemDateHome", run("/component/systemDataManageAction!sysDateBackupInit.action"));
		nextRequest();
		assertEquals("SystemDateLeft", run("/component/systemDataManageAction!sysDateLeft.action"));
		assertEquals(value("select auto_sstart_time from system_back_up_info"), trigger().getCronExpression());

		post("erp");
		request.addParameter("backupInfo.backPeriods", "2");
		request.addParameter("backupInfo.backPeriods", "4");
		request.setParameter("backupInfo.backPeriodsHours", "3");
		request.setParameter("backupInfo.backPeriodsMinutes", "15");
		request.setParameter("backupInfo.backPeriodsSeconds", "20");
		assertEquals("SystemDateBackupEdit", run("/component/systemDataManageAction!saveSystemDateBackupSet.action"));
		assertEquals("保存成功", request.getAttribute("operateName"));
		assertEquals("20 15 3 ? * 2,4", value("select auto_sstart_time from system_back_up_info"));
		assertEquals("20 15 3 ? * 2,4", trigger().getCronExpression());
		assertEquals(Arrays.asList("2", "4"), request.getAttribute("resultList"));
	}

	/** Backing up now writes <folder>/<database><yyMMddHHmmss>.sql that recreates the database; a wrong password
	 *  is told as a failed connection. */
	public void testBackupNow() throws Exception {
		post("wrong");
		assertEquals("SystemDateBackupEdit", run("/component/systemDataManageAction!startBackup.action"));
		assertEquals("备份失败，数据库链接失败！", request.getAttribute("operateName"));

		post("erp");
		assertEquals("SystemDateBackupEdit", run("/component/systemDataManageAction!startBackup.action"));
		assertEquals("备份成功", request.getAttribute("operateName"));
		String dump = new String(Files.readAllBytes(backupFile().toPath()), StandardCharsets.UTF_8);
		assertTrue(dump.startsWith("DROP DATABASE IF EXISTS `" + database + "`;"));
		assertTrue(dump.contains("CREATE TABLE `system_back_up_info`"));
		assertTrue(dump.contains("PROCEDURE `F_PUB_ID_STORE_UPDATE`"));
	}

	/** The scheduled job backs up with the stored settings. */
	public void testScheduledBackup() throws Exception {
		execute("update system_back_up_info set system_database_name = '" + database + "', back_up_file_path = '" + folder.getPath() + "'");
		((Scheduler) applicationContext.getBean("scheduler")).triggerJob("systemDataBackupJob", "DEFAULT");
		assertTrue(backupFile().exists());
	}

	/** Restoring needs the check code of the image: a wrong one is told, a file that is not .sql is refused, and a
	 *  backup file brings the database back to what it held. */
	public void testRestore() throws Exception {
		nextRequest();
		request.setMethod("GET");
		new ValidateCodeServlet().service(request, response);
		String code = (String) request.getSession().getAttribute("security.validateCode");
		nextRequest();
		assertEquals("SystemDataRestoreEdit", run("/component/systemDataManageAction!sysDataRestoreEditInit.action"));

		post("erp");
		assertEquals("SystemDateBackupEdit", run("/component/systemDataManageAction!startBackup.action"));
		File dumpFile = backupFile();
		execute("insert into common_sentence (sentence_id, sentence_comment, sentence_type) values (1, '还原前新增', 1)");
		int routines = count("select count(*) from information_schema.ROUTINES where ROUTINE_SCHEMA = '" + database + "'");

		post("erp");
		request.setParameter("backupInfo.backUpFilePath", dumpFile.getPath());
		request.setParameter("checkcode", code.equals("0000") ? "1111" : "0000");
		assertEquals("SystemDataRestoreEdit", run("/component/systemDataManageAction!sysDataRestoreEdit.action"));
		assertEquals("fail", request.getAttribute("operateNametype"));
		assertTrue(((String) request.getAttribute("operateName")).contains("验证码错误，请重新输入!"));

		File text = new File(folder, "notes.txt");
		Files.write(text.toPath(), "x".getBytes(StandardCharsets.UTF_8));
		post("erp");
		request.setParameter("backupInfo.backUpFilePath", text.getPath());
		request.setParameter("checkcode", code);
		assertEquals("SystemDataRestoreEdit", run("/component/systemDataManageAction!sysDataRestoreEdit.action"));
		assertTrue(((String) request.getAttribute("operateName")).contains("备份文件格式错误"));

		post("erp");
		request.setParameter("backupInfo.backUpFilePath", dumpFile.getPath());
		request.setParameter("checkcode", code);
		assertEquals("SystemDataRestoreEdit", run("/component/systemDataManageAction!sysDataRestoreEdit.action"));
		assertEquals("success", request.getAttribute("operateNametype"));
		for (int i = 0; i < 60 && (count("select count(*) from information_schema.ROUTINES where ROUTINE_SCHEMA = '" + database + "'") < routines
				|| count("select count(*) from information_schema.TABLES where TABLE_SCHEMA = '" + database + "' and TABLE_NAME = 'common_sentence'") == 0
				|| count("select count(*) from common_sentence") > 0); i++) {
			Thread.sleep(500);
		}
		assertEquals(0, count("select count(*) from common_sentence"));
		assertEquals(routines, count("select count(*) from information_schema.ROUTINES where ROUTINE_SCHEMA = '" + database + "'"));
	}
}
