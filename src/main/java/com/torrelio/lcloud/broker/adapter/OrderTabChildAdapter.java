/*
 * Lists the goods of one order inside an order row. setItems stores the goods and refreshes, and
 * each row inflates item_order_list_child. Binding shows a rounded goods image, the name, the
 * price and count through string resources, and the SKU values joined by commas. No rows exist
 * until setItems is called.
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
import com.torrelio.lcloud.broker.entity.OrderGoodsListBean;

import java.util.List;

public class OrderTabChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<OrderGoodsListBean> items;

    public OrderTabChildAdapter(Context context) {
        this.context = context;
    }

    /**
     * Holds the given list by reference and redraws all rows; passing null leaves the adapter with
     * no rows.
     */
    public void setItems(List<OrderGoodsListBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_list_child, parent, false);
        return new VHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VHolder vHolder = (VHolder) holder;
        // Uses the same rounded loading as the store icon, with icon_lzz_120 as the placeholder
        // and 20 as the rounding argument.
        GlideImageHelper.loadRoundedImage(context,items.get(position).getGoodsImageUrl(),R.drawable.icon_lzz_120,
                vHolder.imageView,20);
        vHolder.tvName.setText(items.get(position).getGoodsName());
        // The price is put into comm_price_format as returned, with no money formatting step.
        vHolder.tvPrice.setText(String.format(context.getString(R.string.comm_price_format),items.get(position).getPrice()));
        vHolder.tvNum.setText(String.format(context.getString(R.string.order_goods_num),items.get(position).getBuyNum()));

        List<OrderGoodsListBean.SkuInfosBean> skuInfos = items.get(position).getSkuInfos();
        StringBuilder builder = new StringBuilder();
        // Joins SKU values with commas and drops the last one, e.g. "Red" and "XL" give "Red,XL".
        // A null or empty list gives an empty text.
        if (skuInfos != null)
        for (OrderGoodsListBean.SkuInfosBean bean : skuInfos) {
            builder.append(bean.getValue());
            builder.append(",");
        }
        // deleteCharAt edits the builder in place and returns it, removing the comma left after
        // the last value; an empty builder is set unchanged.
        vHolder.tvSku.setText(builder.length() > 0 ? builder.deleteCharAt(builder.length()-1) : builder);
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
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.tvNum)
        TextView tvNum;
        @BindView(R.id.tvSku)
        TextView tvSku;
        VHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from the row view before any bind uses them.
            ButterKnife.bind(this,itemView);
        }
    }
}
