/*
 * Grid of goods types from DictCache, whose selection logic lives in RvGoodsTypeAdapter; every tap
 * hands the adapter's full current selection of codes and names to the OnSelectionChangeListener.
 * setSingleSelect only records the mode, and loadGoodsTypes passes it to the adapter along with
 * the data, so the mode must be set before loading. setSelectList selects codes programmatically
 * and reports only the first selected name, through SelectCallback.
 */
package com.torrelio.lcloud.broker.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.adapter.RvGoodsTypeAdapter;
import com.torrelio.lcloud.broker.cache.DictCache;
import com.torrelio.lcloud.broker.entity.BaseGoodsTypeEntity;

import java.util.List;

public class GoodsTypeView extends LinearLayout {

    private boolean singleSelect;
    public OnSelectionChangeListener selectListener;
    private Context context;
    @BindView(R.id.rv_recycleView)
    RecyclerView rvRecycleView;
    private final RvGoodsTypeAdapter adapter;
    public SelectCallback selectCallback;
    /**
     * Reports the whole selection after every tap, not just the tapped item, so a listener can
     * simply replace what it holds.
     */
    RvGoodsTypeAdapter.OnGoodsTypeClickListener adapterItemClick = new RvGoodsTypeAdapter.OnGoodsTypeClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            if (selectListener != null)
                selectListener.onSelectionChanged(adapter.getSelectedCodes(), adapter.getSelectedNames());
        }
    };

    public GoodsTypeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_recycleview, this);
        ButterKnife.bind(this);

        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rvRecycleView.setLayoutManager(layoutManager);

        adapter = new RvGoodsTypeAdapter(context);
        adapter.setListener(adapterItemClick);
        rvRecycleView.setAdapter(adapter);
    }

    public void setSingleSelect(boolean singleSelect) {
        this.singleSelect = singleSelect;
    }

    /**
     * A null list from DictCache leaves the adapter's current items unchanged.
     */
    public void loadGoodsTypes() {

        adapter.setSingleSelect(singleSelect);
        List<BaseGoodsTypeEntity> goodsType = DictCache.getInstance(context).getGoodsTypeList();
        if (goodsType != null) adapter.setItems(goodsType);
    }

    /**
     * 清除所有选择
     */
    public void clearSelection() {
        adapter.clearSelection();
    }

    /**
     * 设置选择的结果
     *
     * @param goodsType
     */
    public void setSelectList(List<String> goodsType) {
        // Null or empty input changes nothing. The selection-change listener is not called here,
        // so state built from onSelectionChanged reflects user taps only.
        if (goodsType != null && goodsType.size() > 0) {
            adapter.selectCodes(goodsType);
            if (selectCallback != null) {
                String selectedCity = adapter.getSelectedNames().get(0).trim();
                selectCallback.onSelected(selectedCity);
            }
        }
    }

    public void setOnItemClick(OnSelectionChangeListener l) {
        selectListener = l;
    }

    public void setOnSelectCallbackListener(SelectCallback selectCallback) {
        this.selectCallback = selectCallback;
    }

    public interface SelectCallback {
        void onSelected(String city);
    }

    public interface OnSelectionChangeListener {
        void onSelectionChanged(List<String> selectedCodes, List<String> selectedTexts);
    }
}
