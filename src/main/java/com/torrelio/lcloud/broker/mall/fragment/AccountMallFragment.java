/*
 * Shows the mall account screen: it gives BaseFragment its layout id, sets the title in initView,
 * and turns taps on two rows into screen changes. The trading-details row starts
 * TradingDetailsActivity and the password row starts PwdManagerActivity, with the taps routed here
 * by ButterKnife's @OnClick bindings.
 */
package com.torrelio.lcloud.broker.mall.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.mall.BaseFragment;
import com.torrelio.lcloud.broker.mall.activity.PwdManagerActivity;
import com.torrelio.lcloud.broker.mall.activity.TradingDetailsActivity;

public class AccountMallFragment extends BaseFragment {
    @BindView(R.id.ib_back)
    ImageButton mIbBack;
    @BindView(R.id.tv_mall_title)
    TextView mTextView;
    @BindView(R.id.mall_rl_trading_details)
    RelativeLayout mRlTradDetails;
    @BindView(R.id.mall_rl_pwd_set)
    RelativeLayout mRlPwdSet;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mall_account;
    }

    @Override
    protected void initView(View view) {
        mTextView.setText(R.string.mall_account);
    }

    /**
     * Nothing is loaded for this screen, so the data hook stays empty.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @OnClick(R.id.mall_rl_pwd_set)
    public void toSetting(View v){
        // getActivity() serves as the Intent context, so this must run while the fragment is
        // attached.
        Intent intent = new Intent(getActivity(),PwdManagerActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.mall_rl_trading_details)
    public void toTradingDetail(View v){
        Intent intent = new Intent(getActivity(),TradingDetailsActivity.class);
        startActivity(intent);
    }
}
