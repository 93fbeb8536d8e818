/*
 * Records customer receipts for sales in two flows and keeps the related balances in step. The
 * "outstock" flow spreads a receipt over completed outstock records and posts it at once. The
 * "venditionorder" flow first stores a "not-complete" receipt against one sales record and only
 * posts it when completeGatheringVenditionOrder runs. Posting means a header row, detail rows, a
 * finance gathering row linked by reference id and code, and a raise in the gathering account's
 * balance. The delete methods undo these same rows and amounts, and most queries are scoped to the
 * current user's superior username from MyUtils.getUserInfo().
 */
package com.dorlalix.product.vendition.man;

import com.dorlalix.common.man.BaseMan;
import com.dorlalix.common.util.Pages;
import com.dorlalix.component.system.user.man.IPubUserMan;
import com.dorlalix.component.system.user.mode.PubUserVO;
import com.dorlalix.component.util.MyUtils;
import com.dorlalix.product.depot.dao.ProductOutstockRecordDAO;
import com.dorlalix.product.depot.model.ProductOutstockRecord;
import com.dorlalix.product.depot.model.ProductOutstockRecordExample;
import com.dorlalix.product.finance.dao.FinanceAccountRecordDAO;
import com.dorlalix.product.finance.dao.FinanceGatheringRecordDAO;
import com.dorlalix.product.finance.model.FinanceAccountRecord;
import com.dorlalix.product.finance.model.FinanceGatheringRecord;
import com.dorlalix.product.finance.model.FinanceGatheringRecordExample;
import com.dorlalix.product.vendition.dao.VenditionGatheringDetailsRecordDAO;
import com.dorlalix.product.vendition.dao.VenditionGatheringRecordDAO;
import com.dorlalix.product.vendition.dao.VenditionRecordDAO;
import com.dorlalix.product.vendition.model.VenditionGatheringDetailsRecord;
import com.dorlalix.product.vendition.model.VenditionGatheringDetailsRecordExample;
import com.dorlalix.product.vendition.model.VenditionGatheringRecord;
import com.dorlalix.product.vendition.model.VenditionGatheringRecordExample;
import com.dorlalix.product.vendition.model.VenditionRecord;
import com.dorlalix.product.vendition.model.VenditionRecordExample;
import com.dorlalix.util.Toolkit;
import com.dorlalix.util.ToolkitException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

public class VenditionGatheringRecordManImpl extends BaseMan implements
		VenditionGatheringRecordMan {
	/**
	 * Sales records. The venditionorder flow and the code-matched counteract step adjust their
	 * gatheringMoney and validGatheringMoney.
	 */
	private VenditionRecordDAO venditionRecordDAO;
	/**
	 * Gathering accounts. accountTotlaMoney goes up by paymentMoney when a receipt is posted and
	 * down by the same amount when it is deleted.
	 */
	private FinanceAccountRecordDAO financeAccountRecordDAO;
	/**
	 * Outstock records. Their gatheredMoney and paymentStatus ("wait", "part", "entirety") follow
	 * the receipts allocated to them.
	 */
	private ProductOutstockRecordDAO productOutstockRecordDao;
	/**
	 * Finance gathering rows. Deletes find them through referenceId and referenceCode, which hold
	 * the gathering header's id and code.
	 */
	private FinanceGatheringRecordDAO financeGatheringRecordDAO;
	/**
	 * Gathering header rows. Each one carries the operationType that decides which reversal path
	 * the delete methods take.
	 */
	private VenditionGatheringRecordDAO venditionGatheringRecordDAO;
	/**
	 * Gathering detail rows. They link to a header by venditionGatheringId and to a sales or
	 * outstock record through productOutstockId.
	 */
	private VenditionGatheringDetailsRecordDAO venditionGatheringDetailsRecordDAO;
	private IPubUserMan pubUserMan;

	/**
	 * 获取销售订单对应的客户编号
	 * */
	public Integer getTargetCustomerId(VenditionRecord venditionRecord)
			throws Exception {
		// A record with no positive venditionRecordId counts as an outstock-only row. For it the
		// customer comes from outstockCustomerId. For example, id null, customerId 7 and
		// outstockCustomerId 12 give 12, while id 5 and customerId 7 give 7.
		Integer tempCustomerId = venditionRecord.getCustomerId();

		if (venditionRecord.getVenditionRecordId() == null
				|| venditionRecord.getVenditionRecordId().intValue() <= 0) {
			tempCustomerId = venditionRecord.getOutstockCustomerId();
		}

		// A missing or non-positive result is logged and raised as a plain Exception. The load
		// methods that call this rethrow it, so the whole load fails.
		if (tempCustomerId == null || tempCustomerId.intValue() <= 0) {
			logger.error("销售收款初始化时，获取客户ID时失败");
			throw new Exception();
		}
		return tempCustomerId;
	}

	/**
	 * Uses the same fallback rule as getTargetCustomerId, but for the name. When the id is
	 * missing, the nested ProductOutstockRecord must be present, because its name is read without
	 * a null check. A null name is returned as it is.
	 */
	public String getTargetCustomerFullName(VenditionRecord venditionRecord) {
		String tempCustomerFullName = venditionRecord.getCustomerFullName();

		if (venditionRecord.getVenditionRecordId() == null
				|| venditionRecord.getVenditionRecordId().intValue() <= 0) {
			tempCustomerFullName = venditionRecord.getProductOutstockRecord()
					.getCustomerFullName();
		}

		return tempCustomerFullName;
	}

	/**
	 * Returns the sales record id, or outstockVenditionRecordId for rows with no positive id. If
	 * neither is positive, it logs and throws. The load methods store the result as the detail
	 * row's productOutstockId.
	 */
	public Integer getTargerVenditionRecordId(VenditionRecord venditionRecord)
			throws Exception {
		Integer tempVenditionRecordId = venditionRecord.getVenditionRecordId();

		if (venditionRecord.getVenditionRecordId() == null
				|| venditionRecord.getVenditionRecordId().intValue() <= 0) {
			tempVenditionRecordId = venditionRecord
					.getOutstockVenditionRecordId();
		}

		if (tempVenditionRecordId == null || tempVenditionRecordId.intValue() <= 0) {
			logger.error("销售收款初始化时，获取销售ID时失败");
			throw new Exception();
		}
		return tempVenditionRecordId;
	}

	/**
	 * Rows without a positive sales record id get the fixed placeholder "- -" in place of an order
	 * code.
	 */
	public String getTargetOrderCode(VenditionRecord venditionRecord) {
		String tempOrderCode = venditionRecord.getOrderCode();

		if (venditionRecord.getVenditionRecordId() == null
				|| venditionRecord.getVenditionRecordId().intValue() <= 0) {
			tempOrderCode = "- -";
		}

		return tempOrderCode;
	}

	/**
	 * Returns the first label when the record has a positive venditionRecordId and the second
	 * label otherwise.
	 */
	public String getTartgerOutstockType(VenditionRecord venditionRecord) {
		String tempOutstockType = "销售出库";

		if (venditionRecord.getVenditionRecordId() == null
				|| venditionRecord.getVenditionRecordId().intValue() <= 0) {
			tempOutstockType = "其它出库";
		}
		return tempOutstockType;
	}

	/**
	 * The DAO does the filtering and paging, and the result comes back in the given Pages object.
	 */
	public Pages<VenditionGatheringRecord> selectVenditionGatheringList(
			Pages page, VenditionGatheringRecordExample vgrExample) {
		return venditionGatheringRecordDAO.selectVenditionGatheringList(page,
				vgrExample);
	}

	/**
	 * Builds one unsaved detail row for each sales record that still needs gathering, for the
	 * header's customer, and attaches the list to the header. Nothing is written to the database.
	 */
	public void loadGatheringDetailsByOrder(
			VenditionGatheringRecord venditionGatheringRecord) throws Exception {
		try {
			PubUserVO user = MyUtils.getUserInfo();

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("superiorUsername", user.getSuperiorUsername());
			map.put("productDepotOutStatus", "complete");
			map.put("customerId", venditionGatheringRecord.getCustomerId());

			List<VenditionRecord> vrList = venditionRecordDAO
					.selectNeedGatherVenditionList(map);

			List<VenditionGatheringDetailsRecord> vgdrList = new ArrayList<VenditionGatheringDetailsRecord>();

			if (vgdrList == null)
				return;

			// Each row carries the order total, the outstocked total and the amount already
			// gathered, all read straight from the query result.
			for (VenditionRecord vr : vrList) {
				VenditionGatheringDetailsRecord vgdr = new VenditionGatheringDetailsRecord();
				vgdr.setProductOutstockId(getTargerVenditionRecordId(vr));
				vgdr.setProductOutstockCode(getTargetOrderCode(vr));

				vgdr.setOrderTotalMoney(vr.getTotalMoney());
				vgdr.setDealTotalMoney(vr.getOutstockTotalMoney());
				vgdr.setGatheredTotalMoney(vr.getGatheredTotalMoney());

				// The remnant is the outstocked total minus what is already gathered, for example
				// 500 − 200 = 300. Both values must be non-null, since BigDecimal.subtract throws
				// on a null argument.
				vgdr.setDealRemnantMoney(vgdr.getDealTotalMoney().subtract(
						vgdr.getGatheredTotalMoney()));

				vgdrList.add(vgdr);
			}

			venditionGatheringRecord.setVgdrList(vgdrList);
		} catch (Exception e) {
			logger.error("加载新增页面并根据客户显示他所有需要收款的明细时出错", e);
			throw e;
		}
	}

	/**
	 * Loads unsaved detail rows for the chosen sales record ids. It returns "success",
	 * "customer-unsame" or "gathering-noneed", and only the success path fills the header.
	 */
	public String loadGatheringDetailsByVenditionOrder(
			VenditionGatheringRecord venditionGatheringRecord, List<Integer> idList) throws Exception {
		String str = "success";
		try {
			PubUserVO user = MyUtils.getUserInfo();

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("superiorUsername", user.getSuperiorUsername());
			// The whole id list goes in under one key, so the DAO's query decides how the list is
			// matched.
			map.put("venditionRecordId", idList);
			map.put("productDepotOutStatus", "complete");

			List<VenditionRecord> vrList = venditionRecordDAO
					.selectNeedGatherVenditionList(map);
			
			// Every row must resolve to the first row's customer. getTargetCustomerId is used
			// here, so rows using the outstock fallback are compared by their outstock customer.
			// The ids are unboxed to int, which makes != a value comparison.
			if (vrList != null && vrList.size() > 0) {
				int tempCustomerId = getTargetCustomerId(vrList.get(0));
				for (int i = 1; i < vrList.size(); i++) {
					int theCustomerId = getTargetCustomerId(vrList.get(i));

					if (theCustomerId != tempCustomerId)
						return "customer-unsame";
				}
			} else {
				// An empty or null result leaves the header untouched and tells the caller there
				// is nothing to gather.
				return "gathering-noneed";
			}

			// The header's customer id and name come from the first row. The loop above has
			// already made sure all rows share that customer.
			venditionGatheringRecord
					.setCustomerId(getTargetCustomerId(vrList.get(0)));
			venditionGatheringRecord
					.setCustomerFullName(getTargetCustomerFullName(vrList.get(0)));

			List<VenditionGatheringDetailsRecord> vgdrList = new ArrayList<VenditionGatheringDetailsRecord>();

			for (VenditionRecord vr : vrList) {
				VenditionGatheringDetailsRecord vgdr = new VenditionGatheringDetailsRecord();
				vgdr.setProductOutstockId(getTargerVenditionRecordId(vr));
				vgdr.setProductOutstockCode(getTargetOrderCode(vr));

				vgdr.setOrderTotalMoney(vr.getTotalMoney());
				vgdr.setDealTotalMoney(vr.getOutstockTotalMoney());
				vgdr.setGatheredTotalMoney(vr.getGatheredTotalMoney());

				// Remnant works as in loadGatheringDetailsByOrder: outstocked total minus
				// gathered. Both values must be non-null.
				vgdr.setDealRemnantMoney(vgdr.getDealTotalMoney().subtract(
						vgdr.getGatheredTotalMoney()));

				vgdrList.add(vgdr);
			}

			venditionGatheringRecord.setVgdrList(vgdrList);
		} catch (Exception e) {
			logger.error("通过销售订单记录来加载收款明细时出错", e);
			throw e;
		}

		return str;
	}

	/**
	 * Returns true when the code is already used within the given superior username, and false
	 * when no row matches. A true result means the code is taken.
	 */
	public boolean checkVenditionGatheringCode(String code,
			String superiorUsername) {
		boolean flag = true;
		VenditionGatheringRecordExample gathExample = new VenditionGatheringRecordExample();
		VenditionGatheringRecordExample.Criteria gathCriteria = gathExample.createCriteria();
		gathCriteria.andVenditionGatheringCodeEqualTo(code);
		gathCriteria.andSuperiorUsernameEqualTo(superiorUsername);
		List<VenditionGatheringRecord> list = venditionGatheringRecordDAO
				.selectByExample(gathExample);
		if (list == null || list.size() == 0) {
			flag = false;
		}
		return flag;
	}

	/**
	 * Posts an outstock-type receipt built from a sales-record selection. It inserts the header
	 * and its details, spreads each detail's factMoney over that sales record's completed outstock
	 * rows, adds a finance row and raises the account balance. It returns a status string in place
	 * of throwing for code problems.
	 */
	public String insertVenditionGatheringRecordByOrder(
			VenditionGatheringRecord venditionGatheringRecord,
			String productStr) {
		String str = "success";

		try {
			PubUserVO user = MyUtils.getUserInfo();
			String code = venditionGatheringRecord
					.getVenditionGatheringCode();
			// A code supplied by the caller is rejected if it already exists. A blank code is
			// taken from the "finance_gathering_code" generator, and an empty result is reported
			// as "generateCodeTimeOut".
			if (code != null && !"".equals(code)) {
				boolean flag = checkVenditionGatheringCode(code,
						user.getSuperiorUsername());
				if (flag) {
					return "codeExists";
				}
			} else {
				code = Toolkit.getInstance().generateCode("finance_gathering_code",
						user.getSuperiorUsername());
				if (code == null || "".equals(code)) {
					return "generateCodeTimeOut";
				}
			}
			code = code.trim();

			// The header id is taken from the named key sequence before the insert, because each
			// detail row needs it as its venditionGatheringId.
			int venditionGatheringId = Toolkit.getInstance().getNextKey(
					"venditionGatheringRecordIndex");
			venditionGatheringRecord
					.setVenditionGatheringId(venditionGatheringId);
			venditionGatheringRecord.setVenditionGatheringCode(code);
			venditionGatheringRecord.setSuperiorUsername(user
					.getSuperiorUsername());

			venditionGatheringRecord.setOperationType("outstock");
			venditionGatheringRecord.setOperationPerson(user.getSysUsersName());
			venditionGatheringRecord.setOperationPersonId(user.getId());
			// The header is stored as already "complete-done". Deletion therefore treats it as
			// posted and reverses the finance row and account balance.
			venditionGatheringRecord.setGatheringStatus("complete-done");

			venditionGatheringRecordDAO.insert(venditionGatheringRecord);

			// productStr must be a JSON object with a "products" array. json-lib's toBean maps
			// each element onto a VenditionGatheringDetailsRecord, so the property names must
			// match that bean.
			JSONObject jo = JSONObject.fromString(productStr);

			JSONArray ja = (JSONArray) jo.get("products");

			for (Object temp : ja) {
				VenditionGatheringDetailsRecord product = (VenditionGatheringDetailsRecord) JSONObject
						.toBean((JSONObject) temp,
								VenditionGatheringDetailsRecord.class);
				// Each detail gets its own key from a separate sequence. It also gets the header's
				// id and code, the current time and the receivable type label.
				Integer VenditionGatheringDetailsRecordId = Toolkit
						.getInstance().getNextKey(
								"VenditionGatheringDetailsRecordIndex");
				product.setVenditionGatheringDetailsRecordId(VenditionGatheringDetailsRecordId);
				product.setVenditionGatheringId(venditionGatheringId);
				product.setTime(new Date());
				product.setType("应收");
				product.setVenditionGatheringDetailsCode(code);
				product.setSuperiorUsername(user.getSuperiorUsername());

				venditionGatheringDetailsRecordDAO.insert(product);

				// In this flow productOutstockId holds a sales record id. It is matched against
				// the outstock rows' venditionRecordId to find every completed outstock of that
				// sale.
				ProductOutstockRecordExample porExample = new ProductOutstockRecordExample();
				ProductOutstockRecordExample.Criteria porCriteria = porExample
						.createCriteria();
				porCriteria.andSuperiorUsernameEqualTo(user
						.getSuperiorUsername());
				porCriteria.andVenditionRecordIdEqualTo(product
						.getProductOutstockId());
				porCriteria.andProductdepotoutstatusEqualTo("complete");

				List<ProductOutstockRecord> porList = productOutstockRecordDao
						.selectByExample(porExample);

				// factMoney is the amount still to spread. Rows are filled in the order the DAO
				// returns them, each up to its unpaid balance.
				BigDecimal factMoney = product.getFactMoney();

				for (ProductOutstockRecord por : porList) {
					if (!("complete".equals(por.getProductdepotoutstatus()))) {
						continue;
					}

					BigDecimal outstockTotalMoney = por.getTotalMoney();
					// A null total or a null gathered amount counts as zero. The unpaid balance is
					// then total minus gathered.
					if (outstockTotalMoney == null) {
						outstockTotalMoney = BigDecimal.ZERO;
					}

					BigDecimal outstockGatheredMoney = por.getGatheredMoney();
					if (outstockGatheredMoney == null) {
						outstockGatheredMoney = BigDecimal.ZERO;
					}

					BigDecimal leftGatherMoney = outstockTotalMoney
							.subtract(outstockGatheredMoney);

					// Example with factMoney 300. Row A has 200 total and 50 gathered, so 150 is
					// left; it becomes fully gathered at 200 and factMoney drops to 150. Row B has
					// 400 total and 0 gathered; it gets 150. factMoney then goes to 150 − 400 =
					// −250, so the next row hits the else branch and the loop stops.
					if (factMoney.floatValue() > 0) {
						BigDecimal minus = factMoney.subtract(leftGatherMoney);
						if (minus.floatValue() >= 0) {
							por.setGatheredMoney(outstockGatheredMoney
									.add(leftGatherMoney));
						} else {
							por.setGatheredMoney(outstockGatheredMoney
									.add(factMoney));
						}
					} else {
						break;
					}

					// The whole unpaid balance is always subtracted, even when less was applied.
					// The value can go negative, and that ends the loop on the next row.
					factMoney = factMoney.subtract(leftGatherMoney);

					BigDecimal nowGatheredMoney = por.getGatheredMoney();

					// Status comes from the new gathered amount: "wait" at or below zero, "part"
					// between zero and the total, and "entirety" at or above the total. The
					// comparisons use float values.
					String nowPaymentStatus = null;
					if (nowGatheredMoney.floatValue() <= 0) {
						nowPaymentStatus = "wait";
					} else if (nowGatheredMoney.floatValue() > 0
							&& nowGatheredMoney.floatValue() < outstockTotalMoney
									.floatValue()) {
						nowPaymentStatus = "part";
					} else if (nowGatheredMoney.floatValue() >= outstockTotalMoney
							.floatValue()) {
						nowPaymentStatus = "entirety";
					}
					por.setPaymentStatus(nowPaymentStatus);
					// The selective update writes only the non-null fields of the row. Here those
					// are the new gathered amount and status, plus the values already loaded.
					productOutstockRecordDao.updateByPrimaryKeySelective(por);
				}
			}

			// One finance gathering row mirrors the whole receipt. Its code is "GR" followed by
			// the current epoch milliseconds.
			FinanceGatheringRecord financeGatheringRecord = new FinanceGatheringRecord();
			int financeGatheringRecordId = Toolkit.getInstance().getNextKey(
					"FinanceGatheringRecordIndex");
			financeGatheringRecord.setFinanceGatheringRecordId(financeGatheringRecordId);
			financeGatheringRecord.setFinanceGatheringCode("GR"
					+ new Date().getTime());
			// The header's id and code go into referenceId and referenceCode. The delete methods
			// use exactly these two fields to find the finance row again.
			financeGatheringRecord
					.setReferenceId(venditionGatheringRecord.getVenditionGatheringId());
			financeGatheringRecord.setReferenceCode(venditionGatheringRecord
					.getVenditionGatheringCode());
			financeGatheringRecord.setPaymentType(venditionGatheringRecord
					.getPayment());
			financeGatheringRecord
					.setPaymentTypeCode(venditionGatheringRecord.getPaymentCode());
			financeGatheringRecord.setPaymentOperationType("销售收款");
			financeGatheringRecord
					.setPaymentOperationTypeCode("vendition_gathering");
			financeGatheringRecord.setGatheringMoney(venditionGatheringRecord.getPaymentMoney());
			financeGatheringRecord.setPayoutId(venditionGatheringRecord.getCustomerId());
			financeGatheringRecord.setPayoutCode("");
			financeGatheringRecord.setPayoutSide(venditionGatheringRecord.getCustomerFullName());
			financeGatheringRecord.setGatheringDate(venditionGatheringRecord.getStockOrderPaymentDate());
			financeGatheringRecord.setRemark(venditionGatheringRecord.getRemark());
			financeGatheringRecord.setSuperiorUsername(user.getSuperiorUsername());
			financeGatheringRecord.setGatheringAccountId(venditionGatheringRecord.getGatheringAccountId());
			financeGatheringRecord.setGatheringAccount(venditionGatheringRecord.getGatheringAccount());
			financeGatheringRecord.setOperationType("outstock");
			financeGatheringRecord.setOperationTime(new Date());
			financeGatheringRecord.setOperationPerson(user.getSysUsersName());
			financeGatheringRecord.setOperationPersonId(user.getId());

			financeGatheringRecordDAO.insert(financeGatheringRecord);

			// The gathering account must exist, because its balance is read without a null check.
			// The balance then rises by the header's paymentMoney, not by the sum of the detail
			// rows.
			FinanceAccountRecord far = financeAccountRecordDAO
					.selectByPrimaryKey(venditionGatheringRecord.getGatheringAccountId());

			BigDecimal nowAccountTotlaMoney = far.getAccountTotlaMoney().add(
					venditionGatheringRecord.getPaymentMoney());

			far.setAccountTotlaMoney(nowAccountTotlaMoney);

			financeAccountRecordDAO.updateByPrimaryKeySelective(far);
		} catch (ToolkitException e) {
			str = "fail";
			logger.error("保存通过销售订单的方式加载的销售收款记录时出错", e);
			throw e;
		}

		return str;
	}

	/**
	 * Deletes each listed receipt and reverses its effects, using the path chosen by
	 * operationType. Ids whose header is missing are skipped. A failure partway stops the loop,
	 * and the ids already processed stay deleted unless an outer transaction rolls them back.
	 */
	public String deleteVenditionGatheringRecordsByOrder(List<Integer> idList)
			throws Exception {
		String str = "success";
		try {
			String superiorUsername = MyUtils.getUserInfo()
					.getSuperiorUsername();

			for (Integer id : idList) {
				VenditionGatheringRecord temp = selectVGRWidthDetails(id);

				if (temp == null) {
					continue;
				}

				// Headers other than "venditionorder" reverse the spread made by
				// insertVenditionGatheringRecordByOrder. They take each detail's factMoney back
				// off that sale's completed outstock rows, in DAO order.
				if (!"venditionorder".equals(temp.getOperationType())) {
					for (VenditionGatheringDetailsRecord vgdr : temp
							.getVgdrList()) {
						ProductOutstockRecordExample porExample = new ProductOutstockRecordExample();
						ProductOutstockRecordExample.Criteria porCriteria = porExample
								.createCriteria();
						porCriteria
								.andVenditionRecordIdEqualTo(vgdr.getProductOutstockId());
						porCriteria
								.andProductdepotoutstatusEqualTo("complete");
						porCriteria.andSuperiorUsernameEqualTo(superiorUsername);
						List<ProductOutstockRecord> porList = productOutstockRecordDao
								.selectByExample(porExample);
						BigDecimal gatheredFactMoney = vgdr.getFactMoney();
						for (ProductOutstockRecord por : porList) {
							BigDecimal outstockGatheredMoney = por
									.getGatheredMoney();

							if (outstockGatheredMoney == null) {
								outstockGatheredMoney = BigDecimal.ZERO;
							}

							// Rows with nothing gathered are skipped, so the amount is taken only
							// from rows that received money.
							if (outstockGatheredMoney.floatValue() <= 0)
								continue;

							// Example with factMoney 300. Row A has 200 gathered; 300 − 200 ≥ 0,
							// so A drops to 0 and 100 remains. Row B has 150 gathered; 100 − 150 <
							// 0, so B drops to 50 and the remainder becomes −50. Any further row
							// then breaks out of the loop.
							if (gatheredFactMoney.floatValue() > 0) {
								BigDecimal minus = gatheredFactMoney
										.subtract(outstockGatheredMoney);
								if (minus.floatValue() >= 0) {
									por.setGatheredMoney(BigDecimal.ZERO);
								} else {
									por.setGatheredMoney(outstockGatheredMoney
											.subtract(gatheredFactMoney));
								}

								gatheredFactMoney = gatheredFactMoney
										.subtract(outstockGatheredMoney);
							} else {
								break;
							}

							// The status rule matches the insert: "wait" at zero or below, "part"
							// below the total, "entirety" at or above it.
							BigDecimal outstockTotalMoney = por.getTotalMoney();
							BigDecimal nowGatheredMoney = por.getGatheredMoney();

							String nowPaymentStatus = null;
							if (nowGatheredMoney.floatValue() <= 0) {
								nowPaymentStatus = "wait";
							} else if (nowGatheredMoney.floatValue() > 0
									&& nowGatheredMoney.floatValue() < outstockTotalMoney
											.floatValue()) {
								nowPaymentStatus = "part";
							} else if (nowGatheredMoney.floatValue() >= outstockTotalMoney
									.floatValue()) {
								nowPaymentStatus = "entirety";
							}
							por.setPaymentStatus(nowPaymentStatus);

							productOutstockRecordDao
									.updateByPrimaryKeySelective(por);
						}

						// A positive remainder means the outstock rows held less gathered money
						// than the detail recorded. The method then logs the header id and throws
						// before this header's rows are deleted.
						if (gatheredFactMoney.floatValue() > 0) {
							logger.error("删除收款记录时出错了，收款金额按序扣除后还没有扣完，对应的销售收款记录ID为"
									+ id);
							throw new Exception();
						}
					}
				} else {
					// A "venditionorder" receipt changed the sales record only if it was
					// completed. In that case its paymentMoney is taken off both gatheringMoney
					// and validGatheringMoney, and null values count as zero.
					if(!("not-complete".equals(temp.getGatheringStatus()))) {
						VenditionGatheringDetailsRecord vgdr = null;
						List<VenditionGatheringDetailsRecord> vgdrList = temp.getVgdrList();
						// The first detail row gives the sales record id. Returning "fail" here
						// ends the whole call, leaving any later ids unprocessed.
						if (vgdrList == null || vgdrList.size() <= 0) {
							return "fail";
						} else {
							vgdr = vgdrList.get(0);
						}
						
						VenditionRecord venditionRecord = venditionRecordDAO.selectByPrimaryKey(vgdr.getProductOutstockId());
						
						if (venditionRecord == null)
							return "fail";
						
						BigDecimal gatheringMoney = venditionRecord.getGatheringMoney();
						if (gatheringMoney == null) {
							gatheringMoney = new BigDecimal(0);
						}
								
						BigDecimal validGatheringMoney = venditionRecord.getValidGatheringMoney();
						if(validGatheringMoney == null) {
							validGatheringMoney = new BigDecimal(0);
						}
						
						venditionRecord.setGatheringMoney(gatheringMoney.subtract(temp.getPaymentMoney()));
						venditionRecord.setValidGatheringMoney(validGatheringMoney.subtract(temp.getPaymentMoney()));
						
						venditionRecordDAO.updateByPrimaryKeySelective(venditionRecord);
					}
				}

				// Details go first, then the header, both limited to the current superior
				// username. temp still holds the loaded values that the finance reversal below
				// needs.
				VenditionGatheringDetailsRecordExample vgdrExample = new VenditionGatheringDetailsRecordExample();
				VenditionGatheringDetailsRecordExample.Criteria vgdrCriteria = vgdrExample
						.createCriteria();
				vgdrCriteria.andVenditionGatheringIdEqualTo(id);
				vgdrCriteria.andSuperiorUsernameEqualTo(superiorUsername);
				venditionGatheringDetailsRecordDAO.deleteByExample(vgdrExample);

				VenditionGatheringRecordExample vgrExample = new VenditionGatheringRecordExample();
				VenditionGatheringRecordExample.Criteria vgrCriteria = vgrExample
						.createCriteria();
				vgrCriteria.andVenditionGatheringIdEqualTo(id);
				vgrCriteria.andSuperiorUsernameEqualTo(superiorUsername);
				venditionGatheringRecordDAO.deleteByExample(vgrExample);

				// Only completed receipts were posted. For those, the linked finance row is
				// deleted and the account balance is lowered by the header's paymentMoney.
				if(!("not-complete".equals(temp.getGatheringStatus()))) {
					FinanceGatheringRecordExample fgrExample = new FinanceGatheringRecordExample();
					FinanceGatheringRecordExample.Criteria fgrCriteria = fgrExample
							.createCriteria();
					fgrCriteria.andSuperiorUsernameEqualTo(superiorUsername);
					fgrCriteria.andReferenceIdEqualTo(temp.getVenditionGatheringId());
					fgrCriteria.andReferenceCodeEqualTo(temp.getVenditionGatheringCode());
					financeGatheringRecordDAO.deleteByExample(fgrExample);

					FinanceAccountRecord far = financeAccountRecordDAO
							.selectByPrimaryKey(temp.getGatheringAccountId());

					BigDecimal nowAccountTotlaMoney = far
							.getAccountTotlaMoney().subtract(
									temp.getPaymentMoney());

					far.setAccountTotlaMoney(nowAccountTotlaMoney);

					financeAccountRecordDAO
							.updateByPrimaryKeySelective(far);
				}
			}
		} catch (Exception e) {
			str = "fail";
			logger.error("删除通过销售订单加载并保存的收款记录时出错", e);
			throw e;
		}
		return str;
	}

	/**
	 * Returns null when no header has this key. Otherwise it attaches every detail row with this
	 * venditionGatheringId; the detail query has no tenant filter.
	 */
	public VenditionGatheringRecord selectVGRWidthDetails(int id) {
		VenditionGatheringRecord vgr = venditionGatheringRecordDAO.selectByPrimaryKey(id);
		if (vgr != null) {
			VenditionGatheringDetailsRecordExample vgdrExample = new VenditionGatheringDetailsRecordExample();
			VenditionGatheringDetailsRecordExample.Criteria vgdrCriteria = vgdrExample
					.createCriteria();
			vgdrCriteria.andVenditionGatheringIdEqualTo(id);
			List<VenditionGatheringDetailsRecord> vgdrList = venditionGatheringDetailsRecordDAO
					.selectByExample(vgdrExample);
			vgr.setVgdrList(vgdrList);
		}
		return vgr;
	}

	/**
	 * Fills the advance-receipt form objects from the sales record: customer name, the sales id
	 * and code as productOutstockId and productOutstockCode, and the order total. Nothing is
	 * saved, and it returns "success" even when the record is missing.
	 */
	public String insertGatherVenditionOrderInit(Integer venditionRecordId,
			VenditionGatheringRecord gatherVenditionOrder,
			VenditionGatheringDetailsRecord gatherDetailsVenditionOrder) {
		String str = "success";

		VenditionRecord venditionRecord = venditionRecordDAO
				.selectByPrimaryKey(venditionRecordId);
		if (venditionRecord != null) {
			gatherVenditionOrder.setCustomerFullName(venditionRecord
					.getCustomerFullName());

			gatherDetailsVenditionOrder.setProductOutstockId(venditionRecord
					.getVenditionRecordId());
			gatherDetailsVenditionOrder.setProductOutstockCode(venditionRecord
					.getOrderCode());
			gatherDetailsVenditionOrder.setDealTotalMoney(venditionRecord
					.getTotalMoney());
		}
		return str;
	}

	/**
	 * Saves a "venditionorder" receipt as "not-complete" with a single detail row. It changes no
	 * finance row, account balance or sales record amount, because completeGatheringVenditionOrder
	 * does those later.
	 */
	public String insertGatherVenditionOrder(
			VenditionGatheringRecord gatherVenditionOrder,
			VenditionGatheringDetailsRecord gatherDetailsVenditionOrder) {
		String str = "success";

		try {
			VenditionRecord venditionRecord = venditionRecordDAO
					.selectByPrimaryKey(gatherDetailsVenditionOrder
							.getProductOutstockId());
			if (venditionRecord == null)
				return "fail";

			// The DAO's validOnlieDefrayOrder check decides whether this sales record can take the
			// receipt. A false result returns "onlieDefrayInvalid" before anything is saved.
			boolean bool = venditionRecordDAO
					.validOnlieDefrayOrder(venditionRecord);

			if (!bool) {
				return "onlieDefrayInvalid";
			}

			PubUserVO user = MyUtils.getUserInfo();

			String code = gatherVenditionOrder.getVenditionGatheringCode();
			if (code != null && !"".equals(code)) {
				boolean flag = checkVenditionGatheringCode(code,
						user.getSuperiorUsername());
				if (flag) {
					return "codeExists";
				}
			} else {
				code = Toolkit.getInstance().generateCode("finance_gathering_code",
						user.getSuperiorUsername());
				if (code == null || "".equals(code)) {
					return "generateCodeTimeOut";
				}
			}
			code = code.trim();

			int venditionGatheringId = Toolkit.getInstance().getNextKey(
					"venditionGatheringRecordIndex");
			gatherVenditionOrder.setVenditionGatheringId(venditionGatheringId);
			// Customer and salesperson fields are copied from the stored sales record, not from
			// the request.
			gatherVenditionOrder.setCustomerId(venditionRecord.getCustomerId());
			gatherVenditionOrder.setVenditionGatheringCode(code);
			gatherVenditionOrder
					.setCustomerFullName(venditionRecord.getCustomerFullName());
			gatherVenditionOrder.setVenditionUserid(venditionRecord
					.getVenditionUserid());
			gatherVenditionOrder.setVenditionUsername(venditionRecord
					.getVenditionUsername());
			// The header's paymentMoney equals the detail's factMoney, and agionMoney is set to
			// zero.
			gatherVenditionOrder
					.setPaymentMoney(gatherDetailsVenditionOrder.getFactMoney());
			gatherVenditionOrder.setAgionMoney(new BigDecimal(0));
			gatherVenditionOrder.setSuperiorUsername(user.getSuperiorUsername());
			gatherVenditionOrder.setOperationType("venditionorder");
			gatherVenditionOrder.setOperationPerson(user.getSysUsersName());
			gatherVenditionOrder.setOperationPersonId(user.getId());
			gatherVenditionOrder.setGatheringStatus("not-complete");

			venditionGatheringRecordDAO.insert(gatherVenditionOrder);

			Integer VenditionGatheringDetailsRecordId = Toolkit.getInstance()
					.getNextKey("VenditionGatheringDetailsRecordIndex");
			gatherDetailsVenditionOrder
					.setVenditionGatheringDetailsRecordId(VenditionGatheringDetailsRecordId);
			gatherDetailsVenditionOrder
					.setVenditionGatheringId(venditionGatheringId);
			gatherDetailsVenditionOrder.setTime(new Date());
			// This type label marks the row as an advance receipt. hasGatheredMoneyWithoutBefore
			// leaves such rows out of its count.
			gatherDetailsVenditionOrder.setType("预收");
			gatherDetailsVenditionOrder
					.setVenditionGatheringDetailsCode(code);
			// balanceMoney starts equal to factMoney. The deal total is then replaced by the sales
			// record's own total.
			gatherDetailsVenditionOrder
					.setBalanceMoney(gatherDetailsVenditionOrder.getFactMoney());
			gatherDetailsVenditionOrder.setDealTotalMoney(venditionRecord
					.getTotalMoney());

			// Remnant is the sales total minus this receipt, for example 1000 − 300 = 700. It does
			// not count earlier receipts against the same order.
			BigDecimal dealRemnantMoney = gatherDetailsVenditionOrder
					.getDealTotalMoney().subtract(
							gatherDetailsVenditionOrder.getFactMoney());
			gatherDetailsVenditionOrder.setDealRemnantMoney(dealRemnantMoney);
			gatherDetailsVenditionOrder.setOrderTotalMoney(venditionRecord
					.getTotalMoney());
			gatherDetailsVenditionOrder.setSuperiorUsername(user
					.getSuperiorUsername());

			venditionGatheringDetailsRecordDAO
					.insert(gatherDetailsVenditionOrder);
		} catch (ToolkitException e) {
			str = "fail";
			logger.error("保存销售订单收款记录时出错", e);
			throw e;
		}

		return str;
	}

	/**
	 * Posts a stored "not-complete" receipt. It marks it "complete-done", refreshes its detail's
	 * time, raises the account balance and the sales record's gathered amounts, and inserts the
	 * finance row.
	 */
	public String completeGatheringVenditionOrder(
			VenditionGatheringRecord venditionGatheringRecord) throws Exception {
		String str = "success";
		try {

			VenditionGatheringRecord oldRecord = venditionGatheringRecordDAO
					.selectByPrimaryKey(venditionGatheringRecord
							.getVenditionGatheringId());

			// A receipt that is already completed returns null rather than a status string. The
			// stored header must exist, since its status is read without a null check.
			if (!("not-complete".equals(oldRecord.getGatheringStatus()))) {
				return null;
			}

			// The request header must carry a non-empty detail list. Only the first detail is
			// used, and get(0) throws on an empty list.
			VenditionGatheringDetailsRecord venditionGatheringDetailsRecord = (VenditionGatheringDetailsRecord) venditionGatheringRecord
					.getVgdrList().get(0);

			if (venditionGatheringDetailsRecord == null)
				return "fail";

			PubUserVO user = MyUtils.getUserInfo();

			// paymentMoney is reset from the detail's factMoney. That same amount then drives the
			// account, the sales record and the finance row.
			venditionGatheringRecord
					.setPaymentMoney(venditionGatheringDetailsRecord
							.getFactMoney());
			venditionGatheringRecord.setOperationPersonId(user.getId());
			venditionGatheringRecord.setOperationPerson(user.getSysUsersName());
			venditionGatheringRecord.setGatheringStatus("complete-done");

			// The selective update writes only the non-null request fields. Values not sent keep
			// their stored state.
			venditionGatheringRecordDAO
					.updateByPrimaryKeySelective(venditionGatheringRecord);

			venditionGatheringDetailsRecord.setTime(new Date());

			venditionGatheringDetailsRecordDAO
					.updateByPrimaryKeySelective(venditionGatheringDetailsRecord);

			FinanceAccountRecord far = financeAccountRecordDAO
					.selectByPrimaryKey(venditionGatheringRecord
							.getGatheringAccountId());

			BigDecimal nowAccountTotlaMoney = far.getAccountTotlaMoney().add(
					venditionGatheringRecord.getPaymentMoney());

			far.setAccountTotlaMoney(nowAccountTotlaMoney);

			financeAccountRecordDAO.updateByPrimaryKeySelective(far);
			
			// The sales record named by the detail's productOutstockId gains paymentMoney in both
			// gatheringMoney and validGatheringMoney, with null counted as zero. Example: 200 +
			// 300 = 500.
			VenditionRecord venditionRecord = venditionRecordDAO.selectByPrimaryKey(venditionGatheringDetailsRecord.getProductOutstockId());
			BigDecimal gatheringMoney = venditionRecord.getGatheringMoney();
			if (gatheringMoney == null) {
				gatheringMoney = new BigDecimal(0);
			}
					
			BigDecimal validGatheringMoney = venditionRecord.getValidGatheringMoney();
			if(validGatheringMoney == null) {
				validGatheringMoney = new BigDecimal(0);
			}
			
			venditionRecord.setGatheringMoney(gatheringMoney.add(venditionGatheringRecord.getPaymentMoney()));
			venditionRecord.setValidGatheringMoney(validGatheringMoney.add(venditionGatheringRecord.getPaymentMoney()));
			venditionRecordDAO.updateByPrimaryKeySelective(venditionRecord);

			FinanceGatheringRecord financeGatheringRecord = new FinanceGatheringRecord();
			int financeGatheringRecordId = Toolkit.getInstance().getNextKey(
					"FinanceGatheringRecordIndex");
			financeGatheringRecord.setFinanceGatheringRecordId(financeGatheringRecordId);
			financeGatheringRecord.setFinanceGatheringCode("GR"
					+ new Date().getTime());
			// Reference id, reference code and customer come from the stored header, because the
			// request object may not carry them. Payment, account, date and remark come from the
			// request.
			financeGatheringRecord.setReferenceId(oldRecord
					.getVenditionGatheringId());
			financeGatheringRecord.setReferenceCode(oldRecord
					.getVenditionGatheringCode());
			financeGatheringRecord.setPaymentType(venditionGatheringRecord
					.getPayment());
			financeGatheringRecord
					.setPaymentTypeCode(venditionGatheringRecord.getPaymentCode());
			financeGatheringRecord.setPaymentOperationType("销售预收");
			financeGatheringRecord
					.setPaymentOperationTypeCode("vendition_gathering");
			financeGatheringRecord.setGatheringMoney(venditionGatheringRecord
					.getPaymentMoney());
			financeGatheringRecord.setPayoutId(oldRecord.getCustomerId());
			financeGatheringRecord.setPayoutCode("");
			financeGatheringRecord.setPayoutSide(oldRecord.getCustomerFullName());
			financeGatheringRecord.setGatheringDate(venditionGatheringRecord
					.getStockOrderPaymentDate());
			financeGatheringRecord.setRemark(venditionGatheringRecord.getRemark());
			financeGatheringRecord.setSuperiorUsername(user.getSuperiorUsername());
			financeGatheringRecord
					.setGatheringAccountId(venditionGatheringRecord.getGatheringAccountId());
			financeGatheringRecord.setGatheringAccount(venditionGatheringRecord
					.getGatheringAccount());
			financeGatheringRecord.setOperationType("venditionorder");
			financeGatheringRecord.setOperationTime(new Date());
			financeGatheringRecord.setOperationPerson(user.getSysUsersName());
			financeGatheringRecord.setOperationPersonId(user.getId());

			financeGatheringRecordDAO.insert(financeGatheringRecord);
		} catch (Exception e) {
			str = "fail";
			logger.error("完成预收款时出错", e);
			throw e;
		}
		return str;
	}

	/**
	 * Deletes one "venditionorder" receipt by header key. Completed receipts also have their
	 * account balance, finance row and sales record amounts reversed.
	 */
	public String deleteGatherVenditionOrderById(Integer venditionGatheringId)
			throws Exception {
		String str = "success";
		try {
			VenditionGatheringRecord vgr = venditionGatheringRecordDAO
					.selectByPrimaryKey(venditionGatheringId);
			
			VenditionGatheringDetailsRecord vgdr = null;
			VenditionGatheringDetailsRecordExample vgdrExample = new VenditionGatheringDetailsRecordExample();
			VenditionGatheringDetailsRecordExample.Criteria vgdrCriteria = vgdrExample.createCriteria();
			vgdrCriteria.andVenditionGatheringIdEqualTo(venditionGatheringId);
			List<VenditionGatheringDetailsRecord> vgdrList = venditionGatheringDetailsRecordDAO.selectByExample(vgdrExample);
			
			// The detail row and its sales record must both exist. Otherwise it returns "fail"
			// before anything is deleted.
			if (vgdrList == null || vgdrList.size() <= 0) {
				return "fail";
			} else {
				vgdr = vgdrList.get(0);
			}
			
			VenditionRecord venditionRecord = venditionRecordDAO.selectByPrimaryKey(vgdr.getProductOutstockId());
			
			if (venditionRecord == null)
				return "fail";

			venditionGatheringRecordDAO.deleteByPrimaryKey(venditionGatheringId);

			venditionGatheringDetailsRecordDAO.deleteByExample(vgdrExample);

			// A "not-complete" receipt never posted money, so deleting its rows is enough.
			if ("not-complete".equals(vgr.getGatheringStatus())) {
				return str;
			}

			FinanceGatheringRecordExample fgrExample = new FinanceGatheringRecordExample();
			FinanceGatheringRecordExample.Criteria fgrCriteria = fgrExample
					.createCriteria();
			// The finance row is matched by the detail's gathering id and code.
			// insertGatherVenditionOrder sets these equal to the header's id and code. This query
			// has no tenant filter.
			fgrCriteria.andReferenceIdEqualTo(vgdr.getVenditionGatheringId());
			fgrCriteria.andReferenceCodeEqualTo(vgdr.getVenditionGatheringDetailsCode());
			financeGatheringRecordDAO.deleteByExample(fgrExample);

			FinanceAccountRecord far = financeAccountRecordDAO
					.selectByPrimaryKey(vgr.getGatheringAccountId());

			BigDecimal nowAccountTotlaMoney = far.getAccountTotlaMoney()
					.subtract(vgr.getPaymentMoney());

			far.setAccountTotlaMoney(nowAccountTotlaMoney);

			financeAccountRecordDAO.updateByPrimaryKeySelective(far);
			
			// The header's paymentMoney is taken off the sales record's gatheringMoney and
			// validGatheringMoney, with null counted as zero. This reverses
			// completeGatheringVenditionOrder.
			BigDecimal gatheringMoney = venditionRecord.getGatheringMoney();
			if (gatheringMoney == null) {
				gatheringMoney = new BigDecimal(0);
			}
					
			BigDecimal validGatheringMoney = venditionRecord.getValidGatheringMoney();
			if(validGatheringMoney == null) {
				validGatheringMoney = new BigDecimal(0);
			}
			
			venditionRecord.setGatheringMoney(gatheringMoney.subtract(vgr.getPaymentMoney()));
			venditionRecord.setValidGatheringMoney(validGatheringMoney.subtract(vgr.getPaymentMoney()));
			venditionRecordDAO.updateByPrimaryKeySelective(venditionRecord);
		} catch (Exception e) {
			str = "fail";
			logger.error("根据销售订单收款记录主键删除时出错", e);
			throw e;
		}
		return str;
	}

	/**
	 * Returns a map with the keys "venditionRecord", "porList" and "vgrList". The first two are
	 * stored before the null check, and vgrList holds the completed gatherings whose details
	 * reference this id.
	 */
	public Map<String, Object> selectDRMdetails(int vrid) throws Exception {
		Map<String, Object> detailsMap = new HashMap<String, Object>();

		try {
			PubUserVO user = MyUtils.getUserInfo();

			VenditionRecord venditionRecord = venditionRecordDAO
					.selectByPrimaryKey(vrid);
			detailsMap.put("venditionRecord", venditionRecord);

			ProductOutstockRecordExample porExample = new ProductOutstockRecordExample();
			ProductOutstockRecordExample.Criteria porCriteria = porExample
					.createCriteria();
			porCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
			porCriteria.andVenditionRecordIdEqualTo(vrid);
			porCriteria.andProductdepotoutstatusEqualTo("complete");
			List<ProductOutstockRecord> porList = productOutstockRecordDao
					.selectByExample(porExample);
			detailsMap.put("porList", porList);

			// Returns null only when there is no sales record and the completed outstock list is
			// not exactly one row. Any other combination carries on to the gathering query.
			if (venditionRecord == null
					&& (porList == null || porList.size() != 1)) {
				return null;
			}

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("superiorUsername", user.getSuperiorUsername());
			map.put("productOutstockId", vrid);
			map.put("gatheringStatus", "complete-done");

			List<VenditionGatheringRecord> vgrList = venditionGatheringRecordDAO
					.selectGatheringWithDetails(map);
			detailsMap.put("vgrList", vgrList);
		} catch (Exception e) {
			logger.error("根据销售订单主键查询相关的出库收款明细时出错", e);
			throw e;
		}
		return detailsMap;
	}

	/**
	 * Counts detail rows whose productOutstockId equals the given id, of any type and in any
	 * tenant. Any such row makes the result true.
	 */
	public boolean hasGatheredMoney(Integer venditionRecordId) {
		boolean flag = true;
		VenditionGatheringDetailsRecordExample vgdrExample = new VenditionGatheringDetailsRecordExample();
		VenditionGatheringDetailsRecordExample.Criteria vgdrCriteria = vgdrExample
				.createCriteria();
		vgdrCriteria.andProductOutstockIdEqualTo(venditionRecordId);
		Integer count = venditionGatheringDetailsRecordDAO
				.countByExample(vgdrExample);
		if (count == null || count.intValue() <= 0) {
			flag = false;
		}
		return flag;
	}
	
	/**
	 * Same count as hasGatheredMoney, but rows carrying the advance-receipt type label are left
	 * out.
	 */
	public boolean hasGatheredMoneyWithoutBefore(Integer venditionRecordId) {
		boolean flag = true;
		VenditionGatheringDetailsRecordExample vgdrExample = new VenditionGatheringDetailsRecordExample();
		VenditionGatheringDetailsRecordExample.Criteria vgdrCriteria = vgdrExample
				.createCriteria();
		vgdrCriteria.andProductOutstockIdEqualTo(venditionRecordId);
		vgdrCriteria.andTypeNotEqualTo("预收");
		Integer count = venditionGatheringDetailsRecordDAO
				.countByExample(vgdrExample);
		if (count == null || count.intValue() <= 0) {
			flag = false;
		}
		return flag;
	}

	/**
	 * Lists completed "venditionorder" receipts whose details reference the given sales record,
	 * within the current superior username.
	 */
	public List<VenditionGatheringRecord> selectOrderGatherDetails(
			Integer vid) {
		PubUserVO user = MyUtils.getUserInfo();

		Map<String, Object> map = new HashMap<String, Object>();
		map.put("superiorUsername", user.getSuperiorUsername());
		map.put("operationType", "venditionorder");
		map.put("productOutstockId", vid);
		map.put("gatheringStatus", "complete-done");
		return venditionGatheringRecordDAO.selectGatheringWithDetails(map);
	}

	/**
	 * These methods pass straight through to the header DAO. They add no tenant scoping, key
	 * generation or balance changes, and the customerId arguments are passed on as primary keys.
	 */
	public void insert(VenditionGatheringRecord record) {
		venditionGatheringRecordDAO.insert(record);
	}

	public int updateByPrimaryKey(VenditionGatheringRecord record) {
		return venditionGatheringRecordDAO.updateByPrimaryKey(record);
	}

	public int updateByPrimaryKeySelective(VenditionGatheringRecord record) {
		return venditionGatheringRecordDAO.updateByPrimaryKeySelective(record);
	}

	public List selectByExample(VenditionGatheringRecordExample example) {
		return venditionGatheringRecordDAO.selectByExample(example);
	}

	public VenditionGatheringRecord selectByPrimaryKey(Integer customerId) {
		return venditionGatheringRecordDAO.selectByPrimaryKey(customerId);
	}

	public int deleteByExample(VenditionGatheringRecordExample example) {
		return venditionGatheringRecordDAO.deleteByExample(example);
	}

	public int deleteByPrimaryKey(Integer customerId) {
		return venditionGatheringRecordDAO.deleteByPrimaryKey(customerId);
	}

	public int countByExample(VenditionGatheringRecordExample example) {
		return venditionGatheringRecordDAO.countByExample(example);
	}

	public int updateByExampleSelective(VenditionGatheringRecord record,
			VenditionGatheringRecordExample example) {
		return venditionGatheringRecordDAO.updateByExampleSelective(record,
				example);
	}

	public int updateByExample(VenditionGatheringRecord record,
			VenditionGatheringRecordExample example) {
		return venditionGatheringRecordDAO.updateByExample(record, example);
	}

	/**
	 * Setter-injected collaborators. The business methods above use them without null checks, so
	 * they must be set before the first call.
	 */
	public VenditionGatheringRecordDAO getVenditionGatheringRecordDAO() {
		return venditionGatheringRecordDAO;
	}

	public void setVenditionGatheringRecordDAO(
			VenditionGatheringRecordDAO venditionGatheringRecordDAO) {
		this.venditionGatheringRecordDAO = venditionGatheringRecordDAO;
	}

	public ProductOutstockRecordDAO getProductOutstockRecordDao() {
		return productOutstockRecordDao;
	}

	public void setProductOutstockRecordDao(
			ProductOutstockRecordDAO productOutstockRecordDao) {
		this.productOutstockRecordDao = productOutstockRecordDao;
	}

	public FinanceAccountRecordDAO getFinanceAccountRecordDAO() {
		return financeAccountRecordDAO;
	}

	public void setFinanceAccountRecordDAO(
			FinanceAccountRecordDAO financeAccountRecordDAO) {
		this.financeAccountRecordDAO = financeAccountRecordDAO;
	}

	public FinanceGatheringRecordDAO getFinanceGatheringRecordDAO() {
		return financeGatheringRecordDAO;
	}

	public void setFinanceGatheringRecordDAO(
			FinanceGatheringRecordDAO financeGatheringRecordDAO) {
		this.financeGatheringRecordDAO = financeGatheringRecordDAO;
	}

	public VenditionRecordDAO getVenditionRecordDAO() {
		return venditionRecordDAO;
	}

	public void setVenditionRecordDAO(VenditionRecordDAO venditionRecordDAO) {
		this.venditionRecordDAO = venditionRecordDAO;
	}

	public IPubUserMan getPubUserMan() {
		return pubUserMan;
	}

	public void setPubUserMan(IPubUserMan pubUserMan) {
		this.pubUserMan = pubUserMan;
	}

	public VenditionGatheringDetailsRecordDAO getVenditionGatheringDetailsRecordDAO() {
		return venditionGatheringDetailsRecordDAO;
	}

	public void setVenditionGatheringDetailsRecordDAO(
			VenditionGatheringDetailsRecordDAO venditionGatheringDetailsRecordDAO) {
		this.venditionGatheringDetailsRecordDAO = venditionGatheringDetailsRecordDAO;
	}

	/**
	 * Builds unsaved detail rows from the customer's completed outstock records, through the DAO
	 * query that also returns order codes. Rows with nothing left to gather are skipped.
	 */
	public void loadGatheringDetails(
			VenditionGatheringRecord venditionGatheringRecord) throws Exception {
		try {
			PubUserVO user = MyUtils.getUserInfo();

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("superiorUsername", user.getSuperiorUsername());
			map.put("customerId", venditionGatheringRecord.getCustomerId());
			map.put("productdepotoutstatus", "complete");

			List<ProductOutstockRecord> porList = productOutstockRecordDao
					.selectByExampleWithOrderCode(map);

			List<VenditionGatheringDetailsRecord> vgdrList = new ArrayList<VenditionGatheringDetailsRecord>();
			for (ProductOutstockRecord por : porList) {
				
				BigDecimal tempDB1 = por.getGatheredMoney();
				if(tempDB1 == null) {
					tempDB1 = new BigDecimal(0);
				}
				BigDecimal tempDB2 = por.getTotalMoney();
				if(tempDB2 == null) {
					tempDB2 = new BigDecimal(0);
				}
				// Left is total minus gathered, with null counted as zero. For example, 800 − 300
				// gives a 500 remnant, and 800 − 800 gives 0 and the row is skipped.
				BigDecimal leftMoney = tempDB2.subtract(tempDB1);
				
				if(leftMoney.doubleValue() <= 0)
					continue;
				
				VenditionGatheringDetailsRecord vgdr = new VenditionGatheringDetailsRecord();
				vgdr.setProductOutstockId(por
						.getProductOutstockRecordId());
				vgdr.setProductOutstockCode(por
						.getProductOutstockCode());
				vgdr.setDealTotalMoney(tempDB2);
				vgdr.setDealRemnantMoney(leftMoney);
				String code = por.getOrderCode();
				if(code == null) {
					code = "";
				}
				// The sales order code is trimmed, or set empty when missing.
				// insertVenditionGatheringRecord later groups counteract money by this code.
				vgdr.setVenditionOrderCode(code.trim());
				vgdr.setVenditionRecord(por.getVenditionRecord());
				vgdrList.add(vgdr);
			}

			venditionGatheringRecord.setVgdrList(vgdrList);
		} catch (Exception e) {
			logger.error("加载新增页面并根据客户显示他所有需要收款的明细时出错", e);
			throw e;
		}
	}

	/**
	 * Same row building as loadGatheringDetails, but for the chosen outstock ids. It returns
	 * "customer-unsame" or "gathering-noneed" before filling the header.
	 */
	public String loadGatheringDetailsByOutstocks(
			VenditionGatheringRecord venditionGatheringRecord, List<Integer> idList) throws Exception {
		String str = "success";
		try {
			PubUserVO user = MyUtils.getUserInfo();

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("superiorUsername", user.getSuperiorUsername());
			map.put("productdepotoutstatus", "complete");
			map.put("productOutstockRecordId", idList);

			List<ProductOutstockRecord> porList = productOutstockRecordDao
					.selectByExampleWithOrderCode(map);
			
			if (porList != null && porList.size() > 0) {
				int tempCustomerId = porList.get(0).getCustomerId();
				for (int i = 1; i < porList.size(); i++) {
					// Customer ids are unboxed for the comparison, so a null customer id on any
					// row throws rather than counting as a mismatch.
					if(porList.get(i).getCustomerId().intValue() != tempCustomerId) {
						return "customer-unsame";
					}
				}
			} else {
				return "gathering-noneed";
			}
			// The header takes the first row's customer. Fully gathered rows are skipped below, so
			// the detail list can end up empty while the result is still "success".
			venditionGatheringRecord.setCustomerId(porList.get(0).getCustomerId());
			venditionGatheringRecord.setCustomerFullName(porList.get(0).getCustomerFullName());
			
			List<VenditionGatheringDetailsRecord> vgdrList = new ArrayList<VenditionGatheringDetailsRecord>();
			for (ProductOutstockRecord por : porList) {
				
				BigDecimal tempDB1 = por.getGatheredMoney();
				if(tempDB1 == null) {
					tempDB1 = new BigDecimal(0);
				}
				BigDecimal tempDB2 = por.getTotalMoney();
				if(tempDB2 == null) {
					tempDB2 = new BigDecimal(0);
				}
				BigDecimal leftMoney = tempDB2.subtract(tempDB1);
				
				if(leftMoney.doubleValue() <= 0)
					continue;
				
				VenditionGatheringDetailsRecord vgdr = new VenditionGatheringDetailsRecord();
				vgdr.setProductOutstockId(por
						.getProductOutstockRecordId());
				vgdr.setProductOutstockCode(por
						.getProductOutstockCode());
				vgdr.setDealTotalMoney(tempDB2);
				vgdr.setDealRemnantMoney(leftMoney);
				String code = por.getOrderCode();
				if(code == null) {
					code = "";
				}
				vgdr.setVenditionOrderCode(code.trim());
				vgdr.setVenditionRecord(por.getVenditionRecord());
				vgdrList.add(vgdr);
			}

			venditionGatheringRecord.setVgdrList(vgdrList);
		} catch (Exception e) {
			str = "fail";
			logger.error("通过出库记录来加载收款明细时出错", e);
			throw e;
		}
		return str;
	}

	/**
	 * Posts an outstock-type receipt whose details name outstock records directly. Each detail's
	 * factMoney is added to its record, counteract money is reduced on the matching sales records,
	 * and the finance row and account balance are written as in the by-order flow.
	 */
	public String insertVenditionGatheringRecord(
			VenditionGatheringRecord venditionGatheringRecord,
			String productStr) {
		String str = "success";

		try {
			PubUserVO user = MyUtils.getUserInfo();
			String code = venditionGatheringRecord
					.getVenditionGatheringCode();
			if (code != null && !"".equals(code)) {
				boolean flag = checkVenditionGatheringCode(code,
						user.getSuperiorUsername());
				if (flag) {
					return "codeExists";
				}
			} else {
				code = Toolkit.getInstance().generateCode("finance_gathering_code",
						user.getSuperiorUsername());
				if (code == null || "".equals(code)) {
					return "generateCodeTimeOut";
				}
			}
			code = code.trim();

			int venditionGatheringId = Toolkit.getInstance().getNextKey(
					"venditionGatheringRecordIndex");
			venditionGatheringRecord
					.setVenditionGatheringId(venditionGatheringId);
			venditionGatheringRecord.setVenditionGatheringCode(code);
			venditionGatheringRecord.setSuperiorUsername(user
					.getSuperiorUsername());

			// Unlike insertVenditionGatheringRecordByOrder, no gatheringStatus is set here. The
			// header keeps whatever status the caller supplied.
			venditionGatheringRecord.setOperationType("outstock");
			venditionGatheringRecord.setOperationPerson(user.getSysUsersName());
			venditionGatheringRecord.setOperationPersonId(user.getId());

			venditionGatheringRecordDAO.insert(venditionGatheringRecord);

			JSONObject jo = JSONObject.fromString(productStr);

			JSONArray ja = (JSONArray) jo.get("products");
			
			Map<String, BigDecimal> codeMap = new HashMap<String, BigDecimal>();
			
			for (Object temp : ja) {
				VenditionGatheringDetailsRecord product = (VenditionGatheringDetailsRecord) JSONObject
						.toBean((JSONObject) temp,
								VenditionGatheringDetailsRecord.class);
				Integer VenditionGatheringDetailsRecordId = Toolkit
						.getInstance().getNextKey(
								"VenditionGatheringDetailsRecordIndex");
				product.setVenditionGatheringDetailsRecordId(VenditionGatheringDetailsRecordId);
				product.setVenditionGatheringId(venditionGatheringId);
				product.setTime(new Date());
				product.setType("应收");
				product.setVenditionGatheringDetailsCode(code);

				venditionGatheringDetailsRecordDAO.insert(product);

				// Here productOutstockId is an outstock record's primary key. That record must
				// exist, because its fields are read without a null check.
				ProductOutstockRecord productOutstockRecord = productOutstockRecordDao.selectByPrimaryKey(product.getProductOutstockId());

				BigDecimal oldGatheredMoney = productOutstockRecord.getGatheredMoney();
				if (oldGatheredMoney == null) {
					oldGatheredMoney = BigDecimal.ZERO;
				}
				BigDecimal nowGatheredMoney = oldGatheredMoney.add(product.getFactMoney());
				productOutstockRecord.setGatheredMoney(nowGatheredMoney);

				// "part" if the new gathered amount is below the total, otherwise "entirety". For
				// example, 100 already gathered plus 200 now against a total of 500 gives 300,
				// which is "part".
				if (nowGatheredMoney.subtract(
						productOutstockRecord.getTotalMoney()).doubleValue() < 0) {
					productOutstockRecord.setPaymentStatus("part");
				} else {
					productOutstockRecord.setPaymentStatus("entirety");
				}
				productOutstockRecordDao
						.updateByPrimaryKeySelective(productOutstockRecord);
				
				// counteractMoney is summed per trimmed sales order code, and blank codes are
				// ignored. For example, two details with the same code and 50 and 30 give 80.
				String vCode = product.getVenditionOrderCode();
				if(vCode == null) {
					vCode = "";
				}
				vCode = vCode.trim();
				if(!(vCode.equals(""))) {
					if(codeMap.containsKey(vCode)) {
						BigDecimal lastMoney = codeMap.get(vCode);
						codeMap.remove(vCode);
						codeMap.put(vCode, lastMoney.add(product.getCounteractMoney()));
					} else {
						codeMap.put(vCode, product.getCounteractMoney());
					}
				}
			}

			FinanceGatheringRecord financeGatheringRecord = new FinanceGatheringRecord();
			int financeGatheringRecordId = Toolkit.getInstance().getNextKey(
					"FinanceGatheringRecordIndex");
			financeGatheringRecord.setFinanceGatheringRecordId(financeGatheringRecordId);
			financeGatheringRecord.setFinanceGatheringCode("GR"
					+ new Date().getTime());
			financeGatheringRecord
					.setReferenceId(venditionGatheringRecord.getVenditionGatheringId());
			financeGatheringRecord.setReferenceCode(venditionGatheringRecord
					.getVenditionGatheringCode());
			financeGatheringRecord.setPaymentType(venditionGatheringRecord
					.getPayment());
			financeGatheringRecord
					.setPaymentTypeCode(venditionGatheringRecord.getPaymentCode());
			financeGatheringRecord.setPaymentOperationType("销售收款");
			financeGatheringRecord
					.setPaymentOperationTypeCode("vendition_gathering");
			financeGatheringRecord.setGatheringMoney(venditionGatheringRecord
					.getPaymentMoney());
			financeGatheringRecord.setPayoutId(venditionGatheringRecord
					.getCustomerId());
			financeGatheringRecord.setPayoutCode("");
			financeGatheringRecord.setPayoutSide(venditionGatheringRecord
					.getCustomerFullName());
			financeGatheringRecord.setGatheringDate(venditionGatheringRecord
					.getStockOrderPaymentDate());
			// This flow always stores a blank remark on the finance row and ignores the header's
			// remark.
			financeGatheringRecord.setRemark("");
			financeGatheringRecord.setSuperiorUsername(user
					.getSuperiorUsername());
			financeGatheringRecord
					.setGatheringAccountId(venditionGatheringRecord.getGatheringAccountId());
			financeGatheringRecord.setGatheringAccount(venditionGatheringRecord
					.getGatheringAccount());
			financeGatheringRecord.setOperationType("outstock");
			financeGatheringRecord.setOperationTime(new Date());
			financeGatheringRecord.setOperationPerson(user.getSysUsersName());
			financeGatheringRecord.setOperationPersonId(user.getId());

			financeGatheringRecordDAO.insert(financeGatheringRecord);

			FinanceAccountRecord far = financeAccountRecordDAO
					.selectByPrimaryKey(venditionGatheringRecord
							.getGatheringAccountId());

			BigDecimal nowAccountTotlaMoney = far.getAccountTotlaMoney().add(
					venditionGatheringRecord.getPaymentMoney());

			far.setAccountTotlaMoney(nowAccountTotlaMoney);

			financeAccountRecordDAO.updateByPrimaryKeySelective(far);
			
			// Each summed counteract amount is taken off validGatheringMoney of the sales record
			// with that order code, for example 200 − 80 = 120. A code matching zero or several
			// records in the tenant changes nothing.
			Iterator<String> iterator = codeMap.keySet().iterator();
			while(iterator.hasNext()) {
				String keyCode = iterator.next();
				BigDecimal valueMoney = codeMap.get(keyCode);
				VenditionRecordExample vrExample = new VenditionRecordExample();
				VenditionRecordExample.Criteria vrCriteria = vrExample.createCriteria();
				vrCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
				vrCriteria.andOrderCodeEqualTo(keyCode);
				List<VenditionRecord> vrList = venditionRecordDAO.selectByExample(vrExample);
				if(vrList != null && vrList.size() == 1) {
					VenditionRecord vRecord = vrList.get(0);
					BigDecimal vgrMoney = vRecord.getValidGatheringMoney();
					if(vgrMoney == null) {
						vgrMoney = new BigDecimal(0);
					}
					vRecord.setValidGatheringMoney(vgrMoney.subtract(valueMoney));
					
					venditionRecordDAO.updateByPrimaryKeySelective(vRecord);
				}
			}
		} catch (ToolkitException e) {
			str = "fail";
			logger.error("添加销售收款记录时出错");
			throw e;
		}

		return str;
	}

	/**
	 * Deletes the listed receipts. "venditionorder" headers are passed to
	 * deleteGatherVenditionOrderById; the others have each detail's factMoney taken back off its
	 * outstock record before their rows, finance entry and balance are reversed.
	 */
	public String deleteVenditionGatheringRecords(List<Integer> idList)
			throws Exception {
		String str = "success";
		try {
			for (Integer id : idList) {
				VenditionGatheringRecord temp = selectVGRWidthDetails(id);

				if (temp == null) {
					continue;
				}

				if ("venditionorder".equals(temp.getOperationType())) {
					deleteGatherVenditionOrderById(id);
					continue;
				}

				for (VenditionGatheringDetailsRecord vgdr : temp
						.getVgdrList()) {
					ProductOutstockRecord por = productOutstockRecordDao
							.selectByPrimaryKey(vgdr.getProductOutstockId());
					// The record's gathered amount must be non-null here. The new status is "wait"
					// at zero or below and "part" otherwise, for example 300 − 200 = 100 gives
					// "part".
					BigDecimal nowGatheredMoney = por.getGatheredMoney().subtract(vgdr.getFactMoney());
					por.setGatheredMoney(nowGatheredMoney);

					if (nowGatheredMoney.doubleValue() <= 0) {
						por.setPaymentStatus("wait");
					} else {
						por.setPaymentStatus("part");
					}

					productOutstockRecordDao.updateByPrimaryKeySelective(por);
				}

				VenditionGatheringDetailsRecordExample vgdrExample = new VenditionGatheringDetailsRecordExample();
				VenditionGatheringDetailsRecordExample.Criteria vgdrCriteria = vgdrExample
						.createCriteria();
				vgdrCriteria.andVenditionGatheringIdEqualTo(id);
				venditionGatheringDetailsRecordDAO.deleteByExample(vgdrExample);

				// The finance row is found by the header's id and code, and the balance falls by
				// the header's paymentMoney. The header is deleted last, after its details.
				FinanceGatheringRecordExample fgrExample = new FinanceGatheringRecordExample();
				FinanceGatheringRecordExample.Criteria fgrCriteria = fgrExample
						.createCriteria();
				fgrCriteria.andReferenceIdEqualTo(temp.getVenditionGatheringId());
				fgrCriteria.andReferenceCodeEqualTo(temp.getVenditionGatheringCode());
				financeGatheringRecordDAO.deleteByExample(fgrExample);

				FinanceAccountRecord far = financeAccountRecordDAO
						.selectByPrimaryKey(temp.getGatheringAccountId());

				BigDecimal nowAccountTotlaMoney = far.getAccountTotlaMoney()
						.subtract(temp.getPaymentMoney());

				far.setAccountTotlaMoney(nowAccountTotlaMoney);

				financeAccountRecordDAO.updateByPrimaryKeySelective(far);

				venditionGatheringRecordDAO.deleteByPrimaryKey(id);
			}
		} catch (Exception e) {
			str = "fail";
			logger.error("删除销售收款记录时产生错误", e);
			throw e;
		}
		return str;
	}

	/**
	 * Passes the filter map straight to the DAO. Callers such as selectDRMdetails and
	 * selectOrderGatherDetails fill it with superiorUsername, productOutstockId, gatheringStatus
	 * and operationType.
	 */
	public List<VenditionGatheringRecord> selectGatheringWithDetails(
			Map<String, Object> map) {
		return venditionGatheringRecordDAO.selectGatheringWithDetails(map);
	}
}
