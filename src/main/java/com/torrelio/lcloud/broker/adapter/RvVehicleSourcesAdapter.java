/*
 * Shows a list of vehicle sources as RecyclerView rows, each giving origin, destination, vehicle
 * type, tonnage, length and vehicle number. The owner hands in a list through setVehicles, which
 * redraws every row. onCreateViewHolder inflates item_vehicle_sources and VHolder binds its text
 * views. onBindViewHolder then fills them from the list entry at the row's position. A long press
 * on a row is passed to the registered OnItemLongClickListener together with that position.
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
import com.torrelio.lcloud.broker.entity.QueryVehicleSourceRes;

import java.util.List;

/**
 * 车源适配器
 */

public class RvVehicleSourcesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Held by reference, as passed to setVehicles. It is null until then, and the adapter reports
     * zero rows while it is null.
     */
    private List<QueryVehicleSourceRes.ListBean> vehicles;
    public OnItemLongClickListener itemLongClickListener;

    public RvVehicleSourcesAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the whole list and rebinds every row, because notifyDataSetChanged carries no
     * item-level change information.
     */
    public void setVehicles(List<QueryVehicleSourceRes.ListBean> vehicles) {
        this.vehicles = vehicles;
        this.notifyDataSetChanged();
    }

    public List<QueryVehicleSourceRes.ListBean> getVehicles() {
        return vehicles;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_vehicle_sources, parent, false);
        return new VHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        VHolder viewHolder = (VHolder) holder;
        viewHolder.tvFromPlace.setText(vehicles.get(position).getFromPlace());
        viewHolder.tvToPlace.setText(vehicles.get(position).getToPlace());
        // A null type name skips this block and does not set tvCarType for this row. A name equal
        // to "不详" is shown as "车型不限", and any other name is shown as is.
        if (vehicles.get(position).getVehicleTypeName() != null) {
            if (vehicles.get(position).getVehicleTypeName().equals("不详")) {
                viewHolder.tvCarType.setText("车型不限");
            } else {
                viewHolder.tvCarType.setText(vehicles.get(position).getVehicleTypeName());
            }
        }
        viewHolder.tvCarnum.setText(vehicles.get(position).getVehicleNumber());
        // Tonnage is first turned into text with String.valueOf and passed as the single format
        // argument to the str_weight resource. The next line does the same with length and
        // str_length.
        viewHolder.tvCarWeight.setText(String.format(context.getString(R.string.str_weight), String.valueOf(vehicles.get(position).getTonnage())));
        viewHolder.tvCarLength.setText(String.format(context.getString(R.string.str_length), String.valueOf(vehicles.get(position).getVehicleLength())));

        /*长按事件*/
        viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The position is the one captured when this row was bound. Returning false marks
                // the long press as not consumed.
                itemLongClickListener.onItemLongClick(v, position);
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are requested before setVehicles has run.
        return vehicles == null ? 0 : vehicles.size();
    }

    /**
     * Returns the same list reference as getVehicles.
     */
    public List<QueryVehicleSourceRes.ListBean> getVehicleList() {
        return vehicles;
    }

    public void setItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    static class VHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_fromPlace)
        TextView tvFromPlace;
        @BindView(R.id.tv_toPlace)
        TextView tvToPlace;
        @BindView(R.id.tv_carType)
        TextView tvCarType;
        @BindView(R.id.tv_carWeight)
        TextView tvCarWeight;
        @BindView(R.id.tv_carLength)
        TextView tvCarLength;
        @BindView(R.id.tv_carNum)
        TextView tvCarnum;

        VHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    //长按事件回调接口
    public interface OnItemLongClickListener {
        /**
         * pos is the adapter position captured when the long-pressed row was bound.
         */
        void onItemLongClick(View view, int pos);
    }
}
