/*
 * Shows the shopping cart grouped by store: each row has a store checkbox, icon, name and a nested
 * RecyclerView for that store's goods. onBindViewHolder fills the header from the store entry and
 * passes the nested RecyclerView and goods list to the StoreActionListener. Ticking a store
 * checkbox writes the flag back into the entry and recomputes whether every store is selected.
 * selectAll pushes one flag down to all stores and their goods. The listener is called both during
 * binding and in notifySelectAllState, so setListener must run before any row is bound.
 */
package com.torrelio.lcloud.broker.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.entity.ShopCartListResBean;
import com.torrelio.lcloud.broker.common.GlideImageLoader;

import java.util.List;

/**
 * 商城购物车适配器
 */

public class ShopCartsParentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Held by reference, so the setSelect calls in this adapter change the very entries the caller
     * passed to setStores.
     */
    private List<ShopCartListResBean> stores;
    public StoreActionListener listener;

    public ShopCartsParentAdapter(Context context) {
        this.context = context;
    }

    public void setStores(List<ShopCartListResBean> stores) {
        this.stores = stores;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_mall_tab3_parent, parent, false);
        return new VHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final VHolder viewHolder = (VHolder) holder;
        new GlideImageLoader().loadImage(context, stores.get(position).getStoreIconUrl(), viewHolder.ivStoreName);
        viewHolder.tvStoreName.setText(stores.get(position).getStoreName());
        viewHolder.cbStore.setChecked(stores.get(position).isSelect());
        // Filling the nested list is left to the listener, which receives this row's RecyclerView
        // and goods list on each bind.
        listener.onGoodsListBound(viewHolder.recyclerView, stores.get(position).getGoodsList());
        viewHolder.cbStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // By the time onClick runs the checkbox has already toggled, so its new state is
                // copied into the store entry at the position captured at bind time.
                if (viewHolder.cbStore.isChecked()) {
                    stores.get(position).setSelect(true);
                } else {
                    stores.get(position).setSelect(false);
                }
                notifySelectAllState();
            }
        });
    }

    @Override
    public int getItemCount() {
        return stores == null ? 0 : stores.size();
    }

    /**
     * Sets the same flag on every store and on each goods entry of each store, skipping the goods
     * of stores whose list is null. It then rebinds all rows so the checkboxes show the new flags.
     * It does not call notifySelectAllState itself.
     */
    public void selectAll(boolean selected) {
        for (int i = 0; i < stores.size(); i++) {
            stores.get(i).setSelect(selected);
            if (stores.get(i).getGoodsList() == null) {
                continue;
            }
            for (ShopCartListResBean.GoodsListBean good : stores.get(i).getGoodsList()) {
                good.setSelect(selected);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Reports through the listener whether all stores are selected, and returns without calling it
     * when stores is null.
     */
    public void notifySelectAllState() {
        if (stores == null) {
            return;
        }
        // The loop stops at the first unselected store. An empty list never enters the loop and so
        // reports false. For example, flags [true, false, true] set true at index 0, then false at
        // index 1, and the loop breaks there.
        boolean selectAll = false;
        for (int i = 0; i < stores.size(); i++) {
            if (!stores.get(i).isSelect()) {
                selectAll = false;
                break;
            } else {
                selectAll = true;
            }
        }
        listener.onAllSelectedChanged(selectAll);
    }

    public void setListener(StoreActionListener listener) {
        this.listener = listener;
    }

    public interface StoreActionListener {
        void onGoodsListBound(RecyclerView recyclerView, List<ShopCartListResBean.GoodsListBean> goods);

        /**
         * From this adapter the value is true only when the list is non-empty and every store's
         * isSelect is true.
         */
        void onAllSelectedChanged(Boolean allSelect);
    }

    static class VHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cbStore)
        CheckBox cbStore;
        @BindView(R.id.ivStoreName)
        ImageView ivStoreName;
        @BindView(R.id.tvStoreName)
        TextView tvStoreName;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;

        VHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

}
