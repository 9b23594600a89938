/*
 * Feedback screen where the user types a question of up to 200 characters while a live counter
 * tracks the length. The question is submitted through ContractPresenter with the stored user id,
 * nickname and mobile. Submitting needs a saved userId and non-blank text; otherwise a toast asks
 * the user to log in or to enter the question. showResult confirms and closes the screen, while
 * showError only toasts and leaves it open.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter2;
import com.torrelio.lcloud.broker.mvp.presenter2.ContractPresenter;
import com.torrelio.lcloud.broker.mvp.view.ResultView;
import com.torrelio.lcloud.broker.widget.LoadingDialog;

/**
 * <p>反馈
 */
public class FeedBackActivity extends BaseActivity2 implements ResultView {

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_question)
    EditText etQuestion;
    @BindView(R.id.tv_maxSize)
    TextView tvMaxSize;
    @BindView(R.id.feedback_fra)
    FrameLayout feedbackFra;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    /**
     * Created on the first showLoading call and reused afterwards.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected int getLayoutId() {

        return R.layout.activity_feed_back;
    }

    @Override
    protected BasePresenter2 createPresenter() {
        return newPresenter();
    }

    protected ContractPresenter newPresenter() {
        return (ContractPresenter) (presenter = new ContractPresenter(this));

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initView() {
        ibBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("问题反馈");
    }

    @Override
    protected void initData() {
        etQuestion.addTextChangedListener(new TextWatcher() {

            // The selection fields record the cursor range after each edit. lastText is the text
            // reported by onTextChanged, and its length decides whether to trim.
            private int selectionStart;
            private int selectionEnd;
            private CharSequence lastText;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                lastText = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against the limit, for example "37/200".
                tvMaxSize.setText(s.length() + "/" + 200);
                selectionStart = etQuestion.getSelectionStart();
                selectionEnd = etQuestion.getSelectionEnd();
                // Once an edit pushes the text past 200, the character before the cursor is
                // deleted and the text is set again. That setText re-enters this watcher with 200
                // characters, which updates the counter but deletes nothing more. Example: with
                // 200 characters, typing one more at the end gives 201 with the cursor at 201, so
                // delete(200, 201) removes the new character.
                if (lastText.length() > 200) {
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    etQuestion.setText(s);
                    etQuestion.setSelection(tempSelection);
                }
            }
        });


    }


    @OnClick({R.id.ib_back, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.btn_commit:
                // Only the presence of the key is checked, not its value.
                if (SPUtils.getInstance().contains("userId")) {
                    String userId = SPUtils.getInstance().getString("userId");
                    String contactPerson = SPUtils.getInstance().getString("nickName");
                    String phone = SPUtils.getInstance().getString("mobile");
                    // The trimmed question is sent together with nickName and mobile from
                    // SharedPreferences as the contact details, plus the literal "5".
                    if (!etQuestion.getText().toString().trim().equals("")) {

                        ((ContractPresenter) presenter).saveQuestion(userId, etQuestion.getText().toString().trim(), contactPerson, phone, "5");

                    } else {
                        ToastUtils.showShort("请输入您的问题");

                    }

                } else {
                    ToastUtils.showShort("请登录");

                }
                break;

        }

    }

    @Override
    public void showLoading() {
        // Guarding both the creation and the show keeps repeated calls to one visible dialog.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

    }

    @Override
    public void showResult(Object result) {
        // The dialog is dismissed only if it is showing, so a result that arrives with no dialog
        // open still works.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        ToastUtils.showShort("反馈成功");
        finish();
    }

    @Override
    public void showError(String error) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        ToastUtils.showShort(error);
    }

}
