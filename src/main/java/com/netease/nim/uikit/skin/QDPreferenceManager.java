package com.netease.nim.uikit.skin;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the chosen skin index in the app's own preferences file, so QDSkinManager can apply it at
 * the next start. An index never saved reads as SKIN_BLUE.
 */
public class QDPreferenceManager {

    private static final String PREFERENCE_NAME = "qd_skin_preference";
    private static final String KEY_SKIN_INDEX = "app_skin_index";

    private static QDPreferenceManager sInstance;

    private final SharedPreferences preferences;

    private QDPreferenceManager(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized QDPreferenceManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new QDPreferenceManager(context);
        }
        return sInstance;
    }

    public int getSkinIndex() {
        return preferences.getInt(KEY_SKIN_INDEX, QDSkinManager.SKIN_BLUE);
    }

    public void setSkinIndex(int index) {
        preferences.edit().putInt(KEY_SKIN_INDEX, index).apply();
    }
}
