/*
 * Builds query conditions over system operation log columns and keeps them as plain data for other
 * code to read. A caller gets a Criteria from createCriteria and chains and-methods on it. Each
 * and-method adds a column condition string, plus any values it needs, to one of four lists,
 * chosen by how many values the condition takes. The outer object holds the list of Criteria
 * groups, where extra groups join through or, plus an optional ordering clause. Nothing here runs
 * a query or checks column names or value types, but null or empty values are rejected as soon as
 * a condition is added.
 */
package com.dorlalix.product.log.model;

import com.dorlalix.common.model.BaseVO;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description：系统操作日志查询条件
 */
public class SystemOperatLogExample extends BaseVO{
    
    /**
     * Held verbatim and handed back by getOrderByClause, with no checking or escaping here. It
     * stays null until set, and clear does not reset it.
     */
    protected String orderByClause;

    /**
     * Raw list whose elements are the Criteria groups added by createCriteria and or.
     * getOredCriteria hands out this same list object, so a caller sees the live contents and can
     * change them.
     */
    protected List oredCriteria;

    
    /**
     * Starts with no groups, so the first createCriteria call is the one that registers a group.
     * orderByClause stays null.
     */
    public SystemOperatLogExample() {
        oredCriteria = new ArrayList();
    }

    /**
     * Copies references, not contents: the new object shares the very same group list with the
     * source. Calling or, createCriteria or clear on either object changes what both see. Passing
     * null throws a NullPointerException on the first field read.
     */
    protected SystemOperatLogExample(SystemOperatLogExample example) {
        this.orderByClause = example.orderByClause;
        this.oredCriteria = example.oredCriteria;
    }

    /**
     * Replaces any earlier clause; passing null clears it.
     */
    public void setOrderByClause(String orderByClause) {
        this.orderByClause = orderByClause;
    }

    public String getOrderByClause() {
        return orderByClause;
    }

    public List getOredCriteria() {
        return oredCriteria;
    }

    /**
     * Appends without any check, so the same Criteria can be added twice and a null argument is
     * stored as a null element.
     */
    public void or(Criteria criteria) {
        oredCriteria.add(criteria);
    }

    /**
     * Only the first call on an empty list registers the new group. Example: calling
     * createCriteria twice on a fresh object leaves one group in the list. The second Criteria is
     * still returned, but it stays detached and its conditions are ignored unless it is later
     * passed to or.
     */
    public Criteria createCriteria() {
        Criteria criteria = createCriteriaInternal();
        // Also true right after clear, so the next createCriteria call after clear registers its
        // group again.
        if (oredCriteria.size() == 0) {
            oredCriteria.add(criteria);
        }
        return criteria;
    }

    /**
     * The single place where createCriteria gets new groups, so a subclass that overrides it
     * changes the type of every group createCriteria returns.
     */
    protected Criteria createCriteriaInternal() {
        Criteria criteria = new Criteria();
        return criteria;
    }

    /**
     * Drops every group but leaves orderByClause as it was. The list object itself is kept, so a
     * reference from getOredCriteria, or one shared through the protected constructor, also
     * becomes empty.
     */
    public void clear() {
        oredCriteria.clear();
    }

    /**
     * One group of conditions. Each and-method appends one entry and returns this, so calls chain.
     * Nothing is ever removed, and adding the same condition twice stores it twice. Entries are
     * sorted into four lists by how many values they carry, so their order across lists is not
     * kept.
     */
    public static class Criteria {
        /**
         * Bare condition strings such as a column followed by is null, with no value attached.
         */
        protected List criteriaWithoutValue;
        /**
         * Maps with the keys condition and value, one map per comparison against a single value.
         */
        protected List criteriaWithSingleValue;
        /**
         * Maps with the keys condition and values, where values is the caller's own list of
         * candidates for in or not in.
         */
        protected List criteriaWithListValue;
        /**
         * Maps with the keys condition and values, where values is a new two-element list holding
         * the first bound, then the second, in the order given.
         */
        protected List criteriaWithBetweenValue;

        /**
         * Protected, so code in other packages gets groups through createCriteria rather than by
         * calling new. All four lists start empty, which keeps isValid false until a condition is
         * added.
         */
        protected Criteria() {
            super();
            criteriaWithoutValue = new ArrayList();
            criteriaWithSingleValue = new ArrayList();
            criteriaWithListValue = new ArrayList();
            criteriaWithBetweenValue = new ArrayList();
        }

        /**
         * True as soon as any of the four lists has an entry. A group that createCriteria
         * registered but that never got a condition stays in the outer list and reports false
         * here.
         */
        public boolean isValid() {
            return criteriaWithoutValue.size() > 0
                    || criteriaWithSingleValue.size() > 0
                    || criteriaWithListValue.size() > 0
                    || criteriaWithBetweenValue.size() > 0;
        }

        public List getCriteriaWithoutValue() {
            return criteriaWithoutValue;
        }

        public List getCriteriaWithSingleValue() {
            return criteriaWithSingleValue;
        }

        public List getCriteriaWithListValue() {
            return criteriaWithListValue;
        }

        public List getCriteriaWithBetweenValue() {
            return criteriaWithBetweenValue;
        }

        
        /**
         * Used by the is null and is not null methods. The string is stored exactly as passed and
         * ends up in the condition text unchanged.
         */
        protected void addCriterion(String condition) {
            // Guards only against null; an empty string is stored like any other.
            if (condition == null) {
                throw new RuntimeException("Value for condition cannot be null");
            }
            criteriaWithoutValue.add(condition);
        }

        
        /**
         * The property argument only feeds the error message. The condition string itself is not
         * checked for null.
         */
        protected void addCriterion(String condition, Object value, String property) {
            if (value == null) {
                throw new RuntimeException("Value for " + property + " cannot be null");
            }
            // A fresh map is made on each call, so two equal conditions become two separate
            // entries.
            Map map = new HashMap();
            map.put("condition", condition);
            map.put("value", value);
            criteriaWithSingleValue.add(map);
        }

        
        /**
         * The list is stored by reference, not copied, so changes the caller makes to it after
         * this call show up in the stored condition. Its element type is not checked, since the in
         * and not in methods take a raw List.
         */
        protected void addCriterion(String condition, List values, String property) {
            // Rejects an empty list as well as null. For example, andSyslogidIn with an empty list
            // throws at once rather than storing a condition with nothing to match.
            if (values == null || values.size() == 0) {
                throw new RuntimeException("Value list for " + property + " cannot be null or empty");
            }
            Map map = new HashMap();
            map.put("condition", condition);
            map.put("values", values);
            criteriaWithListValue.add(map);
        }

        
        /**
         * Both bounds must be non-null, but their order is not checked. Between with 10 and 5 is
         * stored as first 10, second 5, exactly as passed.
         */
        protected void addCriterion(String condition, Object value1, Object value2, String property) {
            if (value1 == null || value2 == null) {
                throw new RuntimeException("Between values for " + property + " cannot be null");
            }
            // Packing the bounds into a list lets this entry share the values key with list-valued
            // conditions. Only the list that holds the map shows that values has exactly two
            // bounds.
            List list = new ArrayList();
            list.add(value1);
            list.add(value2);
            Map map = new HashMap();
            map.put("condition", condition);
            map.put("values", list);
            criteriaWithBetweenValue.add(map);
        }

        /**
         * The no-value conditions go to their own list, so they never hit the null checks that the
         * value-taking methods below apply.
         */
        public Criteria andSyslogidIsNull() {
            addCriterion("SysLogId is null");
            return this;
        }

        public Criteria andSyslogidIsNotNull() {
            addCriterion("SysLogId is not null");
            return this;
        }

        /**
         * Passing null throws rather than meaning is null, and the message names syslogid. Use
         * andSyslogidIsNull to match nulls.
         */
        public Criteria andSyslogidEqualTo(Integer value) {
            addCriterion("SysLogId =", value, "syslogid");
            return this;
        }

        public Criteria andSyslogidNotEqualTo(Integer value) {
            addCriterion("SysLogId <>", value, "syslogid");
            return this;
        }

        /**
         * Strict comparison: GreaterThan 5 stores the condition SysLogId > with the value 5, so an
         * id of exactly 5 fails it, while GreaterThanOrEqualTo 5 would keep it.
         */
        public Criteria andSyslogidGreaterThan(Integer value) {
            addCriterion("SysLogId >", value, "syslogid");
            return this;
        }

        public Criteria andSyslogidGreaterThanOrEqualTo(Integer value) {
            addCriterion("SysLogId >=", value, "syslogid");
            return this;
        }

        public Criteria andSyslogidLessThan(Integer value) {
            addCriterion("SysLogId <", value, "syslogid");
            return this;
        }

        public Criteria andSyslogidLessThanOrEqualTo(Integer value) {
            addCriterion("SysLogId <=", value, "syslogid");
            return this;
        }

        /**
         * Raw List parameter: any element type is accepted here, even though the neighbouring
         * methods for this column take Integer.
         */
        public Criteria andSyslogidIn(List values) {
            addCriterion("SysLogId in", values, "syslogid");
            return this;
        }

        public Criteria andSyslogidNotIn(List values) {
            addCriterion("SysLogId not in", values, "syslogid");
            return this;
        }

        /**
         * Example: Between 1 and 100 stores the condition SysLogId between with the values [1,
         * 100]. A null for either bound throws with a message naming syslogid.
         */
        public Criteria andSyslogidBetween(Integer value1, Integer value2) {
            addCriterion("SysLogId between", value1, value2, "syslogid");
            return this;
        }

        public Criteria andSyslogidNotBetween(Integer value1, Integer value2) {
            addCriterion("SysLogId not between", value1, value2, "syslogid");
            return this;
        }

        /**
         * String column: besides the comparison set it also gets like and not like, which the
         * Integer and Date columns here lack.
         */
        public Criteria andSyslogtypeIsNull() {
            addCriterion("SysLogType is null");
            return this;
        }

        public Criteria andSyslogtypeIsNotNull() {
            addCriterion("SysLogType is not null");
            return this;
        }

        public Criteria andSyslogtypeEqualTo(String value) {
            addCriterion("SysLogType =", value, "syslogtype");
            return this;
        }

        public Criteria andSyslogtypeNotEqualTo(String value) {
            addCriterion("SysLogType <>", value, "syslogtype");
            return this;
        }

        /**
         * Greater and less comparisons on this String column compare text, not numbers, so the
         * ordering depends on whatever evaluates the condition.
         */
        public Criteria andSyslogtypeGreaterThan(String value) {
            addCriterion("SysLogType >", value, "syslogtype");
            return this;
        }

        public Criteria andSyslogtypeGreaterThanOrEqualTo(String value) {
            addCriterion("SysLogType >=", value, "syslogtype");
            return this;
        }

        public Criteria andSyslogtypeLessThan(String value) {
            addCriterion("SysLogType <", value, "syslogtype");
            return this;
        }

        public Criteria andSyslogtypeLessThanOrEqualTo(String value) {
            addCriterion("SysLogType <=", value, "syslogtype");
            return this;
        }

        /**
         * The value is stored without any added wildcard, so the caller must supply patterns such
         * as a percent sign at either end. A value with no wildcard characters matches only the
         * exact text.
         */
        public Criteria andSyslogtypeLike(String value) {
            addCriterion("SysLogType like", value, "syslogtype");
            return this;
        }

        public Criteria andSyslogtypeNotLike(String value) {
            addCriterion("SysLogType not like", value, "syslogtype");
            return this;
        }

        public Criteria andSyslogtypeIn(List values) {
            addCriterion("SysLogType in", values, "syslogtype");
            return this;
        }

        public Criteria andSyslogtypeNotIn(List values) {
            addCriterion("SysLogType not in", values, "syslogtype");
            return this;
        }

        public Criteria andSyslogtypeBetween(String value1, String value2) {
            addCriterion("SysLogType between", value1, value2, "syslogtype");
            return this;
        }

        public Criteria andSyslogtypeNotBetween(String value1, String value2) {
            addCriterion("SysLogType not between", value1, value2, "syslogtype");
            return this;
        }

        public Criteria andSysloguseridIsNull() {
            addCriterion("SysLogUserId is null");
            return this;
        }

        public Criteria andSysloguseridIsNotNull() {
            addCriterion("SysLogUserId is not null");
            return this;
        }

        /**
         * Same Integer pattern as the SysLogId methods, with sysloguserid named in any null-value
         * error.
         */
        public Criteria andSysloguseridEqualTo(Integer value) {
            addCriterion("SysLogUserId =", value, "sysloguserid");
            return this;
        }

        public Criteria andSysloguseridNotEqualTo(Integer value) {
            addCriterion("SysLogUserId <>", value, "sysloguserid");
            return this;
        }

        public Criteria andSysloguseridGreaterThan(Integer value) {
            addCriterion("SysLogUserId >", value, "sysloguserid");
            return this;
        }

        public Criteria andSysloguseridGreaterThanOrEqualTo(Integer value) {
            addCriterion("SysLogUserId >=", value, "sysloguserid");
            return this;
        }

        public Criteria andSysloguseridLessThan(Integer value) {
            addCriterion("SysLogUserId <", value, "sysloguserid");
            return this;
        }

        public Criteria andSysloguseridLessThanOrEqualTo(Integer value) {
            addCriterion("SysLogUserId <=", value, "sysloguserid");
            return this;
        }

        public Criteria andSysloguseridIn(List values) {
            addCriterion("SysLogUserId in", values, "sysloguserid");
            return this;
        }

        public Criteria andSysloguseridNotIn(List values) {
            addCriterion("SysLogUserId not in", values, "sysloguserid");
            return this;
        }

        public Criteria andSysloguseridBetween(Integer value1, Integer value2) {
            addCriterion("SysLogUserId between", value1, value2, "sysloguserid");
            return this;
        }

        public Criteria andSysloguseridNotBetween(Integer value1, Integer value2) {
            addCriterion("SysLogUserId not between", value1, value2, "sysloguserid");
            return this;
        }

        public Criteria andSysloguseraccountIsNull() {
            addCriterion("SysLogUserAccount is null");
            return this;
        }

        public Criteria andSysloguseraccountIsNotNull() {
            addCriterion("SysLogUserAccount is not null");
            return this;
        }

        /**
         * To match a missing account, use IsNull rather than EqualTo with null, which throws.
         */
        public Criteria andSysloguseraccountEqualTo(String value) {
            addCriterion("SysLogUserAccount =", value, "sysloguseraccount");
            return this;
        }

        public Criteria andSysloguseraccountNotEqualTo(String value) {
            addCriterion("SysLogUserAccount <>", value, "sysloguseraccount");
            return this;
        }

        public Criteria andSysloguseraccountGreaterThan(String value) {
            addCriterion("SysLogUserAccount >", value, "sysloguseraccount");
            return this;
        }

        public Criteria andSysloguseraccountGreaterThanOrEqualTo(String value) {
            addCriterion("SysLogUserAccount >=", value, "sysloguseraccount");
            return this;
        }

        public Criteria andSysloguseraccountLessThan(String value) {
            addCriterion("SysLogUserAccount <", value, "sysloguseraccount");
            return this;
        }

        public Criteria andSysloguseraccountLessThanOrEqualTo(String value) {
            addCriterion("SysLogUserAccount <=", value, "sysloguseraccount");
            return this;
        }

        public Criteria andSysloguseraccountLike(String value) {
            addCriterion("SysLogUserAccount like", value, "sysloguseraccount");
            return this;
        }

        /**
         * Keeps rows whose text does not match the pattern. As with Like, the pattern is stored
         * exactly as passed.
         */
        public Criteria andSysloguseraccountNotLike(String value) {
            addCriterion("SysLogUserAccount not like", value, "sysloguseraccount");
            return this;
        }

        public Criteria andSysloguseraccountIn(List values) {
            addCriterion("SysLogUserAccount in", values, "sysloguseraccount");
            return this;
        }

        public Criteria andSysloguseraccountNotIn(List values) {
            addCriterion("SysLogUserAccount not in", values, "sysloguseraccount");
            return this;
        }

        public Criteria andSysloguseraccountBetween(String value1, String value2) {
            addCriterion("SysLogUserAccount between", value1, value2, "sysloguseraccount");
            return this;
        }

        public Criteria andSysloguseraccountNotBetween(String value1, String value2) {
            addCriterion("SysLogUserAccount not between", value1, value2, "sysloguseraccount");
            return this;
        }

        /**
         * Date column: it has no like pair. Values are stored as the Date objects passed, so
         * changing a mutable Date after adding it also changes the stored condition.
         */
        public Criteria andSyslogdateIsNull() {
            addCriterion("SysLogDate is null");
            return this;
        }

        public Criteria andSyslogdateIsNotNull() {
            addCriterion("SysLogDate is not null");
            return this;
        }

        public Criteria andSyslogdateEqualTo(Date value) {
            addCriterion("SysLogDate =", value, "syslogdate");
            return this;
        }

        public Criteria andSyslogdateNotEqualTo(Date value) {
            addCriterion("SysLogDate <>", value, "syslogdate");
            return this;
        }

        public Criteria andSyslogdateGreaterThan(Date value) {
            addCriterion("SysLogDate >", value, "syslogdate");
            return this;
        }

        public Criteria andSyslogdateGreaterThanOrEqualTo(Date value) {
            addCriterion("SysLogDate >=", value, "syslogdate");
            return this;
        }

        public Criteria andSyslogdateLessThan(Date value) {
            addCriterion("SysLogDate <", value, "syslogdate");
            return this;
        }

        public Criteria andSyslogdateLessThanOrEqualTo(Date value) {
            addCriterion("SysLogDate <=", value, "syslogdate");
            return this;
        }

        public Criteria andSyslogdateIn(List values) {
            addCriterion("SysLogDate in", values, "syslogdate");
            return this;
        }

        public Criteria andSyslogdateNotIn(List values) {
            addCriterion("SysLogDate not in", values, "syslogdate");
            return this;
        }

        /**
         * Both Dates are stored in the order given, with no rounding to day boundaries. For a
         * one-day window, the caller chooses the start and end times.
         */
        public Criteria andSyslogdateBetween(Date value1, Date value2) {
            addCriterion("SysLogDate between", value1, value2, "syslogdate");
            return this;
        }

        public Criteria andSyslogdateNotBetween(Date value1, Date value2) {
            addCriterion("SysLogDate not between", value1, value2, "syslogdate");
            return this;
        }

        /**
         * Remark conditions mirror the SysLogType String set, including like and not like.
         */
        public Criteria andSyslogremarkIsNull() {
            addCriterion("SysLogRemark is null");
            return this;
        }

        public Criteria andSyslogremarkIsNotNull() {
            addCriterion("SysLogRemark is not null");
            return this;
        }

        public Criteria andSyslogremarkEqualTo(String value) {
            addCriterion("SysLogRemark =", value, "syslogremark");
            return this;
        }

        public Criteria andSyslogremarkNotEqualTo(String value) {
            addCriterion("SysLogRemark <>", value, "syslogremark");
            return this;
        }

        public Criteria andSyslogremarkGreaterThan(String value) {
            addCriterion("SysLogRemark >", value, "syslogremark");
            return this;
        }

        public Criteria andSyslogremarkGreaterThanOrEqualTo(String value) {
            addCriterion("SysLogRemark >=", value, "syslogremark");
            return this;
        }

        public Criteria andSyslogremarkLessThan(String value) {
            addCriterion("SysLogRemark <", value, "syslogremark");
            return this;
        }

        public Criteria andSyslogremarkLessThanOrEqualTo(String value) {
            addCriterion("SysLogRemark <=", value, "syslogremark");
            return this;
        }

        public Criteria andSyslogremarkLike(String value) {
            addCriterion("SysLogRemark like", value, "syslogremark");
            return this;
        }

        public Criteria andSyslogremarkNotLike(String value) {
            addCriterion("SysLogRemark not like", value, "syslogremark");
            return this;
        }

        public Criteria andSyslogremarkIn(List values) {
            addCriterion("SysLogRemark in", values, "syslogremark");
            return this;
        }

        public Criteria andSyslogremarkNotIn(List values) {
            addCriterion("SysLogRemark not in", values, "syslogremark");
            return this;
        }

        public Criteria andSyslogremarkBetween(String value1, String value2) {
            addCriterion("SysLogRemark between", value1, value2, "syslogremark");
            return this;
        }

        public Criteria andSyslogremarkNotBetween(String value1, String value2) {
            addCriterion("SysLogRemark not between", value1, value2, "syslogremark");
            return this;
        }

        /**
         * CustomerOrderId conditions follow the Integer pattern. The property name in error
         * messages is the lowercase customerorderid.
         */
        public Criteria andCustomerorderidIsNull() {
            addCriterion("CustomerOrderId is null");
            return this;
        }

        public Criteria andCustomerorderidIsNotNull() {
            addCriterion("CustomerOrderId is not null");
            return this;
        }

        public Criteria andCustomerorderidEqualTo(Integer value) {
            addCriterion("CustomerOrderId =", value, "customerorderid");
            return this;
        }

        public Criteria andCustomerorderidNotEqualTo(Integer value) {
            addCriterion("CustomerOrderId <>", value, "customerorderid");
            return this;
        }

        public Criteria andCustomerorderidGreaterThan(Integer value) {
            addCriterion("CustomerOrderId >", value, "customerorderid");
            return this;
        }

        public Criteria andCustomerorderidGreaterThanOrEqualTo(Integer value) {
            addCriterion("CustomerOrderId >=", value, "customerorderid");
            return this;
        }

        public Criteria andCustomerorderidLessThan(Integer value) {
            addCriterion("CustomerOrderId <", value, "customerorderid");
            return this;
        }

        public Criteria andCustomerorderidLessThanOrEqualTo(Integer value) {
            addCriterion("CustomerOrderId <=", value, "customerorderid");
            return this;
        }

        /**
         * An empty list throws, but a list holding null elements is accepted, since only the list
         * itself is checked.
         */
        public Criteria andCustomerorderidIn(List values) {
            addCriterion("CustomerOrderId in", values, "customerorderid");
            return this;
        }

        public Criteria andCustomerorderidNotIn(List values) {
            addCriterion("CustomerOrderId not in", values, "customerorderid");
            return this;
        }

        public Criteria andCustomerorderidBetween(Integer value1, Integer value2) {
            addCriterion("CustomerOrderId between", value1, value2, "customerorderid");
            return this;
        }

        public Criteria andCustomerorderidNotBetween(Integer value1, Integer value2) {
            addCriterion("CustomerOrderId not between", value1, value2, "customerorderid");
            return this;
        }

        /**
         * Same Integer pattern again, with produceorderid named in null-value errors.
         */
        public Criteria andProduceorderidIsNull() {
            addCriterion("ProduceOrderId is null");
            return this;
        }

        public Criteria andProduceorderidIsNotNull() {
            addCriterion("ProduceOrderId is not null");
            return this;
        }

        public Criteria andProduceorderidEqualTo(Integer value) {
            addCriterion("ProduceOrderId =", value, "produceorderid");
            return this;
        }

        public Criteria andProduceorderidNotEqualTo(Integer value) {
            addCriterion("ProduceOrderId <>", value, "produceorderid");
            return this;
        }

        public Criteria andProduceorderidGreaterThan(Integer value) {
            addCriterion("ProduceOrderId >", value, "produceorderid");
            return this;
        }

        public Criteria andProduceorderidGreaterThanOrEqualTo(Integer value) {
            addCriterion("ProduceOrderId >=", value, "produceorderid");
            return this;
        }

        public Criteria andProduceorderidLessThan(Integer value) {
            addCriterion("ProduceOrderId <", value, "produceorderid");
            return this;
        }

        public Criteria andProduceorderidLessThanOrEqualTo(Integer value) {
            addCriterion("ProduceOrderId <=", value, "produceorderid");
            return this;
        }

        public Criteria andProduceorderidIn(List values) {
            addCriterion("ProduceOrderId in", values, "produceorderid");
            return this;
        }

        public Criteria andProduceorderidNotIn(List values) {
            addCriterion("ProduceOrderId not in", values, "produceorderid");
            return this;
        }

        /**
         * NotBetween stores its bounds the same way as Between; only the condition text differs.
         */
        public Criteria andProduceorderidBetween(Integer value1, Integer value2) {
            addCriterion("ProduceOrderId between", value1, value2, "produceorderid");
            return this;
        }

        public Criteria andProduceorderidNotBetween(Integer value1, Integer value2) {
            addCriterion("ProduceOrderId not between", value1, value2, "produceorderid");
            return this;
        }
        
        //上级
        public Criteria andSuperiorUsernameEqualTo(String superiorUsername) {
            // Unlike every other column here, this condition uses a snake_case column name and has
            // only the equality form. A null name throws with a message naming superiorUsername.
            addCriterion("superior_username =", superiorUsername,"superiorUsername");
            return this;
        }
    }
}
