/*
 * Shows a row of top-level categories with one of them highlighted as current. selectedIndex
 * starts at 0; that row is drawn in mall_color and the others in black. The highlight moves to a
 * tapped row only when a listener is set, and the listener receives the position and category id
 * before the list is redrawn. setSelectedIndex lets the caller preselect a row but causes no
 * redraw, so it belongs before setCategories or must be followed by a refresh.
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
import com.torrelio.lcloud.broker.entity.Category1ResBean;

import java.util.List;

public class RvMallTab1Hor3Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Category1ResBean> categories;

    public OnCategorySelectedListener listener;
    private Context context;
    /**
     * Not range-checked: an index past the end of the list highlights no row. setCategories leaves
     * it unchanged.
     */
    private int selectedIndex = 0;

    public RvMallTab1Hor3Adapter(Context context) {
        this.context = context;
    }

    public void setCategories(List<Category1ResBean> categories) {
        this.categories = categories;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_mall_tab1_hor_3, parent, false);
        return new VHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        VHolder vHolder = (VHolder) viewHolder;
        vHolder.textView.setText(categories.get(position).getCategoryName());
        // Both colors are set explicitly because a recycled holder otherwise keeps the color of
        // the row it showed before.
        if (selectedIndex == position) {
            vHolder.textView.setTextColor(context.getResources().getColor(R.color.mall_color));
        } else  {
            vHolder.textView.setTextColor(context.getResources().getColor(R.color.black));
        }

        vHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, a tap changes nothing, not even the highlight.
                if (listener != null) {
                    listener.onCategoryClick(position, categories.get(position).getCategoryId());
                    // The index is updated after the callback, so during onCategoryClick
                    // selectedIndex still points to the previous row.
                    selectedIndex = position;
                    // A full redraw repaints both the row that loses the highlight and the row
                    // that gains it.
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return categories == null ? 0 : categories.size();
    }

    static class VHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textView)
        TextView textView;

        VHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnCategorySelectedListener {
        void onCategoryClick(int position, String categoryId);
    }

    public void setListener(OnCategorySelectedListener listener) {
        this.listener = listener;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}
