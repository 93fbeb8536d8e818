/*
 * Paging holder. Setting the row count or the page size recomputes the page count, and
 * getPageAccount turns the 1-based page number into a row offset for queries.
 */
package com.dorlalix.common.util;

import java.util.List;

/**
 * 分页对象：当前页、每页行数、总行数、总页数及当前页数据
 */
public class Pages<T> {
	private int currePage = 1;// 当前页，从1开始
	private int curreRow = 15;// 每页行数
	private int countRow = 0;// 总行数
	private int countPage = 0;// 总页数
	private List<T> root;// 当前页数据

	public int getCurrePage() {
		return currePage;
	}

	public void setCurrePage(int currePage) {
		// Values below 1 become 1; nothing clamps the page against countPage.
		this.currePage = currePage < 1 ? 1 : currePage;
	}

	public int getCurreRow() {
		return curreRow;
	}

	public void setCurreRow(int curreRow) {
		this.curreRow = curreRow;
		this.countPage = computeCountPage();
	}

	/**
	 * 当前页第一行的偏移量
	 */
	public int getPageAccount() {
		// Example: page 3 with 15 rows per page gives offset 30.
		return (currePage - 1) * curreRow;
	}

	public int getCountRow() {
		return countRow;
	}

	public void setCountRow(int countRow) {
		this.countRow = countRow;
		this.countPage = computeCountPage();
	}

	public int getCountPage() {
		return countPage;
	}

	public void setCountPage(int countPage) {
		this.countPage = countPage;
	}

	public List<T> getRoot() {
		return root;
	}

	public void setRoot(List<T> root) {
		this.root = root;
	}

	private int computeCountPage() {
		// Ceiling division: 31 rows at 15 per page gives (31+14)/15 = 3. A page size of 0 or less
		// gives 0. setCountPage overrides this result until either setter runs again.
		return curreRow > 0 ? (countRow + curreRow - 1) / curreRow : 0;
	}
}
