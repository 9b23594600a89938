/*
 * Shows freight templates in a RecyclerView and reports row taps with their bound position.
 * setTemplates swaps in the list and redraws. onBindViewHolder fills the route, vehicle and goods
 * texts and applies the same quantity and price rules as the goods listings: volume before weight,
 * per-volume or per-weight price, and "面议" (negotiable) when the price is empty. A listener must
 * be set through setItemClickListener before rows are tapped.
 */
package com.torrelio.lcloud.broker.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.common.StringUtils;
import com.torrelio.lcloud.broker.entity.FreightTemplateListRes;

import java.util.List;

public class RvFreightTemplateQueryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null until setTemplates is called; getItemCount treats null as zero rows.
     */
    private List<FreightTemplateListRes.ListBean> templates;
    private Context context;
    public OnItemClickListener itemClickListener;

    public RvFreightTemplateQueryAdapter(Context context) {
        this.context = context;
    }

    public void setTemplates(List<FreightTemplateListRes.ListBean> templates) {
        this.templates = templates;
        notifyDataSetChanged();
    }

    public List<FreightTemplateListRes.ListBean> getTemplates() {
        return templates;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the layout params on the row's root in XML are not
        // applied, and RecyclerView gives the row default params when it adds it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_freight_template, null, false);
        return new VHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        VHolder vHolder = (VHolder) holder;
        FreightTemplateListRes.ListBean entity = templates.get(position);
        vHolder.tvFromAd.setText(entity.getFromPlace());
        vHolder.tvToAd.setText(entity.getToPlace());
        vHolder.tvCarType.setText(entity.getVehicleTypeName());
        vHolder.tvGoodsType.setText(entity.getGoodsName());
        // A present cube selects str_stere and the per-volume price format, even when a weight is
        // also set.
        if (!StringUtils.isEmpty(entity.getCube())) {
            vHolder.tvGoodsWeight.setText(String.format(context.getString(R.string.str_stere), entity.getCube()));
            if (!StringUtils.isEmpty(entity.getPrice())) {
                vHolder.tvGoodsPrice.setText(String.format(context.getString(R.string.str_price_stere), entity.getPrice()));
            } else {
                vHolder.tvGoodsPrice.setText("面议");
            }
        } else if (!StringUtils.isEmpty(entity.getWeight())) {
            vHolder.tvGoodsWeight.setText(String.format(context.getString(R.string.str_weight), entity.getWeight()));
            if (!StringUtils.isEmpty(entity.getPrice())) {
                vHolder.tvGoodsPrice.setText(String.format(context.getString(R.string.str_price_weight), entity.getPrice()));
            } else {
                vHolder.tvGoodsPrice.setText("面议");
            }
        } else {
            // Without cube or weight the quantity shows "--", and any price falls back to the
            // per-weight format.
            vHolder.tvGoodsWeight.setText("--");
            if (!StringUtils.isEmpty(entity.getPrice())) {
                vHolder.tvGoodsPrice.setText(String.format(context.getString(R.string.str_price_weight), entity.getPrice()));
            } else {
                vHolder.tvGoodsPrice.setText("面议");
            }
        }
        // Each tap calls itemClickListener with the row view and the position captured at this
        // bind.
        vHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });
    }

    static class VHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_from_ad)
        TextView tvFromAd;
        @BindView(R.id.tv_to_ad)
        TextView tvToAd;
        @BindView(R.id.ll_address)
        LinearLayout llAddress;
        @BindView(R.id.tv_car_type)
        TextView tvCarType;
        @BindView(R.id.tv_goods_type)
        TextView tvGoodsType;
        @BindView(R.id.tv_goods_weight)
        TextView tvGoodsWeight;
        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;

        VHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return templates == null ? 0 : templates.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Returns the same list reference as getTemplates.
     */
    public List<FreightTemplateListRes.ListBean> getTemplateList() {
        return templates;
    }

}
