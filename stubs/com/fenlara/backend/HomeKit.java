// Stand-in of the app's backend (a server that cannot be had): helpers of the wallet/otc/market/quick-trade/IM modules.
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
 * What the home-area modules (WalletModule, OtcModule, MarketModule, AppInfoModule,
 * QuickTradeModule, ImModule) share: registering an endpoint that runs under the Store's lock,
 * forgetting their state when the Store was reset (its users are then new objects), paging, dates as
 * the app reads them (GMT+8) and amounts in hundredths, the unit of the app's amount fields.
 */
final class HomeKit {

    static final int PAGE_SIZE = 10;
    static final TimeZone CHINA = TimeZone.getTimeZone("GMT+8:00");

    private static final List<Runnable> RESETS = new ArrayList<>();
    /** A user of the Store as it was when the state was made; gone from it after a reset. */
    private static User anchor;

    private HomeKit() {
    }

    /** Adds an endpoint that runs under the Store's lock, after dropping state made before a Store reset. */
    static void post(Routes routes, String path, Route route) {
        routes.post(path, call -> {
            synchronized (call.store) {
                checkReset(call.store);
                return route.handle(call);
            }
        });
    }

    /** How a module forgets its state when the Store was reset. */
    static synchronized void onReset(Runnable reset) {
        RESETS.add(reset);
    }

    /** Runs the resets when the Store no longer holds the users the state was made for. */
    static void checkReset(Store store) {
        synchronized (store) {
            List<User> users = store.users();
            if (anchor != null && !users.contains(anchor)) {
                anchor = null;
                List<Runnable> resets;
                synchronized (HomeKit.class) {
                    resets = new ArrayList<>(RESETS);
                }
                for (Runnable r : resets) {
                    r.run();
                }
            }
            if (anchor == null && !users.isEmpty()) {
                anchor = users.get(0);
            }
        }
    }

    // ---------------------------------------------------------------- paging

    static int pageNo(Call call) {
        Integer p = call.integer("pageNo");
        return p == null || p < 1 ? 1 : p;
    }

    /**
     * One page as {dataList, currentPage, pageSize, pagesTotal, totalCount}. pagesTotal is 0 for an
     * empty list (the app's list subscribers show their empty state on pagesTotal 0).
     */
    static <T> Map<String, Object> page(List<T> all, int pageNo, int pageSize, Function<T, Object> row) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("dataList", rows(all, pageNo, pageSize, row));
        m.put("currentPage", pageNo);
        m.put("pageSize", pageSize);
        m.put("pagesTotal", (all.size() + pageSize - 1) / pageSize);
        m.put("totalCount", all.size());
        return m;
    }

    static <T> List<Object> rows(List<T> all, int pageNo, int pageSize, Function<T, Object> row) {
        List<Object> rows = new ArrayList<>();
        int from = (pageNo - 1) * pageSize;
        for (int i = Math.max(0, from); i < Math.min(all.size(), from + pageSize); i++) {
            rows.add(row.apply(all.get(i)));
        }
        return rows;
    }

    // ---------------------------------------------------------------- time, amounts

    static long nowSeconds() {
        return System.currentTimeMillis() / 1000;
    }

    /** "yyyy-MM-dd HH:mm:ss" in GMT+8. */
    static String date(long millis) {
        return format("yyyy-MM-dd HH:mm:ss", millis);
    }

    static String format(String pattern, long millis) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.ROOT);
        f.setTimeZone(CHINA);
        return f.format(new Date(millis));
    }

    /** Hundredths of an amount (rounded). */
    static long cents(double amount) {
        return Math.round(amount * 100);
    }

    /** An amount from hundredths. */
    static double units(long cents) {
        return cents / 100.0;
    }

    static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            m.put((String) keyValues[i], keyValues[i + 1]);
        }
        return m;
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

    /** A body field that must be a whole number above 0. */
    static int positive(Call call, String name, String msg) {
        Integer v = call.integer(name);
        if (v == null || v <= 0) {
            throw Call.refuse(msg);
        }
        return v;
    }

    /**
     * Checks a pay password the app sent against the one the user set (user/account/set/pwd);
     * refuses when none is set or it differs.
     */
    static void checkPayPassword(User user, String given) {
        if (user.payPassword == null || user.payPassword.isEmpty()) {
            throw Call.refuse("请先设置支付密码");
        }
        if (!user.payPassword.equals(given)) {
            throw Call.refuse("支付密码错误");
        }
    }

    static String nick(User u) {
        return u.nickName == null || u.nickName.isEmpty() ? u.userName : u.nickName;
    }

    static String avatar(User u) {
        return u.avatar == null ? "" : u.avatar;
    }
}
