/*
 * Shows second-level categories, each with a name and a rounded icon, and reports taps to an
 * OnSubCategoryClickListener with the category id and name. setCategories replaces the data and
 * redraws, and a null list shows no rows. No selection state is kept, so every row looks alike and
 * a tap changes nothing in the adapter itself.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.common.GlideImageHelper;
import com.torrelio.lcloud.broker.entity.Category1ResBean;

import java.util.List;

public class RvMallTab1To2Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Category1ResBean> categories;

    public OnSubCategoryClickListener listener;
    private Context context;

    public RvMallTab1To2Adapter(Context context) {
        this.context = context;
    }

    public void setCategories(List<Category1ResBean> categories) {
        this.categories = categories;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_mall_tab1_2, parent, false);
        return new VHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        VHolder vHolder = (VHolder) viewHolder;
        vHolder.textView.setText(categories.get(position).getCategoryName());
        // The icon is requested again on every bind, so a recycled image view asks
        // GlideImageHelper for the icon of its new position instead of keeping the old one.
        GlideImageHelper.loadRoundedImage(context, categories.get(position).getIconUrl(), R.drawable.icon_lzz_120, vHolder.imageView, 10);
        vHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored while no listener is set. Id and name are read from categories
                // at click time using the position captured when the row was bound.
                if (listener != null) {
                    listener.onSubCategoryClick(categories.get(position).getCategoryId(), categories.get(position).getCategoryName());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list, before setCategories is first called, counts as zero rows.
        return categories == null ? 0 : categories.size();
    }

    static class VHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textView)
        TextView textView;
        @BindView(R.id.imageView)
        ImageView imageView;

        VHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnSubCategoryClickListener {
        void onSubCategoryClick(String categoryId, String name);
    }

    public void setListener(OnSubCategoryClickListener listener) {
        this.listener = listener;
    }

}
