/*
 * Implements supplier persistence on Spring's SqlMapClientTemplate against the providedealer SQL
 * map namespace. Most methods pass their argument to one mapped statement. The paged query chains
 * countByExample with a windowed list query on a shared Pages object. insertProvidedealBatch runs
 * inside one SqlMapClientCallback, giving each supplier a new id, the current user's superior
 * username and a generated code before queuing its insert, and turns any failure into a returned
 * message.
 */
package com.dorlalix.product.stock.dao;

import com.dorlalix.common.util.Pages;
import com.dorlalix.component.system.user.mode.PubUserVO;
import com.dorlalix.component.util.MyUtils;
import com.dorlalix.product.stock.model.ProvideDealer;
import com.dorlalix.product.stock.model.ProvideDealerExample;
import com.dorlalix.util.Toolkit;
import com.ibatis.sqlmap.client.SqlMapExecutor;

import java.sql.SQLException;
import java.util.List;

import org.springframework.dao.DataIntegrityViolationException;
import org.springframework.orm.ibatis.SqlMapClientCallback;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 供应商信息DAO实现
 */
public class ProvideDealerDAOImpl extends SqlMapClientDaoSupport implements ProvideDealerDAO {

    public void insert(ProvideDealer record) {
        getSqlMapClientTemplate().insert("providedealer.abatorgenerated_insert", record);
    }

    public int updateByPrimaryKey(ProvideDealer record) {
        int rows = getSqlMapClientTemplate().update("providedealer.abatorgenerated_updateByPrimaryKey", record);
        return rows;
    }

    public int updateByPrimaryKeySelective(ProvideDealer record) {
        int rows = getSqlMapClientTemplate().update("providedealer.abatorgenerated_updateByPrimaryKeySelective", record);
        return rows;
    }

    public List selectByExample(ProvideDealerExample example) {
        List list = getSqlMapClientTemplate().queryForList("providedealer.abatorgenerated_selectByExample", example);
        return list;
    }

    /**
     * Counting first gives the page its total row count; the list call then skips
     * page.getPageAccount() rows and returns at most page.getCurreRow() rows, per
     * SqlMapClientTemplate's skip and max arguments.
     */
    public Pages selectByExample(Pages page, ProvideDealerExample example) {
        Integer count = countByExample(example);
        page.setCountRow(count.intValue());
        List list = getSqlMapClientTemplate().queryForList("providedealer.abatorgenerated_selectByExample", example, page.getPageAccount(), page.getCurreRow());
        page.setRoot(list);
        return page;
    }

    public ProvideDealer selectByPrimaryKey(Integer providedealerId) {
        ProvideDealer key = new ProvideDealer();
        key.setProvidedealerId(providedealerId);
        ProvideDealer record = (ProvideDealer) getSqlMapClientTemplate().queryForObject("providedealer.abatorgenerated_selectByPrimaryKey", key);
        return record;
    }

    public int deleteByExample(ProvideDealerExample example) {
        int rows = getSqlMapClientTemplate().delete("providedealer.abatorgenerated_deleteByExample", example);
        return rows;
    }

    public int deleteByPrimaryKey(Integer providedealerId) {
        ProvideDealer key = new ProvideDealer();
        key.setProvidedealerId(providedealerId);
        int rows = getSqlMapClientTemplate().delete("providedealer.abatorgenerated_deleteByPrimaryKey", key);
        return rows;
    }

    public int countByExample(ProvideDealerExample example) {
        Integer count = (Integer) getSqlMapClientTemplate().queryForObject("providedealer.abatorgenerated_countByExample", example);
        return count.intValue();
    }

    public int updateByExampleSelective(ProvideDealer record, ProvideDealerExample example) {
        UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
        int rows = getSqlMapClientTemplate().update("providedealer.abatorgenerated_updateByExampleSelective", parms);
        return rows;
    }

    public int updateByExample(ProvideDealer record, ProvideDealerExample example) {
        UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
        int rows = getSqlMapClientTemplate().update("providedealer.abatorgenerated_updateByExample", parms);
        return rows;
    }

    /**
     * Lets the updates by criteria pass record and criteria as one iBATIS parameter: the example
     * goes to the superclass constructor and the record is read through getRecord.
     */
    private static class UpdateByExampleParms extends ProvideDealerExample {
        private Object record;

        public UpdateByExampleParms(Object record, ProvideDealerExample example) {
            super(example);
            this.record = record;
        }

        public Object getRecord() {
            return record;
        }
    }
    /**
     * Returns "success" when every record was queued and flushed, which includes an empty list;
     * otherwise it returns a message describing the failure.
     */
    public String insertProvidedealBatch(final List<ProvideDealer> recordList) {

        // A one-element array, because the anonymous callback can only write through a final
        // local; it starts out holding the success value.
        final String[] result = {"success"};
        try {
            try {

                getSqlMapClientTemplate().execute(new SqlMapClientCallback() {
                    public Object doInSqlMapClient(SqlMapExecutor executor) throws SQLException {
                        executor.startBatch();
                        int batch = 0;

                        // Read once before the loop, so every record in the list gets this user's
                        // superior username.
                        PubUserVO user = MyUtils.getUserInfo();

                        for (ProvideDealer provideDealer : recordList) {

                            // Each record takes a fresh key from the Toolkit sequence named
                            // ProvidedealerIndex, replacing any id the caller set.
                            int ProvidedealerIndex = Toolkit.getInstance().getNextKey("ProvidedealerIndex");
                            provideDealer.setProvidedealerId(ProvidedealerIndex);
                            provideDealer.setSuperiorUsername(user.getSuperiorUsername());
                            String providedealerCode = provideDealer.getProvidedealerCode();
                            providedealerCode = Toolkit.getInstance().generateCode("providedealerCode", user.getSuperiorUsername());
                            // A null or empty code stops the loop: the message is stored in result
                            // and the callback returns before the final executeBatch.
                            if (providedealerCode == null || "".equals(providedealerCode)) {
                                result[0] = "供应商编号生成失败！";
                                return "";
                            }

                            provideDealer.setProvidedealerCode(providedealerCode);

                            executor.insert("providedealer.abatorgenerated_insert", provideDealer);
                            batch++;

                            // Flushes every 500 queued inserts and resets the counter; for 1203
                            // records this runs at 500 and 1000, leaving 203 for the flush after
                            // the loop.
                            if (batch == 500) {
                                executor.executeBatch();
                                batch = 0;

                            }
                        }
                        // Sends whatever is left from the last partial group of inserts.
                        executor.executeBatch();
                        result[0] = "success";
                        return null;
                    }
                });
            } catch (DataIntegrityViolationException dve) {
                // Constraint violations such as duplicate supplier codes get their own message;
                // this catch must come before the general Exception one, which would also match
                // them.
                logger.error(" 批量插入供应商资料错误编号重复", dve);
                result[0] = "存在重复供应商编号，请检测数据完整性！ ";
                throw dve;
            } catch (Exception e) {
                logger.error(" 批量插入供应商资料错误", e);
                result[0] = "批量更新供应商资料发生错误,请检测数据完整性！";
                // This rethrow and the one above reach the outer catch of Throwable, which
                // swallows them, so the caller sees only the message left in result.
                throw e;
            }
        } catch (Throwable t) {
            // the error message is reported through result
        }
        return result[0];
    }

    /**
     * Runs the same statement as selectByExample, returning it as a typed list for export callers.
     */
    public List<ProvideDealer> selectByExportProviderrecord(ProvideDealerExample example) {
        List list = getSqlMapClientTemplate().queryForList("providedealer.abatorgenerated_selectByExample", example);
        return list;
    }
}
