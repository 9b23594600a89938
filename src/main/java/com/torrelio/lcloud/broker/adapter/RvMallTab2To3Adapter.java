/*
 * Shows a grid of third-level categories, each with its name and an icon loaded through the
 * rounded-image helper, and reports a tap through OnCategoryClickListener. setData stores the list
 * together with its parent id and rebinds every cell. Every tap sends that parent id along with
 * the tapped category's name, id and index.
 */
package com.torrelio.lcloud.broker.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.common.GlideImageHelper;
import com.torrelio.lcloud.broker.entity.Category1ResBean;

import java.util.List;

/**
 * Grid of the third-level categories of one second-level category. A tap opens the parent's categories as tabs, on
 * the one tapped.
 */
public class RvMallTab2To3Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Category1ResBean> categories;
    private String subId;
    private OnCategoryClickListener listener;
    private Context context;

    public RvMallTab2To3Adapter(Context context) {
        this.context = context;
    }

    /** The third-level categories and the id of their second-level parent. */
    public void setData(List<Category1ResBean> categories, String subId) {
        this.categories = categories;
        this.subId = subId;
        // Every cell is rebound, so each tap listener picks up the new subId.
        notifyDataSetChanged();
    }

    public void setListener(OnCategoryClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VHolder(LayoutInflater.from(context).inflate(R.layout.item_mall_tab1_2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        VHolder vHolder = (VHolder) holder;
        final Category1ResBean category = categories.get(position);
        vHolder.textView.setText(category.getCategoryName());
        GlideImageHelper.loadRoundedImage(context, category.getIconUrl(), R.drawable.icon_lzz_120, vHolder.imageView, 10);
        // A new click listener is set on every bind and replaces the previous one, so a recycled
        // cell reports its current category. position is the index captured at bind time.
        vHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before setListener are dropped.
                if (listener != null) {
                    // The parent's children become the tabs; "全部" stands for the parent, and the tab of this one opens.
                    listener.onCategoryClick(subId, category.getCategoryName(), subId, category.getCategoryId(), position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list, before the first setData, counts as empty.
        return categories == null ? 0 : categories.size();
    }

    static class VHolder extends RecyclerView.ViewHolder {
        TextView textView;
        ImageView imageView;

        VHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.textView);
            imageView = itemView.findViewById(R.id.imageView);
        }
    }

    public interface OnCategoryClickListener {
        /**
         * The adapter passes subId as both categoryId and subId, and the tapped cell's index as
         * sortType.
         */
        void onCategoryClick(String categoryId, String categoryName, String subId, String secondCategory, int sortType);
    }
}
