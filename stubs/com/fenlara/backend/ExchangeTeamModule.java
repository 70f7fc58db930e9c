// Stand-in of the app's backend (a server that cannot be had): the exchange team (dc/wallet/exchange/team/*).
package com.fenlara.backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * What com.fenlara.goweb3.mine.mvp.MineService calls for the exchange team (the club screens
 * MineExchangeTeam*): my invitees (level one) and theirs (level two), the exchange commission rate
 * I give each invitee (hundredths of a percent, as the app sends it; at most my own, TOP_RATE when I
 * have no inviter), and the exchange commissions I got (MineModule's commissions of kind 2). When a
 * member exchanges coins ({@link #payCommission}) its inviter gets the member's rate of the CNY
 * value, and the inviter's inviter what its own rate is above that. Amounts are hundredths.
 */
final class ExchangeTeamModule implements Module {

    /** The rate of a user with no inviter (hundredths of a percent). */
    static final int TOP_RATE = 100;

    private static final Map<User, Integer> RATES = new WeakHashMap<>();

    static {
        MineKit.onReset(RATES::clear);
    }

    @Override
    public void register(Routes routes) {
        MineKit.post(routes, "dc/wallet/exchange/team/index", this::index);
        MineKit.post(routes, "dc/wallet/exchange/team/one/member", this::levelOne);
        MineKit.post(routes, "dc/wallet/exchange/team/two/member", this::levelTwo);
        MineKit.post(routes, "dc/wallet/exchange/team/two/member/comm", this::memberRate);
        MineKit.post(routes, "dc/wallet/exchange/team/rate/set", this::setRate);
        MineKit.post(routes, "dc/wallet/exchange/team/records", this::records);
    }

    /** The rate this user gets on its team's exchanges. */
    static int rate(Store store, User u) {
        Integer r = RATES.get(u);
        return r != null ? r : MineKit.inviter(store, u) == null ? TOP_RATE : 0;
    }

    /** A member exchanged coins worth cny: the commissions of its inviter and the inviter's inviter. */
    static void payCommission(Store store, User from, double cny) {
        User one = MineKit.inviter(store, from);
        if (one == null) {
            return;
        }
        int oneRate = rate(store, from);
        pay(one, from, cny, oneRate);
        User two = MineKit.inviter(store, one);
        if (two != null) {
            pay(two, from, cny, rate(store, one) - oneRate);
        }
    }

    private static void pay(User upline, User from, double cny, int rate) {
        double comm = Math.floor(cny * rate / 100.0) / 100.0;
        if (comm > 0) {
            Wallets.add(upline.id, Wallets.COIN24, comm, "兑换佣金");
            MineModule.recordExchangeCommission(upline, from, comm);
        }
    }

    /** What my commissions from this member (and, with team, from its invitees) add up to. */
    private static double commFrom(Store store, User me, User member, boolean team) {
        double sum = 0;
        for (MineModule.Commission c : MineModule.commissions(me, 2)) {
            if (c.from == member || team && MineKit.inviter(store, c.from) == member) {
                sum += c.comm;
            }
        }
        return sum;
    }

    /** No body: MineTeamHomeResult {totalCommAmount, oneLevelCommAmount, todayCommAmount, monthCommAmount, maxRate}. */
    private Answer index(Call call) {
        User me = call.requireUser();
        long now = System.currentTimeMillis();
        double total = 0;
        double one = 0;
        double today = 0;
        double month = 0;
        for (MineModule.Commission c : MineModule.commissions(me, 2)) {
            total += c.comm;
            if (MineKit.inviter(call.store, c.from) == me) {
                one += c.comm;
            }
            if (MineKit.day(c.time).equals(MineKit.day(now))) {
                today += c.comm;
            }
            if (MineKit.month(c.time).equals(MineKit.month(now))) {
                month += c.comm;
            }
        }
        return Answer.ok(MineKit.map("totalCommAmount", (double) MineKit.cents(total), "oneLevelCommAmount", (double) MineKit.cents(one),
                "todayCommAmount", (double) MineKit.cents(today), "monthCommAmount", (double) MineKit.cents(month),
                "maxRate", (double) rate(call.store, me)));
    }

    private Map<String, Object> row(Store store, User me, User u, boolean team) {
        return MineKit.map("nickname", u.nickName, "rate", (double) rate(store, u), "id", u.id,
                "commAmount", (double) MineKit.cents(commFrom(store, me, u, team)), "relation", 1,
                "member", MineKit.invitees(store, u).size(), "username", u.userName);
    }

    /** BaseListRequest {pageNo}: my invitees, MineTeamListResult rows with their rate and what they (and theirs) brought me. */
    private Answer levelOne(Call call) {
        User me = call.requireUser();
        return Answer.ok(MineKit.page(MineKit.invitees(call.store, me), MineKit.pageNo(call), MineKit.PAGE_SIZE,
                u -> row(call.store, me, u, true)));
    }

    /** ExchangeTeamThirdRequest {username, pageNo}: the invitees of one of my invitees. */
    private Answer levelTwo(Call call) {
        User me = call.requireUser();
        User member = myMember(call, me);
        return Answer.ok(MineKit.page(MineKit.invitees(call.store, member), MineKit.pageNo(call), MineKit.PAGE_SIZE,
                u -> row(call.store, me, u, false)));
    }

    /** ExchangeTeamThirdRequest {username}: the rate that member of mine gets (what its own team shares). */
    private Answer memberRate(Call call) {
        User me = call.requireUser();
        return Answer.ok((double) rate(call.store, myMember(call, me)));
    }

    /** ExchangeTeamRateRequest {username, rate}: the rate I give one of my invitees, not above mine. */
    private Answer setRate(Call call) {
        User me = call.requireUser();
        User member = myMember(call, me);
        Integer rate = call.integer("rate");
        if (rate == null || rate < 0) {
            throw Call.refuse("比例不正确");
        }
        int max = rate(call.store, me);
        if (rate > max) {
            throw Call.refuse("比例不能超过" + new java.math.BigDecimal(max).movePointLeft(2).stripTrailingZeros().toPlainString() + "%");
        }
        RATES.put(member, rate);
        return Answer.ok();
    }

    /** BaseListRequest {pageNo}: my exchange commissions, newest first (commType 1 from an invitee, 2 from theirs; createDate in seconds). */
    private Answer records(Call call) {
        User me = call.requireUser();
        List<MineModule.Commission> list = new ArrayList<>(MineModule.commissions(me, 2));
        return Answer.ok(MineKit.page(list, MineKit.pageNo(call), MineKit.PAGE_SIZE, c -> MineKit.map(
                "money", (double) MineKit.cents(c.comm), "commType", MineKit.inviter(call.store, c.from) == me ? 1 : 2,
                "nickname", c.from.nickName, "username", c.from.userName, "createDate", c.time / 1000,
                "createDateStr", MineKit.date(c.time))));
    }

    private static User myMember(Call call, User me) {
        User u = call.store.userByName(call.str("username"));
        if (u == null || MineKit.inviter(call.store, u) != me) {
            throw Call.refuse("该用户不是您的直属成员");
        }
        return u;
    }
}
