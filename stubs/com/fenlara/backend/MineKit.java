// Stand-in of the app's backend (a server that cannot be had): helpers of the mine/club/vip/game modules.
package com.fenlara.backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.function.Function;

/**
 * What the modules of the mine, red packet, club, vip and game areas share: registering an endpoint
 * (under the Store's lock, and only when no other module took the path), paging a list the way the
 * app's page results read it, dates as the app parses them (GMT+8) and the pay password check.
 * The state of those modules is dropped when the Store was reset (its users are new objects then).
 */
final class MineKit {

    /** Rows per page when the request does not say. */
    static final int PAGE_SIZE = 10;

    private static final TimeZone CHINA = TimeZone.getTimeZone("GMT+8:00");
    private static final List<Runnable> RESETS = new ArrayList<>();
    /** A user of the Store as it was when the state was made; gone from it after a reset. */
    private static User anchor;
    /** When each user was first seen here (its join time as far as these modules know). */
    private static final Map<User, Long> JOINED = new java.util.WeakHashMap<>();

    private MineKit() {
    }

    /** Adds an endpoint unless another module serves the path already; it runs under the Store's lock. */
    static void post(Routes routes, String path, Route route) {
        if (routes.paths().contains(Routes.normalize(path))) {
            BackendServer.log("path " + path + " is served by another module");
            return;
        }
        routes.post(path, call -> {
            synchronized (call.store) {
                checkReset(call.store);
                return route.handle(call);
            }
        });
    }

    /** Registers how a module forgets its state when the Store was reset. */
    static synchronized void onReset(Runnable reset) {
        RESETS.add(reset);
    }

    static void checkReset(Store store) {
        List<User> users = store.users();
        if (anchor != null) {
            boolean present = false;
            for (User u : users) {
                if (u == anchor) {
                    present = true;
                    break;
                }
            }
            if (!present) {
                anchor = null;
                synchronized (MineKit.class) {
                    for (Runnable r : RESETS) {
                        r.run();
                    }
                }
            }
        }
        if (anchor == null && !users.isEmpty()) {
            anchor = users.get(0);
        }
        for (User u : users) {
            joined(u);
        }
    }

    /** When this user was first seen by these modules. */
    static long joined(User user) {
        synchronized (JOINED) {
            return JOINED.computeIfAbsent(user, u -> System.currentTimeMillis());
        }
    }

    // ---------------------------------------------------------------- paging

    /** The body's pageNo (1 when absent or below 1). */
    static int pageNo(Call call) {
        Integer p = call.integer("pageNo");
        return p == null || p < 1 ? 1 : p;
    }

    /** The body's pageSize (PAGE_SIZE when absent). */
    static int pageSize(Call call) {
        Integer s = call.integer("pageSize");
        return s == null || s < 1 ? PAGE_SIZE : s;
    }

    /**
     * One page of rows as {dataList, currentPage, pageSize, pagesTotal, totalCount}. pagesTotal is at
     * least 1, so page 1 of an empty list is a page (the app closes its list on pageNo &gt; pagesTotal).
     */
    static <T> Map<String, Object> page(List<T> all, int pageNo, int pageSize, Function<T, Object> row) {
        List<Object> rows = new ArrayList<>();
        int from = (pageNo - 1) * pageSize;
        for (int i = Math.max(0, from); i < Math.min(all.size(), from + pageSize); i++) {
            rows.add(row.apply(all.get(i)));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("dataList", rows);
        m.put("currentPage", pageNo);
        m.put("pageSize", pageSize);
        m.put("pagesTotal", Math.max(1, (all.size() + pageSize - 1) / pageSize));
        m.put("totalCount", all.size());
        return m;
    }

    /** The rows of one page alone. */
    static <T> List<Object> rows(List<T> all, int pageNo, int pageSize, Function<T, Object> row) {
        @SuppressWarnings("unchecked")
        List<Object> rows = (List<Object>) page(all, pageNo, pageSize, row).get("dataList");
        return rows;
    }

    // ---------------------------------------------------------------- dates

    /** "yyyy-MM-dd HH:mm:ss" in GMT+8, which the app's date parsers read. */
    static String date(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        f.setTimeZone(CHINA);
        return f.format(new Date(millis));
    }

    /** "yyyy-MM-dd" in GMT+8. */
    static String day(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        f.setTimeZone(CHINA);
        return f.format(new Date(millis));
    }

    /** "yyyy-MM" in GMT+8. */
    static String month(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM", Locale.ROOT);
        f.setTimeZone(CHINA);
        return f.format(new Date(millis));
    }

    // ---------------------------------------------------------------- money and checks

    /** Hundredths (the app's usual amount unit) from an amount. */
    static long cents(double amount) {
        return Math.round(amount * 100);
    }

    /** "+12.50" / "-3.00". */
    static String signed(double amount) {
        return (amount >= 0 ? "+" : "-") + String.format(Locale.ROOT, "%.2f", Math.abs(amount));
    }

    /**
     * Checks the pay password the app sent against the user's; refuses with this code when it is
     * wrong, and with 500 when none is set yet.
     */
    static void checkPayPassword(User user, String given, String wrongCode) {
        if (user.payPassword == null || user.payPassword.isEmpty()) {
            throw Call.refuse("请先设置支付密码");
        }
        if (!user.payPassword.equals(given)) {
            throw new Answer.Refused(wrongCode, "支付密码错误");
        }
    }

    /** A positive int body field, refused with msg when absent or not above 0. */
    static int positive(Call call, String name, String msg) {
        Integer v = call.integer(name);
        if (v == null || v <= 0) {
            throw Call.refuse(msg);
        }
        return v;
    }

    /** The user with this id, or null. */
    static User userById(Store store, int id) {
        for (User u : store.users()) {
            if (u.id == id) {
                return u;
            }
        }
        return null;
    }

    /** The users this user invited (superiorCode is its invite code), oldest first. */
    static List<User> invitees(Store store, User user) {
        List<User> list = new ArrayList<>();
        for (User u : store.users()) {
            if (u != user && u.superiorCode.equals(user.inviteCode)) {
                list.add(u);
            }
        }
        return list;
    }

    /** The user who invited this one, or null. */
    static User inviter(Store store, User user) {
        User inviter = store.userByInviteCode(user.superiorCode);
        return inviter == user ? null : inviter;
    }

    static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            m.put((String) keyValues[i], keyValues[i + 1]);
        }
        return m;
    }
}
