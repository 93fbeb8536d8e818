/*
 * Stand-in for the prizetags tree library, which no registry serves: only the members this
 * project calls.
 */
package com.jenkov.prizetags.tree.impl;

/**
 * Names the table that holds a tree and its columns, for a JDBC ITreeDao. Each node row has an id
 * and the id of its parent. A null sort column orders siblings by id. The last argument (a
 * tool-tip column) is not used by this project.
 */
public class TreeTableMapping {

    private String tableName;
    private String idColumn;
    private String parentIdColumn;
    private String sortColumn;
    private String nameColumn;
    private String typeColumn;

    public TreeTableMapping(String tableName, String idColumn, String parentIdColumn,
            String sortColumn, String nameColumn, String typeColumn, String toolTipColumn) {
        this.tableName = tableName;
        this.idColumn = idColumn;
        this.parentIdColumn = parentIdColumn;
        this.sortColumn = sortColumn;
        this.nameColumn = nameColumn;
        this.typeColumn = typeColumn;
    }

    public String getTableName() {
        return tableName;
    }

    public String getIdColumn() {
        return idColumn;
    }

    public String getParentIdColumn() {
        return parentIdColumn;
    }

    public String getSortColumn() {
        return sortColumn;
    }

    public String getNameColumn() {
        return nameColumn;
    }

    public String getTypeColumn() {
        return typeColumn;
    }
}
