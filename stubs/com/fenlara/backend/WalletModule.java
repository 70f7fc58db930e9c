// Stand-in of the app's backend (a server that cannot be had): the wallet endpoints of the home screens.
package com.fenlara.backend;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The wallet endpoints of com.fenlara.goweb3.home.mvp.HomeService (dc/wallet/*, wallet/get/exchange/*,
 * tools/coin/black). Balances are {@link Wallets}'; the wallet screens' types are 3 the 24coin
 * (Wallets.COIN24), 4 the 48coin (Wallets.COIN48) and 1 / 2 USDT on TRC20 / ERC20 (one USDT balance,
 * Wallets.USDT, with a deposit address per chain); the exchange screen's are Wallets' 0 / 1 / 2.
 * Amounts go out in hundredths, as the app divides them by 100.
 *
 * <p>Chain transfers: a withdrawal (dc/wallet/withdraw/apply) leaves the wallet at once; sent to
 * another user's deposit address it arrives there at once (both records succeed), sent outside it
 * is "on chain" and counts as confirmed {@link #CONFIRM_SECONDS} later. {@link #deposit} brings
 * USDT in from outside to a deposit address.
 */
public final class WalletModule implements Module {

    /** Wallet screen types. */
    static final int TYPE_TRC20 = 1;
    static final int TYPE_ERC20 = 2;
    static final int TYPE_COIN24 = 3;
    static final int TYPE_COIN48 = 4;

    /** After how long an outgoing transfer to an outside address is confirmed. */
    static final long CONFIRM_SECONDS = 60;
    /** Network fee of a withdrawal per chain, hundredths of a USDT. */
    private static final int[] FEE = {0, 100, 500};
    private static final int RECORD_PAGE_SIZE = 20;
    private static final char[] BASE58 = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz".toCharArray();

    /** One transfer on a chain, as dc/wallet/get/records lists it (HomeWalletUSDTRecodeEntity). */
    static final class Record {
        final User user;
        final int chain;
        /** 2 deposit, 3 withdrawal. */
        final int useType;
        final long cents;
        final String fromAddr;
        final String toAddr;
        final String txid;
        final long time;
        /** Deposits: 0 pending, 2 success, 3 failed; withdrawals: 3 pending, 5 success, 4 failed. */
        int status;

        Record(User user, int chain, int useType, long cents, String fromAddr, String toAddr, String txid, long time, int status) {
            this.user = user;
            this.chain = chain;
            this.useType = useType;
            this.cents = cents;
            this.fromAddr = fromAddr;
            this.toAddr = toAddr;
            this.txid = txid;
            this.time = time;
            this.status = status;
        }
    }

    private static final SecureRandom RANDOM = new SecureRandom();
    /** Deposit addresses: user -> [unused, TRC20, ERC20]. */
    private static final Map<User, String[]> ADDRESSES = new LinkedHashMap<>();
    private static final List<Record> RECORDS = new ArrayList<>();
    /**
     * IM accounts whose address-like chat messages the app hides (tools/coin/black: the app keeps
     * the list as SP_COIN_ADDRESS_BLOCK, which its CustomIMFilter checks senders against).
     */
    private static final List<String> BLOCKED = new ArrayList<>();

    static {
        HomeKit.onReset(() -> {
            ADDRESSES.clear();
            RECORDS.clear();
        });
    }

    @Override
    public void register(Routes routes) {
        HomeKit.post(routes, "dc/wallet/index", this::index);
        HomeKit.post(routes, "dc/wallet/get/coin/show", this::coinShow);
        HomeKit.post(routes, "dc/wallet/coin/list", this::coinList);
        HomeKit.post(routes, "dc/wallet/get/balance/all", this::balances);
        HomeKit.post(routes, "dc/wallet/get/addr", this::address);
        HomeKit.post(routes, "dc/wallet/exist/addr", this::existingAddress);
        HomeKit.post(routes, "dc/wallet/withdraw/fee", this::fee);
        HomeKit.post(routes, "dc/wallet/withdraw/apply", this::withdraw);
        HomeKit.post(routes, "dc/wallet/get/records", this::records);
        HomeKit.post(routes, "wallet/get/exchange/type", this::exchangeFrom);
        HomeKit.post(routes, "wallet/get/exchange/type/be", this::exchangeTo);
        HomeKit.post(routes, "tools/coin/black", this::blocked);
    }

    // ---------------------------------------------------------------- for other modules and tests

    /**
     * USDT arriving from outside at a deposit address (as a chain would bring it): credited and
     * recorded as a successful deposit. Answers false when the address is nobody's.
     */
    public static boolean deposit(String address, double usdt, String fromAddr) {
        Store store = BackendServer.store();
        synchronized (store) {
            HomeKit.checkReset(store);
            for (Map.Entry<User, String[]> e : ADDRESSES.entrySet()) {
                for (int chain = TYPE_TRC20; chain <= TYPE_ERC20; chain++) {
                    if (address.equals(e.getValue()[chain])) {
                        credit(e.getKey(), chain, HomeKit.cents(usdt), fromAddr, address, txid(address + usdt + System.nanoTime()));
                        return true;
                    }
                }
            }
            return false;
        }
    }

    /** Bars an IM account from passing coin addresses in chat: the app hides its address-like messages. */
    public static void blockAddressSender(String account) {
        synchronized (BackendServer.store()) {
            if (!BLOCKED.contains(account)) {
                BLOCKED.add(account);
            }
        }
    }

    /** The user's deposit address on a chain (1 TRC20, 2 ERC20), or null before dc/wallet/get/addr made it. */
    public static String addressOf(User user, int chain) {
        synchronized (BackendServer.store()) {
            String[] a = ADDRESSES.get(user);
            return a == null || chain < TYPE_TRC20 || chain > TYPE_ERC20 ? null : a[chain];
        }
    }

    // ---------------------------------------------------------------- endpoints

    /** HomeWalletRequest {type}: HomeWalletIndexData {balance, address, rateCny, type, change} of one wallet type. */
    private Answer index(Call call) {
        User me = call.requireUser();
        int type = call.integer("type") == null ? TYPE_COIN24 : call.integer("type");
        int coin = coinOf(type);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("balance", (double) HomeKit.cents(Wallets.balance(me.id, coin)));
        // The 24coin / 48coin wallets are accounts of this server: their "address" is the user's ID.
        m.put("address", isChain(type) ? addressOf(me, type) : me.userName);
        m.put("rateCny", Wallets.rate(coin));
        m.put("type", type);
        m.put("change", 1);
        return Answer.ok(m);
    }

    /** No body: the big coin rows the wallet shows, HomeWalletContinShowEntity {desc, value}. */
    private Answer coinShow(Call call) {
        call.requireUser();
        List<Object> list = new ArrayList<>();
        list.add(HomeKit.map("desc", "24Coin", "value", TYPE_COIN24));
        list.add(HomeKit.map("desc", "48Coin", "value", TYPE_COIN48));
        list.add(HomeKit.map("desc", "USDT", "value", TYPE_TRC20));
        return Answer.ok(list);
    }

    /** No body: the wallet switcher's types, HomeWalletCoinTypeEntity {value, desc, appDisplay, isCheck}. */
    private Answer coinList(Call call) {
        call.requireUser();
        List<Object> list = new ArrayList<>();
        list.add(HomeKit.map("value", TYPE_COIN24, "desc", "24Coin", "appDisplay", "24Coin", "isCheck", false));
        list.add(HomeKit.map("value", TYPE_COIN48, "desc", "48Coin", "appDisplay", "48Coin", "isCheck", false));
        list.add(HomeKit.map("value", TYPE_TRC20, "desc", "USDT-TRC20", "appDisplay", "USDT-TRC20", "isCheck", false));
        list.add(HomeKit.map("value", TYPE_ERC20, "desc", "USDT-ERC20", "appDisplay", "USDT-ERC20", "isCheck", false));
        return Answer.ok(list);
    }

    /** No body: HomeWalletBalanceResult {balance 24coin, betBalance 48coin, usdt}, hundredths. */
    private Answer balances(Call call) {
        User me = call.requireUser();
        return Answer.ok(balanceMap(me));
    }

    private static Map<String, Object> balanceMap(User me) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("balance", (double) HomeKit.cents(Wallets.balance(me.id, Wallets.COIN24)));
        m.put("betBalance", (double) HomeKit.cents(Wallets.balance(me.id, Wallets.COIN48)));
        m.put("usdt", (double) HomeKit.cents(Wallets.balance(me.id, Wallets.USDT)));
        return m;
    }

    /** HomeWalletExistData {type}: my deposit address on that chain, made now when I have none. */
    private Answer address(Call call) {
        User me = call.requireUser();
        int chain = chainOf(call);
        String[] a = ADDRESSES.computeIfAbsent(me, u -> new String[3]);
        if (a[chain] == null) {
            a[chain] = newAddress(chain);
            BackendServer.log("deposit address of " + me.userName + " on " + chainName(chain) + ": " + a[chain]);
        }
        return Answer.ok(a[chain]);
    }

    /** HomeWalletExistData {type}: my deposit address on that chain, or "" when I have none yet. */
    private Answer existingAddress(Call call) {
        User me = call.requireUser();
        String address = addressOf(me, chainOf(call));
        return Answer.ok(address == null ? "" : address);
    }

    /** HomeWalletWithDrawRequest {type}: the network fee of a withdrawal on that chain, hundredths. */
    private Answer fee(Call call) {
        call.requireUser();
        return Answer.ok((double) FEE[chainOf(call)]);
    }

    /**
     * HomeWalletWithDrawRequest {type (chain), address, payPassword, withdrawNum (hundredths)}: sends
     * USDT; the fee is kept, the rest arrives.
     */
    private Answer withdraw(Call call) {
        User me = call.requireUser();
        int chain = chainOf(call);
        String address = call.str("address");
        if (!validAddress(chain, address)) {
            throw Call.refuse("请输入正确的" + chainName(chain) + "地址");
        }
        if (address.equals(addressOf(me, chain))) {
            throw Call.refuse("不能向自己的地址转账");
        }
        int cents = HomeKit.positive(call, "withdrawNum", "请输入数量");
        if (cents <= FEE[chain]) {
            throw Call.refuse("数量需大于手续费");
        }
        HomeKit.checkPayPassword(me, call.str("payPassword"));
        Wallets.take(me.id, Wallets.USDT, HomeKit.units(cents), "提币");
        String mine = addressOf(me, chain);
        String txid = txid(me.userName + address + cents + System.nanoTime());
        User receiver = ownerOf(chain, address);
        Record out = new Record(me, chain, 3, cents, mine, address, txid, System.currentTimeMillis(), receiver == null ? 3 : 5);
        RECORDS.add(out);
        if (receiver != null) {
            credit(receiver, chain, cents - FEE[chain], mine, address, txid);
        }
        return Answer.ok();
    }

    /** HomeWalletExistData {type (chain), pageNo}: HomeWalletUSDTRecodeList of my transfers on that chain, newest first. */
    private Answer records(Call call) {
        User me = call.requireUser();
        int chain = chainOf(call);
        long now = System.currentTimeMillis();
        List<Record> mine = new ArrayList<>();
        for (int i = RECORDS.size() - 1; i >= 0; i--) {
            Record r = RECORDS.get(i);
            if (r.user == me && r.chain == chain) {
                if (r.useType == 3 && r.status == 3 && now - r.time >= CONFIRM_SECONDS * 1000) {
                    r.status = 5;
                }
                mine.add(r);
            }
        }
        return Answer.ok(HomeKit.page(mine, HomeKit.pageNo(call), RECORD_PAGE_SIZE, r -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("amount", (double) r.cents);
            m.put("changeCoin", 0.0);
            m.put("changeCoinType", 0);
            m.put("changeUsdt", 0.0);
            m.put("createDate", r.time);
            m.put("createDateStr", HomeKit.date(r.time));
            m.put("coinType", r.chain);
            m.put("toAddr", r.toAddr == null ? "" : r.toAddr);
            m.put("fromAddr", r.fromAddr == null ? "" : r.fromAddr);
            m.put("status", r.status);
            m.put("rechargeToAddr", r.useType == 2 ? r.toAddr : "");
            m.put("txid", r.txid);
            m.put("useType", r.useType);
            return m;
        }));
    }

    /**
     * No body: HomeWalletOwnerExchangeCoin: the coins I can exchange from (0 24coin, 1 48coin, 2 USDT)
     * and my balances (hundredths).
     */
    private Answer exchangeFrom(Call call) {
        User me = call.requireUser();
        List<Object> list = new ArrayList<>();
        for (int coin = Wallets.COIN24; coin <= Wallets.USDT; coin++) {
            list.add(exchangeEntity(coin, null));
        }
        return Answer.ok(exchangeAnswer(me, list));
    }

    /**
     * HomeWalletExchangeCoinRequest {type}: the coins that one exchanges into (none for the 48coin), each with its rate
     * (hundredths of a unit received for one unit sent, from Wallets.rate), and my balances.
     */
    private Answer exchangeTo(Call call) {
        User me = call.requireUser();
        Integer from = call.integer("type");
        if (from == null || from < Wallets.COIN24 || from > Wallets.USDT) {
            throw Call.refuse("币种不存在");
        }
        List<Object> list = new ArrayList<>();
        for (int coin = Wallets.COIN24; coin <= Wallets.USDT; coin++) {
            if (exchangeable(from, coin)) {
                list.add(exchangeEntity(coin, Wallets.rate(from) / Wallets.rate(coin) * 100));
            }
        }
        return Answer.ok(exchangeAnswer(me, list));
    }

    /** The pairs wallet/exchange takes: 24coin to USDT, USDT to 48coin, USDT to 24coin. */
    private static boolean exchangeable(int from, int to) {
        return from == Wallets.COIN24 && to == Wallets.USDT || from == Wallets.USDT && to != Wallets.USDT;
    }

    private static Map<String, Object> exchangeEntity(int coin, Double rate) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("coinType", coin);
        Double r = rate == null ? null : Math.floor(rate * 10000) / 10000;
        m.put("rate", r);
        m.put("actualRate", r);
        m.put("handlingFee", rate == null ? null : 0.0);
        return m;
    }

    private static Map<String, Object> exchangeAnswer(User me, List<Object> list) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("list", list);
        m.putAll(balanceMap(me));
        m.put("rateType", 0);
        return m;
    }

    /** No body: the IM accounts barred from passing coin addresses in chat. */
    private Answer blocked(Call call) {
        return Answer.ok(new ArrayList<>(BLOCKED));
    }

    // ---------------------------------------------------------------- helpers

    private static void credit(User user, int chain, long cents, String fromAddr, String toAddr, String txid) {
        Wallets.add(user.id, Wallets.USDT, HomeKit.units(cents), "充币");
        RECORDS.add(new Record(user, chain, 2, cents, fromAddr, toAddr, txid, System.currentTimeMillis(), 2));
    }

    private static User ownerOf(int chain, String address) {
        for (Map.Entry<User, String[]> e : ADDRESSES.entrySet()) {
            if (address.equals(e.getValue()[chain])) {
                return e.getKey();
            }
        }
        return null;
    }

    private static int coinOf(int type) {
        switch (type) {
            case TYPE_COIN24:
                return Wallets.COIN24;
            case TYPE_COIN48:
                return Wallets.COIN48;
            case TYPE_TRC20:
            case TYPE_ERC20:
                return Wallets.USDT;
            default:
                throw Call.refuse("币种不存在");
        }
    }

    private static boolean isChain(int type) {
        return type == TYPE_TRC20 || type == TYPE_ERC20;
    }

    private static int chainOf(Call call) {
        Integer type = call.integer("type");
        if (type == null || !isChain(type)) {
            throw Call.refuse("该币种不支持链上转账");
        }
        return type;
    }

    private static String chainName(int chain) {
        return chain == TYPE_TRC20 ? "TRC20" : "ERC20";
    }

    private static String newAddress(int chain) {
        String address;
        do {
            StringBuilder sb = new StringBuilder();
            if (chain == TYPE_TRC20) {
                sb.append('T');
                for (int i = 0; i < 33; i++) {
                    sb.append(BASE58[RANDOM.nextInt(BASE58.length)]);
                }
            } else {
                sb.append("0x");
                for (int i = 0; i < 40; i++) {
                    sb.append("0123456789abcdef".charAt(RANDOM.nextInt(16)));
                }
            }
            address = sb.toString();
        } while (ownerOf(chain, address) != null);
        return address;
    }

    private static boolean validAddress(int chain, String address) {
        if (chain == TYPE_TRC20) {
            if (address.length() != 34 || address.charAt(0) != 'T') {
                return false;
            }
            for (char c : address.toCharArray()) {
                if (new String(BASE58).indexOf(c) < 0) {
                    return false;
                }
            }
            return true;
        }
        return address.toLowerCase(Locale.ROOT).matches("0x[0-9a-f]{40}");
    }

    private static String txid(String seed) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(seed.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format(Locale.ROOT, "%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
