/*
 * Shows the fleet list set by setItems, binding each row to one vehicle's number, driver name,
 * type name and length. Its two controls report through OnMotorcadeClickListener: delete sends the
 * vehicle number and the phone icon sends the driver's phone. Rows use a plain holder, so the
 * views are looked up on each bind.
 */
package com.torrelio.lcloud.broker.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.entity.QueryMotorcadeEntity;

import java.util.List;

/**
 * The user's fleet: one row per vehicle and its driver, with a delete and a call control.
 */
public class RvMotorcadeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private List<QueryMotorcadeEntity.ListBean> items;
    private OnMotorcadeClickListener listener;

    public RvMotorcadeAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list and rebinds everything; getItems hands back this same list.
     */
    public void setItems(List<QueryMotorcadeEntity.ListBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public List<QueryMotorcadeEntity.ListBean> getItems() {
        return items;
    }

    public void setOnMotorcadeClickListener(OnMotorcadeClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // This anonymous holder caches no views, which is why onBindViewHolder calls findViewById
        // for each field.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_motorcade, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // item is final so the click listeners below keep the vehicle this row was bound to;
        // rebinding replaces them with listeners for the new item.
        final QueryMotorcadeEntity.ListBean item = items.get(position);
        View row = holder.itemView;
        ((TextView) row.findViewById(R.id.tv_carNum)).setText(item.getVehicleNumber());
        ((TextView) row.findViewById(R.id.tv_car_driverName)).setText(item.getDriverName());
        ((TextView) row.findViewById(R.id.tv_carName)).setText(item.getVechicleTypeName());
        ((TextView) row.findViewById(R.id.tv_carLength)).setText(String.format(context.getString(R.string.str_length), item.getVechicleLenght()));
        row.findViewById(R.id.tv_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before a listener is set do nothing.
                if (listener != null) {
                    listener.onItemClick(v, item.getVehicleNumber());
                }
            }
        });
        row.findViewById(R.id.iv_tel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onTelClick(v, item.getDriverPhone());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list, before the first setItems, counts as no rows.
        return items == null ? 0 : items.size();
    }

    public interface OnMotorcadeClickListener {
        void onItemClick(View view, String vehicleNumber);

        void onTelClick(View view, String phone);
    }
}
