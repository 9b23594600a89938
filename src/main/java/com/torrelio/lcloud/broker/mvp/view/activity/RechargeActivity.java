/*
 * Lets the user pick a recharge amount from preset tiles or type one, then opens
 * RechargePayActivity with it. Each tile click calls resetSelection, which restores every tile's
 * normal look and hides the input box. The click then highlights the tapped tile and stores its
 * amount in rechargeAmount; the "other" tile instead shows the box and stores the marker "other".
 * The recharge button reads the box only while it is visible, then starts payment unless the
 * amount is empty or still the marker.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.base.BaseActivity;

/**
 * 充值 activity
 */

public class RechargeActivity extends BaseActivity {

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_recharge)
    Button btnRecharge;
    @BindView(R.id.tv_100)
    TextView tv100;
    @BindView(R.id.tv_200)
    TextView tv200;
    @BindView(R.id.tv_500)
    TextView tv500;
    @BindView(R.id.tv_1000)
    TextView tv1000;
    @BindView(R.id.tv_other)
    TextView tvOther;
    @BindView(R.id.et_other)
    EditText etOther;
    @BindView(R.id.tv_title_recharge_list)
    TextView tvTitleRechargeList;
    @BindView(R.id.rl_title_bac)
    RelativeLayout rlTitleBac;
    @BindView(R.id.tv_50)
    TextView tv50;
    @BindView(R.id.tv_300)
    TextView tv300;
    /**
     * Holds a preset such as "100", the marker "other", or the trimmed typed text; it stays empty
     * until a tile is tapped.
     */
    private String rechargeAmount = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void readIntentExtras() {

    }

    @Override
    protected void setupTitleBar() {
        // The status bar and the title bar background use the same color resource.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_B0099ff));
        ibBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("充值中心");
        rlTitleBac.setBackgroundColor(getResources().getColor(R.color.color_B0099ff));

    }

    @Override
    protected void setupListeners() {
    }

    @OnClick({R.id.ib_back, R.id.btn_recharge, R.id.tv_100, R.id.tv_200, R.id.tv_500, R.id.tv_1000, R.id.tv_other, R.id.tv_title_recharge_list,
            R.id.tv_50, R.id.tv_300})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.btn_recharge:

                // The box is visible only when the "other" tile was the last tile tapped, because
                // every preset tile hides it through resetSelection.
                if (etOther.getVisibility() == View.VISIBLE) {

                    // Replaces the "other" marker with what was typed, e.g. " 80 " becomes "80"; a
                    // blank box gives "", which leads to the toast below.
                    rechargeAmount = etOther.getText().toString().trim();

                }

                // Rejects both cases where no amount is known: no tile tapped yet ("") and the
                // "other" marker still in place.
                if (!rechargeAmount.equals("") && !rechargeAmount.equals("other")) {

                    Intent intent = new Intent(context, RechargePayActivity.class);
                    // The chosen amount is passed as a string under the extra key "Balance".
                    intent.putExtra("Balance", rechargeAmount);
                    startActivity(intent);

                } else {

                    ToastUtils.showShort("请输入充值金额");
                }


                break;

            case R.id.ib_back:

                finish();
                break;

            case R.id.tv_100:

                // Resetting first ensures only the tapped tile stays highlighted.
                resetSelection();
                tv100.setBackgroundResource(R.drawable.recharge_bac);
                tv100.setTextColor(getResources().getColor(R.color.color_B0099ff));

                rechargeAmount = "100";

                break;

            case R.id.tv_200:

                resetSelection();
                tv200.setBackgroundResource(R.drawable.recharge_bac);
                tv200.setTextColor(getResources().getColor(R.color.color_B0099ff));

                rechargeAmount = "200";

                break;

            case R.id.tv_500:

                resetSelection();
                tv500.setBackgroundResource(R.drawable.recharge_bac);
                tv500.setTextColor(getResources().getColor(R.color.color_B0099ff));

                rechargeAmount = "500";

                break;

            case R.id.tv_1000:

                resetSelection();
                tv1000.setBackgroundResource(R.drawable.recharge_bac);
                tv1000.setTextColor(getResources().getColor(R.color.color_B0099ff));

                rechargeAmount = "1000";

                break;

            case R.id.tv_other:

                resetSelection();
                tvOther.setBackgroundResource(R.drawable.recharge_bac);
                tvOther.setTextColor(getResources().getColor(R.color.color_B0099ff));
                // Shown after resetSelection has hidden it, so the box is visible only while this
                // tile is selected.
                etOther.setVisibility(View.VISIBLE);

                rechargeAmount = "other";

                break;

            // Shows a toast only; no screen is opened.
            case R.id.tv_title_recharge_list:

                ToastUtils.showShort("账单列表");

                break;
            case R.id.tv_50:

                resetSelection();
                tv50.setBackgroundResource(R.drawable.recharge_bac);
                tv50.setTextColor(getResources().getColor(R.color.color_B0099ff));

                rechargeAmount = "50";

                break;

            case R.id.tv_300:

                resetSelection();
                tv300.setBackgroundResource(R.drawable.recharge_bac);
                tv300.setTextColor(getResources().getColor(R.color.color_B0099ff));

                rechargeAmount = "300";

                break;

            default:

                break;
        }
    }

    /**
     * Sets all seven tiles back to recharge_bac_true with the colorLineSelected text color and
     * hides the input box. It leaves rechargeAmount unchanged; each caller sets that next.
     */
    private void resetSelection() {

        tv50.setBackgroundResource(R.drawable.recharge_bac_true);
        tv100.setBackgroundResource(R.drawable.recharge_bac_true);
        tv200.setBackgroundResource(R.drawable.recharge_bac_true);
        tv300.setBackgroundResource(R.drawable.recharge_bac_true);
        tv500.setBackgroundResource(R.drawable.recharge_bac_true);
        tv1000.setBackgroundResource(R.drawable.recharge_bac_true);
        tvOther.setBackgroundResource(R.drawable.recharge_bac_true);

        tv50.setTextColor(getResources().getColor(R.color.colorLineSelected));
        tv100.setTextColor(getResources().getColor(R.color.colorLineSelected));
        tv200.setTextColor(getResources().getColor(R.color.colorLineSelected));
        tv300.setTextColor(getResources().getColor(R.color.colorLineSelected));
        tv500.setTextColor(getResources().getColor(R.color.colorLineSelected));
        tv1000.setTextColor(getResources().getColor(R.color.colorLineSelected));
        tvOther.setTextColor(getResources().getColor(R.color.colorLineSelected));

        etOther.setVisibility(View.GONE);

    }
}
