/*
 * Shows one goods item passed in the launching intent, lets the user choose a quantity, a
 * receiving address and an optional invoice, then submits the order as an HTTP GET and opens the
 * payment screen. initData fills the item header, shows the price for one item, caps the quantity
 * stepper at the stock count and then fetches the user's default address. The address manager
 * screen can replace that address through onActivityResult. The address and invoice fields are
 * shared state that submitOrder reads at submit time, and orderRequest holds the latest client so
 * onDestroy can cancel requests tagged with this activity.
 */
package com.torrelio.lcloud.broker.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.api.config.ApiUrls;
import com.torrelio.lcloud.broker.common.DecimalUtils;
import com.torrelio.lcloud.broker.entity.AddressManagerRes;
import com.torrelio.lcloud.broker.entity.InvoiceEntity;
import com.torrelio.lcloud.broker.mall.MallBaseActivity;
import com.torrelio.lcloud.broker.mall.net.MallHttpClient;
import com.torrelio.lcloud.broker.mall.net.request.GetRequest;
import com.torrelio.lcloud.broker.mall.net.callback.ResponseCallback;
import com.torrelio.lcloud.broker.mall.util.IntentKeys;
import com.torrelio.lcloud.broker.mall.util.NetworkUtils;
import com.torrelio.lcloud.broker.mall.entity.AddressDefVo;
import com.torrelio.lcloud.broker.mall.entity.GoodsDetailVo;
import com.torrelio.lcloud.broker.mall.entity.SubmitOrderVo;
import com.torrelio.lcloud.broker.mall.view.LoadingDialog;
import com.torrelio.lcloud.broker.mall.view.NumberAddSubView;
import com.torrelio.lcloud.broker.mvp.view.activity.AddressManagerActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.RechargePayActivity;
import com.torrelio.lcloud.broker.widget.PopWindowSelectInvoice;

/**
 * Implements the stepper's listener so onAdd and onSub receive the new count and refresh the
 * totals.
 */
public class SubmitOrdersActivity extends MallBaseActivity implements NumberAddSubView.OnButtonClickListener {
    public static String logTag = "SubmitOrdersActivity.class";

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_mall_title)
    TextView tvMallTitle;
    @BindView(R.id.mall_iv_order_pic)
    ImageView mallIvOrderPic;
    @BindView(R.id.mall_tv_name)
    TextView mallTvName;
    @BindView(R.id.mall_tv_price)
    TextView mallTvPrice;
    @BindView(R.id.mall_number_add_sub_view)
    NumberAddSubView mallNumberAddSubView;
    @BindView(R.id.imageView1)
    ImageView imageView1;
    @BindView(R.id.rl_receiverAddress)
    RelativeLayout rlReceiverAddress;
    @BindView(R.id.tv_receiver)
    TextView tvReceiver;
    @BindView(R.id.tv_receiverMan)
    TextView tvReceiverMan;
    @BindView(R.id.tv_receiverAddress)
    TextView tvReceiverAddress;
    @BindView(R.id.rl_invoice)
    RelativeLayout rlInvoice;
    @BindView(R.id.mall_tv_submit_price)
    TextView mallTvSubmitPrice;
    @BindView(R.id.mall_tv_submit_price2)
    TextView mallTvSubmitPrice2;
    @BindView(R.id.mall_tv_submit)
    TextView mallTvSubmit;
    @BindView(R.id.rl_receiverAddressDef)
    RelativeLayout rlAddressDef;
    @BindView(R.id.tvGoodsNum)
    TextView tvGoodsNum;

    /**
     * Shared by the default-address load and order submission; loadDefaultAddress creates it
     * lazily, but submitOrder builds a new one on each submit.
     */
    private LoadingDialog loadingDialog;
    private GoodsDetailVo goodsDetail;
    private int index = 0;
    private PopWindowSelectInvoice invoiceWindow;
    private InvoiceEntity invoice;
    /**
     * Stays null until a default address loads or the address manager returns one; submitOrder
     * refuses to send while it is null.
     */
    private AddressManagerRes address = null;
    /**
     * Replaced by each request, so onDestroy cancels through the most recent client only, using
     * this activity as the tag.
     */
    private MallHttpClient orderRequest;
    /**
     * onActivityResult accepts an address only when the request code and the result code both
     * match these two values.
     */
    public static final int REQUEST_ADDRESS = 10001;
    public static final int RESULT_ADDRESS = 10002;


    @Override
    protected void initLayout(Bundle savedInstanceState) {
        this.setContentView(R.layout.activity_mall_order_detail);
    }

    @Override
    protected void initView() {
        /*回退*/
        ibBack.setVisibility(View.VISIBLE);
        tvMallTitle.setText("订单详情");
        mallNumberAddSubView.setOnButtonClickListenter(this);
    }

    @Override
    protected void initData() {
        /*商品基本信息展示*/
        goodsDetail = (GoodsDetailVo) this.getIntent().getSerializableExtra(IntentKeys.GOODS_DETAIL);
        String imgUrl;
        imgUrl = goodsDetail.getResult().getListImage();
        Glide.with(this).load(imgUrl).into(mallIvOrderPic);
        mallTvName.setText(goodsDetail.getResult().getGoodsName());
        mallTvPrice.setText(String.format(getResources().getString(R.string.mall_money_price),
                String.valueOf(goodsDetail.getResult().getSalePrice())));
        tvGoodsNum.setText("库存量：" + goodsDetail.getResult().getGoodsNumber());
        /*价格计算*/
        this.updatePrice(1);
        /*商品加数值设置*/
        mallNumberAddSubView.setMaxValue(Integer.valueOf(goodsDetail.getResult().getGoodsNumber()));
        /*默认地址初始化*/
        loadDefaultAddress();
    }

    @OnClick(R.id.mall_tv_submit)
    public void submit(View v) {
        this.submitOrder();
    }

    /**
     * 添加收货地址
     */
    @OnClick(R.id.rl_receiverAddress)
    public void rlReceiverAddress(View v) {
        Intent mIntent = new Intent(SubmitOrdersActivity.this, AddressManagerActivity.class);
        startActivityForResult(mIntent, REQUEST_ADDRESS);
    }

    /**
     * 编辑默认收货地址
     */
    @OnClick(R.id.rl_receiverAddressDef)
    public void rlReceiverAddressDef(View v) {
        Intent mIntent = new Intent(SubmitOrdersActivity.this, AddressManagerActivity.class);
        startActivityForResult(mIntent, REQUEST_ADDRESS);
    }

    /**
     * 选择发票
     */
    @OnClick(R.id.rl_invoice)
    public void rlInvoice(View v) {
        // The popup is built lazily and reused until onBackPressed discards it.
        if (invoiceWindow == null) {
            invoiceWindow = new PopWindowSelectInvoice(this);
        }
        // Once an invoice has been confirmed, the popup reopens with it so the earlier entries can
        // be edited rather than starting blank.
        if (invoice == null) {
            if (!invoiceWindow.isShowing()) {
                invoiceWindow.show();
            }
        } else {
            if (!invoiceWindow.isShowing()) {
                invoiceWindow.showInvoice(invoice);
            }
        }
        // The listener is set again on every tap; a confirmed invoice is only stored in the field
        // and is read later by submitOrder, nothing on screen changes.
        invoiceWindow.setListener(new PopWindowSelectInvoice.OnInvoiceConfirmListener() {

            @Override
            public void onInvoiceConfirmed(InvoiceEntity invoiceEntity) {
                invoice = invoiceEntity;
            }
        });
    }


    /**
     * 拦截返回键，关闭PopWindow
     */
    @Override
    public void onBackPressed() {
        // Back first closes the invoice popup. Dropping the reference makes the next tap build a
        // fresh popup, while the invoice field keeps the last confirmed value.
        if (invoiceWindow != null && invoiceWindow.isShowing()) {
            invoiceWindow.dismiss();
            invoiceWindow = null;
            return;
        }
        super.onBackPressed();
    }


    @OnClick(R.id.ib_back)
    public void returnBack(View v) {
        this.finish();
    }

    /**
     * i is the stepper's new count after the press.
     */
    @Override
    public void onAdd(View view, int i) {
        Log.i(logTag, "onButtonAddClick" + i);
        this.updatePrice(i);
    }

    @Override
    public void onSub(View view, int i) {
        Log.i(logTag, "onButtonSubClick" + i);
        this.updatePrice(i);
    }

    /**
     * 更新金额
     */
    private String updatePrice(int index) {
        // Price and count go in as strings so DecimalUtils does the arithmetic; for a sale price
        // of 12.5 and a count of 3 both labels show the product of 12.5 and 3.
        String total = DecimalUtils.multiply(
                String.valueOf(goodsDetail.getResult().getSalePrice()),
                String.valueOf(index));
        // The same total is written through two format strings, mall_money_price and
        // mall_all_price.
        mallTvSubmitPrice.setText(String.format(getResources().getString(R.string.mall_money_price), String.valueOf(total)));
        mallTvSubmitPrice2.setText(String.format(getResources().getString(R.string.mall_all_price), String.valueOf(total)));
        return total;
    }

    /**
     * 初始化用户默认地址
     */
    private void loadDefaultAddress() {
        // Without a network the method returns before any request, so address stays null and
        // submitOrder will ask for an address.
        boolean hasNetwork = NetworkUtils.isNetworkAvailable(this);
        if (!hasNetwork) {
            Toast.makeText(this, "请检查网络", Toast.LENGTH_SHORT).show();
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, R.style.mall_loading_dialog)
                    .setMessage("正在加载...");
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        orderRequest = new MallHttpClient();
        // userId comes from SPUtils' default preferences. tag(this) links the request to this
        // activity so onDestroy can cancel it.
        orderRequest.get().url(ApiUrls.DEFAULT_RECEIVE_ADDRESS_GET_URL)
                .addParam("userId", SPUtils.getInstance().getString("userId"))
                .tag(this)
                .execute(new ResponseCallback<AddressDefVo>() {

                    @Override
                    public void onSuccess(int statusCode, AddressDefVo addressDefVo) {
                        Log.e(SubmitOrdersActivity.logTag, statusCode + "---statusCode:" + addressDefVo.getCode());
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        // A response counts as valid only when the body's code equals the HTTP
                        // status code; otherwise the add-address panel is shown and the default
                        // panel hidden.
                        if (addressDefVo.getCode() != statusCode) {
                            rlReceiverAddress.setVisibility(View.VISIBLE);
                            rlAddressDef.setVisibility(View.GONE);
                            Toast.makeText(SubmitOrdersActivity.this, "服务器异常", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // A default address exists only when data and its infoId are non-null.
                        // Four fields are copied into an AddressManagerRes so submitOrder reads
                        // the same type that the address manager returns.
                        if (addressDefVo.getData() != null && addressDefVo.getData().getInfoId() != null) {
                            rlReceiverAddress.setVisibility(View.GONE);
                            rlAddressDef.setVisibility(View.VISIBLE);
                            AddressManagerRes addressRes = new AddressManagerRes();
                            addressRes.setLinkman(addressDefVo.getData().getLinkman());
                            addressRes.setLinkphone(addressDefVo.getData().getLinkphone());
                            addressRes.setAreaCode(addressDefVo.getData().getAreaCode());
                            addressRes.setAddress(addressDefVo.getData().getAddress());
                            address = addressRes;
                            tvReceiver.setText(addressDefVo.getData().getLinkman());
                            tvReceiverMan.setText(addressDefVo.getData().getLinkphone());
                            // The display uses the area place name, a space, then the street
                            // address, while the stored object keeps the area code for submission.
                            tvReceiverAddress.setText(
                                    addressDefVo.getData().getAreaPalce() + " " +
                                            addressDefVo.getData().getAddress());
                        } else {
                            // No default address: the add-address panel invites the user to pick
                            // one, and address keeps its previous value.
                            rlReceiverAddress.setVisibility(View.VISIBLE);
                            rlAddressDef.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        // On failure address and both panels are left as they were.
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        Log.e(SubmitOrdersActivity.logTag, statusCode + "---" + error_msg);
                        Toast.makeText(SubmitOrdersActivity.this, "服务器异常", Toast.LENGTH_SHORT).show();
                    }

                });
    }

    /**
     * 提交新订单
     */

    private void submitOrder() {
        boolean hasNetwork = NetworkUtils.isNetworkAvailable(this);
        if (hasNetwork) {
            // The count is read from the stepper at submit time rather than from the last
            // callback.
            final int goodsNum = mallNumberAddSubView.getValue();
            // This check runs before the dialog is created, so a missing address shows a toast
            // with no dialog and no request.
            if (address == null) {
                ToastUtils.showShort("请选择收货地址");
                return;
            }
            // Recomputed the same way as updatePrice and held final so the success callback hands
            // the payment screen exactly the amount that was sent.
            final String totalPrice = DecimalUtils.multiply(
                    String.valueOf(goodsDetail.getResult().getSalePrice()),
                    String.valueOf(goodsNum));
            loadingDialog = new LoadingDialog(this, R.style.mall_loading_dialog)
                    .setMessage("正在加载...");
            loadingDialog.show();
            orderRequest = new MallHttpClient();

            // Every order field goes as a query parameter; transType is fixed and customerId is
            // the stored userId.
            GetRequest getRequest = orderRequest.get().url("https://mall.example/api/mall/order/submit")
                    .addParam("transType", "T30")
                    .addParam("customerId", SPUtils.getInstance().getString("userId"))
                    .addParam("goodsId", String.valueOf(goodsDetail.getResult().getId()))
                    .addParam("quantity", String.valueOf(goodsNum));
            getRequest = getRequest.addParam("totalAmount", String.valueOf(totalPrice));
            // Without a confirmed invoice all four invoice parameters are empty strings;
            // invoiceTin is also empty when the invoice has a null tin.
            getRequest = getRequest.addParam("invoicetype", invoice == null ? "" : invoice.getInvoicetype());
            getRequest = getRequest.addParam("invoiceHeader", invoice == null ? "" : invoice.getInvoiceHeader());
            getRequest = getRequest.addParam("invoiceTin", invoice == null ? "" :
                    invoice.getInvoiceTin() == null ? "" : invoice.getInvoiceTin());
            getRequest = getRequest.addParam("invoiceContent", invoice == null ? "" : invoice.getInvoiceContent());
            // Receiver fields come from address, while postcode and description are always sent
            // empty.
            getRequest.addParam("receiverName", address.getLinkman())
                    .addParam("receiverPhone", address.getLinkphone())
                    .addParam("receiverPostcode", "")
                    .addParam("receiveAreaCode", address.getAreaCode())
                    .addParam("receiveAddress", address.getAddress())
                    .addParam("descriptiona", "").tag(SubmitOrdersActivity.this)
                    .execute(new ResponseCallback<SubmitOrderVo>() {

                        @Override
                        public void onFailure(int statusCode, String error_msg) {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                            Log.e(SubmitOrdersActivity.logTag, statusCode + "---" + error_msg);
                            Toast.makeText(SubmitOrdersActivity.this, "服务器异常", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSuccess(int statusCode, SubmitOrderVo orderVo) {
                            Log.e(SubmitOrdersActivity.logTag, statusCode + "---statusCode:" + orderVo.toString());
                            loadingDialog.dismiss();
                            // Success again requires the body code to equal the HTTP status; the
                            // payment screen then gets the total under "OrderPay" and the order
                            // number under "OrderNo", and this activity stays open beneath it.
                            if (orderVo.getCode() == statusCode) {
                                String orderNo = orderVo.getData().getOrderNo();
                                Intent mIntent = new Intent(SubmitOrdersActivity.this, RechargePayActivity.class);
                                mIntent.putExtra("OrderPay", String.valueOf(totalPrice));
                                mIntent.putExtra("OrderNo", orderNo);
                                startActivity(mIntent);
                            } else {
                                Toast.makeText(SubmitOrdersActivity.this, "服务器异常", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });

        } else {
            Toast.makeText(this, "请检查网络", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an address manager result carrying RESULT_ADDRESS is applied; any other result
        // leaves the current address unchanged.
        if (resultCode == RESULT_ADDRESS && requestCode == REQUEST_ADDRESS) {
            if (data != null && !"".equals(data)) {
                rlReceiverAddress.setVisibility(View.GONE);
                rlAddressDef.setVisibility(View.VISIBLE);
                // The whole address is replaced by the object under "addressManagerRes"; here the
                // area place and address are shown joined with no space.
                address = (AddressManagerRes) data.getSerializableExtra("addressManagerRes");
                tvReceiver.setText(address.getLinkman());
                tvReceiverMan.setText(address.getLinkphone());
                tvReceiverAddress.setText(address.getAreaPalce() + address.getAddress());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels, by tag, pending requests sent through the latest client so their callbacks do
        // not touch this screen's views after destruction.
        if (orderRequest != null) {
            orderRequest.cancel(this);
        }
    }
}
