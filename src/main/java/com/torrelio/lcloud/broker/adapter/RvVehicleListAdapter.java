/*
 * Lists the user's vehicles with plate number, type name, tonnage and length, plus an edit icon
 * per row. setItems stores the list and redraws; onBindViewHolder formats tonnage and length
 * through string resources, and a tap on the edit icon passes the row's position to the listener.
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
import com.torrelio.lcloud.broker.entity.VehicleListRes;

import java.util.List;

public class RvVehicleListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<VehicleListRes> items;
    private Context context;

    public RvVehicleListAdapter(Context context){
        this.context = context;
    }


    /**
     * The list is kept by reference; notifyDataSetChanged makes all visible rows rebind against
     * it.
     */
    public void setItems(List<VehicleListRes> items){
        this.items = items;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the row's root layout params from XML are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.item_car_manage, null, false);
        return new VHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        VHolder vHolder = (VHolder) holder;
        vHolder.tvCarNum.setText(items.get(position).getVehicleNumber());
        vHolder.tvCarName.setText(items.get(position).getVehicleTypeName());
        // String.valueOf turns tonnage and length into text before they go into the str_weight and
        // str_length formats, the same resources the goods adapter uses.
        vHolder.tvCarWeight.setText(String.format(context.getString(R.string.str_weight),String.valueOf(items.get(position).getTonnage())));
        vHolder.tvCarLength.setText(String.format(context.getString(R.string.str_length),String.valueOf(items.get(position).getVehicleLength())));
        vHolder.ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no null check, so setItemClickListener must be called before any edit
                // icon is tapped.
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

        VHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    public interface VehicleListClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Public, so it can be set directly or through setItemClickListener.
     */
    public VehicleListClickListener itemClickListener;


    public void setItemClickListener(VehicleListClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
