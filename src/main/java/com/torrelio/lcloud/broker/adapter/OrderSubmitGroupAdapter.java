/*
 * Lists a pending order grouped by store. Each row shows the store icon with a fallback drawable
 * and the store name. It then hands its nested RecyclerView and that store's order items to an
 * OnChildListBindListener, which decides how the inner list is filled. setOrders supplies the data
 * and refreshes; getItemCount reports zero until then.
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
import com.torrelio.lcloud.broker.common.GlideImageHelper;
import com.torrelio.lcloud.broker.entity.OrderCommitRestData;
import com.torrelio.lcloud.broker.entity.OrderListResetData;

import java.util.List;

public class OrderSubmitGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<OrderCommitRestData> orders;
    private Context context;
    /**
     * Public, and also set through setListener; while it is null, rows bind without their inner
     * list.
     */
    public OnChildListBindListener listener;

    public OrderSubmitGroupAdapter(Context context) {
        this.context = context;
    }

    public void setOrders(List<OrderCommitRestData> orders) {
        this.orders = orders;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_submit_group, parent, false);
        return new VHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VHolder vHolder = (VHolder) holder;
        // icon_lzz_120 is passed as the placeholder for the store icon load.
        GlideImageHelper.loadPlaceholderImage(context,orders.get(position).getStoreIconUrl(),R.drawable.icon_lzz_120,vHolder.imgStore);
        vHolder.tvStoreName.setText(orders.get(position).getStoreName());
        // This runs on every bind, including for recycled holders, so the listener has to set the
        // nested RecyclerView's contents each time, not only on first use.
        if (listener!=null){
            List<OrderListResetData> orderList = orders.get(position).getOrderList();
            listener.onChildListBound(vHolder.recyclerView,orderList);
        }
    }

    @Override
    public int getItemCount() {
        return orders == null ? 0 : orders.size();
    }

    static class VHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.imgStore)
        ImageView imgStore;
        @BindView(R.id.tv_store_name)
        TextView tvStoreName;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        VHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public void setListener(OnChildListBindListener listener) {
        this.listener = listener;
    }

    /**
     * Receives a row's nested RecyclerView and that store's order items; called from
     * onBindViewHolder.
     */
    public interface OnChildListBindListener{
        void onChildListBound(RecyclerView recyclerView, List<OrderListResetData> entity);
    }
}
