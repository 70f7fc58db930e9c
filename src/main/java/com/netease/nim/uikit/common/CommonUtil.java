/*
 * Static helpers shared across the UI kit. They cover blank checks, an input filter, team and
 * super-team lookups that read the NIM SDK's local cache and the team's server extension JSON,
 * number and date formatting, toasts, a URL probe, stream buffering, and sending a team text
 * message. The team lookups return false or an empty string when no team is found locally. No
 * state is kept between calls, so each method stands alone.
 */
package com.netease.nim.uikit.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.http.GroupChatExtension;
import com.netease.nim.uikit.skin.QDSkinManager;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.superteam.SuperTeam;
import com.netease.nimlib.sdk.superteam.SuperTeamService;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;

import es.dmoral.toasty.Toasty;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

public class CommonUtil {
    public static boolean isEmpty(Collection collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * Returns true as soon as any argument is null or only whitespace. With no arguments the loop
     * never runs and the result is false.
     */
    public static boolean isEmpty(String... strings) {
        for (String string : strings)
            if (string == null || string.trim().length() == 0) return true;
        return false;
    }

    //禁止输入空格
    public static void setEditTextInhibitInputSpace(EditText editText) {
        // Returning "" discards the inserted text, and null keeps it. setFilters replaces any
        // filters already on the field, such as a length limit.
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (source.equals(" "))
                    return "";
                return null;
            }
        };
        editText.setFilters(new InputFilter[]{filter});
    }

    //当前是否是扩展类型不为0的高级群
    public static boolean isNotOrderTeam(String sid) {
        // Returns false for an unknown team or one the user is not in. Extension type 0 gives
        // false, while any other type, or no type, gives true only for Advanced teams. A null
        // parse result, as from a null or empty extension string, gives true whatever the team
        // type.
        Team team = NIMClient.getService(TeamService.class).queryTeamBlock(sid);
        if (team == null) {
            return false;
        }
        if (!team.isMyTeam()) {
            return false;
        }
        String extServer = team.getExtServer();
        // Unlike in getOrderLeaderId, a parse exception here is not caught and reaches the caller.
        GroupChatExtension groupChatExtension = new Gson().fromJson(extServer, GroupChatExtension.class);
        if (groupChatExtension == null) {
            return true;
        }
        if (groupChatExtension.getType() != null) {
            if (groupChatExtension.getType() == 0) {
                return false;
            }
            if (team.getType() == TeamTypeEnum.Advanced) {
                return true;
            }
        } else {
            if (team.getType() == TeamTypeEnum.Advanced) {
                return true;
            }
        }
        return false;
    }

    //当前是否是扩展类型不为1的高级群
    public static boolean isNotGamblingTeam(String sid) {
        // Same rules as isNotOrderTeam, except that extension type 1 is the one that gives false.
        Team team = NIMClient.getService(TeamService.class).queryTeamBlock(sid);
        if (team == null) {
            return false;
        }
        if (!team.isMyTeam()) {
            return false;
        }
        String extServer = team.getExtServer();
        GroupChatExtension groupChatExtension = new Gson().fromJson(extServer, GroupChatExtension.class);
        if (groupChatExtension == null) {
            return true;
        }
        if (groupChatExtension.getType() != null) {
            if (groupChatExtension.getType() == 1) {
                return false;
            }
            if (team.getType() == TeamTypeEnum.Advanced) {
                return true;
            }
        } else {
            if (team.getType() == TeamTypeEnum.Advanced) {
                return true;
            }
        }
        return false;
    }

    public static boolean isMyTeam(String sid) {
        Team team = NIMClient.getService(TeamService.class).queryTeamBlock(sid);
        if (team == null) {
            return false;
        }
        boolean myTeam = team.isMyTeam();
        return myTeam;
    }

    /**
     * True for any super team in the local cache, whether or not the user is a member;
     * isMineSuperTeam adds the membership check.
     */
    public static boolean isSuperTeam(final String key) {
        SuperTeam superTeam = NIMClient.getService(SuperTeamService.class)
                .queryTeamBlock(key);
        if (superTeam != null) {
            return true;
        }
        return false;
    }

    public static boolean isMineSuperTeam(final String teamId) {
        SuperTeam superTeam = NIMClient.getService(SuperTeamService.class)
                .queryTeamBlock(teamId);
        if (superTeam == null) {
            return false;
        }
        return superTeam.isMyTeam();
    }

    //获取群扩展信息中的leaderId
    public static String getOrderLeaderId(String teamId) {
        // Returns "" when the team is unknown, the extension is null or empty, or the JSON fails
        // to parse. Otherwise it returns whatever leaderId the extension holds.
        Team team = NIMClient.getService(TeamService.class).queryTeamBlock(teamId);
        if (team == null) {
            return "";
        }
        String extServer = team.getExtServer();
        try {
            GroupChatExtension groupChatExtension = new Gson().fromJson(extServer, GroupChatExtension.class);
            return groupChatExtension ==null ? "" : groupChatExtension.getLeaderId();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Values below 1, negatives included, are printed raw, so 0.125 gives "0.125". From 1 up, the
     * pattern keeps two decimals, so 3.14159 gives "3.14" and 12.0 gives "12.00". DecimalFormat
     * rounds half-even and uses the default locale's separator.
     */
    public static String formatDouble(Double formatD) {
        if (formatD < 1) {
            return String.valueOf(formatD);
        } else {
            DecimalFormat df = new DecimalFormat("#.00");
            df.format(formatD);
            return String.valueOf(df.format(formatD));
        }
    }

    /**
     * Like formatDouble but with one decimal from 1 up, so 2.46 gives "2.5" and 5.0 gives "5.0".
     */
    public static String formatDouble2(Double formatD) {
        if (formatD < 1) {
            return String.valueOf(formatD);
        } else {
            DecimalFormat df = new DecimalFormat("#.0");
            df.format(formatD);
            return String.valueOf(df.format(formatD));
        }
    }


    public static boolean checkIfUrlExists(String URLName) {
        boolean response = false;
        try {
            // This static setting applies to every HttpURLConnection created afterwards in the
            // process, not just this one.
            HttpURLConnection.setFollowRedirects(false);
            HttpURLConnection con = (HttpURLConnection) new URL(URLName).openConnection();
            // HEAD requests only the status line and headers, so no body is downloaded.
            con.setRequestMethod("HEAD");
            // Only a 200 response counts, so a redirect gives false. If any exception is thrown,
            // the initial false is returned.
            response = (con.getResponseCode() == HttpURLConnection.HTTP_OK);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Joins the upper-cased getKyb text with a fixed suffix.
     */
    public static String getUnkitgonju() {
        StringBuffer sb = new StringBuffer();
        sb.append(getKyb());
        sb.append("YOUR_KEY_SUFFIX");
        return sb.toString();
    }

    public static String getKyb() {
        // Locale.ROOT keeps the upper-casing independent of the device language.
        return StringUtils.getString(R.string.app_http_info).toUpperCase(Locale.ROOT);
    }

    /**
     * Copies the whole file into memory in 4096-byte reads and returns it as a
     * ByteArrayInputStream, or null if reading fails. Closing a ByteArrayInputStream has no
     * effect, so the returned stream is still readable. The file stream passed in is not closed
     * here, so closing it is left to the caller.
     */
    public static InputStream getInputStream(FileInputStream fileInputStream) {
        InputStream inputStream;
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        try {
            int len;
            while ((len = fileInputStream.read(b)) != -1) {
                os.write(b, 0, len);
            }
            byte[] tp = os.toByteArray();
            inputStream = new ByteArrayInputStream(tp);//生成输入流
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        try {
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return inputStream;
    }

    /**
     * Short toast with a dark background, white text and no icon.
     */
    public static void showDarkToasty(Context context, String message) {
        Toasty.custom(context, message, null, ContextCompat.getColor(context, R.color.toast_normal_color_dark), ContextCompat.getColor(context, R.color.white_color), Toast.LENGTH_SHORT, false, true).show();
    }

    /**
     * Same as showDarkToasty, but with a white background and dark text.
     */
    public static void showWhiteToasty(Context context, String message) {
        Toasty.custom(context, message, null, ContextCompat.getColor(context, R.color.white_color), ContextCompat.getColor(context, R.color.common_text_dark_color), Toast.LENGTH_SHORT, false, true).show();
    }

    /**
     * Formats both millisecond timestamps to second-precision text and parses them back, which
     * drops the milliseconds, then compares calendar days in the default time zone. For example,
     * 23:59:59 and 00:00:01 on the next day give false. Any exception, including one from a null
     * timestamp, gives false.
     */
    public static boolean isSameData(Long currentTime, Long lastTime) {
        try {
            Calendar datadate = Calendar.getInstance();
            Calendar currentDate = Calendar.getInstance();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
            SimpleDateFormat lastDateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
            String currentDateStr = dateFormat.format(currentTime);
            String lastDateStr = lastDateFormat.format(lastTime);
            Date currentDateD = dateFormat.parse(currentDateStr);
            Date lastDateD = lastDateFormat.parse(lastDateStr);
            datadate.setTime(currentDateD);
            currentDate.setTime(lastDateD);
            return isSameDay(datadate, currentDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 判断两个日历对象是否是同一天
     *
     * @param cal1 对象1
     * @param cal2 对象2
     * @return 同一天:true
     */
    public static boolean isSameDay(Calendar cal1, Calendar cal2) {
        if (cal1 == null || cal2 == null) {
            return false;
        }
        // Era and year are compared because day-of-year alone repeats, so day 10 of two different
        // years must not count as the same day.
        return (cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA)
                && cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
                && cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR));
    }

    public static Drawable getAvatarSkin() {
        // Skin value 1 uses nim_avatar_default; any other value uses the dark variant.
        return ResourceUtils.getDrawable(QDSkinManager.getCurrentSkin() == 1 ? R.drawable.nim_avatar_default : R.drawable.nim_avatar_default_dark);
    }

    /**
     * Sends a plain text message to a regular team session, carrying map as its remote extension
     * when map is given. enableHistory keeps the message in server history, and the false argument
     * sends it as new rather than as a resend.
     */
    public static void sendTradingMessage(String teamId, String messageContent, Map<String, Object> map) {
        IMMessage textMessage = MessageBuilder.createTextMessage(teamId, SessionTypeEnum.Team, messageContent);
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableHistory = true;
        textMessage.setConfig(config);
        if (map != null) {
            textMessage.setRemoteExtension(map);
        }
        NIMClient.getService(MsgService.class).sendMessage(textMessage, false);
    }


}
