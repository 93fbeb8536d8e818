/*
 * Manages area rows through the AreaDAO, giving each new area a key from the shared Toolkit
 * sequence and a hierarchical code derived from its siblings or its parent before insertion.
 * Queries, key-based deletes and key-based updates go straight to the DAO. When one of those calls
 * fails, the error is logged with a message and the same exception is rethrown, so callers still
 * see the DAO failure.
 */
package com.dorlalix.product.customer.man;

import com.dorlalix.common.man.BaseMan;
import com.dorlalix.product.customer.dao.AreaDAO;
import com.dorlalix.product.customer.mode.AreaVO;
import com.dorlalix.product.customer.mode.AreaVOExample;
import com.dorlalix.util.Toolkit;

import java.util.List;

public class AreaManImpl extends BaseMan implements IAreaMan {

	/**
	 * Must be set through setAreaDAO before any DAO-backed method runs, since those methods
	 * dereference it without a check.
	 */
	private AreaDAO areaDAO;
	
	
	public AreaDAO getAreaDAO() {
		return areaDAO;
	}

	public void setAreaDAO(AreaDAO areaDAO) {
		this.areaDAO = areaDAO;
	}

	public int countByExample(AreaVOExample example) {
		return 0;
	}

	public int deleteByExample(AreaVOExample example) {
		return 0;
	}

	public int deleteByPrimaryKey(Integer areaId) throws Exception {
		try {
			return areaDAO.deleteByPrimaryKey(areaId);
		} catch (Exception e) {
			logger.error("删除区域时出错:" + e.getMessage(), e);
			throw e;
		}
	
	}

	/**
	 * The key is drawn first and the code is built from rows already stored, so both must happen
	 * before the DAO insert; the record passed in is modified in place with the new ID and code.
	 */
	public int insert(AreaVO record) throws Exception {
		try {
			int nextId = Toolkit.getInstance().getNextKey("AreaId");
			record.setAreaId(nextId);
			String areaCode = buildAreaCode(record.getParentId());
			record.setAreaCode(areaCode);
			areaDAO.insert(record);
			return 0;
		} catch (Exception e) {
			logger.error("添加区域时出错:" + e.getMessage(), e);
			throw e;
		}
	}

	/**
	 * Takes the sibling with the highest area_id under the same parent and increments the numeric
	 * value of its last two characters, keeping the prefix: "0103" becomes "0104", and "0109"
	 * gives 10, written as "0110". With no sibling, the parent's code gets "01" appended, so
	 * parent "01" yields "0101". A sibling code shorter than two characters, or one not ending in
	 * digits, makes substring or parseInt throw.
	 */
	private String buildAreaCode(int parentId) throws Exception {
		String newAreaCode = null;

		AreaVOExample example = new AreaVOExample();
		AreaVOExample.Criteria criteria = example.createCriteria();
		criteria.andParentIdEqualTo(parentId);
		example.setOrderByClause("area_id desc");
		List<AreaVO> areaList = areaDAO.selectByExample(example);
		if (areaList != null && areaList.size() > 0) {
			AreaVO brotherArea = (AreaVO) areaList.get(0);
			String broAreaCode = brotherArea.getAreaCode();
			int broStuCode = Integer.parseInt(broAreaCode.substring(broAreaCode
					.length() - 2)) + 1;
			newAreaCode = broAreaCode.substring(0, broAreaCode.length() - 2);
			// Pads a single-digit result with a leading zero so the suffix stays two characters.
			if (broStuCode < 10) {
				newAreaCode += "0" + broStuCode;
			} else {
				newAreaCode += broStuCode;
			}
		} else {
			example = new AreaVOExample();
			criteria = example.createCriteria();
			criteria.andAreaIdEqualTo(parentId);
			areaList = areaDAO.selectByExample(example);
			if (areaList != null && areaList.size() > 0) {
				AreaVO parentArea = (AreaVO) areaList.get(0);
				newAreaCode = parentArea.getAreaCode() + "01";
			} else {
				// When there is neither a sibling nor a parent row, the code is "01".
				newAreaCode = "01";
			}
		}
		return newAreaCode;
	}

	
	public List selectByExample(AreaVOExample example) throws Exception {
		try {
			return areaDAO.selectByExample(example);
		} catch (Exception e) {
			logger.error("模糊获取区域时出错:" + e.getMessage(), e);
			throw e;
		}
	}

	public AreaVO selectByPrimaryKey(Integer areaId) throws Exception {
		try {
			return areaDAO.selectByPrimaryKey(areaId);
		} catch (Exception e) {
			logger.error("主键获取区域时出错:" + e.getMessage(), e);
			throw e;
		}
	}

	public int updateByExample(AreaVO record, AreaVOExample example) {
		return 0;
	}

	public int updateByExampleSelective(AreaVO record, AreaVOExample example) {
		return 0;
	}

	public int updateByPrimaryKey(AreaVO record) throws Exception {
		try {
			return areaDAO.updateByPrimaryKey(record);
		} catch (Exception e) {
			logger.error("修改区域时出错:" + e.getMessage(), e);
			throw e;
		}
	}

	public int updateByPrimaryKeySelective(AreaVO record) throws Exception {
		try {
			return areaDAO.updateByPrimaryKeySelective(record);
		} catch (Exception e) {
			logger.error("动态修改区域时出错:" + e.getMessage(), e);
			throw e;
		}
	}

}
