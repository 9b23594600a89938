/*
 * Central table of server addresses and endpoint paths. Endpoint paths are compile-time String
 * constants relative to getApiBaseUrl(). The full receive-address URL and the web page URLs are
 * built by concatenation from BrokerApplication.getBaseUrl() when the class initializes. Reading
 * one of those non-constant fields, or calling either method, triggers that initialization, which
 * calls into BrokerApplication, so BrokerApplication must already be able to supply a base URL.
 * Both HTTP clients in this package take their Retrofit base URL from getApiBaseUrl().
 */
package com.torrelio.lcloud.broker.api.config;

import com.torrelio.lcloud.broker.application.BrokerApplication;

/**
 * 请求URL和路径.
 */
public class ApiUrls {

    /**
     * 开发环境
     */
    public static final String BASE_URL_DEV = "http://dev.freight.example/";

    /**
     * 测试环境
     */
    public static final String BASE_URL_TEST = "http://test.freight.example/";

    /**
     * 正式环境
     */
    public static final String BASE_URL_PROD = "https://api.freight.example/";

    /**
     * Like the environment constants above, this is a literal that the compiler inlines at each
     * use, so reading it does not initialize ApiUrls. The base URLs the HTTP clients use come from
     * BrokerApplication.getBaseUrl() through getApiBaseUrl() rather than from these constants.
     */
    public static final String BASE_URL_WWW = "https://www.freight.example/";

    /**
     * 模块配置
     */
    public static final String MODULE_CONFIG_PATH = "common/module/config";

    // ========================================================================================
    // Common 通用
    // ========================================================================================

    /**
     * 发送动态码
     */
    public static final String SEND_DYNAMIC_CODE_PATH = "common/send/dynamiccode";

    /**
     * 用户登陆
     */
    public static final String LOGIN_PATH = "user/login";

    /**
     * 识别身份证
     */
    public static final String IDCARD_RECG_PATH = "common/idcard/recg";

    /**
     * 识别营业执照
     */
    public static final String BUSINESS_RECG_PATH = "common/business/recg";

    /**
     * 识别驾驶证
     */
    public static final String DRIVER_RECG_PATH = "common/driver/recg";

    /**
     * 识别行驶证
     */
    public static final String VEHICLE_RECG_PATH = "common/vehicle/recg";

    /**
     * 获取认证信息
     */
    public static final String AUTH_INFO_PATH = "user/auth/info";

    /**
     * 个人认证
     */
    public static final String AUTH_IDCARD_PATH = "user/auth/idcard";

    /**
     * 企业认证
     */
    public static final String AUTH_BUSINESS_LICENSE_PATH = "user/auth/businesslicense";

    /**
     * 发布货物
     */
    public static final String FREIGHT_INFO_PUBLISH_PATH = "freight/freightinfo/publish";

    /**
     * 获取我的货物
     */
    public static final String FREIGHT_INFO_MYSELF_QUERY_PATH = "freight/freightinfo/myself/query";

    /**
     * 获取货物信息
     */
    public static final String FREIGHT_INFO_GET_PATH = "freight/freightinfo/get";

    /**
     * 运单初始化
     */
    public static final String WAYBILL_INIT_PATH = "freight/waybill/init";

    /**
     * 创建订单
     */
    public static final String WAYBILL_CREATE_PATH = "freight/waybill/create";

    /**
     * 获取我的运单
     */
    public static final String WAYBILL_MYSELF_QUERY_PATH = "freight/waybill/myself/query";

    /**
     * 获取运单
     */
    public static final String WAYBILL_GET_PATH = "freight/waybill/get";

    /**
     * 提交装货信息
     */
    public static final String WAYBILL_LOADING_INFO_SUBMIT_PATH = "freight/waybill/loadinginfo/submit";

    /**
     * 提交收货信息
     */
    public static final String WAYBILL_RECEIVE_INFO_SUBMIT_PATH = "freight/waybill/receiveinfo/submit";

    /**
     * 提交结算申请
     */
    public static final String WAYBILL_SETTLE_APPLY_SUBMIT_PATH = "freight/waybill/settle/applyfor/submit";

    /**
     * 保存模板信息
     */
    public static final String INFO_TEMPLATE_SAVE_PATH = "freight/infotemplate/save";

    /**
     * 获取模板信息
     */
    public static final String INFO_TEMPLATE_GET_PATH = "freight/infotemplate/get";

    /**
     * 获取我的模板信息
     */
    public static final String INFO_TEMPLATE_MYSELF_QUERY_PATH = "freight/infotemplate/myself/query";

    /**
     * 删除我的模板信息
     */
    public static final String INFO_TEMPLATE_MYSELF_DELETE_PATH = "freight/infotemplate/myself/delete";

    /**
     * 区域列表
     */
    public static final String AREA_LIST_PATH = "common/codes/area/list";

    /**
     * 货品种类列表
     */
    public static final String GOODS_TYPE_LIST_PATH = "common/codes/goodstype/list";

    /**
     * 车类型列表
     */
    public static final String CAR_TYPE_LIST_PATH = "common/codes/cartype/list";

    /**
     * 车长列表
     */
    public static final String CAR_LENGTH_LIST_PATH = "common/codes/carlength/list";

    /**
     * 选择司机
     */
    public static final String WAYBILL_CHOOSE_DRIVER_PATH = "freight/waybill/choose/driver";

    /**
     * 查询运输信息
     */
    public static final String TRANSPORT_INFO_QUERY_PATH = "freight/transportinfo/query";

    /**
     * 获取运输信息
     */
    public static final String TRANSPORT_INFO_GET_PATH = "freight/transportinfo/get";

    /**
     * 手机号码是否注册
     */
    public static final String MOBILE_REGISTERED_PATH = "user/mobile/registered";

    /**
     * 用户加入
     */
    public static final String USER_JOIN_PATH = "user/join";

    /**
     * 修改密码
     */
    public static final String USER_CHANGE_PWD_PATH = "user/changepwd";

    /**
     * 更换手机号
     */
    public static final String USER_REPLACE_MOBILE_PATH = "user/replace/mobile";

    /**
     * 查询用户信息
     */
    public static final String USER_GET_PATH = "user/get";

    /**
     * 货信查询
     */
    public static final String FREIGHT_INFO_QUERY_PATH = "freight/freightinfo/query";

    /**
     * 删除我的货物
     */
    public static final String FREIGHT_INFO_MYSELF_DELETE_PATH = "freight/freightinfo/myself/delete";

    /**
     * 保存问题件
     */
    public static final String QUESTION_SAVE_PATH = "common/question/save";

    /**
     * 最新版本
     */
    public static final String LATEST_VERSION_PATH = "common/latest/version";

    /**
     * 获取APP动态内容
     */
    public static final String APP_DYNAMIC_CONTENT_PATH = "common/app/dynamic/content";

    /**
     * 保存启动日志
     */
    public static final String STARTUP_LOG_SAVE_PATH = "user/startup/log/save";

    /**
     * 查询我的车队
     */
    public static final String MOTORCADE_MYSELF_QUERY_PATH = "user/motorcade/myself/query";

    /**
     * 保存我的车队
     */
    public static final String MOTORCADE_MYSELF_SAVE_PATH = "user/motorcade/myself/save";

    /**
     * 删除我的车队
     */
    public static final String MOTORCADE_MYSELF_DELETE_PATH = "user/motorcade/myself/delete";

    /**
     * 查询车辆与司机
     */
    public static final String DRIVER_QUERY_VEHICLE_PATH = "resource/driver/query/vehicle/driver";

    /**
     * 查询零钱包
     */
    public static final String WALLET_BALANCE_PATH = "user/wallet/balance";

    /**
     * 零钱充值
     */
    public static final String WALLET_RECHARGE_PATH = "user/wallet/recharge";

    /**
     * 查询资金账单
     */
    public static final String WALLET_FUND_BILL_QUERY_PATH = "user/wallet/fundBill/query";

    /**
     * 查询支付结果
     */
    public static final String PAY_RESULT_PATH = "common/pay/result";

    /**
     * 修改支付密码
     */
    public static final String CHANGE_PAY_PWD_PATH = "user/change/pay/pwd";

    /**
     * 商城支付
     */
    public static final String MALL_ORDER_PAY_PATH = "mall/order/pay";

    // ========================================================================================
    // 收货地址
    // ========================================================================================

    /**
     * 查询收货地址
     */
    public static final String RECEIVE_ADDRESS_QUERY_PATH = "user/receiveaddress/query";

    /**
     * 保存收货地址
     */
    public static final String RECEIVE_ADDRESS_SAVE_PATH = "user/receiveaddress/save";

    /**
     * 删除收货地址
     */
    public static final String RECEIVE_ADDRESS_DELETE_PATH = "user/receiveaddress/delete";

    /**
     * 设置收货默认地址
     */
    public static final String RECEIVE_ADDRESS_DEFAULT_PATH = "user/receiveaddress/default";

    /**
     * 获取收货默认地址URL
     */
    public static final String DEFAULT_RECEIVE_ADDRESS_GET_URL = getApiBaseUrl() + "user/receiveaddress/default/get";

    /**
     * Returns the root against which the relative endpoint paths resolve. The paths carry no
     * leading slash, so a Retrofit relative URL such as LOGIN_PATH keeps the api/mobile/ segment:
     * for a base B that ends in a slash, it resolves to B + api/mobile/user/login. A leading slash
     * would instead resolve from the host root and drop that segment. The result is recomputed on
     * every call. ApiClient and FileDownloader each call it only once when they are built, and
     * DEFAULT_RECEIVE_ADDRESS_GET_URL captures it once during class initialization.
     */
    public static String getApiBaseUrl() {
        // Plain concatenation adds no separator, so BrokerApplication.getBaseUrl() has to end with
        // a slash for the segments to join correctly. Retrofit's Builder.baseUrl rejects a base
        // whose path does not end in a slash, and this suffix always supplies one.
        return BrokerApplication.getBaseUrl() + "api/mobile/";
    }

    /**
     * Returns the root for the in-app web pages defined below. Those page URL fields are static
     * but not final, so each is computed once, when ApiUrls is first initialized, from the base
     * URL at that moment. A later base URL change leaves them at their earlier values unless they
     * are reassigned.
     */
    public static String getMobileBaseUrl() {
        // The two share URLs end with "?invitationCode=", so callers append the code directly; for
        // example, SHARE_LOGIN_PAGE_URL + code yields share_login.html?invitationCode= followed by
        // that code.
        return BrokerApplication.getBaseUrl() + "mobile/";
    }

    /**
     * 应用协议页面URL
     */
    public static String PROTOCOL_PAGE_URL = getMobileBaseUrl() + "protocol.html";

    /**
     * 更多服务页面URL
     */
    public static String MORE_SERVICES_PAGE_URL = getMobileBaseUrl() + "more_services.html";

    /**
     * 关于我们页面URL
     */
    public static String ABOUT_US_PAGE_URL = getMobileBaseUrl() + "about_us.html";

    /**
     * 附近URL
     */
    public static String NEARBY_PAGE_URL = getMobileBaseUrl() + "nearby/index.html";

    /**
     * 快捷支付协议页面URL
     */
    public static String QUICK_PAYMENT_PROTOCOL_PAGE_URL = getMobileBaseUrl() + "quick_payment_protocol.html";

    /**
     * 分享登陆页面URL
     */
    public static String SHARE_LOGIN_PAGE_URL = getMobileBaseUrl() + "share_login.html?invitationCode=";

    /**
     * 分享下载页面URL
     */
    public static String SHARE_DOWNLOAD_PAGE_URL = getMobileBaseUrl() + "share_download.html?invitationCode=";

    /**
     * 新用户专享
     */
    public static String NEW_EXCLUSIVE_PAGE_URL = getMobileBaseUrl() + "voucher/new_exclusive.html";
}
