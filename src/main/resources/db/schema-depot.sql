-- depot: stock per product and depot, stock-in and stock-out documents, stock-change history, stock checks.
-- Ids come from the id store (keys seeded in seed-depot.sql). Quantities and money are DECIMAL(18,4);
-- the shown precision comes from the price/quantity precision dictionaries.

-- stock of one product in one depot (linked through product_ordepot_inf_record)
CREATE TABLE product_depot_record (
  product_depot_record_id INT NOT NULL PRIMARY KEY,
  stock_number DECIMAL(18,4) DEFAULT 0,
  stock_wait_sendproduct_number DECIMAL(18,4) DEFAULT 0,
  sendproduct_number DECIMAL(18,4) DEFAULT 0,
  stock_alertness_number DECIMAL(18,4) DEFAULT 0,
  stock_last_changge_time DATETIME,
  remark VARCHAR(500),
  superior_username VARCHAR(50),
  stock_status VARCHAR(20)
) ENGINE=InnoDB DEFAULT CHARSET=utf8;

-- product <-> depot <-> stock row
CREATE TABLE product_ordepot_inf_record (
  productordepotinfrecord_id INT NOT NULL PRIMARY KEY,
  product_id INT,
  product_depot_record_id INT,
  depot_id INT,
  superior_username VARCHAR(50),
  KEY idx_poi_product (product_id, depot_id),
  KEY idx_poi_depot (depot_id),
  KEY idx_poi_stock (product_depot_record_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8;

-- stock-in documents (入库单)
CREATE TABLE product_addstock_record (
  product_addstock_record_id INT NOT NULL PRIMARY KEY,
  product_addstock_code VARCHAR(50),
  product_addstock_time DATETIME,
  stock_order_record_id INT,
  providedealer_id INT,
  providedealer_name VARCHAR(200),
  product_addstock_userid INT,
  product_addstock_username VARCHAR(50),
  remark VARCHAR(1000),
  product_addstock_type VARCHAR(50),
  create_addstock_userid INT,
  create_addstock_usename VARCHAR(50),
  create_addstock_time DATETIME,
  affixation_fare DECIMAL(18,4),
  favourable_money DECIMAL(18,4),
  total_money DECIMAL(18,4),
  product_depotjoin_status VARCHAR(20),
  operation_type VARCHAR(50),
  operation_type_code VARCHAR(50),
  superior_username VARCHAR(50),
  already_payment_money DECIMAL(18,4) DEFAULT 0,
  payment_status VARCHAR(20),
  KEY idx_addstock_user (superior_username, product_addstock_time),
  KEY idx_addstock_order (stock_order_record_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8;

CREATE TABLE product_addstock_details_record (
  product_addstock_details_record_id INT NOT NULL PRIMARY KEY,
  product_addstock_record_id INT,
  product_id INT,
  product_code VARCHAR(50),
  product_name VARCHAR(200),
  product_unit VARCHAR(50),
  product_spec VARCHAR(200),
  product_number DECIMAL(18,4),
  product_price DECIMAL(18,4),
  total_money DECIMAL(18,4),
  order_code VARCHAR(50),
  isdepotproduct TINYINT(1),
  stock_order_details_record_id INT,
  stock_order_record_id INT,
  depot_id INT,
  depot_address VARCHAR(200),
  superior_username VARCHAR(50),
  changge_befor_stocknumber DECIMAL(18,4),
  changge_after_stocknumber DECIMAL(18,4),
  KEY idx_addstock_details (product_addstock_record_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8;

-- stock-out documents (出库单: sales, other, purchase return)
CREATE TABLE product_outstock_record (
  product_outstock_record_id INT NOT NULL PRIMARY KEY,
  product_outstock_code VARCHAR(50),
  product_outstock_date DATETIME,
  vendition_record_id INT,
  customer_id INT,
  customer_full_name VARCHAR(200),
  operation_type VARCHAR(50),
  operation_type_code VARCHAR(50),
  outstock_userid INT,
  outstock_username VARCHAR(50),
  create_outstock_userid INT,
  create_outstock_usename VARCHAR(50),
  create_outstock_time DATETIME,
  remark VARCHAR(1000),
  total_money DECIMAL(18,4),
  favourable_money DECIMAL(18,4),
  affixation_fare DECIMAL(18,4),
  gathered_money DECIMAL(18,4) DEFAULT 0,
  productdepotoutstatus VARCHAR(20),
  payment_status VARCHAR(20),
  order_code VARCHAR(50),
  superior_username VARCHAR(50),
  KEY idx_outstock_user (superior_username, product_outstock_date),
  KEY idx_outstock_vendition (vendition_record_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8;

CREATE TABLE product_outstock_details_record (
  product_outstock_details_record_id INT NOT NULL PRIMARY KEY,
  product_outstock_record_id INT,
  product_id INT,
  product_code VARCHAR(50),
  product_name VARCHAR(200),
  product_spec VARCHAR(200),
  product_unit VARCHAR(50),
  product_number DECIMAL(18,4),
  product_price DECIMAL(18,4),
  agion_percentage DECIMAL(18,4),
  total_money DECIMAL(18,4),
  depot_id INT,
  depot_address VARCHAR(200),
  order_code VARCHAR(50),
  vendition_details_record_id INT,
  vendition_id INT,
  changge_befor_stocknumber DECIMAL(18,4),
  changge_after_stocknumber DECIMAL(18,4),
  superior_username VARCHAR(50),
  KEY idx_outstock_details (product_outstock_record_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8;

-- stock-change history (库存变更记录): before, amount and after of each change
CREATE TABLE product_stock_changge_record (
  product_stock_changge_record_id INT NOT NULL PRIMARY KEY,
  product_id INT,
  product_code VARCHAR(50),
  product_name VARCHAR(200),
  forestall_stock_number DECIMAL(18,4),
  changge_stock_number DECIMAL(18,4),
  changge_stock_type VARCHAR(50),
  changge_sith_stock_number DECIMAL(18,4),
  changge_stock_userid INT,
  changge_stock_username VARCHAR(50),
  changge_stock_time DATETIME,
  wait_send_product_number DECIMAL(18,4),
  stock_alertness_number DECIMAL(18,4),
  remark VARCHAR(500),
  depot_adderss VARCHAR(200),
  superior_username VARCHAR(50),
  KEY idx_changge_user (superior_username, changge_stock_time)
) ENGINE=InnoDB DEFAULT CHARSET=utf8;

CREATE VIEW product_depot_changge_record_view AS
  SELECT product_code, product_name, changge_stock_type, forestall_stock_number, changge_stock_number,
    changge_sith_stock_number, wait_send_product_number, changge_stock_username, changge_stock_time,
    depot_adderss AS depot_address, remark, superior_username
  FROM product_stock_changge_record;

-- stock-check records (no job writes them: the DAO is injected nowhere)
CREATE TABLE product_depot_check_info (
  check_id INT NOT NULL PRIMARY KEY,
  check_depot_userid INT,
  check_depot_username VARCHAR(50),
  product_depot_record_id INT,
  product_id INT,
  product_code VARCHAR(50),
  product_name VARCHAR(200),
  old_depot_number INT,
  check_product_number INT,
  checked_product_number INT,
  check_time DATETIME,
  remark VARCHAR(500),
  superior_username VARCHAR(50)
) ENGINE=InnoDB DEFAULT CHARSET=utf8;
