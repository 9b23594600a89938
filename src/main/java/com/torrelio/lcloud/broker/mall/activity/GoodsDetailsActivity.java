/*
 * Loads one goods item by id from the mall API, shows its name, price, stock and picture, and
 * preselects the first pick-up site. Tapping the store row sends the site list and the current
 * position to TakeStoreListActivity, and the returned position updates the choice through
 * selectStore. Buying hands the whole loaded detail to SubmitOrdersActivity. Both actions do
 * nothing until a successful load has set goodsDetail, and the request is tagged with this
 * activity so onDestroy can cancel it.
 */
package com.torrelio.lcloud.broker.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.mall.MallBaseActivity;
import com.torrelio.lcloud.broker.mall.entity.GoodsDetailVo;
import com.torrelio.lcloud.broker.mall.net.MallHttpClient;
import com.torrelio.lcloud.broker.mall.net.callback.ResponseCallback;
import com.torrelio.lcloud.broker.mall.util.IntentKeys;

import java.io.Serializable;
import java.util.List;

/**
 * One goods item of the old mall (IntentKeys.GOODS_ID): picture, price, stock and the pick-up
 * store, chosen in TakeStoreListActivity; buying goes on to SubmitOrdersActivity.
 */
public class GoodsDetailsActivity extends MallBaseActivity {
    /**
     * This is the request code for the store picker. onActivityResult also demands RESULT_STORE as
     * the result code, so only a picker finishing with 10002 changes the choice; RESULT_OK is
     * ignored.
     */
    private static final int REQUEST_STORE = 10001;
    private static final int RESULT_STORE = 10002;

    private ImageButton mIbBack;
    private TextView mTextView;
    private ImageView mIvPic;
    private TextView mTvName;
    private TextView mTvPrice;
    private TextView mTvStock;
    private TextView mTvStoreName;
    private TextView mTvStoreAddress;

    private MallHttpClient httpClient;
    private GoodsDetailVo goodsDetail;
    /**
     * Index of the chosen site in the detail's site list, starting at 0. It goes to the picker
     * under IntentKeys.SELECTED_POSITION.
     */
    private int storePosition;

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_mall_goods_details);
    }

    @Override
    protected void initView() {
        mIbBack = findViewById(R.id.ib_back);
        mTextView = findViewById(R.id.tv_mall_title);
        mIvPic = findViewById(R.id.mall_iv_pic);
        mTvName = findViewById(R.id.mall_tv_name);
        mTvPrice = findViewById(R.id.mall_tv_price);
        mTvStock = findViewById(R.id.tvGoodsNum);
        mTvStoreName = findViewById(R.id.mall_tv_store_name);
        mTvStoreAddress = findViewById(R.id.mall_tv_store_address);
        mIbBack.setVisibility(View.VISIBLE);
        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.mall_rl_take_store).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseStore();
            }
        });
        findViewById(R.id.mall_tv_buy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buy();
            }
        });
    }

    @Override
    protected void initData() {
        httpClient = new MallHttpClient();
        // A missing GOODS_ID extra falls back to 0, which is still sent as goodsId "0".
        httpClient.get().url("https://mall.example/api/mall/goods/detail")
                .addParam("goodsId", String.valueOf(getIntent().getIntExtra(IntentKeys.GOODS_ID, 0)))
                .tag(this)
                .execute(new ResponseCallback<GoodsDetailVo>() {
                    @Override
                    public void onSuccess(int code, GoodsDetailVo vo) {
                        // A success with no result goes to onFailure, so the user sees the
                        // server-error toast and goodsDetail stays null.
                        if (vo.getResult() == null) {
                            onFailure(code, null);
                            return;
                        }
                        // It must be stored before selectStore(0), which reads the site list from
                        // goodsDetail.
                        goodsDetail = vo;
                        GoodsDetailVo.ResultBean goods = vo.getResult();
                        mTextView.setText(goods.getGoodsName());
                        mTvName.setText(goods.getGoodsName());
                        mTvPrice.setText(String.format(getString(R.string.mall_money_price), goods.getSalePrice()));
                        mTvStock.setText("库存量：" + goods.getGoodsNumber());
                        Glide.with(GoodsDetailsActivity.this).load(goods.getListImage()).into(mIvPic);
                        // This preselects the first site; with no sites, selectStore returns at
                        // once and the store texts keep their layout values.
                        selectStore(0);
                    }

                    @Override
                    public void onFailure(int code, String error) {
                        Toast.makeText(GoodsDetailsActivity.this, "服务器异常", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void selectStore(int position) {
        List<GoodsDetailVo.ResultBean.SiteListBean> sites = goodsDetail.getResult().getSiteList();
        // This guards against a null list and an index past the end. For example, position 3 with
        // two sites returns early and leaves storePosition and the flags unchanged.
        if (sites == null || position >= sites.size()) {
            return;
        }
        storePosition = position;
        // Every other site's flag is cleared, so one SiteListBean is marked. The same objects go
        // to the picker and to the order screen.
        for (int i = 0; i < sites.size(); i++) {
            sites.get(i).setSelected(i == position);
        }
        mTvStoreName.setText(sites.get(position).getSiteName());
        mTvStoreAddress.setText(sites.get(position).getAddress());
    }

    private void chooseStore() {
        if (goodsDetail != null && goodsDetail.getResult().getSiteList() != null) {
            Intent intent = new Intent(this, TakeStoreListActivity.class);
            // The list is cast to Serializable, so its runtime type must implement that interface
            // or the cast throws ClassCastException.
            intent.putExtra("to_take_store", (Serializable) goodsDetail.getResult().getSiteList());
            intent.putExtra(IntentKeys.SELECTED_POSITION, storePosition);
            startActivityForResult(intent, REQUEST_STORE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancellation, other result codes and a null Intent all leave the choice as it was.
        if (requestCode == REQUEST_STORE && resultCode == RESULT_STORE && data != null) {
            // The picker returns the index under the key to_take_store, the same key that carried
            // the site list out; if the index is missing it defaults to 0, the first site.
            selectStore(data.getIntExtra("to_take_store", 0));
        }
    }

    private void buy() {
        if (goodsDetail != null) {
            Intent intent = new Intent(this, SubmitOrdersActivity.class);
            // The whole detail goes to the order screen, including the site list with the current
            // selection flags.
            intent.putExtra(IntentKeys.GOODS_DETAIL, goodsDetail);
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This cancels requests tagged with this activity. httpClient is created in initData,
        // which onCreate runs before destruction can happen.
        httpClient.cancelTag(this);
    }
}
