/*
 * Shows the goods of one submitted order as RecyclerView rows. setItems stores the list and
 * refreshes, and each row inflates item_order_submit_child. Binding fills the image, name, count
 * and formatted price, plus a comma-joined list of SKU attribute values, from the item at that
 * position. The list stays null until setItems is called, and until then the adapter reports no
 * rows.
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

import com.bumptech.glide.Glide;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.common.DecimalUtils;
import com.torrelio.lcloud.broker.entity.OrderListResetData;
import com.torrelio.lcloud.broker.widget.sku.bean.Sku;
import com.torrelio.lcloud.broker.widget.sku.bean.SkuAttribute;

import java.util.List;

public class OrderSubmitChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<OrderListResetData> items;

    public OrderSubmitChildAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list itself, not a copy, and redraws every row.
     */
    public void setItems(List<OrderListResetData> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_submit_child, parent, false);
        return new VHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VHolder vHolder = (VHolder) holder;
        // Glide loads the goods image URL straight into the row's image view.
        Glide.with(context).load(items.get(position).getGoodsImageUrl()).into(vHolder.imageView);
        vHolder.tvName.setText(items.get(position).getGoodsName());
        vHolder.tvNum.setText(String.format(context.getString(R.string.order_goods_num), items.get(position).getBuyNum()));
        Sku sku = items.get(position).getSku();
        // The SKU price is turned into text with String.valueOf, passed through
        // DecimalUtils.formatMoney, then placed into the comm_price_format string.
        vHolder.tvPrice.setText(String.format(context.getString(R.string.comm_price_format),
                DecimalUtils.formatMoney(String.valueOf(sku.getPrice()))));

        List<SkuAttribute> skuInfos = sku.getSkuInfos();
        StringBuilder builder = new StringBuilder();
        // Each attribute value is followed by a comma; an empty list leaves the builder empty, so
        // the goods type text is blank.
        for (SkuAttribute attribute : skuInfos) {
            builder.append(attribute.getValue());
            builder.append(",");
        }
        // Removes the trailing comma left by the loop, when any attribute was appended.
        if (builder.length() > 0) {
            builder = builder.deleteCharAt(builder.length() - 1);
        }
        vHolder.tvGoodsType.setText(builder);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static class VHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.imageView)
        ImageView imageView;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvGoodsType)
        TextView tvGoodsType;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.tvNum)
        TextView tvNum;
        VHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView, so they are set before onBindViewHolder
            // uses them.
            ButterKnife.bind(this,itemView);
        }
    }
}
