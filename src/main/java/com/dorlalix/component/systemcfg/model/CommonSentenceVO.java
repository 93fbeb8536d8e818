/*
 * Value object carrying one common phrase: its key, text and numeric type.
 */
package com.dorlalix.component.systemcfg.model;

import com.dorlalix.common.model.BaseVO;

/**
 * 本类型为常用语返回vo
 * */
public class CommonSentenceVO extends BaseVO {
	
	private int sentenceId;                           //常用语主键
	private String sentenceComment;                   //常用语内容
	private int sentenceType;                         //常用语类型
	public String getSentenceComment() {
	
		return sentenceComment;
	}
	public void setSentenceComment(String sentenceComment) {
		this.sentenceComment = sentenceComment;
	}
	public int getSentenceId() {
		return sentenceId;
	}
	public void setSentenceId(int sentenceId) {
		this.sentenceId = sentenceId;
	}
	public int getSentenceType() {
		return sentenceType;
	}
	public void setSentenceType(int sentenceType) {
		this.sentenceType = sentenceType;
	}
	@Override
	public String toString() {
		// Labels and values are joined with no separator; id 3, text "hi", type 1 gives
		// "sentenceId:3sentenceComment:hisentenceType:1".
		StringBuffer sb = new StringBuffer();
		sb.append("sentenceId:").append(sentenceId);
		sb.append("sentenceComment:").append(sentenceComment);
		sb.append("sentenceType:").append(sentenceType);
		return sb.toString();
	} 
	
	
}
