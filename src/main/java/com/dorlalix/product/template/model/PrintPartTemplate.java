/*
 * Plain mutable holder for one part of a print template. It holds its own id, an Integer
 * printTemplateId, a reference id and type string, layout values, a data key, a name, and the list
 * of PrintPartBodyTemplate entries placed in the part. Getters and setters do no checks or
 * copying, so the getter returns the very list that was set, and that list is null until a setter
 * call.
 */
package com.dorlalix.product.template.model;

import java.util.List;

public class PrintPartTemplate {

    private Integer printPartTemplateId;

    private Integer printTemplateId;

    /**
     * referencePartId is a bare Integer and referencePartType is a free string. Nothing here
     * checks that the pair points to an existing part.
     */
    private Integer referencePartId;

    private String referencePartType;

    private Integer sortIndex;

    private Integer displayColumns;

    /**
     * Free-form string; this class enforces no set of allowed values.
     */
    private String displayDirection;

    private String superiorUsername;

    /**
     * Stored by reference: adding to the list returned by the getter changes this part's entries.
     * Entries are not sorted by sortIndex here.
     */
    private List<PrintPartBodyTemplate> printPartBodyTemplateList;

    /**
     * Same name as the field on PrintBodyTemplate, but this object holds its own string, so
     * setting one does not update the other.
     */
    private String dataObtainKey;

    private String printPartTemplateName;

    public Integer getPrintPartTemplateId() {
        return printPartTemplateId;
    }

    public void setPrintPartTemplateId(Integer printPartTemplateId) {
        this.printPartTemplateId = printPartTemplateId;
    }

    public Integer getPrintTemplateId() {
        return printTemplateId;
    }

    public void setPrintTemplateId(Integer printTemplateId) {
        this.printTemplateId = printTemplateId;
    }

    public Integer getReferencePartId() {
        return referencePartId;
    }

    public void setReferencePartId(Integer referencePartId) {
        this.referencePartId = referencePartId;
    }

    public String getReferencePartType() {
        return referencePartType;
    }

    public void setReferencePartType(String referencePartType) {
        this.referencePartType = referencePartType;
    }

    public Integer getSortIndex() {
        return sortIndex;
    }

    public void setSortIndex(Integer sortIndex) {
        this.sortIndex = sortIndex;
    }

    public Integer getDisplayColumns() {
        return displayColumns;
    }

    public void setDisplayColumns(Integer displayColumns) {
        this.displayColumns = displayColumns;
    }

    public String getDisplayDirection() {
        return displayDirection;
    }

    public void setDisplayDirection(String displayDirection) {
        this.displayDirection = displayDirection;
    }

    public String getSuperiorUsername() {
        return superiorUsername;
    }

    public void setSuperiorUsername(String superiorUsername) {
        this.superiorUsername = superiorUsername;
    }

    public List<PrintPartBodyTemplate> getPrintPartBodyTemplateList() {
        return printPartBodyTemplateList;
    }

    public void setPrintPartBodyTemplateList(List<PrintPartBodyTemplate> printPartBodyTemplateList) {
        this.printPartBodyTemplateList = printPartBodyTemplateList;
    }

    public String getDataObtainKey() {
        return dataObtainKey;
    }

    public void setDataObtainKey(String dataObtainKey) {
        this.dataObtainKey = dataObtainKey;
    }

    public String getPrintPartTemplateName() {
        return printPartTemplateName;
    }

    public void setPrintPartTemplateName(String printPartTemplateName) {
        this.printPartTemplateName = printPartTemplateName;
    }
}
