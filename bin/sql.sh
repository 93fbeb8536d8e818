#!/bin/bash
# Prints the database script in load order: the core schema, each part's schema-<part>.sql,
# the core seed, each part's seed-<part>.sql, then grant.sql (the administrator's rights).
cd "$(dirname "$0")/../src/main/resources/db"
PARTS="office customer message product depot stock vendition"
cat schema.sql $(for p in $PARTS; do echo schema-$p.sql; done) seed.sql $(for p in $PARTS; do echo seed-$p.sql; done) grant.sql
