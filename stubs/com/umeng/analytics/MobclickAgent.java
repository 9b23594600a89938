// Stand-in for Umeng analytics' MobclickAgent: nothing is collected.
package com.umeng.analytics;

import android.content.Context;

public final class MobclickAgent {

    private MobclickAgent() {
    }

    public static void onKillProcess(Context context) {
    }
}
