/*
 * Declares nothing beyond a serialVersionUID; all user fields come from PubUserVO.
 */
package com.dorlalix.product.manage.model;

import com.dorlalix.component.system.user.mode.PubUserVO;

/**
 * 管理端(OA)用户：跟单员、客服等。与系统用户PubUserVO是同一张用户表的数据，故直接沿用其属性
 * (id、sysUsersName、sysUserQQ、merchandiserNumber ...)。
 */
public class UserManageVO extends PubUserVO {

	private static final long serialVersionUID = 1L;
}
