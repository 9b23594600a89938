/*
 * Shows car-length options as selectable text chips, one item_city_select row each, tinted by
 * whether its position is selected. Selection is kept by position in selectedMap, apart from the
 * entities, and setItems leaves it as it is. singleSelect decides whether a tap toggles one row or
 * selects it while clearing the rest, and every tap then notifies the listener. Callers can preset
 * the selection by positions, codes or names. They can read it back as positions, names, codes or
 * entities, each in list order.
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
import com.torrelio.lcloud.broker.entity.BaseCarLengthEntity;

import java.util.ArrayList;
import java.util.List;

public class RvCarLengthAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Null until setItems. Most selection methods return early on null, but the getSelected*
     * methods call items.size() directly and need it set.
     */
    private List<BaseCarLengthEntity> items;
    /**
     * Holds the last holder bound; each onBindViewHolder overwrites it.
     */
    private ViewHolder holder;
    private boolean singleSelect = false;
    /**
     * Keyed by position, not by entity, so reordering items changes which entries appear selected.
     */
    SparseBooleanArray selectedMap = new SparseBooleanArray();

    public OnCarLengthClickListener listener;

    public RvCarLengthAdapter(Context context) {
        this.context = context;
    }

    /**
     * Affects only later setSelected calls; switching to true does not trim rows that are already
     * selected.
     */
    public void setSingleSelect(boolean singleSelect) {
        this.singleSelect = singleSelect;
    }

    /**
     * Stores the list without a notify call, so the caller must refresh the view; selectedMap
     * keeps its entries for the old positions.
     */
    public void setItems(List<BaseCarLengthEntity> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // With a null parent, the layout params of the row's root view in the XML are not applied.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_city_select, null, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        this.holder = (ViewHolder) holder;
        this.holder.tvFilter.setText(items.get(position).getName());

        // Both branches set background and text color, so a recycled row never keeps another row's
        // look.
        if (isSelected(position)) {
            this.holder.tvFilter.setBackgroundResource(R.drawable.tv_select_1);
            this.holder.tvFilter.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        } else {
            this.holder.tvFilter.setBackgroundResource(R.drawable.tv_select);
            this.holder.tvFilter.setTextColor(context.getResources().getColor(R.color.colorLineSelected));
        }

        this.holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With singleSelect false a click toggles the row; with singleSelect true it always
                // selects the row.
                if (!singleSelect) {
                    if (isSelected(position))
                        setSelected(position, false);
                    else
                        setSelected(position, true);
                } else {
                    setSelected(position, true);
                }
                // The whole list is redrawn because in single-select mode other rows may have been
                // cleared. listener must be set before any tap, since it is called directly.
                notifyDataSetChanged();
                listener.onItemClick(v, position);
            }
        });
    }

    /**
     * Does nothing while items is null. With singleSelect true every position is reset to false
     * first, so only the given position can remain selected. With false, other positions keep
     * their state.
     */
    private void setSelected(int position, boolean select) {
        if (items == null)
            return;

        if (singleSelect) {
            for (int i = 0; i < items.size(); i++) {
                selectedMap.put(i, false);
            }
            selectedMap.put(position, select);
        } else {
            selectedMap.put(position, select);
        }
    }

    private boolean isSelected(int position) {
        // Positions never put, including any past the end of items, read as false.
        return selectedMap.get(position);
    }

    // 获取选中的位置
    public ArrayList<Integer> getSelectedPositions() {

        // Indices come out in ascending order; nothing selected gives an empty list.
        ArrayList<Integer> arrayList = new ArrayList<Integer>();
        for (int i = 0; i < items.size(); i++) {
            if (isSelected(i)) {
                arrayList.add(i);
            }
        }

        return arrayList;
    }

    // 获取选中的filter
    public ArrayList<String> getSelectedNames() {
        // Example: items A, B, C with positions 0 and 2 selected give [A, C].
        ArrayList<String> arrayList = new ArrayList<String>();
        for (int i = 0; i < items.size(); i++) {
            if (isSelected(i)) {
                arrayList.add(items.get(i).getName());
            }
        }
        return arrayList;
    }

    // 获取选中的filter
    public ArrayList<String> getSelectedCodes() {
        // Same walk as getSelectedNames, collecting getCode values instead.
        ArrayList<String> arrayList = new ArrayList<String>();
        for (int i = 0; i < items.size(); i++) {
            if (isSelected(i)) {
                arrayList.add(items.get(i).getCode());
            }
        }
        return arrayList;
    }

    // 获取选中的item
    public List<BaseCarLengthEntity> getSelectedItems() {
        // Returns the entities themselves, so changes to them show in the adapter's list.
        List<BaseCarLengthEntity> arrayList = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (isSelected(i)) {
                arrayList.add(items.get(i));
            }
        }
        return arrayList;
    }

    /**
     * Does not redraw the list. With singleSelect true each call clears the others, so positions
     * [1, 3] leave only 3 selected.
     */
    public void selectPositions(List<Integer> positions) {
        for (int i = 0; i < positions.size(); i++) {
            setSelected(positions.get(i), true);
        }
    }

    /**
     * Every entry whose code equals a given code is selected. getCode must be non-null for each
     * item. With singleSelect true only the last matching index stays selected.
     */
    public void selectByCodes(List<String> codes) {
        if (items == null)
            return;

        for (int i = 0; i < items.size(); i++) {
            for (int j = 0; j < codes.size(); j++) {
                // Costs items × codes comparisons; a code listed twice just selects the same row
                // again.
                if (items.get(i).getCode().equals(codes.get(j))) {
                    setSelected(i, true);
                }
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Same as selectByCodes but matches getName, which must be non-null for each item; with
     * singleSelect true only the last matching index stays selected.
     */
    public void selectByNames(List<String> names) {
        if (items == null)
            return;

        for (int i = 0; i < items.size(); i++) {
            for (int j = 0; j < names.size(); j++) {
                if (items.get(i).getName().equals(names.get(j))) {
                    setSelected(i, true);
                }
            }
        }

        notifyDataSetChanged();
    }

    public void clearSelection() {
        if (items == null || selectedMap == null || items == null)
            return;

        // Only positions below items.size() are reset; entries for higher positions left over from
        // a longer earlier list stay in selectedMap.
        for (int i = 0; i < items.size(); i++) {
            selectedMap.put(i, false);
        }

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_city)
        TextView tvFilter;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnCarLengthClickListener {

        /**
         * Called after the selection has changed and the list has been redrawn, with the tapped
         * row's position.
         */
        void onItemClick(View view, int position);
    }

    public void setListener(OnCarLengthClickListener listener) {
        this.listener = listener;
    }


}
