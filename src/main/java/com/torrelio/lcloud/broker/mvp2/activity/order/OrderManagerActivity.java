/*
 * Shows the user's mall orders of one status in a single OrderManagerFragment. The "status" extra
 * is a digit string. It picks the title from TITLES and also goes on unchanged as the fragment's
 * "status" argument.
 */
package com.torrelio.lcloud.broker.mvp2.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.base.BaseActivity;
import com.torrelio.lcloud.broker.mvp2.fragment.order.OrderManagerFragment;

/**
 * My mall orders of one status ("0" all, "1" to pay, "2" to receive, "3" done), listed by OrderManagerFragment.
 */
public class OrderManagerActivity extends BaseActivity {

    /**
     * Indexed by the status read as a number, so the order must match "0" to "3"; for example, "2"
     * gives 待收货.
     */
    private static final String[] TITLES = {"全部订单", "待付款", "待收货", "已完成"};

    public static void start(Context context, String status) {
        Intent starter = new Intent(context, OrderManagerActivity.class);
        starter.putExtra("status", status);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_manager;
    }

    @Override
    protected void initView() {
        String status = getIntent().getStringExtra("status");
        TextView tvTitle = findViewById(R.id.tv_title);
        // status must be one of "0" to "3"; parseInt of "1" gives index 1, which shows 待付款.
        tvTitle.setText(TITLES[Integer.parseInt(status)]);
        findViewById(R.id.ib_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // After a recreation the fragment manager restores the fragment itself, so a new one is
        // added only on first creation; without this check two fragments would stack in fl_order.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_order) == null) {
            OrderManagerFragment fragment = new OrderManagerFragment();
            Bundle args = new Bundle();
            args.putString("status", status);
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(R.id.fl_order, fragment).commit();
        }
    }
}
