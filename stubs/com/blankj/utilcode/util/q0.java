// Stand-in for AndroidUtilCode's ToastUtils under its second obfuscated name.
package com.blankj.utilcode.util;

import android.widget.Toast;

public final class q0 {

    private q0() {
    }

    /** showLong(text) */
    public static void a(CharSequence text) {
        ToastUtils.show(text, Toast.LENGTH_LONG);
    }

    /** showShort(text) */
    public static void b(CharSequence text) {
        ToastUtils.show(text, Toast.LENGTH_SHORT);
    }
}
