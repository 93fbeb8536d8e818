-- vendition: sales orders, receipts, reports and the company dashboards (ids 8000-8999)
INSERT INTO pub_resc_group (group_id, group_name, sort_id) VALUES (8000, '销售管理', 8000);
INSERT INTO pub_menu (menu_id, parent_menu_id, MENU_NAME, MENU_STATE, page_id, menu_url, description, sort_id, is_use_default_icon, icon_url) VALUES
 (8000, 1, '销售管理', 0, NULL, NULL, NULL, 8000, 1, NULL),
 (8001, 8000, '销售订单', 1, '8001', '/vendition/venditionAction!selectVenditionList.action', NULL, 8001, 1, NULL),
 (8002, 8000, '新增销售订单', 1, '8002', '/vendition/venditionAction!venditionInsertInit.action', NULL, 8002, 1, NULL),
 (8003, 8000, '销售发货单', 1, '8003', '/vendition/venditionAction!getVenditionSendProduct.action', NULL, 8003, 1, NULL),
 (8004, 8000, '销售收款', 1, '8004', '/vendition/venditionGatheringAction!selectVenditionGatheringList.action', NULL, 8004, 1, NULL),
 (8005, 8000, '应收款', 1, '8005', '/vendition/venditionGatheringAction!selectOutstockGatheringList.action', NULL, 8005, 1, NULL),
 (8100, 1, '统计报表', 0, NULL, NULL, NULL, 8100, 1, NULL),
 (8101, 8100, '销售报表', 1, '8101', '/report/analyseReportAction!showVenditionReportIndex.action', NULL, 8101, 1, NULL),
 (8102, 8100, '采购报表', 1, '8102', '/report/analyseReportAction!showStockReportIndex.action', NULL, 8102, 1, NULL),
 (8103, 8100, '库存报表', 1, '8103', '/report/analyseReportAction!showDepotReportIndex.action', NULL, 8103, 1, NULL),
 (8104, 8100, '财务报表', 1, '8104', '/report/analyseReportAction!showFinanceReportIndex.action', NULL, 8104, 1, NULL),
 (8105, 8100, '企业首页', 1, '8105', '/company/companyAction!showCompanyIndex.action', NULL, 8105, 1, NULL),
 (8106, 8100, '经营首页', 1, '8106', '/company/companyAction!showCompanyOperationIndex.action', NULL, 8106, 1, NULL);
INSERT INTO pub_resc (id, name, res_type, res_string, priority, descn, status, group_id, page_id) VALUES
 (8001, '销售订单', 'url', '/vendition/venditionAction!selectVenditionList.action', 8001, '销售订单的查询、审核、取消、完成、删除', 'yes', 8000, NULL),
 (8002, '新增销售订单', 'url', '/vendition/venditionAction!venditionInsertInit.action', 8002, '新增销售订单及预收款', 'yes', 8000, NULL),
 (8003, '销售发货单', 'url', '/vendition/venditionAction!getVenditionSendProduct.action', 8003, '销售发货单列表', 'yes', 8000, NULL),
 (8004, '销售收款', 'url', '/vendition/venditionGatheringAction!selectVenditionGatheringList.action', 8004, '销售收款单列表、完成预收款、删除', 'yes', 8000, NULL),
 (8005, '应收款', 'url', '/vendition/venditionGatheringAction!selectOutstockGatheringList.action', 8005, '已出库订单的应收款及收款', 'yes', 8000, NULL),
 (8101, '销售报表', 'url', '/report/analyseReportAction!showVenditionReportIndex.action', 8101, NULL, 'yes', 8000, NULL),
 (8102, '采购报表', 'url', '/report/analyseReportAction!showStockReportIndex.action', 8102, NULL, 'yes', 8000, NULL),
 (8103, '库存报表', 'url', '/report/analyseReportAction!showDepotReportIndex.action', 8103, NULL, 'yes', 8000, NULL),
 (8104, '财务报表', 'url', '/report/analyseReportAction!showFinanceReportIndex.action', 8104, NULL, 'yes', 8000, NULL),
 (8105, '企业首页', 'url', '/company/companyAction!showCompanyIndex.action', 8105, '资金状况和今日营业', 'yes', 8000, NULL),
 (8106, '经营首页', 'url', '/company/companyAction!showCompanyOperationIndex.action', 8106, '客户、销售、采购、库存、资金的提醒', 'yes', 8000, NULL);

INSERT INTO dictionary (dictionary_id, dictionary_name, superior_username) VALUES
 ('tax_type', '发票类型', 'admin'),
 ('tax_point', '税点', 'admin');
INSERT INTO dictionary_item (item_id, dictionary_id, dictionary_name, item_name, item_value, sort_id, superior_username, level) VALUES
 (8001, 'tax_type', '发票类型', '不开发票', 'tax_type_none', 1, 'admin', 'system'),
 (8002, 'tax_type', '发票类型', '普通发票', 'tax_type_common', 2, 'admin', 'user'),
 (8003, 'tax_type', '发票类型', '增值税发票', 'tax_type_vat', 3, 'admin', 'user'),
 (8011, 'tax_point', '税点', '0%', '0', 1, 'admin', 'system'),
 (8012, 'tax_point', '税点', '6%', '6', 2, 'admin', 'user'),
 (8013, 'tax_point', '税点', '17%', '17', 3, 'admin', 'user');

INSERT IGNORE INTO pub_id_store (id_name, id_value) VALUES
 ('venditionRecordIndex', 10000), ('venditionDetailsRecordIndex', 10000), ('vendition_annex_record_index', 10000),
 ('venditionGatheringRecordIndex', 10000), ('VenditionGatheringDetailsRecordIndex', 10000), ('FinanceGatheringRecordIndex', 10000);
