// Stand-in of the app's backend (a server that cannot be had): red packets (packet/*).
package com.fenlara.backend;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Red packets: packet/send takes the whole amount out of the sender's 24coin wallet (after the pay
 * password) and answers the packet id, which the app sends in an IM message; packet opens one share
 * into the opener's wallet (an ordinary packet splits evenly, a lucky one at random, at least a
 * cent each); packet/status and packet/details read a packet. A packet expires after 24 hours and
 * its rest goes back to the sender. Amounts are hundredths. Open refusals: 206 expired, 207 all
 * taken, 208 already taken by me.
 */
final class RedPacketModule implements Module {

    static final long LIFE_MS = 24 * 60 * 60 * 1000L;

    /** One share taken. */
    private static final class Grab {
        final User user;
        final long money;
        final long time = System.currentTimeMillis();

        Grab(User user, long money) {
            this.user = user;
            this.money = money;
        }
    }

    private static final class Packet {
        final int id;
        final User sender;
        /** 1 ordinary, 2 lucky. */
        final int type;
        final long total;
        final int count;
        final String blessing;
        final String tid;
        final long time = System.currentTimeMillis();
        final List<Long> shares;
        final List<Grab> grabs = new ArrayList<>();
        boolean refunded;

        Packet(int id, User sender, int type, long total, int count, String blessing, String tid, List<Long> shares) {
            this.id = id;
            this.sender = sender;
            this.type = type;
            this.total = total;
            this.count = count;
            this.blessing = blessing;
            this.tid = tid;
            this.shares = shares;
        }

        long left() {
            long taken = 0;
            for (Grab g : grabs) {
                taken += g.money;
            }
            return total - taken;
        }

        int leftCount() {
            return count - grabs.size();
        }

        boolean expired() {
            return System.currentTimeMillis() - time > LIFE_MS;
        }

        Grab grabOf(User user) {
            for (Grab g : grabs) {
                if (g.user == user) {
                    return g;
                }
            }
            return null;
        }
    }

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<Integer, Packet> PACKETS = new LinkedHashMap<>();
    private static int nextId = 1;

    static {
        MineKit.onReset(PACKETS::clear);
    }

    @Override
    public void register(Routes routes) {
        MineKit.post(routes, "packet/send", this::send);
        MineKit.post(routes, "packet", this::open);
        MineKit.post(routes, "packet/status", this::status);
        MineKit.post(routes, "packet/details", this::details);
    }

    /**
     * SendRedPacketBody {payPassword, totalAmount, totalCount, type, blessing, tid}: totalAmount is the
     * whole amount in hundredths (an ordinary packet's count times its share). Answers the id as text.
     */
    private Answer send(Call call) {
        User me = call.requireUser();
        Integer type = call.integer("type");
        // 1 ordinary (equal shares), 2 lucky (random shares), 3 a 1:1 chat's packet: one share for one receiver.
        if (type == null || type < 1 || type > 3) {
            throw Call.refuse("红包类型不正确");
        }
        long total = MineKit.positive(call, "totalAmount", "红包金额需大于0");
        int count = MineKit.positive(call, "totalCount", "红包数量需大于0");
        if (count > 500) {
            throw Call.refuse("红包个数不能超过500个");
        }
        if (total < count) {
            throw Call.refuse("每个红包的金额需大于0.01");
        }
        if (type == 1 && total % count != 0) {
            throw Call.refuse("普通红包金额需为单个金额的整数倍");
        }
        MineKit.checkPayPassword(me, call.str("payPassword"), Answer.FAIL);
        int id = nextId++;
        Wallets.take(me.id, Wallets.COIN24, total / 100.0, "发红包", Wallets.RED_PACKET, String.valueOf(id));
        String blessing = call.str("blessing");
        String tid = MineModule.nullable(call, "tid");
        Packet p = new Packet(id, me, type, total, count, blessing.isEmpty() ? "恭喜发财，大吉大利" : blessing, tid,
                type == 2 ? lucky(total, count) : even(total, count));
        PACKETS.put(p.id, p);
        return Answer.ok(String.valueOf(p.id));
    }

    /** RedPacketDetailBody {packetId}: takes my share; OpenRedPacketResponse {have (shares left), money}. */
    private Answer open(Call call) {
        User me = call.requireUser();
        Packet p = packet(call);
        settle(p);
        if (p.grabOf(me) != null) {
            return Answer.fail("208", "红包已领取");
        }
        if (p.expired()) {
            return Answer.fail("206", "红包已过期");
        }
        if (p.leftCount() <= 0) {
            return Answer.fail("207", "手慢了，红包派完了");
        }
        long money = p.shares.get(p.grabs.size());
        p.grabs.add(new Grab(me, money));
        Wallets.add(me.id, Wallets.COIN24, money / 100.0, "领取红包", Wallets.RED_PACKET, String.valueOf(p.id));
        return Answer.ok(MineKit.map("have", p.leftCount(), "money", money));
    }

    /** RedPacketDetailBody {packetId}: RedPacketStatus {have (1 I took a share), expire (1 expired), status (0 all taken)}. */
    private Answer status(Call call) {
        User me = call.requireUser();
        Packet p = packet(call);
        settle(p);
        return Answer.ok(MineKit.map("have", p.grabOf(me) != null ? 1 : 0, "expire", p.expired() ? 1 : 0,
                "status", p.leftCount() > 0 ? 1 : 0));
    }

    /** RedPacketDetailBody {packetId}: RedPacketDetail with the receivers, the luckiest marked. */
    private Answer details(Call call) {
        User me = call.requireUser();
        Packet p = packet(call);
        settle(p);
        Grab mine = p.grabOf(me);
        long best = -1;
        if (p.type == 2 && p.leftCount() == 0) {
            for (Grab g : p.grabs) {
                best = Math.max(best, g.money);
            }
        }
        List<Object> records = new ArrayList<>();
        boolean luckMarked = false;
        for (int i = p.grabs.size() - 1; i >= 0; i--) {
            Grab g = p.grabs.get(i);
            boolean luck = !luckMarked && g.money == best;
            luckMarked |= luck;
            records.add(MineKit.map("luck", luck, "avatar", g.user.avatar == null ? "" : g.user.avatar,
                    "userId", g.user.id, "money", (int) g.money, "nickname", g.user.nickName,
                    "username", g.user.userName, "createDate", MineKit.date(g.time)));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("totalMoney", p.total);
        m.put("avatar", p.sender.avatar == null ? "" : p.sender.avatar);
        m.put("type", p.type);
        m.put("totalCount", p.count);
        m.put("userId", p.sender.id);
        m.put("money", mine == null ? 0L : mine.money);
        m.put("leftMoney", p.left());
        m.put("leftCount", p.leftCount());
        m.put("expire", p.expired() ? 1 : 0);
        m.put("nickname", p.sender.nickName);
        m.put("username", p.sender.userName);
        m.put("blessing", p.blessing);
        m.put("createDate", MineKit.date(p.time));
        m.put("redPacketRecordRsp", records);
        return Answer.ok(m);
    }

    private static Packet packet(Call call) {
        Integer id = call.integer("packetId");
        Packet p = id == null ? null : PACKETS.get(id);
        if (p == null) {
            throw Call.refuse("红包不存在");
        }
        return p;
    }

    /** Gives an expired packet's rest back to its sender, once. */
    private static void settle(Packet p) {
        if (p.expired() && !p.refunded) {
            p.refunded = true;
            long left = p.left();
            if (left > 0 && MineKit.userById(BackendServer.store(), p.sender.id) == p.sender) {
                Wallets.add(p.sender.id, Wallets.COIN24, left / 100.0, "红包退回", Wallets.RED_PACKET, String.valueOf(p.id));
            }
        }
    }

    private static List<Long> even(long total, int count) {
        List<Long> shares = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            shares.add(total / count);
        }
        return shares;
    }

    /** Random shares of at least one cent: each draws up to twice the mean of what is left. */
    private static List<Long> lucky(long total, int count) {
        List<Long> shares = new ArrayList<>();
        long left = total;
        for (int n = count; n > 1; n--) {
            long max = Math.max(1, Math.min(left - (n - 1), 2 * left / n));
            long share = 1 + (long) (RANDOM.nextDouble() * max);
            share = Math.min(share, left - (n - 1));
            shares.add(share);
            left -= share;
        }
        shares.add(left);
        return shares;
    }
}
