/*
 * Data access contract for user, config, next-id, user relation and bulletin lookups;
 * ManageManImpl calls it, and its map-taking methods expect the keys their mapped statements read.
 */
package com.dorlalix.product.manage.dao;

import com.dorlalix.product.manage.model.InformationManageVO;
import com.dorlalix.product.manage.model.UserManageVO;

import java.util.List;
import java.util.Map;

public interface ManageDAO {

	UserManageVO queryUserIdByUsername(String username);

	String queryQQByUserid(Integer userid);

	UserManageVO queryUserByUserid(Integer userid);

	UserManageVO queryUserByMerchandiserNumber(String mNumber);

	String queryConfigValueByKey(String configKey);

	Integer queryNextId(Map<String, Object> map);

	Integer insertOAUserRelation(Map<String, Object> oaurMap);

	List<InformationManageVO> selectTopNumBulletins(Map<String, Object> map);

	InformationManageVO selectInformationManageVOById(int id);

}
