// Stand-in of the app's backend (a server that cannot be had): the market data endpoints (WsHttpBaseUrl).
package com.fenlara.backend;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Market data: the rankings (slug/api/getTopDataByType), K-lines (btc/introduction/getKline,
 * kline/getKlineData, kline/data/cursor/page), coin introductions and logos
 * (btc/introduction/getIntroductionInfosNew, getTradePriceInfo) and the news flash
 * (slug/api/getFastNewsData). The app reads them from its WsHttpBaseUrl host; this server answers
 * them on the same port.
 *
 * <p>There is no real market behind this stand-in, so every number is <b>generated
 * deterministically</b> from the coin and the time: a coin's price is its base price times a smooth
 * pseudo-random curve (value noise over several time scales, seeded by the symbol), so the same
 * coin at the same instant always has the same price, a K-line bar is that curve over the bar's
 * interval, the current bar moves with the clock, and rankings, 24-hour changes and volumes follow
 * from the same curve. The news flash is one generated item per 20 minutes that reports a coin's
 * move over the hour before it.
 */
final class MarketModule implements Module {

    /** One coin: symbol, name, base price in USDT, circulating supply, max supply (0 none), first issue, intro. */
    private static final class Coin {
        final String symbol;
        final String name;
        final double base;
        final double supply;
        final double maxSupply;
        final String issued;
        final int rank;
        final String intro;
        final long seed;

        Coin(String symbol, String name, double base, double supply, double maxSupply, String issued, int rank, String intro) {
            this.symbol = symbol;
            this.name = name;
            this.base = base;
            this.supply = supply;
            this.maxSupply = maxSupply;
            this.issued = issued;
            this.rank = rank;
            this.intro = intro;
            long h = 1125899906842597L;
            for (char c : symbol.toCharArray()) {
                h = 31 * h + c;
            }
            this.seed = h;
        }
    }

    private static final Coin[] COINS = {
            new Coin("BTC", "Bitcoin", 43000, 19.6e6, 21e6, "2009-01-03", 1, "比特币是第一个去中心化的点对点电子现金系统，总量恒定为2100万枚，通过工作量证明挖矿发行。"),
            new Coin("ETH", "Ethereum", 2300, 120e6, 0, "2015-07-30", 2, "以太坊是支持智能合约的公链平台，ETH用于支付链上交易与合约执行的燃料费。"),
            new Coin("BNB", "BNB", 310, 153e6, 200e6, "2017-07-08", 4, "BNB是BNB Chain生态的原生代币，用于支付手续费并参与生态治理。"),
            new Coin("SOL", "Solana", 95, 430e6, 0, "2020-03-16", 5, "Solana是以高吞吐量著称的公链，采用历史证明与权益证明相结合的共识机制。"),
            new Coin("XRP", "XRP", 0.62, 54e9, 100e9, "2012-06-02", 6, "XRP是XRP Ledger的原生资产，主要面向跨境支付与流动性结算。"),
            new Coin("ADA", "Cardano", 0.55, 35e9, 45e9, "2017-09-29", 8, "Cardano是基于同行评审研究构建的权益证明公链，ADA为其原生代币。"),
            new Coin("DOGE", "Dogecoin", 0.085, 142e9, 0, "2013-12-06", 9, "狗狗币源于网络迷因文化，采用工作量证明，常用于小额打赏与支付。"),
            new Coin("AVAX", "Avalanche", 36, 370e6, 720e6, "2020-09-22", 10, "Avalanche是由多条子网构成的智能合约平台，AVAX用于质押和支付手续费。"),
            new Coin("TRX", "TRON", 0.11, 88e9, 0, "2017-09-13", 11, "波场TRON是高性能公链，TRC20-USDT在其上广泛流通。"),
            new Coin("LINK", "Chainlink", 15, 560e6, 1e9, "2017-09-19", 12, "Chainlink是去中心化预言机网络，为智能合约提供链下数据。"),
            new Coin("DOT", "Polkadot", 7.2, 1.3e9, 0, "2020-05-26", 13, "波卡是支持多链互操作的中继链网络，DOT用于治理、质押与平行链绑定。"),
            new Coin("MATIC", "Polygon", 0.85, 9.3e9, 10e9, "2019-04-26", 15, "Polygon是以太坊扩容方案的集合，MATIC用于网络质押与手续费。"),
            new Coin("SHIB", "Shiba Inu", 0.0000095, 589e12, 0, "2020-08-01", 16, "柴犬币是社区驱动的迷因代币，运行在以太坊网络上。"),
            new Coin("LTC", "Litecoin", 70, 74e6, 84e6, "2011-10-07", 18, "莱特币是早期的比特币分叉之一，出块更快，总量8400万枚。"),
            new Coin("UNI", "Uniswap", 6.2, 600e6, 1e9, "2020-09-17", 20, "UNI是去中心化交易协议Uniswap的治理代币。"),
            new Coin("ATOM", "Cosmos", 9.5, 380e6, 0, "2019-03-14", 21, "Cosmos致力于构建区块链互联网，ATOM用于Cosmos Hub的质押与治理。"),
            new Coin("ETC", "Ethereum Classic", 26, 146e6, 210e6, "2016-07-20", 22, "以太坊经典是以太坊原链的延续，坚持“代码即法律”的理念。"),
            new Coin("FIL", "Filecoin", 5.3, 500e6, 2e9, "2020-10-15", 25, "Filecoin是去中心化存储网络，FIL用于支付存储与检索服务。"),
    };

    private static final long MINUTE = 60_000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;
    /** Time scales of the price curve and their amplitudes (of the log price). */
    private static final long[] PERIODS = {14 * DAY, 2 * DAY, 8 * HOUR, 2 * HOUR, 20 * MINUTE, 4 * MINUTE};
    private static final double[] AMPLITUDES = {0.22, 0.07, 0.03, 0.014, 0.006, 0.003};
    /** How far back K-lines reach, in bars. */
    private static final int MAX_BARS = 1500;
    private static final long NEWS_STEP = 20 * MINUTE;
    private static final int NEWS_COUNT = 30 * 72;

    @Override
    public void register(Routes routes) {
        HomeKit.post(routes, "slug/api/getTopDataByType", this::ranking);
        HomeKit.post(routes, "btc/introduction/getKline", this::kline);
        HomeKit.post(routes, "kline/getKlineData", this::kline);
        HomeKit.post(routes, "kline/data/cursor/page", this::klineByCursor);
        HomeKit.post(routes, "btc/introduction/getIntroductionInfosNew", this::introduction);
        HomeKit.post(routes, "btc/introduction/getTradePriceInfo", this::logos);
        HomeKit.post(routes, "slug/api/getFastNewsData", this::news);
    }

    // ---------------------------------------------------------------- the price curve

    /** The price of a coin at a time (ms). */
    private static double price(Coin coin, long t) {
        double log = 0;
        for (int k = 0; k < PERIODS.length; k++) {
            log += AMPLITUDES[k] * noise(coin.seed * 31 + k, (double) t / PERIODS[k]);
        }
        return coin.base * Math.exp(log);
    }

    /** Smooth value noise in [-1, 1]. */
    private static double noise(long seed, double x) {
        long i = (long) Math.floor(x);
        double f = x - i;
        double s = f * f * (3 - 2 * f);
        return lattice(seed, i) * (1 - s) + lattice(seed, i + 1) * s;
    }

    private static double lattice(long seed, long i) {
        long h = seed ^ (i * 0x9E3779B97F4A7C15L);
        h ^= h >>> 33;
        h *= 0xff51afd7ed558ccdL;
        h ^= h >>> 33;
        h *= 0xc4ceb9fe1a85ec53L;
        h ^= h >>> 33;
        return ((h >>> 11) / (double) (1L << 53)) * 2 - 1;
    }

    /** A deterministic number in [0, 1) for a coin and a slot. */
    private static double unit(Coin coin, long slot, int salt) {
        return (lattice(coin.seed * 7 + salt, slot) + 1) / 2;
    }

    /** One bar: open, high, low, close and traded amount (coins) over [from, to). */
    private static double[] bar(Coin coin, long from, long to) {
        double open = price(coin, from);
        double close = price(coin, to);
        double high = Math.max(open, close);
        double low = Math.min(open, close);
        int samples = 12;
        for (int i = 1; i < samples; i++) {
            double p = price(coin, from + (to - from) * i / samples);
            high = Math.max(high, p);
            low = Math.min(low, p);
        }
        double minutes = Math.max(1, (to - from) / (double) MINUTE);
        double perMinute = 2e6 / coin.base * (0.5 + unit(coin, from / MINUTE, 3));
        double amount = perMinute * minutes * (1 + 20 * Math.abs(close / open - 1));
        return new double[]{open, high, low, close, amount};
    }

    private static long intervalMs(String interval) {
        switch (interval == null ? "" : interval) {
            case "1m":
                return MINUTE;
            case "5m":
                return 5 * MINUTE;
            case "15m":
                return 15 * MINUTE;
            case "1h":
                return HOUR;
            case "4h":
                return 4 * HOUR;
            case "1d":
            case "":
                return DAY;
            default:
                throw Call.refuse("不支持的周期: " + interval);
        }
    }

    private static Coin coin(String symbol) {
        String s = symbol == null ? "" : symbol.trim().toUpperCase(Locale.ROOT);
        if (s.endsWith("USDT") && s.length() > 4) {
            s = s.substring(0, s.length() - 4);
        }
        for (Coin c : COINS) {
            if (c.symbol.equals(s)) {
                return c;
            }
        }
        return null;
    }

    private static String fmt(double v) {
        int scale = v >= 100 ? 2 : v >= 1 ? 4 : v >= 0.01 ? 6 : 10;
        return BigDecimal.valueOf(v).setScale(scale, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    private static String fmt(double v, int scale) {
        return BigDecimal.valueOf(v).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    // ---------------------------------------------------------------- rankings

    /** HomeWalletHangqingRequest {type HOT|IRATE|DRATE|DEAL}: {type: [WsCoinDetailData]}. */
    private Answer ranking(Call call) {
        String type = call.str("type").toUpperCase(Locale.ROOT);
        long now = System.currentTimeMillis();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Coin c : COINS) {
            list.add(ticker(c, now, call.baseUrl));
        }
        Comparator<Map<String, Object>> byChange = Comparator.comparingDouble(m -> Double.parseDouble((String) m.get("P")));
        Comparator<Map<String, Object>> byTurnover = Comparator.comparingDouble(m -> Double.parseDouble((String) m.get("q")));
        switch (type) {
            case "HOT":
                list.sort(Comparator.comparingDouble((Map<String, Object> m) ->
                        Double.parseDouble((String) m.get("q")) * (1 + Math.abs(Double.parseDouble((String) m.get("P"))))).reversed());
                break;
            case "IRATE":
                list.sort(byChange.reversed());
                break;
            case "DRATE":
                list.sort(byChange);
                break;
            case "DEAL":
                list.sort(byTurnover.reversed());
                break;
            default:
                throw Call.refuse("排行类型错误");
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(type, list);
        return Answer.ok(m);
    }

    /** WsCoinDetailData of a coin now: 24-hour change (P, percent), last price (c), volumes, market value. */
    static Map<String, Object> ticker(String symbol, long now, String baseUrl) {
        Coin c = coin(symbol);
        return c == null ? null : ticker(c, now, baseUrl);
    }

    private static Map<String, Object> ticker(Coin c, long now, String baseUrl) {
        double last = price(c, now);
        double dayAgo = price(c, now - DAY);
        double amount = 0;
        double turnover = 0;
        for (int h = 0; h < 24; h++) {
            double[] b = bar(c, now - (h + 1) * HOUR, now - h * HOUR);
            amount += b[4];
            turnover += b[4] * (b[0] + b[3]) / 2;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("s", c.symbol + "USDT");
        m.put("T", now);
        m.put("P", fmt((last / dayAgo - 1) * 100, 2));
        m.put("a", fmt(last * 1.0002));
        m.put("c", fmt(last));
        m.put("v", fmt(amount, 2));
        m.put("q", fmt(turnover, 2));
        m.put("u", fmt(last * c.supply, 2));
        m.put("availableSupply", fmt(c.supply, 0));
        m.put("logoUrl", logoUrl(c, baseUrl));
        m.put("isAllKline", true);
        return m;
    }

    // ---------------------------------------------------------------- K-lines

    /**
     * CoinKLineRequest / CoinKLineNewRequest {symbol "BTCUSDT", intervalType, start, end}: CoinKLineResult
     * {code, data {data: rows [openTime ms, open, high, low, close, amount, change], symbol}, msg}, oldest
     * first. start and end count bars back from the current one (-1); a window ending at -1 includes
     * the current bar, any other end is where the previous page began and is left out.
     */
    private Answer kline(Call call) {
        Coin c = coin(call.str("symbol"));
        if (c == null) {
            throw Call.refuse("币种不存在");
        }
        long interval = intervalMs(call.str("intervalType"));
        Integer startBox = call.integer("start");
        Integer endBox = call.integer("end");
        int start = startBox == null ? -100 : startBox;
        int end = endBox == null ? -1 : endBox;
        if (end != -1) {
            end -= 1;
        }
        start = Math.max(start, -MAX_BARS);
        long now = System.currentTimeMillis();
        long current = now / interval * interval;
        List<List<String>> rows = new ArrayList<>();
        for (int i = start; i <= end && i <= -1; i++) {
            long from = current + (long) (i + 1) * interval;
            long to = Math.min(from + interval, now);
            double[] b = bar(c, from, to);
            List<String> row = new ArrayList<>();
            row.add(String.valueOf(from));
            row.add(fmt(b[0]));
            row.add(fmt(b[1]));
            row.add(fmt(b[2]));
            row.add(fmt(b[3]));
            row.add(fmt(b[4], 4));
            row.add(fmt(b[3] / b[0] - 1, 6));
            rows.add(row);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("data", rows);
        data.put("symbol", c.symbol + "USDT");
        return Answer.ok(data);
    }

    /**
     * CoinKLineMinRequest {symbol, intervalType 1m|5m, pageSize, lastClosingTime}: CoinLineMinResult
     * {code, data {data (newest first), nextLastClosingTime, pageSize}, msg}: the pageSize bars that
     * closed before lastClosingTime (the newest ones, the current bar included, when it is null).
     */
    private Answer klineByCursor(Call call) {
        Coin c = coin(call.str("symbol"));
        if (c == null) {
            throw Call.refuse("币种不存在");
        }
        String intervalType = call.str("intervalType").isEmpty() ? "1m" : call.str("intervalType");
        long interval = intervalMs(intervalType);
        Integer size = call.integer("pageSize");
        int pageSize = size == null || size <= 0 ? 200 : Math.min(size, 500);
        long now = System.currentTimeMillis();
        long current = now / interval * interval;
        String cursor = call.str("lastClosingTime");
        long firstOpen = current;
        if (!cursor.isEmpty()) {
            // The cursor is the closing time of the oldest bar the app has: start at the bar before that one.
            long last = (long) Double.parseDouble(cursor);
            firstOpen = Math.floorDiv(last + 1, interval) * interval - 2 * interval;
        }
        long oldest = current - (long) MAX_BARS * interval;
        List<Map<String, Object>> rows = new ArrayList<>();
        Long next = null;
        for (long open = firstOpen; open >= oldest && rows.size() < pageSize; open -= interval) {
            long close = Math.min(open + interval, now);
            double[] b = bar(c, open, close);
            double buyShare = 0.35 + 0.3 * unit(c, open / interval, 5);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("activeBuyingCount", fmt(b[4] * buyShare, 4));
            m.put("activeBuyingVolume", fmt(b[4] * buyShare * b[3], 2));
            m.put("changes", fmt(b[3] / b[0] - 1, 6));
            m.put("closingPrice", fmt(b[3]));
            m.put("closingTime", open + interval - 1);
            m.put("dealCount", (int) (b[4] * b[3] / 500) + 1);
            m.put("highOpeningPrice", fmt(b[1]));
            m.put("id", open / interval);
            m.put("intervalType", intervalType);
            m.put("lowerOpeningPrice", fmt(b[2]));
            m.put("openingPrice", fmt(b[0]));
            m.put("openingTime", open);
            m.put("symbol", c.symbol + "USDT");
            m.put("tradingCount", fmt(b[4], 4));
            m.put("tradingVolume", fmt(b[4] * b[3], 2));
            rows.add(m);
            next = open + interval - 1;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("data", rows);
        data.put("nextLastClosingTime", rows.size() < pageSize ? null : next);
        data.put("pageSize", pageSize);
        return Answer.ok(data);
    }

    // ---------------------------------------------------------------- coins

    /** CoinKLineRequest {symbol "BTC"}: HomeCoinIntroduceDetailResult of the coin now. */
    private Answer introduction(Call call) {
        Coin c = coin(call.str("symbol"));
        if (c == null) {
            throw Call.refuse("币种不存在");
        }
        long now = System.currentTimeMillis();
        double last = price(c, now);
        double high = last;
        double low = last;
        for (long t = now - 730 * DAY; t < now; t += 6 * HOUR) {
            double p = price(c, t);
            high = Math.max(high, p);
            low = Math.min(low, p);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("change_percent", Double.parseDouble(fmt((last / price(c, now - DAY) - 1) * 100, 2)));
        m.put("circulating_supply", c.supply);
        m.put("fxsj", c.issued);
        m.put("rankNo", "No." + c.rank);
        m.put("jj", "<p>" + c.name + "（" + c.symbol + "）：" + c.intro + "</p>");
        m.put("lszdj", "$" + fmt(low));
        m.put("lszgj", "$" + fmt(high));
        m.put("name", c.name);
        m.put("price", last);
        m.put("zdltl", c.maxSupply > 0 ? fmt(c.maxSupply, 0) : "无上限");
        return Answer.ok(m);
    }

    /** No body: HomeCoinBackgroundLogoResult {name, iconPath} of every coin. */
    private Answer logos(Call call) {
        List<Object> list = new ArrayList<>();
        for (Coin c : COINS) {
            String url = logoUrl(c, call.baseUrl);
            list.add(HomeKit.map("name", c.symbol, "iconPath", url == null ? "" : url));
        }
        return Answer.ok(list);
    }

    /**
     * A coin's logo, drawn once into the storage host's files ("coin/BTC.png": a disc in a colour
     * of the coin's own) and served from there; null when no image can be drawn here.
     */
    private static String logoUrl(Coin c, String baseUrl) {
        String key = "coin/" + c.symbol + ".png";
        Store store = BackendServer.store();
        if (store.file(key) == null) {
            try {
                BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_ARGB);
                Graphics2D g = img.createGraphics();
                g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
                Color color = Color.getHSBColor((float) unit(c, 0, 9), 0.65f, 0.9f);
                g.setColor(color);
                g.fillOval(2, 2, 60, 60);
                g.setColor(Color.WHITE);
                g.setStroke(new BasicStroke(5));
                g.drawOval(16, 16, 32, 32);
                g.dispose();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                ImageIO.write(img, "png", out);
                store.putFile(key, out.toByteArray());
            } catch (Throwable e) {
                return null;
            }
        }
        return baseUrl + UploadHost.FILES.substring(1) + key;
    }

    // ---------------------------------------------------------------- news flash

    /**
     * CoinZixunRequest {start, end}: CoinZixunFatherResult {code, data {data, total}, msg}: the items
     * start..end (both included; negative counts back from the newest, -1) of the last 30 days,
     * newest first.
     */
    private Answer news(Call call) {
        Integer startBox = call.integer("start");
        Integer endBox = call.integer("end");
        int start = startBox == null ? -50 : startBox;
        int end = endBox == null ? -1 : endBox;
        if (start < 0) {
            start += NEWS_COUNT;
        }
        if (end < 0) {
            end += NEWS_COUNT;
        }
        start = Math.max(0, start);
        end = Math.min(NEWS_COUNT - 1, end);
        long latest = System.currentTimeMillis() / NEWS_STEP * NEWS_STEP;
        List<Object> items = new ArrayList<>();
        for (int i = end; i >= start; i--) {
            items.add(newsItem(latest - (long) (NEWS_COUNT - 1 - i) * NEWS_STEP));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("data", items);
        data.put("total", NEWS_COUNT);
        return Answer.ok(data);
    }

    private static Map<String, Object> newsItem(long t) {
        long slot = t / NEWS_STEP;
        Coin c = COINS[(int) Math.floorMod(slot * 7 + 3, (long) COINS.length)];
        double now = price(c, t);
        double hourAgo = price(c, t - HOUR);
        double dayAgo = price(c, t - DAY);
        double hourChange = (now / hourAgo - 1) * 100;
        double dayChange = (now / dayAgo - 1) * 100;
        boolean up = hourChange >= 0;
        String title = c.symbol + (up ? "短线拉升" : "短线回落") + "，1小时" + (up ? "涨" : "跌") + "幅" + fmt(Math.abs(hourChange), 2) + "%";
        String content = "行情显示，" + c.name + "（" + c.symbol + "）现报 " + fmt(now) + " USDT，1小时"
                + (up ? "上涨" : "下跌") + " " + fmt(Math.abs(hourChange), 2) + "%，24小时" + (dayChange >= 0 ? "上涨" : "下跌")
                + " " + fmt(Math.abs(dayChange), 2) + "%。";
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("content", content);
        m.put("images", new ArrayList<>());
        m.put("importance", Math.abs(hourChange) >= 1.5);
        m.put("source", "行情快讯");
        m.put("timestamp", t);
        m.put("createDateStr", HomeKit.format("yyyy-MM-dd HH:mm", t));
        m.put("title", title);
        m.put("url", "");
        return m;
    }
}
