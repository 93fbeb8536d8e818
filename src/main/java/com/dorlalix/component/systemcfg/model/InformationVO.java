/*
 * Holds one published information item as a plain bean, with a getter and setter per field and no
 * logic. id and type are primitive ints, so unset they read 0, and a type of 0 is neither of the
 * two listed kinds; the other fields stay null until set.
 */
package com.dorlalix.component.systemcfg.model;

import com.dorlalix.common.model.BaseVO;

import java.util.Date;

/**
 * 信息(新闻、公告)
 */
public class InformationVO extends BaseVO {

	private int id;                         //主键
	private String title;                   //标题
	private String content;                 //内容
	private int type;                       //类型：4 新闻，5 公告
	private Date timer;                     //发布时间
	private String superiorUsername;        //租户
	private String fileNames;               //附件名称
	/**
	 * annexCount is an Integer, so null can tell a count that was never filled apart from a real
	 * count of 0.
	 */
	private Integer annexCount;             //附件个数(不是表中的列)

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public Date getTimer() {
		return timer;
	}

	public void setTimer(Date timer) {
		this.timer = timer;
	}

	public String getSuperiorUsername() {
		return superiorUsername;
	}

	public void setSuperiorUsername(String superiorUsername) {
		this.superiorUsername = superiorUsername;
	}

	public String getFileNames() {
		return fileNames;
	}

	public void setFileNames(String fileNames) {
		this.fileNames = fileNames;
	}

	public Integer getAnnexCount() {
		return annexCount;
	}

	public void setAnnexCount(Integer annexCount) {
		this.annexCount = annexCount;
	}
}
