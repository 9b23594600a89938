package com.torrelio.lcloud.broker.entity;

/** 身份证识别结果 */
public class IdCardEntity {
}
