/*
 * Builds a filter for detail rows as plain data rather than SQL text. Each and... method on
 * Criteria appends one condition fragment, with its value when it has one, to one of four lists
 * chosen by how many values it carries, and returns the same Criteria so calls can be chained. The
 * example holds the Criteria objects in oredCriteria along with an optional order-by string.
 * Nothing here renders a query, so whatever reads getOredCriteria and the four lists decides how
 * they combine. Only the first createCriteria call registers its Criteria automatically; any later
 * group must be passed to or.
 */
package com.dorlalix.product.template.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrintBodyTemplateDetailsExample {
    /**
     * Raw ORDER BY text, stored exactly as given with no checks; it stays null until
     * setOrderByClause is called.
     */
    protected String orderByClause;

    /**
     * Raw List of Criteria in insertion order. Only the first createCriteria call and or add to
     * it, and clear empties it.
     */
    protected List oredCriteria;

    public PrintBodyTemplateDetailsExample() {
        // Starts empty so that the first createCriteria call registers its Criteria.
        oredCriteria = new ArrayList();
    }

    /**
     * Shares the other example's oredCriteria list object instead of copying it, so a Criteria
     * added through either example shows up in both.
     */
    protected PrintBodyTemplateDetailsExample(PrintBodyTemplateDetailsExample example) {
        this.orderByClause = example.orderByClause;
        this.oredCriteria = example.oredCriteria;
    }

    public void setOrderByClause(String orderByClause) {
        this.orderByClause = orderByClause;
    }

    public String getOrderByClause() {
        return orderByClause;
    }

    /**
     * Returns the live list, not a copy, so any change the caller makes alters this example.
     */
    public List getOredCriteria() {
        return oredCriteria;
    }

    /**
     * Appends the given Criteria as a further group without checking for null or duplicates, so
     * passing the same Criteria twice lists it twice.
     */
    public void or(Criteria criteria) {
        oredCriteria.add(criteria);
    }

    /**
     * Builds a fresh Criteria but registers it only while the list is empty. Example: the first
     * call adds A and the size becomes 1. A second call returns B while the list is still [A], so
     * B has no effect until it is passed to or.
     */
    public Criteria createCriteria() {
        Criteria criteria = createCriteriaInternal();
        if (oredCriteria.size() == 0) {
            oredCriteria.add(criteria);
        }
        return criteria;
    }

    /**
     * Every Criteria is built here. Because the method is protected, a subclass can override it to
     * return its own Criteria subtype.
     */
    protected Criteria createCriteriaInternal() {
        Criteria criteria = new Criteria();
        return criteria;
    }

    /**
     * Removes all groups but leaves orderByClause unchanged.
     */
    public void clear() {
        oredCriteria.clear();
    }

    /**
     * One group of conditions. Each public and... method adds exactly one entry to one of the four
     * lists below and returns this, so calls chain.
     */
    public static class Criteria {
        /**
         * Bare condition strings that need no value, such as "propertity_name is null".
         */
        protected List criteriaWithoutValue;

        /**
         * One map per single-value comparison, with keys "condition" and "value".
         */
        protected List criteriaWithSingleValue;

        /**
         * Maps with keys "condition" and "values", where values is the caller's own non-empty
         * list, kept by reference.
         */
        protected List criteriaWithListValue;

        /**
         * Maps with keys "condition" and "values", where values is a new two-element list [first,
         * second]. These use the same key as the list conditions, so only the list a map sits in
         * tells the two kinds apart.
         */
        protected List criteriaWithBetweenValue;

        protected Criteria() {
            super();
            criteriaWithoutValue = new ArrayList();
            criteriaWithSingleValue = new ArrayList();
            criteriaWithListValue = new ArrayList();
            criteriaWithBetweenValue = new ArrayList();
        }

        /**
         * True when any of the four lists holds at least one entry, so a Criteria with no
         * conditions added reports false. Example: after only andIsPropInUseIsNull,
         * criteriaWithoutValue has size 1 and the result is true.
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
         * Rejects a null condition with a RuntimeException. The string is stored as is, with no
         * escaping.
         */
        protected void addCriterion(String condition) {
            if (condition == null) {
                throw new RuntimeException("Value for condition cannot be null");
            }
            criteriaWithoutValue.add(condition);
        }

        /**
         * Throws before adding anything when value is null, naming the property, e.g. "Value for
         * propertityName cannot be null". A null test goes through the IsNull methods instead. The
         * condition string itself is not null-checked here.
         */
        protected void addCriterion(String condition, Object value, String property) {
            if (value == null) {
                throw new RuntimeException("Value for " + property + " cannot be null");
            }
            Map map = new HashMap();
            map.put("condition", condition);
            map.put("value", value);
            criteriaWithSingleValue.add(map);
        }

        /**
         * Rejects both null and empty lists, so every in or not in entry carries at least one
         * value. The list's elements are not checked, and the list is stored by reference, so
         * later changes to it by the caller show through.
         */
        protected void addCriterion(String condition, List values, String property) {
            if (values == null || values.size() == 0) {
                throw new RuntimeException("Value list for " + property + " cannot be null or empty");
            }
            Map map = new HashMap();
            map.put("condition", condition);
            map.put("values", values);
            criteriaWithListValue.add(map);
        }

        /**
         * Both bounds must be non-null. They are stored in the order given, with no check that
         * value1 is at most value2. Example: andPrintBodyTemplateIdBetween(3, 9) stores the
         * condition "print_body_template_id between" with values [3, 9].
         */
        protected void addCriterion(String condition, Object value1, Object value2, String property) {
            if (value1 == null || value2 == null) {
                throw new RuntimeException("Between values for " + property + " cannot be null");
            }
            List list = new ArrayList();
            list.add(value1);
            list.add(value2);
            Map map = new HashMap();
            map.put("condition", condition);
            map.put("values", list);
            criteriaWithBetweenValue.add(map);
        }

        /**
         * Conditions on print_body_template_details_id. Each pairs the column fragment with the
         * property name printBodyTemplateDetailsId, which is used only in the null-check error
         * messages.
         */
        public Criteria andPrintBodyTemplateDetailsIdIsNull() {
            addCriterion("print_body_template_details_id is null");
            return this;
        }

        public Criteria andPrintBodyTemplateDetailsIdIsNotNull() {
            addCriterion("print_body_template_details_id is not null");
            return this;
        }

        /**
         * The Integer is boxed, so passing null throws a RuntimeException instead of producing an
         * "is null" test.
         */
        public Criteria andPrintBodyTemplateDetailsIdEqualTo(Integer value) {
            addCriterion("print_body_template_details_id =", value, "printBodyTemplateDetailsId");
            return this;
        }

        public Criteria andPrintBodyTemplateDetailsIdNotEqualTo(Integer value) {
            addCriterion("print_body_template_details_id <>", value, "printBodyTemplateDetailsId");
            return this;
        }

        public Criteria andPrintBodyTemplateDetailsIdGreaterThan(Integer value) {
            addCriterion("print_body_template_details_id >", value, "printBodyTemplateDetailsId");
            return this;
        }

        public Criteria andPrintBodyTemplateDetailsIdGreaterThanOrEqualTo(Integer value) {
            addCriterion("print_body_template_details_id >=", value, "printBodyTemplateDetailsId");
            return this;
        }

        public Criteria andPrintBodyTemplateDetailsIdLessThan(Integer value) {
            addCriterion("print_body_template_details_id <", value, "printBodyTemplateDetailsId");
            return this;
        }

        public Criteria andPrintBodyTemplateDetailsIdLessThanOrEqualTo(Integer value) {
            addCriterion("print_body_template_details_id <=", value, "printBodyTemplateDetailsId");
            return this;
        }

        /**
         * The parameter is a raw List, so the element types are not checked against Integer.
         */
        public Criteria andPrintBodyTemplateDetailsIdIn(List values) {
            addCriterion("print_body_template_details_id in", values, "printBodyTemplateDetailsId");
            return this;
        }

        public Criteria andPrintBodyTemplateDetailsIdNotIn(List values) {
            addCriterion("print_body_template_details_id not in", values, "printBodyTemplateDetailsId");
            return this;
        }

        /**
         * The bounds go into criteriaWithBetweenValue as a new two-element list, not into
         * criteriaWithListValue.
         */
        public Criteria andPrintBodyTemplateDetailsIdBetween(Integer value1, Integer value2) {
            addCriterion("print_body_template_details_id between", value1, value2, "printBodyTemplateDetailsId");
            return this;
        }

        public Criteria andPrintBodyTemplateDetailsIdNotBetween(Integer value1, Integer value2) {
            addCriterion("print_body_template_details_id not between", value1, value2, "printBodyTemplateDetailsId");
            return this;
        }

        /**
         * The same twelve forms for print_body_template_id: null tests, six comparisons, in, not
         * in, between and not between.
         */
        public Criteria andPrintBodyTemplateIdIsNull() {
            addCriterion("print_body_template_id is null");
            return this;
        }

        public Criteria andPrintBodyTemplateIdIsNotNull() {
            addCriterion("print_body_template_id is not null");
            return this;
        }

        public Criteria andPrintBodyTemplateIdEqualTo(Integer value) {
            addCriterion("print_body_template_id =", value, "printBodyTemplateId");
            return this;
        }

        public Criteria andPrintBodyTemplateIdNotEqualTo(Integer value) {
            addCriterion("print_body_template_id <>", value, "printBodyTemplateId");
            return this;
        }

        public Criteria andPrintBodyTemplateIdGreaterThan(Integer value) {
            addCriterion("print_body_template_id >", value, "printBodyTemplateId");
            return this;
        }

        public Criteria andPrintBodyTemplateIdGreaterThanOrEqualTo(Integer value) {
            addCriterion("print_body_template_id >=", value, "printBodyTemplateId");
            return this;
        }

        public Criteria andPrintBodyTemplateIdLessThan(Integer value) {
            addCriterion("print_body_template_id <", value, "printBodyTemplateId");
            return this;
        }

        public Criteria andPrintBodyTemplateIdLessThanOrEqualTo(Integer value) {
            addCriterion("print_body_template_id <=", value, "printBodyTemplateId");
            return this;
        }

        /**
         * Like every In method here, an empty list throws instead of matching nothing.
         */
        public Criteria andPrintBodyTemplateIdIn(List values) {
            addCriterion("print_body_template_id in", values, "printBodyTemplateId");
            return this;
        }

        public Criteria andPrintBodyTemplateIdNotIn(List values) {
            addCriterion("print_body_template_id not in", values, "printBodyTemplateId");
            return this;
        }

        public Criteria andPrintBodyTemplateIdBetween(Integer value1, Integer value2) {
            addCriterion("print_body_template_id between", value1, value2, "printBodyTemplateId");
            return this;
        }

        public Criteria andPrintBodyTemplateIdNotBetween(Integer value1, Integer value2) {
            addCriterion("print_body_template_id not between", value1, value2, "printBodyTemplateId");
            return this;
        }

        /**
         * String columns add Like and NotLike to the same set. The value is passed unchanged and
         * no wildcard is added here. Example: andPropertityLabelLike("Tot%") stores the condition
         * "propertity_label like" with the value "Tot%".
         */
        public Criteria andPropertityLabelIsNull() {
            addCriterion("propertity_label is null");
            return this;
        }

        public Criteria andPropertityLabelIsNotNull() {
            addCriterion("propertity_label is not null");
            return this;
        }

        public Criteria andPropertityLabelEqualTo(String value) {
            addCriterion("propertity_label =", value, "propertityLabel");
            return this;
        }

        public Criteria andPropertityLabelNotEqualTo(String value) {
            addCriterion("propertity_label <>", value, "propertityLabel");
            return this;
        }

        /**
         * String comparisons are stored like the numeric ones; how they order is left to whatever
         * evaluates the condition.
         */
        public Criteria andPropertityLabelGreaterThan(String value) {
            addCriterion("propertity_label >", value, "propertityLabel");
            return this;
        }

        public Criteria andPropertityLabelGreaterThanOrEqualTo(String value) {
            addCriterion("propertity_label >=", value, "propertityLabel");
            return this;
        }

        public Criteria andPropertityLabelLessThan(String value) {
            addCriterion("propertity_label <", value, "propertityLabel");
            return this;
        }

        public Criteria andPropertityLabelLessThanOrEqualTo(String value) {
            addCriterion("propertity_label <=", value, "propertityLabel");
            return this;
        }

        public Criteria andPropertityLabelLike(String value) {
            addCriterion("propertity_label like", value, "propertityLabel");
            return this;
        }

        public Criteria andPropertityLabelNotLike(String value) {
            addCriterion("propertity_label not like", value, "propertityLabel");
            return this;
        }

        public Criteria andPropertityLabelIn(List values) {
            addCriterion("propertity_label in", values, "propertityLabel");
            return this;
        }

        public Criteria andPropertityLabelNotIn(List values) {
            addCriterion("propertity_label not in", values, "propertityLabel");
            return this;
        }

        public Criteria andPropertityLabelBetween(String value1, String value2) {
            addCriterion("propertity_label between", value1, value2, "propertityLabel");
            return this;
        }

        public Criteria andPropertityLabelNotBetween(String value1, String value2) {
            addCriterion("propertity_label not between", value1, value2, "propertityLabel");
            return this;
        }

        /**
         * Conditions on propertity_name, the same fourteen forms as propertity_label.
         */
        public Criteria andPropertityNameIsNull() {
            addCriterion("propertity_name is null");
            return this;
        }

        public Criteria andPropertityNameIsNotNull() {
            addCriterion("propertity_name is not null");
            return this;
        }

        public Criteria andPropertityNameEqualTo(String value) {
            addCriterion("propertity_name =", value, "propertityName");
            return this;
        }

        public Criteria andPropertityNameNotEqualTo(String value) {
            addCriterion("propertity_name <>", value, "propertityName");
            return this;
        }

        public Criteria andPropertityNameGreaterThan(String value) {
            addCriterion("propertity_name >", value, "propertityName");
            return this;
        }

        public Criteria andPropertityNameGreaterThanOrEqualTo(String value) {
            addCriterion("propertity_name >=", value, "propertityName");
            return this;
        }

        public Criteria andPropertityNameLessThan(String value) {
            addCriterion("propertity_name <", value, "propertityName");
            return this;
        }

        public Criteria andPropertityNameLessThanOrEqualTo(String value) {
            addCriterion("propertity_name <=", value, "propertityName");
            return this;
        }

        /**
         * The caller supplies any pattern characters inside value.
         */
        public Criteria andPropertityNameLike(String value) {
            addCriterion("propertity_name like", value, "propertityName");
            return this;
        }

        public Criteria andPropertityNameNotLike(String value) {
            addCriterion("propertity_name not like", value, "propertityName");
            return this;
        }

        public Criteria andPropertityNameIn(List values) {
            addCriterion("propertity_name in", values, "propertityName");
            return this;
        }

        public Criteria andPropertityNameNotIn(List values) {
            addCriterion("propertity_name not in", values, "propertityName");
            return this;
        }

        public Criteria andPropertityNameBetween(String value1, String value2) {
            addCriterion("propertity_name between", value1, value2, "propertityName");
            return this;
        }

        public Criteria andPropertityNameNotBetween(String value1, String value2) {
            addCriterion("propertity_name not between", value1, value2, "propertityName");
            return this;
        }

        /**
         * Conditions on propertity_method, the same fourteen forms as the other string columns.
         */
        public Criteria andPropertityMethodIsNull() {
            addCriterion("propertity_method is null");
            return this;
        }

        public Criteria andPropertityMethodIsNotNull() {
            addCriterion("propertity_method is not null");
            return this;
        }

        public Criteria andPropertityMethodEqualTo(String value) {
            addCriterion("propertity_method =", value, "propertityMethod");
            return this;
        }

        public Criteria andPropertityMethodNotEqualTo(String value) {
            addCriterion("propertity_method <>", value, "propertityMethod");
            return this;
        }

        public Criteria andPropertityMethodGreaterThan(String value) {
            addCriterion("propertity_method >", value, "propertityMethod");
            return this;
        }

        public Criteria andPropertityMethodGreaterThanOrEqualTo(String value) {
            addCriterion("propertity_method >=", value, "propertityMethod");
            return this;
        }

        public Criteria andPropertityMethodLessThan(String value) {
            addCriterion("propertity_method <", value, "propertityMethod");
            return this;
        }

        public Criteria andPropertityMethodLessThanOrEqualTo(String value) {
            addCriterion("propertity_method <=", value, "propertityMethod");
            return this;
        }

        public Criteria andPropertityMethodLike(String value) {
            addCriterion("propertity_method like", value, "propertityMethod");
            return this;
        }

        public Criteria andPropertityMethodNotLike(String value) {
            addCriterion("propertity_method not like", value, "propertityMethod");
            return this;
        }

        /**
         * The list is kept by reference, so editing it after this call changes the stored
         * condition.
         */
        public Criteria andPropertityMethodIn(List values) {
            addCriterion("propertity_method in", values, "propertityMethod");
            return this;
        }

        public Criteria andPropertityMethodNotIn(List values) {
            addCriterion("propertity_method not in", values, "propertityMethod");
            return this;
        }

        public Criteria andPropertityMethodBetween(String value1, String value2) {
            addCriterion("propertity_method between", value1, value2, "propertityMethod");
            return this;
        }

        public Criteria andPropertityMethodNotBetween(String value1, String value2) {
            addCriterion("propertity_method not between", value1, value2, "propertityMethod");
            return this;
        }

        /**
         * Conditions on the Boolean column is_prop_in_use, using the same twelve forms as the
         * Integer columns and no Like.
         */
        public Criteria andIsPropInUseIsNull() {
            addCriterion("is_prop_in_use is null");
            return this;
        }

        public Criteria andIsPropInUseIsNotNull() {
            addCriterion("is_prop_in_use is not null");
            return this;
        }

        /**
         * A null Boolean throws, so "is null" must go through andIsPropInUseIsNull.
         */
        public Criteria andIsPropInUseEqualTo(Boolean value) {
            addCriterion("is_prop_in_use =", value, "isPropInUse");
            return this;
        }

        public Criteria andIsPropInUseNotEqualTo(Boolean value) {
            addCriterion("is_prop_in_use <>", value, "isPropInUse");
            return this;
        }

        public Criteria andIsPropInUseGreaterThan(Boolean value) {
            addCriterion("is_prop_in_use >", value, "isPropInUse");
            return this;
        }

        public Criteria andIsPropInUseGreaterThanOrEqualTo(Boolean value) {
            addCriterion("is_prop_in_use >=", value, "isPropInUse");
            return this;
        }

        public Criteria andIsPropInUseLessThan(Boolean value) {
            addCriterion("is_prop_in_use <", value, "isPropInUse");
            return this;
        }

        public Criteria andIsPropInUseLessThanOrEqualTo(Boolean value) {
            addCriterion("is_prop_in_use <=", value, "isPropInUse");
            return this;
        }

        public Criteria andIsPropInUseIn(List values) {
            addCriterion("is_prop_in_use in", values, "isPropInUse");
            return this;
        }

        public Criteria andIsPropInUseNotIn(List values) {
            addCriterion("is_prop_in_use not in", values, "isPropInUse");
            return this;
        }

        /**
         * As with every Between here, both bounds must be non-null, or a RuntimeException is
         * thrown before anything is added.
         */
        public Criteria andIsPropInUseBetween(Boolean value1, Boolean value2) {
            addCriterion("is_prop_in_use between", value1, value2, "isPropInUse");
            return this;
        }

        public Criteria andIsPropInUseNotBetween(Boolean value1, Boolean value2) {
            addCriterion("is_prop_in_use not between", value1, value2, "isPropInUse");
            return this;
        }
    }
}
