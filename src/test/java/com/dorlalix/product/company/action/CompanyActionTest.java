/*
 * Exercises the company action as admin: reading and editing company 1 with a business licence and
 * a logo upload, the online shop option lists, and opening, closing and toggling the online shop.
 * Uploads are supplied by setting the file fields on the action taken from the proxy before the
 * proxy executes. tearDown deletes the company upload folder so that files written here do not
 * carry into later runs. Results are read both from request attributes and straight from
 * company_info row 1 through the company helper.
 */
package com.dorlalix.product.company.action;

import com.dorlalix.common.util.DeleteFileUtil;
import com.dorlalix.component.config.model.ConfigVO;
import com.dorlalix.component.system.dictionary.mode.DictionaryItemVO;
import com.dorlalix.product.company.model.CompanyInfo;
import com.dorlalix.test.ErpTestCase;
import com.opensymphony.xwork2.ActionContext;
import com.opensymphony.xwork2.ActionProxy;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

public class CompanyActionTest extends ErpTestCase {

	@Override
	protected void setUp() throws Exception {
		super.setUp();
		assertEquals("success", login("admin", "admin"));
	}

	@Override
	protected void tearDown() throws Exception {
		// Removes the whole upload tree the tests write into, including the licence placed for the
		// other company, before the base class tears down.
		DeleteFileUtil.delete("src/main/webapp/upload/company");
		super.tearDown();
	}

	/** Posts the company form with a licence and a logo, as the upload interceptor hands them to the action. */
	private String editCompany(String licenceName) throws Exception {
		// One three-byte temp file serves as both the licence and the logo, so only the file names
		// set below decide whether the type check passes.
		File image = File.createTempFile("upload", ".tmp");
		Files.write(image.toPath(), new byte[] { 1, 2, 3 });
		nextRequest();
		request.setParameter("companyId", "1");
		request.setParameter("company.companyInfoId", "1");
		request.setParameter("company.companyName", "云途商贸");
		request.setParameter("company.linkemail", "boss@localhost");
		// The file fields are set between creating the proxy and executing it, so they are in
		// place when editCompany runs.
		ActionProxy proxy = getActionProxy("/company/companyAction!editCompany.action");
		CompanyAction action = (CompanyAction) proxy.getAction();
		action.setMyFile(image);
		action.setMyFileFileName(licenceName);
		action.setCompanyLogo(image);
		action.setCompanyLogoFileName("logo.png");
		return proxy.execute();
	}

	public void testCompanyInformationWithLicenceAndLogo() throws Exception {
		// another company's licence in the shared upload folder
		File otherLicence = new File("src/main/webapp/upload/company/licence/4100/other.png");
		// The file is filed under another company's folder so the test can check at the end that
		// editing company 1 leaves it where it is.
		otherLicence.getParentFile().mkdirs();
		Files.write(otherLicence.toPath(), new byte[] { 1 });
		assertEquals("CompanyInfo", post("/company/companyAction!getCompanyInfo.action"));
		// Until a licence has been uploaded, the info page points at the placeholder image.
		assertEquals("/commonimages/office/inexistence.jpg", request.getAttribute("companybusinessLicence"));
		assertEquals("yes", request.getAttribute("displayDelete"));
		assertEquals("CompanyEdit", post("/company/companyAction!editCompanyInit.action", "companyId", "1"));
		assertEquals("我的公司", ((CompanyInfo) request.getAttribute("CompanyInfo")).getCompanyName());

		// The .txt licence is refused: the edit page comes back and the company name in the
		// database is unchanged, so nothing from the form is saved when the file check fails.
		assertEquals("CompanyEdit", editCompany("licence.txt"));
		assertEquals("上传失败,文件格式错误,营业执照只允许上传 .GIF、.JPG、.PNG、.BMP 格式的图片!", request.getAttribute("operateName"));
		assertEquals("我的公司", company("company_name"));

		// With a .png name the edit succeeds and the info page is shown. The new name is also
		// copied to department 1, as a later assert checks.
		assertEquals("CompanyInfo", editCompany("licence.png"));
		assertEquals("公司信息修改成功", request.getAttribute("operateName"));
		assertEquals("云途商贸", company("company_name"));
		assertEquals("boss@localhost", company("linkemail"));
		assertEquals("云途商贸", value("select department_name from department_info where department_id = 1"));
		String licence = (String) request.getAttribute("companybusinessLicence");
		// The licence URL sits under company 1's folder, and the same URL is stored in the
		// businessLicence row of file_upload_info.
		assertTrue(licence, licence.startsWith("/upload/company/licence/1/"));
		assertEquals(licence, value("select annex_url from file_upload_info where annex_type = 'businessLicence' and annex_number = '1'"));
		// The logo path kept in company_info is relative to the web root, so the web root is
		// prefixed to find the file.
		assertTrue(new File("src/main/webapp" + company("companylogo")).isFile());
		// The other company's licence is still there, so the save wrote only into company 1's
		// folder.
		assertTrue(otherLicence.isFile());

		assertEquals("CompanyInfo", post("/company/companyAction!deletebusinessLicence.action", "companyId", "1"));
		assertEquals("公司营业执照删除成功！", request.getAttribute("operateName"));
		// Deleting the licence also removes its file_upload_info row.
		assertEquals(0, count("select count(*) from file_upload_info where annex_type = 'businessLicence'"));
	}

	public void testOnlineShopOptions() throws Exception {
		// insert ignore keeps setUp data from failing when an earlier run left this account
		// behind. The account is the single entry of farList asserted below.
		execute("insert ignore into finance_account_record (finance_account_record_id, finance_account_tyoe_code, finance_account_name,"
				+ " superior_username) values (4100, 'suppled', '支付宝账户', 'admin')");
		assertEquals("onlineSysetOptions", post("/company/companyAction!loadOnlineSysetOptions.action"));
		// These lists are read from the value stack rather than from the request, because the
		// action exposes them as properties.
		List<DictionaryItemVO> options = (List<DictionaryItemVO>) ActionContext.getContext().getValueStack().findValue("onlineSysetOptionsList");
		assertEquals(6, options.size());
		assertEquals("hot_search_keyword", options.get(0).getDictionaryId());
		List<ConfigVO> accounts = (List<ConfigVO>) ActionContext.getContext().getValueStack().findValue("onlineDefrayOptionsList");
		assertEquals(2, accounts.size());
		assertEquals(1, ((List) request.getAttribute("farList")).size());

		// The indexed parameters bind into the first element of each list. The two paymentTypes
		// values are stored joined with a comma after each value, giving cash,bank, as asserted
		// below.
		assertEquals("onlineSysetOptions", post("/company/companyAction!saveOnlineSysetOptions.action",
				"onlineSysetOptionsList[0].itemId", "4011", "onlineSysetOptionsList[0].itemValue", "打印纸",
				"onlineDefrayOptionsList[0].configId", "4021", "onlineDefrayOptionsList[0].configValue", "4100",
				"paymentTypes", "cash", "paymentTypes", "bank"));
		assertEquals("配置选项保存成功", request.getAttribute("operateName"));
		assertEquals("打印纸", value("select item_value from dictionary_item where item_id = 4011"));
		assertEquals("4100", value("select CONFIG_VALUE from pub_config where CONFIG_ID = 4021"));
		assertEquals("cash,bank,", value("select CONFIG_VALUE from pub_config where CONFIG_ID = 4023"));
	}

	/**
	 * Reads one column of company 1, the company the admin edits throughout these tests.
	 */
	private String company(String column) throws Exception {
		return value("select " + column + " from company_info where company_info_id = 1");
	}

	public void testOpenTheOnlineShopAndItsSwitches() throws Exception {
		// another company already holds the link address "taken"
		execute("insert ignore into company_info (company_info_id, company_name, superior_username, linkmark, enable_online_defray)"
				+ " values (4100, '别家公司', 'other', 'taken', 0)");
		// A blank link mark is refused with a prompt for a correct address.
		assertEquals("openOnlineShop", post("/company/companyAction!onlineShopMangerByopen.action", "onlineShopStatus", "open", "linkMark", " "));
		assertEquals("请输入正确的链接地址！", request.getAttribute("operateName"));
		// The mark 'taken' belongs to the company inserted above, so this attempt fails on
		// uniqueness.
		post("/company/companyAction!onlineShopMangerByopen.action", "onlineShopStatus", "open", "linkMark", "taken");
		assertTrue(((String) request.getAttribute("operateName")).contains("已被其他人注册使用"));
		// After both refusals the shop is still closed.
		assertEquals("close", company("openonlineshop"));

		// A free mark opens the shop, stamps the opening time, sets the customer activation cap to
		// 10 and writes the mark into the online domain config.
		assertEquals("openOnlineShop", post("/company/companyAction!onlineShopMangerByopen.action", "onlineShopStatus", "open", "linkMark", "myshop"));
		assertEquals("您已成功开通 e管理-在线订货平台 ", request.getAttribute("operateName"));
		assertEquals("open", company("openonlineshop"));
		assertNotNull(company("openonlinetime"));
		assertEquals("10", company("max_activation_customer"));
		assertEquals("myshop", value("select CONFIG_VALUE from pub_config where CONFIG_KEY = 'SYSTEM.ORDER.ONLINE.DOMAIN.NAME'"));
		assertEquals("myshop", ((CompanyInfo) request.getAttribute("companyInfo")).getLinkmark());

		// Closing sets the status back to close.
		post("/company/companyAction!onlineShopMangerByclose.action", "onlineShopStatus", "close");
		assertEquals("close", company("openonlineshop"));

		post("/company/companyAction!updateValidatelogin.action", "validatelogin", "no");
		assertEquals("no", company("validatelogin"));
		// The yes switch is stored as 1 in enable_online_defray, and the register switch below is
		// stored the same way.
		post("/company/companyAction!updateOnlineDefrayStatus.action", "enableOnlineDefray", "yes");
		assertEquals("1", company("enable_online_defray"));
		assertEquals("openOnlineShop", post("/company/companyAction!updateOnlineRegister.action", "enableOnlineRegister", "yes"));
		assertEquals("1", company("enable_online_register"));
		assertEquals("您已成功<font color=green>启用</font>了客户在线注册功能。", request.getAttribute("operateName"));
	}
}
