// Stands in for NetEase's IM UI kit (com.netease.nim.uikit), which no registry serves.
package com.netease.nim.uikit.business.team.helper;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.business.team.model.Announcement;

/**
 * A team's announcement field holds a JSON array of announcements
 * ([{"id","creator","title","time","content"}, ...], oldest first).
 */
public class AnnouncementHelper {

    /** The newest announcement in the field, or null when it holds none (or no valid JSON). */
    public static Announcement getLastAnnouncement(String teamId, String announce) {
        if (TextUtils.isEmpty(announce)) {
            return null;
        }
        try {
            JSONArray array = JSON.parseArray(announce);
            if (array == null || array.isEmpty()) {
                return null;
            }
            JSONObject o = array.getJSONObject(array.size() - 1);
            return new Announcement(o.getString("id"), o.getString("creator"), o.getString("title"),
                    o.getLongValue("time"), o.getString("content"));
        } catch (Exception e) {
            return null;
        }
    }
}
