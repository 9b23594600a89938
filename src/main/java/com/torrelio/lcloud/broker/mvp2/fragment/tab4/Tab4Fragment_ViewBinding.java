/*
 * Connects Tab4Fragment's view fields to the inflated layout and removes those links again. The
 * constructor finds each id under source and casts it into the fragment's field. For the five
 * clickable views it also keeps its own reference and attaches a listener that forwards to
 * target.onViewClicked. unbind reverses this: it nulls the fragment fields, detaches the listeners
 * from the saved views and drops its references. A null target marks the binding as already
 * cleared.
 */
package com.torrelio.lcloud.broker.mvp2.fragment.tab4;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;

public class Tab4Fragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind; null here means the bindings are gone.
     */
    private Tab4Fragment target;

    /**
     * Kept apart from the fragment's fields so that unbind can still reach these views after the
     * fragment fields are set to null.
     */
    private View tvTab1View;
    private View tvTab2View;
    private View tvTab3View;
    private View tvTab4View;
    private View tvAddressManagerView;

    @UiThread
    public Tab4Fragment_ViewBinding(final Tab4Fragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not under source, and castView throws if the view
        // is not a TextView; the description strings name the field and method in those errors.
        view = Utils.findRequiredView(source, R.id.tvTab1, "field 'tvTab1' and method 'onViewClicked'");
        target.tvTab1 = Utils.castView(view, R.id.tvTab1, "field 'tvTab1'", TextView.class);
        tvTab1View = view;
        // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap calls
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvTab2, "field 'tvTab2' and method 'onViewClicked'");
        target.tvTab2 = Utils.castView(view, R.id.tvTab2, "field 'tvTab2'", TextView.class);
        tvTab2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvTab3, "field 'tvTab3' and method 'onViewClicked'");
        target.tvTab3 = Utils.castView(view, R.id.tvTab3, "field 'tvTab3'", TextView.class);
        tvTab3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvTab4, "field 'tvTab4' and method 'onViewClicked'");
        target.tvTab4 = Utils.castView(view, R.id.tvTab4, "field 'tvTab4'", TextView.class);
        tvTab4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // imageView and tvNickName have no click handler, so they are bound by type only and no
        // separate reference is kept.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tvAddressManager, "field 'tvAddressManager' and method 'onViewClicked'");
        target.tvAddressManager = Utils.castView(view, R.id.tvAddressManager, "field 'tvAddressManager'", TextView.class);
        tvAddressManagerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the field to a local so it can be cleared before the rest of the teardown; a
        // second unbind call then finds null and throws IllegalStateException.
        Tab4Fragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTab1 = null;
        target.tvTab2 = null;
        target.tvTab3 = null;
        target.tvTab4 = null;
        target.imageView = null;
        target.tvAddressManager = null;
        target.tvNickName = null;

        // Listeners are removed through the saved references, because the fragment fields were
        // nulled just above.
        tvTab1View.setOnClickListener(null);
        tvTab1View = null;
        tvTab2View.setOnClickListener(null);
        tvTab2View = null;
        tvTab3View.setOnClickListener(null);
        tvTab3View = null;
        tvTab4View.setOnClickListener(null);
        tvTab4View = null;
        tvAddressManagerView.setOnClickListener(null);
        tvAddressManagerView = null;
    }
}
