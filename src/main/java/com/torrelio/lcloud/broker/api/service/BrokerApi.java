/*
 * Declares the broker app's HTTP API as a Retrofit service interface, from which Retrofit builds
 * the implementation at runtime. Each method maps one server endpoint to a cold RxJava Observable,
 * so the request runs only when something subscribes. Responses arrive wrapped in BaseEntity<T>
 * when they carry a payload, or in BaseEntityPlus when only a result status matters. Relative
 * paths resolve against the base URL of the Retrofit instance that creates the service. Methods
 * are grouped by area: dictionaries and common calls, login and identity checks, orders and
 * payment, account, bank cards, the shop, freight, send-goods, contracts and invoices.
 */
package com.torrelio.lcloud.broker.api.service;

import io.reactivex.Observable;

import com.torrelio.lcloud.broker.entity.AccountBalanceRes;
import com.torrelio.lcloud.broker.entity.AccountBillRes;
import com.torrelio.lcloud.broker.entity.AccountRechargeRes;
import com.torrelio.lcloud.broker.entity.AddressManagerRes;
import com.torrelio.lcloud.broker.entity.AgreeMentFlagRes;
import com.torrelio.lcloud.broker.entity.ApplySignResEntity;
import com.torrelio.lcloud.broker.entity.AuthUpLoadRes;
import com.torrelio.lcloud.broker.entity.BankCardListResEntity;
import com.torrelio.lcloud.broker.entity.BannerListResBean;
import com.torrelio.lcloud.broker.entity.BannersE;
import com.torrelio.lcloud.broker.entity.BaseCarLengthEntity;
import com.torrelio.lcloud.broker.entity.BaseCarTypeEntity;
import com.torrelio.lcloud.broker.entity.BaseEntity;
import com.torrelio.lcloud.broker.entity.BaseEntityPlus;
import com.torrelio.lcloud.broker.entity.BaseGoodsTypeEntity;
import com.torrelio.lcloud.broker.entity.BusinessEntity;
import com.torrelio.lcloud.broker.entity.Category1ResBean;
import com.torrelio.lcloud.broker.entity.CategoryAreaResBean;
import com.torrelio.lcloud.broker.entity.CategoryResBean;
import com.torrelio.lcloud.broker.entity.CitySelectEntity;
import com.torrelio.lcloud.broker.entity.CouponDialogResEntity;
import com.torrelio.lcloud.broker.entity.CouponResBean;
import com.torrelio.lcloud.broker.entity.FindGoodsRes;
import com.torrelio.lcloud.broker.entity.FreightInfoIdPlus;
import com.torrelio.lcloud.broker.entity.FreightInfoRes;
import com.torrelio.lcloud.broker.entity.FreightQueryGoodsRes;
import com.torrelio.lcloud.broker.entity.FreightTemplateInfoRes;
import com.torrelio.lcloud.broker.entity.FreightTemplateListRes;
import com.torrelio.lcloud.broker.entity.GetAccountInfoRes;
import com.torrelio.lcloud.broker.entity.GetAuthInfoRes;
import com.torrelio.lcloud.broker.entity.GetPayResultRes;
import com.torrelio.lcloud.broker.entity.GoodInfoResBean;
import com.torrelio.lcloud.broker.entity.IdCardEntity;
import com.torrelio.lcloud.broker.entity.InputEntity;
import com.torrelio.lcloud.broker.entity.IsRegistRes;
import com.torrelio.lcloud.broker.entity.ListOfGoodsResBean;
import com.torrelio.lcloud.broker.entity.OrderInfoResBean;
import com.torrelio.lcloud.broker.entity.OrderListResBean;
import com.torrelio.lcloud.broker.entity.OrderSubmitResEntity;
import com.torrelio.lcloud.broker.entity.PaymentOrderRes;
import com.torrelio.lcloud.broker.entity.QueryCarSourcesInfoRes;
import com.torrelio.lcloud.broker.entity.QueryCarSourcesRes;
import com.torrelio.lcloud.broker.entity.QueryDriverRes;
import com.torrelio.lcloud.broker.entity.QueryMotorcadeEntity;
import com.torrelio.lcloud.broker.entity.QueryVehicleDrivers;
import com.torrelio.lcloud.broker.entity.ResultRes;
import com.torrelio.lcloud.broker.entity.ShopCartListResBean;
import com.torrelio.lcloud.broker.entity.TicketManagerRes;
import com.torrelio.lcloud.broker.entity.TicketSettleRes;
import com.torrelio.lcloud.broker.entity.TlectronContractSourceRes;
import com.torrelio.lcloud.broker.entity.UpDataVersion;
import com.torrelio.lcloud.broker.entity.UserInvoiceResEntity;
import com.torrelio.lcloud.broker.entity.WalletIsShowRes;
import com.torrelio.lcloud.broker.entity.WaybillInitRes;
import com.torrelio.lcloud.broker.entity.WaybillQueryInfoRes;
import com.torrelio.lcloud.broker.entity.WaybillQueryRes;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

public interface BrokerApi {

    // ==================================================================== Commons
    // 获取城市选择字典
    @GET("common/codes/area/list")
    Observable<BaseEntity<List<CitySelectEntity>>> getCitySelectAreas();

    // 获取货物类型字典
    @GET("common/codes/goodstype/list")
    Observable<BaseEntity<List<BaseGoodsTypeEntity>>> getGoodsTypes();

    // 获取车型字典
    @GET("common/codes/cartype/list")
    Observable<BaseEntity<List<BaseCarTypeEntity>>> getCarTypes();

    // 获取车长字典
    @GET("common/codes/carlength/list")
    Observable<BaseEntity<List<BaseCarLengthEntity>>> getCarLengths();

    // 检查手机号注册
    @FormUrlEncoded
    @POST("user/mobile/registered")
    Observable<BaseEntity<IsRegistRes>> checkMobileRegistered(@Field("mobile") String mobile);

    // 下载文件
    @Streaming
    @GET()
    Observable<ResponseBody> downloadFile(@Url String fileUrl);

    // 获取网页内容
    @GET()
    Observable<String> fetchUrlContent(@Url String http);

    // 保存用户反馈信息
    @POST("common/question/save")
    Observable<BaseEntityPlus> saveQuestion(@Query("userId") String userId,
                                         @Query("question") String question, @Query("linkMan") String linkMan, @Query("mobile") String mobile,
                                         @Query("source") String source);

    // 获取最新的版本信息
    @GET("common/latest/version")
    Observable<BaseEntity<UpDataVersion>> getLatestVersion(@Query("appCode") String appCode, @Query("sysType") String sysType);

    // 获取充值状态
    @GET("common/pay/result")
    Observable<BaseEntity<GetPayResultRes>> getPayResult(@Query("paymentNo") String paymentNo);

    // 判断系统模块 - 钱包
    @POST("common/module/config")
    Observable<BaseEntity<WalletIsShowRes>> getModuleConfig();

    // 获取动态内容
    @GET("common/app/dynamic/content")
    Observable<BaseEntity<List<BannersE>>> getDynamicContent(@Query("usedTerminal") String usedTerminal, @Query("scene") String scene);






    // ==================================================================== Auth
    // 登录
    @FormUrlEncoded
    @POST("user/login")
    Observable<BaseEntity<InputEntity>> login(@Field("loginName") String loginName, @Field("password") String password,
                                              @Field("loginType") String loginType, @Field("loginSource") String loginSource, @Field("version") String version);

    // 注册
    @FormUrlEncoded
    @POST("user/join")
    Observable<BaseEntity<InputEntity>> register(@Field("mobile") String mobile, @Field("vCode") String vCode,
                                                 @Field("password") String password, @Field("userType") String userType, @Field("source") String source,
                                                 @Field("version") String version);

    // 保存启动日志
    @FormUrlEncoded
    @POST("user/startup/log/save")
    Observable<BaseEntityPlus> saveStartupLog(@Field("userId") String userId, @Field("source") String source, @Field("version") String version,
                                              @Field("mobileModel") String mobileModel);

    // 提交企业证件认证信息
    @FormUrlEncoded
    @POST("user/auth/businesslicense")
    Observable<BaseEntity<AuthUpLoadRes>> submitBusinessLicense(@Field("userId") String userId, @Field("name") String name, @Field("num") String num,
                                                 @Field("ocrInfo") String ocrInfo);

    // 提交个人证件认证信息
    @FormUrlEncoded
    @POST("user/auth/idcard")
    Observable<BaseEntity<AuthUpLoadRes>> submitIdCardAuth(@Field("userId") String userId, @Field("authType") String authType, @Field("name") String name, @Field("num") String num,
                                            @Field("ocrInfo") String ocrInfo);

    // 识别个人证件信息
    @Multipart
    @POST("common/idcard/recg")
    Observable<BaseEntity<IdCardEntity>> recognizeIdCard(@Part List<MultipartBody.Part> params);

    // 识别企业证件信息
    @Multipart
    @POST("common/business/recg")
    Observable<BaseEntity<BusinessEntity>> recognizeBusinessLicense(@Part List<MultipartBody.Part> params);

    // 获取认证信息
    @GET("user/auth/info")
    Observable<BaseEntity<List<GetAuthInfoRes>>> getAuthInfo(@Query("userId") String userId, @Query("authType") String authType);

    // 上传文件
    @Multipart
    @POST("user/auth/idcard")
    Observable<BaseEntity<AuthUpLoadRes>> uploadIdCardAuth(@Query("userId") String userId, @Query("authType") String authType, @Query("name") String name,
                                                           @Query("num") String num, @Part List<MultipartBody.Part> params);

    @Multipart
    @POST("user/auth/businesslicense")
    Observable<BaseEntity<AuthUpLoadRes>> uploadBusinessLicense(@Query("userId") String userId, @Query("name") String name, @Query("num") String num,
                                                                @Part MultipartBody.Part file);

    // ==================================================================== Orders
    // 保存充值
    @FormUrlEncoded
    @POST("user/wallet/recharge")
    Observable<BaseEntity<AccountRechargeRes>> rechargeWallet(@Field("userId") String userId, @Field("totalAmount") String totalAmount,
                                                            @Field("paymentMethod") String paymentMethod, @Field("usedTerminal") String usedTerminal);

    // 支付订单
    @FormUrlEncoded
    @POST("mall/order/pay")
    Observable<BaseEntity<PaymentOrderRes>> payOrder(@Field("orderNo") String orderNo, @Field("userId") String userId,
                                     @Field("paymentMethod") String paymentMethod, @Field("paymentPwd") String paymentPwd, @Field("usedTerminal") String usedTerminal, @Field("cardId") String cardId);

    // 确认支付
    @FormUrlEncoded
    @POST("mall/order/payConfirm")
    Observable<BaseEntityPlus> confirmPayment(@Field("paymentNo") String paymentNo, @Field("smsCode") String smsCode);

    // 支付订单
    @FormUrlEncoded
    @POST("mall/order/pay")
    Observable<BaseEntity<PaymentOrderRes>> payOrderWithCustomer(@Field("orderNo") String orderNo, @Field("customerId") String customerId,
                                             @Field("paymentMethod") String paymentMethod, @Field("paymentPwd") String paymentPwd, @Field("usedTerminal") String usedTerminal);

    // 确认收货
    @FormUrlEncoded
    @POST("mall/order/confirm")
    Observable<BaseEntityPlus> confirmOrder(@Field("orderNo") String orderNo);

    // 取消订单
    @FormUrlEncoded
    @POST("mall/order/cancel")
    Observable<BaseEntityPlus> cancelOrder(@Field("orderNo") String orderNo);

    // 删除订单
    @FormUrlEncoded
    @POST("mall/order/delete")
    Observable<BaseEntityPlus> deleteOrder(@Field("userId") String userId, @Field("orderNo") String orderNo);

    // 获取订单信息
    @GET("mall/order/detail")
    Observable<BaseEntity<OrderInfoResBean>> getOrderDetail(@Query("orderNo") String orderNo);

    // 用户订单查询
    @GET("mall/order/user/query")
    Observable<BaseEntity<OrderListResBean>> queryUserOrders(@Query("pageNum") String pageNum, @Query("pageSize") String pageSize, @Query("status") String status, @Query("userId") String userId);

    // 获取折扣券
    @GET("user/coupon/query")
    Observable<BaseEntity<List<CouponResBean>>> getCoupons(@Query("userId") String userId);

    // 领取折扣券
    @GET("user/coupon/take")
    Observable<BaseEntityPlus> takeCoupon(@Query("couponId") String couponId);

    // 获取折扣券提示
    @GET("user/coupon/alert")
    Observable<BaseEntity<CouponDialogResEntity>> getCouponDialog(@Query("userId") String userId);

    // 提交订单
    @FormUrlEncoded
    @POST("mall/order/submit")
    Observable<BaseEntity<OrderSubmitResEntity>> submitOrder(@Field("buyUserId") String buyUserId, @Field("goodsInfos") String goodsInfos,
                                           @Field("invoiceContent") String invoiceContent, @Field("invoiceHeader") String invoiceHeader, @Field("invoiceTin") String invoiceTin,
                                           @Field("invoiceType") String invoiceType, @Field("receiveAddress") String receiveAddress,
                                           @Field("receiveAreaCode") String receiveAreaCode, @Field("receiverName") String receiverName, @Field("receiverPhone") String receiverPhone);


    // ==================================================================== Account
    // 发送短信验证码
    @FormUrlEncoded
    @POST("common/send/dynamiccode")
    Observable<BaseEntityPlus> sendDynamicCode(@Field("mobile") String mobile, @Field("codeType") String codeType);

    // 获取用户信息
    @GET("user/get")
    Observable<BaseEntity<GetAccountInfoRes>> getAccountInfo(@Query("userId") String userId);

    // 修改密码
    @FormUrlEncoded
    @POST("user/changepwd")
    Observable<BaseEntityPlus> changePassword(@Field("userId") String userId, @Field("mobile") String mobile, @Field("dynamicCode") String dynamicCode, @Field("pwd") String pwd);

    // 修改支付密码
    @FormUrlEncoded
    @POST("user/change/pay/pwd")
    Observable<BaseEntityPlus> changePayPassword(@Field("userId") String userId, @Field("dynamicCode") String dynamicCode, @Field("pwd") String pwd);

    // 更换手机号
    @FormUrlEncoded
    @POST("user/replace/mobile")
    Observable<BaseEntityPlus> replaceMobile(@Field("userId") String userId, @Field("dynamicCode") String dynamicCode, @Field("mobile") String mobile);

    // 更新用户信息
    @FormUrlEncoded
    @POST("user/setting/info")
    Observable<BaseEntityPlus> updateUserInfo(@Field("userId") String userId, @Field("pwd") String pwd, @Field("nickname") String nickname);

    // ==================================================================== Bank Cards
    // 获取用户银行卡列表
    @GET("user/wallet/bankcard/list")
    Observable<BaseEntity<List<BankCardListResEntity>>> getBankCards(@Query("userId") String userId);

    // 获取钱包余额
    @GET("user/wallet/balance")
    Observable<BaseEntity<AccountBalanceRes>> getWalletBalance(@Query("userId") String userId);

    // 绑定银行卡确认
    @FormUrlEncoded
    @POST("user/wallet/bankcard/binding/confirm")
    Observable<BaseEntityPlus> confirmBankCardBinding(@Field("userId") String userId, @Field("applyNo") String applyNo, @Field("smsCode") String smsCode);

    // 绑定银行卡申请
    @FormUrlEncoded
    @POST("user/wallet/bankcard/binding/apply")
    Observable<BaseEntity<ApplySignResEntity>> applyBankCardBinding(@Field("userId") String userId, @Field("cardNo") String cardNo, @Field("mobileNo") String mobileNo);

    // 解绑银行卡
    @FormUrlEncoded
    @POST("user/wallet/bankcard/unbound")
    Observable<BaseEntityPlus> unbindBankCard(@Field("userId") String userId, @Field("cardId") String cardId, @Field("pwd") String pwd);

    // 查询资金账单
    @GET("user/wallet/fundBill/query")
    Observable<BaseEntity<AccountBillRes>> queryFundBill(@Query("userId") String userId, @Query("pageNum") String pageNum, @Query("pageSize") String pageSize
            , @Query("seqFlag") String seqFlag, @Query("subject") String subject);



    // ==================================================================== Shopping

    // 获取收货地址
    @GET("user/receiveaddress/query")
    Observable<BaseEntity<List<AddressManagerRes>>> getReceiveAddresses(@Query("userId") String userId);

    // 魔购获取banner
    @GET("mall/ad/home/top/list")
    Observable<BaseEntity<List<BannerListResBean>>> getHomeBanners();

    // 魔购获取找好物列表业务分类下拉列表
    @GET("mall/goods/category/list")
    Observable<BaseEntity<List<CategoryResBean>>> getGoodsCategories(@Query("scope") String scope, @Query("parentId") String parentId);

    // 获取特惠商品专区
    @GET("mall/specarea/home/area/list")
    Observable<BaseEntity<List<CategoryAreaResBean>>> getSpecialAreas();

    // 魔购获取找好物列表商品列表
    @GET("mall/goods/query")
    Observable<BaseEntity<ListOfGoodsResBean>>queryGoods(@Query("pageNum") String pageNum, @Query("pageSize") String pageSize, @Query("categoryId") String categoryId);

    // 魔购获取首页中的业务分类列表
    @GET("mall/goods/category/list")
    Observable<BaseEntity<List<Category1ResBean>>> getCategories(@Query("scope") String scope, @Query("parentId") String parentId);


    // 删除收货地址
    @GET("user/receiveaddress/delete")
    Observable<BaseEntity<ResultRes>> deleteReceiveAddress(@Query("userId") String userId, @Query("infoIds") String infoIds);

    // 获取商品详情
    @GET("mall/goods/detail")
    Observable<BaseEntity<GoodInfoResBean>> getGoodsDetail(@Query("goodsId") String goodsId);

    // 添加到购物车
    @GET("mall/shoppingcart/goods/save")
    Observable<BaseEntityPlus> addToCart(@Query("userId") String userId, @Query("goodsId") String goodsId, @Query("amount") String amount, @Query("skuKey") String skuKey);

    // 修改购物车商品数量
    @FormUrlEncoded
    @POST("mall/shoppingcart/goods/modify")
    Observable<BaseEntityPlus> modifyCartGoods(@Field("userId") String userId, @Field("cartId") String cartId, @Field("buyNum") String buyNum, @Field("skuKey") String skuKey);

    // 获取购物车信息
    @GET("mall/shoppingcart/goods/query")
    Observable<BaseEntity<List<ShopCartListResBean>>> getCartGoods(@Query("userId") String userId);

    // 删除购物车中的商品
    @FormUrlEncoded
    @POST("mall/shoppingcart/goods/delete")
    Observable<BaseEntityPlus> deleteCartGoods(@Field("cartId") String cartId);

    // 设置默认收货地址
    @GET("user/receiveaddress/default")
    Observable<BaseEntityPlus> setDefaultAddress(@Query("userId") String userId, @Query("infoId") String infoId);




    // ======================================================== Broker Freight


    // 获取货运信息发布详情
    @GET("freight/freightinfo/get")
    Observable<BaseEntity<FreightInfoRes>> getFreightInfo(@Query("infoId") String infoId, @Query("userId") String userId);

    // 获取货运初始化信息
    @GET("freight/waybill/init")
    Observable<BaseEntity<WaybillInitRes>> getWaybillInit(@Query("freightInfoId") String freightInfoId);

    // 获取待选司机信息
    @GET("freight/waybill/choose/driver")
    Observable<BaseEntity<List<QueryDriverRes>>> getDriversForWaybill(@Query("mobile") String mobile);

    // 提交运单
    @FormUrlEncoded
    @POST("freight/waybill/create")
    Observable<BaseEntityPlus> createWaybill(@Field("deliverUserId") String deliverUserId, @Field("consignOrderNo") String consignOrderNo,
                                             @Field("goodsClassificationCode") String goodsClassificationCode, @Field("goodsName") String goodsName,
                                             @Field("vehicleNumber") String vehicleNumber, @Field("driverId") String driverId, @Field("price") String price,
                                             @Field("prepaidMoney") String prepaidMoney, @Field("lossRate") String lossRate, @Field("loadingLinkman") String loadingLinkman,
                                             @Field("loadingLinkphone") String loadingLinkphone,
                                             @Field("loadingAreaCode") String loadingAreaCode, @Field("loadingAddress") String loadingAddress, @Field("receiver") String receiver,
                                             @Field("receiveLinkman") String receiveLinkman, @Field("receiveLinkphone") String receiveLinkphone, @Field("receiveAreaCode") String receiveAreaCode,
                                             @Field("receiveAddress") String receiveAddress, @Field("oilCardInfos") String oilCardInfos, @Field("freightInfoId") String freightInfoId,
                                            @Field("deliverName") String deliverName, @Field("deliverPhone") String deliverPhone, @Field("driverName") String driverName,
                                            @Field("driverPhone") String driverPhone);

    // 获取货运信息
    @GET("freight/freightinfo/query")
    Observable<BaseEntity<FindGoodsRes>> queryFreightInfo(@Query("fromCode") String fromCode, @Query("toCode") String toCode,
                                                          @Query("goodsName") String goodsName, @Query("vehicleType") String vehicleType, @Query("vehicleLength") String vehicleLength,
                                                          @Query("pageNum") String pageNum, @Query("pageSize") String pageSize);

    // 保存货运信息模板
    @FormUrlEncoded
    @POST("freight/infotemplate/save")
    Observable<BaseEntityPlus> saveInfoTemplate(@Field("goodsName") String goodsName, @Field("goodsClassificationCode") String goodsClassificationCode,
                                             @Field("fromCode") String fromCode, @Field("toCode") String toCode, @Field("vehicleType") String vehicleType,
                                             @Field("vehicleNeedNum") String vehicleNeedNum, @Field("price") String price,
                                             @Field("lossRate") String lossRate, @Field("weight") String weight, @Field("userId") String userId,
                                             @Field("linkman") String linkman, @Field("linkphone") String linkphone, @Field("cube") String cube, @Field("vehicleLength") String vehicleLength,
                                                @Field("templateId") String templateId);

    // 获取货运信息模板查询
    @GET("freight/infotemplate/get")
    Observable<BaseEntity<FreightTemplateInfoRes>> getInfoTemplate(@Query("userId") String userId, @Query("templateId") String templateId);

    // 获取我的货运信息模板列表
    @GET("freight/infotemplate/myself/query")
    Observable<BaseEntity<FreightTemplateListRes>> queryMyInfoTemplates(@Query("userId") String userId, @Query("fromCode") String fromCode,
                                                                        @Query("toCode") String toCode, @Query("goodsClassificationCode") String goodsClassificationCode, @Query("pageNum") String pageNum,
                                                                        @Query("pageSize") String pageSize);

    // 发布货运信息
    @FormUrlEncoded
    @POST("freight/freightinfo/publish")
    Observable<BaseEntityPlus> publishFreightInfo(
                                             @Field("goodsName") String goodsName, @Field("goodsClassificationCode") String goodsClassificationCode,
                                             @Field("fromCode") String fromCode, @Field("toCode") String toCode, @Field("vehicleType") String vehicleType,
                                             @Field("vehicleNeedNum") String vehicleNeedNum, @Field("price") String price,
                                             @Field("lossRate") String lossRate, @Field("weight") String weight, @Field("userId") String userId,
                                             @Field("linkman") String linkman, @Field("linkphone") String linkphone, @Field("remark") String remark, @Field("cube") String cube,
                                             @Field("isTemplate") String isTemplate, @Field("vehicleLength") String vehicleLength);

    // 获取我的货运找货信息
    @GET("freight/freightinfo/myself/query")
    Observable<BaseEntity<FreightQueryGoodsRes>> queryMyFreightInfo(@Query("userId") String userId, @Query("goodsName") String goodsName, @Query("fromCode") String fromCode,
                                          @Query("toCode") String toCode, @Query("type") String type, @Query("pageNum") String pageNum,
                                          @Query("pageSize") String pageSize, @Query("vehicleType") String vehicleType, @Query("vehicleLength") String vehicleLength);

    // 查询车源信息
    @GET("freight/transportinfo/query")
    Observable<BaseEntity<QueryCarSourcesRes>> queryCarSources(
                                            @Query("fromCode") String fromCode, @Query("toCode") String toCode,
                                            @Query("vehicleType") String vehicleType, @Query("vehicleLength") String vehicleLength, @Query("vehicleNumber") String vehicleNumber,
                                            @Query("pageNum") String pageNum, @Query("pageSize") String pageSize);

    // 获取车辆来源信息
    @GET("freight/transportinfo/get")
    Observable<BaseEntity<QueryCarSourcesInfoRes>> getCarSourceInfo(
                                               @Query("infoId") String infoId, @Query("userId") String userId);


    // 获取我的运单信息
    @GET("freight/waybill/myself/query")
    Observable<BaseEntity<WaybillQueryRes>> queryMyWaybills(@Query("userId") String userId, @Query("status") String status,
                                            @Query("fromCode") String fromCode, @Query("toCode") String toCode, @Query("goodsClassificationCode") String goodsClassificationCode,
                                            @Query("waybillNo") String waybillNo, @Query("pageNum") String pageNum, @Query("pageSize") String pageSize, @Query("driverName") String driverName,
                                            @Query("vehicleNumber") String vehicleNumber, @Query("waybillCreateTime") String waybillCreateTime);

    // 获取运单信息
    @GET("freight/waybill/get")
    Observable<BaseEntity<WaybillQueryInfoRes>> getWaybillInfo(@Query("userId") String userId, @Query("waybillNo") String waybillNo);

    // 批量删除货运发布信息
    @GET("freight/freightinfo/myself/delete")
    Observable<BaseEntityPlus> deleteFreightInfos(@Query("userId") String userId, @Query("infoIds") String infoIds);

    // 批量删除货运发布模板
    @GET("freight/infotemplate/myself/delete")
    Observable<BaseEntityPlus> deleteTemplates(@Query("userId") String userId, @Query("templateIds") String templateIds);

    // 获取我的车队信息
    @GET("user/motorcade/myself/query")
    Observable<BaseEntity<QueryMotorcadeEntity>> queryMotorcade(@Query("userId") String userId, @Query("vehicleNumber") String vehicleNumber, @Query("pageNum") String pageNum, @Query("pageSize") String pageSize);

    // 获取车辆司机信息
    @GET("resource/driver/query/vehicle/driver")
    Observable<BaseEntity<List<QueryVehicleDrivers>>> getVehicleDrivers(@Query("mobile") String mobile);

    // 保存收货地址
    @FormUrlEncoded
    @POST("user/receiveaddress/save")
    Observable<BaseEntityPlus> saveReceiveAddress(@Field("infoId") String infoId, @Field("userId") String userId, @Field("linkman") String linkman,
                                         @Field("linkphone") String linkphone, @Field("areaCode") String areaCode, @Field("address") String address,
                                         @Field("postcode") String postcode, @Field("isDefault") String isDefault);

    // 保存车队
    @FormUrlEncoded
    @POST("user/motorcade/myself/save")
    Observable<BaseEntityPlus> saveMotorcade(@Field("infos") String infos);

    // 删除车队
    @GET("user/motorcade/myself/delete")
    Observable<BaseEntityPlus> deleteMotorcade(@Query("userId") String userId, @Query("vehicleNumbers") String vehicleNumbers);

    // 运单装货信息完善，附带货物图片 - MultipartBody
    @Multipart
    @POST("freight/waybill/loadinginfo/submit")
    Observable<BaseEntity<ResultRes>> submitLoadingInfo (@Query("userId") String userId, @Query("waybillNo") String waybillNo, @Query("weight") String weight,
                                         @Query("cube") String cube, @Query("deliveryTime") String deliveryTime, @Part MultipartBody.Part file);

    // 运单装货信息完善 - FormBody
    // 当参数不包含 file 时，使用这个
    @FormUrlEncoded
    @POST("freight/waybill/loadinginfo/submit")
    Observable<BaseEntity<ResultRes>> submitLoadingInfoForm (@Field("userId") String userId, @Field("waybillNo") String waybillNo, @Field("weight") String weight,
                                                      @Field("cube") String cube, @Field("deliveryTime") String deliveryTime);

    // 运单收货信息完善，附带货物图片 - MultipartBody
    @Multipart
    @POST("freight/waybill/receiveinfo/submit")
    Observable<BaseEntity<ResultRes>> submitReceiveInfo(@Query("userId") String userId, @Query("waybillNo") String waybillNo, @Query("weight") String weight,
                                                        @Query("cube") String cube, @Query("receiveTime") String receiveTime, @Part MultipartBody.Part file);

    // 运单收货信息完善 - FormBody
    // 当参数不包含 file 时，使用这个
    @FormUrlEncoded
    @POST("freight/waybill/receiveinfo/submit")
    Observable<BaseEntity<ResultRes>> submitReceiveInfoForm(@Field("userId") String userId, @Field("waybillNo") String waybillNo, @Field("weight") String weight,
                                                            @Field("cube") String cube, @Field("receiveTime") String receiveTime);

    // 申请结算 - MultipartBody
    @Multipart
    @POST("freight/waybill/settle/applyfor/submit")
    Observable<BaseEntityPlus> submitSettleApply (@Query("userId") String userId, @Query("waybillNo") String waybillNo,
                                      @Query("cardNumber") String cardNumber, @Query("cardHolder") String cardHolder, @Query("lossPrice") String lossPrice, @Part List<MultipartBody.Part> params,
                                      @Query("oilCardInfos") String oilCardInfos);

    // 申请结算 - FormBody
    @FormUrlEncoded
    @POST("freight/waybill/settle/applyfor/submit")
    Observable<BaseEntityPlus> submitSettleApplyForm (@Field("userId") String userId, @Field("waybillNo") String waybillNo,
                                                  @Field("cardNumber") String cardNumber, @Field("cardHolder") String cardHolder, @Field("lossPrice") String lossPrice,
                                                  @Query("oilCardInfos") String oilCardInfos);

    // ======================================================== Send goods centre, transport contract, invoices
    // 发货：发布货源（可同城，可指派车辆），返回货源ID
    @FormUrlEncoded
    @POST("freight/sendgoods/publish")
    Observable<BaseEntity<FreightInfoIdPlus>> publishSendGoods(
                                             @Field("goodsName") String goodsName, @Field("goodsClassificationCode") String goodsClassificationCode,
                                             @Field("fromCode") String fromCode, @Field("toCode") String toCode, @Field("vehicleType") String vehicleType,
                                             @Field("vehicleNeedNum") String vehicleNeedNum, @Field("price") String price,
                                             @Field("lossRate") String lossRate, @Field("weight") String weight, @Field("userId") String userId,
                                             @Field("linkman") String linkman, @Field("linkphone") String linkphone, @Field("remark") String remark, @Field("cube") String cube,
                                             @Field("isTemplate") String isTemplate, @Field("vehicleLength") String vehicleLength, @Field("isSameCity") int isSameCity,
                                             @Field("driverId") String driverId, @Field("freightStatus") String freightStatus, @Field("vehicleNumber") String vehicleNumber);

    // 发货：我的货源（全部或同城）
    @GET("freight/sendgoods/myself/query")
    Observable<BaseEntity<FreightQueryGoodsRes>> querySendGoods(@Query("userId") String userId, @Query("goodsName") String goodsName, @Query("fromCode") String fromCode,
                                          @Query("toCode") String toCode, @Query("type") String type, @Query("isSameCity") String isSameCity, @Query("pageNum") String pageNum,
                                          @Query("pageSize") String pageSize, @Query("vehicleType") String vehicleType, @Query("vehicleLength") String vehicleLength);

    // 发货：为指派的货源生成运单
    @FormUrlEncoded
    @POST("freight/sendgoods/waybill/create")
    Observable<BaseEntityPlus> createSendGoodsWaybill(@Field("deliverUserId") String deliverUserId, @Field("freightInfoId") String freightInfoId,
                                             @Field("waybillType") String waybillType, @Field("goodsClassificationCode") String goodsClassificationCode, @Field("goodsName") String goodsName,
                                             @Field("vehicleNumber") String vehicleNumber, @Field("driverId") String driverId, @Field("driverName") String driverName,
                                             @Field("driverPhone") String driverPhone, @Field("price") String price, @Field("lossRate") String lossRate,
                                             @Field("loadingLinkman") String loadingLinkman, @Field("loadingLinkphone") String loadingLinkphone, @Field("loadingTime") String loadingTime,
                                             @Field("loadingAreaCode") String loadingAreaCode, @Field("loadingAddress") String loadingAddress, @Field("receiver") String receiver,
                                             @Field("receiveLinkman") String receiveLinkman, @Field("receiveLinkphone") String receiveLinkphone, @Field("receiveAreaCode") String receiveAreaCode,
                                             @Field("receiveAddress") String receiveAddress, @Field("deliverName") String deliverName, @Field("deliverPhone") String deliverPhone);

    // 电子合同：是否已与司机签署货物运输协议
    @GET("freight/agreement/sign/get")
    Observable<BaseEntity<AgreeMentFlagRes>> getAgreementSign(@Query("userId") String userId, @Query("driverId") String driverId);

    // 电子合同：货物运输协议内容
    @GET("freight/agreement/get")
    Observable<BaseEntity<TlectronContractSourceRes>> getAgreement(@Query("userId") String userId, @Query("driverId") String driverId);

    // 电子合同：确认协议
    @FormUrlEncoded
    @POST("freight/agreement/accept")
    Observable<BaseEntityPlus> acceptAgreement(@Field("userId") String userId, @Field("driverId") String driverId);

    // 开票：已开发票列表
    @GET("user/invoice/query")
    Observable<BaseEntity<TicketManagerRes>> queryInvoices(@Query("userId") String userId, @Query("keyword") String keyword,
                                                          @Query("pageNum") String pageNum, @Query("pageSize") String pageSize);

    // 开票：可开票的结算单
    @GET("user/invoice/settle/query")
    Observable<BaseEntity<TicketSettleRes>> queryInvoiceSettles(@Query("userId") String userId, @Query("pageNum") String pageNum, @Query("pageSize") String pageSize);

    // 开票：用户的开票信息
    @GET("user/invoice/info/get")
    Observable<BaseEntity<UserInvoiceResEntity>> getUserInvoice(@Query("userId") String userId);

    // 开票：为结算单申请开票（保存开票信息）
    @FormUrlEncoded
    @POST("user/invoice/apply")
    Observable<BaseEntity<String>> applyInvoice(@Field("invoiceId") String invoiceId, @Field("userId") String userId, @Field("invoiceHead") String invoiceHead,
                                                @Field("taxNo") String taxNo, @Field("phone") String phone, @Field("address") String address,
                                                @Field("bankName") String bankName, @Field("bankAccountNo") String bankAccountNo, @Field("orderNo") String orderNo);
}
