/*
 * Implements the stock change record service on top of two injected DAOs, one for the record table
 * and one for a paged view. insert stamps the record with a freshly generated id and the current
 * user's superior username before storing it. The view query hands its Pages object straight to
 * the view DAO. Both of these log failures through the inherited logger and rethrow the original
 * exception, so callers still see it.
 */
package com.dorlalix.product.depot.man;

import com.dorlalix.common.man.BaseMan;
import com.dorlalix.common.util.Pages;
import com.dorlalix.component.system.user.mode.PubUserVO;
import com.dorlalix.component.util.MyUtils;
import com.dorlalix.product.depot.dao.ProductDepotChanggeRecordViewDAO;
import com.dorlalix.product.depot.dao.ProductStockChanggeRecordDAO;
import com.dorlalix.product.depot.model.ProductDepotChanggeRecordViewExample;
import com.dorlalix.product.depot.model.ProductStockChanggeRecord;
import com.dorlalix.product.depot.model.ProductStockChanggeRecordExample;
import com.dorlalix.util.Toolkit;

import java.util.List;

public class ProductStockChanggeRecordManImpl extends BaseMan implements ProductStockChanggeRecordMan {
    /**
     * Used only by insert in this class.
     */
    private ProductStockChanggeRecordDAO productStockChanggeRecordDAO;
    /**
     * Used only by selectProductDepotChanggeRecordView.
     */
    private ProductDepotChanggeRecordViewDAO productDepotChanggeRecordViewDAO;

    public ProductDepotChanggeRecordViewDAO getProductDepotChanggeRecordViewDAO() {
        return productDepotChanggeRecordViewDAO;
    }

    public void setProductDepotChanggeRecordViewDAO(ProductDepotChanggeRecordViewDAO productDepotChanggeRecordViewDAO) {
        this.productDepotChanggeRecordViewDAO = productDepotChanggeRecordViewDAO;
    }

    public ProductStockChanggeRecordDAO getProductStockChanggeRecordDAO() {
        return productStockChanggeRecordDAO;
    }

    public void setProductStockChanggeRecordDAO(ProductStockChanggeRecordDAO productStockChanggeRecordDAO) {
        this.productStockChanggeRecordDAO = productStockChanggeRecordDAO;
    }

    @Override
    public int countByExample(ProductStockChanggeRecordExample example) {
        return 0;
    }

    @Override
    public int deleteByExample(ProductStockChanggeRecordExample example) {
        return 0;
    }

    @Override
    public int deleteByPrimaryKey(Integer productStockChanggeRecordId) {
        return 0;
    }

    @Override
    public void insert(ProductStockChanggeRecord record) throws Exception {
        try {
            // If no user info is available and this is null, the getSuperiorUsername call below
            // throws a NullPointerException, which is logged and rethrown like any other failure.
            PubUserVO user = MyUtils.getUserInfo();
            // The id is drawn from Toolkit's getNextKey under the name
            // product_stock_changge_record_index, so any id the caller already set on the record
            // is overwritten.
            Integer productStockChanggeRecordId = Toolkit.getInstance().getNextKey("product_stock_changge_record_index");
            record.setProductStockChanggeRecordId(productStockChanggeRecordId);
            record.setSuperiorUsername(user.getSuperiorUsername());
            // Both values are set before this call, so the stored row carries the generated id and
            // the user's superior username whatever the caller put there.
            productStockChanggeRecordDAO.insert(record);
        } catch (Exception e) {
            logger.error("新建库存变更记录错误", e);
            throw e;
        }
    }

    @Override
    public List selectByExample(ProductStockChanggeRecordExample example) {
        return null;
    }

    @Override
    public ProductStockChanggeRecord selectByPrimaryKey(Integer productStockChanggeRecordId) {
        return null;
    }

    @Override
    public int updateByExample(ProductStockChanggeRecord record, ProductStockChanggeRecordExample example) {
        return 0;
    }

    @Override
    public int updateByExampleSelective(ProductStockChanggeRecord record, ProductStockChanggeRecordExample example) {
        return 0;
    }

    @Override
    public int updateByPrimaryKey(ProductStockChanggeRecord record) {
        return 0;
    }

    @Override
    public int updateByPrimaryKeySelective(ProductStockChanggeRecord record) {
        return 0;
    }

    @Override
    public Pages selectProductDepotChanggeRecordView(Pages page, ProductDepotChanggeRecordViewExample example) throws Exception {
        try {
            // The DAO's returned Pages is passed back as is; any error is logged and rethrown
            // unchanged.
            return productDepotChanggeRecordViewDAO.selectProductDepotChanggeRecordView(page, example);
        } catch (Exception e) {
            logger.error("查询库存变更记录错误", e);
            throw e;
        }
    }
}
