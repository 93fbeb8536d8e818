-- customer: the dictionaries, configuration keys, key names, menu and resources of the customer
-- screens (ids 3000-3999). The dictionary items are 'system' items of the system's company, so
-- self-registration (initaccountbasicDate) copies them to each new company.

INSERT INTO dictionary (dictionary_id, dictionary_name, superior_username) VALUES
 ('company_natures', '公司性质', 'admin'),
 ('customer_ratings', '客户等级', 'admin'),
 ('follow_types', '联系类型', 'admin'),
 ('follow_purpose', '联系目的', 'admin'),
 ('follow_direction', '联系方向', 'admin');
INSERT INTO dictionary_item (item_id, dictionary_id, dictionary_name, item_name, item_value, sort_id, superior_username, level) VALUES
 (3001, 'company_natures', '公司性质', '有限责任公司', 'company_natures_1', 1, 'admin', 'system'),
 (3002, 'company_natures', '公司性质', '股份有限公司', 'company_natures_2', 2, 'admin', 'system'),
 (3003, 'company_natures', '公司性质', '个体工商户', 'company_natures_3', 3, 'admin', 'system'),
 (3011, 'customer_ratings', '客户等级', 'A级客户', 'customer_ratings_1', 1, 'admin', 'system'),
 (3012, 'customer_ratings', '客户等级', 'B级客户', 'customer_ratings_2', 2, 'admin', 'system'),
 (3013, 'customer_ratings', '客户等级', 'C级客户', 'customer_ratings_3', 3, 'admin', 'system'),
 (3021, 'follow_types', '联系类型', '电话', 'follow_types_1', 1, 'admin', 'system'),
 (3022, 'follow_types', '联系类型', '上门拜访', 'follow_types_2', 2, 'admin', 'system'),
 (3023, 'follow_types', '联系类型', '邮件', 'follow_types_3', 3, 'admin', 'system'),
 (3031, 'follow_purpose', '联系目的', '售前咨询', 'follow_purpose_1', 1, 'admin', 'system'),
 (3032, 'follow_purpose', '联系目的', '客户回访', 'follow_purpose_2', 2, 'admin', 'system'),
 (3033, 'follow_purpose', '联系目的', '催收货款', 'follow_purpose_3', 3, 'admin', 'system'),
 (3041, 'follow_direction', '联系方向', '我方联系客户', '1', 1, 'admin', 'system'),
 (3042, 'follow_direction', '联系方向', '客户联系我方', '2', 2, 'admin', 'system');

-- the import cap (customers a company may hold after an import) and the days ahead that the
-- pending follow-up reminders cover
INSERT INTO pub_config (CONFIG_ID, CONFIG_PARENT_ID, CONFIG_CODE, CONFIG_KEY, CONFIG_NAME, CONFIG_VALUE, CONFIG_TYPE, CONFIG_SORT_ID, CONFIG_REMARK, SUPERIOR_USERNAME) VALUES
 (3000, 3, 'import_customer_quantity', 'SYSTEM.companyInfo.import_customer_quantity', '客户导入上限', '5000', 1, 3000, NULL, 'admin'),
 (3001, 4, 'follow_day', 'SYSTEM.common_config.follow_day', '跟进提醒天数', '2', 1, 3001, NULL, 'admin');

INSERT IGNORE INTO pub_id_store (id_name, id_value) VALUES
 ('AreaId', 10000), ('CustomerRecordId', 10000), ('CustomerContactId', 10000),
 ('customer_commision_info_Index', 10000), ('CustomerFollowId', 10000);
