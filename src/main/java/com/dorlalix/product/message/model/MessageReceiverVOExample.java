/*
 * Builds filters for message_receiver rows as groups of conditions that the data layer reads
 * through the getters. createCriteria hands out a Criteria, and its and... methods sort each
 * condition into one of four lists by how many values it binds. Each and... method returns the
 * same Criteria for chaining. The example also carries an optional order-by text. Two examples
 * linked by the copy constructor share one group list.
 */
package com.dorlalix.product.message.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Query filter for message_receiver rows. Condition texts name the table columns.
 */
public class MessageReceiverVOExample {
    protected String orderByClause;

    /**
     * Groups in the order they were added. Only createCriteria's first group and groups passed to
     * or() ever appear here.
     */
    protected List oredCriteria;

    public MessageReceiverVOExample() {
        oredCriteria = new ArrayList();
    }

    /**
     * Shares the criteria list of the given example; used by the DAO's UpdateByExampleParms.
     */
    protected MessageReceiverVOExample(MessageReceiverVOExample example) {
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
     * Example: the first call on an empty list returns c1 and stores it. A second call returns c2
     * unstored, so c2's conditions have no effect until or(c2) is called.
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
         * True as soon as any of the four lists holds an entry; a Criteria with no conditions
         * reports false.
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
         * Stores a map with the keys condition and value. A null Integer such as receiverId throws
         * before the map is built, so nothing partial is added.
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
         * andMessageReceiverIdIn and andMessageIdIn both come through here. A null or empty list
         * throws, and the given list is stored by reference under key values.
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
         * Both bounds must be non-null. They are kept as a fresh two-element list in argument
         * order.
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
         * Example: ids [3, 5] store the condition message_receiver_id in with that same list as
         * its values. An empty list throws and adds nothing.
         */
        public Criteria andMessageReceiverIdIn(List values) {
            addCriterion("message_receiver_id in", values, "messageReceiverId");
            return this;
        }

        public Criteria andMessageIdEqualTo(Integer value) {
            addCriterion("message_id =", value, "messageId");
            return this;
        }

        public Criteria andMessageIdIn(List values) {
            addCriterion("message_id in", values, "messageId");
            return this;
        }

        /**
         * Passing null throws, so a caller without a receiver id must leave this filter off.
         */
        public Criteria andReceiverIdEqualTo(Integer value) {
            addCriterion("receiver_id =", value, "receiverId");
            return this;
        }
    }
}
