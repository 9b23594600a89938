// Part of the stand-in backend: wallet balance, fund bill, recharge, pay results, payment password, bank cards.
package standin;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public final class Wallet {

    private final StandInServer server;
    private final Map<String, BigDecimal> balances = new HashMap<>();
    private final Map<String, String> payments = new HashMap<>();
    private int nextPayment = 1;

    Wallet(StandInServer server) {
        this.server = server;
    }

    public synchronized BigDecimal balance(String userId) {
        BigDecimal b = balances.get(userId);
        return b == null ? BigDecimal.ZERO : b;
    }

    public synchronized void credit(String userId, BigDecimal amount) {
        balances.put(userId, balance(userId).add(amount));
    }

    /** Takes the amount from the balance; refuses when the balance is short. */
    public synchronized void debit(String userId, BigDecimal amount) {
        if (balance(userId).compareTo(amount) < 0) {
            throw new StandInServer.Refused("余额不足");
        }
        balances.put(userId, balance(userId).subtract(amount));
    }

    /** Opens a payment that an outside channel (Alipay, WeChat, a bank) settles later; its status starts as "PROCESSING". */
    public synchronized String newPayment() {
        String no = String.format("PAY%08d", nextPayment++);
        payments.put(no, "PROCESSING");
        return no;
    }

    /** Records how the outside channel settled the payment ("SUCCESS", "FAIL", ...). */
    public synchronized void settle(String paymentNo, String status) {
        payments.put(paymentNo, status);
    }

    public synchronized String paymentStatus(String paymentNo) {
        return payments.get(paymentNo);
    }
}
