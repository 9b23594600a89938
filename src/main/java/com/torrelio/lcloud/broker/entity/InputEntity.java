/*
 * Read-only holder for the user id and setting password returned by login or registration.
 */
package com.torrelio.lcloud.broker.entity;

/** 登录 / 注册结果 */
public class InputEntity {
    private String userId;
    private String settingPwd;

    public String getUserId() {
        return userId;
    }

    public String getSettingPwd() {
        return settingPwd;
    }
}
