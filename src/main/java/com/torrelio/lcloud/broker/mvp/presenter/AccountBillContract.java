/*
 * Declares one bill query taking a callback and an AccountBillReq with paging fields.
 */
package com.torrelio.lcloud.broker.mvp.presenter;

import com.torrelio.lcloud.broker.entity.AccountBillReq;

public interface AccountBillContract extends ApiContract {
    void getAccountBill(ResultCallback resultCallback, AccountBillReq accountBillReq);
}
