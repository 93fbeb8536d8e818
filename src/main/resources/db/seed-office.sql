-- office: phrases, complaints, information, complaints and suggestions, messages, backup and
-- restore, attachments, logs (ids 2000-2999)
INSERT INTO pub_resc_group (group_id, group_name, sort_id) VALUES (2000, '办公与系统设置', 2000);
INSERT INTO pub_menu (menu_id, parent_menu_id, MENU_NAME, MENU_STATE, page_id, menu_url, description, sort_id, is_use_default_icon, icon_url) VALUES
 (2001, 10, '新闻公告', 1, '2001', '/component/informationManageAction!showList.action', NULL, 2001, 1, NULL),
 (2002, 10, '投诉建议', 1, '2002', '/component/informationManageAction!referSuggestInit.action', NULL, 2002, 1, NULL),
 (2003, 10, '我的消息', 1, '2003', '/component/informationManageAction!selectOAUserMessages.action', NULL, 2003, 1, NULL),
 (2004, 10, '常用语', 1, '2004', '/component/commonSentenceManageAction!list.action', NULL, 2004, 1, NULL),
 (2005, 10, '客户投诉', 1, '2005', '/component/customerComplainManageAction!list.action', NULL, 2005, 1, NULL),
 (2006, 10, '邮件图片与附件上传', 1, '2006', '/component/upload/emailUpload.jsp', NULL, 2006, 1, NULL),
 (2007, 10, '首页公告', 1, '2007', '/manage/manageAction!selectTopNumBulletins.action', NULL, 2007, 1, NULL),
 (2011, 30, '信息管理', 1, '2011', '/component/informationManageAction!list.action', NULL, 2011, 1, NULL),
 (2012, 30, '数据备份与还原', 1, '2012', '/component/systemDataManageAction!sysDateBackupInit.action', NULL, 2012, 1, NULL),
 (2013, 30, '库存日志', 1, '2013', '/log/systemOperationLogAction!selectLogList.action', NULL, 2013, 1, NULL);
INSERT INTO pub_resc (id, name, res_type, res_string, priority, descn, status, group_id, page_id) VALUES
 (2001, '新闻公告', 'url', '/component/informationManageAction!showList.action', 2001, '最新新闻、新闻列表与内容', 'yes', 2000, NULL),
 (2002, '投诉建议', 'url', '/component/informationManageAction!referSuggestInit.action', 2002, '向系统提供方提交投诉建议(可带附件)', 'yes', 2000, NULL),
 (2003, '我的消息', 'url', '/component/informationManageAction!selectOAUserMessages.action', 2003, '投诉建议及系统消息的列表、查看、删除', 'yes', 2000, NULL),
 (2004, '常用语', 'url', '/component/commonSentenceManageAction!list.action', 2004, '常用语的列表、新增、修改、删除', 'yes', 2000, NULL),
 (2005, '客户投诉', 'url', '/component/customerComplainManageAction!list.action', 2005, '客户投诉的列表、新增、修改、删除', 'yes', 2000, NULL),
 (2006, '邮件图片与附件上传', 'url', '/component/upload/emailUpload.jsp', 2006, '发送邮件用的图片与附件上传', 'yes', 2000, NULL),
 (2007, '首页公告', 'url', '/manage/manageAction!selectTopNumBulletins.action', 2007, '最新的公告标题', 'yes', 2000, NULL),
 (2011, '信息管理', 'url', '/component/informationManageAction!list.action', 2011, '新闻、公告的查询、新增、修改、查看、删除及其附件', 'yes', 2000, NULL),
 (2012, '数据备份与还原', 'url', '/component/systemDataManageAction!sysDateBackupInit.action', 2012, '数据库备份设置、立即备份、定时备份、还原', 'no', 2000, NULL),
 (2013, '库存日志', 'url', '/log/systemOperationLogAction!selectLogList.action', 2013, '库存盘点、库存调拨日志查询', 'yes', 2000, NULL);
INSERT IGNORE INTO pub_id_store (id_name, id_value) VALUES
 ('CommonSentence', 10000), ('Complain', 10000), ('Information', 10000), ('oa_user_message_index', 10000), ('FileUpload', 10000);
-- the backup settings: database erp with the program's own account, every Sunday at 02:30:00
-- (auto_sstart_time is the Quartz cron text that the settings form builds)
INSERT INTO system_back_up_info (system_database_name, system_database_login_name, system_database_login_password,
  back_up_file_path, back_periods, back_periods_hours, back_periods_seconds, back_periods_minutes, auto_sstart_time) VALUES
 ('erp', 'erp', 'erp', '/var/tmp/erp/backup', '1', '2', '0', '30', '0 30 2 ? * 1');
