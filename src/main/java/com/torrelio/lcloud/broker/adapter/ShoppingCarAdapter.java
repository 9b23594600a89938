/*
 * Drives an expandable shopping-cart list in which each group is a store and each child is a cart
 * item, and keeps the page's select-all icon, total price label and checkout and edit buttons in
 * step with it. Selection flags live on the cart beans themselves: click handlers flip them and
 * call notifyDataSetChanged, and each group redraw re-derives the store flag, the select-all flag
 * and the total from those beans. Quantity and SKU edits are not written to the beans here.
 * Instead they go to OnQuantityChangeListener with the row positions, and updateGoodsNumAndSku
 * writes a new quantity and SKU key into a bean and redraws. Checkout groups the selected items by
 * store and hands them to OnSubmitListener.
 */
package com.torrelio.lcloud.broker.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.common.DecimalUtils;
import com.torrelio.lcloud.broker.common.GlideImageHelper;
import com.torrelio.lcloud.broker.entity.OrderCommitRestData;
import com.torrelio.lcloud.broker.entity.OrderListResetData;
import com.torrelio.lcloud.broker.entity.ShopCartListResBean;
import com.torrelio.lcloud.broker.widget.sku.ProductSkuDialog;
import com.torrelio.lcloud.broker.widget.sku.bean.Sku;
import com.torrelio.lcloud.broker.widget.sku.bean.SkuAttribute;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ShoppingCarAdapter extends BaseExpandableListAdapter {

    private final Context context;
    /**
     * Held by reference, not copied, so selection toggles and updateGoodsNumAndSku change beans
     * that the caller also sees through getCartGroups.
     */
    private List<ShopCartListResBean> cartGroups;
    /**
     * Recomputed on every group redraw and flipped by the select-all click. If no store has any
     * items, the scan never assigns it and it keeps its last value.
     */
    private boolean allSelect = false;
    /**
     * The footer widgets belong to the hosting screen; each getGroupView call resets their icon,
     * text and click listeners.
     */
    private final LinearLayout mLlAll;
    private final ImageView mIvSelectAll;
    private final Button mBtnCommit;
    private final Button mBtnEdit;
    private final RelativeLayout mRlCommit;
    private final TextView mZTotalPrice;
    /**
     * Running total of the selected items, reset to 0 and rebuilt on each group redraw.
     */
    private double totalMoney;

    /**
     * Replaced by a new dialog on each showSkuDialog call.
     */
    private ProductSkuDialog skuDialog;
    private OnQuantityChangeListener onQuantityChangeListener;
    private OnSubmitListener onSubmitListener;
    private OnActionListener onActionListener;

    /**
     * Takes the footer widgets in this order: select-all row, its icon, checkout button, edit
     * button, checkout bar and total-price label.
     */
    public ShoppingCarAdapter(Context context, LinearLayout ll, ImageView imageView, Button button, Button btnEdit, RelativeLayout rlCommit, TextView zTatalPrice) {
        this.context = context;
        this.mLlAll = ll;
        this.mIvSelectAll = imageView;
        this.mBtnCommit = button;
        this.mBtnEdit = btnEdit;
        this.mRlCommit = rlCommit;
        this.mZTotalPrice = zTatalPrice;
    }

    /**
     * A null list is accepted; getGroupCount then reports zero groups.
     */
    public void setCartGroups(List<ShopCartListResBean> datas) {
        this.cartGroups = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        if (cartGroups != null && cartGroups.size() > 0) {
            return cartGroups.size();
        }
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return cartGroups.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, in line with hasStableIds returning false, so an id moves when
        // groups before it are removed.
        return groupPosition;
    }

    /**
     * Besides filling the store row, every call re-derives select-all and the total and reattaches
     * the three footer listeners, so the footer matches the data after any redraw that shows at
     * least one group.
     */
    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        if (convertView == null) {
            // 创建缓存对象
            convertView = View.inflate(context, R.layout.item_shopping_car_group, null);
            holder = new GroupViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        final ShopCartListResBean cartGroup = cartGroups.get(groupPosition);
        String storeId = cartGroup.getStoreId();
        String storeName = cartGroup.getStoreName();
        String imgStoreUrl = cartGroup.getStoreIconUrl();
        if (storeName != null) {
            holder.tvStoreName.setText(storeName);
        } else {
            holder.tvStoreName.setText("");
        }
        GlideImageHelper.loadPlaceholderImage(context, imgStoreUrl, R.drawable.icon_lzz_120, holder.imgStore);
        // The store flag is derived from its items. It becomes false at the first unselected item
        // and stays true only if all items are selected; for example, [selected, unselected] gives
        // false. A null or empty item list leaves the stored flag unchanged.
        for (int i = 0; cartGroup.getGoodsList() != null && i < cartGroup.getGoodsList().size(); i++) {
            if (!cartGroup.getGoodsList().get(i).isSelect()) {
                cartGroup.setSelect(false);
                break;
            } else {
                cartGroup.setSelect(true);
            }
        }
        // Captured before the listener is built, so a click flips the state the row showed when it
        // was drawn.
        final boolean selected = cartGroup.isSelect();
        if (selected) {
            holder.ivSelect.setImageResource(R.mipmap.xuanze_xuanzhong);
        } else {
            holder.ivSelect.setImageResource(R.mipmap.unselect);
        }
        holder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the store row pushes the new flag down to every item; the redraw then
                // re-derives the store flag from them.
                cartGroup.setSelect(!selected);
                List<ShopCartListResBean.GoodsListBean> goodsListBeanList = cartGroup.getGoodsList();
                for (int i = 0; goodsListBeanList != null && i < goodsListBeanList.size(); i++) {
                    goodsListBeanList.get(i).setSelect(!selected);
                }

                notifyDataSetChanged();
            }
        });

        // 全选
        allSelectCheck:
        for (int i = 0; i < cartGroups.size(); i++) {
            // The labelled break ends the whole scan at the first unselected item in any store,
            // leaving allSelect false; for example, store A [selected] then store B [unselected]
            // sets true, then false. Stores with null or empty item lists are skipped.
            List<ShopCartListResBean.GoodsListBean> goodsList = cartGroups.get(i).getGoodsList();
            for (int z = 0; goodsList != null && z < goodsList.size(); z++) {
                if (!goodsList.get(z).isSelect()) {
                    allSelect = false;
                    break allSelectCheck;
                } else {
                    allSelect = true;
                }
            }
        }
        if (allSelect) {
            mIvSelectAll.setBackgroundResource(R.mipmap.xuanze_xuanzhong);
        } else {
            mIvSelectAll.setBackgroundResource(R.mipmap.unselect);
        }

        mLlAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag and writes it to every item in every store; the store flags
                // follow on the redraw.
                allSelect = !allSelect;
                if (allSelect) {
                    for (int i = 0; i < cartGroups.size(); i++) {
                        List<ShopCartListResBean.GoodsListBean> goodsList = cartGroups.get(i).getGoodsList();
                        for (int z = 0; goodsList != null && z < goodsList.size(); z++) {
                            goodsList.get(z).setSelect(true);
                        }
                    }
                } else {
                    for (int i = 0; i < cartGroups.size(); i++) {
                        List<ShopCartListResBean.GoodsListBean> goodsList = cartGroups.get(i).getGoodsList();
                        for (int z = 0; goodsList != null && z < goodsList.size(); z++) {
                            goodsList.get(z).setSelect(false);
                        }
                    }
                }
                notifyDataSetChanged();
            }
        });
        // The label starts at ¥0.00 because it is only rewritten inside the loop for a selected
        // item, so with nothing selected it stays at zero.
        totalMoney = 0;
        mZTotalPrice.setText("¥" + 0 + ".00");
        for (int i = 0; i < cartGroups.size(); i++) {
            List<ShopCartListResBean.GoodsListBean> goodsList = cartGroups.get(i).getGoodsList();
            for (int z = 0; goodsList != null && z < goodsList.size(); z++) {
                ShopCartListResBean.GoodsListBean goodsListBean = goodsList.get(z);
                if (goodsListBean.isSelect()) {
                    String buyNum = goodsListBean.getBuyNum();
                    String goodsPrice = null;
                    // The unit price comes from the last stock entry whose skuKey equals the
                    // item's selected key. If no entry matches, goodsPrice stays null and the item
                    // adds 0.
                    for (int j = 0; goodsListBean.getStockInfoList() != null && j < goodsListBean.getStockInfoList().size(); j++) {
                        if (goodsListBean.getSelectedSkuKey().equals(goodsListBean.getStockInfoList().get(j).getSkuKey())) {
                            goodsPrice = String.valueOf(goodsListBean.getStockInfoList().get(j).getPrice());
                        }
                    }
                    // Here price holds the parsed quantity and v2 the unit price, so buyNum must
                    // be a numeric string. For example, buyNum "3" at 12.5 adds 37.5, which shows
                    // as ¥37.50 after the 0.00 format.
                    double price = Double.parseDouble(buyNum);
                    double v2 = goodsPrice != null ? Double.parseDouble(goodsPrice) : 0;
                    totalMoney = totalMoney + price * v2;

                    DecimalFormat df = new DecimalFormat("0.00");
                    mZTotalPrice.setText("¥" + df.format(totalMoney));
                }
            }
        }
        //结算
        mBtnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //先将选中的商品按照门店分类

                //按顺序存储选中的商品
                List<ShopCartListResBean.GoodsListBean> commitGoodsCartList = new ArrayList<>();

                // One OrderCommitRestData is built per selected item. The LinkedHashSet keeps the
                // order in which stores are first met and drops any entry it considers equal to
                // one already held.
                Set<OrderCommitRestData> ods = new LinkedHashSet<>();
                for (int i = 0; i < cartGroups.size(); i++) {

                    List<ShopCartListResBean.GoodsListBean> goodsList = cartGroups.get(i).getGoodsList();
                    for (int j = 0; goodsList != null && j < goodsList.size(); j++) {
                        ShopCartListResBean.GoodsListBean goodsBean = goodsList.get(j);
                        if (goodsBean.isSelect()) {

                            OrderCommitRestData rst = new OrderCommitRestData();
                            rst.setStoreIconUrl(cartGroups.get(i).getStoreIconUrl());
                            rst.setStoreId(cartGroups.get(i).getStoreId());
                            rst.setStoreName(cartGroups.get(i).getStoreName());
                            ods.add(rst);

                            //添加商品的门店Id
                            //该ID的作用，是跟被选中的门店的id做匹配，从而只取得匹配的商品，而按照门店分类
                            goodsBean.setStoreId(cartGroups.get(i).getStoreId());
                            commitGoodsCartList.add(goodsBean);
                        }

                    }
                }

                //如果没有选中的商品不让他点击下一步
                if (commitGoodsCartList.size() > 0) {
                    //获取一个门店的商品
                    Iterator<OrderCommitRestData> it = ods.iterator();
                    // Each store entry then collects, in cart order, the selected items that were
                    // stamped with its store id above.
                    while (it.hasNext()) {
                        OrderCommitRestData ord = it.next();
                        String storeId = ord.getStoreId();
                        List<OrderListResetData> ols = new ArrayList<>();

                        //遍历所有的商品（注意结算时用的被选中的商品）
                        for (int m = 0; m < commitGoodsCartList.size(); m++) {
                            //比较商品的门店id与被选中的商品的门店id是否相等 ,如果相等就是同一门店的商品
                            if (storeId.equals(commitGoodsCartList.get(m).getStoreId())) {

                                //查找商品选中的SKU
                                String skuKey = commitGoodsCartList.get(m).getSelectedSkuKey();
                                List<Sku> skuList = commitGoodsCartList.get(m).getStockInfoList();
                                Sku sk = null;
                                for (int j = 0; skuList != null && j < skuList.size(); j++) {
                                    // The SKU handed to the order is the last stock entry matching
                                    // the selected key; an item with no match is left out.
                                    if (skuKey.equals(skuList.get(j).getSkuKey())) {
                                        sk = skuList.get(j);
                                    }
                                }
                                if (sk == null) {
                                    continue;
                                }

                                //获取筛选的商品中的同一个门店的商品
                                //过滤出同一个门店的商品
                                ols.add(new OrderListResetData(commitGoodsCartList.get(m).getStoreId(),
                                        commitGoodsCartList.get(m).getGoodsId(),
                                        commitGoodsCartList.get(m).getGoodsName(),
                                        commitGoodsCartList.get(m).getGoodsImageUrl(),
                                        commitGoodsCartList.get(m).getBuyNum(),
                                        sk, commitGoodsCartList.get(m).getDeliveryFee()));
                            }
                        }

                        //将同一门店的商品存入该门店的订单列表
                        ord.setOrderList(ols);

                    }

                    //回调按门店分类的选中商品
                    List<OrderCommitRestData> commitGoodsListOrderActivity = new ArrayList<>(ods);
                    // The set is copied into a list in store order and passed on; this requires
                    // setSubmitListener to have been called. A store whose selected items all lack
                    // a matching SKU is still passed, with an empty order list.
                    ShoppingCarAdapter.this.onSubmitListener.onSubmit(commitGoodsListOrderActivity);

                } else {
                    // Shown when no item is selected, so the submit listener is not called.
                    ToastUtils.showShort("请选择要购买的商品");
                }
            }
        });

        mBtnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The edit click is forwarded only when a listener has been set.
                if (onActionListener != null) onActionListener.onAction();
            }
        });

        return convertView;
    }

    /**
     * Returns the live list, including the selection and quantity changes made through this
     * adapter.
     */
    public List<ShopCartListResBean> getCartGroups() {
        return cartGroups;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null or empty item list gives zero children; cartGroups itself must be non-null here.
        if (cartGroups.get(groupPosition).getGoodsList() != null && cartGroups.get(groupPosition).getGoodsList().size() > 0) {
            return cartGroups.get(groupPosition).getGoodsList().size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return cartGroups.get(groupPosition).getGoodsList().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Fills one cart item row and wires its select, plus, minus and SKU controls. Quantity and SKU
     * edits are reported to the listener with the group and child positions, not written to the
     * bean here.
     */
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            // 创建缓存对象
            convertView = View.inflate(context, R.layout.item_shopping_car_child, null);
            holder = new ChildViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }


        final ShopCartListResBean cartGroup = cartGroups.get(groupPosition);
        final String storeId = cartGroup.getStoreId();
        final String storeName = cartGroup.getStoreName();
        final boolean groupSelected = cartGroup.isSelect();
        final ShopCartListResBean.GoodsListBean goodsListBean = cartGroup.getGoodsList().get(childPosition);

        String imgGoodsUrl = goodsListBean.getGoodsImageUrl();
        final String goodsId = goodsListBean.getGoodsId();
        String title = goodsListBean.getGoodsName();
        // Collects the selected stock entry's attribute values, each followed by a comma; for
        // example, values Red and XL give "Red,XL,".
        final StringBuilder sku = new StringBuilder();

        String price = null;
        Sku selectedSku = null;
        if (goodsListBean.getStockInfoList() != null) {
            // If several entries share the selected key, price and selectedSku come from the last
            // of them, while the SKU text gathers the attributes of all of them. getSelectedSkuKey
            // must be non-null whenever the stock list is present.
            for (int j = 0; j < goodsListBean.getStockInfoList().size(); j++) {
                if (goodsListBean.getSelectedSkuKey().equals(goodsListBean.getStockInfoList().get(j).getSkuKey())) {
                    price = String.valueOf(goodsListBean.getStockInfoList().get(j).getPrice());
                    selectedSku = goodsListBean.getStockInfoList().get(j);
                    List<SkuAttribute> attrs = selectedSku.getSkuInfos();
                    if (attrs != null) {
                        for (SkuAttribute atr : attrs) {
                            sku.append(atr.getValue());
                            sku.append(",");
                        }
                    }
                }
            }
        }

        final String buyNumber = goodsListBean.getBuyNum();
        final boolean selected = goodsListBean.isSelect();

        GlideImageHelper.loadPlaceholderImage(context, imgGoodsUrl, R.drawable.icon_lzz_120, holder.ivPhoto);

        if (title != null) {
            holder.tvName.setText(title);
        } else {
            holder.tvName.setText("");
        }

        if (price != null) {
            holder.tvPriceValue.setText(DecimalUtils.formatMoney(price));
        } else {
            holder.tvPriceValue.setText("");
        }

        if (buyNumber != null) {
            holder.tvEditBuyNumber.setText(buyNumber);
        } else {
            holder.tvEditBuyNumber.setText("");
        }

        holder.tvSku.setText(sku);

        if (selected) {
            holder.ivSelect.setImageResource(R.mipmap.xuanze_xuanzhong);
        } else {
            holder.ivSelect.setImageResource(R.mipmap.unselect);
        }

        holder.ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles only this item. Unselecting also clears the store flag at once;
                // selecting leaves the store flag to be re-derived when getGroupView runs on the
                // redraw.
                goodsListBean.setSelect(!selected);
                if (selected) {
                    cartGroup.setSelect(false);
                }
                notifyDataSetChanged();
            }
        });

        final Sku finalSelectedSku = selectedSku;
        holder.ivEditAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocks the increase when buyNum already equals the selected entry's stock count.
                // With no matching SKU there is no stock check here.
                if (finalSelectedSku != null && finalSelectedSku.getStockNum() == Integer.valueOf(goodsListBean.getBuyNum())) {
                    ToastUtils.showShort("已达到库存上限");
                    return;
                }
                if (onQuantityChangeListener != null) {
                    // Sends the current quantity plus one, for example "4" becomes "5", with the
                    // unchanged SKU key. The number shown changes only after the bean is updated
                    // and redrawn.
                    Integer buyNumberI = Integer.valueOf(goodsListBean.getBuyNum());
                    String buyNumberS = String.valueOf(Integer.valueOf(buyNumberI + 1));
                    String carIdS = goodsListBean.getCartId();
                    String selectedSkuKey = goodsListBean.getSelectedSkuKey();
                    onQuantityChangeListener.onQuantityChange(carIdS, buyNumberS, selectedSkuKey, groupPosition, childPosition);
                }
            }
        });

        holder.ivEditSubtract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This button never takes the quantity below 1: at 1 a toast is shown and the
                // listener is not called, otherwise buyNum minus one is sent.
                Integer buyNumberI = Integer.valueOf(goodsListBean.getBuyNum());
                if (buyNumberI > 1) {
                    String buyNumberS = String.valueOf(Integer.valueOf(buyNumberI - 1));
                    String carIdS = goodsListBean.getCartId();
                    String selectedSkuKey = goodsListBean.getSelectedSkuKey();
                    if (onQuantityChangeListener != null) {
                        onQuantityChangeListener.onQuantityChange(carIdS, buyNumberS, selectedSkuKey, groupPosition, childPosition);
                    }
                } else {
                    ToastUtils.showShort("商品不能再减少了");
                }
            }
        });

        // Final copies let the click handler reach this row's holder and the SKU found above.
        final ChildViewHolder holderFinal = holder;
        final Sku finalSelectedSkuSku = selectedSku;
        holder.tvSku.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the SKU picker with the current SKU and quantity; the group and child
                // positions travel with the user's choice to the quantity listener.
                showSkuDialog(
                        goodsListBean,
                        "确认",
                        holderFinal.tvSku,
                        holderFinal.tvPriceValue,
                        finalSelectedSkuSku,
                        goodsListBean.getBuyNum(),
                        goodsListBean.getCartId(),
                        groupPosition,
                        childPosition
                );
            }
        });

        // The last item of a store shows viewLast instead of view. Both are set on every call
        // because a recycled row keeps its previous visibility.
        if (childPosition == cartGroups.get(groupPosition).getGoodsList().size() - 1) {
            holder.view.setVisibility(View.GONE);
            holder.viewLast.setVisibility(View.VISIBLE);
        } else {
            holder.view.setVisibility(View.VISIBLE);
            holder.viewLast.setVisibility(View.GONE);
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Holds one store row's views; they are bound by id when the holder is created, and the holder
     * is kept in the row's tag for reuse.
     */
    static class GroupViewHolder {
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.tv_store_name)
        TextView tvStoreName;
        @BindView(R.id.ll)
        LinearLayout ll;
        @BindView(R.id.imgStore)
        ImageView imgStore;

        GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds one item row's views; it is created only when no recycled row is available and then
     * read back from the row's tag.
     */
    static class ChildViewHolder {
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.iv_photo)
        ImageView ivPhoto;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_price_key)
        TextView tvPriceKey;
        @BindView(R.id.tv_price_value)
        TextView tvPriceValue;
        @BindView(R.id.iv_edit_subtract)
        ImageView ivEditSubtract;
        @BindView(R.id.tv_edit_buy_number)
        TextView tvEditBuyNumber;
        @BindView(R.id.iv_edit_add)
        ImageView ivEditAdd;
        @BindView(R.id.view)
        View view;
        @BindView(R.id.view_last)
        View viewLast;
        @BindView(R.id.tvSku)
        TextView tvSku;

        ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setActionListener(OnActionListener listener) {
        this.onActionListener = listener;
    }

    public void setQuantityListener(OnQuantityChangeListener listener) {
        this.onQuantityChangeListener = listener;
    }

    public void setSubmitListener(OnSubmitListener listener) {
        this.onSubmitListener = listener;
    }

    /**
     * Receives the proposed cart id, quantity string and SKU key with the row's positions; the
     * adapter's bean is not touched until updateGoodsNumAndSku is called.
     */
    public interface OnQuantityChangeListener {
        void onQuantityChange(String carIdS, String buyNumberS, String selectedSkuKey, int groupPos, int childPos);
    }

    /**
     * Receives one entry per store, in the order stores were first met, each holding that store's
     * selected items with their matched SKU.
     */
    public interface OnSubmitListener {
        void onSubmit(List<OrderCommitRestData> commitGoodsListOrderActivity);
    }

    public interface OnActionListener {
        void onAction();
    }

    // ======================以下代码段为商品编辑特征属性代码======================

    /**
     * 开启商品编辑SKU对话框
     *
     * @param btnText     编辑SKU的按钮文本
     * @param subCarIdS   商品所属的购物车ID
     */
    private void showSkuDialog(final ShopCartListResBean.GoodsListBean goodsBean, String btnText, final TextView tvSku, final TextView tvPriceValue, Sku selectedSkuFinal, String goodsNumFinal, final String subCarIdS, final int groupPos, final int childPos) {
        // A fresh dialog is built on each call, seeded with the item's stock list, the current SKU
        // and quantity and the image URL.
        skuDialog = new ProductSkuDialog(context);

        skuDialog.setData(goodsBean.getStockInfoList(), btnText, selectedSkuFinal, goodsNumFinal, goodsBean.getGoodsImageUrl(), new ProductSkuDialog.Callback() {
            @Override
            public void onAddCart(Sku sku, int quantity) {

            }

            @Override
            public void onBuyNow(Sku sku, int productId) {

            }

            // This is the only callback here that acts: it forwards the chosen SKU key and
            // quantity with the row positions, and the others do nothing.
            @Override
            public void onSkuSelected(Sku sku, int quantity) {
                if (onQuantityChangeListener != null) {
                    onQuantityChangeListener.onQuantityChange(subCarIdS, String.valueOf(quantity), sku.getSkuKey(), groupPos, childPos);
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onSelectedTextChanged(String goodsNumber) {

            }
        });
        skuDialog.setButtonText(btnText);
        skuDialog.show();
    }

    /**
     * 编辑更新产品的时候更新到集合
     *
     * @param groupPos 分组位置
     * @param childPos 分组内商品位置
     * @param buyNum   商品购买的数量
     * @param skuKey   商品选中的SKUkey
     */
    public void updateGoodsNumAndSku(int groupPos, int childPos, String buyNum, String skuKey) {
        // Writes the new quantity and SKU key into the bean at these positions and redraws, so the
        // price, SKU text and total are recomputed; the positions must be valid for the current
        // list.
        ShopCartListResBean.GoodsListBean goodsBean = cartGroups.get(groupPos).getGoodsList().get(childPos);
        goodsBean.setBuyNum(buyNum);
        goodsBean.setSelectedSkuKey(skuKey);
        notifyDataSetChanged();
    }
}
