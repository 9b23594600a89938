/*
 * Holds the order-detail reply: an integer code and one ResultBean. The ResultBean carries the
 * order's number, times, status, goods, money, payment, pickup-site and receiver fields, plus two
 * UserBean records. MallOrderInfoActivity checks code against the callback's code, fills its views
 * from result and picks a follow-up screen from status.
 */
package com.torrelio.lcloud.broker.mall.entity;

/** 订单详情 */
public class OrderDetailVo {
    /**
     * Compared as an int with the callback's code in MallOrderInfoActivity; only equal values let
     * the order be shown.
     */
    private int code;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String orderNo;
        private String orderTime;
        /**
         * A string code. MallOrderInfoActivity.screenFor matches exactly "20" to "23", so a value
         * with extra spaces such as "20 " matches no case and no other screen opens.
         */
        private String status;
        /**
         * The status text shown on screen; it is displayed as received, not derived from status.
         */
        private String statusName;
        private int goodsId;
        private String goodsName;
        private String goodsImageUrl;
        private String price;
        /**
         * Kept as text; MallOrderInfoActivity passes it into two format strings, item_tvBuyNumber
         * and item_tv_price_text.
         */
        private String buyNumber;
        private String goodsTotalMoney;
        private String paymentMoney;
        private String paymentMethodName;
        private String paymentTime;
        private String distributionMethod;
        private String ladingCode;
        private String takeSiteName;
        private String takeSiteAddress;
        private String takeSiteLinkPhone;
        private String receiverName;
        private String receiverPhone;
        private String receiveAddress;
        private String paymentNo;
        /**
         * orderUser and buyerUser share the UserBean shape, each holding only a nickname and an
         * account name.
         */
        private UserBean orderUser;
        private UserBean buyerUser;

        public String getOrderNo() {
            return orderNo;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public String getStatus() {
            return status;
        }

        public String getStatusName() {
            return statusName;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsImageUrl() {
            return goodsImageUrl;
        }

        public String getPrice() {
            return price;
        }

        public String getBuyNumber() {
            return buyNumber;
        }

        public String getGoodsTotalMoney() {
            return goodsTotalMoney;
        }

        public String getPaymentMoney() {
            return paymentMoney;
        }

        public String getPaymentMethodName() {
            return paymentMethodName;
        }

        public String getPaymentTime() {
            return paymentTime;
        }

        public String getDistributionMethod() {
            return distributionMethod;
        }

        public String getLadingCode() {
            return ladingCode;
        }

        public String getTakeSiteName() {
            return takeSiteName;
        }

        public String getTakeSiteAddress() {
            return takeSiteAddress;
        }

        public String getTakeSiteLinkPhone() {
            return takeSiteLinkPhone;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public String getReceiverPhone() {
            return receiverPhone;
        }

        public String getReceiveAddress() {
            return receiveAddress;
        }

        public String getPaymentNo() {
            return paymentNo;
        }

        public UserBean getOrderUser() {
            return orderUser;
        }

        public UserBean getBuyerUser() {
            return buyerUser;
        }
    }

    /**
     * Shared by orderUser and buyerUser; both of its fields are plain strings.
     */
    public static class UserBean {
        private String nickname;
        private String accountName;

        public String getNickname() {
            return nickname;
        }

        public String getAccountName() {
            return accountName;
        }
    }
}
