/*
 * Shows a flat list that mixes SubListBean headings with GoodsListBean goods; the class at each
 * position picks its view type, layout and binding. Goods holders get a click listener that
 * reports the holder's current adapter position to an optional OnItemClickListener. setItems swaps
 * the whole list and redraws it.
 */
package com.torrelio.lcloud.broker.mall.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.mall.entity.GoodsCategoryListVo.ResultBean.SubListBean;
import com.torrelio.lcloud.broker.mall.entity.GoodsCategoryListVo.ResultBean.SubListBean.GoodsListBean;

import java.util.List;

/**
 * The mall home list: each sub-category as a heading row, followed by its goods rows. Only goods
 * rows report clicks.
 */
public class RvHomeAdapter extends RecyclerView.Adapter<RvHomeAdapter.Holder> {
    private static final int TYPE_CATEGORY = 0;
    private static final int TYPE_GOODS = 1;

    private final Context context;
    /**
     * Anything that is not a GoodsListBean is treated as a heading and cast to SubListBean on
     * bind, so only those two classes may appear. The list may be null, which counts as empty.
     */
    private List<Object> items;
    private OnItemClickListener listener;

    public RvHomeAdapter(Context context, List<Object> items) {
        this.context = context;
        this.items = items;
    }

    public void setItems(List<Object> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, [SubA, g1, g2, SubB, g3] yields the types 0, 1, 1, 0, 1.
        return items.get(position) instanceof GoodsListBean ? TYPE_GOODS : TYPE_CATEGORY;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_GOODS ? R.layout.item_mall_home_goods : R.layout.item_mall_home_category;
        final Holder holder = new Holder(LayoutInflater.from(context).inflate(layout, parent, false));
        // The listener is attached once when the holder is created, not on each bind. It reads
        // getAdapterPosition at click time, so the index stays current after the list changes; it
        // can be RecyclerView.NO_POSITION (-1) while the row is being removed.
        if (viewType == TYPE_GOODS) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks that happen before setOnItemClickListener, or after it was given
                    // null, are ignored.
                    if (listener != null) {
                        listener.onItemClick(v, holder.getAdapterPosition());
                    }
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Object item = items.get(position);
        if (item instanceof GoodsListBean) {
            GoodsListBean goods = (GoodsListBean) item;
            holder.name.setText(goods.getGoodsName());
            holder.price.setText(String.format(context.getString(R.string.mall_money_price), goods.getSalePrice()));
            Glide.with(context).load(goods.getListImage()).into(holder.pic);
        } else {
            // Heading rows use only name; their price and pic are null if the category layout
            // lacks those ids, so they are not touched here.
            holder.name.setText(((SubListBean) item).getCategoryName());
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Caches the three views of a row; findViewById returns null for any id the inflated layout
     * does not contain.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView price;
        final ImageView pic;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.mall_tv_name);
            price = itemView.findViewById(R.id.mall_tv_price);
            pic = itemView.findViewById(R.id.mall_iv_pic);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int index);
    }
}
