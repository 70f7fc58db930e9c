// Stand-in of the app's backend (a server that cannot be had): the quick exchange (quickpack/*) endpoints.
package com.fenlara.backend;

import com.netease.nimlib.cloud.ImCloud;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The quick exchange of com.fenlara.goweb3.quickly.QuickTradeService: buyers' orders to buy 24coin
 * for money wait on a market; a merchant takes one (quickpack/order/place) with a receiving account
 * of the order's kind (0 bank card, 1 Alipay, 2 WeChat), its coins leave the merchant's wallet and
 * wait in the order; the buyer pays into the account and says so (quickpack/order/payment); the
 * merchant confirms the money arrived (quickpack/order/receipt) and the coins go to the buyer. A
 * merchant's switches (quickpack/merchant/update) take matching new orders automatically.
 *
 * <p>Orders come from buyers on the platform: {@link #newOrder} places one (a buyer may be a user of
 * this server, who then sees it in its buy-side list, or someone outside it).
 *
 * <p>Order states: 0 on the market, 2 taken (the buyer is paying), 1 paid (waiting for the merchant
 * to confirm), 7 finished, 9 cancelled. An order taken but not paid within {@link #PAY_SECONDS} is
 * cancelled and the merchant gets its coins back (and a "3" system notice).
 */
final class QuickTradeModule implements Module {

    static final long PAY_SECONDS = 15 * 60;
    private static final int PAGE_SIZE = 10;

    static final int ON_MARKET = 0;
    static final int PAID = 1;
    static final int TAKEN = 2;
    static final int FINISHED = 7;
    static final int CANCELLED = 9;

    /** A receiving account of the quick exchange (QuickTradePaymentWaysEntity). */
    static final class Account {
        final int id;
        final User user;
        final int type;
        String accountName;
        String accountNo;
        String bankName;
        String qrCode;

        Account(int id, User user, int type) {
            this.id = id;
            this.user = user;
            this.type = type;
        }
    }

    /** A merchant's switch for one kind of account (QuickTradeReceiveOrderResult). */
    static final class Switch {
        final int type;
        int status;
        int minAmount;
        int maxAmount;

        Switch(int type) {
            this.type = type;
        }
    }

    static final class Order {
        final int id;
        final String orderNo;
        final int accType;
        final int amount;
        /** The buyer, or null for one outside this server. */
        final User buyer;
        final long time;
        User seller;
        Account account;
        int status = ON_MARKET;
        int appealSta;
        long takeTime;
        long payTime;
        long finishTime;

        Order(int id, String orderNo, int accType, int amount, User buyer, long time) {
            this.id = id;
            this.orderNo = orderNo;
            this.accType = accType;
            this.amount = amount;
            this.buyer = buyer;
            this.time = time;
        }

        long surplusTime() {
            return status == TAKEN ? Math.max(0, takeTime + PAY_SECONDS - HomeKit.nowSeconds()) : 0;
        }
    }

    private static final List<Account> ACCOUNTS = new ArrayList<>();
    private static final Map<User, Map<Integer, Switch>> SWITCHES = new HashMap<>();
    private static final List<Order> ORDERS = new ArrayList<>();
    private static int nextAccountId = 1;
    private static int nextOrderId = 1;

    static {
        HomeKit.onReset(() -> {
            ACCOUNTS.clear();
            SWITCHES.clear();
            ORDERS.clear();
        });
    }

    @Override
    public void register(Routes routes) {
        HomeKit.post(routes, "quickpack/account/list", this::accounts);
        HomeKit.post(routes, "quickpack/account/save", this::addAccount);
        HomeKit.post(routes, "quickpack/account/update", this::editAccount);
        HomeKit.post(routes, "quickpack/account/del", this::deleteAccount);
        HomeKit.post(routes, "quickpack/order/marketList", this::market);
        HomeKit.post(routes, "quickpack/order/place", this::take);
        HomeKit.post(routes, "quickpack/order/orderList", this::orders);
        HomeKit.post(routes, "quickpack/order/close", this::close);
        HomeKit.post(routes, "quickpack/order/payment", this::payment);
        HomeKit.post(routes, "quickpack/order/receipt", this::receipt);
        HomeKit.post(routes, "quickpack/order/detail", this::detail);
        HomeKit.post(routes, "quickpack/order/pendingList", this::pending);
        HomeKit.post(routes, "quickpack/merchant/detail", this::switches);
        HomeKit.post(routes, "quickpack/merchant/update", this::updateSwitches);
    }

    // ---------------------------------------------------------------- new orders

    /**
     * A buyer's order to buy amount (hundredths of 24coin) paying by accType (0 bank card, 1 Alipay,
     * 2 WeChat). A merchant whose switch takes it gets it at once (and a "4" system notice);
     * otherwise it waits on the market. buyer may be null (a buyer outside this server). Answers the
     * order id.
     */
    public static int newOrder(User buyer, int accType, int amount) {
        Store store = BackendServer.store();
        synchronized (store) {
            HomeKit.checkReset(store);
            if (amount <= 0) {
                throw new IllegalArgumentException("amount must be above 0");
            }
            int id = nextOrderId++;
            long now = System.currentTimeMillis();
            Order o = new Order(id, "QP" + HomeKit.format("yyyyMMddHHmmss", now) + String.format(Locale.ROOT, "%04d", id % 10000),
                    accType, amount, buyer, now);
            ORDERS.add(o);
            autoTake(store, o);
            return id;
        }
    }

    /** Gives a market order to the merchant whose switch takes it, the one with the fewest orders in hand first. */
    private static void autoTake(Store store, Order o) {
        User best = null;
        Account bestAccount = null;
        int bestLoad = Integer.MAX_VALUE;
        for (Map.Entry<User, Map<Integer, Switch>> e : SWITCHES.entrySet()) {
            User m = e.getKey();
            Switch s = e.getValue().get(o.accType);
            if (m == o.buyer || s == null || s.status != 1 || o.amount < s.minAmount || (s.maxAmount > 0 && o.amount > s.maxAmount)
                    || !store.users().contains(m) || Wallets.balance(m.id, Wallets.COIN24) < HomeKit.units(o.amount)) {
                continue;
            }
            Account a = firstAccount(m, o.accType);
            if (a == null) {
                continue;
            }
            int load = 0;
            for (Order x : ORDERS) {
                if (x.seller == m && (x.status == TAKEN || x.status == PAID)) {
                    load++;
                }
            }
            if (load < bestLoad) {
                best = m;
                bestAccount = a;
                bestLoad = load;
            }
        }
        if (best != null) {
            takeOrder(o, best, bestAccount);
            notifySystem(best, "4", BackendServer.GSON.toJson(HomeKit.map("accType", o.accType, "amount", o.amount, "id", o.id)));
        }
    }

    private static void takeOrder(Order o, User merchant, Account account) {
        Wallets.take(merchant.id, Wallets.COIN24, HomeKit.units(o.amount), "快捷兑换接单");
        o.seller = merchant;
        o.account = account;
        o.status = TAKEN;
        o.takeTime = HomeKit.nowSeconds();
    }

    /** A notice from the "system" account that the app's CustomIMFilter handles by its extension type. */
    private static void notifySystem(User to, String type, String content) {
        Map<String, Object> ext = new HashMap<>();
        ext.put("type", type);
        try {
            ImCloud.get().sendMessage("system", to.userName, SessionTypeEnum.P2P, MsgTypeEnum.text, content, null, ext);
        } catch (ImCloud.Failure e) {
            BackendServer.log("quick trade notice to " + to.userName + " failed: " + e.getMessage());
        }
    }

    /** Cancels taken orders whose time to pay is over. */
    private static void expire() {
        long now = HomeKit.nowSeconds();
        for (Order o : ORDERS) {
            if (o.status == TAKEN && now >= o.takeTime + PAY_SECONDS) {
                cancel(o);
                notifySystem(o.seller, "3", "快捷兑换订单" + o.orderNo + "超时未付款，已取消");
            }
        }
    }

    private static void cancel(Order o) {
        o.status = CANCELLED;
        o.finishTime = HomeKit.nowSeconds();
        Wallets.add(o.seller.id, Wallets.COIN24, HomeKit.units(o.amount), "快捷兑换取消退回");
    }

    // ---------------------------------------------------------------- accounts

    /** No body: my receiving accounts, QuickTradePaymentWaysEntity {hasPayment, type, id, accountName, accountNo, bankName, qrCode}. */
    private Answer accounts(Call call) {
        User me = call.requireUser();
        List<Object> list = new ArrayList<>();
        for (Account a : ACCOUNTS) {
            if (a.user == me) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("hasPayment", true);
                m.put("type", a.type);
                m.put("id", a.id);
                m.put("accountName", a.accountName);
                m.put("accountNo", a.accountNo);
                m.put("bankName", a.bankName);
                m.put("qrCode", a.qrCode);
                m.put("isCheck", false);
                list.add(m);
            }
        }
        return Answer.ok(list);
    }

    /** QuickTradePaymentInsertRequest {type, accountName, accountNo, bankName, qrCode}. Answers the new id. */
    private Answer addAccount(Call call) {
        User me = call.requireUser();
        Integer type = call.integer("type");
        if (type == null || type < 0 || type > 7) {
            throw Call.refuse("收款方式类型错误");
        }
        Account a = new Account(nextAccountId, me, type);
        fill(call, me, a);
        nextAccountId++;
        ACCOUNTS.add(a);
        return Answer.ok(String.valueOf(a.id));
    }

    /** QuickTradePaymentEditRequest {id, accountName, accountNo, bankName, qrCode}. */
    private Answer editAccount(Call call) {
        User me = call.requireUser();
        Account a = myAccount(call, me);
        fill(call, me, a);
        return Answer.ok(String.valueOf(a.id));
    }

    /** QuickTradePaymentDeleteRequest {id}: an account no order in hand pays into. */
    private Answer deleteAccount(Call call) {
        User me = call.requireUser();
        Account a = myAccount(call, me);
        for (Order o : ORDERS) {
            if (o.account == a && (o.status == TAKEN || o.status == PAID)) {
                throw Call.refuse("该收款方式有进行中的订单，暂不能删除");
            }
        }
        ACCOUNTS.remove(a);
        return Answer.ok();
    }

    private static Account myAccount(Call call, User me) {
        Integer id = call.integer("id");
        for (Account a : ACCOUNTS) {
            if (id != null && a.id == id && a.user == me) {
                return a;
            }
        }
        throw Call.refuse("收款方式不存在");
    }

    private static void fill(Call call, User me, Account a) {
        String name = call.str("accountName");
        String no = call.str("accountNo");
        if (name.isEmpty()) {
            throw Call.refuse("请输入姓名");
        }
        if (no.isEmpty()) {
            throw Call.refuse("请输入账号");
        }
        if (a.type == 0 && call.str("bankName").isEmpty()) {
            throw Call.refuse("请输入开户行");
        }
        for (Account other : ACCOUNTS) {
            if (other != a && other.user == me && other.type == a.type && other.accountNo.equals(no)) {
                throw Call.refuse("该账号已添加");
            }
        }
        a.accountName = name;
        a.accountNo = no;
        a.bankName = call.str("bankName");
        a.qrCode = call.str("qrCode").isEmpty() ? a.qrCode : call.str("qrCode");
    }

    private static Account firstAccount(User u, int type) {
        for (Account a : ACCOUNTS) {
            if (a.user == u && a.type == type) {
                return a;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- market and orders

    /**
     * QuickTradeMarketListRequest {type (the market's side, as the app's list pages send it: 0 or null
     * buyers' orders, which a merchant sells to; 1 sellers' orders, none here), pageNo, payType ("0,1")}:
     * QuickTradeMarketListResult of the orders on the market, oldest first.
     */
    private Answer market(Call call) {
        User me = call.requireUser();
        expire();
        Integer type = call.integer("type");
        String payType = call.str("payType");
        List<Order> list = new ArrayList<>();
        for (Order o : ORDERS) {
            if (o.status != ON_MARKET || o.buyer == me || (type != null && type != 0)
                    || (!payType.isEmpty() && !("," + payType.replace(" ", "") + ",").contains("," + o.accType + ","))) {
                continue;
            }
            list.add(o);
        }
        return Answer.ok(HomeKit.page(list, HomeKit.pageNo(call), PAGE_SIZE,
                o -> HomeKit.map("accType", o.accType, "amount", o.amount, "id", o.id)));
    }

    /** QuickTradeOrderReceiveRequest {id, accountId}: I take a market order, paid into my account accountId. Answers its number. */
    private Answer take(Call call) {
        User me = call.requireUser();
        expire();
        Order o = order(call);
        if (o.status != ON_MARKET) {
            throw Call.refuse("订单已被接走");
        }
        if (o.buyer == me) {
            throw Call.refuse("不能接自己的订单");
        }
        Integer accountId = call.integer("accountId");
        Account a = null;
        if (accountId != null) {
            for (Account x : ACCOUNTS) {
                if (x.id == accountId && x.user == me) {
                    a = x;
                }
            }
        } else {
            a = firstAccount(me, o.accType);
        }
        if (a == null || a.type != o.accType) {
            throw Call.refuse("请先添加对应的收款方式");
        }
        takeOrder(o, me, a);
        return Answer.ok(o.orderNo);
    }

    /** QuickTradeOrderListRequest {type 0 orders I sell (took), 1 orders I buy, pageNo}: QuickTradeOrderEntity, newest first. */
    private Answer orders(Call call) {
        User me = call.requireUser();
        expire();
        Integer type = call.integer("type");
        List<Order> list = new ArrayList<>();
        for (int i = ORDERS.size() - 1; i >= 0; i--) {
            Order o = ORDERS.get(i);
            if (type != null && type == 1 ? o.buyer == me : o.seller == me) {
                list.add(o);
            }
        }
        boolean buySide = type != null && type == 1;
        return Answer.ok(HomeKit.page(list, HomeKit.pageNo(call), PAGE_SIZE, o -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("accType", o.accType);
            m.put("amount", o.amount);
            m.put("dateTime", HomeKit.date(o.time));
            m.put("id", o.id);
            m.put("orderNo", o.orderNo);
            m.put("status", o.status);
            m.put("type", buySide ? 1 : 0);
            return m;
        }));
    }

    /**
     * QuickTradeOrderReceiveRequest {id}: the buyer cancels an unpaid order (the merchant's coins go
     * back); the merchant gives an order back to the market (its coins go back).
     */
    private Answer close(Call call) {
        User me = call.requireUser();
        expire();
        Order o = order(call);
        if (o.status != TAKEN) {
            throw Call.refuse(o.status == PAID ? "订单已付款，不能取消" : "订单状态已变化");
        }
        if (o.buyer == me) {
            cancel(o);
            notifySystem(o.seller, "3", "快捷兑换订单" + o.orderNo + "已被买家取消");
        } else if (o.seller == me) {
            Wallets.add(me.id, Wallets.COIN24, HomeKit.units(o.amount), "快捷兑换取消退回");
            o.seller = null;
            o.account = null;
            o.status = ON_MARKET;
            o.takeTime = 0;
        } else {
            throw Call.refuse("订单不存在");
        }
        return Answer.ok();
    }

    /** QuickTradeOrderReceiveRequest {id}: the buyer says the money was paid. */
    private Answer payment(Call call) {
        User me = call.requireUser();
        expire();
        Order o = order(call);
        if (o.buyer != me) {
            throw Call.refuse("只有买家可以确认付款");
        }
        if (o.status != TAKEN) {
            throw Call.refuse(o.status == CANCELLED ? "订单已取消" : "订单状态已变化");
        }
        o.status = PAID;
        o.payTime = HomeKit.nowSeconds();
        return Answer.ok();
    }

    /** QuickTradeOrderReceiveRequest {id}: the merchant confirms the money arrived; the buyer gets the coins. */
    private Answer receipt(Call call) {
        User me = call.requireUser();
        expire();
        Order o = order(call);
        if (o.seller != me) {
            throw Call.refuse("只有接单商家可以确认收款");
        }
        if (o.status != TAKEN && o.status != PAID) {
            throw Call.refuse(o.status == CANCELLED ? "订单已取消" : "订单已完成");
        }
        o.status = FINISHED;
        o.appealSta = 0;
        o.finishTime = HomeKit.nowSeconds();
        if (o.payTime == 0) {
            o.payTime = o.finishTime;
        }
        if (o.buyer != null) {
            Wallets.add(o.buyer.id, Wallets.COIN24, HomeKit.units(o.amount), "快捷兑换买入");
        }
        return Answer.ok();
    }

    /** QuickTradeOrderReceiveRequest {id}: QuickTradeOrderDetailResult of an order I am in (or one on the market). */
    private Answer detail(Call call) {
        User me = call.requireUser();
        expire();
        Order o = order(call);
        if (o.status != ON_MARKET && o.buyer != me && o.seller != me) {
            throw Call.refuse("订单不存在");
        }
        Map<String, Object> m = new LinkedHashMap<>();
        Account a = o.account;
        m.put("accBankName", a == null ? null : a.bankName);
        m.put("accName", a == null ? null : a.accountName);
        m.put("accNo", a == null ? null : a.accountNo);
        m.put("accQrCode", a == null ? null : a.qrCode);
        m.put("accType", o.accType);
        m.put("amount", o.amount);
        m.put("id", o.id);
        m.put("identityType", me.identityType);
        m.put("orderNo", o.orderNo);
        m.put("status", o.status);
        m.put("surplusTime", (int) o.surplusTime());
        m.put("appealSta", o.appealSta);
        m.put("payRealName", o.buyer == null ? null : o.buyer.realName);
        return Answer.ok(m);
    }

    /** No body: [orders I sell that are in hand, orders I buy that are in hand]. */
    private Answer pending(Call call) {
        User me = call.requireUser();
        expire();
        int sell = 0;
        int buy = 0;
        for (Order o : ORDERS) {
            if (o.status == TAKEN || o.status == PAID) {
                if (o.seller == me) {
                    sell++;
                }
                if (o.buyer == me) {
                    buy++;
                }
            }
        }
        List<Integer> list = new ArrayList<>();
        list.add(sell);
        list.add(buy);
        return Answer.ok(list);
    }

    private static Order order(Call call) {
        Integer id = call.integer("id");
        for (Order o : ORDERS) {
            if (id != null && o.id == id) {
                return o;
            }
        }
        throw Call.refuse("订单不存在");
    }

    // ---------------------------------------------------------------- switches

    /** No body: my switches, QuickTradeReceiveOrderResult {maxAmount, minAmount, status, type}. */
    private Answer switches(Call call) {
        User me = call.requireUser();
        List<Object> list = new ArrayList<>();
        Map<Integer, Switch> mine = SWITCHES.get(me);
        if (mine != null) {
            for (Switch s : mine.values()) {
                list.add(HomeKit.map("maxAmount", s.maxAmount, "minAmount", s.minAmount, "status", s.status, "type", s.type));
            }
        }
        return Answer.ok(list);
    }

    /**
     * QuickTradeReceiveOrderRequest {list: [{maxAmount, minAmount, status, type}]}: sets my switches;
     * orders waiting on the market that a switch now takes are given to me.
     */
    private Answer updateSwitches(Call call) {
        User me = call.requireUser();
        if (!call.body.has("list") || !call.body.get("list").isJsonArray()) {
            throw Call.refuse("参数错误");
        }
        List<Switch> updated = new ArrayList<>();
        for (com.google.gson.JsonElement e : call.body.getAsJsonArray("list")) {
            if (!e.isJsonObject()) {
                continue;
            }
            com.google.gson.JsonObject o = e.getAsJsonObject();
            Switch s = new Switch(intOf(o, "type"));
            s.status = intOf(o, "status");
            s.minAmount = intOf(o, "minAmount");
            s.maxAmount = intOf(o, "maxAmount");
            if (s.type < 0 || s.type > 7) {
                throw Call.refuse("收款方式类型错误");
            }
            if (s.status == 1) {
                if (s.minAmount < 0 || (s.maxAmount > 0 && s.minAmount > s.maxAmount)) {
                    throw Call.refuse("最小金额不能大于最大金额");
                }
                if (firstAccount(me, s.type) == null) {
                    throw Call.refuse("请先添加对应的收款方式");
                }
            }
            updated.add(s);
        }
        Map<Integer, Switch> mine = SWITCHES.computeIfAbsent(me, u -> new LinkedHashMap<>());
        for (Switch s : updated) {
            mine.put(s.type, s);
        }
        expire();
        for (Order o : new ArrayList<>(ORDERS)) {
            if (o.status == ON_MARKET) {
                autoTake(call.store, o);
            }
        }
        return Answer.ok();
    }

    private static int intOf(com.google.gson.JsonObject o, String name) {
        try {
            return o.has(name) && !o.get(name).isJsonNull() ? (int) o.get(name).getAsDouble() : 0;
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
