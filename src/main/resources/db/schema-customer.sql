-- customer: sales areas, customer records, their contacts, the salesmen granted each customer,
-- follow-up records

-- sales areas (global, no company column): a tree by parent_id (-1 = root); area_code is the
-- parent's code plus a two-digit serial
CREATE TABLE area_info (
  area_id INT NOT NULL PRIMARY KEY,
  parent_id INT NOT NULL DEFAULT -1,
  area_code VARCHAR(40),
  area_name VARCHAR(100),
  sort_id INT,
  KEY idx_area_parent (parent_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8;

-- customer_short holds the contact person; username .. open_online_time are the customer's
-- account on the online-ordering shop
CREATE TABLE customer_record_info (
  customer_id INT NOT NULL PRIMARY KEY,
  customer_code VARCHAR(50) NOT NULL,
  customer_full_name VARCHAR(200),
  customer_short VARCHAR(100),
  company_phone VARCHAR(50),
  link_man_phone VARCHAR(50),
  company_fax VARCHAR(50),
  company_website VARCHAR(100),
  company_email VARCHAR(100),
  link_qq VARCHAR(50),
  area_code VARCHAR(40),
  area_name VARCHAR(100),
  customer_province_code VARCHAR(50),
  customer_province_name VARCHAR(50),
  customer_city_code VARCHAR(50),
  customer_city_name VARCHAR(50),
  company_address VARCHAR(255),
  special_demand VARCHAR(500),
  customer_rank VARCHAR(50),
  customer_rank_code VARCHAR(50),
  customer_nature VARCHAR(50),
  customer_nature_code VARCHAR(50),
  settlement_type VARCHAR(50),
  settlement_type_code VARCHAR(50),
  customer_type VARCHAR(50),
  customer_type_code VARCHAR(50),
  creator VARCHAR(50),
  creator_id INT,
  create_date DATETIME,
  customer_source VARCHAR(20),
  remark TEXT,
  superior_username VARCHAR(50),
  username VARCHAR(50),
  password VARCHAR(64),
  email_bind_account VARCHAR(100),
  mobile_bind_account VARCHAR(20),
  customer_online TINYINT(1) DEFAULT 0,
  open_online_time DATETIME,
  UNIQUE KEY uk_customer_code (superior_username, customer_code),
  KEY idx_customer_creator (creator_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8;

CREATE TABLE customer_contact_info (
  contact_id INT NOT NULL PRIMARY KEY,
  customer_id INT NOT NULL,
  contact_man VARCHAR(50),
  contact_position VARCHAR(50),
  contact_position_id VARCHAR(50),
  contact_phone VARCHAR(50),
  contact_mobile VARCHAR(50),
  contact_qq VARCHAR(50),
  remark VARCHAR(500),
  superior_username VARCHAR(50),
  KEY idx_contact_customer (customer_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8;

-- the users (grantor) who may see and sell to a customer
CREATE TABLE customer_commision_info (
  commision_id INT NOT NULL PRIMARY KEY,
  customer_id INT NOT NULL,
  customer_short VARCHAR(100),
  grantor_id INT,
  grantor VARCHAR(50),
  superior_username VARCHAR(50),
  KEY idx_commision_customer (customer_id, grantor_id),
  KEY idx_commision_grantor (grantor_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8;

-- contact_direction holds the item value of dictionary follow_direction
CREATE TABLE customer_follow_info (
  follow_id INT NOT NULL PRIMARY KEY,
  superior_username VARCHAR(50),
  customer_id INT,
  customer_code VARCHAR(50),
  customer_short VARCHAR(200),
  contact_man VARCHAR(100),
  follow_type VARCHAR(50),
  follow_type_code VARCHAR(50),
  salesman VARCHAR(50),
  salesman_id INT,
  follow_time DATETIME,
  next_follow_time DATETIME,
  contact_direction INT,
  purpose VARCHAR(50),
  purpose_code VARCHAR(50),
  follow_status INT DEFAULT 0,
  sales_opportunity_id INT,
  sales_opportunity VARCHAR(200),
  topic VARCHAR(200),
  sort VARCHAR(50),
  interested_product VARCHAR(200),
  contact_situation TEXT,
  remark TEXT,
  is_refollowed INT DEFAULT 0,
  KEY idx_follow_customer (customer_id),
  KEY idx_follow_time (superior_username, follow_time)
) ENGINE=InnoDB DEFAULT CHARSET=utf8;
