/*
 * Declares the supplier (dealer) operations the stock module calls. Most are example- and
 * key-based CRUD that ProvideDealerManImpl passes straight to its DAO. The rest also keep the
 * supplier's contact rows in step: create and update take the contacts as a JSON string on the
 * record, and the export query flattens them back into that same field.
 */
package com.dorlalix.product.stock.man;

import com.dorlalix.common.util.Pages;
import com.dorlalix.product.stock.model.ProvideDealer;
import com.dorlalix.product.stock.model.ProvideDealerContactInfo;
import com.dorlalix.product.stock.model.ProvideDealerContactInfoExample;
import com.dorlalix.product.stock.model.ProvideDealerExample;

import java.util.List;

public interface ProvideDealerMan {

    int insert(ProvideDealer record) throws Exception;
    
    /**
     * Hands the whole list to the DAO in one call and returns the DAO's string unchanged; the
     * implementation logs and rethrows any failure.
     */
    String insertProvidedealBatch(List<ProvideDealer> record) throws Exception;
    
    int updateByPrimaryKey(ProvideDealer record);
    
    int updateByPrimaryKeySelective(ProvideDealer record);

    List selectByExample(ProvideDealerExample example);

    Pages selectByExample(Pages page, ProvideDealerExample example);

    ProvideDealer selectByPrimaryKey(Integer integer);

    int deleteByExample(ProvideDealerExample example);

    int deleteByPrimaryKey(Integer integer);

    int countByExample(ProvideDealerExample example);

    int updateByExampleSelective(ProvideDealer providedeal, ProvideDealerExample example);
    
    int updateByExample(ProvideDealer  providedeal, ProvideDealerExample example);

    List<ProvideDealer> selectByExportProviderrecord(ProvideDealerExample example);

    List<ProvideDealerContactInfo> loadAllContactInfos(ProvideDealerContactInfoExample pdciExample);
    
    
    /**
     * @param provideDealer 修改供应商并更新联系信息
     */
	int updateByPrimaryKeyWithContacts(ProvideDealer provideDealer) throws Exception;
	
	
	/**
	 * @param ids 删除供应商资料及联系人记录
	 */
	int deleteByExampleWithContacts(List<Integer> ids) throws Exception;
   
}
