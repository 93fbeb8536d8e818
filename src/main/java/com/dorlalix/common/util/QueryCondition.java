package com.dorlalix.common.util;

import java.io.Serializable;

/**
 * 查询条件：由逻辑操作符、括号、字段名、操作符和字段值组成。
 */
public class QueryCondition implements Cloneable, Serializable
{
    /**
     * 逻辑操作符, 代表本条件与之前的条件的关系 取值为: AND, OR
     */
    private String strLogicalOperator = "";

    /**
     * 左括号。
     */
    private String strLeftBracket = "";

    /**
     * 属性，或者称字段名。
     */
    private String strAttribute = "";

    /**
     * 操作符，它是运算符的补充。 取值为： =, >, <, <=, >=, <>, like
     */
    private String strOperator = "";

    /**
     * 值，属性值，或者称字段值。
     */
    private Object objValue = "";

    /**
     * 右括号。
     */
    private String strRightBracket = "";

    /**
     * 构造函数。
     */
    public QueryCondition()
    {
    }

    /**
     * 构造函数
     *
     * @param pstrLogicalOperator
     *            之前表达式的逻辑关系
     * @param pstrLeftBracket
     *            左括号
     * @param pstrAttribute
     *            字段名
     * @param pstrOperator
     *            操作符
     * @param intValue
     *            字段值
     * @param pstrRightBracket
     *            右括号
     */
    public QueryCondition(String pstrLogicalOperator, String pstrLeftBracket,
            String pstrAttribute, String pstrOperator, int intValue,
            String pstrRightBracket)
    {
        // The int is boxed into an Integer, so getValue returns an Integer for this constructor.
        this(pstrLogicalOperator, pstrLeftBracket, pstrAttribute,
                pstrOperator, new Integer(intValue), pstrRightBracket);
    }

    /**
     * 构造函数
     *
     * @param pstrLogicalOperator
     *            之前表达式的逻辑关系
     * @param pstrLeftBracket
     *            左括号
     * @param pstrAttribute
     *            字段名
     * @param pstrOperator
     *            操作符
     * @param pobjValue
     *            字段值
     * @param pstrRightBracket
     *            右括号
     */
    public QueryCondition(String pstrLogicalOperator, String pstrLeftBracket,
            String pstrAttribute, String pstrOperator, Object pobjValue,
            String pstrRightBracket)
    {
        this.strLogicalOperator = pstrLogicalOperator;
        this.strLeftBracket = pstrLeftBracket;
        this.strAttribute = pstrAttribute;
        this.strOperator = pstrOperator;
        // The value must itself be Serializable for this object to serialize. Null is accepted and
        // stored as is.
        this.objValue = pobjValue;
        this.strRightBracket = pstrRightBracket;
    }

    /**
     * 获得逻辑操作符,代表本条件与之前的条件的关系 取值为: AND, OR
     *
     * @return the strLogicalOperator
     */
    public String getLogicalOperator()
    {
        return strLogicalOperator;
    }

    /**
     * 设置逻辑操作符,代表本条件与之前的条件的关系 取值为: AND, OR
     *
     * @param pstrLogicalOperator
     *            the strLogicalOperator to set
     */
    public void setLogicalOperator(String pstrLogicalOperator)
    {
        this.strLogicalOperator = pstrLogicalOperator;
    }

    /**
     * 获得左括号
     *
     * @return the strLeftBracket
     */
    public String getLeftBracket()
    {
        return strLeftBracket;
    }

    /**
     * 设置左括号
     *
     * @param pstrLeftBracket
     *            the strLeftBracket to set
     */
    public void setLeftBracket(String pstrLeftBracket)
    {
        this.strLeftBracket = pstrLeftBracket;
    }

    /**
     * 获得字段名称
     *
     * @return the strAttribute
     */
    public String getAttribute()
    {
        return strAttribute;
    }

    /**
     * 设置字段名称
     *
     * @param pstrAttribute
     *            the strAttribute to set
     */
    public void setAttribute(String pstrAttribute)
    {
        this.strAttribute = pstrAttribute;
    }

    /**
     * 获得操作符,它是运算符的补充。 取值为： =, >, <, <=, >=, <>, like
     *
     * @return the strOperator
     */
    public String getOperator()
    {
        return strOperator;
    }

    /**
     * 设置操作符
     *
     * @param pstrOperator
     *            the strOperator to set
     */
    public void setOperator(String pstrOperator)
    {
        this.strOperator = pstrOperator;
    }

    /**
     * 获得字段值
     *
     * @return the objValue
     */
    public Object getValue()
    {
        return objValue;
    }

    /**
     * 设置字段值
     *
     * @param pobjValue
     *            the objValue to set
     */
    public void setValue(Object pobjValue)
    {
        this.objValue = pobjValue;
    }

    /**
     * 获得右括号
     *
     * @return the strRightBracket
     */
    public String getRightBracket()
    {
        return strRightBracket;
    }

    /**
     * 设置右括号
     *
     * @param pstrRightBracket
     *            the strRightBracket to set
     */
    public void setRightBracket(String pstrRightBracket)
    {
        this.strRightBracket = pstrRightBracket;
    }

    /*
     * (non JAVAdoc)
     *
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        // Parts are joined as given with no quoting of the value. "AND", "(", "name", "=", "x",
        // ")" prints "AND (name = x)". A null part prints as "null", and a default instance prints
        // three spaces.
        String strMessage = strLogicalOperator + " " + strLeftBracket
                + strAttribute + " " + strOperator + " " + String.valueOf(objValue)
                + strRightBracket;

        return strMessage;
    }

    /**
     * 复制本实体(浅复制)
     */
    @Override
    public Object clone() throws CloneNotSupportedException
    {
        try
        {
            // Object.clone succeeds because the class implements Cloneable. The copy shares the
            // same value object with the original, so changes to a mutable value show in both.
            QueryCondition v = (QueryCondition) super.clone();
            return v;
        }
        catch (CloneNotSupportedException e)
        {
            e.printStackTrace();
        }
        return null;
    }

}
