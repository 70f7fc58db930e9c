// Stand-in of the app's backend (a server that cannot be had): clubs, lottery and third-party recharges (ClubService).
package com.fenlara.backend;

import com.netease.nimlib.cloud.ImCloud;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * What com.fenlara.goweb3.club.mvp.ClubService calls: clubs (listed, searched, joined, invested in,
 * merchant applications), the entertainment-platform ("lottery") account with its deposits and
 * withdrawals, third-party sports recharges (tw/sports/recharge, wake/recharge*) and the merchant
 * welfare tasks (otc/task/*). Clubs and wake orders are made by the operator side
 * ({@link #createClub}, {@link #newWakeOrder}). Money moves through {@link Wallets}: rechargeType /
 * payType picks the wallet (lottery and club: 1 the 48coin, 2 the 24coin; sports: 0 the 48coin,
 * 1 the 24coin); spending earns VIP points (VipModule). Amounts are hundredths. Codes: 206 wrong pay
 * password on third-party recharges, 500 refused (lottery/detail: no account bound yet).
 */
final class ClubModule implements Module {

    /** A club. */
    static final class Club {
        final int id;
        final User owner;
        final String clubNo;
        String name;
        String avatar;
        String declaration;
        /** The club's web addresses, comma separated. */
        String homeUrl;
        /** The platforms one can invest for, comma separated. */
        String platformName;
        final String tid;
        final List<User> members = new ArrayList<>();
        /** Invested in the club (CNY). */
        double fund;
        final long time = System.currentTimeMillis();

        Club(int id, User owner, String clubNo, String name, String tid) {
            this.id = id;
            this.owner = owner;
            this.clubNo = clubNo;
            this.name = name;
            this.tid = tid;
        }
    }

    /** One application to a club (join, or become its merchant). */
    private static final class Application {
        final Club club;
        final User user;
        final String note;
        final boolean merchant;

        Application(Club club, User user, String note, boolean merchant) {
            this.club = club;
            this.user = user;
            this.note = note;
            this.merchant = merchant;
        }
    }

    /** A deposit to or withdrawal from the lottery account. */
    private static final class LotteryRecord {
        final long time = System.currentTimeMillis();
        final long amount;
        final int status;

        LotteryRecord(long amount, int status) {
            this.amount = amount;
            this.status = status;
        }
    }

    /** The entertainment-platform account of a user. */
    private static final class Lottery {
        String account;
        double balance;
        final List<LotteryRecord> deposits = new ArrayList<>();
        final List<LotteryRecord> withdrawals = new ArrayList<>();
    }

    /** A third-party recharge order: 0 waiting for payment, 2 credited, -1 failed. */
    private static final class WakeOrder {
        final String orderNo;
        final String account;
        final long amount;
        int status;
        User payer;

        WakeOrder(String orderNo, String account, long amount) {
            this.orderNo = orderNo;
            this.account = account;
            this.amount = amount;
        }
    }

    /** A merchant welfare task: id, name, award (hundredths), target. */
    private static final Object[][] WELFARE = {
            {1, "邀请好友注册", 500, 1},
            {2, "发出红包", 300, 5},
            {3, "完成USDT充值", 1000, 1},
    };

    private static final Map<Integer, Club> CLUBS = new LinkedHashMap<>();
    private static final List<Application> APPLICATIONS = new ArrayList<>();
    private static final Map<User, Lottery> LOTTERY = new WeakHashMap<>();
    private static final Map<String, WakeOrder> WAKE = new LinkedHashMap<>();
    private static final Map<User, Map<Integer, Long>> WELFARE_TAKEN = new WeakHashMap<>();
    private static int nextClub = 1;

    static {
        MineKit.onReset(() -> {
            CLUBS.clear();
            APPLICATIONS.clear();
            LOTTERY.clear();
            WAKE.clear();
            WELFARE_TAKEN.clear();
        });
    }

    @Override
    public void register(Routes routes) {
        MineKit.post(routes, "club/info", this::clubInfo);
        MineKit.post(routes, "club/info2", this::clubInfo);
        MineKit.post(routes, "club/recommend/list", this::clubList);
        MineKit.post(routes, "club/apply/join", this::join);
        MineKit.post(routes, "merchant/apply", this::applyMerchant);
        MineKit.post(routes, "club/invest", this::invest);
        MineKit.post(routes, "user/attr/updateLotteryAccount", this::bindLottery);
        MineKit.post(routes, "lottery/detail", this::lotteryDetail);
        MineKit.post(routes, "lottery/deposit", this::lotteryDeposit);
        MineKit.post(routes, "lottery/withdrawal", this::lotteryWithdraw);
        MineKit.post(routes, "lottery/recharge/list", call -> lotteryList(call, false));
        MineKit.post(routes, "lottery/withdrawal/list", call -> lotteryList(call, true));
        MineKit.post(routes, "tw/sports/recharge", this::sportsRecharge);
        MineKit.post(routes, "wake/recharge", this::wakeRecharge);
        MineKit.post(routes, "wake/recharge/info", this::wakeInfo);
        MineKit.post(routes, "otc/task/detail", this::welfare);
        MineKit.post(routes, "otc/task/receive", this::welfareReceive);
    }

    // ---------------------------------------------------------------- operator side

    /**
     * Makes a club owned by owner (with an IM team of that name, owner in it) and answers its id;
     * homeUrls and platforms are comma separated.
     */
    public static int createClub(User owner, String name, String declaration, String homeUrls, String platforms) {
        synchronized (BackendServer.store()) {
            MineKit.checkReset(BackendServer.store());
            int id = nextClub++;
            String tid = ImCloud.get().createTeam(owner.userName, name, new ArrayList<>(), false);
            Club c = new Club(id, owner, String.valueOf(800000 + id), name, tid);
            c.declaration = declaration;
            c.homeUrl = homeUrls;
            c.platformName = platforms;
            CLUBS.put(id, c);
            addMember(c, owner);
            return id;
        }
    }

    /** A third-party platform's recharge order for its account (amount in CNY); answers the order number. */
    public static String newWakeOrder(String account, double amount) {
        synchronized (BackendServer.store()) {
            MineKit.checkReset(BackendServer.store());
            String orderNo = "W" + System.currentTimeMillis() + (WAKE.size() + 1);
            WAKE.put(orderNo, new WakeOrder(orderNo, account, MineKit.cents(amount)));
            return orderNo;
        }
    }

    /** The merchant applications a club received: "userName: note" each. */
    public static List<String> merchantApplications(int clubId) {
        synchronized (BackendServer.store()) {
            List<String> list = new ArrayList<>();
            for (Application a : APPLICATIONS) {
                if (a.merchant && a.club.id == clubId) {
                    list.add(a.user.userName + ": " + a.note);
                }
            }
            return list;
        }
    }

    /** The name of the club this user belongs to, or "". */
    static String clubName(User user) {
        Club c = CLUBS.get(user.clubId);
        return c == null ? "" : c.name;
    }

    private static void addMember(Club c, User u) {
        if (!c.members.contains(u)) {
            c.members.add(u);
        }
        u.clubId = c.id;
        if (c.tid != null && !u.userName.equals(c.owner.userName)) {
            try {
                ImCloud.get().addTeamMembers(c.tid, Collections.singletonList(u.userName));
            } catch (RuntimeException e) {
                BackendServer.log("club " + c.id + " has no IM team any more: " + e.getMessage());
            }
        }
    }

    // ---------------------------------------------------------------- clubs

    /** ClubDetailRequest {clubId} / ClubDetailRequest2 {clubId, pageNo}: ClubDetailResult, members paged. */
    private Answer clubInfo(Call call) {
        call.requireUser();
        Club c = club(call);
        int pageNo = MineKit.pageNo(call);
        int pageSize = call.body.has("pageNo") ? 20 : Math.max(1, c.members.size());
        Map<String, Object> page = MineKit.page(c.members, pageNo, pageSize,
                u -> MineKit.map("avatar", u.avatar == null ? "" : u.avatar, "nickname", u.nickName, "userId", u.id));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("clubAvatar", c.avatar == null ? "" : c.avatar);
        m.put("pageResult", MineKit.map("currentPage", page.get("currentPage"), "pageSize", page.get("pageSize"),
                "totalCount", page.get("totalCount"), "pagesTotal", page.get("pagesTotal")));
        m.put("clubId", String.valueOf(c.id));
        m.put("clubMembers", page.get("dataList"));
        m.put("clubName", c.name);
        m.put("clubNo", c.clubNo);
        m.put("memberNum", c.members.size());
        m.put("declaration", c.declaration);
        m.put("homeUrl", c.homeUrl == null ? "" : c.homeUrl);
        m.put("platformName", c.platformName);
        return Answer.ok(m);
    }

    /** RecommendClubRequest {pageNo, type, keywords, pageSize}: clubs (keywords: in the name or number). */
    private Answer clubList(Call call) {
        call.requireUser();
        String keywords = call.str("keywords").toLowerCase(Locale.ROOT);
        List<Club> list = new ArrayList<>();
        for (Club c : CLUBS.values()) {
            if (keywords.isEmpty() || c.name.toLowerCase(Locale.ROOT).contains(keywords) || c.clubNo.contains(keywords)) {
                list.add(c);
            }
        }
        list.sort((a, b) -> Integer.compare(b.members.size(), a.members.size()));
        return Answer.ok(MineKit.page(list, MineKit.pageNo(call), MineKit.pageSize(call),
                c -> MineKit.map("clubAvatar", c.avatar == null ? "" : c.avatar, "clubId", c.id, "clubName", c.name,
                        "clubNo", c.clubNo, "declaration", c.declaration == null ? "" : c.declaration,
                        "memberNum", c.members.size())));
    }

    /** ApplyJoinClubRequest {clubId, note}: joins the club (one club at a time). */
    private Answer join(Call call) {
        User me = call.requireUser();
        Club c = club(call);
        if (me.clubId == c.id) {
            throw Call.refuse("您已是该俱乐部成员");
        }
        Club old = CLUBS.get(me.clubId);
        if (old != null) {
            throw Call.refuse("您已加入俱乐部：" + old.name);
        }
        APPLICATIONS.add(new Application(c, me, call.str("note"), false));
        addMember(c, me);
        return Answer.ok();
    }

    /** ClubDetailRequest {clubId, note}: applies to be the merchant of my club (kept for the club's operator). */
    private Answer applyMerchant(Call call) {
        User me = call.requireUser();
        Club c = club(call);
        if (!c.members.contains(me)) {
            throw Call.refuse("请先加入该俱乐部");
        }
        for (Application a : APPLICATIONS) {
            if (a.merchant && a.club == c && a.user == me) {
                throw Call.refuse("您已提交过申请，请等待审核");
            }
        }
        APPLICATIONS.add(new Application(c, me, call.str("note"), true));
        return Answer.ok();
    }

    /**
     * ClubInvestRequest {clubId, investMoney, note, payPassword, rechargeType}: money into the club's
     * fund from the 48coin (1) or 24coin (2) wallet.
     */
    private Answer invest(Call call) {
        User me = call.requireUser();
        Club c = club(call);
        double amount = amount(call, "investMoney");
        MineKit.checkPayPassword(me, call.str("payPassword"), Answer.FAIL);
        Integer type = call.integer("rechargeType");
        int coin = type != null && type == 1 ? Wallets.COIN48 : Wallets.COIN24;
        Wallets.take(me.id, coin, amount, "俱乐部充值");
        c.fund = Wallets.round(c.fund + amount);
        VipModule.spent(me, amount);
        return Answer.ok();
    }

    private static Club club(Call call) {
        Integer id = call.integer("clubId");
        Club c = id == null ? null : CLUBS.get(id);
        if (c == null) {
            throw Call.refuse("俱乐部不存在");
        }
        return c;
    }

    // ---------------------------------------------------------------- lottery account

    /** UpdateLotteryAccountRequest {lotteryAccount}: binds (or changes) my entertainment-platform account. */
    private Answer bindLottery(Call call) {
        User me = call.requireUser();
        String account = call.str("lotteryAccount");
        if (account.isEmpty()) {
            throw Call.refuse("请输入娱乐平台账号");
        }
        for (Map.Entry<User, Lottery> e : LOTTERY.entrySet()) {
            if (e.getKey() != me && account.equals(e.getValue().account)) {
                throw Call.refuse("该账号已被绑定");
            }
        }
        LOTTERY.computeIfAbsent(me, u -> new Lottery()).account = account;
        return Answer.ok();
    }

    /** No body: LotteryDetailResult {userName, balance (CNY text)}; 500 when no account is bound. */
    private Answer lotteryDetail(Call call) {
        User me = call.requireUser();
        Lottery l = LOTTERY.get(me);
        if (l == null || l.account == null) {
            return Answer.fail(Answer.FAIL, "请先绑定娱乐平台账号");
        }
        return Answer.ok(MineKit.map("userName", l.account, "balance", String.format(Locale.ROOT, "%.2f", l.balance)));
    }

    /** LotteryRechargeRequest {amount, payPassword, rechargeType}: from the 48coin (1) or 24coin (2) wallet. */
    private Answer lotteryDeposit(Call call) {
        User me = call.requireUser();
        Lottery l = boundLottery(me);
        double amount = amount(call, "amount");
        MineKit.checkPayPassword(me, call.str("payPassword"), Answer.FAIL);
        Integer type = call.integer("rechargeType");
        Wallets.take(me.id, type != null && type == 1 ? Wallets.COIN48 : Wallets.COIN24, amount, "彩金充值");
        l.balance = Wallets.round(l.balance + amount);
        l.deposits.add(new LotteryRecord(MineKit.cents(amount), 1));
        VipModule.spent(me, amount);
        return Answer.ok();
    }

    /** LotteryWithdrawRequest {amount, payPassword}: from the lottery account into the 24coin wallet. */
    private Answer lotteryWithdraw(Call call) {
        User me = call.requireUser();
        Lottery l = boundLottery(me);
        double amount = amount(call, "amount");
        MineKit.checkPayPassword(me, call.str("payPassword"), Answer.FAIL);
        if (l.balance + 1e-9 < amount) {
            throw Call.refuse("娱乐平台余额不足");
        }
        l.balance = Wallets.round(l.balance - amount);
        Wallets.add(me.id, Wallets.COIN24, amount, "彩金提现");
        l.withdrawals.add(new LotteryRecord(MineKit.cents(amount), 1));
        return Answer.ok();
    }

    /** BaseListRequest {pageNo}: LotteryRechargeRecodeResult of my deposits or withdrawals, newest first. */
    private Answer lotteryList(Call call, boolean withdrawals) {
        User me = call.requireUser();
        Lottery l = LOTTERY.get(me);
        List<LotteryRecord> list = new ArrayList<>();
        if (l != null) {
            list.addAll(withdrawals ? l.withdrawals : l.deposits);
            Collections.reverse(list);
        }
        return Answer.ok(MineKit.page(list, MineKit.pageNo(call), MineKit.PAGE_SIZE,
                r -> MineKit.map("date", MineKit.date(r.time), "amount", (int) r.amount, "status", r.status)));
    }

    private static Lottery boundLottery(User me) {
        Lottery l = LOTTERY.get(me);
        if (l == null || l.account == null) {
            throw Call.refuse("请先绑定娱乐平台账号");
        }
        return l;
    }

    // ---------------------------------------------------------------- third-party recharges

    /**
     * ThirdAppSportInvestRequest {amount, payPassword, payType, orderId}: pays a sports platform's
     * order from the 48coin (0) or 24coin (1) wallet; a known wake order must match its amount.
     */
    private Answer sportsRecharge(Call call) {
        User me = call.requireUser();
        double amount = amount(call, "amount");
        String orderId = call.str("orderId");
        if (orderId.isEmpty()) {
            throw Call.refuse("订单号不能为空");
        }
        WakeOrder o = WAKE.get(orderId);
        if (o != null && o.status != 0) {
            throw Call.refuse("订单已支付");
        }
        if (o != null && o.amount != MineKit.cents(amount)) {
            throw Call.refuse("充值金额与订单不符");
        }
        MineKit.checkPayPassword(me, call.str("payPassword"), "206");
        pay(me, call.integer("payType"), amount, "体育平台充值");
        if (o == null) {
            o = new WakeOrder(orderId, me.userName, MineKit.cents(amount));
            WAKE.put(orderId, o);
        }
        o.status = 2;
        o.payer = me;
        return Answer.ok();
    }

    /** ThirdAppSportInvestNewRequest {orderNo, payPassword, payType}: pays a wake order by its number. */
    private Answer wakeRecharge(Call call) {
        User me = call.requireUser();
        WakeOrder o = WAKE.get(call.str("orderNo"));
        if (o == null) {
            throw Call.refuse("订单不存在");
        }
        if (o.status != 0) {
            throw new Answer.Refused("206", "订单已支付");
        }
        MineKit.checkPayPassword(me, call.str("payPassword"), "206");
        pay(me, call.integer("payType"), o.amount / 100.0, "平台充值");
        o.status = 2;
        o.payer = me;
        return Answer.ok();
    }

    /** ThirdAppSportRechargeRequest {orderNo}: {account, amount (hundredths, as text), orderNo, status}. */
    private Answer wakeInfo(Call call) {
        call.requireUser();
        WakeOrder o = WAKE.get(call.str("orderNo"));
        if (o == null) {
            throw Call.refuse("订单不存在");
        }
        return Answer.ok(MineKit.map("account", o.account, "amount", String.valueOf(o.amount),
                "orderNo", o.orderNo, "status", o.status));
    }

    private static void pay(User me, Integer payType, double amount, String note) {
        int coin = payType != null && payType == 0 ? Wallets.COIN48 : Wallets.COIN24;
        if (Wallets.balance(me.id, coin) + 1e-9 < amount) {
            throw Call.refuse("余额不足");
        }
        Wallets.take(me.id, coin, amount, note);
        VipModule.spent(me, amount);
    }

    // ---------------------------------------------------------------- merchant welfare

    /**
     * No body: MerchantWelfareData {listInfo, sumIncome, yesterdayIncome}; task status 0 not done,
     * 1 award taken, 2 award open; num is the progress "done/target".
     */
    private Answer welfare(Call call) {
        User me = call.requireUser();
        Map<Integer, Long> taken = WELFARE_TAKEN.computeIfAbsent(me, u -> new LinkedHashMap<>());
        List<Object> list = new ArrayList<>();
        long sum = 0;
        long yesterday = 0;
        String yesterdayDay = MineKit.day(System.currentTimeMillis() - 24 * 3600 * 1000L);
        for (Object[] t : WELFARE) {
            int id = (Integer) t[0];
            int target = (Integer) t[3];
            int done = Math.min(target, progress(call.store, me, id));
            int status = taken.containsKey(id) ? 1 : done >= target ? 2 : 0;
            list.add(MineKit.map("awardMoney", t[2], "name", t[1], "num", done + "/" + target, "status", status, "taskId", id));
            if (taken.containsKey(id)) {
                sum += (Integer) t[2];
                if (MineKit.day(taken.get(id)).equals(yesterdayDay)) {
                    yesterday += (Integer) t[2];
                }
            }
        }
        return Answer.ok(MineKit.map("listInfo", list, "sumIncome", (int) sum, "yesterdayIncome", (int) yesterday));
    }

    /** MerchantWelfareReceiveRequest {taskId}: the award of a done task into the 24coin wallet. */
    private Answer welfareReceive(Call call) {
        User me = call.requireUser();
        Integer id = call.integer("taskId");
        Object[] task = null;
        for (Object[] t : WELFARE) {
            if (id != null && t[0].equals(id)) {
                task = t;
            }
        }
        if (task == null) {
            throw Call.refuse("任务不存在");
        }
        Map<Integer, Long> taken = WELFARE_TAKEN.computeIfAbsent(me, u -> new LinkedHashMap<>());
        if (taken.containsKey(id)) {
            throw Call.refuse("奖励已领取");
        }
        if (progress(call.store, me, id) < (Integer) task[3]) {
            throw Call.refuse("任务未完成");
        }
        taken.put(id, System.currentTimeMillis());
        Wallets.add(me.id, Wallets.COIN24, (Integer) task[2] / 100.0, "商家福利");
        return Answer.ok();
    }

    private static int progress(Store store, User me, int taskId) {
        if (taskId == 1) {
            return MineKit.invitees(store, me).size();
        }
        int n = 0;
        for (Wallets.Bill b : Wallets.bills(me.id, -1)) {
            if (taskId == 2 && b.note.equals("发红包")) {
                n++;
            } else if (taskId == 3 && b.note.startsWith("USDT充值")) {
                n++;
            }
        }
        return n;
    }

    // ---------------------------------------------------------------- helpers

    /** A positive hundredths field as CNY. */
    private static double amount(Call call, String name) {
        String text = call.str(name);
        double v;
        try {
            v = Double.parseDouble(text);
        } catch (NumberFormatException e) {
            v = 0;
        }
        if (v <= 0) {
            throw Call.refuse("请输入金额");
        }
        return Math.round(v) / 100.0;
    }
}
