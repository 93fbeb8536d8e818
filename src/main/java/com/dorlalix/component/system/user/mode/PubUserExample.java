/*
 * Assembles a pub_user filter in memory: a caller takes a Criteria from createCriteria, chains the
 * and* methods onto it, may register more groups through or, and may set orderByClause. Each and*
 * method adds one single-value condition, a map of "condition" and "value", where the condition
 * text names the pub_user column and its operator. For example
 * createCriteria().andDepartmentIdEqualTo(3).andStatusEqualTo(1) yields one group holding two
 * maps, in call order. The getters return the live lists, so later changes stay visible to the
 * reader.
 */
package com.dorlalix.component.system.user.mode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Query filter for pub_user rows (read as PubUserVO). It holds a list of Criteria groups,
 * joined by OR, and an optional order-by string.
 */
public class PubUserExample {
    /**
     * Kept exactly as given, with no check; null when no ordering was set.
     */
    protected String orderByClause;

    /**
     * The registered Criteria groups in insertion order: the first from createCriteria, later ones
     * from or.
     */
    protected List oredCriteria;

    /**
     * Empty at first, so the first createCriteria call registers its group.
     */
    public PubUserExample() {
        oredCriteria = new ArrayList();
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
     * Appends the group with no check, so the same group added twice is listed twice.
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
     * The only place this class constructs a Criteria; createCriteria relies on getting a new,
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
        // The list is empty afterwards, so the next createCriteria call registers its group again.
        oredCriteria.clear();
    }

    /**
     * One group of conditions joined by AND, split into four lists by how many values each
     * condition carries. Condition texts name the pub_user columns,
     * e.g. "sys_users_name like"; a Like value must carry its own wildcards.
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
            // A group just taken from createCriteria, with no and* call yet, is already registered
            // but returns false here.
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
         * Adds the condition text alone to the no-value list; protected, so only this package or a
         * subclass can call it.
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
            // property only feeds the message, e.g. andUsernameEqualTo(null) throws "Value for
            // username cannot be null".
            if (value == null) {
                throw new RuntimeException("Value for " + property + " cannot be null");
            }
            Map map = new HashMap();
            map.put("condition", condition);
            map.put("value", value);
            criteriaWithSingleValue.add(map);
        }

        /**
         * The caller's list is stored itself, not copied, so changing it later changes this
         * condition; null or empty throws and adds nothing.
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
         * A null bound throws; otherwise both bounds go into a new two-element list under
         * "values", value1 first, e.g. 1 and 9 give [1, 9].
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
         * Every and* method adds one single-value condition to this group and returns the same
         * Criteria, so calls can be chained; a null argument throws, naming the property.
         */
        public Criteria andIdNotEqualTo(Integer value) {
            addCriterion("id <>", value, "id");
            return this;
        }

        public Criteria andUsernameEqualTo(String value) {
            addCriterion("username =", value, "username");
            return this;
        }

        public Criteria andPasswordEqualTo(String value) {
            addCriterion("password =", value, "password");
            return this;
        }

        /**
         * The value is an Integer, so passing null throws here instead of adding a condition.
         */
        public Criteria andDepartmentIdEqualTo(Integer value) {
            addCriterion("department_id =", value, "departmentId");
            return this;
        }

        /**
         * The value is stored exactly as given, so a value with no wildcard of its own matches
         * only names equal to it.
         */
        public Criteria andSysusersNameLike(String value) {
            addCriterion("sys_users_name like", value, "sysUsersName");
            return this;
        }

        /**
         * status is compared as an Integer, so the value has to be a number.
         */
        public Criteria andStatusEqualTo(Integer value) {
            addCriterion("status =", value, "status");
            return this;
        }

        /**
         * Chained with another and* call, this adds a second condition to the same group rather
         * than starting a new one.
         */
        public Criteria andSuperiorUsernameEqualTo(String value) {
            addCriterion("superior_username =", value, "superiorUsername");
            return this;
        }

        public Criteria andUserSourceEqualTo(String value) {
            addCriterion("user_source =", value, "userSource");
            return this;
        }

        public Criteria andCustomerCodeEqualTo(String value) {
            addCriterion("customer_code =", value, "customerCode");
            return this;
        }

        public Criteria andEmailBindAccountEqualTo(String value) {
            addCriterion("email_bind_account =", value, "emailBindAccount");
            return this;
        }

        /**
         * Like the other and* methods, adds a map to criteriaWithSingleValue and returns this
         * group.
         */
        public Criteria andMobileBindAccountEqualTo(String value) {
            addCriterion("mobile_bind_account =", value, "mobileBindAccount");
            return this;
        }
    }
}
