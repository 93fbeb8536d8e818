package com.dorlalix.product.finance.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Query filter for expense records (table finance_payout_record).
 * Condition texts name the table columns directly, e.g. "superior_username =".
 */
public class FinancePayoutRecordExample {
    protected String orderByClause;

    protected List oredCriteria;

    public FinancePayoutRecordExample() {
        oredCriteria = new ArrayList();
    }

    /**
     * Shares the criteria list rather than copying it (used by the DAO's UpdateByExampleParms).
     */
    protected FinancePayoutRecordExample(FinancePayoutRecordExample example) {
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
     * Only the first Criteria is registered automatically; later ones must be passed to or().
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
     * Removes all criteria but leaves orderByClause untouched.
     */
    public void clear() {
        oredCriteria.clear();
    }

    /**
     * One group of conditions, split into four lists by how many values each condition carries.
     */
    public static class Criteria {
        protected List criteriaWithoutValue;

        protected List criteriaWithSingleValue;

        protected List criteriaWithListValue;

        protected List criteriaWithBetweenValue;

        protected Criteria(){
            criteriaWithoutValue = new ArrayList();
            criteriaWithSingleValue = new ArrayList();
            criteriaWithListValue = new ArrayList();
            criteriaWithBetweenValue = new ArrayList();
        }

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
         * For conditions complete in themselves, stored as the bare string. Only null is rejected.
         */
        protected void addCriterion(String condition) {
            if (condition == null) {
                throw new RuntimeException("Value for condition cannot be null");
            }
            criteriaWithoutValue.add(condition);
        }

        /**
         * Stores a map with keys "condition" and "value". A null value throws.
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
         * Stores a map with keys "condition" and "values". A null or empty list throws.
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
         * Stores the two bounds as [value1, value2] under key "values".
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

        public Criteria andFinancePayoutRecordIdEqualTo(Integer value) {
            addCriterion("finance_payout_record_id =", value, "financePayoutRecordId");
            return this;
        }

        public Criteria andReferenceIdEqualTo(Integer value) {
            addCriterion("reference_id =", value, "referenceId");
            return this;
        }

        public Criteria andReferenceCodeEqualTo(String value) {
            addCriterion("reference_code =", value, "referenceCode");
            return this;
        }

        public Criteria andSuperiorUsernameEqualTo(String value) {
            addCriterion("superior_username =", value, "superiorUsername");
            return this;
        }

        public Criteria andPaymentAccountIdEqualTo(Integer value) {
            addCriterion("payment_account_id =", value, "paymentAccountId");
            return this;
        }
    }
}
