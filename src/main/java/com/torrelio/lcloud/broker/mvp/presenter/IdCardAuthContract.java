package com.torrelio.lcloud.broker.mvp.presenter;

import com.torrelio.lcloud.broker.entity.AuthIdCardUploadEntity;

/**
 * Contract for ID card checks: first upload the photo for validation, then submit it.
 */
public interface IdCardAuthContract extends ApiContract {

    /**
     * 身份证照片校验
     * @param callback
     * @param idCardUploadReq
     */
    void uploadIdCardAuth(ResultCallback callback, AuthIdCardUploadEntity idCardUploadReq);

    /**
     * 身份证提交
     * @param callback
     * @param idCardUploadReq
     */
    void submitIdCardAuth(ResultCallback callback, AuthIdCardUploadEntity idCardUploadReq);
}
