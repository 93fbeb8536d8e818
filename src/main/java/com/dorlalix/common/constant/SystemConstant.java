/*
 * Shared system-wide names and values: session attribute names, numbering marks for business
 * modules, style and icon folder names, status strings for reconciliation, messages, templates and
 * the online shop, and relative upload directories. Most fields are static final. A few are plain
 * static and can be reassigned while the application runs; setCOOKIE_ACCOUNT_NAME does this for
 * the account cookie name, and the new name is seen by every later reader in the same class
 * loader. The static getters return the same constant values the fields hold.
 */
package com.dorlalix.common.constant;

import java.io.Serializable;

/**
 * 系统常量
 * 
 */
public class SystemConstant implements Serializable {

	/**
	 * The class declares only static fields, and static fields are not serialized, so a serialized
	 * instance carries no data. This UID only keeps the class version stable across compiles.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 根部门的序号 -1
	 */
	public static final int DEPARTMENT_ROOT = -1;

	/**
	 * 菜单状态 <br>
	 * 目录状态。<br>
	 * 包括子目录或菜单。<br>
	 */
	public static final int MENU_STATE_CATOLOG = 0;

	/**
	 * 菜单状态 <br>
	 * 菜单状态。<br>
	 * 菜单一般是一个超连接。链接到一个访问地址。
	 */
	public static final int MENU_STATE_FUNCTION = 1;
	

	/**
	 * 根菜单的ID 一般为1<br>
	 * 如果表结构中的id变化则这里要改变
	 */
	public static int MEN_ROOT_ID = 1;

	/**
	 * 验证码保存在session里面的名字
	 */
	public static String ADDCODE_SESSION_NAME = "security.validateCode";

	/**
	 * 验证码保存在session里面的名字，注册专用
	 */
	public static String ADDCODE_SESSION_NAME_REGISTER = "security.validateCode.register";

	/**
	 * 验证码保存在session里面的名字，找回密码 专用
	 */
	public static String ADDCODE_SESSION_NAME_BACKPASSWORD = "security.validateCode.backpassword";

	/*************************************************************************************/
	/* 编码标识 */

	/**
	 * 客户资料模块的标识。
	 */
	public static final String CUSTOMER_CODE_MARK = "customerCode";

	/**
	 * 库存编码标识。
	 */
	public static final String STOCK_CODE_MARK = "stockOrderCode";

	/**
	 * 销售编码标识。
	 */
	public static final String VENDTION_CODE_MARK = "order_code";

	/**
	 * 供货资料模块的标识。
	 */
	public static final String PROVIDEDEALER_CODE_MARK = "providedealerCode";

	/**
	 * 产品资料模块的标识。
	 */
	public static final String PRODUCT_CODE_MARK = "product_code";

	/**
	 * 产品增加入库 标识。
	 */
	public static final String PRODUCT_ADD_DEPOT_MARK = "product_addstock_code";

	/**
	 * 产品出库标识。
	 */

	public static final String PRODUCT_OUT_DEPOT_MARK = "product_outstock_code";
	/**
	 * 收款标识。
	 */
	public static final String FINANCE_GATHERING_CODE_MARK = "finance_gathering_code";

	/**
	 * 付款标识。
	 */
	public static final String FINANCE_PAYOUT_CODE_MARK = "finance_payout_code";

	/*************************************************************************************/
	/* 系统设计 */
	/**
	 * 是否开启日志分析
	 */
	public static final String OPEN_LOG_MARK = "system_log_on-off";
	/**
	 * 用户选择的系统样式
	 */
	public static final String SYSTEM_STYLE_MARK = "style_mark";

	/**
	 * 用户选择的图标样式
	 */
	public static final String SYSTEM_IAMGES_MARK = "images_mark";
	/**
	 * 商品仓库变动记录索引
	 */
	public static final String PRODUCT_DEPOT_CHANGGE_RECORD_INDEX = "product_stock_changge_record_index";
	/**
	 * 默认图标文件夹
	 */

	public static final String SYSTEM_IAMGES_CAMBERIDGE_BULE = "commonimages/default_image";
	/**
	 * 蓝色图标文件夹
	 */
	public static final String SYSTEM_IAMGES_BULE = "commonimages/bule_images";

	/**
	 * 系统样式的css文件
	 */
	public static final String SYSTEM_STYLE_CSS_CAMBERIDGE_BULE = "default_css.css";
	/**
	 * 蓝色系css
	 */
	public static final String SYSTEM_STYLE_CSS_BULE = "bule_css.css";

	/**
	 * 默认的颜色
	 */
	public static final String SYSTEM_STYLE_DEFAULT = "default";

	/**
	 * 蓝色系css
	 */
	public static final String SYSTEM_STYLE_BULE = "bule";

	/**
	 * 灰色系css
	 */
	public static final String SYSTEM_STYLE_GRAY = "gray";

	/**
	 * 配置文件中的 存放系统默认风格的key
	 */
	public static final String SYSTEM_STYLE_CONFIG_MARK = "changge_sys_Style";

	/**
	 * 产品编码不允许使用的开头
	 */
	public static final String PRODUCT_CODE_FORBIDDEN_BEGIN = "Q_A_Z_M_L_P";

	/*************************************************************************************/
	/* 商品设计 */
	/**
	 * 客户积分、余额默认首页的程序ID
	 */
	public static String DEFAULT_INIT_ROOT_PAGE = "Customer_Integral_Init_Page_Root";

	/**
	 * 客户积分、余额默认首页的程序ID
	 */
	public static String DEFAULT_INIT_SUB_PAGE = "Customer_Integral_Init_Page_Sub";

	/**
	 * 登陆账号信息 存储在cookie中的名称
	 */
	public static String COOKIE_ACCOUNT_NAME = "jls.oa._curUserName";

	/**
	 * 账号注册时间<br>
	 * 注册时间
	 */

	public static String COOKIE_REGISTER_LIMIT_TIME = "jls.oa.register.limit.time";

	/**
	 * 账号注册个数
	 */
	public static String COOKIE_REGISTER_LIMIT_COUNT = "jls.oa.register.limit.count";

	/**
	 * 系统配置的 帮助文档地址Key
	 */
	public static final String SYSTEM_DOCS_HELP = "system_docs_help";
	/**
	 * 系统配置的 如何绑定注册码的文档
	 */
	public static final String SYSTEM_DOCS_HELP_BIND_COMPUTER = "system_docs_help_bind_computer";
	/**
	 * 系统配置的 问答文档地址 Key
	 */
	public static final String SYSTEM_DOCS_ANSWER = "system_docs_answer";
	/**
	 * 系统配置的 在线商店文档地址Key
	 */
	public static final String SYSTEM_DOCS_ONLINE_SHOP = "system_docs_help_online_shop";

	/**
	 * 对账终期状态 未收款状态
	 */
	public static final String ACCOUNT_TERM_STATUS_NOCHARGE = "nocharge";

	/**
	 * 对账终期状态 正常状态
	 */
	public static final String ACCOUNT_TERM_STATUS_NORMAL = "normal";

	/**
	 * 对账终期状态 便签状态
	 */
	public static final String ACCOUNT_TERM_STATUS_NOTE = "note";

	/**
	 * 对账终期状态 逾期状态
	 */
	public static final String ACCOUNT_TERM_STATUS_OVERDUE = "overdue";

	/**
	 * 对账终期状态 未知状态
	 */
	public static final String ACCOUNT_TERM_STATUS_NONE = "none";

	/**
	 * 操作返回成功
	 */
	public static final String OPERATE_RESULT_SUCCESS = "success";

	/**
	 * 操作返回失败
	 */
	public static final String OPERATE_RESULT_FAIL = "fail";

	/**
	 * 系统类型代码：投诉建议
	 */
	public static final String SYSTEM_TYPE_CODE_SUGGEST = "suggest";

	/**
	 * 系统类型名字：投诉建议
	 */
	public static final String SYSTEM_TYPE_NAME_SUGGEST = "投诉建议";
	/**
	 * 系统类型代码：oa消息管理
	 */
	public static final String SYSTEM_TYPE_CODE_OAMANAGE = "oamanage";

	/**
	 * 系统类型名：oa消息管理
	 */
	public static final String SYSTEM_TYPE_NAME_OAMANAGE = "系统消息";

	/**
	 * 消息状态：新
	 */
	public static final String OA_MESSAGE_STATUS_NEW = "new";

	/**
	 * 消息状态：已回复
	 */
	public static final String OA_MESSAGE_STATUS_REPLIED = "replied";
	
	/**
	 * 消息状态：公司回复已查看
	 */
	public static final String OA_MESSAGE_REPLY_CHECKED = "reply-checked";

	/**
	 * 模板的级别：普通
	 */
	public static final String TEMPLATE_LEVEL_NORMAL = "normal";

	/**
	 * 模板的级别：系统默认
	 */
	public static final String TEMPLATE_LEVEL_SYSTEM_DEFAULT = "system-default";

	/**
	 * 模板的级别：用户默认
	 */
	public static final String TEMPLATE_LEVEL_USER_DEFAULT = "user-default";

	/**
	 * 模板显示的方向，横排
	 */
	public static final String TEMPLATE_DISPLAY_DIRECTION_HORIZONTAL = "horizontal";

	/**
	 * 模板显示的方向，竖排
	 */
	public static final String TEMPLATE_DISPLAY_DIRECTION_VERTICAL = "vertical";

	/*************************************************************************************/
	/* 在线商店 */
	/**
	 * 在线商店 开启状态
	 */
	public static final String OPEN_ONLINE_SHOP = "open";
	/**
	 * 在线商店 关闭状态
	 */
	public static final String OPEN_ONLINE_SHOP_CLOSE = "close";
	/**
	 * 在线商店 屏蔽状态
	 */
	public static final String OPEN_ONLINE_SHOP_FORBID = "forbid";
	/**
	 * 在线商店 默认登陆账号
	 */
	public static final String ISLOGIN_ONLINE_SHOP_YES = "yes";

	/*************************************************************************************/
	/* 安全模块的常量 */
	/**
	 * 用户激活后一个有效的 激活码
	 */
	public static final String SESSION_VALID_SECURITY_CODE = "session_valid_security_code" ;
	
	/**
	 * 局域网版的 注册码
	 */
	public static final String LAN_SYSTEM_SECURITY_CODE = "YOUR_LAN_SYSTEM_SECURITY_CODE" ;
	/**
	 * 局域网版的 激活码
	 */
	public static final String LAN_SYSTEM_ACTIVATION_SIGN = "system.lan.activation.code" ;
	/**
	 * 目前系统的版本
	 */
	public static final String LAN_SYSTEM_VERSION_SIGN = "system.lan.current.version" ;
	/**
	 * 目前系统授权用户
	 */
	public static final String LAN_ACCREDIT_USER_NAME = "system.lan.accredit.user.name" ;
	
	/**
	 * 用户在PC 的系统 注册码
	 */
	public static final String LAN_SYSTEM_ACTIVATION_SIGN_TEMP = "system.lan.activation.code.temp" ;
	
	/*************************************************************************************/
	/* 帐套模块的常量 */
	/**
 	 * 系统试用帐套默认的前缀
 	 */
	public static final String PROBATIONERSHIP_TIME_PREFIX = "probationership_time_prefix";
	
	/**
	 * Relative directory for company licence uploads. It starts and ends with "/", so a file name
	 * can be appended directly; for example "a.jpg" gives "/upload/company/licence/a.jpg".
	 */
	public static final String UPLOAD_RELATIVE_DIR_COMPANY_LICENCE = "/upload/company/licence/";
	
	/**
	 * Relative directory for company logo uploads. It has the same leading and trailing slash form
	 * as the licence directory, so a file name can be appended directly.
	 */
	public static final String UPLOAD_RELATIVE_DIR_COMPANY_LOGO = "/upload/company/logo/";
	
	/**
	 * Relative directory for document attachment uploads. A file name is appended as-is, since the
	 * path already ends in "/".
	 */
	public static final String UPLOAD_RELATIVE_DIR_DOCUMENT = "/upload/document/";//帐套管理->文档管理-> 上传文档附件存放路径
	
	/**
	 * Relative directory for product images. It sits beside the other upload folders under
	 * "/upload/".
	 */
	public static final String UPLOAD_RELATIVE_DIR_PRODUCT = "/upload/product/" ;// 产品图片上传的目录

	/**
	 * Returns "new", the status of a message that has not yet been replied to.
	 */
	public static String getOA_MESSAGE_STATUS_NEW() {
		return OA_MESSAGE_STATUS_NEW;
	}

	/**
	 * Returns "replied", the status set once a message has a reply; it comes after "new".
	 */
	public static String getOA_MESSAGE_STATUS_REPLIED() {
		return OA_MESSAGE_STATUS_REPLIED;
	}

	/**
	 * Returns "reply-checked", the status after a company reply has been viewed. Note that it uses
	 * a hyphen, unlike the other two status values.
	 */
	public static String getOA_MESSAGE_REPLY_CHECKED() {
		return OA_MESSAGE_REPLY_CHECKED;
	}

	/**
	 * Reads the mutable static field. It returns whatever value was last set through
	 * setCOOKIE_ACCOUNT_NAME, or the initial name if the setter was never called.
	 */
	public static String getCOOKIE_ACCOUNT_NAME() {
		return COOKIE_ACCOUNT_NAME;
	}

	/**
	 * Replaces the cookie name for the whole class loader, not for one user or request. Cookies
	 * written under the old name will no longer match once it is changed.
	 */
	public static void setCOOKIE_ACCOUNT_NAME(String cookieAccountName) {
		COOKIE_ACCOUNT_NAME = cookieAccountName;
	}

	/**
	 * Returns "Q_A_Z_M_L_P", the prefix that a product code must not start with.
	 */
	public static String getPRODUCT_CODE_FORBIDDEN_BEGIN() {
		return PRODUCT_CODE_FORBIDDEN_BEGIN;
	}
	
	
}
