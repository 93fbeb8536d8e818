-- stock: suppliers and their contacts, purchase orders and their lines, purchase payments
-- and their lines; finance: money accounts, transfers, income (gathering) and expense (payout) rows.
-- Keys come from Toolkit.getNextKey (pub_id_store), so no AUTO_INCREMENT.
CREATE TABLE providedealer (
  providedealer_id INT NOT NULL PRIMARY KEY,
  providedealer_code VARCHAR(50),
  providedealer_name VARCHAR(200),
  providedealer_linkman VARCHAR(50),
  credit_exponential VARCHAR(50),
  credit_time VARCHAR(50),
  alipay_account VARCHAR(100),
  alipay_username VARCHAR(100),
  openanaccount_bank VARCHAR(100),
  openanaccount_bank_code VARCHAR(50),
  openanaccount_province VARCHAR(100),
  openanaccount_province_code VARCHAR(50),
  openanaccount_city VARCHAR(100),
  openanaccount_city_code VARCHAR(50),
  openanaccount_subbranch_bank VARCHAR(200),
  provide_bank_account VARCHAR(100),
  provide_bank_username VARCHAR(100),
  provide_call VARCHAR(50),
  provide_phone VARCHAR(50),
  provide_fax VARCHAR(50),
  alipay_link_account VARCHAR(100),
  provide_email VARCHAR(100),
  province VARCHAR(50),
  city VARCHAR(50),
  address VARCHAR(200),
  remark VARCHAR(1000),
  superior_username VARCHAR(50),
  UNIQUE KEY uk_providedealer_code (providedealer_code, superior_username)
) ENGINE=InnoDB DEFAULT CHARSET=utf8;

CREATE TABLE provide_dealer_contact_info (
  contact_id INT NOT NULL PRIMARY KEY,
  provide_dealer_id INT,
  contact_man VARCHAR(50),
  contact_position VARCHAR(50),
  contact_phone VARCHAR(50),
  contact_mobile VARCHAR(50),
  contact_qq VARCHAR(50),
  remark VARCHAR(500),
  superior_username VARCHAR(50)
) ENGINE=InnoDB DEFAULT CHARSET=utf8;

CREATE TABLE stock_order_record (
  stock_order_record_id INT NOT NULL PRIMARY KEY,
  stock_order_code VARCHAR(50),
  providedealer_id INT,
  providedealer_name VARCHAR(200),
  stock_userid INT,
  stock_username VARCHAR(50),
  stock_date DATETIME,
  stock_achieve_date DATETIME,
  stock_order_status VARCHAR(20),
  favourable_money DECIMAL(18,4),
  total_money DECIMAL(18,4),
  remark VARCHAR(1000),
  other_cost DECIMAL(18,4),
  superior_username VARCHAR(50),
  payout_money DECIMAL(18,4) NOT NULL DEFAULT 0,
  valid_payout_money DECIMAL(18,4) NOT NULL DEFAULT 0
) ENGINE=InnoDB DEFAULT CHARSET=utf8;

CREATE TABLE stock_order_details_record (
  stock_order_details_record_id INT NOT NULL PRIMARY KEY,
  stock_order_record_id INT,
  product_id INT,
  product_code VARCHAR(50),
  product_name VARCHAR(200),
  product_spec VARCHAR(100),
  product_unit VARCHAR(50),
  indent_number DECIMAL(18,4),
  unit_price DECIMAL(18,4),
  agion_percentage DECIMAL(18,4),
  stock_money DECIMAL(18,4),
  remark VARCHAR(500),
  isdepotproduct TINYINT(1),
  vendition_details_record_id INT,
  vendition_price DECIMAL(18,4),
  achieve_stock_number DECIMAL(18,4) NOT NULL DEFAULT 0,
  depot_id INT,
  depot_address VARCHAR(100),
  superior_username VARCHAR(50)
) ENGINE=InnoDB DEFAULT CHARSET=utf8;

CREATE TABLE stock_order_payment_record (
  stock_order_payment_record_id INT NOT NULL PRIMARY KEY,
  stock_order_payment_code VARCHAR(50),
  providedealer_id INT,
  providedealer_name VARCHAR(200),
  stock_userid INT,
  stock_username VARCHAR(50),
  payment_type VARCHAR(50),
  payment_type_code VARCHAR(50),
  payment_money DECIMAL(18,4),
  agion_money DECIMAL(18,4),
  stock_order_payment_date DATETIME,
  remark VARCHAR(500),
  superior_username VARCHAR(50),
  payment_account_id INT,
  payment_account VARCHAR(100),
  operation_type VARCHAR(20),
  operation_person VARCHAR(50),
  operation_person_id INT,
  bank VARCHAR(100),
  branch VARCHAR(200),
  bank_username VARCHAR(100),
  bank_account VARCHAR(100),
  payout_status VARCHAR(20)
) ENGINE=InnoDB DEFAULT CHARSET=utf8;

CREATE TABLE stock_order_payment_details_record (
  stock_order_payment_details_record_id INT NOT NULL PRIMARY KEY,
  stock_order_payment_record_id INT,
  stock_order_id INT,
  stock_order_code VARCHAR(50),
  order_total_money DECIMAL(18,4),
  deal_total_money DECIMAL(18,4),
  payout_total_money DECIMAL(18,4),
  deal_remnant_money DECIMAL(18,4),
  fact_money DECIMAL(18,4),
  balance_money DECIMAL(18,4),
  type VARCHAR(20),
  time DATETIME,
  stock_order_payment_code VARCHAR(50),
  remark VARCHAR(500),
  superior_username VARCHAR(50)
) ENGINE=InnoDB DEFAULT CHARSET=utf8;

CREATE TABLE finance_account_record (
  finance_account_record_id INT NOT NULL PRIMARY KEY,
  finance_account_type VARCHAR(50),
  finance_account_tyoe_code VARCHAR(50),
  finance_account_name VARCHAR(100),
  open_account_bank VARCHAR(100),
  username VARCHAR(100),
  account_username VARCHAR(100),
  account_totla_money DECIMAL(18,4) NOT NULL DEFAULT 0,
  openanaccount_bank VARCHAR(100),
  openanaccount_bank_code VARCHAR(50),
  openanaccount_province VARCHAR(100),
  openanaccount_province_code VARCHAR(50),
  openanaccount_city VARCHAR(100),
  openanaccount_city_code VARCHAR(50),
  openanaccount_subbranch_bank VARCHAR(200),
  superior_username VARCHAR(50),
  organization_name VARCHAR(100),
  organization_account VARCHAR(100)
) ENGINE=InnoDB DEFAULT CHARSET=utf8;

CREATE TABLE finance_bankdisplace_record (
  finance_bankdisplace_record_id INT NOT NULL PRIMARY KEY,
  finance_bankdisplace_code VARCHAR(50),
  bank_bill_record VARCHAR(100),
  displace_money DECIMAL(18,4),
  displace_date DATETIME,
  dispalce_out_account VARCHAR(100),
  open_account_bank VARCHAR(100),
  account_username VARCHAR(100),
  dispalce_join_account VARCHAR(100),
  displace_join_bank VARCHAR(100),
  displace_join_account_username VARCHAR(100),
  remark VARCHAR(500),
  superior_username VARCHAR(50),
  dispalce_out_account_id INT,
  dispalce_join_account_id INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8;

CREATE TABLE finance_gathering_record (
  finance_gathering_record_id INT NOT NULL PRIMARY KEY,
  finance_gathering_code VARCHAR(50),
  reference_id INT,
  reference_code VARCHAR(50),
  payment_type VARCHAR(50),
  payment_type_code VARCHAR(50),
  payment_operation_type VARCHAR(100),
  payment_operation_type_code VARCHAR(50),
  gathering_money DECIMAL(18,4),
  payout_id INT,
  payout_code VARCHAR(50),
  payout_side VARCHAR(200),
  gathering_date DATETIME,
  remark VARCHAR(500),
  superior_username VARCHAR(50),
  gathering_account_id INT,
  gathering_account VARCHAR(100),
  operation_time DATETIME,
  operation_type VARCHAR(20),
  operation_person VARCHAR(50),
  operation_person_id INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8;

CREATE TABLE finance_payout_record (
  finance_payout_record_id INT NOT NULL PRIMARY KEY,
  finance_payout_code VARCHAR(50),
  reference_id INT,
  reference_code VARCHAR(50),
  payment_type VARCHAR(50),
  payment_type_code VARCHAR(50),
  payment_operation_type VARCHAR(100),
  payment_operation_type_code VARCHAR(50),
  payout_money DECIMAL(18,4),
  gathering_id INT,
  gathering_code VARCHAR(50),
  gathering_side VARCHAR(200),
  payout_date DATETIME,
  remark VARCHAR(500),
  superior_username VARCHAR(50),
  payment_account_id INT,
  payment_account VARCHAR(100),
  operation_time DATETIME,
  operation_type VARCHAR(20),
  operation_person VARCHAR(50),
  operation_person_id INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8;

