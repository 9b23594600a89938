/*
 * Drives the order list. Each row shows one order's store name, status name, pay and delivery
 * amounts and rounded store icon. It passes its goods list and nested RecyclerView to an
 * OrderTabListener, picks the visible action buttons from the order status code, and routes button
 * clicks, row clicks and goods-list touches to that listener. setOrders supplies the data and
 * refreshes, and getOrders hands back the same list. Without a listener, a row gets no goods list,
 * button states or click handlers.
 */
package com.torrelio.lcloud.broker.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.common.GlideImageHelper;
import com.torrelio.lcloud.broker.entity.OrderGoodsListBean;
import com.torrelio.lcloud.broker.entity.OrderListResBean;

import java.util.List;

public class OrderTabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null until setOrders; getItemCount then reports zero, so onBindViewHolder is not reached.
     */
    private List<OrderListResBean.OrderListBean> orders;
    private Context context;
    public OrderTabListener listener;

    public OrderTabAdapter(Context context) {
        this.context = context;
    }

    public void setOrders(List<OrderListResBean.OrderListBean> orders) {
        this.orders = orders;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_list, parent, false);
        return new VHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final VHolder vHolder = (VHolder) holder;
        vHolder.tvTitle.setText(orders.get(position).getStoreName());
        vHolder.tvStatus.setText(orders.get(position).getOrderStatusName());
        // order_real_price takes two values, the real pay money and then the delivery fee, both
        // passed as the order returns them.
        vHolder.tvPrice.setText(String.format(context.getString(R.string.order_real_price),
                orders.get(position).getRealPayMoney(),
                orders.get(position).getDeliveryFee()));
        // Loads the store icon with icon_lzz_120 as the placeholder and 20 as the rounding
        // argument.
        GlideImageHelper.loadRoundedImage(context,orders.get(position).getStoreIconUrl(),R.drawable.icon_lzz_120,
                vHolder.imageView,20);
        //子RecyclerView
        if (listener==null)return;
        // Reached only when a listener is set; otherwise binding has already returned after the
        // icon, leaving this row's goods list, buttons and handlers untouched.
        listener.onGoodsListBound(vHolder.recyclerView,orders.get(position).getGoodsList());
        //根据订单状态显示对应的按钮
        String orderStatus = orders.get(position).getOrderStatus();
        // Each listed code shows one set of buttons and hides the rest of cancel, pay, call,
        // confirm and delete: 20 shows cancel and pay, 21 shows call, 22 shows confirm, and 23 and
        // 99 show delete. For example, "21" makes the call button visible and the other four gone.
        // A code not listed changes no visibility, and btnOrderTry is never shown or hidden here.
        switch (orderStatus){
            case "20":
                vHolder.btnOrderCancel.setVisibility(View.VISIBLE);
                vHolder.btnOrderPay.setVisibility(View.VISIBLE);
                vHolder.btnOrderCall.setVisibility(View.GONE);
                vHolder.btnOrderConfirm.setVisibility(View.GONE);
                vHolder.btnOrderDel.setVisibility(View.GONE);
                break;
            case "21":
                vHolder.btnOrderCall.setVisibility(View.VISIBLE);
                vHolder.btnOrderCancel.setVisibility(View.GONE);
                vHolder.btnOrderPay.setVisibility(View.GONE);
                vHolder.btnOrderConfirm.setVisibility(View.GONE);
                vHolder.btnOrderDel.setVisibility(View.GONE);
                break;
            case "22":
                vHolder.btnOrderConfirm.setVisibility(View.VISIBLE);
                vHolder.btnOrderDel.setVisibility(View.GONE);
                vHolder.btnOrderCancel.setVisibility(View.GONE);
                vHolder.btnOrderPay.setVisibility(View.GONE);
                vHolder.btnOrderCall.setVisibility(View.GONE);
                break;
            case "23":
                vHolder.btnOrderDel.setVisibility(View.VISIBLE);
                vHolder.btnOrderCancel.setVisibility(View.GONE);
                vHolder.btnOrderConfirm.setVisibility(View.GONE);
                vHolder.btnOrderPay.setVisibility(View.GONE);
                vHolder.btnOrderCall.setVisibility(View.GONE);
                break;
            case "99":
                vHolder.btnOrderCancel.setVisibility(View.GONE);
                vHolder.btnOrderConfirm.setVisibility(View.GONE);
                vHolder.btnOrderPay.setVisibility(View.GONE);
                vHolder.btnOrderCall.setVisibility(View.GONE);
                vHolder.btnOrderDel.setVisibility(View.VISIBLE);
                break;
        }
        // Click handlers are set on every bind. Each one reads orders.get(position) when clicked,
        // using the position captured at this bind, and calls the listener field as it is at that
        // moment.
        vHolder.btnOrderCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancel(orders.get(position).getOrderNo());
            }
        });
        vHolder.btnOrderDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDelete(orders.get(position).getOrderNo());
            }
        });
        vHolder.btnOrderCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the order's customer service phone rather than the order number.
                listener.onCall(orders.get(position).getCustomerServicePhone());
            }
        });
        vHolder.btnOrderPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pay reports both the order number and the real pay amount string shown in the
                // price text.
                listener.onPay(orders.get(position).getOrderNo(),orders.get(position).getRealPayMoney());
            }
        });
        vHolder.btnOrderConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onConfirm(orders.get(position).getOrderNo());
            }
        });
        vHolder.btnOrderTry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The try button's callback carries no order data.
                listener.onTryClick();
            }
        });
        ((VHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap anywhere on the row reports the order number through onItemClick.
                listener.onItemClick(orders.get(position).getOrderNo());
            }
        });
        ((VHolder) holder).recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touches on the nested goods list are handed to the row's itemView. Because
                // itemView has a click listener, it handles the event and returns true, which also
                // stops the RecyclerView's own touch handling from running. Tapping the goods
                // therefore acts as tapping the row.
                return ((VHolder) holder).itemView.onTouchEvent(event);
            }
        });
    }

    @Override
    public int getItemCount() {
        return orders == null ? 0 : orders.size();
    }

    /**
     * Returns the list given to setOrders, not a copy; null before then.
     */
    public List<OrderListResBean.OrderListBean> getOrders() {
        return orders;
    }

    static class VHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.ivStoreImg)
        ImageView imageView;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvStatus)
        TextView tvStatus;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.btnOrderCancel)
        Button btnOrderCancel;
        @BindView(R.id.btnOrderDel)
        Button btnOrderDel;
        @BindView(R.id.btnOrderPay)
        Button btnOrderPay;
        @BindView(R.id.btnOrderTry)
        Button btnOrderTry;
        @BindView(R.id.btnOrderCall)
        Button btnOrderCall;
        @BindView(R.id.btnOrderConfirm)
        Button btnOrderConfirm;
        VHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public void setListener(OrderTabListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for one row: onGoodsListBound comes during binding, and the others come from
     * clicks on buttons or the row, each with fields of the order at the bound position.
     */
    public interface OrderTabListener{
        void onGoodsListBound(RecyclerView recyclerView, List<OrderGoodsListBean> list);
        void onCancel(String orderNo);
        void onDelete(String orderNo);
        void onCall(String phone);
        void onConfirm(String orderNo);
        void onTryClick();
        void onItemClick(String orderNo);
        void onPay(String orderNo, String money);
    }
}
