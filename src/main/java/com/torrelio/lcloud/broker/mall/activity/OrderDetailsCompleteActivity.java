/*
 * Shows one completed mall order and lets the user delete it, buy the same goods again, or call
 * service. initData fetches the detail by order number. On success, showOrderDetail fills the
 * views and stores the response in orderDetail, which the delete and rebuy handlers need, so those
 * handlers act only after a successful load. Deleting goes through a confirmation dialog and then
 * a POST; on success it posts a ValueHolder event on EventBus and closes the screen. Both requests
 * share loadingDialog and httpClient, and onDestroy cancels requests tagged with this activity.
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
import com.torrelio.lcloud.broker.common.ValueHolder;
import com.torrelio.lcloud.broker.mall.MallBaseActivity;
import com.torrelio.lcloud.broker.mall.call.MallServiceLauncher;
import com.torrelio.lcloud.broker.mall.net.MallHttpClient;
import com.torrelio.lcloud.broker.mall.net.callback.ResponseCallback;
import com.torrelio.lcloud.broker.mall.util.IntentKeys;
import com.torrelio.lcloud.broker.mall.util.NetworkUtils;
import com.torrelio.lcloud.broker.mall.entity.DeleteOrderVo;
import com.torrelio.lcloud.broker.mall.entity.OrderDetailVo;
import com.torrelio.lcloud.broker.mall.view.LoadingDialog;
import com.torrelio.lcloud.broker.mall.view.MallSingleMessageDialog;

import org.greenrobot.eventbus.EventBus;

public class OrderDetailsCompleteActivity extends MallBaseActivity {
    private static String logTag = "OrderDetailsCompleteActivity.class";

    /**
     * Set only by showOrderDetail. It stays null until the detail request succeeds, and the delete
     * and rebuy actions check for that.
     */
    private OrderDetailVo orderDetail;
    /**
     * Replaced by each request. onDestroy uses the most recent one to cancel work tagged with this
     * activity.
     */
    private MallHttpClient httpClient;
    /**
     * Created by requestOrderDetail and reused by deleteOrder, which never creates its own.
     */
    private LoadingDialog loadingDialog;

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
    @BindView(R.id.mall_tv_pay_way)
    TextView mTvPayWay;
    @BindView(R.id.mall_tv_pay_total)
    TextView mTvPayTotal;
    @BindView(R.id.mall_tv_payment_time)
    TextView mTvPayTime;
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
    @BindView(R.id.tv_load_code)
    TextView mTvLoadCode;
    /**
     * A click here runs deleteOrderClick, which asks for confirmation first.
     */
    @BindView(R.id.mall_tv_delete_order)
    TextView mTvDeleteOrder;
    /**
     * A click here runs toGoodsDetailClick, which dials service. The goods page is opened by
     * tvCompleteBuy from mall_tv_complete_buy.
     */
    @BindView(R.id.mall_tv_complete_after)
    TextView mTvToGoodsDetail;

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_order_detail_complete);
    }

    @Override
    protected void initViews() {
        mIbBack.setVisibility(View.VISIBLE);
        mTextView.setText("");
    }

    @Override
    protected void initData() {
        String order = getIntent().getStringExtra(IntentKeys.ORDER_NO);
        Log.i(logTag, "Order:" + order);
        requestOrderDetail(order);
    }

    /**
     * Runs only when a network is available; otherwise it shows a toast. The dialog created here
     * is the one deleteOrder later shows again.
     */
    private void requestOrderDetail(String order) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            loadingDialog = new LoadingDialog(this, R.style.mall_loading_dialog).setMessage("");
            loadingDialog.show();
            httpClient = new MallHttpClient();
            // Tagged with this activity so that the cancelTag call in onDestroy can target it.
            httpClient.get().url("https://mall.example/api/mall/order/detail").addParam("orderNo", order).tag(this)
                    .enqueue(new ResponseCallback<OrderDetailVo>() {
                        @Override
                        public void onError(int errorCode, String errMessage) {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                            Log.e(logTag, errorCode + "---" + errMessage);
                            Toast.makeText(OrderDetailsCompleteActivity.this, "", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSuccess(int httpCode, OrderDetailVo data) {
                            loadingDialog.dismiss();
                            Log.e(logTag, httpCode + "---");
                            // Same success rule as the other screen: the body's code must equal
                            // the HTTP status. For example, HTTP 200 with code 200 fills the
                            // views, while any other code only shows a toast.
                            if (httpCode == data.getCode()) {
                                showOrderDetail(data);
                            } else {
                                Toast.makeText(OrderDetailsCompleteActivity.this, "", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        } else {
            Toast.makeText(OrderDetailsCompleteActivity.this, "", Toast.LENGTH_SHORT).show();
        }
    }

    private void showOrderDetail(OrderDetailVo data) {
        // Stored before the views are filled so the delete and rebuy handlers can later read the
        // order number and goods id.
        orderDetail = data;
        Glide.with(this)
                .load(data.getResult().getGoodsImageUrl())
                .into(mImgOrderPic);
        mTvGoodsName.setText(data.getResult().getGoodsName());
        mTvGoodsPrice.setText(String.format(getResources().getString(R.string.mall_single_price), String.valueOf(data.getResult().getPrice())));
        mTvGoodsNum.setText(String.format(getResources().getString(R.string.mall_num), String.valueOf(data.getResult().getBuyNumber())));
        mTvOrderNum.setText(data.getResult().getOrderNo());
        mTvOrderState.setText(data.getResult().getStatusName());
        mTvOrderCreateTime.setText(data.getResult().getOrderTime());
        mTvPayTotal.setText(String.valueOf(data.getResult().getGoodsTotalMoney()));
        mTvPayTime.setText(data.getResult().getPaymentTime());
        mTvDistributionMethod.setText(data.getResult().getDistributionMethod());
        mTvStoreName.setText(data.getResult().getTakeSiteName());
        mTvStoreTel.setText(data.getResult().getTakeSiteLinkPhone());
        String Address = data.getResult().getTakeSiteAddress();
        mTvStoreAddress.setText(Address);
        mTvLoadCode.setText(data.getResult().getLadingCode());
        mTvPayWay.setText(data.getResult().getPaymentMethodName());
        mTvBuyUser.setText(data.getResult().getBuyerUser().getNickname() + "("+data.getResult().getBuyerUser().getAccountName()+")");
        mTvBuyAgentUser.setText(data.getResult().getOrderUser().getNickname() + "("+data.getResult().getOrderUser().getAccountName()+")");
    }

    /**
     * Only the dialog's confirm action leads to the delete request; cancel just closes the dialog.
     */
    @OnClick(R.id.mall_tv_delete_order)
    public void deleteOrderClick(View view) {
        MallSingleMessageDialog dialog = new MallSingleMessageDialog(this, R.style.mall_dialog_single).setMessage("")
                .setButtonTexts("","");
        dialog.show();
        dialog.setOnButtonClickListener(new MallSingleMessageDialog.OnDialogActionListener() {
            @Override
            public void onConfirm() {
                // Covers taps made before the detail has loaded, for example while the first
                // request is still pending or after it failed.
                if (orderDetail == null) {
                    dialog.dismiss();
                    Toast.makeText(OrderDetailsCompleteActivity.this, "Exception", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The order number comes from the loaded detail rather than the intent, so the
                // order deleted is the one on screen.
                String order = orderDetail.getResult().getOrderNo();
                deleteOrder(order);
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
            }
        });
    }

    @OnClick(R.id.mall_tv_complete_after)
    public void toGoodsDetailClick(View view) {
        MallServiceLauncher.confirmAndDial(this,"");
    }

    /**
     * Opens GoodsDetailsActivity for this order's goods id, passed under IntentKeys.GOODS_ID.
     * Without a loaded detail it shows a toast instead.
     */
    @OnClick(R.id.mall_tv_complete_buy)
    public void tvCompleteBuy(View view) {
        if (orderDetail != null) {
            int goodsId = orderDetail.getResult().getGoodsId();
            Intent intent = new Intent(this, GoodsDetailsActivity.class);
            intent.putExtra(IntentKeys.GOODS_ID, goodsId);
            startActivity(intent);
        } else {
            Toast.makeText(this, "Exception", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only finishes; this screen has no special return route.
     */
    @OnClick(R.id.ib_back)
    public void returnBack(View view) {
        finish();
    }

    /**
     * Reached only through the confirm path after orderDetail has been checked as non-null. That
     * means requestOrderDetail has already run with a network and created loadingDialog, which
     * this method reuses.
     */
    private void deleteOrder(String orderNo) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            loadingDialog.show();
            httpClient = new MallHttpClient();
            httpClient.post().url("https://mall.example/api/order/deleteOrder").addParam("orderNo",orderNo).tag(this)
                    .enqueue(new ResponseCallback<DeleteOrderVo>() {
                        @Override
                        public void onError(int errorCode, String errMessage) {
                            // A failure is only logged, and the screen stays open with the order
                            // still shown.
                            loadingDialog.dismiss();
                            Log.e(logTag, errorCode + "---" + errMessage);
                        }

                        @Override
                        public void onSuccess(int httpCode, DeleteOrderVo data) {
                            loadingDialog.dismiss();
                            Log.e(logTag, httpCode + "---");
                            // The same rule applies here: the body's code must match the HTTP
                            // status before the deletion counts as done.
                            if (httpCode == data.getCode()) {
                                // The ValueHolder event is posted on the default bus before
                                // finish, so subscribers hear of the deletion while the toast
                                // shows the server's message.
                                EventBus.getDefault().post(new ValueHolder(""));
                                Toast.makeText(OrderDetailsCompleteActivity.this, data.getMsg(), Toast.LENGTH_SHORT).show();
                                finish();
                            } else {
                                // When the codes differ, the server's message is shown and the
                                // screen stays open.
                                Toast.makeText(OrderDetailsCompleteActivity.this, "Exception:" + data.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        } else {
            Toast.makeText(this, "", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Asks the most recent client to cancel requests tagged with this activity. If no request was
     * ever sent, httpClient is still null and the cancel step is skipped.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (httpClient != null) {
            httpClient.cancelTag(this);
        }

    }
}
