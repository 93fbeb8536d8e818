/*
 * Gives every subclass a log4j logger named after its runtime class rather than after BaseMan.
 */
package com.dorlalix.common.man;

import com.dorlalix.util.Toolkit;

import org.apache.log4j.Logger;

/**
 * 基类
 */
public abstract class BaseMan {
	protected final Logger logger = Toolkit.getLogger(this.getClass().getName());
}
