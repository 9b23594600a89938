/*
 * Collects a new mobile number, checks it locally, then runs two requests through
 * CarSourcePresenter: a registration check, then a dynamic-code request. The presenter answers
 * through handleResult with an integer tag. Tag 2 carries an IsRegistRes and, if the number is not
 * yet taken, triggers sendDynamicCode. Tag 1 opens ChangeMobileVerActivity with the new number
 * under the extra key "01". The current number is read once in initData and reused by both the
 * click check and the code request.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter;
import com.torrelio.lcloud.broker.entity.IsRegistRes;
import com.torrelio.lcloud.broker.mvp.presenter2.CarSourcePresenter;
import com.torrelio.lcloud.broker.mvp.view.ListResultView;
import com.torrelio.lcloud.broker.widget.LoadingDialog;

/**
 * 更改手机号
 *
 */
public class ChangeMobileActivity extends BaseActivity2 implements ListResultView {
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_currentNum)
    TextView tvCurrentNum;
    @BindView(R.id.et_newNum)
    EditText etNewNum;
    @BindView(R.id.btn_next)
    Button btnNext;
    /**
     * Each showLoading call replaces this with a new instance, so the result and error handlers
     * dismiss only the one stored last.
     */
    private LoadingDialog loadingDialog;
    /**
     * Filled in initData from the "mobile" preference; onViewClicked calls equals on it when
     * btn_next is pressed.
     */
    private String currentMobile;

    @Override
    protected BasePresenter createPresenter() {
        // Goes through initPresenter so the inherited presenter field and the returned object are
        // the same instance, which later casts to CarSourcePresenter rely on.
        return initPresenter();
    }

    @Override
    protected void initView() {
        ibBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("更换手机号");
        btnNext.setEnabled(true);
    }

    @Override
    protected void initData() {
        currentMobile = SPUtils.getInstance().getString("mobile");
        tvCurrentNum.setText(String.format(getString(R.string.str_main_phone), currentMobile));
    }

    @OnClick({R.id.btn_next, R.id.ib_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // Checks run in order on the trimmed text: empty, equal to the current number,
                // then the exact-mobile regex. Only input that passes all three reaches the
                // server. For example, the current number typed with surrounding spaces is trimmed
                // and then stopped by the second check.
                if (etNewNum.getText().toString().trim().equals("")) {
                    ToastUtils.showShort("请输入手机号");
                } else if (currentMobile.equals(etNewNum.getText().toString().trim())) {
                    ToastUtils.showShort("不可与原手机号一致");
                } else if (!RegexUtils.isMobileExact(etNewNum.getText().toString().trim())) {
                    ToastUtils.showShort("手机号不符合规范");
                } else {
                    ((CarSourcePresenter) presenter).checkMobileRegistered(etNewNum.getText().toString().trim());
                }
                break;
            case R.id.ib_back:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_mobile;
    }

    @Override
    protected void initListeners() {

    }

    protected CarSourcePresenter initPresenter() {
        presenter = new CarSourcePresenter(this);
        return (CarSourcePresenter) presenter;
    }

    @Override
    public void showLoading() {
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
    }

    @Override
    public void handleResult(Integer integer, Object o) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // Any tag other than 1 or 2 only dismisses the dialog.
        switch (integer) {
            case 1:
                ToastUtils.showShort("验证码已发送");
                Intent intent = new Intent(context, ChangeMobileVerActivity.class);
                // The number is read from the field again at this point, so the value passed on is
                // whatever the field holds when the reply arrives.
                intent.putExtra("01", etNewNum.getText().toString().trim());
                startActivity(intent);
                break;
            case 2:
                IsRegistRes isRegistRes = (IsRegistRes) o;
                // A free number is not sent anywhere here; the code request passes currentMobile
                // and the literal "1".
                if (isRegistRes.isIsExist()) {
                    ToastUtils.showShort("该账号已注册，不可使用");
                } else {
                    ((CarSourcePresenter) presenter).sendDynamicCode(currentMobile, "1");
                }
                break;
        }

    }

    @Override
    public void showError(String s) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        ToastUtils.showShort(s);
    }
}
