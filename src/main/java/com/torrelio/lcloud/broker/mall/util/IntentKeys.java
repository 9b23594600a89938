package com.torrelio.lcloud.broker.mall.util;

/**
 * Keys of the extras and arguments the shop's screens pass to each other. The order and payment
 * keys are the ones the order list and the payment screen use ("OrderNo", "OrderPay").
 */
public final class IntentKeys {
    private IntentKeys() {
    }

    /**
     * ORDER_NO and PAY_ORDER_NO share the key "OrderNo", so one intent holds only one of them.
     */
    public static final String ORDER_NO = "OrderNo";
    public static final String ORDER_STATUS = "order_status";
    public static final String PAY_ORDER_NO = "OrderNo";
    public static final String PAY_MONEY = "OrderPay";
    public static final String GOODS_ID = "goods_id";
    public static final String GOODS_DETAIL = "goods_detail";
    public static final String SELECTED_POSITION = "selected_position";
}
