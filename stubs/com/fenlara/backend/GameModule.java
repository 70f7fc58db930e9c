// Stand-in of the app's backend (a server that cannot be had): the welfare wheel and the games (GameService).
package com.fenlara.backend;

import com.netease.nimlib.cloud.ImCloud;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * What com.fenlara.goweb3.rotary.GameService calls.
 *
 * <p>The welfare wheel (/welfare/turntable*): three tables (type 0, 1, 2), each costing flowNum of the
 * user's bet flow (User.betFlow) per draw; a draw picks one of the table's awards at random, pays its
 * money (hundredths) into the 24coin wallet and records it.
 *
 * <p>Red-packet baccarat (/game/redpacked/baccarat/*) and roulette (/game/roulette/*) play in rounds
 * of {@link #ROUND_MS}: bets are taken from the 48coin wallet until {@link #CLOSE_MS} before a round
 * ends, each CNY bet adds one to the bet flow, and a round is drawn when it ends (when the next call
 * comes). Baccarat draws two red packets: the first is the bank's, the third the player's, a packet's
 * point is its last digit (higher point wins, equal is a tie, a share refunded); a side has a pair
 * when the packet's last two digits are equal. Roulette draws 0..36. Bet amounts and odds are hundredths.
 */
final class GameModule implements Module {

    static final long ROUND_MS = 60_000L;
    static final long CLOSE_MS = 10_000L;
    /** Rounds kept for the histories. */
    private static final int KEEP = 2000;

    /** The wheel tables: type, flow per draw, award money (hundredths). */
    private static final int[][] TABLES = {
            {0, 100, 88, 188, 288, 388, 588, 888, 1888, 2888},
            {1, 1000, 888, 1288, 1888, 2888, 3888, 5888, 8888, 18888},
            {2, 10000, 8888, 12888, 18888, 28888, 38888, 58888, 88888, 188888},
    };

    /** Baccarat odds (hundredths): bank, play, tie, bank pair, play pair. */
    private static final int BANK_ODDS = 195;
    private static final int PLAY_ODDS = 200;
    private static final int TIE_ODDS = 800;
    private static final int DOUBLE_ODDS = 1100;
    private static final String[] OPTIONS = {"bankAmt", "playAmt", "tieAmt", "bankDoubleAmt", "playDoubleAmt"};

    private static final SecureRandom RANDOM = new SecureRandom();

    private static final class WheelRecord {
        final long time = System.currentTimeMillis();
        final int flowNum;
        final int money;

        WheelRecord(int flowNum, int money) {
            this.flowNum = flowNum;
            this.money = money;
        }
    }

    /** One bet: baccarat amounts per option, or one roulette bet. */
    private static final class Bet {
        final User user;
        final long[] amounts = new long[OPTIONS.length];
        int betType;
        String betNum;
        long betAmt;
        long win;

        Bet(User user) {
            this.user = user;
        }
    }

    /** One round of a game. */
    private static final class Round {
        final long index;
        final List<Bet> bets = new ArrayList<>();
        boolean drawn;
        // baccarat
        int firstAmount;
        int thirdAmount;
        int result;
        int resultDouble;
        // roulette
        int number;

        Round(long index) {
            this.index = index;
        }

        long start() {
            return index * ROUND_MS;
        }

        long end() {
            return start() + ROUND_MS;
        }

        Bet betOf(User user) {
            for (Bet b : bets) {
                if (b.user == user) {
                    return b;
                }
            }
            return null;
        }
    }

    /** A game: its rounds (by index) and its IM room. */
    private static final class Game {
        final String name;
        final boolean baccarat;
        final LinkedHashMap<Long, Round> rounds = new LinkedHashMap<>();
        /** The round indexes before this one were not played. */
        long first = -1;
        String tid;

        Game(String name, boolean baccarat) {
            this.name = name;
            this.baccarat = baccarat;
        }
    }

    private static final Map<User, List<WheelRecord>> WHEEL = new WeakHashMap<>();
    private static Game baccarat = new Game("红包百家乐", true);
    private static Game roulette = new Game("幸运轮盘", false);

    static {
        MineKit.onReset(() -> {
            WHEEL.clear();
            baccarat = new Game("红包百家乐", true);
            roulette = new Game("幸运轮盘", false);
        });
    }

    @Override
    public void register(Routes routes) {
        MineKit.post(routes, "welfare/turntable", this::tables);
        MineKit.post(routes, "welfare/turntable/lottery", this::draw);
        MineKit.post(routes, "welfare/turntable/record/page", this::wheelRecords);
        MineKit.post(routes, "game/redpacked/baccarat/detail", this::baccaratDetail);
        MineKit.post(routes, "game/redpacked/baccarat/bet", this::baccaratBet);
        MineKit.post(routes, "game/redpacked/baccarat/open/records", this::baccaratOpenRecords);
        MineKit.post(routes, "game/redpacked/baccarat/history/list", this::baccaratHistory);
        MineKit.post(routes, "game/roulette/info/detail", this::rouletteDetail);
        MineKit.post(routes, "game/roulette/bet", this::rouletteBet);
        MineKit.post(routes, "game/roulette/record", this::rouletteRecords);
        MineKit.post(routes, "game/roulette/numbers", this::rouletteNumbers);
    }

    // ---------------------------------------------------------------- welfare wheel

    /** No body: the tables (RotaryTableTypeData {flowNum, turntableList [{id, money}], type, betFlow}). */
    private Answer tables(Call call) {
        User me = call.requireUser();
        List<Object> list = new ArrayList<>();
        for (int[] t : TABLES) {
            List<Object> awards = new ArrayList<>();
            for (int i = 2; i < t.length; i++) {
                awards.add(MineKit.map("id", awardId(t[0], i), "money", t[i]));
            }
            list.add(MineKit.map("flowNum", t[1], "turntableList", awards, "type", t[0], "betFlow", me.betFlow));
        }
        return Answer.ok(list);
    }

    /** RotaryAwardRequest {type}: spends the table's flow, answers the id of the award drawn at random. */
    private Answer draw(Call call) {
        User me = call.requireUser();
        Integer type = call.integer("type");
        int[] table = null;
        for (int[] t : TABLES) {
            if (type != null && t[0] == type) {
                table = t;
            }
        }
        if (table == null) {
            throw Call.refuse("转盘不存在");
        }
        if (me.betFlow < table[1]) {
            throw Call.refuse("打码流水不足，每" + table[1] + "流水可抽一次");
        }
        int i = 2 + RANDOM.nextInt(table.length - 2);
        me.betFlow -= table[1];
        Wallets.add(me.id, Wallets.COIN24, table[i] / 100.0, "转盘奖励");
        WHEEL.computeIfAbsent(me, u -> new ArrayList<>()).add(new WheelRecord(table[1], table[i]));
        return Answer.ok(awardId(table[0], i));
    }

    /** BaseListRequest {pageNo}: RotaryRecodeResult of my draws, newest first. */
    private Answer wheelRecords(Call call) {
        User me = call.requireUser();
        List<WheelRecord> list = new ArrayList<>(WHEEL.getOrDefault(me, Collections.emptyList()));
        Collections.reverse(list);
        return Answer.ok(MineKit.page(list, MineKit.pageNo(call), MineKit.PAGE_SIZE,
                r -> MineKit.map("date", MineKit.date(r.time), "flowNum", r.flowNum, "money", r.money)));
    }

    private static int awardId(int type, int index) {
        return type * 100 + index - 1;
    }

    // ---------------------------------------------------------------- rounds

    /** Draws every ended round and answers the current one. */
    private static Round current(Game g) {
        long now = System.currentTimeMillis();
        long index = now / ROUND_MS;
        if (g.first < 0) {
            g.first = index;
        }
        for (long i = Math.max(g.first, index - KEEP); i < index; i++) {
            Round r = g.rounds.computeIfAbsent(i, Round::new);
            if (!r.drawn) {
                drawRound(g, r);
            }
        }
        Round cur = g.rounds.computeIfAbsent(index, Round::new);
        while (g.rounds.size() > KEEP) {
            Long oldest = g.rounds.keySet().iterator().next();
            g.rounds.remove(oldest);
        }
        return cur;
    }

    private static boolean open(Round r) {
        return System.currentTimeMillis() < r.end() - CLOSE_MS;
    }

    private static void drawRound(Game g, Round r) {
        r.drawn = true;
        if (g.baccarat) {
            r.firstAmount = 1 + RANDOM.nextInt(999);
            r.thirdAmount = 1 + RANDOM.nextInt(999);
            int bank = r.firstAmount % 10;
            int play = r.thirdAmount % 10;
            r.result = bank > play ? 1 : bank < play ? 2 : 3;
            boolean bankPair = r.firstAmount >= 10 && r.firstAmount % 10 == r.firstAmount / 10 % 10;
            boolean playPair = r.thirdAmount >= 10 && r.thirdAmount % 10 == r.thirdAmount / 10 % 10;
            r.resultDouble = bankPair && playPair ? 3 : bankPair ? 1 : playPair ? 2 : 0;
            for (Bet b : r.bets) {
                long win = 0;
                if (r.result == 1) {
                    win += b.amounts[0] * BANK_ODDS / 100;
                } else if (r.result == 2) {
                    win += b.amounts[1] * PLAY_ODDS / 100;
                } else {
                    win += b.amounts[2] * TIE_ODDS / 100 + b.amounts[0] + b.amounts[1];
                }
                if (bankPair) {
                    win += b.amounts[3] * DOUBLE_ODDS / 100;
                }
                if (playPair) {
                    win += b.amounts[4] * DOUBLE_ODDS / 100;
                }
                pay(b, win, "百家乐派奖");
            }
        } else {
            r.number = RANDOM.nextInt(37);
            for (Bet b : r.bets) {
                pay(b, rouletteWins(b, r.number) ? b.betAmt * rouletteOdds(b.betType) / 100 : 0, "轮盘派奖");
            }
        }
    }

    private static void pay(Bet b, long win, String note) {
        b.win = win;
        if (win > 0 && MineKit.userById(BackendServer.store(), b.user.id) == b.user) {
            Wallets.add(b.user.id, Wallets.COIN48, win / 100.0, note);
        }
    }

    private static Game withRoom(Game g, User me) {
        ImCloud im = ImCloud.get();
        for (int attempt = 0; attempt < 2; attempt++) {
            if (g.tid == null || im.getTeam(g.tid) == null) {
                if (!im.hasAccount(MineModule.SERVICE_ACCOUNT)) {
                    im.createAccount(MineModule.SERVICE_ACCOUNT, Long.toHexString(RANDOM.nextLong()), "在线客服", null);
                }
                g.tid = im.createTeam(MineModule.SERVICE_ACCOUNT, g.name, new ArrayList<>(), false);
            }
            try {
                im.addTeamMembers(g.tid, Collections.singletonList(me.userName));
                return g;
            } catch (RuntimeException e) {
                // The room was dismissed (or the IM cloud reset): make a new one.
                g.tid = null;
            }
        }
        return g;
    }

    /** Takes a bet's money (hundredths) from the 48coin wallet and adds its CNY to the bet flow. */
    private static void stake(User me, long cents, String note) {
        Wallets.take(me.id, Wallets.COIN48, cents / 100.0, note);
        me.betFlow += (int) (cents / 100);
    }

    // ---------------------------------------------------------------- baccarat

    /** No body: GamblingDetailResult of the current round (totals, my bets, odds, recent results). */
    private Answer baccaratDetail(Call call) {
        User me = call.requireUser();
        Game g = withRoom(baccarat, me);
        Round r = current(g);
        long[] total = new long[OPTIONS.length];
        for (Bet b : r.bets) {
            for (int i = 0; i < total.length; i++) {
                total[i] += b.amounts[i];
            }
        }
        Bet mine = r.betOf(me);
        long[] self = mine == null ? new long[OPTIONS.length] : mine.amounts;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("tid", g.tid);
        m.put("bankAmt", (int) total[0]);
        m.put("bankAmtSelf", (int) self[0]);
        m.put("bankDoubleAmt", (int) total[3]);
        m.put("bankDoubleAmtSelf", (int) self[3]);
        m.put("bankDoubleOdds", DOUBLE_ODDS);
        m.put("bankOdds", BANK_ODDS);
        m.put("playAmt", (int) total[1]);
        m.put("playAmtSelf", (int) self[1]);
        m.put("playDoubleAmt", (int) total[4]);
        m.put("playDoubleAmtSelf", (int) self[4]);
        m.put("playDoubleOdds", DOUBLE_ODDS);
        m.put("playOdds", PLAY_ODDS);
        m.put("recordId", (int) r.index);
        m.put("status", open(r) ? 0 : 1);
        m.put("tieAmt", (int) total[2]);
        m.put("tieAmtSelf", (int) self[2]);
        m.put("tieOdds", TIE_ODDS);
        m.put("systemTime", System.currentTimeMillis());
        m.put("listRecrod", resultRows(g, 20, 0));
        return Answer.ok(m);
    }

    /** GamblingCoinRequest {roomId, bankAmt, playAmt, tieAmt, bankDoubleAmt, playDoubleAmt}: bets on the current round. */
    private Answer baccaratBet(Call call) {
        User me = call.requireUser();
        Game g = withRoom(baccarat, me);
        if (!call.str("roomId").isEmpty() && !call.str("roomId").equals(g.tid)) {
            throw Call.refuse("房间不存在");
        }
        Round r = current(g);
        if (!open(r)) {
            throw Call.refuse("本局已封盘，请等待下一局");
        }
        long[] amounts = new long[OPTIONS.length];
        long sum = 0;
        for (int i = 0; i < OPTIONS.length; i++) {
            Integer v = call.integer(OPTIONS[i]);
            if (v != null && v < 0) {
                throw Call.refuse("下注金额不正确");
            }
            amounts[i] = v == null ? 0 : v;
            sum += amounts[i];
        }
        if (sum <= 0) {
            throw Call.refuse("请选择下注金额");
        }
        stake(me, sum, "百家乐下注");
        Bet b = r.betOf(me);
        if (b == null) {
            b = new Bet(me);
            r.bets.add(b);
        }
        for (int i = 0; i < amounts.length; i++) {
            b.amounts[i] += amounts[i];
        }
        return Answer.ok();
    }

    /** RedAwardRecodeRequest {hour}: OpenAwardHistoryData of the rounds drawn in the last hours. */
    private Answer baccaratOpenRecords(Call call) {
        call.requireUser();
        Game g = baccarat;
        current(g);
        Integer hour = call.integer("hour");
        long since = System.currentTimeMillis() - (hour == null || hour < 1 ? 1 : hour) * 3600_000L;
        int bank = 0;
        int play = 0;
        int tie = 0;
        int bankDouble = 0;
        int playDouble = 0;
        int total = 0;
        for (Round r : g.rounds.values()) {
            if (r.drawn && r.end() > since) {
                total++;
                bank += r.result == 1 ? 1 : 0;
                play += r.result == 2 ? 1 : 0;
                tie += r.result == 3 ? 1 : 0;
                bankDouble += r.resultDouble == 1 || r.resultDouble == 3 ? 1 : 0;
                playDouble += r.resultDouble == 2 || r.resultDouble == 3 ? 1 : 0;
            }
        }
        return Answer.ok(MineKit.map("count", MineKit.map("bank", bank, "bankDouble", bankDouble, "play", play,
                "playDouble", playDouble, "tie", tie, "total", total), "data", resultRows(g, Integer.MAX_VALUE, since)));
    }

    /** BaseListRequest {pageNo}: GameAwardListFatherData of the drawn rounds I bet on, newest first. */
    private Answer baccaratHistory(Call call) {
        User me = call.requireUser();
        current(baccarat);
        List<Round> list = new ArrayList<>();
        for (Round r : baccarat.rounds.values()) {
            if (r.drawn && r.betOf(me) != null) {
                list.add(0, r);
            }
        }
        return Answer.ok(MineKit.page(list, MineKit.pageNo(call), MineKit.PAGE_SIZE, r -> {
            Bet b = r.betOf(me);
            return MineKit.map("amtRsp", MineKit.map("tieAmt", (int) b.amounts[2], "bankAmt", (int) b.amounts[0],
                    "bankDoubleAmt", (int) b.amounts[3], "playAmt", (int) b.amounts[1], "playDoubleAmt", (int) b.amounts[4]),
                    "name", baccarat.name + "第" + r.index + "期", "recordId", (int) r.index, "result", r.result,
                    "resultDouble", r.resultDouble, "winMoney", (int) b.win, "thirdAmountPoint", r.thirdAmount % 10,
                    "firstAmountPoint", r.firstAmount % 10, "firstAmount", r.firstAmount, "thirdAmount", r.thirdAmount);
        }));
    }

    /** Recent drawn baccarat rounds as rows [recordId, result, resultDouble, firstAmount, thirdAmount], newest first. */
    private static List<List<String>> resultRows(Game g, int max, long since) {
        List<List<String>> rows = new ArrayList<>();
        List<Round> all = new ArrayList<>(g.rounds.values());
        for (int i = all.size() - 1; i >= 0 && rows.size() < max; i--) {
            Round r = all.get(i);
            if (r.drawn && r.end() > since) {
                List<String> row = new ArrayList<>();
                row.add(String.valueOf(r.index));
                row.add(String.valueOf(r.result));
                row.add(String.valueOf(r.resultDouble));
                row.add(String.valueOf(r.firstAmount));
                row.add(String.valueOf(r.thirdAmount));
                rows.add(row);
            }
        }
        return rows;
    }

    // ---------------------------------------------------------------- roulette

    /** No body: RouletteNumberData of the current round (recent numbers, the bet types with odds). */
    private Answer rouletteDetail(Call call) {
        User me = call.requireUser();
        Game g = withRoom(roulette, me);
        Round r = current(g);
        List<String> numbers = new ArrayList<>();
        List<Round> all = new ArrayList<>(g.rounds.values());
        for (int i = all.size() - 1; i >= 0 && numbers.size() < 20; i--) {
            if (all.get(i).drawn) {
                numbers.add(String.valueOf(all.get(i).number));
            }
        }
        List<Object> types = new ArrayList<>();
        List<Object> singles = new ArrayList<>();
        for (int n = 0; n <= 36; n++) {
            singles.add(MineKit.map("number", String.valueOf(n), "odds", rouletteOdds(1) / 100.0, "isCheck", false));
        }
        types.add(MineKit.map("numberList", singles, "type", 1));
        types.add(MineKit.map("numberList", optionList("大", "小"), "type", 2));
        types.add(MineKit.map("numberList", optionList("单", "双"), "type", 3));
        return Answer.ok(MineKit.map("name", g.name + "第" + r.index + "期", "tid", g.tid, "numbers", numbers,
                "recordId", (int) r.index, "systemTime", System.currentTimeMillis(), "typeList", types));
    }

    private static List<Object> optionList(String a, String b) {
        List<Object> list = new ArrayList<>();
        list.add(MineKit.map("number", a, "odds", rouletteOdds(2) / 100.0, "isCheck", false));
        list.add(MineKit.map("number", b, "odds", rouletteOdds(2) / 100.0, "isCheck", false));
        return list;
    }

    /** GameRouletteBet {betType (1 number, 2 大/小, 3 单/双), betNum, betAmt}: a bet on the current round. */
    private Answer rouletteBet(Call call) {
        User me = call.requireUser();
        Game g = withRoom(roulette, me);
        Round r = current(g);
        if (!open(r)) {
            throw Call.refuse("本局已封盘，请等待下一局");
        }
        Integer type = call.integer("betType");
        String num = call.str("betNum");
        boolean valid = type != null && (type == 1 && num.matches("\\d{1,2}") && Integer.parseInt(num) <= 36
                || type == 2 && (num.equals("大") || num.equals("小"))
                || type == 3 && (num.equals("单") || num.equals("双")));
        if (!valid) {
            throw Call.refuse("下注内容不正确");
        }
        int amt = MineKit.positive(call, "betAmt", "请输入下注金额");
        stake(me, amt, "轮盘下注");
        Bet b = new Bet(me);
        b.betType = type;
        b.betNum = num;
        b.betAmt = amt;
        r.bets.add(b);
        return Answer.ok();
    }

    /** BaseListRequest {pageNo}: GameRouletteRecodeData of my bets, newest first. */
    private Answer rouletteRecords(Call call) {
        User me = call.requireUser();
        current(roulette);
        List<Object[]> list = new ArrayList<>();
        for (Round r : roulette.rounds.values()) {
            for (Bet b : r.bets) {
                if (b.user == me) {
                    list.add(0, new Object[]{r, b});
                }
            }
        }
        return Answer.ok(MineKit.page(list, MineKit.pageNo(call), MineKit.PAGE_SIZE, o -> {
            Round r = (Round) o[0];
            Bet b = (Bet) o[1];
            boolean won = r.drawn && rouletteWins(b, r.number);
            return MineKit.map("betNum", b.betNum, "betNumDesc", (b.betType == 1 ? "数字 " : b.betType == 2 ? "大小 " : "单双 ") + b.betNum,
                    "betSumAmt", (int) b.betAmt, "betType", b.betType, "name", roulette.name + "第" + r.index + "期",
                    "number", r.drawn ? String.valueOf(r.number) : "", "numberInfo", numberInfo(r),
                    "resultSta", r.drawn ? 1 : 0, "winMoney", (int) b.win, "winSta", !r.drawn ? 0 : won ? 1 : 2);
        }));
    }

    /** RouletteAwardRecodeRequest {hour}: the numbers drawn in the last hours, newest first. */
    private Answer rouletteNumbers(Call call) {
        call.requireUser();
        current(roulette);
        Integer hour = call.integer("hour");
        long since = System.currentTimeMillis() - (hour == null || hour < 1 ? 4 : hour) * 3600_000L;
        List<Object> list = new ArrayList<>();
        List<Round> all = new ArrayList<>(roulette.rounds.values());
        for (int i = all.size() - 1; i >= 0; i--) {
            Round r = all.get(i);
            if (r.drawn && r.end() > since) {
                list.add(numberInfo(r));
            }
        }
        return Answer.ok(list);
    }

    private static Map<String, Object> numberInfo(Round r) {
        if (!r.drawn) {
            return MineKit.map("bigSmall", "", "number", "", "singleDouble", "");
        }
        int n = r.number;
        return MineKit.map("bigSmall", n == 0 ? "-" : n >= 19 ? "大" : "小", "number", String.valueOf(n),
                "singleDouble", n == 0 ? "-" : n % 2 == 1 ? "单" : "双");
    }

    private static boolean rouletteWins(Bet b, int n) {
        switch (b.betType) {
            case 1:
                return Integer.parseInt(b.betNum) == n;
            case 2:
                return n != 0 && (n >= 19 ? "大" : "小").equals(b.betNum);
            default:
                return n != 0 && (n % 2 == 1 ? "单" : "双").equals(b.betNum);
        }
    }

    /** Payout per bet (hundredths, stake included): a number 36x, the others 2x. */
    private static int rouletteOdds(int betType) {
        return betType == 1 ? 3600 : 200;
    }
}
