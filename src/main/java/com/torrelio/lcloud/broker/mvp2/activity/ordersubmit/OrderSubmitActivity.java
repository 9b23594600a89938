/*
 * Shows the checkout screen for a list of orders grouped by store. It computes the goods, delivery
 * and payable totals on the client, and lets the user choose a delivery address and invoice
 * options before submitting. The order list arrives as an intent extra built by start and is read
 * back in initView. The address comes back from AddressManagerActivity through onActivityResult,
 * and the invoice comes from a popup. Submitting flattens the lists into a JSON goods string
 * inside a request bean for OrderSubmitPresenter. The presenter's success callback lands in
 * showSubmitResult, which opens RechargePayActivity with the rounded payTotal and the returned
 * order number.
 */
package com.torrelio.lcloud.broker.mvp2.activity.ordersubmit;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.adapter.OrderSubmitChildAdapter;
import com.torrelio.lcloud.broker.adapter.OrderSubmitGroupAdapter;
import com.torrelio.lcloud.broker.base.BaseMvpActivity;
import com.torrelio.lcloud.broker.common.DecimalUtils;
import com.torrelio.lcloud.broker.entity.AddressManagerRes;
import com.torrelio.lcloud.broker.entity.IntentOrderSubmit;
import com.torrelio.lcloud.broker.entity.InvoiceEntity;
import com.torrelio.lcloud.broker.entity.OrderCommitRestData;
import com.torrelio.lcloud.broker.entity.OrderListReset1Data;
import com.torrelio.lcloud.broker.entity.OrderListResetData;
import com.torrelio.lcloud.broker.entity.OrderSubmit1ReqBean;
import com.torrelio.lcloud.broker.entity.OrderSubmitResEntity;
import com.torrelio.lcloud.broker.mvp.view.activity.AddressManagerActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.RechargePayActivity;
import com.torrelio.lcloud.broker.widget.LoadingDialog;
import com.torrelio.lcloud.broker.widget.PopWindowSelectInvoice;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class OrderSubmitActivity extends BaseMvpActivity<OrderSubmitContract.View2, OrderSubmitPresenter> implements OrderSubmitContract.View2 {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.tvPrice1) TextView tvPrice1;
    @BindView(R.id.tvPrice2) TextView tvPrice2;
    @BindView(R.id.tvSubmit) TextView tvSubmit;
    @BindView(R.id.tvInvoiceInfo) TextView tvInvoiceInfo;
    @BindView(R.id.llAddress) LinearLayout llAddress;
    @BindView(R.id.tvAddressName) TextView tvAddressName;
    @BindView(R.id.tvAddressTel) TextView tvAddressTel;
    @BindView(R.id.tvAddress) TextView tvAddress;
    @BindView(R.id.tvAddAddress) TextView tvAddAddress;
    @BindView(R.id.tvBill) LinearLayout tvBill;
    @BindView(R.id.tvTitle) TextView tvTitle;

    private OrderSubmitGroupAdapter groupAdapter;
    /**
     * Holds the order list from the launching intent; both the totals in initView and the submit
     * handler read from it.
     */
    private IntentOrderSubmit orderSubmit;
    /**
     * Stays null until the address screen returns a result, and submission is refused while it is
     * null.
     */
    private AddressManagerRes address;
    /**
     * Starts as the personal default set in initView and is replaced whenever the invoice popup
     * confirms.
     */
    private InvoiceEntity invoiceEntity;
    private PopWindowSelectInvoice invoicePopup;
    /**
     * Passed unchanged to RechargePayActivity under the same extra key it arrived with.
     */
    private String returnAction;
    // 订单金额
    private double goodsTotal;
    private double deliveryFeeTotal;
    /**
     * Set once in initView and reused, unrounded, when showSubmitResult builds the payment amount.
     */
    private double payTotal;

    private LoadingDialog loadingDialog;

    /**
     * 启动方法
     */
    public static void start(Context context, List<OrderCommitRestData> list, String returnAction) {
        // The extra keys "orderList" and "StringReturnAction" must match the ones initView reads
        // back. The list is wrapped in an IntentOrderSubmit so it travels as a single extra.
        Intent starter = new Intent(context, OrderSubmitActivity.class);
        IntentOrderSubmit orderSubmit = new IntentOrderSubmit();
        orderSubmit.setList(list);
        starter.putExtra("orderList", orderSubmit);
        starter.putExtra("StringReturnAction", returnAction);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_submit;
    }

    @Override
    protected OrderSubmitPresenter buildPresenter() {
        return new OrderSubmitPresenter();
    }

    @Override
    protected void initView() {
        com.jaeger.library.StatusBarUtil.setTranslucentForImageView(this, 80, toolbar);
        // 设置数据
        orderSubmit = (IntentOrderSubmit) getIntent().getSerializableExtra("orderList");
        returnAction = this.getIntent().getStringExtra("StringReturnAction");

        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar ran just before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        groupAdapter = new OrderSubmitGroupAdapter(this);
        // childBinder is a field initialiser, so it already exists at this point; the group
        // adapter calls it to fill each store's nested item list.
        groupAdapter.setListener(childBinder);
        recyclerView.setAdapter(groupAdapter);
        List<OrderCommitRestData> list = orderSubmit.getList();
        groupAdapter.setOrders(list);

        // 创建订单默认个人，开票明细
        invoiceEntity = new InvoiceEntity();
        // The default must be in place before refreshInvoiceInfo runs, because that method calls
        // equals on all three fields. With these values the label reads 电子普通发票-个人-商品明细.
        invoiceEntity.setInvoicetype("1");
        invoiceEntity.setInvoiceHeader("个人");
        invoiceEntity.setInvoiceContent("1");
        refreshInvoiceInfo();

        // 计算总的金额
        List<OrderCommitRestData> tempList = orderSubmit.getList();
        goodsTotal = 0.00;
        deliveryFeeTotal = 0.00;
        // Each item adds price times quantity to goodsTotal, but adds its delivery fee only once,
        // whatever the quantity. Example: items (price 12.5, buyNum "2", fee "3") and (price 4,
        // buyNum "1", fee "0") give goodsTotal 29, deliveryFeeTotal 3 and payTotal 32. A quantity
        // or fee string that is not a number makes Double.parseDouble throw, which stops initView.
        for (int i = 0; i < tempList.size(); i++) {
            for (int j = 0; j < tempList.get(i).getOrderList().size(); j++) {
                String buyNum = tempList.get(i).getOrderList().get(j).getBuyNum();
                String price = String.valueOf(tempList.get(i).getOrderList().get(j).getSku().getPrice());
                String deliveryFee = tempList.get(i).getOrderList().get(j).getDeliveryFee();
                double intPrice = Double.parseDouble(price);
                double et = Double.parseDouble(buyNum);
                goodsTotal += intPrice * et;
                double fee = Double.parseDouble(deliveryFee);
                deliveryFeeTotal += fee;
            }
        }
        // The sum is a double, so a value such as 0.1 + 0.2 carries a rounding error;
        // DecimalUtils.formatMoney shapes it for display, and showSubmitResult rounds it for payment.
        payTotal = goodsTotal + deliveryFeeTotal;
        // Both price labels get the same text: the formatted pay total and delivery total, filled
        // into order_real_price in that order.
        tvPrice1.setText(String.format(getString(R.string.order_real_price), DecimalUtils.formatMoney(String.valueOf(payTotal)), DecimalUtils.formatMoney(String.valueOf(deliveryFeeTotal))));
        tvPrice2.setText(String.format(getString(R.string.order_real_price), DecimalUtils.formatMoney(String.valueOf(payTotal)), DecimalUtils.formatMoney(String.valueOf(deliveryFeeTotal))));
    }

    @OnClick({R.id.tvAddAddress, R.id.llAddress, R.id.tvSubmit, R.id.tvBill})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 添加地址
            case R.id.tvAddAddress:
                Intent intent = new Intent(this, AddressManagerActivity.class);
                startActivityForResult(intent, 1001);
                break;
            // 跳转到地址列表
            case R.id.llAddress:
                Intent intent1 = new Intent(this, AddressManagerActivity.class);
                startActivityForResult(intent1, 1001);
                break;
            // 开票方式
            case R.id.tvBill:
                // The popup is built on first use and the same instance is reused on later clicks.
                if (invoicePopup == null) {
                    invoicePopup = new PopWindowSelectInvoice(this);
                }
                if (invoiceEntity == null) {
                    if (!invoicePopup.isShowing()) {
                        invoicePopup.showInvoice(invoiceEntity);
                    }
                } else {
                    if (!invoicePopup.isShowing()) {
                        invoicePopup.showInvoice(invoiceEntity);
                    }
                }
                // The listener is replaced on every click. A confirmation stores the chosen entity
                // and redraws the invoice label.
                invoicePopup.setListener(new PopWindowSelectInvoice.OnInvoiceConfirmListener() {
                    @Override
                    public void onInvoiceConfirmed(InvoiceEntity inv) {
                        invoiceEntity = inv;
                        refreshInvoiceInfo();
                    }
                });
                break;
            // 提交订单
            case R.id.tvSubmit:
                // 创建订单
                if (address == null) {
                    // Without an address nothing is sent and no loading dialog appears.
                    ToastUtils.showShort("请选择收货地址！");
                    return;
                }
                // 创建订单入参数
                List<OrderCommitRestData> orderList = orderSubmit.getList();
                LogUtils.d("TAG", orderList);

                // Each store becomes one OrderListReset1Data holding its storeId and a goods list.
                // Each goods entry copies the store, goods id, name and skuKey, and uses buyNum as
                // the amount. Prices and fees are not sent.
                List<OrderListReset1Data> tempList = new ArrayList<>();
                for (int i = 0; i < orderList.size(); i++) {
                    OrderListReset1Data listReset1Data = new OrderListReset1Data();
                    listReset1Data.setStoreId(orderList.get(i).getStoreId());
                    List<OrderListReset1Data.GoodsItemListBean> itemListBeans = new ArrayList<>();
                    for (int j = 0; j < orderList.get(i).getOrderList().size(); j++) {
                        OrderListReset1Data.GoodsItemListBean itemListBean = new OrderListReset1Data.GoodsItemListBean();
                        itemListBean.setStoreId(orderList.get(i).getOrderList().get(j).getStoreId());
                        itemListBean.setGoodsId(orderList.get(i).getOrderList().get(j).getGoodsId());
                        itemListBean.setGoodsName(orderList.get(i).getOrderList().get(j).getGoodsName());
                        itemListBean.setAmount(orderList.get(i).getOrderList().get(j).getBuyNum());
                        itemListBean.setSkuKey(orderList.get(i).getOrderList().get(j).getSku().getSkuKey());
                        itemListBeans.add(itemListBean);
                    }
                    listReset1Data.setGoodsItemList(itemListBeans);
                    tempList.add(listReset1Data);
                }

                LogUtils.d("TAG", tempList);
                // The whole per-store list travels as a single JSON string in goodsInfos rather
                // than as separate request fields.
                String jsonOrder = GsonUtils.toJson(tempList);

                OrderSubmit1ReqBean reqBean = new OrderSubmit1ReqBean();
                // The buyer id is read from the default SPUtils store under the key userId.
                reqBean.setBuyUserId(SPUtils.getInstance().getString("userId"));
                reqBean.setGoodsInfos(jsonOrder);
                reqBean.setInvoiceType(invoiceEntity.getInvoicetype());// 1:普通 2:增值
                reqBean.setInvoiceHeader(invoiceEntity.getInvoiceHeader());// 抬头
                reqBean.setInvoiceTin(invoiceEntity.getInvoiceTin());// 税号
                reqBean.setInvoiceContent(invoiceEntity.getInvoiceContent());// 0：商品类别 1：商品明细
                reqBean.setReceiveAreaCode(address.getAreaCode());
                reqBean.setReceiveAddress(address.getAddress());
                reqBean.setReceiverName(address.getLinkman());
                reqBean.setReceiverPhone(address.getLinkphone());
                // 提交订单
                presenter.submitOrder(reqBean);
                break;
        }
    }

    /**
     * 刷新发票信息
     */
    private void refreshInvoiceInfo() {
        // Builds the label from three parts. A type prefix appears only when the type is "1". The
        // header part is 个人 for exactly that header and 企业 for any other. The content part is 商品明细
        // for "1" and 商品类别 otherwise. Example: type "2", a company header and content "0" give
        // 企业-商品类别. All three fields must be non-null.
        String invoiceHeader;
        String invoiceContent;
        String invoiceType;
        invoiceType = invoiceEntity.getInvoicetype();
        invoiceHeader = invoiceEntity.getInvoiceHeader();
        invoiceContent = invoiceEntity.getInvoiceContent();

        StringBuilder sb = new StringBuilder();
        if (invoiceType.equals("1")) {
            sb.append("电子普通发票-");
        }
        if (invoiceHeader.equals("个人")) {
            sb.append("个人-");
        } else {
            sb.append("企业-");
        }
        if (invoiceContent.equals("1")) {
            sb.append("商品明细");
        } else {
            sb.append("商品类别");
        }

        tvInvoiceInfo.setText(sb);
    }

    /**
     * 显示提交结果
     */
    @Override
    public void showSubmitResult(OrderSubmitResEntity result) {
        // A null result, although it arrives through the success path, is treated as a failed
        // submission. The presenter still hides the loading dialog after this returns.
        if (result == null) {
            ToastUtils.showShort("提交失败，请重试");
            return;
        }

        // Intent 跳转
        Intent intent = new Intent(this, RechargePayActivity.class);
        intent.putExtra("StringReturnAction", returnAction);
        // The amount passed on is the client-side payTotal, rounded half up to two decimal
        // places and turned to a plain string.
        intent.putExtra("OrderPay", BigDecimal.valueOf(payTotal).setScale(2, RoundingMode.HALF_UP).toPlainString()); // 订单金额
        // The order number comes from the server response, while the amount above is the
        // client-side total.
        intent.putExtra("OrderNo", result.getMainOrderNo()); // 订单编号
        startActivity(intent);
    }

    /**
     * 显示加载框
     */
    @Override
    public void showLoading() {
        super.showLoading();
        // Each call builds a new dialog and keeps only the latest one in loadingDialog. So the
        // isShowing check always sees a fresh dialog, and hideLoading can dismiss only the most
        // recently built one.
        loadingDialog = new LoadingDialog(this);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * 隐藏加载框
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        // The null check covers a hide that arrives before any show.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(String message) {
        // This is the presenter's failure path: the base class shows its error state, and the
        // server message is shown as a toast.
        super.showError();
        ToastUtils.showShort(message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 10002 for request 1001 counts; any other outcome leaves the previous
        // address and views unchanged. In that case data must be non-null, since it is read
        // without a check. The add-address prompt is then swapped for the filled address card.
        if (requestCode == 1001 && resultCode == 10002) {
            // 收货地址 相关信息
            tvAddAddress.setVisibility(View.GONE);
            llAddress.setVisibility(View.VISIBLE);
            address = (AddressManagerRes) data.getSerializableExtra("addressManagerRes");
            tvAddressName.setText(address.getLinkman()); // 名字
            tvAddressTel.setText(address.getLinkphone()); // 手机号
            tvAddress.setText(address.getAddress());  // 地址
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Because this is a field initialiser, it exists before initView hands it to the group
     * adapter. Each bind gives the nested list a new vertical layout manager and a new child
     * adapter holding that store's items.
     */
    OrderSubmitGroupAdapter.OnChildListBindListener childBinder = new OrderSubmitGroupAdapter.OnChildListBindListener() {
        @Override
        public void onChildListBound(RecyclerView recyclerView, List<OrderListResetData> orderList) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(OrderSubmitActivity.this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            OrderSubmitChildAdapter orderSubmitChildAdapter = new OrderSubmitChildAdapter(OrderSubmitActivity.this);
            recyclerView.setAdapter(orderSubmitChildAdapter);
            orderSubmitChildAdapter.setItems(orderList);
        }
    };
}
