/*
 * Lists goods types as tappable labels and tracks which positions are selected, in multi-select
 * mode (a tap toggles a row) or single-select mode (a tap selects only that row). Selection lives
 * in selectedStates, keyed by position and kept apart from items, so it survives setItems and must
 * be cleared or reapplied by the caller when the list changes. A tap updates that state, redraws
 * all rows and then notifies the listener. The getters scan items in order against the same state
 * to return positions, names, codes or entities.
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
import com.torrelio.lcloud.broker.entity.BaseGoodsTypeEntity;

import java.util.ArrayList;
import java.util.List;

public class RvGoodsTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<BaseGoodsTypeEntity> items;
    private Context context;
    /**
     * Called on every tap with no null check, so it must be set before the user can click a row.
     */
    public OnGoodsTypeClickListener listener;
    /**
     * 是否只允许选择一项
     */
    private boolean singleSelect = false;
    //储存选中状态的集合
    SparseBooleanArray selectedStates = new SparseBooleanArray();

    public RvGoodsTypeAdapter(Context context) {
        this.context = context;
    }

    public void setSingleSelect(boolean singleSelect) {
        this.singleSelect = singleSelect;
    }

    /**
     * Neither redraws nor resets selectedStates: the caller must refresh the view, and indexes
     * that were selected stay selected for whatever new items land at those positions.
     */
    public void setItems(List<BaseGoodsTypeEntity> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Because the parent passed is null, layout params from the row's root element in the XML
        // are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.item_city_select, null, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.tvFilter.setText(items.get(position).getName());
        // Both branches set background and text color because a recycled holder otherwise keeps
        // the look of the row it last showed.
        if (isSelected(position)) {
            holder.tvFilter.setBackgroundResource(R.drawable.tv_select_1);
            holder.tvFilter.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        } else {
            holder.tvFilter.setBackgroundResource(R.drawable.tv_select);
            holder.tvFilter.setTextColor(context.getResources().getColor(R.color.colorLineSelected));
        }

        // The listener captures the position at bind time, and that captured value is what gets
        // toggled and reported.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!singleSelect) {
                    if (isSelected(position)) {
                        setSelected(position, false);
                    } else {
                        setSelected(position, true);
                    }
                } else {//单选
                    setSelected(position, true);
                }
                // The whole list is redrawn because in single-select mode the row that was
                // selected before also changes its look.
                notifyDataSetChanged();
                listener.onItemClick(view, position);
            }
        });
    }

    /**
     * 设置指定位置item的选中状态
     */
    private void setSelected(int position, boolean isSelect) {
        // Clears every index from 0 to items.size()-1 before setting the given one. For example,
        // with 4 items and position 2 selected, selecting 0 leaves only 0 true.
        if (singleSelect) {
            for (int i=0; i<items.size(); i++) {
                selectedStates.put(i, false);
            }
            selectedStates.put(position, isSelect);
        } else {
            selectedStates.put(position, isSelect);
        }
    }

    /**
     * 获取指定位置item的选中状态
     */
    private boolean isSelected(int position) {
        // SparseBooleanArray.get returns false for keys never written, so a row counts as
        // unselected by default.
        return selectedStates.get(position);
    }

    /**
     * 获取选中item的下标
     */
    public ArrayList<Integer> getSelectedPositions() {
        // Reads items.size() with no null check, so setItems must have been called first; the same
        // holds for getSelectedItems.
        ArrayList<Integer> temp = new ArrayList<>();
        for (int i=0; i<items.size(); i++) {
            if (isSelected(i)) {
                temp.add(i);
            }
        }
        return temp;
    }

    /**
     * 获取选中item的名称
     */
    public ArrayList<String> getSelectedNames() {
        // Returns null, not an empty list, when no items are set. When items are set but none is
        // selected, the list is empty.
        if (items != null) {
            ArrayList<String> temp = new ArrayList<>();
            for (int i=0; i<items.size(); i++) {
                if (isSelected(i)) {
                    temp.add(items.get(i).getName());
                }
            }
            return temp;
        }
        return null;
    }

    /**
     * 获取选中item的code
     */
    public ArrayList<String> getSelectedCodes() {
        if (items != null) {
            ArrayList<String> temp = new ArrayList<>();
            for (int i=0; i<items.size(); i++) {
                if (isSelected(i)) {
                    temp.add(items.get(i).getCode());
                }
            }
            return temp;
        }
        return null;
    }

    /**
     * 获取选中item的数据实体
     */
    public List<BaseGoodsTypeEntity> getSelectedItems() {
        List<BaseGoodsTypeEntity> temp = new ArrayList<>();
        for (int i=0; i<items.size(); i++) {
            if (isSelected(i)) {
                temp.add(items.get(i));
            }
        }
        return temp;
    }

    /**
     * 设置指定下标item为选中状态
     * @param positions List<Integer>
     */
    public void selectPositions(List<Integer> positions) {
        // Goes through setSelected, so in single-select mode each call clears the others and only
        // the last position in the list stays selected. No redraw is issued here, so the caller
        // must refresh the view.
        for (int i=0; i<positions.size(); i++) {
            setSelected(positions.get(i), true);
        }
    }

    /**
     * 设置code为指定值的item为选中状态
     * @param ids List<String>
     */
    public void selectCodes(List<String> ids) {
        if (items != null) {
            for (int i=0; i<items.size(); i++) {
                for (int j=0; j<ids.size(); j++) {
                    // Every item is compared with every id. In single-select mode each match
                    // clears the earlier ones, so only the last matching item in list order stays
                    // selected. Each item's getCode must return a non-null value.
                    if (items.get(i).getCode().equals(ids.get(j))) {
                        setSelected(i, true);
                    }
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * 清除所有选中
     */
    public void clearSelection() {
        if (items != null) {
            // Writes false at each current index rather than emptying the array, which leaves
            // entries beyond the list size as they were.
            for (int i=0; i<items.size(); i++) {
                selectedStates.put(i, false);
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_city)
        TextView tvFilter;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnGoodsTypeClickListener {
        void onItemClick(View v, int position);
    }

    public void setListener(OnGoodsTypeClickListener listener) {
        this.listener = listener;
    }

}
