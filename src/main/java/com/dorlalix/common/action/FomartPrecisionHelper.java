/*
 * Supplies the number of decimal places for prices (index 0) and quantities (index 1).
 * getFormartPrecisionLength caches that two-element list in the HTTP session under
 * DepotConstant.NUMBER_PRECISION_MARK. On the first call in a session it fills the cache through
 * loadPrecisionDate. That method reads the price_precision_length and quantity_precision_length
 * dictionaries for the current user's superior username through the injected IDictionaryMan.
 */
package com.dorlalix.common.action;

import com.dorlalix.component.system.dictionary.man.IDictionaryMan;
import com.dorlalix.component.system.dictionary.mode.DictionaryItemVO;
import com.dorlalix.component.util.MyUtils;
import com.dorlalix.product.depot.DepotConstant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpSession;

import org.apache.struts2.ServletActionContext;

/**
 * 数值精度：[0] 价格小数位数，[1] 数量小数位数
 */
public class FomartPrecisionHelper {
	private IDictionaryMan dictionaryMan;

	public void setDictionaryMan(IDictionaryMan dictionaryMan) {
		this.dictionaryMan = dictionaryMan;
	}

	/**
	 * 取 session 中的精度设置，没有时加载并放入 session
	 */
	@SuppressWarnings("unchecked")
	public List<Integer> getFormartPrecisionLength() {
		// Needs a live Struts request. Because the cache is per session, a changed dictionary
		// value is seen only by a new session, unless a caller stores loadPrecisionDate's result
		// itself.
		HttpSession session = ServletActionContext.getRequest().getSession();
		List<Integer> list = (List<Integer>) session.getAttribute(DepotConstant.NUMBER_PRECISION_MARK);
		if (list == null) {
			list = loadPrecisionDate();
			session.setAttribute(DepotConstant.NUMBER_PRECISION_MARK, list);
		}
		return list;
	}

	/**
	 * 从数据字典重新加载当前用户的价格、数量精度
	 */
	public List<Integer> loadPrecisionDate() {
		String superiorUsername = MyUtils.getUserInfo().getSuperiorUsername();
		List<Integer> list = new ArrayList<Integer>();
		list.add(loadLength("price_precision_length", superiorUsername));
		list.add(loadLength("quantity_precision_length", superiorUsername));
		return list;
	}

	private Integer loadLength(String dictionaryId, String superiorUsername) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("dictionaryId", dictionaryId);
		map.put("superiorUsername", superiorUsername);
		List<?> items = dictionaryMan.getDictionaryItemVOByDictoryId(map);
		// Only the first item is used. An empty result throws IndexOutOfBoundsException, and a
		// non-numeric value throws NumberFormatException. Whitespace is trimmed first, so " 2 "
		// gives 2.
		DictionaryItemVO item = (DictionaryItemVO) items.get(0);
		return Integer.valueOf(item.getItemValue().trim());
	}
}
