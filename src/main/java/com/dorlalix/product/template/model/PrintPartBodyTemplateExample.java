/*
 * Collects filter conditions and an optional sort string for queries on print-part body template
 * rows, without building any SQL itself. The outer object owns a list of Criteria groups and an
 * order-by string. Each group stores column conditions as SQL fragments, and any values as maps,
 * in one of four lists chosen by how many values the condition takes. Callers obtain a group
 * through createCriteria or create one and pass it to or, then chain the and... methods on it.
 * Whatever reads getOredCriteria and the group getters decides how the fragments are combined; the
 * method names present groups as or-alternatives and conditions inside a group as and-joined.
 */
package com.dorlalix.product.template.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrintPartBodyTemplateExample {
	/**
	 * Sort text kept exactly as set, with no checking or trimming; it stays null until
	 * setOrderByClause is called, and clear does not reset it.
	 */
	protected String orderByClause;

	/**
	 * Holds the Criteria groups in the order they were attached; it starts empty, never null, when
	 * built by the public constructor.
	 */
	protected List oredCriteria;

	public PrintPartBodyTemplateExample() {
		oredCriteria = new ArrayList();
	}

	/**
	 * Copies references only, so the new example and the source share one group list: a group
	 * added or cleared through either object is seen by both.
	 */
	protected PrintPartBodyTemplateExample(PrintPartBodyTemplateExample example) {
		this.orderByClause = example.orderByClause;
		this.oredCriteria = example.oredCriteria;
	}

	/**
	 * Accepts any string, including null, which simply returns the example to having no sort text.
	 */
	public void setOrderByClause(String orderByClause) {
		this.orderByClause = orderByClause;
	}

	public String getOrderByClause() {
		return orderByClause;
	}

	/**
	 * Returns the live list rather than a copy, so callers that add or remove entries change this
	 * example directly.
	 */
	public List getOredCriteria() {
		return oredCriteria;
	}

	/**
	 * Appends with no checks, so an empty group, the same group twice, or null is stored as given.
	 */
	public void or(Criteria criteria) {
		oredCriteria.add(criteria);
	}

	/**
	 * Only the first group is attached automatically: with an empty list the new group is added
	 * and returned, but once one group exists a later call returns a detached group whose
	 * conditions count only if it is also passed to or. Trace: first call, size 0, so the group is
	 * added; second call, size 1, so it is returned but not added.
	 */
	public Criteria createCriteria() {
		Criteria criteria = createCriteriaInternal();
		if (oredCriteria.size() == 0) {
			oredCriteria.add(criteria);
		}
		return criteria;
	}

	/**
	 * Single place where groups are created, used by createCriteria; a subclass can override it to
	 * supply a Criteria subclass with extra condition methods.
	 */
	protected Criteria createCriteriaInternal() {
		Criteria criteria = new Criteria();
		return criteria;
	}

	/**
	 * Drops every group but leaves the sort text, so a reused example keeps its previous ordering.
	 */
	public void clear() {
		oredCriteria.clear();
	}

	/**
	 * Stores one group of conditions, sorting each into a list by value shape; every and... method
	 * appends one entry and returns this group so calls can be chained. Nothing removes or
	 * de-duplicates entries, so repeating a call stores the condition twice.
	 */
	public static class Criteria {
		/**
		 * Plain String fragments such as a null test, needing no bound value.
		 */
		protected List criteriaWithoutValue;

		/**
		 * Maps with key condition for the fragment and key value for its single operand.
		 */
		protected List criteriaWithSingleValue;

		/**
		 * Maps with key condition and key values holding the caller's list for in and not in
		 * tests.
		 */
		protected List criteriaWithListValue;

		/**
		 * Maps with key condition and key values holding a two-element list, first bound then
		 * second, in the order passed.
		 */
		protected List criteriaWithBetweenValue;

		/**
		 * Protected, so code outside this class, its package and subclasses goes through
		 * createCriteria or createCriteriaInternal; all four lists start empty and non-null.
		 */
		protected Criteria() {
			super();
			criteriaWithoutValue = new ArrayList();
			criteriaWithSingleValue = new ArrayList();
			criteriaWithListValue = new ArrayList();
			criteriaWithBetweenValue = new ArrayList();
		}

		/**
		 * True once any of the four lists has an entry, so a fresh group gives false, and after
		 * andSortIndexIsNull() it gives true; readers can use it to skip groups that would add
		 * nothing.
		 */
		public boolean isValid() {
			return criteriaWithoutValue.size() > 0
					|| criteriaWithSingleValue.size() > 0
					|| criteriaWithListValue.size() > 0
					|| criteriaWithBetweenValue.size() > 0;
		}

		/**
		 * Like the other three getters, returns the live list, so changes made through it alter
		 * this group.
		 */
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
		 * Rejects only a null fragment; the text is stored as is, so its column name and operator
		 * must already be correct SQL.
		 */
		protected void addCriterion(String condition) {
			if (condition == null) {
				throw new RuntimeException("Value for condition cannot be null");
			}
			criteriaWithoutValue.add(condition);
		}

		/**
		 * Checks the value, not the fragment: andSortIndexEqualTo(null) throws a RuntimeException
		 * with the message Value for sortIndex cannot be null. A new map is made per call, so each
		 * entry is independent of the others.
		 */
		protected void addCriterion(String condition, Object value,
				String property) {
			if (value == null) {
				throw new RuntimeException("Value for " + property
						+ " cannot be null");
			}
			Map map = new HashMap();
			map.put("condition", condition);
			map.put("value", value);
			criteriaWithSingleValue.add(map);
		}

		/**
		 * Both null and empty lists are rejected, so andSpanRowsIn on an empty list throws with
		 * Value list for spanRows cannot be null or empty. The list itself is stored, not copied,
		 * and its elements are not checked, so null elements or later changes by the caller reach
		 * the stored condition.
		 */
		protected void addCriterion(String condition, List values,
				String property) {
			if (values == null || values.size() == 0) {
				throw new RuntimeException("Value list for " + property
						+ " cannot be null or empty");
			}
			Map map = new HashMap();
			map.put("condition", condition);
			map.put("values", values);
			criteriaWithListValue.add(map);
		}

		/**
		 * Either bound being null throws; the bounds are not ordered or compared, so
		 * andSortIndexBetween(5, 1) stores the list [5, 1] unchanged.
		 */
		protected void addCriterion(String condition, Object value1,
				Object value2, String property) {
			if (value1 == null || value2 == null) {
				throw new RuntimeException("Between values for " + property
						+ " cannot be null");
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
		 * Each column has its own run of methods; the null and not-null tests go to the no-value
		 * list and need no argument.
		 */
		public Criteria andPrintPartBodyTemplateIdIsNull() {
			addCriterion("print_part_body_template_id is null");
			return this;
		}

		public Criteria andPrintPartBodyTemplateIdIsNotNull() {
			addCriterion("print_part_body_template_id is not null");
			return this;
		}

		/**
		 * Comparison methods for this Integer column pass the column's property name, which only
		 * appears in the null-value error message.
		 */
		public Criteria andPrintPartBodyTemplateIdEqualTo(
				Integer value) {
			addCriterion("print_part_body_template_id =", value,
					"printPartBodyTemplateId");
			return this;
		}

		public Criteria andPrintPartBodyTemplateIdNotEqualTo(
				Integer value) {
			addCriterion("print_part_body_template_id <>", value,
					"printPartBodyTemplateId");
			return this;
		}

		public Criteria andPrintPartBodyTemplateIdGreaterThan(
				Integer value) {
			addCriterion("print_part_body_template_id >", value,
					"printPartBodyTemplateId");
			return this;
		}

		public Criteria andPrintPartBodyTemplateIdGreaterThanOrEqualTo(
				Integer value) {
			addCriterion("print_part_body_template_id >=", value,
					"printPartBodyTemplateId");
			return this;
		}

		public Criteria andPrintPartBodyTemplateIdLessThan(
				Integer value) {
			addCriterion("print_part_body_template_id <", value,
					"printPartBodyTemplateId");
			return this;
		}

		public Criteria andPrintPartBodyTemplateIdLessThanOrEqualTo(
				Integer value) {
			addCriterion("print_part_body_template_id <=", value,
					"printPartBodyTemplateId");
			return this;
		}

		/**
		 * In and not-in take an untyped List, so element types are not enforced; an empty list
		 * throws rather than yielding an always-false test.
		 */
		public Criteria andPrintPartBodyTemplateIdIn(List values) {
			addCriterion("print_part_body_template_id in", values,
					"printPartBodyTemplateId");
			return this;
		}

		public Criteria andPrintPartBodyTemplateIdNotIn(List values) {
			addCriterion("print_part_body_template_id not in", values,
					"printPartBodyTemplateId");
			return this;
		}

		/**
		 * Between and not-between both go to the between list; not between differs only in its
		 * fragment text.
		 */
		public Criteria andPrintPartBodyTemplateIdBetween(Integer value1,
				Integer value2) {
			addCriterion("print_part_body_template_id between", value1, value2,
					"printPartBodyTemplateId");
			return this;
		}

		public Criteria andPrintPartBodyTemplateIdNotBetween(Integer value1,
				Integer value2) {
			addCriterion("print_part_body_template_id not between", value1,
					value2, "printPartBodyTemplateId");
			return this;
		}

		/**
		 * Same set of tests as the column above, applied to print_part_template_id with Integer
		 * operands.
		 */
		public Criteria andPrintPartTemplateIdIsNull() {
			addCriterion("print_part_template_id is null");
			return this;
		}

		public Criteria andPrintPartTemplateIdIsNotNull() {
			addCriterion("print_part_template_id is not null");
			return this;
		}

		public Criteria andPrintPartTemplateIdEqualTo(Integer value) {
			addCriterion("print_part_template_id =", value,
					"printPartTemplateId");
			return this;
		}

		public Criteria andPrintPartTemplateIdNotEqualTo(Integer value) {
			addCriterion("print_part_template_id <>", value,
					"printPartTemplateId");
			return this;
		}

		public Criteria andPrintPartTemplateIdGreaterThan(Integer value) {
			addCriterion("print_part_template_id >", value,
					"printPartTemplateId");
			return this;
		}

		public Criteria andPrintPartTemplateIdGreaterThanOrEqualTo(
				Integer value) {
			addCriterion("print_part_template_id >=", value,
					"printPartTemplateId");
			return this;
		}

		public Criteria andPrintPartTemplateIdLessThan(Integer value) {
			addCriterion("print_part_template_id <", value,
					"printPartTemplateId");
			return this;
		}

		public Criteria andPrintPartTemplateIdLessThanOrEqualTo(Integer value) {
			addCriterion("print_part_template_id <=", value,
					"printPartTemplateId");
			return this;
		}

		public Criteria andPrintPartTemplateIdIn(List values) {
			addCriterion("print_part_template_id in", values,
					"printPartTemplateId");
			return this;
		}

		public Criteria andPrintPartTemplateIdNotIn(List values) {
			addCriterion("print_part_template_id not in", values,
					"printPartTemplateId");
			return this;
		}

		public Criteria andPrintPartTemplateIdBetween(Integer value1,
				Integer value2) {
			addCriterion("print_part_template_id between", value1, value2,
					"printPartTemplateId");
			return this;
		}

		public Criteria andPrintPartTemplateIdNotBetween(Integer value1,
				Integer value2) {
			addCriterion("print_part_template_id not between", value1, value2,
					"printPartTemplateId");
			return this;
		}

		/**
		 * Tests on print_body_template_details_id, again with Integer operands and the same null,
		 * comparison, list and range forms.
		 */
		public Criteria andPrintBodyTemplateDetailsIdIsNull() {
			addCriterion("print_body_template_details_id is null");
			return this;
		}

		public Criteria andPrintBodyTemplateDetailsIdIsNotNull() {
			addCriterion("print_body_template_details_id is not null");
			return this;
		}

		public Criteria andPrintBodyTemplateDetailsIdEqualTo(
				Integer value) {
			addCriterion("print_body_template_details_id =", value,
					"printBodyTemplateDetailsId");
			return this;
		}

		public Criteria andPrintBodyTemplateDetailsIdNotEqualTo(
				Integer value) {
			addCriterion("print_body_template_details_id <>", value,
					"printBodyTemplateDetailsId");
			return this;
		}

		public Criteria andPrintBodyTemplateDetailsIdGreaterThan(Integer value) {
			addCriterion("print_body_template_details_id >", value,
					"printBodyTemplateDetailsId");
			return this;
		}

		public Criteria andPrintBodyTemplateDetailsIdGreaterThanOrEqualTo(
				Integer value) {
			addCriterion("print_body_template_details_id >=", value,
					"printBodyTemplateDetailsId");
			return this;
		}

		public Criteria andPrintBodyTemplateDetailsIdLessThan(Integer value) {
			addCriterion("print_body_template_details_id <", value,
					"printBodyTemplateDetailsId");
			return this;
		}

		public Criteria andPrintBodyTemplateDetailsIdLessThanOrEqualTo(
				Integer value) {
			addCriterion("print_body_template_details_id <=", value,
					"printBodyTemplateDetailsId");
			return this;
		}

		public Criteria andPrintBodyTemplateDetailsIdIn(List values) {
			addCriterion("print_body_template_details_id in", values,
					"printBodyTemplateDetailsId");
			return this;
		}

		public Criteria andPrintBodyTemplateDetailsIdNotIn(List values) {
			addCriterion("print_body_template_details_id not in", values,
					"printBodyTemplateDetailsId");
			return this;
		}

		public Criteria andPrintBodyTemplateDetailsIdBetween(Integer value1,
				Integer value2) {
			addCriterion("print_body_template_details_id between", value1,
					value2, "printBodyTemplateDetailsId");
			return this;
		}

		public Criteria andPrintBodyTemplateDetailsIdNotBetween(Integer value1,
				Integer value2) {
			addCriterion("print_body_template_details_id not between", value1,
					value2, "printBodyTemplateDetailsId");
			return this;
		}

		/**
		 * String column: alongside the comparisons it gains like and not like, which the Integer
		 * columns above lack.
		 */
		public Criteria andSystemDefaultLabelIsNull() {
			addCriterion("system_default_label is null");
			return this;
		}

		public Criteria andSystemDefaultLabelIsNotNull() {
			addCriterion("system_default_label is not null");
			return this;
		}

		/**
		 * String comparisons bind the value unchanged; no trimming or case folding is applied
		 * here.
		 */
		public Criteria andSystemDefaultLabelEqualTo(String value) {
			addCriterion("system_default_label =", value,
					"systemDefaultLabel");
			return this;
		}

		public Criteria andSystemDefaultLabelNotEqualTo(String value) {
			addCriterion("system_default_label <>", value,
					"systemDefaultLabel");
			return this;
		}

		public Criteria andSystemDefaultLabelGreaterThan(String value) {
			addCriterion("system_default_label >", value,
					"systemDefaultLabel");
			return this;
		}

		public Criteria andSystemDefaultLabelGreaterThanOrEqualTo(String value) {
			addCriterion("system_default_label >=", value,
					"systemDefaultLabel");
			return this;
		}

		public Criteria andSystemDefaultLabelLessThan(String value) {
			addCriterion("system_default_label <", value,
					"systemDefaultLabel");
			return this;
		}

		public Criteria andSystemDefaultLabelLessThanOrEqualTo(String value) {
			addCriterion("system_default_label <=", value,
					"systemDefaultLabel");
			return this;
		}

		/**
		 * The pattern is stored as passed, so wildcards must come from the caller: for matches
		 * starting with abc, pass abc% rather than abc.
		 */
		public Criteria andSystemDefaultLabelLike(String value) {
			addCriterion("system_default_label like", value,
					"systemDefaultLabel");
			return this;
		}

		public Criteria andSystemDefaultLabelNotLike(String value) {
			addCriterion("system_default_label not like", value,
					"systemDefaultLabel");
			return this;
		}

		public Criteria andSystemDefaultLabelIn(List values) {
			addCriterion("system_default_label in", values, "systemDefaultLabel");
			return this;
		}

		public Criteria andSystemDefaultLabelNotIn(List values) {
			addCriterion("system_default_label not in", values,
					"systemDefaultLabel");
			return this;
		}

		public Criteria andSystemDefaultLabelBetween(String value1,
				String value2) {
			addCriterion("system_default_label between", value1, value2,
					"systemDefaultLabel");
			return this;
		}

		public Criteria andSystemDefaultLabelNotBetween(String value1,
				String value2) {
			addCriterion("system_default_label not between", value1, value2,
					"systemDefaultLabel");
			return this;
		}

		/**
		 * Tests on user_define_label, with the same string forms as system_default_label,
		 * including like and not like.
		 */
		public Criteria andUserDefineLabelIsNull() {
			addCriterion("user_define_label is null");
			return this;
		}

		public Criteria andUserDefineLabelIsNotNull() {
			addCriterion("user_define_label is not null");
			return this;
		}

		public Criteria andUserDefineLabelEqualTo(String value) {
			addCriterion("user_define_label =", value,
					"userDefineLabel");
			return this;
		}

		public Criteria andUserDefineLabelNotEqualTo(String value) {
			addCriterion("user_define_label <>", value,
					"userDefineLabel");
			return this;
		}

		public Criteria andUserDefineLabelGreaterThan(String value) {
			addCriterion("user_define_label >", value,
					"userDefineLabel");
			return this;
		}

		public Criteria andUserDefineLabelGreaterThanOrEqualTo(String value) {
			addCriterion("user_define_label >=", value,
					"userDefineLabel");
			return this;
		}

		public Criteria andUserDefineLabelLessThan(String value) {
			addCriterion("user_define_label <", value,
					"userDefineLabel");
			return this;
		}

		public Criteria andUserDefineLabelLessThanOrEqualTo(String value) {
			addCriterion("user_define_label <=", value,
					"userDefineLabel");
			return this;
		}

		public Criteria andUserDefineLabelLike(String value) {
			addCriterion("user_define_label like", value,
					"userDefineLabel");
			return this;
		}

		public Criteria andUserDefineLabelNotLike(String value) {
			addCriterion("user_define_label not like", value,
					"userDefineLabel");
			return this;
		}

		/**
		 * The list of label strings is stored by reference, as for every in test.
		 */
		public Criteria andUserDefineLabelIn(List values) {
			addCriterion("user_define_label in", values, "userDefineLabel");
			return this;
		}

		public Criteria andUserDefineLabelNotIn(List values) {
			addCriterion("user_define_label not in", values,
					"userDefineLabel");
			return this;
		}

		public Criteria andUserDefineLabelBetween(String value1, String value2) {
			addCriterion("user_define_label between", value1, value2,
					"userDefineLabel");
			return this;
		}

		public Criteria andUserDefineLabelNotBetween(String value1,
				String value2) {
			addCriterion("user_define_label not between", value1, value2,
					"userDefineLabel");
			return this;
		}

		/**
		 * Boolean column: it has the same comparison, list and range forms as the Integer columns,
		 * but no like forms.
		 */
		public Criteria andUserDefineValidIsNull() {
			addCriterion("user_define_valid is null");
			return this;
		}

		public Criteria andUserDefineValidIsNotNull() {
			addCriterion("user_define_valid is not null");
			return this;
		}

		/**
		 * A Boolean operand is boxed, so passing null reaches the null check and throws instead of
		 * meaning false.
		 */
		public Criteria andUserDefineValidEqualTo(Boolean value) {
			addCriterion("user_define_valid =", value,
					"userDefineValid");
			return this;
		}

		public Criteria andUserDefineValidNotEqualTo(Boolean value) {
			addCriterion("user_define_valid <>", value,
					"userDefineValid");
			return this;
		}

		public Criteria andUserDefineValidGreaterThan(Boolean value) {
			addCriterion("user_define_valid >", value,
					"userDefineValid");
			return this;
		}

		public Criteria andUserDefineValidGreaterThanOrEqualTo(Boolean value) {
			addCriterion("user_define_valid >=", value,
					"userDefineValid");
			return this;
		}

		public Criteria andUserDefineValidLessThan(Boolean value) {
			addCriterion("user_define_valid <", value,
					"userDefineValid");
			return this;
		}

		public Criteria andUserDefineValidLessThanOrEqualTo(Boolean value) {
			addCriterion("user_define_valid <=", value,
					"userDefineValid");
			return this;
		}

		public Criteria andUserDefineValidIn(List values) {
			addCriterion("user_define_valid in", values, "userDefineValid");
			return this;
		}

		public Criteria andUserDefineValidNotIn(List values) {
			addCriterion("user_define_valid not in", values,
					"userDefineValid");
			return this;
		}

		public Criteria andUserDefineValidBetween(Boolean value1, Boolean value2) {
			addCriterion("user_define_valid between", value1, value2,
					"userDefineValid");
			return this;
		}

		public Criteria andUserDefineValidNotBetween(Boolean value1,
				Boolean value2) {
			addCriterion("user_define_valid not between", value1, value2,
					"userDefineValid");
			return this;
		}

		/**
		 * Tests on sort_index with Integer operands; the property name sortIndex appears in error
		 * messages.
		 */
		public Criteria andSortIndexIsNull() {
			addCriterion("sort_index is null");
			return this;
		}

		public Criteria andSortIndexIsNotNull() {
			addCriterion("sort_index is not null");
			return this;
		}

		public Criteria andSortIndexEqualTo(Integer value) {
			addCriterion("sort_index =", value, "sortIndex");
			return this;
		}

		public Criteria andSortIndexNotEqualTo(Integer value) {
			addCriterion("sort_index <>", value, "sortIndex");
			return this;
		}

		public Criteria andSortIndexGreaterThan(Integer value) {
			addCriterion("sort_index >", value, "sortIndex");
			return this;
		}

		public Criteria andSortIndexGreaterThanOrEqualTo(Integer value) {
			addCriterion("sort_index >=", value, "sortIndex");
			return this;
		}

		public Criteria andSortIndexLessThan(Integer value) {
			addCriterion("sort_index <", value, "sortIndex");
			return this;
		}

		public Criteria andSortIndexLessThanOrEqualTo(Integer value) {
			addCriterion("sort_index <=", value, "sortIndex");
			return this;
		}

		public Criteria andSortIndexIn(List values) {
			addCriterion("sort_index in", values, "sortIndex");
			return this;
		}

		public Criteria andSortIndexNotIn(List values) {
			addCriterion("sort_index not in", values, "sortIndex");
			return this;
		}

		/**
		 * Range bounds are kept in the order given; for example, 1 and 10 store the list [1, 10].
		 */
		public Criteria andSortIndexBetween(Integer value1, Integer value2) {
			addCriterion("sort_index between", value1, value2, "sortIndex");
			return this;
		}

		public Criteria andSortIndexNotBetween(Integer value1, Integer value2) {
			addCriterion("sort_index not between", value1, value2, "sortIndex");
			return this;
		}

		/**
		 * Tests on span_rows, with Integer operands and the standard null, comparison, list and
		 * range forms.
		 */
		public Criteria andSpanRowsIsNull() {
			addCriterion("span_rows is null");
			return this;
		}

		public Criteria andSpanRowsIsNotNull() {
			addCriterion("span_rows is not null");
			return this;
		}

		public Criteria andSpanRowsEqualTo(Integer value) {
			addCriterion("span_rows =", value, "spanRows");
			return this;
		}

		public Criteria andSpanRowsNotEqualTo(Integer value) {
			addCriterion("span_rows <>", value, "spanRows");
			return this;
		}

		public Criteria andSpanRowsGreaterThan(Integer value) {
			addCriterion("span_rows >", value, "spanRows");
			return this;
		}

		public Criteria andSpanRowsGreaterThanOrEqualTo(Integer value) {
			addCriterion("span_rows >=", value, "spanRows");
			return this;
		}

		public Criteria andSpanRowsLessThan(Integer value) {
			addCriterion("span_rows <", value, "spanRows");
			return this;
		}

		public Criteria andSpanRowsLessThanOrEqualTo(Integer value) {
			addCriterion("span_rows <=", value, "spanRows");
			return this;
		}

		public Criteria andSpanRowsIn(List values) {
			addCriterion("span_rows in", values, "spanRows");
			return this;
		}

		public Criteria andSpanRowsNotIn(List values) {
			addCriterion("span_rows not in", values, "spanRows");
			return this;
		}

		public Criteria andSpanRowsBetween(Integer value1, Integer value2) {
			addCriterion("span_rows between", value1, value2, "spanRows");
			return this;
		}

		public Criteria andSpanRowsNotBetween(Integer value1, Integer value2) {
			addCriterion("span_rows not between", value1, value2, "spanRows");
			return this;
		}

		/**
		 * Tests on span_columns, with the same Integer forms as span_rows.
		 */
		public Criteria andSpanColumnsIsNull() {
			addCriterion("span_columns is null");
			return this;
		}

		public Criteria andSpanColumnsIsNotNull() {
			addCriterion("span_columns is not null");
			return this;
		}

		public Criteria andSpanColumnsEqualTo(Integer value) {
			addCriterion("span_columns =", value, "spanColumns");
			return this;
		}

		public Criteria andSpanColumnsNotEqualTo(Integer value) {
			addCriterion("span_columns <>", value, "spanColumns");
			return this;
		}

		public Criteria andSpanColumnsGreaterThan(Integer value) {
			addCriterion("span_columns >", value, "spanColumns");
			return this;
		}

		public Criteria andSpanColumnsGreaterThanOrEqualTo(Integer value) {
			addCriterion("span_columns >=", value, "spanColumns");
			return this;
		}

		public Criteria andSpanColumnsLessThan(Integer value) {
			addCriterion("span_columns <", value, "spanColumns");
			return this;
		}

		public Criteria andSpanColumnsLessThanOrEqualTo(Integer value) {
			addCriterion("span_columns <=", value, "spanColumns");
			return this;
		}

		public Criteria andSpanColumnsIn(List values) {
			addCriterion("span_columns in", values, "spanColumns");
			return this;
		}

		public Criteria andSpanColumnsNotIn(List values) {
			addCriterion("span_columns not in", values, "spanColumns");
			return this;
		}

		public Criteria andSpanColumnsBetween(Integer value1, Integer value2) {
			addCriterion("span_columns between", value1, value2, "spanColumns");
			return this;
		}

		public Criteria andSpanColumnsNotBetween(Integer value1, Integer value2) {
			addCriterion("span_columns not between", value1, value2,
					"spanColumns");
			return this;
		}

		/**
		 * Tests on before_cells, with Integer operands.
		 */
		public Criteria andBeforeCellsIsNull() {
			addCriterion("before_cells is null");
			return this;
		}

		public Criteria andBeforeCellsIsNotNull() {
			addCriterion("before_cells is not null");
			return this;
		}

		public Criteria andBeforeCellsEqualTo(Integer value) {
			addCriterion("before_cells =", value, "beforeCells");
			return this;
		}

		public Criteria andBeforeCellsNotEqualTo(Integer value) {
			addCriterion("before_cells <>", value, "beforeCells");
			return this;
		}

		public Criteria andBeforeCellsGreaterThan(Integer value) {
			addCriterion("before_cells >", value, "beforeCells");
			return this;
		}

		public Criteria andBeforeCellsGreaterThanOrEqualTo(Integer value) {
			addCriterion("before_cells >=", value, "beforeCells");
			return this;
		}

		public Criteria andBeforeCellsLessThan(Integer value) {
			addCriterion("before_cells <", value, "beforeCells");
			return this;
		}

		public Criteria andBeforeCellsLessThanOrEqualTo(Integer value) {
			addCriterion("before_cells <=", value, "beforeCells");
			return this;
		}

		public Criteria andBeforeCellsIn(List values) {
			addCriterion("before_cells in", values, "beforeCells");
			return this;
		}

		public Criteria andBeforeCellsNotIn(List values) {
			addCriterion("before_cells not in", values, "beforeCells");
			return this;
		}

		public Criteria andBeforeCellsBetween(Integer value1, Integer value2) {
			addCriterion("before_cells between", value1, value2, "beforeCells");
			return this;
		}

		public Criteria andBeforeCellsNotBetween(Integer value1, Integer value2) {
			addCriterion("before_cells not between", value1, value2,
					"beforeCells");
			return this;
		}

		/**
		 * Tests on after_cells, with Integer operands, mirroring before_cells.
		 */
		public Criteria andAfterCellsIsNull() {
			addCriterion("after_cells is null");
			return this;
		}

		public Criteria andAfterCellsIsNotNull() {
			addCriterion("after_cells is not null");
			return this;
		}

		public Criteria andAfterCellsEqualTo(Integer value) {
			addCriterion("after_cells =", value, "afterCells");
			return this;
		}

		public Criteria andAfterCellsNotEqualTo(Integer value) {
			addCriterion("after_cells <>", value, "afterCells");
			return this;
		}

		public Criteria andAfterCellsGreaterThan(Integer value) {
			addCriterion("after_cells >", value, "afterCells");
			return this;
		}

		public Criteria andAfterCellsGreaterThanOrEqualTo(Integer value) {
			addCriterion("after_cells >=", value, "afterCells");
			return this;
		}

		public Criteria andAfterCellsLessThan(Integer value) {
			addCriterion("after_cells <", value, "afterCells");
			return this;
		}

		public Criteria andAfterCellsLessThanOrEqualTo(Integer value) {
			addCriterion("after_cells <=", value, "afterCells");
			return this;
		}

		public Criteria andAfterCellsIn(List values) {
			addCriterion("after_cells in", values, "afterCells");
			return this;
		}

		public Criteria andAfterCellsNotIn(List values) {
			addCriterion("after_cells not in", values, "afterCells");
			return this;
		}

		public Criteria andAfterCellsBetween(Integer value1, Integer value2) {
			addCriterion("after_cells between", value1, value2, "afterCells");
			return this;
		}

		public Criteria andAfterCellsNotBetween(Integer value1, Integer value2) {
			addCriterion("after_cells not between", value1, value2,
					"afterCells");
			return this;
		}

		/**
		 * Tests on superior_username, a String column, so it also offers like and not like.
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
			addCriterion("superior_username =", value,
					"superiorUsername");
			return this;
		}

		public Criteria andSuperiorUsernameNotEqualTo(String value) {
			addCriterion("superior_username <>", value,
					"superiorUsername");
			return this;
		}

		public Criteria andSuperiorUsernameGreaterThan(String value) {
			addCriterion("superior_username >", value,
					"superiorUsername");
			return this;
		}

		public Criteria andSuperiorUsernameGreaterThanOrEqualTo(String value) {
			addCriterion("superior_username >=", value,
					"superiorUsername");
			return this;
		}

		public Criteria andSuperiorUsernameLessThan(String value) {
			addCriterion("superior_username <", value,
					"superiorUsername");
			return this;
		}

		public Criteria andSuperiorUsernameLessThanOrEqualTo(String value) {
			addCriterion("superior_username <=", value,
					"superiorUsername");
			return this;
		}

		/**
		 * As with the other like methods, any wildcard characters must already be in the value.
		 */
		public Criteria andSuperiorUsernameLike(String value) {
			addCriterion("superior_username like", value,
					"superiorUsername");
			return this;
		}

		public Criteria andSuperiorUsernameNotLike(String value) {
			addCriterion("superior_username not like", value,
					"superiorUsername");
			return this;
		}

		public Criteria andSuperiorUsernameIn(List values) {
			addCriterion("superior_username in", values,
					"superiorUsername");
			return this;
		}

		public Criteria andSuperiorUsernameNotIn(List values) {
			addCriterion("superior_username not in", values,
					"superiorUsername");
			return this;
		}

		/**
		 * String bounds are stored as passed in a two-element list; no ordering check is made
		 * between them.
		 */
		public Criteria andSuperiorUsernameBetween(String value1, String value2) {
			addCriterion("superior_username between", value1, value2,
					"superiorUsername");
			return this;
		}

		/**
		 * Last method of the group; like every method above, it returns this group so further
		 * conditions can be chained.
		 */
		public Criteria andSuperiorUsernameNotBetween(String value1,
				String value2) {
			addCriterion("superior_username not between", value1, value2,
					"superiorUsername");
			return this;
		}
	}
}
