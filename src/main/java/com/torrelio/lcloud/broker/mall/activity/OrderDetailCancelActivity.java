/*
 * Shows a closed order that it loads by order number, and lets the user delete that order.
 * initData reads the order number from the launching intent and requests the detail. A successful
 * reply goes to showOrderDetail, which fills the bound views and keeps the response in
 * orderDetail; the delete flow later reads the order number from there. Deleting asks for
 * confirmation, then posts the request; on success it broadcasts a MessageEvent on EventBus and
 * finishes. Both requests are tagged with the activity so that onDestroy can cancel any that are
 * still pending.
 */
package com.torrelio.lcloud.broker.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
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
import com.torrelio.lcloud.broker.mall.entity.DeleteOrderVo;
import com.torrelio.lcloud.broker.mall.entity.MessageEvent;
import com.torrelio.lcloud.broker.mall.entity.OrderDetailVo;
import com.torrelio.lcloud.broker.mall.view.LoadingDialog;
import com.torrelio.lcloud.broker.mall.view.MallSingleMessageDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * 交易已关闭的订单详情
 */

public class OrderDetailCancelActivity extends MallBaseActivity {
    private static String TAG = "OrderDetailCancelActivity";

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
    @BindView(R.id.tv_buy_user)
    TextView mTvBuyUser;
    @BindView(R.id.tv_buy_agent_user)
    TextView mTvBuyAgentUser;

    @BindView(R.id.tv_mall_title)
    TextView mTextView;//标题
    @BindView(R.id.ib_back)
    ImageButton mIbBack;

    /**
     * A new client replaces this for each request; onDestroy cancels through whichever one was
     * created last.
     */
    private MallHttpClient httpClient;
    /**
     * requestOrderDetail creates this dialog, and deleteOrder shows it again.
     */
    private LoadingDialog loadingDialog;
    /**
     * This stays null until the detail request succeeds, and the delete confirmation refuses to
     * act while it is null.
     */
    private OrderDetailVo orderDetail;

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_order_detail_cancel);
    }

    @Override
    protected void initViews() {
        mIbBack.setVisibility(View.VISIBLE);
        mTextView.setText("订单详情");
    }

    @Override
    protected void initData() {
        // 获取订单号并请求订单详情
        Intent intent = getIntent();
        // This is null if the intent lacks the key; the value is sent to the server unchanged.
        String order = intent.getStringExtra(IntentKeys.ORDER_NO);
        Log.i(TAG, "Order:" + order);
        requestOrderDetail(order);
    }

    // 请求网络获取订单详情
    private void requestOrderDetail(String orderNo) {
        // With no network, only a toast appears: no dialog or client is created, and orderDetail
        // stays null.
        if (NetworkUtils.isNetworkAvailable(this)) {
            // The dialog is stored in the field so that deleteOrder can reuse it.
            loadingDialog = new LoadingDialog(this, R.style.mall_loading_dialog).setMessage("正在加载...");
            loadingDialog.show();

            httpClient = new MallHttpClient();
            httpClient.get().url("https://shop.example/api/mall/order/detail")
                    .param("orderNo", orderNo)
                    .tag(this)
                    .execute(new ResponseCallback<OrderDetailVo>() {

                        @Override
                        public void onError(int errorCode, String error) {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                            Log.e(TAG, errorCode + "---" + error);
                            Toast.makeText(OrderDetailCancelActivity.this, "服务器异常", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSuccess(int statusCode, OrderDetailVo orderDetailVo) {
                            loadingDialog.dismiss();
                            Log.e(TAG, statusCode + "---");
                            // The reply counts as success only when the body's code equals the
                            // HTTP status, for example 200 and 200. Any other pair leaves the
                            // views unfilled and shows a retry toast.
                            if (statusCode == orderDetailVo.getCode()) {
                                showOrderDetail(orderDetailVo);
                            } else {
                                Toast.makeText(OrderDetailCancelActivity.this, "异常，请重试", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        } else {
            Toast.makeText(this, "请检查网络", Toast.LENGTH_SHORT).show();
        }
    }

    // 显示订单详情
    private void showOrderDetail(OrderDetailVo ordeDetail) {
        // The response is stored so that the delete confirmation can read the order number shown
        // on screen.
        orderDetail = ordeDetail;
        Glide.with(this)
                .load(ordeDetail.getResult().getGoodsImageUrl())
                .into(mImgOrderPic);
        mTvGoodsName.setText(ordeDetail.getResult().getGoodsName());
        // The price is turned into text and inserted into the mall_single_price format resource;
        // the quantity on the next line uses mall_num the same way.
        mTvGoodsPrice.setText(String.format(getResources().getString(R.string.mall_single_price), String.valueOf(ordeDetail.getResult().getPrice())));
        mTvGoodsNum.setText(String.format(getResources().getString(R.string.mall_num), String.valueOf(ordeDetail.getResult().getBuyNumber())));
        mTvOrderNum.setText(ordeDetail.getResult().getOrderNo());
        mTvOrderState.setText(String.valueOf(ordeDetail.getResult().getStatusName()));
        mTvOrderCreateTime.setText(ordeDetail.getResult().getOrderTime());
        mTvPayTotal.setText(String.valueOf(ordeDetail.getResult().getGoodsTotalMoney()));
        mTvDistributionMethod.setText(ordeDetail.getResult().getDistributionMethod());
        mTvStoreName.setText(ordeDetail.getResult().getTakeSiteName());
        mTvStoreTel.setText(ordeDetail.getResult().getTakeSiteLinkPhone());
        mTvStoreAddress.setText(ordeDetail.getResult().getTakeSiteAddress());
        // This shows the nickname followed by the account name in parentheses, for example
        // "Nick(acc01)". getBuyerUser must not return null here, or this line throws.
        mTvBuyUser.setText(ordeDetail.getResult().getBuyerUser().getNickname() + "(" + ordeDetail.getResult().getBuyerUser().getAccountName() + ")");
        // The order user is shown in the same nickname-and-account format.
        mTvBuyAgentUser.setText(ordeDetail.getResult().getOrderUser().getNickname() + "(" + ordeDetail.getResult().getOrderUser().getAccountName() + ")");
    }

    //删除订单
    @OnClick(R.id.mall_tv_delete_order)
    public void deleteOrderClick(View view) {
        final MallSingleMessageDialog dialog = new MallSingleMessageDialog(this, R.style.mall_dialog_single)
                .setMessage("确认删除？")
                .setButtonTexts("取消", "确认");
        dialog.show();
        dialog.setOnButtonClickListener(new MallSingleMessageDialog.OnDialogActionListener() {
            @Override
            public void onConfirm() {
                // Relies on orderDetail having been set by showOrderDetail; without it nothing is deleted.
                if (orderDetail == null) {
                    dialog.dismiss();
                    Toast.makeText(OrderDetailCancelActivity.this, "异常，请重试", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The number comes from the loaded detail rather than the intent, so it is the
                // order currently displayed.
                String orderNo = orderDetail.getResult().getOrderNo();
                deleteOrder(orderNo);
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
            }
        });
    }


    // 删除订单
    private void deleteOrder(String orderNo) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            // loadingDialog needs no null check here. deleteOrder is reached only when orderDetail
            // is set, that happens only in the detail request's success callback, and the dialog
            // was created before that request was sent.
            loadingDialog.show();
            // The delete request gets a fresh client, again tagged with the activity so that
            // onDestroy can cancel it.
            httpClient = new MallHttpClient();
            httpClient.post().url("https://shop.example/api/order/deleteOrder")
                    .param("orderNo", orderNo)
                    .tag(this)
                    .execute(new ResponseCallback<DeleteOrderVo>() {

                        @Override
                        public void onError(int errorCode, String error) {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                            Toast.makeText(OrderDetailCancelActivity.this, "服务器异常", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSuccess(int statusCode, DeleteOrderVo deleteOrderVo) {
                            loadingDialog.dismiss();
                            Log.e(TAG, statusCode + "---");
                            // The same body-code-equals-HTTP-status rule as the detail request
                            // decides success.
                            if (statusCode == deleteOrderVo.getCode()) {
                                // Screens subscribed on EventBus learn of the deletion through
                                // this event.
                                EventBus.getDefault().post(new MessageEvent("删除订单"));
                                Toast.makeText(OrderDetailCancelActivity.this, deleteOrderVo.getMsg(), Toast.LENGTH_SHORT).show();
                                // The activity finishes only on success. After a failure the user
                                // stays on the screen and can confirm the delete again.
                                finish();//关闭
                            } else {
                                Toast.makeText(OrderDetailCancelActivity.this, "异常，请重试", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        } else {
            Toast.makeText(this, "请检查网络", Toast.LENGTH_SHORT).show();
        }
    }


    //返回
    @OnClick(R.id.ib_back)
    public void returnBack(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // httpClient is null when the network was unavailable and no request was ever made.
        if (httpClient != null) {
            // This cancels pending requests by the tag each one was given through tag(this).
            httpClient.cancel(this);
        }
    }
}
