package com.dorlalix.product.company.action;

import com.dorlalix.product.company.model.CompanyInfo;
import com.dorlalix.test.ErpTestCase;

public class CompanyActionTest extends ErpTestCase {

	@Override
	protected void setUp() throws Exception {
		super.setUp();
		assertEquals("success", login("admin", "admin"));
	}

	private String company(String column) throws Exception {
		return value("select " + column + " from company_info where company_info_id = 1");
	}

	public void testOpenTheOnlineShopAndItsSwitches() throws Exception {
		// another company already holds the link address "taken"
		execute("insert ignore into company_info (company_info_id, company_name, superior_username, linkmark, enable_online_defray)"
				+ " values (4100, '别家公司', 'other', 'taken', 0)");
		assertEquals("openOnlineShop", post("/company/companyAction!onlineShopMangerByopen.action", "onlineShopStatus", "open", "linkMark", " "));
		assertEquals("请输入正确的链接地址！", request.getAttribute("operateName"));
		post("/company/companyAction!onlineShopMangerByopen.action", "onlineShopStatus", "open", "linkMark", "taken");
		assertTrue(((String) request.getAttribute("operateName")).contains("已被其他人注册使用"));
		assertEquals("close", company("openonlineshop"));

		assertEquals("openOnlineShop", post("/company/companyAction!onlineShopMangerByopen.action", "onlineShopStatus", "open", "linkMark", "myshop"));
		assertEquals("您已成功开通 e管理-在线订货平台 ", request.getAttribute("operateName"));
		assertEquals("open", company("openonlineshop"));
		assertNotNull(company("openonlinetime"));
		assertEquals("10", company("max_activation_customer"));
		assertEquals("myshop", value("select CONFIG_VALUE from pub_config where CONFIG_KEY = 'SYSTEM.ORDER.ONLINE.DOMAIN.NAME'"));
		assertEquals("myshop", ((CompanyInfo) request.getAttribute("companyInfo")).getLinkmark());

		post("/company/companyAction!onlineShopMangerByclose.action", "onlineShopStatus", "close");
		assertEquals("close", company("openonlineshop"));

		post("/company/companyAction!updateValidatelogin.action", "validatelogin", "no");
		assertEquals("no", company("validatelogin"));
		post("/company/companyAction!updateOnlineDefrayStatus.action", "enableOnlineDefray", "yes");
		assertEquals("1", company("enable_online_defray"));
		assertEquals("openOnlineShop", post("/company/companyAction!updateOnlineRegister.action", "enableOnlineRegister", "yes"));
		assertEquals("1", company("enable_online_register"));
		assertEquals("您已成功<font color=green>启用</font>了客户在线注册功能。", request.getAttribute("operateName"));
	}
}
