/*
 * Declares one recharge call whose request object carries amount, payment method and terminal.
 */
package com.torrelio.lcloud.broker.mvp.presenter;

import com.torrelio.lcloud.broker.entity.AccountRechargeReq;

public interface AccountRechargeContract extends ApiContract {

    void rechargeAccount(ResultCallback callback, AccountRechargeReq accountRechargeReq);
}
