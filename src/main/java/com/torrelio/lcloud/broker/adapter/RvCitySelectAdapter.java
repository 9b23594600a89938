/*
 * Shows cities as item_city_select rows and reports each tap to the OnItemClickListener by index.
 * One row can be drawn highlighted. selectedPosition marks that row, is set through
 * setCitiesWithSelection, and is used up the first time that row is bound.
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
import com.torrelio.lcloud.broker.entity.CitySelectEntity;

import java.util.List;

public class RvCitySelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<CitySelectEntity> cities;
    private Context context;
    /**
     * -1 means that no row is highlighted.
     */
    private int selectedPosition = -1;

    public RvCitySelectAdapter(Context context) {
        this.context = context;
    }

    public void setCities(List<CitySelectEntity> cities) {
        this.cities = cities;
        notifyDataSetChanged();
    }
    public void setCitiesWithSelection(List<CitySelectEntity> cities,int selectedPosition) {
        this.selectedPosition = selectedPosition;
        this.cities = cities;
        notifyDataSetChanged();
    }

    public List<CitySelectEntity> getCities(){
        return cities;
    }

    public int getCityLevel() {
        // Reads the level of the second entry, so the list must hold at least two cities or this
        // throws IndexOutOfBoundsException.
        return cities.get(1).getLevel();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_city_select, null, false);
        return new VHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        VHolder vHolder = (VHolder) holder;
        vHolder.tvCity.setText(cities.get(position).getName());
        // selectedPosition is reset to -1 right after drawing, so only the first bind shows the
        // highlight. A later rebind of the same row, after scrolling or another notify, draws it
        // unselected. Example: setCitiesWithSelection(list, 3) highlights row 3 once.
        if (selectedPosition == position) {
            vHolder.tvCity.setBackgroundResource(R.drawable.tv_select_1);
            vHolder.tvCity.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            selectedPosition=-1;
        } else {
            vHolder.tvCity.setBackgroundResource(R.drawable.tv_select);
            vHolder.tvCity.setTextColor(context.getResources().getColor(R.color.colorLineSelected));
        }

        vHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time without a null check, so it must be set
                // before any row is tapped.
                itemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return cities == null ? 0 : cities.size();
    }

    static class VHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_city)
        TextView tvCity;

        VHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public OnItemClickListener itemClickListener;

    public void setItemClickListener(OnItemClickListener clickListener) {
        itemClickListener = clickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int index);
    }
}
