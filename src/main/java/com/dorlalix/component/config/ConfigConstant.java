/*
 * Holds the dotted keys under which configuration entries are stored, plus two fixed values that
 * one entry is compared against. In ConfigAction.addConfig a key is built as the parent entry's
 * key, a dot and the entry's own code. Each string here therefore names a path of codes that
 * starts at a SYSTEM root and leads down to a single entry.
 */
package com.dorlalix.component.config;

public class ConfigConstant
{
  public static final String DEFAULT_COMMISION = "SYSTEM.companyInfo.default_commision";
  public static final String DEFAULT_FOLLOW_DAY = "SYSTEM.common_config.follow_day";
  public static final String START_INCOMING_TEL = "SYSTEM.common_config.start_incoming_tel";
  public static final String DEFAULT_ACCREDIT_OBJECT = "SYSTEM.companyInfo.default_commision";
  /**
   * ConfigAction.modifyConfig matches this same text literally and copies the new value into the
   * servlet context attribute system_log_on-off.
   */
  public static final String OPEN_SYSTEM_LOG = "SYSTEM.syset.open_system_log";
  public static final String SUPER_USER_INDEX = "SYSTEM.companyInfo.super_user";
  public static final String VENDITION_ORDER_AUDIT_STATUS = "SYSTEM.syset.vendition_order_audit";
  /**
   * These two are values, not keys: the settings the order audit entry is expected to hold.
   */
  public static final String VENDITION_ORDER_AUDIT_STATUS_YES = "yes";
  public static final String VENDITION_ORDER_AUDIT_STATUS_NO = "no";
  public static final String UNILOCK_MENU_TOOPTIP = "SYSTEM.companyInfo.unlock_menu_tooptip";
  public static final String IMPORT_CUSTOMER_QUANTITY = "SYSTEM.companyInfo.import_customer_quantity";
  public static final String IMPORT_PRODUCT_QUANTITY = "SYSTEM.companyInfo.import_product_quantity";
  public static final String IMPORT_PROVIDEDEALER_QUANTITY = "SYSTEM.companyInfo.import_ProvideDealer_quantity";
  /**
   * ConfigAction.modifyConfig matches this text literally. A value of default selects the default
   * stylesheet and image folder, and any other value selects the bule ones.
   */
  public static final String SYSTEM_STYLE = "SYSTEM.syset.system_style_set";

  public static final String ENJOY_USER_ACCOUNT = "SYSTEM.enjoy_user.user_account";
  public static final String ENJOY_USER_PASSWORD = "SYSTEM.enjoy_user.user_password";

  /**
   * These three keys sit under one USER_REGISTER parent, so their codes are upper case in the
   * stored key.
   */
  public static final String SYSTEM_REGISTER_LIMIT_COUNT = "SYSTEM.USER_REGISTER.SYSTEM_REGISTER_LIMIT_COUNT";
  public static final String SYSTEM_REGISTER_BASE = "SYSTEM.USER_REGISTER.SYSTEM_REGISTER_BASE";
  public static final String SYSTEM_REGISTER_RESIZE = "SYSTEM.USER_REGISTER.SYSTEM_REGISTER_RESIZE";

  public static final String ACCOUNT_CHARGE_MATURITY_DAYS = "SYSTEM.ACCOUNT_CHARGE.MATURITY_DAYS";
  public static final String ACCOUNT_CHARGE_PROBATION_LONG = "SYSTEM.ACCOUNT_CHARGE.PROBATION_LONG";

  public static final String DEFAULT_QQ = "SYSTEM.common_config.DEFAULT_QQ";
  public static final String SETTLED_QQ = "SYSTEM.common_config.SETTLED_QQ";
  public static final String MENU_FILTER_JLC = "SYSTEM.syset.filter_jlc_integral_url";

  /**
   * These four settings share one parent and are used for the password-recovery mail: the SMTP
   * setting, then the sending account, password and user name.
   */
  public static final String GET_BACK_EMAIL_CONFIGURE_SMTP = "SYSTEM.get_back_email_configure.get_back_password_email_smtp";
  public static final String GET_BACK_EMAIL_CONFIGURE_ACCOUNT = "SYSTEM.get_back_email_configure.get_back_sendemail_account";
  public static final String GET_BACK_EMAIL_CONFIGURE_PASSWORD = "SYSTEM.get_back_email_configure.get_back_sendemail_password";
  public static final String GET_BACK_EMAIL_CONFIGURE_USERNAME = "SYSTEM.get_back_email_configure.get_back_sendemail_username";

  public static final String OPEN_ONLINE_SHOP_FREE_NUMBER = "SYSTEM.online_shop_manager.open_online_free_number";

  public static final String ORDER_ONLINE_DOMAIN_NAME = "SYSTEM.ORDER.ONLINE.DOMAIN.NAME";

  public static final String SYSTEM_EDITION = "SYSTEM.syset.system_edition";
  public static final String SYSTEM_EDITION_NOTICE = "SYSTEM.syset.notice";
}
