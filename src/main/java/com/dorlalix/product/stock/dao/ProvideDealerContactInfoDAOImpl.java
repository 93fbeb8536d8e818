/*
 * Implements the dealer contact DAO by sending every method to Spring's SqlMapClientTemplate with
 * a statement id from the provide_dealer_contact_info SQL map namespace. Lookups and deletes by
 * key wrap the id in a fresh model object so the mapped statement can read it as a property. The
 * update-by-criteria methods bundle record and criteria into one private parameter type. The class
 * keeps no state of its own, and the SqlMapClient must be set on the Spring support base class
 * before any call.
 */
package com.dorlalix.product.stock.dao;

import com.dorlalix.product.stock.model.ProvideDealerContactInfo;
import com.dorlalix.product.stock.model.ProvideDealerContactInfoExample;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class ProvideDealerContactInfoDAOImpl extends SqlMapClientDaoSupport implements ProvideDealerContactInfoDAO {

    public void insert(ProvideDealerContactInfo record) {
        getSqlMapClientTemplate().insert("provide_dealer_contact_info.abatorgenerated_insert", record);
    }

    public int updateByPrimaryKey(ProvideDealerContactInfo record) {
        int rows = getSqlMapClientTemplate().update("provide_dealer_contact_info.abatorgenerated_updateByPrimaryKey", record);
        return rows;
    }

    public int updateByPrimaryKeySelective(ProvideDealerContactInfo record) {
        int rows = getSqlMapClientTemplate().update("provide_dealer_contact_info.abatorgenerated_updateByPrimaryKeySelective", record);
        return rows;
    }

    public List selectByExample(ProvideDealerContactInfoExample example) {
        List list = getSqlMapClientTemplate().queryForList("provide_dealer_contact_info.abatorgenerated_selectByExample", example);
        return list;
    }

    /**
     * Only contactId is set on the key object; queryForObject yields null when no row matches and
     * fails if the statement returns more than one row.
     */
    public ProvideDealerContactInfo selectByPrimaryKey(Integer contactId) {
        ProvideDealerContactInfo key = new ProvideDealerContactInfo();
        key.setContactId(contactId);
        ProvideDealerContactInfo record = (ProvideDealerContactInfo) getSqlMapClientTemplate().queryForObject("provide_dealer_contact_info.abatorgenerated_selectByPrimaryKey", key);
        return record;
    }

    public int deleteByExample(ProvideDealerContactInfoExample example) {
        int rows = getSqlMapClientTemplate().delete("provide_dealer_contact_info.abatorgenerated_deleteByExample", example);
        return rows;
    }

    public int deleteByPrimaryKey(Integer contactId) {
        ProvideDealerContactInfo key = new ProvideDealerContactInfo();
        key.setContactId(contactId);
        int rows = getSqlMapClientTemplate().delete("provide_dealer_contact_info.abatorgenerated_deleteByPrimaryKey", key);
        return rows;
    }

    public int countByExample(ProvideDealerContactInfoExample example) {
        // The count statement's single value arrives as an Integer and is unboxed for the int
        // return.
        Integer count = (Integer) getSqlMapClientTemplate().queryForObject("provide_dealer_contact_info.abatorgenerated_countByExample", example);
        return count.intValue();
    }

    public int updateByExampleSelective(ProvideDealerContactInfo record, ProvideDealerContactInfoExample example) {
        UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
        int rows = getSqlMapClientTemplate().update("provide_dealer_contact_info.abatorgenerated_updateByExampleSelective", parms);
        return rows;
    }

    public int updateByExample(ProvideDealerContactInfo record, ProvideDealerContactInfoExample example) {
        UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
        int rows = getSqlMapClientTemplate().update("provide_dealer_contact_info.abatorgenerated_updateByExample", parms);
        return rows;
    }

    /**
     * iBATIS takes a single parameter object, so this subclass carries the example's criteria,
     * handed to the superclass constructor, together with the record, which the mapped update
     * reaches through the record property.
     */
    private static class UpdateByExampleParms extends ProvideDealerContactInfoExample {
        private Object record;

        public UpdateByExampleParms(Object record, ProvideDealerContactInfoExample example) {
            super(example);
            this.record = record;
        }

        public Object getRecord() {
            return record;
        }
    }
}
