/*
 * Collects filter conditions for queries on depot columns as SQL text fragments and the values
 * that go with them. A caller gets a Criteria from createCriteria, or builds one and passes it to
 * or, then chains the and... methods on it. Each of those methods appends one fragment to one of
 * four lists inside that Criteria, chosen by how many values the operator takes. The outer object
 * keeps every Criteria in oredCriteria, along with an optional ordering string, and exposes both
 * through getters so they can be read back in insertion order. Nothing here joins the fragments
 * into one statement: they stay as plain strings and maps.
 */
package com.dorlalix.product.depot.model;

import com.dorlalix.common.model.BaseVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DepotInfoExample extends BaseVO {
	/**
	 * Null until setOrderByClause is called; the string is kept exactly as given, with no checks,
	 * so it must already be usable text.
	 */
	protected String orderByClause;

    /**
     * Holds Criteria objects, and only or and createCriteria add to it; because the List is raw,
     * the compiler does not check what goes in.
     */
    protected List oredCriteria;

    public DepotInfoExample() {
        oredCriteria = new ArrayList();
    }

    /**
     * Copies the reference to oredCriteria, not its contents, so both objects share one list: a
     * Criteria added through or, or a call to clear, on either one shows up in both.
     */
    protected DepotInfoExample(DepotInfoExample example) {
        this.orderByClause = example.orderByClause;
        this.oredCriteria = example.oredCriteria;
    }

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
     * Appends unconditionally, so the same Criteria can appear twice and a Criteria with no
     * conditions is kept as an entry.
     */
    public void or(Criteria criteria) {
        oredCriteria.add(criteria);
    }

    /**
     * Attaches the new Criteria only when the list is empty. On a fresh object the first call
     * leaves the list at size 1 and returns that same entry. A second call returns another new
     * Criteria, but the list stays at size 1, so its conditions stay out of oredCriteria unless it
     * is passed to or.
     */
    public Criteria createCriteria() {
        Criteria criteria = createCriteriaInternal();
        if (oredCriteria.size() == 0) {
            oredCriteria.add(criteria);
        }
        return criteria;
    }

    /**
     * Always builds a fresh Criteria without attaching it; a subclass that overrides this changes
     * what createCriteria both stores and returns.
     */
    protected Criteria createCriteriaInternal() {
        Criteria criteria = new Criteria();
        return criteria;
    }

    /**
     * Empties oredCriteria but leaves orderByClause as it was; through the shared list, this also
     * empties any copy made with the protected constructor.
     */
    public void clear() {
        oredCriteria.clear();
    }

    /**
     * Sorts fragments into four lists by operator shape, and each fragment lands in exactly one of
     * them. Order is therefore kept only within a list, not across lists. For example,
     * andDepotIdEqualTo(3) followed by andDepotIdIsNull() leaves one entry in
     * criteriaWithSingleValue and one in criteriaWithoutValue.
     */
    public static class Criteria {
        protected List criteriaWithoutValue;

        protected List criteriaWithSingleValue;

        protected List criteriaWithListValue;

        protected List criteriaWithBetweenValue;

        /**
         * The constructor is protected, so code outside this package and outside subclasses
         * obtains instances through createCriteria or createCriteriaInternal on the outer class.
         */
        protected Criteria() {
            super();
            criteriaWithoutValue = new ArrayList();
            criteriaWithSingleValue = new ArrayList();
            criteriaWithListValue = new ArrayList();
            criteriaWithBetweenValue = new ArrayList();
        }

        /**
         * Returns true as soon as any of the four lists has an entry, and false for a fresh
         * Criteria; it counts entries and does not inspect what they say.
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
         * Stores the bare string, for example "depot_id is null". A null condition throws a
         * RuntimeException before anything is added.
         */
        protected void addCriterion(String condition) {
            if (condition == null) {
                throw new RuntimeException("Value for condition cannot be null");
            }
            criteriaWithoutValue.add(condition);
        }

        /**
         * Stores a map with the keys "condition" and "value"; property is used only to build the
         * error message. For example, andDepotSortEqualTo(2) adds {condition="depot_sort =",
         * value=2}. A null value throws instead, so a null match needs the IsNull methods.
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
         * Stores the caller's own list object under the key "values", so changing that list later
         * also changes this entry. A null or empty list throws; andDepotIdIn with an empty list
         * fails here rather than adding a condition that matches nothing.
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
         * Both bounds must be non-null. They go into a new two-element list under "values", in the
         * order given, and are never compared, so andDepotIdBetween(5, 1) is stored as [5, 1].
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
         * Each depot_id method passes a fixed fragment ending in its operator, plus "depotId" for
         * error text, and returns this so calls chain. For example,
         * createCriteria().andDepotIdGreaterThan(10).andDepotIdLessThan(20) leaves two entries in
         * criteriaWithSingleValue.
         */
        public Criteria andDepotIdIsNull() {
            addCriterion("depot_id is null");
            return this;
        }

        public Criteria andDepotIdIsNotNull() {
            addCriterion("depot_id is not null");
            return this;
        }

        public Criteria andDepotIdEqualTo(Integer value) {
            addCriterion("depot_id =", value, "depotId");
            return this;
        }

        public Criteria andDepotIdNotEqualTo(Integer value) {
            addCriterion("depot_id <>", value, "depotId");
            return this;
        }

        public Criteria andDepotIdGreaterThan(Integer value) {
            addCriterion("depot_id >", value, "depotId");
            return this;
        }

        public Criteria andDepotIdGreaterThanOrEqualTo(Integer value) {
            addCriterion("depot_id >=", value, "depotId");
            return this;
        }

        public Criteria andDepotIdLessThan(Integer value) {
            addCriterion("depot_id <", value, "depotId");
            return this;
        }

        public Criteria andDepotIdLessThanOrEqualTo(Integer value) {
            addCriterion("depot_id <=", value, "depotId");
            return this;
        }

        /**
         * The raw List parameter means element types are not checked, so a list of Strings is
         * accepted here even though the other depot_id methods take Integer.
         */
        public Criteria andDepotIdIn(List values) {
            addCriterion("depot_id in", values, "depotId");
            return this;
        }

        public Criteria andDepotIdNotIn(List values) {
            addCriterion("depot_id not in", values, "depotId");
            return this;
        }

        public Criteria andDepotIdBetween(Integer value1, Integer value2) {
            addCriterion("depot_id between", value1, value2, "depotId");
            return this;
        }

        public Criteria andDepotIdNotBetween(Integer value1, Integer value2) {
            addCriterion("depot_id not between", value1, value2, "depotId");
            return this;
        }

        /**
         * The depot_address group takes String values and has fourteen operators: the twelve of
         * the Integer groups plus Like and NotLike.
         */
        public Criteria andDepotAddressIsNull() {
            addCriterion("depot_address is null");
            return this;
        }

        public Criteria andDepotAddressIsNotNull() {
            addCriterion("depot_address is not null");
            return this;
        }

        public Criteria andDepotAddressEqualTo(String value) {
            addCriterion("depot_address =", value, "depotAddress");
            return this;
        }

        public Criteria andDepotAddressNotEqualTo(String value) {
            addCriterion("depot_address <>", value, "depotAddress");
            return this;
        }

        public Criteria andDepotAddressGreaterThan(String value) {
            addCriterion("depot_address >", value, "depotAddress");
            return this;
        }

        public Criteria andDepotAddressGreaterThanOrEqualTo(String value) {
            addCriterion("depot_address >=", value, "depotAddress");
            return this;
        }

        public Criteria andDepotAddressLessThan(String value) {
            addCriterion("depot_address <", value, "depotAddress");
            return this;
        }

        public Criteria andDepotAddressLessThanOrEqualTo(String value) {
            addCriterion("depot_address <=", value, "depotAddress");
            return this;
        }

        /**
         * The value is passed unchanged and no wildcards are added, so
         * andDepotAddressLike("north") stores just "north"; a pattern such as "%north%" has to be
         * built by the caller.
         */
        public Criteria andDepotAddressLike(String value) {
            addCriterion("depot_address like", value, "depotAddress");
            return this;
        }

        public Criteria andDepotAddressNotLike(String value) {
            addCriterion("depot_address not like", value, "depotAddress");
            return this;
        }

        public Criteria andDepotAddressIn(List values) {
            addCriterion("depot_address in", values, "depotAddress");
            return this;
        }

        public Criteria andDepotAddressNotIn(List values) {
            addCriterion("depot_address not in", values, "depotAddress");
            return this;
        }

        /**
         * Only null bounds are rejected, so empty strings pass the check and are stored as bounds.
         */
        public Criteria andDepotAddressBetween(String value1, String value2) {
            addCriterion("depot_address between", value1, value2, "depotAddress");
            return this;
        }

        public Criteria andDepotAddressNotBetween(String value1, String value2) {
            addCriterion("depot_address not between", value1, value2, "depotAddress");
            return this;
        }

        /**
         * The depot_sort group mirrors depot_id: the same twelve Integer operators, with no Like
         * variants.
         */
        public Criteria andDepotSortIsNull() {
            addCriterion("depot_sort is null");
            return this;
        }

        public Criteria andDepotSortIsNotNull() {
            addCriterion("depot_sort is not null");
            return this;
        }

        public Criteria andDepotSortEqualTo(Integer value) {
            addCriterion("depot_sort =", value, "depotSort");
            return this;
        }

        public Criteria andDepotSortNotEqualTo(Integer value) {
            addCriterion("depot_sort <>", value, "depotSort");
            return this;
        }

        public Criteria andDepotSortGreaterThan(Integer value) {
            addCriterion("depot_sort >", value, "depotSort");
            return this;
        }

        public Criteria andDepotSortGreaterThanOrEqualTo(Integer value) {
            addCriterion("depot_sort >=", value, "depotSort");
            return this;
        }

        public Criteria andDepotSortLessThan(Integer value) {
            addCriterion("depot_sort <", value, "depotSort");
            return this;
        }

        public Criteria andDepotSortLessThanOrEqualTo(Integer value) {
            addCriterion("depot_sort <=", value, "depotSort");
            return this;
        }

        public Criteria andDepotSortIn(List values) {
            addCriterion("depot_sort in", values, "depotSort");
            return this;
        }

        public Criteria andDepotSortNotIn(List values) {
            addCriterion("depot_sort not in", values, "depotSort");
            return this;
        }

        public Criteria andDepotSortBetween(Integer value1, Integer value2) {
            addCriterion("depot_sort between", value1, value2, "depotSort");
            return this;
        }

        public Criteria andDepotSortNotBetween(Integer value1, Integer value2) {
            addCriterion("depot_sort not between", value1, value2, "depotSort");
            return this;
        }

        /**
         * The property name passed here shows up in failures; for example,
         * andDepotMangerUseridEqualTo(null) throws "Value for depotMangerUserid cannot be null".
         */
        public Criteria andDepotMangerUseridIsNull() {
            addCriterion("depot_manger_userid is null");
            return this;
        }

        public Criteria andDepotMangerUseridIsNotNull() {
            addCriterion("depot_manger_userid is not null");
            return this;
        }

        public Criteria andDepotMangerUseridEqualTo(Integer value) {
            addCriterion("depot_manger_userid =", value, "depotMangerUserid");
            return this;
        }

        public Criteria andDepotMangerUseridNotEqualTo(Integer value) {
            addCriterion("depot_manger_userid <>", value, "depotMangerUserid");
            return this;
        }

        public Criteria andDepotMangerUseridGreaterThan(Integer value) {
            addCriterion("depot_manger_userid >", value, "depotMangerUserid");
            return this;
        }

        public Criteria andDepotMangerUseridGreaterThanOrEqualTo(Integer value) {
            addCriterion("depot_manger_userid >=", value, "depotMangerUserid");
            return this;
        }

        public Criteria andDepotMangerUseridLessThan(Integer value) {
            addCriterion("depot_manger_userid <", value, "depotMangerUserid");
            return this;
        }

        public Criteria andDepotMangerUseridLessThanOrEqualTo(Integer value) {
            addCriterion("depot_manger_userid <=", value, "depotMangerUserid");
            return this;
        }

        public Criteria andDepotMangerUseridIn(List values) {
            addCriterion("depot_manger_userid in", values, "depotMangerUserid");
            return this;
        }

        public Criteria andDepotMangerUseridNotIn(List values) {
            addCriterion("depot_manger_userid not in", values, "depotMangerUserid");
            return this;
        }

        public Criteria andDepotMangerUseridBetween(Integer value1, Integer value2) {
            addCriterion("depot_manger_userid between", value1, value2, "depotMangerUserid");
            return this;
        }

        public Criteria andDepotMangerUseridNotBetween(Integer value1, Integer value2) {
            addCriterion("depot_manger_userid not between", value1, value2, "depotMangerUserid");
            return this;
        }

        /**
         * The depot_manger_username group takes String values and has the same fourteen operators
         * as depot_address, Like and NotLike included.
         */
        public Criteria andDepotMangerUsernameIsNull() {
            addCriterion("depot_manger_username is null");
            return this;
        }

        public Criteria andDepotMangerUsernameIsNotNull() {
            addCriterion("depot_manger_username is not null");
            return this;
        }

        public Criteria andDepotMangerUsernameEqualTo(String value) {
            addCriterion("depot_manger_username =", value, "depotMangerUsername");
            return this;
        }

        public Criteria andDepotMangerUsernameNotEqualTo(String value) {
            addCriterion("depot_manger_username <>", value, "depotMangerUsername");
            return this;
        }

        public Criteria andDepotMangerUsernameGreaterThan(String value) {
            addCriterion("depot_manger_username >", value, "depotMangerUsername");
            return this;
        }

        public Criteria andDepotMangerUsernameGreaterThanOrEqualTo(String value) {
            addCriterion("depot_manger_username >=", value, "depotMangerUsername");
            return this;
        }

        public Criteria andDepotMangerUsernameLessThan(String value) {
            addCriterion("depot_manger_username <", value, "depotMangerUsername");
            return this;
        }

        public Criteria andDepotMangerUsernameLessThanOrEqualTo(String value) {
            addCriterion("depot_manger_username <=", value, "depotMangerUsername");
            return this;
        }

        public Criteria andDepotMangerUsernameLike(String value) {
            addCriterion("depot_manger_username like", value, "depotMangerUsername");
            return this;
        }

        public Criteria andDepotMangerUsernameNotLike(String value) {
            addCriterion("depot_manger_username not like", value, "depotMangerUsername");
            return this;
        }

        public Criteria andDepotMangerUsernameIn(List values) {
            addCriterion("depot_manger_username in", values, "depotMangerUsername");
            return this;
        }

        public Criteria andDepotMangerUsernameNotIn(List values) {
            addCriterion("depot_manger_username not in", values, "depotMangerUsername");
            return this;
        }

        public Criteria andDepotMangerUsernameBetween(String value1, String value2) {
            addCriterion("depot_manger_username between", value1, value2, "depotMangerUsername");
            return this;
        }

        public Criteria andDepotMangerUsernameNotBetween(String value1, String value2) {
            addCriterion("depot_manger_username not between", value1, value2, "depotMangerUsername");
            return this;
        }

        /**
         * superior_username is the last column group, with the same fourteen String operators as
         * the other String groups.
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
         * NotBetween entries go into the same criteriaWithBetweenValue list as Between entries.
         * The negation lives only in the condition text, so anyone reading that list must use the
         * "condition" key to tell the two apart.
         */
        public Criteria andSuperiorUsernameNotBetween(String value1, String value2) {
            addCriterion("superior_username not between", value1, value2, "superiorUsername");
            return this;
        }
    }
}
