/*
 * Plain mutable holder for one field placed in a print part. It holds its own id, an Integer
 * printPartTemplateId, an Integer printBodyTemplateDetailsId, two label strings, a Boolean
 * userDefineValid, and integers for order and cell layout. It also holds its own propertityMethod
 * and isPropInUse, with the same names as on PrintBodyTemplateDetails. Each field has a getter and
 * a setter that do no checks, so every value may be null. PrintPartTemplate keeps these objects in
 * its printPartBodyTemplateList.
 */
package com.dorlalix.product.template.model;

public class PrintPartBodyTemplate {

    private Integer printPartBodyTemplateId;

    private Integer printPartTemplateId;

    private Integer printBodyTemplateDetailsId;

    /**
     * systemDefaultLabel and userDefineLabel are kept side by side. Nothing in this class picks
     * between them from userDefineValid, so any such choice happens in the code that reads them.
     */
    private String systemDefaultLabel;

    private String userDefineLabel;

    private Boolean userDefineValid;

    /**
     * Boxed Integer with no range check. It stays null until set, so unboxing it for a comparison
     * before then throws NullPointerException.
     */
    private Integer sortIndex;

    /**
     * spanRows, spanColumns, beforeCells and afterCells are stored as given. Nothing here checks
     * that they are positive or that they fit any grid.
     */
    private Integer spanRows;

    private Integer spanColumns;

    private Integer beforeCells;

    private Integer afterCells;

    private String superiorUsername;

    /**
     * Same name and type as the field on PrintBodyTemplateDetails, but this object holds its own
     * value, so setting one does not change the other.
     */
    private String propertityMethod;

    /**
     * Boxed Boolean: null when it was never set, and unboxing null throws NullPointerException.
     */
    private Boolean isPropInUse;

    public Integer getPrintPartBodyTemplateId() {
        return printPartBodyTemplateId;
    }

    public void setPrintPartBodyTemplateId(Integer printPartBodyTemplateId) {
        this.printPartBodyTemplateId = printPartBodyTemplateId;
    }

    public Integer getPrintPartTemplateId() {
        return printPartTemplateId;
    }

    public void setPrintPartTemplateId(Integer printPartTemplateId) {
        this.printPartTemplateId = printPartTemplateId;
    }

    public Integer getPrintBodyTemplateDetailsId() {
        return printBodyTemplateDetailsId;
    }

    public void setPrintBodyTemplateDetailsId(Integer printBodyTemplateDetailsId) {
        this.printBodyTemplateDetailsId = printBodyTemplateDetailsId;
    }

    public String getSystemDefaultLabel() {
        return systemDefaultLabel;
    }

    public void setSystemDefaultLabel(String systemDefaultLabel) {
        this.systemDefaultLabel = systemDefaultLabel;
    }

    public String getUserDefineLabel() {
        return userDefineLabel;
    }

    public void setUserDefineLabel(String userDefineLabel) {
        this.userDefineLabel = userDefineLabel;
    }

    public Boolean getUserDefineValid() {
        return userDefineValid;
    }

    public void setUserDefineValid(Boolean userDefineValid) {
        this.userDefineValid = userDefineValid;
    }

    public Integer getSortIndex() {
        return sortIndex;
    }

    public void setSortIndex(Integer sortIndex) {
        this.sortIndex = sortIndex;
    }

    public Integer getSpanRows() {
        return spanRows;
    }

    public void setSpanRows(Integer spanRows) {
        this.spanRows = spanRows;
    }

    public Integer getSpanColumns() {
        return spanColumns;
    }

    public void setSpanColumns(Integer spanColumns) {
        this.spanColumns = spanColumns;
    }

    public Integer getBeforeCells() {
        return beforeCells;
    }

    public void setBeforeCells(Integer beforeCells) {
        this.beforeCells = beforeCells;
    }

    public Integer getAfterCells() {
        return afterCells;
    }

    public void setAfterCells(Integer afterCells) {
        this.afterCells = afterCells;
    }

    public String getSuperiorUsername() {
        return superiorUsername;
    }

    public void setSuperiorUsername(String superiorUsername) {
        this.superiorUsername = superiorUsername;
    }

    public String getPropertityMethod() {
        return propertityMethod;
    }

    public void setPropertityMethod(String propertityMethod) {
        this.propertityMethod = propertityMethod;
    }

    public Boolean getIsPropInUse() {
        return isPropInUse;
    }

    public void setIsPropInUse(Boolean isPropInUse) {
        this.isPropInUse = isPropInUse;
    }
}
