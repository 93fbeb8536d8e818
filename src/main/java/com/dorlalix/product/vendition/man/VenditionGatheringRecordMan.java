/*
 * Declares the service operations for sales gathering (collection) records, with no state or
 * implementation of its own. One group mirrors the gathering DAO's insert, update, select, count
 * and delete by key or example, as the @see references show. The rest combine steps: deleting
 * gathering records by their ids or by order ids, loading gathering detail items from outstock or
 * order ids into a record, inserting finished records, paging lists, and checking codes. A final
 * group reads customer and order values from a VenditionRecord so templates need not decide them.
 * Many operations return a status string instead of throwing, though several also declare
 * Exception.
 */
package com.dorlalix.product.vendition.man;

import com.dorlalix.common.util.Pages;
import com.dorlalix.product.vendition.model.VenditionGatheringDetailsRecord;
import com.dorlalix.product.vendition.model.VenditionGatheringRecord;
import com.dorlalix.product.vendition.model.VenditionGatheringRecordExample;
import com.dorlalix.product.vendition.model.VenditionRecord;

import java.util.List;
import java.util.Map;

/**
 * @功能描述：销售收款记录Man类接口
 */
public interface VenditionGatheringRecordMan
{
    /**
     * @see com.dorlalix.product.vendition.dao.VenditionGatheringRecordDAO#
     * insert(com.dorlalix.product.vendition.model.VenditionGatheringRecord)
     */ 
    void insert(VenditionGatheringRecord record);

    /**
     * @see com.dorlalix.product.vendition.dao.VenditionGatheringRecordDAO#
     * updateByPrimaryKey(com.dorlalix.product.vendition.model.VenditionGatheringRecord)
     */ 
    int updateByPrimaryKey(VenditionGatheringRecord record);

    /**
     * @see com.dorlalix.product.vendition.dao.VenditionGatheringRecordDAO#
     * updateByPrimaryKeySelective(com.dorlalix.product.vendition.model.VenditionGatheringRecord)
     */ 
    int updateByPrimaryKeySelective(VenditionGatheringRecord record);

    /**
     * @see com.dorlalix.product.vendition.dao.VenditionGatheringRecordDAO#
     * selectByExample(com.dorlalix.product.vendition.model.VenditionGatheringRecordExample)
     */
    List selectByExample(VenditionGatheringRecordExample example);

    /**
     * @see com.dorlalix.product.vendition.dao.VenditionGatheringRecordDAO#
     * selectByPrimaryKey(java.lang.Integer)
     */
    VenditionGatheringRecord selectByPrimaryKey(Integer gatheringRecordId);

    /**
     * @see com.dorlalix.product.vendition.dao.VenditionGatheringRecordDAO#
     * deleteByExample(com.dorlalix.product.vendition.model.VenditionGatheringRecordExample)
     */
    int deleteByExample(VenditionGatheringRecordExample example);

    /**
     * @see com.dorlalix.product.vendition.dao.VenditionGatheringRecordDAO#
     * deleteByPrimaryKey(java.lang.Integer)
     */
    int deleteByPrimaryKey(Integer gatheringRecordId);

    /**
     * @see com.dorlalix.product.vendition.dao.VenditionGatheringRecordDAO#
     * countByExample(com.dorlalix.product.vendition.model.VenditionGatheringRecordExample)
     */
    int countByExample(VenditionGatheringRecordExample example);

    /**
     * @see com.dorlalix.product.vendition.dao.VenditionGatheringRecordDAO#
     * updateByExampleSelective(com.dorlalix.product.vendition.model.
     * VenditionGatheringRecord, com.dorlalix.product.vendition.model.VenditionGatheringRecordExample)
     */
    int updateByExampleSelective(
            VenditionGatheringRecord record, VenditionGatheringRecordExample example);

    /**
     * @see com.dorlalix.product.vendition.dao.VenditionGatheringRecordDAO#
     * updateByExample(com.dorlalix.product.vendition.model.
     * VenditionGatheringRecord, com.dorlalix.product.vendition.model.VenditionGatheringRecordExample)
     */
    int updateByExample(
            VenditionGatheringRecord record, VenditionGatheringRecordExample example);
    
    /**
     * @功能描述：删除指定ID的销售收款记录，并自动级联删除该销售收款记录下的所有款目，
     * 与此同时将对应销售记录中的已收货款金额扣除
     * @param gatheringRecordIds 指定的销售收款记录ID列表
     * @return 处理执行后的状态
     */
    public String deleteVenditionGatheringRecords(List<Integer> gatheringRecordIds) throws Exception;
    
    /**
     * @功能描述：根据销售订单ID列表删除该销售订单列表中的所有已收款记录
     * @param venditionRecordIds 指定的销售订单ID列表
     * @return 处理执行后的状态
     * @throws Exception
     */
    public String deleteVenditionGatheringRecordsByOrder(List<Integer> venditionRecordIds) throws Exception;
    
    
    /**
     * Nothing is returned, so any details this loads can reach the caller only through the
     * VenditionGatheringRecord passed in; failures surface as Exception.
     */
    public void loadGatheringDetails(VenditionGatheringRecord vgRecord) throws Exception;
    
    /**
     * @功能描述：录入完成的销售收款记录
     * @param gatheringRecord 待录入的销售收款记录
     * @return 处理执行后状态码
     */
    public String insertVenditionGatheringRecord(VenditionGatheringRecord gatheringRecord, 
    		String gatheringId);
    
    
    /**
     * @功能描述：分页显示所有的收款单列表
     * @param page 分页对象
     * @param example 查询的条件对象
     * @return 包含收款单列表和其它分页相关信息的结果对象
     */
    public Pages<VenditionGatheringRecord> selectVenditionGatheringList(Pages page, VenditionGatheringRecordExample example);

    
    /**
     * @功能描述：根据ID查询指定的销售收款单及其对应的款目
     * @param vgrId 指定的ID
     * @return 销售收款单（包含款目）
     */
    public VenditionGatheringRecord selectVGRWidthDetails(int vgrId);
    
    
    /**
     * 根据出库单编号列表查询相关的待收货款款目；然后将这些待收款款目加载到相应的收款单记录中
     * @param gatheringRecord 销售收款单
     * @param outstockIds 出库单编号列表
     * @throws Exception
     */
    public String loadGatheringDetailsByOutstocks(
            VenditionGatheringRecord gatheringRecord, List<Integer> outstockIds) throws Exception;
    
	/**
	 * @see com.dorlalix.product.vendition.man.VenditionGatheringRecordMan#
	 * insertGatherVenditionOrderInit(java.lang.Integer,
	 * com.dorlalix.product.vendition.model.VenditionGatheringRecord,
	 * com.dorlalix.product.vendition.model.VenditionGatheringDetailsRecord)
	 */
	public String insertGatherVenditionOrderInit(Integer venditionRecordId,
			VenditionGatheringRecord vgRecord, VenditionGatheringDetailsRecord gDetaiRecord);
	
	 /**
     * @see com.dorlalix.product.vendition.man.VenditionGatheringRecordMan#
     * insertGatherVenditionOrder(com.dorlalix.product.vendition.model.VenditionGatheringRecord,
     * com.dorlalix.product.vendition.model.VenditionGatheringDetailsRecord)
     */
	public String insertGatherVenditionOrder(VenditionGatheringRecord vgRecord, 
			VenditionGatheringDetailsRecord gRecord); 

	/** 检查收款单据编号是否已经存在 */
	public boolean checkVenditionGatheringCode(String code, String superiorUsername);
    
	/**
	 * @see com.dorlalix.product.vendition.man.VenditionGatheringRecordMan#
	 * deleteGatherVenditionOrderById(java.lang.Integer)
	 */
	public String deleteGatherVenditionOrderById(Integer venditionId) throws Exception;
	
	/**
	 * @see com.dorlalix.product.vendition.man.VenditionGatheringRecordMan#
	 * loadGatheringDetailsByVenditionOrder(com.dorlalix.product.vendition.model.VenditionGatheringRecord,
	 * java.util.List)
	 */
	public String loadGatheringDetailsByVenditionOrder(
			VenditionGatheringRecord gatheringRecord, List<Integer> venditionRecordIds)
			throws Exception;
	
	/**
	 * @see com.dorlalix.product.vendition.man.VenditionGatheringRecordMan#
	 * insertVenditionGatheringRecordByOrder(com.dorlalix.product.vendition.model.VenditionGatheringRecord,
	 * java.lang.String)
	 */
	public String insertVenditionGatheringRecordByOrder(
            VenditionGatheringRecord gatheringRecord,
			String gatheringId);

	/**
	 * @see VenditionGatheringRecordMan#loadGatheringDetailsByOrder(
	 * com.dorlalix.product.vendition.model.VenditionGatheringRecord)
	 */
	public void loadGatheringDetailsByOrder(
			VenditionGatheringRecord vgRecord) throws Exception;

	/**
	 * 根据销售订单编号查询检查该订单的客户，然后根据客户信息初始化该客户的遗留销售收款项目
	 * 
	 */
	public Map<String, Object> selectDRMdetails(int venditionRecordId) throws Exception;
	
	/**
	 * 判断指定的销售订单是否已有收款
	 */
	public boolean hasGatheredMoney(Integer venditionRecordId);
	
	/**
	 * @see VenditionGatheringRecordMan#hasGatheredMoneyWithoutBefore(java.lang.Integer)
	 */
	public boolean hasGatheredMoneyWithoutBefore(Integer venditionRecordId);

	/**
	 * @see VenditionGatheringRecordMan#selectOrderGatherDetails(java.lang.Integer)
	 */
	public List<VenditionGatheringRecord> selectOrderGatherDetails(Integer venditionRecordId);
	
	/**
	 * @see com.dorlalix.product.vendition.man.VenditionGatheringRecordMan#
	 * completeGatheringVenditionOrder(com.dorlalix.product.vendition.model.VenditionGatheringRecord) 
	 */
	public String completeGatheringVenditionOrder(VenditionGatheringRecord gatheringRecord) throws Exception;
	
	/*---------------------------------用于销售收款款目录入功能，避免velocity中的逻辑判断------------------------------*/
	/**
	 * 根据销售记录得到该销售订单对应的客户ID
	 * @param venditionRecord
	 * @return
	 * @throws Exception
	 */
	public Integer getTargetCustomerId(VenditionRecord venditionRecord) throws Exception;
	
	/**
	 * 根据销售记录得到销售订单对应的客户名称（全称）
	 * @param venditionRecord
	 * @return
	 */
	public String getTargetCustomerFullName(VenditionRecord venditionRecord);

	/**
	 * 根据销售记录得到销售订单ID或者销售出库单ID
	 * @param venditionRecord
	 * @return
	 * @throws Exception
	 */
	public Integer getTargerVenditionRecordId(VenditionRecord venditionRecord) throws Exception;
	
	/**
	 * 根据销售记录得到销售订单编号或者销售出库单编号
	 * @param venditionRecord
	 * @return
	 */
	public String getTargetOrderCode(VenditionRecord venditionRecord);
	
	/**
	 * 根据销售记录得到销售出库单的类型
	 * @param venditionRecord
	 * @return
	 */
	public String getTartgerOutstockType(VenditionRecord venditionRecord);
	
	/**
	 * 根据查询条件查询所有的收款单和对应的款目记录信息
	 * @param queryMap 查询条件
	 * @return 
	 */
	public List<VenditionGatheringRecord> selectGatheringWithDetails(Map<String, Object> queryMap);
	/*--------------------------------------end----------------------------------------------------------------------*/
	
}
