/*
 * Shows user roles from IsRegistRes.UserTypeBean as a list of names. setItems stores the list;
 * onBindViewHolder writes each role's name and makes the whole row clickable. The registered
 * listener receives the view and the row's position.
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
import com.torrelio.lcloud.broker.entity.IsRegistRes;

import java.util.List;

public class RvSelectRoleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<IsRegistRes.UserTypeBean> items;

    public RvSelectRoleAdapter( Context context) {
        this.context = context;
    }

    /**
     * No change notification is sent here, so a caller that replaces the list must refresh the
     * adapter itself to see the new rows.
     */
    public void setItems(List<IsRegistRes.UserTypeBean> items){
        this.items = items;

    }

    public List<IsRegistRes.UserTypeBean> getItems(){
        return items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the row's root layout params from XML are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.item_role, null, false);
        return new RvSelectRoleAdapter.VHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        RvSelectRoleAdapter.VHolder vHolder = (RvSelectRoleAdapter.VHolder) holder;
        vHolder.tvRole.setText(items.get(position).getName());
        // The click handler is set on the whole row on every bind, replacing the one from any
        // earlier bind of this recycled view.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time; with none set, a tap does nothing.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, keeping onBindViewHolder from reading items before
        // setItems.
        return items == null ? 0 : items.size();
    }

    class VHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_role)
        TextView tvRole;
        VHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    public interface SelectRoleClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Public, so it can be set directly or through setItemClickListener.
     */
    public SelectRoleClickListener itemClickListener;


    public void setItemClickListener(SelectRoleClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
