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
 ('product_stock_changge_record_index', 10000), ('depotInfoIndex', 10000), ('DepotInfoIndex', 10000),
 ('stockOrderRecordIndex', 10000), ('venditionRecordIndex', 10000);
