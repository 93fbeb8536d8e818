package com.dorlalix.product.vendition.man;

import com.dorlalix.common.util.Pages;
import com.dorlalix.product.vendition.model.VenditionGatheringDetailsRecord;
import com.dorlalix.product.vendition.model.VenditionGatheringRecord;
import com.dorlalix.product.vendition.model.VenditionRecord;
import com.dorlalix.product.vendition.model.VenditionRecordExample;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * 
 * @功能描述：销售订单记录的Man类接口，定义了对销售订单记录的相关操作
 */
public interface VenditionRecordMan {
   
  /**
   * Takes the order together with its id as a string, the customer code, a gathering record and a
   * single gathering detail record. The outcome comes back as a status string, and any other
   * failure is thrown as an Exception.
   */
  public String saveVendition(VenditionRecord venditionRecord,
			String venditionId, String customerCode,VenditionGatheringRecord venditionGatheringRecord,
            VenditionGatheringDetailsRecord gatheringDetailsRec) throws Exception;
      
    /**
     * 分页显示所有的销售订单记录列表 -
     * 用户可能需要显示所有的销售记录，也有可能仅需显示特定条件的销售订单记录列表 -
     * 需要根据方法调用时的查询参数进行条件过滤
     * 
     * @param page
     *            分页对象
     * @param example
     *            查询的条件对象
     * @return 包含销售记录列表和其它分页相关信息的结果对象
     */
    public Pages<VenditionRecord> selectVenditionPageList(Pages page,
            VenditionRecordExample example);

    /**
     * @功能描述：分页查询所有的销售订单记录列表
     * @功能说明：用户可能需要显示所有的销售记录，也有可能仅需显示特定条件的销售订单记录列表，
     * 需要根据方法调用时的查询参数进行条件过滤
     * @param page 分页对象
     * @param example 查询的条件对象
     * @return 包含销售记录列表和其它分页相关信息的结果对象
     * @throws Exception
     */
    public Pages<VenditionRecord> selectVenditionList(Pages page,
            VenditionRecordExample example) throws Exception;
    
    /**
     * @功能描述：根据销售订单ID查询指定的销售订单记录以及该销售订单记录下的所有商品明细 -
     * 明细包括该销售订单下的普通销售商品和无偿提供的赠品，以及物流费用明细
     * @功能说明：该方法获取所有“正常”的商品（含赠品）期初、期末库存金额数，同时计算出标的商品实际已发货、未发货总金额（进销差价率、销售成本、销售收入）
     * @param venditionRecordId 要查询和销售订单（编号）
     * @return 指定的销售记录及其明细记录信息
     * @throws Exception
     */
    public VenditionRecord selectVenditionByIdWithDetails(Integer venditionRecordId)
    throws Exception;
    /**
     * @功能描述 ：分页查询按客户信用汇总的销售订单记录列表
     * @param page
     *            分页对象
     * @param contionMap
     *            查询的条件
     * @return 包含按客户信用汇总的销售订单记录列表在内的分页信息
     * @throws Exception
     */    
    public Pages<VenditionRecord> selectCustomeraccreditOrder(Pages page,
            Map contionMap) throws Exception;

    /**
     * @功能描述：根据销售订单编号查找指定的销售订单，并加载明细列表数据
     * @param orderCode 要查询的售订单编号
     * @return 包含明细列表数据的指定订单编号的销售订单对象
     */
    public VenditionRecord selectVenditionByCodeWithDetails(String orderCode);

	/**
     * @功能描述：检查指定的用户输入的销售订单编号是否是有效编号（检查是否已经存在）
     * @param orderCode 将销售订单编号
     * @return TRUE如果订单编号有效，否则返回FALSE
     */
    public boolean checkVenditionOrderCode(String orderCode, 
    		String venditionRecordId);
	
    /**
     * @功能描述：插入销售订单记录信息
     * @param venditionRecord 待插入的销售订单记录信息
     */
    public void insert(VenditionRecord venditionRecord);

    /****
     * @功能描述：更新数据，将会更新除了主键以外的所有字段
     * @param venditionRecord 待更新的销售记录信息
     * @return 受影响的记录数
     */
    public int updateByPrimaryKey(VenditionRecord venditionRecord);

    /**
     * @功能描述：根据指定的主键值更新数据，空字段值被忽略
     * @param venditionRecord 待更新的销售记录信息
     * @return
     */
    public int updateByPrimaryKeySelective(VenditionRecord venditionRecord);

    /**
     * 根据指定条件查询所有的销售订单信息
     * 
     * @param example
     *            查询条件
     * @return 查询结果
     */
    public List selectByExample(VenditionRecordExample example);

    /**
     * 根据指定的主键查询特定销售订单记录信息
     * 
     * @param venditionRecordId
     *            指定的订单记录主键
     * @return 销售订单信息
     */
    public VenditionRecord selectByPrimaryKey(Integer venditionRecordId);

    /**
     * 删除指定条件的销售订单
     * 
     * @param example
     *            指定销售订单查询条件
     * @return 受影响的销售订单
     */
    public int deleteByExample(VenditionRecordExample example);

    /**
     * 删除指定的指定编号的销售订单
     * 
     * @param venditionRecordId
     *            指定的销售订单编号
     * @return 受影响的销售订单数
     */
    public int deleteByPrimaryKey(Integer venditionRecordId);

    /**
     * 查询满足特定条件的所有的销售订单数量
     * 
     * @param example
     *            指定的查询条件
     * @return 满足特定条件的所有的销售订单数量
     */
    public int countByExample(VenditionRecordExample example);

    /**
     * 不覆盖空字段的更新销售订单信息
     * 
     * @param record
     *            待更新的销售订单信息
     * @param example
     *            指定的更新条件
     * @return 受影响的销售订单数量
     */
    public int updateByExampleSelective(VenditionRecord record,
            VenditionRecordExample example);

    /**
     * 覆盖所有的字段更新所有的销售订单记录信息
     * 
     * @param record
     *            待更新的销售订单记录信息
     * @param example
     *            指定的更新条件
     * @return 受影响的销售订单数量
     */
    public int updateByExample(VenditionRecord record,
            VenditionRecordExample example);

    /**
     * 根据销售订单资料的状态的不同，级联删除指定的销售订单记录以及订单记录下的所有明细；
     * 订单资料的状态不同有两种处理情况：- 1） 如果销售订单记录的状态为“待审核”，则直接删除处理；
     * 在删除销售订单之前先删除所有的相关明细记录，然后再删除销售订单记录本身 -
     * 2）如果销售订单记录的状态为“正常”或者是“已订货”，则删除处理时需要更新销售订单以及销售商品的库存
     * 
     * @param venditionRecordIds
     *            指定的订单编号列表
     * @return 执行的后的状态信息
     * @throws Exception 
     */
    public String deleteVenditions(List<Integer> venditionRecordIds) throws Exception;

    /**
     * @功能描述：更新销售订单记录信息，级联更新销售明细记录,
     * 如果已经审核过的订单是不能修改的
     * 
     * @功能说明：只有“待审核”和“待付款”状态下的销售订单才能被修改过进行更新处理
     * @param venditionRecord
     *            待修改的销售订单信息
     * @param type  其类型为编辑状态type
     * @return 执行后的状态码
     * @throws Exception 
     */
    public String updateVendition(VenditionRecord venditionRecord, String type) 
    throws Exception;
    
    /**
     * 将指定的销售订单的状态设定为::作废这种状态
     * @param venditionRecordIds 指定的销售订单ID
     * @return 更新是否成功的状态
     * @throws Exception 
     */
    public String updateCancelVendition(List<Integer> venditionRecordIds) 
    throws Exception;
    
    /**
     * 将指定的销售订单的状态设定为“已完成”这种状态
     * @param venditionRecordIds 指定的销售订单ID
     * @return 更新是否成功的状态
     * @throws Exception 
     */
    public String completeVendition(List<Integer> venditionRecordIds) throws Exception;

	/**
    * @see com.dorlalix.product.vendition.dao.VenditionRecordDAO#
    * selectProductSendRecord(com.dorlalix.common.util.Pages, java.util.Map)
    */    
    public Pages selectProductSendRecord(Pages page, Map hasp);
    
    /**
     * @功能描述：审核指定的销售订单，并更新该销售订单对应的商品明细记录
     * 已审核的订单记录不能修改，审核通过的订单将自动级联对商品库存数量进行
     * 扣减操作
     * 
     * @param venditionRecordId 已审核的销售订单记录标识
     * @return 执行后的状态信息，如果更新商品库存时发生错误库存无法扣减，则
     * 返回错误提示消息，否则返回审核成功消息
     * @throws Exception
     */
    public String updateVenditionOrderAudit(Integer venditionRecordId) throws Exception;
    
    /**
	 * 分页显示所有的需要收款的销售订单记录列表
	 * 需要根据方法调用时的查询参数进行条件过滤
	 * @param page 分页对象
	 * @param map 查询的条件
	 * @return 包含销售记录列表和其它分页相关信息的结果对象 
	 * @throws Exception 
	 */

	public Pages<VenditionRecord> selectNeedGatherVenditionList(
			Pages page, Map<String, Object> map) throws Exception;
	
	/**
	 * 显示所有的需要收款的销售订单记录列表
	 * 需要根据方法调用时的查询参数进行条件过滤
	 * @param map 收款条件
	 * @return 需要支付的销售订单信息列表
	 * @throws Exception 
	 */
	public List<VenditionRecord> selectNeedGatherVenditionList(
			Map<String, Object> map) throws Exception;

    /**
     * @功能描述：按照客户ID分组计算销售订单的总记录数量、已收订单总额和待收订单总额，
     * 同时初始化一些相关的商品明细列表（商品编号、商品明细、商品名称以及商品数量）
     * @param queryMap 查询条件过滤
     * @return 销售订单记录列表
     */
    public List<VenditionRecord> selectProductVenditionWithDetails(Map<String, Object> queryMap);
    
    /**
     * @功能描述：查询并加载指定的销售订单记录对应的订单明细以及库存相关数据
     * @说明：该方法进行的是“查询数据库”操作，注意区别其它的提供对产品库存数据也进行查询的
     * selectVenditionByIdWithDetails(Integer venditionRecordId)方法
     * @param venditionRecordId
     * @return
     * @throws Exception
     */
    public VenditionRecord selectVenditionByIdWithDetailsWithStockMoney(
    		Integer venditionRecordId) throws Exception;
    
    
    /**
     * @功能：DWR获取目标销售订单的物流跟踪记录
     * @param targetId
     * @param customerType
     * @param orderCode
     * @param request
     * @return
     * @throws Exception
     */
    public Map<String, BigDecimal> selectDWRTargetOrderCarriage(
            Integer targetId, String customerType, 
            String orderCode, HttpServletRequest request) 
    throws Exception;
    
    /**
     * @功能：DWR获取直营销售订单所对应的可用物流服务
     * @param targetId 该销售订单所归属的客户
     * @param customerType 该客户所属的类型
     * @param weight 该销售记录结算所需要的商品的总重量
     * @return
     * @throws Exception
     */
    public Map<String, BigDecimal> selectDWRTargetOutstockCarriage(
            Integer targetId, String customerType, 
            BigDecimal weight, HttpServletRequest request) 
    throws Exception;
    
}
