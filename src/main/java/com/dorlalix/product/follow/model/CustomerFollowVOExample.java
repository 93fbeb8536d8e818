/*
 * Collects filter conditions for follow-up records into groups that a mapper can read back through
 * the getters. createCriteria hands out a Criteria, and its and... methods append entries to one
 * of four lists, chosen by how many values the condition binds. Each and... method returns the
 * same Criteria, so calls can be chained. The example holds the list of groups and an optional
 * order-by text. The copy constructor makes two examples share one list, so a change made through
 * either shows in both.
 */
package com.dorlalix.product.follow.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Query filter for customer_follow_info rows. The select and count statements alias the table as
 * cf, so every condition text names its column with that alias.
 */
public class CustomerFollowVOExample {
    /**
     * Free-form order-by text that stays null unless set; clear() leaves it untouched.
     */
    protected String orderByClause;

    /**
     * Raw list of Criteria groups. createCriteria adds only the first group, and later groups
     * enter only through or().
     */
    protected List oredCriteria;

    public CustomerFollowVOExample() {
        oredCriteria = new ArrayList();
    }

    /**
     * Shares the criteria list of the given example; used by the DAO's UpdateByExampleParms.
     */
    protected CustomerFollowVOExample(CustomerFollowVOExample example) {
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
     * Example: on a new example the first call returns c1 and registers it. A second call returns
     * c2 unregistered, so conditions added to c2 are dropped unless or(c2) is called.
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

    public void clear() {
        oredCriteria.clear();
    }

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
         * False for a Criteria with no conditions, such as one fresh from createCriteria before
         * any and... call.
         */
        public boolean isValid() {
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
         * Public: the action adds its keyword filter, built over cf.* columns, through it.
         */
        public void addCriterion(String condition) {
            if (condition == null) {
                throw new RuntimeException("Value for condition cannot be null");
            }
            criteriaWithoutValue.add(condition);
        }

        /**
         * Stores a map with the keys condition and value. A null value throws with the property
         * name in the message, so an unset Integer filter such as customerId has to be skipped by
         * the caller rather than passed in.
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
         * Rejects both a null and an empty list. The caller's list object itself goes into the
         * map, so later changes to it change this condition.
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
         * Packs the two bounds into a new two-element list in the order given, under key values,
         * which is the same key the list form uses; only the bucket tells the two kinds apart.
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

        public Criteria andCustomerIdEqualTo(Integer value) {
            addCriterion("cf.customer_id =", value, "customerId");
            return this;
        }

        public Criteria andFollowTimeGreaterThanOrEqualTo(Date value) {
            addCriterion("cf.follow_time >=", value, "followTime");
            return this;
        }

        public Criteria andNextFollowTimeBetween(Date value1, Date value2) {
            // value1 is stored first and value2 second; nothing here swaps them when value1 is the
            // later date.
            addCriterion("cf.next_follow_time between", value1, value2, "nextFollowTime");
            return this;
        }

        public Criteria andIsRefollowedEqualTo(Integer value) {
            addCriterion("cf.is_refollowed =", value, "isRefollowed");
            return this;
        }

        public Criteria andSuperiorUsernameEqualTo(String value) {
            addCriterion("cf.superior_username =", value, "superiorUsername");
            return this;
        }

        public Criteria andSuperiorUsernameLimitEqualTo(String value) {
            addCriterion("cf.superior_username =", value, "superiorUsername");
            return this;
        }

        /**
         * Keeps the follow records of customers granted to the given user (a row in
         * customer_commision_info). The id is an int, so it is written into the condition text.
         */
        public Criteria andGrantorIdEqualTo(int value) {
            // Example: value 12 yields cf.customer_id in (select cc.customer_id from
            // customer_commision_info cc where cc.grantor_id = 12), stored with no bound value.
            // Because the parameter is an int, it can never be null.
            addCriterion("cf.customer_id in (select cc.customer_id from customer_commision_info cc where cc.grantor_id = "
                         + value + ")");
            return this;
        }
    }
}
