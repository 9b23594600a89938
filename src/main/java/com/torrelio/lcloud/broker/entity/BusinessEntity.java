package com.torrelio.lcloud.broker.entity;

/** 营业执照识别结果 */
public class BusinessEntity {
}
