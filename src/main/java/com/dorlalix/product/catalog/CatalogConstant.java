/*
 * Holds the catalog root node id, -1, as a constant with a static getter.
 */
package com.dorlalix.product.catalog;

/**
 * 类功能描述：商品目录静态常量信息
 */
public class CatalogConstant {
	//设定中间表的根节点的id为-1
	public static final Integer CATALOG_ROOT_NODE_ID = -1;
	
	/*
	 * 功能描述：获取商品目录根节点ID
	 * @return 返回静态常量根节点ID
	 */
	public static Integer getCATALOG_ROOT_NODE_ID(){
		return CATALOG_ROOT_NODE_ID;
	}
}
