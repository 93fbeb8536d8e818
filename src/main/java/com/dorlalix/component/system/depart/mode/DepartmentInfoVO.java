/*
 * Carries one department record as a mutable bean on top of BaseVO, including a link to a parent
 * department and the main account it belongs to. Every field is read and written through a plain
 * getter and setter with no checks, and toString gives a flat text dump of most fields.
 */
package com.dorlalix.component.system.depart.mode;

import com.dorlalix.common.model.BaseVO;

public class DepartmentInfoVO extends BaseVO {
	/**
	 * Primitive int, so a department whose id was never set reads as 0 rather than null.
	 */
	private int departmentId;
	private String departmentName;
	private String departmentManagerMan;
	/**
	 * Also a primitive count, so it reads as 0 until a setter assigns it.
	 */
	private int departmentNumberMan;
	private String departmentJob;
	private String departmentLinkPhoe;
	private String departmentRemark;
	/**
	 * Same as the id: 0 when never assigned, because the field is a primitive int.
	 */
	private int parentId;
	//所属主账号
	private String superiorUsername;
	
	public String getSuperiorUsername() {
		return superiorUsername;
	}
	public void setSuperiorUsername(String superiorUsername) {
		this.superiorUsername = superiorUsername;
	}
	public int getParentId() {
		return parentId;
	}
	public void setParentId(int parentId) {
		this.parentId = parentId;
	}
	public int getDepartmentId() {
		return departmentId;
	}
	public void setDepartmentId(int departmentId) {
		this.departmentId = departmentId;
	}
	public String getDepartmentJob() {
		return departmentJob;
	}
	public void setDepartmentJob(String departmentJob) {
		this.departmentJob = departmentJob;
	}
	public String getDepartmentLinkPhoe() {
		return departmentLinkPhoe;
	}
	public void setDepartmentLinkPhoe(String departmentLinkPhoe) {
		this.departmentLinkPhoe = departmentLinkPhoe;
	}
	public String getDepartmentManagerMan() {
		return departmentManagerMan;
	}
	public void setDepartmentManagerMan(String departmentManagerMan) {
		this.departmentManagerMan = departmentManagerMan;
	}
	public String getDepartmentName() {
		return departmentName;
	}
	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
	}
	public int getDepartmentNumberMan() {
		return departmentNumberMan;
	}
	public void setDepartmentNumberMan(int departmentNumberMan) {
		this.departmentNumberMan = departmentNumberMan;
	}
	
	public String getDepartmentRemark() {
		return departmentRemark;
	}
	public void setDepartmentRemark(String departmentRemark) {
		this.departmentRemark = departmentRemark;
	}
	/**
	 * Appends each label directly followed by its value into one StringBuffer; null string fields
	 * come out as the text null.
	 */
	public String toString(){
		StringBuffer sb = new StringBuffer();
		sb.append("departmentId:").append(departmentId);
		sb.append("departmentName:").append(departmentName);
		sb.append("departmentManagerMan:").append(departmentManagerMan);
		sb.append("departmentNumberMan:").append(departmentNumberMan);
		sb.append("departmentJob:").append(departmentJob);
		sb.append("departmentLinkPhoe:").append(departmentLinkPhoe);
		sb.append("departmentRemark").append(departmentRemark);
		sb.append("parentID").append(parentId);
		return sb.toString();
	}
}
