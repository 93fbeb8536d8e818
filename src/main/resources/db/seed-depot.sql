-- depot: stock-in and stock-out kinds, id-store keys (ids 6000-6999)

-- stock-in kinds (operationTypeCode of a stock-in) and stock-out kinds (operationTypeCode of a stock-out)
INSERT INTO dictionary (dictionary_id, dictionary_name, superior_username) VALUES
 ('Produt_Join_Depot', '入库方式', 'admin'),
 ('Produt_Out_Depot', '出库方式', 'admin');
INSERT INTO dictionary_item (item_id, dictionary_id, dictionary_name, item_name, item_value, sort_id, superior_username, level) VALUES
 (6001, 'Produt_Join_Depot', '入库方式', '采购入库', 'stock_add_depot', 1, 'admin', 'system'),
 (6002, 'Produt_Join_Depot', '入库方式', '其他入库', 'ohter_add_depot', 2, 'admin', 'system'),
 (6003, 'Produt_Join_Depot', '入库方式', '生产入库', 'producut_add_depot', 3, 'admin', 'system'),
 (6011, 'Produt_Out_Depot', '出库方式', '销售出库', 'vendition_out_depot', 1, 'admin', 'system'),
 (6012, 'Produt_Out_Depot', '出库方式', '采购退货', 'stock_out_depot', 2, 'admin', 'system'),
 (6013, 'Produt_Out_Depot', '出库方式', '其他出库', 'other_out_depot', 3, 'admin', 'system');

INSERT IGNORE INTO pub_id_store (id_name, id_value) VALUES
 ('ProductDepotRecordIndex', 10000), ('ProductOrdepotInfRecordIndex', 10000), ('ProductDepotJoinIndex', 10000),
 ('ProductDepotJoinDetailsIndex', 10000), ('ProductDepotOutIndex', 10000), ('ProductDepotOutDetailsIndex', 10000),
 ('product_stock_changge_record_index', 10000), ('depotInfoIndex', 10000),
 ('stockOrderRecordIndex', 10000), ('venditionRecordIndex', 10000);

-- menu catalog 库存管理 and its screens; resources with the same URLs (resource group 6000)
INSERT INTO pub_menu (menu_id, parent_menu_id, MENU_NAME, MENU_STATE, page_id, menu_url, description, sort_id, is_use_default_icon, icon_url) VALUES
 (6000, 1, '库存管理', 0, NULL, NULL, NULL, 6000, 1, NULL),
 (6001, 6000, '存货地点', 1, '6001', '/depot/depotInfoAction!selectDepotList.action', NULL, 6001, 1, NULL),
 (6002, 6000, '库存查询', 1, '6002', '/depot/productDepotManagerAction!getProductList.action', NULL, 6002, 1, NULL),
 (6003, 6000, '按存货地点查询', 1, '6003', '/depot/productDepotManagerAction!getProductAllDepot.action', NULL, 6003, 1, NULL),
 (6004, 6000, '库存盘点', 1, '6004', '/depot/productDepotManagerAction!getProductBycheckDepot.action', NULL, 6004, 1, NULL),
 (6005, 6000, '批量盘点', 1, '6005', '/depot/productDepotManagerAction!checkBatchProductDepotHome.action', NULL, 6005, 1, NULL),
 (6006, 6000, '库存调拨', 1, '6006', '/depot/productDepotManagerAction!initProductDepotfold.action', NULL, 6006, 1, NULL),
 (6007, 6000, '入库单', 1, '6007', '/depot/productDepotRecordJoinAction!getProductDepotJoinAll.action', NULL, 6007, 1, NULL),
 (6008, 6000, '出库单', 1, '6008', '/depot/productDepotRecordOutAction!getproductOutstockRecord.action', NULL, 6008, 1, NULL),
 (6009, 6000, '库存变更记录', 1, '6009', '/depot/stockChanggeRecordAction!selectStockChanggeRecordList.action', NULL, 6009, 1, NULL);
INSERT INTO pub_resc_group (group_id, group_name, sort_id) VALUES (6000, '库存管理', 6000);
INSERT INTO pub_resc (id, name, res_type, res_string, priority, descn, status, group_id, page_id) VALUES
 (6001, '存货地点', 'url', '/depot/depotInfoAction!selectDepotList.action', 1, '存货地点列表、新增、修改、删除', 'yes', 6000, '6001'),
 (6002, '库存查询', 'url', '/depot/productDepotManagerAction!getProductList.action', 1, '库存列表、库存警戒值、临时采购订单', 'yes', 6000, '6002'),
 (6003, '按存货地点查询', 'url', '/depot/productDepotManagerAction!getProductAllDepot.action', 1, '按存货地点查询库存', 'yes', 6000, '6003'),
 (6004, '库存盘点', 'url', '/depot/productDepotManagerAction!getProductBycheckDepot.action', 1, '单个货品的库存盘点', 'yes', 6000, '6004'),
 (6005, '批量盘点', 'url', '/depot/productDepotManagerAction!checkBatchProductDepotHome.action', 1, '导出、导入盘点单，生成盘盈入库单和盘亏出库单', 'yes', 6000, '6005'),
 (6006, '库存调拨', 'url', '/depot/productDepotManagerAction!initProductDepotfold.action', 1, '存货地点之间调拨库存', 'yes', 6000, '6006'),
 (6007, '入库单', 'url', '/depot/productDepotRecordJoinAction!getProductDepotJoinAll.action', 1, '入库单列表、新建、查看、取消、完成、打印、删除', 'yes', 6000, '6007'),
 (6008, '出库单', 'url', '/depot/productDepotRecordOutAction!getproductOutstockRecord.action', 1, '出库单列表、新建、采购退货、取消、完成、打印、删除', 'yes', 6000, '6008'),
 (6009, '库存变更记录', 'url', '/depot/stockChanggeRecordAction!selectStockChanggeRecordList.action', 1, '库存变更记录查询', 'yes', 6000, '6009');
