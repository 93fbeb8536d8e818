/*
 * Builds a query filter over express carriage record columns as plain data. An outer example
 * object holds an optional ordering clause and a list of Criteria groups, and each Criteria
 * collects condition text paired with its operand values. Callers start a group with
 * createCriteria, which attaches only the first group automatically, then chain column methods.
 * Each of those methods checks its arguments and appends one entry to one of four lists, chosen by
 * how many operands the condition takes. Further groups are added with or, and no query is run
 * here: the stored strings, maps and lists are exposed through getters for whatever code reads
 * them.
 */
package com.dorlalix.product.online.model;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExpressCarriageRecordExample {
    /**
     * Ordering text stored exactly as given and returned by getOrderByClause; it is null until
     * set, and clear leaves it untouched.
     */
    protected String orderByClause;
    /**
     * Raw list of Criteria groups in insertion order; the same group may appear twice, since or
     * does no duplicate or null check.
     */
    protected List oredCriteria;

    /**
     * Starts with an empty group list and no ordering, so getOredCriteria returns an empty list
     * until createCriteria or or is called.
     */
    public ExpressCarriageRecordExample() {
        oredCriteria = new ArrayList();
    }

    /**
     * Copies the ordering string and the reference to the other example's group list, not its
     * contents, so a group added or cleared through either object shows up in both.
     */
    protected ExpressCarriageRecordExample(ExpressCarriageRecordExample example) {
        orderByClause = example.orderByClause;
        oredCriteria = example.oredCriteria;
    }

    public String getOrderByClause() {
        return orderByClause;
    }

    /**
     * Accepts null, which puts the example back to having no ordering.
     */
    public void setOrderByClause(String orderByClause) {
        this.orderByClause = orderByClause;
    }

    /**
     * Returns the live list rather than a copy, so changes the caller makes to it alter this
     * example's groups directly.
     */
    public List getOredCriteria() {
        return oredCriteria;
    }

    /**
     * Appends the given group unconditionally; unlike createCriteria it does not look at whether
     * the list is empty, so it is the way to attach every group after the first, or a group
     * created earlier and left detached.
     */
    public void or(Criteria criteria) {
        oredCriteria.add(criteria);
    }

    /**
     * Always returns a new group but attaches it only when no group exists yet. Example: on a
     * fresh example the first call adds group A and returns it; a second call returns group B,
     * which stays outside the list until it is passed to or.
     */
    public Criteria createCriteria() {
        Criteria criteria = createCriteriaInternal();
        if (oredCriteria.size() == 0) {
            oredCriteria.add(criteria);
        }
        return criteria;
    }

    /**
     * Single place where groups are constructed; createCriteria goes through it, so a subclass can
     * override it to supply its own Criteria.
     */
    protected Criteria createCriteriaInternal() {
        Criteria criteria = new Criteria();
        return criteria;
    }

    /**
     * Removes every group but keeps orderByClause, so the example can be refilled with new
     * conditions under the same ordering. An example built with the copy constructor shares this
     * list and is emptied as well.
     */
    public void clear() {
        oredCriteria.clear();
    }

    /**
     * One group of conditions. Entries are sorted into four lists by operand shape, so the
     * relative order of entries in different lists is not recorded; only the order within each
     * list is kept.
     */
    public static class Criteria {
        /**
         * Bare condition strings with no operand, such as the is null and is not null checks.
         */
        protected List criteriaWithoutValue;
        /**
         * Maps with a condition key and a value key, one per single-operand comparison or like
         * test.
         */
        protected List criteriaWithSingleValue;
        /**
         * Maps with a condition key and a values key holding the caller's own list, for in and not
         * in.
         */
        protected List criteriaWithListValue;
        /**
         * Maps with a condition key and a values key holding a new two-element list with value1
         * first, for between and not between.
         */
        protected List criteriaWithBetweenValue;

        /**
         * Protected, so groups come from the enclosing example's createCriteria or from code in
         * this package or a subclass; all four lists start empty.
         */
        protected Criteria() {
            criteriaWithoutValue = new ArrayList();
            criteriaWithSingleValue = new ArrayList();
            criteriaWithListValue = new ArrayList();
            criteriaWithBetweenValue = new ArrayList();
        }

        /**
         * True once any of the four lists has an entry; a group returned by createCriteria but
         * never given a condition reports false.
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
         * Records a condition that needs no operand. A null condition is rejected with a
         * RuntimeException before anything is stored, so a failed call leaves the group unchanged.
         */
        protected void addCriterion(String condition) {
            if (condition == null) {
                throw new RuntimeException("Value for condition cannot be null");
            }
            criteriaWithoutValue.add(condition);
        }

        /**
         * Stores one comparison as a fresh map. The property name is used only in the error
         * message: andStartMoneyEqualTo(null) throws with the text Value for startMoney cannot be
         * null, so null tests must go through the IsNull methods instead.
         */
        protected void addCriterion(String condition, Object value, String property) {
            if (value == null) {
                throw new RuntimeException("Value for " + property + " cannot be null");
            }
            // Raw HashMap keyed by the literal strings condition and value; the single-value list
            // holds only maps of this shape.
            Map map = new HashMap();
            map.put("condition", condition);
            map.put("value", value);
            criteriaWithSingleValue.add(map);
        }

        protected void addCriterion(String condition, List<?> values, String property) {
            // Both null and empty lists are refused before anything is stored; for example
            // andExpressItemIdIn(new ArrayList()) throws with a message naming expressItemId.
            if (values == null || values.size() == 0) {
                throw new RuntimeException("Value list for " + property + " cannot be null or empty");
            }
            // The caller's list object itself is stored, not a copy, so changing that list after
            // this call also changes the stored operands.
            Map map = new HashMap();
            map.put("condition", condition);
            map.put("values", values);
            criteriaWithListValue.add(map);
        }

        /**
         * Both bounds must be non-null; if either is null a RuntimeException naming the property
         * is thrown and nothing is stored. The bounds are not compared with each other, so they
         * are kept in the order given.
         */
        protected void addCriterion(String condition, Object value1, Object value2, String property) {
            if (value1 == null || value2 == null) {
                throw new RuntimeException("Between values for " + property + " cannot be null");
            }
            // Packs the two bounds into a new list, value1 at index 0 and value2 at index 1; for
            // andStartWeightBetween with 1.0 and 5.0 the map holds condition start_weight between
            // and values [1.0, 5.0].
            List list = new ArrayList();
            list.add(value1);
            list.add(value2);
            Map map = new HashMap();
            map.put("condition", condition);
            map.put("values", list);
            criteriaWithBetweenValue.add(map);
        }

        /**
         * Column methods from here on share one pattern. Each puts its column and operator in the
         * condition text, passes the camel-case property name for error messages, picks the
         * addCriterion overload by operand count and returns this, so calls chain on the same
         * group.
         */
        public Criteria andExpressCarriageRecordIdIsNull() {
            addCriterion("express_carriage_record_id is null");
            return this;
        }

        public Criteria andExpressCarriageRecordIdIsNotNull() {
            addCriterion("express_carriage_record_id is not null");
            return this;
        }

        /**
         * Integer key comparisons go to the single-value list; a null value throws instead of
         * being stored.
         */
        public Criteria andExpressCarriageRecordIdEqualTo(Integer value) {
            addCriterion("express_carriage_record_id =", value, "expressCarriageRecordId");
            return this;
        }

        public Criteria andExpressCarriageRecordIdNotEqualTo(Integer value) {
            addCriterion("express_carriage_record_id <>", value, "expressCarriageRecordId");
            return this;
        }

        public Criteria andExpressCarriageRecordIdGreaterThan(Integer value) {
            addCriterion("express_carriage_record_id >", value, "expressCarriageRecordId");
            return this;
        }

        public Criteria andExpressCarriageRecordIdGreaterThanOrEqualTo(Integer value) {
            addCriterion("express_carriage_record_id >=", value, "expressCarriageRecordId");
            return this;
        }

        public Criteria andExpressCarriageRecordIdLessThan(Integer value) {
            addCriterion("express_carriage_record_id <", value, "expressCarriageRecordId");
            return this;
        }

        public Criteria andExpressCarriageRecordIdLessThanOrEqualTo(Integer value) {
            addCriterion("express_carriage_record_id <=", value, "expressCarriageRecordId");
            return this;
        }

        /**
         * The given list is kept by reference; a null or empty list throws.
         */
        public Criteria andExpressCarriageRecordIdIn(List<Integer> values) {
            addCriterion("express_carriage_record_id in", values, "expressCarriageRecordId");
            return this;
        }

        public Criteria andExpressCarriageRecordIdNotIn(List<Integer> values) {
            addCriterion("express_carriage_record_id not in", values, "expressCarriageRecordId");
            return this;
        }

        /**
         * Both ends must be non-null; for bounds 10 and 20 the stored values list is [10, 20].
         */
        public Criteria andExpressCarriageRecordIdBetween(Integer value1, Integer value2) {
            addCriterion("express_carriage_record_id between", value1, value2, "expressCarriageRecordId");
            return this;
        }

        /**
         * Stored exactly like Between; only the condition text differs, so that string alone tells
         * the two apart.
         */
        public Criteria andExpressCarriageRecordIdNotBetween(Integer value1, Integer value2) {
            addCriterion("express_carriage_record_id not between", value1, value2, "expressCarriageRecordId");
            return this;
        }

        /**
         * Same set of operators as the record id methods, applied to express_item_id with Integer
         * operands.
         */
        public Criteria andExpressItemIdIsNull() {
            addCriterion("express_item_id is null");
            return this;
        }

        public Criteria andExpressItemIdIsNotNull() {
            addCriterion("express_item_id is not null");
            return this;
        }

        public Criteria andExpressItemIdEqualTo(Integer value) {
            addCriterion("express_item_id =", value, "expressItemId");
            return this;
        }

        public Criteria andExpressItemIdNotEqualTo(Integer value) {
            addCriterion("express_item_id <>", value, "expressItemId");
            return this;
        }

        public Criteria andExpressItemIdGreaterThan(Integer value) {
            addCriterion("express_item_id >", value, "expressItemId");
            return this;
        }

        public Criteria andExpressItemIdGreaterThanOrEqualTo(Integer value) {
            addCriterion("express_item_id >=", value, "expressItemId");
            return this;
        }

        public Criteria andExpressItemIdLessThan(Integer value) {
            addCriterion("express_item_id <", value, "expressItemId");
            return this;
        }

        public Criteria andExpressItemIdLessThanOrEqualTo(Integer value) {
            addCriterion("express_item_id <=", value, "expressItemId");
            return this;
        }

        public Criteria andExpressItemIdIn(List<Integer> values) {
            addCriterion("express_item_id in", values, "expressItemId");
            return this;
        }

        public Criteria andExpressItemIdNotIn(List<Integer> values) {
            addCriterion("express_item_id not in", values, "expressItemId");
            return this;
        }

        public Criteria andExpressItemIdBetween(Integer value1, Integer value2) {
            addCriterion("express_item_id between", value1, value2, "expressItemId");
            return this;
        }

        public Criteria andExpressItemIdNotBetween(Integer value1, Integer value2) {
            addCriterion("express_item_id not between", value1, value2, "expressItemId");
            return this;
        }

        /**
         * String column: besides the comparison operators it offers like and not like, and every
         * operand is a String.
         */
        public Criteria andDestineProvinceCodeIsNull() {
            addCriterion("destine_province_code is null");
            return this;
        }

        public Criteria andDestineProvinceCodeIsNotNull() {
            addCriterion("destine_province_code is not null");
            return this;
        }

        public Criteria andDestineProvinceCodeEqualTo(String value) {
            addCriterion("destine_province_code =", value, "destineProvinceCode");
            return this;
        }

        public Criteria andDestineProvinceCodeNotEqualTo(String value) {
            addCriterion("destine_province_code <>", value, "destineProvinceCode");
            return this;
        }

        public Criteria andDestineProvinceCodeGreaterThan(String value) {
            addCriterion("destine_province_code >", value, "destineProvinceCode");
            return this;
        }

        public Criteria andDestineProvinceCodeGreaterThanOrEqualTo(String value) {
            addCriterion("destine_province_code >=", value, "destineProvinceCode");
            return this;
        }

        public Criteria andDestineProvinceCodeLessThan(String value) {
            addCriterion("destine_province_code <", value, "destineProvinceCode");
            return this;
        }

        public Criteria andDestineProvinceCodeLessThanOrEqualTo(String value) {
            addCriterion("destine_province_code <=", value, "destineProvinceCode");
            return this;
        }

        /**
         * The value is stored unchanged, so any wildcard characters must already be in it;
         * andDestineProvinceCodeLike("11") holds the plain string 11 with nothing added.
         */
        public Criteria andDestineProvinceCodeLike(String value) {
            addCriterion("destine_province_code like", value, "destineProvinceCode");
            return this;
        }

        public Criteria andDestineProvinceCodeNotLike(String value) {
            addCriterion("destine_province_code not like", value, "destineProvinceCode");
            return this;
        }

        public Criteria andDestineProvinceCodeIn(List<String> values) {
            addCriterion("destine_province_code in", values, "destineProvinceCode");
            return this;
        }

        public Criteria andDestineProvinceCodeNotIn(List<String> values) {
            addCriterion("destine_province_code not in", values, "destineProvinceCode");
            return this;
        }

        /**
         * Both bounds are Strings, stored in the order given in a new two-element list.
         */
        public Criteria andDestineProvinceCodeBetween(String value1, String value2) {
            addCriterion("destine_province_code between", value1, value2, "destineProvinceCode");
            return this;
        }

        public Criteria andDestineProvinceCodeNotBetween(String value1, String value2) {
            addCriterion("destine_province_code not between", value1, value2, "destineProvinceCode");
            return this;
        }

        /**
         * The next four columns, start_weight, start_money, continue_weight and continue_money,
         * take BigDecimal operands and have no like methods.
         */
        public Criteria andStartWeightIsNull() {
            addCriterion("start_weight is null");
            return this;
        }

        public Criteria andStartWeightIsNotNull() {
            addCriterion("start_weight is not null");
            return this;
        }

        /**
         * The BigDecimal passed in is stored as that same object; a null one throws naming
         * startWeight.
         */
        public Criteria andStartWeightEqualTo(BigDecimal value) {
            addCriterion("start_weight =", value, "startWeight");
            return this;
        }

        public Criteria andStartWeightNotEqualTo(BigDecimal value) {
            addCriterion("start_weight <>", value, "startWeight");
            return this;
        }

        public Criteria andStartWeightGreaterThan(BigDecimal value) {
            addCriterion("start_weight >", value, "startWeight");
            return this;
        }

        public Criteria andStartWeightGreaterThanOrEqualTo(BigDecimal value) {
            addCriterion("start_weight >=", value, "startWeight");
            return this;
        }

        public Criteria andStartWeightLessThan(BigDecimal value) {
            addCriterion("start_weight <", value, "startWeight");
            return this;
        }

        public Criteria andStartWeightLessThanOrEqualTo(BigDecimal value) {
            addCriterion("start_weight <=", value, "startWeight");
            return this;
        }

        /**
         * The list is checked only for being null or empty, then kept by reference.
         */
        public Criteria andStartWeightIn(List<BigDecimal> values) {
            addCriterion("start_weight in", values, "startWeight");
            return this;
        }

        public Criteria andStartWeightNotIn(List<BigDecimal> values) {
            addCriterion("start_weight not in", values, "startWeight");
            return this;
        }

        public Criteria andStartWeightBetween(BigDecimal value1, BigDecimal value2) {
            addCriterion("start_weight between", value1, value2, "startWeight");
            return this;
        }

        public Criteria andStartWeightNotBetween(BigDecimal value1, BigDecimal value2) {
            addCriterion("start_weight not between", value1, value2, "startWeight");
            return this;
        }

        /**
         * Same operator set as start_weight; error messages name startMoney.
         */
        public Criteria andStartMoneyIsNull() {
            addCriterion("start_money is null");
            return this;
        }

        public Criteria andStartMoneyIsNotNull() {
            addCriterion("start_money is not null");
            return this;
        }

        public Criteria andStartMoneyEqualTo(BigDecimal value) {
            addCriterion("start_money =", value, "startMoney");
            return this;
        }

        public Criteria andStartMoneyNotEqualTo(BigDecimal value) {
            addCriterion("start_money <>", value, "startMoney");
            return this;
        }

        public Criteria andStartMoneyGreaterThan(BigDecimal value) {
            addCriterion("start_money >", value, "startMoney");
            return this;
        }

        public Criteria andStartMoneyGreaterThanOrEqualTo(BigDecimal value) {
            addCriterion("start_money >=", value, "startMoney");
            return this;
        }

        public Criteria andStartMoneyLessThan(BigDecimal value) {
            addCriterion("start_money <", value, "startMoney");
            return this;
        }

        public Criteria andStartMoneyLessThanOrEqualTo(BigDecimal value) {
            addCriterion("start_money <=", value, "startMoney");
            return this;
        }

        public Criteria andStartMoneyIn(List<BigDecimal> values) {
            addCriterion("start_money in", values, "startMoney");
            return this;
        }

        public Criteria andStartMoneyNotIn(List<BigDecimal> values) {
            addCriterion("start_money not in", values, "startMoney");
            return this;
        }

        public Criteria andStartMoneyBetween(BigDecimal value1, BigDecimal value2) {
            addCriterion("start_money between", value1, value2, "startMoney");
            return this;
        }

        public Criteria andStartMoneyNotBetween(BigDecimal value1, BigDecimal value2) {
            addCriterion("start_money not between", value1, value2, "startMoney");
            return this;
        }

        /**
         * continue_weight methods mirror start_weight and name continueWeight in their errors.
         */
        public Criteria andContinueWeightIsNull() {
            addCriterion("continue_weight is null");
            return this;
        }

        public Criteria andContinueWeightIsNotNull() {
            addCriterion("continue_weight is not null");
            return this;
        }

        public Criteria andContinueWeightEqualTo(BigDecimal value) {
            addCriterion("continue_weight =", value, "continueWeight");
            return this;
        }

        public Criteria andContinueWeightNotEqualTo(BigDecimal value) {
            addCriterion("continue_weight <>", value, "continueWeight");
            return this;
        }

        public Criteria andContinueWeightGreaterThan(BigDecimal value) {
            addCriterion("continue_weight >", value, "continueWeight");
            return this;
        }

        public Criteria andContinueWeightGreaterThanOrEqualTo(BigDecimal value) {
            addCriterion("continue_weight >=", value, "continueWeight");
            return this;
        }

        public Criteria andContinueWeightLessThan(BigDecimal value) {
            addCriterion("continue_weight <", value, "continueWeight");
            return this;
        }

        public Criteria andContinueWeightLessThanOrEqualTo(BigDecimal value) {
            addCriterion("continue_weight <=", value, "continueWeight");
            return this;
        }

        public Criteria andContinueWeightIn(List<BigDecimal> values) {
            addCriterion("continue_weight in", values, "continueWeight");
            return this;
        }

        public Criteria andContinueWeightNotIn(List<BigDecimal> values) {
            addCriterion("continue_weight not in", values, "continueWeight");
            return this;
        }

        public Criteria andContinueWeightBetween(BigDecimal value1, BigDecimal value2) {
            addCriterion("continue_weight between", value1, value2, "continueWeight");
            return this;
        }

        public Criteria andContinueWeightNotBetween(BigDecimal value1, BigDecimal value2) {
            addCriterion("continue_weight not between", value1, value2, "continueWeight");
            return this;
        }

        /**
         * continue_money methods mirror start_money and name continueMoney in their errors.
         */
        public Criteria andContinueMoneyIsNull() {
            addCriterion("continue_money is null");
            return this;
        }

        public Criteria andContinueMoneyIsNotNull() {
            addCriterion("continue_money is not null");
            return this;
        }

        public Criteria andContinueMoneyEqualTo(BigDecimal value) {
            addCriterion("continue_money =", value, "continueMoney");
            return this;
        }

        public Criteria andContinueMoneyNotEqualTo(BigDecimal value) {
            addCriterion("continue_money <>", value, "continueMoney");
            return this;
        }

        public Criteria andContinueMoneyGreaterThan(BigDecimal value) {
            addCriterion("continue_money >", value, "continueMoney");
            return this;
        }

        public Criteria andContinueMoneyGreaterThanOrEqualTo(BigDecimal value) {
            addCriterion("continue_money >=", value, "continueMoney");
            return this;
        }

        public Criteria andContinueMoneyLessThan(BigDecimal value) {
            addCriterion("continue_money <", value, "continueMoney");
            return this;
        }

        public Criteria andContinueMoneyLessThanOrEqualTo(BigDecimal value) {
            addCriterion("continue_money <=", value, "continueMoney");
            return this;
        }

        public Criteria andContinueMoneyIn(List<BigDecimal> values) {
            addCriterion("continue_money in", values, "continueMoney");
            return this;
        }

        public Criteria andContinueMoneyNotIn(List<BigDecimal> values) {
            addCriterion("continue_money not in", values, "continueMoney");
            return this;
        }

        public Criteria andContinueMoneyBetween(BigDecimal value1, BigDecimal value2) {
            addCriterion("continue_money between", value1, value2, "continueMoney");
            return this;
        }

        public Criteria andContinueMoneyNotBetween(BigDecimal value1, BigDecimal value2) {
            addCriterion("continue_money not between", value1, value2, "continueMoney");
            return this;
        }

        /**
         * express_remark is a String column with the full operator set, including like and not
         * like.
         */
        public Criteria andExpressRemarkIsNull() {
            addCriterion("express_remark is null");
            return this;
        }

        public Criteria andExpressRemarkIsNotNull() {
            addCriterion("express_remark is not null");
            return this;
        }

        public Criteria andExpressRemarkEqualTo(String value) {
            addCriterion("express_remark =", value, "expressRemark");
            return this;
        }

        public Criteria andExpressRemarkNotEqualTo(String value) {
            addCriterion("express_remark <>", value, "expressRemark");
            return this;
        }

        public Criteria andExpressRemarkGreaterThan(String value) {
            addCriterion("express_remark >", value, "expressRemark");
            return this;
        }

        public Criteria andExpressRemarkGreaterThanOrEqualTo(String value) {
            addCriterion("express_remark >=", value, "expressRemark");
            return this;
        }

        public Criteria andExpressRemarkLessThan(String value) {
            addCriterion("express_remark <", value, "expressRemark");
            return this;
        }

        public Criteria andExpressRemarkLessThanOrEqualTo(String value) {
            addCriterion("express_remark <=", value, "expressRemark");
            return this;
        }

        /**
         * The value goes in as given; a null one throws naming expressRemark, so
         * andExpressRemarkIsNull is the way to test for a missing remark.
         */
        public Criteria andExpressRemarkLike(String value) {
            addCriterion("express_remark like", value, "expressRemark");
            return this;
        }

        public Criteria andExpressRemarkNotLike(String value) {
            addCriterion("express_remark not like", value, "expressRemark");
            return this;
        }

        public Criteria andExpressRemarkIn(List<String> values) {
            addCriterion("express_remark in", values, "expressRemark");
            return this;
        }

        public Criteria andExpressRemarkNotIn(List<String> values) {
            addCriterion("express_remark not in", values, "expressRemark");
            return this;
        }

        public Criteria andExpressRemarkBetween(String value1, String value2) {
            addCriterion("express_remark between", value1, value2, "expressRemark");
            return this;
        }

        public Criteria andExpressRemarkNotBetween(String value1, String value2) {
            addCriterion("express_remark not between", value1, value2, "expressRemark");
            return this;
        }

        /**
         * superior_username methods follow the same String pattern; each null check reports
         * superiorUsername.
         */
        public Criteria andSuperiorUsernameIsNull() {
            addCriterion("superior_username is null");
            return this;
        }

        public Criteria andSuperiorUsernameIsNotNull() {
            addCriterion("superior_username is not null");
            return this;
        }

        public Criteria andSuperiorUsernameEqualTo(String value) {
            addCriterion("superior_username =", value, "superiorUsername");
            return this;
        }

        public Criteria andSuperiorUsernameNotEqualTo(String value) {
            addCriterion("superior_username <>", value, "superiorUsername");
            return this;
        }

        public Criteria andSuperiorUsernameGreaterThan(String value) {
            addCriterion("superior_username >", value, "superiorUsername");
            return this;
        }

        public Criteria andSuperiorUsernameGreaterThanOrEqualTo(String value) {
            addCriterion("superior_username >=", value, "superiorUsername");
            return this;
        }

        public Criteria andSuperiorUsernameLessThan(String value) {
            addCriterion("superior_username <", value, "superiorUsername");
            return this;
        }

        public Criteria andSuperiorUsernameLessThanOrEqualTo(String value) {
            addCriterion("superior_username <=", value, "superiorUsername");
            return this;
        }

        /**
         * Like test that stores the caller's pattern without adding anything to it.
         */
        public Criteria andSuperiorUsernameLike(String value) {
            addCriterion("superior_username like", value, "superiorUsername");
            return this;
        }

        public Criteria andSuperiorUsernameNotLike(String value) {
            addCriterion("superior_username not like", value, "superiorUsername");
            return this;
        }

        public Criteria andSuperiorUsernameIn(List<String> values) {
            addCriterion("superior_username in", values, "superiorUsername");
            return this;
        }

        public Criteria andSuperiorUsernameNotIn(List<String> values) {
            addCriterion("superior_username not in", values, "superiorUsername");
            return this;
        }

        /**
         * Keeps both String bounds in a new list with value1 first; a null bound throws naming
         * superiorUsername.
         */
        public Criteria andSuperiorUsernameBetween(String value1, String value2) {
            addCriterion("superior_username between", value1, value2, "superiorUsername");
            return this;
        }

        /**
         * Last column method; like every other one it adds a single entry and returns the same
         * Criteria.
         */
        public Criteria andSuperiorUsernameNotBetween(String value1, String value2) {
            addCriterion("superior_username not between", value1, value2, "superiorUsername");
            return this;
        }
    }
}
