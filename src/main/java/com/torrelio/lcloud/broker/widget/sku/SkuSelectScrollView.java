/*
 * Shows one titled row of value buttons per attribute key found across the SKUs and keeps the
 * user's choice per key. setSkuList and setSelectedSku reset the choices, and each tap toggles one
 * value. Every change rebuilds all rows, so enabling and colours follow the current choices.
 * Listener callbacks fire after the rebuild, and onSkuSelected fires only once every key has a
 * choice that some SKU matches.
 */
package com.torrelio.lcloud.broker.widget.sku;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.widget.sku.bean.Sku;
import com.torrelio.lcloud.broker.widget.sku.bean.SkuAttribute;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists each attribute of the SKUs (e.g. 颜色) with its values as buttons. The chosen values pick the SKU that has them
 * all; a value that no SKU in stock has together with the other chosen values cannot be chosen.
 */
public class SkuSelectScrollView extends ScrollView {

    private final LinearLayout content;
    private List<Sku> skus = new ArrayList<>();
    /**
     * Attribute keys in first-seen order across the SKUs; rows render in this order, and
     * getSelectedSku needs one choice per key.
     */
    private final List<String> keys = new ArrayList<>();
    /**
     * Chosen value per key; a key is absent while nothing is chosen for it.
     */
    private final Map<String, String> selected = new HashMap<>();
    private SkuSelectionListener listener;

    public SkuSelectScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        addView(content);
    }

    public void setListener(SkuSelectionListener listener) {
        this.listener = listener;
    }

    public void setSkuList(List<Sku> list) {
        // A null list is kept as empty, so later loops and renders need no null check.
        skus = list == null ? new ArrayList<Sku>() : list;
        keys.clear();
        selected.clear();
        for (Sku sku : skus) {
            for (SkuAttribute a : attributes(sku)) {
                if (!keys.contains(a.getKey())) {
                    keys.add(a.getKey());
                }
            }
        }
        render();
    }

    /** Shows the values of this SKU as chosen (null chooses none). */
    public void setSelectedSku(Sku sku) {
        selected.clear();
        if (sku != null) {
            for (SkuAttribute a : attributes(sku)) {
                selected.put(a.getKey(), a.getValue());
            }
        }
        render();
    }

    /** The SKU with every chosen value, or null while an attribute is still open. */
    public Sku getSelectedSku() {
        // Fewer choices than keys means a row is still open; e.g. two keys with only a colour
        // chosen give null.
        if (selected.size() < keys.size()) {
            return null;
        }
        for (Sku sku : skus) {
            if (matches(sku, null)) {
                return sku;
            }
        }
        return null;
    }

    private static List<SkuAttribute> attributes(Sku sku) {
        // A SKU without an attribute list counts as having none, so it adds no key and fails any
        // chosen key.
        return sku.getSkuInfos() == null ? new ArrayList<SkuAttribute>() : sku.getSkuInfos();
    }

    private static SkuAttribute attribute(Sku sku, String key) {
        for (SkuAttribute a : attributes(sku)) {
            if (key.equals(a.getKey())) {
                return a;
            }
        }
        return null;
    }

    /** Whether the SKU has every chosen value, the one of skipKey aside. */
    private boolean matches(Sku sku, String skipKey) {
        for (Map.Entry<String, String> e : selected.entrySet()) {
            SkuAttribute a = attribute(sku, e.getKey());
            // The lookup runs before the skip test, but for skipKey its result is ignored, so a
            // missing or different value there still matches.
            if (!e.getKey().equals(skipKey) && (a == null || !e.getValue().equals(a.getValue()))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the first attribute with this key and value; with inStockOnly, its SKU must also
     * have stock above zero and agree with the choices on all keys but this one.
     */
    private SkuAttribute find(String key, String value, boolean inStockOnly) {
        for (Sku sku : skus) {
            SkuAttribute a = attribute(sku, key);
            // E.g. SKUs A(红,S,stock 3), B(红,M,stock 0), C(蓝,M,stock 2) with 红 chosen: for size M,
            // B fails on stock and C fails on colour, so null and M is disabled; for colour 蓝, C
            // passes because the colour key is skipped.
            if (a != null && value.equals(a.getValue()) && (!inStockOnly || (sku.getStockNum() > 0 && matches(sku, key)))) {
                return a;
            }
        }
        return null;
    }

    private void render() {
        content.removeAllViews();
        for (final String key : keys) {
            TextView title = new TextView(getContext());
            title.setText(key);
            title.setPadding(16, 16, 16, 8);
            content.addView(title);
            LinearLayout row = new LinearLayout(getContext());
            List<String> shown = new ArrayList<>();
            for (Sku sku : skus) {
                SkuAttribute a = attribute(sku, key);
                if (a == null || shown.contains(a.getValue())) {
                    continue;
                }
                final String value = a.getValue();
                shown.add(value);
                boolean on = value.equals(selected.get(key));
                // Checks the other chosen keys only, so switching to another value of an already
                // chosen key stays possible.
                boolean available = find(key, value, true) != null;
                TextView button = new TextView(getContext());
                button.setText(value);
                button.setPadding(24, 12, 24, 12);
                // A chosen value stays enabled even when unavailable, so it can be tapped again to
                // clear it.
                button.setEnabled(on || available);
                button.setBackgroundColor(ContextCompat.getColor(getContext(), on ? R.color.colorPrimary : R.color.colorLineE6E6E6));
                button.setTextColor(ContextCompat.getColor(getContext(), on ? R.color.write : available ? R.color.black : R.color.gray));
                button.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toggle(key, value);
                    }
                });
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                lp.setMargins(16, 0, 0, 8);
                row.addView(button, lp);
            }
            content.addView(row);
        }
    }

    private void toggle(String key, String value) {
        // Looked up without stock filtering, so the callback gets the attribute even when no SKU
        // in stock offers the value.
        SkuAttribute attr = find(key, value, false);
        if (value.equals(selected.get(key))) {
            selected.remove(key);
            render();
            if (listener != null) {
                listener.onAttributeDeselected(attr);
            }
            return;
        }
        // Replaces any earlier value of this key; other keys keep their choices even if no SKU has
        // them all, and then getSelectedSku stays null.
        selected.put(key, value);
        render();
        if (listener != null) {
            listener.onAttributeSelected(attr);
            Sku sku = getSelectedSku();
            if (sku != null) {
                listener.onSkuSelected(sku);
            }
        }
    }
}
