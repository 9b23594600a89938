package com.torrelio.lcloud.broker.entity;

/** 运单初始化信息 */
public class WaybillInitRes {
}
