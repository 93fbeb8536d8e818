/*
 * Implements the user-to-resource link DAO on Spring's iBATIS support. Each method hands its
 * argument to a named statement in the pub_resc_user SQL map and returns the list, count or
 * affected row count. The two update-by-example methods wrap record and criteria into one
 * UpdateByExampleParms, because a mapped statement receives a single parameter object.
 */
package com.dorlalix.component.system.resc.dao;

import com.dorlalix.component.system.resc.model.PubRescUserVo;
import com.dorlalix.component.system.resc.model.PubRescUserVoExample;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class PubRescUserVoDAOImpl extends SqlMapClientDaoSupport implements PubRescUserVoDAO {

    public void insert(PubRescUserVo record) {
        getSqlMapClientTemplate().insert("pub_resc_user.abatorgenerated_insert", record);
    }

    public List selectByExample(PubRescUserVoExample example) {
        List list = getSqlMapClientTemplate().queryForList("pub_resc_user.abatorgenerated_selectByExample", example);
        return list;
    }

    public int deleteByExample(PubRescUserVoExample example) {
        int rows = getSqlMapClientTemplate().delete("pub_resc_user.abatorgenerated_deleteByExample", example);
        return rows;
    }

    /**
     * The statement must return an Integer; a null result throws NullPointerException on unboxing.
     */
    public int countByExample(PubRescUserVoExample example) {
        Integer count = (Integer) getSqlMapClientTemplate().queryForObject("pub_resc_user.abatorgenerated_countByExample", example);
        return count.intValue();
    }

    public int updateByExampleSelective(PubRescUserVo record, PubRescUserVoExample example) {
        UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
        int rows = getSqlMapClientTemplate().update("pub_resc_user.abatorgenerated_updateByExampleSelective", parms);
        return rows;
    }

    public int updateByExample(PubRescUserVo record, PubRescUserVoExample example) {
        UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
        int rows = getSqlMapClientTemplate().update("pub_resc_user.abatorgenerated_updateByExample", parms);
        return rows;
    }
    
    /**
     * Carries the record alongside the criteria. It is built from the example through the
     * superclass constructor, so the statement reads the criteria as an example and the new values
     * through getRecord.
     */
    private static class UpdateByExampleParms extends PubRescUserVoExample {
        private Object record;
        
        public UpdateByExampleParms(Object record, PubRescUserVoExample example) {
            super(example);
            this.record = record;
        }

        public Object getRecord() {
            return record;
        }
    }
}
