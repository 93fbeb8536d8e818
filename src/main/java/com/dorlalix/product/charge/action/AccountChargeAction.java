/*
 * Action class built on BaseAction that carries an AccountTermMan for account term work.
 */
package com.dorlalix.product.charge.action;

import com.dorlalix.common.action.BaseAction;
import com.dorlalix.product.charge.man.AccountTermMan;

public class AccountChargeAction extends BaseAction {

	/**
	 * Null until setAccountTermMan supplies it, so it must be set before any use.
	 */
	private AccountTermMan accountTermMan;
	
	public String scanAccountTerm() {
		
		return null;
	}

	/**
	 * @return the accountTermMan
	 */
	public AccountTermMan getAccountTermMan() {
		return accountTermMan;
	}

	/**
	 * @param accountTermMan the accountTermMan to set
	 */
	public void setAccountTermMan(AccountTermMan accountTermMan) {
		this.accountTermMan = accountTermMan;
	}
	
}
