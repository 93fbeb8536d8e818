/*
 * Drives the configuration actions through full request cycles as a logged-in administrator and
 * checks the results in the pub_config, dictionary_item and log tables. Each test creates rows
 * through the same actions a page would post to, then reads ids and values back with SQL, so later
 * steps use the ids the database assigned. The session carries over between requests, which the
 * check-code test relies on: the image servlet stores the code in one request and the clear action
 * reads it in the next.
 */
package com.dorlalix.component.config.action;

import com.dorlalix.component.config.model.ConfigVO;
import com.dorlalix.component.system.dictionary.mode.DictionaryItemVO;
import com.dorlalix.servlet.ValidateCodeServlet;
import com.dorlalix.test.ErpTestCase;
import com.opensymphony.xwork2.ActionContext;

import java.util.Arrays;
import java.util.List;


public class ConfigActionTest extends ErpTestCase {

	@Override
	protected void setUp() throws Exception {
		// Every test starts logged in as admin, with a new request ready for its own parameters.
		super.setUp();
		assertEquals("success", login("admin", "admin"));
		nextRequest();
	}

	/**
	 * Returns the action of the last run. Call it before the next run replaces the invocation.
	 */
	private ConfigAction action() {
		return (ConfigAction) ActionContext.getContext().getActionInvocation().getAction();
	}

	/**
	 * Posts the add form. The value is left out for catalogs, the remark is the name plus 说明, and
	 * parentId is sent along with the new row's parent.
	 */
	private String addConfig(String parentId, String type, String code, String name, String value) throws Exception {
		nextRequest();
		request.setParameter("configVO.configParentId", parentId);
		request.setParameter("configVO.configType", type);
		request.setParameter("configVO.configCode", code);
		request.setParameter("configVO.configName", name);
		if (value != null) {
			request.setParameter("configVO.configValue", value);
		}
		request.setParameter("configRemark", name + "说明");
		request.setParameter("parentId", parentId);
		return run("/component/configAction!addConfig.action");
	}

	public void testConfigTreeAddModifyDelete() throws Exception {
		assertEquals("ConfigHome", run("/component/configAction!configInit.action"));
		nextRequest();
		assertEquals("RightList", run("/component/configAction!queryCasCadeChildConfig.action"));
		List<?> tree = (List<?>) request.getAttribute("RightList");
		// The tree holds one entry per pub_config row, with the SYSTEM root first.
		assertEquals(count("select count(*) from pub_config"), tree.size());
		assertEquals("SYSTEM", ((ConfigVO) tree.get(0)).getConfigKey());

		nextRequest();
		request.setParameter("configId", "2");
		request.setParameter("configType", "0");
		assertEquals("EditConfig", run("/component/configAction!initAddConfig.action"));

		// a catalog under 系统设置 (id 2), then two items in it
		assertEquals("LeftList", addConfig("2", "0", "mail", "邮件", null));
		assertEquals("新增成功", request.getAttribute("operateName"));
		assertEquals("yes", request.getAttribute("treeAdd"));
		// The new key is the parent's key, a dot and the code, and the owner is the logged-in
		// user.
		String mailId = value("select CONFIG_ID from pub_config where CONFIG_KEY = 'SYSTEM.syset.mail'"
				+ " and CONFIG_PARENT_ID = 2 and CONFIG_TYPE = 0 and CONFIG_VALUE is null and SUPERIOR_USERNAME = 'admin'");
		assertNotNull(mailId);
		assertEquals("LeftList", addConfig(mailId, "1", "host", "发信服务器", "smtp.example.com"));
		assertEquals("LeftList", addConfig(mailId, "1", "port", "端口", "25"));
		// After the second add, the list shows both items of the mail catalog under the catalog's
		// name.
		assertEquals(2, ((List<?>) request.getAttribute("LeftList")).size());
		assertEquals("邮件", request.getAttribute("ConfigName"));
		assertEquals("25", value("select CONFIG_VALUE from pub_config where CONFIG_KEY = 'SYSTEM.syset.mail.port'"));

		String hostId = value("select CONFIG_ID from pub_config where CONFIG_KEY = 'SYSTEM.syset.mail.host'");
		nextRequest();
		request.setParameter("configId", hostId);
		assertEquals("EditConfig", run("/component/configAction!initModifyConfig.action"));
		nextRequest();
		request.setParameter("configId", hostId);
		request.setParameter("configVO.configName", "SMTP服务器");
		request.setParameter("configVO.configValue", "mail.example.com");
		request.setParameter("configRemark", "发信用");
		request.setParameter("parentId", mailId);
		assertEquals("LeftList", run("/component/configAction!modifyConfig.action"));
		// One concat checks name, value and remark in a single query.
		assertEquals("SMTP服务器|mail.example.com|发信用", value("select concat(CONFIG_NAME, '|', CONFIG_VALUE, '|', CONFIG_REMARK)"
				+ " from pub_config where CONFIG_ID = " + hostId));

		// deleting the catalog takes its items with it
		nextRequest();
		// itembox can repeat, which is why addParameter is used. Only one catalog id is sent here.
		request.addParameter("itembox", mailId);
		request.setParameter("parentId", "2");
		assertEquals("LeftList", run("/component/configAction!deleteConfig.action"));
		assertEquals("yes", request.getAttribute("treeDelete"));
		// The like pattern covers the catalog and its items together.
		assertEquals(0, count("select count(*) from pub_config where CONFIG_KEY like 'SYSTEM.syset.mail%'"));
	}

	public void testDeletingACatalogTakesEveryLevelBelowIt() throws Exception {
		addConfig("2", "0", "a", "甲", null);
		String a = value("select CONFIG_ID from pub_config where CONFIG_KEY = 'SYSTEM.syset.a'");
		addConfig(a, "0", "b", "乙", null);
		String b = value("select CONFIG_ID from pub_config where CONFIG_KEY = 'SYSTEM.syset.a.b'");
		addConfig(b, "1", "c", "丙", "1");
		// Three levels under SYSTEM.syset: catalog a, catalog b inside it, and item c inside b.
		// Deleting a must remove all three rows.
		int before = count("select count(*) from pub_config");
		nextRequest();
		request.addParameter("itembox", a);
		request.setParameter("parentId", "2");
		assertEquals("LeftList", run("/component/configAction!deleteConfig.action"));
		assertEquals(before - 3, count("select count(*) from pub_config"));
	}

	public void testAnItemOpensItsFormAndTheLogSwitchTakesEffectAtOnce() throws Exception {
		// showConfig reads the item's id from parentId. The row with id 10 is the system-log
		// switch.
		request.setParameter("parentId", "10");
		assertEquals("EditConfig", run("/component/configAction!showConfig.action"));
		ConfigVO item = action().getConfigVO();
		assertEquals("SYSTEM.syset.open_system_log", item.getConfigKey());

		nextRequest();
		request.setParameter("configId", "10");
		request.setParameter("configVO.configName", item.getConfigName());
		request.setParameter("configVO.configValue", "yes");
		request.setParameter("parentId", "2");
		assertEquals("LeftList", run("/component/configAction!modifyConfig.action"));
		// The new value reaches the servlet context within the same request, so it applies without
		// a restart.
		assertEquals("yes", servletContext.getAttribute("system_log_on-off"));
	}

	public void testSysetOptionsSaveAndRefreshThePrecision() throws Exception {
		assertEquals("sysetOptions", run("/component/configAction!loadSysetOptions.action"));
		List<DictionaryItemVO> options = action().getSysetOptionsList();
		// The dictionary ids are collected in the order the action lists them. That order matters
		// because the values below are posted by position.
		String[] dictionaries = new String[options.size()];
		for (int i = 0; i < dictionaries.length; i++) {
			dictionaries[i] = options.get(i).getDictionaryId();
		}
		assertEquals(Arrays.asList("sos_vendition_audit", "customer_accredit_order", "depot_accredit_negative",
				"stock_vendition_accredit_price", "index_consignment_note_days", "price_precision_length",
				"quantity_precision_length"), Arrays.asList(dictionaries));

		// the form posts each option's id and value
		String[] values = { "no", "yes", "yes", "no", "5", "4", "3" };
		nextRequest();
		for (int i = 0; i < options.size(); i++) {
			// Indexed names are how the form binds a list of items.
			request.setParameter("sysetOptionsList[" + i + "].itemId", String.valueOf(options.get(i).getItemId()));
			request.setParameter("sysetOptionsList[" + i + "].itemValue", values[i]);
		}
		assertEquals("sysetOptions", run("/component/configAction!saveSysetOptions.action"));
		assertEquals("配置选项保存成功", request.getAttribute("operateName"));
		assertEquals("success", request.getAttribute("operateNametype"));
		for (int i = 0; i < options.size(); i++) {
			assertEquals(values[i], action().getSysetOptionsList().get(i).getItemValue());
		}
		// only the value changes: name, sort order and company stay
		assertEquals("价格小数位数|4|1|admin|system", value("select concat(item_name, '|', item_value, '|', sort_id, '|',"
				+ " superior_username, '|', level) from dictionary_item where dictionary_id = 'price_precision_length'"));
		// Right after saving, the session holds the two precisions as [price, quantity].
		assertEquals(Arrays.asList(4, 3), request.getSession().getAttribute("session_number_precision"));
	}

	public void testClearOperationDataNeedsTheCheckCodeAndTheSecurityCode() throws Exception {
		// Logging is switched on, so a successful clear leaves a row in SystemOperatLog.
		servletContext.setAttribute("system_log_on-off", "yes");
		int users = count("select count(*) from pub_user");
		int configs = count("select count(*) from pub_config");
		assertEquals("operationDataClear", run("/component/configAction!clearOperationDataInit.action"));

		// no image fetched yet in this session: no code to match
		nextRequest();
		request.setParameter("checkcode", "0000");
		assertEquals("operationDataClear", run("/component/configAction!confirmClearOperationData.action"));
		assertEquals("验证码输入错误，不能进行业务数据清空！", request.getAttribute("validteTip"));

		nextRequest();
		request.setMethod("GET");
		// Runs the image servlet directly. GET makes service call doGet, and with no sessionName
		// parameter the code is stored under the attribute read on the next line.
		new ValidateCodeServlet().service(request, response);
		String code = (String) request.getSession().getAttribute("security.validateCode");

		nextRequest();
		// Picks whichever of 0000 and 1111 differs from the real code, so this input is wrong
		// whatever the code is.
		request.setParameter("checkcode", code.equals("0000") ? "1111" : "0000");
		request.setParameter("securitycode", "");
		assertEquals("operationDataClear", run("/component/configAction!confirmClearOperationData.action"));
		assertEquals("验证码输入错误，不能进行业务数据清空！", request.getAttribute("validteTip"));
		// A rejected attempt writes no log row.
		assertEquals(0, count("select count(*) from SystemOperatLog"));

		// the right check code without the security code mailed to the company
		nextRequest();
		request.setParameter("checkcode", code);
		request.setParameter("securitycode", "");
		assertEquals("operationDataClear", run("/component/configAction!confirmClearOperationData.action"));
		// With a correct check code, the action moves on to the security code, which fails with
		// its own message.
		assertEquals("验证码匹配失败或已过期，请核实后重新操作！", request.getAttribute("validteTip"));
		assertEquals(0, count("select count(*) from SystemOperatLog"));

		// Stores a security code for admin that stays valid for another hour, so the action can
		// find an unexpired match.
		execute("insert into back_password_securtity_record (securtity_record_id, username, securtity_code, availability_end_time)"
				+ " values (1, 'admin', '246810', date_add(now(), interval 1 hour))");
		nextRequest();
		request.setParameter("checkcode", code);
		request.setParameter("securitycode", "246810");
		assertEquals("operationDataClear", run("/component/configAction!confirmClearOperationData.action"));
		assertEquals("所有业务数据已成功清除", request.getAttribute("validteTip"));
		assertEquals(1, count("select count(*) from SystemOperatLog where SysLogType = '清除业务数据'"
				+ " and SysLogUserId = 1 and superior_username = 'admin'"));
		// The clear leaves users and configuration rows in place.
		assertEquals(users, count("select count(*) from pub_user"));
		assertEquals(configs, count("select count(*) from pub_config"));
	}
}
