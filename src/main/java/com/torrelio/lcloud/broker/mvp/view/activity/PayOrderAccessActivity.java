/*
 * Reads the return action from the starting intent and points the back and next buttons at
 * onBackPressed, so all three exits behave alike. onBackPressed picks the target screen, posts a
 * refresh event and brings the target back to the top of the stack.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.base.BaseActivity;
import com.torrelio.lcloud.broker.mvp2.activity.MainMallActivity;
import com.torrelio.lcloud.broker.mvp2.activity.goodinfo.MallGoodsInfoActivity;
import com.torrelio.lcloud.broker.mvp2.activity.order.OrderManagerActivity;
import com.torrelio.lcloud.broker.mvp2.activity.orderinfo.OrderInfoActivity;

/**
 * Tells that a mall order is paid. Leaving it goes back to the screen the payment started from (named by the return
 * action, e.g. "OrderInfoActivityAction"), closing the order and pay screens above it, and has the order lists reload.
 */
public class PayOrderAccessActivity extends BaseActivity {

    private String returnAction;

    /**
     * Callers pass one of the three action strings; any other value, or null, leads back to
     * MainMallActivity.
     */
    public static void start(Activity activity, String returnAction) {
        Intent starter = new Intent(activity, PayOrderAccessActivity.class);
        starter.putExtra("StringReturnAction", returnAction);
        activity.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_order_access;
    }

    @Override
    protected void initView() {
        returnAction = getIntent().getStringExtra("StringReturnAction");
        View.OnClickListener back = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        };
        findViewById(R.id.ib_back).setOnClickListener(back);
        findViewById(R.id.btn_next).setOnClickListener(back);
    }

    @Override
    public void onBackPressed() {
        Class<?> target = MainMallActivity.class;
        if ("MallGoodsInfoActivityAction".equals(returnAction)) {
            target = MallGoodsInfoActivity.class;
        } else if ("OrderInfoActivityAction".equals(returnAction)) {
            target = OrderInfoActivity.class;
        } else if ("OrderManagerActivityAction".equals(returnAction)) {
            target = OrderManagerActivity.class;
        }
        // The plain string "WabillRefresh" is posted to the default EventBus, so it reaches
        // subscribers that take String events.
        org.greenrobot.eventbus.EventBus.getDefault().post("WabillRefresh");
        // CLEAR_TOP with SINGLE_TOP finishes the screens above an existing target and hands this
        // intent to that instance instead of creating a new one. finish then removes this screen,
        // and super.onBackPressed is never called.
        startActivity(new Intent(this, target).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        finish();
    }
}
