// Stand-in of the app's backend (a server that cannot be had): the wallet, bill and financial-service endpoints of MineService.
package com.fenlara.backend;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * USDT deposits and withdrawals (wallet/recharge, wallet/withdraw and their records), coin exchanges
 * (wallet/exchange, wallet/exrecord), the wallet summary (wallet/info), the bills of the 24coin and
 * 48coin (account/payrecode/list) and the merchant financial service (mer/*: buying shares into the
 * 24coin wallet, with the tier bonus, and selling them back). All money moves through {@link Wallets}.
 * Amounts in requests and answers are hundredths unless said otherwise.
 */
final class MineWalletModule implements Module {

    /** Financial-service tiers: from this many CNY (hundredths) on, this bonus (hundredths of a percent). */
    private static final int[][] TIERS = {
            {100000, 100},
            {500000, 200},
            {1000000, 350},
            {5000000, 500},
    };

    /** One USDT deposit or withdrawal, or one exchange. */
    private static final class Record {
        final long time = System.currentTimeMillis();
        final int kind;
        final String chain;
        final long num;
        final int status;
        final Long coin24;
        final long usdt;
        final Integer type;

        Record(int kind, String chain, long num, int status, Long coin24, long usdt, Integer type) {
            this.kind = kind;
            this.chain = chain;
            this.num = num;
            this.status = status;
            this.coin24 = coin24;
            this.usdt = usdt;
            this.type = type;
        }
    }

    private static final int RECHARGE = 1;
    private static final int WITHDRAW = 2;
    private static final int EXCHANGE = 3;

    private static final Map<User, List<Record>> RECORDS = new WeakHashMap<>();
    private static int nextOrder = 1;

    static {
        MineKit.onReset(RECORDS::clear);
    }

    @Override
    public void register(Routes routes) {
        MineKit.post(routes, "wallet/info", this::info);
        MineKit.post(routes, "wallet/recharge", this::recharge);
        MineKit.post(routes, "wallet/withdraw", this::withdraw);
        MineKit.post(routes, "wallet/exchange", this::exchange);
        MineKit.post(routes, "wallet/rechargerecord", call -> records(call, RECHARGE));
        MineKit.post(routes, "wallet/withdrawrecord", call -> records(call, WITHDRAW));
        MineKit.post(routes, "wallet/exrecord", call -> records(call, EXCHANGE));
        MineKit.post(routes, "account/payrecode/list", this::bills);
        MineKit.post(routes, "tools/app/merchant/usdt/info", this::merchantAddress);
        MineKit.post(routes, "mer/recharge/give/list", this::tiers);
        MineKit.post(routes, "mer/recharge/apply", this::buyShares);
        MineKit.post(routes, "mer/withdrawal/get/amount", this::sellable);
        MineKit.post(routes, "mer/withdrawal/apply", this::sellShares);
    }

    // ---------------------------------------------------------------- addresses

    /** The ERC20 deposit address of a user (the same every time). */
    static String erc20(User user) {
        return "0x" + hex("erc20:" + user.userName).substring(0, 40);
    }

    /** The TRC20 deposit address of a user (the same every time). */
    static String trc20(User user) {
        return tron("trc20:" + user.userName);
    }

    private static String tron(String seed) {
        String alphabet = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz";
        String h = hex(seed);
        StringBuilder sb = new StringBuilder("T");
        for (int i = 0; i < 33; i++) {
            sb.append(alphabet.charAt(Integer.parseInt(h.substring(i * 2 % 60, i * 2 % 60 + 2), 16) % alphabet.length()));
        }
        return sb.toString();
    }

    private static String hex(String seed) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(seed.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format(java.util.Locale.ROOT, "%02x", b));
            }
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- wallet

    /** No body: MineWalletInfo {erc20, rate, totalAssets (CNY hundredths), trc20, usdtPrice (CNY hundredths)}. */
    private Answer info(Call call) {
        User me = call.requireUser();
        double usdt = Wallets.balance(me.id, Wallets.USDT);
        double total = me.balance + me.betBalance + usdt * Wallets.rate(Wallets.USDT);
        return Answer.ok(MineKit.map("erc20", erc20(me), "rate", Wallets.rate(Wallets.USDT),
                "totalAssets", (int) MineKit.cents(total), "trc20", trc20(me),
                "usdtPrice", (int) MineKit.cents(Wallets.rate(Wallets.USDT))));
    }

    /** WalletRechargeRequest {chain, num, proofImg/refImg}: a USDT deposit with its proof, credited at once. */
    private Answer recharge(Call call) {
        User me = call.requireUser();
        String chain = chain(call);
        int num = MineKit.positive(call, "num", "请输入充值数量");
        String proof = MineModule.nullable(call, "proofImg");
        if (proof == null || proof.isEmpty()) {
            proof = MineModule.nullable(call, "refImg");
        }
        if (proof == null || proof.isEmpty()) {
            throw Call.refuse("请上传凭证");
        }
        Wallets.add(me.id, Wallets.USDT, num / 100.0, "USDT充值(" + chain + ")");
        records(me).add(new Record(RECHARGE, chain, num, 1, null, num, null));
        return Answer.ok();
    }

    /** WalletWithDrawRequest {chain, num, address, payPassword}: a USDT withdrawal to an address of that chain. */
    private Answer withdraw(Call call) {
        User me = call.requireUser();
        String chain = chain(call);
        int num = MineKit.positive(call, "num", "请输入提现数量");
        String address = call.str("address");
        boolean valid = chain.equals("ERC20") ? address.matches("0x[0-9a-fA-F]{40}") : address.matches("T[1-9A-HJ-NP-Za-km-z]{33}");
        if (!valid) {
            throw Call.refuse("提现地址格式不正确");
        }
        MineKit.checkPayPassword(me, call.str("payPassword"), Answer.FAIL);
        Wallets.take(me.id, Wallets.USDT, num / 100.0, "USDT提现(" + chain + ")");
        records(me).add(new Record(WITHDRAW, chain, num, 1, null, num, null));
        return Answer.ok();
    }

    /**
     * WalletExchangeRequest {num, type}: num hundredths of the sent coin; type 0 24coin to USDT, 1 USDT
     * to 48coin, 2 USDT to 24coin, at the wallets' rates.
     */
    private Answer exchange(Call call) {
        User me = call.requireUser();
        Integer type = call.integer("type");
        int from;
        int to;
        if (type != null && type == 0) {
            from = Wallets.COIN24;
            to = Wallets.USDT;
        } else if (type != null && type == 1) {
            from = Wallets.USDT;
            to = Wallets.COIN48;
        } else if (type != null && type == 2) {
            from = Wallets.USDT;
            to = Wallets.COIN24;
        } else {
            throw Call.refuse("不支持的兑换类型");
        }
        String numText = call.str("num");
        double num;
        try {
            num = Math.floor(Double.parseDouble(numText));
        } catch (NumberFormatException e) {
            num = 0;
        }
        if (num <= 0) {
            throw Call.refuse("请输入兑换数量");
        }
        double sent = num / 100.0;
        double got = Wallets.convert(sent, from, to);
        if (got <= 0) {
            throw Call.refuse("兑换数量过小");
        }
        Wallets.take(me.id, from, sent, "兑换支出");
        Wallets.add(me.id, to, got, "兑换收入");
        long cny = MineKit.cents(from == Wallets.USDT ? got : sent);
        long usdt = MineKit.cents(from == Wallets.USDT ? sent : got);
        records(me).add(new Record(EXCHANGE, "", (long) num, 1, cny, usdt, from == Wallets.USDT ? 1 : 0));
        ExchangeTeamModule.payCommission(call.store, me, cny / 100.0);
        return Answer.ok();
    }

    /** BaseListRequest {pageNo} (exchanges: HomeWalletExchangeReq {pageNo, type}): WalletInvertData, newest first. */
    private Answer records(Call call, int kind) {
        User me = call.requireUser();
        List<Record> list = new ArrayList<>();
        List<Record> all = records(me);
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).kind == kind) {
                list.add(all.get(i));
            }
        }
        return Answer.ok(MineKit.page(list, MineKit.pageNo(call), MineKit.PAGE_SIZE,
                r -> MineKit.map("dateTime", MineKit.date(r.time), "num", (int) r.num, "status", r.status,
                        "coin24", r.coin24 == null ? null : (int) (long) r.coin24, "usdt", (int) r.usdt, "type", r.type)));
    }

    /**
     * RecordDetailBody {pageNo, coinType}: the bills of coinType 1 (24coin) or 2 (48coin), newest first,
     * as WalletBillResult's data; rows WalletBillDetailResult (createDate in seconds, type 0 income,
     * 1 expense, money in CNY).
     */
    private Answer bills(Call call) {
        User me = call.requireUser();
        Integer coinType = call.integer("coinType");
        int coin = coinType != null && coinType == 2 ? Wallets.COIN48 : coinType != null && coinType == 3 ? Wallets.USDT : Wallets.COIN24;
        List<Wallets.Bill> list = Wallets.bills(me.id, coin);
        return Answer.ok(MineKit.page(list, MineKit.pageNo(call), 20,
                b -> MineKit.map("createDate", b.time / 1000, "createDateStr", MineKit.date(b.time),
                        "moneyStr", MineKit.signed(b.amount), "tradeNo", b.ref != null ? b.ref : String.format(java.util.Locale.ROOT, "B%012d", b.id),
                        "money", b.amount, "type", b.amount >= 0 ? 0 : 1, "useType", b.useType, "useTypeStr", b.note)));
    }

    // ---------------------------------------------------------------- financial service

    /** No body: MerchantUsdtAddressResult {erc20Addr, trc20Addr}: where to pay for shares. */
    private Answer merchantAddress(Call call) {
        call.requireUser();
        return Answer.ok(MineKit.map("erc20Addr", "0x" + hex("merchant:erc20").substring(0, 40),
                "trc20Addr", tron("merchant:trc20")));
    }

    /** No body: the tiers, rows MineFinancialServiceList {amount, giveRate}. */
    private Answer tiers(Call call) {
        call.requireUser();
        List<Object> list = new ArrayList<>();
        for (int[] t : TIERS) {
            list.add(MineKit.map("amount", t[0], "giveRate", t[1]));
        }
        return Answer.ok(list);
    }

    /**
     * MineRechargeApplyRequest {amount}: buys this many shares (CNY) into the 24coin wallet, plus the
     * bonus of the highest tier reached; the inviter gets its financing-team commission.
     */
    private Answer buyShares(Call call) {
        User me = call.requireUser();
        int amount = MineKit.positive(call, "amount", "请输入购买份额");
        if (amount > 1000000) {
            throw Call.refuse("购买份额最大为1000000");
        }
        int rate = 0;
        for (int[] t : TIERS) {
            if (amount * 100L >= t[0]) {
                rate = t[1];
            }
        }
        Wallets.add(me.id, Wallets.COIN24, amount, "理财买入");
        double bonus = Math.floor(amount * (double) rate / 100.0) / 100.0;
        if (bonus > 0) {
            Wallets.add(me.id, Wallets.COIN24, bonus, "理财赠送");
        }
        MineModule.payFinancingCommission(call.store, me, amount, "MR" + System.currentTimeMillis() + (nextOrder++));
        return Answer.ok();
    }

    /** No body: what can be sold (the 24coin balance, hundredths, whole). */
    private Answer sellable(Call call) {
        User me = call.requireUser();
        return Answer.ok((int) Math.floor(me.balance * 100 + 1e-6));
    }

    /** MineRechargeApplyRequest {amount}: sells hundredths of shares out of the 24coin wallet. */
    private Answer sellShares(Call call) {
        User me = call.requireUser();
        int amount = MineKit.positive(call, "amount", "请输入出售数量");
        Wallets.take(me.id, Wallets.COIN24, amount / 100.0, "理财卖出");
        return Answer.ok();
    }

    // ---------------------------------------------------------------- helpers

    private static List<Record> records(User user) {
        return RECORDS.computeIfAbsent(user, u -> new ArrayList<>());
    }

    private static String chain(Call call) {
        String chain = call.str("chain").toUpperCase(java.util.Locale.ROOT);
        if (!chain.equals("ERC20") && !chain.equals("TRC20")) {
            throw Call.refuse("不支持的链类型");
        }
        return chain;
    }
}
