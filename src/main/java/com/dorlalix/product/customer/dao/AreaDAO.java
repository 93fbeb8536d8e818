/*
 * Declares the data-access operations for area records: insert, lookup and delete by integer id,
 * and count, select, update or delete by an AreaVOExample criteria object. Update and delete
 * methods return affected row counts.
 */
package com.dorlalix.product.customer.dao;

import com.dorlalix.product.customer.mode.AreaVO;
import com.dorlalix.product.customer.mode.AreaVOExample;

import java.util.List;

public interface AreaDAO {
	public void insert(AreaVO record);
	public int updateByPrimaryKey(AreaVO record);
	public int updateByPrimaryKeySelective(AreaVO record);
	public List selectByExample(AreaVOExample example);
	public AreaVO selectByPrimaryKey(Integer areaId);
	public int deleteByExample(AreaVOExample example);
	public int deleteByPrimaryKey(Integer areaId);
	public int countByExample(AreaVOExample example);
	public int updateByExampleSelective(AreaVO record, AreaVOExample example);
	public int updateByExample(AreaVO record, AreaVOExample example);
}
