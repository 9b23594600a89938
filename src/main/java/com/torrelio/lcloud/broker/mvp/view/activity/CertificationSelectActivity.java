/*
 * Lets the user choose between individual and enterprise certification. Both buttons open
 * AuthenticationManagerActivity and pass the chosen type under the extra key "01", and back closes
 * the screen.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.base.BaseActivity;

public class CertificationSelectActivity extends BaseActivity {

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ib_individual)
    ImageButton ibIndividual;
    @BindView(R.id.enterprise)
    ImageButton enterprise;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_cerification_select;
    }

    @Override
    protected void initViews() {
        ibBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("选择认证类型");
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.ib_back)
    public void onIbBackClicked() {
        finish();
    }

    @OnClick(R.id.ib_individual)
    public void onIbIndividualClicked() {
        Intent intent = new Intent(context, AuthenticationManagerActivity.class);
        // "1" marks individual and "2" marks enterprise; AuthenticationManagerActivity reads the
        // value under key "01".
        intent.putExtra("01","1");
        startActivity(intent);
    }

    @OnClick(R.id.enterprise)
    public void onEnterpriseClicked() {
        Intent intent = new Intent(context, AuthenticationManagerActivity.class);
        intent.putExtra("01","2");
        startActivity(intent);
    }
}
