/*
 * Implements public message data access by sending each call to a named statement in the
 * pub_message SQL map through Spring's SqlMapClientTemplate, so an SqlMapClient must be injected
 * first. The two paged methods run a count statement and store the total on the caller's Pages
 * object. They then fetch one slice with the same criteria and store it as the page root. BLOB and
 * non-BLOB variants differ only in which statement id they name. Example-based updates pass record
 * and criteria together as UpdateByExampleParms.
 */
package com.dorlalix.product.message.dao.impl;

import com.dorlalix.common.util.Pages;
import com.dorlalix.product.message.dao.PubMessageDAO;
import com.dorlalix.product.message.model.PubMessageVO;
import com.dorlalix.product.message.model.PubMessageVOExample;

import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class PubMessageDAOImpl extends SqlMapClientDaoSupport implements PubMessageDAO {
    
    public void insert(PubMessageVO record) {
        this.getSqlMapClientTemplate().insert("pub_message.abatorgenerated_insert", record);
    }
    
    public Pages<PubMessageVO> selectPubMessageList(Pages page,PubMessageVOExample example) {
        // The total comes from the same example as the slice below, so both use one filter.
        Integer countRow = this.countByExample(example);
        page.setCountRow(countRow);
        // getPageAccount is passed as the number of rows to skip and getCurreRow as the maximum to
        // return; skip 20 and max 10 yield rows 21 to 30 of the result.
        List<PubMessageVO> messList = this.getSqlMapClientTemplate().queryForList("pub_message.abatorgenerated_selectByExampleWithBLOBs",
                                                                        example,
                                                                        page.getPageAccount(),
                                                                        page.getCurreRow());
        // The caller's page is mutated and returned, not copied.
        page.setRoot(messList);
        return page;
    }
    
    /**
     * 根据接收者的条件进行分页查找.
     * @param page
     * @param condition
     * @return
     */
    public Pages<PubMessageVO> selectByReceicerId(Pages page,Map condition) {
        // This count statement is the one countNewMsgByReceicerId also runs, so both read the same
        // keys from the condition map.
        Integer countRow = (Integer)this.getSqlMapClientTemplate().queryForObject("pub_message.countByReceicerId",condition); 
        page.setCountRow(countRow);
        // Same skip and maximum arguments as selectPubMessageList, applied to the receiver
        // statement.
        List<PubMessageVO> messList = getSqlMapClientTemplate().queryForList("pub_message.selectByReceicerId",condition,page.getPageAccount(),page.getCurreRow());
        page.setRoot(messList);
        return page;
    }
    
    public int countNewMsgByReceicerId(Map condition){
        // Unboxes the count directly; which messages are counted depends entirely on the map
        // entries the statement uses.
        return  (Integer)getSqlMapClientTemplate().queryForObject("pub_message.countByReceicerId",condition);
    }
    
    public int updateByPrimaryKeyWithoutBLOBs(PubMessageVO record) {
        // The WithoutBLOBs variant maps to the plain updateByPrimaryKey statement id.
        int rows = getSqlMapClientTemplate().update("pub_message.abatorgenerated_updateByPrimaryKey", record);
        return rows;
    }
    
    public int updateByPrimaryKeyWithBLOBs(PubMessageVO record) {
        int rows = getSqlMapClientTemplate().update("pub_message.abatorgenerated_updateByPrimaryKeyWithBLOBs", record);
        return rows;
    }
    
    public int updateByPrimaryKeySelective(PubMessageVO record) {
        int rows = getSqlMapClientTemplate().update("pub_message.abatorgenerated_updateByPrimaryKeySelective", record);
        return rows;
    }
    
    public List selectByExampleWithoutBLOBs(PubMessageVOExample example) {
        // The WithoutBLOBs select likewise uses the unsuffixed selectByExample statement.
        List list = getSqlMapClientTemplate().queryForList("pub_message.abatorgenerated_selectByExample", example);
        return list;
    }
    
    public List selectByExampleWithBLOBs(PubMessageVOExample example) {
        List list = getSqlMapClientTemplate().queryForList("pub_message.abatorgenerated_selectByExampleWithBLOBs", example);
        return list;
    }
    
    public PubMessageVO selectByPrimaryKey(Integer messageId) {
        // Wraps the id in an otherwise empty VO as the statement parameter; a missing row yields
        // null.
        PubMessageVO key = new PubMessageVO();
        key.setMessageId(messageId);
        PubMessageVO record = (PubMessageVO) getSqlMapClientTemplate().queryForObject("pub_message.abatorgenerated_selectByPrimaryKey", key);
        return record;
    }
    
    public int deleteByExample(PubMessageVOExample example) {
        int rows = getSqlMapClientTemplate().delete("pub_message.abatorgenerated_deleteByExample", example);
        return rows;
    }
    
    public int deleteByPrimaryKey(Integer messageId) {
        PubMessageVO key = new PubMessageVO();
        key.setMessageId(messageId);
        int rows = getSqlMapClientTemplate().delete("pub_message.abatorgenerated_deleteByPrimaryKey", key);
        return rows;
    }
    
    public int countByExample(PubMessageVOExample example) {
        Integer count = (Integer) getSqlMapClientTemplate().queryForObject("pub_message.abatorgenerated_countByExample", example);
        return count;
    }
    
    public int updateByExampleSelective(PubMessageVO record, PubMessageVOExample example) {
        // Bundles record and criteria so each update-by-example statement receives them as one
        // parameter.
        UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
        int rows = getSqlMapClientTemplate().update("pub_message.abatorgenerated_updateByExampleSelective", parms);
        return rows;
    }
    
    public int updateByExampleWithBLOBs(PubMessageVO record, PubMessageVOExample example) {
        UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
        int rows = getSqlMapClientTemplate().update("pub_message.abatorgenerated_updateByExampleWithBLOBs", parms);
        return rows;
    }
    
    public int updateByExampleWithoutBLOBs(PubMessageVO record, PubMessageVOExample example) {
        UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
        // WithoutBLOBs maps to the unsuffixed updateByExample statement.
        int rows = getSqlMapClientTemplate().update("pub_message.abatorgenerated_updateByExample", parms);
        return rows;
    }
    
    /**
     * Carries the record to write together with the example criteria for update statements.
     */
    private static class UpdateByExampleParms extends PubMessageVOExample {
        private Object record;
        
        public UpdateByExampleParms(Object record, PubMessageVOExample example) {
            super(example);
            this.record = record;
        }
        
        /**
         * Exposes the record as a readable property of the combined parameter object.
         */
        public Object getRecord() {
            return record;
        }
    }
    
}
