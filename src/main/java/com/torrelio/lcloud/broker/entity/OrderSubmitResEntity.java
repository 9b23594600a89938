/*
 * Holds the main order number returned when an order is generated. Its toString quotes that
 * number.
 */
package com.torrelio.lcloud.broker.entity;

/**
 * 生成订单返回数据结构
 */
public class OrderSubmitResEntity  {
    //返回的主订单数据
    private String mainOrderNo;

    @Override
    public String toString() {
        // Wraps the number in single quotes, so a null prints as 'null'.
        return "OrderSubmitResEntity{" +
                "mainOrderNo='" + mainOrderNo + '\'' +
                '}';
    }

    public String getMainOrderNo() {
        return mainOrderNo;
    }

    public void setMainOrderNo(String mainOrderNo) {
        this.mainOrderNo = mainOrderNo;
    }

}
