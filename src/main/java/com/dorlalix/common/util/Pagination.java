package com.dorlalix.common.util;

/**
 * Pagination. 列显示分页
 */
public class Pagination {
	private int iPageSize = 1;

	private int iCurPage = 0;

	private int iLinkCnt = 0;

	private int iItemCnt = 0;

	private int iPageCnt = 0;

	private int iPageItemStart = 0;

	private int iPageItemEnd = 0;

	private int iLinkStart = 0;

	private int iLinkEnd = 0;

	private boolean bNext = false;

	private boolean bPrevious = false;

	private String strURL = "";

	private String strPageTag = "page";

	private String strNextTag = ">>";

	private String strPreTag = "<<";

	/**
	 * creates an instance.
	 */
	public Pagination() {
	}

	/**
	 * creates an instance.
	 * 
	 * @param piItemCnt
	 *            item count
	 * @param piPageSize
	 *            page size
	 * @param piLinkCnt
	 *            show page cout
	 * @param pstrURL
	 *            url
	 * @param pstrPT
	 *            page tag
	 */
	public Pagination(int piItemCnt, int piPageSize, int piLinkCnt, String pstrURL, String pstrPT) {
		if (piPageSize > 0) {
			this.iPageSize = piPageSize;
		} else {
			this.iPageSize = 1;
		}
		this.iCurPage = 1;
		this.iLinkCnt = piLinkCnt;
		this.iItemCnt = piItemCnt;
		this.strPageTag = pstrPT;

		// create the page tag
		int iQ = pstrURL.indexOf('?');
		if (iQ == -1) {
			this.strURL = pstrURL + "?" + this.strPageTag;
		} else {
			this.strURL = pstrURL + "&" + this.strPageTag;
		}
	}

	/**
	 * get Page Size.
	 * 
	 * @return page size
	 */
	public int getPageSize() {
		return this.iPageSize;
	}

	/**
	 * get Cur Page.
	 * 
	 * @return cur page
	 */
	public int getCurPage() {
		return this.iCurPage;
	}

	/**
	 * get Link Count.
	 * 
	 * @return link count
	 */
	public int getLinkCnt() {
		return this.iLinkCnt;
	}

	/**
	 * get Item Count.
	 * 
	 * @return item count
	 */
	public int getItemCnt() {
		return this.iItemCnt;
	}

	/**
	 * get Page Count.
	 * 
	 * @return page count
	 */
	public int getPageCnt() {
		this.iPageCnt = (this.iItemCnt + this.iPageSize - 1) / this.iPageSize;
		return this.iPageCnt;
	}

	/**
	 * get Page Item start.
	 * 
	 * @return page item start
	 */
	public int getPageItemStart() {
		this.iPageCnt = this.getPageCnt();
		if (this.iPageCnt > 1) {
			if (this.iCurPage > 1) {
				this.iPageItemStart = (this.iCurPage - 1) * this.iPageSize;
			} else {
				this.iPageItemStart = 0;
			}
		} else {
			this.iPageItemStart = 0;
		}
		return this.iPageItemStart;
	}

	/**
	 * get Page Item End.
	 * 
	 * @return page item end
	 */
	public int getPageItemEnd() {
		this.iPageCnt = this.getPageCnt();
		this.iPageItemStart = this.getPageItemStart();
		if (this.iPageCnt > 0) {
			if (this.iCurPage < this.iPageCnt) {
				this.iPageItemEnd = this.iPageItemStart + this.iPageSize;
			} else {
				this.iPageItemEnd = this.iItemCnt;
			}
		} else {
			// this.iPageCnt==0
			this.iPageItemEnd = 0;
		}
		return this.iPageItemEnd;
	}

	/**
	 * get Link Start.
	 * 
	 * @return link start
	 */
	public int getLinkStart() {
		if (this.iLinkCnt < 1) {
			this.iLinkStart = 1;
			return this.iLinkStart;
		}
		int iLC = (this.getCurPage() + this.iLinkCnt - 1) / this.iLinkCnt;
		if (iLC > 1) {
			this.iLinkStart = (iLC - 1) * this.iLinkCnt + 1;
		} else {
			this.iLinkStart = 1;
		}
		return this.iLinkStart;
	}

	/**
	 * get Link End.
	 * 
	 * @return link end
	 */
	public int getLinkEnd() {
		this.iLinkEnd = this.getLinkStart() + this.iLinkCnt;
		this.iPageCnt = this.getPageCnt();
		if (this.iLinkEnd > this.iPageCnt) {
			this.iLinkEnd = this.iPageCnt + 1;
		}
		return this.iLinkEnd;
	}

	/**
	 * get next.
	 * 
	 * @return ture has next <br>
	 *         false does't have next
	 */
	public boolean getNext() {
		this.iPageCnt = this.getPageCnt();
		if (this.getLinkEnd() <= this.iPageCnt) {
			bNext = true;
		} else {
			bNext = false;
		}
		return bNext;
	}

	/**
	 * get pervious.
	 * 
	 * @return ture has pervious <br>
	 *         false does't have pervious
	 */
	public boolean getPrevious() {
		this.iPageCnt = this.getPageCnt();
		if (this.getLinkStart() > 1) {
			bPrevious = true;
		} else {
			bPrevious = false;
		}
		return bPrevious;
	}

	/**
	 * get Next Tag.
	 * 
	 * @return next tag
	 */
	public String getNextTag() {
		return this.strNextTag;
	}

	/**
	 * get Previous Tag.
	 * 
	 * @return pre tag
	 */
	public String getPreviousTag() {
		return this.strPreTag;
	}

	/**
	 * get URL.
	 * 
	 * @return url
	 */
	public String getURL() {
		return this.strURL;
	}

	/**
	 * get Page Tag.
	 * 
	 * @return page tag
	 */
	public String getPageTag() {
		return this.strPageTag;
	}

	/**
	 * set Page Size.
	 * 
	 * @param piSize
	 *            page size
	 */
	public void setPageSize(int piSize) {
		if (piSize > 0) {
			this.iPageSize = piSize;
		} else {
			this.iPageSize = 1;
		}
	}

	/**
	 * set Cur Page.
	 * 
	 * @param piPage
	 *            cur page
	 */
	public void setCurPage(int piPage) {
		if (piPage < 1) {
			piPage = 1;
		}
		int iTmp = this.getPageCnt();
		if (piPage > iTmp) {
			this.iCurPage = this.iPageCnt;
		} else {
			this.iCurPage = piPage;
		}
	}

	/**
	 * set Cur Page.
	 * 
	 * @param pstrPage
	 *            cur page
	 */
	public void setCurPage(String pstrPage) {
		int iPage = 1;
		try {
			iPage = Integer.parseInt(pstrPage);
		} catch (NumberFormatException e) {
			iPage = 1;
		}
		this.setCurPage(iPage);
	}

	/**
	 * set Link Count.
	 * 
	 * @param piCnt
	 *            link count
	 */
	public void setLinkCnt(int piCnt) {
		this.iLinkCnt = piCnt;
	}

	/**
	 * set URL.
	 * 
	 * @param pstrURL
	 *            url
	 */
	public void setURL(String pstrURL) {
		int iQ = pstrURL.indexOf('?');
		if (iQ == -1) {
			this.strURL = pstrURL + "?" + this.strPageTag;
		} else {
			this.strURL = pstrURL + "&" + this.strPageTag;
		}
	}

	/**
	 * set Page Tag.
	 * 
	 * @param pstrPT
	 *            page tag
	 */
	public void setPageTag(String pstrPT) {
		if (this.strURL.length() > 0 && this.strURL.endsWith(this.strPageTag)) {
			this.strURL = this.strURL.substring(0, this.strURL.length() - this.strPageTag.length()) + pstrPT;
		}
		this.strPageTag = pstrPT;
	}

	/**
	 * get Page Bottom.
	 * 
	 * @return page bottom
	 */
	public String getPageBottom() {
		int i = 0;
		String strRet = "第";

		strRet += (this.getCurPage() + "页&nbsp;&nbsp;共" + this.getPageCnt() + "页&nbsp;");
		if (this.getPrevious()) {
			strRet += "&nbsp;<a href='" + this.getURL() + "="
					+ (this.getLinkStart() - 1) + "'>" + strPreTag + "</a>&nbsp;";
		}
		for (i = this.getLinkStart(); i < this.getLinkEnd(); i++) {
			if (i != this.iCurPage) {
				strRet += "&nbsp;<a href='" + this.getURL() + "=" + i + "'>" + i
						+ "</a>&nbsp;";
			} else {
				strRet += "&nbsp;" + i + "&nbsp;";
			}
		}
		if (this.getNext()) {
			strRet += "&nbsp;<a href='" + this.getURL() + "=" + this.getLinkEnd()
					+ "'>" + strNextTag + "</a>&nbsp;";
		}
		return strRet;
	}

	/**
	 * get Page Bottom.
	 * 
	 * @return page bottom
	 */
	public String getPageBottomNew() {
		String strRet = getCurPage()+"/"+this.getPageCnt()+"页";
		
		if(this.getPageCnt() >= 2){
			if(this.getCurPage()>1){
				strRet += "&nbsp;<a href='"+ this.getURL() + "=" + (this.getCurPage()-1)+"'>上页</a>";
			}else{
				strRet += "&nbsp;上页";
			}
			if(this.getCurPage()==this.getPageCnt()){
				strRet += "&nbsp;下页&nbsp;";
			}else{
				strRet += "&nbsp;<a href='"+ this.getURL() +"=" +(this.getCurPage()+1)+"'>下页</a>";
			}
			strRet += "&nbsp;到 <INPUT TYPE='text' NAME='gotoPage' value=" + getCurPage() +" "
	  	    	  +"onkeypress='return event.keyCode>=48&&event.keyCode<=57||event.keyCode==46' "
	  	    	  +"SIZE='3' maxlength='3' > 页&nbsp;"
	  	    	  +"<input type='button' value='GO' "
	  	    	  +"onclick='var vGotoPage = gotoPage.value; var vPageCnt = "+this.getPageCnt()+"; "
	  	    	  +"if (vGotoPage <= vPageCnt && vGotoPage > 0 && isInteger(vGotoPage)){"
	  	    	  +" document.location=\""+this.getURL()+"=\" + vGotoPage;"				  
			      +" }else{ alert(\"您输入的数字非法!页码必须为不大于实际页码的正整数!\");"
			      +" };' class='btn_href'>";
		}
	
		return strRet;
	}

	/**
	 * set Next Tag.
	 * 
	 * @param pstrTag
	 *            next tag
	 */
	public void setNextTag(String pstrTag) {
		this.strNextTag = pstrTag;
	}

	/**
	 * set Pre Tag.
	 * 
	 * @param pstrTag
	 *            pre tag
	 */
	public void setPreviousTag(String pstrTag) {
		this.strPreTag = pstrTag;
	}
}
