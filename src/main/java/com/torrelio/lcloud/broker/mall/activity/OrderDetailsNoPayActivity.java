/*
 * Shows the details of an unpaid order and lets the user pay for it or cancel it. initData reads
 * the order number and a back-navigation tag from the launching intent, then loads the order
 * detail behind a loading dialog. On a successful load, showOrderDetail fills the bound views and
 * keeps the response in orderDetail, which the pay and cancel actions read afterwards. Cancelling
 * asks for confirmation, posts a cancel request and, when it succeeds, reopens the mall screen on
 * its order tab, posts an EventBus message and finishes. When the activity is destroyed, onDestroy
 * asks the most recently created HTTP client to cancel requests tagged with this activity.
 */
package com.torrelio.lcloud.broker.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.mall.MallBaseActivity;
import com.torrelio.lcloud.broker.mall.net.MallHttpClient;
import com.torrelio.lcloud.broker.mall.net.callback.ResponseCallback;
import com.torrelio.lcloud.broker.mall.util.IntentKeys;
import com.torrelio.lcloud.broker.mall.util.NetworkUtils;
import com.torrelio.lcloud.broker.mall.entity.CancelOrderVo;
import com.torrelio.lcloud.broker.mall.entity.MessageEvent;
import com.torrelio.lcloud.broker.mall.entity.OrderDetailVo;
import com.torrelio.lcloud.broker.mall.view.LoadingDialog;
import com.torrelio.lcloud.broker.mall.view.MallSingleMessageDialog;

import org.greenrobot.eventbus.EventBus;

public class OrderDetailsNoPayActivity extends MallBaseActivity {

    /**
     * Tag shared by every log call in this activity.
     */
    private static String logTag = "OrderDetailsNoPayActivity.class";
    /**
     * Created by requestOrderDetail. cancelOrder shows this same instance again rather than
     * creating its own.
     */
    private LoadingDialog loadingDialog;
    /**
     * Set only by showOrderDetail after a successful load. cancelOrder and toPayClick read the
     * order number and the amounts from it.
     */
    private OrderDetailVo orderDetail;// 订单详情
    /**
     * Replaced by each new request, so onDestroy cancels through whichever client was created
     * last.
     */
    private MallHttpClient httpClient;
    /**
     * Taken from the "to_order_num_tag" extra. The value 1 makes handleBack reopen the mall screen
     * instead of simply going back.
     */
    private int orderNumTag;

    @BindView(R.id.ib_back)
    ImageButton mIbBack;
    @BindView(R.id.tv_mall_title)
    TextView mTextView;
    @BindView(R.id.mall_iv_order_pic)
    ImageView mImgOrderPic;
    @BindView(R.id.mall_tv_goods_name)
    TextView mTvGoodsName;
    @BindView(R.id.mall_tv_goods_price)
    TextView mTvGoodsPrice;
    @BindView(R.id.mall_tv_goods_num)
    TextView mTvGoodsNum;

    @BindView(R.id.mall_tv_order_num)
    TextView mTvOrderNum;
    @BindView(R.id.mall_tv_order_state)
    TextView mTvOrderState;
    @BindView(R.id.mall_tv_order_create_time)
    TextView mTvOrderCreateTime;

    @BindView(R.id.mall_tv_pay_total)
    TextView mTvPayTotal;
    @BindView(R.id.mall_tv_distributionMethod)
    TextView mTvDistributionMethod;
    @BindView(R.id.mall_tv_store_name)
    TextView mTvStoreName;
    @BindView(R.id.mall_tv_store_tel)
    TextView mTvStoreTel;
    @BindView(R.id.mall_tv_store_address)
    TextView mTvStoreAddress;

    /**
     * Bar holding the pay and cancel buttons. Only showOrderDetail makes it visible, and nothing
     * here hides it again.
     */
    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;

    @BindView(R.id.mall_tv_to_pay)
    TextView tvToPay;
    @BindView(R.id.mall_tv_cancel_order)
    TextView tvCancelOrder;
    @BindView(R.id.tv_buy_user)
    TextView mTvBuyUser;
    @BindView(R.id.tv_buy_agent_user)
    TextView mTvBuyAgentUser;

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        // The layout must be set before any bound field is used, since every bound view comes from
        // it.
        setContentView(R.layout.activity_order_detail_nopay);
    }

    @Override
    protected void initViews() {
        mIbBack.setVisibility(View.VISIBLE);
        mTextView.setText("订单详情");
    }

    @Override
    protected void initData() {
        // Sent as the orderNo request parameter. A missing extra gives null, which is passed on
        // unchanged.
        String orderNum = getIntent().getStringExtra(IntentKeys.ORDER_NO);
        // If the extra is absent the value defaults to 0, which sends back navigation down the
        // plain super.onBackPressed path.
        orderNumTag = getIntent().getIntExtra("to_order_num_tag",0);
        Log.i(logTag, "Order:" + orderNum);
        requestOrderDetail(orderNum);
    }

    /**
     * 请求订单详情
     */
    private void requestOrderDetail(String orderNum) {
        // With no network only a toast is shown. No dialog is created and no request is sent, so
        // the views keep their layout defaults.
        if (NetworkUtils.isNetworkAvailable(this)) {
            loadingDialog = new LoadingDialog(this, R.style.mall_loading_dialog).setMessage("正在加载...");
            loadingDialog.show();
            httpClient = new MallHttpClient();
            // The request is tagged with this activity so that onDestroy can cancel it through
            // cancelTag.
            httpClient.get()
                    .url("https://mall-api.example/api/mall/order/detail")
                    .addParam("orderNo", orderNum)
                    .tag(this)
                    .execute(new ResponseCallback<OrderDetailVo>() {
                        @Override
                        public void onFailure(int errorCode, String errorMsg) {
                            // Hides the loading dialog before the error toast, so a failed load
                            // does not leave the screen blocked.
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                            Log.e(logTag, errorCode + "---" + errorMsg);
                            Toast.makeText(OrderDetailsNoPayActivity.this, "服务器异常", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSuccess(int resultCode, OrderDetailVo orderDetailVo) {
                            // The dialog is dismissed first so it closes whether or not the body
                            // reports success.
                            loadingDialog.dismiss();
                            Log.e(logTag,resultCode+"---");
                            // Success requires the callback's resultCode to equal the code inside
                            // the response body. Any mismatch is shown as a server error and
                            // leaves the views unfilled.
                            if (resultCode == orderDetailVo.getCode()) {
                                showOrderDetail(orderDetailVo);
                            }else {
                                Toast.makeText(OrderDetailsNoPayActivity.this, "服务器异常", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }else {
            Toast.makeText(this,"请检查网络",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 显示订单详情信息
     */
    private void showOrderDetail(OrderDetailVo orderDetailVo) {
        // The response is stored before the views are filled, so the later pay and cancel actions
        // use exactly the data that is displayed.
        orderDetail = orderDetailVo;
        Glide.with(this)
                .load(orderDetailVo.getResult().getGoodsImageUrl())
                .into(mImgOrderPic);
        mTvGoodsName.setText(orderDetailVo.getResult().getGoodsName());
        // The price is turned into text and inserted into the mall_single_price resource string
        // with String.format. The quantity on the next line uses mall_num the same way.
        mTvGoodsPrice.setText(String.format(getResources().getString(R.string.mall_single_price), String.valueOf(orderDetailVo.getResult().getPrice())));
        mTvGoodsNum.setText(String.format(getResources().getString(R.string.mall_num), String.valueOf(orderDetailVo.getResult().getBuyNumber())));

        mTvOrderNum.setText(orderDetailVo.getResult().getOrderNo());
        mTvOrderState.setText(String.valueOf(orderDetailVo.getResult().getStatusName()));
        mTvOrderCreateTime.setText(orderDetailVo.getResult().getOrderTime());

        // The total comes from getGoodsTotalMoney. toPayClick, however, sends getPaymentMoney, so
        // the amount shown here and the amount passed to payment come from different fields.
        mTvPayTotal.setText(String.valueOf(orderDetailVo.getResult().getGoodsTotalMoney()));
        mTvDistributionMethod.setText(orderDetailVo.getResult().getDistributionMethod());

        mTvStoreName.setText(orderDetailVo.getResult().getTakeSiteName());
        mTvStoreTel.setText(orderDetailVo.getResult().getTakeSiteLinkPhone());
        mTvStoreAddress.setText(orderDetailVo.getResult().getTakeSiteAddress());
        // The status is compared as text after String.valueOf. The bar is shown only when the
        // status renders exactly as "21".
        if (String.valueOf(orderDetailVo.getResult().getStatus()).equals("21")) {
            mLlBottom.setVisibility(View.VISIBLE);
        }
        // Shows the buyer's nickname followed by the account name in parentheses, for example
        // nickname(accountName). The next line does the same for the order user.
        mTvBuyUser.setText(orderDetailVo.getResult().getBuyerUser().getNickname()+"("+orderDetailVo.getResult().getBuyerUser().getAccountName()+")");
        mTvBuyAgentUser.setText(orderDetailVo.getResult().getOrderUser().getNickname()+"("+orderDetailVo.getResult().getOrderUser().getAccountName()+")");

    }

    @Override
    public void onBackPressed() {
        // The system back key and the toolbar back button both go through handleBack, so they
        // behave the same way.
        handleBack();
    }

    /**
     * 处理回退事件
     */
    private void handleBack() {
        // For a tag of 1 it starts StartMallActivity with FLAG_ORDER and posts a MessageEvent
        // carrying "000" before finishing. Any other value uses normal back handling.
        if (orderNumTag==1){
            Log.i(logTag, "onBackPressed():true");
            Intent intent = new Intent(OrderDetailsNoPayActivity.this, StartMallActivity.class);
            intent.putExtra(StartMallActivity.FRAGMENT_FLAG_KEY,StartMallActivity.FLAG_ORDER);
            startActivity(intent);
            EventBus.getDefault().post(new MessageEvent("000"));
            finish();
        }else {
            super.onBackPressed();
        }
    }

    /**
     * 处理取消订单事件
     */
    @OnClick(R.id.mall_tv_cancel_order)
    public void cancelOrderClick(View view) {
        // 弹出提示框
        MallSingleMessageDialog dialog = new MallSingleMessageDialog(this, R.style.mall_dialog_single)
                .setMessage("是否确认取消？")
                .setButtonTexts("取消","确认");
        dialog.show();
        // The listener is attached after show. Confirm starts the cancel request, and Cancel only
        // dismisses the dialog.
        dialog.setOnButtonClickListener(new MallSingleMessageDialog.OnDialogActionListener() {
            @Override
            public void onConfirm() {
                cancelOrder();
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
            }
        });
    }

    private void cancelOrder() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            // Reuses the dialog created by the detail load instead of building a new one.
            loadingDialog.show();

            httpClient = new MallHttpClient();
            // The order number sent for cancellation comes from the loaded detail, not from the
            // intent extra.
            httpClient.post()
                    .url("https://mall-api.example/api/order/cancellationOrder")
                    .addParam("orderNo", orderDetail.getResult().getOrderNo())
                    .tag(this)
                    .execute(new ResponseCallback<CancelOrderVo>() {
                        @Override
                        public void onFailure(int errorCode, String errorMsg) {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                            Log.e(logTag, errorCode + "---" + errorMsg);
                            Toast.makeText(OrderDetailsNoPayActivity.this, "服务器异常", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSuccess(int resultCode, CancelOrderVo orderVo) {
                            loadingDialog.dismiss();
                            Log.e(logTag, resultCode + "---");
                            // The same code comparison as the detail load decides whether the
                            // cancellation succeeded.
                            if (resultCode == orderVo.getCode()) {
                                Log.i(logTag, "onBackPressed():true");
                                Intent intent = new Intent(OrderDetailsNoPayActivity.this, StartMallActivity.class);
                                intent.putExtra(StartMallActivity.FRAGMENT_FLAG_KEY, StartMallActivity.FLAG_ORDER);
                                startActivity(intent);
                                // Posted before finish so subscribers are told about the
                                // cancellation. The toast that follows uses the message returned
                                // by the server.
                                EventBus.getDefault().post(new MessageEvent("取消订单"));
                                finish();
                                Toast.makeText(OrderDetailsNoPayActivity.this, orderVo.getMsg(), Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(OrderDetailsNoPayActivity.this, "服务器异常", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        } else {
            Toast.makeText(this, "请检查网络", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 返回点击
     */
    @OnClick(R.id.ib_back)
    public void returnBack(View view) {
        // Toolbar back uses the same tag-based handling as the system back key.
        handleBack();
    }


    /**
     * 去付款
     */
    @OnClick(R.id.mall_tv_to_pay)
    public void toPayClick(View view) {

        // 跳转到支付页面
        Intent intent = new Intent(this, PayMallActivity.class);
        // The payment screen receives the order number and the payment amount from the loaded
        // detail.
        intent.putExtra(IntentKeys.PAY_ORDER_NO, orderDetail.getResult().getOrderNo());
        // The amount is sent as text through String.valueOf, so the payment screen receives a
        // String rather than a number.
        intent.putExtra(IntentKeys.PAY_MONEY, String.valueOf(orderDetail.getResult().getPaymentMoney()));
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // httpClient is still null if no request was ever made, for example when the network was
        // unavailable at load time.
        if (httpClient != null) {
            httpClient.cancelTag(this);
        }
    }
}
