/*
 * Builds a filter for login record queries out of plain lists and maps that callers read back
 * through the getters. An instance holds an optional ordering string and a list of Criteria
 * groups: createCriteria starts the first group, and or() appends further groups. Each Criteria
 * gathers conditions through chained and... methods, one set per column. All of those methods feed
 * four addCriterion overloads, which sort a condition into one of four lists by how many values it
 * carries. Null or empty values are rejected as they are added, with a RuntimeException naming the
 * property.
 */
package com.dorlalix.component.loginrecord.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginRecordVOExample {
    /**
     * Kept exactly as given, with no validation; null means no ordering was set. The copy
     * constructor carries it over.
     */
    protected String orderByClause;

    /**
     * Raw list whose elements are Criteria objects. It starts empty, and its order is the order in
     * which groups were added.
     */
    protected List  oredCriteria;

    public LoginRecordVOExample(){
        oredCriteria = new ArrayList();
    }

    /**
     * Copies the reference to oredCriteria, not the list itself, so the copy and the source share
     * one list. A group added with or() on either one appears in both, and clear() on either one
     * empties both.
     */
    protected LoginRecordVOExample(LoginRecordVOExample example) {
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
     * Appends without any check, so passing null or the same Criteria twice puts it in the list
     * that many times.
     */
    public void or(Criteria criteria) {
        oredCriteria.add(criteria);
    }

    /**
     * Adds the new group only when the list is empty. For example, the first call on a fresh
     * example returns criteria A and stores it. A second call returns criteria B but leaves the
     * list as [A]; B takes effect only if it is then passed to or().
     */
    public Criteria createCriteria() {
        Criteria criteria = createCriteriaInternal();
        if (oredCriteria.size() == 0) {
            oredCriteria.add(criteria);
        }

        return criteria;
    }

    /**
     * Protected and not final, so a subclass can override this hook to hand createCriteria a
     * Criteria subclass.
     */
    protected Criteria createCriteriaInternal() {
        Criteria criteria = new Criteria();
        return criteria;
    }

    /**
     * Empties the group list but leaves orderByClause untouched, so a reused example keeps its
     * previous ordering.
     */
    public void clear() {
        oredCriteria.clear();
    }

    /**
     * One group of conditions. Each and... method records one condition and returns this, so calls
     * can be chained; nothing combines or checks the conditions here.
     */
    public static class Criteria {
        /**
         * Plain strings such as "Record_Id is null" that carry their whole test and take no value.
         */
        protected List criteriaWithoutValue;

        /**
         * Maps with the key "condition" for the column and operator text and the key "value" for
         * the single operand.
         */
        protected List criteriaWithSingleValue;

        /**
         * Maps with "condition" and "values", where "values" is the caller's own non-empty list
         * object, stored as it was passed in.
         */
        protected List criteriaWithListValue;

        /**
         * Maps with "condition" and "values", where "values" is a new two-element list holding the
         * lower bound first and the upper bound second.
         */
        protected List criteriaWithBetweenValue;

        /**
         * Protected, so instances are made through createCriteriaInternal rather than directly by
         * outside callers.
         */
        protected Criteria(){
            criteriaWithoutValue = new ArrayList();
            criteriaWithSingleValue = new ArrayList();
            criteriaWithListValue = new ArrayList();
            criteriaWithBetweenValue = new ArrayList();
        }

        /**
         * True as soon as any one of the four lists holds an entry. A group that has only an "is
         * null" test counts as valid, while a group created by createCriteria with no and... call
         * returns false.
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
         * Rejects only a null condition text. The column methods all pass literal strings, so this
         * check never fails on their calls.
         */
        protected void addCriterion(String condition) {
            if (condition == null) {
                throw new RuntimeException("Value for condition cannot be null");
            }
            criteriaWithoutValue.add(condition);
        }

        /**
         * The condition text is stored apart from its value; property is used only to name the
         * field in the error. For example, andRecordIdEqualTo(null) throws "Value for recordId
         * cannot be null".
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
         * Both null and an empty list are rejected. For example, andLoginIpIn(new ArrayList())
         * throws "Value list for loginIp cannot be null or empty". Element types are not checked,
         * because the list is raw.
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
         * Either bound being null throws, but the order of the bounds is not checked. For example,
         * andRecordIdBetween(10, 5) is stored as values [10, 5].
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
         * The Record_Id methods take Integer values; like every column below, the set has is null,
         * is not null, the six comparisons, in, not in, between and not between.
         */
        public Criteria andRecordIdIsNull() {
            addCriterion("Record_Id is null");
            return this;
        }

        public Criteria andRecordIdIsNotNull() {
            addCriterion("Record_Id is not null");
            return this;
        }

        public Criteria andRecordIdEqualTo(Integer value) {
            addCriterion("Record_Id =", value, "recordId");
            return this;
        }

        public Criteria andRecordIdNotEqualTo(Integer value) {
            addCriterion("Record_Id <>", value, "recordId");
            return this;
        }

        public Criteria andRecordIdGreaterThan(Integer value) {
            addCriterion("Record_Id >", value, "recordId");
            return this;
        }

        public Criteria andRecordIdGreaterThanOrEqualTo(Integer value) {
            addCriterion("Record_Id >=", value, "recordId");
            return this;
        }

        public Criteria andRecordIdLessThan(Integer value) {
            addCriterion("Record_Id <", value, "recordId");
            return this;
        }

        public Criteria andRecordIdLessThanOrEqualTo(Integer value) {
            addCriterion("Record_Id <=", value, "recordId");
            return this;
        }

        /**
         * Accepts a raw List, so nothing ensures that its elements are Integers even though the
         * other Record_Id methods take Integer.
         */
        public Criteria andRecordIdIn(List values) {
            addCriterion("Record_Id in", values, "recordId");
            return this;
        }

        public Criteria andRecordIdNotIn(List values) {
            addCriterion("Record_Id not in", values, "recordId");
            return this;
        }

        /**
         * Records the condition "Record_Id between" with values [value1, value2]. The inclusive or
         * exclusive meaning of the range is left to whatever consumes the map.
         */
        public Criteria andRecordIdBetween(Integer value1, Integer value2) {
            addCriterion("Record_Id between", value1, value2, "recordId");
            return this;
        }

        public Criteria andRecordIdNotBetween(Integer value1, Integer value2) {
            addCriterion("Record_Id not between", value1, value2, "recordId");
            return this;
        }

        /**
         * The Login_Accout methods take String values and, unlike the Integer and Date columns,
         * also offer like and not like.
         */
        public Criteria andLoginAccoutIsNull() {
            addCriterion("Login_Accout is null");
            return this;
        }

        public Criteria andLoginAccoutIsNotNull() {
            addCriterion("Login_Accout is not null");
            return this;
        }

        public Criteria andLoginAccoutEqualTo(String value) {
            addCriterion("Login_Accout =", value, "loginAccout");
            return this;
        }

        public Criteria andLoginAccoutNotEqualTo(String value) {
            addCriterion("Login_Accout <>", value, "loginAccout");
            return this;
        }

        public Criteria andLoginAccoutGreaterThan(String value) {
            addCriterion("Login_Accout >", value, "loginAccout");
            return this;
        }

        public Criteria andLoginAccoutGreaterThanOrEqualTo(String value) {
            addCriterion("Login_Accout >=", value, "loginAccout");
            return this;
        }

        public Criteria andLoginAccoutLessThan(String value) {
            addCriterion("Login_Accout <", value, "loginAccout");
            return this;
        }

        public Criteria andLoginAccoutLessThanOrEqualTo(String value) {
            addCriterion("Login_Accout <=", value, "loginAccout");
            return this;
        }

        /**
         * The value is stored exactly as passed, so any pattern wildcards must already be part of
         * the string; nothing is added or escaped here.
         */
        public Criteria andLoginAccoutLike(String value) {
            addCriterion("Login_Accout like", value, "loginAccout");
            return this;
        }

        public Criteria andLoginAccoutNotLike(String value) {
            addCriterion("Login_Accout not like", value, "loginAccout");
            return this;
        }

        public Criteria andLoginAccoutIn(List values) {
            addCriterion("Login_Accout in", values, "loginAccout");
            return this;
        }

        public Criteria andLoginAccoutNotIn(List values) {
            addCriterion("Login_Accout not in", values, "loginAccout");
            return this;
        }

        /**
         * The bounds are Strings, and no check compares them.
         */
        public Criteria andLoginAccoutBetween(String value1, String value2) {
            addCriterion("Login_Accout between", value1, value2, "loginAccout");
            return this;
        }

        public Criteria andLoginAccoutNotBetween(String value1, String value2) {
            addCriterion("Login_Accout not between", value1, value2, "loginAccout");
            return this;
        }

        /**
         * The Login_User_Name methods follow the same String pattern as Login_Accout, including
         * like and not like.
         */
        public Criteria andLoginUserNameIsNull() {
            addCriterion("Login_User_Name is null");
            return this;
        }

        public Criteria andLoginUserNameIsNotNull() {
            addCriterion("Login_User_Name is not null");
            return this;
        }

        public Criteria andLoginUserNameEqualTo(String value) {
            addCriterion("Login_User_Name =", value, "loginUserName");
            return this;
        }

        public Criteria andLoginUserNameNotEqualTo(String value) {
            addCriterion("Login_User_Name <>", value, "loginUserName");
            return this;
        }

        public Criteria andLoginUserNameGreaterThan(String value) {
            addCriterion("Login_User_Name >", value, "loginUserName");
            return this;
        }

        public Criteria andLoginUserNameGreaterThanOrEqualTo(String value) {
            addCriterion("Login_User_Name >=", value, "loginUserName");
            return this;
        }

        public Criteria andLoginUserNameLessThan(String value) {
            addCriterion("Login_User_Name <", value, "loginUserName");
            return this;
        }

        public Criteria andLoginUserNameLessThanOrEqualTo(String value) {
            addCriterion("Login_User_Name <=", value, "loginUserName");
            return this;
        }

        /**
         * As with the other like methods, the pattern text comes entirely from the caller.
         */
        public Criteria andLoginUserNameLike(String value) {
            addCriterion("Login_User_Name like", value, "loginUserName");
            return this;
        }

        public Criteria andLoginUserNameNotLike(String value) {
            addCriterion("Login_User_Name not like", value, "loginUserName");
            return this;
        }

        public Criteria andLoginUserNameIn(List values) {
            addCriterion("Login_User_Name in", values, "loginUserName");
            return this;
        }

        public Criteria andLoginUserNameNotIn(List values) {
            addCriterion("Login_User_Name not in", values, "loginUserName");
            return this;
        }

        public Criteria andLoginUserNameBetween(String value1, String value2) {
            addCriterion("Login_User_Name between", value1, value2, "loginUserName");
            return this;
        }

        public Criteria andLoginUserNameNotBetween(String value1, String value2) {
            addCriterion("Login_User_Name not between", value1, value2, "loginUserName");
            return this;
        }

        /**
         * The Login_User_Id methods take Integer values and have no like variants.
         */
        public Criteria andLoginUserIdIsNull() {
            addCriterion("Login_User_Id is null");
            return this;
        }

        public Criteria andLoginUserIdIsNotNull() {
            addCriterion("Login_User_Id is not null");
            return this;
        }

        public Criteria andLoginUserIdEqualTo(Integer value) {
            addCriterion("Login_User_Id =", value, "loginUserId");
            return this;
        }

        public Criteria andLoginUserIdNotEqualTo(Integer value) {
            addCriterion("Login_User_Id <>", value, "loginUserId");
            return this;
        }

        public Criteria andLoginUserIdGreaterThan(Integer value) {
            addCriterion("Login_User_Id >", value, "loginUserId");
            return this;
        }

        public Criteria andLoginUserIdGreaterThanOrEqualTo(Integer value) {
            addCriterion("Login_User_Id >=", value, "loginUserId");
            return this;
        }

        public Criteria andLoginUserIdLessThan(Integer value) {
            addCriterion("Login_User_Id <", value, "loginUserId");
            return this;
        }

        public Criteria andLoginUserIdLessThanOrEqualTo(Integer value) {
            addCriterion("Login_User_Id <=", value, "loginUserId");
            return this;
        }

        /**
         * The list object is stored by reference, so changing it after this call changes the
         * recorded condition.
         */
        public Criteria andLoginUserIdIn(List values) {
            addCriterion("Login_User_Id in", values, "loginUserId");
            return this;
        }

        public Criteria andLoginUserIdNotIn(List values) {
            addCriterion("Login_User_Id not in", values, "loginUserId");
            return this;
        }

        public Criteria andLoginUserIdBetween(Integer value1, Integer value2) {
            addCriterion("Login_User_Id between", value1, value2, "loginUserId");
            return this;
        }

        public Criteria andLoginUserIdNotBetween(Integer value1, Integer value2) {
            addCriterion("Login_User_Id not between", value1, value2, "loginUserId");
            return this;
        }

        /**
         * The Login_Time methods take java.util.Date values.
         */
        public Criteria andLoginTimeIsNull() {
            addCriterion("Login_Time is null");
            return this;
        }

        public Criteria andLoginTimeIsNotNull() {
            addCriterion("Login_Time is not null");
            return this;
        }

        /**
         * The Date object is stored by reference, not copied, so mutating it after this call
         * changes the recorded value.
         */
        public Criteria andLoginTimeEqualTo(Date value) {
            addCriterion("Login_Time =", value, "loginTime");
            return this;
        }

        public Criteria andLoginTimeNotEqualTo(Date value) {
            addCriterion("Login_Time <>", value, "loginTime");
            return this;
        }

        public Criteria andLoginTimeGreaterThan(Date value) {
            addCriterion("Login_Time >", value, "loginTime");
            return this;
        }

        public Criteria andLoginTimeGreaterThanOrEqualTo(Date value) {
            addCriterion("Login_Time >=", value, "loginTime");
            return this;
        }

        public Criteria andLoginTimeLessThan(Date value) {
            addCriterion("Login_Time <", value, "loginTime");
            return this;
        }

        public Criteria andLoginTimeLessThanOrEqualTo(Date value) {
            addCriterion("Login_Time <=", value, "loginTime");
            return this;
        }

        public Criteria andLoginTimeIn(List values) {
            addCriterion("Login_Time in", values, "loginTime");
            return this;
        }

        public Criteria andLoginTimeNotIn(List values) {
            addCriterion("Login_Time not in", values, "loginTime");
            return this;
        }

        /**
         * For example, andLoginTimeBetween(start, end) adds {condition: "Login_Time between",
         * values: [start, end]} to criteriaWithBetweenValue.
         */
        public Criteria andLoginTimeBetween(Date value1, Date value2) {
            addCriterion("Login_Time between", value1, value2, "loginTime");
            return this;
        }

        public Criteria andLoginTimeNotBetween(Date value1, Date value2) {
            addCriterion("Login_Time not between", value1, value2, "loginTime");
            return this;
        }

        /**
         * The Login_Ip methods take String values, so the comparison methods in this set compare
         * text.
         */
        public Criteria andLoginIpIsNull() {
            addCriterion("Login_Ip is null");
            return this;
        }

        public Criteria andLoginIpIsNotNull() {
            addCriterion("Login_Ip is not null");
            return this;
        }

        public Criteria andLoginIpEqualTo(String value) {
            addCriterion("Login_Ip =", value, "loginIp");
            return this;
        }

        public Criteria andLoginIpNotEqualTo(String value) {
            addCriterion("Login_Ip <>", value, "loginIp");
            return this;
        }

        /**
         * The value goes through the single-value path, so null throws "Value for loginIp cannot
         * be null".
         */
        public Criteria andLoginIpGreaterThan(String value) {
            addCriterion("Login_Ip >", value, "loginIp");
            return this;
        }

        public Criteria andLoginIpGreaterThanOrEqualTo(String value) {
            addCriterion("Login_Ip >=", value, "loginIp");
            return this;
        }

        public Criteria andLoginIpLessThan(String value) {
            addCriterion("Login_Ip <", value, "loginIp");
            return this;
        }

        public Criteria andLoginIpLessThanOrEqualTo(String value) {
            addCriterion("Login_Ip <=", value, "loginIp");
            return this;
        }

        public Criteria andLoginIpLike(String value) {
            addCriterion("Login_Ip like", value, "loginIp");
            return this;
        }

        public Criteria andLoginIpNotLike(String value) {
            addCriterion("Login_Ip not like", value, "loginIp");
            return this;
        }

        public Criteria andLoginIpIn(List values) {
            addCriterion("Login_Ip in", values, "loginIp");
            return this;
        }

        public Criteria andLoginIpNotIn(List values) {
            addCriterion("Login_Ip not in", values, "loginIp");
            return this;
        }

        public Criteria andLoginIpBetween(String value1, String value2) {
            addCriterion("Login_Ip between", value1, value2, "loginIp");
            return this;
        }

        public Criteria andLoginIpNotBetween(String value1, String value2) {
            addCriterion("Login_Ip not between", value1, value2, "loginIp");
            return this;
        }

        /**
         * The User_Type methods take Integer values, with the same operators as Record_Id.
         */
        public Criteria andUserTypeIsNull() {
            addCriterion("User_Type is null");
            return this;
        }

        public Criteria andUserTypeIsNotNull() {
            addCriterion("User_Type is not null");
            return this;
        }

        public Criteria andUserTypeEqualTo(Integer value) {
            addCriterion("User_Type =", value, "userType");
            return this;
        }

        public Criteria andUserTypeNotEqualTo(Integer value) {
            addCriterion("User_Type <>", value, "userType");
            return this;
        }

        public Criteria andUserTypeGreaterThan(Integer value) {
            addCriterion("User_Type >", value, "userType");
            return this;
        }

        public Criteria andUserTypeGreaterThanOrEqualTo(Integer value) {
            addCriterion("User_Type >=", value, "userType");
            return this;
        }

        public Criteria andUserTypeLessThan(Integer value) {
            addCriterion("User_Type <", value, "userType");
            return this;
        }

        public Criteria andUserTypeLessThanOrEqualTo(Integer value) {
            addCriterion("User_Type <=", value, "userType");
            return this;
        }

        public Criteria andUserTypeIn(List values) {
            addCriterion("User_Type in", values, "userType");
            return this;
        }

        public Criteria andUserTypeNotIn(List values) {
            addCriterion("User_Type not in", values, "userType");
            return this;
        }

        public Criteria andUserTypeBetween(Integer value1, Integer value2) {
            addCriterion("User_Type between", value1, value2, "userType");
            return this;
        }

        public Criteria andUserTypeNotBetween(Integer value1, Integer value2) {
            addCriterion("User_Type not between", value1, value2, "userType");
            return this;
        }

        /**
         * The Others methods take String values and include like and not like.
         */
        public Criteria andOthersIsNull() {
            addCriterion("Others is null");
            return this;
        }

        public Criteria andOthersIsNotNull() {
            addCriterion("Others is not null");
            return this;
        }

        public Criteria andOthersEqualTo(String value) {
            addCriterion("Others =", value, "others");
            return this;
        }

        public Criteria andOthersNotEqualTo(String value) {
            addCriterion("Others <>", value, "others");
            return this;
        }

        public Criteria andOthersGreaterThan(String value) {
            addCriterion("Others >", value, "others");
            return this;
        }

        public Criteria andOthersGreaterThanOrEqualTo(String value) {
            addCriterion("Others >=", value, "others");
            return this;
        }

        public Criteria andOthersLessThan(String value) {
            addCriterion("Others <", value, "others");
            return this;
        }

        public Criteria andOthersLessThanOrEqualTo(String value) {
            addCriterion("Others <=", value, "others");
            return this;
        }

        /**
         * Stored under criteriaWithSingleValue with the condition "Others like"; the caller
         * supplies any wildcards.
         */
        public Criteria andOthersLike(String value) {
            addCriterion("Others like", value, "others");
            return this;
        }

        public Criteria andOthersNotLike(String value) {
            addCriterion("Others not like", value, "others");
            return this;
        }

        public Criteria andOthersIn(List values) {
            addCriterion("Others in", values, "others");
            return this;
        }

        public Criteria andOthersNotIn(List values) {
            addCriterion("Others not in", values, "others");
            return this;
        }

        public Criteria andOthersBetween(String value1, String value2) {
            addCriterion("Others between", value1, value2, "others");
            return this;
        }

        public Criteria andOthersNotBetween(String value1, String value2) {
            addCriterion("Others not between", value1, value2, "others");
            return this;
        }

        /**
         * The Login_Type methods take Integer values and complete the per-column sets.
         */
        public Criteria andLoginTypeIsNull() {
            addCriterion("Login_Type is null");
            return this;
        }

        public Criteria andLoginTypeIsNotNull() {
            addCriterion("Login_Type is not null");
            return this;
        }

        public Criteria andLoginTypeEqualTo(Integer value) {
            addCriterion("Login_Type =", value, "loginType");
            return this;
        }

        public Criteria andLoginTypeNotEqualTo(Integer value) {
            addCriterion("Login_Type <>", value, "loginType");
            return this;
        }

        public Criteria andLoginTypeGreaterThan(Integer value) {
            addCriterion("Login_Type >", value, "loginType");
            return this;
        }

        public Criteria andLoginTypeGreaterThanOrEqualTo(Integer value) {
            addCriterion("Login_Type >=", value, "loginType");
            return this;
        }

        public Criteria andLoginTypeLessThan(Integer value) {
            addCriterion("Login_Type <", value, "loginType");
            return this;
        }

        public Criteria andLoginTypeLessThanOrEqualTo(Integer value) {
            addCriterion("Login_Type <=", value, "loginType");
            return this;
        }

        public Criteria andLoginTypeIn(List values) {
            addCriterion("Login_Type in", values, "loginType");
            return this;
        }

        public Criteria andLoginTypeNotIn(List values) {
            addCriterion("Login_Type not in", values, "loginType");
            return this;
        }

        /**
         * A null bound throws "Between values for loginType cannot be null".
         */
        public Criteria andLoginTypeBetween(Integer value1, Integer value2) {
            addCriterion("Login_Type between", value1, value2, "loginType");
            return this;
        }

        /**
         * Goes into the same criteriaWithBetweenValue list as between. The two cases differ only
         * in their condition text, "Login_Type not between".
         */
        public Criteria andLoginTypeNotBetween(Integer value1, Integer value2) {
            addCriterion("Login_Type not between", value1, value2, "loginType");
            return this;
        }
    }
}
