// Stand-in for AndroidUtilCode's KeyboardUtils: soft keyboard through InputMethodManager.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    /** isSoftInputVisible(activity): the window's visible frame is cut short by more than 100dp */
    public static boolean isSoftInputVisible(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        Rect frame = new Rect();
        decor.getWindowVisibleDisplayFrame(frame);
        int hidden = decor.getRootView().getHeight() - frame.bottom;
        return hidden > 100 * activity.getResources().getDisplayMetrics().density;
    }

    /** hideSoftInput(view) */
    public static void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** hideSoftInput(activity); a context that is no activity has no window to hide it from */
    public static void hideSoftInput(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            View view = activity.getCurrentFocus();
            hideSoftInput(view != null ? view : activity.getWindow().getDecorView());
        }
    }
}
