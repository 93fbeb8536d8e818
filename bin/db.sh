#!/bin/bash
# Installs MariaDB from Debian's packages if missing, starts it, and makes sure the database user
# erp/erp exists. With a database name, creates that database and loads the schema and seed
# files when it is new.  Usage: bin/db.sh [dbname]
set -e
cd "$(dirname "$0")/.."
SUDO=""; [ "$(id -u)" = 0 ] || SUDO=sudo
if ! command -v mysqld >/dev/null 2>&1; then
  $SUDO apt-get update -qq
  DEBIAN_FRONTEND=noninteractive $SUDO apt-get install -y -qq mariadb-server mariadb-client >/dev/null
fi
if ! mysqladmin ping >/dev/null 2>&1 && ! $SUDO mysqladmin ping >/dev/null 2>&1; then
  $SUDO service mariadb start >/dev/null 2>&1 || $SUDO service mysql start >/dev/null 2>&1 || true
  for i in $(seq 1 30); do $SUDO mysqladmin ping >/dev/null 2>&1 && break; sleep 1; done
fi
$SUDO mysql -uroot <<SQL
CREATE USER IF NOT EXISTS 'erp'@'localhost' IDENTIFIED BY 'erp';
CREATE USER IF NOT EXISTS 'erp'@'127.0.0.1' IDENTIFIED BY 'erp';
GRANT ALL PRIVILEGES ON \`erp%\`.* TO 'erp'@'localhost';
GRANT ALL PRIVILEGES ON \`erp%\`.* TO 'erp'@'127.0.0.1';
-- the database restore (CommonUtil.restoreDB) connects to the database mysql: one harmless table there
GRANT SELECT ON mysql.time_zone_name TO 'erp'@'localhost';
GRANT SELECT ON mysql.time_zone_name TO 'erp'@'127.0.0.1';
FLUSH PRIVILEGES;
SQL
if [ -n "$1" ]; then
  if ! mysql -h127.0.0.1 -uerp -perp -e "use $1" >/dev/null 2>&1; then
    mysql -h127.0.0.1 -uerp -perp -e "CREATE DATABASE $1 DEFAULT CHARACTER SET utf8"
    bin/sql.sh | mysql -h127.0.0.1 -uerp -perp --default-character-set=utf8 "$1"
    echo "database $1 created and loaded"
  fi
fi
