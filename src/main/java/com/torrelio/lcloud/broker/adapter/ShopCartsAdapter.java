/*
 * Shows the goods of one store in the shopping cart as RecyclerView rows. The owner calls setData
 * with the store's goods and the parent adapter, and every row is then rebound. onBindViewHolder
 * sets the name, selection state, price, image and buy count from the goods entry at that
 * position. The price is not read from the entry directly but looked up in its SKU stock list.
 */
package com.torrelio.lcloud.broker.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.entity.ShopCartListResBean;
import com.torrelio.lcloud.broker.mall.view.NumberAddSubView;
import com.torrelio.lcloud.broker.common.GlideImageLoader;
import com.torrelio.lcloud.broker.widget.sku.bean.Sku;

import java.util.List;

/**
 * 购物车-子适配器
 */

public class ShopCartsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<ShopCartListResBean.GoodsListBean> goods;
    private ShopCartsParentAdapter parentAdapter;

    public ShopCartsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Both arguments are stored by reference and all rows are rebound. A null goods list yields
     * zero rows.
     */
    public void setData(List<ShopCartListResBean.GoodsListBean> goods, ShopCartsParentAdapter parentAdapter) {
        this.goods = goods;
        this.parentAdapter = parentAdapter;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_mall_tab3, parent, false);
        return new VHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final VHolder viewHolder = (VHolder) holder;
        viewHolder.tvName.setText(goods.get(position).getGoodsName());
        // The checkbox is set from the entry's isSelect flag on every bind, so a recycled row
        // takes on the state of the item it now shows.
        viewHolder.checkbox.setChecked(goods.get(position).isSelect());
        // The price comes from the SKU in stockInfoList whose skuKey equals selectedSkuKey. If
        // none match, tvPrice is left empty. If several match, the last one wins.
        viewHolder.tvPrice.setText("");
        // The null check is part of the loop condition, so a null stockInfoList skips the loop and
        // leaves the price blank. getSelectedSkuKey must be non-null whenever the list has
        // entries, because equals is called on it.
        for (int i = 0; goods.get(position).getStockInfoList() != null && i < goods.get(position).getStockInfoList().size(); i++) {
            if (goods.get(position).getSelectedSkuKey().equals(goods.get(position).getStockInfoList().get(i).getSkuKey())) {
                List<Sku> skuList = goods.get(position).getStockInfoList();
                viewHolder.tvPrice.setText(String.valueOf(skuList.get(i).getPrice()));
            }
        }
        // A new GlideImageLoader is created on each bind to load the goods image URL into
        // imageView.
        new GlideImageLoader().loadImage(context, goods.get(position).getGoodsImageUrl(), viewHolder.imageView);
        // The buy count is held as a string and must parse as a decimal int. For example, "3" sets
        // the stepper to 3, while an empty or non-numeric value makes parseInt throw
        // NumberFormatException.
        viewHolder.numberAddSubView.setValue(Integer.parseInt(goods.get(position).getBuyNum()));
        viewHolder.checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null goods list counts as empty, so no rows are requested before setData has run.
        return goods == null ? 0 : goods.size();
    }

    public interface GoodsActionListener {
        void onIncrease();

        void onDecrease();

        void onSelect();

        void onDeselect();
    }

    static class VHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.checkbox)
        CheckBox checkbox;
        @BindView(R.id.imageView)
        ImageView imageView;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.tvSku)
        TextView tvSku;
        @BindView(R.id.numberAddSubView)
        NumberAddSubView numberAddSubView;

        VHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
