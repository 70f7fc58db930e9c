/*
 * Builds, stores and restores the IM SDK's status-bar notification settings.
 * initStatusBarNotificationConfig builds the app defaults and reads any saved config as JSON from
 * SPUtils. It copies entrance, fold flag, fold style and colour from the defaults onto the saved
 * config, writes the result back and assigns it to the SDK options. The string constants are the
 * JSON keys, shared by getConfig and saveStatusBarNotificationConfig so that reading and writing
 * stay in step.
 */
package com.fenlara.goweb3.base.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.fenlara.goweb3.R;
import com.fenlara.goweb3.base.ui.activity.MainActivity;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NotificationFoldStyle;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

public class IMNotificationUtils {

    // 配置保存
    public static final String DOWN_TIME_BEGIN = "downTimeBegin";

    public static final String DOWN_TIME_END = "downTimeEnd";

    public static final String RING = "ring";

    public static final String VIBRATE = "vibrate";

    /**
     * This key is written on save but not read back; getConfig takes the small icon from
     * getAppLogo instead.
     */
    public static final String NOTIFICATION_SMALL_ICON_ID = "notificationSmallIconId";

    public static final String NOTIFICATION_SOUND = "notificationSound";

    public static final String LEDARGB = "ledargb";

    public static final String LEDONMS = "ledonms";

    public static final String LEDOFFMS = "ledoffms";

    public static final String TITLE_ONLY_SHOW_APP_NAME = "titleOnlyShowAppName";

    public static final String NOTIFICATION_FOLDED = "notificationFolded";

    public static final String NOTIFICATION_FOLD_TYPE = "notificationFoldType";

    public static final String NOTIFICATION_ENTRANCE = "notificationEntrance";

    public static final String NOTIFICATION_COLOR = "notificationColor";

    public static final String DOWN_TIME_TOGGLE = "downTimeToggle";

    public static final String DOWN_TIME_ENABLE_NOTIFICATION = "downTimeEnableNotification";

    public static final String HIDE_CONTENT = "hideContent";


    public static void initStatusBarNotificationConfig(Context mContext,SDKOptions options){
        // Building the defaults also registers them with NimUIKit as a side effect, before any
        // saved config is merged.
        StatusBarNotificationConfig config = loadStatusBarNotificationConfig(mContext);
        // 持久化状态栏配置
        StatusBarNotificationConfig userConfig = getConfig();
        // With nothing saved the defaults are used whole. Otherwise the user's ring, vibrate and
        // quiet-hour settings survive, while these four app-defined fields are reset to the
        // current defaults.
        if (userConfig == null) {
            userConfig = config;
        } else {
            userConfig.notificationEntrance = config.notificationEntrance;
            userConfig.notificationFolded = config.notificationFolded;
            userConfig.notificationFoldStyle = config.notificationFoldStyle;
            userConfig.notificationColor = config.notificationColor;
        }
        // The merged config is saved on every run, so the next launch finds a stored config.
        saveStatusBarNotificationConfig(userConfig);
        options.statusBarNotificationConfig = userConfig;

    }

    /**
     * 功能描述: 通知栏消息配置初始化。
     */
    public static StatusBarNotificationConfig loadStatusBarNotificationConfig(Context mContext) {
        StatusBarNotificationConfig config = new StatusBarNotificationConfig();

        // 点击通知需要跳转到的界面
        config.notificationEntrance = MainActivity.class;
        // 通知栏小图标
        config.notificationSmallIconId = CommonUtilsKt.getAppLogo();
        // 通知栏样式定制
        config.notificationColor = mContext.getResources().getColor(R.color.app_sub_color);
        config.notificationFolded = true;
        config.notificationFoldStyle = NotificationFoldStyle.ALL;
        config.downTimeEnableNotification = true;
        // 呼吸灯配置
        config.ledARGB = Color.GREEN;
        config.ledOnMs = 1000;
        config.ledOffMs = 1500;
        config.showBadge = true;
        config.ring = true;
        config.vibrate = true;
        config.hideContent = false;
        // The UI kit receives these defaults on every call, even when the caller later hands a
        // merged config to the SDK options.
        NimUIKit.setNotificationConfig(config);
        return config;
    }

    public static StatusBarNotificationConfig getConfig() {
        StatusBarNotificationConfig config = new StatusBarNotificationConfig();

        String content = SPUtils.getInstance().getString("KEY_STATUS_BAR_NOTIFICATION_CONFIG", "");

        try {
            JSONObject jsonObject = JSONObject.parseObject(content);

            // Null means nothing usable was stored, and the caller then falls back to the
            // defaults.
            if (jsonObject == null) {
                return null;
            }

            config.downTimeBegin = jsonObject.getString(DOWN_TIME_BEGIN);
            config.downTimeEnd = jsonObject.getString(DOWN_TIME_END);
            config.downTimeToggle = jsonObject.getBoolean(DOWN_TIME_TOGGLE);
            Boolean enable = jsonObject.getBoolean(DOWN_TIME_ENABLE_NOTIFICATION);
            // A missing key counts as true: null becomes true, false stays false.
            config.downTimeEnableNotification = enable == null || enable;
            config.ring = jsonObject.getBoolean(RING);
            config.vibrate = jsonObject.getBoolean(VIBRATE);
            config.notificationSmallIconId = CommonUtilsKt.getAppLogo();
            config.notificationSound = jsonObject.getString(NOTIFICATION_SOUND);
            config.hideContent = jsonObject.getBooleanValue(HIDE_CONTENT);
            config.ledARGB = jsonObject.getIntValue(LEDARGB);
            config.ledOnMs = jsonObject.getIntValue(LEDONMS);
            config.ledOffMs = jsonObject.getIntValue(LEDOFFMS);
            config.titleOnlyShowAppName = jsonObject.getBooleanValue(TITLE_ONLY_SHOW_APP_NAME);
            Boolean notificationFolded = jsonObject.getBoolean(NOTIFICATION_FOLDED);
            config.notificationFolded = notificationFolded == null || notificationFolded;
            Integer foldType = jsonObject.getInteger(NOTIFICATION_FOLD_TYPE);
            // A missing fold type leaves the style null, and the save path then omits the key.
            config.notificationFoldStyle = foldType != null ? NotificationFoldStyle.value(foldType) : null;
            // The entrance activity is restored by reflection from its stored fully qualified
            // class name.
            config.notificationEntrance = (Class<? extends Activity>) Class.forName(jsonObject.getString(NOTIFICATION_ENTRANCE));
            config.notificationColor = jsonObject.getInteger(NOTIFICATION_COLOR);

        } catch (Exception e) {
            // Any parse or lookup failure is printed, and the partly filled config is still
            // returned rather than null.
            e.printStackTrace();
        }

        return config;
    }

    public static void saveStatusBarNotificationConfig(StatusBarNotificationConfig config) {
        // A null config writes nothing, so any earlier saved JSON stays in place.
        if (config == null) {
            return;
        }

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put(DOWN_TIME_BEGIN, config.downTimeBegin);
            jsonObject.put(DOWN_TIME_END, config.downTimeEnd);
            jsonObject.put(DOWN_TIME_TOGGLE, config.downTimeToggle);
            jsonObject.put(DOWN_TIME_ENABLE_NOTIFICATION, config.downTimeEnableNotification);
            jsonObject.put(RING, config.ring);
            jsonObject.put(VIBRATE, config.vibrate);
            jsonObject.put(NOTIFICATION_SMALL_ICON_ID, config.notificationSmallIconId);
            jsonObject.put(NOTIFICATION_SOUND, config.notificationSound);
            jsonObject.put(HIDE_CONTENT, config.hideContent);
            jsonObject.put(LEDARGB, config.ledARGB);
            jsonObject.put(LEDONMS, config.ledOnMs);
            jsonObject.put(LEDOFFMS, config.ledOffMs);
            jsonObject.put(TITLE_ONLY_SHOW_APP_NAME, config.titleOnlyShowAppName);
            jsonObject.put(NOTIFICATION_FOLDED, config.notificationFolded);
            // The fold style is stored as its integer value and only when set, which matches the
            // null check on read.
            if (config.notificationFoldStyle != null) {
                jsonObject.put(NOTIFICATION_FOLD_TYPE, config.notificationFoldStyle.getValue());
            }
            jsonObject.put(NOTIFICATION_ENTRANCE, config.notificationEntrance.getName());
            jsonObject.put(NOTIFICATION_COLOR, config.notificationColor);
        } catch (Exception e) {
            // After an error the JSON keeps whatever fields were put before it, and that partial
            // object is still saved.
            e.printStackTrace();
        }

        String content = jsonObject.toString();
        // With true, SPUtils commits the write synchronously rather than applying it in the
        // background.
        SPUtils.getInstance().put("KEY_STATUS_BAR_NOTIFICATION_CONFIG",content,true);
    }
}
