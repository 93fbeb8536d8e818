/*
 * Describes the conditions and ordering for queries on resource-user link rows. Each Criteria is
 * one group of conditions, and the example keeps a list of such groups plus an optional order-by
 * string, both read back through getters. Callers start with createCriteria, chain and-methods on
 * the group it returns, and add more groups through or. Each condition is stored as a
 * column-and-operator fragment with its values kept apart. Conditions are sorted into four lists
 * by how many values they take.
 */
package com.dorlalix.component.system.resc.model;

import com.dorlalix.common.model.BaseVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PubRescUserVoExample extends BaseVO
{
	/**
	 * Stays null until setOrderByClause is called.
	 */
	protected String orderByClause;
	/**
	 * Raw list of Criteria groups; createCriteria and or append to it, and clear empties it.
	 */
	protected List oredCriteria;

	public PubRescUserVoExample() {
		this.oredCriteria = new ArrayList();
	}

	/**
	 * Shares the source's group list rather than copying it, so a group added through either
	 * example shows in both.
	 */
	protected PubRescUserVoExample(PubRescUserVoExample example) {
		this.orderByClause = example.orderByClause;
		this.oredCriteria = example.oredCriteria;
	}

	public void setOrderByClause(String orderByClause) {
		this.orderByClause = orderByClause;
	}

	public String getOrderByClause() {
		return this.orderByClause;
	}

	public List getOredCriteria() {
		return this.oredCriteria;
	}

	/**
	 * Appends the group even if it is empty or already present; this is how groups from a second
	 * createCriteria call get registered.
	 */
	public void or(Criteria criteria) {
		this.oredCriteria.add(criteria);
	}

	public Criteria createCriteria()
	{
		// Only the first group is registered automatically. When the list is empty the new group
		// is added. Otherwise it is returned detached, and unless passed to or, its conditions are
		// not reachable through getOredCriteria.
		Criteria criteria = createCriteriaInternal();
		if (this.oredCriteria.size() == 0) {
			this.oredCriteria.add(criteria);
		}
		return criteria;
	}

	protected Criteria createCriteriaInternal()
	{
		Criteria criteria = new Criteria();
		return criteria;
	}

	/**
	 * orderByClause is left as it was, and since the list is now empty the next createCriteria
	 * call registers its group again.
	 */
	public void clear()
	{
		this.oredCriteria.clear();
	}

	/**
	 * One group of conditions; every and-method appends to one of the four lists and returns this
	 * same group for chaining.
	 */
	public static class Criteria
	{
		/**
		 * Conditions split by arity: plain strings with no value, maps of condition and value,
		 * maps of condition and a values list, and maps of condition and a two-element values list
		 * for between.
		 */
		protected List criteriaWithoutValue;
		protected List criteriaWithSingleValue;
		protected List criteriaWithListValue;
		protected List criteriaWithBetweenValue;

		/**
		 * Protected, so outside the package and subclasses groups come only from createCriteria.
		 */
		protected Criteria()
		{
			this.criteriaWithoutValue = new ArrayList();
			this.criteriaWithSingleValue = new ArrayList();
			this.criteriaWithListValue = new ArrayList();
			this.criteriaWithBetweenValue = new ArrayList();
		}

		/**
		 * False for a new group; true once any of the four lists holds at least one entry.
		 */
		public boolean isValid() {
			return (this.criteriaWithoutValue.size() > 0) || (this.criteriaWithSingleValue.size() > 0) || (this.criteriaWithListValue.size() > 0) || (this.criteriaWithBetweenValue.size() > 0);
		}

		public List getCriteriaWithoutValue()
		{
			return this.criteriaWithoutValue;
		}

		public List getCriteriaWithSingleValue()
		{
			return this.criteriaWithSingleValue;
		}

		public List getCriteriaWithListValue()
		{
			return this.criteriaWithListValue;
		}

		public List getCriteriaWithBetweenValue()
		{
			return this.criteriaWithBetweenValue;
		}

		/**
		 * A null condition throws; otherwise the string is stored unchanged, e.g. "pub_user_id is
		 * null".
		 */
		protected void addCriterion(String condition)
		{
			if (condition == null) {
				throw new RuntimeException("Value for condition cannot be null");
			}
			this.criteriaWithoutValue.add(condition);
		}

		/**
		 * The value stays separate from the fragment: andPubUserIdEqualTo(7) stores a map with
		 * condition "pub_user_id =" and value 7. The property name appears only in the error
		 * message for a null value.
		 */
		protected void addCriterion(String condition, Object value, String property) {
			if (value == null) {
				throw new RuntimeException("Value for " + property + " cannot be null");
			}

			Map map = new HashMap();
			map.put("condition", condition);
			map.put("value", value);
			this.criteriaWithSingleValue.add(map);
		}

		/**
		 * Rejects null and empty lists, so an in or not-in condition always has at least one
		 * element. The list itself is stored, so later changes to it show in the condition.
		 */
		protected void addCriterion(String condition, List values, String property) {
			if ((values == null) || (values.size() == 0)) {
				throw new RuntimeException("Value list for " + property + " cannot be null or empty");
			}

			Map map = new HashMap();
			map.put("condition", condition);
			map.put("values", values);
			this.criteriaWithListValue.add(map);
		}

		/**
		 * Both bounds must be non-null. They go into a new list in the given order, so between(3,
		 * 9) stores values [3, 9]; whether the first bound is smaller is not checked.
		 */
		protected void addCriterion(String condition, Object value1, Object value2, String property) {
			if ((value1 == null) || (value2 == null)) {
				throw new RuntimeException("Between values for " + property + " cannot be null");
			}

			List list = new ArrayList();
			list.add(value1);
			list.add(value2);

			Map map = new HashMap();
			map.put("condition", condition);
			map.put("values", list);
			this.criteriaWithBetweenValue.add(map);
		}

        
        /**
         * Conditions on pub_resc_user_id, the link row's own id. Each method passes the column
         * with its operator, In and NotIn hand the list through, and Between and NotBetween pass
         * both bounds.
         */
        public Criteria andPubRescUserIdIsNull()
        {
                addCriterion("pub_resc_user_id is null");
                return this;
        }

        public Criteria andPubRescUserIdIsNotNull()
        {
                addCriterion("pub_resc_user_id is not null");
				return this;
        }

        public Criteria andPubRescUserIdEqualTo(Integer value)
        {
				addCriterion("pub_resc_user_id =",value,"pubRescUserId");
				return this;
        }

        public Criteria andPubRescUserIdNotEqualTo(Integer value)
        {
				addCriterion("pub_resc_user_id <>",value,"pubRescUserId");
				return this;
        }

        public Criteria andPubRescUserIdGreaterThan(Integer value)
        {
				addCriterion("pub_resc_user_id >",value,"pubRescUserId");
				return this;
        }

        public Criteria andPubRescUserIdGreaterThanOrEqualTo(Integer value)
        {
				addCriterion("pub_resc_user_id >=",value,"pubRescUserId");
				return this;
        }

        public Criteria andPubRescUserIdLessThan(Integer value)
        {
				addCriterion("pub_resc_user_id <",value,"pubRescUserId");
				return this;
        }

        public Criteria andPubRescUserIdLessThanOrEqualTo(Integer value)
        {
				addCriterion("pub_resc_user_id <=",value,"pubRescUserId");
				return this;
        }

        public Criteria andPubRescUserIdIn(List values)
        {
				addCriterion("pub_resc_user_id in",values,"pubRescUserId");
				return this;
        }

        public Criteria andPubRescUserIdNotIn(List values)
        {
				addCriterion("pub_resc_user_id not in",values,"pubRescUserId");
				return this;
        }

        /**
         * A null bound throws before anything is added, so a failed call leaves the group
         * unchanged.
         */
        public Criteria andPubRescUserIdBetween(Integer value1, Integer value2)
        {
				addCriterion("pub_resc_user_id between",value1, value2,"pubRescUserId");
				return this;
        }

        public Criteria andPubRescUserIdNotBetween(Integer value1, Integer value2)
        {
				addCriterion("pub_resc_user_id not between",value1, value2,"pubRescUserId");
				return this;
        }
        
        /**
         * The same set of conditions for pub_resc_id; null or empty arguments throw as in
         * addCriterion.
         */
        public Criteria andPubRescIdIsNull()
        {
                addCriterion("pub_resc_id is null");
                return this;
        }

        public Criteria andPubRescIdIsNotNull()
        {
                addCriterion("pub_resc_id is not null");
				return this;
        }

        public Criteria andPubRescIdEqualTo(Integer value)
        {
				addCriterion("pub_resc_id =",value,"pubRescId");
				return this;
        }

        public Criteria andPubRescIdNotEqualTo(Integer value)
        {
				addCriterion("pub_resc_id <>",value,"pubRescId");
				return this;
        }

        public Criteria andPubRescIdGreaterThan(Integer value)
        {
				addCriterion("pub_resc_id >",value,"pubRescId");
				return this;
        }

        public Criteria andPubRescIdGreaterThanOrEqualTo(Integer value)
        {
				addCriterion("pub_resc_id >=",value,"pubRescId");
				return this;
        }

        public Criteria andPubRescIdLessThan(Integer value)
        {
				addCriterion("pub_resc_id <",value,"pubRescId");
				return this;
        }

        public Criteria andPubRescIdLessThanOrEqualTo(Integer value)
        {
				addCriterion("pub_resc_id <=",value,"pubRescId");
				return this;
        }

        public Criteria andPubRescIdIn(List values)
        {
				addCriterion("pub_resc_id in",values,"pubRescId");
				return this;
        }

        public Criteria andPubRescIdNotIn(List values)
        {
				addCriterion("pub_resc_id not in",values,"pubRescId");
				return this;
        }

        public Criteria andPubRescIdBetween(Integer value1, Integer value2)
        {
				addCriterion("pub_resc_id between",value1, value2,"pubRescId");
				return this;
        }

        public Criteria andPubRescIdNotBetween(Integer value1, Integer value2)
        {
				addCriterion("pub_resc_id not between",value1, value2,"pubRescId");
				return this;
        }
        
        /**
         * The same set for pub_user_id; insertRescByUser uses andPubUserIdEqualTo to pick a user's
         * links for deletion.
         */
        public Criteria andPubUserIdIsNull()
        {
                addCriterion("pub_user_id is null");
                return this;
        }

        public Criteria andPubUserIdIsNotNull()
        {
                addCriterion("pub_user_id is not null");
				return this;
        }

        public Criteria andPubUserIdEqualTo(Integer value)
        {
				addCriterion("pub_user_id =",value,"pubUserId");
				return this;
        }

        public Criteria andPubUserIdNotEqualTo(Integer value)
        {
				addCriterion("pub_user_id <>",value,"pubUserId");
				return this;
        }

        public Criteria andPubUserIdGreaterThan(Integer value)
        {
				addCriterion("pub_user_id >",value,"pubUserId");
				return this;
        }

        public Criteria andPubUserIdGreaterThanOrEqualTo(Integer value)
        {
				addCriterion("pub_user_id >=",value,"pubUserId");
				return this;
        }

        public Criteria andPubUserIdLessThan(Integer value)
        {
				addCriterion("pub_user_id <",value,"pubUserId");
				return this;
        }

        public Criteria andPubUserIdLessThanOrEqualTo(Integer value)
        {
				addCriterion("pub_user_id <=",value,"pubUserId");
				return this;
        }

        public Criteria andPubUserIdIn(List values)
        {
				addCriterion("pub_user_id in",values,"pubUserId");
				return this;
        }

        public Criteria andPubUserIdNotIn(List values)
        {
				addCriterion("pub_user_id not in",values,"pubUserId");
				return this;
        }

        public Criteria andPubUserIdBetween(Integer value1, Integer value2)
        {
				addCriterion("pub_user_id between",value1, value2,"pubUserId");
				return this;
        }

        /**
         * Stores the same two-element values list as Between; only the condition string differs.
         */
        public Criteria andPubUserIdNotBetween(Integer value1, Integer value2)
        {
				addCriterion("pub_user_id not between",value1, value2,"pubUserId");
				return this;
        }
        

	}
}
