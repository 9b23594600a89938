/*
 * Shows a bottom dialog for choosing invoice options: an invoice type, a personal or business
 * title, and a content kind. The business name and number fields are shown only while the business
 * option is checked. showInvoice opens the dialog and prechecks options from an existing
 * InvoiceEntity. The next button validates the choices, builds a new InvoiceEntity, passes it to
 * the listener and then dismisses. setListener must be called before next can succeed.
 */
package com.torrelio.lcloud.broker.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.entity.InvoiceEntity;

public class PopWindowSelectInvoice extends Dialog {

    @BindView(R.id.rbInvoice)
    RadioButton rbInvoice;
    @BindView(R.id.rbPersonal)
    RadioButton rbPersonal;
    @BindView(R.id.rbBusiness)
    RadioButton rbBusiness;
    @BindView(R.id.etBusinessName)
    EditText etBusinessName;
    @BindView(R.id.ll_business)
    LinearLayout llBusiness;
    @BindView(R.id.etBusinessNum)
    EditText etBusinessNum;
    @BindView(R.id.rbGoodsInfo)
    RadioButton rbGoodsInfo;
    @BindView(R.id.rbGoodsType)
    RadioButton rbGoodsType;
    @BindView(R.id.btn_next)
    Button btnNext;

    /**
     * Called directly by a successful next press, so it has to be assigned first.
     */
    private OnInvoiceConfirmListener listener;

    private Context context;
    @BindView(R.id.rgTitle)
    RadioGroup rgTitle;
    @BindView(R.id.rgContext)
    RadioGroup rgContext;

    public PopWindowSelectInvoice(Context context) {
        this(context, R.style.CommonBottomDialogStyle);
    }

    public PopWindowSelectInvoice(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        initView();
    }

    /**
     * The content view is set before binding, and binding happens before the listener below,
     * because rbBusiness and llBusiness are null until bind runs.
     */
    private void initView() {
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_pop_invoice, null, false);
        setContentView(inflate);
        ButterKnife.bind(this, inflate);

        // Only visibility is toggled, so text typed before unchecking business stays in the
        // fields; onViewClicked reads those fields only while business is checked.
        rbBusiness.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b == true) {
                    llBusiness.setVisibility(View.VISIBLE);
                } else {
                    llBusiness.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * Checks run in order: invoice type, title, content, then the business fields. The first
     * failure shows a short toast and returns without dismissing. Blank checks trim first, so a
     * name made only of spaces counts as empty.
     */
    @OnClick(R.id.btn_next)
    public void onViewClicked() {
        if (!rbInvoice.isChecked()) {
            ToastUtils.showShort("请选择发票类型");
            return;
        }
        if (!rbPersonal.isChecked() && !rbBusiness.isChecked()) {
            ToastUtils.showShort("请选择发票抬头");
            return;
        }
        if (!rbGoodsInfo.isChecked() && !rbGoodsType.isChecked()) {
            ToastUtils.showShort("请选择发票内容");
            return;
        }
        if (rbBusiness.isChecked()) {
            if (etBusinessName.getText().toString().trim().equals("")
                    || etBusinessNum.getText().toString().trim().equals("")) {
                ToastUtils.showShort("请完善发票信息");
                return;
            }
        }
        // Built fresh on each press, and fields for unchecked options stay unset. Example:
        // business with name " ABC " and number " 123 " gives header "ABC" and tin "123", plus
        // invoicetype "1" and content "1" or "2".
        InvoiceEntity result = new InvoiceEntity();
        if (rbInvoice.isChecked()) {
            result.setInvoicetype("1");
        }
        // The personal title stores a fixed literal header, which showInvoice compares against
        // later; any other header is taken as business there.
        if (rbPersonal.isChecked()) {
            result.setInvoiceHeader("个人");
        }
        if (rbBusiness.isChecked()) {
            result.setInvoiceHeader(etBusinessName.getText().toString().trim());
            result.setInvoiceTin(etBusinessNum.getText().toString().trim());
        }
        if (rbGoodsInfo.isChecked()) {
            result.setInvoiceContent("1");
        }
        // This is set last, so if both content options were somehow checked, "2" would win.
        if (rbGoodsType.isChecked()) {
            result.setInvoiceContent("2");
        }
        listener.onInvoiceConfirmed(result);
        dismiss();
    }

    public void setListener(OnInvoiceConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnInvoiceConfirmListener {
        void onInvoiceConfirmed(InvoiceEntity invoice);
    }

    /**
     * Shows the dialog, then only ever checks options and never unchecks them, so choices left
     * from an earlier showing remain unless the entity overrides them. A non-null header other
     * than the personal literal checks business, which reveals the fields through the rbBusiness
     * listener, and copies header and tin into them. Content values other than "1" or "2" leave
     * content unchecked. invoiceEntity itself must not be null.
     */
    public void showInvoice(InvoiceEntity invoiceEntity){
        show();
        if(invoiceEntity.getInvoicetype()!=null){
            if(invoiceEntity.getInvoicetype().equals("1")){
                rbInvoice.setChecked(true);
            }
        }
        if(invoiceEntity.getInvoiceHeader()!=null){
            if(invoiceEntity.getInvoiceHeader().equals("个人")){
                rbPersonal.setChecked(true);
            }else{
                rbBusiness.setChecked(true);
                etBusinessName.setText(invoiceEntity.getInvoiceHeader());
                etBusinessNum.setText(invoiceEntity.getInvoiceTin());
            }
        }
        if(invoiceEntity.getInvoiceContent()!=null){
            if(invoiceEntity.getInvoiceContent().equals("1")){
                rbGoodsInfo.setChecked(true);
            }else if(invoiceEntity.getInvoiceContent().equals("2")){
                rbGoodsType.setChecked(true);
            }
        }
    }
}
