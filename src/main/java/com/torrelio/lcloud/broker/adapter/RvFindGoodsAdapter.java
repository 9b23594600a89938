/*
 * Lists freight listings (FindGoodsRes.ListBean) in a RecyclerView. onCreateViewHolder and
 * onBindViewHolder only delegate to the public createHolder and bindItem. bindItem fills the
 * route, contact, vehicle and goods texts, picks volume over weight for the quantity, and lets
 * that choice set the unit used in the price text. Tapping the contact area checks the login and
 * certification values kept in SPUtils before opening a call dialog or the login screen. The row
 * click is forwarded to an optional OnItemClickListener.
 */
package com.torrelio.lcloud.broker.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.common.StringUtils;
import com.torrelio.lcloud.broker.entity.FindGoodsRes;
import com.torrelio.lcloud.broker.mvp.view.activity.GetDynamicCodeActivity;
import com.torrelio.lcloud.broker.widget.CallDialogs;

import java.util.List;

public class RvFindGoodsAdapter extends RecyclerView.Adapter {

    private List<FindGoodsRes.ListBean> goods;
    private Context context;
    public OnItemClickListener itemClickListener;

    public RvFindGoodsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the caller's list and redraws every row.
     */
    public void setGoods(List<FindGoodsRes.ListBean> goods) {
        this.goods = goods;
        notifyDataSetChanged();
    }

    public List<FindGoodsRes.ListBean> getGoods() {
        return goods;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Row creation lives in createHolder so it can also be called directly.
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((VHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return goods == null ? 0 : goods.size();
    }

    @NonNull
    public VHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context rather than the stored one, with attachToRoot false
        // so RecyclerView can add the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sources_good1, parent, false);
        return new VHolder(v);
    }

    public void bindItem(@NonNull VHolder holder, final int position) {
        holder.tvFromCode.setText(goods.get(position).getFromPlace());
        holder.tvToCode.setText(goods.get(position).getToPlace());
        holder.tvGoodsParent.setText(goods.get(position).getLinkman());
        final FindGoodsRes.ListBean good = goods.get(position);
        holder.tvCarType.setText(good.getVehicleTypeName());
        holder.tvGoodsType.setText(good.getGoodsName());
        // An empty vehicle length shows "车长不限" (any length) instead of the str_length format.
        if (!StringUtils.isEmpty(good.getVehicleLength())) {
            holder.tvCarLength.setText(String.format(context.getString(R.string.str_length), good.getVehicleLength()));
        } else {
            holder.tvCarLength.setText("车长不限");
        }
        // Volume wins over weight: with cube "30" and weight "10", the row shows str_stere with 30
        // and the price uses str_price_stere.
        if (!StringUtils.isEmpty(good.getCube())) {
            holder.tvGoodsWeight.setText(String.format(context.getString(R.string.str_stere), good.getCube()));
            if (!StringUtils.isEmpty(good.getPrice())) {
                holder.tvGoodsPrice.setText(String.format(context.getString(R.string.str_price_stere), good.getPrice()));
            } else {
                // In all three branches an empty price shows "面议" (negotiable) instead of a
                // formatted amount.
                holder.tvGoodsPrice.setText("面议");
            }
        } else if (!StringUtils.isEmpty(good.getWeight())) {
            holder.tvGoodsWeight.setText(String.format(context.getString(R.string.str_weight), good.getWeight()));
            if (!StringUtils.isEmpty(good.getPrice())) {
                holder.tvGoodsPrice.setText(String.format(context.getString(R.string.str_price_weight), good.getPrice()));
            } else {
                holder.tvGoodsPrice.setText("面议");
            }
        } else {
            // With neither cube nor weight, "--" is shown, and any price still uses the per-weight
            // format.
            holder.tvGoodsWeight.setText("--");
            if (!StringUtils.isEmpty(good.getPrice())) {
                holder.tvGoodsPrice.setText(String.format(context.getString(R.string.str_price_weight), good.getPrice()));
            } else {
                holder.tvGoodsPrice.setText("面议");
            }
        }

        holder.tvPublishTime.setText(good.getPublishTime());
        holder.ll_brokerTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 判断一下用户登录状态
                if (SPUtils.getInstance().contains("userId")) {
                    // Calling also requires the stored "isAuth" value to be exactly "1"; otherwise
                    // a short toast saying "未认证" (not certified) is the only result.
                    if (SPUtils.getInstance().getString("isAuth").equals("1")) {
                        // The phone number is read from goods at the bound position when the tap
                        // happens.
                        CallDialogs.buildCallDialog(context, CallDialogs.TYPE_CONSIGNOR, goods.get(position).getLinkphone());
                    } else {
                        ToastUtils.showShort("未认证");
                    }
                } else {
                    // 跳转的登录页面
                    context.startActivity(new Intent(context, GetDynamicCodeActivity.class));
                }
            }
        });
        // item点击事件
        if (itemClickListener != null) {
            // Attached only if a listener was set before this bind, so a listener set later
            // reaches rows only when they are bound again.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(v, position);
                }
            });
        }
    }

    static class VHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_fromCode)
        TextView tvFromCode;
        @BindView(R.id.tv_toCode)
        TextView tvToCode;
        @BindView(R.id.tv_carType)
        TextView tvCarType;
        @BindView(R.id.tv_goodsType)
        TextView tvGoodsType;
        @BindView(R.id.tv_goodsWeight)
        TextView tvGoodsWeight;
        @BindView(R.id.tv_goodsParent)
        TextView tvGoodsParent;
        @BindView(R.id.tv_goodsPrice)
        TextView tvGoodsPrice;
        @BindView(R.id.tv_publishTime)
        TextView tvPublishTime;
        @BindView(R.id.ll_brokerTel)
        LinearLayout ll_brokerTel;

        @BindView(R.id.tv_carLength)
        TextView tvCarLength;

        VHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Called with the tapped row view and the position it was bound at.
     */
    public interface OnItemClickListener {
        /**
         * 点击监听
         */
        void onItemClick(View view, int position);
    }

    /**
     * Same effect as assigning the public itemClickListener field, but it applies only to rows
     * bound afterwards.
     */
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
