/*
 * Callback contract through which SKU selection code reports attribute picks, attribute removals
 * and a chosen SKU.
 */
package com.torrelio.lcloud.broker.widget.sku;

import com.torrelio.lcloud.broker.widget.sku.bean.Sku;
import com.torrelio.lcloud.broker.widget.sku.bean.SkuAttribute;

public interface SkuSelectionListener {
    void onAttributeSelected(SkuAttribute selAttr);
    void onAttributeDeselected(SkuAttribute selAttr);
    void onSkuSelected(Sku sku); //选择sku
}
