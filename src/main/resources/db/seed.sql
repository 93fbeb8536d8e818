-- Seed data the jobs need: the administrator, configuration rows, menu catalogs, dictionaries,
-- id-store counters. Loaded after schema.sql.

INSERT INTO system_edition (system_sign, system_version, accredit_user_name) VALUES ('business', '1.0', 'admin');

INSERT INTO department_info (department_id, department_name, parent_id, superior_username) VALUES
 (1, '总经理室', -1, 'admin');

-- administrator: login admin, password admin (stored as toMD5(toMD5(plain) + salt))
INSERT INTO pub_user (id, username, password, department_id, sys_users_name, status, purview_level,
  superior_userid, superior_username, isfirst_login, create_time) VALUES
 (1, 'admin', 'B37D0C7FD916C81C12D50FE04DAD0C82', 1, '系统管理员', 1, 'super', 1, 'admin', 'no', NOW());

INSERT INTO company_info (company_info_id, company_name, superior_username, linkman, create_time, openonlineshop) VALUES
 (1, '我的公司', 'admin', '系统管理员', NOW(), 'close');

INSERT INTO pub_config (CONFIG_ID, CONFIG_PARENT_ID, CONFIG_CODE, CONFIG_KEY, CONFIG_NAME, CONFIG_VALUE, CONFIG_TYPE, CONFIG_SORT_ID, CONFIG_REMARK, SUPERIOR_USERNAME) VALUES
 (1, -1, 'SYSTEM', 'SYSTEM', '系统配置', NULL, 0, 1, NULL, 'admin'),
 (2, 1, 'syset', 'SYSTEM.syset', '系统设置', NULL, 0, 2, NULL, 'admin'),
 (3, 1, 'companyInfo', 'SYSTEM.companyInfo', '公司信息', NULL, 0, 3, NULL, 'admin'),
 (4, 1, 'common_config', 'SYSTEM.common_config', '常用配置', NULL, 0, 4, NULL, 'admin'),
 (5, 1, 'ORDER', 'SYSTEM.ORDER', '订单', NULL, 0, 5, NULL, 'admin'),
 (6, 5, 'ONLINE', 'SYSTEM.ORDER.ONLINE', '在线订货', NULL, 0, 6, NULL, 'admin'),
 (7, 6, 'DOMAIN', 'SYSTEM.ORDER.ONLINE.DOMAIN', '域名', NULL, 0, 7, NULL, 'admin'),
 (8, 7, 'NAME', 'SYSTEM.ORDER.ONLINE.DOMAIN.NAME', '在线订货域名', 'admin', 1, 8, NULL, 'admin'),
 (9, 2, 'notice', 'SYSTEM.syset.notice', '安装通知', 'fail', 1, 9, NULL, 'admin'),
 (10, 2, 'open_system_log', 'SYSTEM.syset.open_system_log', '系统日志', 'no', 1, 10, NULL, 'admin'),
 (11, 2, 'system_style_set', 'SYSTEM.syset.system_style_set', '系统风格', 'default', 1, 11, NULL, 'admin'),
 (12, 2, 'system_edition', 'SYSTEM.syset.system_edition', '系统版本', 'business', 1, 12, NULL, 'admin'),
 (13, 3, 'super_user', 'SYSTEM.companyInfo.super_user', '超级用户', '1', 1, 13, NULL, 'admin'),
 (14, 3, 'unlock_menu_tooptip', 'SYSTEM.companyInfo.unlock_menu_tooptip', '菜单解锁提示', 'no', 1, 14, NULL, 'admin'),
 (15, 4, 'start_incoming_tel', 'SYSTEM.common_config.start_incoming_tel', '来电弹屏', 'no', 1, 15, NULL, 'admin'),
 (16, 4, 'SETTLED_QQ', 'SYSTEM.common_config.SETTLED_QQ', '驻点QQ', '', 1, 16, NULL, 'admin'),
 (17, 4, 'DEFAULT_QQ', 'SYSTEM.common_config.DEFAULT_QQ', '默认QQ', '', 1, 17, NULL, 'admin');

-- menus: root 1, catalogs under it, items under the catalogs ('=' in a URL is stored as '^')
INSERT INTO pub_menu (menu_id, parent_menu_id, MENU_NAME, MENU_STATE, page_id, menu_url, description, sort_id, is_use_default_icon, icon_url) VALUES
 (1, -1, '系统菜单', 0, NULL, NULL, NULL, 1, 0, NULL),
 (10, 1, '个人办公', 0, NULL, NULL, NULL, 10, 1, NULL),
 (20, 1, '系统管理', 0, NULL, NULL, NULL, 20, 1, NULL),
 (30, 1, '系统设置', 0, NULL, NULL, NULL, 30, 1, NULL),
 (101, 10, '我的桌面', 1, NULL, '/desktopAction.action', NULL, 101, 1, NULL);

INSERT INTO pub_resc_group (group_id, group_name, sort_id) VALUES (1, '系统管理', 1);

-- resources: res_string is the URL without the context path (AuthorityFilter compares them);
-- the administrator holds every resource
INSERT INTO pub_resc (id, name, res_type, res_string, priority, descn, status, group_id, page_id) VALUES
 (1, '系统主框架', 'url', '/loginAction!frameTop.action', 1, '登录后的顶部菜单', 'yes', 1, 'frameTop');


INSERT INTO dictionary (dictionary_id, dictionary_name, superior_username) VALUES
 ('price_precision_length', '价格精度', 'admin'),
 ('quantity_precision_length', '数量精度', 'admin');
INSERT INTO dictionary_item (item_id, dictionary_id, dictionary_name, item_name, item_value, sort_id, superior_username, level) VALUES
 (1, 'price_precision_length', '价格精度', '价格小数位数', '2', 1, 'admin', 'system'),
 (2, 'quantity_precision_length', '数量精度', '数量小数位数', '2', 1, 'admin', 'system');

INSERT INTO pub_id_store (id_name, id_value) VALUES
 ('Config', 10000), ('Menu', 10000), ('Login_Record_Id', 0), ('PubUser', 10000), ('DepartmentInfo', 10000),
 ('DictionaryItemId', 10000), ('CompanyInfoIndex', 10000), ('Resc_Id', 10000), ('Resource', 10000),
 ('PubrescuserIndex', 10000), ('Role', 10000);

-- dict: dictionaries, product-category filter, express-company freight prices (ids 1400-1499)
INSERT INTO pub_menu (menu_id, parent_menu_id, MENU_NAME, MENU_STATE, page_id, menu_url, description, sort_id, is_use_default_icon, icon_url) VALUES
 (1401, 20, '数据字典', 1, NULL, '/component/dictionaryAction!listDictionary.action', NULL, 1401, 1, NULL),
 (1402, 20, '货品类别过滤', 1, NULL, '/component/dictionaryAction!updateProductCategoryFilterInit.action', NULL, 1402, 1, NULL),
 (1403, 20, '货运公司价目', 1, NULL, '/component/dictionaryAction!selectDictionary.action?dictionaryId^expressCompany', NULL, 1403, 1, NULL);
INSERT INTO pub_resc (id, name, res_type, res_string, priority, descn, status, group_id, page_id) VALUES
 (1401, '数据字典', 'url', '/component/dictionaryAction!listDictionary.action', 1401, NULL, 'yes', 1, NULL),
 (1402, '货品类别过滤', 'url', '/component/dictionaryAction!updateProductCategoryFilterInit.action', 1402, NULL, 'yes', 1, NULL),
 (1403, '字典项列表', 'url', '/component/dictionaryAction!selectDictionary.action', 1403, NULL, 'yes', 1, NULL);

INSERT INTO dictionary (dictionary_id, dictionary_name, superior_username) VALUES
 ('linkJob', '职位', 'admin'),
 ('product_category', '货品类别', 'admin'),
 ('expressCompany', '货运公司', 'admin');
INSERT INTO dictionary_item (item_id, dictionary_id, dictionary_name, item_name, item_value, sort_id, superior_username, level) VALUES
 (1401, 'linkJob', '职位', '总经理', '1', 1, 'admin', 'system'),
 (1402, 'linkJob', '职位', '业务员', '2', 2, 'admin', 'user'),
 (1411, 'product_category', '货品类别', '全部', 'all', 0, 'admin', 'system'),
 (1412, 'product_category', '货品类别', '办公用品', 'product_category_1', 1, 'admin', 'user'),
 (1413, 'product_category', '货品类别', '电子产品', 'product_category_2', 2, 'admin', 'user'),
 (1421, 'expressCompany', '货运公司', '顺丰速运', 'expressCompany_1', 1, 'admin', 'user'),
 (1422, 'expressCompany', '货运公司', '中通快递', 'expressCompany_2', 2, 'admin', 'user');

-- the province-level divisions (GB/T 2260 codes)
INSERT INTO province_record (province_code, province_name) VALUES
 ('110000', '北京市'), ('120000', '天津市'), ('130000', '河北省'), ('140000', '山西省'), ('150000', '内蒙古自治区'),
 ('210000', '辽宁省'), ('220000', '吉林省'), ('230000', '黑龙江省'),
 ('310000', '上海市'), ('320000', '江苏省'), ('330000', '浙江省'), ('340000', '安徽省'), ('350000', '福建省'),
 ('360000', '江西省'), ('370000', '山东省'),
 ('410000', '河南省'), ('420000', '湖北省'), ('430000', '湖南省'), ('440000', '广东省'), ('450000', '广西壮族自治区'),
 ('460000', '海南省'),
 ('500000', '重庆市'), ('510000', '四川省'), ('520000', '贵州省'), ('530000', '云南省'), ('540000', '西藏自治区'),
 ('610000', '陕西省'), ('620000', '甘肃省'), ('630000', '青海省'), ('640000', '宁夏回族自治区'), ('650000', '新疆维吾尔自治区'),
 ('710000', '台湾省'), ('810000', '香港特别行政区'), ('820000', '澳门特别行政区');

INSERT INTO pub_id_store (id_name, id_value) VALUES ('common_filter_record_index', 10000);
INSERT INTO pub_id_store (id_name, id_value) VALUES ('express_carriage_record_index', 10000);

-- the administrator holds every resource (keep this last)
INSERT INTO pub_resc_user (pub_resc_user_id, pub_resc_id, pub_user_id) SELECT id, id, 1 FROM pub_resc;
