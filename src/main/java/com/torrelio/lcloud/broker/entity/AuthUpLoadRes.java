package com.torrelio.lcloud.broker.entity;

/** 认证提交结果 */
public class AuthUpLoadRes {
}
