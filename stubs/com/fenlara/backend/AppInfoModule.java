// Stand-in of the app's backend (a server that cannot be had): the app's start-up bookkeeping endpoints.
package com.fenlara.backend;

import com.netease.nimlib.cloud.BaseMemberImpl;
import com.netease.nimlib.cloud.ImCloud;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What MainActivity / HomePresenter ask at start-up and the OTC screens read from the platform's
 * settings: platform notices (tools/app/notification, /list), the chat's sensitive words
 * (tools/app/sensitive), the OTC chat's phrases and default ad instructions (otc/phrase/list,
 * otc/phrase/instruction), the OTC tutorial page (tools/app/otc/learn/addr), the open-app record
 * (tools/app/open/record/add) and the red-packet game's commission queries
 * (game/redpacked/mine/query, queryComm, query2).
 *
 * <p>Notices and word lists are the platform's settings: {@link #publishNotice} and the public
 * lists change them.
 */
final class AppInfoModule implements Module {

    /** A platform notice (APPNotificationEntity). */
    static final class Notice {
        final int id;
        final String content;
        final long createTime;
        long updateTime;
        /** 1 shown, 0 withdrawn. */
        int status = 1;

        Notice(int id, String content, long time) {
            this.id = id;
            this.content = content;
            this.createTime = time;
            this.updateTime = time;
        }
    }

    /** One start of the app (OpenAppRequest). */
    static final class OpenRecord {
        final User user;
        final String deviceInfo;
        final String uuid;
        final int type;
        final String version;
        final long time;

        OpenRecord(User user, String deviceInfo, String uuid, int type, String version, long time) {
            this.user = user;
            this.deviceInfo = deviceInfo;
            this.uuid = uuid;
            this.type = type;
            this.version = version;
            this.time = time;
        }
    }

    /** Words the chat masks (tools/app/sensitive). */
    public static final List<String> SENSITIVE_WORDS = new ArrayList<>(Arrays.asList("赌博", "洗钱", "诈骗", "代开发票"));
    /** Quick phrases of the order chat (otc/phrase/list). */
    public static final List<String> OTC_PHRASES = new ArrayList<>(Arrays.asList(
            "您好，请按订单金额付款，付款后点击“我已付款”。",
            "已付款，请查收后放行。",
            "已收到款项，马上放行。",
            "请使用实名账户付款，谢谢。",
            "请稍等，正在确认到账。"));
    /** Default instructions offered when publishing an ad (otc/phrase/instruction). */
    public static final List<String> OTC_INSTRUCTIONS = new ArrayList<>(Arrays.asList(
            "请在15分钟内完成付款，超时订单自动取消。",
            "付款时请勿备注任何与数字货币相关的字眼。",
            "仅支持本人实名账户付款，收到款项后立即放行。"));

    private static final List<Notice> NOTICES = new ArrayList<>();
    private static final List<OpenRecord> OPENS = new ArrayList<>();
    private static final String LEARN_PAGE = "otc/learn.html";
    private static int nextNoticeId = 1;

    static {
        HomeKit.onReset(OPENS::clear);
    }

    @Override
    public void register(Routes routes) {
        HomeKit.post(routes, "tools/app/notification", this::notice);
        HomeKit.post(routes, "tools/app/notification/list", this::notices);
        HomeKit.post(routes, "tools/app/sensitive", call -> Answer.ok(new ArrayList<>(SENSITIVE_WORDS)));
        HomeKit.post(routes, "otc/phrase/list", call -> Answer.ok(new ArrayList<>(OTC_PHRASES)));
        HomeKit.post(routes, "otc/phrase/instruction", call -> Answer.ok(new ArrayList<>(OTC_INSTRUCTIONS)));
        HomeKit.post(routes, "tools/app/otc/learn/addr", this::learnPage);
        HomeKit.post(routes, "tools/app/open/record/add", this::openRecord);
        HomeKit.post(routes, "game/redpacked/mine/query", this::commission);
        HomeKit.post(routes, "game/redpacked/mine/queryComm", this::commission);
        HomeKit.post(routes, "game/redpacked/mine/query2", this::teamTurnover);
    }

    /** Publishes a platform notice; the newest shown one is what tools/app/notification answers. Answers its id. */
    public static int publishNotice(String content) {
        synchronized (BackendServer.store()) {
            Notice n = new Notice(nextNoticeId++, content, System.currentTimeMillis());
            NOTICES.add(n);
            return n.id;
        }
    }

    /** Withdraws a notice: it no longer pops up, and the list shows it as withdrawn (status 0). */
    public static void withdrawNotice(int id) {
        synchronized (BackendServer.store()) {
            for (Notice n : NOTICES) {
                if (n.id == id) {
                    n.status = 0;
                    n.updateTime = System.currentTimeMillis();
                }
            }
        }
    }

    /** No body: the newest notice still shown (APPNotificationEntity), no data when there is none. */
    private Answer notice(Call call) {
        for (int i = NOTICES.size() - 1; i >= 0; i--) {
            if (NOTICES.get(i).status == 1) {
                return Answer.ok(notice(NOTICES.get(i)));
            }
        }
        return Answer.ok(null);
    }

    /** No body: every notice shown, newest first. */
    private Answer notices(Call call) {
        List<Object> list = new ArrayList<>();
        for (int i = NOTICES.size() - 1; i >= 0; i--) {
            if (NOTICES.get(i).status == 1) {
                list.add(notice(NOTICES.get(i)));
            }
        }
        return Answer.ok(list);
    }

    private static Map<String, Object> notice(Notice n) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("content", n.content);
        m.put("createDate", HomeKit.date(n.createTime));
        m.put("id", n.id);
        m.put("updateDate", HomeKit.date(n.updateTime));
        m.put("status", n.status);
        return m;
    }

    /** No body: the address of the OTC tutorial page, kept on the storage host. */
    private Answer learnPage(Call call) {
        if (call.store.file(LEARN_PAGE) == null) {
            OtcBook.Prices p = OtcBook.prices();
            String html = "<!DOCTYPE html><html lang=\"zh\"><head><meta charset=\"utf-8\">"
                    + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>OTC交易教程</title></head><body>"
                    + "<h2>OTC交易教程</h2>"
                    + "<h3>一、准备</h3><p>在“收款方式”中绑定银行卡、支付宝或微信等账户，在“我的”中完成实名并设置支付密码。</p>"
                    + "<h3>二、买币</h3><p>在交易大厅选择广告，输入数量下单。下单后请在" + OtcBook.PAY_SECONDS / 60
                    + "分钟内按订单信息向卖家付款，付款后点击“我已付款”并上传凭证，超时未付款订单自动取消。</p>"
                    + "<h3>三、卖币</h3><p>选择收款方式并输入出售数量（单笔 " + HomeKit.units(p.sellMinPrice) + " ~ "
                    + HomeKit.units(p.sellMaxPrice) + "），输入支付密码后币会冻结在订单中。确认收到买家付款后，点击“确认收款”放行，币即转入买家账户。</p>"
                    + "<h3>四、发布广告</h3><p>商家可发布出售广告：设置数量、单价、单笔限额与收款方式，发布时出售数量从余额中冻结，撤销广告后剩余数量退回。</p>"
                    + "<h3>五、申诉</h3><p>付款后如对方未放行或有争议，可在订单页发起申诉并上传凭证，等待客服处理；问题解决后可取消申诉。</p>"
                    + "</body></html>";
            call.store.putFile(LEARN_PAGE, html.getBytes(StandardCharsets.UTF_8));
        }
        return Answer.ok(call.baseUrl + UploadHost.FILES.substring(1) + LEARN_PAGE);
    }

    /** OpenAppRequest {deviceInfo, uuid, type, version}: notes that the app was opened. */
    private Answer openRecord(Call call) {
        OPENS.add(new OpenRecord(call.user(), call.str("deviceInfo"), call.str("uuid"),
                call.integer("type") == null ? 1 : call.integer("type"), call.str("version"), System.currentTimeMillis()));
        return Answer.ok();
    }

    /**
     * QueryYongJinRequest {userName}: the commission ("佣金" in the wallet's notes) this user has
     * earned: {userName, money (all of it) and today (since 0:00 GMT+8), hundredths}.
     */
    private Answer commission(Call call) {
        call.requireUser();
        User user = call.store.userByName(call.str("userName"));
        if (user == null) {
            throw Call.refuse("用户不存在");
        }
        String today = HomeKit.format("yyyy-MM-dd", System.currentTimeMillis());
        double all = 0;
        double day = 0;
        for (Wallets.Bill b : Wallets.bills(user.id, -1)) {
            if (b.note.contains("佣金") && b.amount > 0) {
                all += b.amount;
                if (HomeKit.format("yyyy-MM-dd", b.time).equals(today)) {
                    day += b.amount;
                }
            }
        }
        return Answer.ok(HomeKit.map("userName", user.userName, "money", HomeKit.cents(all), "today", HomeKit.cents(day)));
    }

    /**
     * QuerySweepTeamMessage {tid}: QuerySweepTeamMessageResult {money}: what the team's members
     * moved through red packets today (the "红包" notes of their wallets), hundredths.
     */
    private Answer teamTurnover(Call call) {
        call.requireUser();
        String tid = call.str("tid");
        if (ImCloud.get().getTeam(tid) == null) {
            throw Call.refuse("群不存在");
        }
        String today = HomeKit.format("yyyy-MM-dd", System.currentTimeMillis());
        double sum = 0;
        for (BaseMemberImpl m : ImCloud.get().getTeamMembers(tid)) {
            User u = call.store.userByName(m.account);
            if (u == null || !m.inTeam) {
                continue;
            }
            for (Wallets.Bill b : Wallets.bills(u.id, -1)) {
                if (b.note.contains("红包") && HomeKit.format("yyyy-MM-dd", b.time).equals(today)) {
                    sum += Math.abs(b.amount);
                }
            }
        }
        return Answer.ok(HomeKit.map("money", (int) HomeKit.cents(sum)));
    }
}
