/*
 * Registers two skins with QMUI's default skin manager and picks the starting skin from the stored
 * index and the system night-mode flag. install must run before changeSkin or getCurrentSkin,
 * because both use the static context that install saves. changeSkin applies the skin, saves its
 * index in QDPreferenceManager and SPUtils, sets the given activity's status bar, and posts
 * ChangeSkinSuccess.
 */
package com.netease.nim.uikit.skin;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

import com.blankj.utilcode.util.SPUtils;
import com.netease.nim.uikit.R;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import org.simple.eventbus.EventBus;

public class QDSkinManager {

    public static final int SKIN_BLUE = 1;
    public static final int SKIN_DARK = 2;
    public static final int SKIN_WHITE = 3;
    private static final String CURRENT_SKIN = "CURRENT_SKIN";
    private static Context mContext;


    public static void install(Context context) {

        mContext = context;
        QMUISkinManager skinManager = QMUISkinManager.defaultInstance(context);
        skinManager.addSkin(SKIN_BLUE, R.style.AppSkinLight);
        skinManager.addSkin(SKIN_DARK, R.style.AppSkinNight);
        int systemModel = context.getResources().getConfiguration().uiMode;
        boolean isNightMode = (systemModel & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        int skinIndex = QDPreferenceManager.getInstance(context).getSkinIndex();
        // Night mode forces the dark skin, and day mode turns a stored dark skin into blue. For
        // example, stored 2 in day mode gives 1, while stored 1 or 3 is kept. The forced choice is
        // not written back to preferences.
        if (isNightMode && skinIndex != SKIN_DARK) {
            skinManager.changeSkin(SKIN_DARK);
        } else if (!isNightMode && skinIndex == SKIN_DARK) {
            skinManager.changeSkin(SKIN_BLUE);
        } else {
            skinManager.changeSkin(skinIndex);
        }
    }

    public static void changeSkin(int skin, Activity activity) {
        QMUISkinManager.defaultInstance(mContext).changeSkin(skin);
        QDPreferenceManager.getInstance(mContext).setSkinIndex(skin);
        // "CURRENT_SKIN" is the same text as SPParam.CURRENT_SKIN, so readers of that key get this
        // index.
        SPUtils.getInstance().put(CURRENT_SKIN, skin);
        // A null activity still gets the skin changed, saved and announced. Only blue gets a light
        // status bar, and every other index gets a dark one.
        if (activity != null) {
            if (skin == SKIN_BLUE) {
                QMUIStatusBarHelper.setStatusBarLightMode(activity);
            } else {
                QMUIStatusBarHelper.setStatusBarDarkMode(activity);
            }
        }
        EventBus.getDefault().post(new ChangeSkinSuccess());
    }

    public static int getCurrentSkin() {
        return QMUISkinManager.defaultInstance(mContext).getCurrentSkin();
    }
}
