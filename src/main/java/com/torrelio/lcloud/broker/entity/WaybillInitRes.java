/*
 * Initial values for a new waybill: the consignment order number and the loading area, receiving
 * area and goods classification codes, all as read-only strings.
 */
package com.torrelio.lcloud.broker.entity;

/** 运单初始化信息 */
public class WaybillInitRes {
    private String consignOrderNo;
    private String loadingAreaCode;
    private String receiveAreaCode;
    private String goodsClassificationCode;

    public String getConsignOrderNo() {
        return consignOrderNo;
    }

    public String getLoadingAreaCode() {
        return loadingAreaCode;
    }

    public String getReceiveAreaCode() {
        return receiveAreaCode;
    }

    public String getGoodsClassificationCode() {
        return goodsClassificationCode;
    }
}
