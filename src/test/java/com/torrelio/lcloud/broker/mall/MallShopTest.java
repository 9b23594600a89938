/*
 * Covers buying in the mall: the goods detail and its SKU dialog, the cart tab, order submission,
 * and the receiving addresses. Each test seeds the stub, acts through the screens, and checks both
 * the visible texts and the stub's own records: cart lines, orders and addresses. Several steps
 * reuse a dialog through dialogView, so the dialog views must be read before a later dialog
 * replaces them. The cart rows are read from an ExpandableListView, which the test has to measure
 * and lay out itself before it has child views.
 */
package com.torrelio.lcloud.broker.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.mvp.view.activity.AddressEditActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.AddressManagerActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.RechargePayActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.SelectCityActivity;
import com.torrelio.lcloud.broker.mvp2.activity.MainMallActivity;
import com.torrelio.lcloud.broker.mvp2.activity.ShopingCarts.ShoppingCartsActivity;
import com.torrelio.lcloud.broker.mvp2.activity.goodinfo.MallGoodsInfoActivity;
import com.torrelio.lcloud.broker.mvp2.activity.ordersubmit.OrderSubmitActivity;

import org.junit.Test;

import java.util.List;

import standin.Accounts;
import standin.Mall;

/** Goods, cart, order submission and receiving addresses. */
public class MallShopTest extends MallTest {

    /**
     * Reads the text of a view found under the given root rather than under an activity, which
     * suits dialogs and list rows.
     */
    static String viewText(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Clicks the view directly, then calls settle so that the click's effects have happened before
     * the next assertion.
     */
    static void press(View root, int id) {
        root.findViewById(id).performClick();
        settle();
    }

    /** The cup's detail, opened from the home tab's special area. */
    MallGoodsInfoActivity openCup() {
        // An area holding only the cup, so its first inner row is always the cup.
        server.area(Mall.class).addArea("特惠专区", cup.goodsId);
        MainMallActivity home = openMall();
        View root = root(home);
        await("areas", () -> rows(root, R.id.recyclerView) == 1);
        // Taps the first goods of the first area to open its detail.
        clickRow(row(root, R.id.recyclerView, 0), R.id.recyclerView1, 0, 0);
        MallGoodsInfoActivity info = next(home, MallGoodsInfoActivity.class);
        await("detail", () -> "保温杯".equals(text(info, R.id.tvName)));
        return info;
    }

    /** The goods' detail; a SKU and quantity chosen go into the cart (its icon shows it); the service is called. */
    @Test
    public void goodsDetailSkuAddToCartAndCall() {
        Accounts.User user = loginAs("13800000001");
        seedMall();
        MallGoodsInfoActivity info = openCup();
        assertEquals("¥39.90", text(info, R.id.tvPrice));
        // The red SKU's stock of 10 is shown, as red is the preselected SKU.
        assertEquals("库存：10", text(info, R.id.tvNum));

        click(info, R.id.llGoCart);
        View sku = dialogView();
        assertEquals("加入购物车", viewText(sku, R.id.btn_submit));
        // Red is preselected when the dialog opens.
        assertEquals("已选：\"红\"", viewText(sku, R.id.tv_sku_info));
        clickText(sku, "蓝");
        assertEquals("¥45.00", viewText(sku, R.id.tv_sku_selling_price));
        // Starting from 1, the quantity goes to 2 and then 3. The third plus hits the blue SKU's
        // stock limit and raises the toast, and one minus then leaves 2.
        for (int i = 0; i < 3; i++) {
            press(sku, R.id.btn_sku_quantity_plus);
        }
        assertEquals("已达到库存上限", lastToast());
        press(sku, R.id.btn_sku_quantity_minus);
        assertEquals("2", viewText(sku, R.id.et_sku_quantity_input));
        press(sku, R.id.btn_submit);
        await("added", () -> "添加成功".equals(lastToast()));
        // The detail screen takes over the SKU chosen in the dialog.
        assertEquals("已选：\"蓝\"", text(info, R.id.tvSku));
        List<Mall.CartLine> cart = server.area(Mall.class).cartLines(user.userId);
        assertEquals(1, cart.size());
        assertEquals("cup-blue", cart.get(0).skuKey);
        assertEquals(2, cart.get(0).buyNum);

        click(info, R.id.llGoCart);
        press(dialogView(), R.id.btn_submit);
        // A second add of the same SKU is refused, and the stub's cart line keeps its quantity of
        // 2.
        await("refused", () -> "添加失败".equals(lastToast()));
        assertEquals(2, cart.get(0).buyNum);

        // Calls are allowed before the tap, so that the call intent can be recorded once the
        // dialog is confirmed.
        allowCalls();
        click(info, R.id.ivTel);
        confirmDialog();
        assertEquals("android.intent.action.CALL tel:4006001234", dialled());

        click(info, R.id.ivShopCarts);
        ShoppingCartsActivity carts = next(info, ShoppingCartsActivity.class);
        await("cart", () -> rows(root(carts), R.id.recyclerView) == 1);
        View store = row(root(carts), R.id.recyclerView, 0);
        assertEquals("青鸟自营店", viewText(store, R.id.tvStoreName));
        assertEquals("保温杯", rowText(store, R.id.recyclerView, 0, R.id.tvName));
        click(carts, R.id.cbAll);
        // Two blue cups at 45.00 each make the ¥90.00 total once everything is selected.
        assertEquals("¥90.00", text(carts, R.id.tvTotal));
    }

    static View cartRow(ExpandableListView cart, int i) {
        // The list is measured and laid out at 1080 by 6000 so that it creates its row views;
        // getChildAt returns null for any row that does not exist.
        cart.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        cart.layout(0, 0, 1080, 6000);
        return cart.getChildAt(i);
    }

    /** The cart by store: quantity and SKU changed, the total of what is chosen, a deletion, check-out. */
    @Test
    public void cartQuantitySkuDeleteAndCheckOut() {
        Accounts.User user = loginAs("13800000001");
        seedMall();
        // The cart is seeded through the API: one red cup and one kettle, in that order, so the
        // cup's line is at index 0.
        api().addToCart(user.userId, cup.goodsId, "1", "cup-red").blockingFirst();
        api().addToCart(user.userId, kettle.goodsId, "1", "kettle").blockingFirst();
        List<Mall.CartLine> lines = server.area(Mall.class).cartLines(user.userId);

        MainMallActivity home = openMall();
        click(home, R.id.rb_mall_cart);
        ExpandableListView cart = home.findViewById(R.id.elv_shopping_car);
        // Row 0 is the store header and rows 1 and 2 are its two goods lines. The test waits until
        // the third row exists.
        await("cart", () -> cartRow(cart, 2) != null);
        assertEquals("青鸟自营店", viewText(cartRow(cart, 0), R.id.tv_store_name));
        assertEquals("保温杯", viewText(cartRow(cart, 1), R.id.tv_name));
        assertEquals("39.90", viewText(cartRow(cart, 1), R.id.tv_price_value));

        press(cartRow(cart, 1), R.id.iv_edit_add);
        await("more", () -> "2".equals(viewText(cartRow(cart, 1), R.id.tv_edit_buy_number)));
        // The plus button changes the server's cart line as well as the shown quantity.
        assertEquals(2, lines.get(0).buyNum);
        press(cartRow(cart, 1), R.id.tvSku);
        assertEquals("确认", viewText(dialogView(), R.id.btn_submit));
        clickText(dialogView(), "蓝");
        press(dialogView(), R.id.btn_submit);
        await("sku", () -> "45.00".equals(viewText(cartRow(cart, 1), R.id.tv_price_value)));
        // Changing the SKU in the dialog switches the line to blue, and the price becomes 45.00.
        assertEquals("cup-blue", lines.get(0).skuKey);

        click(home, R.id.ll_select_all);
        // Two blue cups at 90.00 plus the kettle at 99.00 make ¥189.00. Deselecting the cup below
        // leaves the kettle's ¥99.00.
        assertEquals("¥189.00", text(home, R.id.tv_total_price));
        press(cartRow(cart, 1), R.id.iv_select);
        assertEquals("¥99.00", text(home, R.id.tv_total_price));
        click(home, R.id.tv_titlebar_right);
        // Only the kettle is selected at this point, so deleting removes the kettle's line and
        // keeps the cup's.
        click(home, R.id.btn_delete);
        confirmDialog();
        await("deleted", () -> "删除成功".equals(lastToast()));
        lines = server.area(Mall.class).cartLines(user.userId);
        assertEquals(1, lines.size());
        assertEquals(cup.goodsId, lines.get(0).goodsId);

        click(home, R.id.btn_order);
        // After the deletion nothing is selected, so check-out is refused until the cup is
        // selected again.
        assertEquals("请选择要购买的商品", lastToast());
        press(cartRow(cart, 1), R.id.iv_select);
        click(home, R.id.btn_order);
        OrderSubmitActivity submit = next(home, OrderSubmitActivity.class);
        // 2 × 45.00 for the blue cups plus 5.00 freight gives 95.00.
        assertEquals("实付：¥95.00（含运费¥5.00）", text(submit, R.id.tvPrice1));
    }

    /** Buy now; an address and a company invoice are chosen, the order is submitted and goes to payment. */
    @Test
    public void buyNowSubmitWithAddressAndInvoice() {
        Accounts.User user = loginAs("13800000001");
        seedMall();
        savedAddress(user, "张三");
        MallGoodsInfoActivity info = openCup();
        click(info, R.id.llGoBuy);
        assertEquals("立即购买", viewText(dialogView(), R.id.btn_submit));
        // One plus from the starting quantity; the paid amount below matches two cups.
        press(dialogView(), R.id.btn_sku_quantity_plus);
        press(dialogView(), R.id.btn_submit);
        OrderSubmitActivity submit = next(info, OrderSubmitActivity.class);
        // 2 × 39.90 for the red cups plus 5.00 freight gives 84.80.
        assertEquals("实付：¥84.80（含运费¥5.00）", text(submit, R.id.tvPrice1));

        click(submit, R.id.tvSubmit);
        // Submitting is refused until an address has been picked, even though one is saved.
        assertEquals("请选择收货地址！", lastToast());
        click(submit, R.id.tvAddAddress);
        AddressManagerActivity addresses = next(submit, AddressManagerActivity.class);
        await("addresses", () -> rows(root(addresses), R.id.rv_recycleView) == 1);
        clickRow(root(addresses), R.id.rv_recycleView, 0, 0);
        returnResult(submit, addresses);
        assertEquals("张三", text(submit, R.id.tvAddressName));

        click(submit, R.id.tvBill);
        View invoice = dialogView();
        press(invoice, R.id.rbBusiness);
        press(invoice, R.id.btn_next);
        // A company invoice needs both its name and its number before the dialog accepts it.
        assertEquals("请完善发票信息", lastToast());
        ((TextView) invoice.findViewById(R.id.etBusinessName)).setText("青鸟物流");
        ((TextView) invoice.findViewById(R.id.etBusinessNum)).setText("91370100MA3C");
        press(invoice, R.id.btn_next);
        assertEquals("电子普通发票-企业-商品明细", text(submit, R.id.tvInvoiceInfo));

        click(submit, R.id.tvSubmit);
        RechargePayActivity pay = started(submit, RechargePayActivity.class);
        // The submitted order is read back from the stub to check the amount, status, invoice and
        // address that were actually sent.
        Mall.Order order = server.area(Mall.class).ordersOf(user.userId).get(0);
        assertEquals("84.80", order.realPayMoney);
        assertEquals("20", order.orderStatus);
        assertEquals("青鸟物流", order.invoiceHeader);
        assertEquals("91370100MA3C", order.invoiceTin);
        assertEquals("经十路1号", order.receiveAddress);
        assertEquals(order.mainOrderNo, pay.getIntent().getStringExtra("OrderNo"));
        // Checked both as a number and as text, so the screen must show exactly two decimal
        // places.
        assertEquals(84.8, Double.parseDouble(text(pay, R.id.tv_balance)), 0.001);
        assertEquals("84.80", text(pay, R.id.tv_balance));

        Mall.Goods pen = mall().addGoods(thermos, "青鸟自营店", "签字笔", "0.00").sku("pen", "3.50", 5);
        // Opens the goods detail directly by id to check goods with a single SKU and a 0.00 goods
        // price.
        MallGoodsInfoActivity penInfo = launch(MallGoodsInfoActivity.class, new Intent().putExtra("id", pen.goodsId));
        await("no-variant goods", () -> "签字笔".equals(text(penInfo, R.id.tvName)));
        click(penInfo, R.id.llGoBuy);
        press(dialogView(), R.id.btn_submit);
        OrderSubmitActivity penSubmit = next(penInfo, OrderSubmitActivity.class);
        assertNotNull(withText(root(penSubmit), "签字笔"));
    }

    /** Receiving addresses: one added with its city, made the default, changed and deleted. */
    @Test
    public void receivingAddresses() {
        Accounts.User user = loginAs("13800000001");
        loadDictionaries();
        // One saved address exists beforehand, so the list starts at one row and the new address
        // lands at index 1.
        savedAddress(user, "李四");
        MainMallActivity home = openMall();
        click(home, R.id.rb_mall_mine);
        click(home, R.id.tvAddressManager);
        AddressManagerActivity list = next(home, AddressManagerActivity.class);
        View rows = root(list);
        await("list", () -> rows(rows, R.id.rv_recycleView) == 1);

        click(list, R.id.ll_addAddress);
        AddressEditActivity edit = next(list, AddressEditActivity.class);
        click(edit, R.id.btn_next);
        // The form checks the receiver first, before the phone, the area or the street.
        assertEquals("输入收货人", lastToast());
        type(edit, R.id.et_linkman, "张三");
        type(edit, R.id.et_linkphone, "13912345678");
        click(edit, R.id.tv_area_code);
        SelectCityActivity city = next(edit, SelectCityActivity.class);
        await("provinces", () -> withText(list(root(city), R.id.rv_city), "山东省") != null);
        clickText(root(city), "山东省");
        await("cities", () -> withText(list(root(city), R.id.rv_city), "济南市") != null);
        clickText(root(city), "济南市");
        // Picking a city finishes the city screen straight away, and its result is then handed
        // back to the edit screen.
        assertTrue(city.isFinishing());
        returnResult(edit, city);
        click(edit, R.id.btn_next);
        assertEquals("输入详细收货地址", lastToast());
        type(edit, R.id.et_address, "经十路1号");
        click(edit, R.id.btn_next);
        await("saved", edit::isFinishing);
        returnResult(list, edit);
        await("two", () -> rows(rows, R.id.rv_recycleView) == 2);
        assertEquals("山东省 济南市经十路1号", rowText(rows, R.id.rv_recycleView, 1, R.id.tv_address));
        List<Mall.Address> saved = server.area(Mall.class).addressesOf(user.userId);
        // The saved area code is the code of the city picked.
        assertEquals("370100", saved.get(1).areaCode);

        clickRow(rows, R.id.rv_recycleView, 1, R.id.ll_check);
        await("default", () -> "设置成功".equals(lastToast()));
        // Setting row 1 as the default also clears the default flag on the earlier address.
        assertEquals("1", saved.get(1).isDefault);
        assertEquals("0", saved.get(0).isDefault);

        clickRow(rows, R.id.rv_recycleView, 1, R.id.tv_edit);
        AddressEditActivity change = next(list, AddressEditActivity.class);
        assertEquals("张三", text(change, R.id.et_linkman));
        type(change, R.id.et_address, "经十路2号");
        click(change, R.id.btn_next);
        await("changed", change::isFinishing);
        // Editing updates the same stub record rather than adding a new one.
        assertEquals("经十路2号", saved.get(1).address);

        // Deletes row 0, the address saved beforehand, which leaves one address.
        clickRow(rows, R.id.rv_recycleView, 0, R.id.tv_delete);
        await("deleted", () -> "删除成功".equals(lastToast()));
        assertEquals(1, server.area(Mall.class).addressesOf(user.userId).size());
    }
}
