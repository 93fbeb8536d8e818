/*
 * Manages a catalog tree for each account, in which every node stores its parent id and a path
 * code built from its ancestors' ids. Every query and every write is limited to the current user's
 * superior username. The tree read follows parent ids recursively; when it finds nothing, it
 * creates the root and reads again. Inserts draw a key from Toolkit and extend the parent's code,
 * and deletes use that code to remove a node and its whole subtree in one LIKE statement.
 */
package com.dorlalix.product.catalog.man;

import com.dorlalix.common.man.BaseMan;
import com.dorlalix.component.util.MyUtils;
import com.dorlalix.product.catalog.CatalogConstant;
import com.dorlalix.product.catalog.dao.ProductCatalogRecordDAO;
import com.dorlalix.product.catalog.model.ProductCatalogRecord;
import com.dorlalix.product.catalog.model.ProductCatalogRecordExample;
import com.dorlalix.product.production.dao.ProductRecordDAO;
import com.dorlalix.product.production.model.ProductRecord;
import com.dorlalix.product.production.model.ProductRecordExample;
import com.dorlalix.util.Toolkit;

import java.util.ArrayList;
import java.util.List;

public class ProductCatalogManImpl extends BaseMan implements ProductCatalogMan {
    /**
     * Used only by deleteProductCatalog, to look for products filed under a catalog.
     */
    private ProductRecordDAO productRecordDAO;
    private ProductCatalogRecordDAO productCatalogRecordDAO;

    public List<ProductCatalogRecord> showProductCatalogTree() throws Exception {
        List<ProductCatalogRecord> productCatalogTree = null;

        try {
            // The root is the record whose parent id equals CATALOG_ROOT_NODE_ID, so reading from
            // that value returns the root and then everything under it.
            productCatalogTree = this.selectProductCatalogTree(CatalogConstant.CATALOG_ROOT_NODE_ID);

            if (productCatalogTree == null || productCatalogTree.size() == 0) {
                // An empty result means the current superior has no tree yet, so the root is
                // created and the read is repeated to pick it up.
                this.insertRootCatalogRecord();
                productCatalogTree = this.selectProductCatalogTree(CatalogConstant.CATALOG_ROOT_NODE_ID);
            }

            return productCatalogTree;
        } catch (Exception e) {
            logger.error("展示货品类别树列表时出错", e);
            // The error is logged with the inherited logger and rethrown unchanged, and every
            // service method here follows the same pattern.
            throw e;
        }

    }

    /**
     * The result holds the direct children of parentId sorted by sort_id, then the subtree of each
     * child in that order, so a node's subtree does not follow it directly. Example: root R has
     * children A and B, and A1 sits under A; reading from the root node id gives R, then A and B,
     * then A1, which is [R, A, B, A1].
     */
    public List<ProductCatalogRecord> selectProductCatalogTree(Integer parentId) throws Exception {
        List<ProductCatalogRecord> allList = new ArrayList<ProductCatalogRecord>();

        try {
            ProductCatalogRecordExample pcrExample = new ProductCatalogRecordExample();
            ProductCatalogRecordExample.Criteria pcrCriteria = pcrExample.createCriteria();
            pcrCriteria.andParentIdEqualTo(parentId);

            // Filtering by superior username keeps each account's tree separate, and every query
            // and write in this class applies the same filter.
            pcrCriteria.andSuperiorUsernameEqualTo(MyUtils.getUserInfo().getSuperiorUsername());

            pcrExample.setOrderByClause("sort_id asc");
            List<ProductCatalogRecord> currentList = productCatalogRecordDAO.selectByExample(pcrExample);

            allList.addAll(currentList);

            if (currentList != null && currentList.size() > 0) {
                for (ProductCatalogRecord pcr : currentList) {
                    allList.addAll(this.selectProductCatalogTree(pcr.getProductCatalogRecordId()));
                }
            }
            return allList;
        } catch (Exception e) {
            logger.error("查询货品类别树列表时出错", e);
            throw e;
        }
    }

    public String insertRootCatalogRecord() throws Exception {
        String str = "success";
        try {
            ProductCatalogRecord pcr = new ProductCatalogRecord();
            // The id comes from the key sequence product_catalog_record_index, which
            // insertProductCatalog also uses.
            Integer productCatalogRecordId = Toolkit.getInstance().getNextKey("product_catalog_record_index");
            pcr.setProductCatalogRecordId(productCatalogRecordId);
            // The root's code is its id plus "_"; for example, id 1 gives "1_". Every child code
            // starts with this prefix.
            String catalogCode = productCatalogRecordId + "_";
            pcr.setCatalogCode(catalogCode);
            pcr.setCatalogName("货品类别");
            // Setting the parent id to the root constant is what lets selectRootCatalogRecord and
            // the tree read find this record.
            pcr.setParentId(CatalogConstant.CATALOG_ROOT_NODE_ID);
            pcr.setShowOnline(true);

            pcr.setSuperiorUsername(MyUtils.getUserInfo().getSuperiorUsername());
            productCatalogRecordDAO.insert(pcr);
        } catch (Exception e) {
            str = "fail";
            logger.error("插入根节点货品类别时出错", e);
            throw e;
        }

        return str;
    }

    public ProductCatalogRecord selectCatalogByPrimaryKey(Integer productCatalogRecordId) throws Exception {
        ProductCatalogRecord productCatalogRecord = null;

        try {
            ProductCatalogRecordExample pcrExample = new ProductCatalogRecordExample();
            ProductCatalogRecordExample.Criteria pcrCriteria = pcrExample.createCriteria();
            pcrCriteria.andProductCatalogRecordIdEqualTo(productCatalogRecordId);

            pcrCriteria.andSuperiorUsernameEqualTo(MyUtils.getUserInfo().getSuperiorUsername());

            List<ProductCatalogRecord> pcrList = productCatalogRecordDAO.selectByExample(pcrExample);

            // Null is returned unless exactly one row matches the id within the current superior,
            // so an id that belongs to another account reads as missing.
            if (pcrList != null && pcrList.size() == 1) {
                productCatalogRecord = pcrList.get(0);
            }

            return productCatalogRecord;
        } catch (Exception e) {
            logger.error("根据主键查询一条货品类别记录时出错", e);
            throw e;
        }
    }

    public ProductCatalogRecord selectRootCatalogRecord() throws Exception {
        ProductCatalogRecord productCatalogRecord = null;
        try {
            ProductCatalogRecordExample pcrExample = new ProductCatalogRecordExample();
            ProductCatalogRecordExample.Criteria pcrCriteria = pcrExample.createCriteria();
            pcrCriteria.andParentIdEqualTo(CatalogConstant.CATALOG_ROOT_NODE_ID);

            pcrCriteria.andSuperiorUsernameEqualTo(MyUtils.getUserInfo().getSuperiorUsername());

            List<ProductCatalogRecord> pcrList = productCatalogRecordDAO.selectByExample(pcrExample);

            // Both no root and more than one root for the same superior give null.
            if (pcrList != null && pcrList.size() == 1) {
                productCatalogRecord = pcrList.get(0);
            }

            return productCatalogRecord;
        } catch (Exception e) {
            logger.error("查询货品类别根节点时出错", e);
            throw e;
        }
    }

    public String insertProductCatalog(ProductCatalogRecord productCatalogRecord) throws Exception {
        String str = "success";

        try {
            // 获取父节点
            ProductCatalogRecord parentCatalog = this.selectCatalogByPrimaryKey(productCatalogRecord.getParentId());

            // 判断父节点信息是否存在
            if (parentCatalog == null) {
                // A parent that is missing, or that belongs to another superior, stops the insert
                // with "fail" before any key is drawn.
                return "fail";
            }

            // 获取新增货品类别主键primaryKey并将该值赋予货品类别对象
            Integer productCatalogRecordId = Toolkit.getInstance().getNextKey("product_catalog_record_index");
            productCatalogRecord.setProductCatalogRecordId(productCatalogRecordId);
            // 组合编码值
            String catalogCode = parentCatalog.getCatalogCode() + productCatalogRecordId + "_";
            productCatalogRecord.setCatalogCode(catalogCode);

            // The caller's record is changed in place: its id, code and superior username are all
            // overwritten before the insert.
            productCatalogRecord.setSuperiorUsername(MyUtils.getUserInfo().getSuperiorUsername());
            productCatalogRecordDAO.insert(productCatalogRecord);
        } catch (Exception e) {
            str = "fail";
            logger.error("保存新增的货品类别时出错", e);
            throw e;
        }

        return str;
    }

    public String updateProductCatalog(ProductCatalogRecord productCatalogRecord) throws Exception {
        String str = "success";
        try {
            ProductCatalogRecordExample pcrExample = new ProductCatalogRecordExample();
            ProductCatalogRecordExample.Criteria pcrCriteria = pcrExample.createCriteria();
            pcrCriteria.andProductCatalogRecordIdEqualTo(productCatalogRecord.getProductCatalogRecordId());

            pcrCriteria.andSuperiorUsernameEqualTo(MyUtils.getUserInfo().getSuperiorUsername());

            // The returned row count is not read, so "success" is returned even when no row within
            // the current superior matched.
            productCatalogRecordDAO.updateByExampleSelective(productCatalogRecord, pcrExample);
        } catch (Exception e) {
            str = "fail";
            logger.error("更新修改的货品类别时出错", e);
            throw e;
        }
        return str;
    }

    public String deleteProductCatalog(Integer queryCatalogId) throws Exception {
        String str = "success";
        try {
            // 查询出要删除的分类信息
            ProductCatalogRecord catalog = this.selectCatalogByPrimaryKey(queryCatalogId);

            // The status words are "fail" for a missing id, "error" for the root, "nonlicet" when
            // child nodes exist, "reference" when products use the catalog, and "success" after
            // the delete.
            if (catalog == null) {
                return "fail";
            }

            // 如果当前要删除的为系统根节点则返回error
            if (catalog.getParentId().equals(CatalogConstant.CATALOG_ROOT_NODE_ID)) {
                return "error";
            }

            // 查询是否有子节点分类
            List<ProductCatalogRecord> childCatalogList = catalog.getChildCatalogList();
            if (childCatalogList == null || childCatalogList.size() == 0) {
                // 如果没有子节点分类，则查询是否含有子商品
                ProductRecordExample prExample = new ProductRecordExample();
                ProductRecordExample.Criteria prCriteria = prExample.createCriteria();
                // Only products of the current superior that are filed directly under this catalog
                // are counted.
                prCriteria.andCatalogIdEqualTo(catalog.getProductCatalogRecordId());

                prCriteria.andSuperiorUsernameEqualTo(MyUtils.getUserInfo().getSuperiorUsername());

                List<ProductRecord> prList = productRecordDAO.selectByExample(prExample);

                if (prList == null || prList.size() == 0) {

                    // 删除包含当前子节点及其子节点下所有的货品分类信息
                    ProductCatalogRecordExample pcrExample = new ProductCatalogRecordExample();
                    ProductCatalogRecordExample.Criteria pcrCriteria = pcrExample.createCriteria();
                    // For "1_5_" the pattern is "1\_5\_%" (an escaped "_" is no wildcard, so "1_55_" stays).
                    // The match includes the record itself, so the record and all its descendants
                    // are removed in one statement.
                    pcrCriteria.andCatalogCodeLike(catalog.getCatalogCode().trim().replace("_", "\\_") + "%");

                    pcrCriteria.andSuperiorUsernameEqualTo(MyUtils.getUserInfo().getSuperiorUsername());
                    productCatalogRecordDAO.deleteByExample(pcrExample);
                } else {
                    return "reference";
                }
            } else {
                return "nonlicet";
            }
        } catch (Exception e) {
            str = "fail";
            logger.error("删除当前的货品类别时出错", e);
            throw e;
        }
        return str;
    }

    public ProductCatalogRecordDAO getProductCatalogRecordDAO() {
        return productCatalogRecordDAO;
    }

    /**
     * Must be set before any method runs, since every service method reaches this DAO directly or
     * through selectProductCatalogTree.
     */
    public void setProductCatalogRecordDAO(ProductCatalogRecordDAO productCatalogRecordDAO) {
        this.productCatalogRecordDAO = productCatalogRecordDAO;
    }

    public ProductRecordDAO getProductRecordDAO() {
        return productRecordDAO;
    }

    public void setProductRecordDAO(ProductRecordDAO productRecordDAO) {
        this.productRecordDAO = productRecordDAO;
    }
}
