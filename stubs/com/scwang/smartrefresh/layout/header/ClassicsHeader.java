// Stand-in for SmartRefreshLayout's ClassicsHeader: a line of text shown at the top while refreshing.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * The text stays fixed in this stub, while the library's ClassicsHeader changes its text with each
 * refresh state.
 */
public class ClassicsHeader extends TextView implements RefreshHeader {

    public ClassicsHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setPadding(0, 24, 0, 24);
        setBackgroundColor(Color.parseColor("#EEEEEE"));
        setTextColor(Color.DKGRAY);
        setText("正在刷新...");
    }
}
