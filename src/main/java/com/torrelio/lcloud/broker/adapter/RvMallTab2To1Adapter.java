/*
 * Shows a list of categories for the second mall tab and passes the sub-list of the tapped
 * category to an OnSubListSelectedListener, so the caller can fill a second list. The current row
 * is tracked by selectedIndex, which starts at 0; that row is drawn in mall_color and the others
 * in black. A tap moves the highlight and redraws only when a listener is set. There is no setter
 * for the index, and setCategories does not reset it.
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
import com.torrelio.lcloud.broker.entity.CategoryResBean;

import java.util.List;

public class RvMallTab2To1Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<CategoryResBean> categories;

    public OnSubListSelectedListener listener;
    private Context context;
    /**
     * Kept across setCategories, so with new data the same position stays highlighted even though
     * the listener has not been sent that row's sub-list.
     */
    private int selectedIndex = 0;

    public RvMallTab2To1Adapter(Context context) {
        this.context = context;
    }

    public void setCategories(List<CategoryResBean> categories) {
        this.categories = categories;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_mall_tab2_1, parent, false);
        return new VHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        VHolder vHolder = (VHolder) viewHolder;
        vHolder.textView.setText(categories.get(position).getCategoryName());
        // Both colors are set explicitly because a recycled holder otherwise keeps the color of
        // the row it showed before.
        if (selectedIndex == position) {
            vHolder.textView.setTextColor(context.getResources().getColor(R.color.mall_color));
        } else  {
            vHolder.textView.setTextColor(context.getResources().getColor(R.color.black));
        }

        vHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The listener is called before the highlight moves and gets the sub-list
                    // object held by the tapped category, not a copy made here.
                    listener.onSubListSelected(categories.get(position).getSubList());
                    selectedIndex = position;
                    // A full redraw repaints both the row that loses the highlight and the row
                    // that gains it.
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so nothing is bound before setCategories is first
        // called.
        return categories == null ? 0 : categories.size();
    }

    static class VHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textView)
        TextView textView;

        VHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnSubListSelectedListener {
        void onSubListSelected(List<CategoryResBean.SubListBeanX> list);
    }

    public void setListener(OnSubListSelectedListener listener) {
        this.listener = listener;
    }

}
