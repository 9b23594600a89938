package com.torrelio.lcloud.broker.mvp.presenter;

/**
 * Contract for registration; both password fields are sent for checking.
 */
public interface RegisterAccountContract extends ApiContract {

    /**
     *
     * @param callback  接口调用结果的回调实例
     * @param loginName  系统生成
     * @param password 用户设置
     * @param confirmPassword 用户输入的确认密码
     */
    void registerAccount(ResultCallback callback, String loginName, String password, String confirmPassword);
}
