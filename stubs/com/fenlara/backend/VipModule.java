// Stand-in of the app's backend (a server that cannot be had): the VIP center (club/vip/*).
package com.fenlara.backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * What com.fenlara.goweb3.vip.VipService calls. A user earns VIP points (hundredths of CNY) as a
 * rebate on what it spends through the club, lottery and sports recharges (and its inviter an invite
 * rebate); its level follows what it spent and how many it invited. Points pay for services
 * (club/vip/exchange/save: the order is under review and its points frozen until the operator decides,
 * {@link #review}) and can be turned into the 24coin wallet less a charge (club/vip/point/to/balance).
 */
final class VipModule implements Module {

    /** The levels: id, name, spent needed (hundredths), invitees needed, rebate and invite rebate (hundredths of a percent). */
    private static final Object[][] LEVELS = {
            {1, "普通会员", 0, 0, 50, 10},
            {2, "金牌会员", 1000000, 5, 100, 20},
            {3, "钻石会员", 5000000, 10, 150, 30},
            {4, "至尊会员", 20000000, 20, 200, 50},
    };
    /** What turning points into the wallet costs. */
    private static final String CHARGE = "0.05";
    private static final int MIN_WITHDRAW = 10000;

    /** One change of points: type 1 in, 0 out. */
    private static final class PointRecord {
        final int id;
        final long time = System.currentTimeMillis();
        final int type;
        final long amount;
        final String useTypeStr;
        final String note;

        PointRecord(int id, int type, long amount, String useTypeStr, String note) {
            this.id = id;
            this.type = type;
            this.amount = amount;
            this.useTypeStr = useTypeStr;
            this.note = note;
        }
    }

    /** A service paid with points (VipExchangeRequest), status 0 under review, 1 done, 2 refused. */
    private static final class Order {
        final int id;
        final User user;
        final long time = System.currentTimeMillis();
        final Map<String, Object> fields = new LinkedHashMap<>();
        final int type;
        final long payAmount;
        int status;
        String replyMsg;

        Order(int id, User user, int type, long payAmount) {
            this.id = id;
            this.user = user;
            this.type = type;
            this.payAmount = payAmount;
        }
    }

    private static final class Account {
        /** Spent through the recharges (hundredths). */
        long spent;
        /** What invitees spent (hundredths). */
        long friendsSpent;
        long points;
        long frozen;
        final List<PointRecord> records = new ArrayList<>();
    }

    private static final Map<User, Account> ACCOUNTS = new WeakHashMap<>();
    private static final Map<Integer, Order> ORDERS = new LinkedHashMap<>();
    private static String promotionPicture = "";
    private static int nextId = 1;

    static {
        MineKit.onReset(() -> {
            ACCOUNTS.clear();
            ORDERS.clear();
        });
    }

    @Override
    public void register(Routes routes) {
        MineKit.post(routes, "club/vip/info", this::levels);
        MineKit.post(routes, "club/vip/promotion/detail", this::promotion);
        MineKit.post(routes, "club/vip/exchange/record", this::orders);
        MineKit.post(routes, "club/vip/points/record", this::pointRecords);
        MineKit.post(routes, "club/vip/exchange/detail", this::orderDetail);
        MineKit.post(routes, "club/vip/exchange/save", this::order);
        MineKit.post(routes, "club/vip/level/info", this::current);
        MineKit.post(routes, "club/vip/withdrawal/data", this::withdrawData);
        MineKit.post(routes, "club/vip/point/to/balance", this::withdraw);
        MineKit.post(routes, "club/vip/point/to/balance/token", this::withdrawToken);
    }

    // ---------------------------------------------------------------- for other modules and the operator

    /** The user spent this much CNY through a recharge: its rebate points, and its inviter's. */
    static void spent(User user, double amount) {
        MineKit.checkReset(BackendServer.store());
        long cents = MineKit.cents(amount);
        Account a = account(user);
        Object[] level = level(user);
        a.spent += cents;
        long rebate = cents * (Integer) level[4] / 10000;
        if (rebate > 0) {
            a.points += rebate;
            a.records.add(new PointRecord(nextId++, 1, rebate, "消费返利", level[1] + "返利"));
        }
        User inviter = MineKit.inviter(BackendServer.store(), user);
        if (inviter != null) {
            Account b = account(inviter);
            b.friendsSpent += cents;
            long invite = cents * (Integer) level(inviter)[5] / 10000;
            if (invite > 0) {
                b.points += invite;
                b.records.add(new PointRecord(nextId++, 1, invite, "邀请返利", "好友" + user.nickName + "消费返利"));
            }
        }
    }

    /** Decides a service order: approved (its frozen points are spent) or refused (they are freed). */
    public static void review(int orderId, boolean approve, String replyMsg) {
        synchronized (BackendServer.store()) {
            Order o = ORDERS.get(orderId);
            if (o == null || o.status != 0) {
                throw new IllegalStateException("no order under review: " + orderId);
            }
            Account a = account(o.user);
            a.frozen -= o.payAmount;
            if (approve) {
                o.status = 1;
                if (o.payAmount > 0) {
                    a.records.add(new PointRecord(nextId++, 0, o.payAmount, typeName(o.type), "服务消费"));
                }
            } else {
                o.status = 2;
                a.points += o.payAmount;
            }
            o.replyMsg = replyMsg;
        }
    }

    /** Sets the promotion picture's address (club/vip/promotion/detail). */
    public static void setPromotionPicture(String url) {
        synchronized (BackendServer.store()) {
            promotionPicture = url == null ? "" : url;
        }
    }

    private static Account account(User user) {
        return ACCOUNTS.computeIfAbsent(user, u -> new Account());
    }

    /** The highest level whose spending and invitee count the user reached. */
    private static Object[] level(User user) {
        Account a = account(user);
        int invited = MineKit.invitees(BackendServer.store(), user).size();
        Object[] best = LEVELS[0];
        for (Object[] l : LEVELS) {
            if (a.spent >= (Integer) l[2] && invited >= (Integer) l[3]) {
                best = l;
            }
        }
        return best;
    }

    // ---------------------------------------------------------------- endpoints

    /** No body: VipCenerInfoData, one row per level, each with my points and frozen points. */
    private Answer levels(Call call) {
        User me = call.requireUser();
        Account a = account(me);
        List<Object[]> all = new ArrayList<>();
        Collections.addAll(all, LEVELS);
        return Answer.ok(MineKit.page(all, 1, LEVELS.length, l -> MineKit.map(
                "freezePoints", money(a.frozen), "amount", (double) (Integer) l[2], "id", l[0],
                "inviteRebate", (double) (Integer) l[5], "level", l[0], "monthPplNum", l[3], "name", l[1],
                "rebate", (double) (Integer) l[4], "balance", money(a.points))));
    }

    /** No body: the promotion picture's address. */
    private Answer promotion(Call call) {
        call.requireUser();
        return Answer.ok(promotionPicture);
    }

    /** VipExchangeRecodeRequest {pageNo, pageSize, status}: my service orders, newest first. */
    private Answer orders(Call call) {
        User me = call.requireUser();
        Integer status = call.integer("status");
        List<Order> list = new ArrayList<>();
        for (Order o : ORDERS.values()) {
            if (o.user == me && (status == null || o.status == status)) {
                list.add(0, o);
            }
        }
        return Answer.ok(MineKit.page(list, MineKit.pageNo(call), MineKit.pageSize(call), o -> MineKit.map(
                "createDate", MineKit.date(o.time), "note", o.fields.get("note"), "useTypeStr", typeName(o.type),
                "id", o.id, "points", o.status == 1 ? (Double) (double) o.payAmount : null, "status", o.status,
                "type", o.type, "amount", (double) o.payAmount)));
    }

    /** VipFanliRecodeRequest {pageNo, type}: my points records, newest first (type 1 in, 0 out). */
    private Answer pointRecords(Call call) {
        User me = call.requireUser();
        List<PointRecord> list = new ArrayList<>(account(me).records);
        Collections.reverse(list);
        return Answer.ok(MineKit.page(list, MineKit.pageNo(call), MineKit.pageSize(call), r -> MineKit.map(
                "createDate", MineKit.date(r.time), "note", r.note, "useTypeStr", r.useTypeStr, "id", r.id,
                "points", (double) r.amount, "status", 1, "type", r.type, "amount", (double) r.amount)));
    }

    /** VipOrderDetailRequest {id}: VipOrderDetailResult of one of my orders. */
    private Answer orderDetail(Call call) {
        User me = call.requireUser();
        Integer id = call.integer("id");
        Order o = id == null ? null : ORDERS.get(id);
        if (o == null || o.user != me) {
            throw Call.refuse("订单不存在");
        }
        Map<String, Object> m = new LinkedHashMap<>();
        for (String f : new String[]{"beginDate", "beginTrip", "bookingDate", "contactType", "endDate", "endTrip",
                "flightNo", "idCardNum", "imgs", "note", "payNo", "phoneNo", "realName", "serviceName"}) {
            m.put(f, o.fields.get(f));
        }
        m.put("createDate", MineKit.date(o.time));
        m.put("id", o.id);
        m.put("payAmount", o.payAmount > 0 ? (Double) (double) o.payAmount : null);
        m.put("points", o.status == 1 ? (Double) (double) o.payAmount : null);
        m.put("replyMsg", o.replyMsg);
        m.put("status", o.status);
        m.put("type", o.type);
        return Answer.ok(m);
    }

    /**
     * VipExchangeRequest {type, ... , payAmount (hundredths), imgs, note}: a service order, under
     * review; its payAmount of points is frozen meanwhile.
     */
    private Answer order(Call call) {
        User me = call.requireUser();
        Integer type = call.integer("type");
        if (type == null || type < 1 || type > 8) {
            throw Call.refuse("服务类型不正确");
        }
        Integer pay = call.integer("payAmount");
        long payAmount = pay == null ? 0 : pay;
        if (payAmount < 0) {
            throw Call.refuse("金额不正确");
        }
        if ((type == 4 || type == 5) && payAmount == 0) {
            throw Call.refuse("请输入金额");
        }
        if ((type == 6 || type == 7) && MineModule.nullable(call, "imgs") == null) {
            throw Call.refuse("请上传凭证");
        }
        if (type <= 3 && (MineModule.nullable(call, "realName") == null || MineModule.nullable(call, "phoneNo") == null)) {
            throw Call.refuse("请填写完整的预定信息");
        }
        Account a = account(me);
        if (payAmount > a.points) {
            throw Call.refuse("积分不足");
        }
        Order o = new Order(nextId++, me, type, payAmount);
        for (String f : new String[]{"realName", "idCardNum", "phoneNo", "beginDate", "endDate", "beginTrip", "endTrip",
                "bookingDate", "flightNo", "serviceName", "payNo", "contactType", "imgs", "note"}) {
            o.fields.put(f, MineModule.nullable(call, f));
        }
        a.points -= payAmount;
        a.frozen += payAmount;
        ORDERS.put(o.id, o);
        return Answer.ok();
    }

    /** No body: CurrentVipInfoResult of my account (amounts in hundredths). */
    private Answer current(Call call) {
        User me = call.requireUser();
        Account a = account(me);
        Object[] level = level(me);
        int index = (Integer) level[0] - 1;
        Object[] next = index + 1 < LEVELS.length ? LEVELS[index + 1] : level;
        return Answer.ok(MineKit.map(
                "balance", (double) a.points, "freezePoints", (double) a.frozen, "clubName", ClubModule.clubName(me),
                "currentPoint", (double) a.spent, "friendsAmount", (double) a.friendsSpent, "levelName", level[1],
                "mua", MineKit.invitees(call.store, me).size(), "nextLevelPoint", (double) (Integer) next[2],
                "nextMua", next[3], "levelId", level[0]));
    }

    /** No body: VipWithDrawInfoData {totalPoint, withdrawalPoint, charge}. */
    private Answer withdrawData(Call call) {
        User me = call.requireUser();
        Account a = account(me);
        return Answer.ok(MineKit.map("totalPoint", (int) (a.points + a.frozen), "withdrawalPoint", (int) a.points,
                "charge", CHARGE));
    }

    /** VipWithDrawRequest {point}: points (hundredths, at least 100 CNY) into the 24coin wallet, less the charge. */
    private Answer withdraw(Call call) {
        User me = call.requireUser();
        int point = MineKit.positive(call, "point", "请输入提现金额");
        if (point < MIN_WITHDRAW) {
            throw Call.refuse("提现金额不能小于100");
        }
        Account a = account(me);
        if (point > a.points) {
            throw Call.refuse("可提现积分不足");
        }
        double gross = point / 100.0;
        double net = Math.floor(gross * (1 - Double.parseDouble(CHARGE)) * 100) / 100.0;
        a.points -= point;
        a.records.add(new PointRecord(nextId++, 0, point, "积分提现", "提现到余额，手续费" + String.format(java.util.Locale.ROOT, "%.2f", gross - net)));
        Wallets.add(me.id, Wallets.COIN24, net, "VIP积分提现");
        return Answer.ok();
    }

    /** No body: a one-time token for the withdrawal page. */
    private Answer withdrawToken(Call call) {
        call.requireUser();
        return Answer.ok(call.store.randomHex(16));
    }

    // ---------------------------------------------------------------- helpers

    private static String money(long cents) {
        return String.format(java.util.Locale.ROOT, "%.2f", cents / 100.0);
    }

    private static String typeName(int type) {
        switch (type) {
            case 1:
                return "酒店预定";
            case 2:
                return "机票预定";
            case 3:
                return "高铁火车";
            case 4:
                return "话费充值";
            case 5:
                return "水电代缴";
            case 6:
                return "加油报销";
            case 7:
                return "餐厅消费";
            default:
                return "客户经理";
        }
    }
}
