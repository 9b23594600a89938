package com.torrelio.lcloud.broker.entity;

/**
 * Empty response type for waybill creation; it declares no fields or accessors.
 */
public class WaybillGenerateRes {
}
