/*
 * Defines the catalog tree service: reading the whole tree, creating its root, and adding,
 * updating and deleting single catalog nodes, with String results that report the outcome.
 */
package com.dorlalix.product.catalog.man;

import com.dorlalix.product.catalog.model.ProductCatalogRecord;

import java.util.List;

/**
 * In ProductCatalogManImpl the String results are status words: "success" on completion, and
 * "fail", "error", "reference" or "nonlicet" when a rule stops the operation.
 */
public interface ProductCatalogMan {
    /**
     * 展示货品类别树列表
     *
     * @throws Exception
     */
    public List<ProductCatalogRecord> showProductCatalogTree() throws Exception;

    /**
     * 查询货品类别树列表
     *
     * @param parentId 父节点ID
     * @throws Exception
     */
    public List<ProductCatalogRecord> selectProductCatalogTree(Integer parentId) throws Exception;

    /**
     * 插入根节点货品类别
     */
    public String insertRootCatalogRecord() throws Exception;

    /**
     * 根据主键查询货品类别记录
     */
    public ProductCatalogRecord selectCatalogByPrimaryKey(Integer productCatalogId) throws Exception;

    /**
     * 查询货品类别根节点
     */
    public ProductCatalogRecord selectRootCatalogRecord() throws Exception;

    /**
     * 保存新增的货品类别
     */
    public String insertProductCatalog(ProductCatalogRecord productCatalogRecord) throws Exception;

    /**
     * 更新修改的货品类别
     */
    public String updateProductCatalog(ProductCatalogRecord productCatalogRecord) throws Exception;

    /**
     * 删除当前的货品类别
     */
    public String deleteProductCatalog(Integer productCatalogId) throws Exception;
}
