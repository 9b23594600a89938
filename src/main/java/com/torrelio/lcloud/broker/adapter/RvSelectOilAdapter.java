/*
 * Lists selected oil cards, each row showing the card number and amount with a delete control.
 * setItems stores the list and redraws; onBindViewHolder fills a row and routes taps on the delete
 * view, not the whole row, to the listener with the row's position.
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
import com.torrelio.lcloud.broker.entity.SelectOilEntity;

import java.util.List;

public class RvSelectOilAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<SelectOilEntity> items;
    public RvSelectOilAdapter( Context context) {
        this.context = context;
    }

    /**
     * The list is stored by reference; notifyDataSetChanged rebinds every visible row against it.
     */
    public void setItems(List<SelectOilEntity> items){
        this.items = items;
        notifyDataSetChanged();
    }

    public List<SelectOilEntity> getItems(){
        return items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent means the row's root layout params from XML are not
        // applied.
        View view = LayoutInflater.from(context).inflate(R.layout.item_select_iol, null, false);
        return new VHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        VHolder vHolder = (VHolder) holder;
        // Example: card number 6200 gives the text "卡号 6200"; the amount line is built the same
        // way with its own prefix.
        vHolder.tvOilNum.setText("卡号 "+items.get(position).getOilCardNo());
        vHolder.tvOilPrice.setText("面额 "+items.get(position).getMoney());
        vHolder.tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when tapped, so one set after binding still receives taps,
                // and a null listener makes the tap do nothing.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound before setItems.
        return items == null ? 0 : items.size();
    }

    static class VHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_oilNum)
        TextView tvOilNum;
        @BindView(R.id.tv_oilPrice)
        TextView tvOilPrice;
        @BindView(R.id.tv_del)
        TextView tvDel;

        VHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the three fields through
            // RvSelectOilAdapter$VHolder_ViewBinding.
            ButterKnife.bind(this, itemView);

        }
    }

    public interface SelectOilClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Public, so it can be set directly or through setItemClickListener.
     */
    public SelectOilClickListener itemClickListener;


    public void setItemClickListener(SelectOilClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
