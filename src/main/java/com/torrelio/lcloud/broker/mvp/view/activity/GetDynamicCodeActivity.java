/*
 * Takes a phone number, checks it, and asks the presenter whether it is already registered before
 * moving on to login or sign-up. The next button is enabled only at eleven characters, and a click
 * trims and validates the text before any request is made. Responses come back through
 * handleResult keyed by apiType: type 2 is the registration check, which either requests a dynamic
 * code or opens SelectRoleActivity, and type 1 carries a message string and opens
 * LoginDynamicCodeActivity. The phone and isExist fields carry state from the click to those later
 * callbacks, and the loading dialog is dismissed on every result or error.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.AppUtils;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.api.config.ApiUrls;
import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter2;
import com.torrelio.lcloud.broker.entity.IsRegistRes;
import com.torrelio.lcloud.broker.mvp.presenter2.CarSourcePresenter;
import com.torrelio.lcloud.broker.mvp.view.ListResultView;
import com.torrelio.lcloud.broker.widget.LoadingDialog;

public class GetDynamicCodeActivity extends BaseActivity2 implements ListResultView {

    @BindView(R.id.et_input_phone)
    EditText mEtInputPhone;
    @BindView(R.id.iv_et_delete)
    ImageView mIvEtDelete;
    @BindView(R.id.btn_next)
    Button mBtnNext;
    @BindView(R.id.tv_pas_login)
    TextView mTvPasLogin;
    @BindView(R.id.tv_vCode)
    TextView tvVCode;
    @BindView(R.id.tv_Agreement)
    LinearLayout mtvAgreement;

    /**
     * Created on the first showLoading call, so it stays null until something asks for the loading
     * state.
     */
    private LoadingDialog loadingDialog;
    /**
     * Set as a side effect of newPresenter; all registration and code requests go through this
     * typed reference.
     */
    private CarSourcePresenter carSourcePresenter;
    /**
     * Registration flag from the latest type 2 response, forwarded to the login screen when the
     * type 1 response arrives.
     */
    private boolean isExist;
    /**
     * Trimmed number captured on the next click; both result branches pass this value on, so it
     * has to stay the number the request was made with.
     */
    private String phone;

    @Override
    protected BasePresenter2 createPresenter() {
        return newPresenter();
    }

    /**
     * Stores the new presenter in carSourcePresenter and returns the same instance, so
     * createPresenter and the typed calls share one object.
     */
    protected CarSourcePresenter newPresenter() {
        return carSourcePresenter = new CarSourcePresenter(this);
    }

    @Override
    protected void initViews() {
        // Fills the version label by formatting the app version name into the str_version_code
        // string resource.
        tvVCode.setText(String.format(getString(R.string.str_version_code), AppUtils.getAppVersionName()));
    }

    /**
     * 监听手机号输入框的变化
     */
    @Override
    protected void initListeners() {
        mEtInputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The delete icon shows for any non-empty text, e.g. a single digit, and hides
                // again when the field is emptied.
                if (s.length() >= 1) {
                    mIvEtDelete.setVisibility(View.VISIBLE);
                } else {
                    mIvEtDelete.setVisibility(View.GONE);
                }
                // Only exactly 11 characters enable next, e.g. 10 or 12 disable it; this length
                // counts spaces, while the click handler trims and runs the full format check.
                if (s.length() == 11) {
                    mBtnNext.setEnabled(true);
                } else {
                    mBtnNext.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void initExtras() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_get_dynamic_code;
    }

    @OnClick({R.id.iv_et_delete, R.id.btn_next, R.id.tv_pas_login, R.id.tv_Agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_Agreement:
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("01", ApiUrls.PROTOCOL_PAGE_URL);
                startActivity(intent);
                break;
            case R.id.iv_et_delete:
                // Setting empty text fires onTextChanged with length 0, which hides this icon and
                // disables next.
                mEtInputPhone.setText("");
                break;
            case R.id.btn_next:
                // Stored in the field before validation because handleResult later reads it to
                // pass the number on.
                phone = mEtInputPhone.getText().toString().trim();
                if (RegexUtils.isMobileExact(phone)) {
                    carSourcePresenter.checkMobileRegistered(phone);
                } else {
                    // An invalid number only shows a toast; no request is sent.
                    ToastUtils.showShort("手机号不符合规范");
                }
                break;
            case R.id.tv_pas_login:
                startActivity(new Intent(this, LoginAccountActivity.class));
                break;
        }
    }

    @Override
    public void showLoading() {
        // Reuses one dialog, and the isShowing check stops a second request from calling show
        // again on a dialog already visible.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void handleResult(Integer apiType, Object result) {
        // The null check covers results that arrive when showLoading was never called.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        switch (apiType) {
            case 2:
                IsRegistRes isRegistRes = (IsRegistRes) result;
                isExist = isRegistRes.isIsExist();
                if (isExist) {
                    // Registered number: a dynamic code is requested for the stored phone, passing
                    // "2" as the second argument.
                    carSourcePresenter.sendDynamicCode(phone, "2");
                } else {
                    // Unregistered number: the whole response goes under "01" and the phone under
                    // "02" to the role choice screen.
                    Intent intent = new Intent(this, SelectRoleActivity.class);
                    intent.putExtra("01", isRegistRes);
                    intent.putExtra("02", phone);
                    startActivity(intent);
                }
                break;
            case 1:
                // Here the result is a message string, shown after the success prefix.
                String msg = (String) result;
                Toast.makeText(context, "成功" + msg, Toast.LENGTH_SHORT).show();
                Intent intent2 = new Intent(this, LoginDynamicCodeActivity.class);
                intent2.putExtra("mobile", phone);
                // In this activity sendDynamicCode is called only after isExist was set true, so
                // this extra is true on that path.
                intent2.putExtra("isExist", isExist);
                startActivity(intent2);
                break;
            // Other types are ignored; the dialog has already been dismissed above.
            default:

                break;
        }
    }

    @Override
    public void showError(String errorMsg) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // Failures from either request end here: the dialog closes and the message is shown with
        // an error prefix, leaving the screen ready for another try.
        Toast.makeText(context, "error:" + errorMsg, Toast.LENGTH_SHORT).show();
    }
}
