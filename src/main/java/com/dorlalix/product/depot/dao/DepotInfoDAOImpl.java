/*
 * Implements the depot information DAO on Spring's iBatis support, mapping each method to a named
 * statement in the depot_info namespace. Basic operations pass the record, a key holding only
 * depotId, or the example straight through, while the example-based updates wrap record and
 * example into one parameter object. Paged queries first count the matching rows and store the
 * total on the page, then fetch only the current slice and set it as the page root. The unpaged
 * report reuses the same report statement without limits.
 */
package com.dorlalix.product.depot.dao;

import com.dorlalix.common.util.Pages;
import com.dorlalix.product.depot.model.DepotInfo;
import com.dorlalix.product.depot.model.DepotInfoExample;
import com.dorlalix.product.report.model.DepotModel;

import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class DepotInfoDAOImpl extends SqlMapClientDaoSupport implements DepotInfoDAO {
    /**
     * An iBatis statement takes a single parameter, so this subclass carries the example's
     * criteria together with the record whose values the update statement reads through getRecord.
     */
    private static class UpdateByExampleParms extends DepotInfoExample {
        private Object record;

        public UpdateByExampleParms(Object record, DepotInfoExample example) {
            super(example);
            this.record = record;
        }

        public Object getRecord() {
            return record;
        }
    }

    public void insert(DepotInfo record) {
        getSqlMapClientTemplate().insert("depot_info.abatorgenerated_insert", record);
    }

    public int updateByPrimaryKey(DepotInfo record) {
        int rows = getSqlMapClientTemplate().update("depot_info.abatorgenerated_updateByPrimaryKey", record);
        return rows;
    }

    public int updateByPrimaryKeySelective(DepotInfo record) {
        int rows = getSqlMapClientTemplate().update("depot_info.abatorgenerated_updateByPrimaryKeySelective", record);
        return rows;
    }

    public List selectByExample(DepotInfoExample example) {
        List list = getSqlMapClientTemplate().queryForList("depot_info.abatorgenerated_selectByExample", example);
        return list;
    }

    /**
     * A DepotInfo with only depotId set serves as the key parameter; the result is null when no
     * row has that id.
     */
    public DepotInfo selectByPrimaryKey(Integer depotId) {
        DepotInfo key = new DepotInfo();
        key.setDepotId(depotId);
        DepotInfo record = (DepotInfo) getSqlMapClientTemplate().queryForObject("depot_info.abatorgenerated_selectByPrimaryKey", key);
        return record;
    }

    public int deleteByExample(DepotInfoExample example) {
        int rows = getSqlMapClientTemplate().delete("depot_info.abatorgenerated_deleteByExample", example);
        return rows;
    }

    public int deleteByPrimaryKey(Integer depotId) {
        DepotInfo key = new DepotInfo();
        key.setDepotId(depotId);
        int rows = getSqlMapClientTemplate().delete("depot_info.abatorgenerated_deleteByPrimaryKey", key);
        return rows;
    }

    public int countByExample(DepotInfoExample example) {
        Integer count = (Integer) getSqlMapClientTemplate().queryForObject("depot_info.abatorgenerated_countByExample", example);
        return count.intValue();
    }

    /**
     * The selective and full updates differ only in the mapped statement they run; both return the
     * affected row count.
     */
    public int updateByExampleSelective(DepotInfo record, DepotInfoExample example) {
        UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
        int rows = getSqlMapClientTemplate().update("depot_info.abatorgenerated_updateByExampleSelective", parms);
        return rows;
    }

    public int updateByExample(DepotInfo record, DepotInfoExample example) {
        UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
        int rows = getSqlMapClientTemplate().update("depot_info.abatorgenerated_updateByExample", parms);
        return rows;
    }
    
    /*
     * (non-Javadoc)
     * @see com.dorlalix.product.depot.dao.DepotInfoDAO#selectDepotPageList(com.dorlalix.common.util.Pages, com.dorlalix.product.depot.model.DepotInfoExample)
     */
	public Pages<DepotInfo> selectDepotPageList(Pages<DepotInfo> page,DepotInfoExample diExample) {
		// The total is counted with the same example before the fetch, so the page can report the
		// full number of matches alongside its slice.
		Integer count=(Integer)this.countByExample(diExample);
		page.setCountRow(count);
        // getPageAccount is passed as the number of rows to skip and getCurreRow as the maximum to
        // return. With 60 and 30, for example, the page holds matches 61 to 90.
        List<DepotInfo> listValue=getSqlMapClientTemplate().queryForList("depot_info.abatorgenerated_selectByExample",diExample,page.getPageAccount(),page.getCurreRow());
        page.setRoot(listValue);		
		return page;
	}

	/* (non-Javadoc)
	 * @see com.dorlalix.product.depot.dao.DepotInfoDAO#selectProductDepotWithDetails(java.util.Map)
	 */
	@SuppressWarnings("unchecked")
	public List<DepotInfo> selectProductDepotWithDetails(Map queryConditionMap) {
		// The condition map goes to the statement unchanged and the full, unpaged list is
		// returned.
		return super.getSqlMapClientTemplate().queryForList("depot_info.selectProductDepotWithDetails",queryConditionMap);
	}

	/* (non-Javadoc)
	 * @see com.dorlalix.product.depot.dao.DepotInfoDAO#generateDepotDtailsReport(com.dorlalix.common.util.Pages, java.util.Map)
	 */
	public Pages<DepotModel> generateDepotDtailsReport(Pages<DepotModel> page, Map<String, Object> queryConditionMap) throws Exception {
		// The count and the rows come from two separate statements that receive the same condition
		// map, so both must accept the same keys.
		try{
		Integer count=(Integer)this.getSqlMapClientTemplate().queryForObject("depot_info.generateDepotDtailsReportCount", queryConditionMap);
		page.setCountRow(count);
		List<DepotModel> list =this.getSqlMapClientTemplate().queryForList("depot_info.generateDepotDtailsReport",queryConditionMap, page.getPageAccount(), page.getCurreRow());
        page.setRoot(list);		
        }catch (final Exception e) {
            logger.error("DAO生成存货明细报表-分页时出错",  e);
            throw e;
        }		
		return page;
	}
	
	@SuppressWarnings("unchecked")
	public List<DepotModel> generateDepotDtailsReport(Map<String, Object> queryConditionMap) {
		// Runs the same report statement as the paged form but without skip or limit, so every
		// matching row is returned.
		return this.getSqlMapClientTemplate().queryForList("depot_info.generateDepotDtailsReport",queryConditionMap);
	}

	/* (non-Javadoc)
	 * @see com.dorlalix.product.depot.dao.DepotInfoDAO#selectDepotProductExistExample(com.dorlalix.product.depot.model.DepotInfoExample)
	 */
	public DepotInfo selectDepotProductExistExample(DepotInfoExample diExample) {
		// Returns null when no depot matches.
		return (DepotInfo) this.getSqlMapClientTemplate().queryForObject("depot_info.selectDepotProductExistExample", diExample);
	}
}
