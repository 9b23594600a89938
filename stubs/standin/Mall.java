// Part of the stand-in backend: coupons, mall categories and goods, carts, orders and receiving addresses.
package standin;

import static standin.StandInServer.rec;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * The mall's goods, categories, banners, special areas and users' coupons enter by seeding (the mall's operator makes
 * them). Carts, orders and addresses are kept per user. An order moves only by the app's calls, by a paid result of its
 * payment (Wallet) and by the operator shipping it: 20 to pay, 21 to ship, 22 shipped, 23 done, 99 cancelled.
 */
public final class Mall {

    /** A coupon given to one user; the fields are what user/coupon/query answers. */
    public static final class Coupon {
        public String couponId;
        public String couponName;
        public String mark = "";
        public String availableDate = "";
        public String amountMony;
        public String useRule = "";
        public String status = "未领取";
        public String expireStatus = "未过期";
        transient String userId;
    }

    public static final class Category {
        public String categoryId;
        public String categoryName;
        public String iconUrl = "";
        transient String parentId;
    }

    public static final class Sku {
        public String skuKey;
        public String price;
        public int stockNum;
        public List<Map<String, Object>> skuInfos = new ArrayList<>();
    }

    /** Goods as mall/goods/detail answers them. */
    public static final class Goods {
        public String goodsId;
        public String goodsName;
        public String storeId;
        public String storeName;
        public String storeIcon = "";
        public String deliveryFee;
        public String detailUrl = "";
        public String customerServicePhone = "";
        public List<Map<String, Object>> album = new ArrayList<>();
        public List<Sku> stockInfos = new ArrayList<>();
        transient String categoryId;

        /** Adds a SKU with its attributes as key, value pairs (e.g. "颜色", "红"). */
        public Goods sku(String skuKey, String price, int stockNum, String... keyValues) {
            Sku s = new Sku();
            s.skuKey = skuKey;
            s.price = price;
            s.stockNum = stockNum;
            for (int i = 0; i + 1 < keyValues.length; i += 2) {
                s.skuInfos.add(rec("key", keyValues[i], "value", keyValues[i + 1]));
            }
            stockInfos.add(s);
            return this;
        }

        Sku sku(String skuKey) {
            for (Sku s : stockInfos) {
                if (s.skuKey.equals(skuKey)) {
                    return s;
                }
            }
            throw new StandInServer.Refused("商品规格不存在");
        }

        String imageUrl() {
            return album.isEmpty() ? "" : (String) album.get(0).get("imageUrl");
        }
    }

    public static final class CartLine {
        public String cartId;
        public String userId;
        public String goodsId;
        public String skuKey;
        public int buyNum;
    }

    /** An order of one store; the fields are what mall/order/detail answers. */
    public static final class Order {
        public String orderNo;
        public String orderStatus = "20";
        public String orderStatusName = "待付款";
        public String realPayMoney;
        public String deliveryFee;
        public String customerServicePhone;
        public String receiverName;
        public String receiverPhone;
        public String receiveAddress;
        public String storeName;
        public String storeIconUrl;
        public String orderTime;
        public String payMethod = "";
        public String deliveryTime = "";
        public String deliveryCompany = "";
        public String deliveryNo = "";
        public List<Map<String, Object>> orderGoodsList = new ArrayList<>();
        public transient String mainOrderNo;
        public transient String userId;
        public transient String receiveAreaCode;
        public transient String invoiceType;
        public transient String invoiceHeader;
        public transient String invoiceTin;
        public transient String invoiceContent;
        /** The payment under way through an outside channel, and how it pays. */
        public transient String paymentNo;
        transient String paymentMethodName;
        public transient boolean deleted;

        void move(String status) {
            orderStatus = status;
            orderStatusName = STATUS_NAMES.get(status);
        }
    }

    public static final class Address {
        public String infoId;
        public String linkman;
        public String linkphone;
        public String areaCode;
        public String areaPalce = "";
        public String address;
        public String postcode;
        public String isDefault = "0";
        transient String userId;
    }

    private static final Map<String, String> STATUS_NAMES = new HashMap<>();
    private static final Map<String, String> METHOD_NAMES = new HashMap<>();

    static {
        String[] s = {"20", "待付款", "21", "待发货", "22", "已发货", "23", "已完成", "99", "已取消"};
        for (int i = 0; i < s.length; i += 2) {
            STATUS_NAMES.put(s[i], s[i + 1]);
        }
        String[] m = {"01", "余额支付", "03", "支付宝支付", "04", "微信支付", "05", "银行卡快捷支付"};
        for (int i = 0; i < m.length; i += 2) {
            METHOD_NAMES.put(m[i], m[i + 1]);
        }
    }

    /** Which order states each status tab of the app lists ("0" all). */
    private static final Map<String, List<String>> TABS = new HashMap<>();

    static {
        TABS.put("1", Arrays.asList("20"));
        TABS.put("2", Arrays.asList("21", "22"));
        TABS.put("3", Arrays.asList("23"));
    }

    private final StandInServer server;
    private final Random random = new Random();
    private final List<Coupon> coupons = new ArrayList<>();
    private final List<Category> categories = new ArrayList<>();
    private final Map<String, Goods> goods = new LinkedHashMap<>();
    private final Map<String, String> stores = new HashMap<>();
    private final List<Map<String, Object>> banners = new ArrayList<>();
    private final List<Object[]> areas = new ArrayList<>();
    private final List<CartLine> cart = new ArrayList<>();
    private final List<Order> orders = new ArrayList<>();
    private final List<Address> addresses = new ArrayList<>();
    private final Map<String, String> quickPayCodes = new HashMap<>();
    private int nextId = 1;

    Mall(StandInServer server) {
        this.server = server;
        server.on("user/coupon/query", r -> couponsOf(r.get("userId")));
        server.on("user/coupon/take", this::takeCoupon);
        server.on("mall/goods/category/list", this::categoryList);
        server.on("mall/goods/query", this::queryGoods);
        server.on("mall/goods/detail", r -> goods(r.get("goodsId")));
        server.on("mall/ad/home/top/list", r -> banners());
        server.on("mall/specarea/home/area/list", r -> areaList());
        server.on("mall/shoppingcart/goods/save", this::saveCart);
        server.on("mall/shoppingcart/goods/query", r -> cartOf(r.get("userId")));
        server.on("mall/shoppingcart/goods/modify", this::modifyCart);
        server.on("mall/shoppingcart/goods/delete", this::deleteCart);
        server.on("mall/order/submit", this::submit);
        server.on("mall/order/user/query", this::queryOrders);
        server.on("mall/order/detail", r -> order(r.get("orderNo")));
        server.on("mall/order/cancel", r -> moveOrder(r.get("orderNo"), "20", "99"));
        server.on("mall/order/confirm", r -> moveOrder(r.get("orderNo"), "22", "23"));
        server.on("mall/order/delete", this::deleteOrder);
        server.on("mall/order/pay", this::pay);
        server.on("mall/order/payConfirm", this::payConfirm);
        server.on("user/receiveaddress/query", r -> addressesOf(r.get("userId")));
        server.on("user/receiveaddress/save", this::saveAddress);
        server.on("user/receiveaddress/delete", this::deleteAddresses);
        server.on("user/receiveaddress/default", this::setDefaultAddress);
        server.on("user/receiveaddress/default/get", r -> defaultAddress(r.get("userId")));
    }

    private synchronized String newId(String prefix) {
        return prefix + (nextId++);
    }

    private Accounts.User user(String userId) {
        return server.area(Accounts.class).user(userId);
    }

    private static String money(BigDecimal amount) {
        return amount.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    private static List<?> page(List<?> all, StandInServer.Req r) {
        int size = Math.max(1, r.getInt("pageSize", 10));
        int from = (Math.max(1, r.getInt("pageNum", 1)) - 1) * size;
        return all.subList(Math.min(from, all.size()), Math.min(from + size, all.size()));
    }

    // ---------------------------------------------------------------- coupons

    /** Gives the user a coupon not yet taken; tests may change its other fields (e.g. expireStatus "已过期"). */
    public synchronized Coupon addCoupon(String userId, String couponName, String amountMony) {
        Coupon c = new Coupon();
        c.couponId = newId("C");
        c.userId = userId;
        c.couponName = couponName;
        c.amountMony = amountMony;
        coupons.add(c);
        return c;
    }

    private synchronized List<Coupon> couponsOf(String userId) {
        user(userId);
        List<Coupon> out = new ArrayList<>();
        for (Coupon c : coupons) {
            if (c.userId.equals(userId)) {
                out.add(c);
            }
        }
        return out;
    }

    private synchronized Object takeCoupon(StandInServer.Req r) {
        for (Coupon c : coupons) {
            if (c.couponId.equals(r.get("couponId"))) {
                if (!c.expireStatus.equals("未过期")) {
                    throw new StandInServer.Refused("优惠券已过期");
                }
                if (!c.status.equals("未领取")) {
                    throw new StandInServer.Refused("优惠券已领取");
                }
                c.status = "未使用";
                return null;
            }
        }
        throw new StandInServer.Refused("优惠券不存在");
    }

    // ---------------------------------------------------------------- categories, goods, banners, areas

    /** Adds a category under the parent ("" for a top one) and returns its id. */
    public synchronized String addCategory(String parentId, String name) {
        Category c = new Category();
        c.categoryId = newId("K");
        c.categoryName = name;
        c.parentId = parentId;
        categories.add(c);
        return c.categoryId;
    }

    private List<Category> children(String parentId) {
        List<Category> out = new ArrayList<>();
        for (Category c : categories) {
            if (c.parentId.equals(parentId)) {
                out.add(c);
            }
        }
        return out;
    }

    /** Scope "0": the whole tree; otherwise the children of parentId, or the top categories when there is none. */
    private synchronized Object categoryList(StandInServer.Req r) {
        if (!r.get("parentId").isEmpty() || !r.get("scope").equals("0")) {
            return children(r.get("parentId"));
        }
        List<Map<String, Object>> tree = new ArrayList<>();
        for (Category top : children("")) {
            List<Map<String, Object>> second = new ArrayList<>();
            for (Category c : children(top.categoryId)) {
                second.add(rec("categoryId", c.categoryId, "categoryName", c.categoryName, "subList", children(c.categoryId)));
            }
            tree.add(rec("categoryId", top.categoryId, "categoryName", top.categoryName, "subList", second));
        }
        return tree;
    }

    /** Adds goods of a store (made on first use of its name) to a category; add SKUs with {@link Goods#sku}. */
    public synchronized Goods addGoods(String categoryId, String storeName, String goodsName, String deliveryFee) {
        Goods g = new Goods();
        g.goodsId = newId("G");
        g.categoryId = categoryId;
        g.storeName = storeName;
        g.storeId = stores.computeIfAbsent(storeName, k -> newId("S"));
        g.goodsName = goodsName;
        g.deliveryFee = deliveryFee;
        goods.put(g.goodsId, g);
        return g;
    }

    private synchronized Goods goods(String goodsId) {
        Goods g = goods.get(goodsId);
        if (g == null) {
            throw new StandInServer.Refused("商品不存在");
        }
        return g;
    }

    private static Map<String, Object> listItem(Goods g) {
        BigDecimal price = null;
        int stock = 0;
        for (Sku s : g.stockInfos) {
            BigDecimal p = new BigDecimal(s.price);
            price = price == null || p.compareTo(price) < 0 ? p : price;
            stock += s.stockNum;
        }
        return rec("goodsId", g.goodsId, "goodsName", g.goodsName, "goodsImageUrl", g.imageUrl(),
                "price", price == null ? "0.00" : money(price), "stockNum", String.valueOf(stock));
    }

    /** The goods of the category and of all categories below it, paged. */
    private synchronized Object queryGoods(StandInServer.Req r) {
        List<String> ids = new ArrayList<>();
        ids.add(r.get("categoryId"));
        for (int i = 0; i < ids.size(); i++) {
            for (Category c : children(ids.get(i))) {
                ids.add(c.categoryId);
            }
        }
        List<Map<String, Object>> all = new ArrayList<>();
        for (Goods g : goods.values()) {
            if (ids.contains(g.categoryId)) {
                all.add(listItem(g));
            }
        }
        return rec("goodsList", page(all, r));
    }

    public synchronized void addBanner(String imageUrl, String accessUrl) {
        banners.add(rec("imageUrl", imageUrl, "accessUrl", accessUrl));
    }

    private synchronized List<Map<String, Object>> banners() {
        return new ArrayList<>(banners);
    }

    /** Adds a special area of the home page showing these goods. */
    public synchronized void addArea(String areaName, String... goodsIds) {
        areas.add(new Object[]{areaName, goodsIds});
    }

    private synchronized Object areaList() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object[] a : areas) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (String id : (String[]) a[1]) {
                list.add(listItem(goods(id)));
            }
            out.add(rec("areaName", a[0], "goodsList", list));
        }
        return out;
    }

    // ---------------------------------------------------------------- cart

    /** The cart lines of the user, oldest first. */
    public synchronized List<CartLine> cartLines(String userId) {
        List<CartLine> out = new ArrayList<>();
        for (CartLine l : cart) {
            if (l.userId.equals(userId)) {
                out.add(l);
            }
        }
        return out;
    }

    private static int count(String s) {
        try {
            int n = Integer.parseInt(s.trim());
            if (n > 0) {
                return n;
            }
        } catch (NumberFormatException e) {
            // refused below
        }
        throw new StandInServer.Refused("购买数量有误");
    }

    private static void checkStock(Sku sku, int n) {
        if (n > sku.stockNum) {
            throw new StandInServer.Refused("库存不足");
        }
    }

    /** Adds the goods' SKU to the user's cart, or more of it to the line already there. */
    private synchronized Object saveCart(StandInServer.Req r) {
        user(r.get("userId"));
        Goods g = goods(r.get("goodsId"));
        Sku sku = g.sku(r.get("skuKey"));
        int n = count(r.get("amount"));
        for (CartLine l : cartLines(r.get("userId"))) {
            if (l.goodsId.equals(g.goodsId) && l.skuKey.equals(sku.skuKey)) {
                checkStock(sku, l.buyNum + n);
                l.buyNum += n;
                return null;
            }
        }
        checkStock(sku, n);
        CartLine l = new CartLine();
        l.cartId = newId("T");
        l.userId = r.get("userId");
        l.goodsId = g.goodsId;
        l.skuKey = sku.skuKey;
        l.buyNum = n;
        cart.add(l);
        return null;
    }

    /** The user's cart by store, in the order the stores were first added. */
    private synchronized Object cartOf(String userId) {
        user(userId);
        Map<String, Map<String, Object>> byStore = new LinkedHashMap<>();
        for (CartLine l : cartLines(userId)) {
            Goods g = goods(l.goodsId);
            Map<String, Object> store = byStore.computeIfAbsent(g.storeId, k -> rec("storeId", g.storeId,
                    "storeName", g.storeName, "storeIconUrl", g.storeIcon, "goodsList", new ArrayList<Object>()));
            @SuppressWarnings("unchecked")
            List<Object> list = (List<Object>) store.get("goodsList");
            list.add(rec("cartId", l.cartId, "goodsId", g.goodsId, "goodsName", g.goodsName, "goodsImageUrl", g.imageUrl(),
                    "storeId", g.storeId, "buyNum", String.valueOf(l.buyNum), "selectedSkuKey", l.skuKey,
                    "deliveryFee", g.deliveryFee, "stockInfoList", g.stockInfos));
        }
        return new ArrayList<>(byStore.values());
    }

    private CartLine line(String userId, String cartId) {
        for (CartLine l : cartLines(userId)) {
            if (l.cartId.equals(cartId)) {
                return l;
            }
        }
        throw new StandInServer.Refused("购物车商品不存在");
    }

    private synchronized Object modifyCart(StandInServer.Req r) {
        CartLine l = line(r.get("userId"), r.get("cartId"));
        Sku sku = goods(l.goodsId).sku(r.get("skuKey"));
        int n = count(r.get("buyNum"));
        checkStock(sku, n);
        l.skuKey = sku.skuKey;
        l.buyNum = n;
        return null;
    }

    private synchronized Object deleteCart(StandInServer.Req r) {
        List<String> ids = Arrays.asList(r.get("cartId").split(","));
        if (!cart.removeIf(l -> ids.contains(l.cartId))) {
            throw new StandInServer.Refused("购物车商品不存在");
        }
        return null;
    }

    // ---------------------------------------------------------------- orders

    /**
     * One order per store of goodsInfos ([{storeId, goodsItemList: [{goodsId, amount, skuKey, ...}]}]), all under one
     * main order number. An order's total is each item's price times its amount plus each item's delivery fee.
     */
    private synchronized Object submit(StandInServer.Req r) {
        user(r.get("buyUserId"));
        if (r.get("receiverName").isEmpty() || r.get("receiverPhone").isEmpty() || r.get("receiveAddress").isEmpty()) {
            throw new StandInServer.Refused("请选择收货地址");
        }
        JsonElement infos;
        try {
            infos = new JsonParser().parse(r.get("goodsInfos"));
        } catch (RuntimeException e) {
            throw new StandInServer.Refused("商品信息有误");
        }
        if (!infos.isJsonArray() || infos.getAsJsonArray().size() == 0) {
            throw new StandInServer.Refused("商品信息有误");
        }
        List<Order> made = new ArrayList<>();
        String mainNo = newId("M");
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        for (JsonElement storeEl : infos.getAsJsonArray()) {
            Order o = new Order();
            BigDecimal total = BigDecimal.ZERO;
            BigDecimal fees = BigDecimal.ZERO;
            for (JsonElement itemEl : storeEl.getAsJsonObject().getAsJsonArray("goodsItemList")) {
                JsonObject item = itemEl.getAsJsonObject();
                Goods g = goods(item.get("goodsId").getAsString());
                Sku sku = g.sku(item.get("skuKey").getAsString());
                int n = count(item.get("amount").getAsString());
                checkStock(sku, n);
                total = total.add(new BigDecimal(sku.price).multiply(BigDecimal.valueOf(n)));
                fees = fees.add(new BigDecimal(g.deliveryFee));
                List<Map<String, Object>> values = new ArrayList<>();
                for (Map<String, Object> a : sku.skuInfos) {
                    values.add(rec("value", a.get("value")));
                }
                o.orderGoodsList.add(rec("goodsName", g.goodsName, "goodsImageUrl", g.imageUrl(), "price", sku.price,
                        "buyNum", String.valueOf(n), "skuInfos", values));
                o.storeName = g.storeName;
                o.storeIconUrl = g.storeIcon;
                o.customerServicePhone = g.customerServicePhone;
            }
            o.orderNo = newId("D");
            o.mainOrderNo = mainNo;
            o.userId = r.get("buyUserId");
            o.realPayMoney = money(total.add(fees));
            o.deliveryFee = money(fees);
            o.orderTime = now;
            o.receiverName = r.get("receiverName");
            o.receiverPhone = r.get("receiverPhone");
            o.receiveAddress = r.get("receiveAddress");
            o.receiveAreaCode = r.get("receiveAreaCode");
            o.invoiceType = r.get("invoiceType");
            o.invoiceHeader = r.get("invoiceHeader");
            o.invoiceTin = r.get("invoiceTin");
            o.invoiceContent = r.get("invoiceContent");
            made.add(o);
        }
        orders.addAll(made);
        return rec("mainOrderNo", mainNo);
    }

    /** An order paid through an outside channel moves on once the channel settled its payment paid. */
    private void settle(Order o) {
        if (o.orderStatus.equals("20") && o.paymentNo != null
                && "SUCCESS".equals(server.area(Wallet.class).paymentStatus(o.paymentNo))) {
            o.payMethod = o.paymentMethodName;
            o.move("21");
        }
    }

    /** The order with this number; refuses an unknown or deleted one. */
    public synchronized Order order(String orderNo) {
        for (Order o : orders) {
            if (o.orderNo.equals(orderNo) && !o.deleted) {
                settle(o);
                return o;
            }
        }
        throw new StandInServer.Refused("订单不存在");
    }

    /** The user's orders, newest first. */
    public synchronized List<Order> ordersOf(String userId) {
        List<Order> out = new ArrayList<>();
        for (Order o : orders) {
            if (o.userId.equals(userId) && !o.deleted) {
                settle(o);
                out.add(0, o);
            }
        }
        return out;
    }

    private synchronized Object queryOrders(StandInServer.Req r) {
        user(r.get("userId"));
        List<String> states = TABS.get(r.get("status"));
        List<Map<String, Object>> all = new ArrayList<>();
        for (Order o : ordersOf(r.get("userId"))) {
            if (states == null || states.contains(o.orderStatus)) {
                all.add(rec("orderNo", o.orderNo, "orderStatus", o.orderStatus, "orderStatusName", o.orderStatusName,
                        "storeName", o.storeName, "storeIconUrl", o.storeIconUrl, "realPayMoney", o.realPayMoney,
                        "deliveryFee", o.deliveryFee, "customerServicePhone", o.customerServicePhone,
                        "goodsList", o.orderGoodsList));
            }
        }
        return rec("orderList", page(all, r));
    }

    private synchronized Object moveOrder(String orderNo, String from, String to) {
        Order o = order(orderNo);
        if (!o.orderStatus.equals(from)) {
            throw new StandInServer.Refused("订单状态已变更");
        }
        o.move(to);
        return null;
    }

    /** The mall ships a paid order (the operator's doing). */
    public synchronized void ship(String orderNo, String deliveryCompany, String deliveryNo) {
        Order o = order(orderNo);
        if (!o.orderStatus.equals("21")) {
            throw new StandInServer.Refused("订单状态已变更");
        }
        o.deliveryCompany = deliveryCompany;
        o.deliveryNo = deliveryNo;
        o.deliveryTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        o.move("22");
    }

    /** Only a done or cancelled order of the user can be deleted. */
    private synchronized Object deleteOrder(StandInServer.Req r) {
        Order o = order(r.get("orderNo"));
        if (!o.userId.equals(r.get("userId"))) {
            throw new StandInServer.Refused("订单不存在");
        }
        if (!o.orderStatus.equals("23") && !o.orderStatus.equals("99")) {
            throw new StandInServer.Refused("订单不能删除");
        }
        o.deleted = true;
        return null;
    }

    /**
     * Pays the order (or all orders of a main order number) still to pay: "01" from the wallet balance with the
     * payment password, "03"/"04" through Alipay/WeChat, "05" by a bound bank card (the bank sends an SMS code to
     * confirm with). Only the balance pays at once; the others wait for their channel's result.
     */
    private synchronized Object pay(StandInServer.Req r) {
        Accounts.User u = user(r.get("userId"));
        List<Order> due = new ArrayList<>();
        BigDecimal amount = BigDecimal.ZERO;
        for (Order o : ordersOf(u.userId)) {
            if ((o.orderNo.equals(r.get("orderNo")) || o.mainOrderNo.equals(r.get("orderNo"))) && o.orderStatus.equals("20")) {
                due.add(o);
                amount = amount.add(new BigDecimal(o.realPayMoney));
            }
        }
        if (due.isEmpty()) {
            throw new StandInServer.Refused("订单不存在或已支付");
        }
        String method = r.get("paymentMethod");
        Wallet wallet = server.area(Wallet.class);
        String params = "";
        if (method.equals("01")) {
            if (u.payPassword.isEmpty()) {
                throw new StandInServer.Refused("未设置支付密码");
            }
            if (!u.payPassword.equals(r.get("paymentPwd"))) {
                throw new StandInServer.Refused("支付密码错误");
            }
            wallet.debit(u.userId, amount);
        } else if (method.equals("05")) {
            if (r.get("cardId").isEmpty()) {
                throw new StandInServer.Refused("请选择银行卡");
            }
        } else if (!method.equals("03") && !method.equals("04")) {
            throw new StandInServer.Refused("不支持的支付方式");
        }
        String no = wallet.newPayment();
        if (method.equals("01")) {
            wallet.settle(no, "SUCCESS");
        } else if (method.equals("03")) {
            params = "out_trade_no=" + no + "&total_amount=" + money(amount) + "&subject=商城订单";
        } else if (method.equals("04")) {
            params = server.json(rec("appid", "wx-standin", "partnerid", "standin", "prepayid", no, "package", "Sign=WXPay",
                    "noncestr", Long.toHexString(random.nextLong()), "timestamp", String.valueOf(System.currentTimeMillis() / 1000)));
        } else if (method.equals("05")) {
            quickPayCodes.put(no, String.format("%06d", random.nextInt(1000000)));
        }
        for (Order o : due) {
            o.paymentNo = no;
            o.paymentMethodName = METHOD_NAMES.get(method);
            settle(o);
        }
        return rec("paymentNo", no, "paySdkParams", params);
    }

    /** The SMS code the bank sent for a bank-card payment (what the user reads on the phone), or null. */
    public synchronized String quickPayCode(String paymentNo) {
        return quickPayCodes.get(paymentNo);
    }

    /** Confirms a bank-card payment with its SMS code; the bank then settles it. */
    private synchronized Object payConfirm(StandInServer.Req r) {
        String code = quickPayCodes.get(r.get("paymentNo"));
        if (code == null) {
            throw new StandInServer.Refused("支付记录不存在");
        }
        if (!code.equals(r.get("smsCode"))) {
            throw new StandInServer.Refused("验证码错误");
        }
        quickPayCodes.remove(r.get("paymentNo"));
        return null;
    }

    // ---------------------------------------------------------------- receiving addresses

    public synchronized List<Address> addressesOf(String userId) {
        user(userId);
        List<Address> out = new ArrayList<>();
        for (Address a : addresses) {
            if (a.userId.equals(userId)) {
                out.add(a);
            }
        }
        return out;
    }

    private Address address(String userId, String infoId) {
        for (Address a : addressesOf(userId)) {
            if (a.infoId.equals(infoId)) {
                return a;
            }
        }
        throw new StandInServer.Refused("地址不存在");
    }

    /** A new address (no infoId) or a change of one; the first address and one saved as default become the default. */
    private synchronized Object saveAddress(StandInServer.Req r) {
        String userId = r.get("userId");
        if (r.get("linkman").isEmpty() || r.get("linkphone").isEmpty() || r.get("areaCode").isEmpty() || r.get("address").isEmpty()) {
            throw new StandInServer.Refused("请完善收货地址");
        }
        Address a;
        if (r.get("infoId").isEmpty()) {
            a = new Address();
            a.infoId = newId("A");
            a.userId = userId;
            a.isDefault = addressesOf(userId).isEmpty() ? "1" : "0";
            addresses.add(a);
        } else {
            a = address(userId, r.get("infoId"));
        }
        a.linkman = r.get("linkman");
        a.linkphone = r.get("linkphone");
        a.areaCode = r.get("areaCode");
        a.areaPalce = Common.areaName(a.areaCode);
        a.address = r.get("address");
        a.postcode = r.get("postcode");
        if (r.get("isDefault").equals("1")) {
            makeDefault(a);
        }
        return null;
    }

    private void makeDefault(Address chosen) {
        for (Address a : addressesOf(chosen.userId)) {
            a.isDefault = a == chosen ? "1" : "0";
        }
    }

    private synchronized Object setDefaultAddress(StandInServer.Req r) {
        makeDefault(address(r.get("userId"), r.get("infoId")));
        return null;
    }

    private synchronized Object deleteAddresses(StandInServer.Req r) {
        for (String id : r.get("infoIds").split(",")) {
            addresses.remove(address(r.get("userId"), id));
        }
        return rec("result", "1");
    }

    private synchronized Address defaultAddress(String userId) {
        for (Address a : addressesOf(userId)) {
            if (a.isDefault.equals("1")) {
                return a;
            }
        }
        return null;
    }
}
