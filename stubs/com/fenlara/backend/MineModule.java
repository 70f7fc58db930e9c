// Stand-in of the app's backend (a server that cannot be had): the "mine" endpoints (profile, passwords, promotion, team).
package com.fenlara.backend;

import com.netease.nimlib.cloud.ImCloud;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * What com.fenlara.goweb3.mine.mvp.MineService calls about the account and the "mine" page: profile
 * edits (user/update), the login and pay passwords (the pay password lives in User.payPassword),
 * feedback, the help center, invitations and promotion links, the financing team with its commission
 * rates and commissions, menu switches, new-comer tasks, real-name verification and the customer
 * service contacts. Codes: 200 success, 401 no login, 500 refused with the message the app shows.
 */
final class MineModule implements Module {

    /** The IM account of the online customer service (club/servicer). */
    static final String SERVICE_ACCOUNT = "kefu";

    /** One commission paid to an upline: from whom, on what amount, how much, for which order. */
    static final class Commission {
        final int id;
        final User upline;
        final User from;
        final double orderAmount;
        final double comm;
        final String orderNo;
        /** 1 financing team (otc/financing), 2 exchange (promote/invite/listExchange). */
        final int kind;
        final long time = System.currentTimeMillis();

        Commission(int id, User upline, User from, double orderAmount, double comm, String orderNo, int kind) {
            this.id = id;
            this.upline = upline;
            this.from = from;
            this.orderAmount = orderAmount;
            this.comm = comm;
            this.orderNo = orderNo;
            this.kind = kind;
        }
    }

    /** One help center article. */
    static final class Article {
        final int id;
        final String title;
        final String content;

        Article(int id, String title, String content) {
            this.id = id;
            this.title = title;
            this.content = content;
        }
    }

    /** A new-comer task: id, name, award (CNY) and how to tell it is done. */
    private static final Object[][] TASKS = {
            {1, "设置头像", 2},
            {2, "设置支付密码", 3},
            {3, "邀请一位好友注册", 5},
    };

    private static final Map<User, Map<String, Object>> PRIVACY = new WeakHashMap<>();
    /** Commission rate (hundredths of a percent, as the app sends it) an upline gave each of its invitees in the financing team. */
    private static final Map<User, Integer> RATES = new WeakHashMap<>();
    private static final Map<User, Set<Integer>> TASKS_TAKEN = new WeakHashMap<>();
    private static final List<Commission> COMMISSIONS = new ArrayList<>();
    private static final List<Map<String, Object>> FEEDBACK = new ArrayList<>();
    private static final List<Article> ARTICLES = new ArrayList<>();
    /** Menu ids of the "mine" page that are switched off (club/app/menus). */
    private static final Set<Integer> HIDDEN_MENUS = new LinkedHashSet<>();
    /** Whether the new-comer tasks are offered. */
    private static boolean newcomerOn = true;
    private static int nextId = 1;

    static {
        addHelpArticle("如何设置支付密码", "进入“我的-设置-账户安全-支付密码”，输入6位数字密码并确认即可。发红包、充值、提现时需验证支付密码。");
        addHelpArticle("如何发红包", "在聊天界面点击“+”选择红包，填写金额、个数与祝福语，验证支付密码后发出。红包24小时未领完，剩余金额退回余额。");
        addHelpArticle("如何邀请好友", "进入“我的-推广”，复制推广链接或邀请码发给好友，好友注册时填写您的邀请码即成为您的团队成员。");
        MineKit.onReset(() -> {
            PRIVACY.clear();
            RATES.clear();
            TASKS_TAKEN.clear();
            COMMISSIONS.clear();
            FEEDBACK.clear();
        });
    }

    @Override
    public void register(Routes routes) {
        MineKit.post(routes, "user/update", this::editUserInfo);
        MineKit.post(routes, "user/modify/pwd", this::modifyPassword);
        MineKit.post(routes, "user/account/bind/pay", this::payPasswordExists);
        MineKit.post(routes, "user/account/set/pwd", this::setPayPassword);
        MineKit.post(routes, "user/account/old/pwd", this::changePayPassword);
        MineKit.post(routes, "user/check/pwd", this::checkPayPassword);
        MineKit.post(routes, "feedback/create", this::feedback);
        MineKit.post(routes, "app/help/list", this::helpList);
        MineKit.post(routes, "promote/invite/list", this::inviteList);
        MineKit.post(routes, "promote/invite/listOtc", this::otcCommissions);
        MineKit.post(routes, "promote/invite/listExchange", this::exchangeCommissions);
        MineKit.post(routes, "promote/invite/listUrl", this::promoteUrls);
        MineKit.post(routes, "tool/app/website/url", this::websiteUrls);
        MineKit.post(routes, "team/my/info", this::teamInfo);
        MineKit.post(routes, "otc/financing/team/list", this::financingTeam);
        MineKit.post(routes, "otc/financing/team/set/rate", this::setFinancingRate);
        MineKit.post(routes, "otc/financing/team/details", this::financingDetails);
        MineKit.post(routes, "club/app/menus", this::menus);
        MineKit.post(routes, "newcomer/switch/info", this::newcomerSwitch);
        MineKit.post(routes, "newcomer/info", this::newcomerTasks);
        MineKit.post(routes, "newcomer/award", this::newcomerAward);
        MineKit.post(routes, "tools/app/customer/service", this::customerService);
        MineKit.post(routes, "club/servicer", this::onlineService);
        MineKit.post(routes, "tools/app/dctools/cdn/url", this::wsLines);
        MineKit.post(routes, "tools/app/qiniucdn", this::fileHost);
        MineKit.post(routes, "tools/app/baiduToken", this::baiduToken);
        MineKit.post(routes, "user/attr/updateIdCard", this::updateIdCard);
        MineKit.post(routes, "user/attr/getAuthH5", this::faceH5);
        MineKit.post(routes, "ali/face/init", this::aliFace);
        MineKit.post(routes, "tx/face/send/user/info", this::txFace);
    }

    // ---------------------------------------------------------------- for other modules and tests

    /** Adds an article to the help center (app/help/list). */
    static synchronized void addHelpArticle(String title, String content) {
        ARTICLES.add(new Article(ARTICLES.size() + 1, title, content));
    }

    /** Switches a menu id of the "mine" page off (true) or on (false). */
    public static void hideMenu(int menuId, boolean hidden) {
        synchronized (BackendServer.store()) {
            if (hidden) {
                HIDDEN_MENUS.add(menuId);
            } else {
                HIDDEN_MENUS.remove(menuId);
            }
        }
    }

    /** Turns the new-comer tasks on or off. */
    public static void setNewcomerOn(boolean on) {
        synchronized (BackendServer.store()) {
            newcomerOn = on;
        }
    }

    /**
     * Pays the financing-team commission of an amount the user put in: its inviter gets the rate it
     * gave this user (hundredths of a percent) of the amount, into its 24coin wallet. Answers the commission paid.
     */
    static double payFinancingCommission(Store store, User from, double amount, String orderNo) {
        User upline = MineKit.inviter(store, from);
        if (upline == null) {
            return 0;
        }
        Integer rate = RATES.get(from);
        if (rate == null || rate <= 0) {
            return 0;
        }
        double comm = Math.floor(amount * rate / 100.0) / 100.0;
        if (comm <= 0) {
            return 0;
        }
        Wallets.add(upline.id, Wallets.COIN24, comm, "团队佣金");
        upline.inviterMoney = Wallets.round(upline.inviterMoney + comm);
        COMMISSIONS.add(new Commission(nextId++, upline, from, amount, comm, orderNo, 1));
        return comm;
    }

    /**
     * What the user chose in its privacy settings (user/update): "addVerify" (Integer, whether a
     * friend request needs its consent) and "addWay" (text of the ways it may be found); absent keys
     * were never set.
     */
    public static Map<String, Object> privacy(User user) {
        synchronized (BackendServer.store()) {
            Map<String, Object> p = PRIVACY.get(user);
            return p == null ? new LinkedHashMap<>() : new LinkedHashMap<>(p);
        }
    }

    /** Records an exchange commission (CNY) an upline got from an invitee (promote/invite/listExchange). */
    public static void recordExchangeCommission(User upline, User from, double comm) {
        synchronized (BackendServer.store()) {
            MineKit.checkReset(BackendServer.store());
            COMMISSIONS.add(new Commission(nextId++, upline, from, 0, comm, "", 2));
        }
    }

    // ---------------------------------------------------------------- profile and passwords

    /** EditUserInfo {avatar, nickName, sex, signature, addVerify, addWay, wechat, birthday}: null keeps a field. */
    private Answer editUserInfo(Call call) {
        User me = call.requireUser();
        String nickName = nullable(call, "nickName");
        if (nickName != null && nickName.isEmpty()) {
            throw Call.refuse("昵称不能为空");
        }
        if (nickName != null && nickName.length() > 20) {
            throw Call.refuse("昵称不能超过20个字");
        }
        String avatar = nullable(call, "avatar");
        String signature = nullable(call, "signature");
        Integer sex = call.integer("sex");
        if (nickName != null) {
            me.nickName = nickName;
        }
        if (avatar != null) {
            me.avatar = avatar;
        }
        if (signature != null) {
            me.signature = signature;
        }
        if (sex != null) {
            me.sex = sex;
        }
        String wechat = nullable(call, "wechat");
        if (wechat != null) {
            me.wechat = wechat;
        }
        String birthday = nullable(call, "birthday");
        if (birthday != null) {
            me.birthday = birthday;
        }
        Map<String, Object> privacy = PRIVACY.computeIfAbsent(me, u -> new LinkedHashMap<>());
        if (call.integer("addVerify") != null) {
            privacy.put("addVerify", call.integer("addVerify"));
        }
        if (nullable(call, "addWay") != null) {
            privacy.put("addWay", call.str("addWay"));
        }
        Integer gender = sex != null && sex >= 0 && sex <= 2 ? sex : null;
        ImCloud.get().updateUser(me.userName, nickName, avatar, signature, gender, null);
        return Answer.ok();
    }

    /** ResetPasswordRequest {oldPwd, newPwd, confirmPwd}: the login password. */
    private Answer modifyPassword(Call call) {
        User me = call.requireUser();
        if (!call.store.checkPassword(me, call.str("oldPwd"))) {
            throw Call.refuse("原密码错误");
        }
        String newPwd = call.str("newPwd");
        if (newPwd.length() < 6) {
            throw Call.refuse("密码至少6位");
        }
        String confirm = nullable(call, "confirmPwd");
        if (confirm != null && !confirm.equals(newPwd)) {
            throw Call.refuse("两次输入的密码不一致");
        }
        call.store.setPassword(me, newPwd);
        return Answer.ok();
    }

    /** No body: data true when a pay password is set (PayPasswordExistResult). */
    private Answer payPasswordExists(Call call) {
        User me = call.requireUser();
        return Answer.ok(me.payPassword != null && !me.payPassword.isEmpty());
    }

    /**
     * PayPasswordRequest {payPassword}: the first pay password, or a new one for a forgotten one
     * once the user proved its phone (tools/sms/check/phone; the ticket is used up).
     */
    private Answer setPayPassword(Call call) {
        User me = call.requireUser();
        if (me.payPassword != null && !me.payPassword.isEmpty() && !call.store.takeOldCheck(me, me.oldCheck)) {
            throw Call.refuse("支付密码已设置，请修改支付密码");
        }
        me.payPassword = newPayPassword(call);
        return Answer.ok();
    }

    /** PayPasswordRequest {payPassword, oldPayPassword}: a new pay password for the old one. */
    private Answer changePayPassword(Call call) {
        User me = call.requireUser();
        MineKit.checkPayPassword(me, call.str("oldPayPassword"), Answer.FAIL);
        me.payPassword = newPayPassword(call);
        return Answer.ok();
    }

    /** CheckOldPassword {oldPayPassword, checkType}: whether it is the pay password. */
    private Answer checkPayPassword(Call call) {
        User me = call.requireUser();
        MineKit.checkPayPassword(me, call.str("oldPayPassword"), Answer.FAIL);
        return Answer.ok();
    }

    private static String newPayPassword(Call call) {
        String pwd = call.str("payPassword");
        if (pwd.isEmpty()) {
            throw Call.refuse("请输入支付密码");
        }
        if (pwd.matches("\\d+") && pwd.length() != 6) {
            throw Call.refuse("支付密码为6位数字");
        }
        return pwd;
    }

    // ---------------------------------------------------------------- feedback and help

    /** AppSuggestionRequest {content, mediaUrl, phone}. */
    private Answer feedback(Call call) {
        User me = call.requireUser();
        String content = call.str("content");
        if (content.isEmpty()) {
            throw Call.refuse("请输入反馈内容");
        }
        FEEDBACK.add(MineKit.map("userName", me.userName, "content", content, "mediaUrl", nullable(call, "mediaUrl"),
                "phone", nullable(call, "phone"), "time", MineKit.date(System.currentTimeMillis())));
        BackendServer.log("feedback from " + me.userName + ": " + content);
        return Answer.ok();
    }

    /** Every feedback received, oldest first. */
    public static List<Map<String, Object>> feedbackLog() {
        synchronized (BackendServer.store()) {
            return new ArrayList<>(FEEDBACK);
        }
    }

    /** BaseListRequest {pageNo}: HelperCenterResult's data, rows {content, id, title}. */
    private Answer helpList(Call call) {
        List<Article> all;
        synchronized (MineModule.class) {
            all = new ArrayList<>(ARTICLES);
        }
        return Answer.ok(MineKit.page(all, MineKit.pageNo(call), MineKit.pageSize(call),
                a -> MineKit.map("content", a.content, "id", a.id, "title", a.title)));
    }

    // ---------------------------------------------------------------- promotion

    /**
     * PaginationBody {pageNo, pageSize} or AppPromoteRequest {sortType, pageNo}: the users I invited,
     * rows {nickName, userName, inviteDate (seconds)}; sortType 2 oldest first, else newest first.
     */
    private Answer inviteList(Call call) {
        User me = call.requireUser();
        List<User> list = MineKit.invitees(call.store, me);
        Integer sortType = call.integer("sortType");
        if (sortType == null || sortType != 2) {
            Collections.reverse(list);
        }
        int pageSize = call.body.has("pageSize") ? MineKit.pageSize(call) : 20;
        return Answer.ok(MineKit.page(list, MineKit.pageNo(call), pageSize,
                u -> MineKit.map("nickName", u.nickName, "userName", u.userName, "inviteDate", MineKit.joined(u) / 1000)));
    }

    /** BaseListRequest {pageNo}: my financing-team commissions, rows CommissionItemData (hundredths). */
    private Answer otcCommissions(Call call) {
        User me = call.requireUser();
        List<Commission> list = commissions(me, 1);
        return Answer.ok(MineKit.page(list, MineKit.pageNo(call), MineKit.PAGE_SIZE,
                c -> MineKit.map("amount", (int) MineKit.cents(c.orderAmount), "commAmount", (int) MineKit.cents(c.comm),
                        "orderNo", c.orderNo, "dateTime", MineKit.date(c.time))));
    }

    /** BaseListRequest {pageNo}: my exchange commissions, rows {comm (hundredths), createDate, username}. */
    private Answer exchangeCommissions(Call call) {
        User me = call.requireUser();
        List<Commission> list = commissions(me, 2);
        return Answer.ok(MineKit.page(list, MineKit.pageNo(call), MineKit.PAGE_SIZE,
                c -> MineKit.map("comm", (double) MineKit.cents(c.comm), "createDate", MineKit.date(c.time),
                        "username", c.from.userName)));
    }

    /** No body: my promotion links (PromoteUrl {name, url}), each carrying my invite code. */
    private Answer promoteUrls(Call call) {
        User me = call.requireUser();
        List<Object> list = new ArrayList<>();
        list.add(MineKit.map("name", "注册链接", "url", call.baseUrl + "register?inviteCode=" + me.inviteCode));
        list.add(MineKit.map("name", "下载链接", "url", call.baseUrl + "download?inviteCode=" + me.inviteCode));
        return Answer.ok(list);
    }

    /** No body: the addresses of the club website (this server). */
    private Answer websiteUrls(Call call) {
        call.requireUser();
        return Answer.ok(Collections.singletonList(call.baseUrl));
    }

    // ---------------------------------------------------------------- team

    /**
     * No body: MineTeamResult of my team (everyone below me): my commissions, its size, and what it
     * spent (hundredths) last month, today and this month.
     */
    private Answer teamInfo(Call call) {
        User me = call.requireUser();
        List<User> team = new ArrayList<>();
        collectTeam(call.store, me, team);
        long now = System.currentTimeMillis();
        String today = MineKit.day(now);
        String thisMonth = MineKit.month(now);
        java.util.Calendar c = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("GMT+8:00"));
        c.setTimeInMillis(now);
        c.add(java.util.Calendar.MONTH, -1);
        String lastMonth = MineKit.month(c.getTimeInMillis());
        double todayTrade = 0;
        double monthTrade = 0;
        double lastMonthTrade = 0;
        for (User u : team) {
            for (Wallets.Bill b : Wallets.bills(u.id, -1)) {
                if (b.amount >= 0) {
                    continue;
                }
                double spent = -b.amount * Wallets.rate(b.coin);
                if (MineKit.day(b.time).equals(today)) {
                    todayTrade += spent;
                }
                if (MineKit.month(b.time).equals(thisMonth)) {
                    monthTrade += spent;
                }
                if (MineKit.month(b.time).equals(lastMonth)) {
                    lastMonthTrade += spent;
                }
            }
        }
        double comm = 0;
        for (Commission cm : COMMISSIONS) {
            if (cm.upline == me) {
                comm += cm.comm;
            }
        }
        return Answer.ok(MineKit.map(
                "totalCommAmount", (int) MineKit.cents(comm),
                "teamNum", team.size(),
                "lastMonthAchievements", (int) MineKit.cents(lastMonthTrade),
                "todayTrade", (int) MineKit.cents(todayTrade),
                "thisMothTrade", (int) MineKit.cents(monthTrade)));
    }

    private static void collectTeam(Store store, User user, List<User> into) {
        for (User u : MineKit.invitees(store, user)) {
            if (!into.contains(u)) {
                into.add(u);
                collectTeam(store, u, into);
            }
        }
    }

    /**
     * BaseListRequest {pageNo}: my invitees with the rate I gave each (hundredths of a percent) and the
     * commission they brought (hundredths), rows MineTeamListEntity, as dataList (MineTeamListResult)
     * and again as entities.
     */
    private Answer financingTeam(Call call) {
        User me = call.requireUser();
        List<User> list = MineKit.invitees(call.store, me);
        Map<String, Object> page = MineKit.page(list, MineKit.pageNo(call), MineKit.PAGE_SIZE, u -> {
            double comm = 0;
            for (Commission c : COMMISSIONS) {
                if (c.upline == me && c.from == u && c.kind == 1) {
                    comm += c.comm;
                }
            }
            Integer rate = RATES.get(u);
            return MineKit.map("nickname", u.nickName, "rate", (double) (rate == null ? 0 : rate), "id", u.id,
                    "commAmount", (double) MineKit.cents(comm), "relation", 1,
                    "member", MineKit.invitees(call.store, u).size(), "username", u.userName);
        });
        page.put("entities", page.get("dataList"));
        return Answer.ok(page);
    }

    /**
     * CommissionBiliSettingRequest {lowerId, rate}: the commission (hundredths of a percent) I give one
     * of my invitees; not above what my own inviter gives me (100% at the top), and not below what it
     * gave before.
     */
    private Answer setFinancingRate(Call call) {
        User me = call.requireUser();
        Integer lowerId = call.integer("lowerId");
        Integer rate = call.integer("rate");
        User lower = lowerId == null ? null : MineKit.userById(call.store, lowerId);
        if (lower == null || MineKit.inviter(call.store, lower) != me) {
            throw Call.refuse("该用户不是您的直属成员");
        }
        if (rate == null || rate < 0) {
            throw Call.refuse("比例不正确");
        }
        Integer mine = RATES.get(me);
        int max = MineKit.inviter(call.store, me) == null ? 10000 : mine == null ? 0 : mine;
        if (rate > max) {
            throw Call.refuse("比例不能超过" + percent(max) + "%");
        }
        Integer old = RATES.get(lower);
        if (old != null && rate < old) {
            throw Call.refuse("比例不能低于当前比例" + percent(old) + "%");
        }
        RATES.put(lower, rate);
        return Answer.ok();
    }

    private static String percent(int hundredths) {
        return new java.math.BigDecimal(hundredths).movePointLeft(2).stripTrailingZeros().toPlainString();
    }

    /** BaseListRequest {pageNo}: my financing commissions, rows MineTeamDetailEntity (amounts in hundredths). */
    private Answer financingDetails(Call call) {
        User me = call.requireUser();
        List<Commission> list = commissions(me, 1);
        return Answer.ok(MineKit.page(list, MineKit.pageNo(call), MineKit.PAGE_SIZE,
                c -> MineKit.map("orderAmount", (double) MineKit.cents(c.orderAmount), "commAmount", (double) MineKit.cents(c.comm), "nickname", c.from.nickName,
                        "createDate", MineKit.date(c.time))));
    }

    static List<Commission> commissions(User me, int kind) {
        List<Commission> list = new ArrayList<>();
        for (int i = COMMISSIONS.size() - 1; i >= 0; i--) {
            Commission c = COMMISSIONS.get(i);
            if (c.upline == me && c.kind == kind) {
                list.add(c);
            }
        }
        return list;
    }

    // ---------------------------------------------------------------- switches and tasks

    /** No body: the ids of the "mine" page's menus that are switched off. */
    private Answer menus(Call call) {
        call.requireUser();
        return Answer.ok(new ArrayList<>(HIDDEN_MENUS));
    }

    /** No body: 1 when the new-comer tasks are on, else 0. */
    private Answer newcomerSwitch(Call call) {
        call.requireUser();
        return Answer.ok(newcomerOn ? 1 : 0);
    }

    /** No body: NewPeopleTaskListResult rows; status 0 not done, 1 done (award open), 2 award taken. */
    private Answer newcomerTasks(Call call) {
        User me = call.requireUser();
        List<Object> list = new ArrayList<>();
        for (Object[] t : TASKS) {
            int id = (Integer) t[0];
            list.add(MineKit.map("ncId", id, "name", t[1], "status", taskStatus(call.store, me, id),
                    "amount", (int) MineKit.cents((Integer) t[2])));
        }
        return Answer.ok(list);
    }

    /** ReceiveNewPeopleAwardRequest {ncId}: the award of a done task into the 24coin wallet. */
    private Answer newcomerAward(Call call) {
        User me = call.requireUser();
        if (!newcomerOn) {
            throw Call.refuse("新人任务已关闭");
        }
        Integer id = call.integer("ncId");
        Object[] task = null;
        for (Object[] t : TASKS) {
            if (id != null && t[0].equals(id)) {
                task = t;
            }
        }
        if (task == null) {
            throw Call.refuse("任务不存在");
        }
        int status = taskStatus(call.store, me, id);
        if (status == 2) {
            throw Call.refuse("奖励已领取");
        }
        if (status == 0) {
            throw Call.refuse("任务未完成");
        }
        TASKS_TAKEN.computeIfAbsent(me, u -> new LinkedHashSet<>()).add(id);
        Wallets.add(me.id, Wallets.COIN24, (Integer) task[2], "新人任务奖励");
        return Answer.ok();
    }

    private static int taskStatus(Store store, User me, int id) {
        Set<Integer> taken = TASKS_TAKEN.get(me);
        if (taken != null && taken.contains(id)) {
            return 2;
        }
        boolean done;
        switch (id) {
            case 1:
                done = me.avatar != null && !me.avatar.isEmpty();
                break;
            case 2:
                done = me.payPassword != null && !me.payPassword.isEmpty();
                break;
            default:
                done = !MineKit.invitees(store, me).isEmpty();
                break;
        }
        return done ? 1 : 0;
    }

    // ---------------------------------------------------------------- service and hosts

    /** No body: CallUsServiceData {service, business}: the service and business contacts. */
    private Answer customerService(Call call) {
        call.requireUser();
        ensureServiceAccount();
        return Answer.ok(MineKit.map("service", SERVICE_ACCOUNT, "business", "business@" + host(call.baseUrl)));
    }

    /** No body: the IM account of the online customer service (made in the IM cloud when missing). */
    private Answer onlineService(Call call) {
        call.requireUser();
        ensureServiceAccount();
        return Answer.ok(SERVICE_ACCOUNT);
    }

    private static void ensureServiceAccount() {
        ImCloud im = ImCloud.get();
        if (!im.hasAccount(SERVICE_ACCOUNT)) {
            im.createAccount(SERVICE_ACCOUNT, Long.toHexString(Double.doubleToLongBits(Math.random())), "在线客服", null);
        }
    }

    /** No body: WsUrlUpdateResult {listUrl, num}: the market line is this server. */
    private Answer wsLines(Call call) {
        List<String> lines = Collections.singletonList(call.baseUrl);
        return Answer.ok(MineKit.map("listUrl", lines, "num", lines.size()));
    }

    /** No body: QINiuUrlResult {zone, url}: the prefix of stored files on this server's storage host. */
    private Answer fileHost(Call call) {
        call.requireUser();
        return Answer.ok(MineKit.map("zone", "z0", "url", call.baseUrl + UploadHost.FILES.substring(1)));
    }

    // ---------------------------------------------------------------- real-name verification

    /** No body: an OCR access token (the OCR service itself cannot be had; the app only holds it). */
    private Answer baiduToken(Call call) {
        call.requireUser();
        return Answer.ok("24." + call.store.randomHex(16) + "." + (System.currentTimeMillis() / 1000 + 2592000));
    }

    /** UpdateIdCardRequest {idCard, timeStamp, axe, realName}: the identity card read by OCR; verifies me. */
    private Answer updateIdCard(Call call) {
        User me = call.requireUser();
        String realName = call.str("realName");
        checkIdentity(realName, call.str("idCard"));
        me.realName = realName;
        me.idCardSta = 4;
        return Answer.ok();
    }

    /** No body: BaiDuFaceUrl {verifyToken, url}: a face check for my account, under review until done. */
    private Answer faceH5(Call call) {
        User me = call.requireUser();
        String token = call.store.randomHex(12);
        me.idCardSta = 2;
        return Answer.ok(MineKit.map("verifyToken", token, "url", call.baseUrl + "face/h5?verifyToken=" + token));
    }

    /** AlUpdateIdCardRequest {certName, certNo}: AlibabaFaceResult of a face check under review. */
    private Answer aliFace(Call call) {
        User me = call.requireUser();
        String name = call.str("certName");
        checkIdentity(name, call.str("certNo"));
        me.realName = name;
        me.idCardSta = 2;
        String id = call.store.randomHex(12);
        return Answer.ok(MineKit.map("certifyId", id, "certifyUrl", call.baseUrl + "face/ali?certifyId=" + id,
                "orderNo", "AF" + System.currentTimeMillis(), "callBackUrl", call.baseUrl + "face/callback"));
    }

    /** TXUpdateIdCardRequest {name, idNo}: TXUpdateIdCardResult of a face check under review. */
    private Answer txFace(Call call) {
        User me = call.requireUser();
        String name = call.str("name");
        checkIdentity(name, call.str("idNo"));
        me.realName = name;
        me.idCardSta = 2;
        String faceId = call.store.randomHex(12);
        String nonce = call.store.randomHex(16);
        return Answer.ok(MineKit.map("url", call.baseUrl + "face/tx?faceId=" + faceId, "faceId", faceId,
                "orderNo", "TX" + System.currentTimeMillis(), "userId", String.valueOf(me.id),
                "callbackUrl", call.baseUrl + "face/callback", "appId", "goweb3", "sign", call.store.randomHex(20),
                "nonce", nonce));
    }

    private static void checkIdentity(String name, String idNo) {
        if (name.isEmpty()) {
            throw Call.refuse("请输入真实姓名");
        }
        if (!idNo.matches("\\d{17}[\\dXx]|\\d{15}")) {
            throw Call.refuse("身份证号格式不正确");
        }
    }

    // ---------------------------------------------------------------- helpers

    /** A body field as text, or null when absent or JSON null. */
    static String nullable(Call call, String name) {
        return call.body.has(name) && !call.body.get(name).isJsonNull() ? call.str(name) : null;
    }

    private static String host(String baseUrl) {
        String h = baseUrl.replaceFirst("^[a-z]+://", "");
        int slash = h.indexOf('/');
        h = slash < 0 ? h : h.substring(0, slash);
        int colon = h.indexOf(':');
        return colon < 0 ? h : h.substring(0, colon);
    }
}
