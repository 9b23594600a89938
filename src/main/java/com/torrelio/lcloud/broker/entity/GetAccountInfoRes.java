/*
 * Read-only profile of the user: id, account name, account type, verification state, nickname,
 * mobile, coupon and share info and an invitation code. Several facts come in pairs of a value and
 * a Name field, such as type and typeName, authType and authTypeName, isAuth and isAuthName.
 */
package com.torrelio.lcloud.broker.entity;

/** 用户信息 */
public class GetAccountInfoRes {
    private String userId;
    private String accountName;
    private String type;
    private String typeName;
    private String authType;
    private String authTypeName;
    /**
     * isAuth is a String, not a boolean, so callers compare its text rather than test it as a
     * flag.
     */
    private String isAuth;
    private String isAuthName;
    private String nickName;
    private String mobile;
    private String couponInfo;
    private String shareInfo;
    private String invitationCode;

    public String getUserId() {
        return userId;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getAuthType() {
        return authType;
    }

    public String getAuthTypeName() {
        return authTypeName;
    }

    public String getIsAuth() {
        return isAuth;
    }

    public String getIsAuthName() {
        return isAuthName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCouponInfo() {
        return couponInfo;
    }

    public String getShareInfo() {
        return shareInfo;
    }

    public String getInvitationCode() {
        return invitationCode;
    }
}
