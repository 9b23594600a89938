/*
 * Shows a page with the rounded company logo, the stored nick name, four order entries and an
 * address entry. getLayoutId, initView and initData override BaseFragment hooks.
 * Tab4Fragment_ViewBinding fills the view fields and routes taps on the five clickable views to
 * onViewClicked, which picks the screen to open.
 */
package com.torrelio.lcloud.broker.mvp2.fragment.tab4;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.base.BaseFragment;
import com.torrelio.lcloud.broker.mvp.view.activity.AddressManagerActivity;
import com.torrelio.lcloud.broker.mvp2.activity.order.OrderManagerActivity;

public class Tab4Fragment extends BaseFragment {

    @BindView(R.id.tvTab1)
    TextView tvTab1;
    @BindView(R.id.tvTab2)
    TextView tvTab2;
    @BindView(R.id.tvTab3)
    TextView tvTab3;
    @BindView(R.id.tvTab4)
    TextView tvTab4;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.tvAddressManager)
    TextView tvAddressManager;
    @BindView(R.id.tvNickName)
    TextView tvNickName;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab4;
    }

    @Override
    protected void initView(View rootView) {

    }

    @Override
    protected void initData() {
        // RoundedCorners(100) rounds the bitmap's corners with a radius of 100 pixels before Glide
        // puts it into imageView.
        RequestOptions requestOptionscompanyLogo = new RequestOptions()
                .bitmapTransform(new RoundedCorners(100));

        Glide.with(this).load(R.drawable.company_logo_120_80)
                .apply(requestOptionscompanyLogo).into(imageView);
        // Reads the "nickName" key through SPUtils without first checking that the key exists, so
        // whatever SPUtils returns for a missing key is shown as is.
        tvNickName.setText(SPUtils.getInstance().getString("nickName"));
    }

    @OnClick({R.id.tvTab1, R.id.tvTab2, R.id.tvTab3, R.id.tvTab4, R.id.tvAddressManager})
    public void onViewClicked(View view) {
        // tvTab1 to tvTab4 open OrderManagerActivity with the strings "0" to "3", so the order of
        // the entries maps one to one onto the index passed; for example tvTab3 passes "2". Any
        // other id falls through and nothing happens.
        switch (view.getId()) {
            case R.id.tvTab1:
                OrderManagerActivity.start(getActivity(),"0");
                break;
            case R.id.tvTab2:
                OrderManagerActivity.start(getActivity(), "1");
                break;
            case R.id.tvTab3:
                OrderManagerActivity.start(getActivity(),"2");
                break;
            case R.id.tvTab4:
                OrderManagerActivity.start(getActivity(),"3");
                break;
            case R.id.tvAddressManager: // 地址管理
                startActivity(new Intent(getActivity(), AddressManagerActivity.class));
                break;
        }
    }

}
