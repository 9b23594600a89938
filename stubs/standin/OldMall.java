// Part of the stand-in backend: the old mall's hosts (goods, orders, trade records) and the payment of its orders.
package standin;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Function;

import static standin.StandInServer.rec;

/**
 * The old mall's screens call hosts written into their code (mall.example, shop.example, mall-api.example); the system
 * property "broker.mallUrl" set here makes MallHttpClient send those to this server, path kept. Its answers carry their own
 * "code", which the app compares with the HTTP status: 200 for success, 500 with a message for a refused call. Goods and
 * their pick-up stores enter by seeding; an order moves 21 (unpaid) -> 22 (paid, to be picked up) -> 20 (complete, when
 * the store hands it over), or 21 -> 23 (closed).
 */
public final class OldMall {

    public static final class Site {
        public String siteName;
        public String address;
        public String linkPhone;
        public String shopHours = "09:00-18:00";
        public String doorPhoto = "";
    }

    public static final class Goods {
        public int id;
        public String goodsName;
        public String listImage = "";
        public String salePrice;
        public String goodsNumber;
        public List<Site> siteList = new ArrayList<>();
        transient String category;
        transient String subCategory;
    }

    public static final class User {
        public String nickname;
        public String accountName;
    }

    public static final class Order {
        public String orderNo;
        public String orderTime;
        public String status;
        public String statusName;
        public int goodsId;
        public String goodsName;
        public String goodsImageUrl;
        public String price;
        public String buyNumber;
        public String goodsTotalMoney;
        public String paymentMoney;
        public String paymentMethodName = "";
        public String paymentTime = "";
        public String paymentNo = "";
        public String distributionMethod = "门店自提";
        public String ladingCode = "";
        public String takeSiteName = "";
        public String takeSiteAddress = "";
        public String takeSiteLinkPhone = "";
        public String receiverName;
        public String receiverPhone;
        public String receiveAddress;
        public String invoiceHeader;
        public String invoiceContent;
        public User orderUser;
        public User buyerUser;
        public transient String customerId;
    }

    private final StandInServer server;
    private final Map<Integer, Goods> goods = new LinkedHashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final List<Map<String, Object>> trades = new ArrayList<>();
    private int nextGoods = 1;
    private int nextOrder = 1;

    OldMall(StandInServer server) {
        this.server = server;
        System.setProperty("broker.mallUrl", server.baseUrl());
        raw("/api/mall/goods/category/list", r -> rec("result", categories()));
        raw("/api/mall/goods/detail", r -> rec("result", goods(r.getInt("goodsId", 0))));
        raw("/api/mall/order/submit", r -> rec("data", rec("orderNo", submit(r))));
        raw("/api/mall/order/query", r -> rec("result", rec("list", query(r))));
        raw("/api/mall/order/detail", r -> rec("result", order(r.get("orderNo"))));
        raw("/api/order/cancellationOrder", r -> rec("msg", cancel(r.get("orderNo"))));
        raw("/api/order/deleteOrder", r -> rec("msg", delete(r.get("orderNo"))));
        raw("/api/mall/trade/query", this::trades);
        StandInServer.Handler newMallPay = server.handler("mall/order/pay");
        server.on("mall/order/pay", r -> {
            synchronized (this) {
                if (orders.containsKey(r.get("orderNo")) || newMallPay == null) {
                    return pay(r);
                }
            }
            return newMallPay.handle(r);
        });
    }

    /** Seeds a goods item (as the mall's operator puts it on sale) under a category and sub-category; returns its id. */
    public synchronized int addGoods(String category, String subCategory, String goodsName, String salePrice, int stock) {
        Goods g = new Goods();
        g.id = nextGoods++;
        g.category = category;
        g.subCategory = subCategory;
        g.goodsName = goodsName;
        g.salePrice = salePrice;
        g.goodsNumber = String.valueOf(stock);
        goods.put(g.id, g);
        return g.id;
    }

    /** Seeds a store where the goods can be picked up. */
    public synchronized void addSite(int goodsId, String siteName, String address, String linkPhone) {
        Site s = new Site();
        s.siteName = siteName;
        s.address = address;
        s.linkPhone = linkPhone;
        goods(goodsId).siteList.add(s);
    }

    /** The store hands a paid order over to the buyer (lading code shown): the order is complete. */
    public synchronized void pickUp(String orderNo) {
        Order o = order(orderNo);
        if (!"22".equals(o.status)) {
            throw new StandInServer.Refused("订单未支付");
        }
        state(o, "20", "已完成");
    }

    public synchronized Goods goods(int id) {
        Goods g = goods.get(id);
        if (g == null) {
            throw new StandInServer.Refused("商品不存在");
        }
        return g;
    }

    public synchronized Order order(String orderNo) {
        Order o = orders.get(orderNo);
        if (o == null) {
            throw new StandInServer.Refused("订单不存在");
        }
        settleByChannel(o);
        return o;
    }

    public synchronized List<Order> orders() {
        return new ArrayList<>(orders.values());
    }

    private void raw(String path, Function<StandInServer.Req, Map<String, Object>> handler) {
        server.onRaw(path, r -> {
            Map<String, Object> body;
            synchronized (this) {
                try {
                    body = handler.apply(r);
                    body.putIfAbsent("code", 200);
                } catch (StandInServer.Refused e) {
                    body = rec("code", 500, "msg", e.getMessage());
                }
            }
            return new StandInServer.Raw("application/json; charset=utf-8", server.json(body).getBytes(StandardCharsets.UTF_8));
        });
    }

    private List<Object> categories() {
        Map<String, Map<String, List<Object>>> tree = new LinkedHashMap<>();
        for (Goods g : goods.values()) {
            tree.computeIfAbsent(g.category, k -> new LinkedHashMap<>()).computeIfAbsent(g.subCategory, k -> new ArrayList<>())
                    .add(rec("id", g.id, "goodsName", g.goodsName, "listImage", g.listImage, "salePrice", g.salePrice));
        }
        List<Object> result = new ArrayList<>();
        tree.forEach((category, subs) -> {
            List<Object> subList = new ArrayList<>();
            subs.forEach((sub, list) -> subList.add(rec("categoryName", sub, "goodsList", list)));
            result.add(rec("categoryName", category, "subList", subList));
        });
        return result;
    }

    private String submit(StandInServer.Req r) {
        Accounts.User buyer = server.area(Accounts.class).user(r.get("customerId"));
        Goods g = goods(r.getInt("goodsId", 0));
        int quantity = r.getInt("quantity", 0);
        int stock = Integer.parseInt(g.goodsNumber);
        if (quantity < 1 || quantity > stock) {
            throw new StandInServer.Refused("库存不足");
        }
        BigDecimal total = new BigDecimal(g.salePrice).multiply(BigDecimal.valueOf(quantity));
        if (total.compareTo(amount(r.get("totalAmount"))) != 0) {
            throw new StandInServer.Refused("订单金额有误");
        }
        g.goodsNumber = String.valueOf(stock - quantity);
        Order o = new Order();
        o.orderNo = String.format("MO%08d", nextOrder++);
        o.orderTime = now();
        o.customerId = buyer.userId;
        o.goodsId = g.id;
        o.goodsName = g.goodsName;
        o.goodsImageUrl = g.listImage;
        o.price = g.salePrice;
        o.buyNumber = String.valueOf(quantity);
        o.goodsTotalMoney = total.toPlainString();
        o.paymentMoney = o.goodsTotalMoney;
        if (!g.siteList.isEmpty()) {
            Site s = g.siteList.get(0);
            o.takeSiteName = s.siteName;
            o.takeSiteAddress = s.address;
            o.takeSiteLinkPhone = s.linkPhone;
        }
        o.receiverName = r.get("receiverName");
        o.receiverPhone = r.get("receiverPhone");
        o.receiveAddress = r.get("receiveAddress");
        o.invoiceHeader = r.get("invoiceHeader");
        o.invoiceContent = r.get("invoiceContent");
        o.orderUser = new User();
        o.orderUser.nickname = buyer.nickName;
        o.orderUser.accountName = buyer.accountName;
        o.buyerUser = o.orderUser;
        state(o, "21", "待付款");
        orders.put(o.orderNo, o);
        return o.orderNo;
    }

    /** Status "20" asks for all of the user's orders, any other status for those in it; newest first, one page. */
    private List<Object> query(StandInServer.Req r) {
        List<Object> list = new ArrayList<>();
        String status = r.get("status");
        for (Order o : orders.values()) {
            settleByChannel(o);
            if (o.customerId.equals(r.get("userId")) && ("20".equals(status) || o.status.equals(status))) {
                list.add(0, rec("orderNo", o.orderNo, "status", o.status, "goodsName", o.goodsName, "goodsListImageUrl",
                        o.goodsImageUrl, "price", o.price, "quantity", Integer.parseInt(o.buyNumber), "totalAmount", o.goodsTotalMoney));
            }
        }
        int size = Math.max(1, r.getInt("pageSize", 10));
        int from = Math.min(list.size(), (Math.max(1, r.getInt("pageNum", 1)) - 1) * size);
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    private String cancel(String orderNo) {
        Order o = order(orderNo);
        if (!"21".equals(o.status)) {
            throw new StandInServer.Refused("订单不可取消");
        }
        Goods g = goods.get(o.goodsId);
        if (g != null) {
            g.goodsNumber = String.valueOf(Integer.parseInt(g.goodsNumber) + Integer.parseInt(o.buyNumber));
        }
        state(o, "23", "交易关闭");
        return "订单已取消";
    }

    private String delete(String orderNo) {
        Order o = order(orderNo);
        if (!"20".equals(o.status) && !"23".equals(o.status)) {
            throw new StandInServer.Refused("订单不可删除");
        }
        orders.remove(orderNo);
        return "订单已删除";
    }

    /** mall/order/pay for an old-mall order: "01" from the balance with the payment password, "03"/"04" through the channel. */
    private Object pay(StandInServer.Req r) {
        Order o = order(r.get("orderNo"));
        String payer = r.get("customerId").isEmpty() ? r.get("userId") : r.get("customerId");
        if (!o.customerId.equals(payer)) {
            throw new StandInServer.Refused("订单不存在");
        }
        if (!"21".equals(o.status)) {
            throw new StandInServer.Refused("订单已支付或已关闭");
        }
        Wallet wallet = server.area(Wallet.class);
        String method = r.get("paymentMethod");
        String params = "";
        if ("01".equals(method)) {
            Accounts.User user = server.area(Accounts.class).user(payer);
            if (user.payPassword.isEmpty()) {
                throw new StandInServer.Refused("未设置支付密码");
            }
            if (!user.payPassword.equals(r.get("paymentPwd"))) {
                throw new StandInServer.Refused("支付密码错误");
            }
            wallet.debit(payer, amount(o.paymentMoney));
            o.paymentNo = wallet.newPayment();
            wallet.settle(o.paymentNo, "SUCCESS");
            paid(o, "余额支付");
        } else if ("03".equals(method)) {
            o.paymentNo = wallet.newPayment();
            // Alipay's app order string is signed and carries app_id, method and biz_content; this
            // stub gives only the trade number, amount and subject, unsigned, and places no order
            // with Alipay.
            params = "out_trade_no=" + o.paymentNo + "&total_amount=" + o.paymentMoney + "&subject=商城订单";
        } else if ("04".equals(method)) {
            o.paymentNo = wallet.newPayment();
            params = server.json(rec("appid", "wx-standin", "partnerid", "standin", "prepayid", o.paymentNo, "package", "Sign=WXPay",
                    "noncestr", Long.toHexString(new Random().nextLong()), "timestamp", String.valueOf(System.currentTimeMillis() / 1000)));
        } else {
            throw new StandInServer.Refused("不支持的支付方式");
        }
        return rec("paymentNo", o.paymentNo, "paySdkParams", params);
    }

    /** An order paid through Alipay or WeChat counts as paid once the channel has settled its payment. */
    private void settleByChannel(Order o) {
        if ("21".equals(o.status) && !o.paymentNo.isEmpty() && "SUCCESS".equals(server.area(Wallet.class).paymentStatus(o.paymentNo))) {
            paid(o, "在线支付");
        }
    }

    private void paid(Order o, String methodName) {
        o.paymentMethodName = methodName;
        o.paymentTime = now();
        o.ladingCode = String.valueOf(100000 + new Random().nextInt(900000));
        state(o, "22", "待提货");
        trades.add(0, rec("customerId", o.customerId, "tradeName", o.goodsName, "tradeTime", o.paymentTime,
                "tradeMoney", o.paymentMoney, "payWay", methodName, "payRecNo", o.paymentNo));
    }

    private Map<String, Object> trades(StandInServer.Req r) {
        orders.values().forEach(this::settleByChannel);
        List<Object> mine = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        for (Map<String, Object> t : trades) {
            if (t.get("customerId").equals(r.get("userId"))) {
                mine.add(t);
                total = total.add(new BigDecimal((String) t.get("tradeMoney")));
            }
        }
        int size = Math.max(1, r.getInt("pageSize", 10));
        int from = Math.min(mine.size(), (Math.max(1, r.getInt("pageNum", 1)) - 1) * size);
        return rec("code", "200", "msg", "", "totalPageNum", String.valueOf((mine.size() + size - 1) / size),
                "consumeTotal", total.toPlainString(), "fillTotal", "0",
                "tradeRecList", new ArrayList<>(mine.subList(from, Math.min(mine.size(), from + size))));
    }

    private static void state(Order o, String status, String name) {
        o.status = status;
        o.statusName = name;
    }

    private static BigDecimal amount(String s) {
        try {
            return new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            throw new StandInServer.Refused("订单金额有误");
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
