/*
 * Lists the user's coupons in a pull-to-refresh list, lets each coupon be claimed, and offers to
 * share an invitation link. Every load goes through the refresh layout. autoRefresh fires
 * onRefresh, which asks the presenter for the coupons of the stored userId; showCoupons or
 * showError then end the refresh animation. A claim tapped in the adapter goes to the presenter,
 * which shows the loading dialog. On success it calls onReceiveSuccess, which refreshes the list
 * and starts the account service, and then it hides the dialog.
 */
package com.torrelio.lcloud.broker.mvp2.activity.coupon;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.adapter.RvCouponListAdatper;
import com.torrelio.lcloud.broker.api.config.ApiUrls;
import com.torrelio.lcloud.broker.base.BaseMvpActivity;
import com.torrelio.lcloud.broker.entity.CouponResBean;
import com.torrelio.lcloud.broker.service.GetAccountService;
import com.torrelio.lcloud.broker.widget.RecycleViewEmpty;
import com.torrelio.lcloud.broker.widget.LoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.List;

public class CouponActivity extends BaseMvpActivity implements CouponContract.CouponView {


    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerViewVer)
    RecycleViewEmpty recyclerViewVer;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty_msg)
    TextView tvEmptyMsg;
    @BindView(R.id.btnToH5)
    Button btnToH5;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private LoadingDialog loadingDialog;
    private RvCouponListAdatper couponAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon;
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, CouponActivity.class);

        context.startActivity(starter);
    }

    @Override
    protected CouponPresenterImpl createPresenter() {
        return new CouponPresenterImpl();
    }

    @Override
    protected void initView() {
        toolbar.setTitle("");
        tvTitle.setText("抵用券");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        // Load-more is off, so each refresh fetches the whole list.
        smartRefreshLayout.setEnableLoadMore(false);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL); // 竖直方向
        recyclerViewVer.setLayoutManager(linearLayoutManager);
        // llEmpty, which holds the share button, is registered as the list's empty view.
        recyclerViewVer.setEmptyView(llEmpty);

        couponAdapter = new RvCouponListAdatper(this);
        // A claim tap on a coupon row arrives here with that coupon's id.
        couponAdapter.setReceiveListener(s -> receiveCoupon(s));
        recyclerViewVer.setAdapter(couponAdapter);
        smartRefreshLayout.setOnRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) refreshLayout -> onRefresh(refreshLayout));

        // Starts the first load with no delay, a 500 ms header animation and a drag rate of 1.0;
        // this runs the refresh listener just as a pull would.
        smartRefreshLayout.autoRefresh(0, 500, 1.0f);


    }

    private void receiveCoupon(String couponId) {
        ((CouponPresenterImpl) presenter).receiveCoupon(couponId);
    }


    /**
     * Reads the user id saved in SPUtils under "userId" on every refresh.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        ((CouponPresenterImpl) presenter).loadCoupons(SPUtils.getInstance().getString("userId"));
    }


    @Override
    public void showCoupons(List<CouponResBean> coupons) {

        // The refresh ends first, so the header closes whether or not data came back.
        finishRefreshing();

        // Null and empty lists both reach the adapter as null.
        if (coupons == null || coupons.size() == 0) {
            couponAdapter.setCoupons(null);
        } else {
            couponAdapter.setCoupons(coupons);
        }
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // The dialog is created once and reused, so the one showing is the one hideLoading
        // dismisses.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onReceiveSuccess() {
        ToastUtils.showShort("领取成功");
        // Reloads the list through the same refresh path as the first load.
        smartRefreshLayout.autoRefresh(0, 500, 1.0f);

        //重新加载 钱包账户
        startService(new Intent(this, GetAccountService.class));

    }


    @Override
    public void showError() {
        super.showError();
        finishRefreshing();
    }

    /**
     * Ends only the animations that are running. The refresh header closes after a 500 ms delay
     * and load-more closes at once. Both showCoupons and showError call this.
     */
    public void finishRefreshing() {
        if (smartRefreshLayout.isRefreshing()) {
            smartRefreshLayout.finishRefresh(500);
        }
        if (smartRefreshLayout.isLoading()) {
            smartRefreshLayout.finishLoadMore(0);

        }
    }

    @OnClick(R.id.btnToH5)
    public void onViewClicked(View view) {
        // Builds an invitation web link from SHARE_LOGIN_PAGE_URL plus the stored
        // "invitationCode", with a title, a thumbnail and a description. It then opens the share
        // panel limited to five targets and sends the results to shareListener.
        if (view.getId() == R.id.btnToH5) {

            UMImage image = new UMImage(this, R.mipmap.icon_driver);
            UMWeb web = new UMWeb(ApiUrls.SHARE_LOGIN_PAGE_URL + SPUtils.getInstance().getString("invitationCode"));
            web.setTitle("青鸟运通App");//标题
            web.setThumb(image);  //缩略图
            web.setDescription("配货、找车、运输、结算一站式物流服务，青鸟运通期待您的加入！");//描述
            new ShareAction(this).withText("配货、找车、运输、结算一站式物流服务，青鸟运通期待您的加入！\n移动终端下载:")
                    .withMedia(web)
                    .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SMS)
                    .setCallback(shareListener)
                    .open();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Reports share outcomes as toasts; cancel and start do nothing.
     */
    UMShareListener shareListener = new UMShareListener() {


        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastUtils.showShort("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ToastUtils.showShort("失败" + throwable.getMessage());
            // Every error shows the first toast. A second toast naming the platform follows only
            // for platforms outside this listed set.
            if (share_media != SHARE_MEDIA.MORE && share_media != SHARE_MEDIA.SMS
                    && share_media != SHARE_MEDIA.EMAIL && share_media != SHARE_MEDIA.FLICKR
                    && share_media != SHARE_MEDIA.FOURSQUARE && share_media != SHARE_MEDIA.TUMBLR
                    && share_media != SHARE_MEDIA.POCKET && share_media != SHARE_MEDIA.PINTEREST
                    && share_media != SHARE_MEDIA.INSTAGRAM && share_media != SHARE_MEDIA.GOOGLEPLUS
                    && share_media != SHARE_MEDIA.YNOTE && share_media != SHARE_MEDIA.EVERNOTE
                    ) {
                ToastUtils.showShort(share_media + " 分享失败啦");

            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Passes activity results on to the share library so it can deliver a share's outcome to
        // shareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
