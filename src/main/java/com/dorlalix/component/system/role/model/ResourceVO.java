package com.dorlalix.component.system.role.model;

import com.dorlalix.component.system.resc.model.RescVO;

/**
 * A pub_resc row as the rights code sees it (session lists, role links). It is the same record as
 * RescVO, plus roleName, which only the role-mapping queries fill.
 */
public class ResourceVO extends RescVO {
	private String roleName;

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}
}
