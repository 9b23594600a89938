/*
 * Lists second-level categories: each row's title is set from the category name, and the row's
 * inner RecyclerView, third-level list and category id go to an OnSubListBindListener, which fills
 * the grid. The adapter holds only the list last passed to setSubLists. Setting a list rebinds
 * every row, and a null list shows no rows.
 */
package com.torrelio.lcloud.broker.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.entity.Category1ResBean;
import com.torrelio.lcloud.broker.entity.CategoryResBean;

import java.util.List;

/**
 * Right-hand list of the category tab: one row per second-level category, its name over a grid of its third-level
 * categories, which the listener fills.
 */
public class RvMallTab2To2Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<CategoryResBean.SubListBeanX> subLists;
    private OnSubListBindListener listener;
    private Context context;

    public RvMallTab2To2Adapter(Context context) {
        this.context = context;
    }

    public void setSubLists(List<CategoryResBean.SubListBeanX> subLists) {
        this.subLists = subLists;
        notifyDataSetChanged();
    }

    /**
     * This does not notify the adapter, so rows that are already bound are filled by a later
     * listener only once they bind again.
     */
    public void setListener(OnSubListBindListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VHolder(LayoutInflater.from(context).inflate(R.layout.item_mall_tab2_2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VHolder vHolder = (VHolder) holder;
        CategoryResBean.SubListBeanX sub = subLists.get(position);
        vHolder.textView.setText(sub.getCategoryName());
        // With no listener, only the title is set and the inner grid is left untouched.
        if (listener != null) {
            listener.onBindSubList(vHolder.recyclerView, sub.getSubList(), sub.getCategoryId());
        }
    }

    @Override
    public int getItemCount() {
        // A null list, as before the first setSubLists, counts as empty.
        return subLists == null ? 0 : subLists.size();
    }

    static class VHolder extends RecyclerView.ViewHolder {
        TextView textView;
        RecyclerView recyclerView;

        /**
         * The views are looked up once per holder, so rebinding reuses them.
         */
        VHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.textView);
            recyclerView = itemView.findViewById(R.id.recyclerView);
        }
    }

    /**
     * This is called on every bind of a row, so a recycled row's grid is refilled for its new
     * category.
     */
    public interface OnSubListBindListener {
        /** Fills the grid of a second-level category (subId) with its third-level categories. */
        void onBindSubList(RecyclerView recyclerView, List<Category1ResBean> subLists, String subId);
    }
}
