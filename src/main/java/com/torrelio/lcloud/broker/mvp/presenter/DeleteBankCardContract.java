package com.torrelio.lcloud.broker.mvp.presenter;

/**
 * Contract for removing a bound bank card by its id.
 */
public interface DeleteBankCardContract extends ApiContract {

    /**
     * 删除银行卡
     * @param callback
     * @param bankCardId
     */
    void deleteBankCard(ResultCallback callback, String bankCardId);
}
