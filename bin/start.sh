#!/bin/bash
# Starts the program on this machine: MariaDB (installed from Debian's packages if missing),
# the database erp (created and loaded from the schema and seed files when it is new), the mail
# server GreenMail (SMTP on localhost:25, the port the mail code uses, so as root; IMAP 3143 and
# POP3 3110 to read the mail back), then the web application on http://localhost:8080/
# (mvn jetty:run). Extra arguments go to mvn, e.g. -Djetty.http.port=8184 -Djdbc.url=...
set -e
cd "$(dirname "$0")/.."
bin/db.sh erp
# the database backup and restore call the MySQL client programs the Windows way (CommonUtil):
# jls_erp_mysql names their folder, stubs/bin holds the stand-in for cmd and the restore's program name
export jls_erp_mysql=mysql
export PATH="$PWD/stubs/bin:$PATH"
mvn -B -q dependency:copy@greenmail
# the sender's mailbox of the seeded settings: service@localhost (login service, password service);
# a mailbox that receives mail is made on arrival, its login and password its address
java -Dgreenmail.smtp.hostname=127.0.0.1 -Dgreenmail.smtp.port=25 -Dgreenmail.imap.hostname=127.0.0.1 -Dgreenmail.imap.port=3143 \
  -Dgreenmail.pop3.hostname=127.0.0.1 -Dgreenmail.pop3.port=3110 \
  -Dgreenmail.users=service:service@localhost \
  -jar target/greenmail/greenmail-standalone.jar > target/greenmail/greenmail.log 2>&1 &
GREENMAIL=$!
trap 'kill $GREENMAIL' EXIT
mvn -B jetty:run "$@"
