/*
 * Holds string keys shared by the attachment upload code: permission names, status values returned
 * by the upload flow, and attachment type tags.
 */
package com.dorlalix.component.upload;

/**
 * 附件上传常量
 * 
 */
public class UploadConstant{
	// 权限:删除，新建附件
	public static final String RIGHT_DELETE = "delete";
	/**
	 * Permission keys are plain distinct strings, so one key maps to exactly one right.
	 */
	public static final String RIGHT_NEW = "new";
	// 下载
	public static final String RIGHT_DOWNLOAD = "down";
	// 预览
	public static final String RIGHT_PREVIEW = "preview";	

	// 操作流程返回值
	public final static String FILE_UPLOAD_STATUS_SUCCESS = "success"; // 成功
	public final static String FILE_UPLOAD_STATUS_FILEERROR = "fileerror"; // 文件标签不可读
	public final static String FILE_UPLOAD_STATUS_UPLOADERROR = "uploaderror"; // 上传组件返回错误
	public final static String FILE_UPLOAD_STATUS_MUSTSIZE = "moutsize";
	
	// 附件类型
	public final static String FILE_UPLOAD_ANNEXTYPE_TYPE = "businessLicence"; // 营业执照
	/**
	 * The detail-image tag adds an "_outline" suffix to the product photo tag, so a prefix match
	 * on "productPhoto" covers both.
	 */
	public final static String FILE_UPLOAD_ANNEXTYPE_TYPE_LOGO = "logo"; // logo
	public final static String FILE_UPLOAD_ANNEXTYPE_TYPE_PRODUCT_PHOTO = "productPhoto"; // 产品图片
	public final static String FILE_UPLOAD_ANNEXTYPE_TYPE_PRODUCT_PHOTO_OUTLINE = "productPhoto_outline"; // 产品详细图片
	/** 账单上传发票附件类型 */
	public final static String FILE_UPLOAD_ANNEXTYPE_TYPE_LODGE_INVSERT = "lodge_invsert"; // 发票
	//用户可上传文件大小，单位kb
	public final static int CUSTOMER_UPLOAD_SIZE = 500; // 限制文件上传大小	
}
