// Stand-in of the app's backend (a server that cannot be had): the tools endpoints of the login flow.
package com.fenlara.backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Server lines (tools/app/cdn/url), phone area codes (tools/sms/intl), the app version check
 * (tools/version) and the upload token (tools/app/qiniu2).
 */
final class ToolsModule implements Module {

    /** Area codes offered by tools/sms/intl: Chinese, English and Vietnamese names, code without "+". */
    private static final String[][] AREAS = {
            {"中国", "China", "Trung Quốc", "86"},
            {"中国香港", "Hong Kong", "Hồng Kông", "852"},
            {"中国澳门", "Macao", "Ma Cao", "853"},
            {"中国台湾", "Taiwan", "Đài Loan", "886"},
            {"越南", "Vietnam", "Việt Nam", "84"},
            {"泰国", "Thailand", "Thái Lan", "66"},
            {"马来西亚", "Malaysia", "Malaysia", "60"},
            {"新加坡", "Singapore", "Singapore", "65"},
            {"印度尼西亚", "Indonesia", "Indonesia", "62"},
            {"菲律宾", "Philippines", "Philippines", "63"},
            {"柬埔寨", "Cambodia", "Campuchia", "855"},
            {"老挝", "Laos", "Lào", "856"},
            {"缅甸", "Myanmar", "Myanmar", "95"},
            {"日本", "Japan", "Nhật Bản", "81"},
            {"韩国", "South Korea", "Hàn Quốc", "82"},
            {"印度", "India", "Ấn Độ", "91"},
            {"澳大利亚", "Australia", "Úc", "61"},
            {"英国", "United Kingdom", "Vương quốc Anh", "44"},
            {"美国", "United States", "Hoa Kỳ", "1"},
            {"俄罗斯", "Russia", "Nga", "7"},
    };

    @Override
    public void register(Routes routes) {
        routes.post("tools/app/cdn/url", this::serverLines);
        routes.post("tools/sms/intl", this::areaCodes);
        routes.post("tools/version", this::version);
        routes.post("tools/app/qiniu2", this::uploadToken);
    }

    /** APPUrlUpdateResult {listUrl, num}: this server is the one line. */
    private Answer serverLines(Call call) {
        Map<String, Object> m = new LinkedHashMap<>();
        List<String> lines = Collections.singletonList(call.baseUrl);
        m.put("listUrl", lines);
        m.put("num", lines.size());
        return Answer.ok(m);
    }

    /** List of PhoneCodeArea {nameCn, nameEn, nameVn, code}. */
    private Answer areaCodes(Call call) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] a : AREAS) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("nameCn", a[0]);
            m.put("nameEn", a[1]);
            m.put("nameVn", a[2]);
            m.put("code", a[3]);
            list.add(m);
        }
        return Answer.ok(list);
    }

    /**
     * VersionRequest {version, type, clubId}: the newest version published for that device type as
     * VersionResult, with versionStatus 1 (a forced update is among the newer ones), 2 (newer, not
     * forced; popup 1 when it asks for the dialog) or 3 (the app is up to date). No data when nothing
     * is published.
     */
    private Answer version(Call call) {
        Integer type = call.integer("type");
        int deviceType = type == null ? 1 : type;
        String mine = call.str("version");
        List<Store.Release> releases = call.store.releases(deviceType);
        Store.Release latest = null;
        boolean forced = false;
        for (Store.Release r : releases) {
            if (latest == null || compareVersions(r.version, latest.version) >= 0) {
                latest = r;
            }
            if (r.forced && compareVersions(r.version, mine) > 0) {
                forced = true;
            }
        }
        if (latest == null) {
            return Answer.ok(null);
        }
        boolean newer = compareVersions(latest.version, mine) > 0;
        int status = !newer ? 3 : forced ? 1 : 2;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("deviceType", pair(deviceType == 1 ? "Android" : deviceType == 2 ? "iOS" : "other", deviceType));
        m.put("id", latest.id);
        m.put("publishDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(latest.time)));
        m.put("serialNumber", latest.id);
        m.put("version", latest.version);
        m.put("versionNote", latest.note == null ? "" : latest.note);
        m.put("versionStatus", pair(status == 1 ? "强制更新" : status == 2 ? "非强制更新" : "已是最新版本", status));
        m.put("popup", pair(latest.popup ? "弹窗" : "不弹窗", latest.popup ? 1 : 0));
        m.put("versionUrl", latest.url == null ? "" : latest.url);
        return Answer.ok(m);
    }

    /** The upload token (BaseQITokenResult's data) for the storage host on this server. */
    private Answer uploadToken(Call call) {
        call.requireUser();
        return Answer.ok(UploadHost.token(call.baseUrl));
    }

    private static Map<String, Object> pair(String desc, int value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("desc", desc);
        m.put("value", value);
        return m;
    }

    /** Compares dotted versions number by number ("1.10.0" > "1.9"); text that is no number counts 0. */
    static int compareVersions(String a, String b) {
        String[] x = (a == null ? "" : a).split("[^0-9]+");
        String[] y = (b == null ? "" : b).split("[^0-9]+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length ? number(x[i]) : 0;
            long q = i < y.length ? number(y[i]) : 0;
            if (p != q) {
                return p < q ? -1 : 1;
            }
        }
        return 0;
    }

    private static long number(String s) {
        try {
            return s.isEmpty() ? 0 : Long.parseLong(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
