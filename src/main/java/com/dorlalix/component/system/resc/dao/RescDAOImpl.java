/*
 * Implements RescDAO on Spring's iBATIS support by passing each call to a named statement in the
 * pub_resc SQL map. Primary-key methods wrap the id in a bare RescVO as the parameter. The
 * by-example updates combine record and criteria in UpdateByExampleParms. The paged select reuses
 * the plain select statement, with count and row limits taken from a Pages object.
 */
package com.dorlalix.component.system.resc.dao;

import com.dorlalix.common.util.Pages;
import com.dorlalix.component.system.resc.model.RescVO;
import com.dorlalix.component.system.resc.model.RescVOExample;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class RescDAOImpl extends SqlMapClientDaoSupport implements RescDAO {

    public void insert(RescVO record) {
        getSqlMapClientTemplate().insert("pub_resc.abatorgenerated_insert", record);
    }

    public int updateByPrimaryKey(RescVO record) {
        int rows = getSqlMapClientTemplate().update("pub_resc.abatorgenerated_updateByPrimaryKey", record);
        return rows;
    }

    public int updateByPrimaryKeySelective(RescVO record) {
        int rows = getSqlMapClientTemplate().update("pub_resc.abatorgenerated_updateByPrimaryKeySelective", record);
        return rows;
    }

    public List selectByExample(RescVOExample example) {
        List list = getSqlMapClientTemplate().queryForList("pub_resc.abatorgenerated_selectByExample", example);
        return list;
    }
  /**
   * Counts first so the page knows its total, then fetches at most getCurreRow rows after skipping
   * getPageAccount rows, using queryForList's skip and max arguments. With listResc's value of 50,
   * that is one screen of 50 rows. The page passed in is filled and returned.
   */
  public  Pages selectByExample(Pages page,RescVOExample example) {
        Integer count = countByExample(example);
        page.setCountRow(count);
        List list=getSqlMapClientTemplate().queryForList("pub_resc.abatorgenerated_selectByExample", example, page.getPageAccount(), page.getCurreRow());
        page.setRoot(list);
        return page;
    }
    public RescVO selectByPrimaryKey(Integer id) {
        // Only the id is set, and the statement reads its key from this object; when no row
        // matches, null is returned.
        RescVO key = new RescVO();
        key.setId(id);
        RescVO record = (RescVO) getSqlMapClientTemplate().queryForObject("pub_resc.abatorgenerated_selectByPrimaryKey", key);
        return record;
    }

    public int deleteByExample(RescVOExample example) {
        int rows = getSqlMapClientTemplate().delete("pub_resc.abatorgenerated_deleteByExample", example);
        return rows;
    }

    public int deleteByPrimaryKey(Integer id) {
        RescVO key = new RescVO();
        key.setId(id);
        int rows = getSqlMapClientTemplate().delete("pub_resc.abatorgenerated_deleteByPrimaryKey", key);
        return rows;
    }

    /**
     * A null count from the statement throws NullPointerException on unboxing; the paged
     * selectByExample relies on this count.
     */
    public int countByExample(RescVOExample example) {
        Integer count = (Integer) getSqlMapClientTemplate().queryForObject("pub_resc.abatorgenerated_countByExample", example);
        return count.intValue();
    }

    public int updateByExampleSelective(RescVO record, RescVOExample example) {
        UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
        int rows = getSqlMapClientTemplate().update("pub_resc.abatorgenerated_updateByExampleSelective", parms);
        return rows;
    }

    public int updateByExample(RescVO record, RescVOExample example) {
        UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
        int rows = getSqlMapClientTemplate().update("pub_resc.abatorgenerated_updateByExample", parms);
        return rows;
    }
    
    /**
     * Same wrapper as in the user link DAO: the criteria come from the example through the
     * superclass constructor, and the record is exposed through getRecord.
     */
    private static class UpdateByExampleParms extends RescVOExample {
        private Object record;
        
        public UpdateByExampleParms(Object record, RescVOExample example) {
            super(example);
            this.record = record;
        }

        public Object getRecord() {
            return record;
        }
    }
}
