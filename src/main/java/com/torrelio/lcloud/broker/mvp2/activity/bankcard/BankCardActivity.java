/*
 * Lists the user's bank cards, which the presenter loads for the userId stored in SPUtils, and
 * starts adding a card from the number and reserved mobile typed under the list. The "type" extra
 * fixes the mode once in initView. With type 1, a tapped card's action 1 returns that card to the
 * caller and closes the screen. Otherwise a tapped card opens the unbind dialog, which leads to
 * the pay password screen. onNewIntent reloads the list, so the cards are current whenever start()
 * brings an existing instance back to the top.
 */
package com.torrelio.lcloud.broker.mvp2.activity.bankcard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.adapter.RvBankCardAdapter;
import com.torrelio.lcloud.broker.base.BaseMvpActivity;
import com.torrelio.lcloud.broker.common.CardNumberValidator;
import com.torrelio.lcloud.broker.entity.BankCardListResEntity;
import com.torrelio.lcloud.broker.mvp2.activity.inputpaypwd.InputPayPwdActivity;
import com.torrelio.lcloud.broker.mvp2.activity.inputvercode.InputVerCodeActivity;
import com.torrelio.lcloud.broker.widget.AlertDialogBankCardUnBind;
import com.torrelio.lcloud.broker.widget.LoadingDialog;

import java.util.List;

/**
 * The user's bank cards. Opened by start() a tapped card offers to unbind it (pay password next); opened by
 * startForResult() a tapped card is the pick, handed back under "BankCardListResEntity" with code 1000. A card is added
 * below the list: its number and the bank's reserved mobile, then the SMS step.
 */
public class BankCardActivity extends BaseMvpActivity<BankCardContract.View2, BankCardPresenter>
        implements BankCardContract.View2, RvBankCardAdapter.OnCardSelectListener {

    /**
     * Passed to startActivityForResult and also reused as the result code in setResult, so a
     * caller checks both against 1000.
     */
    public static final int REQUEST_CODE = 1000;

    private EditText etCardNo;
    private EditText etMobileNo;
    private RvBankCardAdapter adapter;
    private LoadingDialog loadingDialog;
    /**
     * True only when opened with type 1; onCardSelected reads it to decide between picking and
     * unbinding.
     */
    private boolean picking;

    /**
     * Back to the list already open (the screens above it close) and reloads it, or opens a new one.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, BankCardActivity.class);
        // With CLEAR_TOP and SINGLE_TOP, an existing list in the task has the screens above it
        // closed. It then gets onNewIntent instead of being created again, and onNewIntent reloads
        // the cards.
        starter.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(starter);
    }

    /**
     * type 1: pick a card for payment.
     */
    public static void startForResult(Activity activity, int type) {
        Intent starter = new Intent(activity, BankCardActivity.class);
        starter.putExtra("type", type);
        activity.startActivityForResult(starter, REQUEST_CODE);
    }

    @Override
    protected BankCardPresenter createPresenter() {
        return new BankCardPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_card;
    }

    @Override
    protected void initView() {
        // A missing extra reads as 0, so start(), which sets no type, gives the unbind mode.
        picking = getIntent().getIntExtra("type", 0) == 1;
        ((TextView) findViewById(R.id.tv_title)).setText("银行卡");
        etCardNo = findViewById(R.id.et_card_no);
        etMobileNo = findViewById(R.id.et_mobile_no);
        // Prefilled with the stored mobile; the user may replace it before adding.
        etMobileNo.setText(SPUtils.getInstance().getString("mobile"));
        RecyclerView rvCards = findViewById(R.id.rv_bank_cards);
        rvCards.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RvBankCardAdapter(this);
        adapter.setListener(this);
        rvCards.setAdapter(adapter);
        findViewById(R.id.ib_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_add_card).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCard();
            }
        });
        // First load; later reloads come only from onNewIntent.
        presenter.getCards(SPUtils.getInstance().getString("userId"));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        presenter.getCards(SPUtils.getInstance().getString("userId"));
    }

    private void addCard() {
        String cardNo = etCardNo.getText().toString().trim();
        String mobileNo = etMobileNo.getText().toString().trim();
        // A number that is empty or fails the validator gets the same toast. The mobile is checked
        // only after the number passes.
        if (cardNo.isEmpty() || !CardNumberValidator.isValidCardNumber(cardNo)) {
            ToastUtils.showShort("请输入正确的银行卡号");
        } else if (mobileNo.isEmpty()) {
            ToastUtils.showShort("请输入银行预留手机号");
        } else {
            // Only the card number and the mobile go on to the SMS code screen; nothing is bound
            // here.
            InputVerCodeActivity.start2(this, mobileNo, cardNo);
        }
    }

    @Override
    public void onCards(List<BankCardListResEntity> cards) {
        adapter.setCards(cards);
    }

    @Override
    public void onCardSelected(final BankCardListResEntity entity, int action) {
        // In pick mode only action 1 counts. Any other action is ignored and the screen stays
        // open.
        if (picking) {
            if (action == 1) {
                // The chosen card goes back under the key "BankCardListResEntity", with
                // REQUEST_CODE as the result code.
                setResult(REQUEST_CODE, new Intent().putExtra("BankCardListResEntity", entity));
                finish();
            }
            return;
        }
        // In unbind mode the dialog shows the card number. Confirming dismisses it and passes the
        // card's id to the pay password screen.
        final AlertDialogBankCardUnBind dialog = new AlertDialogBankCardUnBind(this);
        dialog.setOnUnBindListener(new AlertDialogBankCardUnBind.UnBindListener() {
            @Override
            public void onUnBind() {
                dialog.dismiss();
                InputPayPwdActivity.start(BankCardActivity.this, entity.getCardId());
            }
        });
        dialog.showWithCardNo(entity.getCardNo());
    }

    @Override
    public void showLoading() {
        // Each call makes a new dialog, and hideLoading dismisses only the latest one.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }
}
