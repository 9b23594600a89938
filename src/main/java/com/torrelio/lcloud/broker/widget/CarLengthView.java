/*
 * Compound view that shows the car length list from DictCache as a four-column grid and reports
 * the selection as parallel lists of codes and names. The constructor inflates view_recycleview
 * into itself, binds the RecyclerView and wires up RvCarLengthAdapter; loadItems fills the
 * adapter. Taps, setSelectList and setSelectListName all report the adapter's selected codes and
 * names to the SelectChangeListener. Call setSingleSelect before loadItems, because the flag
 * reaches the adapter only there.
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

import com.blankj.utilcode.util.LogUtils;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.adapter.RvCarLengthAdapter;
import com.torrelio.lcloud.broker.cache.DictCache;
import com.torrelio.lcloud.broker.entity.BaseCarLengthEntity;

import java.util.List;

public class CarLengthView extends LinearLayout {

    @BindView(R.id.rv_recycleView)
    RecyclerView rvRecycleView;

    private final RvCarLengthAdapter adapter;

    public SelectChangeListener onItemClickListener;

    private Context context;
    private boolean singleSelect;

    public CarLengthView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        //装载xml
        View v = LayoutInflater.from(context).inflate(R.layout.view_recycleview, this);
        //初始化控件，和Activity中无区别
        ButterKnife.bind(this, v);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rvRecycleView.setLayoutManager(gridLayoutManager);
        adapter = new RvCarLengthAdapter(context);
        // adapterListener is set by a field initializer, which runs before this constructor body
        // even though it is declared below.
        adapter.setListener(adapterListener);
        rvRecycleView.setAdapter(adapter);

    }

    /**
     * Ignores view and position and reads the whole selection back from the adapter, so the
     * listener always gets the full current selection, not just the tapped item.
     */
    RvCarLengthAdapter.OnCarLengthClickListener adapterListener = new RvCarLengthAdapter.OnCarLengthClickListener() {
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
        List<BaseCarLengthEntity> carTypeList = DictCache.getInstance(context).getCarLengthList();
        adapter.setItems(carTypeList);
    }

    /**
     * Clears the adapter only; the listener is not notified.
     */
    public void clearSelection() {
        adapter.clearSelection();
    }

    public void setSelectList(List<String> defaultCodes) {
        // A null or empty list leaves the selection as it is and only logs an error; the listener
        // is called only after a non-empty list has been applied.
        if (defaultCodes != null && defaultCodes.size() > 0) {
            adapter.selectByCodes(defaultCodes);
            if (onItemClickListener != null) {
                onItemClickListener.onSelectChanged(adapter.getSelectedCodes(), adapter.getSelectedNames());
            }
        } else {
            LogUtils.e("默认参数为null");
        }
    }

    public void setSelectListName(List<String> defaultNames) {
        if (defaultNames != null && defaultNames.size() > 0) {
            adapter.selectByNames(defaultNames);
            if (onItemClickListener != null) {
                onItemClickListener.onSelectChanged(adapter.getSelectedCodes(), adapter.getSelectedNames());
            }
        } else {
            LogUtils.e("默认参数为null");
        }
    }

    public void setOnItemClick(SelectChangeListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface SelectChangeListener {
        void onSelectChanged(List<String> codes, List<String> names);
    }
}
