package com.torrelio.lcloud.broker.entity;

import java.io.Serializable;

/** 区域字典项 (kept in the disk cache) */
public class BaseAreaEntity implements Serializable {
}
