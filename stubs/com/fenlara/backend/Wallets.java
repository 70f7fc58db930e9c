// Stand-in of the app's backend (a server that cannot be had): every user's balances per coin type.
package com.fenlara.backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The wallets all money-moving endpoints go through (red packets, club / lottery recharges, vip
 * conversions, merchant services, the wallet and OTC screens). Coin types are the app's exchange
 * screen's: 0 the "24coin" (User.balance, CNY), 1 the "48coin" (User.betBalance, game CNY), 2 USDT,
 * any other int a coin of its own. (account/payrecode/list asks with coinType 1 for the 24coin and 2
 * for the 48coin; the wallet screens' own types 3/4 are the same two coins.) {@link #rate} is what
 * one unit of a coin is worth in CNY, for exchanges between coins.
 * Coins 0 and 1 live in the User's own fields (so user/getInfo shows them); the others are kept here,
 * per User object (a Store reset drops them with their users). Every change is written to the user's
 * bill list with a note. All methods hold the Store's lock.
 */
public final class Wallets {
    public static final int COIN24 = 0;
    public static final int COIN48 = 1;
    public static final int USDT = 2;

    /** The bill kind (useType) of red-packet bills: the app opens the packet's details from such a bill. */
    public static final int RED_PACKET = 14;

    /** Amounts are kept to this many decimals. */
    private static final int SCALE = 6;
    /** CNY for one USDT. */
    private static double usdtRate = 7.0;

    /** One movement of money: amount is signed (+ in, - out); balance is what the coin holds after it. */
    public static final class Bill {
        public final int id;
        public final int userId;
        public final int coin;
        public final double amount;
        public final double balance;
        public final String note;
        /**
         * The bill's kind: RED_PACKET for red packets, else a number per distinct note (1, 2, ... in
         * the order notes first occur, RED_PACKET skipped).
         */
        public final int useType;
        public final long time;
        /** What the bill is about (a red packet's id), or null. */
        public final String ref;

        Bill(int id, int userId, int coin, double amount, double balance, String note, int useType, long time, String ref) {
            this.id = id;
            this.userId = userId;
            this.coin = coin;
            this.amount = amount;
            this.balance = balance;
            this.note = note;
            this.useType = useType;
            this.time = time;
            this.ref = ref;
        }
    }

    private static final Map<User, Map<Integer, BigDecimal>> OTHER_COINS = new WeakHashMap<>();
    private static final Map<User, List<Bill>> BILLS = new WeakHashMap<>();
    private static final List<String> KINDS = new ArrayList<>();
    private static int nextBillId = 1;

    private Wallets() {
    }

    /** What this user holds of this coin (0 for an unknown user). */
    public static double balance(int userId, int coin) {
        Store store = BackendServer.store();
        synchronized (store) {
            User user = userOf(store, userId);
            return user == null ? 0 : get(user, coin).doubleValue();
        }
    }

    /** Puts money in (amount > 0) and notes it in the bills as "充值". Answers the new balance. */
    public static double add(int userId, int coin, double amount) {
        return add(userId, coin, amount, "充值");
    }

    /** Puts money in (amount > 0) with this note in the bills. Answers the new balance. */
    public static double add(int userId, int coin, double amount, String note) {
        return add(userId, coin, amount, note, 0, null);
    }

    /** Puts money in as add does, as a bill of this kind (0: by its note) about ref. */
    public static double add(int userId, int coin, double amount, String note, int useType, String ref) {
        BigDecimal a = amount(amount);
        Store store = BackendServer.store();
        synchronized (store) {
            User user = need(store, userId);
            BigDecimal after = get(user, coin).add(a);
            set(user, coin, after);
            bill(user, coin, a, after, note, useType, ref);
            return after.doubleValue();
        }
    }

    /** Takes money out (amount > 0), refusing with "余额不足" when short. Answers the new balance. */
    public static double take(int userId, int coin, double amount) {
        return take(userId, coin, amount, "支出");
    }

    /** Takes money out (amount > 0) with this note, refusing with "余额不足" when short. Answers the new balance. */
    public static double take(int userId, int coin, double amount, String note) {
        return take(userId, coin, amount, note, 0, null);
    }

    /** Takes money out as take does, as a bill of this kind (0: by its note) about ref. */
    public static double take(int userId, int coin, double amount, String note, int useType, String ref) {
        BigDecimal a = amount(amount);
        Store store = BackendServer.store();
        synchronized (store) {
            User user = need(store, userId);
            BigDecimal before = get(user, coin);
            if (before.compareTo(a) < 0) {
                throw Call.refuse("余额不足");
            }
            BigDecimal after = before.subtract(a);
            set(user, coin, after);
            bill(user, coin, a.negate(), after, note, useType, ref);
            return after.doubleValue();
        }
    }

    /** Moves money from one user to another at once (refused with "余额不足" when the payer is short). */
    public static void transfer(int fromUserId, int toUserId, int coin, double amount, String note) {
        Store store = BackendServer.store();
        synchronized (store) {
            need(store, toUserId);
            take(fromUserId, coin, amount, note);
            add(toUserId, coin, amount, note);
        }
    }

    /** This user's bills, newest first; coin &lt; 0 for every coin. */
    public static List<Bill> bills(int userId, int coin) {
        Store store = BackendServer.store();
        synchronized (store) {
            User user = userOf(store, userId);
            List<Bill> list = new ArrayList<>();
            if (user != null && BILLS.containsKey(user)) {
                for (Bill b : BILLS.get(user)) {
                    if (coin < 0 || b.coin == coin) {
                        list.add(b);
                    }
                }
            }
            Collections.reverse(list);
            return list;
        }
    }

    /** What one unit of this coin is worth in CNY (24coin and 48coin 1, USDT the USDT rate). */
    public static synchronized double rate(int coin) {
        return coin == USDT ? usdtRate : 1.0;
    }

    /** Sets how many CNY one USDT is worth. */
    public static synchronized void setUsdtRate(double cnyPerUsdt) {
        usdtRate = cnyPerUsdt;
    }

    /** An amount of coin {@code from} turned into coin {@code to} at their rates (rounded to cents). */
    public static double convert(double amount, int from, int to) {
        return BigDecimal.valueOf(amount * rate(from) / rate(to)).setScale(2, RoundingMode.DOWN).doubleValue();
    }

    /** Rounds an amount to the wallet's precision (half up). */
    public static double round(double amount) {
        return BigDecimal.valueOf(amount).setScale(SCALE, RoundingMode.HALF_UP).doubleValue();
    }

    // ---------------------------------------------------------------- helpers

    private static BigDecimal amount(double amount) {
        if (Double.isNaN(amount) || Double.isInfinite(amount) || amount <= 0) {
            throw Call.refuse("金额不正确");
        }
        return BigDecimal.valueOf(amount).setScale(SCALE, RoundingMode.HALF_UP);
    }

    private static User userOf(Store store, int userId) {
        for (User u : store.users()) {
            if (u.id == userId) {
                return u;
            }
        }
        return null;
    }

    private static User need(Store store, int userId) {
        User user = userOf(store, userId);
        if (user == null) {
            throw Call.refuse("用户不存在");
        }
        return user;
    }

    private static BigDecimal get(User user, int coin) {
        if (coin == COIN24) {
            return BigDecimal.valueOf(user.balance).setScale(SCALE, RoundingMode.HALF_UP);
        }
        if (coin == COIN48) {
            return BigDecimal.valueOf(user.betBalance).setScale(SCALE, RoundingMode.HALF_UP);
        }
        Map<Integer, BigDecimal> coins = OTHER_COINS.get(user);
        BigDecimal b = coins == null ? null : coins.get(coin);
        return b == null ? BigDecimal.ZERO.setScale(SCALE) : b;
    }

    private static void set(User user, int coin, BigDecimal value) {
        if (coin == COIN24) {
            user.balance = value.doubleValue();
        } else if (coin == COIN48) {
            user.betBalance = value.doubleValue();
        } else {
            OTHER_COINS.computeIfAbsent(user, u -> new java.util.HashMap<>()).put(coin, value);
        }
    }

    private static void bill(User user, int coin, BigDecimal amount, BigDecimal after, String note, int useType, String ref) {
        String n = note == null ? "" : note;
        if (useType == 0) {
            int kind = KINDS.indexOf(n);
            if (kind < 0) {
                KINDS.add(n);
                kind = KINDS.size() - 1;
            }
            useType = kind + 1 < RED_PACKET ? kind + 1 : kind + 2;
        }
        BILLS.computeIfAbsent(user, u -> new ArrayList<>())
                .add(new Bill(nextBillId++, user.id, coin, amount.doubleValue(), after.doubleValue(),
                        n, useType, System.currentTimeMillis(), ref));
    }
}
