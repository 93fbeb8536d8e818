/*
 * Manages depot records through DepotInfoDAO. Plain CRUD and the paged listing pass straight to
 * the DAO, while insert, insertDepotInfo and deleteDepotInfos add key allocation, per-owner checks
 * and logging. Both creation paths take the primary key from a named Toolkit sequence and
 * overwrite any id on the record. insertDepotInfo and deleteDepotInfos read the current user and
 * scope their work by its superior username. Before writing, insertDepotInfo consults isDepotExist
 * and deleteDepotInfos consults selectDepotProductExistExample.
 */
package com.dorlalix.product.depot.man;

import com.dorlalix.common.man.BaseMan;
import com.dorlalix.common.util.Pages;
import com.dorlalix.component.system.user.mode.PubUserVO;
import com.dorlalix.component.util.MyUtils;
import com.dorlalix.product.depot.dao.DepotInfoDAO;
import com.dorlalix.product.depot.model.DepotInfo;
import com.dorlalix.product.depot.model.DepotInfoExample;
import com.dorlalix.util.Toolkit;

import java.util.List;
import org.apache.commons.lang3.StringEscapeUtils;

public class DepotInfoManImpl extends BaseMan implements DepotInfoMan{

    /**
     * Injected through the setter; every method dereferences it, so a call before injection ends
     * in a NullPointerException.
     */
    private DepotInfoDAO depotInfoDAO;

    public DepotInfoDAO getDepotInfoDAO() {
        return depotInfoDAO;
    }

    public void setDepotInfoDAO(DepotInfoDAO depotInfoDAO) {
        this.depotInfoDAO = depotInfoDAO;
    }

    /**
     * Takes the next DepotInfoIndex value as the id, replacing whatever the record held, then
     * inserts. It returns 1 rather than the DAO's row count, and a failure in either step is
     * logged and rethrown.
     */
    public int insert(DepotInfo record) throws Exception {
    	try{
            int DepotInfoId = Toolkit.getInstance().getNextKey("DepotInfoIndex");
            record.setDepotId(DepotInfoId);
            this.depotInfoDAO.insert(record);
    	}catch(Exception e){
    		logger.error("新建仓库信息失败",e);
    		throw e;
    	}
        return 1;
    }

    public int updateByPrimaryKey(DepotInfo record) {
        return this.depotInfoDAO.updateByPrimaryKey(record);
    }

    public int updateByPrimaryKeySelective(DepotInfo record) {
        return this.depotInfoDAO.updateByPrimaryKeySelective(record);
    }

    public List selectByExample(DepotInfoExample example) {
        return this.depotInfoDAO.selectByExample(example);
    }

    public DepotInfo selectByPrimaryKey(Integer depotId) {
        return this.depotInfoDAO.selectByPrimaryKey(depotId);
    }

    public int deleteByExample(DepotInfoExample example) {
        return this.depotInfoDAO.deleteByExample(example);
    }

    public int deleteByPrimaryKey(Integer depotId) {
        return this.depotInfoDAO.deleteByPrimaryKey(depotId);
    }

    public int countByExample(DepotInfoExample example) {
        return this.depotInfoDAO.countByExample(example);
    }

    public int updateByExampleSelective(DepotInfo record, DepotInfoExample example) {
        return this.depotInfoDAO.updateByExampleSelective(record, example);
    }

    public int updateByExample(DepotInfo record, DepotInfoExample example) {
        return this.depotInfoDAO.updateByExample(record, example);
    }

    public Pages<DepotInfo> selectDepotPageList(Pages<DepotInfo> diPages, DepotInfoExample diExample) {
        return depotInfoDAO.selectDepotPageList(diPages, diExample);
    }

    /**
     * 新增存货地点
     * @param depotInfo
     * @return
     */
    public String insertDepotInfo(DepotInfo depotInfo) throws Exception{
        // Returns success after inserting, or depot-address-exist without writing anything when
        // the address is taken under the same superior user. Errors reach the caller as the
        // logged, rethrown exception.
        String str = "success";
    	try{
            PubUserVO user = MyUtils.getUserInfo();
            // The superior username both scopes the duplicate check and is stamped on the new row,
            // so addresses are unique within one superior user, not globally.
            String superiorUsername = user.getSuperiorUsername();
            //判断地址是否重复
            boolean flag = isDepotExist(depotInfo.getDepotAddress(), superiorUsername);
            if(flag){
                return "depot-address-exist";
            }
            //取序列产生主键
            int depotId = Toolkit.getInstance().getNextKey("depotInfoIndex");
            depotInfo.setDepotId(depotId);
            //上级用户
            depotInfo.setSuperiorUsername(superiorUsername);
            // a depot made on the form is the company's own ("system" and "all" come with the seed)
            depotInfo.setLevel("user");
            //插入
            depotInfoDAO.insert(depotInfo);
    	}catch(Exception e){
            str = "fail";
            logger.error("保存存货地点时出错",e);
            throw e;
    	}
        return str;
    }

    /**
     * 判断存货地点在当前上级用户下是否重复
     * @param depotAddress
     * @param superiorUsername
     * @return
     */
    public boolean isDepotExist(String depotAddress, String superiorUsername) throws Exception{
        // Starts true and becomes false only when the query succeeds with a null or empty list.
        // Example: address A stored under user u1 gives true for (A, u1) and false for (A, u2).
        boolean flag = true;
    	try{
            DepotInfoExample diExample = new DepotInfoExample();
            DepotInfoExample.Criteria diCriteria = diExample.createCriteria();
            diCriteria.andSuperiorUsernameEqualTo(superiorUsername);
            diCriteria.andDepotAddressEqualTo(depotAddress);
            List<DepotInfo> list = this.selectByExample(diExample);
            if(list == null || list.size() == 0){
                flag = false;
            }
    	}catch(Exception e){
            flag = true;
            logger.error("检测存货地点是否重复时出错",e);
    		throw e;
    	}
        return flag;
    }

    /**
     * 查询存货地点是否已经系统中已有货品建立关联
     * @param example
     * @return
     * @throws Exception
     */
    public DepotInfo selectDepotProductExistExample(DepotInfoExample example) throws Exception{
    	try{
                return depotInfoDAO.selectDepotProductExistExample(example);
    	}catch(Exception e){
            logger.error("查询存货地点是否已有货品建立关联",e);
    		throw e;
    	}
    }

    /**
     * 批量删除仓库信息
     * @param idList
     * @return
     * @throws Exception
     */
    public String deleteDepotInfos(List<Integer> idList) throws Exception{
        // Checks every id first and deletes only after all pass, in a single delete. The first
        // blocking id ends the call with an HTML message, and nothing is removed.
        String str = "success";
    	try{
            PubUserVO user = MyUtils.getUserInfo();
            DepotInfo di = null;
            for(Integer id : idList){
                //根据ID查询仓库信息
                di = depotInfoDAO.selectByPrimaryKey(id);
                // Ids with no stored row are skipped rather than reported.
                if(di == null) continue;
                //如果是系统初始化数据，提示不能删除
                if("system".equals(di.getLevel())){
                    // The message is HTML for display, with the stored address inserted HTML-escaped.
                    return "存货地点：<span style=color:red>"+ StringEscapeUtils.escapeHtml4(String.valueOf(di.getDepotAddress())) +"</span>  是系统初始化数据，不能删除！  </color>";
                }
                DepotInfoExample depotExample = new DepotInfoExample();
                DepotInfoExample.Criteria depotCriteria = depotExample.createCriteria();
                depotCriteria.andDepotIdEqualTo(id);
                depotCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
                DepotInfo resultDepot = selectDepotProductExistExample(depotExample);
                //如果已经产生业务数据
                if(resultDepot != null){
                    return "存货地点：<span style=color:red>"+ StringEscapeUtils.escapeHtml4(String.valueOf(resultDepot.getDepotAddress())) +"</span>  已有业务数据产生，不能直接删除！</color>";
                }
            }
            //批量删除
            DepotInfoExample deletedepotExample = new DepotInfoExample();
            DepotInfoExample.Criteria depotCriteria = deletedepotExample.createCriteria();
            // With this owner filter, an id belonging to another superior user passes the scoped
            // check above, which finds nothing, but is left untouched here.
            depotCriteria.andDepotIdIn(idList);
            depotCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
            depotInfoDAO.deleteByExample(deletedepotExample);
    	}catch(Exception e){
            str = "fail";
            logger.error("删除存货地点时出错",e);
    		throw e;
    	}
        return str;
    }

}
