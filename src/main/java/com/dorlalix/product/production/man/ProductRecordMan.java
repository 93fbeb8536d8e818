/*
 * Declares the operations on product records: insert and update with an uploaded file and, in the
 * longer overloads, price data; lookups by key, product code or example criteria, returned as a
 * List or as a Pages page; deletes and counts; depot queries and exports; batch insert; and
 * switching products online. Many methods use raw Map, List and Pages types, so their keys and
 * element types are set by the implementation, not by this contract. Twenty of the twenty-five
 * methods declare throws Exception.
 */
package com.dorlalix.product.production.man;

import com.dorlalix.common.util.Pages;
import com.dorlalix.component.upload.model.FileUploadVO;
import com.dorlalix.product.production.model.ProductPriceRecord;
import com.dorlalix.product.production.model.ProductRecord;
import com.dorlalix.product.production.model.ProductRecordExample;

import java.util.List;
import java.util.Map;

public interface ProductRecordMan {
    int insert(ProductRecord productRecord, FileUploadVO fileUpload) throws Exception;

    /**
     * The four String arrays share their names with the dictionaryItemId, unitItemId,
     * unitSplitScale and suitPrice fields of ProductPriceRecord, and the list carries
     * ProductPriceRecord objects directly; the implementation decides how the arrays and the list
     * are matched up.
     */
    int insert(ProductRecord productRecord, FileUploadVO fileUpload, String[] dictionaryItemIds, String[] unitItemIds, String[] unitSplitScales, String[] suitPrices, List<ProductPriceRecord> productPriceRecords) throws Exception;

    int updateByPrimaryKey(ProductRecord productRecord);

    int updateByPrimaryKeySelective(ProductRecord productRecord, FileUploadVO fileUpload) throws Exception;

    int updateByPrimaryKeySelective(ProductRecord productRecord, FileUploadVO fileUpload, String[] dictionaryItemIds, String[] unitItemIds, String[] unitSplitScales, String[] suitPrices, List<ProductPriceRecord> productPriceRecords) throws Exception;

    List selectByExample(ProductRecordExample example) throws Exception;

    List selectProductOrDepot(Map param) throws Exception;

    /**
     * Paged variant that takes and returns a Pages object, where the overload above returns a
     * plain List.
     */
    Pages selectByExample(Pages pages, ProductRecordExample example) throws Exception;

    ProductRecord selectByPrimaryKey(Integer productId) throws Exception;

    int deleteByExample(ProductRecordExample example) throws Exception;

    /**
     * Overloads deleteByExample with a raw List, so the compiler does not check the element type.
     */
    int deleteByExample(List productRecords) throws Exception;

    int deleteByPrimaryKey(Integer productId);

    int countByExample(ProductRecordExample example);

    int updateByExampleSelective(ProductRecord productRecord, ProductRecordExample example);

    int updateByExample(ProductRecord productRecord, ProductRecordExample example);

    public Pages<ProductRecord> selectByExample_depot(Pages pages, Map param) throws Exception;

    public String insertInProductBatch(List<ProductRecord> productRecordList) throws Exception;

    List<ProductRecord> selectByExportProductInfo(Map param) throws Exception;

    Pages selectProductDepotCollect(Pages pages, Map param) throws Exception;

    List expProductDepotCollect(Map param) throws Exception;

    List expProductDepotCollectDetails(Map param) throws Exception;

    Integer selectProductExistOperation(Map param) throws Exception;

    String updateProductOnline(List<Integer> productIdList, Boolean isOnline) throws Exception;

    ProductRecord selectProductByProductCodeLoadDepot(String productCode) throws Exception;

    ProductRecord selectByPrimaryProductCode(String productCode) throws Exception;

    List<ProductPriceRecord> selectTargetProductPriceList(Integer productId) throws Exception;
}
