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
-- the administrator holds every resource; self-registration grants a new company those with status 'yes'
-- ('no': the system's own tools: configuration tree, menus, resources, login log of all companies, the backup and restore of the whole database)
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

-- loginx: login log, login-page extras
INSERT INTO pub_menu (menu_id, parent_menu_id, MENU_NAME, MENU_STATE, page_id, menu_url, description, sort_id, is_use_default_icon, icon_url) VALUES
 (1200, 30, '登录日志', 1, '1200', '/component/loginRecordAction!listRecord.action', NULL, 1200, 1, NULL);
INSERT INTO pub_resc (id, name, res_type, res_string, priority, descn, status, group_id, page_id) VALUES
 (1200, '登录日志', 'url', '/component/loginRecordAction!listRecord.action', 1, '按用户类型、日期、帐号查询登录日志', 'no', 1, NULL);
-- the account that "立即体验" (loginAction!enjoyNow) logs in with: password enjoy; it holds the frame only
INSERT INTO pub_user (id, username, password, department_id, sys_users_name, status, purview_level,
  superior_userid, superior_username, isfirst_login, create_time) VALUES
 (1200, 'enjoy', '7BAE79470DE08844489639ECC469E8B1', 1, '体验用户', 1, NULL, 1, 'admin', 'no', NOW());
INSERT INTO pub_resc_user (pub_resc_user_id, pub_resc_id, pub_user_id) VALUES (1299, 1, 1200);
INSERT INTO pub_config (CONFIG_ID, CONFIG_PARENT_ID, CONFIG_CODE, CONFIG_KEY, CONFIG_NAME, CONFIG_VALUE, CONFIG_TYPE, CONFIG_SORT_ID, CONFIG_REMARK, SUPERIOR_USERNAME) VALUES
 (1200, 1, 'enjoy_user', 'SYSTEM.enjoy_user', '体验用户', NULL, 0, 1200, NULL, 'admin'),
 (1201, 1200, 'user_account', 'SYSTEM.enjoy_user.user_account', '体验帐号', 'enjoy', 1, 1201, NULL, 'admin'),
 (1202, 1200, 'user_password', 'SYSTEM.enjoy_user.user_password', '体验密码', 'enjoy', 1, 1202, NULL, 'admin');
-- depart
INSERT INTO pub_menu (menu_id, parent_menu_id, MENU_NAME, MENU_STATE, page_id, menu_url, description, sort_id, is_use_default_icon, icon_url) VALUES
 (1301, 20, '部门管理', 1, '1301', '/component/departmentInfoAction!departmentInit.action', NULL, 1301, 1, NULL),
 (1302, 10, '我的部门', 1, '1302', '/component/userDepartmentTreeAction!departmentInit.action', NULL, 1302, 1, NULL);
INSERT INTO pub_resc (id, name, res_type, res_string, priority, descn, status, group_id, page_id) VALUES
 (1301, '部门管理', 'url', '/component/departmentInfoAction!departmentInit.action', 1, '部门信息的查看、添加、修改、删除', 'yes', 1, NULL),
 (1302, '我的部门', 'url', '/component/userDepartmentTreeAction!departmentInit.action', 1, '查看部门结构', 'yes', 1, NULL);
-- register (self-registration and the pick-a-user popup)
-- registration: the staff users who get a commission link to each new company (UserManageVO ids,
-- comma-separated), and the probation length in months of a new account's term
INSERT INTO pub_config (CONFIG_ID, CONFIG_PARENT_ID, CONFIG_CODE, CONFIG_KEY, CONFIG_NAME, CONFIG_VALUE, CONFIG_TYPE, CONFIG_SORT_ID, CONFIG_REMARK, SUPERIOR_USERNAME) VALUES
 (1700, 3, 'default_commision', 'SYSTEM.companyInfo.default_commision', '默认佣金业务员', '1', 1, 1700, NULL, 'admin'),
 (1701, 1, 'ACCOUNT_CHARGE', 'SYSTEM.ACCOUNT_CHARGE', '账号收费', NULL, 0, 1701, NULL, 'admin'),
 (1702, 1701, 'PROBATION_LONG', 'SYSTEM.ACCOUNT_CHARGE.PROBATION_LONG', '试用期长度(月)', '12', 1, 1702, NULL, 'admin');
-- pick-a-user popup: its demo opener
INSERT INTO pub_menu (menu_id, parent_menu_id, MENU_NAME, MENU_STATE, page_id, menu_url, description, sort_id, is_use_default_icon, icon_url) VALUES
 (1700, 20, '选择用户', 1, '1700', '/component/selectUserAction!selectTest.action', NULL, 1700, 1, NULL);
INSERT INTO pub_resc (id, name, res_type, res_string, priority, descn, status, group_id, page_id) VALUES
 (1700, '选择用户', 'url', '/component/selectUserAction!selectTest.action', 1700, NULL, 'yes', 1, NULL);
INSERT INTO pub_id_store (id_name, id_value) VALUES ('account_term_index', 10000);
INSERT INTO pub_id_store (id_name, id_value) VALUES ('OA_customer_commision_info_Index', 10000);
-- rights (resources, resource groups, roles): ids 1500-1599
INSERT INTO pub_resc_group (group_id, group_name, sort_id) VALUES (1500, '页面操作权限', 1500);
INSERT INTO pub_resc (id, name, res_type, res_string, priority, descn, status, group_id, page_id) VALUES
 (1500, '资源管理', 'url', '/component/rescManageAction!listResc.action', 1500, '资源列表、新增、修改、删除', 'no', 1, NULL),
 (1501, '角色管理', 'url', '/component/roleManageAction!list.action', 1501, '角色列表、角色用户、角色权限', 'yes', 1, NULL),
 (1502, '修改用户时分配权限', 'button', 'updateRightWhenUpdateUser', 1502, '新增或修改用户时可同时保存该用户的权限', 'yes', 1500, 'updateRightWhenUpdateUser');
INSERT INTO pub_menu (menu_id, parent_menu_id, MENU_NAME, MENU_STATE, page_id, menu_url, description, sort_id, is_use_default_icon, icon_url) VALUES
 (1500, 20, '资源管理', 1, '1500', '/component/rescManageAction!listResc.action', NULL, 1500, 1, NULL),
 (1501, 20, '角色管理', 1, '1501', '/component/roleManageAction!list.action', NULL, 1501, 1, NULL);
-- menu part: menu management (系统设置), the quick-operation menu (个人办公); pub_menu.page_id is
-- the id of the menu's resource (the value of MenuEdit's page list)
INSERT INTO pub_menu (menu_id, parent_menu_id, MENU_NAME, MENU_STATE, page_id, menu_url, description, sort_id, is_use_default_icon, icon_url) VALUES
 (1100, 30, '菜单管理', 1, '1100', '/component/menuTreeAction.action', NULL, 1100, 1, NULL),
 (1101, 10, '我的快捷操作', 1, '1101', '/component/favoritTreeAction.action', NULL, 1101, 1, NULL);
INSERT INTO pub_resc (id, name, res_type, res_string, priority, descn, status, group_id, page_id) VALUES
 (1100, '菜单管理', 'url', '/component/menuTreeAction.action', 1, NULL, 'no', 1, NULL),
 (1101, '我的快捷操作', 'url', '/component/favoritTreeAction.action', 1, NULL, 'yes', 1, NULL);
-- config: system configuration, option switches, clearing business data (menu catalog 30 系统设置)
INSERT INTO pub_resc (id, name, res_type, res_string, priority, descn, status, group_id, page_id) VALUES
 (1001, '系统配置', 'url', '/component/configAction!configInit.action', 1, '系统配置项目录树', 'no', 1, NULL),
 (1002, '配置选项', 'url', '/component/configAction!loadSysetOptions.action', 1, '系统配置选项', 'yes', 1, NULL),
 (1003, '清空业务数据', 'url', '/component/configAction!clearOperationDataInit.action', 1, '清空本公司的业务数据', 'yes', 1, NULL),
 (1004, '新增配置项', 'url', '/component/configAction!addConfig.action', 1, '新增配置目录或配置项', 'no', 1, NULL),
 (1005, '修改配置项', 'url', '/component/configAction!modifyConfig.action', 1, '修改配置目录或配置项', 'no', 1, NULL),
 (1006, '删除配置项', 'url', '/component/configAction!deleteConfig.action', 1, '删除配置目录及下级子项', 'no', 1, NULL),
 (1007, '保存配置选项', 'url', '/component/configAction!saveSysetOptions.action', 1, '保存系统配置选项', 'yes', 1, NULL),
 (1008, '确认清空业务数据', 'url', '/component/configAction!confirmClearOperationData.action', 1, '确认清空本公司的业务数据', 'yes', 1, NULL);
INSERT INTO pub_menu (menu_id, parent_menu_id, MENU_NAME, MENU_STATE, page_id, menu_url, description, sort_id, is_use_default_icon, icon_url) VALUES
 (1001, 30, '系统配置', 1, '1001', '/component/configAction!configInit.action', NULL, 1001, 1, NULL),
 (1002, 30, '配置选项', 1, '1002', '/component/configAction!loadSysetOptions.action', NULL, 1002, 1, NULL),
 (1003, 30, '清空业务数据', 1, '1003', '/component/configAction!clearOperationDataInit.action', NULL, 1003, 1, NULL);
-- the option switches of the configuration-options screen (the two precision dictionaries are seeded above)
INSERT INTO dictionary (dictionary_id, dictionary_name, superior_username) VALUES
 ('sos_vendition_audit', '销售订单审核', 'admin'),
 ('customer_accredit_order', '客户授权', 'admin'),
 ('depot_accredit_negative', '负库存授权', 'admin'),
 ('stock_vendition_accredit_price', '进货价授权', 'admin'),
 ('index_consignment_note_days', '寄售提醒天数', 'admin');
INSERT INTO dictionary_item (item_id, dictionary_id, dictionary_name, item_name, item_value, sort_id, superior_username, level) VALUES
 (1001, 'sos_vendition_audit', '销售订单审核', '启用销售订单审核', 'yes', 1, 'admin', 'system'),
 (1002, 'customer_accredit_order', '客户授权', '业务员可查看所有客户和订单', 'no', 1, 'admin', 'system'),
 (1003, 'depot_accredit_negative', '负库存授权', '允许负库存出库', 'no', 1, 'admin', 'system'),
 (1004, 'stock_vendition_accredit_price', '进货价授权', '销售时显示进货价', 'no', 1, 'admin', 'system'),
 (1005, 'index_consignment_note_days', '寄售提醒天数', '首页寄售单据提醒天数', '3', 1, 'admin', 'system');
-- dict: dictionaries, product-category filter, express-company freight prices (ids 1400-1499)
INSERT INTO pub_menu (menu_id, parent_menu_id, MENU_NAME, MENU_STATE, page_id, menu_url, description, sort_id, is_use_default_icon, icon_url) VALUES
 (1401, 20, '数据字典', 1, '1401', '/component/dictionaryAction!listDictionary.action', NULL, 1401, 1, NULL),
 (1402, 20, '货品类别过滤', 1, '1402', '/component/dictionaryAction!updateProductCategoryFilterInit.action', NULL, 1402, 1, NULL),
 (1403, 20, '货运公司价目', 1, '1403', '/component/dictionaryAction!selectDictionary.action?dictionaryId^expressCompany', NULL, 1403, 1, NULL);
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
-- users (user management, my account, login bindings)
INSERT INTO pub_menu (menu_id, parent_menu_id, MENU_NAME, MENU_STATE, page_id, menu_url, description, sort_id, is_use_default_icon, icon_url) VALUES
 (1600, 20, '用户管理', 1, '1600', '/component/userManageAction!showUserList.action', NULL, 1600, 1, NULL),
 (1601, 10, '我的信息', 1, '1601', '/component/userManageAction!getCurrUserInfo.action', NULL, 1601, 1, NULL),
 (1602, 10, '修改密码', 1, '1602', '/component/userManageAction!modifyMyPasswordInit.action', NULL, 1602, 1, NULL);
INSERT INTO pub_resc (id, name, res_type, res_string, priority, descn, status, group_id, page_id) VALUES
 (1600, '用户管理', 'url', '/component/userManageAction!showUserList.action', 1, '用户列表、新增、修改、删除', 'yes', 1, NULL),
 (1601, '我的信息', 'url', '/component/userManageAction!getCurrUserInfo.action', 1, '查看当前用户的信息', 'yes', 1, NULL),
 (1602, '修改密码', 'url', '/component/userManageAction!modifyMyPasswordInit.action', 1, '修改密码，绑定邮箱、手机号码和网卡地址', 'yes', 1, NULL);
