/*
 * Latest release info: version code, release notes, download URL and forcedUpdate, an int flag
 * whose values are not defined in this class.
 */
package com.torrelio.lcloud.broker.entity;

/** 最新版本信息 */
public class UpDataVersion {
    private String versionCode;
    private String releaseInfo;
    private String downloadUrl;
    private int forcedUpdate;

    public String getVersionCode() {
        return versionCode;
    }

    public String getReleaseInfo() {
        return releaseInfo;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public int getForcedUpdate() {
        return forcedUpdate;
    }
}
