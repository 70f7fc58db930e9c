/*
 * Tracks @-mentions in super-team sessions. A message counts as a mention when its force-push list
 * holds the current account or the "0000" entry. Mentioned message UUIDs are gathered into a list
 * under the "ait" key of a recent contact's extension map and saved with updateRecent. The same
 * entry is queried to show a mention badge and set to null to clear it, and a separate helper
 * colours a leading mention prefix in preview text.
 */
package com.netease.nim.uikit.business.recent;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.blankj.utilcode.util.ColorUtils;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MemberPushOption;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SuperTeamMemberAitHelper {
    /**
     * Prepends the localized have_ait_tip string to origin, so a preview of "hi" becomes the tip
     * followed by "hi".
     */
    public static String getAitAlertString(String origin) {
        return NimUIKit.getContext().getString(
                com.netease.nim.uikit.R.string.have_ait_tip)
                + origin;
    }

    private static final String KEY_AIT = "ait";

    /**
     * 超级群开头的@提示 需要展示成红色
     *
     * @param origin
     * @param mSpannableString
     */
    public static void replaceAitForeground(String origin, SpannableString mSpannableString) {
        // An empty origin or span target makes the call do nothing.
        if (TextUtils.isEmpty(origin) || TextUtils.isEmpty(mSpannableString)) {
            return;
        }

        // Both patterns match a literal bracketed prefix, one Chinese and one English, and only a
        // match that starts at index 0 gets coloured.
        String pattern = "(\\[有人@你\\])";
        String pattern2 = "(\\[someone @ you\\])";

        Pattern p = Pattern.compile(pattern);
        Pattern p2 = Pattern.compile(pattern2);
        Matcher m = p.matcher(origin);
        Matcher m2 = p2.matcher(origin);

        // Set once the Chinese prefix is coloured, so the English pattern is tried only when the
        // Chinese one did not match at the start.
        boolean have = false;
        while (m.find()) {
            int start = m.start();
            if (start == 0) {
                int end = m.end();
                // Indices come from origin, so mSpannableString must hold the same text;
                // SPAN_EXCLUSIVE_INCLUSIVE also colours text inserted right after the prefix.
                mSpannableString.setSpan(new ForegroundColorSpan(ColorUtils.getColor(R.color.color_f25644)),
                        start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                have = true;
            }
        }

        if (!have) {
            while (m2.find()) {
                int start = m2.start();
                if (start == 0) {
                    int end = m2.end();
                    mSpannableString.setSpan(new ForegroundColorSpan(ColorUtils.getColor(R.color.color_f25644)),
                            start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                }
            }
        }
    }


    /**
     * 消息是否是@消息
     *
     * @param message
     * @return
     */
    public static boolean isAitMessage(IMMessage message) {
        if (message == null || message.getSessionType() != SessionTypeEnum.SUPER_TEAM) {
            return false;
        }

        boolean aitMe;
        boolean aitAll;
        MemberPushOption memberPushOption = message.getMemberPushOption();
        // Both checks guard against a null option or list; a message with no force-push list is
        // never treated as a mention.
        aitMe = memberPushOption != null && memberPushOption.getForcePushList() != null && memberPushOption.getForcePushList().contains(NimUIKit.getAccount());
        aitAll = memberPushOption != null && memberPushOption.getForcePushList() != null && memberPushOption.getForcePushList().contains("0000");
        return aitMe || aitAll;
    }

    /**
     * 是否有@消息
     *
     * @param recentContact
     * @return
     */
    public static boolean hasAitExtensionSuperTeam(RecentContact recentContact) {
        if (recentContact == null || recentContact.getSessionType() != SessionTypeEnum.SUPER_TEAM) {
            return false;
        }
        Map<String, Object> extension;
        extension = recentContact.getExtension();
        if (extension == null) {
            return false;
        }
        // Unchecked cast: a value under "ait" that is not a List would throw ClassCastException
        // here.
        List<String> list = (List<String>) extension.get(KEY_AIT);
        if (list != null) {
            // Only a non-empty list of UUIDs counts, so an empty or null list gives false.
            return !list.isEmpty();
        }
        return false;
    }

    public static void clearRecentContactAited(RecentContact recentContact) {
        if (recentContact == null || recentContact.getSessionType() != SessionTypeEnum.SUPER_TEAM) {
            return;
        }
        Map<String, Object> extension = recentContact.getExtension();
        if (extension != null) {
            // Storing null instead of removing the key is enough, since hasAitExtensionSuperTeam
            // treats a null list as no mention.
            extension.put(KEY_AIT, null);
        }
        recentContact.setExtension(extension);
        // The change to the extension only persists through updateRecent; setExtension alone just
        // alters the local object.
        NIMClient.getService(MsgService.class).updateRecent(recentContact);
    }

    public static void buildAitExtensionByMessage(Map<String, Object> extention, IMMessage message) {
        if (extention == null) {
            return;
        }
        if (message == null || message.getSessionType() != SessionTypeEnum.SUPER_TEAM) {
            return;
        }
        // Reuses the existing UUID list when present; with list [a], adding message a leaves it as
        // [a], so duplicates never build up.
        List<String> list = (List<String>) extention.get(KEY_AIT);
        if (list == null) {
            list = new ArrayList<>();
        }
        if (!list.contains(message.getUuid())) {
            list.add(message.getUuid());
        }
        // The put is needed when the list was newly created; for an existing list it simply writes
        // the same reference back.
        extention.put(KEY_AIT, list);
    }

    /**
     * 超级群@
     *
     * @param recentContact 最近的会话
     * @param messages      @列表
     */
    public static void setRecentContactAited(RecentContact recentContact,
                                             Set<IMMessage> messages) {
        if (recentContact == null || messages == null || recentContact.getSessionType() != SessionTypeEnum.SUPER_TEAM) {
            return;
        }
        Map<String, Object> extension = recentContact.getExtension();
        if (extension == null) {
            // A contact with no extension yet gets a fresh map, so the first mention can be
            // recorded.
            extension = new HashMap<>();
        }
        for (IMMessage message : messages) {
            // Messages that are null or not super-team are skipped inside
            // buildAitExtensionByMessage, so a mixed set is allowed.
            buildAitExtensionByMessage(extension, message);
        }
        recentContact.setExtension(extension);
        NIMClient.getService(MsgService.class).updateRecent(recentContact);
    }

}
