/*
 * Service contract used by the action layer for manage lookups; it mirrors ManageDAO, but
 * queryNextId takes the class name and step directly and selectTopNumBulletins builds its own
 * query conditions.
 */
package com.dorlalix.product.manage.man;

import com.dorlalix.product.manage.model.InformationManageVO;
import com.dorlalix.product.manage.model.UserManageVO;

import java.util.List;
import java.util.Map;

public interface ManageMan {

	UserManageVO queryUserIdByUsername(String username);

	String queryQQByUserid(Integer userid);

	UserManageVO queryUserByUserid(Integer userid);

	UserManageVO queryUserByMerchandiserNumber(String mNumber);

	String queryConfigValueByKey(String configKey);

	Integer queryNextId(String className, Integer step);

	Integer insertOAUserRelation(Map<String, Object> oaurMap);

	List<InformationManageVO> selectTopNumBulletins() throws Exception;

	InformationManageVO showBulletinDetails(int id) throws Exception;

}
