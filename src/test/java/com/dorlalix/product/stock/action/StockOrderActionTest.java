package com.dorlalix.product.stock.action;

import com.dorlalix.product.stock.model.StockOrderRecord;
import com.dorlalix.test.ErpTestCase;
import com.opensymphony.xwork2.ActionContext;

import java.util.List;

/** Purchase orders: save with lines (and a prepayment), list and search, details, edit, delete. */
public class StockOrderActionTest extends ErpTestCase {

	private static final String ACTION = "/stock/stockOrderAction!";

	@Override
	protected void setUp() throws Exception {
		super.setUp();
		execute("delete from stock_order_payment_details_record");
		execute("delete from stock_order_payment_record");
		execute("delete from stock_order_details_record");
		execute("delete from stock_order_record");
		assertEquals("success", login("admin", "admin"));
		nextRequest();
	}

	/** The order form as the browser posts it: the header, and the lines as productStr. */
	private String save(String code, String supplier, String products) throws Exception {
		nextRequest();
		request.setParameter("stockOrderRecord.stockOrderCode", code);
		request.setParameter("stockOrderRecord.providedealerId", "7");
		request.setParameter("stockOrderRecord.providedealerName", supplier);
		request.setParameter("stockOrderRecord.stockUserid", "1");
		request.setParameter("stockOrderRecord.stockUsername", "系统管理员");
		request.setParameter("stockOrderRecord.stockDate", "2024-05-10");
		request.setParameter("stockOrderRecord.totalMoney", "100");
		request.setParameter("stockOrderRecord.superiorUsername", "admin");
		request.setParameter("productStr", "{\"products\":[" + products + "]}");
		return run(ACTION + "saveStockOrder.action");
	}

	private static final String SCREWS = "{\"isdepotproduct\":false,\"productName\":\"螺丝\",\"productUnit\":\"盒\",\"indentNumber\":10,\"unitPrice\":10,\"stockMoney\":100}";

	private String orderId(String code) throws Exception {
		return value("select stock_order_record_id from stock_order_record where stock_order_code = '" + code + "'");
	}

	public void testOrdersAreSavedListedEditedAndDeleted() throws Exception {
		assertEquals("stockOrderList", save("PO-1", "华东五金", SCREWS));
		assertEquals("采购记录保存成功", request.getAttribute("operateName"));
		assertEquals("stockOrderList", save("", "南方电子", "{\"isdepotproduct\":false,\"productName\":\"电阻\",\"indentNumber\":100,\"unitPrice\":0.1,\"stockMoney\":10}"));
		assertEquals(2, ((List<?>) request.getAttribute("stockOrderList")).size());
		assertEquals(1, count("select count(*) from stock_order_record where stock_order_code <> 'PO-1' and stock_order_status = 'new'"));
		assertEquals(1, count("select count(*) from stock_order_details_record where product_code = concat('Q_A_Z_M_L_P', stock_order_details_record_id)"
				+ " and product_name = '螺丝' and indent_number = 10 and achieve_stock_number = 0 and superior_username = 'admin'"));
		assertEquals("stockOrderList", save("PO-1", "华东五金", SCREWS));
		assertEquals("采购记录保存失败，您输入的采购单号已存在", request.getAttribute("operateName"));

		// searched by a product, each row is a line
		nextRequest();
		request.setParameter("stockProductName", "螺");
		assertEquals("stockOrderList", run(ACTION + "selectStockOrderList.action"));
		List<StockOrderRecord> rows = (List<StockOrderRecord>) request.getAttribute("stockOrderList");
		assertEquals(1, rows.size());
		assertEquals("PO-1", rows.get(0).getStockOrderCode());
		assertEquals("螺丝", rows.get(0).getProductName());

		// one line changed, one added
		String id = orderId("PO-1");
		String lineId = value("select stock_order_details_record_id from stock_order_details_record where stock_order_record_id = " + id);
		nextRequest();
		request.setParameter("stockOrderRecord.stockOrderRecordId", id);
		request.setParameter("stockOrderRecord.totalMoney", "180");
		request.setParameter("stockOrderRecord.superiorUsername", "admin");
		request.setParameter("productStr", "{\"products\":[{\"stockOrderDetailsRecordId\":" + lineId + ",\"productName\":\"螺丝\",\"indentNumber\":15,"
				+ "\"unitPrice\":10,\"stockMoney\":150},{\"isdepotproduct\":false,\"productName\":\"螺母\",\"indentNumber\":3,\"unitPrice\":10,\"stockMoney\":30}]}");
		assertEquals("stockOrderList", run(ACTION + "updateStockOrder.action"));
		assertEquals("采购订单修改成功", request.getAttribute("operateName"));

		nextRequest();
		request.setParameter("sorid", id);
		assertEquals("stockOrderDetails", run(ACTION + "showStockOrderDetails.action"));
		StockOrderRecord order = ((StockOrderAction) ActionContext.getContext().getActionInvocation().getAction()).getStockOrderRecord();
		assertEquals("180.0000", order.getTotalMoney().toString());
		assertEquals(2, order.getStockOrderDetailsList().size());
		assertEquals(15, order.getStockOrderDetailsList().get(0).getIndentNumber().intValue());

		// every checked order goes
		nextRequest();
		request.setParameter("idList", new String[] { id, orderId(value("select stock_order_code from stock_order_record where stock_order_code <> 'PO-1'")) });
		assertEquals("stockOrderList", run(ACTION + "deleteStockOrders.action"));
		assertEquals("采购订单删除成功", request.getAttribute("operateName"));
		assertEquals(0, count("select count(*) from stock_order_record"));
		assertEquals(0, count("select count(*) from stock_order_details_record"));
	}

	public void testOnlyNewOrdersWithoutPaymentsAreDeletedOrEdited() throws Exception {
		save("PO-1", "华东五金", SCREWS);
		save("PO-2", "华东五金", SCREWS);
		execute("update stock_order_record set stock_order_status = 'partsended' where stock_order_code = 'PO-2'");
		nextRequest();
		request.setParameter("idList", new String[] { orderId("PO-1"), orderId("PO-2") });
		run(ACTION + "deleteStockOrders.action");
		assertEquals("删除失败，只有待采购的订单才能进行删除", request.getAttribute("operateName"));
		assertEquals(2, count("select count(*) from stock_order_record"));

		nextRequest();
		request.setParameter("stockOrderRecord.stockOrderRecordId", orderId("PO-2"));
		request.setParameter("productStr", "{\"products\":[]}");
		run(ACTION + "updateStockOrder.action");
		assertEquals("修改失败，只有待采购的订单才能进行修改", request.getAttribute("operateName"));

		execute("insert into stock_order_payment_details_record (stock_order_payment_details_record_id, stock_order_id)"
				+ " values (1, " + orderId("PO-1") + ")");
		nextRequest();
		request.setParameter("idList", orderId("PO-1"));
		run(ACTION + "deleteStockOrders.action");
		assertEquals("采购订单删除失败，该采购订单已有相关的付款记录关联", request.getAttribute("operateName"));
		assertEquals(2, count("select count(*) from stock_order_record"));
	}

	public void testAnOrderSavedWithAPrepaymentKeepsItUnpaid() throws Exception {
		request.setParameter("hasPayout", "on");
		request.setParameter("payoutStockOrder.paymentType", "现金");
		request.setParameter("payoutDetailsStockOrder.factMoney", "40");
		request.setParameter("stockOrderRecord.stockOrderCode", "PO-9");
		request.setParameter("stockOrderRecord.providedealerName", "华东五金");
		request.setParameter("stockOrderRecord.stockDate", "2024-05-10");
		request.setParameter("stockOrderRecord.totalMoney", "100");
		request.setParameter("stockOrderRecord.superiorUsername", "admin");
		request.setParameter("productStr", "{\"products\":[" + SCREWS + "]}");
		assertEquals("stockOrderList", run(ACTION + "saveStockOrder.action"));
		assertEquals(1, count("select count(*) from stock_order_payment_record where payment_money = 40 and payout_status = 'not-complete'"
				+ " and operation_type = 'stockorder' and stock_order_payment_date = '2024-05-10' and remark = '此款项是在添加订单时同时添加的'"));
		assertEquals(1, count("select count(*) from stock_order_payment_details_record where stock_order_code = 'PO-9' and type = '预付'"
				+ " and stock_order_id = " + orderId("PO-9")));
		assertEquals("0.0000", value("select payout_money from stock_order_record"));
	}
}
