/*
 * Serializable holder that pairs an integer arrears flag with a message, with getters, setters and
 * three constructors; the message-only and no-argument constructors leave isArrears at the int
 * default of 0.
 */
package com.dorlalix.common.model;

import java.io.Serializable;

public class ArrearsVO implements Serializable {
  private int isArrears;
  private String arrearsMsg;

  public ArrearsVO(String arrearsMsg) {
    this.arrearsMsg = arrearsMsg;
  }

  public int getIsArrears() {
    return isArrears;
  }

  public void setIsArrears(int isArrears) {
    this.isArrears = isArrears;
  }

  public String getArrearsMsg() {
    return arrearsMsg;
  }

  public void setArrearsMsg(String arrearsMsg) {
    this.arrearsMsg = arrearsMsg;
  }

  public ArrearsVO(int isArrears, String arrearsMsg) {
    this.isArrears = isArrears;
    this.arrearsMsg = arrearsMsg;
  }

  public ArrearsVO() {
  }

}
