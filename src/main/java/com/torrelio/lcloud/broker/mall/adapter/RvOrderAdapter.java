/*
 * Shows order rows in a RecyclerView and picks one of four holder classes per row from the order's
 * status. setData supplies the Context and the list and then redraws. getItemViewType turns each
 * item's status string into an int, and onCreateViewHolder and onBindViewHolder both switch on
 * that int, so status values must match the TYPE_ constants. Every row inflates the same layout
 * and shows the picture, name, price line, quantity and unit price. Only the TYPE_COMPLETE row
 * also shows tvPay, which opens RechargePayActivity, and row taps go to the optional
 * OnItemClickListener together with the order number.
 */
package com.torrelio.lcloud.broker.mall.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.torrelio.lcloud.broker.mall.entity.QueryOrderVo;
import com.torrelio.lcloud.broker.mvp.view.activity.RechargePayActivity;

import java.util.List;

public class RvOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes equal to the numeric order status. getItemViewType parses the status string,
     * so an item with status "22" becomes 22 and gets a NonTakeItemHolder.
     */
    public static final int TYPE_COMPLETE = 20;//完成
    public static final int TYPE_NON_PAY = 21;//未支付
    public static final int TYPE_NON_TAKE = 22;//未提货
    public static final int TYPE_CANCEL = 23;//已取消

    /**
     * Both fields are set only by setData. The context serves inflation, Glide loads, string
     * resources and starting the pay activity.
     */
    private Context context;
    private List<QueryOrderVo.DataBean.ListBean> items;


    /**
     * Nothing is shown until this runs. Before that, items is null, getItemCount returns 0 and no
     * holder is created, so the null context is never used. The list is stored by reference rather
     * than copied.
     */
    public void setData(Context context, List<QueryOrderVo.DataBean.ListBean> items) {
        this.context = context;
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflation uses the context stored by setData rather than the parent's context.
        LayoutInflater mInflater = LayoutInflater.from(context);
        switch (viewType) {
            case TYPE_COMPLETE: {
                final CompleteItemHolder holder = new CompleteItemHolder(mInflater.inflate(R.layout.item_mall_order_complete, parent, false));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) {
                            // The position is read at click time through getLayoutPosition instead
                            // of being captured at creation. Because holders are reused for
                            // different rows, this looks up the order number of whatever item the
                            // row shows now.
                            itemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition(),items.get(holder.getLayoutPosition()).getOrderNo());
                        }
                    }
                });
                return holder;
            }
            case TYPE_NON_PAY: {
                final NonPayItemHolder holder = new NonPayItemHolder(mInflater.inflate(R.layout.item_mall_order_complete, parent, false));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition(),items.get(holder.getLayoutPosition()).getOrderNo());
                        }
                    }
                });
                return holder;
            }
            case TYPE_NON_TAKE: {
                final NonTakeItemHolder holder = new NonTakeItemHolder(mInflater.inflate(R.layout.item_mall_order_complete, parent, false));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition(),items.get(holder.getLayoutPosition()).getOrderNo());
                        }
                    }
                });
                return holder;
            }
            case TYPE_CANCEL: {
                final CancelItemHolder holder = new CancelItemHolder(mInflater.inflate(R.layout.item_mall_order_complete, parent, false));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition(),items.get(holder.getLayoutPosition()).getOrderNo());
                        }
                    }
                });
                return holder;
            }

        }
        return null;
    }

    /**
     * Fills the row for items[position] after casting the holder to the class its view type
     * selected. The image, name, price-text, quantity and unit-price steps are identical in every
     * branch.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        switch (holder.getItemViewType()) {
            case TYPE_COMPLETE: {
                CompleteItemHolder completeItemHolder = (CompleteItemHolder) holder;
                // Glide loads the goods list image into the row's ImageView asynchronously and
                // replaces what the reused view showed before.
                Glide.with(context).load(items.get(position).getGoodsListImageUrl()).into(completeItemHolder.imageView);
                completeItemHolder.textView.setText(items.get(position).getGoodsName());
                // The price-text resource is formatted with two arguments, quantity first and
                // total amount second, each converted to a string first; for a quantity of 3 the
                // first argument is "3".
                completeItemHolder.tv_price_text.setText(String.format(context.getResources().getString(R.string.item_tv_price_text),
                        String.valueOf(items.get(position).getQuantity()),
                        String.valueOf(items.get(position).getTotalAmount())));
                completeItemHolder.tvBuyNumber.setText(String.format(context.getResources().getString(R.string.item_tvBuyNumber),
                        String.valueOf(items.get(position).getQuantity())));
                completeItemHolder.tvPrice.setText(String.format(context.getResources().getString(R.string.item_tvPrice),
                        String.valueOf(items.get(position).getPrice())));

                // Only this branch touches tvPay, because only CompleteItemHolder has that field.
                // It is made visible on every bind of this type.
                completeItemHolder.tvPay.setVisibility(View.VISIBLE);
                completeItemHolder.tvPay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Starts RechargePayActivity with the row's total amount as a string under
                        // "OrderPay" and its order number under "OrderNo".
                        Intent intent = new Intent(context, RechargePayActivity.class);
                        intent.putExtra("OrderPay",String.valueOf(items.get(position).getTotalAmount()));
                        intent.putExtra("OrderNo",items.get(position).getOrderNo());
                        context.startActivity(intent);
                    }
                });

            }
            break;
            // Same display steps as the complete branch, without any pay button.
            case TYPE_NON_PAY: {
                NonPayItemHolder completeItemHolder = (NonPayItemHolder) holder;
                Glide.with(context).load(items.get(position).getGoodsListImageUrl()).into(completeItemHolder.imageView);
                completeItemHolder.textView.setText(items.get(position).getGoodsName());
                completeItemHolder.tv_price_text.setText(String.format(context.getResources().getString(R.string.item_tv_price_text),
                        String.valueOf(items.get(position).getQuantity()),
                        String.valueOf(items.get(position).getTotalAmount())));
                completeItemHolder.tvBuyNumber.setText(String.format(context.getResources().getString(R.string.item_tvBuyNumber),
                        String.valueOf(items.get(position).getQuantity())));
                completeItemHolder.tvPrice.setText(String.format(context.getResources().getString(R.string.item_tvPrice),
                        String.valueOf(items.get(position).getPrice())));

            }
            break;
            case TYPE_NON_TAKE: {
                NonTakeItemHolder completeItemHolder = (NonTakeItemHolder) holder;
                Glide.with(context).load(items.get(position).getGoodsListImageUrl()).into(completeItemHolder.imageView);
                completeItemHolder.textView.setText(items.get(position).getGoodsName());
                completeItemHolder.tv_price_text.setText(String.format(context.getResources().getString(R.string.item_tv_price_text),
                        String.valueOf(items.get(position).getQuantity()),
                        String.valueOf(items.get(position).getTotalAmount())));
                completeItemHolder.tvBuyNumber.setText(String.format(context.getResources().getString(R.string.item_tvBuyNumber),
                        String.valueOf(items.get(position).getQuantity())));
                completeItemHolder.tvPrice.setText(String.format(context.getResources().getString(R.string.item_tvPrice),
                        String.valueOf(items.get(position).getPrice())));

            }
            break;
            case TYPE_CANCEL: {
                CancelItemHolder completeItemHolder = (CancelItemHolder) holder;
                Glide.with(context).load(items.get(position).getGoodsListImageUrl()).into(completeItemHolder.imageView);
                completeItemHolder.textView.setText(items.get(position).getGoodsName());
                completeItemHolder.tv_price_text.setText(String.format(context.getResources().getString(R.string.item_tv_price_text),
                        String.valueOf(items.get(position).getQuantity()),
                        String.valueOf(items.get(position).getTotalAmount())));
                completeItemHolder.tvBuyNumber.setText(String.format(context.getResources().getString(R.string.item_tvBuyNumber),
                        String.valueOf(items.get(position).getQuantity())));
                completeItemHolder.tvPrice.setText(String.format(context.getResources().getString(R.string.item_tvPrice),
                        String.valueOf(items.get(position).getPrice())));

            }
            break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The status string is parsed with Integer.valueOf, so a null or non-numeric status throws
        // NumberFormatException.
        return Integer.valueOf(items.get(position).getStatus());
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, which keeps the RecyclerView from creating or binding rows
        // before setData.
        return items == null ? 0 : items.size();
    }



    /**
     * Returns the adapter's own list instead of a copy, so changes made through it appear only
     * after a notify call.
     */
    public List<QueryOrderVo.DataBean.ListBean> getItems() {
        return items;
    }

    /**
     * Holder for TYPE_COMPLETE rows and the only one of the four with a tvPay field.
     * ButterKnife.bind fills its annotated fields through the matching _ViewBinding class.
     */
    public class CompleteItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mall_iv_pic)
        ImageView imageView;
        @BindView(R.id.mall_tv_name)
        TextView textView;
        @BindView(R.id.tv_buy_number)
        TextView tvBuyNumber;
        @BindView(R.id.mall_tv_price_text)
        TextView tv_price_text;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_pay)
        TextView tvPay;

        public CompleteItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * NonPay, NonTake and Cancel holders carry the same five views and differ only in class, which
     * lets onBindViewHolder cast each holder by its view type.
     */
    public class NonPayItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mall_iv_pic)
        ImageView imageView;
        @BindView(R.id.mall_tv_name)
        TextView textView;
        @BindView(R.id.tv_buy_number)
        TextView tvBuyNumber;
        @BindView(R.id.mall_tv_price_text)
        TextView tv_price_text;
        @BindView(R.id.tv_price)
        TextView tvPrice;

        public NonPayItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class NonTakeItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mall_iv_pic)
        ImageView imageView;
        @BindView(R.id.mall_tv_name)
        TextView textView;
        @BindView(R.id.tv_buy_number)
        TextView tvBuyNumber;
        @BindView(R.id.mall_tv_price_text)
        TextView tv_price_text;
        @BindView(R.id.tv_price)
        TextView tvPrice;

        public NonTakeItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class CancelItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mall_iv_pic)
        ImageView imageView;
        @BindView(R.id.mall_tv_name)
        TextView textView;
        @BindView(R.id.tv_buy_number)
        TextView tvBuyNumber;
        @BindView(R.id.mall_tv_price_text)
        TextView tv_price_text;
        @BindView(R.id.tv_price)
        TextView tvPrice;

        public CancelItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Optional, so when it is null row taps do nothing. The click handlers read it at tap time, so
     * setting it after holders exist still takes effect.
     */
    private OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener){
        this.itemClickListener=itemClickListener;
    }

    /**
     * Receives the tapped row view, its current layout position and that item's order number.
     */
    public interface OnItemClickListener{
        void onItemClick(View view,int position,String orderNo);
    }


}
