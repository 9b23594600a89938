/*
 * Shows the details of one mall order, loaded by the order number passed in the intent, and
 * decides where Back leads. initData reads the order number and a return flag, then
 * requestOrderDetail shows a loading dialog and sends an asynchronous GET. Its callback hides the
 * dialog and, when the body's code equals the HTTP status, passes the response to showOrderDetail
 * to fill the bound views. The return flag kept in toOrderNumTag is read later by handleBack,
 * which both the system Back key and the title-bar button use. The view fields are filled by
 * OrderDetailNoTakeActivity_ViewBinding.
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
import com.torrelio.lcloud.broker.mall.call.MallServiceLauncher;
import com.torrelio.lcloud.broker.mall.net.MallHttpClient;
import com.torrelio.lcloud.broker.mall.net.callback.ResponseCallback;
import com.torrelio.lcloud.broker.mall.util.IntentKeys;
import com.torrelio.lcloud.broker.mall.util.NetworkUtils;
import com.torrelio.lcloud.broker.mall.entity.MessageEvent;
import com.torrelio.lcloud.broker.mall.entity.OrderDetailVo;
import com.torrelio.lcloud.broker.mall.view.LoadingDialog;

import org.greenrobot.eventbus.EventBus;

public class OrderDetailNoTakeActivity extends MallBaseActivity {
    private static String logTag = "OrderDetailNoTakeActivity.class";
    /**
     * Set from the "to_order_num_tag" extra, or 0 when the extra is absent. Only the value 1
     * changes what handleBack does.
     */
    private int toOrderNumTag;
    /**
     * Created on each detail request and dismissed by that request's callback. It stays null until
     * requestOrderDetail runs while a network is available.
     */
    private LoadingDialog loadingDialog;
    private MallHttpClient httpClient;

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
    /**
     * Bound for its click handler, tvLineServiceClick. This class never sets text on it.
     */
    @BindView(R.id.mall_tv_line_service)
    TextView mTvLineService;
    @BindView(R.id.tv_buy_user)
    TextView mTvBuyUser;
    @BindView(R.id.tv_buy_agent_user)
    TextView mTvBuyAgentUser;
    @BindView(R.id.tv_load_code)
    TextView mTvLoadCode;

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_order_detail_notake);
    }

    @Override
    protected void initViews() {
        mIbBack.setVisibility(View.VISIBLE);
        mTextView.setText(R.string.mall_order_detail);
    }

    @Override
    protected void initData() {
        String order = getIntent().getStringExtra(IntentKeys.ORDER_NO);
        // Defaults to 0 when the caller did not set the extra, which keeps the normal back
        // behaviour.
        toOrderNumTag = getIntent().getIntExtra("to_order_num_tag", 0);
        Log.i(logTag, "Order:" + order);
        requestOrderDetail(order);
    }

    /**
     * Sends the detail request only when a network is available; otherwise it just shows a toast.
     * The dialog is shown before enqueue and dismissed in both callbacks, so it stays up while the
     * request is pending.
     */
    private void requestOrderDetail(String order) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            loadingDialog = new LoadingDialog(this, R.style.mall_loading_dialog).setMessage("");
            loadingDialog.show();
            httpClient = new MallHttpClient();
            // The request is tagged with this activity, and its result arrives later in one of the
            // two callbacks below.
            httpClient.get().url("https://mall.example/api/mall/order/detail").addParam("orderNo", order).tag(this)
                    .enqueue(new ResponseCallback<OrderDetailVo>() {
                        @Override
                        public void onError(int errorCode, String errMessage) {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                            Log.e(logTag, errorCode + "---" + errMessage);
                            Toast.makeText(OrderDetailNoTakeActivity.this, "", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSuccess(int httpCode, OrderDetailVo data) {
                            loadingDialog.dismiss();
                            Log.e(logTag, httpCode + "---");
                            // Success needs the body's code to equal the HTTP status. For example,
                            // HTTP 200 with code 200 fills the screen, while HTTP 200 with code
                            // 500 only shows a toast.
                            if (httpCode == data.getCode()) {
                                showOrderDetail(data);
                            } else {
                                Toast.makeText(OrderDetailNoTakeActivity.this, "", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        } else {
            Toast.makeText(OrderDetailNoTakeActivity.this, "", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Copies the server's order result into the views and is called only from the success branch.
     * Price and quantity are each turned into text with String.format, using a string resource as
     * the pattern and the number converted by String.valueOf as the argument.
     */
    private void showOrderDetail(OrderDetailVo data) {
        // Glide.with(this) ties the asynchronous image load to this activity's lifecycle.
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
        // Each user line reads as the nickname followed by the account name in parentheses, as in
        // nickname(account).
        mTvBuyUser.setText(data.getResult().getBuyerUser().getNickname() + "(" + data.getResult().getBuyerUser().getAccountName() + ")");
        mTvBuyAgentUser.setText(data.getResult().getOrderUser().getNickname() + "(" + data.getResult().getOrderUser().getAccountName() + ")");

    }

    /**
     * Sends the system Back key through the same logic as the title-bar button.
     */
    @Override
    public void onBackPressed() {
        handleBack();
    }

    private void handleBack() {
        // With flag 1, the method opens StartMallActivity on its order fragment, posts a
        // MessageEvent, and finishes this screen instead of returning to the previous one.
        if (toOrderNumTag == 1) {
            Log.i(logTag, "onBackPressed()");
            Intent intent = new Intent(this, StartMallActivity.class);
            intent.putExtra(StartMallActivity.FRAGMENT_FLAG_KEY, StartMallActivity.FLAG_ORDER);
            startActivity(intent);
            // Posted on EventBus's default bus after the order screen has been started.
            EventBus.getDefault().post(new MessageEvent("001"));
            finish();
        } else {
            // Any other flag value takes the normal Back path.
            super.onBackPressed();
        }
    }


    @OnClick(R.id.ib_back)
    public void returnBack(View view) {
        handleBack();
    }

    @OnClick(R.id.mall_tv_line_service)
    public void tvLineServiceClick() {
        // Hands this activity to MallServiceLauncher.confirmAndDial as the context for the dial
        // step.
        MallServiceLauncher.confirmAndDial(this,"");
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
