/*
 * Carries everything one spreadsheet export needs: heading text such as company, operator and date
 * range, the sheet name, the header row, the data rows, and options for totals. It is a plain
 * bean. Arrays and lists are stored and returned as the same objects, so the caller and the model
 * share them. The boolean options default to false, and every reference field starts null until
 * set.
 */
package com.dorlalix.product.report.model;

import java.util.List;
import java.util.Vector;

public class ExportModel {
	
	private String companyName;//公司名称
	private String operatorName;//经办人
	private String sheetName;//sheet 名称
	private Vector<String> headerVector;//标题（横排）
	/**
	 * Rows are typed as List<?>, so the element type is not checked here and readers must cast.
	 */
	private List<?> dataVectorList;//内容
	/**
	 * Column positions are held as Integer objects, so an element of fillColumns or calcColumns
	 * can be null.
	 */
	private Integer[] fillColumns;//求总数的列
	private Integer[] calcColumns;//特殊公式计算数据列
	private String[] totalOthers;//固定某列填固定字符串
	private String[] fieldsNames;//导出字段名称
	private boolean subtotal;//是否进行小计
	private boolean calctotal;//是否统计累加
	/**
	 * The date range is kept as plain strings, so no format is enforced here.
	 */
	private String dateStart;//开始时间
	private String dateEnd;//结束时间
	/**
	 * Set false explicitly. The subtotal and calctotal flags are also false by Java's default.
	 */
	private boolean withoutTitleLines = false;
	
	public String getSheetName() {
		return sheetName;
	}
	public void setSheetName(String sheetName) {
		this.sheetName = sheetName;
	}
	public Vector<String> getHeaderVector() {
		return headerVector;
	}
	public void setHeaderVector(Vector<String> headerVector) {
		this.headerVector = headerVector;
	}
	public List<?> getDataVectorList() {
		return dataVectorList;
	}
	public void setDataVectorList(List<?> dataVectorList) {
		this.dataVectorList = dataVectorList;
	}
	public Integer[] getFillColumns() {
		return fillColumns;
	}
	public void setFillColumns(Integer[] fillColumns) {
		this.fillColumns = fillColumns;
	}
	public Integer[] getCalcColumns() {
		return calcColumns;
	}
	public void setCalcColumns(Integer[] calcColumns) {
		this.calcColumns = calcColumns;
	}
	public String[] getFieldsNames() {
		return fieldsNames;
	}
	public void setFieldsNames(String[] fieldsNames) {
		this.fieldsNames = fieldsNames;
	}
	public boolean isSubtotal() {
		return subtotal;
	}
	public void setSubtotal(boolean subtotal) {
		this.subtotal = subtotal;
	}
	public boolean isCalctotal() {
		return calctotal;
	}
	public void setCalctotal(boolean calctotal) {
		this.calctotal = calctotal;
	}
	public String getDateStart() {
		return dateStart;
	}
	public void setDateStart(String dateStart) {
		this.dateStart = dateStart;
	}
	public String getDateEnd() {
		return dateEnd;
	}
	public void setDateEnd(String dateEnd) {
		this.dateEnd = dateEnd;
	}
	public String getCompanyName() {
		return companyName;
	}
	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}
	public String getOperatorName() {
		return operatorName;
	}
	public void setOperatorName(String operatorName) {
		this.operatorName = operatorName;
	}
	public String[] getTotalOthers() {
		return totalOthers;
	}
	public void setTotalOthers(String[] totalOthers) {
		this.totalOthers = totalOthers;
	}
	public boolean isWithoutTitleLines() {
		return withoutTitleLines;
	}
	public void setWithoutTitleLines(boolean withoutTitleLines) {
		this.withoutTitleLines = withoutTitleLines;
	}
}
