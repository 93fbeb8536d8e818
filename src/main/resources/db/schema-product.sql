-- product: catalog tree, product records with their prices per customer type, print templates,
-- and the depots (depot_info) that the product form needs; the depots part builds its screens on it.
CREATE TABLE product_catalog_record (
  product_catalog_record_id INT NOT NULL PRIMARY KEY,
  catalog_code VARCHAR(255),
  catalog_name VARCHAR(100),
  parent_id INT,
  catalog_remark VARCHAR(500),
  show_online TINYINT(1),
  sort_id INT,
  superior_username VARCHAR(50),
  KEY idx_catalog_parent (superior_username, parent_id),
  KEY idx_catalog_code (superior_username, catalog_code)
) ENGINE=InnoDB DEFAULT CHARSET=utf8;

CREATE TABLE product_record (
  product_id INT NOT NULL PRIMARY KEY,
  product_code VARCHAR(50),
  product_name VARCHAR(200),
  product_all_type VARCHAR(100),
  product_all_type_code VARCHAR(100),
  product_sub_type VARCHAR(100),
  product_sub_type_code VARCHAR(100),
  stock_money DECIMAL(18,4),
  sell_money DECIMAL(18,4),
  depot_id INT,
  depot_address VARCHAR(200),
  product_unit VARCHAR(100),
  product_unit_type VARCHAR(100),
  product_manufacturer VARCHAR(100),
  product_manufacturer_code VARCHAR(100),
  product_source VARCHAR(100),
  product_source_code VARCHAR(100),
  product_source_type VARCHAR(100),
  product_status VARCHAR(100),
  taobaourl VARCHAR(500),
  paipaiurl VARCHAR(500),
  youurl VARCHAR(500),
  generalizeurl VARCHAR(500),
  remark VARCHAR(1000),
  product_spec VARCHAR(100),
  product_model VARCHAR(100),
  product_property VARCHAR(100),
  product_property_code VARCHAR(100),
  product_online TINYINT(1),
  contains_carriage TINYINT(1),
  gross_weight DECIMAL(18,4),
  catalog_id INT,
  catalog_code VARCHAR(255),
  catalog_name VARCHAR(100),
  superior_username VARCHAR(50),
  UNIQUE KEY uk_product_code (superior_username, product_code),
  KEY idx_product_catalog (superior_username, catalog_code)
) ENGINE=InnoDB DEFAULT CHARSET=utf8;

-- sale price of a product for one customer type (an item of the customer_types dictionary)
CREATE TABLE product_price_record (
  product_price_record_id INT NOT NULL PRIMARY KEY,
  product_id INT,
  dictionary_item_id INT,
  unit_item_id INT,
  unit_split_scale DECIMAL(18,4),
  suit_price DECIMAL(18,4),
  remark VARCHAR(500),
  superior_username VARCHAR(50),
  KEY idx_price_product (product_id, superior_username)
) ENGINE=InnoDB DEFAULT CHARSET=utf8;

-- depots of a company; level: 'all' = the "全部存货地点" row, 'system' = seeded, not deletable, 'user'
CREATE TABLE depot_info (
  depot_id INT NOT NULL PRIMARY KEY,
  depot_address VARCHAR(100),
  depot_sort INT,
  depot_manger_userid INT,
  depot_manger_username VARCHAR(50),
  superior_username VARCHAR(50),
  level VARCHAR(20) NOT NULL DEFAULT 'user',
  KEY idx_depot_user (superior_username, depot_sort)
) ENGINE=InnoDB DEFAULT CHARSET=utf8;

-- print templates: group nodes (parent_id NULL), system templates (superior_username NULL) and the
-- companies' own; level 'system-default', 'user-default' or 'normal'
CREATE TABLE print_template (
  print_template_id INT NOT NULL PRIMARY KEY,
  parent_id INT,
  system_byname VARCHAR(100),
  print_template_name VARCHAR(100),
  data_obtain_method VARCHAR(100),
  sort_index INT,
  level VARCHAR(20),
  superior_username VARCHAR(50),
  is_template_in_use TINYINT(1),
  remark VARCHAR(500),
  KEY idx_print_template_parent (parent_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8;

-- a part of a template: one print body (object or list of the print job) shown vertically or as a table
CREATE TABLE print_part_template (
  print_part_template_id INT NOT NULL PRIMARY KEY,
  print_template_id INT,
  reference_part_id INT,
  reference_part_type VARCHAR(50),
  sort_index INT,
  display_columns INT,
  display_direction VARCHAR(20),
  superior_username VARCHAR(50),
  KEY idx_print_part_template (print_template_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8;

-- a field of a part: one property of the print body, with its label and width
CREATE TABLE print_part_body_template (
  print_part_body_template_id INT NOT NULL PRIMARY KEY,
  print_part_template_id INT,
  print_body_template_details_id INT,
  system_default_label VARCHAR(100),
  user_define_label VARCHAR(100),
  user_define_valid TINYINT(1),
  sort_index INT,
  span_rows INT,
  span_columns INT,
  before_cells INT,
  after_cells INT,
  superior_username VARCHAR(50),
  KEY idx_print_part_body (print_part_template_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8;

-- print bodies: the objects a print job puts into modelPrintMap (data_obtain_key) and their class
CREATE TABLE print_body_template (
  print_body_template_id INT NOT NULL PRIMARY KEY,
  print_body_template_name VARCHAR(100),
  model_class_path VARCHAR(255),
  data_obtain_key VARCHAR(100),
  remark VARCHAR(500)
) ENGINE=InnoDB DEFAULT CHARSET=utf8;

-- the printable properties of a print body and their getters
CREATE TABLE print_body_template_details (
  print_body_template_details_id INT NOT NULL PRIMARY KEY,
  print_body_template_id INT,
  propertity_label VARCHAR(100),
  propertity_name VARCHAR(100),
  propertity_method VARCHAR(100),
  is_prop_in_use TINYINT(1)
) ENGINE=InnoDB DEFAULT CHARSET=utf8;

-- online payments received through Tenpay / Alipay (nothing in the code writes them; the finance
-- screens list them, the company found through the sales order whose code the payment carries)
CREATE TABLE tenpay_defray_record (
  tenpay_defray_record_id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  cmdno VARCHAR(20),
  pay_result VARCHAR(20),
  pay_info VARCHAR(200),
  ten_date DATE,
  bargainor_id VARCHAR(50),
  transaction_id VARCHAR(50),
  sp_billno VARCHAR(50),
  total_fee VARCHAR(20),
  fee_type VARCHAR(20),
  attach VARCHAR(200),
  ten_sign VARCHAR(100),
  operate_time DATETIME
) ENGINE=InnoDB DEFAULT CHARSET=utf8;

CREATE TABLE alipay_defray_record (
  alipay_defray_record_id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  trade_no VARCHAR(64),
  out_trade_no VARCHAR(64),
  subject VARCHAR(256),
  body VARCHAR(1000),
  total_fee VARCHAR(20),
  trade_status VARCHAR(50),
  operate_time DATETIME
) ENGINE=InnoDB DEFAULT CHARSET=utf8;
