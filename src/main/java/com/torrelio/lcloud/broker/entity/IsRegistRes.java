/*
 * Reports whether a phone number already exists and lists its user types, each a code with a
 * display name. Both classes are Serializable, so the whole result can be put into an Intent.
 */
package com.torrelio.lcloud.broker.entity;

import java.io.Serializable;
import java.util.List;

/** 手机号注册检查结果 (passed to the role screen as an Intent extra) */
public class IsRegistRes implements Serializable {
    private boolean isExist;
    private List<UserTypeBean> userType;

    /**
     * The getter doubles the prefix of the isExist field, so callers use isIsExist.
     */
    public boolean isIsExist() {
        return isExist;
    }

    public List<UserTypeBean> getUserType() {
        return userType;
    }

    public static class UserTypeBean implements Serializable {
        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}
