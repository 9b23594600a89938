/*
 * Lists freight goods in a RecyclerView. setItems stores the list and redraws; getItemCount gives
 * its size; onCreateViewHolder and onBindViewHolder pass straight to createHolder and bindHolder.
 * bindHolder fills one row from a FreightQueryGoodsRes.ListBean and picks the quantity and price
 * texts by which fields are non-empty. It attaches the click handler only if a listener was set
 * before that row was bound.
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
import com.torrelio.lcloud.broker.common.StringUtils;
import com.torrelio.lcloud.broker.entity.FreightQueryGoodsRes;

import java.util.List;

public class RvQueryGoodsAdapter extends RecyclerView.Adapter{

    private Context context;
    private List<FreightQueryGoodsRes.ListBean> items;
    public RvQueryGoodsAdapter( Context context) {
        this.context = context;
    }

    /**
     * The list is kept by reference, not copied; notifyDataSetChanged makes every visible row bind
     * again against it.
     */
    public void setItems(List<FreightQueryGoodsRes.ListBean> items){
        this.items = items;
        notifyDataSetChanged();
    }

    public List<FreightQueryGoodsRes.ListBean> getItems(){
        return items;
    }

    @NonNull
    public VHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against the parent with attachToRoot false, so it gets the
        // RecyclerView's layout params but is not added to the parent here, since RecyclerView
        // adds it itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sources_good, parent, false);
        return new VHolder(itemView);
    }

    public void bindHolder(@NonNull VHolder holder, final int position) {
        // items must be set before any bind; getItemCount reports 0 for a null list, so
        // RecyclerView asks for no rows until setItems has run.
        FreightQueryGoodsRes.ListBean entity = items.get(position);
        holder.tvFromAd.setText(entity.getFromPlace());
        holder.tvToAd.setText(entity.getToPlace());
        holder.tvCarType.setText(entity.getVehicleTypeName());
        holder.tvGoodsType.setText(entity.getGoodsName());
        // Example: a length of "9.6" is put into the str_length resource format; when
        // StringUtils.isEmpty reports it empty, fixed text saying the length is unrestricted is
        // shown instead.
        if(!StringUtils.isEmpty(entity.getVehicleLength())){
            holder.tvCarLength.setText(String.format(context.getString(R.string.str_length),entity.getVehicleLength()));
        }else{
            holder.tvCarLength.setText("车长不限");
        }
        // Volume takes precedence over weight; price unit follows the quantity shown
        if(!StringUtils.isEmpty(entity.getCube())){
            holder.tvGoodsWeight.setText(String.format(context.getString(R.string.str_stere),entity.getCube()));
            if(!StringUtils.isEmpty(entity.getPrice())){
                holder.tvGoodsPrice.setText(String.format(context.getString(R.string.str_price_stere),entity.getPrice()));
            }else{
                // The fixed text 面议 (price negotiable) appears whenever the price is empty, in
                // each of the three quantity branches.
                holder.tvGoodsPrice.setText("面议");
            }
        }else{
            if(!StringUtils.isEmpty(entity.getWeight())){
                holder.tvGoodsWeight.setText(String.format(context.getString(R.string.str_weight),entity.getWeight()));
                if(!StringUtils.isEmpty(entity.getPrice())){
                    holder.tvGoodsPrice.setText(String.format(context.getString(R.string.str_price_weight),entity.getPrice()));
                }else{
                    holder.tvGoodsPrice.setText("面议");
                }
            }else{
                // With neither cube nor weight, the quantity shows "--", but a non-empty price
                // still uses the per-weight format.
                holder.tvGoodsWeight.setText("--");
                if(!StringUtils.isEmpty(entity.getPrice())){
                    holder.tvGoodsPrice.setText(String.format(context.getString(R.string.str_price_weight),entity.getPrice()));
                }else{
                    holder.tvGoodsPrice.setText("面议");
                }
            }
        }
        holder.tvPublishTime.setText(entity.getPublishTime());
        // The check is made at bind time, so rows bound while no listener was set get no click
        // handler; the handler itself reads the field at click time.
        if (this.itemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(v, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, which keeps bindHolder from indexing into items before
        // setItems runs.
        return items == null ? 0 : items.size();
    }

    class VHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_from_ad)
        TextView tvFromAd;
        @BindView(R.id.tv_to_ad)
        TextView tvToAd;
        @BindView(R.id.tv_car_type)
        TextView tvCarType;
        @BindView(R.id.tv_goods_type)
        TextView tvGoodsType;
        @BindView(R.id.tv_goods_weight)
        TextView tvGoodsWeight;
        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;
        @BindView(R.id.tv_publish_time)
        TextView tvPublishTime;
        @BindView(R.id.tv_car_length)
        TextView tvCarLength;


        public VHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields through
            // RvQueryGoodsAdapter$VHolder_ViewBinding, so a row without one of these ids throws
            // here.
            ButterKnife.bind(this, itemView);

        }
    }

    public interface QueryGoodsClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Public, so it can be assigned directly as well as through setItemClickListener; bindHolder
     * and each row's onClick read it.
     */
    public QueryGoodsClickListener itemClickListener;


    public void setItemClickListener(QueryGoodsClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only VHolder instances built by
        // createHolder.
        bindHolder((VHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }
}
