/*
 * Shows account bill entries in a RecyclerView, one item_bill_view row per entry with subject,
 * creation time and an amount formatted and colored by its seqFlag. setBills replaces the whole
 * list and redraws it, and getItemCount reports zero until then. onCreateViewHolder inflates a row
 * and builds a VHolder, whose constructor binds the three TextViews, and onBindViewHolder then
 * writes the entry at that position into them.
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
import com.torrelio.lcloud.broker.entity.AccountBillRes;

import java.util.List;

public class RvAccountBillAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Null until setBills is called; onBindViewHolder indexes it by position, so it must be set
     * whenever rows exist.
     */
    private List<AccountBillRes.ListBean> bills;

    public OnBillClickListener listener;

    public RvAccountBillAdapter(Context context) {
        this.context = context;
    }

    /**
     * The caller's list is kept as is, so later changes to it show only after another notify call.
     */
    public void setBills(List<AccountBillRes.ListBean> bills) {
        this.bills = bills;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_bill_view, parent, false);
        return new VHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final VHolder vHolder = (VHolder) holder;

        vHolder.tvBillName.setText(bills.get(position).getSubject());
        vHolder.tvBillDate.setText(bills.get(position).getGmtCreate());

        // getSeqFlag must be non-null, because a switch on a null String throws
        // NullPointerException. A value other than "0" or "1" leaves tvPrice's text and color as
        // they were on this view.
        switch (bills.get(position).getSeqFlag()) {
            case "0":
                vHolder.tvPrice.setText(String.format(context.getString(R.string.str_add), bills.get(position).getAmount()));
                vHolder.tvPrice.setTextColor(context.getResources().getColor(R.color.green));
                break;
            case "1":
                vHolder.tvPrice.setText(String.format(context.getString(R.string.str_del), bills.get(position).getAmount()));
                vHolder.tvPrice.setTextColor(context.getResources().getColor(R.color.colorTvFa871e));
                break;
        }

        if (listener == null) return;
        vHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // item clicks currently trigger no action
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are requested before setBills.
        return bills == null ? 0 : bills.size();
    }

    static class VHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_bill_name)
        TextView tvBillName;
        @BindView(R.id.tv_bill_date)
        TextView tvBillDate;
        @BindView(R.id.tv_price)
        TextView tvPrice;

        VHolder(View view) {
            super(view);
            // Binding fills the three @BindView fields, which onBindViewHolder reads later.
            ButterKnife.bind(this, view);
        }
    }

    public List<AccountBillRes.ListBean> getBills() {
        return bills;
    }

    public interface OnBillClickListener {

        void onItemClick(View view, int position);
    }

    public void setListener(OnBillClickListener listener) {
        this.listener = listener;
    }

}
