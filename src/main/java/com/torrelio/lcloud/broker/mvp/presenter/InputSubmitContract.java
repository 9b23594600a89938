package com.torrelio.lcloud.broker.mvp.presenter;

/**
 * Contract for submitting contact details and preferences. Every field is a string.
 */
public interface InputSubmitContract extends ApiContract {

    /**
     * @param callback
     * @param qq
     * @param weChat
     * @param expectAddress
     * @param carType
     * @param contact
     */
    void submitInput(ResultCallback callback, String qq, String weChat, String expectAddress, String carType,
                     String contact);
}
