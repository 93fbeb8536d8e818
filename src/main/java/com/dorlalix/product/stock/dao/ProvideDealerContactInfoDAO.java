/*
 * Declares the persistence operations for dealer contact rows: insert, reads, updates and deletes
 * by id or by criteria, plus a count by criteria, where the int results are affected-row counts.
 */
package com.dorlalix.product.stock.dao;

import com.dorlalix.product.stock.model.ProvideDealerContactInfo;
import com.dorlalix.product.stock.model.ProvideDealerContactInfoExample;

import java.util.List;

public interface ProvideDealerContactInfoDAO {

    void insert(ProvideDealerContactInfo record);

    int updateByPrimaryKey(ProvideDealerContactInfo record);

    int updateByPrimaryKeySelective(ProvideDealerContactInfo record);

    List selectByExample(ProvideDealerContactInfoExample example);

    /**
     * Returns the row with this id; the SqlMap-backed implementation uses queryForObject, which
     * yields null when no row matches.
     */
    ProvideDealerContactInfo selectByPrimaryKey(Integer contactId);

    int deleteByExample(ProvideDealerContactInfoExample example);

    int deleteByPrimaryKey(Integer contactId);

    int countByExample(ProvideDealerContactInfoExample example);

    int updateByExampleSelective(ProvideDealerContactInfo record, ProvideDealerContactInfoExample example);

    int updateByExample(ProvideDealerContactInfo record, ProvideDealerContactInfoExample example);

}
