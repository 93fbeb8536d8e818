/*
 * Builds a pub_resc filter in memory without touching the database: callers take a Criteria from
 * createCriteria, add conditions to it, add further Criteria through or, and may set
 * orderByClause. Each condition is kept either as a bare string or as a map with "condition" plus
 * "value" or "values", and goes into one of four lists by how many values it carries. The getters
 * return the live lists, so a reader of the filter sees any later change.
 */
package com.dorlalix.component.system.resc.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Query filter for pub_resc rows. It holds a list of Criteria groups, joined by OR, and an
 * optional order-by string.
 */
public class RescVOExample {
    /**
     * Kept exactly as given and never checked here; null means no ordering was set.
     */
    protected String orderByClause;

    /**
     * Holds Criteria objects in the order they were registered: the first by createCriteria, the
     * rest by or.
     */
    protected List oredCriteria;

    /**
     * Starts with an empty list, which is what lets the first createCriteria call register its
     * group.
     */
    public RescVOExample() {
        oredCriteria = new ArrayList();
    }

    /**
     * Copies the references, not the contents: both examples share one criteria list, so a
     * Criteria added through either shows up in both.
     */
    protected RescVOExample(RescVOExample example) {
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
     * Appends without any check, so passing the same Criteria twice lists it twice.
     */
    public void or(Criteria criteria) {
        oredCriteria.add(criteria);
    }

    /**
     * Only the first Criteria is registered automatically; a later one takes effect only when
     * passed to or().
     */
    public Criteria createCriteria() {
        Criteria criteria = createCriteriaInternal();
        if (oredCriteria.size() == 0) {
            oredCriteria.add(criteria);
        }
        return criteria;
    }

    /**
     * The one place a Criteria is constructed here; createCriteria relies on it returning a new,
     * empty group.
     */
    protected Criteria createCriteriaInternal() {
        Criteria criteria = new Criteria();
        return criteria;
    }

    /**
     * Removes all criteria but leaves orderByClause untouched.
     */
    public void clear() {
        // Because the list is empty again afterwards, the next createCriteria call registers its
        // group once more.
        oredCriteria.clear();
    }

    /**
     * One group of conditions joined by AND, split into four lists by how many values each
     * condition carries.
     */
    public static class Criteria {
        protected List criteriaWithoutValue;

        protected List criteriaWithSingleValue;

        protected List criteriaWithListValue;

        protected List criteriaWithBetweenValue;

        protected Criteria() {
            criteriaWithoutValue = new ArrayList();
            criteriaWithSingleValue = new ArrayList();
            criteriaWithListValue = new ArrayList();
            criteriaWithBetweenValue = new ArrayList();
        }

        /**
         * False only when all four lists are empty.
         */
        public boolean isValid() {
            // A group fresh from createCriteria with no condition added is already in oredCriteria
            // but reports false here.
            return criteriaWithoutValue.size() > 0 || criteriaWithSingleValue.size() > 0
                   || criteriaWithListValue.size() > 0 || criteriaWithBetweenValue.size() > 0;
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
         * Stores the condition as a bare string with no value; being protected, it can be called
         * only from this package or a subclass.
         */
        protected void addCriterion(String condition) {
            if (condition == null) {
                throw new RuntimeException("Value for condition cannot be null");
            }
            criteriaWithoutValue.add(condition);
        }

        /**
         * Stores a map with keys "condition" and "value"; a null value throws.
         */
        protected void addCriterion(String condition, Object value, String property) {
            // property appears only in the exception text, e.g. property "id" gives "Value for id
            // cannot be null".
            if (value == null) {
                throw new RuntimeException("Value for " + property + " cannot be null");
            }
            Map map = new HashMap();
            map.put("condition", condition);
            map.put("value", value);
            criteriaWithSingleValue.add(map);
        }

        /**
         * The caller's list itself is stored, not a copy, so changing it later changes this
         * condition; a null or empty list throws before anything is added.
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
         * Either bound being null throws; otherwise both go into a new two-element list under
         * "values", value1 first, e.g. bounds 1 and 5 give [1, 5].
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
    }
}
