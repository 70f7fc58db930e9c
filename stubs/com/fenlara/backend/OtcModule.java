// Stand-in of the app's backend (a server that cannot be had): the OTC market's endpoints.
package com.fenlara.backend;

import com.netease.nimlib.cloud.ImCloud;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The OTC endpoints of com.fenlara.goweb3.home.mvp.HomeService (markets/*, otc-order/*, otc/feedback/*,
 * otc/tx/desc/*, user/account/* and user/attr/updateRealName), the same order detail / collect /
 * appeal-cancel paths of the IM screens (IMService2), and the three MineService paths that only read
 * or change OTC state (/otc-order/list, /markets/myList, /markets/cancel). State: {@link OtcBook}.
 *
 * <p>Codes: 200 success; 211 the user has no real name yet (the app asks for it, then sends
 * user/attr/updateRealName); 401 no valid token; 500 refused, with the message the app shows.
 *
 * <p>The list types the floors ask for: "0" lists sell ads (the taker buys), "1" buy ads (the taker
 * sells); otc-order/buy takes either kind (an ad's owner is its buyer or seller as the ad says).
 */
final class OtcModule implements Module {

    private static final int LIST_PAGE_SIZE = 10;
    private static final int ORDER_PAGE_SIZE = 20;
    private static final String[] BIND_KEYS = {"bank", "aliPay", "weChat", "qq", "ysf", "numCny", "jdPay", "douyin"};

    @Override
    public void register(Routes routes) {
        HomeKit.post(routes, "markets/fixed/price", this::fixedPrice);
        HomeKit.post(routes, "markets/list", this::list);
        HomeKit.post(routes, "markets/list2", this::list);
        HomeKit.post(routes, "markets/listc2c", this::listC2c);
        HomeKit.post(routes, "markets/detail", this::detail);
        HomeKit.post(routes, "markets/checkPwd", this::checkPrivatePwd);
        HomeKit.post(routes, "markets/save", this::save);
        HomeKit.post(routes, "markets/getBalance", this::balanceAndAccounts);
        HomeKit.post(routes, "markets/myList", this::myAds);
        HomeKit.post(routes, "markets/cancel", this::cancelAd);
        HomeKit.post(routes, "user/account/bind", this::bindAccount);
        HomeKit.post(routes, "user/account/change/bind", this::editAccount);
        HomeKit.post(routes, "user/account/delete", this::deleteAccount);
        HomeKit.post(routes, "user/account/check/bind", this::accounts);
        HomeKit.post(routes, "user/attr/updateRealName", this::realName);
        HomeKit.post(routes, "otc-order/buy", this::buy);
        HomeKit.post(routes, "otc-order/sell", this::sell);
        HomeKit.post(routes, "otc-order/quickbuy", this::quickBuy);
        HomeKit.post(routes, "otc-order/detail", this::orderDetail);
        HomeKit.post(routes, "otc-order/pay", this::pay);
        HomeKit.post(routes, "otc-order/collect", this::collect);
        HomeKit.post(routes, "otc-order/cancel", this::cancelOrder);
        HomeKit.post(routes, "otc-order/appeal", this::appeal);
        HomeKit.post(routes, "otc-order/appealCancel", this::appealCancel);
        HomeKit.post(routes, "otc-order/myOrderSta", this::pendingOrder);
        HomeKit.post(routes, "otc-order/list", this::myOrders);
        HomeKit.post(routes, "otc/feedback/detail", this::feedbackDetail);
        HomeKit.post(routes, "otc/feedback/save", this::feedbackSave);
        HomeKit.post(routes, "otc/tx/desc/list", this::descriptions);
        HomeKit.post(routes, "otc/tx/desc/add", this::addDescription);
        HomeKit.post(routes, "otc/tx/desc/modify", this::editDescription);
        HomeKit.post(routes, "otc/tx/desc/del", this::deleteDescription);
    }

    // ---------------------------------------------------------------- prices, floors, ads

    /** No body: FixedPrice. */
    private Answer fixedPrice(Call call) {
        call.requireUser();
        OtcBook.Prices p = OtcBook.PRICES;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("sellUnitPrice", p.sellUnitPrice);
        m.put("sellMinPrice", p.sellMinPrice);
        m.put("buyUnitPrice", p.buyUnitPrice);
        m.put("sellMaxPrice", p.sellMaxPrice);
        m.put("buyMinPrice", p.buyMinPrice);
        m.put("sysComm", p.sysComm);
        m.put("quickNum", p.quickNum);
        m.put("privateTime", p.privateTime);
        m.put("showQuickBuy", p.showQuickBuy);
        m.put("showBuyList", p.showBuyList);
        m.put("splitNum", p.splitNum);
        m.put("listQpAmount", new ArrayList<>(p.listQpAmount));
        m.put("listSellQpAmount", new ArrayList<>(p.listSellQpAmount));
        m.put("listBuyQpAmount", new ArrayList<>(p.listBuyQpAmount));
        m.put("showPrivite", p.showPrivite);
        m.put("showOtcBuyInputAmount", p.showOtcBuyInputAmount);
        m.put("showOtcSellInputAmount", p.showOtcSellInputAmount);
        m.put("c2cPayType", p.c2cPayType);
        m.put("otcChat", p.otcChat);
        return Answer.ok(m);
    }

    /**
     * TradingInfoBody {pageNo, type, payType, nickName, num, isPrivate}: one page of TradingInfoList
     * of the open ads of others that match (type "0" sell ads, "1" buy ads; payType an account type
     * the ad offers; nickName part of the owner's nickname or its ID; num an amount in hundredths
     * the ad can serve; isPrivate 1 only private ads, 0 only public ones).
     */
    private Answer list(Call call) {
        User me = call.requireUser();
        String type = call.str("type");
        int adType = "1".equals(type) ? OtcBook.AD_BUY : OtcBook.AD_SELL;
        Integer isPrivate = call.integer("isPrivate");
        return Answer.ok(floor(me, adType, call.str("payType"), call.str("nickName"), call.integer("num"), isPrivate,
                HomeKit.pageNo(call)));
    }

    /** TradingInfoC2CRequest {pageNo, payType, nickName, num}: the sell ads a quick buy of num can use. */
    private Answer listC2c(Call call) {
        User me = call.requireUser();
        Integer num = call.integer("num");
        if (num == null || num <= 0) {
            throw Call.refuse("请输入购买金额");
        }
        return Answer.ok(floor(me, OtcBook.AD_SELL, call.str("payType"), call.str("nickName"), num, null, HomeKit.pageNo(call)));
    }

    private Map<String, Object> floor(User me, int adType, String payType, String nickName, Integer num, Integer isPrivate, int pageNo) {
        List<OtcBook.Ad> ads = new ArrayList<>();
        for (OtcBook.Ad ad : OtcBook.ADS) {
            if (ad.owner == me || ad.status != OtcBook.AD_OPEN || ad.type != adType || ad.surplusNum <= 0) {
                continue;
            }
            if (!payType.isEmpty() && !offers(ad, payType)) {
                continue;
            }
            if (!nickName.isEmpty() && !HomeKit.nick(ad.owner).contains(nickName) && !ad.owner.userName.equals(nickName)) {
                continue;
            }
            if (num != null && num > 0 && (num < ad.minPrice || num > Math.min(ad.maxPrice, ad.surplusNum))) {
                continue;
            }
            if (isPrivate != null && (isPrivate == 1) != ad.isPrivate()) {
                continue;
            }
            ads.add(ad);
        }
        // Sell ads cheapest first, buy ads best bid first; older ads first at the same price.
        Comparator<OtcBook.Ad> byPrice = Comparator.comparingInt(a -> a.unitPrice);
        if (adType == OtcBook.AD_BUY) {
            byPrice = byPrice.reversed();
        }
        ads.sort(byPrice.thenComparingInt(a -> a.id));
        return HomeKit.page(ads, pageNo, LIST_PAGE_SIZE, this::tradingInfo);
    }

    private static boolean offers(OtcBook.Ad ad, String payTypes) {
        for (String t : payTypes.split(",")) {
            for (OtcBook.PayAccount a : ad.accounts) {
                if (String.valueOf(a.type).equals(t.trim())) {
                    return true;
                }
            }
        }
        return false;
    }

    /** TradingInfo of an ad. */
    private Map<String, Object> tradingInfo(OtcBook.Ad ad) {
        int rate = OtcBook.PRICES.sysComm;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", ad.id);
        m.put("identityType", ad.owner.identityType);
        m.put("userNickName", HomeKit.nick(ad.owner));
        m.put("userAvatar", HomeKit.avatar(ad.owner));
        m.put("userYx", ad.owner.userName);
        m.put("orderNum", OtcBook.finishedCount(ad.owner));
        m.put("closeRate", rate);
        m.put("surplusNum", ad.surplusNum);
        m.put("unitPrice", ad.unitPrice);
        m.put("minPrice", ad.minPrice);
        m.put("maxIncome", (double) Math.round((double) Math.min(ad.maxPrice, ad.surplusNum) * rate / 10000));
        m.put("maxPrice", ad.maxPrice);
        m.put("payType", ad.payTypes());
        m.put("instruction", ad.instruction);
        m.put("security", ad.owner.identityType == 1 ? 1 : 0);
        m.put("maxAmount", ad.maxAmount == null ? null : (double) ad.maxAmount);
        m.put("privatePwd", ad.isPrivate() ? 1 : 0);
        m.put("isExpand", false);
        return m;
    }

    /** TradingRefreshBody {marketsId}: the ad as it is now. */
    private Answer detail(Call call) {
        call.requireUser();
        OtcBook.Ad ad = OtcBook.ad(HomeKit.positive(call, "marketsId", "广告不存在"));
        if (ad == null) {
            throw Call.refuse("广告不存在");
        }
        return Answer.ok(tradingInfo(ad));
    }

    /** TradingCheckPrivatePwdRequest {marketsId, privatePwd}: 200 when it is the ad's private password. */
    private Answer checkPrivatePwd(Call call) {
        call.requireUser();
        OtcBook.Ad ad = openAd(call.integer("marketsId"));
        if (ad.isPrivate() && !ad.privatePwd.equals(call.str("privatePwd"))) {
            throw Call.refuse("私密密码错误");
        }
        return Answer.ok();
    }

    /**
     * ReleaseTradingBody {type 1 buy / 2 sell, num, unitPrice, minPrice, maxPrice, payType (ids of the
     * owner's receiving accounts), payPassword, instruction, maxAmount, privatePwd, splitType}: puts
     * an ad up. A sell ad takes its coins from the owner's wallet.
     */
    private Answer save(Call call) {
        User me = call.requireUser();
        requireRealName(me);
        int type = call.integer("type") == null ? 0 : call.integer("type");
        if (type != OtcBook.AD_BUY && type != OtcBook.AD_SELL) {
            throw Call.refuse("广告类型错误");
        }
        int num = HomeKit.positive(call, "num", "请输入数量");
        int unitPrice = HomeKit.positive(call, "unitPrice", "请输入单价");
        int minPrice = HomeKit.positive(call, "minPrice", "请输入单笔最低限额");
        int maxPrice = HomeKit.positive(call, "maxPrice", "请输入单笔最高限额");
        if (minPrice > maxPrice) {
            throw Call.refuse("最低限额不能大于最高限额");
        }
        if (type == OtcBook.AD_SELL && num < OtcBook.PRICES.sellMinPrice) {
            throw Call.refuse("出售数量不能低于" + HomeKit.units(OtcBook.PRICES.sellMinPrice));
        }
        List<OtcBook.PayAccount> accounts = new ArrayList<>();
        for (String id : call.str("payType").split(",")) {
            if (id.trim().isEmpty()) {
                continue;
            }
            OtcBook.PayAccount a;
            try {
                a = OtcBook.account(Integer.parseInt(id.trim()));
            } catch (NumberFormatException e) {
                a = null;
            }
            if (a == null || a.user != me) {
                throw Call.refuse("收款方式不存在");
            }
            if (!accounts.contains(a)) {
                accounts.add(a);
            }
        }
        if (accounts.isEmpty()) {
            throw Call.refuse("请选择收款方式");
        }
        HomeKit.checkPayPassword(me, call.str("payPassword"));
        if (type == OtcBook.AD_SELL) {
            Wallets.take(me.id, Wallets.COIN24, HomeKit.units(num), "OTC挂单");
        }
        String privatePwd = call.str("privatePwd");
        OtcBook.Ad ad = new OtcBook.Ad(OtcBook.nextAdId++, me, type, num, unitPrice, minPrice, maxPrice, accounts,
                call.str("instruction"), call.integer("maxAmount"), privatePwd.isEmpty() ? null : privatePwd,
                call.integer("splitType"), System.currentTimeMillis());
        OtcBook.ADS.add(ad);
        return Answer.ok(ad.id);
    }

    /** No body: UserBalanceBindInfo {payTypes (UserTradingBind), balance (24coin)}. */
    private Answer balanceAndAccounts(Call call) {
        User me = call.requireUser();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("payTypes", bindLists(me));
        m.put("balance", Wallets.balance(me.id, Wallets.COIN24));
        return Answer.ok(m);
    }

    /** MinePublishRequest {pageNo, status, type}: my ads as MinePublishListResult, newest first. */
    private Answer myAds(Call call) {
        User me = call.requireUser();
        Integer status = call.integer("status");
        Integer type = call.integer("type");
        List<OtcBook.Ad> ads = new ArrayList<>();
        for (OtcBook.Ad ad : OtcBook.adsOf(me)) {
            OtcBook.settle(ad);
            if ((status == null || ad.status == status) && (type == null || type == 0 || ad.type == type)) {
                ads.add(ad);
            }
        }
        return Answer.ok(HomeKit.page(ads, HomeKit.pageNo(call), LIST_PAGE_SIZE, ad -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("closeRate", OtcBook.PRICES.sysComm);
            m.put("id", ad.id);
            m.put("instruction", ad.instruction);
            m.put("maxPrice", ad.maxPrice);
            m.put("minPrice", ad.minPrice);
            m.put("type", ad.type);
            m.put("orderNum", finishedOrders(ad));
            m.put("num", ad.num);
            m.put("payType", ad.payTypes());
            m.put("status", ad.status);
            m.put("surplusNum", ad.surplusNum);
            m.put("unitPrice", ad.unitPrice);
            m.put("userAvatar", HomeKit.avatar(ad.owner));
            m.put("userNickName", HomeKit.nick(ad.owner));
            m.put("ongoingNum", OtcBook.ongoing(ad));
            return m;
        }));
    }

    private static int finishedOrders(OtcBook.Ad ad) {
        int n = 0;
        for (OtcBook.Order o : OtcBook.ORDERS) {
            if (o.ad == ad && o.status == OtcBook.ORDER_DONE) {
                n++;
            }
        }
        return n;
    }

    /** CancelPublishRequest {marketsId}: takes my ad down; a sell ad's coins go back to my wallet. */
    private Answer cancelAd(Call call) {
        User me = call.requireUser();
        OtcBook.expire();
        OtcBook.Ad ad = OtcBook.ad(call.integer("marketsId") == null ? 0 : call.integer("marketsId"));
        if (ad == null || ad.owner != me) {
            throw Call.refuse("广告不存在");
        }
        if (ad.status != OtcBook.AD_OPEN) {
            throw Call.refuse("广告已结束");
        }
        if (OtcBook.ongoing(ad) > 0) {
            throw Call.refuse("该广告还有进行中的订单，暂不能撤销");
        }
        ad.status = OtcBook.AD_CANCELLED;
        if (ad.type == OtcBook.AD_SELL && ad.surplusNum > 0) {
            Wallets.add(me.id, Wallets.COIN24, HomeKit.units(ad.surplusNum), "OTC撤单退回");
        }
        return Answer.ok();
    }

    // ---------------------------------------------------------------- receiving accounts

    /** BindWayBody {type, accountName, accountNo, bankName, qrCode}: binds a receiving account. */
    private Answer bindAccount(Call call) {
        User me = call.requireUser();
        OtcBook.PayAccount a = new OtcBook.PayAccount(OtcBook.nextAccountId, me, System.currentTimeMillis());
        fillAccount(call, me, a);
        OtcBook.nextAccountId++;
        OtcBook.ACCOUNTS.add(a);
        return Answer.ok();
    }

    /** EditBindWayBody {userAccountId, type, accountName, accountNo, bankName, qrCode}. */
    private Answer editAccount(Call call) {
        User me = call.requireUser();
        OtcBook.PayAccount a = myAccount(call, me);
        fillAccount(call, me, a);
        return Answer.ok();
    }

    /** BindWayActionBody {userAccountId}: unbinds an account no open ad offers. */
    private Answer deleteAccount(Call call) {
        User me = call.requireUser();
        OtcBook.PayAccount a = myAccount(call, me);
        for (OtcBook.Ad ad : OtcBook.ADS) {
            if (ad.status == OtcBook.AD_OPEN && ad.accounts.contains(a)) {
                throw Call.refuse("该收款方式正在广告中使用，请先撤销广告");
            }
        }
        OtcBook.ACCOUNTS.remove(a);
        return Answer.ok();
    }

    /**
     * No body: UserTradingBind (the accounts by kind) for the trading screens, with the "value"
     * MineService's BindPayAccountResult reads on the same path (how many accounts are bound).
     */
    private Answer accounts(Call call) {
        User me = call.requireUser();
        Map<String, Object> m = bindLists(me);
        m.put("value", OtcBook.accountsOf(me).size());
        return Answer.ok(m);
    }

    private static Map<String, Object> bindLists(User me) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String key : BIND_KEYS) {
            m.put(key, new ArrayList<>());
        }
        for (OtcBook.PayAccount a : OtcBook.accountsOf(me)) {
            @SuppressWarnings("unchecked")
            List<Object> list = (List<Object>) m.get(BIND_KEYS[a.type]);
            list.add(tradingWay(a));
        }
        return m;
    }

    static Map<String, Object> tradingWay(OtcBook.PayAccount a) {
        Map<String, Object> w = new LinkedHashMap<>();
        w.put("accountName", a.accountName);
        w.put("bankName", a.bankName == null ? "" : a.bankName);
        w.put("type", a.type);
        w.put("userId", a.user.id);
        w.put("accountNo", a.accountNo);
        w.put("userAccountId", a.id);
        w.put("isCheck", false);
        w.put("qrCode", a.qrCode);
        return w;
    }

    private static OtcBook.PayAccount myAccount(Call call, User me) {
        Integer id = call.integer("userAccountId");
        OtcBook.PayAccount a = id == null ? null : OtcBook.account(id);
        if (a == null || a.user != me) {
            throw Call.refuse("收款方式不存在");
        }
        return a;
    }

    private static void fillAccount(Call call, User me, OtcBook.PayAccount a) {
        Integer type = call.integer("type");
        if (type == null || type < 0 || type >= BIND_KEYS.length) {
            throw Call.refuse("收款方式类型错误");
        }
        String name = call.str("accountName");
        String no = call.str("accountNo");
        String bank = call.str("bankName");
        if (name.isEmpty()) {
            throw Call.refuse("请输入姓名");
        }
        if (no.isEmpty()) {
            throw Call.refuse("请输入账号");
        }
        if (type == 0 && bank.isEmpty()) {
            throw Call.refuse("请输入开户行");
        }
        for (OtcBook.PayAccount other : OtcBook.accountsOf(me)) {
            if (other != a && other.type == type && other.accountNo.equals(no)) {
                throw Call.refuse("该账号已绑定");
            }
        }
        a.type = type;
        a.accountName = name;
        a.accountNo = no;
        a.bankName = bank;
        String qr = call.str("qrCode");
        if (!qr.isEmpty() || a.qrCode == null) {
            a.qrCode = qr.isEmpty() ? null : qr;
        }
    }

    /** OtcReallyNameRequest {realName}. */
    private Answer realName(Call call) {
        User me = call.requireUser();
        String name = call.str("realName");
        if (name.isEmpty() || name.length() > 30) {
            throw Call.refuse("请输入真实姓名");
        }
        me.realName = name;
        return Answer.ok();
    }

    // ---------------------------------------------------------------- placing orders

    /**
     * TradingBuyBody {payType, marketsId, num, privatePwd, reserveAmount, reserveDate, reserveMinute}:
     * takes num (hundredths) of an ad, paying (or, for a buy ad, being paid) through an account of
     * the chosen pay type. Answers CreateOrderSuccess {orderNo, tid}.
     */
    private Answer buy(Call call) {
        User me = call.requireUser();
        requireRealName(me);
        OtcBook.Ad ad = openAd(call.integer("marketsId"));
        if (ad.owner == me) {
            throw Call.refuse("不能与自己交易");
        }
        if (ad.isPrivate() && !ad.privatePwd.equals(call.str("privatePwd"))) {
            throw Call.refuse("私密密码错误");
        }
        int num = HomeKit.positive(call, "num", "请输入数量");
        checkAmount(ad, num);
        String payType = call.str("payType");
        OtcBook.Order o;
        if (ad.type == OtcBook.AD_SELL) {
            OtcBook.PayAccount account = accountOfType(ad.accounts, payType);
            if (account == null) {
                throw Call.refuse("该广告不支持此付款方式");
            }
            ad.surplusNum -= num;
            o = place(ad, me, ad.owner, num, ad.unitPrice, account, true, call.integer("reserveAmount"), call.integer("reserveDate"));
        } else {
            OtcBook.PayAccount account = accountOfType(OtcBook.accountsOf(me), payType);
            if (account == null) {
                throw Call.refuse("请先绑定该收款方式");
            }
            Wallets.take(me.id, Wallets.COIN24, HomeKit.units(num), "OTC出售");
            ad.surplusNum -= num;
            o = place(ad, ad.owner, me, num, ad.unitPrice, account, false, call.integer("reserveAmount"), call.integer("reserveDate"));
        }
        return Answer.ok(created(o));
    }

    /**
     * TradingSellBody {payTypeId, marketsId, num, payPassword, tid}: sells num (hundredths) into a
     * buy ad, or with marketsId 0 at the platform's sell price to the merchant with the fewest open
     * orders; the buyer pays into my account payTypeId. Answers CreateOrderSuccess.
     */
    private Answer sell(Call call) {
        User me = call.requireUser();
        requireRealName(me);
        int num = HomeKit.positive(call, "num", "请输入出售数量");
        Integer accountId = call.integer("payTypeId");
        OtcBook.PayAccount account = accountId == null ? null : OtcBook.account(accountId);
        if (account == null || account.user != me) {
            throw Call.refuse("请选择收款方式");
        }
        Integer marketsId = call.integer("marketsId");
        OtcBook.Ad ad = null;
        User buyer;
        int unitPrice;
        if (marketsId != null && marketsId > 0) {
            ad = openAd(marketsId);
            if (ad.type != OtcBook.AD_BUY) {
                throw Call.refuse("该广告不收购");
            }
            if (ad.owner == me) {
                throw Call.refuse("不能与自己交易");
            }
            checkAmount(ad, num);
            buyer = ad.owner;
            unitPrice = ad.unitPrice;
        } else {
            OtcBook.Prices p = OtcBook.PRICES;
            if (num < p.sellMinPrice) {
                throw Call.refuse("单笔最少出售 " + HomeKit.units(p.sellMinPrice));
            }
            if (p.sellMaxPrice > 0 && num > p.sellMaxPrice) {
                throw Call.refuse("单笔最多出售 " + HomeKit.units(p.sellMaxPrice));
            }
            buyer = merchantFor(call.store, me);
            if (buyer == null) {
                throw Call.refuse("暂无商家接单，请稍后再试");
            }
            unitPrice = p.sellUnitPrice;
        }
        HomeKit.checkPayPassword(me, call.str("payPassword"));
        Wallets.take(me.id, Wallets.COIN24, HomeKit.units(num), "OTC出售");
        if (ad != null) {
            ad.surplusNum -= num;
        }
        OtcBook.Order o = place(ad, buyer, me, num, unitPrice, account, false, null, null);
        return Answer.ok(created(o));
    }

    /** OTCNewQuicklyRequest {payType, num}: buys num (hundredths) from the cheapest sell ad that can serve it. */
    private Answer quickBuy(Call call) {
        User me = call.requireUser();
        requireRealName(me);
        int num = HomeKit.positive(call, "num", "请输入购买数量");
        String payType = call.str("payType");
        OtcBook.Ad best = null;
        OtcBook.PayAccount account = null;
        for (OtcBook.Ad ad : OtcBook.ADS) {
            if (ad.owner == me || ad.status != OtcBook.AD_OPEN || ad.type != OtcBook.AD_SELL || ad.isPrivate()
                    || num < ad.minPrice || num > Math.min(ad.maxPrice, ad.surplusNum)) {
                continue;
            }
            OtcBook.PayAccount a = accountOfType(ad.accounts, payType);
            if (a != null && (best == null || ad.unitPrice < best.unitPrice)) {
                best = ad;
                account = a;
            }
        }
        if (best == null) {
            throw Call.refuse("暂无可匹配的商家，请调整金额或付款方式");
        }
        best.surplusNum -= num;
        return Answer.ok(created(place(best, me, best.owner, num, best.unitPrice, account, true, null, null)));
    }

    private static OtcBook.Order place(OtcBook.Ad ad, User buyer, User seller, int num, int unitPrice, OtcBook.PayAccount account,
                                       boolean heldByAd, Integer reserveAmount, Integer reserveDate) {
        int id = OtcBook.nextOrderId++;
        long now = System.currentTimeMillis();
        String orderNo = "OTC" + HomeKit.format("yyyyMMddHHmmss", now) + String.format(Locale.ROOT, "%04d", id % 10000);
        String tid = ImCloud.get().createTeam(seller.userName, "订单" + orderNo.substring(orderNo.length() - 8),
                new ArrayList<>(Arrays.asList(seller.userName, buyer.userName)), false);
        OtcBook.Order o = new OtcBook.Order(id, orderNo, ad, buyer, seller, num, unitPrice, account, heldByAd, tid,
                now / 1000, reserveAmount, reserveDate);
        OtcBook.ORDERS.add(o);
        BackendServer.log("otc order " + orderNo + ": " + buyer.userName + " buys " + HomeKit.units(num) + " from "
                + seller.userName + ", team " + tid);
        return o;
    }

    private static Map<String, Object> created(OtcBook.Order o) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("orderNo", o.orderNo);
        m.put("tid", o.tid);
        m.put("reserveAmount", o.reserveAmount);
        m.put("reserveDate", o.reserveDate);
        return m;
    }

    /** The merchant (identityType 1) other than me with the fewest open orders, the oldest first. */
    private static User merchantFor(Store store, User me) {
        User best = null;
        int bestOpen = Integer.MAX_VALUE;
        for (User u : store.users()) {
            if (u == me || u.identityType != 1) {
                continue;
            }
            int open = 0;
            for (OtcBook.Order o : OtcBook.ORDERS) {
                if (o.open() && o.involves(u)) {
                    open++;
                }
            }
            if (open < bestOpen) {
                best = u;
                bestOpen = open;
            }
        }
        return best;
    }

    private static OtcBook.PayAccount accountOfType(List<OtcBook.PayAccount> accounts, String payType) {
        for (OtcBook.PayAccount a : accounts) {
            if (String.valueOf(a.type).equals(payType.trim())) {
                return a;
            }
        }
        return null;
    }

    private static void checkAmount(OtcBook.Ad ad, int num) {
        if (num < ad.minPrice) {
            throw Call.refuse("低于单笔最低限额 " + HomeKit.units(ad.minPrice));
        }
        if (num > ad.maxPrice) {
            throw Call.refuse("超过单笔最高限额 " + HomeKit.units(ad.maxPrice));
        }
        if (num > ad.surplusNum) {
            throw Call.refuse("广告剩余数量不足");
        }
    }

    private static OtcBook.Ad openAd(Integer id) {
        OtcBook.Ad ad = id == null ? null : OtcBook.ad(id);
        if (ad == null) {
            throw Call.refuse("广告不存在");
        }
        if (ad.status != OtcBook.AD_OPEN || ad.surplusNum <= 0) {
            throw Call.refuse("广告已下架");
        }
        return ad;
    }

    private static void requireRealName(User me) {
        if (me.realName == null || me.realName.trim().isEmpty()) {
            throw new Answer.Refused("211", "请先完成实名");
        }
    }

    // ---------------------------------------------------------------- an order's life

    /** OrderActionBody {orderNo}: OrderDetail as the asking party sees it. */
    private Answer orderDetail(Call call) {
        User me = call.requireUser();
        return Answer.ok(orderDetail(myOrder(call, me), me));
    }

    private static Map<String, Object> orderDetail(OtcBook.Order o, User me) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", o.id);
        m.put("merNickName", HomeKit.nick(o.seller));
        m.put("merAvatar", HomeKit.avatar(o.seller));
        m.put("userNickName", HomeKit.nick(o.buyer));
        m.put("userRealName", o.buyer.realName);
        m.put("userAvatar", HomeKit.avatar(o.buyer));
        m.put("unitPrice", o.unitPrice);
        m.put("num", (double) o.num);
        m.put("userType", o.buyer == me ? 0 : 1);
        m.put("status", o.status);
        m.put("appealSta", o.appealSta);
        m.put("orderNo", o.orderNo);
        m.put("placeTime", o.placeTime);
        m.put("payTime", o.payTime);
        m.put("finishTime", o.finishTime);
        m.put("accType", o.accType);
        m.put("accBankName", o.accBankName);
        m.put("accName", o.accName);
        m.put("accQrCode", o.accQrCode);
        m.put("accNo", o.accNo);
        m.put("surplusTime", o.surplusTime());
        m.put("tid", o.tid);
        m.put("complainUserName", o.complainer == null ? null : o.complainer.userName);
        m.put("proofImgs", o.proofImgs);
        m.put("reserveAmount", o.reserveAmount == null ? null : (double) o.reserveAmount);
        m.put("reserveTime", o.reserveDate == null ? null : o.placeTime + o.reserveDate * 3600L);
        m.put("income", o.status == OtcBook.ORDER_DONE ? (double) o.num : null);
        return m;
    }

    /** OrderReceiveOrPayBody {orderNo, payPassword, proofImgs}: the buyer says the money was sent. */
    private Answer pay(Call call) {
        User me = call.requireUser();
        OtcBook.Order o = myOrder(call, me);
        if (o.buyer != me) {
            throw Call.refuse("只有买家可以确认付款");
        }
        if (o.status != OtcBook.ORDER_PLACED) {
            throw Call.refuse(o.status == OtcBook.ORDER_CANCELLED ? "订单已取消" : "订单已付款");
        }
        String password = call.str("payPassword");
        if (!password.isEmpty()) {
            HomeKit.checkPayPassword(me, password);
        }
        o.status = OtcBook.ORDER_PAID;
        o.payTime = HomeKit.nowSeconds();
        String proof = call.str("proofImgs");
        if (!proof.isEmpty()) {
            o.proofImgs = proof;
        }
        return Answer.ok();
    }

    /** OrderReceiveOrPayBody {orderNo, payPassword}: the seller confirms the money arrived; the buyer gets the coins. */
    private Answer collect(Call call) {
        User me = call.requireUser();
        OtcBook.Order o = myOrder(call, me);
        if (o.seller != me) {
            throw Call.refuse("只有卖家可以确认收款");
        }
        if (!o.open()) {
            throw Call.refuse(o.status == OtcBook.ORDER_DONE ? "订单已完成" : "订单已取消");
        }
        HomeKit.checkPayPassword(me, call.str("payPassword"));
        o.status = OtcBook.ORDER_DONE;
        o.appealSta = 0;
        long now = HomeKit.nowSeconds();
        if (o.payTime == 0) {
            o.payTime = now;
        }
        o.finishTime = now;
        Wallets.add(o.buyer.id, Wallets.COIN24, HomeKit.units(o.num), "OTC买入");
        OtcBook.settle(o.ad);
        return Answer.ok();
    }

    /** OrderActionBody {orderNo}: the buyer gives up an unpaid order. */
    private Answer cancelOrder(Call call) {
        User me = call.requireUser();
        OtcBook.Order o = myOrder(call, me);
        if (o.buyer != me) {
            throw Call.refuse("只有买家可以取消订单");
        }
        if (o.status != OtcBook.ORDER_PLACED) {
            throw Call.refuse(o.status == OtcBook.ORDER_CANCELLED ? "订单已取消" : "订单已付款，不能取消");
        }
        OtcBook.cancel(o, "买家取消");
        return Answer.ok();
    }

    /** AppealOrderBody {orderNo, note, imgs, phoneNo}: either side appeals a paid order. */
    private Answer appeal(Call call) {
        User me = call.requireUser();
        OtcBook.Order o = myOrder(call, me);
        if (o.status != OtcBook.ORDER_PAID) {
            throw Call.refuse("只有已付款的订单可以申诉");
        }
        if (o.appealSta == 1) {
            throw Call.refuse("订单已在申诉中");
        }
        if (call.str("note").isEmpty()) {
            throw Call.refuse("请填写申诉内容");
        }
        o.appealSta = 1;
        o.complainer = me;
        o.appealNote = call.str("note");
        o.appealImgs = call.str("imgs");
        return Answer.ok();
    }

    /** OrderActionBody {orderNo}: the side that appealed withdraws it. */
    private Answer appealCancel(Call call) {
        User me = call.requireUser();
        OtcBook.Order o = myOrder(call, me);
        if (o.appealSta != 1) {
            throw Call.refuse("订单没有申诉");
        }
        if (o.complainer != me) {
            throw Call.refuse("只有申诉方可以取消申诉");
        }
        o.appealSta = 0;
        o.complainer = null;
        return Answer.ok();
    }

    /** No body: UnActionOrder {orderNo, orderTime (seconds left to pay)} of my newest open order; no data when none. */
    private Answer pendingOrder(Call call) {
        User me = call.requireUser();
        for (OtcBook.Order o : OtcBook.ordersOf(me)) {
            if (o.open()) {
                return Answer.ok(HomeKit.map("orderNo", o.orderNo, "orderTime", (int) o.surplusTime()));
            }
        }
        return Answer.ok(null);
    }

    /**
     * MineOrderRequest {pageNo, userType 0 my buys / 1 my sells, status, beginDate, endDate
     * (yyyy-MM-dd)}: MineOrderListResult, newest first, 20 a page.
     */
    private Answer myOrders(Call call) {
        User me = call.requireUser();
        Integer userType = call.integer("userType");
        Integer status = call.integer("status");
        String begin = call.str("beginDate");
        String end = call.str("endDate");
        List<OtcBook.Order> list = new ArrayList<>();
        for (OtcBook.Order o : OtcBook.ordersOf(me)) {
            if (userType != null && (userType == 0 ? o.buyer != me : o.seller != me)) {
                continue;
            }
            if (status != null && o.status != status) {
                continue;
            }
            String day = HomeKit.format("yyyy-MM-dd", o.placeTime * 1000);
            if ((!begin.isEmpty() && day.compareTo(begin.substring(0, Math.min(10, begin.length()))) < 0)
                    || (!end.isEmpty() && day.compareTo(end.substring(0, Math.min(10, end.length()))) > 0)) {
                continue;
            }
            list.add(o);
        }
        int pageNo = HomeKit.pageNo(call);
        List<Object> records = HomeKit.rows(list, pageNo, ORDER_PAGE_SIZE, o -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("accBankName", o.accBankName);
            m.put("accName", o.accName);
            m.put("accNo", o.accNo);
            m.put("accType", o.accType);
            m.put("appealSta", o.appealSta);
            m.put("finishTime", (int) o.finishTime);
            m.put("id", o.id);
            m.put("merAvatar", HomeKit.avatar(o.seller));
            m.put("merNickName", HomeKit.nick(o.seller));
            m.put("merUserId", o.seller.id);
            m.put("num", (double) o.num);
            m.put("orderNo", o.orderNo);
            m.put("payTime", (int) o.payTime);
            m.put("placeTime", (int) o.placeTime);
            m.put("status", o.status);
            m.put("surplusTime", (int) o.surplusTime());
            m.put("tid", o.tid);
            m.put("type", o.buyer == me ? 0 : 1);
            m.put("unitPrice", o.unitPrice);
            m.put("userAvatar", HomeKit.avatar(o.buyer));
            m.put("userId", o.buyer.id);
            m.put("userNickName", HomeKit.nick(o.buyer));
            m.put("unreadCount", 0);
            return m;
        });
        int pages = (list.size() + ORDER_PAGE_SIZE - 1) / ORDER_PAGE_SIZE;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("countId", null);
        m.put("current", pageNo);
        m.put("hitCount", false);
        m.put("maxLimit", null);
        m.put("optimizeCountSql", true);
        m.put("orders", new ArrayList<>());
        m.put("pages", pages);
        m.put("records", records);
        m.put("searchCount", true);
        m.put("size", ORDER_PAGE_SIZE);
        m.put("total", list.size());
        return Answer.ok(m);
    }

    private static OtcBook.Order myOrder(Call call, User me) {
        OtcBook.Order o = OtcBook.order(call.str("orderNo"));
        if (o == null || !o.involves(me)) {
            throw Call.refuse("订单不存在");
        }
        return o;
    }

    // ---------------------------------------------------------------- ratings

    /** OrderActionBody {orderNo}: CommentOrderDetailResult {self, other}, each {score, note} or null. */
    private Answer feedbackDetail(Call call) {
        User me = call.requireUser();
        OtcBook.Order o = myOrder(call, me);
        User other = o.buyer == me ? o.seller : o.buyer;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("other", rating(o.feedback.get(other)));
        m.put("self", rating(o.feedback.get(me)));
        return Answer.ok(m);
    }

    private static Map<String, Object> rating(Object[] r) {
        return r == null ? null : HomeKit.map("note", r[1], "score", r[0]);
    }

    /** CommentOrderRequest {orderNo, score 1..5, note}: rates a finished order, once per side. */
    private Answer feedbackSave(Call call) {
        User me = call.requireUser();
        OtcBook.Order o = myOrder(call, me);
        if (o.status != OtcBook.ORDER_DONE) {
            throw Call.refuse("订单完成后才能评价");
        }
        if (o.feedback.containsKey(me)) {
            throw Call.refuse("已评价过该订单");
        }
        Integer score = call.integer("score");
        if (score == null || score < 1 || score > 5) {
            throw Call.refuse("请选择评分");
        }
        String note = call.str("note");
        o.feedback.put(me, new Object[]{score, note.isEmpty() ? null : note});
        return Answer.ok();
    }

    // ---------------------------------------------------------------- description templates

    /** No body: the platform's templates (type 1) and mine (type 0), newest of mine first. */
    private Answer descriptions(Call call) {
        User me = call.requireUser();
        List<Object> list = new ArrayList<>();
        for (int i = OtcBook.DESCRIPTIONS.size() - 1; i >= 0; i--) {
            OtcBook.Description d = OtcBook.DESCRIPTIONS.get(i);
            if (d.owner == me) {
                list.add(description(d));
            }
        }
        for (OtcBook.Description d : OtcBook.DESCRIPTIONS) {
            if (d.owner == null) {
                list.add(description(d));
            }
        }
        return Answer.ok(list);
    }

    private static Map<String, Object> description(OtcBook.Description d) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", d.id);
        m.put("type", d.type);
        m.put("content", d.content);
        m.put("createDate", HomeKit.date(d.createTime));
        m.put("title", d.title);
        m.put("updateDate", HomeKit.date(d.updateTime));
        m.put("isCheck", false);
        return m;
    }

    /** AddDescriptionRequest {title, content}. */
    private Answer addDescription(Call call) {
        User me = call.requireUser();
        String[] tc = titleAndContent(call);
        OtcBook.DESCRIPTIONS.add(new OtcBook.Description(OtcBook.nextDescriptionId++, me, 0, tc[0], tc[1], System.currentTimeMillis()));
        return Answer.ok();
    }

    /** EditDescriptionRequest {id, title, content}: one of mine. */
    private Answer editDescription(Call call) {
        User me = call.requireUser();
        OtcBook.Description d = myDescription(call, me);
        String[] tc = titleAndContent(call);
        d.title = tc[0];
        d.content = tc[1];
        d.updateTime = System.currentTimeMillis();
        return Answer.ok();
    }

    /** DeleteDescriptionRequest {id}: one of mine. */
    private Answer deleteDescription(Call call) {
        User me = call.requireUser();
        OtcBook.DESCRIPTIONS.remove(myDescription(call, me));
        return Answer.ok();
    }

    private static OtcBook.Description myDescription(Call call, User me) {
        Integer id = call.integer("id");
        for (OtcBook.Description d : OtcBook.DESCRIPTIONS) {
            if (id != null && d.id == id && d.owner == me) {
                return d;
            }
        }
        throw Call.refuse("描述不存在");
    }

    private static String[] titleAndContent(Call call) {
        String title = call.str("title");
        String content = call.str("content");
        if (title.isEmpty()) {
            throw Call.refuse("请输入标题");
        }
        if (content.isEmpty()) {
            throw Call.refuse("请输入内容");
        }
        if (title.length() > 20 || content.length() > 500) {
            throw Call.refuse("标题或内容过长");
        }
        return new String[]{title, content};
    }
}
