/*
 * Record of one app start: user id, source, version and phone model. All four are set once in the
 * constructor, and the class has only getters.
 */
package com.torrelio.lcloud.broker.entity;

/** 启动日志 */
public class StartLogEntity {
    private String userId;
    private String source;
    private String version;
    private String mobileModel;

    public StartLogEntity(String userId, String source, String version, String mobileModel) {
        this.userId = userId;
        this.source = source;
        this.version = version;
        this.mobileModel = mobileModel;
    }

    public String getUserId() {
        return userId;
    }

    public String getSource() {
        return source;
    }

    public String getVersion() {
        return version;
    }

    public String getMobileModel() {
        return mobileModel;
    }
}
