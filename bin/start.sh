#!/bin/bash
# Starts the program on this machine: MariaDB (installed from Debian's packages if missing),
# the database erp (created and loaded from the schema and seed files when it is new), then the
# web application on http://localhost:8080/ (mvn jetty:run).
set -e
cd "$(dirname "$0")/.."
bin/db.sh erp
exec mvn -B jetty:run
