/*
 * Plain mutable holder for five values: an Integer id, a name, a class path string, a data key and
 * a remark. Each field has a getter and a setter that do no checks, so any field may be null.
 * Nothing here loads the class path string or resolves the data key.
 */
package com.dorlalix.product.template.model;

public class PrintBodyTemplate {

    /**
     * Boxed Integer, so an id that was never set reads as null rather than zero.
     */
    private Integer printBodyTemplateId;

    private String printBodyTemplateName;

    private String modelClassPath;

    private String dataObtainKey;

    private String remark;

    public Integer getPrintBodyTemplateId() {
        return printBodyTemplateId;
    }

    public void setPrintBodyTemplateId(Integer printBodyTemplateId) {
        this.printBodyTemplateId = printBodyTemplateId;
    }

    public String getPrintBodyTemplateName() {
        return printBodyTemplateName;
    }

    public void setPrintBodyTemplateName(String printBodyTemplateName) {
        this.printBodyTemplateName = printBodyTemplateName;
    }

    public String getModelClassPath() {
        return modelClassPath;
    }

    public void setModelClassPath(String modelClassPath) {
        this.modelClassPath = modelClassPath;
    }

    public String getDataObtainKey() {
        return dataObtainKey;
    }

    public void setDataObtainKey(String dataObtainKey) {
        this.dataObtainKey = dataObtainKey;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
