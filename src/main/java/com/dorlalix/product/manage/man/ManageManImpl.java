/*
 * Service layer over ManageDAO. Most methods pass their arguments straight through. queryNextId
 * and selectTopNumBulletins first pack their arguments into the parameter maps the mapped
 * statements expect. The bulletin methods log any failure through the inherited logger and rethrow
 * it, so the caller still receives the original exception.
 */
package com.dorlalix.product.manage.man;

import com.dorlalix.common.man.BaseMan;
import com.dorlalix.product.manage.dao.ManageDAO;
import com.dorlalix.product.manage.model.InformationManageVO;
import com.dorlalix.product.manage.model.UserManageVO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ManageManImpl extends BaseMan implements ManageMan {

	private ManageDAO manageDAO;

	public UserManageVO queryUserIdByUsername(String username) {
		return this.manageDAO.queryUserIdByUsername(username);
	}

	public String queryQQByUserid(Integer userid) {
		return this.manageDAO.queryQQByUserid(userid);
	}

	public UserManageVO queryUserByUserid(Integer userid) {
		return this.manageDAO.queryUserByUserid(userid);
	}

	public UserManageVO queryUserByMerchandiserNumber(String mNumber) {
		return this.manageDAO.queryUserByMerchandiserNumber(mNumber);
	}

	public String queryConfigValueByKey(String configKey) {
		return this.manageDAO.queryConfigValueByKey(configKey);
	}

	public Integer queryNextId(String className, Integer step) {
		// Packs the arguments under the key names the queryNextId statement reads, for example
		// className "Order" and step 1 becomes {className=Order, step=1}.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("className", className);
		map.put("step", step);
		return this.manageDAO.queryNextId(map);
	}

	public Integer insertOAUserRelation(Map<String, Object> oaurMap) {
		return this.manageDAO.insertOAUserRelation(oaurMap);
	}

	public List<InformationManageVO> selectTopNumBulletins() throws Exception {

		List<InformationManageVO> list = null;
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			// The type filter is fixed at 5, and callers have no way to ask for another type.
			map.put("type", 5);

			list = this.manageDAO.selectTopNumBulletins(map);
			if (list != null) {

				for (InformationManageVO imv : list) {
					// The body is blanked so list entries stay light; the full content comes from
					// showBulletinDetails by id.
					imv.setContent("");
				}
			}

			return list;
		} catch (Exception e) {	
			this.logger.error("查询前n条e管理首页公告记录时出错", e);
			// The exception is rethrown unchanged after logging, so the action sees the original
			// failure.
			throw e;
		}

	}

	public InformationManageVO showBulletinDetails(int id) throws Exception {
		InformationManageVO bulletin = null;
		
		try {
			bulletin = this.manageDAO.selectInformationManageVOById(id);			
		} catch (Exception e) {
			this.logger.error("查看公告详情时出错", e);
			throw e;
		}
		
		// This is null when no bulletin has the given id.
		return bulletin;		
	}

	public ManageDAO getManageDAO() {
		return manageDAO;
	}

	public void setManageDAO(ManageDAO manageDAO) {
		this.manageDAO = manageDAO;
	}

}
