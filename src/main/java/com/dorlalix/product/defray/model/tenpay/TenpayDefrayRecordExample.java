/*
 * Collects filter conditions and an ordering text for queries over records with the columns
 * tenpay_defray_record_id, cmdno, pay_result, pay_info, ten_date, bargainor_id, transaction_id,
 * sp_billno, total_fee, fee_type, attach, ten_sign and operate_time. The outer object holds an
 * ordering string and a list of Criteria groups. Each Criteria sorts its conditions into four
 * lists by how many values they carry: none, one, a list, or a pair. Callers get a group from
 * createCriteria or pass one to or(), then chain the and-prefixed methods on it, and whatever runs
 * the query reads the lists back through the getters. Null or empty values are refused when they
 * are added, by throwing RuntimeException.
 */
package com.dorlalix.product.defray.model.tenpay;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the state for one query, meaning the ordering text plus the list of condition groups.
 * Nothing here builds or runs a query; it only stores what later code reads through the getters.
 */
public class TenpayDefrayRecordExample {
    /**
     * Ordering text is kept exactly as set, with no checks. It is null until setOrderByClause is
     * called, and clear() leaves it unchanged.
     */
    protected String orderByClause;

    /**
     * Raw list whose entries are the Criteria objects added by createCriteria and or(). The getter
     * returns this live list, so anything added through it lands here directly.
     */
    protected List oredCriteria;

    /**
     * The list starts empty, which is what lets the first createCriteria call register its group.
     */
    public TenpayDefrayRecordExample() {
        oredCriteria = new ArrayList();
    }

    /**
     * Both fields are copied by reference, so the new object shares the very same group list.
     * Adding or clearing groups through either object is seen by both. Being protected, this
     * constructor is reachable only from subclasses and this package.
     */
    protected TenpayDefrayRecordExample(TenpayDefrayRecordExample example) {
        orderByClause = example.orderByClause;
        oredCriteria = example.oredCriteria;
    }

    /**
     * Replaces any previous ordering text; passing null removes it.
     */
    public void setOrderByClause(String orderByClause) {
        this.orderByClause = orderByClause;
    }

    public String getOrderByClause() {
        return orderByClause;
    }

    /**
     * Returns the live list, not a copy. Consumers iterate it to read every group, and changes
     * made to it alter this object.
     */
    public List getOredCriteria() {
        return oredCriteria;
    }

    /**
     * Appends the given group as is, with no null check and no duplicate check, so adding the same
     * Criteria twice makes it appear twice. Any group made by createCriteria after the first must
     * be passed here before it counts.
     */
    public void or(Criteria criteria) {
        oredCriteria.add(criteria);
    }

    /**
     * Always returns a fresh group but registers it only when the list is empty. Example: on a new
     * object the first call adds group A and returns it. A second call returns group B, which
     * stays detached until or(B) is called, so conditions chained on B alone are not in the list.
     */
    public Criteria createCriteria() {
        Criteria criteria = createCriteriaInternal();
        // This check is the reason only the first group is added automatically. After clear() the
        // list is empty again, and the next call registers its group.
        if (oredCriteria.size() == 0) {
            oredCriteria.add(criteria);
        }
        return criteria;
    }

    /**
     * The one place where createCriteria gets its groups, so a subclass can override it to supply
     * its own Criteria subtype.
     */
    protected Criteria createCriteriaInternal() {
        Criteria criteria = new Criteria();
        return criteria;
    }

    /**
     * Removes all groups so the object can be reused. orderByClause is kept, so set it again if a
     * different order is wanted.
     */
    public void clear() {
        oredCriteria.clear();
    }

    /**
     * One group of conditions. Each and-prefixed method appends one condition to this group and
     * returns the same object so calls can be chained, for example
     * createCriteria().andCmdnoEqualTo(x).andTenDateIsNotNull().
     */
    public static class Criteria {
        /**
         * Plain condition strings such as "cmdno is null", which need no bound value.
         */
        protected List criteriaWithoutValue;

        /**
         * Maps with the keys "condition" and "value", one for each comparison against a single
         * value.
         */
        protected List criteriaWithSingleValue;

        /**
         * Maps with the keys "condition" and "values", where values is the caller's own non-empty
         * list for in and not in.
         */
        protected List criteriaWithListValue;

        /**
         * Maps with the keys "condition" and "values", where values is a new two-element list
         * holding the bounds in the order passed.
         */
        protected List criteriaWithBetweenValue;

        /**
         * Can be created only within this package, by the outer class, or by subclasses. All four
         * lists start empty, which makes a new group invalid until a condition is added.
         */
        protected Criteria() {
            super();
            criteriaWithoutValue = new ArrayList();
            criteriaWithSingleValue = new ArrayList();
            criteriaWithListValue = new ArrayList();
            criteriaWithBetweenValue = new ArrayList();
        }

        /**
         * True when at least one of the four lists has an entry. Because conditions are sorted by
         * kind, a group holding only andCmdnoIn(list) is still valid through its list-value entry.
         */
        public boolean isValid() {
            return criteriaWithoutValue.size() > 0
                || criteriaWithSingleValue.size() > 0
                || criteriaWithListValue.size() > 0
                || criteriaWithBetweenValue.size() > 0;
        }

        /**
         * Each getter returns its live list. Readers see the conditions of one kind in the order
         * they were added, but the order across the four kinds is lost because they live in
         * separate lists.
         */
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
         * Stores a condition with no value, since the string itself carries the whole test.
         */
        protected void addCriterion(String condition) {
            // Only a null condition is refused; any other string is stored unchanged.
            if (condition == null) {
                throw new RuntimeException("Value for condition cannot be null");
            }
            criteriaWithoutValue.add(condition);
        }

        /**
         * Used by the equality, ordering, like and not like methods. The property name appears
         * only in the error message, and the stored map keeps just the condition text and the
         * value.
         */
        protected void addCriterion(String condition, Object value, String property) {
            // A null value throws here instead of being stored, so a null test needs the IsNull or
            // IsNotNull methods. Example: andCmdnoEqualTo(null) throws with the message Value for
            // cmdno cannot be null.
            if (value == null) {
                throw new RuntimeException("Value for " + property + " cannot be null");
            }
            // A new HashMap is made for each condition, so entries are independent. The value
            // object itself goes into the map as passed.
            Map map = new HashMap();
            map.put("condition", condition);
            map.put("value", value);
            criteriaWithSingleValue.add(map);
        }

        /**
         * Keeps the caller's list object itself, so changing that list after this call changes the
         * stored condition.
         */
        protected void addCriterion(String condition, List values, String property) {
            // Both null and empty lists throw, so an in or not in condition always carries at
            // least one value. The element types of the list are not checked.
            if (values == null || values.size() == 0) {
                throw new RuntimeException("Value list for " + property + " cannot be null or empty");
            }
            Map map = new HashMap();
            map.put("condition", condition);
            map.put("values", values);
            criteriaWithListValue.add(map);
        }

        /**
         * Used by between and not between. No order is enforced between the two bounds, so
         * andTenDateBetween(later, earlier) is stored as given.
         */
        protected void addCriterion(String condition, Object value1, Object value2, String property) {
            // Either bound being null throws. There is no one-sided form, so a half-open range
            // needs a GreaterThan or LessThan method instead.
            if (value1 == null || value2 == null) {
                throw new RuntimeException("Between values for " + property + " cannot be null");
            }
            // The bounds go into a fresh list at index 0 and 1 in argument order, and that list is
            // what the values key holds.
            List list = new ArrayList();
            list.add(value1);
            list.add(value2);
            Map map = new HashMap();
            map.put("condition", condition);
            map.put("values", list);
            criteriaWithBetweenValue.add(map);
        }

        /**
         * Every column below has the same set of methods, each forwarding to one addCriterion
         * overload with a fixed condition string. The IsNull and IsNotNull pair uses the overload
         * that takes no value.
         */
        public Criteria andTenpayDefrayRecordIdIsNull() {
            addCriterion("tenpay_defray_record_id is null");
            return this;
        }

        public Criteria andTenpayDefrayRecordIdIsNotNull() {
            addCriterion("tenpay_defray_record_id is not null");
            return this;
        }

        /**
         * Single-value comparisons on tenpay_defray_record_id take an Integer. The boxed type
         * allows null, which addCriterion rejects with an exception. This column and the two Date
         * columns have no Like methods.
         */
        public Criteria andTenpayDefrayRecordIdEqualTo(Integer value) {
            addCriterion("tenpay_defray_record_id =", value, "tenpayDefrayRecordId");
            return this;
        }

        /**
         * Conditions are not deduplicated, so calling this twice with the same value adds two
         * identical maps.
         */
        public Criteria andTenpayDefrayRecordIdNotEqualTo(Integer value) {
            addCriterion("tenpay_defray_record_id <>", value, "tenpayDefrayRecordId");
            return this;
        }

        public Criteria andTenpayDefrayRecordIdGreaterThan(Integer value) {
            addCriterion("tenpay_defray_record_id >", value, "tenpayDefrayRecordId");
            return this;
        }

        public Criteria andTenpayDefrayRecordIdGreaterThanOrEqualTo(Integer value) {
            addCriterion("tenpay_defray_record_id >=", value, "tenpayDefrayRecordId");
            return this;
        }

        public Criteria andTenpayDefrayRecordIdLessThan(Integer value) {
            addCriterion("tenpay_defray_record_id <", value, "tenpayDefrayRecordId");
            return this;
        }

        public Criteria andTenpayDefrayRecordIdLessThanOrEqualTo(Integer value) {
            addCriterion("tenpay_defray_record_id <=", value, "tenpayDefrayRecordId");
            return this;
        }

        /**
         * The caller's list is stored unchanged, and an empty list throws rather than matching
         * nothing.
         */
        public Criteria andTenpayDefrayRecordIdIn(List values) {
            addCriterion("tenpay_defray_record_id in", values, "tenpayDefrayRecordId");
            return this;
        }

        /**
         * Goes into the same list-value list as In; only the condition text tells the two apart.
         */
        public Criteria andTenpayDefrayRecordIdNotIn(List values) {
            addCriterion("tenpay_defray_record_id not in", values, "tenpayDefrayRecordId");
            return this;
        }

        /**
         * Both bounds are required. Each call adds its own between condition, so calling it twice
         * for the same column keeps both ranges in the group.
         */
        public Criteria andTenpayDefrayRecordIdBetween(Integer value1, Integer value2) {
            addCriterion("tenpay_defray_record_id between", value1, value2, "tenpayDefrayRecordId");
            return this;
        }

        /**
         * Stored like Between, in the between-value list, with the condition text differing only
         * by the not.
         */
        public Criteria andTenpayDefrayRecordIdNotBetween(Integer value1, Integer value2) {
            addCriterion("tenpay_defray_record_id not between", value1, value2, "tenpayDefrayRecordId");
            return this;
        }

        /**
         * The cmdno methods are all String typed. They follow the same pattern as the id methods
         * and add Like and NotLike.
         */
        public Criteria andCmdnoIsNull() {
            addCriterion("cmdno is null");
            return this;
        }

        public Criteria andCmdnoIsNotNull() {
            addCriterion("cmdno is not null");
            return this;
        }

        /**
         * Equality against a String. Repeating this call with the same value adds a second
         * identical map.
         */
        public Criteria andCmdnoEqualTo(String value) {
            addCriterion("cmdno =", value, "cmdno");
            return this;
        }

        public Criteria andCmdnoNotEqualTo(String value) {
            addCriterion("cmdno <>", value, "cmdno");
            return this;
        }

        /**
         * GreaterThan and the other ordering methods on String columns pass the value through
         * unchanged. How text is ordered is up to whatever evaluates the condition.
         */
        public Criteria andCmdnoGreaterThan(String value) {
            addCriterion("cmdno >", value, "cmdno");
            return this;
        }

        public Criteria andCmdnoGreaterThanOrEqualTo(String value) {
            addCriterion("cmdno >=", value, "cmdno");
            return this;
        }

        public Criteria andCmdnoLessThan(String value) {
            addCriterion("cmdno <", value, "cmdno");
            return this;
        }

        public Criteria andCmdnoLessThanOrEqualTo(String value) {
            addCriterion("cmdno <=", value, "cmdno");
            return this;
        }

        /**
         * The value is stored unchanged, so any pattern wildcards must already be in it. For
         * example, the text abc with no wildcard gives a like condition that matches only abc.
         */
        public Criteria andCmdnoLike(String value) {
            addCriterion("cmdno like", value, "cmdno");
            return this;
        }

        /**
         * A null pattern throws just as for Like, so a null column cannot be selected this way.
         */
        public Criteria andCmdnoNotLike(String value) {
            addCriterion("cmdno not like", value, "cmdno");
            return this;
        }

        /**
         * The raw List has unchecked element types, and it must be non-null and non-empty.
         */
        public Criteria andCmdnoIn(List values) {
            addCriterion("cmdno in", values, "cmdno");
            return this;
        }

        public Criteria andCmdnoNotIn(List values) {
            addCriterion("cmdno not in", values, "cmdno");
            return this;
        }

        /**
         * The two String bounds are kept in argument order.
         */
        public Criteria andCmdnoBetween(String value1, String value2) {
            addCriterion("cmdno between", value1, value2, "cmdno");
            return this;
        }

        public Criteria andCmdnoNotBetween(String value1, String value2) {
            addCriterion("cmdno not between", value1, value2, "cmdno");
            return this;
        }

        /**
         * The pay_result methods are String typed and follow the same pattern as cmdno.
         */
        public Criteria andPayResultIsNull() {
            addCriterion("pay_result is null");
            return this;
        }

        public Criteria andPayResultIsNotNull() {
            addCriterion("pay_result is not null");
            return this;
        }

        public Criteria andPayResultEqualTo(String value) {
            addCriterion("pay_result =", value, "payResult");
            return this;
        }

        public Criteria andPayResultNotEqualTo(String value) {
            addCriterion("pay_result <>", value, "payResult");
            return this;
        }

        public Criteria andPayResultGreaterThan(String value) {
            addCriterion("pay_result >", value, "payResult");
            return this;
        }

        public Criteria andPayResultGreaterThanOrEqualTo(String value) {
            addCriterion("pay_result >=", value, "payResult");
            return this;
        }

        public Criteria andPayResultLessThan(String value) {
            addCriterion("pay_result <", value, "payResult");
            return this;
        }

        public Criteria andPayResultLessThanOrEqualTo(String value) {
            addCriterion("pay_result <=", value, "payResult");
            return this;
        }

        /**
         * The like pattern for pay_result is taken as given, and a null pattern throws instead of
         * matching nulls.
         */
        public Criteria andPayResultLike(String value) {
            addCriterion("pay_result like", value, "payResult");
            return this;
        }

        public Criteria andPayResultNotLike(String value) {
            addCriterion("pay_result not like", value, "payResult");
            return this;
        }

        public Criteria andPayResultIn(List values) {
            addCriterion("pay_result in", values, "payResult");
            return this;
        }

        public Criteria andPayResultNotIn(List values) {
            addCriterion("pay_result not in", values, "payResult");
            return this;
        }

        public Criteria andPayResultBetween(String value1, String value2) {
            addCriterion("pay_result between", value1, value2, "payResult");
            return this;
        }

        public Criteria andPayResultNotBetween(String value1, String value2) {
            addCriterion("pay_result not between", value1, value2, "payResult");
            return this;
        }

        /**
         * The pay_info methods are String typed and follow the same pattern as cmdno.
         */
        public Criteria andPayInfoIsNull() {
            addCriterion("pay_info is null");
            return this;
        }

        public Criteria andPayInfoIsNotNull() {
            addCriterion("pay_info is not null");
            return this;
        }

        public Criteria andPayInfoEqualTo(String value) {
            addCriterion("pay_info =", value, "payInfo");
            return this;
        }

        public Criteria andPayInfoNotEqualTo(String value) {
            addCriterion("pay_info <>", value, "payInfo");
            return this;
        }

        public Criteria andPayInfoGreaterThan(String value) {
            addCriterion("pay_info >", value, "payInfo");
            return this;
        }

        public Criteria andPayInfoGreaterThanOrEqualTo(String value) {
            addCriterion("pay_info >=", value, "payInfo");
            return this;
        }

        public Criteria andPayInfoLessThan(String value) {
            addCriterion("pay_info <", value, "payInfo");
            return this;
        }

        public Criteria andPayInfoLessThanOrEqualTo(String value) {
            addCriterion("pay_info <=", value, "payInfo");
            return this;
        }

        /**
         * The pattern is passed through unchanged, as for the other Like methods.
         */
        public Criteria andPayInfoLike(String value) {
            addCriterion("pay_info like", value, "payInfo");
            return this;
        }

        public Criteria andPayInfoNotLike(String value) {
            addCriterion("pay_info not like", value, "payInfo");
            return this;
        }

        public Criteria andPayInfoIn(List values) {
            addCriterion("pay_info in", values, "payInfo");
            return this;
        }

        public Criteria andPayInfoNotIn(List values) {
            addCriterion("pay_info not in", values, "payInfo");
            return this;
        }

        public Criteria andPayInfoBetween(String value1, String value2) {
            addCriterion("pay_info between", value1, value2, "payInfo");
            return this;
        }

        public Criteria andPayInfoNotBetween(String value1, String value2) {
            addCriterion("pay_info not between", value1, value2, "payInfo");
            return this;
        }

        /**
         * The ten_date methods take java.util.Date values and, like the id column, have no Like or
         * NotLike variants.
         */
        public Criteria andTenDateIsNull() {
            addCriterion("ten_date is null");
            return this;
        }

        public Criteria andTenDateIsNotNull() {
            addCriterion("ten_date is not null");
            return this;
        }

        /**
         * The Date object goes into the map by reference, so changing it before the condition is
         * read changes this condition too.
         */
        public Criteria andTenDateEqualTo(Date value) {
            addCriterion("ten_date =", value, "tenDate");
            return this;
        }

        public Criteria andTenDateNotEqualTo(Date value) {
            addCriterion("ten_date <>", value, "tenDate");
            return this;
        }

        public Criteria andTenDateGreaterThan(Date value) {
            addCriterion("ten_date >", value, "tenDate");
            return this;
        }

        public Criteria andTenDateGreaterThanOrEqualTo(Date value) {
            addCriterion("ten_date >=", value, "tenDate");
            return this;
        }

        public Criteria andTenDateLessThan(Date value) {
            addCriterion("ten_date <", value, "tenDate");
            return this;
        }

        public Criteria andTenDateLessThanOrEqualTo(Date value) {
            addCriterion("ten_date <=", value, "tenDate");
            return this;
        }

        /**
         * The Dates in the list are kept as given. The raw List is not type checked, so nothing
         * here ensures each element is a Date.
         */
        public Criteria andTenDateIn(List values) {
            addCriterion("ten_date in", values, "tenDate");
            return this;
        }

        public Criteria andTenDateNotIn(List values) {
            addCriterion("ten_date not in", values, "tenDate");
            return this;
        }

        /**
         * Both Dates are required. The range is stored as the pair passed, with no check that the
         * first comes before the second.
         */
        public Criteria andTenDateBetween(Date value1, Date value2) {
            addCriterion("ten_date between", value1, value2, "tenDate");
            return this;
        }

        public Criteria andTenDateNotBetween(Date value1, Date value2) {
            addCriterion("ten_date not between", value1, value2, "tenDate");
            return this;
        }

        /**
         * The bargainor_id methods are String typed and follow the same pattern as cmdno.
         */
        public Criteria andBargainorIdIsNull() {
            addCriterion("bargainor_id is null");
            return this;
        }

        public Criteria andBargainorIdIsNotNull() {
            addCriterion("bargainor_id is not null");
            return this;
        }

        public Criteria andBargainorIdEqualTo(String value) {
            addCriterion("bargainor_id =", value, "bargainorId");
            return this;
        }

        public Criteria andBargainorIdNotEqualTo(String value) {
            addCriterion("bargainor_id <>", value, "bargainorId");
            return this;
        }

        public Criteria andBargainorIdGreaterThan(String value) {
            addCriterion("bargainor_id >", value, "bargainorId");
            return this;
        }

        public Criteria andBargainorIdGreaterThanOrEqualTo(String value) {
            addCriterion("bargainor_id >=", value, "bargainorId");
            return this;
        }

        public Criteria andBargainorIdLessThan(String value) {
            addCriterion("bargainor_id <", value, "bargainorId");
            return this;
        }

        public Criteria andBargainorIdLessThanOrEqualTo(String value) {
            addCriterion("bargainor_id <=", value, "bargainorId");
            return this;
        }

        /**
         * The pattern is stored unchanged, so wildcards must be part of the value.
         */
        public Criteria andBargainorIdLike(String value) {
            addCriterion("bargainor_id like", value, "bargainorId");
            return this;
        }

        public Criteria andBargainorIdNotLike(String value) {
            addCriterion("bargainor_id not like", value, "bargainorId");
            return this;
        }

        public Criteria andBargainorIdIn(List values) {
            addCriterion("bargainor_id in", values, "bargainorId");
            return this;
        }

        public Criteria andBargainorIdNotIn(List values) {
            addCriterion("bargainor_id not in", values, "bargainorId");
            return this;
        }

        public Criteria andBargainorIdBetween(String value1, String value2) {
            addCriterion("bargainor_id between", value1, value2, "bargainorId");
            return this;
        }

        public Criteria andBargainorIdNotBetween(String value1, String value2) {
            addCriterion("bargainor_id not between", value1, value2, "bargainorId");
            return this;
        }

        /**
         * The transaction_id methods are String typed and follow the same pattern as cmdno.
         */
        public Criteria andTransactionIdIsNull() {
            addCriterion("transaction_id is null");
            return this;
        }

        public Criteria andTransactionIdIsNotNull() {
            addCriterion("transaction_id is not null");
            return this;
        }

        public Criteria andTransactionIdEqualTo(String value) {
            addCriterion("transaction_id =", value, "transactionId");
            return this;
        }

        public Criteria andTransactionIdNotEqualTo(String value) {
            addCriterion("transaction_id <>", value, "transactionId");
            return this;
        }

        public Criteria andTransactionIdGreaterThan(String value) {
            addCriterion("transaction_id >", value, "transactionId");
            return this;
        }

        public Criteria andTransactionIdGreaterThanOrEqualTo(String value) {
            addCriterion("transaction_id >=", value, "transactionId");
            return this;
        }

        public Criteria andTransactionIdLessThan(String value) {
            addCriterion("transaction_id <", value, "transactionId");
            return this;
        }

        public Criteria andTransactionIdLessThanOrEqualTo(String value) {
            addCriterion("transaction_id <=", value, "transactionId");
            return this;
        }

        /**
         * The pattern is stored unchanged, and a null pattern throws.
         */
        public Criteria andTransactionIdLike(String value) {
            addCriterion("transaction_id like", value, "transactionId");
            return this;
        }

        public Criteria andTransactionIdNotLike(String value) {
            addCriterion("transaction_id not like", value, "transactionId");
            return this;
        }

        public Criteria andTransactionIdIn(List values) {
            addCriterion("transaction_id in", values, "transactionId");
            return this;
        }

        public Criteria andTransactionIdNotIn(List values) {
            addCriterion("transaction_id not in", values, "transactionId");
            return this;
        }

        public Criteria andTransactionIdBetween(String value1, String value2) {
            addCriterion("transaction_id between", value1, value2, "transactionId");
            return this;
        }

        public Criteria andTransactionIdNotBetween(String value1, String value2) {
            addCriterion("transaction_id not between", value1, value2, "transactionId");
            return this;
        }

        /**
         * The sp_billno methods are String typed and follow the same pattern as cmdno.
         */
        public Criteria andSpBillnoIsNull() {
            addCriterion("sp_billno is null");
            return this;
        }

        public Criteria andSpBillnoIsNotNull() {
            addCriterion("sp_billno is not null");
            return this;
        }

        public Criteria andSpBillnoEqualTo(String value) {
            addCriterion("sp_billno =", value, "spBillno");
            return this;
        }

        public Criteria andSpBillnoNotEqualTo(String value) {
            addCriterion("sp_billno <>", value, "spBillno");
            return this;
        }

        public Criteria andSpBillnoGreaterThan(String value) {
            addCriterion("sp_billno >", value, "spBillno");
            return this;
        }

        public Criteria andSpBillnoGreaterThanOrEqualTo(String value) {
            addCriterion("sp_billno >=", value, "spBillno");
            return this;
        }

        public Criteria andSpBillnoLessThan(String value) {
            addCriterion("sp_billno <", value, "spBillno");
            return this;
        }

        public Criteria andSpBillnoLessThanOrEqualTo(String value) {
            addCriterion("sp_billno <=", value, "spBillno");
            return this;
        }

        public Criteria andSpBillnoLike(String value) {
            addCriterion("sp_billno like", value, "spBillno");
            return this;
        }

        public Criteria andSpBillnoNotLike(String value) {
            addCriterion("sp_billno not like", value, "spBillno");
            return this;
        }

        /**
         * The caller's list object is kept, not a copy made here.
         */
        public Criteria andSpBillnoIn(List values) {
            addCriterion("sp_billno in", values, "spBillno");
            return this;
        }

        public Criteria andSpBillnoNotIn(List values) {
            addCriterion("sp_billno not in", values, "spBillno");
            return this;
        }

        /**
         * The bounds go into a new two-element list in argument order.
         */
        public Criteria andSpBillnoBetween(String value1, String value2) {
            addCriterion("sp_billno between", value1, value2, "spBillno");
            return this;
        }

        public Criteria andSpBillnoNotBetween(String value1, String value2) {
            addCriterion("sp_billno not between", value1, value2, "spBillno");
            return this;
        }

        /**
         * The total_fee methods take String values, not numbers, so callers must pass text. Every
         * comparison method forwards that text as is.
         */
        public Criteria andTotalFeeIsNull() {
            addCriterion("total_fee is null");
            return this;
        }

        public Criteria andTotalFeeIsNotNull() {
            addCriterion("total_fee is not null");
            return this;
        }

        public Criteria andTotalFeeEqualTo(String value) {
            addCriterion("total_fee =", value, "totalFee");
            return this;
        }

        public Criteria andTotalFeeNotEqualTo(String value) {
            addCriterion("total_fee <>", value, "totalFee");
            return this;
        }

        /**
         * Compares against the String given, and the code does no numeric conversion.
         */
        public Criteria andTotalFeeGreaterThan(String value) {
            addCriterion("total_fee >", value, "totalFee");
            return this;
        }

        public Criteria andTotalFeeGreaterThanOrEqualTo(String value) {
            addCriterion("total_fee >=", value, "totalFee");
            return this;
        }

        public Criteria andTotalFeeLessThan(String value) {
            addCriterion("total_fee <", value, "totalFee");
            return this;
        }

        public Criteria andTotalFeeLessThanOrEqualTo(String value) {
            addCriterion("total_fee <=", value, "totalFee");
            return this;
        }

        public Criteria andTotalFeeLike(String value) {
            addCriterion("total_fee like", value, "totalFee");
            return this;
        }

        public Criteria andTotalFeeNotLike(String value) {
            addCriterion("total_fee not like", value, "totalFee");
            return this;
        }

        public Criteria andTotalFeeIn(List values) {
            addCriterion("total_fee in", values, "totalFee");
            return this;
        }

        public Criteria andTotalFeeNotIn(List values) {
            addCriterion("total_fee not in", values, "totalFee");
            return this;
        }

        /**
         * The two text bounds are stored as passed, with no check of their order.
         */
        public Criteria andTotalFeeBetween(String value1, String value2) {
            addCriterion("total_fee between", value1, value2, "totalFee");
            return this;
        }

        public Criteria andTotalFeeNotBetween(String value1, String value2) {
            addCriterion("total_fee not between", value1, value2, "totalFee");
            return this;
        }

        /**
         * The fee_type methods are String typed and follow the same pattern as cmdno.
         */
        public Criteria andFeeTypeIsNull() {
            addCriterion("fee_type is null");
            return this;
        }

        public Criteria andFeeTypeIsNotNull() {
            addCriterion("fee_type is not null");
            return this;
        }

        public Criteria andFeeTypeEqualTo(String value) {
            addCriterion("fee_type =", value, "feeType");
            return this;
        }

        public Criteria andFeeTypeNotEqualTo(String value) {
            addCriterion("fee_type <>", value, "feeType");
            return this;
        }

        public Criteria andFeeTypeGreaterThan(String value) {
            addCriterion("fee_type >", value, "feeType");
            return this;
        }

        public Criteria andFeeTypeGreaterThanOrEqualTo(String value) {
            addCriterion("fee_type >=", value, "feeType");
            return this;
        }

        public Criteria andFeeTypeLessThan(String value) {
            addCriterion("fee_type <", value, "feeType");
            return this;
        }

        public Criteria andFeeTypeLessThanOrEqualTo(String value) {
            addCriterion("fee_type <=", value, "feeType");
            return this;
        }

        /**
         * The pattern is stored unchanged, so wildcards must be part of the value.
         */
        public Criteria andFeeTypeLike(String value) {
            addCriterion("fee_type like", value, "feeType");
            return this;
        }

        public Criteria andFeeTypeNotLike(String value) {
            addCriterion("fee_type not like", value, "feeType");
            return this;
        }

        public Criteria andFeeTypeIn(List values) {
            addCriterion("fee_type in", values, "feeType");
            return this;
        }

        public Criteria andFeeTypeNotIn(List values) {
            addCriterion("fee_type not in", values, "feeType");
            return this;
        }

        public Criteria andFeeTypeBetween(String value1, String value2) {
            addCriterion("fee_type between", value1, value2, "feeType");
            return this;
        }

        public Criteria andFeeTypeNotBetween(String value1, String value2) {
            addCriterion("fee_type not between", value1, value2, "feeType");
            return this;
        }

        /**
         * The attach methods use a property name equal to the column name, so error messages read
         * Value for attach cannot be null.
         */
        public Criteria andAttachIsNull() {
            addCriterion("attach is null");
            return this;
        }

        public Criteria andAttachIsNotNull() {
            addCriterion("attach is not null");
            return this;
        }

        public Criteria andAttachEqualTo(String value) {
            addCriterion("attach =", value, "attach");
            return this;
        }

        public Criteria andAttachNotEqualTo(String value) {
            addCriterion("attach <>", value, "attach");
            return this;
        }

        public Criteria andAttachGreaterThan(String value) {
            addCriterion("attach >", value, "attach");
            return this;
        }

        public Criteria andAttachGreaterThanOrEqualTo(String value) {
            addCriterion("attach >=", value, "attach");
            return this;
        }

        public Criteria andAttachLessThan(String value) {
            addCriterion("attach <", value, "attach");
            return this;
        }

        public Criteria andAttachLessThanOrEqualTo(String value) {
            addCriterion("attach <=", value, "attach");
            return this;
        }

        /**
         * The pattern is stored unchanged, and a null pattern throws.
         */
        public Criteria andAttachLike(String value) {
            addCriterion("attach like", value, "attach");
            return this;
        }

        public Criteria andAttachNotLike(String value) {
            addCriterion("attach not like", value, "attach");
            return this;
        }

        public Criteria andAttachIn(List values) {
            addCriterion("attach in", values, "attach");
            return this;
        }

        public Criteria andAttachNotIn(List values) {
            addCriterion("attach not in", values, "attach");
            return this;
        }

        public Criteria andAttachBetween(String value1, String value2) {
            addCriterion("attach between", value1, value2, "attach");
            return this;
        }

        public Criteria andAttachNotBetween(String value1, String value2) {
            addCriterion("attach not between", value1, value2, "attach");
            return this;
        }

        /**
         * The ten_sign methods are String typed and follow the same pattern as cmdno.
         */
        public Criteria andTenSignIsNull() {
            addCriterion("ten_sign is null");
            return this;
        }

        public Criteria andTenSignIsNotNull() {
            addCriterion("ten_sign is not null");
            return this;
        }

        public Criteria andTenSignEqualTo(String value) {
            addCriterion("ten_sign =", value, "tenSign");
            return this;
        }

        public Criteria andTenSignNotEqualTo(String value) {
            addCriterion("ten_sign <>", value, "tenSign");
            return this;
        }

        public Criteria andTenSignGreaterThan(String value) {
            addCriterion("ten_sign >", value, "tenSign");
            return this;
        }

        public Criteria andTenSignGreaterThanOrEqualTo(String value) {
            addCriterion("ten_sign >=", value, "tenSign");
            return this;
        }

        public Criteria andTenSignLessThan(String value) {
            addCriterion("ten_sign <", value, "tenSign");
            return this;
        }

        public Criteria andTenSignLessThanOrEqualTo(String value) {
            addCriterion("ten_sign <=", value, "tenSign");
            return this;
        }

        /**
         * The pattern is stored unchanged, so wildcards must be part of the value.
         */
        public Criteria andTenSignLike(String value) {
            addCriterion("ten_sign like", value, "tenSign");
            return this;
        }

        public Criteria andTenSignNotLike(String value) {
            addCriterion("ten_sign not like", value, "tenSign");
            return this;
        }

        public Criteria andTenSignIn(List values) {
            addCriterion("ten_sign in", values, "tenSign");
            return this;
        }

        public Criteria andTenSignNotIn(List values) {
            addCriterion("ten_sign not in", values, "tenSign");
            return this;
        }

        public Criteria andTenSignBetween(String value1, String value2) {
            addCriterion("ten_sign between", value1, value2, "tenSign");
            return this;
        }

        public Criteria andTenSignNotBetween(String value1, String value2) {
            addCriterion("ten_sign not between", value1, value2, "tenSign");
            return this;
        }

        /**
         * The operate_time methods take Date values, like ten_date, and have no Like variants.
         */
        public Criteria andOperateTimeIsNull() {
            addCriterion("operate_time is null");
            return this;
        }

        public Criteria andOperateTimeIsNotNull() {
            addCriterion("operate_time is not null");
            return this;
        }

        /**
         * The Date is stored by reference, so later changes to that object show up in this
         * condition.
         */
        public Criteria andOperateTimeEqualTo(Date value) {
            addCriterion("operate_time =", value, "operateTime");
            return this;
        }

        public Criteria andOperateTimeNotEqualTo(Date value) {
            addCriterion("operate_time <>", value, "operateTime");
            return this;
        }

        public Criteria andOperateTimeGreaterThan(Date value) {
            addCriterion("operate_time >", value, "operateTime");
            return this;
        }

        public Criteria andOperateTimeGreaterThanOrEqualTo(Date value) {
            addCriterion("operate_time >=", value, "operateTime");
            return this;
        }

        public Criteria andOperateTimeLessThan(Date value) {
            addCriterion("operate_time <", value, "operateTime");
            return this;
        }

        public Criteria andOperateTimeLessThanOrEqualTo(Date value) {
            addCriterion("operate_time <=", value, "operateTime");
            return this;
        }

        /**
         * The list must be non-null and non-empty, and its elements are not type checked.
         */
        public Criteria andOperateTimeIn(List values) {
            addCriterion("operate_time in", values, "operateTime");
            return this;
        }

        public Criteria andOperateTimeNotIn(List values) {
            addCriterion("operate_time not in", values, "operateTime");
            return this;
        }

        /**
         * Both Dates are required and are kept in argument order, the first at index 0.
         */
        public Criteria andOperateTimeBetween(Date value1, Date value2) {
            addCriterion("operate_time between", value1, value2, "operateTime");
            return this;
        }

        /**
         * Like every other and-prefixed method, this returns the same group, so a chain can end on
         * any of them.
         */
        public Criteria andOperateTimeNotBetween(Date value1, Date value2) {
            addCriterion("operate_time not between", value1, value2, "operateTime");
            return this;
        }
    }
}
