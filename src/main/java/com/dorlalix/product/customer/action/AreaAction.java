/*
 * Action for managing the area tree. Every list method builds the same flattened tree with
 * getNestedTreeList, starting from the children of parent -1. Each one stores the tree as
 * "areaList" and returns a different view name; two of them also set a per-row URL or pass request
 * fields through. The edit methods share the areaVO field: updateAreaInit and addAreaInit load or
 * prepare it for the "AreaEdit" view, while updateArea and addArea persist whatever has been set
 * on it before they are called. deleteArea leaves the parent area in areaVO so the edit view shows
 * the parent afterwards.
 */
package com.dorlalix.product.customer.action;

import com.dorlalix.common.action.BaseAction;
import com.dorlalix.component.util.MyUtils;
import com.dorlalix.product.customer.CustomerConstant;
import com.dorlalix.product.customer.man.IAreaMan;
import com.dorlalix.product.customer.mode.AreaVO;
import com.dorlalix.product.customer.mode.AreaVOExample;

import java.util.ArrayList;
import java.util.List;

public class AreaAction extends BaseAction {

    /**
     * Every area query, insert, update and delete in this action goes through this manager.
     */
    private IAreaMan areaMan;

    /**
     * The area shown in or posted from the edit view; it stays null until an init method or the
     * request sets it.
     */
    private AreaVO   areaVO;

    public IAreaMan getAreaMan() {
        return areaMan;
    }

    public void setAreaMan(IAreaMan areaMan) {
        this.areaMan = areaMan;
    }

    public AreaVO getAreaVO() {
        return areaVO;
    }

    public void setAreaVO(AreaVO areaVO) {
        this.areaVO = areaVO;
    }

    /**
     * 获取编辑区域信息列表
     * 
     * @return
     * @throws Exception
     */
    public String getAreaListToEdit() throws Exception {
        List<AreaVO> areaList = getNestedTreeList(CustomerConstant.AREA_ROOT_PARENT_ID);
        for (AreaVO area : areaList) {
            // Each row links to updateAreaInit with its own ID, so clicking a node opens that area
            // for editing.
            area.setUrl("/customer/areaAction!updateAreaInit.action?areaId=" + area.getAreaId());
        }
        request.setAttribute("areaList", areaList);
        return "AreaList";
    }

    /**
     * 获取选择客户的区域列表
     * 
     * @return
     * @throws Exception
     */
    public String getAreaListToSelectCustomer() throws Exception {
        List<AreaVO> areaList = getNestedTreeList(CustomerConstant.AREA_ROOT_PARENT_ID);
        for (AreaVO area : areaList) {
            // Every row gets the same URL with no area ID appended, unlike the edit list.
            area.setUrl("/customer/customerRecordAction!addOrderByselectCustomerList.action");
        }
        request.setAttribute("areaList", areaList);
        return "RecordLeft";
    }

    /**
     * 销售机会添加，客户选择跳转
     * 
     * @return
     * @throws Exception
     */
    public String getAreaListToOpp() throws Exception {
        List<AreaVO> areaList = getNestedTreeList(CustomerConstant.AREA_ROOT_PARENT_ID);
        request.setAttribute("areaList", areaList);
        // The three field names are copied from the request unchanged, so the view can hand them
        // back to whatever page opened it.
        request.setAttribute("customerIdField", request.getParameter("customerIdField"));
        request.setAttribute("customerCodeField", request.getParameter("customerCodeField"));
        request.setAttribute("customerShortField", request.getParameter("customerShortField"));
        return "CustomerLeft";
    }

    /**
     * 获取选择区域的列表
     * 
     * @return
     * @throws Exception
     */
    public String getAreaListToCreateRecord() throws Exception {
        String areaNameField = request.getParameter("areaNameField");
        String areaCodeField = request.getParameter("areaCodeField");
        request.setAttribute("areaCodeField", areaCodeField);
        request.setAttribute("areaNameField", areaNameField);
        List<AreaVO> areaList = getNestedTreeList(CustomerConstant.AREA_ROOT_PARENT_ID);
        request.setAttribute("areaList", areaList);
        return "SelectArea";
    }

    /**
     * 嵌套树
     * 
     * @param areaId
     * @return
     * @throws Exception
     */
    private List getNestedTreeList(int areaId) throws Exception {
        List<AreaVO> alList = new ArrayList<AreaVO>();
        AreaVOExample example = new AreaVOExample();
        AreaVOExample.Criteria criteria = example.createCriteria();
        criteria.andParentIdEqualTo(areaId);
        example.setOrderByClause("sort_id");
        List alAreaList = areaMan.selectByExample(example);
        alList.addAll(alAreaList);
        if (alAreaList != null) {
            for (int i = 0; i < alAreaList.size(); i++) {
                AreaVO objAreaVO = (AreaVO) alAreaList.get(i);
                // The insert position is looked up again for every child because subtrees inserted
                // earlier have shifted later siblings to the right.
                alList.addAll(alList.indexOf(objAreaVO) + 1, getNestedTreeList(objAreaVO.getAreaId()));
            }
            return alList;
        } else {
            return alList;
        }
    }

    /**
     * 初始化更新区域信息
     * 
     * @return
     * @throws Exception
     */
    public String updateAreaInit() throws Exception {
        String areaId = request.getParameter("areaId");
        // A missing or non-numeric ID skips the lookup, so the view gets whatever areaVO already
        // held.
        if (MyUtils.isNumber(areaId)) {
            areaVO = areaMan.selectByPrimaryKey(Integer.parseInt(areaId));
        }
        return "AreaEdit";
    }

    /**
     * 更新区域信息
     * 
     * @return
     * @throws Exception
     */
    public String updateArea() throws Exception {
        // Writes the posted areaVO by its key; the success message is set whenever the call
        // returns without throwing.
        areaMan.updateByPrimaryKeySelective(areaVO);
        request.setAttribute("operateName", "区域信息修改成功！");
        return "AreaEdit";
    }

    /**
     * 添加区域初始化
     * 
     * @return
     * @throws Exception
     */
    public String addAreaInit() throws Exception {
        // Prepares a blank area whose parent ID and parent name come from the request, so the edit
        // view creates a child of that parent; a non-numeric parentId leaves the parent ID unset.
        String parentId = request.getParameter("parentId");
        areaVO = new AreaVO();
        areaVO.setParentAreaName(request.getParameter("areaVO.parentAreaName"));
        if (MyUtils.isNumber(parentId)) {
            areaVO.setParentId(Integer.parseInt(parentId));
        }
        return "AreaEdit";
    }

    /**
     * 添加区域信息
     * 
     * @return
     * @throws Exception
     */
    public String addArea() throws Exception {
        // Inserts areaVO exactly as it was bound from the form that addAreaInit prepared.
        areaMan.insert(areaVO);
        request.setAttribute("operateName", "区域信息添加成功！");
        return "AreaEdit";
    }

    /**
     * 删除区域信息
     * 
     * @return
     * @throws Exception
     */
    public String deleteArea() throws Exception {
        // Both IDs must be numeric before anything is deleted; after the delete, the parent is
        // reloaded into areaVO for display.
        String areaId = request.getParameter("areaVO.areaId");
        String parentId = request.getParameter("parentId");
        if (MyUtils.isNumber(areaId) && MyUtils.isNumber(parentId)) {
            areaMan.deleteByPrimaryKey(Integer.parseInt(areaId));
            areaVO = areaMan.selectByPrimaryKey(Integer.parseInt(parentId));
        }
        request.setAttribute("operateName", "区域信息删除成功！");
        // If the parent lookup returned null, or nothing was looked up and areaVO is still null,
        // the method falls back to addAreaInit. That method reads parentId again and shows a blank
        // new child form.
        return areaVO == null ? addAreaInit() : "AreaEdit";
    }
}
