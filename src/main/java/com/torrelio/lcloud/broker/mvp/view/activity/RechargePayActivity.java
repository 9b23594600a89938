/*
 * Runs one payment screen in two modes, chosen from the launching intent: topping up the account
 * (payMode 2) or paying an existing order (payMode 1). Taps on the method rows set one of five
 * selection flags and swap the check icons. The pay button reads those flags to build an
 * AccountRechargeReq or a PayMentOrderReq and hands it to RechargePresenter. The presenter answers
 * through handleResult with a result id: 1 and 3 return a paymentNo plus SDK parameters that start
 * the chosen payer, 2 returns the status polled after a payer reports success, and 4 returns the
 * wallet balance and password state. Wallet payment instead opens a keypad dialog whose full
 * password is MD5-hashed and sent as an order payment.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.alipay.AlipayPayer;
import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter2;
import com.torrelio.lcloud.broker.entity.AccountBalanceRes;
import com.torrelio.lcloud.broker.entity.AccountRechargeReq;
import com.torrelio.lcloud.broker.entity.AccountRechargeRes;
import com.torrelio.lcloud.broker.entity.BankCardListResEntity;
import com.torrelio.lcloud.broker.entity.GetPayResultRes;
import com.torrelio.lcloud.broker.entity.PayMentOrderReq;
import com.torrelio.lcloud.broker.entity.PaymentOrderRes;
import com.torrelio.lcloud.broker.mall.view.pwdedittext.CustomerKeyboard;
import com.torrelio.lcloud.broker.mall.view.pwdedittext.PasswordEditText;
import com.torrelio.lcloud.broker.mall.view.pwdedittext.dialog.PasswordDialog;
import com.torrelio.lcloud.broker.mvp.presenter2.RechargePresenter;
import com.torrelio.lcloud.broker.mvp.view.ListResultView;
import com.torrelio.lcloud.broker.mvp2.activity.bankcard.BankCardActivity;
import com.torrelio.lcloud.broker.mvp2.activity.inputvercodebankcardpay.InputVerBankCardActivity;
import com.torrelio.lcloud.broker.widget.LoadingDialog;
import com.torrelio.lcloud.broker.wechat.WechatPayer;
import com.unionpay.UPPayAssistEx;

/**
 * Implements the keypad and password-field listeners for the wallet-password dialog, and
 * ListResultView so the presenter can report results and errors back here.
 */
public class RechargePayActivity extends BaseActivity2 implements
    CustomerKeyboard.KeyboardClickListener ,
        PasswordEditText.PasswordFullListener,
        ListResultView {

    /**
     * Intent extra key for the top-up amount; its presence is what puts the screen into top-up
     * mode in readIntentExtras.
     */
    public static final String BALANCE_EXTRA = "Balance";


    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title_bac)
    RelativeLayout rlTitleBac;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.imgYl)
    ImageView imgYl;
    @BindView(R.id.llYlPay)
    LinearLayout llYlPay;
    @BindView(R.id.imgZfb)
    ImageView imgZfb;
    @BindView(R.id.llZfbPay)
    LinearLayout llZfbPay;
    @BindView(R.id.imgWx)
    ImageView imgWx;
    @BindView(R.id.llWxPay)
    LinearLayout llWxPay;
    @BindView(R.id.imgYe)
    ImageView imgYe;
    @BindView(R.id.llBalance)
    LinearLayout llBalance;
    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.tvYe)
    TextView tvYe;

    /**
     * Every row click and every card pick sets one of these five flags and clears the other four,
     * so at most one is true. All start false, so pressing pay before choosing a method ends in
     * the "请选择支付方式" toast.
     */
    private boolean unionPaySelected = false;
    private boolean alipaySelected = false;
    private boolean wechatSelected = false;
    private boolean balanceSelected = false;
    private boolean bankCardSelected = false;

    /**
     * Copied from the intent as-is; it is sent unchanged as the top-up total, and result 4 parses
     * it with Float.valueOf, which throws NumberFormatException for a non-numeric string.
     */
    private String amount;

    /**
     * 如果为充值 payMode == 2
     * 订单 payMode == 1
     */
    private int payMode;
    /**
     * Set only when the OrderPay extra is present; in top-up mode it stays null and is never read.
     */
    private String orderNo;

    /**
     * Replaced by a new instance each time showLoading or a payer method runs; handleResult and
     * showError return early while it is still null.
     */
    private LoadingDialog loadingDialog;

    /**
     * The dialog and the three views below are rebuilt each time wallet payment is confirmed;
     * handleResult dismisses keyboardDialog when the wallet payment response (result 3) arrives.
     */
    private PasswordDialog keyboardDialog;
    private CustomerKeyboard customerKeyboard;
    private PasswordEditText passwordEditText;
    private View dialogBackView;

    @BindView(R.id.imgXs)
    ImageView imgXs;
    @BindView(R.id.llXsPay)
    LinearLayout llXsPay;
    @BindView(R.id.tvCardInfo)
    TextView tvCardInfo;
    @BindView(R.id.llXsIsSelect)
    LinearLayout llXsIsSelect;
    @BindView(R.id.tvPayType)
    TextView tvPayType;

    /**
     * Starts empty and is overwritten by results 1 and 3. Result 2 drops any status whose
     * paymentNo differs from it, and queryPayResult treats the empty value as meaning there is
     * nothing to poll.
     */
    private String paymentNo = "";
    private boolean pending;
    /**
     * 是否正在查询钱包余额
     */
    private boolean balanceQueried;
    /**
     * This flag and balanceEnough are written only by result 4, and both start false. Wallet
     * payment is therefore refused until a balance response has arrived.
     */
    private boolean payPwdSet; // 支付密码设置情况
    private boolean balanceEnough; // 余额情况
    /**
     * Read from the intent and passed unchanged to PayOrderAccessActivity and
     * InputVerBankCardActivity.
     */
    private String returnAction;


    /**
     * Delegates to initPresenter, which also fills the inherited presenter field. Every later cast
     * of presenter to RechargePresenter depends on this.
     */
    @Override
    protected BasePresenter2 createPresenter() {
        return initPresenter();
    }

    protected RechargePresenter initPresenter() {
        presenter = new RechargePresenter(this);
        return (RechargePresenter) presenter;
    }


    /**
     * Status bar and title bar get the same color resource so the top of the screen reads as one
     * band.
     */
    @Override
    protected void setupTitleBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_B0099ff));
        ibBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        rlTitleBac.setBackgroundColor(getResources().getColor(R.color.color_B0099ff));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge_pay;
    }

    @Override
    protected void setupListeners() {
        // Tapping the balance label starts a fresh wallet query. balanceQueried marks the query as
        // in flight until result 4 or showError clears it, and the wallet-pay branch refuses to
        // proceed while it is set.
        tvYe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //查询余额
                ((RechargePresenter) presenter).getWalletBalance(SPUtils.getInstance().getString("userId"));
                balanceQueried = true;
                tvYe.setEnabled(true);
            }
        });
    }

    @Override
    protected void readIntentExtras() {
        // The two extras are checked independently. If both are present, the OrderPay block runs
        // second and its amount and payMode 1 win.
        returnAction = getIntent().getStringExtra("StringReturnAction");
        if (getIntent().hasExtra(BALANCE_EXTRA)) {
            this.tvTitle.setText("");
            amount = getIntent().getStringExtra(BALANCE_EXTRA);
            this.tvBalance.setText(amount);
            // Top-up mode hides the wallet and bank-card rows, leaving only the external payment
            // rows.
            payMode = 2;
            llBalance.setVisibility(View.GONE);
            llXsPay.setVisibility(View.GONE);
            tvPayType.setText("");
        }
        if (getIntent().hasExtra("OrderPay")) {
            this.tvTitle.setText("");
            amount = getIntent().getStringExtra("OrderPay");//订单总价
            orderNo = getIntent().getStringExtra("OrderNo");
            this.tvBalance.setText(amount);
            // Order mode shows the wallet row; its availability still depends on isAuth when the
            // row is tapped.
            payMode = 1;
            llBalance.setVisibility(View.VISIBLE);
            tvPayType.setText("");
        }
    }


    @OnClick({R.id.ib_back, R.id.btn_pay, R.id.llYlPay, R.id.llZfbPay, R.id.llWxPay, R.id.llBalance,
            R.id.llXsPay, R.id.llXsIsSelect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                // With neither extra present, payMode stays 0 and this tap does nothing.
                if (payMode == 1) {
                    finish();
                    ToastUtils.showShort("订单未支付，订单将在24小时后自动取消");
                } else if (payMode == 2) {
                    finish();
                }
                break;
            case R.id.btn_pay:
                //充值
                if (payMode == 2) {
                    // The top-up request goes to presenter.recharge only for the WechatPayer or
                    // AlipayPayer choice; its response comes back as result 1. The union-pay
                    // choice only shows a toast here.
                    AccountRechargeReq rr = new AccountRechargeReq();
                    rr.setUserId(SPUtils.getInstance().getString("userId"));
                    rr.setTotalAmount(amount);
                    rr.setUsedTerminal("5");
                    if (unionPaySelected) {
                        ToastUtils.showShort("");
                    } else if (wechatSelected) {
                        rr.setPaymentMethod("04"); // 微信支付
                        ((RechargePresenter) presenter).recharge(rr);
                    } else if (alipaySelected) {
                        rr.setPaymentMethod("03");
                        ((RechargePresenter) presenter).recharge(rr);
                    }else {
                        ToastUtils.showShort("请选择支付方式");
                    }
                } else if (payMode == 1) {
                    // Wallet payment passes three gates in this order, each returning early: a
                    // balance query still in flight, no payment password set, and too little
                    // balance. Only when all three pass does the keypad dialog open.
                    if (balanceSelected){
                        //余额查询操作
                        if (balanceQueried)
                        {
                            ToastUtils.showShort("");
                            return;
                        }
                        //判断支付密码是否已设置
                        if (!payPwdSet)
                        {
                            ToastUtils.showLong("");
                            // The positive button opens WalletActivity so the user can set a
                            // password. onResume re-queries the balance on return, which refreshes
                            // payPwdSet.
                            new AlertDialog.Builder(context)
                                    .setTitle("")
                                    .setMessage("设置完成后，可返回继续支付")
                                    .setNegativeButton("", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                        }
                                    })
                                    .setPositiveButton("", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            //跳转到用户设置支付密码界面
                                            startActivity(new Intent(context, WalletActivity.class));
                                        }
                                    }).create().show();
                            return;
                        }
                        //判断余额是否充足

                        if (!balanceEnough)
                        {
                            ToastUtils.showShort("");
                            return;
                        }
                        // Builds a full-width bottom keypad dialog. The password field is
                        // disabled, so digits arrive only through onInput and onDelete, and
                        // onPasswordFull fires the submission once the field is full.
                        PasswordDialog.Builder builder =  new PasswordDialog.Builder(this);
                        keyboardDialog =  builder.setContentLayout(R.layout.dialog_customer_keyboard)
                                .setBottomMenuStyle()
                                .setFullWidth()
                                .create();
                        keyboardDialog.setCanceledOnTouchOutside(true);
                        keyboardDialog.show();
                        // The back image only closes the dialog; nothing is submitted.
                        dialogBackView=keyboardDialog.findViewById(R.id.mall_img_dialog_back);
                        dialogBackView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                keyboardDialog.dismiss();
                            }
                        });
                        passwordEditText=(PasswordEditText) builder.findView(R.id.password_edit_text);
                        customerKeyboard=(CustomerKeyboard)builder.findView(R.id.custom_key_board);
                        customerKeyboard.setOnCustomerKeyboardClickListener(this);
                        passwordEditText.setEnabled(false);
                        passwordEditText.setOnPasswordFullListener(this);
                        return;
                    }

                    // 订单支付
                    PayMentOrderReq or = new PayMentOrderReq();
                    or.setOrderNo(orderNo);
                    or.setUserId(SPUtils.getInstance().getString("userId"));
                    or.setUsedTerminal("5");
                    if (unionPaySelected) {
                        ToastUtils.showShort("");
                    } else if (wechatSelected) {
                        // 微信支付
                        or.setPaymentMethod("04");
                        ((RechargePresenter) presenter).payOrder(or);
                    } else if (alipaySelected) {
                        // 支付宝支付
                        or.setPaymentMethod("03");
                        ((RechargePresenter) presenter).payOrder(or);
                    } else if (bankCardSelected){
                        // 银行卡支付
                        if (bankCard == null){
                            ToastUtils.showShort("");
                            return;
                        }
                        InputVerBankCardActivity.start3(this,bankCard.getCardId(),orderNo,returnAction);
                    }else {
                        ToastUtils.showShort("请选择支付方式");
                    }
                }
                break;
            case R.id.llYlPay:
                // Each method row follows the same pattern: its own icon becomes the checked
                // image, the other four become unchecked, and the flags are set to match.
                imgYl.setImageResource(R.mipmap.icon_rb_true_pay);
                imgWx.setImageResource(R.mipmap.icon_rb_false_pay);
                imgZfb.setImageResource(R.mipmap.icon_rb_false_pay);
                imgYe.setImageResource(R.mipmap.icon_rb_false_pay);
                unionPaySelected = true;
                alipaySelected = false;
                wechatSelected = false;
                balanceSelected = false;
                bankCardSelected = false;
                imgXs.setImageResource(R.mipmap.icon_rb_false_pay);
                break;
            case R.id.llZfbPay:
                imgYl.setImageResource(R.mipmap.icon_rb_false_pay);
                imgZfb.setImageResource(R.mipmap.icon_rb_true_pay);
                imgWx.setImageResource(R.mipmap.icon_rb_false_pay);
                imgYe.setImageResource(R.mipmap.icon_rb_false_pay);
                unionPaySelected = false;
                alipaySelected = true;
                wechatSelected = false;
                balanceSelected = false;
                bankCardSelected = false;
                imgXs.setImageResource(R.mipmap.icon_rb_false_pay);
                break;
            case R.id.llWxPay:
                imgYl.setImageResource(R.mipmap.icon_rb_false_pay);
                imgZfb.setImageResource(R.mipmap.icon_rb_false_pay);
                imgWx.setImageResource(R.mipmap.icon_rb_true_pay);
                imgYe.setImageResource(R.mipmap.icon_rb_false_pay);
                imgXs.setImageResource(R.mipmap.icon_rb_false_pay);
                unionPaySelected = false;
                alipaySelected = false;
                wechatSelected = true;
                balanceSelected = false;
                bankCardSelected = false;
                break;
            case R.id.llBalance:
                // SPUtils.getString returns an empty string for a missing key, so this equals call
                // cannot meet null. Any value other than "1" shows the authentication prompt
                // instead of selecting the wallet.
                if (SPUtils.getInstance().getString("isAuth").equals("1")){
                    imgYl.setImageResource(R.mipmap.icon_rb_false_pay);
                    imgWx.setImageResource(R.mipmap.icon_rb_false_pay);
                    imgZfb.setImageResource(R.mipmap.icon_rb_false_pay);
                    imgYe.setImageResource(R.mipmap.icon_rb_true_pay);
                    imgXs.setImageResource(R.mipmap.icon_rb_false_pay);
                    unionPaySelected = false;
                    alipaySelected = false;
                    wechatSelected = false;
                    bankCardSelected = false;
                    balanceSelected = true;
                }else {
                    new AlertDialog.Builder(this)
                            .setTitle("")
                            .setMessage("认证完成后，可使用钱包支付")
                            .setNegativeButton("", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            })
                            .setPositiveButton("", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Routing rule: authType "1" or "2" opens
                                    // AuthenticationManagerActivity with that same value under
                                    // extra "01". Any other value, or no authType key at all,
                                    // opens CertificationSelectActivity.
                                    if (SPUtils.getInstance().contains("authType"))
                                    {
                                        if (SPUtils.getInstance().getString("authType").equals("1"))
                                        {
                                            Intent intent = new Intent(context,AuthenticationManagerActivity.class);
                                            intent.putExtra("01","1");
                                            startActivity(intent);
                                        }else if (SPUtils.getInstance().getString("authType").equals("2"))
                                        {
                                            Intent intent = new Intent(context,AuthenticationManagerActivity.class);
                                            intent.putExtra("01","2");
                                            startActivity(intent);
                                        }else {
                                            startActivity(new Intent(context, CertificationSelectActivity.class));
                                        }
                                    }else {
                                        startActivity(new Intent(context, CertificationSelectActivity.class));
                                    }
                                }
                            }).create().show();
                }
                break;
            case R.id.llXsPay:
                //选择银行
                if (SPUtils.getInstance().getString("isAuth").equals("1")){
                    // The row is selected directly only if a card was already chosen. Otherwise
                    // BankCardActivity opens for a result, and onActivityResult performs the
                    // selection once a card comes back.
                    if (bankCard != null){
                        imgYl.setImageResource(R.mipmap.icon_rb_false_pay);
                        imgZfb.setImageResource(R.mipmap.icon_rb_false_pay);
                        imgWx.setImageResource(R.mipmap.icon_rb_false_pay);
                        imgYe.setImageResource(R.mipmap.icon_rb_false_pay);
                        imgXs.setImageResource(R.mipmap.icon_rb_true_pay);
                        bankCardSelected = true;
                        unionPaySelected = false;
                        alipaySelected = false;
                        wechatSelected = false;
                        balanceSelected = false;
                    }else {
                        BankCardActivity.startForResult(this, 1);
                    }
                }else {
                    new AlertDialog.Builder(this)
                            .setTitle("")
                            .setMessage("认证完成后，可使用银行卡支付")
                            .setNegativeButton("", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            })
                            .setPositiveButton("", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Same authType routing as the wallet prompt, so a change to
                                    // one dialog should be made in the other as well.
                                    if (SPUtils.getInstance().contains("authType"))
                                    {
                                        if (SPUtils.getInstance().getString("authType").equals("1"))
                                        {
                                            Intent intent = new Intent(context,AuthenticationManagerActivity.class);
                                            intent.putExtra("01","1");
                                            startActivity(intent);
                                        }else if (SPUtils.getInstance().getString("authType").equals("2"))
                                        {
                                            Intent intent = new Intent(context,AuthenticationManagerActivity.class);
                                            intent.putExtra("01","2");
                                            startActivity(intent);
                                        }else {
                                            startActivity(new Intent(context, CertificationSelectActivity.class));
                                        }
                                    }else {
                                        startActivity(new Intent(context, CertificationSelectActivity.class));
                                    }
                                }
                            }).create().show();
                }
                break;
            case R.id.llXsIsSelect:
                // Tapping the chosen-card line always reopens the card list so the user can switch
                // cards.
                BankCardActivity.startForResult(this, 1);
                break;
            default:
                break;
        }
    }

    /**
     * A new dialog is created on every call, so the isShowing check is made on the fresh instance.
     */
    @Override
    public void showLoading() {
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setCanceledOnTouchOutside(false);
        if (loadingDialog.isShowing()) return;
        loadingDialog.show();
    }

    @Override
    public void handleResult(Integer resultId, Object data) {
        // The loading dialog is dismissed before any result is handled. The method returns without
        // handling if no dialog was ever created or if data is null.
        if (loadingDialog == null) return;
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (data == null) return;
        switch (resultId) {

            // The top-up order is created; paymentNo is stored before a payer starts so that the
            // later status poll can be matched to it.
            case 1://充值时下单
                AccountRechargeRes aRes = (AccountRechargeRes) data;
                paymentNo = aRes.getPaymentNo();
                if (unionPaySelected) {
                    startUnionPay(this, null, null, "", "01");
                } else if (wechatSelected) {
                    startWechatPay(aRes.getPaySdkParams());
                } else if (alipaySelected) {
                    startAlipay(aRes.getPaySdkParams());
                }
                break;
            case 2://查询支付结果
                GetPayResultRes res = (GetPayResultRes) data;
                // Stale responses are ignored: a status for an earlier paymentNo cannot trigger
                // the success screen.
                if (!res.getPaymentNo().equals(paymentNo)) {
                    return;
                }
                // Only SUCCESS changes the screen. PROCESSING, FALL, UNPAY, CLOSE and any other
                // value leave the user on this page.
                switch (res.getPaymentStatus()) {
                    case "PROCESSING": // 正在处理中
                        break;
                    case "SUCCESS": // 交易成功
                        // Order payments go to PayOrderAccessActivity with returnAction; top-ups
                        // go to PayAccessActivity.
                        if (payMode == 1) {
                            PayOrderAccessActivity.start(this, returnAction);
                        } else if (payMode == 2) {
                            startActivity(new Intent(context, PayAccessActivity.class));
                        }
                        break;
                    case "FALL": // 失败
                        break;
                    case "UNPAY": // 未支付
                        break;
                    case "CLOSE": // 已关闭
                        break;
                    default:

                }
                break;
            case 3://订单支付时下单
                PaymentOrderRes orderRes = (PaymentOrderRes) data;
                paymentNo = orderRes.getPaymentNo();
                if (unionPaySelected) {
                    startUnionPay(this, null, null, "", "01");
                } else if (wechatSelected) {
                    startWechatPay(orderRes.getPaySdkParams());
                } else if (alipaySelected) {
                    startAlipay(orderRes.getPaySdkParams());
                }else if (balanceSelected){
                    //余额支付成功了
                    keyboardDialog.dismiss();
                    ToastUtils.showShort("");
                    PayOrderAccessActivity.start(this, returnAction);
                }
                break;
            case 4:
                //查询钱包余额
                if (loadingDialog == null) return;
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                if (data == null) return;
                // Clearing the in-flight flag unblocks wallet payment. Example: amount "100.00"
                // and balance 80.5 gives 100.0 > 80.5, so balanceEnough is false. When the amount
                // equals the balance, it counts as enough.
                balanceQueried = false;
                tvYe.setEnabled(false);
                AccountBalanceRes r=(AccountBalanceRes)data;
                float balance = r.getBalance();
                if (Float.valueOf(amount) > balance)
                {
                    tvYe.setText(String.format("",balance));
                    balanceEnough = false;
                }else {
                    tvYe.setText(String.format("",balance));
                    balanceEnough = true;
                }
                //判断支付密码是否已经设置
                if (r.isUnsetPwd()){
                    payPwdSet = false;
                }else {
                    payPwdSet = true;
                }
                break;
        }
    }

    @Override
    public void showError(String errorMsg) {
        // If a balance query was in flight, it is reset and the label is re-enabled and blanked so
        // the user can tap it to query again; the server's message is always shown.
        if (loadingDialog == null) return;
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (balanceQueried)
        {
            balanceQueried = false;
            tvYe.setEnabled(true);
            tvYe.setText("");
        }
        ToastUtils.showShort(errorMsg);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Closes a loading dialog left open by a payer launch when the user comes back to this
        // screen.
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
        // In order mode the wallet is re-queried on every resume, so payPwdSet and balanceEnough
        // reflect any change made in WalletActivity or in a payer app.
        if (getIntent().hasExtra("OrderPay")) {
            ((RechargePresenter) presenter).getWalletBalance(SPUtils.getInstance().getString("userId"));
            balanceQueried = true;
            tvYe.setEnabled(true);
        }

    }
    @Override
    public void onBackPressed() {
        // Mirrors the back button. super is not called, so with payMode 0 the press is consumed
        // and the screen stays open.
        if (payMode == 1) {
            finish();
            ToastUtils.showShort("订单未支付，订单将在24小时后自动取消");
        } else if (payMode == 2) {
            finish();
        }
    }

    /**
     * mode and xml are not used; tn and server are passed to UPPayAssistEx.startPay, and a loading
     * dialog is then shown while the external flow runs.
     */
    private void startUnionPay(Context context, String mode, String xml, String tn, String server) {
        UPPayAssistEx.startPay(context, null, null, tn, server);
        loadingDialog = new LoadingDialog(this);
        if (loadingDialog != null && !loadingDialog.isShowing())
            loadingDialog.show();
    }

    /**
     * Shows loading, then hands the server's SDK parameters to WechatPayer. Only onSuccess leads
     * on, to queryPayResult; cancel and errors just toast and leave the loading dialog for
     * onResume to close.
     */
    private void startWechatPay(String paymentParams) {
        loadingDialog = new LoadingDialog(this);
        if (loadingDialog != null && !loadingDialog.isShowing())
            loadingDialog.show();
        // WechatPayer is initialised with the application context before getInstance is used.
        WechatPayer.init(getApplicationContext(), "");
        WechatPayer.getInstance().pay(paymentParams, new WechatPayer.WechatCallback() {
            @Override
            public void onSuccess() {
                queryPayResult();
            }

            @Override
            public void onCancel() {
                Toast.makeText(getApplication(), "", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(int error_code) {
                // Error codes 1 to 3 each show a toast; any other code is silent.
                switch (error_code) {
                    case 1:
                        Toast.makeText(getApplication(), "未安装微信或微信版本过低", Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        Toast.makeText(getApplication(), "", Toast.LENGTH_SHORT).show();
                        break;
                    case 3:
                        Toast.makeText(getApplication(), "", Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Same flow as startWechatPay, but through an AlipayPayer instance. Every error code,
     * including unknown ones, shows a toast, and onProcessing does not poll.
     */
    private void startAlipay(String paymentParams) {
        loadingDialog = new LoadingDialog(this);
        if (loadingDialog != null && !loadingDialog.isShowing())
            loadingDialog.show();
        AlipayPayer p = new AlipayPayer(this, paymentParams, new AlipayPayer.AlipayCallback() {
            @Override
            public void onSuccess() {
                queryPayResult();
            }
            @Override
            public void onError(int error_code) {
                switch (error_code) {
                    case 1:
                        Toast.makeText(getApplication(), "", Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        Toast.makeText(getApplication(), "", Toast.LENGTH_SHORT).show();
                        break;
                    case 3:
                        Toast.makeText(getApplication(), "", Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        Toast.makeText(getApplication(), "", Toast.LENGTH_SHORT).show();
                        break;
                }
            }

            @Override
            public void onCancel() {
                Toast.makeText(getApplication(), "", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onProcessing() {
                Toast.makeText(getApplication(), "", Toast.LENGTH_SHORT).show();
            }
        });
        p.pay();
    }

    public void queryPayResult() {
        // An empty paymentNo skips polling entirely: the success screen for the current mode opens
        // and this screen finishes.
        if (paymentNo.equals("")){
            if (payMode == 1){
                PayOrderAccessActivity.start(this,returnAction);
            }else if (payMode == 2){
                startActivity(new Intent(context, PayAccessActivity.class));
            }
            finish();
            return;
        }
        ((RechargePresenter) presenter).queryRechargeOrder(paymentNo);
    }

    /**
     * Null until BankCardActivity returns a card. Bank-card selection and bank-card payment both
     * require it.
     */
    private BankCardListResEntity bankCard;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both requestCode and resultCode are compared against BankCardActivity.REQUEST_CODE.
        if (requestCode == BankCardActivity.REQUEST_CODE && resultCode == BankCardActivity.REQUEST_CODE){
            // With no data, the card line is hidden, but any previously chosen bankCard and the
            // current selection flags are kept.
            if (data == null){
                llXsIsSelect.setVisibility(View.GONE);
            }else {
                bankCard = (BankCardListResEntity) data.getSerializableExtra("BankCardListResEntity");
                // The label is bank name + card type + the last four digits in parentheses; for
                // example, card number "1234567890123456" gives "(3456)".
                tvCardInfo.setText(bankCard.getBankName() + bankCard.getBankType()
                        + "("+ bankCard.getCardNo().substring((bankCard.getCardNo().length()) - 4) + ")");
                llXsIsSelect.setVisibility(View.VISIBLE);
                // Choosing a card also selects the bank-card method, using the same icon and flag
                // pattern as the row clicks.
                imgYl.setImageResource(R.mipmap.icon_rb_false_pay);
                imgZfb.setImageResource(R.mipmap.icon_rb_false_pay);
                imgWx.setImageResource(R.mipmap.icon_rb_false_pay);
                imgYe.setImageResource(R.mipmap.icon_rb_false_pay);
                imgXs.setImageResource(R.mipmap.icon_rb_true_pay);
                bankCardSelected = true;
                unionPaySelected = false;
                alipaySelected = false;
                wechatSelected = false;
                balanceSelected = false;
            }
        }
    }

    @Override
    public void onInput(String content) {
        // Keypad digits are forwarded to the disabled password field. Once it is full, it calls
        // onPasswordFull.
        passwordEditText.addDigit(content);
    }

    @Override
    public void onDelete() {
        passwordEditText.deleteDigit();
    }

    @Override
    public void onPasswordFull(String psw) {
        // A full password immediately submits the wallet payment; there is no separate confirm
        // step.
        submitWithPassword(psw);
    }

    /**
     * 提交密码给支付接口方法调用进行支付
     */
    private void submitWithPassword(String psw)
    {
        // 订单支付
        PayMentOrderReq or = new PayMentOrderReq();
        // Built like the external order request, but carries method "01" and the EncryptUtils MD5
        // hex of the digits instead of the raw password. The response arrives as result 3 and is
        // handled by the balanceSelected branch.
        or.setOrderNo(orderNo);
        or.setUserId(SPUtils.getInstance().getString("userId"));
        or.setUsedTerminal("5");
        or.setPaymentPwd(EncryptUtils.encryptMD5ToString(psw));
        or.setPaymentMethod("01");
        ((RechargePresenter) presenter).payOrder(or);
    }

    // 始终视为可用
    private boolean isAvailable(String api, String plugin, String payend) {
        return true;
    }
}
