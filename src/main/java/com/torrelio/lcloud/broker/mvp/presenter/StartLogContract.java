/*
 * Declares one call that uploads a StartLogEntity and reports through ResultCallback.
 */
package com.torrelio.lcloud.broker.mvp.presenter;

import com.torrelio.lcloud.broker.entity.StartLogEntity;

public interface StartLogContract extends ApiContract {
    void uploadStartLog(ResultCallback callback,StartLogEntity startLogEntity);
}
