/*
 * Holds one resource-to-user link row: its own id, the resource id and the user id, all nullable
 * Integers with plain getters and setters.
 */
package com.dorlalix.component.system.resc.model;

import com.dorlalix.common.model.BaseVO;

public class PubRescUserVo extends BaseVO
{
private Integer pubRescUserId;
private Integer pubRescId;
private Integer pubUserId;



public Integer getPubRescUserId()
{
	return this.pubRescUserId;
}
public void setPubRescUserId(Integer pubRescUserId)
{
	this.pubRescUserId = pubRescUserId;
}
public Integer getPubRescId()
{
	return this.pubRescId;
}
public void setPubRescId(Integer pubRescId)
{
	this.pubRescId = pubRescId;
}
public Integer getPubUserId()
{
	return this.pubUserId;
}
public void setPubUserId(Integer pubUserId)
{
	this.pubUserId = pubUserId;
}


}
