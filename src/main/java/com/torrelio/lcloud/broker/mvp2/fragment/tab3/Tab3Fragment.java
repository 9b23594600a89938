/*
 * Shows the user's shopping cart as an expandable list of groups and their goods, with
 * pull-to-refresh, an edit mode for deleting and a button for placing an order. Refreshes and
 * quantity changes ask Tab3PresenterImpl for server work, and its results come back through the
 * Tab3View callbacks. After a delete the list is rebuilt locally, while after a quantity update it
 * is reloaded from the server. The selection flags on the group and goods beans, which the adapter
 * returns through getCartGroups, are the state shared by the delete check, the id collection and
 * the rebuild of the remaining cart.
 */
package com.torrelio.lcloud.broker.mvp2.fragment.tab3;

import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.adapter.ShoppingCarAdapter;
import com.torrelio.lcloud.broker.base.BaseMvpFragment;
import com.torrelio.lcloud.broker.entity.OrderCommitRestData;
import com.torrelio.lcloud.broker.entity.ShopCartListResBean;
import com.torrelio.lcloud.broker.mvp2.activity.goodinfo.MallGoodsInfoActivity;
import com.torrelio.lcloud.broker.mvp2.activity.ordersubmit.OrderSubmitActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

public class Tab3Fragment extends BaseMvpFragment implements Tab3Contract.Tab3View {

    @BindView(R.id.tv_titlebar_left)
    ImageView tvTitlebarLeft;
    @BindView(R.id.tv_titlebar_center)
    TextView tvTitlebarCenter;
    @BindView(R.id.tv_titlebar_right)
    TextView tvTitlebarRight;
    @BindView(R.id.elv_shopping_car)
    ExpandableListView elvShoppingCar;
    @BindView(R.id.iv_select_all)
    ImageView ivSelectAll;
    @BindView(R.id.ll_select_all)
    LinearLayout llSelectAll;
    @BindView(R.id.btn_order)
    Button btnOrder;
    @BindView(R.id.btn_delete)
    Button btnDelete;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.rl_total_price)
    RelativeLayout rlTotalPrice;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.ll_gouwuche)
    LinearLayout llGouwuche;
    @BindView(R.id.iv_no_contant)
    ImageView ivNoContant;
    @BindView(R.id.rl_no_contant)
    RelativeLayout rlNoContant;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Created in initView and handed the bottom-bar views; every cart operation reads its data
     * back through getCartGroups.
     */
    private ShoppingCarAdapter adapter;
    /**
     * The last list shown, which is replaced by the server list on load and by the unselected
     * remainder after a delete.
     */
    private List<ShopCartListResBean> cartList;
    /**
     * These four fields record the item most recently sent for a quantity update; in this class
     * they are only written.
     */
    private int groupPosition;
    private int childPosition;
    private String selectedGoodsId;
    private String selectedSpecId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected Tab3PresenterImpl createPresenter() {
        return new Tab3PresenterImpl();
    }

    @Override
    protected void initView() {
        // Load-more is turned off because the whole cart comes back in one response.
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartRefreshLayout.setEnableLoadMore(false);
        initAdapter();
        // The refresh starts after the given delay, so the listener set just below is already in
        // place when it fires and loads the cart.
        smartRefreshLayout.autoRefresh(10, 500, 1.0f);
        smartRefreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                ((Tab3PresenterImpl) presenter).loadCart(SPUtils.getInstance().getString("userId"));
            }
        });
    }

    @Override
    public void showCartList(List<ShopCartListResBean> carts) {
        // The refresh animation is stopped first, so it ends even when the data turns out to be
        // null.
        smartRefreshLayout.finishRefresh(500);
        // On a null list the screen and cartList stay as they were.
        if (carts == null) {
            return;
        }
        cartList = carts;
        renderCart(cartList);
    }

    @Override
    public void onDeleteResult(boolean success) {
        if (success) {
            // No reload is made here: the unselected goods are kept locally and rendered again.
            cartList = getRemainingCarts();
            renderCart(cartList);
            ToastUtils.showShort("删除成功");
        } else {
            ToastUtils.showShort("删除失败");
        }
    }

    @Override
    public void onUpdateResult(boolean success) {
        if (success) {
            ((Tab3PresenterImpl) presenter).loadCart(SPUtils.getInstance().getString("userId"));
            ToastUtils.showShort("修改成功");
        } else {
            ToastUtils.showShort("修改失败，请重试");
        }
    }

    @Override
    public void showError() {
        // A failed cart load reaches the view here, so a running pull-to-refresh must be stopped
        // or its header keeps spinning.
        super.showError();
        if (smartRefreshLayout.isRefreshing()) {
            smartRefreshLayout.finishRefresh(500);
        }
    }

    /**
     * 渲染购物车
     *
     * @param carts
     */
    private void renderCart(List<ShopCartListResBean> carts) {
        // An empty or null cart hides the edit action, the list and the bottom bar and shows the
        // empty-cart view.
        if (carts == null || carts.size() <= 0) {
            tvTitlebarRight.setVisibility(View.GONE);
            rlNoContant.setVisibility(View.VISIBLE);
            elvShoppingCar.setVisibility(View.GONE);
            rl.setVisibility(View.GONE);
        } else {
            // Each group is expanded after the data is set, because the adapter starts with groups
            // collapsed.
            adapter.setCartGroups(carts);
            for (int i = 0; i < adapter.getGroupCount(); i++) {
                elvShoppingCar.expandGroup(i);
            }
            // Returning true consumes group clicks, so a group can never be collapsed by the user.
            elvShoppingCar.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                @Override
                public boolean onGroupClick(ExpandableListView parent, View v,
                                            int groupPosition, long id) {
                    return true;
                }
            });
            // A tapped item opens its goods detail screen, using the id and image URL looked up by
            // the clicked positions in the adapter's current groups.
            elvShoppingCar.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                @Override
                public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                            int childPosition, long id) {
                    List<ShopCartListResBean> cartGroups = adapter.getCartGroups();
                    String goodsId = cartGroups.get(groupPosition).getGoodsList().get(childPosition).getGoodsId();
                    String imgUrl=cartGroups.get(groupPosition).getGoodsList().get(childPosition).getGoodsImageUrl();
                    MallGoodsInfoActivity.start(getActivity(), goodsId, imgUrl);
                    return false;
                }
            });
            // Each render returns to normal mode: the title reads 编辑, the total and order button
            // show, and delete is hidden.
            tvTitlebarRight.setVisibility(View.VISIBLE);
            tvTitlebarRight.setText("编辑");
            rlNoContant.setVisibility(View.GONE);
            elvShoppingCar.setVisibility(View.VISIBLE);
            rl.setVisibility(View.VISIBLE);
            rlTotalPrice.setVisibility(View.VISIBLE);
            btnOrder.setVisibility(View.VISIBLE);
            btnDelete.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tv_titlebar_left, R.id.tv_titlebar_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_titlebar_right:
                // The mode is read from the title text itself: 编辑 switches to edit mode with the
                // delete button, and any other text switches back.
                if (tvTitlebarRight.getText().toString().trim().equals("编辑")) {
                    tvTitlebarRight.setText("完成");
                    rlTotalPrice.setVisibility(View.GONE);
                    btnOrder.setVisibility(View.GONE);
                    btnDelete.setVisibility(View.VISIBLE);
                } else {
                    tvTitlebarRight.setText("编辑");
                    rlTotalPrice.setVisibility(View.VISIBLE);
                    btnOrder.setVisibility(View.VISIBLE);
                    btnDelete.setVisibility(View.GONE);
                }
                break;
        }
    }

    private void initAdapter() {
        // The adapter gets the select-all, order, delete and total views so it can work with them
        // from its own handlers.
        adapter = new ShoppingCarAdapter(getActivity(), llSelectAll, ivSelectAll, btnOrder, btnDelete, rlTotalPrice, tvTotalPrice);
        elvShoppingCar.setAdapter(adapter);
        adapter.setActionListener(new ShoppingCarAdapter.OnActionListener() {

            @Override
            public void onAction() {
                // The adapter's action callback starts the delete flow.
                deleteSelected();
            }
        });
        adapter.setQuantityListener(new ShoppingCarAdapter.OnQuantityChangeListener() {
            @Override
            public void onQuantityChange(String cartId, String goodsId, String goodsSpecId, int groupPosition, int childPosition) {
                // The positions and ids are kept before the request, then the presenter updates
                // the item for the stored user id.
                Tab3Fragment.this.groupPosition = groupPosition;
                Tab3Fragment.this.childPosition = childPosition;
                Tab3Fragment.this.selectedGoodsId = goodsId;
                Tab3Fragment.this.selectedSpecId = goodsSpecId;
                ((Tab3PresenterImpl) presenter).updateCartItem(SPUtils.getInstance().getString("userId"), cartId, goodsId, goodsSpecId);
            }
        });
        adapter.setSubmitListener(new ShoppingCarAdapter.OnSubmitListener() {

            @Override
            public void onSubmit(List<OrderCommitRestData> dataBeanList) {
                // The order data is logged, then passed to the order screen along with an action
                // string.
                LogUtils.d(new Object[]{"TAG", dataBeanList});
                OrderSubmitActivity.start(getActivity(), dataBeanList, "MainMallActivityAction");
            }
        });
    }

    /**
     * 删除已选的商品
     */
    private void deleteSelected() {
        // A selection is found if any group is flagged itself or, for an unflagged group, if any
        // of its goods is flagged.
        List<ShopCartListResBean> groups = adapter.getCartGroups();
        boolean hasSelected = false;
        for (int i = 0; i < groups.size(); i++) {
            if (groups.get(i).isSelect()) {
                hasSelected = true;
            } else {
                for (int j = 0; groups.get(i).getGoodsList() != null && j < groups.get(i).getGoodsList().size(); j++) {
                    if (groups.get(i).getGoodsList().get(j).isSelect()) {
                        hasSelected = true;
                    }
                }
            }
        }
        // The confirmation dialog opens only when something is selected; otherwise a toast asks
        // the user to choose goods first.
        if (hasSelected) {
            showDeleteDialog();
        } else {
            ToastUtils.showShort("请选择要删除的商品");
        }
    }

    /**
     * 问询是否删除
     */
    private void showDeleteDialog() {
        // The negative button does nothing but close the dialog; only the positive one builds the
        // id string and asks the presenter to delete.
        new android.support.v7.app.AlertDialog.Builder(getActivity())
                .setMessage("确定要删除商品吗？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        String ids = getSelectedCartIds();
                        ((Tab3PresenterImpl) presenter).deleteCartItems(ids);
                    }
                })
                .create().show();

    }

    /**
     * 获取选中商品的购物车的id
     *
     * @return
     */
    private String getSelectedCartIds() {
        List<ShopCartListResBean> groups = adapter.getCartGroups();
        List<String> selectedIds = new ArrayList<>();

        // Only goods-level flags are read, so a group's own flag adds no id here.
        for (int i = 0; i < groups.size(); i++) {
            for (int j = 0; groups.get(i).getGoodsList() != null && j < groups.get(i).getGoodsList().size(); j++) {
                if (groups.get(i).getGoodsList().get(j).isSelect()) {
                    selectedIds.add(groups.get(i).getGoodsList().get(j).getCartId());
                }
            }
        }
        StringBuilder sb = new StringBuilder();
        for (String id : selectedIds) {
            sb.append(id).append(",");
        }
        // The trailing comma is removed: selected cart ids 12 and 15 give "12,15," and then
        // "12,15".
        sb.deleteCharAt(sb.length() - 1);
        return sb.toString();
    }

    /**
     * 获取剩下的购物车
     *
     * @return
     */
    private List<ShopCartListResBean> getRemainingCarts() {
        // Builds what remains after a delete: flagged groups are dropped, and each other group
        // keeps only its unflagged goods.
        List<ShopCartListResBean> groups = adapter.getCartGroups();
        List<ShopCartListResBean> selectedList = new ArrayList<>();
        for (int i = 0; i < groups.size(); i++) {
            List<ShopCartListResBean.GoodsListBean> groupGoodsList = groups.get(i).getGoodsList();
            // Example: group A flagged is dropped; group B with goods x flagged and y not becomes
            // B holding only y.
            if (groups.get(i).isSelect()) {
                continue;
            } else {
                selectedList.add(groups.get(i));
                // The kept group object is the adapter's own instance, and its goods list is
                // replaced in place by a new list that is filled below.
                selectedList.get(selectedList.size() - 1).setGoodsList(new ArrayList<ShopCartListResBean.GoodsListBean>());
                for (int j = 0; groupGoodsList != null && j < groupGoodsList.size(); j++) {
                    ShopCartListResBean.GoodsListBean childBean = groupGoodsList.get(j);
                    if (childBean.isSelect()) {
                        continue;
                    } else {
                        selectedList.get(selectedList.size() - 1).getGoodsList().add(childBean);
                    }
                }
            }

        }
        // A group whose goods were all flagged but which was not flagged itself stays in the
        // result with an empty goods list.
        return selectedList;
    }
}
