/*
 * Full-screen filter popup holding three multi-select grids, for goods type, car type and car
 * length, plus cancel and commit buttons. Each grid's listener overwrites a cached pair of code
 * and name lists with that grid's whole selection. Commit reports the non-empty pairs to
 * FilterCallback between onCommitStart and onCommitEnd, while cancel and dismiss clear both the
 * grids and the caches. showWithSelection opens the popup below its anchor and then preselects
 * entries from strings split by StringUtils.split.
 */
package com.torrelio.lcloud.broker.widget;

import android.content.Context;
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

public class PopWindowFilter extends PopupWindow {

    @BindView(R.id.goodsTypeView)
    GoodsTypeView goodsTypeView;
    @BindView(R.id.carTypeView)
    CarTypeView carTypeView;
    @BindView(R.id.carLengthView)
    CarLengthView carLengthView;
    private Context context;
    private View anchorView;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    /**
     * Latest selection of each grid as reported by its listener; null means nothing has been
     * reported since the last cancel or dismiss.
     */
    private List<String> goodsTypeCodes;
    private List<String> goodsTypeNames;
    private List<String> carLengthCodes, carLengthNames;
    private List<String> carTypeCodes, carTypeNames;

    /**
     * The listener fields are already set when this body runs, because Java runs field
     * initialisers first. Each grid gets its mode and listener before its items load, since
     * GoodsTypeView passes the mode to its adapter only at load time.
     */
    public PopWindowFilter(final Context context, final View anchorView) {
        this.context = context;
        this.anchorView = anchorView;
        View popupView = LayoutInflater.from(context).inflate(R.layout.view_pop_select_all, null, false);
        ButterKnife.bind(this, popupView);
        setContentView(popupView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(000000));
        //点击其他区域不可以dismiss
        setOutsideTouchable(false);
        setTouchable(true);
        goodsTypeView.setSingleSelect(false);
        goodsTypeView.setOnItemClick(goodsTypeListener);
        goodsTypeView.loadGoodsTypes();

        carTypeView.setSingleSelect(false);
        carTypeView.setOnItemClick(carTypeListener);
        carTypeView.loadItems();

        carLengthView.setSingleSelect(false);
        carLengthView.setOnItemClick(carLengthListener);
        carLengthView.loadItems();
    }

    /**
     * Shows the popup first, then applies the preselection; a null or empty string leaves that
     * grid as it is. GoodsTypeView.setSelectList does not call goodsTypeListener, so
     * goodsTypeCodes stays null until the user taps a goods type.
     */
    public void showWithSelection(String goodsType, String carType, String carLength) {
        showAsDropDown(anchorView);

        if (goodsType != null && !goodsType.equals("")) {
            List<String> goodsTypeList = StringUtils.split(goodsType);
            goodsTypeView.setSelectList(goodsTypeList);
        }
        if (carType != null && !carType.equals("")) {
            List<String> carTypeList = StringUtils.split(carType);
            carTypeView.setSelectList(carTypeList);
        }
        if (carLength != null && !carLength.equals("")) {
            List<String> carLengthList = StringUtils.split(carLength);
            carLengthView.setSelectList(carLengthList);
        }
    }

    GoodsTypeView.OnSelectionChangeListener goodsTypeListener = new GoodsTypeView.OnSelectionChangeListener() {

        @Override
        public void onSelectionChanged(List<String> selectedCodes, List<String> selectedTexts) {
            goodsTypeCodes = selectedCodes;
            goodsTypeNames = selectedTexts;
        }
    };

    CarTypeView.SelectChangeListener carTypeListener = new CarTypeView.SelectChangeListener() {
        @Override
        public void onSelectChanged(List<String> codes, List<String> names) {
            carTypeCodes = codes;
            carTypeNames = names;
        }
    };

    CarLengthView.SelectChangeListener carLengthListener = new CarLengthView.SelectChangeListener() {
        @Override
        public void onSelectChanged(List<String> codes, List<String> names) {
            carLengthCodes = codes;
            carLengthNames = names;
        }
    };

    /**
     * Cancel clears the grids and caches, then calls onReset and onCommitEnd without a null check,
     * so setCallback must come first. Commit skips any grid whose cached codes are null or empty:
     * with two goods types chosen and nothing else, the callback sees onCommitStart, then
     * onGoodsTypeChanged with two codes and two names, then onCommitEnd. Neither branch dismisses
     * the popup.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                goodsTypeView.clearSelection();
                carTypeView.clearSelection();
                carLengthView.clearSelection();
                goodsTypeCodes = null;
                goodsTypeNames = null;
                carTypeCodes = null;
                carTypeNames = null;
                carLengthCodes = null;
                carLengthNames = null;
                callback.onReset();
                callback.onCommitEnd();
                break;
            case R.id.tv_commit:
                if (callback != null) {
                    callback.onCommitStart(); //筛选开始
                    if (null != goodsTypeCodes && goodsTypeCodes.size() > 0)
                        callback.onGoodsTypeChanged(goodsTypeCodes, goodsTypeNames);
                    if (null != carTypeCodes && carTypeCodes.size() > 0)
                        callback.onCarTypeChanged(carTypeCodes, carTypeNames);
                    if (null != carLengthCodes && carLengthCodes.size() > 0)
                        callback.onCarLengthChanged(carLengthCodes, carLengthNames);
                    callback.onCommitEnd(); //筛选完成
                }
                break;
        }
    }

    /**
     * Every dismiss clears what is shown in the child views, together with the cached code and
     * name lists, so a later commit reports only what has been selected since.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        goodsTypeView.clearSelection();
        carTypeView.clearSelection();
        carLengthView.clearSelection();
        goodsTypeCodes = null;
        goodsTypeNames = null;
        carTypeCodes = null;
        carTypeNames = null;
        carLengthCodes = null;
        carLengthNames = null;
    }

    public interface FilterCallback {
        void onReset();

        void onCommitStart();

        void onGoodsTypeChanged(List<String> selectedCodes, List<String> selectedTexts);

        void onCarTypeChanged(List<String> selectedCodes, List<String> selectedTexts);

        void onCarLengthChanged(List<String> selectedCodes, List<String> selectedTexts);

        void onCommitEnd();
    }

    /**
     * Public, so it can also be assigned directly instead of through setCallback.
     */
    public FilterCallback callback;

    public void setCallback(FilterCallback callback) {
        this.callback = callback;
    }

    //7.0及以上系统按锚点在屏幕上的区域计算弹窗高度
    @Override
    public void showAsDropDown(View anchor) {
        // From API level 24 the height becomes the screen height minus the bottom of the anchor's
        // visible area; a 1920-pixel screen with an anchor ending at y=300 gives 1620. Below that
        // level the MATCH_PARENT height from the constructor stays.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }
}
