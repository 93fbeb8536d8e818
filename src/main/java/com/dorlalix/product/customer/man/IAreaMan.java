/*
 * Create, read, update and delete contract for AreaVO records, by primary key or by an
 * AreaVOExample criteria object. The insert and key-based methods, and selectByExample, declare
 * throws Exception, while the criteria-based delete, count and update methods do not.
 */
package com.dorlalix.product.customer.man;

import com.dorlalix.product.customer.mode.AreaVO;
import com.dorlalix.product.customer.mode.AreaVOExample;

import java.util.List;

public interface IAreaMan {

	public int insert(AreaVO record) throws Exception;

	public int updateByPrimaryKey(AreaVO record) throws Exception;
	
	public int updateByPrimaryKeySelective(AreaVO record)throws Exception;
	
	public java.util.List selectByExample(AreaVOExample example) throws Exception;
	
	public AreaVO selectByPrimaryKey(java.lang.Integer areaId)throws Exception;	
	
	public int deleteByExample(AreaVOExample example);	
		
	public int deleteByPrimaryKey(java.lang.Integer areaId)throws Exception;
	
	public int countByExample(AreaVOExample example);
	
	public int updateByExampleSelective(AreaVO record,AreaVOExample example);
	
	public int updateByExample(AreaVO record, AreaVOExample example);
}
