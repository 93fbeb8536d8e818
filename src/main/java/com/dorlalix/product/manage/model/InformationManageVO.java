package com.dorlalix.product.manage.model;

import com.dorlalix.component.systemcfg.model.InformationVO;

/**
 * e管理首页公告：information表中type为5的记录，与信息管理的InformationVO是同一行数据，故直接沿用其属性。
 */
public class InformationManageVO extends InformationVO {
}
