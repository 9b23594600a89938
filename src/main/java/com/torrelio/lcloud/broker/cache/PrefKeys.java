/*
 * Holds the string keys for locally saved per-user values: the first-launch flag, user id, account
 * and nick names, type and authentication details, mobile number, coupon and share messages,
 * invitation code and ETC link.
 */
package com.torrelio.lcloud.broker.cache;

/**
 * Only the string values matter at runtime. Renaming a constant is harmless, but changing a value
 * means data already saved under the old string is no longer found by that key.
 */
public class PrefKeys {

    /**
     * 是否首次启动
     */
    public static final String KEY_IS_FIRST_START = "is_first_start";


    /**
     * 用户ID
     */
    public static final String KEY_USER_ID = "userId";

    /**
     * 账户名称
     */
    public static final String KEY_ACCOUNT_NAME = "accountName";

    /**
     * 终端用户类型
     */
    public static final String KEY_TYPE = "type";

    /**
     * 终端用户类型名称
     */
    public static final String KEY_TYPE_NAME = "typeName";

    /**
     * 认证类型
     */
    public static final String KEY_AUTH_TYPE = "authType";

    /**
     * 认证类型名称
     */
    public static final String KEY_AUTH_TYPE_NAME = "authTypeName";

    /**
     * 是否认证
     */
    public static final String KEY_IS_AUTH = "isAuth";

    /**
     * 是否认证名称
     */
    public static final String KEY_IS_AUTH_NAME = "isAuthName";

    /**
     * 终端用户昵称
     */
    public static final String KEY_NICK_NAME = "nickName";

    /**
     * 终端用户手机号码
     */
    public static final String KEY_MOBILE = "mobile";

    /**
     * 优惠券消息
     */
    public static final String KEY_COUPON_MSG = "couponMsg";

    /**
     * 分享消息
     */
    public static final String KEY_SHARE_MSG = "shareMsg";

    /**
     * 邀请码
     */
    public static final String KEY_INVITATION_CODE = "invitationCode";

    /**
     * ETC开通链接
     */
    public static final String KEY_ETC_URL = "etcUrl";
}
