/*
 * Wraps one boolean flag, which Java bean naming exposes as isCommend and setCommend.
 */
package com.torrelio.lcloud.broker.entity;

public class CommendEntity {

    private boolean isCommend;

    public boolean isCommend() {
        return isCommend;
    }

    public void setCommend(boolean commend) {
        isCommend = commend;
    }
}
