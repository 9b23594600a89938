package com.torrelio.lcloud.broker.foreign;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/** A list laid out on a phone-sized screen, so that its rows exist. */
final class Rows {

    private Rows() {
    }

    static RecyclerView of(View root, int id) {
        RecyclerView rv = root.findViewById(id);
        // A RecyclerView creates no row views until it is measured and laid out, so getChildAt
        // would return null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }
}
