/*
 * Shows an intro screen for the enterprise invoicing flow, with a back button and a next button.
 * Butter Knife fills the three fields and sends clicks to onViewClicked. The back paths lead to
 * MainActivity, while next opens AuthBusinessActivity and closes this screen. The result, error
 * and loading callbacks are empty here.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.mvp.view.HomeFindCarView;

import com.torrelio.lcloud.broker.base.BaseMvpActivity;
import com.torrelio.lcloud.broker.mvp.presenter2.TicketPromptPresenter;

/**
 * Describe: 票据管理提示页面
 */
public class TicketPromptActivity extends BaseMvpActivity<HomeFindCarView, TicketPromptPresenter>
        implements HomeFindCarView{

    @BindView(R.id.ib_back)
    ImageButton ivIbBack;
    @BindView(R.id.tv_mall_title)
    TextView mtv_mall_title;
    @BindView(R.id.btn_next)
    Button mbtn_next;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_ticket_prompt;
    }

    @Override
    protected TicketPromptPresenter createPresenter() {
      // Assigns the inherited presenter field as well as returning the new instance.
      presenter = new TicketPromptPresenter(this);
        return presenter;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        ivIbBack.setVisibility(View.VISIBLE);
        mtv_mall_title.setText("企业开票业务");

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onBackPressed() {
        // super finishes the activity in the usual way, and MainActivity is then started with an
        // empty login extra.
        super.onBackPressed();
        startActivity(new Intent(this,MainActivity.class).putExtra("login",""));
    }


    @Override
    public void onResult(Integer type, Object data) {

    }

    @Override
    public void onError(String msg) {

    }
    @OnClick({R.id.ib_back, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                // Unlike the system back key, this path starts MainActivity without finishing this
                // screen, so the screen stays on the back stack.
                startActivity(new Intent(this,MainActivity.class).putExtra("login",""));
                break;
            case R.id.btn_next:
                // context is inherited from the base activity. The two extras go to
                // AuthBusinessActivity unchanged, and finish then removes this prompt from the
                // back stack.
                Intent intent = new Intent(context ,AuthBusinessActivity.class);
                intent.putExtra("01","2");
                intent.putExtra("from","ticketpromp");
                startActivity(intent);
                finish();
                break;
        }
    }
}
