/*
 * Compound view that shows the car type list from DictCache as a four-column grid backed by
 * RvCarTypeAdapter. Taps and setSelectList report the adapter's selected codes and names, as
 * parallel lists, to the SelectChangeListener. setSingleSelect takes effect only on the next
 * loadItems call, which passes the flag to the adapter before loading the items.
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
import com.torrelio.lcloud.broker.adapter.RvCarTypeAdapter;
import com.torrelio.lcloud.broker.cache.DictCache;
import com.torrelio.lcloud.broker.entity.BaseCarTypeEntity;

import java.util.List;

public class CarTypeView extends LinearLayout {

    @BindView(R.id.rv_recycleView)
    RecyclerView rvRecycleView;

    private final RvCarTypeAdapter adapter;

    public SelectChangeListener onItemClickListener;

    private Context context;
    private boolean singleSelect;

    public CarTypeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        //装载xml
        View v = LayoutInflater.from(context).inflate(R.layout.view_recycleview, this);
        //初始化控件，和Activity中无区别
        ButterKnife.bind(this, v);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rvRecycleView.setLayoutManager(gridLayoutManager);
        adapter = new RvCarTypeAdapter(context);
        // The adapterListener field initializer has already run at this point, so a non-null
        // listener is registered.
        adapter.setOnItemClickListener(adapterListener);
        rvRecycleView.setAdapter(adapter);

    }

    /**
     * Uses neither view nor position; it reads the full selection from the adapter on every tap.
     */
    RvCarTypeAdapter.OnItemClickListener adapterListener = new RvCarTypeAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            if (onItemClickListener != null) {
                onItemClickListener.onSelectChanged(adapter.getSelectedCodes(), adapter.getSelectedNames());
            }
        }
    };

    public void setSingleSelect(boolean singleSelect) {
        this.singleSelect = singleSelect;
    }

    public void loadItems() {
        adapter.setSingleSelect(singleSelect);
        List<BaseCarTypeEntity> carTypeList = DictCache.getInstance(context).getCarTypeList();
        adapter.setCarTypes(carTypeList);
    }

    /**
     * Clears the adapter only, without calling the listener.
     */
    public void clearSelection() {
        adapter.clearSelection();
    }


    /**
     * Hands the list straight to the adapter, with no null or empty check, and then calls the
     * listener if one is set, whatever the list held.
     */
    public void setSelectList(List<String> defaultCodes) {
        adapter.selectByCodes(defaultCodes);
        if (onItemClickListener != null) {
            onItemClickListener.onSelectChanged(adapter.getSelectedCodes(), adapter.getSelectedNames());
        }
    }

    public void setOnItemClick(SelectChangeListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface SelectChangeListener {
        void onSelectChanged(List<String> codes, List<String> names);
    }
}
