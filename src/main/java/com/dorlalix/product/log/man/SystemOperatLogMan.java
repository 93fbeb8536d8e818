/*
 * Declares the service operations over system operation-log records. These cover a switch-gated
 * insert built from the acting user, lookup and delete of a single record by key, and select,
 * count, delete and update by criteria. A paged select and a map-driven lookup round them out.
 */
package com.dorlalix.product.log.man;

import com.dorlalix.common.util.Pages;
import com.dorlalix.component.system.user.mode.PubUserVO;
import com.dorlalix.product.log.model.SystemOperatLog;
import com.dorlalix.product.log.model.SystemOperatLogExample;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;

public interface SystemOperatLogMan {

    /**
     * The implementation stores the second argument as the log type and the third as the remark,
     * even though the second is named loginfo here.
     */
    public void insertLog( PubUserVO user ,String loginfo,String logRemark);

    int updateByPrimaryKey( SystemOperatLog record );

    int updateByPrimaryKeySelective( SystemOperatLog record );

    public List selectByExample( SystemOperatLogExample example );

    /**
     * 相应的翻页
     */
    public Pages selectByExample( Pages pages, SystemOperatLogExample example ) throws SQLException;

    public SystemOperatLog selectByPrimaryKey( Integer syslogid );

    int deleteByExample( SystemOperatLogExample example );

    int deleteByPrimaryKey( Integer syslogid );

    int countByExample( SystemOperatLogExample example );

    int updateByExampleSelective( SystemOperatLog record, SystemOperatLogExample example );

    int updateByExample( SystemOperatLog record, SystemOperatLogExample example );

    public SystemOperatLog selectChangeExpressInfo( Map map );
}
