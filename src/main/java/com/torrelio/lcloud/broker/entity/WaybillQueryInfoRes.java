/*
 * Describes one waybill's details as a top-level bean holding six section beans (basic, loading,
 * carrier, receiving, goods and settlement) plus a list of oil card entries. Each section is a
 * static nested class with only String fields and matching getters and setters, so a serializer or
 * the caller fills and reads the tree one section at a time. No section computes, validates or
 * cross-checks values. Any section or the list left unset reads as null, so readers must check
 * each level before going deeper.
 */
package com.torrelio.lcloud.broker.entity;

import java.util.List;

/**
 * 运单详情
 */

public class WaybillQueryInfoRes {

    /**
     * Each section reference starts as null, so getBaseInfo().getWaybillNo() throws
     * NullPointerException if the producer never set baseInfo.
     */
    private BaseInfoBean baseInfo;
    private LoadingInfoBean loadingInfo;
    private CarrierInfoBean carrierInfo;
    private ReceiveInfoBean receiveInfo;
    private GoodsInfoBean goodsInfo;
    private SettleInfoBean settleInfo;
    /**
     * The setter stores the given list itself and the getter returns that same object. Entries
     * added or removed through either are therefore visible to every holder of this response.
     */
    private List<OilCardInfoBean> oilCardInfo;

    public BaseInfoBean getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(BaseInfoBean baseInfo) {
        this.baseInfo = baseInfo;
    }

    public LoadingInfoBean getLoadingInfo() {
        return loadingInfo;
    }

    public void setLoadingInfo(LoadingInfoBean loadingInfo) {
        this.loadingInfo = loadingInfo;
    }

    public CarrierInfoBean getCarrierInfo() {
        return carrierInfo;
    }

    public void setCarrierInfo(CarrierInfoBean carrierInfo) {
        this.carrierInfo = carrierInfo;
    }

    public ReceiveInfoBean getReceiveInfo() {
        return receiveInfo;
    }

    public void setReceiveInfo(ReceiveInfoBean receiveInfo) {
        this.receiveInfo = receiveInfo;
    }

    public GoodsInfoBean getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(GoodsInfoBean goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public SettleInfoBean getSettleInfo() {
        return settleInfo;
    }

    public void setSettleInfo(SettleInfoBean settleInfo) {
        this.settleInfo = settleInfo;
    }

    public List<OilCardInfoBean> getOilCardInfo() {
        return oilCardInfo;
    }

    public void setOilCardInfo(List<OilCardInfoBean> oilCardInfo) {
        this.oilCardInfo = oilCardInfo;
    }

    //基本信息
    public static class BaseInfoBean {
        /**
         * Identifies the waybill and its route; fromPlace and toPlace are plain text, set
         * independently of the addresses in the loading and receive sections.
         */
        private String waybillNo;
        /**
         * status holds a code and statusName holds its label. Both are set separately, so changing
         * one leaves the other as it was.
         */
        private String status;
        private String statusName;
        private String fromPlace;
        private String toPlace;
        /**
         * The order time is kept as the string given, with no date parsing.
         */
        private String orderTime;

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public String getWaybillNo() {
            return waybillNo;
        }

        public void setWaybillNo(String waybillNo) {
            this.waybillNo = waybillNo;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getFromPlace() {
            return fromPlace;
        }

        public void setFromPlace(String fromPlace) {
            this.fromPlace = fromPlace;
        }

        public String getToPlace() {
            return toPlace;
        }

        public void setToPlace(String toPlace) {
            this.toPlace = toPlace;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }
    }

    //装货信息
    public static class LoadingInfoBean {
        /**
         * Loaded cube and weight are text; they are neither summed nor compared here with
         * receiveCube and receiveWeight in the receive section.
         */
        private String loadingCube;
        private String loadingWeight;
        private String loadingTime;
        private String loadingLinkman;
        private String loadingLinkphone;
        /**
         * Loading time and delivery time are two separate strings, and nothing checks their order.
         */
        private String deliveryTime;
        /**
         * The delivery note photo is stored as the text given; this class neither loads nor checks
         * what it refers to.
         */
        private String deliveryNotePhoto;
        /**
         * The loading address and area code are independent strings; no lookup ties the code to
         * the address.
         */
        private String loadingAddress;
        private String loadingAreaCode;

        public String getLoadingTime() {
            return loadingTime;
        }

        public void setLoadingTime(String loadingTime) {
            this.loadingTime = loadingTime;
        }

        public String getLoadingWeight() {
            return loadingWeight;
        }

        public void setLoadingWeight(String loadingWeight) {
            this.loadingWeight = loadingWeight;
        }

        public String getDeliveryTime() {
            return deliveryTime;
        }

        public void setDeliveryTime(String deliveryTime) {
            this.deliveryTime = deliveryTime;
        }

        public String getDeliveryNotePhoto() {
            return deliveryNotePhoto;
        }

        public void setDeliveryNotePhoto(String deliveryNotePhoto) {
            this.deliveryNotePhoto = deliveryNotePhoto;
        }

        public String getLoadingLinkphone() {
            return loadingLinkphone;
        }

        public void setLoadingLinkphone(String loadingLinkphone) {
            this.loadingLinkphone = loadingLinkphone;
        }

        public String getLoadingCube() {
            return loadingCube;
        }

        public void setLoadingCube(String loadingCube) {
            this.loadingCube = loadingCube;
        }

        public String getLoadingLinkman() {
            return loadingLinkman;
        }

        public void setLoadingLinkman(String loadingLinkman) {
            this.loadingLinkman = loadingLinkman;
        }

        public String getLoadingAreaCode() {
            return loadingAreaCode;
        }

        public void setLoadingAreaCode(String loadingAreaCode) {
            this.loadingAreaCode = loadingAreaCode;
        }

        public String getLoadingAddress() {
            return loadingAddress;
        }

        public void setLoadingAddress(String loadingAddress) {
            this.loadingAddress = loadingAddress;
        }
    }

    //承运方信息
    public static class CarrierInfoBean {
        /**
         * These carrier details mirror vehicleNumber, driverName and driverPhone in
         * WaybillGenerateReq, but nothing here copies them over, so the producer must set each
         * one.
         */
        private String vehicleNumber;
        private String driverName;
        private String driverPhone;

        public String getVehicleNumber() {
            return vehicleNumber;
        }

        public void setVehicleNumber(String vehicleNumber) {
            this.vehicleNumber = vehicleNumber;
        }

        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public String getDriverPhone() {
            return driverPhone;
        }

        public void setDriverPhone(String driverPhone) {
            this.driverPhone = driverPhone;
        }
    }

    //收货信息
    public static class ReceiveInfoBean {
        private String receiveAddress;
        /**
         * The receive note photo text pairs with deliveryNotePhoto in the loading section; both
         * are optional and unchecked.
         */
        private String receiveNotePhoto;
        private String receiveLinkman;
        private String receiveLinkphone;
        /**
         * Received cube and weight are the text counterparts of loadingCube and loadingWeight; no
         * difference between them is computed here.
         */
        private String receiveCube;
        private String receiveWeight;
        private String receiveAreaCode;
        /**
         * realLossRate is not derived from the loading and receive weights in this class. With
         * loadingWeight "30" and receiveWeight "29.7", it stays null until a producer sets it.
         */
        private String realLossRate;

        public String getReceiveCube() {
            return receiveCube;
        }

        public void setReceiveCube(String receiveCube) {
            this.receiveCube = receiveCube;
        }

        public String getReceiveNotePhoto() {
            return receiveNotePhoto;
        }

        public void setReceiveNotePhoto(String receiveNotePhoto) {
            this.receiveNotePhoto = receiveNotePhoto;
        }

        public String getReceiveAddress() {
            return receiveAddress;
        }

        public void setReceiveAddress(String receiveAddress) {
            this.receiveAddress = receiveAddress;
        }

        public String getReceiveLinkman() {
            return receiveLinkman;
        }

        public void setReceiveLinkman(String receiveLinkman) {
            this.receiveLinkman = receiveLinkman;
        }

        public String getReceiveLinkphone() {
            return receiveLinkphone;
        }

        public void setReceiveLinkphone(String receiveLinkphone) {
            this.receiveLinkphone = receiveLinkphone;
        }

        public String getReceiveWeight() {
            return receiveWeight;
        }

        public void setReceiveWeight(String receiveWeight) {
            this.receiveWeight = receiveWeight;
        }

        public String getReceiveAreaCode() {
            return receiveAreaCode;
        }

        public void setReceiveAreaCode(String receiveAreaCode) {
            this.receiveAreaCode = receiveAreaCode;
        }

        public String getRealLossRate() {
            return realLossRate;
        }

        public void setRealLossRate(String realLossRate) {
            this.realLossRate = realLossRate;
        }
    }

    //结算信息
    public static class SettleInfoBean {
        /**
         * All money amounts are text, and no code relates them. Setting payableMoney to "1000" and
         * actualPayMoney to "300" leaves unActualPayMoney null rather than "700", so whoever fills
         * this section must supply each amount.
         */
        private String payableMoney;
        private String payMoney;
        /**
         * prepaidMoney and price are copies separate from the same-named fields of
         * WaybillGenerateReq, so a change to one object does not reach the other.
         */
        private String prepaidMoney;
        private String price;
        /**
         * oilMoney is set independently of the oilCardInfo list; the money values of those entries
         * are not summed into it here.
         */
        private String oilMoney;
        /**
         * The loss deduction is not calculated here from realLossRate or lossRate; it carries
         * whatever value was set.
         */
        private String lossDeductMoney;
        private String actualPayMoney;
        private String unActualPayMoney;
        private String settleStatus;    //0  全部未结清    1  预付款已结清
        private String settleStatusName;    //结算状态名称

        public String getPayMoney() {
            return payMoney;
        }

        public void setPayMoney(String payMoney) {
            this.payMoney = payMoney;
        }

        public String getPrepaidMoney() {
            return prepaidMoney;
        }

        public void setPrepaidMoney(String prepaidMoney) {
            this.prepaidMoney = prepaidMoney;
        }

        public String getSettleStatusName() {
            return settleStatusName;
        }

        public void setSettleStatusName(String settleStatusName) {
            this.settleStatusName = settleStatusName;
        }

        public String getOilMoney() {
            return oilMoney;
        }

        public void setOilMoney(String oilMoney) {
            this.oilMoney = oilMoney;
        }

        public String getLossDeductMoney() {
            return lossDeductMoney;
        }

        public void setLossDeductMoney(String lossDeductMoney) {
            this.lossDeductMoney = lossDeductMoney;
        }

        public String getActualPayMoney() {
            return actualPayMoney;
        }

        public void setActualPayMoney(String actualPayMoney) {
            this.actualPayMoney = actualPayMoney;
        }

        public String getUnActualPayMoney() {
            return unActualPayMoney;
        }

        public void setUnActualPayMoney(String unActualPayMoney) {
            this.unActualPayMoney = unActualPayMoney;
        }

        public String getSettleStatus() {
            return settleStatus;
        }

        public void setSettleStatus(String settleStatus) {
            this.settleStatus = settleStatus;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPayableMoney() {
            return payableMoney;
        }

        public void setPayableMoney(String payableMoney) {
            this.payableMoney = payableMoney;
        }
    }

    //货物信息
    public static class GoodsInfoBean {
        private String goodsName;
        private String deliverName;
        private String deliverPhone;
        /**
         * This lossRate and realLossRate in the receive section are separate strings that nothing
         * compares.
         */
        private String lossRate;
        private String goodsClassificationCode;

        public String getGoodsClassificationCode() {
            return goodsClassificationCode;
        }

        public void setGoodsClassificationCode(String goodsClassificationCode) {
            this.goodsClassificationCode = goodsClassificationCode;
        }

        public String getDeliverPhone() {
            return deliverPhone;
        }

        public void setDeliverPhone(String deliverPhone) {
            this.deliverPhone = deliverPhone;
        }

        public String getLossRate() {
            return lossRate;
        }

        public void setLossRate(String lossRate) {
            this.lossRate = lossRate;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getDeliverName() {
            return deliverName;
        }

        public void setDeliverName(String deliverName) {
            this.deliverName = deliverName;
        }
    }

    //油卡信息
    public static class OilCardInfoBean {
        /**
         * One entry per oil card, with the same cardNo and money keys as the oilCardInfos JSON in
         * WaybillGenerateReq. money is text, so an amount like "500.00" keeps its formatting.
         */
        private String cardNo;
        private String money;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }
    }
}
