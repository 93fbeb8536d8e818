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

-- users (user management, my account, login bindings)
INSERT INTO pub_menu (menu_id, parent_menu_id, MENU_NAME, MENU_STATE, page_id, menu_url, description, sort_id, is_use_default_icon, icon_url) VALUES
 (1600, 20, '用户管理', 1, '1600', '/component/userManageAction!showUserList.action', NULL, 1600, 1, NULL),
 (1601, 10, '我的信息', 1, '1601', '/component/userManageAction!getCurrUserInfo.action', NULL, 1601, 1, NULL),
 (1602, 10, '修改密码', 1, '1602', '/component/userManageAction!modifyMyPasswordInit.action', NULL, 1602, 1, NULL);
-- 1603 is no page: a user holding it may set the rights of the users he adds or edits (PubUserMan)
INSERT INTO pub_resc (id, name, res_type, res_string, priority, descn, status, group_id, page_id) VALUES
 (1600, '用户管理', 'url', '/component/userManageAction!showUserList.action', 1, '用户列表、新增、修改、删除', 'yes', 1, NULL),
 (1601, '我的信息', 'url', '/component/userManageAction!getCurrUserInfo.action', 1, '查看当前用户的信息', 'yes', 1, NULL),
 (1602, '修改密码', 'url', '/component/userManageAction!modifyMyPasswordInit.action', 1, '修改密码，绑定邮箱、手机号码和网卡地址', 'yes', 1, NULL),
 (1603, '修改用户时更新权限', 'function', 'updateRightWhenUpdateUser', 1, '新增或修改用户时可分配其权限', 'yes', 1, 'updateRightWhenUpdateUser');

-- the administrator holds every resource (keep this last)
INSERT INTO pub_resc_user (pub_resc_user_id, pub_resc_id, pub_user_id) SELECT id, id, 1 FROM pub_resc;
