/*
 * Sets up the trade list, then requests page 1 of up to 50 trade records for the userId stored in
 * SPUtils. A reply with a matching code fills the total-spent line and hands the record list to
 * RvTradingDetailsAdapter. The request is tagged with the activity so onDestroy can cancel it on
 * the same client.
 */
package com.torrelio.lcloud.broker.mall.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.mall.MallBaseActivity;
import com.torrelio.lcloud.broker.mall.adapter.RvTradingDetailsAdapter;
import com.torrelio.lcloud.broker.mall.entity.TradeVo;
import com.torrelio.lcloud.broker.mall.net.MallHttpClient;
import com.torrelio.lcloud.broker.mall.net.callback.ResponseCallback;
import com.torrelio.lcloud.broker.mall.view.RecycleViewEmpty;

/**
 * The mall account's trade records (goods, time, amount) with the total spent.
 */
public class TradingDetailsActivity extends MallBaseActivity {
    /**
     * Kept so that onDestroy cancels the request on the client that sent it.
     */
    private MallHttpClient httpClient;
    private RvTradingDetailsAdapter adapter;
    private TextView tvConsumeTotal;

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_mall_trading_details);
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_mall_title)).setText("交易明细");
        findViewById(R.id.ib_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvConsumeTotal = findViewById(R.id.mall_tv_consume_total);
        // mall_rl_empty is handed to the list as its empty view before the adapter is set.
        RecycleViewEmpty rv = findViewById(R.id.mall_rv_trading);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setEmptyView(findViewById(R.id.mall_rl_empty));
        adapter = new RvTradingDetailsAdapter(this);
        rv.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        httpClient = new MallHttpClient();
        // Only one page is requested (pageNum 1, pageSize 50), so records beyond the first 50 are
        // not loaded here.
        httpClient.get().url("https://mall.example/api/mall/trade/query")
                .addParam("userId", SPUtils.getInstance().getString("userId"))
                .addParam("pageNum", "1")
                .addParam("pageSize", "50")
                .tag(this)
                .execute(new ResponseCallback<TradeVo>() {
                    @Override
                    public void onSuccess(int code, TradeVo vo) {
                        // The body's code is compared with the text form of the callback's code,
                        // e.g. 200 becomes "200". A mismatch goes to onFailure with the body's
                        // msg, but onFailure shows only its fixed text.
                        if (!String.valueOf(code).equals(vo.getCode())) {
                            onFailure(code, vo.getMsg());
                            return;
                        }
                        // mall_all_price formats consumeTotal into the total-spent line.
                        tvConsumeTotal.setText(String.format(getString(R.string.mall_all_price), vo.getConsumeTotal()));
                        adapter.setTrades(vo.getTradeRecList());
                    }

                    @Override
                    public void onFailure(int code, String error) {
                        Toast.makeText(TradingDetailsActivity.this, "服务器异常", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels whatever is still pending under this activity's tag.
        httpClient.cancelTag(this);
    }
}
