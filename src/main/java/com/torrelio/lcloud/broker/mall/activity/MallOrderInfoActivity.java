/*
 * Fetches one order's detail using the order number passed in the Intent and fills the bound views
 * from it. When the order's status has a screen of its own, it then opens that screen with the
 * same order number and closes itself. The request is tagged with the activity, so onDestroy can
 * cancel it through the same MallHttpClient. A failed request, or a reply whose body code
 * disagrees with the callback's code, ends in a short toast.
 */
package com.torrelio.lcloud.broker.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.mall.MallBaseActivity;
import com.torrelio.lcloud.broker.mall.entity.OrderDetailVo;
import com.torrelio.lcloud.broker.mall.net.MallHttpClient;
import com.torrelio.lcloud.broker.mall.net.callback.ResponseCallback;
import com.torrelio.lcloud.broker.mall.util.IntentKeys;

/**
 * An order of the old mall ("OrderNo"): loads it and shows it; an order in one of the states that
 * has its own screen (20 complete, 21 unpaid, 22 not picked up, 23 closed) is handed on to that
 * screen.
 */
public class MallOrderInfoActivity extends MallBaseActivity {
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_receiver)
    TextView tvReceiver;
    @BindView(R.id.tv_receiverMan)
    TextView tvReceiverMan;
    @BindView(R.id.tv_receiverAddress)
    TextView tvReceiverAddress;
    @BindView(R.id.mall_iv_pic)
    ImageView mallIvPic;
    @BindView(R.id.mall_tv_name)
    TextView mallTvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_buy_number)
    TextView tvBuyNumber;
    @BindView(R.id.mall_tv_price_text)
    TextView mallTvPriceText;
    @BindView(R.id.mall_tv_order_num)
    TextView mallTvOrderNum;
    @BindView(R.id.mallTvPayMentNum)
    TextView mallTvPayMentNum;
    @BindView(R.id.mallTvCreateTime)
    TextView mallTvCreateTime;
    @BindView(R.id.mallTvPayTime)
    TextView mallTvPayTime;
    @BindView(R.id.mallTvDeliverCompany)
    TextView mallTvDeliverCompany;
    @BindView(R.id.mallTvDeliverNo)
    TextView mallTvDeliverNo;
    @BindView(R.id.tvOrderState)
    TextView tvOrderState;

    /**
     * Created in initData and kept so that onDestroy cancels the tagged request on the same client
     * that sent it.
     */
    private MallHttpClient httpClient;

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_mall_order_info);
    }

    @Override
    protected void initView() {
        tvTitle.setText(R.string.mall_order_detail);
    }

    @Override
    protected void initData() {
        httpClient = new MallHttpClient();
        // Sends orderNo taken from the IntentKeys.ORDER_NO extra; tag(this) marks the request so
        // cancelTag(this) in onDestroy can find it.
        httpClient.get().url("https://mall.example/api/mall/order/detail")
                .addParam("orderNo", getIntent().getStringExtra(IntentKeys.ORDER_NO))
                .tag(this)
                .execute(new ResponseCallback<OrderDetailVo>() {
                    @Override
                    public void onSuccess(int code, OrderDetailVo vo) {
                        // The reply is accepted only when the callback's code equals the body's
                        // code, e.g. 200 and 200. Any mismatch goes to onFailure with no message,
                        // which shows the same toast as a failed request.
                        if (code != vo.getCode()) {
                            onFailure(code, null);
                            return;
                        }
                        // The views are filled before the redirect check, so they are populated
                        // even when this screen closes right afterwards.
                        showOrder(vo.getResult());
                        // screenFor yields null for a status that has no screen of its own; this
                        // activity then stays open as the order's display.
                        Class<?> screen = screenFor(vo.getResult().getStatus());
                        if (screen != null) {
                            Intent intent = new Intent(MallOrderInfoActivity.this, screen);
                            intent.putExtra(IntentKeys.ORDER_NO, vo.getResult().getOrderNo());
                            startActivity(intent);
                            // finish() removes this screen from the back stack, so Back from the
                            // status screen does not come here again.
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(int code, String error) {
                        // The error text is not shown; every failure, including the code mismatch
                        // above, gives the same fixed message.
                        Toast.makeText(MallOrderInfoActivity.this, "服务器异常", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Maps a status string to the activity class for that status. String.valueOf turns a null
     * status into the text "null", which matches no case, so a missing status returns null instead
     * of throwing in the string switch.
     */
    private static Class<?> screenFor(String status) {
        switch (String.valueOf(status)) {
            case "20":
                return OrderDetailsCompleteActivity.class;
            case "21":
                return OrderDetailsNoPayActivity.class;
            case "22":
                return OrderDetailNoTakeActivity.class;
            case "23":
                return OrderDetailCancelActivity.class;
            default:
                return null;
        }
    }

    /**
     * Copies the order's fields into the bound views. Glide loads the image URL into mallIvPic
     * asynchronously.
     */
    private void showOrder(OrderDetailVo.ResultBean order) {
        tvReceiver.setText(order.getReceiverName());
        tvReceiverMan.setText(order.getReceiverPhone());
        tvReceiverAddress.setText(order.getReceiveAddress());
        Glide.with(this).load(order.getGoodsImageUrl()).into(mallIvPic);
        mallTvName.setText(order.getGoodsName());
        tvPrice.setText(String.format(getString(R.string.item_tvPrice), order.getPrice()));
        tvBuyNumber.setText(String.format(getString(R.string.item_tvBuyNumber), order.getBuyNumber()));
        // item_tv_price_text receives buyNumber first and goodsTotalMoney second, so its
        // placeholders must keep that order.
        mallTvPriceText.setText(String.format(getString(R.string.item_tv_price_text), order.getBuyNumber(), order.getGoodsTotalMoney()));
        mallTvOrderNum.setText(order.getOrderNo());
        mallTvPayMentNum.setText(order.getPaymentNo());
        mallTvCreateTime.setText(order.getOrderTime());
        mallTvPayTime.setText(order.getPaymentTime());
        tvOrderState.setText(order.getStatusName());
    }

    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the request tagged in initData, through the same client instance that sent it.
        httpClient.cancelTag(this);
    }
}
