/*
 * Shows the outcome of binding a bank card. The "msg" extra is the text, and the "code" extra only
 * picks its colour: green for "1", the other colour for anything else, including a missing code.
 * The finish button returns through BankCardActivity.start, whose flags bring back the card list
 * already on the stack and make it reload, and then closes this screen.
 */
package com.torrelio.lcloud.broker.mvp2.activity.addbankresult;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.base.BaseActivity;
import com.torrelio.lcloud.broker.mvp2.activity.bankcard.BankCardActivity;

/**
 * Outcome of binding a bank card: code "1" bound, anything else failed, with the message; "完成" goes back to the card
 * list, reloaded.
 */
public class AddBankCardResultActivity extends BaseActivity {

    public static void start(Activity activity, String code, String msg) {
        Intent starter = new Intent(activity, AddBankCardResultActivity.class);
        starter.putExtra("code", code);
        starter.putExtra("msg", msg);
        activity.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_bank_card_result;
    }

    @Override
    protected void initView() {
        TextView tvResult = findViewById(R.id.tv_result);
        tvResult.setText(getIntent().getStringExtra("msg"));
        // "1".equals(...) on the constant keeps a missing code from throwing; a missing code
        // simply takes the failure colour.
        tvResult.setTextColor(getResources().getColor("1".equals(getIntent().getStringExtra("code")) ? R.color.green : R.color.colorTvFa871e));
        findViewById(R.id.btn_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BankCardActivity.start(AddBankCardResultActivity.this);
                finish();
            }
        });
    }
}
