/*
 * Shows a coupon's amount, taken from the extras set by start, with a receive button and a close
 * link. Receiving sends couponId to the presenter. On success the screen shows a toast, starts
 * GetAccountService and closes. Close finishes the screen without any request.
 */
package com.torrelio.lcloud.broker.mvp2.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.base.BaseMvpActivity;
import com.torrelio.lcloud.broker.entity.CouponResBean;
import com.torrelio.lcloud.broker.mvp2.activity.coupon.CouponContract;
import com.torrelio.lcloud.broker.mvp2.activity.coupon.CouponPresenterImpl;
import com.torrelio.lcloud.broker.service.GetAccountService;

import java.util.List;

/**
 * First-login coupon pop-up over the main screen: shows the coupon's amount; receiving takes the
 * coupon and reloads the account, closing leaves it.
 */
public class TransparentActivity extends BaseMvpActivity<CouponContract.CouponView, CouponPresenterImpl>
        implements CouponContract.CouponView {

    /**
     * Read once in initView and sent unchanged when the user taps receive.
     */
    private String couponId;

    /**
     * Both values travel as string extras under "couponId" and "amount", and initView reads them
     * back by the same keys.
     */
    public static void start(Activity activity, String couponId, String amount) {
        Intent starter = new Intent(activity, TransparentActivity.class);
        starter.putExtra("couponId", couponId);
        starter.putExtra("amount", amount);
        activity.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transparent;
    }

    @Override
    protected CouponPresenterImpl createPresenter() {
        return new CouponPresenterImpl();
    }

    @Override
    protected void initView() {
        couponId = getIntent().getStringExtra("couponId");
        ((TextView) findViewById(R.id.tv_coupon_amount)).setText("¥" + getIntent().getStringExtra("amount"));
        findViewById(R.id.btn_receive).setOnClickListener(v -> presenter.receiveCoupon(couponId));
        findViewById(R.id.tv_close).setOnClickListener(v -> finish());
    }

    /**
     * This screen shows no coupon list, so the callback does nothing.
     */
    @Override
    public void showCoupons(List<CouponResBean> coupons) {
    }

    @Override
    public void onReceiveSuccess() {
        ToastUtils.showShort("领取成功");
        // GetAccountService is started after a successful receive, then the pop-up closes.
        startService(new Intent(this, GetAccountService.class));
        finish();
    }
}
