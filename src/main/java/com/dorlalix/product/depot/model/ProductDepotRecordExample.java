/*
 * Builds the filter for a query on stock rows: an optional order-by string plus a list of Criteria
 * groups of SQL condition fragments with their values. Rows can be filtered by product id, depot
 * id, stock status and superior username. A caller fills the group returned by the first
 * createCriteria call and adds more groups with or. Each value is checked for null as it is added,
 * and the object itself runs no query.
 */
package com.dorlalix.product.depot.model;

import com.dorlalix.common.model.BaseVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Query conditions for stock rows (table product_depot_record), grouped as in DepotInfoExample.
 * Only the conditions the code uses are offered.
 */
public class ProductDepotRecordExample extends BaseVO {
	protected String orderByClause;

    /**
     * Raw list of Criteria groups. Only the first group from createCriteria lands here by itself;
     * the others need or.
     */
    protected List oredCriteria;

    public ProductDepotRecordExample() {
        oredCriteria = new ArrayList();
    }

    /**
     * Takes the source's list reference rather than a copy, so changes through either object
     * affect both.
     */
    protected ProductDepotRecordExample(ProductDepotRecordExample example) {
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

    public void or(Criteria criteria) {
        oredCriteria.add(criteria);
    }

    /**
     * Example: a fresh object stores the first group it creates, giving a list of size 1. A second
     * call returns an unstored group unless that group is passed to or.
     */
    public Criteria createCriteria() {
        Criteria criteria = createCriteriaInternal();
        if (oredCriteria.size() == 0) {
            oredCriteria.add(criteria);
        }
        return criteria;
    }

    protected Criteria createCriteriaInternal() {
        Criteria criteria = new Criteria();
        return criteria;
    }

    /**
     * Clears the groups only; orderByClause stays set for the next use.
     */
    public void clear() {
        oredCriteria.clear();
    }

    public static class Criteria {
        protected List criteriaWithoutValue;

        protected List criteriaWithSingleValue;

        protected List criteriaWithListValue;

        protected List criteriaWithBetweenValue;

        protected Criteria() {
            super();
            criteriaWithoutValue = new ArrayList();
            criteriaWithSingleValue = new ArrayList();
            criteriaWithListValue = new ArrayList();
            criteriaWithBetweenValue = new ArrayList();
        }

        /**
         * True once the group holds at least one condition in any list. A fresh group gives false.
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

        protected void addCriterion(String condition) {
            if (condition == null) {
                throw new RuntimeException("Value for condition cannot be null");
            }
            criteriaWithoutValue.add(condition);
        }

        /**
         * Throws on a null value, so for example andDepotIdEqualTo(null) fails instead of adding a
         * comparison with null.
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
         * Throws on a null or empty list, so an in condition always has at least one value.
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
         * Both bounds go into a two-element list under "values", in call order. The bounds are not
         * sorted, and under SQL between semantics a call with (10, 5) matches nothing.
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
         * Chained with andDepotIdEqualTo on the same group, this narrows the result to one product
         * in one depot.
         */
        public Criteria andProductIdEqualTo(Integer value) {
            addCriterion("product_id =", value, "productId");
            return this;
        }

        public Criteria andDepotIdEqualTo(Integer value) {
            addCriterion("depot_id =", value, "depotId");
            return this;
        }

        /**
         * The status string is compared exactly as given, with no trimming or case change.
         */
        public Criteria andStockStatusEqualTo(String value) {
            addCriterion("stock_status =", value, "stockStatus");
            return this;
        }

        /**
         * Returns this, like the other filters, so the calls chain on one group.
         */
        public Criteria andSuperiorUsernameEqualTo(String value) {
            addCriterion("superior_username =", value, "superiorUsername");
            return this;
        }
    }
}
