/*
 * Shows a full-width drop-down below an anchor view with two multi-select pickers, one for car
 * type and one for car length, plus cancel and commit buttons. Each picker reports its current
 * codes and names to an inner listener, which only caches them in fields. Nothing reaches
 * OnFilterSelectListener until a button is pressed. Commit forwards each non-empty cached pair
 * between onFilterStart and onFilterEnd, while cancel clears the pickers and the cache and then
 * calls onFilterReset and onFilterEnd. Because dismiss wipes all state, callers pass the prior
 * selection back into showWithSelection on every show and must call setListener before a button is
 * pressed.
 */
package com.torrelio.lcloud.broker.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.common.StringUtils;

import java.util.List;

public class PopWindowFilter2 extends PopupWindow {

    /**
     * ButterKnife.bind in the constructor fills this and the other bound views; unbinding sets
     * them back to null.
     */
    @BindView(R.id.carTypeView)
    CarTypeView carTypeView;
    @BindView(R.id.carLengthView)
    CarLengthView carLengthView;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    private Context context;
    /**
     * Public but assigned through setListener; both click branches call it directly, so it has to
     * be set before the popup is shown.
     */
    public OnFilterSelectListener listener;
    private View anchorView;
    /**
     * Latest type selection as delivered by the picker, replaced as a whole on each change and
     * nulled by cancel and by dismiss.
     */
    private List<String> selectedTypes;
    private List<String> selectedTypeLabels;
    private List<String> selectedLengths;
    private List<String> selectedLengthLabels;

    /**
     * Keeps the latest codes and names from the car type picker; they are only forwarded to the
     * listener when commit is clicked.
     */
    CarTypeView.SelectChangeListener carTypeListener = new CarTypeView.SelectChangeListener() {
        @Override
        public void onSelectChanged(List<String> codes, List<String> names) {
            selectedTypes = codes;
            selectedTypeLabels = names;
        }
    };

    /**
     * Same caching as carTypeListener, but feeding selectedLengths and selectedLengthLabels from
     * the length picker.
     */
    CarLengthView.SelectChangeListener carLengthListener = new CarLengthView.SelectChangeListener() {
        @Override
        public void onSelectChanged(List<String> codes, List<String> names) {
            selectedLengths = codes;
            selectedLengthLabels = names;
        }
    };

    /**
     * Inflates the layout with no parent and binds it before anything else, because carTypeView
     * and carLengthView stay null until ButterKnife.bind runs. Each picker then gets multi-select
     * mode and its change listener before its items are loaded.
     */
    public PopWindowFilter2(Context context, View anchorView) {
        this.context = context;
        this.anchorView = anchorView;
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_pop_select_all2, null, false);
        ButterKnife.bind(this, inflate);
        setContentView(inflate);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(false);
        setTouchable(true);

        carTypeView.setSingleSelect(false);
        carTypeView.setOnItemClick(carTypeListener);
        carTypeView.loadItems();

        carLengthView.setSingleSelect(false);
        carLengthView.setOnItemClick(carLengthListener);
        carLengthView.loadItems();

    }

    /**
     * Shows the window first, then preselects each picker by splitting a non-empty string with
     * StringUtils.split. A null or empty string leaves that picker as dismiss left it, which is
     * cleared. The cached lists change only through the picker listeners, not directly here.
     */
    public void showWithSelection(String carType, String carLength) {
        showAsDropDown(anchorView);

        if (carType != null && !carType.equals("")) {
            List<String> carTypeList = StringUtils.split(carType);
            carTypeView.setSelectList(carTypeList);
        }
        if (carLength != null && !carLength.equals("")) {
            List<String> carLengthList = StringUtils.split(carLength);
            carLengthView.setSelectList(carLengthList);
        }
    }


    /**
     * Both buttons share this handler through the binding class, and the view id picks the branch;
     * neither branch dismisses the popup.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                //重置
                if (carTypeView != null) {
                    carTypeView.clearSelection();
                }
                if (carLengthView != null) {
                    carLengthView.clearSelection();
                }
                // The cache is nulled as well as the pickers cleared, so a later commit forwards
                // nothing left over from before the reset.
                selectedTypes = null;
                selectedTypeLabels = null;
                selectedLengths = null;
                selectedLengthLabels = null;

                // Reset is reported first, then onFilterEnd, the same closing call that commit
                // makes.
                listener.onFilterReset();
                listener.onFilterEnd();
                break;
            case R.id.tv_commit:
                // Commit sends onFilterStart, then at most one type callback and one length
                // callback, skipping any dimension whose cached list is null or empty, and ends
                // with onFilterEnd. Example: if two type codes were picked and lengths were never
                // touched, the listener gets start, onCarTypeSelected with those two codes, then
                // end.
                listener.onFilterStart();
                if (listener != null) {
                    if (selectedTypes != null && selectedTypes.size() > 0) {
                        listener.onCarTypeSelected(selectedTypes, selectedTypeLabels);
                    }
                    if (selectedLengths != null && selectedLengths.size() > 0) {
                        listener.onCarLengthSelected(selectedLengths, selectedLengthLabels);
                    }
                    listener.onFilterEnd();
                }
                break;
        }
    }

    /**
     * Every dismissal clears both pickers and the cached lists, so state only survives by being
     * passed back into showWithSelection.
     */
    @Override
    public void dismiss() {
        // The window is closed before the state is cleared; the null checks cover the views having
        // been unbound.
        super.dismiss();
        if (carTypeView != null) {
            carTypeView.clearSelection();
        }
        if (carLengthView != null) {
            carLengthView.clearSelection();
        }
        selectedTypes = null;
        selectedTypeLabels = null;
        selectedLengths = null;
        selectedLengthLabels = null;
    }

    public void setListener(OnFilterSelectListener listener) {
        this.listener = listener;
    }

    public interface OnFilterSelectListener {
        void onFilterStart();

        void onCarTypeSelected(List<String> typeCodes, List<String> typeNames);

        void onCarLengthSelected(List<String> lengthCodes, List<String> lengthNames);

        void onFilterEnd();

        void onFilterReset();

    }

    /**
     * Only on API 24 (Build.VERSION_CODES.N), the height becomes the display height minus the
     * bottom of the anchor's visible rect, so the window fills the space below the anchor; e.g.
     * 1920 - 400 = 1520 px. That height stays set for later shows, and other versions keep
     * MATCH_PARENT.
     */
    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }

        super.showAsDropDown(anchor);
    }
}
