-- product: dictionaries, the import cap, key names, the depots, menu and resources (ids 5000-5999)
INSERT INTO dictionary (dictionary_id, dictionary_name, superior_username) VALUES
 ('product_property', '货品性质', 'admin'),
 ('product_unit', '计量单位', 'admin'),
 ('customer_types', '客户类别', 'admin');
INSERT INTO dictionary_item (item_id, dictionary_id, dictionary_name, item_name, item_value, sort_id, superior_username, level) VALUES
 (5000, 'product_property', '货品性质', '成品', 'yieldcomplte', 1, 'admin', 'system'),
 (5001, 'product_property', '货品性质', '半成品', 'yieldhalf', 2, 'admin', 'user'),
 (5002, 'product_property', '货品性质', '原材料', 'material', 3, 'admin', 'user'),
 (5010, 'product_unit', '计量单位', '个', 'product_unit_1', 1, 'admin', 'system'),
 (5011, 'product_unit', '计量单位', '件', 'product_unit_2', 2, 'admin', 'user'),
 (5012, 'product_unit', '计量单位', '箱', 'product_unit_3', 3, 'admin', 'user'),
 (5020, 'customer_types', '客户类别', '普通客户', 'customer_types_1', 1, 'admin', 'system'),
 (5021, 'customer_types', '客户类别', '批发客户', 'customer_types_2', 2, 'admin', 'user'),
 (5022, 'customer_types', '客户类别', 'VIP客户', 'customer_types_3', 3, 'admin', 'user');

-- the most products a company may hold, checked by the product import
INSERT INTO pub_config (CONFIG_ID, CONFIG_PARENT_ID, CONFIG_CODE, CONFIG_KEY, CONFIG_NAME, CONFIG_VALUE, CONFIG_TYPE, CONFIG_SORT_ID, CONFIG_REMARK, SUPERIOR_USERNAME) VALUES
 (5000, 3, 'import_product_quantity', 'SYSTEM.companyInfo.import_product_quantity', '货品数量上限', '10000', 1, 5000, '导入货品时公司货品总数的上限', 'admin');

-- key names (Toolkit.getNextKey); product codes come from getserialnumberord('product_code', company)
INSERT IGNORE INTO pub_id_store (id_name, id_value) VALUES
 ('product_catalog_record_index', 10000), ('ProductionId', 10000), ('ProductDepotRecordIndex', 10000),
 ('ProductOrdepotInfRecordIndex', 10000), ('FileUpload', 10000), ('product_price_record_index', 10000),
 ('print_template_index', 10000), ('print_part_template_index', 10000), ('print_part_body_template_index', 10000),
 ('DepotInfoIndex', 10000);

-- the company's depots: the "all depots" entry of the lists and one system depot
INSERT INTO depot_info (depot_id, depot_address, depot_sort, depot_manger_userid, depot_manger_username, superior_username, level) VALUES
 (5000, '全部存货地点', 0, 1, '系统管理员', 'admin', 'all'),
 (5001, '默认仓库', 1, 1, '系统管理员', 'admin', 'system');
