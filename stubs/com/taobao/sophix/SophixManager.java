// Stand-in for Aliyun Sophix's SophixManager: there are no hot patches, so nothing is queried or loaded.
package com.taobao.sophix;

public final class SophixManager {

    private static final SophixManager INSTANCE = new SophixManager();

    public static SophixManager getInstance() {
        return INSTANCE;
    }

    public void queryAndLoadNewPatch() {
    }
}
