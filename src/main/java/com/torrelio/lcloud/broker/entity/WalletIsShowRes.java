/*
 * Carries one text flag telling a client whether to show the wallet module, set and read through
 * one getter and setter.
 */
package com.torrelio.lcloud.broker.entity;

/**
 * 钱包模块是否显示接口
 */

public class WalletIsShowRes {

    private String walletModuleIsShow;

    public String getWalletModuleIsShow() {
        return walletModuleIsShow;
    }

    public void setWalletModuleIsShow(String walletModuleIsShow) {
        this.walletModuleIsShow = walletModuleIsShow;
    }

}
