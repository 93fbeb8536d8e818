/*
 * Manages sales orders together with their detail lines, their annex (shipping) record and an
 * optional receipt entered at the same time, and scopes most lookups by the logged-in user's
 * superiorUsername. Saving and updating both parse a JSON string whose "products" array holds the
 * detail lines. Each first runs those lines through the freight calculator to get the order's
 * total gross weight, then writes the main row, the detail rows and the annex row. Status-changing
 * methods read the stored order and refuse with a short result code unless its orderStatus, and
 * where checked its payment state, allows the change. Freight is computed by summing quantity
 * times gross weight for products without included carriage, then pricing that weight against the
 * newest matching carriage row.
 */
package com.dorlalix.product.vendition.man;

import com.dorlalix.common.action.FomartPrecisionHelper;
import com.dorlalix.common.man.BaseMan;
import com.dorlalix.common.util.Pages;
import com.dorlalix.component.system.dictionary.man.IDictionaryMan;
import com.dorlalix.component.system.dictionary.mode.DictionaryItemVO;
import com.dorlalix.component.system.user.mode.PubUserVO;
import com.dorlalix.component.util.MyUtils;
import com.dorlalix.product.log.man.SystemOperatLogMan;
import com.dorlalix.product.online.dao.ExpressCarriageRecordDAO;
import com.dorlalix.product.online.model.ExpressCarriageRecord;
import com.dorlalix.product.online.model.ExpressCarriageRecordExample;
import com.dorlalix.product.production.dao.ProductRecordDAO;
import com.dorlalix.product.production.model.ProductRecord;
import com.dorlalix.product.production.model.ProductRecordExample;
import com.dorlalix.product.vendition.dao.VenditionAnnexRecordDAO;
import com.dorlalix.product.vendition.dao.VenditionDetailsRecordDAO;
import com.dorlalix.product.vendition.dao.VenditionRecordDAO;
import com.dorlalix.product.vendition.model.VenditionAnnexRecord;
import com.dorlalix.product.vendition.model.VenditionAnnexRecordExample;
import com.dorlalix.product.vendition.model.VenditionDetailsRecord;
import com.dorlalix.product.vendition.model.VenditionDetailsRecordExample;
import com.dorlalix.product.vendition.model.VenditionGatheringDetailsRecord;
import com.dorlalix.product.vendition.model.VenditionGatheringRecord;
import com.dorlalix.product.vendition.model.VenditionRecord;
import com.dorlalix.product.vendition.model.VenditionRecordExample;
import com.dorlalix.util.Toolkit;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.apache.struts2.ServletActionContext;

/** 销售登记业务接口的实现类 */
public class VenditionRecordManImpl extends BaseMan implements VenditionRecordMan {

    /**
     * Read only in saveVendition, to fetch the sos_vendition_audit dictionary item that decides
     * whether a new order starts as new or as waitaudit.
     */
    private IDictionaryMan dictionaryMan;

    // 注入商品基础信息记录持久层接口的实现类
    private ProductRecordDAO productRecordDAO;
    
    // 注入销售基础信息记录持久层接口的实现类
    private VenditionRecordDAO venditionRecordDAO;

    // 注入系统操作日志业务接口的实现类
    private SystemOperatLogMan systemOperatLogMan;
    
    // 注入处理小数位的辅助类
    private FomartPrecisionHelper fomartPrecisionHelper;
    
    // 注入销售基础附加信息记录持久层接口的实现类
    private VenditionAnnexRecordDAO venditionAnnexRecordDAO;
    
    // 注入快递运费信息记录持久层接口的实现类
    private ExpressCarriageRecordDAO expressCarriageRecordDAO;
    
    /** 属性：销售基础信息记录明细持久层接口的实现类 */
    private VenditionDetailsRecordDAO venditionDetailsRecordDAO;
    
    // 注入获取货款记录接口的实现类
    private VenditionGatheringRecordMan venditionGatheringRecordMan;
    
    /**
     * 保存该销售订单的基本信息及明细
     * 
     * @param venditionRecord    销售基本信息实体（令其带着附加信息）
     * @param productStr         销售明细信息
     * @param hasGather          当前订单是否记录收款记录
     * @param gatherVenditionOrder 添加销售订单时的对应的货款记录
     * @param gatherDetailsVenditionOrder 添加销售订单时的对应的明细记录
     * @return String            添加成功则返回一个 success，否则返回 orderCodeExists 或 generateCodeTimeOut
     * @throws Exception
     */
    public String saveVendition(VenditionRecord venditionRecord,
                                String productStr, String hasGather,
                                VenditionGatheringRecord gatherVenditionOrder,
                                VenditionGatheringDetailsRecord gatherDetailsVenditionOrder) throws Exception {

        // Possible results are success, generateCodeTimeOut, orderCodeExists or codeExists. On an
        // exception the method rethrows instead of returning a code.
        String str = "success";

        try {

            String orderCode = venditionRecord.getOrderCode();
            // The user's superiorUsername scopes code generation, both duplicate-code checks and
            // the audit dictionary lookup.
            PubUserVO user = MyUtils.getUserInfo();
            if (orderCode == null || "".equals(orderCode)) {

                // A blank order code means one is generated from the order_code sequence for this
                // superiorUsername. A null or blank result is reported as generateCodeTimeOut
                // before anything is written.
                orderCode = Toolkit.getInstance().generateCode("order_code",
                                user.getSuperiorUsername());

                if (orderCode == null || "".equals(orderCode)) {
                    return "generateCodeTimeOut";
                }

            } else {

                // A supplied code is looked up among this superiorUsername's orders.
                // checkVenditionOrderCode trims it first, so " A01" collides with an existing
                // "A01".
                boolean flag = this.checkVenditionOrderCode(orderCode,
                        user.getSuperiorUsername());// 检查订单号是否存在
                if (flag) {
                    return "orderCodeExists";
                }
            }
            // the advance receipt's code is checked before the order is saved, so a taken code saves neither
            String gatherCode = hasGather == null ? null : gatherVenditionOrder.getVenditionGatheringCode();
            // Any non-null hasGather turns on the receipt path, whatever its text. In that case
            // gatherVenditionOrder must be non-null. A blank receipt code skips the duplicate
            // check entirely.
            if (MyUtils.isStrNotEmpty(gatherCode) && venditionGatheringRecordMan.checkVenditionGatheringCode(gatherCode, user.getSuperiorUsername())) {
                return "codeExists";
            }
            // Trimming here, after both checks, means the main row, every detail row and the
            // receipt detail all carry the trimmed code.
            orderCode = orderCode.trim();

            // 1.添加销售基础信息记录
            Integer venditionRecordId = Toolkit.getInstance().getNextKey(
                    "venditionRecordIndex");

            // The key comes from the venditionRecordIndex sequence. It is reused below as the link
            // for detail rows, for the receipt detail and for the annex row.
            venditionRecord.setVenditionRecordId(venditionRecordId);
            venditionRecord.setOrderCode(orderCode);

            String vendition_audit = "sos_vendition_audit"; // 启用销售订单审核功能码

            // 添加对应的销售订单时，若审核功能关闭，应设置其订单的状态自动为new
            DictionaryItemVO div = null;
            Map<String, String> customerhasMap = new HashMap<String, String>();
            customerhasMap.put("dictionaryId", vendition_audit);
            customerhasMap.put("superiorUsername", user.getSuperiorUsername());
            List<DictionaryItemVO> valist = dictionaryMan
                                      .getDictionaryItemVOByDictoryId(customerhasMap);
            // Only the first item of the dictionary result is used.
            if (valist != null && valist.size() > 0) {
                div = valist.get(0);
            }
            
            // Only an explicit itemValue of no yields new. A missing dictionary item, or any other
            // value, leaves the order in waitaudit.
            if ( div != null && "no".equals(div.getItemValue())) { // 满足了功能关闭
                venditionRecord.setOrderStatus("new");
            } else {
                venditionRecord.setOrderStatus("waitaudit"); // 执行到这里，对正常订单自动确定为待审核状态
            }
            
            // VenditionAnnexRecord实体携带着运费相关联的信息
            VenditionAnnexRecord venditionAnnexRecord = venditionRecord.getVenditionAnnexRecord();
            
            // 利用前台填充的销售清单实时运费计算器，就我单纯的计算出当前发货单的总毛重及对应的运费
            Map<String,BigDecimal> carriageMap = this.selectDWRTargetOrderCarriage(venditionAnnexRecord.getExpressCompanyId(), 
                    venditionAnnexRecord.getReceiveProvinceCode() , productStr , ServletActionContext.getRequest());

            // Only the weight half of the freight result is stored; the computed money is not used
            // here. The annex record must be present because its express company and province feed
            // the calculation. A missing company or blank province yields a weight of zero.
            venditionRecord.setGrossTotalWeight(carriageMap.get("weight")); // 为主表注入其商品总毛重
            
            // The main row is inserted before its details, so each detail can carry the new
            // venditionRecordId.
            venditionRecordDAO.insert(venditionRecord); // 保存当前销售对象

              // productStr must be a JSON object holding a products array. Each element is bound
              // onto VenditionDetailsRecord by property name.
              JSONObject jo = JSONObject.fromString(productStr);

              JSONArray ja = (JSONArray) jo.get("products");

              for (Object temp : ja) {

                  VenditionDetailsRecord product = (VenditionDetailsRecord) JSONObject
                          .toBean((JSONObject) temp, VenditionDetailsRecord.class);

              // 添加销售明细信息记录
              Integer venditionDetailsRecordId = Toolkit.getInstance().getNextKey(
                      "venditionDetailsRecordIndex");

              // Every detail gets a fresh key from venditionDetailsRecordIndex, overwriting any id
              // present in the JSON.
              product.setVenditionDetailsRecordId(venditionDetailsRecordId);

              product.setVenditionRecordId(venditionRecordId);
              product.setOrderCode(venditionRecord.getOrderCode()); // 订单号由后台人为
              // Shipped and submitted-to-stock quantities start at zero for each new line.
              product.setSendProductNumber(new BigDecimal(0));
              product.setSubmitStockNumber(new BigDecimal(0));
              // A null or blank product code is replaced by a fixed prefix plus the new detail
              // key. For example, key 88 gives that prefix followed by 88, so lines without a code
              // still get a non-blank one that differs by key.
              if(product.getProductCode() == null || product.getProductCode().trim().equals("")){
                    product.setProductCode("Q_A_Z_M_L_P"+venditionDetailsRecordId);
              }

              // Details take superiorUsername from the submitted main record, not from the
              // logged-in user.
              product.setSuperiorUsername(venditionRecord.getSuperiorUsername());

              // 开始持久化                    
              venditionDetailsRecordDAO.insert(product);
          }

            // 若需要同时记录收款，则添加货款记录
            if (hasGather != null) {
                // 1.设置收款日期为订单日期
                gatherVenditionOrder.setStockOrderPaymentDate(venditionRecord.getOrderDate());
                // 2.设置货款明细对应的销售订单主键
                gatherDetailsVenditionOrder.setProductOutstockId(venditionRecordId);
                // 对应的销售订单号
                gatherDetailsVenditionOrder.setProductOutstockCode(orderCode);
                // 则只需要设置交款金额 ******
                gatherVenditionOrder.setPayment(venditionRecord.getPayment());
                // 并交款单号  ******
                gatherVenditionOrder.setPaymentCode(venditionRecord.getPaymentCode());
                // The receipt takes its date, amount and payment code from the order, not from the
                // form's receipt fields. Its detail links back through the new order id and the
                // trimmed code, which is why this block runs after the main insert.
                gatherVenditionOrder.setRemark("此款项是在添加订单时同时添加的");
                // 添加货款订单及其对应的明细
                venditionGatheringRecordMan.insertGatherVenditionOrder(gatherVenditionOrder,
                        gatherDetailsVenditionOrder);
            }

            // 2.添加销售基础附加信息记录
            Integer vendition_annex_record_id = Toolkit.getInstance().getNextKey(
                    "vendition_annex_record_index");

            // The annex row is written last, after any receipt. It gets its own key from
            // vendition_annex_record_index and copies the order's id, customer and
            // superiorUsername.
            venditionAnnexRecord.setVenditionAnnexRecordId(vendition_annex_record_id);

            venditionAnnexRecord.setVenditionRecordId(venditionRecordId);

            venditionAnnexRecord.setCustomerId(venditionRecord.getCustomerId());

            venditionAnnexRecord.setSuperiorUsername(venditionRecord.getSuperiorUsername());

            venditionAnnexRecordDAO.insert(venditionAnnexRecord);

        } catch (Exception e) {

            // The exception is logged and rethrown, so callers see the exception and the fail
            // value is never returned.
            logger.error("保存销售记录时产生错误", e);
            str = "fail";
            throw e;

        }
        return str;
    }

    /**
     * 加载指定页数的分页对象
     * 
     * @param page :描述分页的所有信息对象
     * @return Pages <VenditionRecord>:已初始化了分页数据的分页对象
     */
    public Pages<VenditionRecord> selectVenditionPageList(Pages page,
                                                          VenditionRecordExample example) {
        return venditionRecordDAO.selectVenditionPageList(page, example);
    }

    /**
     * 加载当前页的分页对象，带上完整的每辆销售记录所对应的信息
     * 
     * @param page           :描述分页的所有信息对象
     * @param example vrExample 查询条件
     * @return Pages <VenditionRecord>:已初始化了分页数据的分页对象
     * @throws Exception
     * 
     */
    public Pages<VenditionRecord> selectVenditionList(Pages page, VenditionRecordExample example)
                                                                     throws Exception {
        return venditionRecordDAO.selectVenditionList(page, example);

    }

    /** 根据主键值查询一条销售记录及明细 */
    public VenditionRecord selectVenditionByIdWithDetails(Integer vid) throws Exception {

        // Stays null, and is returned as null, when no order has this key; in that case no details
        // are loaded.
        VenditionRecord venditionRecord = null;

        try {

            // 1.获取销售主记录
            venditionRecord = this.selectByPrimaryKey(vid);

            if (venditionRecord != null) {
                // 2.获取销售明细信息
                VenditionDetailsRecordExample vdrExample = new VenditionDetailsRecordExample();

                VenditionDetailsRecordExample.Criteria vdrCriteria = vdrExample.createCriteria();

                vdrCriteria.andVenditionRecordIdEqualTo(vid);

                List<VenditionDetailsRecord> vdrList = venditionDetailsRecordDAO
                        .selectByExample(vdrExample);

                // The helper supplies at least two precision lengths, passed to formatList as its
                // third and fourth arguments; get(1) needs a second value.
                List<Integer> number = fomartPrecisionHelper.getFormartPrecisionLength();

                // The list returned by formatList, not the raw DAO list, is what gets attached to
                // the order.
                List list = MyUtils.formatList(vdrList, "vendition", number.get(0),
                                                number.get(1));

                venditionRecord.setVenditionDetailsList(list);
            }

        } catch (Exception e) {

            logger.error("根据主键值查询一条销售记录及明细时出错", e);

            throw e;

        }

        return venditionRecord;
    }
    
    /** 根据主键值查询一条销售记录及明细,并封装上其采购参考价 */
    public VenditionRecord selectVenditionByIdWithDetailsWithStockMoney
                                                              (Integer vid) throws Exception {
        
        VenditionRecord venditionRecord = null;

        try {

            // 1.获取销售主记录
            venditionRecord = this.selectByPrimaryKey(vid);

            // Same flow as selectVenditionByIdWithDetails. The difference is that details come
            // from selectByExampleLoadStockMoney, so each line also carries its purchase reference
            // price before formatting.
            if (venditionRecord != null) {
                // 2.获取销售明细信息
                VenditionDetailsRecordExample vdrExample = new VenditionDetailsRecordExample();

                VenditionDetailsRecordExample.Criteria vdrCriteria = vdrExample.createCriteria();

                vdrCriteria.andVenditionRecordIdEqualTo(vid);
                
                // 调用下面的方法，其返回实体中携带了其采购参考价
                List<VenditionDetailsRecord> vdrList = venditionDetailsRecordDAO.selectByExampleLoadStockMoney
                        (vdrExample);

                List<Integer> number = fomartPrecisionHelper.getFormartPrecisionLength();

                List list = MyUtils.formatList(vdrList, "vendition", number.get(0),
                                                number.get(1));

                venditionRecord.setVenditionDetailsList(list);
            }

        } catch (Exception e) {

            logger.error("根据主键值查询一条销售记录及明细，并封装上其采购参考价时出错", e);

            throw e;

        }

        return venditionRecord;
    }

    /** 通过编号获得对应的完整的销售记录信息 */
    public VenditionRecord selectVenditionByCodeWithDetails(String code) {

        VenditionRecordExample venExample = new VenditionRecordExample();
        VenditionRecordExample.Criteria venCrtieria = venExample.createCriteria();
        venCrtieria.andOrderCodeEqualTo(code);
        venCrtieria.andSuperiorUsernameEqualTo(MyUtils.getUserInfo().getSuperiorUsername());

        List<VenditionRecord> venditionRecord = this.selectByExample(venExample);

        VenditionRecord resultVendtion = null;
        // Matches the code exactly, without trimming, within the logged-in user's
        // superiorUsername, and takes the first match. Unlike the by-id loaders, this one attaches
        // the details without precision formatting. It returns null when nothing matches.
        if (venditionRecord != null && !venditionRecord.isEmpty()) {
            resultVendtion = venditionRecord.get(0);
            // 添加明细信息
            VenditionDetailsRecordExample vdrExample = new VenditionDetailsRecordExample();
            VenditionDetailsRecordExample.Criteria vdrCriteria = vdrExample.createCriteria();

            vdrCriteria.andVenditionRecordIdEqualTo(resultVendtion.getVenditionRecordId());

            List<VenditionDetailsRecord> vdrList = venditionDetailsRecordDAO
                    .selectByExample(vdrExample);

            resultVendtion.setVenditionDetailsList(vdrList);
        }

        return resultVendtion;
    }

    /** 检查订单编号是否存在 */
    public boolean checkVenditionOrderCode(String orderCode, String superiorUsername) {

        // Starts true and turns false only when the query finds no row. A true result therefore
        // means the code is already taken. orderCode must be non-null because it is trimmed.
        boolean flag = true;

        VenditionRecordExample vrExample = new VenditionRecordExample();
        VenditionRecordExample.Criteria vrCriteria = vrExample.createCriteria();

        vrCriteria.andOrderCodeEqualTo(orderCode.trim());
        
        vrCriteria.andSuperiorUsernameEqualTo(superiorUsername);

        List<VenditionRecord> vrList = venditionRecordDAO.selectByExample(vrExample);

        if (vrList == null || vrList.size() == 0) {
            flag = false;
        }
        return flag;
    }

    /** 添加销售记录 */
    public void insert(VenditionRecord record) {
        venditionRecordDAO.insert(record);
    }

    public int updateByPrimaryKey(VenditionRecord record) {
        return venditionRecordDAO.updateByPrimaryKey(record);
    }

    public int updateByPrimaryKeySelective(VenditionRecord record) {
        return venditionRecordDAO.updateByPrimaryKeySelective(record);
    }

    public List selectByExample(VenditionRecordExample example) {
        return venditionRecordDAO.selectByExample(example);

    }

    public VenditionRecord selectByPrimaryKey(Integer venditionRecordId) {
        return venditionRecordDAO.selectByPrimaryKey(venditionRecordId);
    }

    public int deleteByExample(VenditionRecordExample example) {
        return venditionRecordDAO.deleteByExample(example);

    }

    public int deleteByPrimaryKey(Integer venditionRecordId) {
        return venditionRecordDAO.deleteByPrimaryKey(venditionRecordId);
    }

    public int countByExample(VenditionRecordExample example) {
        return venditionRecordDAO.countByExample(example);
    }

    public int updateByExampleSelective(VenditionRecord record, VenditionRecordExample example) {

        return venditionRecordDAO.updateByExampleSelective(record, example);
    }

    public int updateByExample(VenditionRecord record, VenditionRecordExample example) {
        return venditionRecordDAO.updateByExample(record, example);

    }

    public VenditionRecordDAO getVenditionRecordDAO() {
        return venditionRecordDAO;
    }

    public void setVenditionRecordDAO(VenditionRecordDAO venditionRecordDAO) {
        this.venditionRecordDAO = venditionRecordDAO;
    }

    public VenditionDetailsRecordDAO getVenditionDetailsRecordDAO() {
        return venditionDetailsRecordDAO;
    }

    public void setVenditionDetailsRecordDAO(VenditionDetailsRecordDAO venditionDetailsRecordDAO) {
        this.venditionDetailsRecordDAO = venditionDetailsRecordDAO;
    }

    /**
     * 删除销售订单 删除对应的注意事项： ① 当且仅当订单状态为new或cancel时删除。 ② 删除对应的销售记录后，同时也要删除其对应的明细记录
     */
    public String deleteVenditions(List<Integer> idList) throws Exception {

        // Only idList.get(0) is checked and deleted, and an empty list throws. The log remark
        // prints the whole list. Results are success, operatelimit or operatelimit-hgm, or null
        // when the order is missing.
        String str = "success";

        try {

            // 先判断订单的删除权限
            VenditionRecord vr = venditionRecordDAO.selectByPrimaryKey(idList.get(0));

            if (vr == null) {
                return null;
            }

            // 如果对应的订单状态不允许删除时，给出错误的状态提示
            if (!"new".equals(vr.getOrderStatus()) && !"cancel".equals(vr.getOrderStatus())) {
                // Deletion is allowed only for new or cancel orders. Any other status, including
                // null, returns operatelimit.
                return "operatelimit";
            }
            
            // 判断已回款
            boolean hgm = venditionGatheringRecordMan.hasGatheredMoney(idList.get(0));
            
            // Even an order in a deletable status is kept when hasGatheredMoney reports money
            // received for it.
            if (hgm) {
                return "operatelimit-hgm";
            }

            // 获取登录用户信息
            PubUserVO user = MyUtils.getUserInfo();

            // 1.删除对应的销售明细记录
            VenditionDetailsRecordExample venditionDetailsRecordExample = new VenditionDetailsRecordExample();

            VenditionDetailsRecordExample.Criteria venditionDetailsRecordCriteria = venditionDetailsRecordExample
                    .createCriteria();

            // 添加删除明细时的查找条件
            venditionDetailsRecordCriteria.andVenditionRecordIdEqualTo(idList.get(0));
            venditionDetailsRecordCriteria.andSuperiorUsernameEqualTo(user
                    .getSuperiorUsername());
            // 删除明细
            venditionDetailsRecordDAO.deleteByExample(venditionDetailsRecordExample);

            // 2.删除对应的销售订单
            VenditionRecordExample vrExample = new VenditionRecordExample();
            // The deletes run in the order details, then main row, then annex, and each is
            // restricted to the logged-in user's superiorUsername. The status check above, by
            // contrast, reads the row by key alone.
            VenditionRecordExample.Criteria vrCriteria = vrExample.createCriteria();

            // 添加删除主记录时的查找条件
            vrCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
            vrCriteria.andVenditionRecordIdEqualTo(idList.get(0));

            // 删除主记录
            venditionRecordDAO.deleteByExample(vrExample);
            
            // 移除对应的附加信息
            VenditionAnnexRecordExample varExample = new VenditionAnnexRecordExample();
            VenditionAnnexRecordExample.Criteria varCriteria = varExample.createCriteria();
            varCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
            varCriteria.andVenditionRecordIdEqualTo(idList.get(0));
            venditionAnnexRecordDAO.deleteByExample(varExample);
            
            // 3.记录系统操作日志
            String syslogremark = "删除销售订单及明细，销售订单主键：" + idList;

            // The log entry is written only after all three deletes return without an exception.
            systemOperatLogMan.insertLog(user, "删除销售订单", syslogremark);

        } catch (Exception e) {

            str = "fail";

            logger.error("删除销售记录时产生错误", e);

            throw e;

        }

        return str;
    }

    /**
     * 修改销售订单 修改注意事项：
     * ① 当且仅当订单状态为new、cancel或waitaudit时可修改，其它状态下拒绝修改。
     * 对应销售明细的增加：在新集合中而中间集合中没有的明细加入到数据库
     * 对应销售明细的修改：新老集合中均存在的明细放入中间集合，逐个更新
     * 对应销售明细的删除：在老集合中而中间集合中没有的明细编号放入删除集合，然后删除之。
     */
    public String updateVendition(VenditionRecord venditionRecord, String productStr)
                                                                                     throws Exception {
        // Possible results are success, onlieDefrayInvalid, operatelimit or operatelimit-hgm.
        // Status and payment checks read the stored row vr, so the status field of the submitted
        // record plays no part in them.
        String str = "success";

        try {
            
            // 首先校验其在线支付的有效性，若其在线支付订单状态非有效状态，返回错误信息
            VenditionRecord vr = venditionRecordDAO.selectByPrimaryKey(venditionRecord
                                                                          .getVenditionRecordId());
            
            boolean bool = venditionRecordDAO.validOnlieDefrayOrder(vr);
            
            if ( !bool ) {
                return "onlieDefrayInvalid"; // 在线支付订单状态非有效态
            }
            
            // 1. 判断订单状态是否允许修改
            if (!"new".equals(vr.getOrderStatus()) && !"cancel".equals(vr.getOrderStatus())
                    && !"waitaudit".equals(vr.getOrderStatus())) {
                // Editing is allowed from new, cancel or waitaudit. Any other status, including
                // null, is refused.
                return "operatelimit";
            }

            // 若当前订单有付款记录，则给出提示且不让其正常修改 
            boolean hgm = venditionGatheringRecordMan.hasGatheredMoneyWithoutBefore(
                                                    venditionRecord.getVenditionRecordId());
            
            // Uses hasGatheredMoneyWithoutBefore, whereas delete and cancel use hasGatheredMoney.
            if (hgm) {
                return "operatelimit-hgm";
            }
            // 2. 修改销售主记录
            
            // 利用前台填充的销售清单实时运费计算器，就我单纯的计算出当前发货单的总毛重及对应的运费
            VenditionAnnexRecord venditionAnnexRecord = venditionRecord.getVenditionAnnexRecord();
            // The weight is recomputed from the submitted lines before the main row is updated,
            // exactly as in saveVendition.
            Map<String,BigDecimal> carriageMap = this.selectDWRTargetOrderCarriage(venditionAnnexRecord.getExpressCompanyId(), 
                    venditionAnnexRecord.getReceiveProvinceCode() , productStr , ServletActionContext.getRequest());

            venditionRecord.setGrossTotalWeight(carriageMap.get("weight")); // 为主表注入其商品总毛重
            
            // Both updates are selective. The annex update relies on the key carried by the annex
            // record inside the submitted order.
            venditionRecordDAO.updateByPrimaryKeySelective(venditionRecord);

            // 附表的修改也随之在这里和销售主表同步执行
            venditionAnnexRecordDAO.updateByPrimaryKeySelective(venditionRecord.getVenditionAnnexRecord());
            
            // 3. 先将productStr转成一个VenditionDetailsRecord实体对象的集合。方便对比以加快速度
              JSONObject jo = JSONObject.fromString(productStr);
              JSONArray ja = (JSONArray) jo.get("products");
              // Submitted lines keep whatever venditionDetailsRecordId the JSON carried. That id
              // decides below whether a line is updated or inserted.
              List<VenditionDetailsRecord> newVdrList = new ArrayList
                                                     <VenditionDetailsRecord>();
              VenditionDetailsRecord product = null;
              for (Object temp : ja) {
                  product = (VenditionDetailsRecord) JSONObject
                          .toBean((JSONObject) temp, VenditionDetailsRecord.class);
                  product.setSuperiorUsername(venditionRecord.getSuperiorUsername());
                  newVdrList.add(product);
              }
              
            // oldResultList: 这是老表中原有的明细实体对象列表
            VenditionDetailsRecordExample vdrExample = new VenditionDetailsRecordExample();

            VenditionDetailsRecordExample.Criteria vdrCriteria = vdrExample.createCriteria();

            vdrCriteria.andVenditionRecordIdEqualTo(venditionRecord.getVenditionRecordId());

            List<VenditionDetailsRecord> oldVdrList = venditionDetailsRecordDAO
                    .selectByExample(vdrExample);
              
              List<VenditionDetailsRecord> middleList = new ArrayList
                                                      <VenditionDetailsRecord>();
              
              // 对加载的老表中的实体集合开始遍历，从那里面把在新集合中也存在的数据取出来，放到它的等价集合中
              for(VenditionDetailsRecord ovl : oldVdrList) {  // old单个实体对象
                  
                  for(VenditionDetailsRecord nvl : newVdrList) { // new单个实体对象
                      
                      // A match needs a non-null stored id. middleList keeps the submitted object,
                      // so the final updates write the submitted values.
                      if((ovl.getVenditionDetailsRecordId() != null) &&
                              ovl.getVenditionDetailsRecordId().equals(nvl.getVenditionDetailsRecordId())) {
                          
                          middleList.add(nvl); // 放到一个对等集合里面
                          
                          break;  // 已找到在新集合中的对应，跳出内部循环
                      }
                  }
              }
              
              // 准备想方设法取出旧集合中有而middle集合中没有的销售明细对象主键，对于旧集合中的该最小元素进行1-1删除
              List<Integer> idsDelList = new ArrayList<Integer>();
              
              boolean flag = true; // true: 老集合中有而中间临时集合中没有的 临时标记 ,初始可认定他们均没有交集
              
              // Each stored line whose id matches nothing in middleList goes on the delete list; a
              // stored line with a null id is always listed.
              for(VenditionDetailsRecord ovl : oldVdrList) {  // 老集合单个实体对象
                  flag = true; // 这里需要重置下标志时刻，这一点是个败笔，追加代码需深入细心
                  for(VenditionDetailsRecord msl : middleList) { // 这个是中间临时集合中的扩大for循环
                      if((ovl.getVenditionDetailsRecordId() != null) &&
                              ovl.getVenditionDetailsRecordId().equals(msl.getVenditionDetailsRecordId())){
                          // 只要进入这个分支，则表示有交集
                          flag = false; // 说明老集合元素中有的元素在中间临时集合中也有，则断定无缺失的元素，跳出循环，对下一个老集合元素进行对比
                          break; // 跳出内部循环，对外面一个循环的下一伦元素进行对比
                      }
                  }   
                  
                  if(flag == true) { // 说明缺失元素的主键产生了，可以进行删除
                      idsDelList.add(ovl.getVenditionDetailsRecordId());
                  }
              } 
              
              // 利用最终获取的缺失销售明细主键的集合，去数据库中来删除对应的明细信息
              if(idsDelList.size() > 0) {  // 这个条件务必加上，要不然就删除了所有的子项了
                  VenditionDetailsRecordExample example = new 
                                                    VenditionDetailsRecordExample();
                  VenditionDetailsRecordExample.Criteria criteria1 = 
                                                    example.createCriteria();
                  // 添加删除商品明细时的查找条件
                  criteria1.andVenditionDetailsRecordIdIn(idsDelList);
                  // 删除对应的销售明细信息
                  venditionDetailsRecordDAO.deleteByExample(example);
              }
              
              // 老的明细集合删除完毕，对新的明细集合中每一个元素进行检查，中间集合中没有的就是新增
              for(VenditionDetailsRecord nvl : newVdrList) {  // new单个实体对象
                  
                  flag = true; // 这里需要重置下标志时刻，这一点是个败笔，追加代码需深入细心
                  
                  for(VenditionDetailsRecord msl : middleList) { // 中间集合单个实体对象
                      
                      if((nvl.getVenditionDetailsRecordId() != null) &&
                              nvl.getVenditionDetailsRecordId().equals(msl.getVenditionDetailsRecordId())) {
                          
                          flag = false;
                          
                          break;  // 已找到在中间集合中的对应，跳出内部循环
                      }
                  }
                  
                  if(flag == true) { // 中间集合没有，而newList集合有，则要先建立其主键，再新增到数据库中
                      // New lines get the same defaults as in saveVendition: a fresh key, the
                      // order id and code, zero shipped and submitted quantities, and a generated
                      // product code when it is blank.
                      Integer venditionDetailsRecordId = Toolkit.getInstance().getNextKey
                                        ("venditionDetailsRecordIndex");
                      nvl.setVenditionDetailsRecordId(venditionDetailsRecordId);
                      nvl.setVenditionRecordId(venditionRecord.getVenditionRecordId());
                      nvl.setOrderCode(venditionRecord.getOrderCode()); // 订单号由后台人为
                      nvl.setSendProductNumber(new BigDecimal(0));
                      nvl.setSubmitStockNumber(new BigDecimal(0));
                      if(nvl.getProductCode() == null || 
                              nvl.getProductCode().trim().equals("")){
                          nvl.setProductCode("Q_A_Z_M_L_P"+venditionDetailsRecordId);
                      }
                      // 开始持久化                    
                      venditionDetailsRecordDAO.insert(nvl);
                  }
              }
              
              // 对于在新老集合中均存在的明细，逐个更新
              for(VenditionDetailsRecord msl : middleList) {
                  // Matched lines are updated by their existing key with the submitted values.
                  // Their order id and order code are not set here.
                  venditionDetailsRecordDAO.updateByPrimaryKeySelective(msl);
              }
              
        } catch (Exception e) {

            str = "fail";

            logger.error("修改销售记录时产生错误", e);

            throw e;

        }
        return str;
    }

    /** 订单取消时执行的操作 修改订单状态：new-------------->cancel */
    public String updateCancelVendition(List<Integer> idList) throws Exception {
        // Only idList.get(0) is used. The change to cancel is allowed only from new, and is
        // refused with operatelimit-hgm when money has been gathered.
        String str = "success";

        try {
                    
            // 1. 判断订单状态是否允许取消
            VenditionRecord vr = venditionRecordDAO.selectByPrimaryKey(idList.get(0));

            // A missing order throws here on getOrderStatus; the exception is logged and rethrown.
            if (!"new".equals(vr.getOrderStatus())) {
                return "operatelimit";
            }

            // 判断已回款
            boolean hgm = venditionGatheringRecordMan.hasGatheredMoney(idList.get(0));
            
            if (hgm) {
                return "operatelimit-hgm";
            }

            // 2. 更改订单状态为取消
            vr.setOrderStatus("cancel");

            // 3. 修改对应的销售主记录的状态为取消
            venditionRecordDAO.updateByPrimaryKeySelective(vr);

        } catch (Exception e) {

            logger.error("订单取消时产生错误", e);
            str = "fail";

            throw e;
        }
        return str;
    }

    /**
     * 标记订单为完成状态
     * 
     * 业务准则：只要订单为部分出库(partsended)状态，直接设置为完成(sended)状态
     */
    public String completeVendition(List<Integer> idList) throws Exception {
        String str = "success";

        try {
            
            // 0. 判断当前订单状态
            VenditionRecord vr = venditionRecordDAO.selectByPrimaryKey(idList.get(0));

            // Only partsended moves to sended. orderStatus must be non-null because equals is
            // called on it, and a missing order also throws.
            if (!vr.getOrderStatus().equals("partsended")) { // 部分出库
                return "operatelimit";
            }

            // 2. 设置其状态为完成
            vr.setOrderStatus("sended");

            // 3. 修改对应的销售主记录的状态为完成
            venditionRecordDAO.updateByPrimaryKeySelective(vr);

        } catch (Exception e) {

            logger.error("标记订单为完成状态时产生错误", e);
            str = "fail";

            throw e;
        }
        return str;
    }

    /**
     * 查看对应商品的出库或者销售记录
     * 
     * @param page 要进行分页所描述的对象
     * @param hasp 封装查询条件的Map
     */
    public Pages selectProductSendRecord(Pages page, Map hasp) {
        return venditionRecordDAO.selectProductSendRecord(page, hasp);
    }
    

    /** 进行销售记录审核或取消审核 */
    public String updateVenditionOrderAudit(Integer id) throws Exception {
        
        // Toggles between new and waitaudit after the online-payment validity check. A new order
        // gives success-to-waitaudit, a waitaudit order gives success-to-new, and any other status
        // gives unneed with no write.
        String str = "success"; // 初始审核状态标记
        
        try {
            
            VenditionRecord vr = this.selectByPrimaryKey(id); // 根据主键值获取主记录对象
            
            boolean bool = venditionRecordDAO.validOnlieDefrayOrder(vr);
            
            if ( !bool ) {
                return "onlieDefrayInvalid"; // 在线支付订单状态非有效态
            }
            
            if("new".equals(vr.getOrderStatus())) { // 订单状态为new时
                vr.setOrderStatus("waitaudit");
                venditionRecordDAO.updateByPrimaryKeySelective(vr);
                str = "success-to-waitaudit";
            } else if("waitaudit".equals(vr.getOrderStatus())) { // 订单状态为待审核时
                vr.setOrderStatus("new");
                venditionRecordDAO.updateByPrimaryKeySelective(vr);
                str = "success-to-new";
            } else { // 订单状态为其余时不能操作
                str = "unneed"; // 不需要进行审核操作，原因是：订单状态不是待审核或新建状态
            }

        } catch (Exception e) {
            str = "fail";
            logger.error("进行销售记录审核时产生了错误", e);
            throw e;
        }
        
        return str; // 返回最终执行销售订单审核状态
    }
    
    /** 根据其用户编号分页加载出所有该用户下需要收款的销售订单记录 */
    public Pages<VenditionRecord> selectNeedGatherVenditionList(Pages page,
            Map<String, Object> map) throws Exception {
        
        Pages<VenditionRecord> p = null;
        
        try {
            
            // Paged variant of the query used by the overload below; the DAO fills one page of p
            // from the given Pages.
            p = venditionRecordDAO.selectNeedGatherVenditionList(page, map);

        } catch (Exception e) {
            logger.error("分页显示所有需要收款的销售订单记录列表时出错", e);
            throw e;
        }
        return p;
    }
    
    /** 根据其用户编号加载出所有该用户下需要收款的销售订单记录 */
    public List<VenditionRecord> selectNeedGatherVenditionList(Map<String, Object> map)
                                                                           throws Exception {
        
        List<VenditionRecord> vrList = null;
        
        try {
            
            // Unpaged variant; returns every matching order in one list.
            vrList = venditionRecordDAO.selectNeedGatherVenditionList(map);
        
        }catch (Exception e) {
            logger.error("查询所有需要收款的销售订单记录列表时出错", e);
            throw e;
        }
        return vrList;
    }
    
    /**
     * 通过指定的发货重量及运费信息对，实时返回出对应的总运费
     * @param totalGrossWeight 商品总毛重
     * @param expressCarriageRecord 指定的运费对象
     * @return Map<String,BigDecimal> 品总毛重及对应的运费
     */
    private Map<String,BigDecimal> calculateExpressMoneyByWeight(BigDecimal totalGrossWeight , 
                            ExpressCarriageRecord expressCarriageRecord) throws Exception {
        
        // Every path that returns normally puts both keys, money and weight, into the map.
        Map<String,BigDecimal> map = new HashMap<String, BigDecimal>();
        
        BigDecimal orderCarriage = BigDecimal.ZERO; // 出库单中的推荐运费
        
        try {
            
            // 判断第一个参数是否为非正数，非法重新设置到map后返回
            if(totalGrossWeight.floatValue() <= 0) {
                // A zero or negative weight is reported as weight zero, so -2 comes back as 0.
                // totalGrossWeight must be non-null because floatValue is called on it.
                map.put("money", BigDecimal.ZERO);
                map.put("weight", BigDecimal.ZERO);
                return map;
            }
            
            // 运费匹配失败，会发现expressCarriageRecord为null
            if(expressCarriageRecord == null) {
                // With no carriage row the weight is still reported, but the money is zero.
                map.put("money", BigDecimal.ZERO);
                map.put("weight", totalGrossWeight);
                return map;
            }
            
            // 获取首重
            BigDecimal startWeight = expressCarriageRecord.getStartWeight();

            if (startWeight == null) {
                startWeight = BigDecimal.ZERO;
            }

            // Start money is charged only when the start weight is positive. A null start weight
            // counts as zero, so no start money is added and the whole weight is priced by
            // continuation units below.
            if (startWeight.floatValue() > 0) {
                /* 满足过首单，告诉用户首单运费 */
                orderCarriage = orderCarriage.add(expressCarriageRecord.getStartMoney());
            }

            // 获取续重
            BigDecimal continueWeight = expressCarriageRecord.getContinueWeight();
            
            if (continueWeight == null) {
                
                continueWeight = BigDecimal.ZERO;
                
            }

            // Continuation pricing applies only when the continue weight is positive, and only to
            // weight beyond the start weight.
            if (continueWeight.floatValue() > 0) {
                
                // 先来计算总毛重减去首重后差多少
                BigDecimal minusWeight = totalGrossWeight.subtract(startWeight);
                
                // Worked example with start weight 1, start money 10, continue weight 0.5,
                // continue money 4 and total 2.3. The extra 1.3 divided by 0.5 gives 2.60 units
                // (two decimals, half up); times 4 that is 10.40, so the carriage is 20.40 before
                // rounding. Partial units are charged proportionally, not rounded up to whole
                // units.
                if(minusWeight.floatValue() > 0){
                    // 说明需要续重的
                    BigDecimal minusMoney = minusWeight.divide(continueWeight, 
                            2, BigDecimal.ROUND_HALF_UP).multiply(expressCarriageRecord
                                                                    .getContinueMoney());
                    orderCarriage = orderCarriage.add(minusMoney);
                }
            }
        } catch (Exception e) {
            logger.error("根据商品总毛重计算运费时出错", e);
            throw e;
        }
        
        // setScale(0, 4) rounds to whole units with mode 4, which is ROUND_HALF_UP, so 20.40
        // becomes 20 and 20.50 becomes 21.
        map.put("money", orderCarriage.setScale(0, 4));
        map.put("weight", totalGrossWeight);
        
        return map;
    }
    
    /** 加载与指定条件相对应的 运费信息 */
    private ExpressCarriageRecord loadTargetExpressCarriage(String superiorUsername , 
                        Integer expressItemId , String destineProvinceCode) {
        // Callers pass the express company id as expressItemId. The province code is trimmed, so
        // it must be non-null.
        ExpressCarriageRecord expressCarriageRecord = null;
        ExpressCarriageRecordExample ecrExample = new ExpressCarriageRecordExample();
        ExpressCarriageRecordExample.Criteria ecrCriteria = ecrExample.createCriteria();
        ecrCriteria.andExpressItemIdEqualTo(expressItemId);
        ecrCriteria.andDestineProvinceCodeEqualTo(destineProvinceCode.trim());
        ecrCriteria.andSuperiorUsernameEqualTo(superiorUsername);
        // 按主键倒序，取最新的一条
        ecrExample.setOrderByClause("express_carriage_record_id desc");
        List<ExpressCarriageRecord> ecrList = expressCarriageRecordDAO.selectByExample(ecrExample);
        // Returns null when no row matches; the calculator then reports zero money.
        if(ecrList != null && ecrList.size() > 0) {
            expressCarriageRecord = ecrList.get(0);
        }
        return expressCarriageRecord;
    }
     
    /**
     * 查询出随参商品清单和运费对象，返回出销售单的运费
     * 
     * @param productList 随参商品信息
     * @param expressCarriageRecord 该商品的对应配送方式的对应运费信息对象
     * @return Map<String,BigDecimal> 品总毛重及对应的运费
     */
    private Map<String,BigDecimal> selectTargetOrderCarriage(List<ProductRecord> productList , 
            ExpressCarriageRecord expressCarriageRecord) throws Exception {
        
        // Example: a product with order count 3 and gross weight 0.5 adds 1.5. A product whose
        // carriage is included adds nothing, and one with no count or no gross weight is skipped,
        // so the total is 1.5.
        BigDecimal totalGrossWeight = BigDecimal.ZERO; // 商品总毛重
        
        // 主要任务：统计出商品主记录中不含运费且带下订单数量的所有商品的总毛重
        for (ProductRecord pr : productList) {
            // 排除在商品中已经带有该商品的运费
            if(!pr.getContainsCarriage()) {
                BigDecimal count = pr.getOrderCount();
                
                if(count != null && pr.getGrossWeight() != null) {
                    totalGrossWeight = totalGrossWeight.add(count
                                               .multiply(pr.getGrossWeight()));
                }
            }
        }

        return this.calculateExpressMoneyByWeight(totalGrossWeight, expressCarriageRecord);
    }
    
    /**
     * 用于销售单时
     * 查询出随参商品清单和运费对象，返回出销售单的运费
     * 
     * @param expressCompanyId 当前选择的快递公司
     * @param provinceCode 目的地：属于区间中的省份编码
     * @param productStr 销售单中的商品信息清单
     * @return 目标订单的对应运费 
     */
    public Map<String,BigDecimal> selectDWRTargetOrderCarriage(Integer expressCompanyId ,
                            String provinceCode , String productStr , HttpServletRequest request) throws Exception {
        
        // Every early exit returns both money and weight as zero.
        Map<String,BigDecimal> map = new HashMap<String, BigDecimal>();
        
        // A missing express company or a blank province also zeroes the weight, so saveVendition
        // and updateVendition then store a gross weight of zero.
        if(expressCompanyId == null || MyUtils.isStrEmpty(provinceCode)) {    // 参数不合法返回0
            map.put("money", BigDecimal.ZERO);
            map.put("weight", BigDecimal.ZERO);
            return map;
        }
        
        // 获取当前系统登录用户信息
        String superiorUsername = MyUtils.getUserInfo(request).getSuperiorUsername();
       
        // Quantities are summed per product id. Two lines for product 7 with indent numbers 2 and
        // 3 give 5. Lines without a positive product id are skipped and add no weight.
        Map<Integer,BigDecimal> orderMap = new HashMap<Integer, BigDecimal>();
        
        // 将productStr中的商品数量按商品主键汇总到orderMap
          JSONObject jo = JSONObject.fromString(productStr);
          JSONArray ja = (JSONArray) jo.get("products");
          VenditionDetailsRecord product = null;
          BigDecimal num = null;
          
          for (Object temp : ja) {
              
              product = (VenditionDetailsRecord) JSONObject.toBean((JSONObject) temp,
                      VenditionDetailsRecord.class);
              
              Integer productId = product.getProductId(); // 商品主键值
              
              if(productId == null || productId <= 0) { // 商品主键不应该小于0，如果小于0则不能存在有效的map映射关系中
                  continue;
              }
              
              num = orderMap.get(productId);
              
              if(num == null) {
                  num = BigDecimal.ZERO;
              }
              
              // 放到map容器中存储起来待商品查询时使用
              orderMap.put(productId, num.add(product.getIndentNumber())); 
          }
          
          // 查询出所有商品信息清单
          List<ProductRecord> productList = null;
          // Products are loaded only when at least one line has a usable product id.
          if(orderMap.keySet().size() > 0) { // 只有存在商品集合时才进行
              
              // 加载随参商品集合
              ProductRecordExample prExample = new ProductRecordExample();
              ProductRecordExample.Criteria prCriteria = prExample.createCriteria();
              // Products are looked up only within the user's superiorUsername. Ids belonging to
              // another superiorUsername are not found and add no weight.
              prCriteria.andProductIdIn(new ArrayList<Integer>(orderMap.keySet()) );
              prCriteria.andSuperiorUsernameEqualTo(superiorUsername);
              productList = productRecordDAO.selectByExample(prExample);
              
            if (productList != null && productList.size() > 0) {
                // 循环封装上该对应清单中的购买商品数量字段
                for (ProductRecord productRecord : productList) {
                    // orderCount is set on the loaded product objects only to carry the summed
                    // quantity into selectTargetOrderCarriage.
                    productRecord.setOrderCount(orderMap.get(productRecord.getProductId()));
                }
            
                // 开始调取核心方法，完成计算运费
                // 加载对应的运费对象
                ExpressCarriageRecord expressCarriageRecord = loadTargetExpressCarriage(
                        superiorUsername, expressCompanyId, provinceCode);
    
                // 进行完整的参数传递，邀其返回最后对应的运费
                return this.selectTargetOrderCarriage(productList, expressCarriageRecord);
    
            } else {
                // None of the ids matched a stored product, so weight and money are both zero.
                map.put("money", BigDecimal.ZERO);
                map.put("weight", BigDecimal.ZERO);
                return map;
            }
        } else { // map集合为0时
            // No line had a positive product id, so weight and money are both zero.
            map.put("money", BigDecimal.ZERO);
            map.put("weight", BigDecimal.ZERO);
            return map;
        }
          
    }
    
       
    /**
     * 用于出库单时
     * 查询出随参商品清单和运费对象，返回出销售单的运费
     * 
     * @param expressCompanyId 当前选择的快递公司
     * @param provinceCode 目的地：属于区间中的省份编码
     * @param totalGrossWeight 商品总毛重
     * @return 目标订单的对应运费
     */
    public Map<String,BigDecimal> selectDWRTargetOutstockCarriage(Integer expressCompanyId ,
                                  String provinceCode , BigDecimal totalGrossWeight,
                                  HttpServletRequest request) throws Exception {
           
        // 获取当前系统登录用户信息
        String superiorUsername = MyUtils.getUserInfo(request).getSuperiorUsername();
        
        // 加载对应的运费对象
        ExpressCarriageRecord expressCarriageRecord = loadTargetExpressCarriage(
                    superiorUsername , expressCompanyId , provinceCode);

        // 进行完整的参数传递，邀其返回最后对应的运费
        return this.calculateExpressMoneyByWeight(
                                     totalGrossWeight, expressCarriageRecord);
    }
    
    /** 查询商品的销售记录及其明细 */
    public List<VenditionRecord> selectProductVenditionWithDetails(
                                         Map<String, Object> map) {
        return venditionRecordDAO.selectProductVenditionWithDetails(map);
    }
    
    /**
     * 查询出客户所有申请的信用记录
     * @param contionMap  condition: 条件
     */
    public Pages<VenditionRecord> selectCustomeraccreditOrder(Pages page, Map contionMap) throws Exception {
        return venditionRecordDAO.selectCustomeraccreditOrder(page, contionMap);
    }

    public IDictionaryMan getDictionaryMan() {
        return dictionaryMan;
    }

    public void setDictionaryMan(IDictionaryMan dictionaryMan) {
        this.dictionaryMan = dictionaryMan;
    }

    public VenditionGatheringRecordMan getVenditionGatheringRecordMan() {
        return venditionGatheringRecordMan;
    }

    public void setVenditionGatheringRecordMan(
            VenditionGatheringRecordMan venditionGatheringRecordMan) {
        this.venditionGatheringRecordMan = venditionGatheringRecordMan;
    }

    public void setFomartPrecisionHelper(FomartPrecisionHelper fomartPrecisionHelper) {
        this.fomartPrecisionHelper = fomartPrecisionHelper;
    }

    public VenditionAnnexRecordDAO getVenditionAnnexRecordDAO() {
        return venditionAnnexRecordDAO;
    }

    public void setVenditionAnnexRecordDAO(
            VenditionAnnexRecordDAO venditionAnnexRecordDAO) {
        this.venditionAnnexRecordDAO = venditionAnnexRecordDAO;
    }

    public FomartPrecisionHelper getFomartPrecisionHelper() {
        return fomartPrecisionHelper;
    }

    public SystemOperatLogMan getSystemOperatLogMan() {
        return systemOperatLogMan;
    }

    public void setSystemOperatLogMan(SystemOperatLogMan systemOperatLogMan) {
        this.systemOperatLogMan = systemOperatLogMan;
    }

    public ProductRecordDAO getProductRecordDAO() {
        return productRecordDAO;
    }

    public void setProductRecordDAO(ProductRecordDAO productRecordDAO) {
        this.productRecordDAO = productRecordDAO;
    }

    public ExpressCarriageRecordDAO getExpressCarriageRecordDAO() {
        return expressCarriageRecordDAO;
    }

    public void setExpressCarriageRecordDAO(
            ExpressCarriageRecordDAO expressCarriageRecordDAO) {
        this.expressCarriageRecordDAO = expressCarriageRecordDAO;
    }
}
