/*
 * Shows a list of coupons in a RecyclerView, with one inflated row per CouponResBean. setCoupons
 * swaps in the whole list and redraws every row. onBindViewHolder fills the texts from the bean,
 * then uses the expiry and claim status strings to choose colours, button styles, enabled state,
 * and which of the receive button, mall button and receive badge are shown. The receive button
 * reports the coupon id through the optional OnReceiveListener, while the mall button opens
 * MainMallActivity directly with the adapter's context.
 */
package com.torrelio.lcloud.broker.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.common.DecimalUtils;
import com.torrelio.lcloud.broker.entity.CouponResBean;
import com.torrelio.lcloud.broker.mvp2.activity.MainMallActivity;

import java.util.List;

public class RvCouponListAdatper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null until setCoupons is called; getItemCount treats null as an empty list.
     */
    private List<CouponResBean> coupons;
    private Context context;
    /**
     * Optional; while it is null, taps on the receive button do nothing.
     */
    public OnReceiveListener receiveListener;

    public RvCouponListAdatper(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list itself and redraws all rows, because notifyDataSetChanged carries no
     * finer change information.
     */
    public void setCoupons(List<CouponResBean> coupons) {
        this.coupons = coupons;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent supplies layout params, but attachToRoot is false because RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_coupon_list, parent, false);
        return new VHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final VHolder vHolder = (VHolder) holder;
        vHolder.tvTitle.setText(coupons.get(position).getCouponName());
        vHolder.tvMsg.setText(coupons.get(position).getMark());
        vHolder.tvTime.setText(String.format(coupons.get(position).getAvailableDate()));
        // The amount is shown through DecimalUtils.formatMoney, not as the raw value.
        vHolder.tvPrice.setText(DecimalUtils.formatMoney(coupons.get(position).getAmountMony()));
        vHolder.tvPirceMsg.setText(coupons.get(position).getUseRule());


        // Status strings are compared exactly, "未过期" meaning not expired and "已过期" meaning
        // expired; any other value leaves the styling and visibilities the recycled holder last
        // had.
        if (coupons.get(position).getExpireStatus().equals("未过期")) {
            vHolder.imgOver.setVisibility(View.GONE);
            vHolder.imgCouponReceive.setVisibility(View.VISIBLE);
            vHolder.tvPrice.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            vHolder.tvPirceMsg.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            vHolder.btnReceive.setBackground(context.getResources().getDrawable(R.drawable.btn_green_soild_tv_write));
            vHolder.btnReceive.setTextColor(context.getResources().getColor(R.color.write));
            vHolder.btnToMall.setBackground(context.getResources().getDrawable(R.drawable.btn_green_soild_tv_green));
            vHolder.tvP.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            // Both buttons are re-enabled here, since a recycled holder may have been disabled by
            // an expired row earlier.
            vHolder.btnReceive.setEnabled(true);
            vHolder.btnToMall.setEnabled(true);
            // For a valid coupon, "未领取" (not yet claimed) shows only the receive button, while
            // "未使用" (claimed but unused) shows the badge and the mall button instead.
            if (coupons.get(position).getStatus().equals("未领取")) {
                vHolder.imgCouponReceive.setVisibility(View.GONE);
                vHolder.btnReceive.setVisibility(View.VISIBLE);
                vHolder.btnToMall.setVisibility(View.GONE);
            } else if (coupons.get(position).getStatus().equals("未使用")) {
                vHolder.imgCouponReceive.setVisibility(View.VISIBLE);
                vHolder.btnReceive.setVisibility(View.GONE);
                vHolder.btnToMall.setVisibility(View.VISIBLE);
            }
        } else if (coupons.get(position).getExpireStatus().equals("已过期")) {
            if (coupons.get(position).getStatus().equals("未领取")) {
                vHolder.imgCouponReceive.setVisibility(View.GONE);
                vHolder.btnReceive.setVisibility(View.VISIBLE);
                vHolder.btnToMall.setVisibility(View.GONE);
            } else if (coupons.get(position).getStatus().equals("未使用")) {
                vHolder.imgCouponReceive.setVisibility(View.VISIBLE);
                vHolder.btnReceive.setVisibility(View.GONE);
                vHolder.btnToMall.setVisibility(View.VISIBLE);
            }
            // These run after the claim-status branch, so an expired row always ends with the
            // badge hidden and the expired image shown, whatever that branch chose.
            vHolder.imgOver.setVisibility(View.VISIBLE);
            vHolder.imgCouponReceive.setVisibility(View.GONE);
            vHolder.tvPrice.setTextColor(context.getResources().getColor(R.color.gray));
            vHolder.tvPirceMsg.setTextColor(context.getResources().getColor(R.color.gray));
            vHolder.btnReceive.setBackground(context.getResources().getDrawable(R.drawable.btn_green_soild_tv_gray));
            vHolder.btnReceive.setTextColor(context.getResources().getColor(R.color.write));
            vHolder.btnToMall.setBackground(context.getResources().getDrawable(R.drawable.btn_green_soild_tv_gray));
            vHolder.btnToMall.setTextColor(context.getResources().getColor(R.color.write));
            vHolder.tvP.setTextColor(context.getResources().getColor(R.color.gray));
            // Disabled buttons stay visible but ignore taps, so the listeners attached below have
            // no effect on expired rows.
            vHolder.btnReceive.setEnabled(false);
            vHolder.btnToMall.setEnabled(false);
        }
        // Listeners are set again on every bind, replacing those left by the holder's previous
        // row.
        vHolder.btnToMall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainMallActivity.start(context);
            }
        });
        vHolder.btnReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (receiveListener != null) {
                    // The coupon id is read from the list at the position passed to this bind
                    // call.
                    receiveListener.onReceive(coupons.get(position).getCouponId());
                }
            }
        });
    }

    static class VHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvMsg)
        TextView tvMsg;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.imgCouponReceive)
        ImageView imgCouponReceive;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.tvPirceMsg)
        TextView tvPirceMsg;
        @BindView(R.id.btnReceive)
        Button btnReceive;
        @BindView(R.id.btnToMall)
        Button btnToMall;
        @BindView(R.id.imgOver)
        ImageView imgOver;
        @BindView(R.id.tvP)
        TextView tvP;

        VHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before any data arrives.
        return coupons == null ? 0 : coupons.size();
    }

    public List<CouponResBean> getCoupons() {
        return coupons;
    }


    /**
     * Has the same effect as assigning the public receiveListener field directly.
     */
    public void setReceiveListener(OnReceiveListener receiveListener) {
        this.receiveListener = receiveListener;
    }

    /**
     * Receives the id of the coupon whose receive button was tapped.
     */
    public interface OnReceiveListener {
        void onReceive(String id);
    }
}
