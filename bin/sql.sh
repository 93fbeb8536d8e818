#!/bin/bash
# Prints the database script in load order: the core schema, each part's schema-<nn>-<part>.sql,
# the core seed, each part's seed-<nn>-<part>.sql, then grant.sql (the administrator's rights).
cd "$(dirname "$0")/../src/main/resources/db"
cat schema.sql $(ls schema-*.sql 2>/dev/null) seed.sql $(ls seed-*.sql 2>/dev/null) grant.sql
