/*
 * Lists goods as item_mall_goods_3 rows showing the image, name, formatted price and stock, taken
 * from the list given to setGoods. A row click opens MallGoodsInfoActivity with that item's goods
 * id and image URL, but only while an OnActionListener is set. onAction itself is never called
 * here, so the listener only switches navigation on or off.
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
import com.torrelio.lcloud.broker.common.DecimalUtils;
import com.torrelio.lcloud.broker.common.GlideImageHelper;
import com.torrelio.lcloud.broker.entity.GoodsListBean;
import com.torrelio.lcloud.broker.mvp2.activity.goodinfo.MallGoodsInfoActivity;

import java.util.List;

public class RvChildTabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface OnActionListener {
        void onAction();
    }

    public OnActionListener itemClickListener;
    private Context context;
    private List<GoodsListBean> goods;

    public RvChildTabAdapter(Context context) {
        this.context = context;
    }

    public void setGoods(List<GoodsListBean> goods) {
        this.goods = goods;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // parent is passed as root with attachToRoot false, so the row keeps the layout params
        // from its XML without being added to parent yet.
        View v = LayoutInflater.from(context).inflate(R.layout.item_mall_goods_3, parent, false);
        return new VHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull  RecyclerView.ViewHolder holder, final int position) {
        VHolder h = (VHolder) holder;
        GlideImageHelper.loadPlaceholderImage(context,goods.get(position).getGoodsImageUrl(),
                R.drawable.icon_lzz_320,h.imageView);
        h.textViewName.setText(goods.get(position).getGoodsName());
        // The price goes through DecimalUtils.formatMoney before it is placed into
        // comm_price_format. The stock count is placed into goods_list_stock.
        h.textViewPrice.setText(String.format(context.getString(R.string.comm_price_format), DecimalUtils.formatMoney(goods.get(position).getPrice())));
        h.textViewNum.setText(String.format(context.getString(R.string.goods_list_stock), goods.get(position).getStockNum()));

        h.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the index at bind time, and goods is read again at click time, so
                // the list must still hold that index when the row is tapped.
                if(itemClickListener!=null){
                    MallGoodsInfoActivity.start(context, goods.get(position).getGoodsId(), goods.get(position).getGoodsImageUrl());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return goods == null ? 0 : goods.size();
    }

    static class VHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageView)
        ImageView imageView;
        @BindView(R.id.textViewName)
        TextView textViewName;
        @BindView(R.id.textViewPrice)
        TextView textViewPrice;
        @BindView(R.id.textViewNum)
        TextView textViewNum;

        VHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public void setItemClickListener(OnActionListener clickListener) {
        itemClickListener = clickListener;
    }

    /**
     * Returns the very list passed to setGoods, or null before any call.
     */
    public List<GoodsListBean> getGoods(){
        return goods;
    }
}
