/*
 * Lists sites in a RecyclerView as a single-choice group of radio buttons. The checked state lives
 * in each bean's selected flag, and selectedPosition mirrors the last choice. A radio click or
 * setSelectedPosition clears every flag, sets one and redraws the whole list, so after either call
 * exactly one row shows as checked.
 */
package com.torrelio.lcloud.broker.mall.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.mall.entity.GoodsDetailVo;

import java.util.List;

public class RvTakeStoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private List<GoodsDetailVo.ResultBean.SiteListBean> siteList;
    private Context context;
    /**
     * Starts at 0 without marking any bean, so it can report 0 before any site has been flagged as
     * selected.
     */
    private int selectedPosition = 0;

    /**
     * The context given here is used both for inflating rows and for Glide loads.
     */
    public RvTakeStoreAdapter(Context context) {
        this.context = context;
    }

    public void setSiteList(List<GoodsDetailVo.ResultBean.SiteListBean> siteList) {
        this.siteList = siteList;
        RvTakeStoreAdapter.this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_mall_take_store, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        Glide.with(context)
                .load(siteList.get(position).getDoorPhoto())
                .into(viewHolder.storeImg);
        viewHolder.tvStore_name.setText(siteList.get(position).getSiteName());
        viewHolder.tvStoreAddress.setText(siteList.get(position).getAddress());
        viewHolder.tvStoreTel.setText(siteList.get(position).getLinkPhone());
        viewHolder.tvStoreTime.setText(siteList.get(position).getShopHours());
        // The checked state comes from the bean and not from the recycled view, so a reused row
        // shows the correct choice.
        viewHolder.radioButton.setChecked(siteList.get(position).isSelected());
        viewHolder.radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All flags are cleared first so that only the tapped site stays selected. The
                // full refresh then re-checks each row from its bean.
                for (GoodsDetailVo.ResultBean.SiteListBean bean : siteList) {
                    bean.setSelected(false);
                }
                siteList.get(position).setSelected(true);
                selectedPosition = position;
                RvTakeStoreAdapter.this.notifyDataSetChanged();

            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty until setSiteList runs.
        return siteList == null ? 0 : siteList.size();

    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Needs a non-null siteList and an index in range. For a list of 3, index 3 throws
     * IndexOutOfBoundsException after every flag has already been cleared.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        for (GoodsDetailVo.ResultBean.SiteListBean bean : siteList) {
            bean.setSelected(false);
        }
        siteList.get(selectedPosition).setSelected(true);
        RvTakeStoreAdapter.this.notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mall_btn_radio)
        RadioButton radioButton;
        @BindView(R.id.mall_img)
        ImageView storeImg;
        @BindView(R.id.mall_tv_store_name)
        TextView tvStore_name;
        @BindView(R.id.mall_tv_store_address)
        TextView tvStoreAddress;
        @BindView(R.id.mall_tv_store_tel)
        TextView tvStoreTel;
        @BindView(R.id.mall_tv_store_time)
        TextView tvStoreTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
