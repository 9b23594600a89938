/*
 * Loads the user's cart from the presenter, grouped by store, into a store list whose rows each
 * host their own goods list. The store adapter's listener reports when a goods list is bound and
 * when the all-selected state changes. The activity answers by wiring up a goods adapter, or by
 * syncing the all box and the total. chosen() turns the selected stores into one order per store.
 * Both showTotal and settle use chosen(), so the sum shown and the orders sent come from the same
 * selection.
 */
package com.torrelio.lcloud.broker.mvp2.activity.ShopingCarts;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.adapter.ShopCartsAdapter;
import com.torrelio.lcloud.broker.adapter.ShopCartsParentAdapter;
import com.torrelio.lcloud.broker.base.BaseMvpActivity;
import com.torrelio.lcloud.broker.common.DecimalUtils;
import com.torrelio.lcloud.broker.entity.OrderCommitRestData;
import com.torrelio.lcloud.broker.entity.OrderListResetData;
import com.torrelio.lcloud.broker.entity.ShopCartListResBean;
import com.torrelio.lcloud.broker.mvp2.activity.ordersubmit.OrderSubmitActivity;
import com.torrelio.lcloud.broker.mvp2.fragment.tab3.Tab3Contract;
import com.torrelio.lcloud.broker.mvp2.fragment.tab3.Tab3PresenterImpl;
import com.torrelio.lcloud.broker.widget.sku.bean.Sku;

import java.util.ArrayList;
import java.util.List;

/**
 * The cart on its own screen (from a goods' detail): goods by store, stores chosen by their check boxes or all at
 * once, the total of the chosen stores, and check-out of them.
 */
public class ShoppingCartsActivity extends BaseMvpActivity<Tab3Contract.Tab3View, Tab3PresenterImpl> implements Tab3Contract.Tab3View {

    private ShopCartsParentAdapter storeAdapter;
    /**
     * Holds whatever showCartList last received, replaced by an empty list when the answer is
     * null, so the loops below never see null.
     */
    private List<ShopCartListResBean> stores = new ArrayList<>();
    private CheckBox cbAll;
    private TextView tvTotal;
    private TextView tvEmpty;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shopping_carts;
    }

    @Override
    protected Tab3PresenterImpl createPresenter() {
        return new Tab3PresenterImpl();
    }

    @Override
    protected void initView() {
        cbAll = findViewById(R.id.cbAll);
        tvTotal = findViewById(R.id.tvTotal);
        tvEmpty = findViewById(R.id.tvEmpty);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        storeAdapter = new ShopCartsParentAdapter(this);
        storeAdapter.setListener(new ShopCartsParentAdapter.StoreActionListener() {
            @Override
            public void onGoodsListBound(RecyclerView goodsView, List<ShopCartListResBean.GoodsListBean> goods) {
                goodsView.setLayoutManager(new LinearLayoutManager(ShoppingCartsActivity.this));
                ShopCartsAdapter goodsAdapter = new ShopCartsAdapter(ShoppingCartsActivity.this);
                goodsView.setAdapter(goodsAdapter);
                // A new goods adapter is built each time a store row binds, over that store's own
                // goods.
                goodsAdapter.setData(goods, storeAdapter);
            }

            @Override
            public void onAllSelectedChanged(Boolean allSelect) {
                // Keeps the all box in step with the stores' own boxes, then recomputes the total.
                cbAll.setChecked(allSelect);
                showTotal();
            }
        });
        recyclerView.setAdapter(storeAdapter);
        findViewById(R.id.ib_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        cbAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isChecked already holds the state after the tap, so every store follows the
                // box's new value.
                storeAdapter.selectAll(cbAll.isChecked());
                showTotal();
            }
        });
        findViewById(R.id.btnSettle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                settle();
            }
        });
        // The cart is requested for the user id saved in SPUtils. The answer comes back in
        // showCartList or showError.
        presenter.loadCart(SPUtils.getInstance().getString("userId"));
    }

    @Override
    public void showCartList(List<ShopCartListResBean> carts) {
        stores = carts == null ? new ArrayList<ShopCartListResBean>() : carts;
        storeAdapter.setStores(stores);
        // The empty text shows only when no stores came back.
        tvEmpty.setVisibility(stores.isEmpty() ? View.VISIBLE : View.GONE);
        showTotal();
    }

    @Override
    public void onDeleteResult(boolean isSuccess) {
    }

    @Override
    public void onUpdateResult(boolean isSuccess) {
    }

    @Override
    public void showError() {
        ToastUtils.showShort("加载失败，请重试");
    }

    /**
     * Finds the stock entry whose key equals the goods' selected key. Returns null when there is
     * no stock list or no entry matches.
     */
    private static Sku selectedSku(ShopCartListResBean.GoodsListBean goods) {
        if (goods.getStockInfoList() == null) {
            return null;
        }
        for (Sku sku : goods.getStockInfoList()) {
            if (sku.getSkuKey().equals(goods.getSelectedSkuKey())) {
                return sku;
            }
        }
        return null;
    }

    /** The chosen stores with all their goods that match a SKU, one order per store. */
    private List<OrderCommitRestData> chosen() {
        List<OrderCommitRestData> orders = new ArrayList<>();
        for (ShopCartListResBean store : stores) {
            // Unselected stores and stores without a goods list are left out. Inside a store,
            // goods without a matching SKU are skipped, but the store's order is still added.
            if (!store.isSelect() || store.getGoodsList() == null) {
                continue;
            }
            List<OrderListResetData> items = new ArrayList<>();
            for (ShopCartListResBean.GoodsListBean g : store.getGoodsList()) {
                Sku sku = selectedSku(g);
                if (sku == null) {
                    continue;
                }
                // Each item carries its store id, buy count, chosen SKU and delivery fee.
                items.add(new OrderListResetData(store.getStoreId(), g.getGoodsId(), g.getGoodsName(), g.getGoodsImageUrl(),
                        g.getBuyNum(), sku, g.getDeliveryFee()));
            }
            OrderCommitRestData order = new OrderCommitRestData();
            order.setStoreId(store.getStoreId());
            order.setStoreName(store.getStoreName());
            order.setStoreIconUrl(store.getStoreIconUrl());
            order.setOrderList(items);
            orders.add(order);
        }
        return orders;
    }

    private void showTotal() {
        double total = 0;
        for (OrderCommitRestData order : chosen()) {
            for (OrderListResetData item : order.getOrderList()) {
                // Price and buy count are parsed as doubles and multiplied. For example, two items
                // priced "12.50" with buy counts "2" and "1" give 37.5.
                if (item.getSku() == null) {
                    continue;
                }
                total += Double.parseDouble(item.getSku().getPrice()) * Double.parseDouble(item.getBuyNum());
            }
        }
        // The sum goes to DecimalUtils.formatMoney as a string, then into the comm_price_format
        // string resource.
        tvTotal.setText(getString(R.string.comm_price_format, DecimalUtils.formatMoney(String.valueOf(total))));
    }

    private void settle() {
        List<OrderCommitRestData> orders = chosen();
        // Nothing is submitted when no selected store has a goods list.
        if (orders.isEmpty()) {
            ToastUtils.showShort("请选择要购买的商品");
            return;
        }
        // The literal action string is passed to OrderSubmitActivity along with the orders.
        OrderSubmitActivity.start(this, orders, "MainMallActivityAction");
    }
}
