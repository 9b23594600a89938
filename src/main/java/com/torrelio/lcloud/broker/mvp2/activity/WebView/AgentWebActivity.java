/*
 * Shows a web page whose address comes in the "url" extra. start() puts the address there, and
 * initView() sets up the WebView and then loads it. Whatever title the page reports replaces the
 * title bar text. The back button in the bar and the system back both go through onBackPressed. It
 * steps back through the WebView's own page history and closes the screen only once there is no
 * earlier page.
 */
package com.torrelio.lcloud.broker.mvp2.activity.WebView;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.base.BaseActivity;

/**
 * Shows the web page of a mall banner; the page's title goes into the title bar, and back steps through the page
 * history before leaving.
 */
public class AgentWebActivity extends BaseActivity {

    private TextView tvTitle;
    private WebView webView;

    public static void start(Context context, String url) {
        Intent starter = new Intent(context, AgentWebActivity.class);
        starter.putExtra("url", url);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initView() {
        tvTitle = findViewById(R.id.tv_title);
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps links the page follows inside this WebView instead of
        // handing them to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                tvTitle.setText(title);
            }
        });
        findViewById(R.id.ib_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        // canGoBack is false on the first page loaded, so back from there finishes the screen.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }
}
