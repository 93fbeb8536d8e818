package com.dorlalix.product.report.action;

import com.dorlalix.product.company.man.CompanyInfoMan;
import com.dorlalix.product.depot.model.ProductOutstockRecord;
import com.dorlalix.product.vendition.model.VenditionRecord;
import com.dorlalix.test.ErpTestCase;

import java.io.ByteArrayInputStream;
import java.util.List;
import java.util.Map;

import jxl.Sheet;
import jxl.Workbook;

/** One order from entry through shipment to receipt, as the reports and the company dashboard show it. */
public class AnalyseReportActionTest extends ErpTestCase {

	private static final String TODAY = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());

	@Override
	protected void setUp() throws Exception {
		super.setUp();
		assertEquals("success", login("admin", "admin"));
		nextRequest();
	}

	private void sell() throws Exception {
		execute("insert into finance_account_record (finance_account_record_id, finance_account_name, account_totla_money,"
				+ " superior_username) values (9101, '基本户', 0, 'admin')");
		// the order: 4 pens at 15 and 2 inks at 10, with 27 freight
		request.setParameter("venditionRecord.orderCode", "SO-R1");
		request.setParameter("venditionRecord.orderDate", TODAY);
		request.setParameter("venditionRecord.customerId", "77");
		request.setParameter("venditionRecord.customerFullName", "报表客户");
		request.setParameter("venditionRecord.venditionUserid", "1");
		request.setParameter("venditionRecord.venditionUsername", "系统管理员");
		request.setParameter("venditionRecord.paymentCode", "2");
		request.setParameter("venditionRecord.totalMoney", "107");
		request.setParameter("venditionRecord.superiorUsername", "admin");
		request.setParameter("venditionRecord.venditionAnnexRecord.receiverName", "王先生");
		request.setParameter("productStr", "{\"products\":[{\"productName\":\"钢笔\",\"indentNumber\":4,\"unitPrice\":15,\"venditionMoney\":60},"
				+ "{\"productName\":\"墨水\",\"indentNumber\":2,\"unitPrice\":10,\"venditionMoney\":20}]}");
		assertEquals("venditionList", run("/vendition/venditionAction!saveVendition.action"));
		String id = value("select vendition_record_id from vendition_record where order_code='SO-R1'");
		// the shipment of both lines, as the depot's stock-out saves it
		execute("insert into product_outstock_record (product_outstock_record_id, product_outstock_code, product_outstock_date,"
				+ " vendition_record_id, customer_id, customer_full_name, operation_type, operation_type_code, outstock_username,"
				+ " total_money, gathered_money, productdepotoutstatus, payment_status, order_code, superior_username) values (9201,"
				+ " 'CK-R1', now(), " + id + ", 77, '报表客户', '销售出库', 'vendition_out_depot', '系统管理员', 80, 0, 'complete', 'wait', 'SO-R1', 'admin')");
		execute("insert into product_outstock_details_record (product_outstock_details_record_id, product_outstock_record_id,"
				+ " product_code, product_name, product_number, product_price, total_money, vendition_details_record_id, superior_username)"
				+ " select 9300 + vendition_details_record_id % 100, 9201, product_code, product_name, indent_number, unit_price,"
				+ " vendition_money, vendition_details_record_id, 'admin' from vendition_details_record where vendition_record_id=" + id);
		// 50 collected on it
		nextRequest();
		request.setParameter("venditionGatheringRecord.customerId", "77");
		request.setParameter("venditionGatheringRecord.customerFullName", "报表客户");
		request.setParameter("venditionGatheringRecord.paymentMoney", "50");
		request.setParameter("venditionGatheringRecord.gatheringAccountId", "9101");
		request.setParameter("venditionGatheringRecord.stockOrderPaymentDate", TODAY);
		request.setParameter("productStr", "{\"products\":[{\"productOutstockId\":" + id + ",\"factMoney\":50}]}");
		run("/vendition/venditionGatheringAction!insertVenditionGatheringRecord.action");
		assertEquals("销售收款记录保存成功", request.getAttribute("operateName"));
		nextRequest();
	}

	public void testAnOrderShowsTheSameMoneyInTheReportsTheExportAndTheDashboard() throws Exception {
		sell();
		request.setParameter("firstShow", "true");
		run("/report/analyseReportAction!generateVenditionAnalyseReport.action");
		VenditionRecord order = ((List<VenditionRecord>) request.getAttribute("venditionAnalyseList")).get(0);
		assertEquals("SO-R1", order.getOrderCode());
		assertEquals("107.00", order.getTotalMoney().setScale(2).toString());
		assertEquals("部分收款", order.getPaymentStatusText());

		nextRequest();
		request.setParameter("firstShow", "true");
		run("/report/analyseReportAction!generateFinanceVenditionReport.action");
		VenditionRecord settled = ((List<VenditionRecord>) request.getAttribute("financeVenditionList")).get(0);
		assertEquals("80.0000|50.0000|销售出库", settled.getOutstockTotalMoney() + "|" + settled.getGatheredTotalMoney() + "|" + settled.getOutstockType());

		nextRequest();
		request.setParameter("venditionByCustomerName", "报表");
		request.setParameter("firstShow", "true");
		run("/report/analyseReportAction!generateVenditionByCustomerReport.action");
		List<ProductOutstockRecord> lines = (List<ProductOutstockRecord>) request.getAttribute("venditionByCustomerList");
		assertEquals(2, lines.size());
		nextRequest();
		request.setParameter("venditionByProductName", "墨水");
		request.setParameter("firstShow", "true");
		run("/report/analyseReportAction!generateVenditionByProductReport.action");
		assertEquals(1, ((List<?>) request.getAttribute("venditionByCustomerList")).size());
		nextRequest();
		request.setParameter("firstShow", "true");
		run("/report/analyseReportAction!generateVenditionBySalesmanReport.action");
		VenditionRecord line = ((List<VenditionRecord>) request.getAttribute("venditionBySalesmanList")).get(0);
		assertEquals(line.getVenditionMoney(), line.getOutstockDetailsTotalMoney());

		nextRequest();
		request.setParameter("financeVenditionDateStart", TODAY);
		request.setParameter("financeVenditionDateEnd", TODAY);
		request.setParameter("calctotal", "on");
		getActionProxy("/report/analyseReportAction!exportFinanceVenditionReport.action").execute();
		assertTrue(String.valueOf(response.getHeader("Content-disposition")).startsWith("attachment;filename="));
		Sheet sheet = Workbook.getWorkbook(new ByteArrayInputStream(response.getContentAsByteArray())).getSheet(0);
		assertEquals("SO-R1", sheet.findCell("SO-R1").getContents());
		assertEquals("报表客户", sheet.getCell(0, sheet.findCell("SO-R1").getRow()).getContents());

		// the dashboard's figures, loaded as its page loads them (CompanyInfoMan with the request)
		CompanyInfoMan man = (CompanyInfoMan) applicationContext.getBean("companyInfoMan");
		Map<String, String> funds = man.loadFinanceOperations(request);
		assertEquals("30.0000", funds.get("needGatheringMoney"));
		assertEquals("50.0000", funds.get("accountTotalMoney"));
		assertEquals("107.0000", man.loadTodayBusiness(request).get("todayVenditionTotalMoneyIncrement"));
		assertEquals("1", man.loadVenditionManageNote(request).get("todayVenditionOrderIncrement"));
	}
}
