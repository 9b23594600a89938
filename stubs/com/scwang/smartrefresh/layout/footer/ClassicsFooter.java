// Stand-in for SmartRefreshLayout's ClassicsFooter: a line of text shown at the bottom while loading more.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

/**
 * The text stays fixed in this stub, while the library's ClassicsFooter changes its text with each
 * loading state.
 */
public class ClassicsFooter extends TextView implements RefreshFooter {

    public ClassicsFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setPadding(0, 24, 0, 24);
        setBackgroundColor(Color.parseColor("#EEEEEE"));
        setTextColor(Color.DKGRAY);
        setText("正在加载...");
    }
}
