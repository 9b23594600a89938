/*
 * Shows one mall product. It reads the goods id and image URL from the launching intent, asks the
 * presenter for details, and fills the banner, price, stock, name and an HTML detail page from the
 * reply. Scrolling fades the toolbar in as the banner leaves view. The spec, buy and cart buttons
 * all open one shared spec dialog, whose callbacks either ask the presenter to add to the cart or
 * build a one-item order and open the order submit screen. On a failed load a retry button appears
 * and sends the same request again.
 */
package com.torrelio.lcloud.broker.mvp2.activity.goodinfo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jaeger.library.StatusBarUtil;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.just.agentweb.IAgentWebSettings;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.base.BaseMvpActivity;
import com.torrelio.lcloud.broker.base.MvpPresenter;
import com.torrelio.lcloud.broker.common.DecimalUtils;
import com.torrelio.lcloud.broker.common.GlideImageLoader;
import com.torrelio.lcloud.broker.entity.GoodInfoResBean;
import com.torrelio.lcloud.broker.entity.OrderCommitRestData;
import com.torrelio.lcloud.broker.entity.OrderListResetData;
import com.torrelio.lcloud.broker.mvp2.activity.ShopingCarts.ShoppingCartsActivity;
import com.torrelio.lcloud.broker.mvp2.activity.ordersubmit.OrderSubmitActivity;
import com.torrelio.lcloud.broker.widget.CallDialogs;
import com.torrelio.lcloud.broker.widget.LoadingDialog;
import com.torrelio.lcloud.broker.widget.sku.ProductSkuDialog;
import com.torrelio.lcloud.broker.widget.sku.bean.Sku;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class MallGoodsInfoActivity extends BaseMvpActivity implements GoodInfoContract.View2 {


    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvNum)
    TextView tvNum;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvSku)
    TextView tvSku;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.llGoBuy)
    LinearLayout llGoBuy;
    @BindView(R.id.llGoCart)
    LinearLayout llGoCart;
    @BindView(R.id.ivTel)
    ImageView ivTel;
    @BindView(R.id.ivShopCarts)
    ImageView ivShopCarts;
    @BindView(R.id.banner1)
    Banner banner1;
    @BindView(R.id.progress)
    ProgressBar progressBar;
    @BindView(R.id.rlView)
    RelativeLayout relativeLayoutView;
    @BindView(R.id.progressView)
    ProgressBar progressBarView;
    @BindView(R.id.btnReset)
    Button btnReset;

    @BindView(R.id.webView)
    WebView webView;
    
    boolean pastBanner=false;


    /**
     * Built on the first spec-dialog request and reused afterwards, so it keeps the goods data and
     * callbacks from that first call.
     */
    private ProductSkuDialog skuDialog;
    private String goodsId;
    private String imageUrl;
    /**
     * Set by each successful load and read only when the phone icon is tapped.
     */
    private String customerServicePhone;
    /**
     * Holds only the dialog from the latest showLoading call, and that is the one hideLoading
     * dismisses.
     */
    private LoadingDialog loadingDialog;


    @Override
    protected MvpPresenter createPresenter() {

        // Delegates to the factory below so the presenter type is chosen in one place.
        return createGoodInfoPresenter();
    }

    public static void start(Context context, String goodsId,String imageUrl) {
        // A null or empty id opens nothing and gives no feedback.
        if (goodsId == null || goodsId.equals("")) {
            return;
        }
        Intent intent = new Intent(context, MallGoodsInfoActivity.class);
        // The extra keys id and imgUrl must match the ones initView reads.
        intent.putExtra("id", goodsId);
        intent.putExtra("imgUrl",imageUrl);
        context.startActivity(intent);
    }


    /**
     * A replacement must still return a GoodInfoPresenter, because the activity casts presenter to
     * that type before every request.
     */
    protected GoodInfoPresenter createGoodInfoPresenter() {
        return new GoodInfoPresenter();
    }



    @Override
    protected void initView() {

        StatusBarUtil.setTranslucentForImageView(this, 50, null);

        goodsId = getIntent().getStringExtra("id");
        imageUrl = getIntent().getStringExtra("imgUrl");
        toolbar.setTitle("");
        tvTitle.setText("商品详情");
        setSupportActionBar(toolbar);
        // The up arrow this enables is handled in onOptionsItemSelected, which closes the screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // The toolbar starts fully transparent over the banner; mutate() keeps this alpha change
        // from reaching other users of the same drawable state.
        toolbar.getBackground().mutate().setAlpha(0);

        nestedScrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // Runs on every scroll change in the view tree and recomputes the toolbar opacity
                // from the current scroll offset.
                updateToolbarAlpha();

                if(nestedScrollView.getScrollY()>=banner.getHeight()-toolbar.getHeight()&&!pastBanner){
                    pastBanner=true;
                }
                else if(nestedScrollView.getScrollY()<=0&&pastBanner){
                    pastBanner=false;
                }

            }
        });

        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((GoodInfoPresenter) presenter).loadGoodInfo(goodsId);
                // Retry hides itself and shows the inline progress bar. hideLoading hides that bar
                // again when the request ends, and showError shows this button again if it fails.
                btnReset.setVisibility(View.GONE);
                progressBarView.setVisibility(View.VISIBLE);
            }
        });
        ((GoodInfoPresenter) presenter).loadGoodInfo(goodsId);
    }

    @Override
    public void showGoodInfo(final GoodInfoResBean goodInfo) {

        // Collects one image URL per album entry, in album order, for the banner.
        List<String> pics = new ArrayList<>();
        for (int i = 0; i < goodInfo.getAlbum().size(); i++) {
            pics.add(goodInfo.getAlbum().get(i).getImageUrl());
        }
        banner.setImageLoader(new GlideImageLoader());
        banner.setBannerStyle(2);
        //设置图片集合
        banner.setImages(pics);
        // 关闭自动轮播
        banner.isAutoPlay(false);
        // 设置指示器的位置
        banner.setIndicatorGravity(7);
        // 开始调用的方法，启动轮播图。
        banner.start();


        customerServicePhone = goodInfo.getCustomerServicePhone();
        banner.setOnBannerListener(new OnBannerListener() {

            @Override
            public void OnBannerClick(int position) {

            }
        });


        // With no stock entries the screen shows a toast and closes before the price, detail page
        // and buttons are set up, although the banner is already filled.
        if (goodInfo.getStockInfos() == null || goodInfo.getStockInfos().size() == 0) {
            ToastUtils.showShort("没有库存，不能购买");
            finish();
            return;
        }

        // The first stock entry supplies the price and stock shown here and is also the dialog's
        // initial selection.
        final Sku sku = goodInfo.getStockInfos().get(0);


        // The price is turned into a string, formatted by DecimalUtils.formatMoney, then placed
        // into the comm_price_format resource.
        tvPrice.setText(String.format(getString(R.string.comm_price_format), DecimalUtils.formatMoney(String.valueOf(sku.getPrice()))));
        tvNum.setText(String.format(getString(R.string.goods_list_stock), String.valueOf(sku.getStockNum())));
        tvName.setText(goodInfo.getGoodsName());


        relativeLayoutView.setVisibility(View.VISIBLE);
        // The settings below are applied right after loadUrl. Wide viewport, single-column layout
        // and overview mode fit the page to the screen width.
        webView.loadUrl(goodInfo.getDetailUrl());
        //WebSettings
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadWithOverviewMode(true);

        // The top progress bar is hidden as soon as the page starts loading, not when it finishes.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.GONE);
            }
        });

        //按钮点击事件
        tvSku.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The spec label, buy button and cart button open the same dialog and differ only
                // in its button text.
                showSkuDialog(goodInfo, "确认");
            }
        });
        // These listeners are set again on every successful load and capture that load's goodInfo,
        // but the dialog keeps the goodInfo from its first creation.
        llGoBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSkuDialog(goodInfo, "立即购买");
            }
        });
        llGoCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSkuDialog(goodInfo, "加入购物车");
            }
        });

        ivTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the phone number saved by the latest load.
                CallDialogs.buildCallDialog(v.getContext(), CallDialogs.TYPE_SERVICE, customerServicePhone);
            }
        });

        ivShopCarts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MallGoodsInfoActivity.this, ShoppingCartsActivity.class));
            }
        });


    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Each call creates a new dialog and replaces the reference kept in loadingDialog.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Covers hideLoading arriving before any showLoading, or after the dialog has already
        // closed.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Also clears the retry progress bar, because both the success and the failure path of
        // loadGoodInfo end here.
        progressBarView.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        super.showError();
        ToastUtils.showShort("加载失败，请重试");
        // Shows the retry button; tapping it reloads and hides it again.
        btnReset.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAddCartResult(boolean isSuccess) {
        if (isSuccess) {
            ToastUtils.showShort("添加成功");
        } else {
            ToastUtils.showShort("添加失败");
        }
    }

    /**
     * 显示规格弹框
     */
    private void showSkuDialog(final GoodInfoResBean goodInfo, String buttonTitle) {
        // Only the first call builds the dialog, so the goods data, default sku, quantity 1 and
        // image from that call stay in use; later calls only change the button text.
        if (skuDialog == null) {
            skuDialog = new ProductSkuDialog(MallGoodsInfoActivity.this);
            skuDialog.setData(goodInfo.getStockInfos(), buttonTitle, goodInfo.getStockInfos().get(0), "1", imageUrl, new ProductSkuDialog.Callback() {
                // The user id comes from the default SPUtils store under the key userId. The
                // quantity and sku key are sent as strings.
                @Override
                public void onAddCart(Sku s, int number) {
                    ((GoodInfoPresenter) presenter).addToCart(SPUtils.getInstance().getString("userId"), goodsId, String.valueOf(number), s.getSkuKey());
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onSkuSelected(Sku s, int number) {

                }

                @Override
                public void onBuyNow(Sku s, int number) {
                    // Buy now builds one store order holding a single line with the chosen sku,
                    // count and delivery fee, wraps it in a list and passes it to the order submit
                    // screen.
                    List<OrderListResetData> orderList = new ArrayList<>();
                    orderList.add(new OrderListResetData(goodInfo.getStoreId(), goodInfo.getGoodsId(),
                            goodInfo.getGoodsName(), imageUrl, String.valueOf(number), s, goodInfo.getDeliveryFee()));

                    OrderCommitRestData orderDetail = new OrderCommitRestData();
                    orderDetail.setStoreName(goodInfo.getStoreName());
                    orderDetail.setStoreId(goodInfo.getStoreId());
                    orderDetail.setStoreIconUrl(goodInfo.getStoreIcon());
                    orderDetail.setOrderList(orderList);

                    List<OrderCommitRestData> orderDetails = new ArrayList<>();
                    orderDetails.add(orderDetail);

                    OrderSubmitActivity.start(MallGoodsInfoActivity.this, orderDetails, "MallGoodsInfoActivityAction");
                }

                @Override
                public void onSelectedTextChanged(String title) {
                   // Copies the dialog's current selection text onto the spec label.
                   tvSku.setText(title);
                }
            });
        }

        // Runs on every open, so a reused dialog shows the title of whichever button opened it.
        skuDialog.setButtonText(buttonTitle);
        skuDialog.show();
    }

    IAgentWebSettings<WebSettings> agentWebSettings = new   IAgentWebSettings<WebSettings>() {




        @Override
        public WebSettings getWebSettings() {
            return null;
        }

        @Override
        public  IAgentWebSettings  toSetting(WebView webView) {
            //WebSettings
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webView.getSettings().setLoadWithOverviewMode(true);

            return null;
        }
    };

    private void updateToolbarAlpha() {
        // 获取 banner 是否完全消失

        //banner完全消失表示nsv的滑动距离超出了banner的高度。即 banner完全消失时的滑动距离为 banner.getHeight()-toolbar.getHeight()
        int sy = nestedScrollView.getScrollY();
        // A negative scroll offset keeps the toolbar fully transparent.
        if (sy < 0) {
            toolbar.getBackground().mutate().setAlpha(0);
            return;
        }

        //nsv下滑距离 占 banner完全消失需要下滑的距离 的比例
        //乘以 1f 保证除法中的一个操作数是float类型
        float alphaScale = Math.min(1, sy / (banner.getHeight() - toolbar.getHeight() * 1f));

        //设置比例值
        toolbar.getBackground().mutate().setAlpha((int) (255 * alphaScale));
        // Example: with a 600 px banner and a 150 px toolbar the fade distance is 450. A scroll of
        // 225 gives a scale of 0.5 and alpha 127. From 450 on the scale is capped at 1 and alpha
        // is 255, and only then is the title shown; below that it is hidden.
        if (alphaScale == 1) {
            //完全显示
            tvTitle.setVisibility(View.VISIBLE);
        } else if (tvTitle.getVisibility() == View.VISIBLE) {
            //隐藏
            tvTitle.setVisibility(View.GONE);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handles the up arrow enabled in initView by closing the screen.
        if(item.getItemId() == android.R.id.home){
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_goods_info_n;
    }



}
