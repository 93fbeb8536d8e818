-- message: internal messages, password-recovery / machine-unbind security codes (company_info is in schema.sql)

-- one message; message_content is the BLOB column of the WithBLOBs statements
CREATE TABLE pub_message (
  message_id INT NOT NULL PRIMARY KEY,
  message_content TEXT,
  message_from VARCHAR(50),
  message_from_id INT,
  message_to TEXT,
  message_to_ids TEXT,
  send_time DATETIME,
  message_status INT,
  is_read INT,
  is_receipt_needed INT,
  KEY idx_pub_message_from (message_from_id, send_time)
) ENGINE=InnoDB DEFAULT CHARSET=utf8;

-- one receiver's copy of a message: message_status 0 normal, 1 read, 2 in the bin
CREATE TABLE message_receiver (
  message_receiver_id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  message_id INT NOT NULL,
  receiver VARCHAR(50),
  receiver_id INT,
  message_status INT,
  is_read INT,
  is_receipt_needed INT,
  is_receipted INT,
  KEY idx_message_receiver_receiver (receiver_id, message_status),
  KEY idx_message_receiver_message (message_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8;

-- the security code mailed for password recovery or machine unbinding, valid until availability_end_time
CREATE TABLE back_password_securtity_record (
  securtity_record_id INT NOT NULL PRIMARY KEY,
  username VARCHAR(50),
  put_time DATETIME,
  sysusers_email VARCHAR(100),
  substitute_email VARCHAR(100),
  securtity_code VARCHAR(20),
  availability_start_time DATETIME,
  availability_end_time DATETIME,
  is_pass_validate VARCHAR(5),
  KEY idx_back_password_username (username)
) ENGINE=InnoDB DEFAULT CHARSET=utf8;

