package com.torrelio.lcloud.broker.mvp.presenter;

/**
 * Contract for listing banks filtered by name and type.
 */
public interface BankListContract extends ApiContract {

    /**
     * 银行列表
     * @param callback
     * @param bankName
     * @param type
     */
    void getBankList(ResultCallback callback, String bankName, String type);
}
