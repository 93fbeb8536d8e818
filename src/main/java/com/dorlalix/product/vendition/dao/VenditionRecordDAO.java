package com.dorlalix.product.vendition.dao;

import com.dorlalix.common.util.Pages;
import com.dorlalix.product.vendition.model.VenditionRecord;
import com.dorlalix.product.vendition.model.VenditionRecordExample;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * 产品销售记录 DAO Interface
 */
public interface VenditionRecordDAO {

	/**
	 * 查询符合查询条件的销售单列表
	 * @param page 分页对象
	 * @param vrexam 销售单查询条件对象
	 * @return 分页后的销售单列表
	 */
	Pages<VenditionRecord> selectVenditionPageList(Pages page,
			VenditionRecordExample vrexam);

	/**
	 * 分页查询销售单列表
	 */
	Pages<VenditionRecord> selectVenditionList(Pages page,
			VenditionRecordExample vrexam) throws Exception;

	/**
	 * 查询客户授信订单信息
	 * @param page 分页对象
	 * @param map 查询条件保存对象
	 * @return 分页后的结果
	 */
	Pages<VenditionRecord> selectCustomeraccreditOrder(Pages page, Map map)
			throws Exception;

	
	/**
	 * Returns void, so no inserted-row count is reported.
	 */
	void insert(VenditionRecord record);

    /**
     * Returns the affected-row count, so 0 means no sale record had this id.
     */
    int updateByPrimaryKey(VenditionRecord record);

    int updateByPrimaryKeySelective(VenditionRecord record);

    /**
     * Returns a raw List, unlike the typed lists of the report methods, so callers cast each
     * element.
     */
    List selectByExample(VenditionRecordExample example);

    /**
     * Returns null when no sale record has this id.
     */
    VenditionRecord selectByPrimaryKey(Integer venditionRecordId);

    int deleteByExample(VenditionRecordExample example);

    int deleteByPrimaryKey(Integer venditionRecordId);

    /**
     * Returns the number of rows matching the example, which paging uses as the total.
     */
    int countByExample(VenditionRecordExample example);

    /**
     * The record supplies the new values and the example selects the rows to change.
     */
    int updateByExampleSelective(VenditionRecord record, VenditionRecordExample example);

    int updateByExample(VenditionRecord record, VenditionRecordExample example);

	/**
	 * Takes a raw Pages and a raw Map, so this signature fixes neither the element type nor the
	 * condition keys.
	 */
	Pages selectProductSendRecord(Pages page,Map map);
	
	/**
	 * 根据查询条件以及连表条件，得到一组 VenditionRecord 对象
	 * @param map 查询条件以及连表条件
	 * @return 返回 VenditionRecord 对象列表
	 */
	List<VenditionRecord> selectProductVenditionWithDetails(Map<String, Object> map);
	
	/**
	 * 根据查询条件, 分页查询符合条件的、未完全收款的销售单列表
	 * @param page 分页对象
	 * @param map 查询条件
	 * @return 返回符合条件的销售单列表
	 */
	Pages<VenditionRecord> selectNeedGatherVenditionList(Pages page, Map<String, Object> map) throws Exception;

	/**
	 * 根据查询条件, 查询符合条件的、未完全收款的销售单列表
	 * @param map 查询条件
	 * @return 返回符合条件的销售单列表
	 */
	List<VenditionRecord> selectNeedGatherVenditionList(Map<String, Object> map) throws Exception;

	/**
	 * 生成财务流水报表
	 * @param page 分页对象,经过计算不能为 null
	 * @param map 查询条件，不能为null
	 * @return 返回一个处理后的分页对象
	 */
	Pages<VenditionRecord> generateFinanceVenditionReport(Pages<VenditionRecord> page, Map<String, Object> map) throws Exception;

	/**
	 * 生成财务流水报表
	 * @param map 查询条件，不能为null
	 * @return 返回符合条件的销售单列表
	 */
	List<VenditionRecord> generateFinanceVenditionReport(Map<String, Object> map);

	/**
	 * 查询待收款总金额
	 * @param map 查询条件，不能为null
	 * @return 返回计算后的结果
	 */
	BigDecimal selectSumNeedGatheringMoney(Map<String, Object> map);

	/**
	 * 获取今日销售量
	 * @param map 查询条件，不能为null
	 * @return 返回今日销售量
	 */
	Integer selectTodayVenditionOrderIncrement(Map<String, Object> map);

	/**
	 * 获取今日销售额
	 * @param map 查询条件，不能为null
	 * @return 返回今日销售额
	 */
	BigDecimal selectTodayVenditionTotalMoneyIncrement(Map<String, Object> map);

	/**
	 * 获取今日新增客户
	 * @param map 查询条件，不能为null
	 * @return 返回今日新增客户数
	 */
	Integer selectTodayOrderCustomerIncrement(Map<String, Object> map);

	/**
	 * 获取今日代销增量
	 * @param map 查询条件，不能为null
	 * @return 返回今日代销增量
	 */
	Integer selectTodayVenditionConsignmentIncrement(Map<String, Object> map);

	/**
	 * 判断在线支付订单是否有效
	 * @param vr 销售单对象
	 * @return 如果有效，则返回true，否则返回false
	 */
	boolean validOnlieDefrayOrder(VenditionRecord vr);

	/**
	 * 生成销售分析报表
	 * @param page 分页对象, 经过计算不能为 null
	 * @param map 查询条件, 不能为null
	 * @return 返回查询结果列表
	 */
	Pages<VenditionRecord> generateVenditionAnalyseReport(Pages<VenditionRecord> page, Map<String, Object> map) throws Exception;

	/**
	 * 生成销售分析报表
	 * @param map 查询条件, 不能为null
	 * @return 返回符合条件的销售单列表
	 */
	List<VenditionRecord> generateVenditionAnalyseReport(Map<String, Object> map);
    
}
