/*
 * Shows a web page in a WebView next to a switch that controls the boolean "personalized_push"
 * preference in SPUtils. initView reads the page URL from the intent, wires the back button and
 * sets the switch from the stored value, which defaults to true. initData then loads that URL, so
 * it depends on initView having run first. onPrepare shows a loading dialog, which the
 * WebViewClient dismisses when the page finishes or fails. Both the switch's change listener and
 * its click handler write the preference.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.mvp.view.SwitchButton;
import com.torrelio.lcloud.broker.widget.LoadingDialog;

import com.torrelio.lcloud.broker.base.BaseActivity;

/**
 * Web page with a switch for the "personalized_push" preference, which is stored through SPUtils with a
 * default of true.
 */
public class PersonalizedPushWebViewActivity extends BaseActivity {


    /**
     * These view fields are filled by PersonalizedPushWebViewActivity_ViewBinding and set back to
     * null by its unbind.
     */
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.activity_account_personalized_push_btn)
    SwitchButton switchButton;


    /**
     * Created and shown in onPrepare; the null checks below cover page callbacks that arrive
     * before it exists.
     */
    private LoadingDialog progressDialog;
    /**
     * Holds the intent extra "01" read in initView; it is null when the extra is absent.
     */
    private String url;

    @Override
    protected void initData() {
        webView.loadUrl(url);

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The dialog is dismissed only while showing, so a second callback after it has
                // already closed does nothing.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                String title = view.getTitle();
                // An empty page title leaves whatever the title bar already shows.
                if (TextUtils.isEmpty(title)) {
                    return;
                }
                tvTitle.setText("" + title);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // A load error closes the dialog the same way onPageFinished does and then shows a
                // short toast.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                ToastUtils.showShort("链接异常，请重试");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Below API 26 the view loads the link itself and returns true, so navigation
                // stays in this WebView; from API 26 on it returns false and leaves the load to
                // the WebView.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    view.loadUrl(url);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void onPrepare() {
        progressDialog = new LoadingDialog(context);
        progressDialog.show();
    }

    @Override
    protected void initView() {
        tvTitle.setVisibility(View.VISIBLE);
        ibBack.setVisibility(View.VISIBLE);
        url = getIntent().getStringExtra("01");
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back steps through the page history first and closes the activity only when no
                // history remains.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }
        });

        final String PERSONALIZED_PUSH = "personalized_push";
        // With no stored value, getBoolean returns the default true, so the switch starts on.
        boolean personalizedPush = SPUtils.getInstance().getBoolean(PERSONALIZED_PUSH, true);
        switchButton.setChecked(personalizedPush);

        switchButton.setmOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                // Each checked-state change is written straight to the preference.
                SPUtils.getInstance().put(PERSONALIZED_PUSH, isChecked);
            }
        });
    }

    @OnClick({R.id.activity_account_personalized_push_btn})
    public void onViewClick(View view) {
        // A click flips the stored value, not the switch's current state. For example, if the
        // stored value is true, the switch is set to false and false is stored.
        switch (view.getId()) {
            case R.id.activity_account_personalized_push_btn:
                final String PERSONALIZED_PUSH = "personalized_push";
                boolean personalizedPush = SPUtils.getInstance().getBoolean(PERSONALIZED_PUSH, true);
                if (personalizedPush) {
                    switchButton.setChecked(false);
                    SPUtils.getInstance().put(PERSONALIZED_PUSH, false);
                } else {
                    switchButton.setChecked(true);
                    SPUtils.getInstance().put(PERSONALIZED_PUSH, true);
                }

                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personalized_push_webview;
    }
}
