/*
 * Lets the user pick one vehicle from the shared vehicle-row layout. selectedPosition is the only
 * selection state: onBindViewHolder gives the row at that index the highlight background and every
 * other row the plain one. A row tap stores its position, redraws all rows so the old highlight is
 * cleared, then tells the listener.
 */
package com.torrelio.lcloud.broker.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.entity.VehicleListRes;

import java.util.List;

public class RvVehicleListSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<VehicleListRes> items;
    private Context context;
    // -1 while no vehicle is selected
    private int selectedPosition =-1;

    public RvVehicleListSelectAdapter(Context context){
        this.context = context;
    }


    /**
     * selectedPosition is not reset here, so after a new list is set the same index, if present,
     * stays highlighted.
     */
    public void setItems(List<VehicleListRes> items){
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflating against the parent with attachToRoot false applies the row's XML layout params
        // without adding the row to the parent.
        View view = LayoutInflater.from(context).inflate(R.layout.item_car_manage, parent, false);
        return new VHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        VHolder vHolder = (VHolder) holder;
        // This layout also serves the editable list, so the edit icon is hidden on every bind.
        vHolder.ivEdit.setVisibility(View.GONE);
        vHolder.tvCarNum.setText(items.get(position).getVehicleNumber());
        vHolder.tvCarName.setText(items.get(position).getVehicleTypeName());
        vHolder.tvCarWeight.setText(String.format(context.getString(R.string.str_weight),String.valueOf(items.get(position).getTonnage())));
        vHolder.tvCarLength.setText(String.format(context.getString(R.string.str_length),String.valueOf(items.get(position).getVehicleLength())));
        // Both branches set a color on every bind, so a recycled row never keeps the highlight
        // from its earlier position.
        if(selectedPosition==position){
            vHolder.llBack.setBackgroundColor(context.getResources().getColor(R.color.colorLineE6E6E6));
        }else{
            vHolder.llBack.setBackgroundColor(context.getResources().getColor(R.color.colorWrite));
        }
        vHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPosition=position;
                // A full redraw is needed because both the old and the new selected rows must
                // change background; a one-item notify would leave the old highlight.
                notifyDataSetChanged();
                // There is no null check, so a listener must be set before any row is tapped; the
                // selection has already changed by the time it is called.
                itemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound before setItems.
        return items == null ? 0 : items.size();
    }

    static class VHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_carNum)
        TextView tvCarNum;
        @BindView(R.id.tv_carName)
        TextView tvCarName;
        @BindView(R.id.tv_carWeight)
        TextView tvCarWeight;
        @BindView(R.id.tv_carLength)
        TextView tvCarLength;
        @BindView(R.id.iv_edit)
        ImageView ivEdit;
        @BindView(R.id.ll_bac)
        LinearLayout llBack;

        VHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    public interface VehicleListSelectClickListener {
        void onItemClick(View view, int position);
    }

    public VehicleListSelectClickListener itemClickListener;


    public void setItemClickListener(VehicleListSelectClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
