/*
 * Shows a full-width drop-down below an anchor, holding a city picker and a cancel button. Picker
 * selections go straight to OnCitySelectListener.onCitiesSelected as names, codes and ids, and
 * nothing is cached. The cancel button instead reports selectedCityId, which is the value last
 * given to showDropDownWithCity, or -1 if that was never called. The picker starts with id 0
 * restored, and setCitySelection hands a new id list to the same restoreSelection call.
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

import com.torrelio.lcloud.broker.R;

import java.util.ArrayList;
import java.util.List;

public class PopWindowFilterCity extends PopupWindow {

    @BindView(R.id.citySelectView)
    CitySelectView citySelectView;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    private Context context;

    public OnCitySelectListener listener;
    private View anchorView;
    /**
     * Starts at -1 and is never reset after showDropDownWithCity stores a value, so cancel after a
     * plain showDropDown reports the last stored id.
     */
    private Integer selectedCityId = -1;

    /**
     * Forwards each picker selection immediately when a listener is set; the popup does not
     * dismiss itself here.
     */
    CitySelectView.OnSelectListener citySelectListener = new CitySelectView.OnSelectListener() {
        @Override
        public void onSelected(List<String> names, List<String> codes, List<Integer> ids) {
            if (listener != null) {
                listener.onCitiesSelected(names, codes, ids);
            }
        }
    };

    /**
     * Cancel only reports selectedCityId; it neither clears the picker nor closes the window.
     */
    View.OnClickListener cancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onCityIdSelected(selectedCityId);
            }
        }
    };

    public PopWindowFilterCity(Context context, View anchorView) {
        this.context = context;
        this.anchorView = anchorView;
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_pop_select, null, false);
        ButterKnife.bind(this, inflate);
        setContentView(inflate);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(false);
        setTouchable(true);

        //默认选中 0
        List<Integer> defaultCityIds = new ArrayList<>();
        defaultCityIds.add(0);
        citySelectView.restoreSelection(defaultCityIds);
        // listener is still null during construction, so any selection reported this early would
        // be dropped by the null check in citySelectListener.
        citySelectView.setOnItemClick(citySelectListener);

        tvCancel.setOnClickListener(cancelClickListener);
    }

    public void setCitySelection(List<Integer> cityIds) {
        citySelectView.restoreSelection(cityIds);
    }

    public void showDropDown() {
        showAsDropDown(anchorView);
    }

    /**
     * Shows the window, then records cityid for the cancel button to report; null is stored as
     * given and would be passed on to onCityIdSelected.
     */
    public void showDropDownWithCity(Integer cityid) {
        showAsDropDown(anchorView);
        selectedCityId = cityid;
    }

    public void setListener(OnCitySelectListener listener) {
        this.listener = listener;
    }

    public interface OnCitySelectListener {
        void onCityIdSelected(Integer cityId);
        void onCitiesSelected(List<String> citiesNames, List<String> cityCodes, List<Integer> cityids);
    }


    @Override
    public void showAsDropDown(View anchor) {
        // Applies from API 24 upward, not only on 24. The height becomes the display height minus
        // the anchor's visible bottom, e.g. 2340 - 300 = 2040 px, and stays set for later shows.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }

        super.showAsDropDown(anchor);
    }
}
