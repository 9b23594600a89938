/*
 * Shows an invoice-details form for one settlement item, prefills it from the user's saved invoice
 * profile and submits it. The settlement item arrives in the intent under key "01", and initData
 * then asks TicketPresenter for the profile of the stored userId. Results come back through
 * onResult by flag: flag 4 carries the profile that fills the six fields and sets invoiceId, and
 * flag 3 carries the submit reply and closes the screen on success. Submit is sent only once every
 * field is non-empty, and it carries the saved invoiceId, or "" when none was loaded, together
 * with the item's order number.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.entity.TicketSettleRes;
import com.torrelio.lcloud.broker.entity.UserInvoiceResEntity;
import com.torrelio.lcloud.broker.widget.LoadingDialog;

import com.torrelio.lcloud.broker.base.BaseMvpActivity;
import com.torrelio.lcloud.broker.mvp.presenter2.TicketPresenter;

import com.torrelio.lcloud.broker.mvp.view.HomeFindCarView;

//办理开票的详情

public class TicketAttendActivity extends BaseMvpActivity<HomeFindCarView, TicketPresenter> implements HomeFindCarView {

    @BindView(R.id.ib_back)
    ImageButton ivIbBack;
    @BindView(R.id.tv_mall_title)
    TextView mtv_mall_title;
    @BindView(R.id.id_ticket_title_tv)
    EditText mid_ticket_title_tv;
    @BindView(R.id.et_affairs_edit)
    EditText met_affairs_edit;
    @BindView(R.id.et_mobile_edit)
    EditText met_mobile_edit;
    @BindView(R.id.et_address_edit)
    EditText met_address_edit;
    @BindView(R.id.et_bankname_edit)
    EditText met_bankname_edit;
    @BindView(R.id.et_bankno_edit)
    EditText met_bankno_edit;

    private LoadingDialog loadingDialog;
    /**
     * Read from the intent in initData; its order number is sent with every submit.
     */
    private TicketSettleRes.ListBean settleBean;
    /**
     * Stays null until a profile with a non-empty id arrives; until then submit sends "" in its
     * place.
     */
    private String invoiceId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ticket_attend;

    }

    @Override
    protected void initData() {
        settleBean = (TicketSettleRes.ListBean) getIntent().getSerializableExtra("01");
        presenter.queryUserInvoice(SPUtils.getInstance().getString("userId"), true);

    }

    @Override
    public void showLoading() {
        // The dialog is created on the first call and reused after that; the isShowing check stops
        // a second call from showing it twice.
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog(this);
        if (!loadingDialog.isShowing())
            loadingDialog.show();
    }

    @Override
    protected void initView() {
        ivIbBack.setVisibility(View.VISIBLE);
        mtv_mall_title.setText("办理开票最低6个点，优惠多多");

    }


    @Override
    protected void initListener() {

    }


    @Override
    protected TicketPresenter createPresenter() {
        presenter = new TicketPresenter(this);
        return presenter;
    }

    @Override
    public void onResult(Integer flag, Object data) {
        // Any result ends the loading state, whatever its flag.
        if (loadingDialog != null)
            loadingDialog.dismiss();
        if (flag == 3) {
            String result = (String) data;
            // The reply counts as success only if it contains the substring "success"; any other
            // reply leaves the form open for another try.
            if (!TextUtils.isEmpty(result) && result.contains("success")) {
                finish();
            }
        } else if (flag == 4) {
            UserInvoiceResEntity result = (UserInvoiceResEntity) data;
            // A profile with no id is ignored, so the form keeps what was typed and invoiceId
            // keeps its value.
            if (result != null && !TextUtils.isEmpty(result.getId())) {
                invoiceId = result.getId();
                mid_ticket_title_tv.setText(result.getInvoiceHead());
                met_affairs_edit.setText(result.getTaxNo());

                // Each of these four optional fields falls back to "" when it is null or empty.
                met_mobile_edit.setText(TextUtils.isEmpty(result.getPhone()) ? "" : result.getPhone());
                met_address_edit.setText(TextUtils.isEmpty(result.getAddress()) ? "" : result.getAddress());
                met_bankname_edit.setText(TextUtils.isEmpty(result.getBankName()) ? "" : result.getBankName());
                met_bankno_edit.setText(TextUtils.isEmpty(result.getBankAccountNo()) ? "" : result.getBankAccountNo());
            }
        }

    }

    @Override
    public void onError(String s) {
        if (loadingDialog != null)
            loadingDialog.dismiss();
        ToastUtils.showShort(s);
    }


    @OnClick({R.id.ib_back, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.btn_next:
                // All six fields are required, and a single blank field stops the submit with a
                // toast.
                if(TextUtils.isEmpty(mid_ticket_title_tv.getText().toString())||TextUtils.isEmpty(met_affairs_edit.getText().toString())||TextUtils.isEmpty(met_mobile_edit.getText().toString())||TextUtils.isEmpty(met_address_edit.getText().toString())||TextUtils.isEmpty(met_bankname_edit.getText().toString())||TextUtils.isEmpty(met_bankno_edit.getText().toString())){
                    ToastUtils.showShort("请填写完整信息");
                    return;
                }
                presenter.submitInvoice(TextUtils.isEmpty(invoiceId)?"":invoiceId,SPUtils.getInstance().getString("userId"),mid_ticket_title_tv.getText().toString(),met_affairs_edit.getText().toString(),met_mobile_edit.getText().toString(),met_address_edit.getText().toString(),met_bankname_edit.getText().toString(),met_bankno_edit.getText().toString(), settleBean.getOrderNo());

                break;
            default:
                break;
        }
    }


}
