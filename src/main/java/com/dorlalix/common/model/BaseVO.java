/*
 * Empty Serializable base type that declares no fields or methods.
 */
package com.dorlalix.common.model;

import java.io.Serializable;

public class BaseVO implements Serializable {
}
