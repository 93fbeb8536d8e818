/*
 * Web action that fetches the latest bulletins through the injected ManageMan, stores them in the
 * request as "bulletins" and selects the "TopNumBulletins" view.
 */
package com.dorlalix.product.manage;

import com.dorlalix.common.action.BaseAction;
import com.dorlalix.product.manage.man.ManageMan;

public class ManageAction extends BaseAction {

	private ManageMan manageMan;

	public String selectTopNumBulletins() throws Exception {

		request.setAttribute("bulletins", this.manageMan.selectTopNumBulletins());

		return "TopNumBulletins";
	}

	public ManageMan getManageMan() {
		return manageMan;
	}

	public void setManageMan(ManageMan manageMan) {
		this.manageMan = manageMan;
	}

}
