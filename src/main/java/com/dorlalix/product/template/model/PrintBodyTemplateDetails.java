/*
 * Plain mutable holder for one detail row: its own Integer id, an Integer printBodyTemplateId,
 * three strings and a Boolean flag, each with a getter and setter that do no checks. Its fields
 * match one for one the columns that PrintBodyTemplateDetailsExample filters on, such as
 * print_body_template_id and is_prop_in_use.
 */
package com.dorlalix.product.template.model;

public class PrintBodyTemplateDetails {

    private Integer printBodyTemplateDetailsId;

    private Integer printBodyTemplateId;

    private String propertityLabel;

    private String propertityName;

    private String propertityMethod;

    /**
     * Boxed Boolean, so it has three states: true, false, and null when it was never set. Unboxing
     * it into a boolean while it is null throws NullPointerException.
     */
    private Boolean isPropInUse;

    public Integer getPrintBodyTemplateDetailsId() {
        return printBodyTemplateDetailsId;
    }

    public void setPrintBodyTemplateDetailsId(Integer printBodyTemplateDetailsId) {
        this.printBodyTemplateDetailsId = printBodyTemplateDetailsId;
    }

    public Integer getPrintBodyTemplateId() {
        return printBodyTemplateId;
    }

    public void setPrintBodyTemplateId(Integer printBodyTemplateId) {
        this.printBodyTemplateId = printBodyTemplateId;
    }

    public String getPropertityLabel() {
        return propertityLabel;
    }

    public void setPropertityLabel(String propertityLabel) {
        this.propertityLabel = propertityLabel;
    }

    public String getPropertityName() {
        return propertityName;
    }

    public void setPropertityName(String propertityName) {
        this.propertityName = propertityName;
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
