/*
 * Builds query filters for records with the columns common_filter_record_id, operation_sign,
 * fliter_reference_id and superior_username. An example holds an order-by string and a list of
 * Criteria groups. Each Criteria sorts its conditions into four lists by value shape: no value,
 * one value, a list of values, or a between pair. Each condition is a SQL fragment of column plus
 * operator, with its values kept apart under the keys "condition", "value" or "values". The and...
 * methods append one condition and return the same Criteria for chaining. createCriteria registers
 * only the first group by itself; later groups reach the list only through or. The example never
 * combines the lists itself; a consumer reads them through the getters.
 */
package com.dorlalix.component.system.common.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * CommonFilterRecordExample
 */
public class CommonFilterRecordExample {
    /**
     * 字段
     */
    protected String     orderByClause;
    /**
     * criterias
     */
    protected List       oredCriteria;

    /**
     * Constructor for CommonFilterRecordExample.
     */
    public CommonFilterRecordExample() {
        // Starts empty, so the first createCriteria call finds size zero and registers its
        // Criteria here.
        oredCriteria = new ArrayList();
    }

    /**
     * Constructor for CommonFilterRecordExample.
     * 
     * @param example
     *            CommonFilterRecordExample
     */
    protected CommonFilterRecordExample(CommonFilterRecordExample example) {
        // The copy takes the same list reference, not a new list, so criteria added through either
        // example show up in both.
        this.orderByClause = example.orderByClause;
        this.oredCriteria = example.oredCriteria;
    }

    /**
     * set the OrderBy Clause
     * 
     * @param orderByClause
     */
    public void setOrderByClause(String orderByClause) {
        // Stored verbatim with no check; whatever text is set here is what getOrderByClause hands
        // back.
        this.orderByClause = orderByClause;
    }

    /**
     * get the OrderByClause
     * 
     * @return String
     */
    public String getOrderByClause() {
        return orderByClause;
    }

    /**
     * get the OredCriteria
     * 
     * @return List
     */
    public List getOredCriteria() {
        // Returns the live list, so a caller that adds or removes entries changes this example
        // directly.
        return oredCriteria;
    }

    /**
     * add the Criteria
     * 
     * @param criteria
     */
    public void or(Criteria criteria) {
        // Appends without checking for duplicates, so passing the same Criteria twice stores it
        // twice, and a Criteria from createCriteria that was already auto-registered would also be
        // doubled.
        oredCriteria.add(criteria);
    }

    /**
     * create the Criteria
     * 
     * @return Criteria
     */
    public Criteria createCriteria() {
        // The new Criteria is built first and only added when no group exists yet. Example: the
        // first call leaves the list at size 1; a second call returns a fresh Criteria that stays
        // outside the list until it is passed to or.
        Criteria criteria = createCriteriaInternal();
        if (oredCriteria.size() == 0) {
            oredCriteria.add(criteria);
        }
        return criteria;
    }

    /**
     * create the Criteria Internal
     * 
     * @return Criteria
     */
    protected Criteria createCriteriaInternal() {
        // Protected hook used by createCriteria, so a subclass can override it to supply its own
        // Criteria.
        Criteria criteria = new Criteria();
        return criteria;
    }

    /**
     * clear
     */
    public void clear() {
        // Drops every group but leaves orderByClause as it was, so a reused example keeps its
        // ordering.
        oredCriteria.clear();
    }

    /**
     * Criteria
     */
    public static class Criteria {
        /**
         * Field
         */
        protected List criteriaWithoutValue;

        /**
         * Field
         */
        protected List criteriaWithSingleValue;

        /**
         * Field
         */
        protected List criteriaWithListValue;

        /**
         * Field
         */
        protected List criteriaWithBetweenValue;

        /**
         * Constructor for Criteria.
         */
        protected Criteria() {
            // One list per value shape, all empty at first. Because the constructor is protected,
            // code outside the package or a subclass gets a Criteria through createCriteria or
            // createCriteriaInternal.
            criteriaWithoutValue = new ArrayList();
            criteriaWithSingleValue = new ArrayList();
            criteriaWithListValue = new ArrayList();
            criteriaWithBetweenValue = new ArrayList();
        }

        /**
         * if valid
         * 
         * @return boolean
         */
        public boolean isValid() {
            // True as soon as any of the four lists holds a condition; a freshly created Criteria
            // with no and... calls returns false, which lets a consumer tell empty groups apart.
            return criteriaWithoutValue.size() > 0 || criteriaWithSingleValue.size() > 0 || criteriaWithListValue.size() > 0
                    || criteriaWithBetweenValue.size() > 0;
        }

        /**
         * get the CriteriaWithoutValue
         * 
         * @return List
         */
        public List getCriteriaWithoutValue() {
            // Live list of plain condition strings such as "operation_sign is null", with no value
            // attached.
            return criteriaWithoutValue;
        }

        /**
         * get the CriteriaWithSingleValue
         * 
         * @return List
         */
        public List getCriteriaWithSingleValue() {
            // Live list of maps, each holding "condition" and one "value".
            return criteriaWithSingleValue;
        }

        /**
         * get the CriteriaWithListValue
         * 
         * @return List
         */
        public List getCriteriaWithListValue() {
            // Live list of maps, each holding "condition" and a "values" List with at least one
            // element.
            return criteriaWithListValue;
        }

        /**
         * get the CriteriaWithBetweenValue
         * 
         * @return List
         */
        public List getCriteriaWithBetweenValue() {
            // Live list of maps, each holding "condition" and a two-element "values" list (lower
            // bound, then upper bound).
            return criteriaWithBetweenValue;
        }

        /**
         * addCriterion CriteriaWithoutValue
         * 
         * @param condition
         */
        protected void addCriterion(String condition) {
            // All public callers pass string literals, so this null check can only trip when a
            // subclass passes a null condition.
            if (condition == null) {
                throw new RuntimeException("Value for condition cannot be null");
            }
            criteriaWithoutValue.add(condition);
        }

        /**
         * addCriterion CriteriaWithSingleValue
         * 
         * @param condition
         * @param value
         * @param property
         */
        protected void addCriterion(String condition, Object value, String property) {
            // Only the value is checked; property appears only in the message. Example:
            // andOperationSignEqualTo(null) throws "Value for operationSign cannot be null", so a
            // null test must use the IsNull methods instead.
            if (value == null) {
                throw new RuntimeException("Value for " + property + " cannot be null");
            }
            // A new map per call means two conditions on the same column, e.g. greater-than 1 and
            // less-than 9, are kept as two separate entries.
            Map map = new HashMap();
            map.put("condition", condition);
            map.put("value", value);
            criteriaWithSingleValue.add(map);
        }

        /**
         * addCriterion CriteriaWithListValue
         * 
         * @param condition
         * @param values
         * @param property
         */
        protected void addCriterion(String condition, List values, String property) {
            // An empty list is rejected as well as null, e.g. andCommonFilterRecordIdIn(new
            // ArrayList()) throws. The list itself is stored, not copied, so later changes to it
            // alter this condition.
            if (values == null || values.size() == 0) {
                throw new RuntimeException("Value list for " + property + " cannot be null or empty");
            }
            Map map = new HashMap();
            map.put("condition", condition);
            map.put("values", values);
            criteriaWithListValue.add(map);
        }

        /**
         * addCriterion CriteriaWithBetweenValue
         * 
         * @param condition
         * @param value1
         * @param value2
         * @param property
         */
        protected void addCriterion(String condition, Object value1, Object value2, String property) {
            // Both bounds must be non-null, but their order is not checked: between 5 and 2 is
            // stored as [5, 2].
            if (value1 == null || value2 == null) {
                throw new RuntimeException("Between values for " + property + " cannot be null");
            }
            // Bounds go under the same "values" key that list conditions use, but into a different
            // list, so a consumer tells the two apart by which getter it reads.
            List list = new ArrayList();
            list.add(value1);
            list.add(value2);
            Map map = new HashMap();
            map.put("condition", condition);
            map.put("values", list);
            criteriaWithBetweenValue.add(map);
        }

        /**
         * andCommonFilterRecordIdIsNull
         * 
         * @return Criteria
         */
        public Criteria andCommonFilterRecordIdIsNull() {
            // Each IsNull or IsNotNull method adds a value-free condition to criteriaWithoutValue.
            addCriterion("common_filter_record_id is null");
            return this;
        }

        /**
         * andCommonFilterRecordIdIsNotNull
         * 
         * @return Criteria
         */
        public Criteria andCommonFilterRecordIdIsNotNull() {
            addCriterion("common_filter_record_id is not null");
            return this;
        }

        /**
         * andCommonFilterRecordIdEqualTo
         * 
         * @param value
         *            Integer
         * @return Criteria
         */
        public Criteria andCommonFilterRecordIdEqualTo(Integer value) {
            // Integer comparisons go to the single-value list. Example:
            // createCriteria().andCommonFilterRecordIdEqualTo(3).andOperationSignLike("a%") leaves
            // two maps in criteriaWithSingleValue on one Criteria.
            addCriterion("common_filter_record_id =", value, "commonFilterRecordId");
            return this;
        }

        /**
         * andCommonFilterRecordIdNotEqualTo
         * 
         * @param value
         *            Integer
         * @return Criteria
         */
        public Criteria andCommonFilterRecordIdNotEqualTo(Integer value) {
            addCriterion("common_filter_record_id <>", value, "commonFilterRecordId");
            return this;
        }

        /**
         * andCommonFilterRecordIdGreaterThan
         * 
         * @param value
         *            Integer
         * @return Criteria
         */
        public Criteria andCommonFilterRecordIdGreaterThan(Integer value) {
            addCriterion("common_filter_record_id >", value, "commonFilterRecordId");
            return this;
        }

        /**
         * andCommonFilterRecordIdGreaterThanOrEqualTo
         * 
         * @param value
         *            Integer
         * @return Criteria
         */
        public Criteria andCommonFilterRecordIdGreaterThanOrEqualTo(Integer value) {
            addCriterion("common_filter_record_id >=", value, "commonFilterRecordId");
            return this;
        }

        /**
         * andCommonFilterRecordIdLessThan
         * 
         * @param value
         *            Integer
         * @return Criteria
         */
        public Criteria andCommonFilterRecordIdLessThan(Integer value) {
            addCriterion("common_filter_record_id <", value, "commonFilterRecordId");
            return this;
        }

        /**
         * andCommonFilterRecordIdLessThanOrEqualTo
         * 
         * @param value
         *            Integer
         * @return Criteria
         */
        public Criteria andCommonFilterRecordIdLessThanOrEqualTo(Integer value) {
            addCriterion("common_filter_record_id <=", value, "commonFilterRecordId");
            return this;
        }

        /**
         * andCommonFilterRecordIdIn
         * 
         * @param values
         *            List
         * @return Criteria
         */
        public Criteria andCommonFilterRecordIdIn(List values) {
            // The raw List is not type-checked, so its elements reach the consumer as whatever
            // objects the caller put in.
            addCriterion("common_filter_record_id in", values, "commonFilterRecordId");
            return this;
        }

        /**
         * andCommonFilterRecordIdNotIn
         * 
         * @param values
         *            List
         * @return Criteria
         */
        public Criteria andCommonFilterRecordIdNotIn(List values) {
            addCriterion("common_filter_record_id not in", values, "commonFilterRecordId");
            return this;
        }

        /**
         * andCommonFilterRecordIdBetween
         * 
         * @param value1
         *            Integer
         * @param value2
         *            Integer
         * @return Criteria
         */
        public Criteria andCommonFilterRecordIdBetween(Integer value1, Integer value2) {
            // Between stores both Integers as one two-element list; a null on either side throws
            // before anything is added.
            addCriterion("common_filter_record_id between", value1, value2, "commonFilterRecordId");
            return this;
        }

        /**
         * andCommonFilterRecordIdNotBetween
         * 
         * @param value1
         *            Integer
         * @param value2
         *            Integer
         * @return Criteria
         */
        public Criteria andCommonFilterRecordIdNotBetween(Integer value1, Integer value2) {
            addCriterion("common_filter_record_id not between", value1, value2, "commonFilterRecordId");
            return this;
        }

        /**
         * andOperationSignIsNull
         * 
         * @return Criteria
         */
        public Criteria andOperationSignIsNull() {
            addCriterion("operation_sign is null");
            return this;
        }

        /**
         * andOperationSignIsNotNull
         * 
         * @return Criteria
         */
        public Criteria andOperationSignIsNotNull() {
            addCriterion("operation_sign is not null");
            return this;
        }

        /**
         * andOperationSignEqualTo
         * 
         * @param value
         *            String
         * @return Criteria
         */
        public Criteria andOperationSignEqualTo(String value) {
            // String comparisons reuse the same single-value path as the Integer columns.
            addCriterion("operation_sign =", value, "operationSign");
            return this;
        }

        /**
         * andOperationSignNotEqualTo
         * 
         * @param value
         *            String
         * @return Criteria
         */
        public Criteria andOperationSignNotEqualTo(String value) {
            addCriterion("operation_sign <>", value, "operationSign");
            return this;
        }

        /**
         * andOperationSignGreaterThan
         * 
         * @param value
         *            String
         * @return Criteria
         */
        public Criteria andOperationSignGreaterThan(String value) {
            addCriterion("operation_sign >", value, "operationSign");
            return this;
        }

        /**
         * andOperationSignGreaterThanOrEqualTo
         * 
         * @param value
         *            String
         * @return Criteria
         */
        public Criteria andOperationSignGreaterThanOrEqualTo(String value) {
            addCriterion("operation_sign >=", value, "operationSign");
            return this;
        }

        /**
         * andOperationSignLessThan
         * 
         * @param value
         *            String
         * @return Criteria
         */
        public Criteria andOperationSignLessThan(String value) {
            addCriterion("operation_sign <", value, "operationSign");
            return this;
        }

        /**
         * andOperationSignLessThanOrEqualTo
         * 
         * @param value
         *            String
         * @return Criteria
         */
        public Criteria andOperationSignLessThanOrEqualTo(String value) {
            addCriterion("operation_sign <=", value, "operationSign");
            return this;
        }

        /**
         * andOperationSignLike
         * 
         * @param value
         *            String
         * @return Criteria
         */
        public Criteria andOperationSignLike(String value) {
            // The value is stored as given; the code adds no wildcard characters, so the caller
            // supplies any pattern symbols.
            addCriterion("operation_sign like", value, "operationSign");
            return this;
        }

        /**
         * andOperationSignNotLike
         * 
         * @param value
         *            String
         * @return Criteria
         */
        public Criteria andOperationSignNotLike(String value) {
            addCriterion("operation_sign not like", value, "operationSign");
            return this;
        }

        /**
         * andOperationSignIn
         * 
         * @param values
         *            List
         * @return Criteria
         */
        public Criteria andOperationSignIn(List values) {
            addCriterion("operation_sign in", values, "operationSign");
            return this;
        }

        /**
         * andOperationSignNotIn
         * 
         * @param values
         *            List
         * @return Criteria
         */
        public Criteria andOperationSignNotIn(List values) {
            // Same rule as every In/NotIn method: a null or empty list throws, naming
            // operationSign in the message.
            addCriterion("operation_sign not in", values, "operationSign");
            return this;
        }

        /**
         * andOperationSignBetween
         * 
         * @param value1
         *            String
         * @param value2
         *            String
         * @return Criteria
         */
        public Criteria andOperationSignBetween(String value1, String value2) {
            addCriterion("operation_sign between", value1, value2, "operationSign");
            return this;
        }

        /**
         * andOperationSignNotBetween
         * 
         * @param value1
         *            String
         * @param value2
         *            String
         * @return Criteria
         */
        public Criteria andOperationSignNotBetween(String value1, String value2) {
            addCriterion("operation_sign not between", value1, value2, "operationSign");
            return this;
        }

        /**
         * andFliterReferenceIdIsNull
         * 
         * @return Criteria
         */
        public Criteria andFliterReferenceIdIsNull() {
            addCriterion("fliter_reference_id is null");
            return this;
        }

        /**
         * andFliterReferenceIdIsNotNull
         * 
         * @return Criteria
         */
        public Criteria andFliterReferenceIdIsNotNull() {
            addCriterion("fliter_reference_id is not null");
            return this;
        }

        /**
         * andFliterReferenceIdEqualTo
         * 
         * @param value
         *            Integer
         * @return Criteria
         */
        public Criteria andFliterReferenceIdEqualTo(Integer value) {
            // fliter_reference_id methods mirror the Integer set used for common_filter_record_id.
            addCriterion("fliter_reference_id =", value, "fliterReferenceId");
            return this;
        }

        /**
         * andFliterReferenceIdNotEqualTo
         * 
         * @param value
         *            Integer
         * @return Criteria
         */
        public Criteria andFliterReferenceIdNotEqualTo(Integer value) {
            addCriterion("fliter_reference_id <>", value, "fliterReferenceId");
            return this;
        }

        /**
         * andFliterReferenceIdGreaterThan
         * 
         * @param value
         *            Integer
         * @return Criteria
         */
        public Criteria andFliterReferenceIdGreaterThan(Integer value) {
            addCriterion("fliter_reference_id >", value, "fliterReferenceId");
            return this;
        }

        /**
         * andFliterReferenceIdGreaterThanOrEqualTo
         * 
         * @param value
         *            Integer
         * @return Criteria
         */
        public Criteria andFliterReferenceIdGreaterThanOrEqualTo(Integer value) {
            addCriterion("fliter_reference_id >=", value, "fliterReferenceId");
            return this;
        }

        /**
         * andFliterReferenceIdLessThan
         * 
         * @param value
         *            Integer
         * @return Criteria
         */
        public Criteria andFliterReferenceIdLessThan(Integer value) {
            addCriterion("fliter_reference_id <", value, "fliterReferenceId");
            return this;
        }

        /**
         * andFliterReferenceIdLessThanOrEqualTo
         * 
         * @param value
         *            Integer
         * @return Criteria
         */
        public Criteria andFliterReferenceIdLessThanOrEqualTo(Integer value) {
            addCriterion("fliter_reference_id <=", value, "fliterReferenceId");
            return this;
        }

        /**
         * andFliterReferenceIdIn
         * 
         * @param values
         *            List
         * @return Criteria
         */
        public Criteria andFliterReferenceIdIn(List values) {
            addCriterion("fliter_reference_id in", values, "fliterReferenceId");
            return this;
        }

        /**
         * andFliterReferenceIdNotIn
         * 
         * @param values
         *            List
         * @return Criteria
         */
        public Criteria andFliterReferenceIdNotIn(List values) {
            addCriterion("fliter_reference_id not in", values, "fliterReferenceId");
            return this;
        }

        /**
         * andFliterReferenceIdBetween
         * 
         * @param value1
         *            Integer
         * @param value2
         *            Integer
         * @return Criteria
         */
        public Criteria andFliterReferenceIdBetween(Integer value1, Integer value2) {
            addCriterion("fliter_reference_id between", value1, value2, "fliterReferenceId");
            return this;
        }

        /**
         * andFliterReferenceIdNotBetween
         * 
         * @param value1
         *            Integer
         * @param value2
         *            Integer
         * @return Criteria
         */
        public Criteria andFliterReferenceIdNotBetween(Integer value1, Integer value2) {
            addCriterion("fliter_reference_id not between", value1, value2, "fliterReferenceId");
            return this;
        }

        /**
         * andSuperiorUsernameIsNull
         * 
         * @return Criteria
         */
        public Criteria andSuperiorUsernameIsNull() {
            addCriterion("superior_username is null");
            return this;
        }

        /**
         * andSuperiorUsernameIsNotNull
         * 
         * @return Criteria
         */
        public Criteria andSuperiorUsernameIsNotNull() {
            addCriterion("superior_username is not null");
            return this;
        }

        /**
         * andSuperiorUsernameEqualTo
         * 
         * @param value
         *            String
         * @return Criteria
         */
        public Criteria andSuperiorUsernameEqualTo(String value) {
            // superior_username conditions are added here and also by callers that scope a query
            // to one owner.
            addCriterion("superior_username =", value, "superiorUsername");
            return this;
        }

        /**
         * andSuperiorUsernameNotEqualTo
         * 
         * @param value
         *            String
         * @return Criteria
         */
        public Criteria andSuperiorUsernameNotEqualTo(String value) {
            addCriterion("superior_username <>", value, "superiorUsername");
            return this;
        }

        /**
         * andSuperiorUsernameGreaterThan
         * 
         * @param value
         *            String
         * @return Criteria
         */
        public Criteria andSuperiorUsernameGreaterThan(String value) {
            addCriterion("superior_username >", value, "superiorUsername");
            return this;
        }

        /**
         * andSuperiorUsernameGreaterThanOrEqualTo
         * 
         * @param value
         *            String
         * @return Criteria
         */
        public Criteria andSuperiorUsernameGreaterThanOrEqualTo(String value) {
            addCriterion("superior_username >=", value, "superiorUsername");
            return this;
        }

        /**
         * andSuperiorUsernameLessThan
         * 
         * @param value
         *            String
         * @return Criteria
         */
        public Criteria andSuperiorUsernameLessThan(String value) {
            addCriterion("superior_username <", value, "superiorUsername");
            return this;
        }

        /**
         * andSuperiorUsernameLessThanOrEqualTo
         * 
         * @param value
         *            String
         * @return Criteria
         */
        public Criteria andSuperiorUsernameLessThanOrEqualTo(String value) {
            addCriterion("superior_username <=", value, "superiorUsername");
            return this;
        }

        /**
         * andSuperiorUsernameLike
         * 
         * @param value
         *            String
         * @return Criteria
         */
        public Criteria andSuperiorUsernameLike(String value) {
            // Like on superior_username passes the pattern through unchanged, as for
            // operation_sign.
            addCriterion("superior_username like", value, "superiorUsername");
            return this;
        }

        /**
         * andSuperiorUsernameNotLike
         * 
         * @param value
         *            String
         * @return Criteria
         */
        public Criteria andSuperiorUsernameNotLike(String value) {
            addCriterion("superior_username not like", value, "superiorUsername");
            return this;
        }

        /**
         * andSuperiorUsernameIn
         * 
         * @param values
         *            List
         * @return Criteria
         */
        public Criteria andSuperiorUsernameIn(List values) {
            addCriterion("superior_username in", values, "superiorUsername");
            return this;
        }

        /**
         * andSuperiorUsernameNotIn
         * 
         * @param values
         *            List
         * @return Criteria
         */
        public Criteria andSuperiorUsernameNotIn(List values) {
            addCriterion("superior_username not in", values, "superiorUsername");
            return this;
        }

        /**
         * andSuperiorUsernameBetween
         * 
         * @param value1
         *            String
         * @param value2
         *            String
         * @return Criteria
         */
        public Criteria andSuperiorUsernameBetween(String value1, String value2) {
            addCriterion("superior_username between", value1, value2, "superiorUsername");
            return this;
        }

        /**
         * andSuperiorUsernameNotBetween
         * 
         * @param value1
         *            String
         * @param value2
         *            String
         * @return Criteria
         */
        public Criteria andSuperiorUsernameNotBetween(String value1, String value2) {
            // Last of the generated conditions; like every between method it rejects a null bound
            // before adding.
            addCriterion("superior_username not between", value1, value2, "superiorUsername");
            return this;
        }

    }
}
