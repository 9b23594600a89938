/*
 * Declares one call that takes only a callback and no input.
 */
package com.torrelio.lcloud.broker.mvp.presenter;

public interface LogoutContract extends ApiContract {

    /**
     * 获取并缓存字典（地区、货物类型、车型、车长）
     * @param callback
     */
    void loadDictionaries(ResultCallback callback);
}
