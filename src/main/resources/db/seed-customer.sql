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

-- menu catalog 客户管理 with its items, one resource each (res_string = the menu URL)
INSERT INTO pub_resc_group (group_id, group_name, sort_id) VALUES (3000, '客户管理', 3000);
INSERT INTO pub_menu (menu_id, parent_menu_id, MENU_NAME, MENU_STATE, page_id, menu_url, description, sort_id, is_use_default_icon, icon_url) VALUES
 (3000, 1, '客户管理', 0, NULL, NULL, NULL, 3000, 1, NULL),
 (3001, 3000, '销售区域', 1, '3001', '/customer/areaAction!getAreaListToEdit.action', NULL, 3001, 1, NULL),
 (3002, 3000, '客户档案', 1, '3002', '/customer/customerRecordAction!selectCustomerRecordInfo.action', NULL, 3002, 1, NULL),
 (3003, 3000, '新建客户', 1, '3003', '/customer/customerRecordAction!addRecordInit.action', NULL, 3003, 1, NULL),
 (3004, 3000, '快速新建客户', 1, '3004', '/customer/customerRecordAction!addRecordInitCellular.action', NULL, 3004, 1, NULL),
 (3005, 3000, '导入客户', 1, '3005', '/customer/customerRecordAction!importCustomerInit.action', NULL, 3005, 1, NULL),
 (3006, 3000, '客户授权', 1, '3006', '/customer/customerMangerAction!selectCustomerAll.action', NULL, 3006, 1, NULL),
 (3007, 3000, '客户移交', 1, '3007', '/customer/customerMangerAction!CustomerRecordCahnggeInit.action', NULL, 3007, 1, NULL),
 (3008, 3000, '客户查找', 1, '3008', '/customer/customerMangerAction!selectCustomerFilter.action', NULL, 3008, 1, NULL),
 (3009, 3000, '新建联系记录', 1, '3009', '/follow/customerFollowAction!addCustomerFollowInit.action', NULL, 3009, 1, NULL),
 (3010, 3000, '最近联系记录', 1, '3010', '/follow/customerFollowAction!getRecentFollowList.action', NULL, 3010, 1, NULL),
 (3011, 3000, '客户最后联系', 1, '3011', '/follow/customerFollowAction!getCustomersLastFollow.action', NULL, 3011, 1, NULL),
 (3012, 3000, '今日联系记录', 1, '3012', '/follow/customerFollowAction!selectTodayFollowRecord.action', NULL, 3012, 1, NULL),
 (3013, 3000, '待跟进提醒', 1, '3013', '/follow/customerFollowAction!getPendingFollowList.action', NULL, 3013, 1, NULL);
INSERT INTO pub_resc (id, name, res_type, res_string, priority, descn, status, group_id, page_id) VALUES
 (3001, '销售区域', 'url', '/customer/areaAction!getAreaListToEdit.action', 3001, '销售区域的查看、添加、修改、删除', 'yes', 3000, NULL),
 (3002, '客户档案', 'url', '/customer/customerRecordAction!selectCustomerRecordInfo.action', 3002, '客户档案的查询、修改、删除', 'yes', 3000, NULL),
 (3003, '新建客户', 'url', '/customer/customerRecordAction!addRecordInit.action', 3003, '新建客户及其联系人', 'yes', 3000, NULL),
 (3004, '快速新建客户', 'url', '/customer/customerRecordAction!addRecordInitCellular.action', 3004, '手机端快速新建客户', 'yes', 3000, NULL),
 (3005, '导入客户', 'url', '/customer/customerRecordAction!importCustomerInit.action', 3005, '下载模板，从Excel导入客户资料', 'yes', 3000, NULL),
 (3006, '客户授权', 'url', '/customer/customerMangerAction!selectCustomerAll.action', 3006, '把客户授权给业务员，批量授权', 'yes', 3000, NULL),
 (3007, '客户移交', 'url', '/customer/customerMangerAction!CustomerRecordCahnggeInit.action', 3007, '把业务员A的客户移交给业务员B', 'yes', 3000, NULL),
 (3008, '客户查找', 'url', '/customer/customerMangerAction!selectCustomerFilter.action', 3008, '按编号、名称、联系人或手机查找客户', 'yes', 3000, NULL),
 (3009, '新建联系记录', 'url', '/follow/customerFollowAction!addCustomerFollowInit.action', 3009, '记录与客户的一次联系', 'yes', 3000, NULL),
 (3010, '最近联系记录', 'url', '/follow/customerFollowAction!getRecentFollowList.action', 3010, '最近一星期的联系记录', 'yes', 3000, NULL),
 (3011, '客户最后联系', 'url', '/follow/customerFollowAction!getCustomersLastFollow.action', 3011, '每个客户最后一次联系记录', 'yes', 3000, NULL),
 (3012, '今日联系记录', 'url', '/follow/customerFollowAction!selectTodayFollowRecord.action', 3012, '今天的联系记录', 'yes', 3000, NULL),
 (3013, '待跟进提醒', 'url', '/follow/customerFollowAction!getPendingFollowList.action', 3013, '近期需要再次联系的客户', 'yes', 3000, NULL);
