/*
 * Builds the mall home screen: a rotating banner of two bundled images above a list of goods
 * grouped by category, inside a pull-to-refresh layout. Each load shows a LoadingDialog and
 * requests ApiConfig.goodsCategoryListUrl through MallHttpClient. On a matching code, the nested
 * response is flattened into goodsItems and handed to RvHomeAdapter. onItemClick reads goodsItems
 * by position to pick the goods id it sends to GoodsDetailsActivity, and the back button finishes
 * the host activity.
 */
package com.torrelio.lcloud.broker.mall.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.mall.BaseFragment;
import com.torrelio.lcloud.broker.mall.activity.GoodsDetailsActivity;
import com.torrelio.lcloud.broker.mall.adapter.RvHomeAdapter;
import com.torrelio.lcloud.broker.mall.config.ApiConfig;
import com.torrelio.lcloud.broker.mall.entity.GoodsCategoryListVo;
import com.torrelio.lcloud.broker.mall.net.MallHttpClient;
import com.torrelio.lcloud.broker.mall.net.callback.ResponseCallback;
import com.torrelio.lcloud.broker.common.GlideImageLoader;
import com.torrelio.lcloud.broker.mall.util.FieldUtils;
import com.torrelio.lcloud.broker.mall.util.IntentKeys;
import com.torrelio.lcloud.broker.mall.view.LoadingDialog;
import com.torrelio.lcloud.broker.mall.view.RecycleViewEmpty;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class HomeMallFragment extends BaseFragment implements RvHomeAdapter.OnItemClickListener {
    public static String TAG = "HomeMallFragment:";
    @BindView(R.id.ib_back)
    ImageButton mIbBack;
    @BindView(R.id.tv_mall_title)
    TextView mTextView;
    @BindView(R.id.mall_banner)
    Banner mBanner;
    @BindView(R.id.mall_rv_home)
    RecycleViewEmpty mRvHome;
    @BindView(R.id.mall_rl_empty)
    RelativeLayout mRlEmpty;
    @BindView(R.id.mall_home_refresh_layout)
    RefreshLayout mRefreshLayout;

    private RvHomeAdapter adapter;
    /**
     * Replaced by a new list on each successful load and null before that, which onItemClick
     * checks before reading.
     */
    private List<Object> goodsItems;
    /**
     * The callbacks read this field rather than a local copy, so they dismiss the dialog of the
     * most recent load.
     */
    private LoadingDialog loadingDialog;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mall_home;
    }

    @Override
    protected void initView(View view) {
        mIbBack.setVisibility(View.VISIBLE);
        mTextView.setText(R.string.mall_home);
        Drawable imgDrawable = getActivity().getResources().getDrawable(R.drawable.icon_banner_1);
        Drawable imgDrawable1 = getActivity().getResources().getDrawable(R.drawable.icon_banner_2);
        List<Drawable> drawables = new ArrayList<>();
        drawables.add(imgDrawable);
        drawables.add(imgDrawable1);
        mBanner.setImageLoader(new GlideImageLoader());
        mBanner.setImages(drawables);
        mBanner.isAutoPlay(true);
        mBanner.setDelayTime(1500);
        mBanner.setIndicatorGravity(6);
        mBanner.start();

        // The list passed here may still be null; rows reach the adapter through setItems once a
        // load succeeds.
        adapter = new RvHomeAdapter(activity, goodsItems);
        adapter.setOnItemClickListener(this);

        // With vertical scrolling turned off in the layout manager, the RecyclerView does not
        // scroll its rows by itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRvHome.setLayoutManager(layoutManager);
        mRvHome.setEmptyView(mRlEmpty);
        mRvHome.setAdapter(adapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        loadGoodsCategories();
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.C(false);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The pull indicator closes at once; the LoadingDialog shown by
                // loadGoodsCategories covers the request instead.
                refreshLayout.finishRefresh();
                loadGoodsCategories();
            }
        });
    }

    private void loadGoodsCategories() {
        Log.e(TAG, ApiConfig.goodsCategoryListUrl);
        loadingDialog = new LoadingDialog(getActivity(), R.style.mall_loading_dialog).setMessage("正在加载...");
        loadingDialog.show();
        new MallHttpClient().get().url(ApiConfig.goodsCategoryListUrl)
                .tag(this)
                .execute(new ResponseCallback<GoodsCategoryListVo>() {
                    @Override
                    public void onError(int whatCode, String error) {
                        Log.e(TAG, whatCode + "---1" + error);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(int whatCode, GoodsCategoryListVo response) {
                        Log.e(TAG, whatCode + "---2");
                        loadingDialog.dismiss();
                        // The code reported to the callback must equal the code in the body; any
                        // other body code is shown in a short toast, and the list keeps its old
                        // contents.
                        if (whatCode == response.getCode()) {
                            buildGoodsItems(response);
                        } else {
                            Toast.makeText(activity, "Exception:" + response.getCode(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Flattens result, then each subList, then each goodsList into one list, each sub-list entry
     * followed by its goods; a level is entered only where FieldUtils.hasField reports the named
     * field. Example: a category with sub-list A (goods g1, g2) and sub-list B (no goodsList)
     * gives [A, g1, g2, B].
     */
    protected void buildGoodsItems(GoodsCategoryListVo response) {
        goodsItems = new ArrayList<>();
        for (int i = 0; i < response.getResult().size(); i++) {
            if (FieldUtils.hasField(response.getResult().get(i), "subList")) {
                for (int j = 0; j < response.getResult().get(i).getSubList().size(); j++) {
                    goodsItems.add(response.getResult().get(i).getSubList().get(j));
                    if (FieldUtils.hasField(response.getResult().get(i).getSubList().get(j), "goodsList")) {
                        for (int k = 0; k < response.getResult().get(i).getSubList().get(j).getGoodsList().size(); k++) {
                            goodsItems.add(response.getResult().get(i).getSubList().get(j).getGoodsList().get(k));
                        }
                    }
                }
            }
        }

        refreshAdapter(goodsItems);
    }

    protected void refreshAdapter(List<Object> goodsItems) {
        adapter.setItems(goodsItems);
    }

    /**
     * Closes the whole host activity, not just this fragment.
     */
    @OnClick({R.id.ib_back})
    public void returnBack(View view) {
        getActivity().finish();
    }

    @Override
    public void onItemClick(View view, int index) {
        // 0 is the id sent when no list has loaded yet.
        int goodsId = 0;
        if (goodsItems != null) {
            // The index is read from goodsItems, the list last handed to the adapter; the cast
            // expects the tapped row to be a goods entry rather than a sub-list entry.
            goodsId = ((GoodsCategoryListVo.ResultBean.SubListBean.GoodsListBean) goodsItems.get(index)).getId();
        }
        Intent intent = new Intent(getActivity(), GoodsDetailsActivity.class);
        intent.putExtra(IntentKeys.GOODS_ID, goodsId);
        startActivity(intent);
    }
}
