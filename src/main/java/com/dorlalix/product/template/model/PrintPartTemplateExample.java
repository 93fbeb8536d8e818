/*
 * Collects filter conditions on the print part template columns, plus an optional order-by string,
 * and hands them back through getters to whatever reads them. A caller gets a Criteria from
 * createCriteria and chains and-prefixed methods on it. Each of those methods appends a
 * column-and-operator fragment, with any values, to one of four lists, chosen by how many values
 * the condition takes. Further Criteria groups are added with or. All groups sit in the
 * oredCriteria list, which clear empties. No query text is assembled here; the value-taking
 * methods only reject null or empty input by throwing a RuntimeException.
 */
package com.dorlalix.product.template.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrintPartTemplateExample {
    /**
     * Null until set and stored exactly as given, with no checking; clear does not reset it.
     */
    protected String orderByClause;

    /**
     * Raw list of Criteria groups in the order they were added; the public constructor starts it
     * empty, and createCriteria adds to it only while it is still empty.
     */
    protected List oredCriteria;

    public PrintPartTemplateExample() {
        oredCriteria = new ArrayList();
    }

    /**
     * Copies references only, so the new example shares the same oredCriteria list object: an or
     * or clear through either example changes what both see.
     */
    protected PrintPartTemplateExample(PrintPartTemplateExample example) {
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
     * Returns the live list rather than a copy, so a caller that adds or removes entries changes
     * this example directly.
     */
    public List getOredCriteria() {
        return oredCriteria;
    }

    /**
     * Appends the given group with no null or duplicate check; passing the same Criteria twice
     * leaves it in the list twice.
     */
    public void or(Criteria criteria) {
        oredCriteria.add(criteria);
    }

    /**
     * Only a call made while the list is empty attaches its Criteria. For example, the first call
     * returns C1 and adds it; a second call returns a new C2 that is not in the list, so
     * conditions put on C2 are not seen unless C2 is passed to or. After clear, the next call
     * attaches again.
     */
    public Criteria createCriteria() {
        Criteria criteria = createCriteriaInternal();
        if (oredCriteria.size() == 0) {
            oredCriteria.add(criteria);
        }
        return criteria;
    }

    /**
     * createCriteria gets every new Criteria from here, so a subclass can override this to supply
     * its own Criteria subtype.
     */
    protected Criteria createCriteriaInternal() {
        Criteria criteria = new Criteria();
        return criteria;
    }

    /**
     * Drops every group but leaves orderByClause as it was.
     */
    public void clear() {
        oredCriteria.clear();
    }

    /**
     * One group of conditions; each and-method appends one entry and returns this, so calls chain.
     * Entries are split across four lists by value shape: none, one, a list, or a pair.
     */
    public static class Criteria {
        /**
         * Plain condition strings such as "sort_index is null", with no values attached.
         */
        protected List criteriaWithoutValue;

        /**
         * Maps with the keys "condition" and "value", one map per condition.
         */
        protected List criteriaWithSingleValue;

        /**
         * Maps with the keys "condition" and "values", where "values" is the caller's own
         * non-empty list.
         */
        protected List criteriaWithListValue;

        /**
         * Maps with the keys "condition" and "values", where "values" is a new two-element list
         * [value1, value2].
         */
        protected List criteriaWithBetweenValue;

        /**
         * Starts all four lists empty, so isValid returns false until some condition is added.
         */
        protected Criteria() {
            super();
            criteriaWithoutValue = new ArrayList();
            criteriaWithSingleValue = new ArrayList();
            criteriaWithListValue = new ArrayList();
            criteriaWithBetweenValue = new ArrayList();
        }

        /**
         * True as soon as any of the four lists holds an entry. A fresh Criteria gives false;
         * after andSortIndexIsNull() alone, criteriaWithoutValue has size 1, so the result is
         * true.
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
         * Every caller in this class passes a constant string, so the null check only matters for
         * subclasses calling it directly.
         */
        protected void addCriterion(String condition) {
            if (condition == null) {
                throw new RuntimeException("Value for condition cannot be null");
            }
            criteriaWithoutValue.add(condition);
        }

        /**
         * Only value is null-checked; property is used solely in the error message. For example,
         * andSortIndexEqualTo(3) stores {condition="sort_index =", value=3}, while
         * andSortIndexEqualTo(null) throws "Value for sortIndex cannot be null".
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
         * Java picks this overload over the Object one whenever the argument's static type is
         * List, which is how the In and NotIn methods land here. A null or empty list throws. The
         * caller's list itself is stored, so changing it later changes the recorded condition.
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
         * For example, andSortIndexBetween(1, 5) stores {condition="sort_index between",
         * values=[1, 5]}. The order is kept as given and not compared, so (5, 1) is stored as [5,
         * 1]. Either value being null throws.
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
         * The print_part_template_id methods show the pattern every column below follows: IsNull
         * and IsNotNull go to the no-value list, comparisons go to the single-value list, In and
         * NotIn go to the list-value list, and Between and NotBetween go to the pair list.
         */
        public Criteria andPrintPartTemplateIdIsNull() {
            addCriterion("print_part_template_id is null");
            return this;
        }

        public Criteria andPrintPartTemplateIdIsNotNull() {
            addCriterion("print_part_template_id is not null");
            return this;
        }

        public Criteria andPrintPartTemplateIdEqualTo(Integer value) {
            addCriterion("print_part_template_id =", value, "printPartTemplateId");
            return this;
        }

        public Criteria andPrintPartTemplateIdNotEqualTo(Integer value) {
            addCriterion("print_part_template_id <>", value, "printPartTemplateId");
            return this;
        }

        public Criteria andPrintPartTemplateIdGreaterThan(Integer value) {
            addCriterion("print_part_template_id >", value, "printPartTemplateId");
            return this;
        }

        public Criteria andPrintPartTemplateIdGreaterThanOrEqualTo(Integer value) {
            addCriterion("print_part_template_id >=", value, "printPartTemplateId");
            return this;
        }

        public Criteria andPrintPartTemplateIdLessThan(Integer value) {
            addCriterion("print_part_template_id <", value, "printPartTemplateId");
            return this;
        }

        public Criteria andPrintPartTemplateIdLessThanOrEqualTo(Integer value) {
            addCriterion("print_part_template_id <=", value, "printPartTemplateId");
            return this;
        }

        /**
         * The raw List accepts any element types; only a null or empty list is rejected.
         */
        public Criteria andPrintPartTemplateIdIn(List values) {
            addCriterion("print_part_template_id in", values, "printPartTemplateId");
            return this;
        }

        public Criteria andPrintPartTemplateIdNotIn(List values) {
            addCriterion("print_part_template_id not in", values, "printPartTemplateId");
            return this;
        }

        public Criteria andPrintPartTemplateIdBetween(Integer value1, Integer value2) {
            addCriterion("print_part_template_id between", value1, value2, "printPartTemplateId");
            return this;
        }

        public Criteria andPrintPartTemplateIdNotBetween(Integer value1, Integer value2) {
            addCriterion("print_part_template_id not between", value1, value2, "printPartTemplateId");
            return this;
        }

        /**
         * print_template_id conditions, with the same operators and Integer values as the group
         * above.
         */
        public Criteria andPrintTemplateIdIsNull() {
            addCriterion("print_template_id is null");
            return this;
        }

        public Criteria andPrintTemplateIdIsNotNull() {
            addCriterion("print_template_id is not null");
            return this;
        }

        public Criteria andPrintTemplateIdEqualTo(Integer value) {
            addCriterion("print_template_id =", value, "printTemplateId");
            return this;
        }

        public Criteria andPrintTemplateIdNotEqualTo(Integer value) {
            addCriterion("print_template_id <>", value, "printTemplateId");
            return this;
        }

        public Criteria andPrintTemplateIdGreaterThan(Integer value) {
            addCriterion("print_template_id >", value, "printTemplateId");
            return this;
        }

        public Criteria andPrintTemplateIdGreaterThanOrEqualTo(Integer value) {
            addCriterion("print_template_id >=", value, "printTemplateId");
            return this;
        }

        public Criteria andPrintTemplateIdLessThan(Integer value) {
            addCriterion("print_template_id <", value, "printTemplateId");
            return this;
        }

        public Criteria andPrintTemplateIdLessThanOrEqualTo(Integer value) {
            addCriterion("print_template_id <=", value, "printTemplateId");
            return this;
        }

        public Criteria andPrintTemplateIdIn(List values) {
            addCriterion("print_template_id in", values, "printTemplateId");
            return this;
        }

        public Criteria andPrintTemplateIdNotIn(List values) {
            addCriterion("print_template_id not in", values, "printTemplateId");
            return this;
        }

        public Criteria andPrintTemplateIdBetween(Integer value1, Integer value2) {
            addCriterion("print_template_id between", value1, value2, "printTemplateId");
            return this;
        }

        public Criteria andPrintTemplateIdNotBetween(Integer value1, Integer value2) {
            addCriterion("print_template_id not between", value1, value2, "printTemplateId");
            return this;
        }

        /**
         * reference_part_id conditions, with Integer values and the same operator set.
         */
        public Criteria andReferencePartIdIsNull() {
            addCriterion("reference_part_id is null");
            return this;
        }

        public Criteria andReferencePartIdIsNotNull() {
            addCriterion("reference_part_id is not null");
            return this;
        }

        public Criteria andReferencePartIdEqualTo(Integer value) {
            addCriterion("reference_part_id =", value, "referencePartId");
            return this;
        }

        public Criteria andReferencePartIdNotEqualTo(Integer value) {
            addCriterion("reference_part_id <>", value, "referencePartId");
            return this;
        }

        public Criteria andReferencePartIdGreaterThan(Integer value) {
            addCriterion("reference_part_id >", value, "referencePartId");
            return this;
        }

        public Criteria andReferencePartIdGreaterThanOrEqualTo(Integer value) {
            addCriterion("reference_part_id >=", value, "referencePartId");
            return this;
        }

        public Criteria andReferencePartIdLessThan(Integer value) {
            addCriterion("reference_part_id <", value, "referencePartId");
            return this;
        }

        public Criteria andReferencePartIdLessThanOrEqualTo(Integer value) {
            addCriterion("reference_part_id <=", value, "referencePartId");
            return this;
        }

        public Criteria andReferencePartIdIn(List values) {
            addCriterion("reference_part_id in", values, "referencePartId");
            return this;
        }

        public Criteria andReferencePartIdNotIn(List values) {
            addCriterion("reference_part_id not in", values, "referencePartId");
            return this;
        }

        public Criteria andReferencePartIdBetween(Integer value1, Integer value2) {
            addCriterion("reference_part_id between", value1, value2, "referencePartId");
            return this;
        }

        public Criteria andReferencePartIdNotBetween(Integer value1, Integer value2) {
            addCriterion("reference_part_id not between", value1, value2, "referencePartId");
            return this;
        }

        /**
         * reference_part_type takes String values, so greater and less comparisons here are on
         * text; this group also has Like and NotLike.
         */
        public Criteria andReferencePartTypeIsNull() {
            addCriterion("reference_part_type is null");
            return this;
        }

        public Criteria andReferencePartTypeIsNotNull() {
            addCriterion("reference_part_type is not null");
            return this;
        }

        public Criteria andReferencePartTypeEqualTo(String value) {
            addCriterion("reference_part_type =", value, "referencePartType");
            return this;
        }

        public Criteria andReferencePartTypeNotEqualTo(String value) {
            addCriterion("reference_part_type <>", value, "referencePartType");
            return this;
        }

        public Criteria andReferencePartTypeGreaterThan(String value) {
            addCriterion("reference_part_type >", value, "referencePartType");
            return this;
        }

        public Criteria andReferencePartTypeGreaterThanOrEqualTo(String value) {
            addCriterion("reference_part_type >=", value, "referencePartType");
            return this;
        }

        public Criteria andReferencePartTypeLessThan(String value) {
            addCriterion("reference_part_type <", value, "referencePartType");
            return this;
        }

        public Criteria andReferencePartTypeLessThanOrEqualTo(String value) {
            addCriterion("reference_part_type <=", value, "referencePartType");
            return this;
        }

        /**
         * The value is stored unchanged and no wildcard is added, so any pattern characters must
         * already be in value.
         */
        public Criteria andReferencePartTypeLike(String value) {
            addCriterion("reference_part_type like", value, "referencePartType");
            return this;
        }

        public Criteria andReferencePartTypeNotLike(String value) {
            addCriterion("reference_part_type not like", value, "referencePartType");
            return this;
        }

        public Criteria andReferencePartTypeIn(List values) {
            addCriterion("reference_part_type in", values, "referencePartType");
            return this;
        }

        public Criteria andReferencePartTypeNotIn(List values) {
            addCriterion("reference_part_type not in", values, "referencePartType");
            return this;
        }

        public Criteria andReferencePartTypeBetween(String value1, String value2) {
            addCriterion("reference_part_type between", value1, value2, "referencePartType");
            return this;
        }

        public Criteria andReferencePartTypeNotBetween(String value1, String value2) {
            addCriterion("reference_part_type not between", value1, value2, "referencePartType");
            return this;
        }

        /**
         * sort_index conditions, with Integer values; its null-value error messages name the
         * property "sortIndex".
         */
        public Criteria andSortIndexIsNull() {
            addCriterion("sort_index is null");
            return this;
        }

        public Criteria andSortIndexIsNotNull() {
            addCriterion("sort_index is not null");
            return this;
        }

        public Criteria andSortIndexEqualTo(Integer value) {
            addCriterion("sort_index =", value, "sortIndex");
            return this;
        }

        public Criteria andSortIndexNotEqualTo(Integer value) {
            addCriterion("sort_index <>", value, "sortIndex");
            return this;
        }

        public Criteria andSortIndexGreaterThan(Integer value) {
            addCriterion("sort_index >", value, "sortIndex");
            return this;
        }

        public Criteria andSortIndexGreaterThanOrEqualTo(Integer value) {
            addCriterion("sort_index >=", value, "sortIndex");
            return this;
        }

        public Criteria andSortIndexLessThan(Integer value) {
            addCriterion("sort_index <", value, "sortIndex");
            return this;
        }

        public Criteria andSortIndexLessThanOrEqualTo(Integer value) {
            addCriterion("sort_index <=", value, "sortIndex");
            return this;
        }

        public Criteria andSortIndexIn(List values) {
            addCriterion("sort_index in", values, "sortIndex");
            return this;
        }

        public Criteria andSortIndexNotIn(List values) {
            addCriterion("sort_index not in", values, "sortIndex");
            return this;
        }

        public Criteria andSortIndexBetween(Integer value1, Integer value2) {
            addCriterion("sort_index between", value1, value2, "sortIndex");
            return this;
        }

        public Criteria andSortIndexNotBetween(Integer value1, Integer value2) {
            addCriterion("sort_index not between", value1, value2, "sortIndex");
            return this;
        }

        /**
         * display_columns conditions, with Integer values and no Like variants.
         */
        public Criteria andDisplayColumnsIsNull() {
            addCriterion("display_columns is null");
            return this;
        }

        public Criteria andDisplayColumnsIsNotNull() {
            addCriterion("display_columns is not null");
            return this;
        }

        public Criteria andDisplayColumnsEqualTo(Integer value) {
            addCriterion("display_columns =", value, "displayColumns");
            return this;
        }

        public Criteria andDisplayColumnsNotEqualTo(Integer value) {
            addCriterion("display_columns <>", value, "displayColumns");
            return this;
        }

        public Criteria andDisplayColumnsGreaterThan(Integer value) {
            addCriterion("display_columns >", value, "displayColumns");
            return this;
        }

        public Criteria andDisplayColumnsGreaterThanOrEqualTo(Integer value) {
            addCriterion("display_columns >=", value, "displayColumns");
            return this;
        }

        public Criteria andDisplayColumnsLessThan(Integer value) {
            addCriterion("display_columns <", value, "displayColumns");
            return this;
        }

        public Criteria andDisplayColumnsLessThanOrEqualTo(Integer value) {
            addCriterion("display_columns <=", value, "displayColumns");
            return this;
        }

        public Criteria andDisplayColumnsIn(List values) {
            addCriterion("display_columns in", values, "displayColumns");
            return this;
        }

        public Criteria andDisplayColumnsNotIn(List values) {
            addCriterion("display_columns not in", values, "displayColumns");
            return this;
        }

        public Criteria andDisplayColumnsBetween(Integer value1, Integer value2) {
            addCriterion("display_columns between", value1, value2, "displayColumns");
            return this;
        }

        public Criteria andDisplayColumnsNotBetween(Integer value1, Integer value2) {
            addCriterion("display_columns not between", value1, value2, "displayColumns");
            return this;
        }

        /**
         * display_direction conditions take String values and include Like and NotLike, whose
         * value is stored as given, like the other Like methods.
         */
        public Criteria andDisplayDirectionIsNull() {
            addCriterion("display_direction is null");
            return this;
        }

        public Criteria andDisplayDirectionIsNotNull() {
            addCriterion("display_direction is not null");
            return this;
        }

        public Criteria andDisplayDirectionEqualTo(String value) {
            addCriterion("display_direction =", value, "displayDirection");
            return this;
        }

        public Criteria andDisplayDirectionNotEqualTo(String value) {
            addCriterion("display_direction <>", value, "displayDirection");
            return this;
        }

        public Criteria andDisplayDirectionGreaterThan(String value) {
            addCriterion("display_direction >", value, "displayDirection");
            return this;
        }

        public Criteria andDisplayDirectionGreaterThanOrEqualTo(String value) {
            addCriterion("display_direction >=", value, "displayDirection");
            return this;
        }

        public Criteria andDisplayDirectionLessThan(String value) {
            addCriterion("display_direction <", value, "displayDirection");
            return this;
        }

        public Criteria andDisplayDirectionLessThanOrEqualTo(String value) {
            addCriterion("display_direction <=", value, "displayDirection");
            return this;
        }

        public Criteria andDisplayDirectionLike(String value) {
            addCriterion("display_direction like", value, "displayDirection");
            return this;
        }

        public Criteria andDisplayDirectionNotLike(String value) {
            addCriterion("display_direction not like", value, "displayDirection");
            return this;
        }

        public Criteria andDisplayDirectionIn(List values) {
            addCriterion("display_direction in", values, "displayDirection");
            return this;
        }

        public Criteria andDisplayDirectionNotIn(List values) {
            addCriterion("display_direction not in", values, "displayDirection");
            return this;
        }

        public Criteria andDisplayDirectionBetween(String value1, String value2) {
            addCriterion("display_direction between", value1, value2, "displayDirection");
            return this;
        }

        public Criteria andDisplayDirectionNotBetween(String value1, String value2) {
            addCriterion("display_direction not between", value1, value2, "displayDirection");
            return this;
        }

        /**
         * superior_username conditions, with String values and the full operator set, including
         * Like.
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

        public Criteria andSuperiorUsernameLike(String value) {
            addCriterion("superior_username like", value, "superiorUsername");
            return this;
        }

        public Criteria andSuperiorUsernameNotLike(String value) {
            addCriterion("superior_username not like", value, "superiorUsername");
            return this;
        }

        public Criteria andSuperiorUsernameIn(List values) {
            addCriterion("superior_username in", values, "superiorUsername");
            return this;
        }

        public Criteria andSuperiorUsernameNotIn(List values) {
            addCriterion("superior_username not in", values, "superiorUsername");
            return this;
        }

        public Criteria andSuperiorUsernameBetween(String value1, String value2) {
            addCriterion("superior_username between", value1, value2, "superiorUsername");
            return this;
        }

        /**
         * Stored in the same pair list and shape as Between; only the condition text
         * "superior_username not between" differs.
         */
        public Criteria andSuperiorUsernameNotBetween(String value1, String value2) {
            addCriterion("superior_username not between", value1, value2, "superiorUsername");
            return this;
        }
    }
}
