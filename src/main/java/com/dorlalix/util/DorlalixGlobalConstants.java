/*
 * Holds shared keys and status codes for login and security handling. These are the session and
 * storage keys for logon state, roles, resource mappings, hardware-binding flags, and integer
 * codes for whether an account is locked. Callers compare against these values, so changing one
 * changes what is stored and looked up everywhere.
 */
package com.dorlalix.util;

public class DorlalixGlobalConstants {

    /** 记录Session区域内的信息key */
    public static final String SECURITY_USER_LOGON_INFO_KEY = "security.user.logon.info_key";

    /** 用户已经登陆 */
    public static final String SECRUTY_USER_IS_LOGON = "logon";

    /** 用户尚未登陆 */
    public static final String SECRUTY_USER_IS_NO_LOGON = "no_logon";

    /** 记录数据库区域内的信息key */
    public static final String SECURITY_USER_INFO_KEY = "UsersInfo";

    /** 当前用户所拥有的权限 */
    public static final String SECURITY_CURUER_ROLES = "security.curuser.roles";

    /** 资源与角色的映射关系 */
    public static final String SECURITY_RESOURCE_USER_MAPPING = "security.resource.ser.mapping";

    /** 当前用户管理的资源 */
    public static final String SECURITY_CURRENT_USER_RESOURCE = "security.current.user_resource";

    /** 保存所有的资源信息 */
    public static final String SECURITY_ALL_RESOURCE = "security.all_resource";

    /** 是否绑定了CPUID */
    public static final String SECURITY_IS_BIND_CPU = "BindCpu";

    /** 是否绑定了BIND_MACADDRESS */
    public static final String SECURITY_IS_BIND_MACADDRESS = "BindMacAddress";
    
    /** 帐号被锁 */
    public static final int SECURITY_ACCOUT_IS_FORBIDDEN = 2;
    /** 帐号未锁 */
    public static final int SECURITY_ACCOUT_IS_UNSEAL = 1;

    /**
     * @return 当前用户管理的资源
     */
    public static String getSECURITY_CURRENT_USER_RESOURCE() {
        // Returns the same constant as the public field, for callers that need a getter.
        return SECURITY_CURRENT_USER_RESOURCE;
    }
}
