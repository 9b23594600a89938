/*
 * Withdrawal screen that only makes its back button and title visible, sets the title text and
 * uses the activity_income layout; it reads no extras and registers no listeners.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.base.BaseActivity;

public class IncomeActivity extends BaseActivity {
  @BindView(R.id.ib_back)
  ImageButton ibBack;
  @BindView(R.id.tv_title)
  TextView tvTitle;

  @Override
  protected void initExtras() {

  }

  @Override
  protected void initViews() {
    ibBack.setVisibility(View.VISIBLE);
    tvTitle.setVisibility(View.VISIBLE);

    tvTitle.setText("提现");
  }

  @Override
  protected void initListeners() {

  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_income;
  }
}
