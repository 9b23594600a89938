// Stand-in for Aliyun Sophix's SophixManager: there are no hot patches, so a query finds none to load; queries are counted.
package com.taobao.sophix;

public final class SophixManager {

    private static final SophixManager INSTANCE = new SophixManager();

    private int queries;

    public static SophixManager getInstance() {
        return INSTANCE;
    }

    public synchronized void queryAndLoadNewPatch() {
        queries++;
    }

    /** How many times the app has asked for a new patch. */
    public synchronized int queries() {
        return queries;
    }
}
