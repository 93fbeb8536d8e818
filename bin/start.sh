#!/bin/bash
# Starts the program on this machine: MariaDB (installed from Debian's packages if missing),
# the database erp (created and loaded from the schema and seed files when it is new), then the
# web application on http://localhost:8080/ (mvn jetty:run).
set -e
cd "$(dirname "$0")/.."
bin/db.sh erp
# the database backup and restore call the MySQL client programs the Windows way (CommonUtil):
# jls_erp_mysql names their folder, stubs/bin holds the stand-in for cmd and the restore's program name
export jls_erp_mysql=mysql
export PATH="$PWD/stubs/bin:$PATH"
exec mvn -B jetty:run
