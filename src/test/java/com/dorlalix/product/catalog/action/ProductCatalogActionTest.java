/*
 * Drives the product catalog action through its Struts URLs as the logged-in admin. It builds a
 * small tree under the company's root catalog and checks the codes, the tree order, renaming and
 * each rule that refuses a delete. addCatalog and delete each start a new request before setting
 * their parameters, and both rely on setUp having logged in. The sort counter hands each added
 * catalog a higher sort_id than the one before, which fixes the order of siblings in the tree.
 */
package com.dorlalix.product.catalog.action;

import com.dorlalix.product.catalog.model.ProductCatalogRecord;
import com.dorlalix.test.ErpTestCase;

import java.util.List;

public class ProductCatalogActionTest extends ErpTestCase {

	@Override
	protected void setUp() throws Exception {
		super.setUp();
		assertEquals("success", login("admin", "admin"));
		// Moves on from the login request, so the first action a test runs does not carry the
		// login parameters.
		nextRequest();
	}

	/**
	 * Raised before use in addCatalog, so the first catalog added gets sort_id 1 and each later
	 * one sorts after every earlier sibling.
	 */
	private int sort;

	private int addCatalog(int parentId, String name) throws Exception {
		nextRequest();
		request.setParameter("productCatalogRecord.parentId", String.valueOf(parentId));
		request.setParameter("productCatalogRecord.catalogName", name);
		request.setParameter("productCatalogRecord.sortId", String.valueOf(++sort));
		assertEquals("productCatalogDetails", run("/catalog/productCatalogAction!insertProductCatalog.action"));
		assertEquals("success", request.getAttribute("operateNametype"));
		// The id is read back by catalog name, so each name added within a test must be unique.
		return count("select product_catalog_record_id from product_catalog_record where catalog_name='" + name + "'");
	}

	private String delete(int id) throws Exception {
		nextRequest();
		request.setParameter("queryCatalogId", String.valueOf(id));
		assertEquals("productCatalogDetails", run("/catalog/productCatalogAction!deleteProductCatalog.action"));
		return (String) request.getAttribute("operateName");
	}

	public void testCatalogTreeIsBuiltEditedAndDeleted() throws Exception {
		// the company's root is made on the first open
		assertEquals("productCatalogTree", run("/catalog/productCatalogAction!showProductCatalogTree.action"));
		// Only the root exists at this point, so the tree holds a single entry.
		List<ProductCatalogRecord> tree = (List<ProductCatalogRecord>) request.getAttribute("productCatalogTree");
		assertEquals(1, tree.size());
		int root = tree.get(0).getProductCatalogRecordId();
		// The root's code is its id plus an underscore, and each child appends its own id and an
		// underscore. For example, root 5, office 6 and pens 7 give 5_6_7_, which is the form
		// asserted for pens below.
		assertEquals(root + "_", tree.get(0).getCatalogCode());

		int office = addCatalog(root, "办公用品");
		int pens = addCatalog(office, "笔");
		int paper = addCatalog(root, "纸张");
		assertEquals(root + "_" + office + "_" + pens + "_",
				value("select catalog_code from product_catalog_record where product_catalog_record_id=" + pens));
		nextRequest();
		run("/catalog/productCatalogAction!showProductCatalogTree.action");
		tree = (List<ProductCatalogRecord>) request.getAttribute("productCatalogTree");
		assertEquals(4, tree.size());
		// a level of siblings by sort_id, then their descendants
		assertEquals(paper, tree.get(2).getProductCatalogRecordId().intValue());
		// The order is root, then office (sort 1) and paper (sort 3) as the root's children, then
		// pens under office. That puts paper at index 2 and pens at index 3 rather than in order
		// of insertion.
		assertEquals(pens, tree.get(3).getProductCatalogRecordId().intValue());

		nextRequest();
		request.setParameter("productCatalogRecord.productCatalogRecordId", String.valueOf(paper));
		request.setParameter("productCatalogRecord.catalogName", "打印纸");
		assertEquals("productCatalogDetails", run("/catalog/productCatalogAction!updateProductCatalog.action"));
		assertEquals("打印纸", value("select catalog_name from product_catalog_record where product_catalog_record_id=" + paper));

		// The root, a catalog that still has a child, and a leaf holding a product are each
		// refused with their own message.
		assertEquals("操作失败，商品根目录不允许删除", delete(root));
		assertEquals("操作失败，不能级联删除多个目录", delete(office));
		// The product is written straight into the table so that the product guard, not the child
		// guard, is what stops the delete of pens.
		execute("insert into product_record (product_id, product_code, product_name, catalog_id, catalog_code, superior_username)"
				+ " values (1, 'P1', '圆珠笔', " + pens + ", '', 'admin')");
		assertEquals("操作失败，该目录下有商品。除非您更换对应商品的目录", delete(pens));
		// All four catalogs remain, so none of the three refused deletes removed anything.
		assertEquals(4, count("select count(*) from product_catalog_record"));
	}

	public void testDeletingACatalogLeavesSiblingsWhoseIdItPrefixes() throws Exception {
		run("/catalog/productCatalogAction!showProductCatalogTree.action");
		int root = count("select product_catalog_record_id from product_catalog_record where parent_id=-1");
		int first = addCatalog(root, "甲");
		// the next catalog id starts with the first one's digits: its code is "<root>_<first>N_"
		execute("update pub_id_store set id_value=" + (first * 10) + " where id_name='product_catalog_record_index'");
		// The id store was set to first*10, so second's id begins with first's digits. For
		// example, first 12 gives second 120, with codes root_12_ and root_120_, and the text
		// root_12 is shared by both.
		int second = addCatalog(root, "乙");
		assertTrue(String.valueOf(second).startsWith(String.valueOf(first)));
		assertEquals("货品类别删除成功", delete(first));
		// Only first is gone, so the delete matched the full code of first rather than every code
		// that shares its leading characters.
		assertEquals(1, count("select count(*) from product_catalog_record where product_catalog_record_id=" + second));
		assertEquals(0, count("select count(*) from product_catalog_record where product_catalog_record_id=" + first));
	}
}
