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
