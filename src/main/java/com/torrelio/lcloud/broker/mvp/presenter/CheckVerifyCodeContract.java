package com.torrelio.lcloud.broker.mvp.presenter;

/**
 * Contract for checking an entered code against the id of the issued code.
 */
public interface CheckVerifyCodeContract extends ApiContract {

    /**
     * 检查验证码是否正确
     * @param callback
     * @param validCode
     * @param validCodeId
     */
    void checkVerifyCode(ResultCallback callback, String validCode, String validCodeId);
}
