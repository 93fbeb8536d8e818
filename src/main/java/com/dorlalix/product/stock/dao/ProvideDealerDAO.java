/*
 * Declares supplier persistence operations: the usual create, read, update and delete methods by
 * key and by criteria, a paged query, a batch import and a list query for export.
 */
package com.dorlalix.product.stock.dao;

import com.dorlalix.common.util.Pages;
import com.dorlalix.product.stock.model.ProvideDealer;
import com.dorlalix.product.stock.model.ProvideDealerExample;

import java.util.List;

/**
 * 供应商信息DAO接口
 */
public interface ProvideDealerDAO {

    void insert(ProvideDealer record);

    int updateByPrimaryKey(ProvideDealer record);

    int updateByPrimaryKeySelective(ProvideDealer record);

    List selectByExample(ProvideDealerExample example);

    /**
     * Fills the given Pages with the total count and one window of matching rows, and returns that
     * same object.
     */
    public Pages selectByExample(Pages page, ProvideDealerExample example);

    ProvideDealer selectByPrimaryKey(Integer providedealerId);

    int deleteByExample(ProvideDealerExample example);

    int deleteByPrimaryKey(Integer providedealerId);

    int countByExample(ProvideDealerExample example);

    int updateByExampleSelective(ProvideDealer record, ProvideDealerExample example);

    int updateByExample(ProvideDealer record, ProvideDealerExample example);

    /**
     * Reports the outcome as text instead of throwing: "success", or an error message.
     */
    String insertProvidedealBatch(List<ProvideDealer> recordList);

    public List<ProvideDealer> selectByExportProviderrecord(ProvideDealerExample example);  
}
