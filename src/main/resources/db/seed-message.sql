-- message: internal messages, company information and the online ordering shop, password
-- recovery and machine unbinding (ids 4000-4999)
INSERT IGNORE INTO pub_id_store (id_name, id_value) VALUES
 ('PubMessageId', 10000), ('back_password_security_record_index', 10000), ('FileUpload', 10000);

-- the recovery and unbind mails: the SMTP server (GreenMail on this machine, bin/start.sh) and the
-- sender's mailbox; the recipient is the company's contact e-mail (company_info.linkemail)
INSERT INTO pub_config (CONFIG_ID, CONFIG_PARENT_ID, CONFIG_CODE, CONFIG_KEY, CONFIG_NAME, CONFIG_VALUE, CONFIG_TYPE, CONFIG_SORT_ID, CONFIG_REMARK, SUPERIOR_USERNAME) VALUES
 (4000, 1, 'get_back_email_configure', 'SYSTEM.get_back_email_configure', '找回密码邮箱', NULL, 0, 4000, NULL, 'admin'),
 (4001, 4000, 'get_back_password_email_smtp', 'SYSTEM.get_back_email_configure.get_back_password_email_smtp', 'SMTP服务器', 'localhost', 1, 4001, NULL, 'admin'),
 (4002, 4000, 'get_back_sendemail_account', 'SYSTEM.get_back_email_configure.get_back_sendemail_account', '发件邮箱', 'service@localhost', 1, 4002, NULL, 'admin'),
 (4003, 4000, 'get_back_sendemail_password', 'SYSTEM.get_back_email_configure.get_back_sendemail_password', '发件邮箱密码', 'service', 1, 4003, NULL, 'admin'),
 (4004, 4000, 'get_back_sendemail_username', 'SYSTEM.get_back_email_configure.get_back_sendemail_username', '发件邮箱登录名', 'service', 1, 4004, NULL, 'admin'),
 (4010, 1, 'online_shop_manager', 'SYSTEM.online_shop_manager', '在线订货平台', NULL, 0, 4010, NULL, 'admin'),
 (4011, 4010, 'open_online_free_number', 'SYSTEM.online_shop_manager.open_online_free_number', '免费激活客户数', '10', 1, 4011, NULL, 'admin'),
 (4020, 1, 'online', 'order.online', '在线订货支付', NULL, 0, 4020, NULL, 'admin'),
 (4021, 4020, 'online.defray', 'order.online.alipay.finance.account', '支付宝收款账户', '', 1, 4021, NULL, 'admin'),
 (4022, 4020, 'online.defray', 'order.online.tenpay.finance.account', '财付通收款账户', '', 1, 4022, NULL, 'admin'),
 (4023, 4020, 'payment.type', 'order.online.payment.type', '在线订货付款方式', '', 1, 4023, NULL, 'admin');

UPDATE company_info SET linkemail = 'admin@localhost', validatelogin = 'yes', enable_online_defray = 0,
  enable_online_register = 0 WHERE company_info_id = 1;

-- the tabs of the message page (item value: the method of pubMessageAction), the online shop options
INSERT INTO dictionary (dictionary_id, dictionary_name, superior_username) VALUES
 ('message_type', '信息类别', 'admin'),
 ('hot_search_keyword', '热门搜索关键字', 'admin'),
 ('unlogin_product_price_type', '未登录时显示的商品价格', 'admin'),
 ('online_defray_order_discount', '在线支付订单折扣', 'admin'),
 ('order_audit_online_defray_success', '在线支付成功后审核订单', 'admin'),
 ('order_online_tax_type', '在线订单税率类型', 'admin'),
 ('online_service_contact_infos', '在线客服联系方式', 'admin');
INSERT INTO dictionary_item (item_id, dictionary_id, dictionary_name, item_name, item_value, sort_id, superior_username, level) VALUES
 (4001, 'message_type', '信息类别', '新信息', 'getNewReceivedMsgList', 1, 'admin', 'system'),
 (4002, 'message_type', '信息类别', '收件箱', 'getReceivedMessageList', 2, 'admin', 'system'),
 (4003, 'message_type', '信息类别', '发件箱', 'getSendMessageList', 3, 'admin', 'system'),
 (4004, 'message_type', '信息类别', '垃圾箱', 'getDeletedMessageList', 4, 'admin', 'system'),
 (4005, 'message_type', '信息类别', '发送信息', 'addPubMessageInit', 5, 'admin', 'system'),
 (4011, 'hot_search_keyword', '热门搜索关键字', '热门搜索关键字', '', 1, 'admin', 'system'),
 (4012, 'unlogin_product_price_type', '未登录时显示的商品价格', '未登录时显示的商品价格', 'hide', 1, 'admin', 'system'),
 (4013, 'online_defray_order_discount', '在线支付订单折扣', '在线支付订单折扣(%)', '100', 1, 'admin', 'system'),
 (4014, 'order_audit_online_defray_success', '在线支付成功后审核订单', '在线支付成功后需要审核', 'yes', 1, 'admin', 'system'),
 (4015, 'order_online_tax_type', '在线订单税率类型', '在线订单税率类型', '', 1, 'admin', 'system'),
 (4016, 'online_service_contact_infos', '在线客服联系方式', '在线客服联系方式', '', 1, 'admin', 'system');

-- menus: 内部消息 under 个人办公; the company catalog with company information and the online shop
INSERT INTO pub_resc_group (group_id, group_name, sort_id) VALUES (4000, '消息与公司', 4000);
INSERT INTO pub_resc (id, name, res_type, res_string, priority, descn, status, group_id, page_id) VALUES
 (4001, '内部消息', 'url', '/message/pubMessageAction!getPubMessageList.action', 4001, '收发内部消息', 'yes', 4000, '4001'),
 (4002, '公司信息', 'url', '/company/companyAction!getCompanyInfo.action', 4002, '查看、修改公司信息、营业执照和Logo', 'yes', 4000, '4002'),
 (4003, '在线订货平台', 'url', '/company/companyAction!showOnlineShopIndex.action', 4003, '开通、关闭在线订货平台及其设置', 'yes', 4000, '4003');
INSERT INTO pub_menu (menu_id, parent_menu_id, MENU_NAME, MENU_STATE, page_id, menu_url, description, sort_id, is_use_default_icon, icon_url) VALUES
 (4000, 1, '公司管理', 0, NULL, NULL, NULL, 4000, 1, NULL),
 (4001, 10, '内部消息', 1, '4001', '/message/pubMessageAction!getPubMessageList.action', NULL, 4001, 1, NULL),
 (4002, 4000, '公司信息', 1, '4002', '/company/companyAction!getCompanyInfo.action', NULL, 4002, 1, NULL),
 (4003, 4000, '在线订货平台', 1, '4003', '/company/companyAction!showOnlineShopIndex.action', NULL, 4003, 1, NULL);
