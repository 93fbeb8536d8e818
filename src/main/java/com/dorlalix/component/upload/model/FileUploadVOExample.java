/*
 * Builds filter conditions for querying upload records, along with an optional ordering text. Each
 * Criteria collects SQL condition fragments over columns such as upload_id, annex_type and
 * annex_size. It sorts them into four lists according to how many values each condition carries.
 * The outer object keeps a list of Criteria groups in oredCriteria and fills it through or() or
 * the first createCriteria() call. Every column method returns the same Criteria, so calls chain,
 * and each one funnels into one of four addCriterion overloads. Those overloads reject null or
 * empty values before anything is stored.
 */
package com.dorlalix.component.upload.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the group list and the ordering text; the list is never replaced after construction except
 * by the copying constructor, so getters hand out the live state.
 */
public class FileUploadVOExample {
    /**
	 *  排序显示
     */
    protected String orderByClause;
    
    /**
	 *  And / Or 查询条件
     */
    protected List oredCriteria;

    /**
     * Starting with an empty list, not null, is what lets createCriteria test size() and or()
     * append without a null check.
     */
    public FileUploadVOExample() {
        oredCriteria = new ArrayList();
    }

    /**
     * Copies the references only, so the new object and the source share one group list, and
     * adding or clearing through either changes both.
     */
    protected FileUploadVOExample(FileUploadVOExample example) {
        this.orderByClause = example.orderByClause;
        this.oredCriteria = example.oredCriteria;
    }

    /**
	 *  自定义排序
     */
    public void setOrderByClause(String orderByClause) {
        // Stored as given with no checking; whatever renders the query is responsible for what
        // this text may contain.
        this.orderByClause = orderByClause;
    }

    public String getOrderByClause() {
        return orderByClause;
    }

    /**
     * Returns the live list itself, so a caller that adds or removes entries changes this example
     * directly.
     */
    public List getOredCriteria() {
        return oredCriteria;
    }

    /**
     * Appends without any check: null, an empty Criteria or the same Criteria twice all go into
     * the list as they are.
     */
    public void or(Criteria criteria) {
        oredCriteria.add(criteria);
    }

    /**
     * Only the first call on an empty list registers the new group. For example, calling this
     * twice leaves the list at size 1, and the second Criteria's conditions count only if it is
     * later passed to or().
     */
    public Criteria createCriteria() {
        Criteria criteria = createCriteriaInternal();
        if (oredCriteria.size() == 0) {
            oredCriteria.add(criteria);
        }
        return criteria;
    }

    /**
     * Single construction point used by createCriteria, so a subclass overriding it changes which
     * Criteria type every new group gets.
     */
    protected Criteria createCriteriaInternal() {
        Criteria criteria = new Criteria();
        return criteria;
    }

    /**
     * Empties the groups but leaves orderByClause untouched; because the list is then empty, the
     * next createCriteria() registers its group again.
     */
    public void clear() {
        oredCriteria.clear();
    }

    /**
     * One group of conditions, split by value shape rather than kept in call order. After
     * andAnnexTypeEqualTo("a").andUploadIdIsNull(), the single-value list and the no-value list
     * each hold one entry, and nothing records which came first.
     */
    public static class Criteria {
        /**
         * Plain condition strings such as "upload_id is null".
         */
        protected List criteriaWithoutValue;
        /**
         * Maps with keys "condition" and "value", one per comparison, LIKE or equality call.
         */
        protected List criteriaWithSingleValue;
        /**
         * Maps with keys "condition" and "values", where "values" is the caller's own list object
         * for IN and NOT IN.
         */
        protected List criteriaWithListValue;
        /**
         * Maps with keys "condition" and "values", where "values" is a fresh two-element list
         * holding the lower then the upper bound.
         */
        protected List criteriaWithBetweenValue;

        /**
         * Protected, so instances come from within this package or from subclasses, in this class
         * through createCriteriaInternal; all four lists start empty.
         */
        protected Criteria() {
            super();
            criteriaWithoutValue = new ArrayList();
            criteriaWithSingleValue = new ArrayList();
            criteriaWithListValue = new ArrayList();
            criteriaWithBetweenValue = new ArrayList();
        }

        /**
         * A new Criteria returns false until at least one condition is added to any of the four
         * lists; any single entry is enough to make it true.
         */
        public boolean isValid() {
            return criteriaWithoutValue.size() > 0 || criteriaWithSingleValue.size() > 0 || criteriaWithListValue.size() > 0 || criteriaWithBetweenValue.size() > 0;
        }

        /**
         * These getters expose the live lists, so the render step reads exactly what the add
         * methods stored.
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
         * The column methods always pass a literal here, so the null check only fires for a
         * subclass or same-package caller passing null.
         */
        protected void addCriterion(String condition) {
            if (condition == null) {
                throw new RuntimeException("Value for condition cannot be null");
            }
            criteriaWithoutValue.add(condition);
        }

        /**
         * A null value throws with the property name, for example "Value for uploadId cannot be
         * null", so null tests must use the IsNull and IsNotNull methods instead.
         */
        protected void addCriterion(String condition, Object value, String property) {
            if (value == null) {
                throw new RuntimeException("Value for " + property + " cannot be null");
            }
            // A new map per call, so repeating the same condition adds a second, separate entry
            // rather than replacing the first.
            Map map = new HashMap();
            map.put("condition", condition);
            map.put("value", value);
            criteriaWithSingleValue.add(map);
        }

        /**
         * Both null and empty lists throw, for example "Value list for annexType cannot be null or
         * empty". The list is stored by reference, so changing it after the call changes the
         * condition.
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
         * Each bound must be non-null or the call throws; nothing compares them, so
         * andUploadIdBetween(9, 3) is stored as given with 9 first.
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
		 * The upload_id methods take Integer values, and the single-value ones box them into the
		 * "value" entry unchanged.
		 */
		public Criteria andUploadIdIsNull() {
			addCriterion("upload_id is null");
			return this;
        }
		
        /**
         * Like every IsNull and IsNotNull method, this one carries no value, so it lands in the
         * no-value list and can never fail on input.
         */
        public Criteria andUploadIdIsNotNull() {
            addCriterion("upload_id is not null");
            return this;
        }
		
		
        /**
         * For example, andUploadIdEqualTo(5) adds the map {condition: "upload_id =", value: 5}.
         */
        public Criteria andUploadIdEqualTo(Integer value) {
            addCriterion("upload_id =", value, "uploadId");
            return this;
        }
		
		
        public Criteria andUploadIdNotEqualTo(Integer value) {
            addCriterion("upload_id <>", value, "uploadId");
            return this;
        }
		
		
        public Criteria andUploadIdGreaterThan(Integer value) {
            addCriterion("upload_id >", value, "uploadId");
            return this;
        }
		
		
        public Criteria andUploadIdGreaterThanOrEqualTo(Integer value) {
            addCriterion("upload_id >=", value, "uploadId");
            return this;
        }
		
		
        public Criteria andUploadIdLessThan(Integer value) {
            addCriterion("upload_id <", value, "uploadId");
            return this;
        }
		
		
        public Criteria andUploadIdLessThanOrEqualTo(Integer value) {
            addCriterion("upload_id <=", value, "uploadId");
            return this;
        }
		
		
        /**
         * The List is raw, so element types are not checked here; a list holding Strings is
         * accepted for this Integer column.
         */
        public Criteria andUploadIdIn(List values) {
            addCriterion("upload_id in", values, "uploadId");
            return this;
        }
		
		
        public Criteria andUploadIdNotIn(List values) {
            addCriterion("upload_id not in", values, "uploadId");
            return this;
        }
		
		
        /**
         * For example, andUploadIdBetween(1, 10) stores {condition: "upload_id between", values:
         * [1, 10]}.
         */
        public Criteria andUploadIdBetween(Integer value1, Integer value2) {
            addCriterion("upload_id between", value1, value2, "uploadId");
            return this;
        }
		
		
        public Criteria andUploadIdNotBetween(Integer value1, Integer value2) {
            addCriterion("upload_id not between", value1, value2, "uploadId");
            return this;
        }
		
		
		/**
		 * The annex_type methods take String values, and the ordering comparisons below pass the
		 * text through without conversion.
		 */
		public Criteria andAnnexTypeIsNull() {
			addCriterion("annex_type is null");
			return this;
        }
		
        public Criteria andAnnexTypeIsNotNull() {
            addCriterion("annex_type is not null");
            return this;
        }
		
		
        public Criteria andAnnexTypeEqualTo(String value) {
            addCriterion("annex_type =", value, "annexType");
            return this;
        }
		
		
        public Criteria andAnnexTypeNotEqualTo(String value) {
            addCriterion("annex_type <>", value, "annexType");
            return this;
        }
		
		
        public Criteria andAnnexTypeGreaterThan(String value) {
            addCriterion("annex_type >", value, "annexType");
            return this;
        }
		
		
        public Criteria andAnnexTypeGreaterThanOrEqualTo(String value) {
            addCriterion("annex_type >=", value, "annexType");
            return this;
        }
		
		
        public Criteria andAnnexTypeLessThan(String value) {
            addCriterion("annex_type <", value, "annexType");
            return this;
        }
		
		
        public Criteria andAnnexTypeLessThanOrEqualTo(String value) {
            addCriterion("annex_type <=", value, "annexType");
            return this;
        }
		
		
        /**
         * No wildcard characters are added, so the caller must put any pattern characters into the
         * value; andAnnexTypeLike("pdf") on its own carries no wildcard.
         */
        public Criteria andAnnexTypeLike(String value) {
            addCriterion("annex_type like", value, "annexType");
            return this;
        }
		
		
        public Criteria andAnnexTypeNotLike(String value) {
            addCriterion("annex_type not like", value, "annexType");
            return this;
        }
		
		
        public Criteria andAnnexTypeIn(List values) {
            addCriterion("annex_type in", values, "annexType");
            return this;
        }
		
		
        public Criteria andAnnexTypeNotIn(List values) {
            addCriterion("annex_type not in", values, "annexType");
            return this;
        }
		
		
        /**
         * The two bounds are Strings, so any range is whatever text comparison the rendered query
         * applies.
         */
        public Criteria andAnnexTypeBetween(String value1, String value2) {
            addCriterion("annex_type between", value1, value2, "annexType");
            return this;
        }
		
		
        public Criteria andAnnexTypeNotBetween(String value1, String value2) {
            addCriterion("annex_type not between", value1, value2, "annexType");
            return this;
        }
		
		
		/**
		 * The annex_number group follows the same pattern as annex_type, with String values and
		 * LIKE support.
		 */
		public Criteria andAnnexNumberIsNull() {
			addCriterion("annex_number is null");
			return this;
        }
		
        public Criteria andAnnexNumberIsNotNull() {
            addCriterion("annex_number is not null");
            return this;
        }
		
		
        public Criteria andAnnexNumberEqualTo(String value) {
            addCriterion("annex_number =", value, "annexNumber");
            return this;
        }
		
		
        public Criteria andAnnexNumberNotEqualTo(String value) {
            addCriterion("annex_number <>", value, "annexNumber");
            return this;
        }
		
		
        public Criteria andAnnexNumberGreaterThan(String value) {
            addCriterion("annex_number >", value, "annexNumber");
            return this;
        }
		
		
        public Criteria andAnnexNumberGreaterThanOrEqualTo(String value) {
            addCriterion("annex_number >=", value, "annexNumber");
            return this;
        }
		
		
        public Criteria andAnnexNumberLessThan(String value) {
            addCriterion("annex_number <", value, "annexNumber");
            return this;
        }
		
		
        public Criteria andAnnexNumberLessThanOrEqualTo(String value) {
            addCriterion("annex_number <=", value, "annexNumber");
            return this;
        }
		
		
        /**
         * The value is stored as given, so wildcards must already be in the string the caller
         * passes.
         */
        public Criteria andAnnexNumberLike(String value) {
            addCriterion("annex_number like", value, "annexNumber");
            return this;
        }
		
		
        public Criteria andAnnexNumberNotLike(String value) {
            addCriterion("annex_number not like", value, "annexNumber");
            return this;
        }
		
		
        public Criteria andAnnexNumberIn(List values) {
            addCriterion("annex_number in", values, "annexNumber");
            return this;
        }
		
		
        public Criteria andAnnexNumberNotIn(List values) {
            addCriterion("annex_number not in", values, "annexNumber");
            return this;
        }
		
		
        public Criteria andAnnexNumberBetween(String value1, String value2) {
            addCriterion("annex_number between", value1, value2, "annexNumber");
            return this;
        }
		
		
        public Criteria andAnnexNumberNotBetween(String value1, String value2) {
            addCriterion("annex_number not between", value1, value2, "annexNumber");
            return this;
        }
		
		
		/**
		 * The annex_real_name group uses the property name annexRealName in every error message it
		 * can raise.
		 */
		public Criteria andAnnexRealNameIsNull() {
			addCriterion("annex_real_name is null");
			return this;
        }
		
        public Criteria andAnnexRealNameIsNotNull() {
            addCriterion("annex_real_name is not null");
            return this;
        }
		
		
        public Criteria andAnnexRealNameEqualTo(String value) {
            addCriterion("annex_real_name =", value, "annexRealName");
            return this;
        }
		
		
        public Criteria andAnnexRealNameNotEqualTo(String value) {
            addCriterion("annex_real_name <>", value, "annexRealName");
            return this;
        }
		
		
        public Criteria andAnnexRealNameGreaterThan(String value) {
            addCriterion("annex_real_name >", value, "annexRealName");
            return this;
        }
		
		
        public Criteria andAnnexRealNameGreaterThanOrEqualTo(String value) {
            addCriterion("annex_real_name >=", value, "annexRealName");
            return this;
        }
		
		
        public Criteria andAnnexRealNameLessThan(String value) {
            addCriterion("annex_real_name <", value, "annexRealName");
            return this;
        }
		
		
        public Criteria andAnnexRealNameLessThanOrEqualTo(String value) {
            addCriterion("annex_real_name <=", value, "annexRealName");
            return this;
        }
		
		
        public Criteria andAnnexRealNameLike(String value) {
            addCriterion("annex_real_name like", value, "annexRealName");
            return this;
        }
		
		
        public Criteria andAnnexRealNameNotLike(String value) {
            addCriterion("annex_real_name not like", value, "annexRealName");
            return this;
        }
		
		
        /**
         * An empty list throws here rather than producing a condition that matches nothing.
         */
        public Criteria andAnnexRealNameIn(List values) {
            addCriterion("annex_real_name in", values, "annexRealName");
            return this;
        }
		
		
        public Criteria andAnnexRealNameNotIn(List values) {
            addCriterion("annex_real_name not in", values, "annexRealName");
            return this;
        }
		
		
        public Criteria andAnnexRealNameBetween(String value1, String value2) {
            addCriterion("annex_real_name between", value1, value2, "annexRealName");
            return this;
        }
		
		
        public Criteria andAnnexRealNameNotBetween(String value1, String value2) {
            addCriterion("annex_real_name not between", value1, value2, "annexRealName");
            return this;
        }
		
		
		/**
		 * The annex_url group has the same String comparison, LIKE, list and between conditions as
		 * the other text columns.
		 */
		public Criteria andAnnexUrlIsNull() {
			addCriterion("annex_url is null");
			return this;
        }
		
        public Criteria andAnnexUrlIsNotNull() {
            addCriterion("annex_url is not null");
            return this;
        }
		
		
        public Criteria andAnnexUrlEqualTo(String value) {
            addCriterion("annex_url =", value, "annexUrl");
            return this;
        }
		
		
        public Criteria andAnnexUrlNotEqualTo(String value) {
            addCriterion("annex_url <>", value, "annexUrl");
            return this;
        }
		
		
        public Criteria andAnnexUrlGreaterThan(String value) {
            addCriterion("annex_url >", value, "annexUrl");
            return this;
        }
		
		
        public Criteria andAnnexUrlGreaterThanOrEqualTo(String value) {
            addCriterion("annex_url >=", value, "annexUrl");
            return this;
        }
		
		
        public Criteria andAnnexUrlLessThan(String value) {
            addCriterion("annex_url <", value, "annexUrl");
            return this;
        }
		
		
        public Criteria andAnnexUrlLessThanOrEqualTo(String value) {
            addCriterion("annex_url <=", value, "annexUrl");
            return this;
        }
		
		
        /**
         * A URL containing pattern characters is stored exactly as supplied, with no escaping done
         * here.
         */
        public Criteria andAnnexUrlLike(String value) {
            addCriterion("annex_url like", value, "annexUrl");
            return this;
        }
		
		
        public Criteria andAnnexUrlNotLike(String value) {
            addCriterion("annex_url not like", value, "annexUrl");
            return this;
        }
		
		
        public Criteria andAnnexUrlIn(List values) {
            addCriterion("annex_url in", values, "annexUrl");
            return this;
        }
		
		
        public Criteria andAnnexUrlNotIn(List values) {
            addCriterion("annex_url not in", values, "annexUrl");
            return this;
        }
		
		
        public Criteria andAnnexUrlBetween(String value1, String value2) {
            addCriterion("annex_url between", value1, value2, "annexUrl");
            return this;
        }
		
		
        public Criteria andAnnexUrlNotBetween(String value1, String value2) {
            addCriterion("annex_url not between", value1, value2, "annexUrl");
            return this;
        }
		
		
		/**
		 * The annex_remark group works like the other String columns; a null value throws instead
		 * of becoming a null test.
		 */
		public Criteria andAnnexRemarkIsNull() {
			addCriterion("annex_remark is null");
			return this;
        }
		
        public Criteria andAnnexRemarkIsNotNull() {
            addCriterion("annex_remark is not null");
            return this;
        }
		
		
        public Criteria andAnnexRemarkEqualTo(String value) {
            addCriterion("annex_remark =", value, "annexRemark");
            return this;
        }
		
		
        public Criteria andAnnexRemarkNotEqualTo(String value) {
            addCriterion("annex_remark <>", value, "annexRemark");
            return this;
        }
		
		
        public Criteria andAnnexRemarkGreaterThan(String value) {
            addCriterion("annex_remark >", value, "annexRemark");
            return this;
        }
		
		
        public Criteria andAnnexRemarkGreaterThanOrEqualTo(String value) {
            addCriterion("annex_remark >=", value, "annexRemark");
            return this;
        }
		
		
        public Criteria andAnnexRemarkLessThan(String value) {
            addCriterion("annex_remark <", value, "annexRemark");
            return this;
        }
		
		
        public Criteria andAnnexRemarkLessThanOrEqualTo(String value) {
            addCriterion("annex_remark <=", value, "annexRemark");
            return this;
        }
		
		
        public Criteria andAnnexRemarkLike(String value) {
            addCriterion("annex_remark like", value, "annexRemark");
            return this;
        }
		
		
        public Criteria andAnnexRemarkNotLike(String value) {
            addCriterion("annex_remark not like", value, "annexRemark");
            return this;
        }
		
		
        /**
         * The caller's list is kept by reference, so clearing it afterwards leaves an empty IN
         * list inside this condition.
         */
        public Criteria andAnnexRemarkIn(List values) {
            addCriterion("annex_remark in", values, "annexRemark");
            return this;
        }
		
		
        public Criteria andAnnexRemarkNotIn(List values) {
            addCriterion("annex_remark not in", values, "annexRemark");
            return this;
        }
		
		
        public Criteria andAnnexRemarkBetween(String value1, String value2) {
            addCriterion("annex_remark between", value1, value2, "annexRemark");
            return this;
        }
		
		
        public Criteria andAnnexRemarkNotBetween(String value1, String value2) {
            addCriterion("annex_remark not between", value1, value2, "annexRemark");
            return this;
        }
		
		
		/**
		 * The annex_suffix group takes String values, and the caller includes whatever form the
		 * stored suffix uses.
		 */
		public Criteria andAnnexSuffixIsNull() {
			addCriterion("annex_suffix is null");
			return this;
        }
		
        public Criteria andAnnexSuffixIsNotNull() {
            addCriterion("annex_suffix is not null");
            return this;
        }
		
		
        public Criteria andAnnexSuffixEqualTo(String value) {
            addCriterion("annex_suffix =", value, "annexSuffix");
            return this;
        }
		
		
        public Criteria andAnnexSuffixNotEqualTo(String value) {
            addCriterion("annex_suffix <>", value, "annexSuffix");
            return this;
        }
		
		
        public Criteria andAnnexSuffixGreaterThan(String value) {
            addCriterion("annex_suffix >", value, "annexSuffix");
            return this;
        }
		
		
        public Criteria andAnnexSuffixGreaterThanOrEqualTo(String value) {
            addCriterion("annex_suffix >=", value, "annexSuffix");
            return this;
        }
		
		
        public Criteria andAnnexSuffixLessThan(String value) {
            addCriterion("annex_suffix <", value, "annexSuffix");
            return this;
        }
		
		
        public Criteria andAnnexSuffixLessThanOrEqualTo(String value) {
            addCriterion("annex_suffix <=", value, "annexSuffix");
            return this;
        }
		
		
        public Criteria andAnnexSuffixLike(String value) {
            addCriterion("annex_suffix like", value, "annexSuffix");
            return this;
        }
		
		
        public Criteria andAnnexSuffixNotLike(String value) {
            addCriterion("annex_suffix not like", value, "annexSuffix");
            return this;
        }
		
		
        /**
         * Duplicate entries in the list are stored as they are; nothing here removes repeats.
         */
        public Criteria andAnnexSuffixIn(List values) {
            addCriterion("annex_suffix in", values, "annexSuffix");
            return this;
        }
		
		
        public Criteria andAnnexSuffixNotIn(List values) {
            addCriterion("annex_suffix not in", values, "annexSuffix");
            return this;
        }
		
		
        public Criteria andAnnexSuffixBetween(String value1, String value2) {
            addCriterion("annex_suffix between", value1, value2, "annexSuffix");
            return this;
        }
		
		
        public Criteria andAnnexSuffixNotBetween(String value1, String value2) {
            addCriterion("annex_suffix not between", value1, value2, "annexSuffix");
            return this;
        }
		
		
		/**
		 * The annex_size group takes String values, so nothing here converts or checks the size as
		 * a number.
		 */
		public Criteria andAnnexSizeIsNull() {
			addCriterion("annex_size is null");
			return this;
        }
		
        public Criteria andAnnexSizeIsNotNull() {
            addCriterion("annex_size is not null");
            return this;
        }
		
		
        public Criteria andAnnexSizeEqualTo(String value) {
            addCriterion("annex_size =", value, "annexSize");
            return this;
        }
		
		
        public Criteria andAnnexSizeNotEqualTo(String value) {
            addCriterion("annex_size <>", value, "annexSize");
            return this;
        }
		
		
        /**
         * With String arguments, andAnnexSizeGreaterThan("9") passes the text "9" through; whether
         * that compares as a number or as text depends on the rendered query and column.
         */
        public Criteria andAnnexSizeGreaterThan(String value) {
            addCriterion("annex_size >", value, "annexSize");
            return this;
        }
		
		
        public Criteria andAnnexSizeGreaterThanOrEqualTo(String value) {
            addCriterion("annex_size >=", value, "annexSize");
            return this;
        }
		
		
        public Criteria andAnnexSizeLessThan(String value) {
            addCriterion("annex_size <", value, "annexSize");
            return this;
        }
		
		
        public Criteria andAnnexSizeLessThanOrEqualTo(String value) {
            addCriterion("annex_size <=", value, "annexSize");
            return this;
        }
		
		
        public Criteria andAnnexSizeLike(String value) {
            addCriterion("annex_size like", value, "annexSize");
            return this;
        }
		
		
        public Criteria andAnnexSizeNotLike(String value) {
            addCriterion("annex_size not like", value, "annexSize");
            return this;
        }
		
		
        /**
         * The list is raw and its elements are not checked, so Integer sizes are accepted here as
         * well as Strings.
         */
        public Criteria andAnnexSizeIn(List values) {
            addCriterion("annex_size in", values, "annexSize");
            return this;
        }
		
		
        public Criteria andAnnexSizeNotIn(List values) {
            addCriterion("annex_size not in", values, "annexSize");
            return this;
        }
		
		
        /**
         * Both bounds are required, so an open-ended range needs GreaterThanOrEqualTo or
         * LessThanOrEqualTo instead of passing null.
         */
        public Criteria andAnnexSizeBetween(String value1, String value2) {
            addCriterion("annex_size between", value1, value2, "annexSize");
            return this;
        }
		
		
        /**
         * This is the last column method; chaining any of the methods above on the same Criteria
         * adds to the same group until a new one is created.
         */
        public Criteria andAnnexSizeNotBetween(String value1, String value2) {
            addCriterion("annex_size not between", value1, value2, "annexSize");
            return this;
        }
		
		
    }
}
