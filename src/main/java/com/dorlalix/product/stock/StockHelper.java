/*
 * Decides on each call whether the current user's superior holds the stock vendition price grant,
 * by reading a dictionary entry through DictionaryMan.
 */
package com.dorlalix.product.stock;

import com.dorlalix.component.system.dictionary.man.impl.DictionaryMan;
import com.dorlalix.component.system.dictionary.mode.DictionaryItemVO;
import com.dorlalix.component.system.user.mode.PubUserVO;
import com.dorlalix.component.util.MyUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StockHelper {

	private DictionaryMan dictionaryMan;
	
	/**
	 * Queries the stock_vendition_accredit_price dictionary, keyed by the current user's superior
	 * username. Only the first returned item counts, and only an exact, case-sensitive yes gives
	 * true. No item, or any other value, gives false.
	 */
	public boolean isGrantStockVenditionPrice() {
		boolean ret = false;
		//每次从字典中加载授权配置
		PubUserVO user = MyUtils.getUserInfo();
		Map<String, String> stockhasMap =  new HashMap<String, String>();
		stockhasMap.put("dictionaryId", "stock_vendition_accredit_price");
		stockhasMap.put("superiorUsername", user.getSuperiorUsername());
		List<DictionaryItemVO> stockhasMapList = dictionaryMan.getDictionaryItemVOByDictoryId(stockhasMap);
		
		if(stockhasMapList != null && stockhasMapList.size() > 0){
			DictionaryItemVO item = stockhasMapList.get(0);
			if("yes".equals(item.getItemValue())){
				ret = true;
			}
		}
		return ret;
	}
	
	/**
	 * Must be called before isGrantStockVenditionPrice, which uses the field without a null check.
	 */
	public void setDictionaryMan(DictionaryMan dictionaryMan) {
		this.dictionaryMan = dictionaryMan; 
	}
}
