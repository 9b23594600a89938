/*
 * Declares a business-licence photo check and an information submit. Both take the same
 * AuthBusinessUploadReq, so only the method called tells the two steps apart.
 */
package com.torrelio.lcloud.broker.mvp.presenter;

import com.torrelio.lcloud.broker.entity.AuthBusinessUploadReq;

public interface BusinessAuthContract extends ApiContract {

    /**
     * 营业执照照片校验
     * @param callback
     * @param authBusinessUploadReq
     */
    void uploadBusinessAuth(ResultCallback callback, AuthBusinessUploadReq authBusinessUploadReq);

    /**
     * 营业执照信息提交
     * @param callback
     * @param authBusinessUploadReq
     */
    void submitBusinessAuth(ResultCallback callback, AuthBusinessUploadReq authBusinessUploadReq);
}
