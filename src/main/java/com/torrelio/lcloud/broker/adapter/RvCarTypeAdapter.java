/*
 * Shows car types as selectable item_city_select rows and records in selectedMap which indices are
 * chosen, keyed by position rather than by item. A click toggles the row in multi-select mode, or
 * makes it the only choice in single-select mode. The click then redraws every row and calls the
 * listener. The getSelected methods read the map back as positions, names, codes or items. Because
 * the map is index-based, replacing the list through setCarTypes keeps old selections on the same
 * indices.
 */
package com.torrelio.lcloud.broker.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.entity.BaseCarTypeEntity;

import java.util.ArrayList;
import java.util.List;

public class RvCarTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<BaseCarTypeEntity> carTypes;
    private Context context;
    /**
     * Read on every click and in every updateSelection call.
     */
    private boolean singleSelect = false;
    /**
     * Absent keys read as false, so an index that was never touched counts as unselected.
     */
    SparseBooleanArray selectedMap = new SparseBooleanArray();

    public RvCarTypeAdapter(Context context) {
        this.context = context;
    }

    public void setSingleSelect(boolean singleSelect) {
        this.singleSelect = singleSelect;
    }

    /**
     * Neither redraws nor clears selectedMap; the caller has to notify the adapter itself.
     */
    public void setCarTypes(List<BaseCarTypeEntity> carTypes) {
        this.carTypes = carTypes;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_city_select, null, false);
        // Rows are built as RvGoodsTypeAdapter.ViewHolder and onBindViewHolder casts to that same
        // type, so both places must change together.
        return new RvGoodsTypeAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        RvGoodsTypeAdapter.ViewHolder h = (RvGoodsTypeAdapter.ViewHolder) holder;
        h.tvFilter.setText(carTypes.get(position).getName());
        if (isSelected(position)) {
            h.tvFilter.setBackgroundResource(R.drawable.tv_select_1);
            h.tvFilter.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        } else {
            h.tvFilter.setBackgroundResource(R.drawable.tv_select);
            h.tvFilter.setTextColor(context.getResources().getColor(R.color.colorLineSelected));
        }

        h.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example in multi-select: clicking index 2 twice marks it and then unmarks it. In
                // single-select a second click keeps it selected.
                if (!singleSelect) {
                    if (isSelected(position)) {
                        updateSelection(position, false);
                    } else {
                        updateSelection(position, true);
                    }
                } else {
                    updateSelection(position, true);
                }
                // Every row is redrawn because single-select may have cleared the highlight on a
                // different row.
                notifyDataSetChanged();
                itemClickListener.onItemClick(v, position);
            }
        });
    }

    private void updateSelection(int position, boolean selected) {
        // Only indices below carTypes.size() are reset, so carTypes must be set before any
        // selection changes. Example with four items: selecting 1 writes false at indices 0 to 3,
        // then true at 1.
        if (singleSelect) {
            for (int i = 0; i < carTypes.size(); i++) {
                selectedMap.put(i, false);
            }
            selectedMap.put(position, selected);
        } else {
            selectedMap.put(position, selected);
        }
    }

    private boolean isSelected(int position) {
        return selectedMap.get(position);
    }

    /**
     * Iterates only over the current list indices, so map keys at or past carTypes.size() are
     * skipped.
     */
    public ArrayList<Integer> getSelectedPositions() {
        ArrayList<Integer> positions = new ArrayList<>();
        for (int i = 0; i < carTypes.size(); i++) {
            if (isSelected(i)) {
                positions.add(i);
            }
        }
        return positions;
    }

    public ArrayList<String> getSelectedNames() {
        ArrayList<String> names = new ArrayList<>();
        for (int i = 0; i < carTypes.size(); i++) {
            if (isSelected(i)) {
                names.add(carTypes.get(i).getName());
            }
        }
        return names;
    }

    public ArrayList<String> getSelectedCodes() {
        ArrayList<String> codes = new ArrayList<>();
        for (int i = 0; i < carTypes.size(); i++) {
            if (isSelected(i)) {
                codes.add(carTypes.get(i).getCode());
            }
        }
        return codes;
    }

    public List<BaseCarTypeEntity> getSelectedItems() {
        List<BaseCarTypeEntity> goodsTypeEntities = new ArrayList<>();
        for (int i = 0; i < carTypes.size(); i++) {
            if (isSelected(i)) {
                goodsTypeEntities.add(carTypes.get(i));
            }
        }
        return goodsTypeEntities;
    }

    /**
     * Does not redraw, unlike selectByCodes. In single-select only the last position in the
     * argument list stays selected.
     */
    public void selectPositions(List<Integer> positions) {
        for (int i = 0; i < positions.size(); i++) {
            updateSelection(positions.get(i), true);
        }
    }

    public void selectByCodes(List<String> codes) {
        // Every item code must be non-null, because equals is called on it. In single-select,
        // several matches leave only the last matching index selected.
        for (int i = 0; i < carTypes.size(); i++) {
            for (int j = 0; j < codes.size(); j++) {
                if (carTypes.get(i).getCode().equals(codes.get(j))) {
                    updateSelection(i, true);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 清空所有选中项
     */
    public void clearSelection() {
        // Does nothing while no list has been set.
        if (carTypes != null) {
            for (int i = 0; i < carTypes.size(); i++) {
                selectedMap.put(i, false);
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return carTypes == null ? 0 : carTypes.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int index);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_city)
        TextView tvFilter;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }
}
