/*
 * Lists pickup stores passed in the intent, marks the store at the given position, and returns the
 * user's current selection to the caller. Both the system back key and the toolbar back button
 * finish with result code 10002 and the adapter's selected position, so leaving this screen always
 * reports a choice.
 */
package com.torrelio.lcloud.broker.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.mall.MallBaseActivity;
import com.torrelio.lcloud.broker.mall.adapter.RvTakeStoreAdapter;
import com.torrelio.lcloud.broker.mall.util.IntentKeys;
import com.torrelio.lcloud.broker.mall.entity.GoodsDetailVo;
import com.torrelio.lcloud.broker.mall.view.RecycleViewEmpty;

import java.util.List;

public class TakeStoreListActivity extends MallBaseActivity {

    private static String logTag = "TakeStoreListActivity.class";

    @BindView(R.id.ib_back)
    ImageButton mIbBack;
    @BindView(R.id.tv_mall_title)
    TextView mTextView;
    @BindView(R.id.mall_rl_empty)
    RelativeLayout mRlEmpty;
    @BindView(R.id.mall_rv_take_store)
    RecycleViewEmpty mRvTakeStore;

    private RvTakeStoreAdapter storeAdapter;
    /**
     * Comes from the "to_take_store" extra through an unchecked cast.
     */
    private List<GoodsDetailVo.ResultBean.SiteListBean> storeList;

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        this.setContentView(R.layout.activity_mall_take_store);
    }

    @Override
    protected void initView() {
        mIbBack.setVisibility(View.VISIBLE);
        mTextView.setText(R.string.mall_take_store_list);
    }

    @Override
    protected void initData() {
        // The same key "to_take_store" carries the store list in and the selected position back
        // out.
        storeList = (List<GoodsDetailVo.ResultBean.SiteListBean>) this.getIntent().getSerializableExtra("to_take_store");
        // Falls back to the first store when no position was passed.
        int selectedPosition = this.getIntent().getIntExtra(IntentKeys.SELECTED_POSITION,0);
        storeAdapter = new RvTakeStoreAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvTakeStore.setLayoutManager(layoutManager);
        // mRlEmpty is registered as the list's empty view.
        mRvTakeStore.setEmptyView(mRlEmpty);
        mRvTakeStore.setAdapter(storeAdapter);
        // The list is set before the selection so the selected position refers to these stores.
        storeAdapter.setSiteList(storeList);
        storeAdapter.setSelectedPosition(selectedPosition);
    }

    /*退出当前空间*/
    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so back cannot cancel; it always returns the
        // current selection with result code 10002.
        int selectedPosition = storeAdapter.getSelectedPosition();
        Intent mIntent = new Intent();
        mIntent.putExtra("to_take_store", selectedPosition);
        this.setResult(10002, mIntent);
        this.finish();
    }

    @OnClick(R.id.ib_back)
    public void returnBack(View v) {
        // Mirrors onBackPressed so both exits send the same result.
        int selectedPosition = storeAdapter.getSelectedPosition();
        Intent mIntent = new Intent();
        mIntent.putExtra("to_take_store", selectedPosition);
        this.setResult(10002, mIntent);
        this.finish();
    }
}
