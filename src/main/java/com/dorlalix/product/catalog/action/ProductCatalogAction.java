/*
 * Handles product catalog tree pages: each public method fills request attributes or fields and
 * returns a result name for the view to render. queryCatalogId and productCatalogRecord are filled
 * through their setters before a method runs. The insert, update and delete methods set an
 * operation message and then call showProductCatalogDetails, so the page that follows shows the
 * record for queryCatalogId, or the root record when that id is absent.
 */
package com.dorlalix.product.catalog.action;

import com.dorlalix.common.action.BaseAction;
import com.dorlalix.product.catalog.man.ProductCatalogMan;
import com.dorlalix.product.catalog.model.ProductCatalogRecord;

/**
 * 功能描述：商品分类管理Action
 */
public class ProductCatalogAction extends BaseAction{
	
	private ProductCatalogMan productCatalogMan ;
	private ProductCatalogRecord productCatalogRecord ;
	private Integer queryCatalogId = null ;
	/**
	 * 功能描述：商品分类管理主页面
	 */
	public String showProductCatalogHome(){
		return "productCatalogHome";
	}
	
	/**
	 * 功能描述：显示商品目录树
	 */

	public String showProductCatalogTree() throws Exception{
		request.setAttribute("productCatalogTree",productCatalogMan.showProductCatalogTree() );
		return "productCatalogTree";
	}
	
	/**
	 * 功能描述：商品目录明细
	 */

	public String showProductCatalogDetails() throws Exception{
		// A null id, or one of zero or below such as the root id -1, falls back to the root
		// record.
		if(queryCatalogId != null && queryCatalogId > 0 ){
			productCatalogRecord = productCatalogMan.selectCatalogByPrimaryKey(queryCatalogId);
		}else{
		    /**没有点击树节点，默认查询根节点**/
			productCatalogRecord = productCatalogMan.selectRootCatalogRecord();
		}
		return "productCatalogDetails";
	}
	
	/**
	 * 功能描述：初始化商品目录节点
	 */

	public String insertProductCatalogInit() throws Exception{
		// Loads the node named by queryCatalogId for the insert form.
		productCatalogRecord = productCatalogMan.selectCatalogByPrimaryKey(queryCatalogId);
		return "productCatalogInsert";
	}
	
	/**
	 * 功能描述：保存商品目录节点
	 */

	public String insertProductCatalog() throws Exception{
		String result = productCatalogMan.insertProductCatalog(productCatalogRecord);
		// operateNametype carries the manager's raw result, while operateName holds the matching
		// message.
		request.setAttribute("operateName", "success".equals(result)?"货品类别保存成功":"货品类别保存失败");
		request.setAttribute("operateNametype", result);	
		// The saved record's id decides which node is shown next; if it is null or not positive,
		// the root is shown.
		queryCatalogId = productCatalogRecord.getProductCatalogRecordId() ;
		return showProductCatalogDetails();
	}
	/**
	 * 功能描述：初始化修改商品目录节点
	 */

	public String updateProductCatalogInit() throws Exception{
		productCatalogRecord = productCatalogMan.selectCatalogByPrimaryKey(queryCatalogId);
		return "productCatalogUpdate";
	}
	/**
	 * 功能描述：保存修改商品目录节点
	 */

	public String updateProductCatalog() throws Exception{
		String result = productCatalogMan.updateProductCatalog(productCatalogRecord);
		request.setAttribute("operateName", "success".equals(result)?"货品类别修改成功":"货品类别修改失败");
		request.setAttribute("operateNametype", result);	
		queryCatalogId = productCatalogRecord.getProductCatalogRecordId() ;
		return showProductCatalogDetails();
	}

	/**
	 * 功能描述：删除商品目录节点
	 */
	public String deleteProductCatalog() throws Exception{
		String result = productCatalogMan.deleteProductCatalog(queryCatalogId);
		//执行结果提示信息和操作类型
		String operateName = "货品类别删除失败";
		String operateNametype = "fail";		
		// Each known result code maps to its own message; any other code keeps the generic failure
		// message and the "fail" type.
		if("error".equals(result)){
			operateName = "操作失败，商品根目录不允许删除";
		}else if("nonlicet".equals(result)){
			operateName = "操作失败，不能级联删除多个目录";
		}else if("reference".equals(result)){
			operateName = "操作失败，该目录下有商品。除非您更换对应商品的目录";
		}else if("success".equals(result))
		{
			operateName = "货品类别删除成功";
			operateNametype = "success";
		}
		request.setAttribute("operateName",operateName);
		request.setAttribute("operateNametype", operateNametype);
		// Cleared so that the details page falls back to the root record, since the deleted node
		// no longer exists.
		queryCatalogId = null ;
		return showProductCatalogDetails();
		
	}
	
	
	public ProductCatalogMan getProductCatalogMan() {
		return productCatalogMan;
	}

	public void setProductCatalogMan(ProductCatalogMan productCatalogMan) {
		this.productCatalogMan = productCatalogMan;
	}
	
	public ProductCatalogRecord getProductCatalogRecord() {
		return productCatalogRecord;
	}

	public void setProductCatalogRecord(ProductCatalogRecord productCatalogRecord) {
		this.productCatalogRecord = productCatalogRecord;
	}

	public Integer getQueryCatalogId() {
		return queryCatalogId;
	}

	public void setQueryCatalogId(Integer queryCatalogId) {
		this.queryCatalogId = queryCatalogId;
	}

}
