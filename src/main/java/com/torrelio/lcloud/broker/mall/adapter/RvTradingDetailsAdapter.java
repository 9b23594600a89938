/*
 * Shows trade rows in a RecyclerView, one row per TradeVo.Trade. setTrades swaps in a list and
 * redraws every row. onCreateViewHolder inflates item_mall_trading_details into an itemHolder,
 * whose fields ButterKnife binds. onBindViewHolder copies the trade's name, time and money into
 * them. Until setTrades is called the list is null and getItemCount reports zero, so nothing is
 * bound.
 */
package com.torrelio.lcloud.broker.mall.adapter;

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
import com.torrelio.lcloud.broker.mall.entity.TradeVo;

import java.util.List;

//交易明细
public class RvTradingDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<TradeVo.Trade> trades;

    public RvTradingDetailsAdapter(Context context) {
        this.context = context;
    }

    /**
     * The caller's list is held as is, so later edits to it show only after another notify call.
     */
    public void setTrades(List<TradeVo.Trade> trades) {
        this.trades = trades;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params while
        // leaving attachment to the RecyclerView.
        LayoutInflater mInflater = LayoutInflater.from(context);
        return new itemHolder(mInflater.inflate(R.layout.item_mall_trading_details, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates itemHolder instances.
        itemHolder item = (itemHolder) holder;
        item.tvGoodsName.setText(trades.get(position).getTradeName());
        item.tvTradTime.setText(trades.get(position).getTradeTime());
        item.tvTradmoney.setText(trades.get(position).getTradeMoney());
    }

    @Override
    public int getItemCount() {
        return trades == null ? 0 : trades.size();
    }

    /**
     * The fields are package-private so that the view-binding class can assign and clear them
     * directly.
     */
    public class itemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mall_tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.mall_tv_trading_time)
        TextView tvTradTime;
        @BindView(R.id.mall_tv_trading_money)
        TextView tvTradmoney;

        public itemHolder(View itemView) {
            super(itemView);
            // Fills the three @BindView fields from itemView, so the holder is ready before
            // onBindViewHolder uses it.
            ButterKnife.bind(this, itemView);
        }
    }
}
