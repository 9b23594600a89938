/*
 * Shows one row per area on the first mall tab, with the area name and a nested RecyclerView for
 * that area's goods. The adapter never fills the nested list itself: onBindViewHolder hands the
 * nested RecyclerView and the area's goods list to the registered OnGoodsListBindListener, which
 * must populate it. setAreas replaces the data and redraws every row, and while no areas are set
 * the list shows nothing.
 */
package com.torrelio.lcloud.broker.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.entity.CategoryAreaResBean;
import com.torrelio.lcloud.broker.entity.GoodsListBean;

import java.util.List;

/**
 * @Description 超市页第一个Tab页面下的地域RecyclerView的Adapter
 */
public class RvGoodsAreaTab1Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<CategoryAreaResBean> areas;
    /**
     * Public, and also assigned through setListener; while it is null, rows still show their names
     * but their nested lists are left as they were.
     */
    public OnGoodsListBindListener listener;

    private Context context;

    public RvGoodsAreaTab1Adapter(Context context) {
        this.context = context;
    }

    public void setAreas(List<CategoryAreaResBean> areas) {
        this.areas = areas;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_mall_tab1_area, parent, false);
        return new VHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        VHolder vHolder = (VHolder) viewHolder;
        vHolder.textView.setText(areas.get(position).getAreaName());

        // setListener triggers no redraw, so rows bound before a listener was set only get their
        // goods once they are bound again.
        if (listener != null) {
            final List<GoodsListBean> goodsList = areas.get(position).getGoodsList();
            listener.onGoodsListBind(vHolder.recyclerView1, goodsList);
        }
    }

    @Override
    public int getItemCount() {
        // A null list, as before the first setAreas call, counts as zero rows so the RecyclerView
        // can be attached before data arrives.
        return areas == null ? 0 : areas.size();
    }

    static class VHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textView)
        TextView textView;
        @BindView(R.id.recyclerView1)
        RecyclerView recyclerView1;

        VHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 绑定各地域下的商品
     */
    public interface OnGoodsListBindListener {
        void onGoodsListBind(RecyclerView recyclerView, List<GoodsListBean> goodsList);
    }

    public void setListener(OnGoodsListBindListener listener) {
        this.listener = listener;
    }
}
