/*
 * Invite-a-friend screen. A WebView shows a download page keyed by the user's stored invitation
 * code, and the share button opens the Umeng share panel with a login-page link carrying the same
 * code. Downloads started inside the page are handed to another app through an ACTION_VIEW intent.
 * The WebViewClient closes loadingDialog when a page finishes or fails, and shareListener reports
 * share outcomes as toasts. onActivityResult passes results to UMShareAPI so it can process what
 * the opened apps return.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.api.config.ApiUrls;
import com.torrelio.lcloud.broker.base.BaseActivity;
import com.torrelio.lcloud.broker.widget.LoadingDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_share)
    Button btnShare1;

    /**
     * Set only in showLoadingDialog and null until then, which is why each dismiss checks for null
     * first.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share;
    }

    @Override
    protected void initViews() {
        ibBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("推荐好友");
    }

    @Override
    protected void showLoadingDialog() {
        // Each call creates a new dialog and replaces the reference, so the page callbacks dismiss
        // only the most recent one.
        loadingDialog = new LoadingDialog(context);
        loadingDialog.show();
    }

    @Override
    protected void initData() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        // The invitation code is appended directly to the base URL. With no stored code, SPUtils'
        // default (an empty string) is appended, and only the base URL is requested.
        webView.loadUrl(ApiUrls.SHARE_DOWNLOAD_PAGE_URL + SPUtils.getInstance().getString("invitationCode"));
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                //交给默认浏览器下载
                Uri uri = Uri.parse(url);
                // A download link in the page is opened by whichever app handles the URL, instead
                // of being fetched by the WebView.
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Below API 26 the client loads the URL itself and returns true. From API 26 on it
                // returns false, so the WebView loads the URL itself. Either way, navigation stays
                // inside this WebView.
                if (Build.VERSION.SDK_INT < 26) {
                    view.loadUrl(url);
                    return true;
                }
                return false;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // On an error the dialog is closed and a retry toast is shown.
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
                // Closes the loading dialog once the page has loaded, if one is showing.
                if (loadingDialog != null && loadingDialog.isShowing()) {

                    loadingDialog.dismiss();
                }
                String title = view.getTitle();
                if (!TextUtils.isEmpty(title)) {
                }
            }
        });
    }

    @OnClick({R.id.ib_back, R.id.btn_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.btn_share://分享
                // The thumbnail is the app icon. UMWeb wraps the login-page link with the
                // invitation code, which differs from the download URL shown in the page.
                UMImage thumb = new UMImage(context,R.mipmap.icon_broker );
                UMWeb web = new UMWeb(ApiUrls.SHARE_LOGIN_PAGE_URL + SPUtils.getInstance().getString("invitationCode"));
                web.setTitle("示例货运App");//标题
                web.setThumb(thumb);  //缩略图
                web.setDescription("配货、找车、运输、结算一站式物流服务，示例物流期待您的加入！");//描述
                // The panel offers five targets in the listed order. Start, success, error and
                // cancel are reported to shareListener.
                new ShareAction(this)
                        .withText("配货、找车、运输、结算一站式物流服务，示例物流期待您的加入！\n移动终端下载:")
                        .withMedia(web)
                        .setDisplayList(SHARE_MEDIA.QQ,SHARE_MEDIA.QZONE,SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,SHARE_MEDIA.SMS)
                        .setCallback(shareListener)
                        .open();
                break;
        }
    }

    /**
     * Callbacks for the share started in onViewClicked. Success and error produce toasts, while
     * start and cancel do nothing.
     */
    UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.showShort("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // The raw error message is always shown first. For a platform outside the listed set,
            // a second toast names the platform; a failed SMS share, for example, shows only the
            // first toast.
            Toast.makeText(context, "失败" + t.getMessage(), Toast.LENGTH_LONG).show();
            if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                    && platform != SHARE_MEDIA.EMAIL
                    && platform != SHARE_MEDIA.FLICKR
                    && platform != SHARE_MEDIA.FOURSQUARE
                    && platform != SHARE_MEDIA.TUMBLR
                    && platform != SHARE_MEDIA.POCKET
                    && platform != SHARE_MEDIA.PINTEREST

                    && platform != SHARE_MEDIA.INSTAGRAM
                    && platform != SHARE_MEDIA.GOOGLEPLUS
                    && platform != SHARE_MEDIA.YNOTE
                    && platform != SHARE_MEDIA.EVERNOTE) {
                Toast.makeText(context, platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result so UMShareAPI can handle responses from apps that return through an
        // activity result.
        UMShareAPI.get(ShareActivity.this).onActivityResult(requestCode, resultCode, data);
    }
}
