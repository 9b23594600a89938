// Stand-in for AndroidUtilCode's ToastUtils under its obfuscated name in most files.
package com.blankj.utilcode.util;

import android.widget.Toast;

public final class ar {

    private ar() {
    }

    /** showShort(text) */
    public static void a(CharSequence text) {
        ToastUtils.show(text, Toast.LENGTH_SHORT);
    }

    /** showLong(text) */
    public static void b(CharSequence text) {
        ToastUtils.show(text, Toast.LENGTH_LONG);
    }
}
