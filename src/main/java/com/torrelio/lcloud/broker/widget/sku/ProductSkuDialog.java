/*
 * Bottom sheet for choosing a goods SKU and a quantity. setData fills it and must run before the
 * dialog is used, because showSku and the close button both call the callback that setData stores.
 * SkuSelectScrollView reports attribute and SKU changes. showSku turns each change into the price,
 * stock and chosen-values text and into the selectedSku field. Quantity steps and submit both
 * check against that SKU's stock, and submit reports to one of three callback methods, chosen by
 * the button text, before dismissing.
 */
package com.torrelio.lcloud.broker.widget.sku;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.common.DecimalUtils;
import com.torrelio.lcloud.broker.common.GlideImageHelper;
import com.torrelio.lcloud.broker.widget.sku.bean.Sku;
import com.torrelio.lcloud.broker.widget.sku.bean.SkuAttribute;

import java.util.List;

/**
 * Bottom dialog to choose a goods' SKU and a quantity. The submit button's text tells what the choice is for: "加入购物车"
 * adds to the cart, "立即购买" buys now, any other text confirms the choice.
 */
public class ProductSkuDialog extends Dialog {

    ImageButton ibSkuClose;
    TextView tvSkuInfo;
    TextView tvSkuSellingPrice;
    SkuSelectScrollView scrollSkuList;
    TextView btnSubmit;
    ImageView ivSkuLogo;
    TextView tvSkuQuantityLabel;
    TextView tvSkuQuantity;
    TextView btnSkuQuantityMinus;
    EditText etSkuQuantityInput;
    TextView btnSkuQuantityPlus;

    /**
     * The SKU on screen, or null when no full SKU is chosen; it caps the quantity and gates
     * submit.
     */
    private Sku selectedSku;
    private Callback callback;

    public ProductSkuDialog(Context context) {
        super(context, R.style.CommonBottomDialogStyle);
        setContentView(R.layout.dialog_product_sku);
        ButterKnife.bind(this);
        // Bottom gravity, full width and wrapped height place the dialog as a sheet along the
        // bottom edge.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ibSkuClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing reports onCancel before dismissing; submit dismisses without calling it.
                callback.onCancel();
                dismiss();
            }
        });
        btnSkuQuantityMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps from the parsed text. An unparsable field counts as 0, so plus gives 1,
                // and minus is raised back to 1.
                setQuantity(quantity() - 1);
            }
        });
        btnSkuQuantityPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setQuantity(quantity() + 1);
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        scrollSkuList.setListener(new SkuSelectionListener() {
            @Override
            public void onAttributeSelected(SkuAttribute selAttr) {
                // The scroll view's current SKU is shown, whatever it reports after this attribute
                // change.
                showSku(scrollSkuList.getSelectedSku());
            }

            @Override
            public void onAttributeDeselected(SkuAttribute selAttr) {
                // With a value removed, the display is cleared and the prompt is shown.
                showSku(null);
            }

            @Override
            public void onSkuSelected(Sku sku) {
                showSku(sku);
            }
        });
    }

    /** The SKUs to choose from, the button text, the SKU and quantity chosen so far, and the goods' image. */
    public void setData(List<Sku> skus, String buttonText, Sku sku, String quantity, String imageUrl, Callback callback) {
        // The callback is stored first because showSku at the end of this method calls it.
        this.callback = callback;
        setButtonText(buttonText);
        GlideImageHelper.loadPlaceholderImage(getContext(), imageUrl, R.drawable.icon_lzz_120, ivSkuLogo);
        scrollSkuList.setSkuList(skus);
        // The SKU passed in is handed to the scroll view, but the display uses what the scroll
        // view reports back as selected.
        scrollSkuList.setSelectedSku(sku);
        // The quantity text is set as given and not checked against stock here; submit checks it.
        etSkuQuantityInput.setText(quantity);
        showSku(scrollSkuList.getSelectedSku());
    }

    public void setButtonText(String text) {
        btnSubmit.setText(text);
    }

    private void showSku(Sku sku) {
        // selectedSku follows every display change, so submit and setQuantity check against the
        // SKU that is on screen.
        selectedSku = sku;
        if (sku == null) {
            tvSkuSellingPrice.setText("");
            tvSkuQuantity.setText("");
            tvSkuInfo.setText("请选择规格");
        } else {
            tvSkuSellingPrice.setText(getContext().getString(R.string.comm_price_format, DecimalUtils.formatMoney(sku.getPrice())));
            tvSkuQuantity.setText(getContext().getString(R.string.goods_list_stock, String.valueOf(sku.getStockNum())));
            // For example, values 红 and XL give 已选："红" "XL", and trim removes the trailing space.
            StringBuilder sb = new StringBuilder("已选：");
            if (sku.getSkuInfos() != null) {
                for (SkuAttribute a : sku.getSkuInfos()) {
                    sb.append('"').append(a.getValue()).append("\" ");
                }
            }
            tvSkuInfo.setText(sb.toString().trim());
        }
        // Called on both branches, so the callback also gets 请选择规格 when the choice is cleared.
        callback.onSelectedTextChanged(tvSkuInfo.getText().toString());
    }

    private int quantity() {
        try {
            // Empty or non-numeric text, or a number beyond int range, gives 0.
            return Integer.parseInt(etSkuQuantityInput.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void setQuantity(int quantity) {
        // Only quantities above stock are capped, with a toast: with stock 5, a step to 6 shows 5.
        // With no SKU chosen there is no cap.
        if (selectedSku != null && quantity > selectedSku.getStockNum()) {
            ToastUtils.showShort("已达到库存上限");
            quantity = selectedSku.getStockNum();
        }
        // The floor of 1 applies even at zero stock: stock 0 caps to 0, the field still shows 1,
        // and submit then refuses it.
        etSkuQuantityInput.setText(String.valueOf(Math.max(1, quantity)));
    }

    /**
     * Checks run in this order: a SKU is chosen, the quantity is at least 1, and it is no more
     * than stock. The first failure toasts and keeps the dialog open.
     */
    private void submit() {
        if (selectedSku == null) {
            ToastUtils.showShort("请选择规格");
            return;
        }
        int quantity = quantity();
        if (quantity < 1) {
            ToastUtils.showShort("请输入购买数量");
            return;
        }
        if (quantity > selectedSku.getStockNum()) {
            ToastUtils.showShort("库存不足");
            return;
        }
        // The action is read back from the button text, so cart and buy work only with exactly
        // these strings; any other text goes to onSkuSelected.
        String action = btnSubmit.getText().toString();
        if (action.equals("加入购物车")) {
            callback.onAddCart(selectedSku, quantity);
        } else if (action.equals("立即购买")) {
            callback.onBuyNow(selectedSku, quantity);
        } else {
            callback.onSkuSelected(selectedSku, quantity);
        }
        dismiss();
    }

    /**
     * onCancel comes only from the close button. The three SKU methods come only from submit,
     * after its checks pass.
     */
    public interface Callback {
        void onAddCart(Sku sku, int quantity);

        void onCancel();

        void onSkuSelected(Sku sku, int quantity);

        void onBuyNow(Sku sku, int quantity);

        /** The text telling what is chosen, on every change. */
        void onSelectedTextChanged(String text);
    }
}
