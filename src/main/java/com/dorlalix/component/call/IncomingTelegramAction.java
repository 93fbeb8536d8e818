/*
 * Copies the customerId and customerPhone request parameters into request attributes of the same
 * names and returns one result name for a known customer and another for an unknown caller.
 */
package com.dorlalix.component.call;

import com.dorlalix.common.action.BaseAction;

public class IncomingTelegramAction extends BaseAction
{
  public String incomingTelegram() throws Exception
  {
    this.request.setAttribute("customerId", this.request.getParameter("customerId"));
    this.request.setAttribute("customerPhone", this.request.getParameter("customerPhone"));
    return "IncomingTelegram";
  }

  public String unknowIncomingTelegram() throws Exception
  {
    this.request.setAttribute("customerPhone", this.request.getParameter("customerPhone"));
    return "UnknowIncomingTelegram";
  }
}
