/*
 * Holds shared string codes for user types, server result codes, idle and in-transit states, kinds
 * and sub-codes, plus the WeChat Pay AppID.
 */
package com.torrelio.lcloud.broker.cache;

public class AppConstants {

    public final static String TYPE_CODE_1 = "1"; // 司机
    public final static String TYPE_CODE_2 = "2"; // 车队:公司
    public final static String TYPE_CODE_3 = "3"; // 车队:小队
    public final static String TYPE_CODE_5 = "5"; // 终端用户
    public final static String TYPE_CODE_7 = "7"; // 货主

    public final static String RESULT_CODE_1001 = "1001"; // 登录错误
    public final static String RESULT_CODE_1002 = "1002"; // 手机未注册
    public final static String RESULT_CODE_1003 = "1003"; // 手机已注册
    public final static String RESULT_CODE_1004 = "1004"; // 验证码错误

    public final static String STATE_CODE_1 = "1"; // 空闲
    public final static String STATE_CODE_2 = "2"; // 在途

    /**
     * The same digit recurs across groups (TYPE_CODE_1, STATE_CODE_1 and KIND_CODE_1 are all "1"),
     * so a code is meaningful only together with the field it was read from.
     */
    public static final String KIND_CODE_1 = "1";
    public static final String KIND_CODE_2 = "2";

    public static final String KIND_CODE_3 = "3";
    public static final String KIND_CODE_5 = "5";
    public static final String KIND_CODE_6 = "6";

    /**
     * These carry a leading zero, so "01" never equals KIND_CODE_1's "1" in a string comparison.
     */
    public static final String SUB_CODE_01 = "01";
    public static final String SUB_CODE_02 = "02";
    public static final String SUB_CODE_03 = "03";
    public static final String SUB_CODE_04 = "04";
    public static final String SUB_CODE_05 = "05";

    /**
     * 微信支付 AppID
     */
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
}
