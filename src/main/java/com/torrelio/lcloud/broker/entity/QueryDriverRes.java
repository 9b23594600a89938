package com.torrelio.lcloud.broker.entity;

import java.io.Serializable;

/** 待选司机 (returned from the driver picker as an Intent extra) */
public class QueryDriverRes implements Serializable {
}
