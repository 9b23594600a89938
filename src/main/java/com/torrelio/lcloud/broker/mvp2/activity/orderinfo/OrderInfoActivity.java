/*
 * Shows one order's details and lets the user act on it. The order number arrives in the launching
 * Intent, and initView asks the presenter to load that order. The presenter answers through the
 * OrderInfoView callbacks: showOrderInfo fills the screen and stores the order number, amount paid
 * and service phone that the action buttons later use; showError offers a retry. Each action
 * button asks for confirmation where needed and then calls the matching presenter method, or opens
 * the payment or call screen. The presenter is created once by createPresenter and cast to
 * OrderInfoPresenter wherever a call is made.
 */
package com.torrelio.lcloud.broker.mvp2.activity.orderinfo;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.adapter.OrderTabChildAdapter;
import com.torrelio.lcloud.broker.base.BaseMvpActivity;
import com.torrelio.lcloud.broker.base.MvpPresenter;
import com.torrelio.lcloud.broker.common.GlideImageHelper;
import com.torrelio.lcloud.broker.entity.OrderGoodsListBean;
import com.torrelio.lcloud.broker.entity.OrderInfoResBean;
import com.torrelio.lcloud.broker.mvp.view.activity.RechargePayActivity;
import com.torrelio.lcloud.broker.widget.CallDialogs;
import com.torrelio.lcloud.broker.widget.LoadingDialog;

import java.util.List;

public class OrderInfoActivity extends BaseMvpActivity implements OrderInfoContract.OrderInfoView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvNotice)
    TextView tvNotice;
    @BindView(R.id.tvAddressName)
    TextView tvAddressName;
    @BindView(R.id.tvAddressTel)
    TextView tvAddressTel;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvTitleName)
    TextView tvTitleName;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvOrderNum)
    TextView tvOrderNum;
    @BindView(R.id.tvOrderPlaceTime)
    TextView tvOrderPlaceTime;
    @BindView(R.id.tvOrderSendTime)
    TextView tvOrderSendTime;
    @BindView(R.id.tvPayType)
    TextView tvPayType;
    @BindView(R.id.tvOrderSendType)
    TextView tvOrderSendType;
    @BindView(R.id.tvExpressNum)
    TextView tvExpressNum;
    @BindView(R.id.btnOrderCancel)
    Button btnOrderCancel;
    @BindView(R.id.btnOrderDel)
    Button btnOrderDel;
    @BindView(R.id.btnOrderPay)
    Button btnOrderPay;
    @BindView(R.id.btnOrderTry)
    Button btnOrderTry;
    @BindView(R.id.btnOrderCall)
    Button btnOrderCall;
    @BindView(R.id.btnOrderConfirm)
    Button btnOrderConfirm;
    @BindView(R.id.ivStoreImg)
    ImageView ivStoreImg;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.llReset)
    LinearLayout llReset;
    @BindView(R.id.btnReset)
    Button btnReset;

    /**
     * Created the first time showLoading runs, so it stays null until then.
     */
    private LoadingDialog loadingDialog;

    private OrderTabChildAdapter orderAdapter;
    /**
     * Read from the launching Intent. It is used for the first load and for each retry; orderNo
     * below is the number the server sent back.
     */
    private String intentOrderNo;
    private String orderNo;
    /**
     * orderNo, realPayMoney and customerServicePhone are written only by showOrderInfo. The action
     * buttons always use the values from the most recent bean shown.
     */
    private String realPayMoney;
    private String customerServicePhone;

    /**
     * The extra key "orderNo" must match the key initView reads back with getStringExtra.
     */
    public static void start(Context context, String orderNumber) {
        Intent starter = new Intent(context, OrderInfoActivity.class);
        starter.putExtra("orderNo", orderNumber);
        context.startActivity(starter);
    }

    @Override
    protected MvpPresenter createPresenter() {
        // Delegates to the overridable factory, so a subclass can supply its own presenter without
        // overriding this method.
        return newOrderInfoPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_info;
    }

    /**
     * Factory for the presenter. Several calls below cast presenter to OrderInfoPresenter, so
     * an override must return that type or a subclass.
     */
    protected OrderInfoPresenter newOrderInfoPresenter() {
        return new OrderInfoPresenter();
    }

    @Override
    protected void initView() {
        // Clears the toolbar's own title because showOrderInfo writes the order status into
        // tvTitle instead.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        // The up arrow reaches onOptionsItemSelected as android.R.id.home, and that method
        // finishes the activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // This must be read before the loadOrderInfo call at the end of this method and before any
        // retry, because both pass this value.
        intentOrderNo = getIntent().getStringExtra("orderNo");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        orderAdapter = new OrderTabChildAdapter(this);
        recyclerView.setAdapter(orderAdapter);

        // The retry row becomes visible only through showError. Clicking it hides the row again
        // and repeats the same load, so a second failure shows the row once more.
        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llReset.setVisibility(View.GONE);
                ((OrderInfoPresenter) presenter).loadOrderInfo(intentOrderNo);
            }
        });

        ((OrderInfoPresenter) presenter).loadOrderInfo(intentOrderNo);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * The LoadingDialog is built on the first call and reused, so the one showing is the one
     * hideLoading dismisses.
     */
    @Override
    public void showLoading() {
        super.showLoading();
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Relies on showLoading having run first, since loadingDialog is created only there.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showOrderInfo(OrderInfoResBean bean) {
        // A null bean leaves the whole screen as it was, and the content scroll view is not made
        // visible.
        if (bean == null) {
            return;
        }
        // The same status name fills both the toolbar title and the status label inside the
        // content.
        tvStatus.setText(bean.getOrderStatusName());
        tvTitle.setText(bean.getOrderStatusName());
        // Each case only switches views to VISIBLE; nothing is hidden again. A view that is not
        // named for the current status keeps whatever visibility the layout or an earlier call
        // gave it. For example, status "20" shows the notice, the cancel and pay buttons, and the
        // order number and order-time rows. A status outside these five codes adds no buttons or
        // rows at all.
        switch (bean.getOrderStatus()) {
            case "20"://待付款
                tvNotice.setVisibility(View.VISIBLE);
                tvNotice.setText("逾期未付款，订单将自动取消");
                btnOrderCancel.setVisibility(View.VISIBLE);
                btnOrderPay.setVisibility(View.VISIBLE);
                tvOrderNum.setVisibility(View.VISIBLE);
                tvOrderPlaceTime.setVisibility(View.VISIBLE);
                break;
            case "21"://待发货
                tvNotice.setVisibility(View.VISIBLE);
                tvNotice.setText("逾期未发货，订单将自动取消");
                btnOrderCall.setVisibility(View.VISIBLE);
                tvOrderNum.setVisibility(View.VISIBLE);
                tvPayType.setVisibility(View.VISIBLE);
                tvOrderPlaceTime.setVisibility(View.VISIBLE);
                break;
            case "22"://已发货
                tvNotice.setVisibility(View.GONE);
                tvNotice.setText("剩余 06：24：05 将自动收货");
                btnOrderConfirm.setVisibility(View.VISIBLE);
                tvOrderNum.setVisibility(View.VISIBLE);
                tvOrderSendTime.setVisibility(View.VISIBLE);
                tvPayType.setVisibility(View.VISIBLE);
                tvOrderSendType.setVisibility(View.VISIBLE);
                tvExpressNum.setVisibility(View.VISIBLE);
                break;
            // Statuses "23" and "99" show exactly the same set: the delete button plus the order
            // number, delivery time, payment, delivery company and tracking number rows.
            case "23":
                btnOrderDel.setVisibility(View.VISIBLE);
                tvOrderNum.setVisibility(View.VISIBLE);
                tvOrderSendTime.setVisibility(View.VISIBLE);
                tvPayType.setVisibility(View.VISIBLE);
                tvOrderSendType.setVisibility(View.VISIBLE);
                tvExpressNum.setVisibility(View.VISIBLE);
                break;
            case "99":
                btnOrderDel.setVisibility(View.VISIBLE);
                tvOrderNum.setVisibility(View.VISIBLE);
                tvOrderSendTime.setVisibility(View.VISIBLE);
                tvPayType.setVisibility(View.VISIBLE);
                tvOrderSendType.setVisibility(View.VISIBLE);
                tvExpressNum.setVisibility(View.VISIBLE);
                break;
        }
        // These are saved here for onViewClicked: cancel, delete and confirm send orderNo, pay
        // forwards realPayMoney, and call dials customerServicePhone.
        orderNo = bean.getOrderNo();
        realPayMoney = bean.getRealPayMoney();
        customerServicePhone = bean.getCustomerServicePhone();

        tvAddressName.setText(bean.getReceiverName());
        tvAddressTel.setText(bean.getReceiverPhone());
        tvAddress.setText(bean.getReceiveAddress());

        GlideImageHelper.loadPlaceholderImage(this, bean.getStoreIconUrl(), R.drawable.icon_lzz_120, ivStoreImg);
        tvTitleName.setText(bean.getStoreName());
        // order_real_price receives two arguments in this order: the amount actually paid, then
        // the delivery fee.
        tvPrice.setText(String.format(getString(R.string.order_real_price), bean.getRealPayMoney(), bean.getDeliveryFee()));
        List<OrderGoodsListBean> orderGoodsList = bean.getOrderGoodsList();
        // The goods list is handed to the adapter unchanged, including when it is empty.
        orderAdapter.setItems(orderGoodsList);

        // All six info rows get their text whatever the status, but only the rows made visible
        // above are displayed.
        tvOrderNum.setText(String.format(getString(R.string.order_info_1), bean.getOrderNo()));
        tvOrderPlaceTime.setText(String.format(getString(R.string.order_info_2), bean.getOrderTime()));
        tvPayType.setText(String.format(getString(R.string.order_info_3), bean.getPayMethod()));
        tvOrderSendTime.setText(String.format(getString(R.string.order_info_4), bean.getDeliveryTime()));
        tvOrderSendType.setText(String.format(getString(R.string.order_info_5), bean.getDeliveryCompany()));
        tvExpressNum.setText(String.format(getString(R.string.order_info_6), bean.getDeliveryNo()));
        // The content is revealed only after every field has been filled, so a partly bound screen
        // is never shown.
        nestedScrollView.setVisibility(View.VISIBLE);
    }

    /**
     * A false result shows nothing; the screen is not reloaded after any of these three results.
     */
    @Override
    public void showCancelResult(boolean result) {
        if (result) {
            ToastUtils.showShort("订单已取消");
        }
    }

    @Override
    public void showDeleteResult(boolean result) {
        if (result) {
            ToastUtils.showShort("订单已删除");
        }
    }

    @Override
    public void showConfirmResult(boolean result) {
        if (result) {
            ToastUtils.showShort("确认收货成功");
        }
    }

    /**
     * Shows a toast and the retry row. Any content already shown stays on screen.
     */
    @Override
    public void showError() {
        super.showError();
        ToastUtils.showShort("请求失败，请重试！");
        llReset.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handles the toolbar up arrow that initView enabled. Other menu items go to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The binding class attaches the click listeners for these six ids, and every one of them
     * routes here.
     */
    @OnClick({R.id.btnOrderCancel, R.id.btnOrderDel, R.id.btnOrderPay, R.id.btnOrderTry, R.id.btnOrderCall, R.id.btnOrderConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnOrderCancel:
                // The negative button only closes the dialog. The positive button sends the stored
                // orderNo to the presenter, and the result comes back through showCancelResult.
                new AlertDialog.Builder(this).setTitle("取消订单").setMessage("是否取消该订单？")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                //usage cancel
                            }
                        }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ((OrderInfoPresenter) presenter).cancelOrder(orderNo);
                    }
                }).show();
                break;
            case R.id.btnOrderDel:
                new AlertDialog.Builder(this).setTitle("删除订单").setMessage("是否删除该订单？")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                //usage cancel
                            }
                        }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ((OrderInfoPresenter) presenter).deleteOrder(orderNo, SPUtils.getInstance().getString("userId"));
                    }
                }).show();
                break;
            case R.id.btnOrderPay:
                // RechargePayActivity receives the amount, the order number and the return-action
                // tag "OrderInfoActivityAction" as string extras.
                Intent intent = new Intent(this, RechargePayActivity.class);
                intent.putExtra("OrderPay", String.valueOf(realPayMoney));
                intent.putExtra("OrderNo", orderNo);
                intent.putExtra("StringReturnAction", "OrderInfoActivityAction");
                startActivity(intent);
                break;
            case R.id.btnOrderTry:
                break;
            case R.id.btnOrderCall:
                // Opens the call dialog for the service phone saved by the last showOrderInfo.
                CallDialogs.buildCallDialog(this, 5, customerServicePhone);
                break;
            case R.id.btnOrderConfirm:
                new AlertDialog.Builder(this).setTitle("确认收货").setMessage("是否确已经收到货物？")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                //usage cancel
                            }
                        }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ((OrderInfoPresenter) presenter).confirmReceipt(orderNo);
                    }
                }).show();
                break;
        }
    }
}
