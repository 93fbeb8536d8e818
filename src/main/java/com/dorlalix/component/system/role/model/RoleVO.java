package com.dorlalix.component.system.role.model;

import com.dorlalix.common.model.BaseVO;

import java.util.List;

/**
 * One role (pub_role). name is the system name ROLE_&lt;id&gt;, roleName the name shown to
 * users. userList holds the role's users (PubUserVO) when the list query loads them;
 * roleUsersText is their names joined for display and is not stored.
 */
public class RoleVO extends BaseVO {
	private int id;
	private String name;
	private String roleName;
	private String descn;
	private List userList;
	private String roleUsersText;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public String getDescn() {
		return descn;
	}

	public void setDescn(String descn) {
		this.descn = descn;
	}

	public List getUserList() {
		return userList;
	}

	public void setUserList(List userList) {
		this.userList = userList;
	}

	public String getRoleUsersText() {
		return roleUsersText;
	}

	public void setRoleUsersText(String roleUsersText) {
		this.roleUsersText = roleUsersText;
	}
}
