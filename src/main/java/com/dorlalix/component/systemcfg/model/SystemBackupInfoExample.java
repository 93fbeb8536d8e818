/*
 * Builds a filter for rows of system backup settings as a list of groups, each group holding
 * column conditions written as SQL fragments. A caller creates an example, gets a Criteria from
 * createCriteria (which registers only the first one) or adds further ones with or, and chains the
 * and-prefixed methods on each. Every chained call goes to one of four addCriterion overloads,
 * which reject null or empty values and sort the condition into one of four lists by how many
 * values it carries. An optional order-by string is kept beside the groups, and the getters hand
 * out the live lists rather than copies.
 */
package com.dorlalix.component.systemcfg.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SystemBackupInfoExample {
	/**
	 * Stored and returned unchanged; no validation of the clause text is done here.
	 */
	protected String orderByClause;
	/**
	 * Holds Criteria objects in the order they were added through createCriteria and or; it is a
	 * raw list, so the compiler does not check element types.
	 */
	protected List oredCriteria;

	/**
	 * Starts with no groups and no order-by, so the first createCriteria call will register its
	 * group.
	 */
	public SystemBackupInfoExample() {
		oredCriteria = new ArrayList();
	}

	/**
	 * Copies references, not contents: the new example shares the same oredCriteria list, so
	 * calling or() or clear() on either instance changes both.
	 */
	protected SystemBackupInfoExample(SystemBackupInfoExample example) {
		orderByClause = example.orderByClause;
		oredCriteria = example.oredCriteria;
	}

	/**
	 * Replaces any earlier clause; passing null leaves the example with no order-by.
	 */
	public void setOrderByClause(String orderByClause) {
		this.orderByClause = orderByClause;
	}

	public String getOrderByClause() {
		return orderByClause;
	}

	/**
	 * Returns the live list, not a copy, so adding or removing through it changes this example.
	 */
	public List getOredCriteria() {
		return oredCriteria;
	}

	/**
	 * Appends without checking for null or duplicates; the same Criteria added twice appears
	 * twice.
	 */
	public void or(Criteria criteria) {
		oredCriteria.add(criteria);
	}

	/**
	 * Only the first Criteria is registered automatically. Example: on a new example the first
	 * call leaves oredCriteria at size 1; a second call returns a fresh Criteria that stays
	 * outside the list until it is passed to or(), so its conditions would otherwise not be
	 * reachable through getOredCriteria.
	 */
	public Criteria createCriteria() {
		Criteria criteria = createCriteriaInternal();
		if (oredCriteria.size() == 0) {
			oredCriteria.add(criteria);
		}
		return criteria;
	}

	/**
	 * Factory hook used by createCriteria; overriding it changes what createCriteria both returns
	 * and registers.
	 */
	protected Criteria createCriteriaInternal() {
		Criteria criteria = new Criteria();
		return criteria;
	}

	/**
	 * Removes all groups but leaves orderByClause as it is.
	 */
	public void clear() {
		oredCriteria.clear();
	}

	/**
	 * One group of conditions. Conditions are split by shape into four lists so that a reader can
	 * render each shape differently: bare conditions, one value, a value list, and a pair of
	 * bounds.
	 */
	public static class Criteria {
		/**
		 * Plain condition strings such as "back_periods is null" that carry their own operator and
		 * need no bound value.
		 */
		protected List criteriaWithoutValue;
		/**
		 * Maps with the keys "condition" and "value"; a consumer must read them by exactly these
		 * names.
		 */
		protected List criteriaWithSingleValue;
		/**
		 * Maps with the keys "condition" and "values", where "values" is the caller's own list.
		 */
		protected List criteriaWithListValue;
		/**
		 * Maps with the keys "condition" and "values", where "values" is a two-element list of
		 * bounds.
		 */
		protected List criteriaWithBetweenValue;

		/**
		 * Not public, so instances come from createCriteriaInternal or subclasses; all four lists
		 * start empty.
		 */
		protected Criteria() {
			criteriaWithoutValue = new ArrayList();
			criteriaWithSingleValue = new ArrayList();
			criteriaWithListValue = new ArrayList();
			criteriaWithBetweenValue = new ArrayList();
		}

		/**
		 * True when at least one condition of any shape was added; a group fresh from
		 * createCriteria with nothing chained yields false.
		 */
		public boolean isValid() {
			return criteriaWithoutValue.size() > 0 || criteriaWithSingleValue.size() > 0 || criteriaWithListValue.size() > 0 || criteriaWithBetweenValue.size() > 0;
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
		 * Used by the IsNull and IsNotNull methods; the condition text is stored as-is.
		 */
		protected void addCriterion(String condition) {
			if (condition == null) {
				throw new RuntimeException("Value for condition cannot be null");
			}
			criteriaWithoutValue.add(condition);
		}
		/**
		 * Single-value path. Only value is null-checked, and property only feeds the error text.
		 * Example: andBackPeriodsEqualTo(null) throws with the message "Value for backPeriods
		 * cannot be null" and adds nothing.
		 */
		protected void addCriterion(String condition, Object value, String property) {
			if (value == null) {
				throw new RuntimeException("Value for " + property + " cannot be null");
			}
			// A fresh map per call, so each condition keeps its own value even when the same
			// condition string repeats.
			Map map = new HashMap();
			map.put("condition", condition);
			map.put("value", value);
			// The add comes after the null check, so a rejected value leaves the group unchanged.
			criteriaWithSingleValue.add(map);
		}
		/**
		 * Java picks this overload over the Object one whenever the argument's static type is
		 * List, which is how the In and NotIn methods arrive here. An empty list is refused as
		 * well as null; example: andBackPeriodsIn(new ArrayList()) throws "Value list for
		 * backPeriods cannot be null or empty".
		 */
		protected void addCriterion(String condition, List values, String property) {
			if (values == null || values.size() == 0) {
				throw new RuntimeException("Value list for " + property + " cannot be null or empty");
			}
			Map map = new HashMap();
			map.put("condition", condition);
			// The caller's list is stored by reference, so later changes to that list alter this
			// condition.
			map.put("values", values);
			criteriaWithListValue.add(map);
		}
		/**
		 * Between path: both bounds must be non-null. They are kept in the order given, and no
		 * comparison between value1 and value2 is made.
		 */
		protected void addCriterion(String condition, Object value1, Object value2, String property) {
			if (value1 == null || value2 == null) {
				throw new RuntimeException("Between values for " + property + " cannot be null");
			}
			// Packs the bounds into a two-element list under "values", the same key the In
			// conditions use, so a reader tells the two apart only by which of the four lists
			// holds the map.
			List list = new ArrayList();
			list.add(value1);
			list.add(value2);
			Map map = new HashMap();
			map.put("condition", condition);
			map.put("values", list);
			criteriaWithBetweenValue.add(map);
		}
		/**
		 * Each column gets the same fourteen methods; all return this so calls can be chained, and
		 * each adds one condition to this group only.
		 */
		public Criteria andSystemDatabaseNameIsNull() {
			addCriterion("system_database_name is null");
			return this;
		}
		public Criteria andSystemDatabaseNameIsNotNull() {
			addCriterion("system_database_name is not null");
			return this;
		}
		public Criteria andSystemDatabaseNameEqualTo(String value) {
			addCriterion("system_database_name =", value, "systemDatabaseName");
			return this;
		}
		public Criteria andSystemDatabaseNameNotEqualTo(String value) {
			addCriterion("system_database_name <>", value, "systemDatabaseName");
			return this;
		}
		public Criteria andSystemDatabaseNameGreaterThan(String value) {
			addCriterion("system_database_name >", value, "systemDatabaseName");
			return this;
		}
		public Criteria andSystemDatabaseNameGreaterThanOrEqualTo(String value) {
			addCriterion("system_database_name >=", value, "systemDatabaseName");
			return this;
		}
		public Criteria andSystemDatabaseNameLessThan(String value) {
			addCriterion("system_database_name <", value, "systemDatabaseName");
			return this;
		}
		public Criteria andSystemDatabaseNameLessThanOrEqualTo(String value) {
			addCriterion("system_database_name <=", value, "systemDatabaseName");
			return this;
		}
		/**
		 * The value goes in unchanged, so any wildcard characters must already be in it, for
		 * example "abc%" rather than "abc".
		 */
		public Criteria andSystemDatabaseNameLike(String value) {
			addCriterion("system_database_name like", value, "systemDatabaseName");
			return this;
		}
		public Criteria andSystemDatabaseNameNotLike(String value) {
			addCriterion("system_database_name not like", value, "systemDatabaseName");
			return this;
		}
		/**
		 * Takes a raw List, so element types are not checked; only null or empty lists are
		 * refused.
		 */
		public Criteria andSystemDatabaseNameIn(List values) {
			addCriterion("system_database_name in", values, "systemDatabaseName");
			return this;
		}
		public Criteria andSystemDatabaseNameNotIn(List values) {
			addCriterion("system_database_name not in", values, "systemDatabaseName");
			return this;
		}
		/**
		 * Both bounds go to the four-argument addCriterion; if either one is null, it throws
		 * before anything is added.
		 */
		public Criteria andSystemDatabaseNameBetween(String value1, String value2) {
			addCriterion("system_database_name between", value1, value2, "systemDatabaseName");
			return this;
		}
		public Criteria andSystemDatabaseNameNotBetween(String value1, String value2) {
			addCriterion("system_database_name not between", value1, value2, "systemDatabaseName");
			return this;
		}
		/**
		 * Same pattern for the login name column; the property string passed below is what appears
		 * in error messages, such as "Value for systemDatabaseLoginName cannot be null".
		 */
		public Criteria andSystemDatabaseLoginNameIsNull() {
			addCriterion("system_database_login_name is null");
			return this;
		}
		public Criteria andSystemDatabaseLoginNameIsNotNull() {
			addCriterion("system_database_login_name is not null");
			return this;
		}
		public Criteria andSystemDatabaseLoginNameEqualTo(String value) {
			addCriterion("system_database_login_name =", value, "systemDatabaseLoginName");
			return this;
		}
		public Criteria andSystemDatabaseLoginNameNotEqualTo(String value) {
			addCriterion("system_database_login_name <>", value, "systemDatabaseLoginName");
			return this;
		}
		public Criteria andSystemDatabaseLoginNameGreaterThan(String value) {
			addCriterion("system_database_login_name >", value, "systemDatabaseLoginName");
			return this;
		}
		public Criteria andSystemDatabaseLoginNameGreaterThanOrEqualTo(String value) {
			addCriterion("system_database_login_name >=", value, "systemDatabaseLoginName");
			return this;
		}
		public Criteria andSystemDatabaseLoginNameLessThan(String value) {
			addCriterion("system_database_login_name <", value, "systemDatabaseLoginName");
			return this;
		}
		public Criteria andSystemDatabaseLoginNameLessThanOrEqualTo(String value) {
			addCriterion("system_database_login_name <=", value, "systemDatabaseLoginName");
			return this;
		}
		public Criteria andSystemDatabaseLoginNameLike(String value) {
			addCriterion("system_database_login_name like", value, "systemDatabaseLoginName");
			return this;
		}
		public Criteria andSystemDatabaseLoginNameNotLike(String value) {
			addCriterion("system_database_login_name not like", value, "systemDatabaseLoginName");
			return this;
		}
		public Criteria andSystemDatabaseLoginNameIn(List values) {
			addCriterion("system_database_login_name in", values, "systemDatabaseLoginName");
			return this;
		}
		public Criteria andSystemDatabaseLoginNameNotIn(List values) {
			addCriterion("system_database_login_name not in", values, "systemDatabaseLoginName");
			return this;
		}
		/**
		 * Stored under criteriaWithBetweenValue with value1 first and value2 second.
		 */
		public Criteria andSystemDatabaseLoginNameBetween(String value1, String value2) {
			addCriterion("system_database_login_name between", value1, value2, "systemDatabaseLoginName");
			return this;
		}
		public Criteria andSystemDatabaseLoginNameNotBetween(String value1, String value2) {
			addCriterion("system_database_login_name not between", value1, value2, "systemDatabaseLoginName");
			return this;
		}
		/**
		 * Calls are independent: adding EqualTo twice with different values puts two separate maps
		 * into criteriaWithSingleValue rather than replacing the first.
		 */
		public Criteria andSystemDatabaseLoginPasswordIsNull() {
			addCriterion("system_database_login_password is null");
			return this;
		}
		public Criteria andSystemDatabaseLoginPasswordIsNotNull() {
			addCriterion("system_database_login_password is not null");
			return this;
		}
		public Criteria andSystemDatabaseLoginPasswordEqualTo(String value) {
			addCriterion("system_database_login_password =", value, "systemDatabaseLoginPassword");
			return this;
		}
		public Criteria andSystemDatabaseLoginPasswordNotEqualTo(String value) {
			addCriterion("system_database_login_password <>", value, "systemDatabaseLoginPassword");
			return this;
		}
		public Criteria andSystemDatabaseLoginPasswordGreaterThan(String value) {
			addCriterion("system_database_login_password >", value, "systemDatabaseLoginPassword");
			return this;
		}
		public Criteria andSystemDatabaseLoginPasswordGreaterThanOrEqualTo(String value) {
			addCriterion("system_database_login_password >=", value, "systemDatabaseLoginPassword");
			return this;
		}
		public Criteria andSystemDatabaseLoginPasswordLessThan(String value) {
			addCriterion("system_database_login_password <", value, "systemDatabaseLoginPassword");
			return this;
		}
		public Criteria andSystemDatabaseLoginPasswordLessThanOrEqualTo(String value) {
			addCriterion("system_database_login_password <=", value, "systemDatabaseLoginPassword");
			return this;
		}
		public Criteria andSystemDatabaseLoginPasswordLike(String value) {
			addCriterion("system_database_login_password like", value, "systemDatabaseLoginPassword");
			return this;
		}
		public Criteria andSystemDatabaseLoginPasswordNotLike(String value) {
			addCriterion("system_database_login_password not like", value, "systemDatabaseLoginPassword");
			return this;
		}
		public Criteria andSystemDatabaseLoginPasswordIn(List values) {
			addCriterion("system_database_login_password in", values, "systemDatabaseLoginPassword");
			return this;
		}
		public Criteria andSystemDatabaseLoginPasswordNotIn(List values) {
			addCriterion("system_database_login_password not in", values, "systemDatabaseLoginPassword");
			return this;
		}
		public Criteria andSystemDatabaseLoginPasswordBetween(String value1, String value2) {
			addCriterion("system_database_login_password between", value1, value2, "systemDatabaseLoginPassword");
			return this;
		}
		public Criteria andSystemDatabaseLoginPasswordNotBetween(String value1, String value2) {
			addCriterion("system_database_login_password not between", value1, value2, "systemDatabaseLoginPassword");
			return this;
		}
		/**
		 * The column text in snake case goes into the condition string, while the camel-case
		 * property name is used only in exception messages.
		 */
		public Criteria andBackUpFilePathIsNull() {
			addCriterion("back_up_file_path is null");
			return this;
		}
		public Criteria andBackUpFilePathIsNotNull() {
			addCriterion("back_up_file_path is not null");
			return this;
		}
		public Criteria andBackUpFilePathEqualTo(String value) {
			addCriterion("back_up_file_path =", value, "backUpFilePath");
			return this;
		}
		public Criteria andBackUpFilePathNotEqualTo(String value) {
			addCriterion("back_up_file_path <>", value, "backUpFilePath");
			return this;
		}
		public Criteria andBackUpFilePathGreaterThan(String value) {
			addCriterion("back_up_file_path >", value, "backUpFilePath");
			return this;
		}
		public Criteria andBackUpFilePathGreaterThanOrEqualTo(String value) {
			addCriterion("back_up_file_path >=", value, "backUpFilePath");
			return this;
		}
		public Criteria andBackUpFilePathLessThan(String value) {
			addCriterion("back_up_file_path <", value, "backUpFilePath");
			return this;
		}
		public Criteria andBackUpFilePathLessThanOrEqualTo(String value) {
			addCriterion("back_up_file_path <=", value, "backUpFilePath");
			return this;
		}
		public Criteria andBackUpFilePathLike(String value) {
			addCriterion("back_up_file_path like", value, "backUpFilePath");
			return this;
		}
		public Criteria andBackUpFilePathNotLike(String value) {
			addCriterion("back_up_file_path not like", value, "backUpFilePath");
			return this;
		}
		public Criteria andBackUpFilePathIn(List values) {
			addCriterion("back_up_file_path in", values, "backUpFilePath");
			return this;
		}
		public Criteria andBackUpFilePathNotIn(List values) {
			addCriterion("back_up_file_path not in", values, "backUpFilePath");
			return this;
		}
		public Criteria andBackUpFilePathBetween(String value1, String value2) {
			addCriterion("back_up_file_path between", value1, value2, "backUpFilePath");
			return this;
		}
		public Criteria andBackUpFilePathNotBetween(String value1, String value2) {
			addCriterion("back_up_file_path not between", value1, value2, "backUpFilePath");
			return this;
		}
		/**
		 * Values are typed String here even for the period columns, so comparisons such as
		 * GreaterThan take text arguments.
		 */
		public Criteria andBackPeriodsIsNull() {
			addCriterion("back_periods is null");
			return this;
		}
		public Criteria andBackPeriodsIsNotNull() {
			addCriterion("back_periods is not null");
			return this;
		}
		public Criteria andBackPeriodsEqualTo(String value) {
			addCriterion("back_periods =", value, "backPeriods");
			return this;
		}
		public Criteria andBackPeriodsNotEqualTo(String value) {
			addCriterion("back_periods <>", value, "backPeriods");
			return this;
		}
		public Criteria andBackPeriodsGreaterThan(String value) {
			addCriterion("back_periods >", value, "backPeriods");
			return this;
		}
		public Criteria andBackPeriodsGreaterThanOrEqualTo(String value) {
			addCriterion("back_periods >=", value, "backPeriods");
			return this;
		}
		public Criteria andBackPeriodsLessThan(String value) {
			addCriterion("back_periods <", value, "backPeriods");
			return this;
		}
		public Criteria andBackPeriodsLessThanOrEqualTo(String value) {
			addCriterion("back_periods <=", value, "backPeriods");
			return this;
		}
		public Criteria andBackPeriodsLike(String value) {
			addCriterion("back_periods like", value, "backPeriods");
			return this;
		}
		public Criteria andBackPeriodsNotLike(String value) {
			addCriterion("back_periods not like", value, "backPeriods");
			return this;
		}
		public Criteria andBackPeriodsIn(List values) {
			addCriterion("back_periods in", values, "backPeriods");
			return this;
		}
		public Criteria andBackPeriodsNotIn(List values) {
			addCriterion("back_periods not in", values, "backPeriods");
			return this;
		}
		public Criteria andBackPeriodsBetween(String value1, String value2) {
			addCriterion("back_periods between", value1, value2, "backPeriods");
			return this;
		}
		public Criteria andBackPeriodsNotBetween(String value1, String value2) {
			addCriterion("back_periods not between", value1, value2, "backPeriods");
			return this;
		}
		/**
		 * IsNull and IsNotNull go to criteriaWithoutValue and cannot throw, because their
		 * condition strings are non-null literals.
		 */
		public Criteria andBackPeriodsHoursIsNull() {
			addCriterion("back_periods_hours is null");
			return this;
		}
		public Criteria andBackPeriodsHoursIsNotNull() {
			addCriterion("back_periods_hours is not null");
			return this;
		}
		public Criteria andBackPeriodsHoursEqualTo(String value) {
			addCriterion("back_periods_hours =", value, "backPeriodsHours");
			return this;
		}
		public Criteria andBackPeriodsHoursNotEqualTo(String value) {
			addCriterion("back_periods_hours <>", value, "backPeriodsHours");
			return this;
		}
		public Criteria andBackPeriodsHoursGreaterThan(String value) {
			addCriterion("back_periods_hours >", value, "backPeriodsHours");
			return this;
		}
		public Criteria andBackPeriodsHoursGreaterThanOrEqualTo(String value) {
			addCriterion("back_periods_hours >=", value, "backPeriodsHours");
			return this;
		}
		public Criteria andBackPeriodsHoursLessThan(String value) {
			addCriterion("back_periods_hours <", value, "backPeriodsHours");
			return this;
		}
		public Criteria andBackPeriodsHoursLessThanOrEqualTo(String value) {
			addCriterion("back_periods_hours <=", value, "backPeriodsHours");
			return this;
		}
		public Criteria andBackPeriodsHoursLike(String value) {
			addCriterion("back_periods_hours like", value, "backPeriodsHours");
			return this;
		}
		public Criteria andBackPeriodsHoursNotLike(String value) {
			addCriterion("back_periods_hours not like", value, "backPeriodsHours");
			return this;
		}
		public Criteria andBackPeriodsHoursIn(List values) {
			addCriterion("back_periods_hours in", values, "backPeriodsHours");
			return this;
		}
		public Criteria andBackPeriodsHoursNotIn(List values) {
			addCriterion("back_periods_hours not in", values, "backPeriodsHours");
			return this;
		}
		public Criteria andBackPeriodsHoursBetween(String value1, String value2) {
			addCriterion("back_periods_hours between", value1, value2, "backPeriodsHours");
			return this;
		}
		public Criteria andBackPeriodsHoursNotBetween(String value1, String value2) {
			addCriterion("back_periods_hours not between", value1, value2, "backPeriodsHours");
			return this;
		}
		/**
		 * NotBetween uses the same pair storage as Between; only the condition text differs, for
		 * example "back_periods_seconds not between".
		 */
		public Criteria andBackPeriodsSecondsIsNull() {
			addCriterion("back_periods_seconds is null");
			return this;
		}
		public Criteria andBackPeriodsSecondsIsNotNull() {
			addCriterion("back_periods_seconds is not null");
			return this;
		}
		public Criteria andBackPeriodsSecondsEqualTo(String value) {
			addCriterion("back_periods_seconds =", value, "backPeriodsSeconds");
			return this;
		}
		public Criteria andBackPeriodsSecondsNotEqualTo(String value) {
			addCriterion("back_periods_seconds <>", value, "backPeriodsSeconds");
			return this;
		}
		public Criteria andBackPeriodsSecondsGreaterThan(String value) {
			addCriterion("back_periods_seconds >", value, "backPeriodsSeconds");
			return this;
		}
		public Criteria andBackPeriodsSecondsGreaterThanOrEqualTo(String value) {
			addCriterion("back_periods_seconds >=", value, "backPeriodsSeconds");
			return this;
		}
		public Criteria andBackPeriodsSecondsLessThan(String value) {
			addCriterion("back_periods_seconds <", value, "backPeriodsSeconds");
			return this;
		}
		public Criteria andBackPeriodsSecondsLessThanOrEqualTo(String value) {
			addCriterion("back_periods_seconds <=", value, "backPeriodsSeconds");
			return this;
		}
		public Criteria andBackPeriodsSecondsLike(String value) {
			addCriterion("back_periods_seconds like", value, "backPeriodsSeconds");
			return this;
		}
		public Criteria andBackPeriodsSecondsNotLike(String value) {
			addCriterion("back_periods_seconds not like", value, "backPeriodsSeconds");
			return this;
		}
		public Criteria andBackPeriodsSecondsIn(List values) {
			addCriterion("back_periods_seconds in", values, "backPeriodsSeconds");
			return this;
		}
		public Criteria andBackPeriodsSecondsNotIn(List values) {
			addCriterion("back_periods_seconds not in", values, "backPeriodsSeconds");
			return this;
		}
		public Criteria andBackPeriodsSecondsBetween(String value1, String value2) {
			addCriterion("back_periods_seconds between", value1, value2, "backPeriodsSeconds");
			return this;
		}
		public Criteria andBackPeriodsSecondsNotBetween(String value1, String value2) {
			addCriterion("back_periods_seconds not between", value1, value2, "backPeriodsSeconds");
			return this;
		}
		/**
		 * The final column group. A new column would need its own fourteen methods following this
		 * one, each passing the column text and the camel-case property name.
		 */
		public Criteria andBackPeriodsMinutesIsNull() {
			addCriterion("back_periods_minutes is null");
			return this;
		}
		public Criteria andBackPeriodsMinutesIsNotNull() {
			addCriterion("back_periods_minutes is not null");
			return this;
		}
		public Criteria andBackPeriodsMinutesEqualTo(String value) {
			addCriterion("back_periods_minutes =", value, "backPeriodsMinutes");
			return this;
		}
		public Criteria andBackPeriodsMinutesNotEqualTo(String value) {
			addCriterion("back_periods_minutes <>", value, "backPeriodsMinutes");
			return this;
		}
		public Criteria andBackPeriodsMinutesGreaterThan(String value) {
			addCriterion("back_periods_minutes >", value, "backPeriodsMinutes");
			return this;
		}
		public Criteria andBackPeriodsMinutesGreaterThanOrEqualTo(String value) {
			addCriterion("back_periods_minutes >=", value, "backPeriodsMinutes");
			return this;
		}
		public Criteria andBackPeriodsMinutesLessThan(String value) {
			addCriterion("back_periods_minutes <", value, "backPeriodsMinutes");
			return this;
		}
		public Criteria andBackPeriodsMinutesLessThanOrEqualTo(String value) {
			addCriterion("back_periods_minutes <=", value, "backPeriodsMinutes");
			return this;
		}
		public Criteria andBackPeriodsMinutesLike(String value) {
			addCriterion("back_periods_minutes like", value, "backPeriodsMinutes");
			return this;
		}
		public Criteria andBackPeriodsMinutesNotLike(String value) {
			addCriterion("back_periods_minutes not like", value, "backPeriodsMinutes");
			return this;
		}
		/**
		 * Like the other In methods, this rejects a null or empty list with a message naming
		 * backPeriodsMinutes.
		 */
		public Criteria andBackPeriodsMinutesIn(List values) {
			addCriterion("back_periods_minutes in", values, "backPeriodsMinutes");
			return this;
		}
		public Criteria andBackPeriodsMinutesNotIn(List values) {
			addCriterion("back_periods_minutes not in", values, "backPeriodsMinutes");
			return this;
		}
		public Criteria andBackPeriodsMinutesBetween(String value1, String value2) {
			addCriterion("back_periods_minutes between", value1, value2, "backPeriodsMinutes");
			return this;
		}
		public Criteria andBackPeriodsMinutesNotBetween(String value1, String value2) {
			addCriterion("back_periods_minutes not between", value1, value2, "backPeriodsMinutes");
			return this;
		}
	}
}
