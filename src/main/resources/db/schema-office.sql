-- office: common phrases, customer complaints, complaint/suggestion messages, database backup
-- settings, attachments (the information table and the operation log are in schema.sql)

-- 常用语 (CommonSentence; id from key CommonSentence)
CREATE TABLE common_sentence (
  sentence_id INT NOT NULL PRIMARY KEY,
  sentence_comment VARCHAR(500),
  sentence_type INT NOT NULL DEFAULT 0
) ENGINE=InnoDB DEFAULT CHARSET=utf8;

-- 客户投诉 (CustomerComplain; id from key Complain)
CREATE TABLE customer_complain (
  complain_id INT NOT NULL PRIMARY KEY,
  customer_name VARCHAR(100),
  complain_content VARCHAR(2000),
  complain_time DATETIME
) ENGINE=InnoDB DEFAULT CHARSET=utf8;

-- 投诉建议 (system_type_code suggest) and OA system messages (oamanage); id from key oa_user_message_index
CREATE TABLE oa_user_message (
  oa_user_message_id INT NOT NULL PRIMARY KEY,
  account_id INT,
  account_name VARCHAR(50),
  account_display_name VARCHAR(100),
  superior_id INT,
  superior_name VARCHAR(50),
  system_type_code VARCHAR(20),
  system_type_name VARCHAR(50),
  system_time DATETIME,
  message_status VARCHAR(20),
  message_title VARCHAR(200),
  message_content TEXT,
  reply_content TEXT,
  KEY idx_oa_user_message_account (superior_name, account_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8;

-- one OA system message delivered to one user, and whether he has read it
CREATE TABLE oa_receiver_record (
  oa_receiver_record_id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  oa_user_message_id INT,
  receiver_id INT,
  superior_username VARCHAR(50),
  is_read TINYINT(1) NOT NULL DEFAULT 0,
  KEY idx_oa_receiver_user (receiver_id, superior_username)
) ENGINE=InnoDB DEFAULT CHARSET=utf8;

-- the database backup settings: a single row (seeded; the program only updates it)
CREATE TABLE system_back_up_info (
  system_database_name VARCHAR(100),
  system_database_login_name VARCHAR(100),
  system_database_login_password VARCHAR(100),
  back_up_file_path VARCHAR(500),
  back_periods VARCHAR(50),
  back_periods_hours VARCHAR(10),
  back_periods_seconds VARCHAR(10),
  back_periods_minutes VARCHAR(10),
  auto_sstart_time VARCHAR(100)
) ENGINE=InnoDB DEFAULT CHARSET=utf8;

-- attachments of any record: annex_type + annex_number name the record; id from key FileUpload
CREATE TABLE file_upload_info (
  upload_id INT NOT NULL PRIMARY KEY,
  annex_type VARCHAR(50),
  annex_number VARCHAR(50),
  annex_real_name VARCHAR(255),
  annex_url VARCHAR(500),
  annex_remark VARCHAR(500),
  annex_suffix VARCHAR(20),
  annex_size VARCHAR(20),
  superior_username VARCHAR(50),
  KEY idx_file_upload_annex (annex_type, annex_number)
) ENGINE=InnoDB DEFAULT CHARSET=utf8;
