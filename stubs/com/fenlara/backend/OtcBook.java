// Stand-in of the app's backend (a server that cannot be had): the OTC market's state.
package com.fenlara.backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The OTC market: every user's receiving accounts (user/account/*), ads (markets/save), orders
 * (otc-order/*), ad description templates (otc/tx/desc/*), order ratings (otc/feedback/*) and the
 * platform's prices and switches (markets/fixed/price). Amounts and prices are in hundredths, as the
 * app sends and reads them; the coin traded is the 24coin (Wallets.COIN24, User.balance).
 *
 * <p>Coins of a sell ad leave the seller's wallet when the ad is published and wait in the ad
 * (surplusNum); an order taken from it holds its share until the order ends: the buyer gets it when
 * the seller confirms the money arrived (otc-order/collect), the ad gets it back when the order is
 * cancelled. Coins a user sells without an ad (otc-order/sell, or into a buy ad) leave the seller's
 * wallet when the order is placed and go back when it is cancelled.
 *
 * <p>All state is read and changed under the Store's lock; it is dropped when the Store is reset.
 */
public final class OtcBook {

    /** Ad types as markets/save sends them. */
    public static final int AD_BUY = 1;
    public static final int AD_SELL = 2;

    /** Ad states as markets/myList answers them. */
    public static final int AD_OPEN = 0;
    public static final int AD_FINISHED = 1;
    public static final int AD_CANCELLED = 99;

    /** Order states as the order screens read them. */
    public static final int ORDER_PLACED = 0;
    public static final int ORDER_PAID = 1;
    public static final int ORDER_DONE = 2;
    public static final int ORDER_CANCELLED = 99;

    /** How long a buyer has to pay an order before it is cancelled. */
    public static final long PAY_SECONDS = 15 * 60;

    /** The platform's prices and switches (FixedPrice); hundredths where the app reads hundredths. */
    public static final class Prices {
        public int sellUnitPrice = 100;
        public int buyUnitPrice = 100;
        public int sellMinPrice = 10000;
        public int sellMaxPrice = 5000000;
        public int buyMinPrice = 10000;
        /** Commission of an ad's turnover, in hundredths of a percent (shown as closeRate). */
        public int sysComm = 0;
        public int quickNum = 0;
        /** How long a private ad's password stays valid, seconds. */
        public int privateTime = 900;
        public int showQuickBuy = 1;
        public int showBuyList = 1;
        public int splitNum = 0;
        public List<Integer> listQpAmount = new ArrayList<>(Arrays.asList(100, 200, 500, 1000, 2000, 5000));
        public List<Double> listSellQpAmount = new ArrayList<>(Arrays.asList(10000.0, 20000.0, 50000.0, 100000.0, 200000.0, 500000.0));
        public List<Double> listBuyQpAmount = new ArrayList<>(Arrays.asList(10000.0, 20000.0, 50000.0, 100000.0, 200000.0, 500000.0));
        public int showPrivite = 1;
        public int showOtcBuyInputAmount = 1;
        public int showOtcSellInputAmount = 1;
        /** Pay types the quick buy offers (0 bank, 1 Alipay, 2 WeChat, 3 QQ, 4 UnionPay, 5 e-CNY, 6 JD, 7 Douyin). */
        public String c2cPayType = "0,1,2,7";
        public int otcChat = 1;
    }

    /** A receiving account (TradingWay): type as in the app's pay_way_type array. */
    public static final class PayAccount {
        public final int id;
        public final User user;
        public int type;
        public String accountName;
        public String accountNo;
        public String bankName;
        public String qrCode;
        public final long time;

        PayAccount(int id, User user, long time) {
            this.id = id;
            this.user = user;
            this.time = time;
        }
    }

    /** An ad on the trading floor. */
    public static final class Ad {
        public final int id;
        public final User owner;
        public final int type;
        public final int num;
        public int surplusNum;
        public final int unitPrice;
        public final int minPrice;
        public final int maxPrice;
        /** The owner's receiving accounts it offers. */
        public final List<PayAccount> accounts;
        public final String instruction;
        public final Integer maxAmount;
        public final String privatePwd;
        public final Integer splitType;
        public int status = AD_OPEN;
        public final long time;

        Ad(int id, User owner, int type, int num, int unitPrice, int minPrice, int maxPrice, List<PayAccount> accounts,
           String instruction, Integer maxAmount, String privatePwd, Integer splitType, long time) {
            this.id = id;
            this.owner = owner;
            this.type = type;
            this.num = num;
            this.surplusNum = num;
            this.unitPrice = unitPrice;
            this.minPrice = minPrice;
            this.maxPrice = maxPrice;
            this.accounts = accounts;
            this.instruction = instruction;
            this.maxAmount = maxAmount;
            this.privatePwd = privatePwd;
            this.splitType = splitType;
            this.time = time;
        }

        public boolean isPrivate() {
            return privatePwd != null && !privatePwd.isEmpty();
        }

        /** The account types it offers, "1,2". */
        public String payTypes() {
            StringBuilder sb = new StringBuilder();
            for (PayAccount a : accounts) {
                String t = String.valueOf(a.type);
                if (!("," + sb + ",").contains("," + t + ",")) {
                    if (sb.length() > 0) {
                        sb.append(',');
                    }
                    sb.append(t);
                }
            }
            return sb.toString();
        }
    }

    /** One order between a buyer and a seller. */
    public static final class Order {
        public final int id;
        public final String orderNo;
        /** The ad it was taken from, or null (a sell the platform matched). */
        public final Ad ad;
        public final User buyer;
        public final User seller;
        public final int num;
        public final int unitPrice;
        /** The seller's account the buyer pays into (a copy made when the order was placed). */
        public final int accType;
        public final String accName;
        public final String accNo;
        public final String accBankName;
        public final String accQrCode;
        /** Whether the coins wait in the ad (true) or were taken from the seller's wallet (false). */
        final boolean heldByAd;
        public final String tid;
        public int status = ORDER_PLACED;
        public int appealSta;
        public User complainer;
        public String appealNote;
        public String appealImgs;
        public String proofImgs;
        public final long placeTime;
        public long payTime;
        public long finishTime;
        public final Integer reserveAmount;
        public final Integer reserveDate;
        /** Ratings by the buyer's and the seller's side: {score, note}. */
        final Map<User, Object[]> feedback = new LinkedHashMap<>();

        Order(int id, String orderNo, Ad ad, User buyer, User seller, int num, int unitPrice, PayAccount account,
              boolean heldByAd, String tid, long placeTime, Integer reserveAmount, Integer reserveDate) {
            this.id = id;
            this.orderNo = orderNo;
            this.ad = ad;
            this.buyer = buyer;
            this.seller = seller;
            this.num = num;
            this.unitPrice = unitPrice;
            this.accType = account.type;
            this.accName = account.accountName;
            this.accNo = account.accountNo;
            this.accBankName = account.bankName == null ? "" : account.bankName;
            this.accQrCode = account.qrCode;
            this.heldByAd = heldByAd;
            this.tid = tid;
            this.placeTime = placeTime;
            this.reserveAmount = reserveAmount;
            this.reserveDate = reserveDate;
        }

        public boolean involves(User u) {
            return buyer == u || seller == u;
        }

        /** Seconds left to pay (status 0), else 0. */
        public long surplusTime() {
            if (status != ORDER_PLACED) {
                return 0;
            }
            return Math.max(0, placeTime + PAY_SECONDS - HomeKit.nowSeconds());
        }

        public boolean open() {
            return status == ORDER_PLACED || status == ORDER_PAID;
        }
    }

    /** An ad description template (ReleaseDescriptionListEntity): type 0 the user's own, 1 the platform's. */
    public static final class Description {
        public final int id;
        public final User owner;
        public final int type;
        public String title;
        public String content;
        public final long createTime;
        public long updateTime;

        Description(int id, User owner, int type, String title, String content, long time) {
            this.id = id;
            this.owner = owner;
            this.type = type;
            this.title = title;
            this.content = content;
            this.createTime = time;
            this.updateTime = time;
        }
    }

    static final Prices PRICES = new Prices();
    static final List<PayAccount> ACCOUNTS = new ArrayList<>();
    static final List<Ad> ADS = new ArrayList<>();
    static final List<Order> ORDERS = new ArrayList<>();
    static final List<Description> DESCRIPTIONS = new ArrayList<>();
    static int nextAccountId = 1;
    static int nextAdId = 1;
    static int nextOrderId = 1;
    static int nextDescriptionId = 1;

    static {
        HomeKit.onReset(OtcBook::reset);
        addPlatformDescriptions();
    }

    private OtcBook() {
    }

    /** Forgets every account, ad, order and template (the platform's templates come back). */
    public static void reset() {
        synchronized (BackendServer.store()) {
            ACCOUNTS.clear();
            ADS.clear();
            ORDERS.clear();
            DESCRIPTIONS.clear();
            nextAccountId = 1;
            nextAdId = 1;
            nextOrderId = 1;
            nextDescriptionId = 1;
            addPlatformDescriptions();
        }
    }

    private static void addPlatformDescriptions() {
        long now = System.currentTimeMillis();
        DESCRIPTIONS.add(new Description(nextDescriptionId++, null, 1, "快速放行",
                "付款后请及时点击“我已付款”，收到款项后立即放行。", now));
        DESCRIPTIONS.add(new Description(nextDescriptionId++, null, 1, "实名付款",
                "请使用与平台实名一致的账户付款，非本人账户付款不予放行。", now));
    }

    /** The platform's prices and switches; change its fields to change what markets/fixed/price answers. */
    public static Prices prices() {
        return PRICES;
    }

    /** A user's receiving accounts, oldest first. */
    public static List<PayAccount> accountsOf(User user) {
        synchronized (BackendServer.store()) {
            List<PayAccount> list = new ArrayList<>();
            for (PayAccount a : ACCOUNTS) {
                if (a.user == user) {
                    list.add(a);
                }
            }
            return list;
        }
    }

    /** A user's ads, newest first. */
    public static List<Ad> adsOf(User user) {
        synchronized (BackendServer.store()) {
            List<Ad> list = new ArrayList<>();
            for (int i = ADS.size() - 1; i >= 0; i--) {
                if (ADS.get(i).owner == user) {
                    list.add(ADS.get(i));
                }
            }
            return list;
        }
    }

    /** The orders a user buys or sells in, newest first. */
    public static List<Order> ordersOf(User user) {
        synchronized (BackendServer.store()) {
            expire();
            List<Order> list = new ArrayList<>();
            for (int i = ORDERS.size() - 1; i >= 0; i--) {
                if (ORDERS.get(i).involves(user)) {
                    list.add(ORDERS.get(i));
                }
            }
            return list;
        }
    }

    static Ad ad(int id) {
        for (Ad a : ADS) {
            if (a.id == id) {
                return a;
            }
        }
        return null;
    }

    static Order order(String orderNo) {
        expire();
        for (Order o : ORDERS) {
            if (o.orderNo.equals(orderNo)) {
                return o;
            }
        }
        return null;
    }

    static PayAccount account(int id) {
        for (PayAccount a : ACCOUNTS) {
            if (a.id == id) {
                return a;
            }
        }
        return null;
    }

    /** Orders of this ad that are not over yet. */
    static int ongoing(Ad ad) {
        int n = 0;
        for (Order o : ORDERS) {
            if (o.ad == ad && o.open()) {
                n++;
            }
        }
        return n;
    }

    /** Finished orders this user took part in. */
    static int finishedCount(User user) {
        int n = 0;
        for (Order o : ORDERS) {
            if (o.status == ORDER_DONE && o.involves(user)) {
                n++;
            }
        }
        return n;
    }

    /** Cancels the unpaid orders whose time to pay is over. */
    static void expire() {
        long now = HomeKit.nowSeconds();
        for (Order o : new ArrayList<>(ORDERS)) {
            if (o.status == ORDER_PLACED && now >= o.placeTime + PAY_SECONDS) {
                cancel(o, "超时未付款");
            }
        }
    }

    /** Ends an open order without a trade: its coins go back where they came from. */
    static void cancel(Order o, String why) {
        o.status = ORDER_CANCELLED;
        o.finishTime = HomeKit.nowSeconds();
        o.appealSta = 0;
        Ad ad = o.ad;
        if (o.heldByAd) {
            if (ad != null && ad.status != AD_CANCELLED) {
                ad.surplusNum += o.num;
                if (ad.status == AD_FINISHED) {
                    ad.status = AD_OPEN;
                }
            } else {
                Wallets.add(o.seller.id, Wallets.COIN24, HomeKit.units(o.num), "OTC订单取消退回");
            }
        } else {
            Wallets.add(o.seller.id, Wallets.COIN24, HomeKit.units(o.num), "OTC订单取消退回");
            if (ad != null && ad.status != AD_CANCELLED) {
                ad.surplusNum += o.num;
                if (ad.status == AD_FINISHED) {
                    ad.status = AD_OPEN;
                }
            }
        }
        BackendServer.log("otc order " + o.orderNo + " cancelled: " + why);
    }

    /** An ad with nothing left and no open order is finished. */
    static void settle(Ad ad) {
        if (ad != null && ad.status == AD_OPEN && ad.surplusNum <= 0 && ongoing(ad) == 0) {
            ad.status = AD_FINISHED;
        }
    }
}
