/*
 * Shows the drivers in the list set by setItems, binding name, plate number and phone into each
 * row. A row tap is reported by its adapter position through OnDriverClickListener, and the caller
 * reads the entry from getItems(). The holder is plain, so views are looked up on each bind.
 */
package com.torrelio.lcloud.broker.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.entity.QueryDriverRes;

import java.util.List;

/**
 * Drivers found by mobile number, one row per vehicle of the driver; a tap reports the row.
 */
public class RvQueryDriverAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Activity activity;
    private List<QueryDriverRes> items;
    private OnDriverClickListener listener;

    public RvQueryDriverAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Keeps the caller's list, which getItems returns as is, and rebinds every row.
     */
    public void setItems(List<QueryDriverRes> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public List<QueryDriverRes> getItems() {
        return items;
    }

    public void setListener(OnDriverClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_query_driver, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        QueryDriverRes driver = items.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(driver.getDriverName());
        ((TextView) holder.itemView.findViewById(R.id.tv_plate_num)).setText(driver.getVehicleNumber());
        ((TextView) holder.itemView.findViewById(R.id.tv_tel_num)).setText(driver.getDriverPhone());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read from the holder at tap time, not captured at bind, so
                    // it follows later moves. It is RecyclerView.NO_POSITION (-1) while the row is
                    // being removed, so a listener that indexes getItems() with it must allow for
                    // that.
                    listener.onDriverClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    public interface OnDriverClickListener {
        void onDriverClick(View view, int position);
    }
}
