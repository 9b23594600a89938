// Part of the stand-in backend: wallet balance, fund bill, recharge, pay results, payment password, bank cards.
package standin;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import static standin.StandInServer.rec;

public final class Wallet {

    private final StandInServer server;
    private final Map<String, BigDecimal> balances = new HashMap<>();
    private final Map<String, String> payments = new HashMap<>();
    private int nextPayment = 1;
    /** What the outside channel will report for the next payment opened, and for open payments when the result is asked. */
    private String channelReport;
    private final Map<String, String> reports = new HashMap<>();
    /** Fund bill lines per user, oldest first (fields as AccountBillRes.ListBean names them). */
    private final Map<String, List<Map<String, Object>>> bills = new HashMap<>();
    /** Open recharges by payment number: user id and amount, credited when the channel settles the payment paid. */
    private final Map<String, Object[]> recharges = new LinkedHashMap<>();
    /** Bound cards (fields as BankCardListResEntity names them, plus userId and the full number). */
    private final List<Map<String, Object>> cards = new ArrayList<>();
    private final Map<String, Map<String, Object>> applies = new HashMap<>();
    private final Map<String, String> smsSent = new HashMap<>();
    private int nextNo = 1;
    private final Random random = new Random();

    Wallet(StandInServer server) {
        this.server = server;
        server.on("user/wallet/balance", r -> {
            Accounts.User u = server.area(Accounts.class).user(r.get("userId"));
            BigDecimal b = balance(u.userId);
            return rec("balance", b, "cashAmount", b, "uncashAmount", 0, "unsetPwd", u.payPassword.isEmpty());
        });
        server.on("user/wallet/fundBill/query", this::fundBill);
        server.on("user/wallet/recharge", this::recharge);
        server.on("common/pay/result", r -> {
            String status = reportedStatus(r.get("paymentNo"));
            if (status == null) {
                throw new StandInServer.Refused("支付记录不存在");
            }
            return rec("paymentNo", r.get("paymentNo"), "paymentStatus", status);
        });
        server.on("user/change/pay/pwd", r -> {
            Accounts.User u = server.area(Accounts.class).user(r.get("userId"));
            if (r.get("pwd").isEmpty()) {
                throw new StandInServer.Refused("请输入支付密码");
            }
            server.area(Accounts.class).useCode(u.mobile, "7", r.get("dynamicCode"));
            u.payPassword = r.get("pwd");
            return null;
        });
        server.on("user/wallet/bankcard/list", r -> {
            server.area(Accounts.class).user(r.get("userId"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : cards(r.get("userId"))) {
                out.add(rec("cardId", c.get("cardId"), "cardNo", c.get("cardNo"), "bankName", c.get("bankName"),
                        "bankType", c.get("bankType"), "bankBGColor", c.get("bankBGColor")));
            }
            return out;
        });
        server.on("user/wallet/bankcard/binding/apply", this::applyBinding);
        server.on("user/wallet/bankcard/binding/confirm", this::confirmBinding);
        server.on("user/wallet/bankcard/unbound", r -> {
            Accounts.User u = server.area(Accounts.class).user(r.get("userId"));
            if (u.payPassword.isEmpty()) {
                throw new StandInServer.Refused("未设置支付密码");
            }
            if (!u.payPassword.equals(r.get("pwd"))) {
                throw new StandInServer.Refused("支付密码错误");
            }
            synchronized (this) {
                for (Map<String, Object> c : cards(u.userId)) {
                    if (c.get("cardId").equals(r.get("cardId"))) {
                        cards.remove(c);
                        return null;
                    }
                }
            }
            throw new StandInServer.Refused("银行卡不存在");
        });
    }

    public synchronized BigDecimal balance(String userId) {
        BigDecimal b = balances.get(userId);
        return b == null ? BigDecimal.ZERO : b;
    }

    public synchronized void credit(String userId, BigDecimal amount) {
        credit(userId, amount, "入账");
    }

    /** Adds the amount to the balance and leaves a bill line (seqFlag "0") with the subject. */
    public synchronized void credit(String userId, BigDecimal amount, String subject) {
        balances.put(userId, balance(userId).add(amount));
        bill(userId, subject, "0", amount);
    }

    /** Takes the amount from the balance; refuses when the balance is short. */
    public synchronized void debit(String userId, BigDecimal amount) {
        debit(userId, amount, "支出");
    }

    /** As {@link #debit(String, BigDecimal)}, leaving a bill line (seqFlag "1") with the subject. */
    public synchronized void debit(String userId, BigDecimal amount, String subject) {
        if (balance(userId).compareTo(amount) < 0) {
            throw new StandInServer.Refused("余额不足");
        }
        balances.put(userId, balance(userId).subtract(amount));
        bill(userId, subject, "1", amount);
    }

    /** Opens a payment that an outside channel (Alipay, WeChat, a bank) settles later; its status starts as "PROCESSING". */
    public synchronized String newPayment() {
        String no = String.format("PAY%08d", nextPayment++);
        payments.put(no, "PROCESSING");
        if (channelReport != null) {
            reports.put(no, channelReport);
            channelReport = null;
        }
        return no;
    }

    /**
     * The outcome ("SUCCESS", "FAIL", ...) the outside channel reports for the next payment opened; the server learns it
     * when the app asks for that payment's result. Only a test's own call sets it.
     */
    public synchronized void channelWillReport(String status) {
        channelReport = status;
    }

    /** Records how the outside channel settled the payment ("SUCCESS", "FAIL", ...); a recharge paid is credited once. */
    public synchronized void settle(String paymentNo, String status) {
        payments.put(paymentNo, status);
        Object[] recharge = recharges.remove(paymentNo);
        if (recharge != null && "SUCCESS".equals(status)) {
            credit((String) recharge[0], (BigDecimal) recharge[1], "充值");
        }
    }

    public synchronized String paymentStatus(String paymentNo) {
        return payments.get(paymentNo);
    }

    /** The payment's status, after taking in what its channel reports when asked. */
    private synchronized String reportedStatus(String paymentNo) {
        String report = reports.remove(paymentNo);
        if (report != null) {
            settle(paymentNo, report);
        }
        return payments.get(paymentNo);
    }

    /** The payment number of the user's latest recharge not yet settled by its channel, or null. */
    public synchronized String openRecharge(String userId) {
        String no = null;
        for (Map.Entry<String, Object[]> e : recharges.entrySet()) {
            if (e.getValue()[0].equals(userId)) {
                no = e.getKey();
            }
        }
        return no;
    }

    /** The last SMS code the bank-card binding sent to this mobile (what the user reads on the phone), or null. */
    public synchronized String smsSentTo(String mobile) {
        return smsSent.get(mobile);
    }

    private void bill(String userId, String subject, String seqFlag, BigDecimal amount) {
        bills.computeIfAbsent(userId, k -> new ArrayList<>()).add(rec("subject", subject,
                "gmtCreate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()), "seqFlag", seqFlag,
                "amount", amount.toPlainString()));
    }

    private synchronized Object fundBill(StandInServer.Req r) {
        server.area(Accounts.class).user(r.get("userId"));
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> b : bills.getOrDefault(r.get("userId"), new ArrayList<>())) {
            if ((r.get("seqFlag").isEmpty() || r.get("seqFlag").equals(b.get("seqFlag")))
                    && (r.get("subject").isEmpty() || r.get("subject").equals(b.get("subject")))) {
                all.add(0, b);
            }
        }
        int size = Math.max(1, r.getInt("pageSize", 10));
        int from = (Math.max(1, r.getInt("pageNum", 1)) - 1) * size;
        return rec("pages", (all.size() + size - 1) / size,
                "list", all.subList(Math.min(from, all.size()), Math.min(from + size, all.size())));
    }

    private synchronized Object recharge(StandInServer.Req r) {
        server.area(Accounts.class).user(r.get("userId"));
        BigDecimal amount;
        try {
            amount = new BigDecimal(r.get("totalAmount").trim());
        } catch (NumberFormatException e) {
            throw new StandInServer.Refused("充值金额有误");
        }
        if (amount.signum() <= 0) {
            throw new StandInServer.Refused("充值金额有误");
        }
        String method = r.get("paymentMethod");
        if (!method.equals("03") && !method.equals("04")) {
            throw new StandInServer.Refused("不支持的支付方式");
        }
        String no = newPayment();
        recharges.put(no, new Object[]{r.get("userId"), amount});
        String params;
        if (method.equals("03")) {
            // Unlike a real Alipay order string, this one carries no app_id, method or sign, only
            // the trade number, amount and subject, so the Alipay SDK would not accept it.
            params = "out_trade_no=" + no + "&total_amount=" + amount.toPlainString() + "&subject=钱包充值";
        } else {
            String nonce = Long.toHexString(random.nextLong());
            Map<String, Object> p = rec("appid", "wx-standin", "partnerid", "standin", "prepayid", no,
                    "package", "Sign=WXPay", "noncestr", nonce, "timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            // This sign is the hex hash code of the map's text, not the MD5 or HMAC-SHA256
            // signature over the sorted parameters that WeChat Pay checks, and appid and partnerid
            // are fixed, so WeChat's SDK would reject these parameters.
            p.put("sign", Integer.toHexString(p.toString().hashCode()).toUpperCase());
            params = server.json(p);
        }
        return rec("paymentNo", no, "paySdkParams", params);
    }

    private synchronized Object applyBinding(StandInServer.Req r) {
        server.area(Accounts.class).user(r.get("userId"));
        String cardNo = r.get("cardNo").trim();
        if (!cardNo.matches("\\d{12,19}")) {
            throw new StandInServer.Refused("银行卡号有误");
        }
        if (!r.get("mobileNo").matches("1\\d{10}")) {
            throw new StandInServer.Refused("手机号有误");
        }
        for (Map<String, Object> c : cards(r.get("userId"))) {
            if (c.get("fullNo").equals(cardNo)) {
                throw new StandInServer.Refused("该银行卡已绑定");
            }
        }
        String applyNo = String.format("AP%08d", nextNo++);
        String code = String.format("%06d", random.nextInt(1000000));
        applies.put(applyNo, rec("userId", r.get("userId"), "cardNo", cardNo, "smsCode", code));
        smsSent.put(r.get("mobileNo"), code);
        return rec("applyNo", applyNo);
    }

    private synchronized Object confirmBinding(StandInServer.Req r) {
        Map<String, Object> apply = applies.get(r.get("applyNo"));
        if (apply == null || !apply.get("userId").equals(r.get("userId"))) {
            throw new StandInServer.Refused("绑卡申请不存在");
        }
        if (!apply.get("smsCode").equals(r.get("smsCode"))) {
            throw new StandInServer.Refused("验证码错误");
        }
        applies.remove(r.get("applyNo"));
        bindCard((String) apply.get("userId"), (String) apply.get("cardNo"));
        return null;
    }

    /** Binds a card to the user (as the confirmed binding does) and returns its cardId. */
    public synchronized String bindCard(String userId, String cardNo) {
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("userId", userId);
        card.put("cardId", String.format("CD%08d", nextNo++));
        card.put("fullNo", cardNo);
        card.put("cardNo", "**** **** **** " + cardNo.substring(cardNo.length() - 4));
        // No bank directory here: every card is a debit card of an unnamed bank, in one of the three card colours.
        card.put("bankName", "银行卡");
        card.put("bankType", "储蓄卡");
        card.put("bankBGColor", new String[]{"blue", "red", "green"}[cards.size() % 3]);
        cards.add(card);
        return (String) card.get("cardId");
    }

    /** The cards bound to the user, oldest first. */
    public synchronized List<Map<String, Object>> cards(String userId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : cards) {
            if (c.get("userId").equals(userId)) {
                out.add(c);
            }
        }
        return out;
    }
}
