/*
 * Shows a list of invoice records as rows with heading, number, amount and date, plus a button on
 * each row. setTicketList replaces the backing list and addTicketList appends to it, and both
 * redraw all rows. Each row's view type comes from the record's status, but the same layout is
 * inflated for every type, and its views are bound through ButterKnife.
 */
package com.torrelio.lcloud.broker.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.entity.TicketManagerRes;
import com.torrelio.lcloud.broker.common.PhoneUtils;

import java.util.List;

/**
 * RecyclerView的适配器
 */

public class RvTicketmanagerListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;

    private OnItemActionListener itemActionListener;
    /**
     * Held by reference and shared with callers of getTicketList; it is null until setTicketList
     * runs.
     */
    private List<TicketManagerRes.ListBean> ticketList;

    public RvTicketmanagerListAdapter(Context context) {
        this.context = context;
    }

    public void setTicketList(List<TicketManagerRes.ListBean> ticketList) {
        this.ticketList = ticketList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return ticketList == null ? 0 : ticketList.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Parses the status text as a decimal integer, so "2" gives type 2. A null or non-numeric
        // status makes Integer.valueOf throw a NumberFormatException. Because onCreateViewHolder
        // ignores viewType, different statuses only get separate recycle pools.
        return Integer.valueOf(ticketList.get(position).getStatus());
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        return new NonLoadViewHolder(layoutInflater.inflate(R.layout.item_ticket_manager_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        NonLoadViewHolder viewHolder = (NonLoadViewHolder) holder;
        // Concatenating with an empty string turns any value into text, so a null heading or
        // number shows as the word "null".
        viewHolder.mtv_invoiceHeadName.setText("" + ticketList.get(position).getInvoiceHead());
        viewHolder.mtv_invoiceNoName.setText("" + ticketList.get(position).getInvoiceNo());
        viewHolder.id_invoiceMoney_tv.setText(ticketList.get(position).getInvoicingMoney());
        viewHolder.mid_vnvoicedata_tv.setText((ticketList.get(position).getInvoicingDate()));


        viewHolder.btn_driverPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhoneUtils.dial(context, "");
            }

        });
    }

    public void addTicketList(List<TicketManagerRes.ListBean> list) {
        // Needs a non-null list from setTicketList first, or addAll throws a NullPointerException.
        ticketList.addAll(list);
        notifyDataSetChanged();
    }

    public List<TicketManagerRes.ListBean> getTicketList() {
        return ticketList;
    }

    public void setItemActionListener(OnItemActionListener listener) {
        this.itemActionListener = listener;
    }

    public interface OnItemActionListener {
        void onItemAction(View v, int action, String id);
    }

    static class NonLoadViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_invoiceHeadName)
        TextView mtv_invoiceHeadName;
        @BindView(R.id.tv_invoiceNoName)
        TextView mtv_invoiceNoName;

        @BindView(R.id.id_invoiceMoney_tv)
        TextView id_invoiceMoney_tv;
        @BindView(R.id.id_vnvoicedata_tv)
        TextView mid_vnvoicedata_tv;

        @BindView(R.id.btn_driverPhone)
        Button btn_driverPhone;

        NonLoadViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
