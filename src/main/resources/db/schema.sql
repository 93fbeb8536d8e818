-- Database schema: the tables and stored routines the program uses (MariaDB / MySQL).
-- Loaded by bin/db.sh (start and CI) and by the tests, before seed.sql.

-- id store behind Toolkit.getNextKey (util/uidgen/KeyInfo)
CREATE TABLE pub_id_store (
  id_name VARCHAR(64) NOT NULL PRIMARY KEY,
  id_value INT NOT NULL DEFAULT 0
) ENGINE=InnoDB DEFAULT CHARSET=utf8;

DELIMITER //
-- adds p_pool to the counter of p_name and gives back the value before the addition
CREATE PROCEDURE F_PUB_ID_STORE_UPDATE(IN p_name VARCHAR(64), IN p_pool INT, OUT p_cur INT)
BEGIN
  INSERT IGNORE INTO pub_id_store (id_name, id_value) VALUES (p_name, 0);
  UPDATE pub_id_store SET id_value = LAST_INSERT_ID(id_value + p_pool) WHERE id_name = p_name;
  SET p_cur = LAST_INSERT_ID() - p_pool;
END //
DELIMITER ;

-- document numbers behind Toolkit.generateCode (util/uidgen/CodeStoreUtil)
CREATE TABLE pub_serial_number (
  business_code VARCHAR(64) NOT NULL,
  superior_username VARCHAR(50) NOT NULL,
  date_part CHAR(8) NOT NULL,
  current_no INT NOT NULL DEFAULT 0,
  PRIMARY KEY (business_code, superior_username)
) ENGINE=InnoDB DEFAULT CHARSET=utf8;

DELIMITER //
-- next number of a business code for one company: yyyyMMdd and a 4-digit sequence that restarts each day
CREATE PROCEDURE getserialnumberord(IN p_code VARCHAR(64), IN p_user VARCHAR(50), OUT p_result VARCHAR(64))
BEGIN
  DECLARE v_day CHAR(8) DEFAULT DATE_FORMAT(NOW(), '%Y%m%d');
  INSERT INTO pub_serial_number (business_code, superior_username, date_part, current_no)
    VALUES (p_code, p_user, v_day, 1)
    ON DUPLICATE KEY UPDATE current_no = IF(date_part = v_day, current_no + 1, 1), date_part = v_day;
  SELECT CONCAT(date_part, LPAD(current_no, 4, '0')) INTO p_result FROM pub_serial_number
    WHERE business_code = p_code AND superior_username = p_user;
END //
DELIMITER ;

CREATE TABLE pub_config (
  CONFIG_ID INT NOT NULL PRIMARY KEY,
  CONFIG_PARENT_ID INT NOT NULL DEFAULT -1,
  CONFIG_CODE VARCHAR(100),
  CONFIG_KEY VARCHAR(200),
  CONFIG_NAME VARCHAR(100),
  CONFIG_VALUE VARCHAR(1000),
  CONFIG_TYPE INT NOT NULL DEFAULT 0,
  CONFIG_SORT_ID INT,
  CONFIG_REMARK VARCHAR(500),
  SUPERIOR_USERNAME VARCHAR(50),
  KEY idx_config_key (CONFIG_KEY)
) ENGINE=InnoDB DEFAULT CHARSET=utf8;

CREATE TABLE system_edition (
  system_sign VARCHAR(50),
  system_version VARCHAR(50),
  accredit_user_name VARCHAR(100)
) ENGINE=InnoDB DEFAULT CHARSET=utf8;

CREATE TABLE department_info (
  department_id INT NOT NULL PRIMARY KEY,
  department_name VARCHAR(100),
  department_manager_man VARCHAR(50),
  department_number_man INT,
  department_job VARCHAR(500),
  department_link_phoe VARCHAR(50),
  department_remark VARCHAR(500),
  parent_id INT NOT NULL DEFAULT -1,
  superior_username VARCHAR(50)
) ENGINE=InnoDB DEFAULT CHARSET=utf8;

CREATE TABLE pub_user (
  id INT NOT NULL PRIMARY KEY,
  username VARCHAR(50) NOT NULL,
  password CHAR(32),
  department_id INT NOT NULL DEFAULT 0,
  sys_users_name VARCHAR(50),
  sys_users_sex INT NOT NULL DEFAULT 0,
  sys_users_call VARCHAR(50),
  sys_users_email VARCHAR(100),
  sys_users_phone VARCHAR(50),
  sys_user_qq VARCHAR(100),
  sys_users_age INT NOT NULL DEFAULT 0,
  sys_users_birthday DATE,
  sys_users_card_number VARCHAR(50),
  sys_users_nation VARCHAR(50),
  sys_users_place VARCHAR(100),
  sys_users_place_addres VARCHAR(200),
  sys_users_ismarriage INT NOT NULL DEFAULT 0,
  sys_users_government VARCHAR(50),
  sys_users_home_address VARCHAR(200),
  status INT NOT NULL DEFAULT 1,
  descn VARCHAR(500),
  merchandiser_number VARCHAR(50),
  team_job INT NOT NULL DEFAULT 0,
  purview_level VARCHAR(20),
  superior_userid INT NOT NULL DEFAULT 0,
  superior_username VARCHAR(50),
  isfirst_login VARCHAR(10),
  create_time DATETIME,
  user_source VARCHAR(20),
  user_security_no VARCHAR(50),
  customer_code VARCHAR(50),
  cpu_id VARCHAR(100),
  mac_address VARCHAR(500),
  client_ip VARCHAR(50),
  email_bind_account VARCHAR(100),
  mobile_bind_account VARCHAR(20),
  UNIQUE KEY uk_username (username)
) ENGINE=InnoDB DEFAULT CHARSET=utf8;

CREATE TABLE pub_menu (
  menu_id INT NOT NULL PRIMARY KEY,
  parent_menu_id INT NOT NULL DEFAULT -1,
  MENU_NAME VARCHAR(100),
  MENU_STATE INT NOT NULL DEFAULT 0,
  page_id VARCHAR(50),
  menu_url VARCHAR(500),
  description VARCHAR(500),
  sort_id INT NOT NULL DEFAULT 0,
  is_use_default_icon INT NOT NULL DEFAULT 0,
  icon_url VARCHAR(200)
) ENGINE=InnoDB DEFAULT CHARSET=utf8;

CREATE TABLE pub_resc_group (
  group_id INT NOT NULL PRIMARY KEY,
  group_name VARCHAR(100),
  sort_id INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8;

CREATE TABLE pub_resc (
  id INT NOT NULL PRIMARY KEY,
  name VARCHAR(100),
  res_type VARCHAR(20),
  res_string VARCHAR(500),
  priority INT,
  descn VARCHAR(500),
  status VARCHAR(10),
  group_id INT,
  page_id VARCHAR(100)
) ENGINE=InnoDB DEFAULT CHARSET=utf8;

CREATE TABLE pub_resc_user (
  pub_resc_user_id INT NOT NULL PRIMARY KEY,
  pub_resc_id INT NOT NULL,
  pub_user_id INT NOT NULL
) ENGINE=InnoDB DEFAULT CHARSET=utf8;

CREATE TABLE pub_role (
  id INT NOT NULL PRIMARY KEY,
  name VARCHAR(50),
  role_name VARCHAR(100),
  descn VARCHAR(500)
) ENGINE=InnoDB DEFAULT CHARSET=utf8;

CREATE TABLE pub_role_resc (
  role_id INT NOT NULL,
  resc_id INT NOT NULL,
  PRIMARY KEY (role_id, resc_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8;

CREATE TABLE pub_user_role (
  role_id INT NOT NULL,
  user_id INT NOT NULL,
  PRIMARY KEY (role_id, user_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8;

CREATE TABLE pub_login_record (
  Record_Id INT NOT NULL PRIMARY KEY,
  Login_Accout VARCHAR(50),
  Login_User_Name VARCHAR(50),
  Login_User_Id INT,
  Login_Time DATETIME,
  Login_Ip VARCHAR(50),
  User_Type INT,
  Others VARCHAR(200),
  Login_Type INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8;

CREATE TABLE company_info (
  company_info_id INT NOT NULL PRIMARY KEY,
  company_name VARCHAR(200),
  company_address VARCHAR(200),
  company_call VARCHAR(50),
  company_fax VARCHAR(50),
  business_licence VARCHAR(200),
  company_code VARCHAR(50),
  superior_username VARCHAR(50),
  ds_code VARCHAR(50),
  gs_code VARCHAR(50),
  org_code VARCHAR(50),
  remark VARCHAR(500),
  linkman VARCHAR(50),
  linkemail VARCHAR(100),
  oa_staff_id INT,
  oa_staff_name VARCHAR(50),
  companylogo VARCHAR(200),
  source VARCHAR(50),
  create_time DATETIME,
  openonlineshop VARCHAR(10),
  linkmark VARCHAR(100),
  validatelogin VARCHAR(50),
  openonlinetime DATETIME,
  enable_online_defray TINYINT(1),
  max_activation_customer INT,
  open_onlinecount INT,
  enable_online_register TINYINT(1)
) ENGINE=InnoDB DEFAULT CHARSET=utf8;

CREATE TABLE dictionary (
  dictionary_id VARCHAR(64) NOT NULL,
  dictionary_name VARCHAR(100),
  superior_username VARCHAR(50) NOT NULL,
  PRIMARY KEY (dictionary_id, superior_username)
) ENGINE=InnoDB DEFAULT CHARSET=utf8;

CREATE TABLE dictionary_item (
  item_id INT NOT NULL PRIMARY KEY,
  dictionary_id VARCHAR(64) NOT NULL,
  dictionary_name VARCHAR(100),
  item_name VARCHAR(200),
  item_value VARCHAR(500),
  sort_id INT NOT NULL DEFAULT 0,
  superior_username VARCHAR(50),
  level VARCHAR(10)
) ENGINE=InnoDB DEFAULT CHARSET=utf8;

-- loginx: login-page extras (bulletins shown on the login page: information rows of type 5)
CREATE TABLE information (
  id INT NOT NULL PRIMARY KEY,
  title VARCHAR(200),
  content TEXT,
  type INT NOT NULL DEFAULT 0,
  timer DATETIME,
  superior_username VARCHAR(50),
  file_names VARCHAR(500)
) ENGINE=InnoDB DEFAULT CHARSET=utf8;
-- register (self-registration: account terms, staff commission links, the new account's base rows)
CREATE TABLE account_term (
  account_term_id INT NOT NULL PRIMARY KEY,
  account_id INT NOT NULL,
  register_time DATETIME,
  probation_long INT,
  maturity_time DATETIME,
  charge_need TINYINT(1),
  last_modify_time DATETIME,
  KEY idx_account_term_account (account_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8;

-- a staff user (user_id) earns commission on a registered company (oa_user_id = company_info_id)
CREATE TABLE oa_customer_commision_info (
  relation_id INT NOT NULL PRIMARY KEY,
  oa_user_id INT,
  oauser_short VARCHAR(200),
  user_id INT,
  user_name VARCHAR(50)
) ENGINE=InnoDB DEFAULT CHARSET=utf8;

DELIMITER //
-- base rows of a newly opened account (Toolkit.initAccountDate, called when a company registers):
-- the dictionaries of the system's own company (the super user's, config SYSTEM.companyInfo.super_user)
-- with their system items, copied to the new company; item ids come from the id store (DictionaryItemId).
-- Gives back 1, or 0 when the system's company is not found.
CREATE FUNCTION initaccountbasicDate(p_user VARCHAR(50)) RETURNS INT
MODIFIES SQL DATA
BEGIN
  DECLARE v_template VARCHAR(50) DEFAULT NULL;
  DECLARE v_count INT DEFAULT 0;
  DECLARE v_first INT DEFAULT 0;
  SELECT u.superior_username INTO v_template FROM pub_config c, pub_user u
    WHERE c.CONFIG_KEY = 'SYSTEM.companyInfo.super_user' AND u.id = c.CONFIG_VALUE LIMIT 1;
  IF v_template IS NULL THEN
    RETURN 0;
  END IF;
  INSERT IGNORE INTO dictionary (dictionary_id, dictionary_name, superior_username)
    SELECT dictionary_id, dictionary_name, p_user FROM dictionary WHERE superior_username = v_template;
  SELECT COUNT(*) INTO v_count FROM dictionary_item WHERE superior_username = v_template AND level = 'system';
  CALL F_PUB_ID_STORE_UPDATE('DictionaryItemId', v_count, v_first);
  INSERT INTO dictionary_item (item_id, dictionary_id, dictionary_name, item_name, item_value, sort_id, superior_username, level)
    SELECT v_first + ROW_NUMBER() OVER (ORDER BY item_id), dictionary_id, dictionary_name, item_name, item_value,
      sort_id, p_user, level
    FROM dictionary_item WHERE superior_username = v_template AND level = 'system';
  -- the online shop's own settings (ConfigMan.loadOnlineSysetOptions reads the company's rows), left empty
  SELECT COUNT(*) INTO v_count FROM pub_config WHERE SUPERIOR_USERNAME = v_template AND CONFIG_CODE IN ('online.defray', 'payment.type');
  CALL F_PUB_ID_STORE_UPDATE('Config', v_count, v_first);
  INSERT INTO pub_config (CONFIG_ID, CONFIG_PARENT_ID, CONFIG_CODE, CONFIG_KEY, CONFIG_NAME, CONFIG_VALUE, CONFIG_TYPE, CONFIG_SORT_ID, CONFIG_REMARK, SUPERIOR_USERNAME)
    SELECT v_first + ROW_NUMBER() OVER (ORDER BY CONFIG_ID), CONFIG_PARENT_ID, CONFIG_CODE, CONFIG_KEY, CONFIG_NAME, '',
      CONFIG_TYPE, CONFIG_SORT_ID, CONFIG_REMARK, p_user
    FROM pub_config WHERE SUPERIOR_USERNAME = v_template AND CONFIG_CODE IN ('online.defray', 'payment.type');
  RETURN 1;
END //
DELIMITER ;

-- config: system configuration, option switches, clearing business data, check code
-- operation log (namespace SystemOperatLog; written by SystemOperatLogManImpl.insertLog while the log switch is on)
CREATE TABLE SystemOperatLog (
  SysLogId INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  SysLogType VARCHAR(50),
  SysLogUserId INT,
  SysLogUserAccount VARCHAR(50),
  SysLogDate DATETIME,
  SysLogRemark VARCHAR(1000),
  CustomerOrderId INT,
  ProduceOrderId INT,
  superior_username VARCHAR(50),
  KEY idx_syslog_user (superior_username, SysLogDate)
) ENGINE=InnoDB DEFAULT CHARSET=utf8;

DELIMITER //
-- behind pub_config.clearOperationData: deletes one company's business data, i.e. its rows
-- (superior_username = p_user) in the business tables this schema holds: customers, suppliers,
-- products, stock and stock-in/out records, purchase and sales orders, payments and receipts,
-- finance accounts and their records. Settings, users, rights, dictionaries, departments, depots,
-- catalogs and logs stay. Gives back one row: the number of rows deleted.
CREATE PROCEDURE P_CLEAR_OPERATION_DATA(IN p_user VARCHAR(50))
BEGIN
  DECLARE v_done INT DEFAULT 0;
  DECLARE v_table VARCHAR(64);
  DECLARE v_total INT DEFAULT 0;
  DECLARE cur CURSOR FOR
    SELECT c.TABLE_NAME FROM information_schema.COLUMNS c
      JOIN information_schema.TABLES t ON t.TABLE_SCHEMA = c.TABLE_SCHEMA AND t.TABLE_NAME = c.TABLE_NAME
    WHERE c.TABLE_SCHEMA = DATABASE() AND t.TABLE_TYPE = 'BASE TABLE' AND LOWER(c.COLUMN_NAME) = 'superior_username'
      AND LOWER(c.TABLE_NAME) IN (
        'customer_record_info', 'customer_contact_info', 'customer_commision_info', 'customer_follow_info',
        'providedealer', 'provide_dealer_contact_info',
        'product_record', 'product_price_record',
        'product_depot_record', 'product_ordepot_inf_record', 'product_stock_changge_record', 'product_depot_check_info',
        'product_addstock_record', 'product_addstock_details_record',
        'product_outstock_record', 'product_outstock_details_record',
        'stock_order_record', 'stock_order_details_record', 'stock_order_payment_record', 'stock_order_payment_details_record',
        'vendition_record', 'vendition_details_record', 'vendition_annex_record',
        'vendition_gathering_record', 'vendition_gathering_details_record',
        'finance_account_record', 'finance_bankdisplace_record', 'finance_gathering_record', 'finance_payout_record');
  DECLARE CONTINUE HANDLER FOR NOT FOUND SET v_done = 1;
  DECLARE EXIT HANDLER FOR SQLEXCEPTION BEGIN ROLLBACK; RESIGNAL; END;
  SET @clear_user = p_user;
  START TRANSACTION;
  OPEN cur;
  clear_loop: LOOP
    FETCH cur INTO v_table;
    IF v_done = 1 THEN LEAVE clear_loop; END IF;
    SET @clear_sql = CONCAT('DELETE FROM `', v_table, '` WHERE superior_username = ?');
    PREPARE clear_stmt FROM @clear_sql;
    EXECUTE clear_stmt USING @clear_user;
    SET v_total = v_total + ROW_COUNT();
    DEALLOCATE PREPARE clear_stmt;
  END LOOP;
  CLOSE cur;
  COMMIT;
  SELECT v_total AS total;
END //
DELIMITER ;
-- dict: dictionaries (product-category filter, express-company freight prices per province)
CREATE TABLE common_filter_record (
  common_filter_record_id INT NOT NULL PRIMARY KEY,
  operation_sign VARCHAR(64),
  fliter_reference_id INT,
  superior_username VARCHAR(50)
) ENGINE=InnoDB DEFAULT CHARSET=utf8;

CREATE TABLE province_record (
  province_code VARCHAR(20) NOT NULL PRIMARY KEY,
  province_name VARCHAR(50)
) ENGINE=InnoDB DEFAULT CHARSET=utf8;

CREATE TABLE express_carriage_record (
  express_carriage_record_id INT NOT NULL PRIMARY KEY,
  express_item_id INT,
  destine_province_code VARCHAR(20),
  start_weight DECIMAL(18,4),
  start_money DECIMAL(18,4),
  continue_weight DECIMAL(18,4),
  continue_money DECIMAL(18,4),
  express_remark VARCHAR(50),
  superior_username VARCHAR(50)
) ENGINE=InnoDB DEFAULT CHARSET=utf8;
