/*
 * Builds the filter for a query on oa_user_message. Conditions are added to a Criteria through its
 * and… methods, and the example keeps a list of such Criteria plus an optional order-by text.
 * createCriteria registers only the first group; any further group must be handed to or(). Each
 * condition is stored as a column-and-operator string, with its value in a map.
 */
package com.dorlalix.component.systemcfg.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Query filter for table oa_user_message. Condition texts name the table columns.
 */
public class OAUserMessageExample {
    protected String orderByClause;

    /**
     * Raw list whose elements are Criteria objects; it starts empty, and an empty list means no
     * condition group has been registered.
     */
    protected List oredCriteria;

    public OAUserMessageExample() {
        oredCriteria = new ArrayList();
    }

    /**
     * Copies the reference to the other example's criteria list, not its contents, so clear() or
     * or() on either example changes both.
     */
    protected OAUserMessageExample(OAUserMessageExample example) {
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
     * Only an empty list gets the new Criteria. The first call registers it, while a second call
     * returns a Criteria that is not in the list, and conditions put on that one are dropped
     * unless it is passed to or(). After clear(), the next call registers again.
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

    /**
     * One group of conditions, kept in four lists according to how many values each condition
     * carries; the lists are filled only through addCriterion.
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
         * False for a freshly made Criteria with no condition added, true once any of the four
         * lists has an entry.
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

        protected void addCriterion(String condition) {
            if (condition == null) {
                throw new RuntimeException("Value for condition cannot be null");
            }
            criteriaWithoutValue.add(condition);
        }

        /**
         * A null value throws at once and names the property; for example,
         * andAccountIdEqualTo(null) fails with "Value for accountId cannot be null".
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
         * The caller's list is stored as given, not copied, so changing it afterwards changes this
         * condition; a null or empty list is rejected.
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

        public Criteria andOaUserMessageIdEqualTo(Integer value) {
            addCriterion("oa_user_message_id =", value, "oaUserMessageId");
            return this;
        }

        public Criteria andAccountIdEqualTo(Integer value) {
            addCriterion("account_id =", value, "accountId");
            return this;
        }

        public Criteria andSuperiorNameEqualTo(String value) {
            addCriterion("superior_name =", value, "superiorName");
            return this;
        }

        public Criteria andSystemTypeCodeEqualTo(String value) {
            addCriterion("system_type_code =", value, "systemTypeCode");
            return this;
        }

        public Criteria andMessageStatusEqualTo(String value) {
            addCriterion("message_status =", value, "messageStatus");
            return this;
        }
    }
}
