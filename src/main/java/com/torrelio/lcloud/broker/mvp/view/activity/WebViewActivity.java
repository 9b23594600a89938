/*
 * Shows a web page, whose address comes from intent extra "01", in the activity's own WebView.
 * initView loads the URL and installs a WebViewClient. The client keeps link navigation in the
 * view, dismisses the loading dialog when a page finishes or fails, and copies the page title into
 * the header. The back button steps back through WebView history and finishes the activity only
 * when no history is left.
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

import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.base.BaseActivity;
import com.torrelio.lcloud.broker.widget.LoadingDialog;

public class WebViewActivity extends BaseActivity {

    /**
     * Created by showLoading. The client callbacks check for null because a page may finish before
     * the dialog has ever been created.
     */
    private LoadingDialog loadingDialog;

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.webView)
    WebView webView;

    private String url;
    @Override
    protected void initData() {
        tvTitle.setVisibility(View.VISIBLE);
        ibBack.setVisibility(View.VISIBLE);
        // Reads the same extra that initView uses to load the page.
        url = getIntent().getStringExtra("01");

        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap pops one history entry; with no history left the activity closes.
                if (webView.canGoBack()) {
                    webView.goBack();
                }else{
                    finish();
                }
            }
        });


    }

    @Override
    protected void showLoading() {
        loadingDialog = new LoadingDialog(context);
        loadingDialog.show();
    }

    @Override
    protected void initView() {
        // The page load starts before the client below is attached.
        webView.loadUrl(url = getIntent().getStringExtra("01"));
        WebViewClient client = new WebViewClient(){

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Below API 26 the client loads the URL itself and reports it as handled. From API
                // 26 on, returning false lets the WebView load it directly, so links open in this
                // view either way.
                if (Build.VERSION.SDK_INT<26) {
                    view.loadUrl(url);
                    return true;
                }
                return false;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                ToastUtils.showShort("链接异常，请重试");
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // An empty title leaves the header text unchanged.
                String title = view.getTitle();
                if (!TextUtils.isEmpty(title)) {
                    tvTitle.setText("" + title);
                }
            }
        };
        webView.setWebViewClient(client);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }
}
