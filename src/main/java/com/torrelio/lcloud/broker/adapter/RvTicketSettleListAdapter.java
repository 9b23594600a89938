/*
 * Shows a list of settlement records as rows with bank name, card number, settlement amount and
 * creation time. setSettleList replaces the backing list and addSettleList appends to it, and both
 * redraw every row. onCreateViewHolder inflates one row layout whose views ButterKnife binds in
 * the holder, and onBindViewHolder fills them from the record at that position. Row taps are
 * passed by position to the listener set with setItemClickListener.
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
import com.torrelio.lcloud.broker.entity.TicketSettleRes;

import java.util.List;

/**
 * RecyclerView的适配器
 */
public class RvTicketSettleListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;

    private OnItemClickListener itemClickListener;

    /**
     * Held by reference, not copied, so the caller's list and getSettleList's result are the same
     * object; it is null until setSettleList is called.
     */
    private List<TicketSettleRes.ListBean> settleList;

    public RvTicketSettleListAdapter(Context context) {
        this.context = context;
    }

    public void setSettleList(List<TicketSettleRes.ListBean> settleList) {
        this.settleList = settleList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any data arrives.
        return null == settleList ? 0 : settleList.size();
    }


    @Override
    public int getItemViewType(int position) {
        // The base implementation returns 0 for every position, so all rows share one view type
        // and one recycle pool.
        return super.getItemViewType(position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        return new NonLoadViewHolder(layoutInflater.inflate(R.layout.item_ticket_settle_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        NonLoadViewHolder viewHolder = (NonLoadViewHolder) holder;

        viewHolder.mtv_backName.setText(settleList.get(position).getPayeeBankName());
        viewHolder.mtv_payeeBankcardNo.setText(settleList.get(position).getPayeeBankcardNo());
        viewHolder.id_invoiceMoney_tv.setText(settleList.get(position).getSettleMoney());
        viewHolder.mid_vnvoicedata_tv.setText((settleList.get(position).getGmtCreate()));


        // The listener is set again on every bind, so a recycled row reports the position it was
        // last bound to. itemClickListener is read at click time, so a listener set after binding
        // still takes effect.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != itemClickListener)
                    itemClickListener.onItemClick(position);
            }
        });
    }

    public void addSettleList(List<TicketSettleRes.ListBean> list) {
        // Precondition: setSettleList must already have stored a non-null list, or addAll throws a
        // NullPointerException; the stored list must also support addAll.
        settleList.addAll(list);
        notifyDataSetChanged();
    }

    public List<TicketSettleRes.ListBean> getSettleList() {
        return settleList;
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    static class NonLoadViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_backName)
        TextView mtv_backName;
        @BindView(R.id.tv_payeeBankcardNo)
        TextView mtv_payeeBankcardNo;

        @BindView(R.id.id_invoiceMoney_tv)
        TextView id_invoiceMoney_tv;
        @BindView(R.id.id_vnvoicedata_tv)
        TextView mid_vnvoicedata_tv;

        NonLoadViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
