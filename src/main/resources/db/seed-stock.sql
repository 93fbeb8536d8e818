-- stock: purchasing and finance (ids 7000-7999): menus, resources, dictionaries,
-- the supplier import limit, id-store counters

INSERT INTO pub_resc_group (group_id, group_name, sort_id) VALUES (7000, '采购财务', 7000);

-- menu catalogs 采购管理 / 财务管理 and their items; each item's page_id is its resource id
INSERT INTO pub_menu (menu_id, parent_menu_id, MENU_NAME, MENU_STATE, page_id, menu_url, description, sort_id, is_use_default_icon, icon_url) VALUES
 (7000, 1, '采购管理', 0, NULL, NULL, NULL, 70, 1, NULL),
 (7001, 7000, '供应商资料', 1, '7001', '/stock/provideDealerAction!getProvideDealerAll.action', NULL, 7001, 1, NULL),
 (7002, 7000, '采购订单', 1, '7002', '/stock/stockOrderAction!selectStockOrderList.action', NULL, 7002, 1, NULL),
 (7003, 7000, '采购看板', 1, '7003', '/stock/stockOrderAction!selectStockModels.action', NULL, 7003, 1, NULL),
 (7004, 7000, '总采购清单', 1, '7004', '/stock/stockOrderAction!selectStockTotalModels.action', NULL, 7004, 1, NULL),
 (7005, 7000, '采购入仓', 1, '7005', '/stock/stockOrderAction!selectStockDepotJoinList.action', NULL, 7005, 1, NULL),
 (7006, 7000, '采购退货', 1, '7006', '/stock/stockOrderAction!selectStockDepotOutList.action', NULL, 7006, 1, NULL),
 (7007, 7000, '采购付款', 1, '7007', '/stock/stockOrderPaymentAction!selectOrderPaymentList.action', NULL, 7007, 1, NULL),
 (7008, 7000, '应付款项', 1, '7008', '/stock/stockOrderPaymentAction!selectAddstockPaymentList.action', NULL, 7008, 1, NULL),
 (7100, 1, '财务管理', 0, NULL, NULL, NULL, 71, 1, NULL),
 (7101, 7100, '资金账户', 1, '7101', '/finance/financeAccountAction!selectFinanceAccountList.action', NULL, 7101, 1, NULL),
 (7102, 7100, '日常收支', 1, '7102', '/finance/financeAccountOperationAction!selectDailyFundList.action', NULL, 7102, 1, NULL),
 (7103, 7100, '账户操作', 1, '7103', '/finance/financeAccountOperationAction!selectAccountOperationList.action', NULL, 7103, 1, NULL),
 (7104, 7100, '在线支付记录', 1, '7104', '/finance/financeAccountOperationAction!selectOnlineDefrayRecordList.action', NULL, 7104, 1, NULL);
INSERT INTO pub_resc (id, name, res_type, res_string, priority, descn, status, group_id, page_id) VALUES
 (7001, '供应商资料', 'url', '/stock/provideDealerAction!getProvideDealerAll.action', 7001, '供应商列表、新增、修改、删除、导入导出', 'yes', 7000, '7001'),
 (7002, '采购订单', 'url', '/stock/stockOrderAction!selectStockOrderList.action', 7002, '采购订单列表、新增、修改、删除、预付', 'yes', 7000, '7002'),
 (7003, '采购看板', 'url', '/stock/stockOrderAction!selectStockModels.action', 7003, '按销售订单采购', 'yes', 7000, '7003'),
 (7004, '总采购清单', 'url', '/stock/stockOrderAction!selectStockTotalModels.action', 7004, '按货品汇总采购', 'yes', 7000, '7004'),
 (7005, '采购入仓', 'url', '/stock/stockOrderAction!selectStockDepotJoinList.action', 7005, '采购进货单列表', 'yes', 7000, '7005'),
 (7006, '采购退货', 'url', '/stock/stockOrderAction!selectStockDepotOutList.action', 7006, '采购退货单列表', 'yes', 7000, '7006'),
 (7007, '采购付款', 'url', '/stock/stockOrderPaymentAction!selectOrderPaymentList.action', 7007, '采购付款记录、预付款完成', 'yes', 7000, '7007'),
 (7008, '应付款项', 'url', '/stock/stockOrderPaymentAction!selectAddstockPaymentList.action', 7008, '已入库待付款的采购', 'yes', 7000, '7008'),
 (7101, '资金账户', 'url', '/finance/financeAccountAction!selectFinanceAccountList.action', 7101, '资金账户列表、新增、修改、删除', 'yes', 7000, '7101'),
 (7102, '日常收支', 'url', '/finance/financeAccountOperationAction!selectDailyFundList.action', 7102, '收入、支出、转账', 'yes', 7000, '7102'),
 (7103, '账户操作', 'url', '/finance/financeAccountOperationAction!selectAccountOperationList.action', 7103, '采购付款与销售收款的资金流水', 'yes', 7000, '7103'),
 (7104, '在线支付记录', 'url', '/finance/financeAccountOperationAction!selectOnlineDefrayRecordList.action', 7104, '支付宝、财付通支付记录', 'yes', 7000, '7104');

-- dictionaries of the purchase and finance forms
INSERT INTO dictionary (dictionary_id, dictionary_name, superior_username) VALUES
 ('payment_type', '付款方式', 'admin'),
 ('finance_account_type', '资金账户类别', 'admin'),
 ('payout_operation_type', '支出业务类型', 'admin'),
 ('gathering_operation_type', '收款业务类型', 'admin'),
 ('online_defray_finance_account', '在线支付收款账户', 'admin');
INSERT INTO dictionary_item (item_id, dictionary_id, dictionary_name, item_name, item_value, sort_id, superior_username, level) VALUES
 (7001, 'payment_type', '付款方式', '货到付款', '1', 1, 'admin', 'system'),
 (7002, 'payment_type', '付款方式', '现金', '2', 2, 'admin', 'user'),
 (7003, 'payment_type', '付款方式', '银行转账', '3', 3, 'admin', 'user'),
 (7011, 'finance_account_type', '资金账户类别', '请选择', '0', 1, 'admin', 'system'),
 (7012, 'finance_account_type', '资金账户类别', '现金', 'cash', 2, 'admin', 'system'),
 (7013, 'finance_account_type', '资金账户类别', '银行账户', 'banktrans', 3, 'admin', 'system'),
 (7014, 'finance_account_type', '资金账户类别', '第三方支付', 'suppled', 4, 'admin', 'system'),
 (7021, 'payout_operation_type', '支出业务类型', '采购付款', 'stock_payment', 1, 'admin', 'system'),
 (7022, 'payout_operation_type', '支出业务类型', '办公费用', 'office_payout', 2, 'admin', 'user'),
 (7023, 'payout_operation_type', '支出业务类型', '员工工资', 'salary_payout', 3, 'admin', 'user'),
 (7031, 'gathering_operation_type', '收款业务类型', '销售收款', 'vendition_gathering', 1, 'admin', 'system'),
 (7032, 'gathering_operation_type', '收款业务类型', '其他收入', 'other_gathering', 2, 'admin', 'user'),
 -- the id of the account that receives online payments (0: none chosen)
 (7041, 'online_defray_finance_account', '在线支付收款账户', '在线支付收款账户', '0', 1, 'admin', 'system');

-- the most suppliers one company may hold after an import
INSERT INTO pub_config (CONFIG_ID, CONFIG_PARENT_ID, CONFIG_CODE, CONFIG_KEY, CONFIG_NAME, CONFIG_VALUE, CONFIG_TYPE, CONFIG_SORT_ID, CONFIG_REMARK, SUPERIOR_USERNAME) VALUES
 (7001, 3, 'import_ProvideDealer_quantity', 'SYSTEM.companyInfo.import_ProvideDealer_quantity', '供应商导入上限', '5000', 1, 7001, NULL, 'admin');

INSERT IGNORE INTO pub_id_store (id_name, id_value) VALUES
 ('ProvidedealerIndex', 10000), ('provide_dealer_contact_info_index', 10000),
 ('stockOrderRecordIndex', 10000), ('stockOrderDetailsRecordIndex', 10000),
 ('StockOrderPaymentRecordIndex', 10000), ('StockOrderPaymentDetailsRecordIndex', 10000),
 ('financeAccountRecordIndex', 10000), ('finance_bankdisplace_record_index', 10000),
 ('FinancePayoutRecordIndex', 10000), ('FinanceGatheringRecordIndex', 10000);
