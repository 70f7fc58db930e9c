/*
 * Static helpers for the contact and media screens. They build letter-grouped address-book rows
 * from friend accounts, build a picture-picker style that follows the current skin, turn an
 * elapsed time in milliseconds into a relative-time label, and test whether a string holds only
 * digits. The helpers share no state. The time label uses private constants and a chain of unit
 * conversions, where each step divides the result of the one before.
 */
package com.fenlara.goweb3.base.utils;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.fenlara.goweb3.R;
import com.fenlara.goweb3.yxim.adapter.AddressBook;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.netease.nim.uikit.skin.QDSkinManager;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.model.Friend;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class JavaUtils {
    /**
     * Builds one row per friend, keeping the input order without sorting. For each account it asks
     * the NIM user service for its profile info, then converts the display name to pinyin, or the
     * bare account when no info comes back. The upper-cased first letter becomes the group key if
     * it is A to Z, otherwise '#'. Example: a name whose pinyin starts 'zhang' goes under 'Z', and
     * one starting with a digit goes under '#'. The third constructor argument is always 0 here.
     */
    public static List<AddressBook> filledData(List<Friend> date, CharacterParser mCharacterParser)
    {
        List<AddressBook> mSortList = new ArrayList<>();

        for (int i = 0; i < date.size(); i++)
        {
            // Stays null when the pinyin is empty, so the list then gets a null entry at that
            // position and keeps the same size as the input.
            AddressBook friendSortModel = null;
            NimUserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo(date.get(i).getAccount());
            String pinyin = mCharacterParser.getSelling(userInfo != null ? userInfo.getName() : date.get(i).getAccount());

            if (!StringUtils.isEmpty(pinyin)) {
                // The empty check above guarantees at least one character for substring(0, 1).
                String sortString = pinyin.substring(0, 1).toUpperCase();
                // 正则表达式，判断首字母是否是英文字母
                if (sortString.matches("[A-Z]"))
                {
                    friendSortModel = new AddressBook(sortString.toUpperCase(),date.get(i),0);
                } else
                {
                    friendSortModel = new AddressBook("#",date.get(i),0);
                }
            }

            mSortList.add(friendSortModel);
        }
        return mSortList;
    }


    /**
     * Returns a new style object on each call. Skin 1 gets the light palette with white bars and
     * black text, and any other skin value gets the dark palette with gray bars and white text.
     * Both branches use the same drawables except the back icon, and the same accent colors for
     * the preview, complete and original-image labels.
     */
    public static    PictureParameterStyle  getWhiteStyle(Context context){
            PictureParameterStyle mWhiteStyle;
        if(QDSkinManager.getCurrentSkin() == 1){
           //  白天模式
            mWhiteStyle = new PictureParameterStyle();
            mWhiteStyle.isChangeStatusBarFontColor = true;
            mWhiteStyle.isOpenCompletedNumStyle = true;
            mWhiteStyle.isOpenCheckNumStyle = false;
            mWhiteStyle.pictureStatusBarColor =  Color.parseColor("#FFFFFF");
            mWhiteStyle.pictureTitleBarBackgroundColor = Color.parseColor("#FFFFFF");
            mWhiteStyle.pictureTitleUpResId = R.drawable.vector_drawable_expand;
            mWhiteStyle.pictureTitleDownResId = R.drawable.vector_drawable_down_arrow_gray2;
            mWhiteStyle.pictureFolderCheckedDotStyle = R.drawable.picture_num_oval;
            mWhiteStyle.pictureLeftBackIcon = R.drawable.selector_top_bar_left_back_light;
            mWhiteStyle.pictureTitleTextColor = ContextCompat.getColor(context, R.color.black);
            mWhiteStyle.pictureCancelTextColor = ContextCompat.getColor(context, R.color.black);
            mWhiteStyle.pictureCheckedStyle = R.drawable.selector_picture_seletor_checkbox;
            mWhiteStyle.pictureBottomBgColor = ContextCompat.getColor(context, R.color.window_background_color);
            mWhiteStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
            mWhiteStyle.picturePreviewTextColor = ContextCompat.getColor(context, R.color.app_color_theme);
            mWhiteStyle.pictureUnPreviewTextColor = ContextCompat.getColor(context, R.color.common_text_slight_color);
            mWhiteStyle.pictureCompleteTextColor = ContextCompat.getColor(context, R.color.app_color_theme);
            mWhiteStyle.pictureUnCompleteTextColor = ContextCompat.getColor(context, R.color.common_text_slight_color);
            mWhiteStyle.picturePreviewBottomBgColor = ContextCompat.getColor(context, R.color.window_background_color);
            mWhiteStyle.pictureOriginalControlStyle = R.drawable.picture_original_checkbox;
            mWhiteStyle.pictureOriginalFontColor = ContextCompat.getColor(context, R.color.app_color_theme);
            mWhiteStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_black_delete;
            mWhiteStyle.pictureExternalPreviewGonePreviewDelete = true;
            PictureCropParameterStyle cropParameterStyle = new PictureCropParameterStyle(
                    ContextCompat.getColor(context, R.color.app_color_theme),
                    ContextCompat.getColor(context, R.color.app_color_theme),
                    ContextCompat.getColor(context,R.color.app_color_theme),
                    mWhiteStyle.isChangeStatusBarFontColor);


        }else {
       //     黑夜模式
            mWhiteStyle = new PictureParameterStyle();
            mWhiteStyle.isChangeStatusBarFontColor = true;
            mWhiteStyle.isOpenCompletedNumStyle = true;
            mWhiteStyle.isOpenCheckNumStyle = false;
            // These two colors are read through ColorUtils without the passed context, while the
            // other colors use the given context.
            mWhiteStyle.pictureStatusBarColor =  ColorUtils.getColor(R.color.qmui_config_color_gray_2);
            mWhiteStyle.pictureTitleBarBackgroundColor = ColorUtils.getColor(R.color.qmui_config_color_gray_2);
            mWhiteStyle.pictureTitleUpResId = R.drawable.vector_drawable_expand;
            mWhiteStyle.pictureTitleDownResId = R.drawable.vector_drawable_down_arrow_gray2;
            mWhiteStyle.pictureFolderCheckedDotStyle = R.drawable.picture_num_oval;
            mWhiteStyle.pictureLeftBackIcon = R.drawable.selector_top_bar_left_back_dark;
            mWhiteStyle.pictureTitleTextColor = ContextCompat.getColor(context, R.color.white);
            mWhiteStyle.pictureCancelTextColor = ContextCompat.getColor(context, R.color.white);
            mWhiteStyle.pictureCheckedStyle = R.drawable.selector_picture_seletor_checkbox;
            mWhiteStyle.pictureBottomBgColor = ContextCompat.getColor(context, R.color.qmui_config_color_gray_2);
            mWhiteStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
            mWhiteStyle.picturePreviewTextColor = ContextCompat.getColor(context, R.color.app_color_theme);
            mWhiteStyle.pictureUnPreviewTextColor = ContextCompat.getColor(context, R.color.common_text_slight_color);
            mWhiteStyle.pictureCompleteTextColor = ContextCompat.getColor(context, R.color.app_color_theme);
            mWhiteStyle.pictureUnCompleteTextColor = ContextCompat.getColor(context, R.color.common_text_slight_color);
            mWhiteStyle.picturePreviewBottomBgColor = ContextCompat.getColor(context, R.color.qmui_config_color_gray_2);
            mWhiteStyle.pictureOriginalControlStyle = R.drawable.picture_original_checkbox;
            mWhiteStyle.pictureOriginalFontColor = ContextCompat.getColor(context, R.color.app_color_theme);
            mWhiteStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_black_delete;
            mWhiteStyle.pictureExternalPreviewGonePreviewDelete = true;
            PictureCropParameterStyle cropParameterStyle = new PictureCropParameterStyle(
                    ContextCompat.getColor(context, R.color.app_color_theme),
                    ContextCompat.getColor(context, R.color.app_color_theme),
                    ContextCompat.getColor(context,R.color.app_color_theme),
                    mWhiteStyle.isChangeStatusBarFontColor);

        }

        return mWhiteStyle;
    }


    /**
     * Unit suffixes appended after the computed count in dayFormat.
     */
    private static final String ONE_SECOND_AGO ="秒前";
    private static final String ONE_MINUTE_AGO ="分钟前";
    private static final String ONE_HOUR_AGO ="小时前";
    private static final String ONE_DAY_AGO ="天前";
    private static final String ONE_MONTH_AGO ="月前";
    private static final String ONE_YEAR_AGO ="年前";

    /**
     * Durations in milliseconds. The week constant is used only to build the month/year cut-off of
     * 4 × 12 weeks = 336 days.
     */
    private static final long ONE_MINUTE = 60 * 1000L;
    private static final long ONE_HOUR = 3600 * 1000L;
    private static final long ONE_DAY = 86400 * 1000L;
    private static final long ONE_WEEK = 604800 * 1000L;

    /**
     * Takes an elapsed duration in milliseconds, not a timestamp, and picks the first bucket whose
     * upper bound it is below. Every count is floored by integer division and then raised to at
     * least 1, so zero or negative input yields a one-second label.
     */
    public static String dayFormat(long compareTime) {
        //compareTime是毫秒
        if (compareTime < ONE_MINUTE) {
            long time = toSeconds(compareTime);
            time = time>0?time:1;
            return time + ONE_SECOND_AGO;
        }
        if (compareTime < (long) (0.75 * ONE_HOUR)) {    //45分钟以内，按照分钟展示
            long time = toMinutes(compareTime);
            time = time>0?time:1;
            return time + ONE_MINUTE_AGO;
        }
        if (compareTime < ONE_DAY) {    //小于1天展示小时
            // From 45 to 60 minutes toHours floors to 0 and the clamp turns it into 1 hour; for
            // example, 50 minutes gives 1 hour.
            long time = toHours(compareTime);
            time = time>0?time:1;
            return time + ONE_HOUR_AGO;
        }
        if (compareTime < ONE_DAY * 2) {  //大于24小于48小时展示为昨天，
            return "昨天";
        }
        // Covers 2 to 29 days; for example, 172,800,000 ms gives 2 days.
        if (compareTime < ONE_DAY * 30) {
            long time = toDays(compareTime);
            time = time>0?time:1;
            return time + ONE_DAY_AGO;
        }
        // The upper bound is 336 days, not 365; for example, 100 days gives 100 / 30 = 3 months.
        if (compareTime < ONE_WEEK * 4 * 12) {
            long time = toMonths(compareTime);
            time = time>0?time:1;
            return time + ONE_MONTH_AGO;
        }
        // From 336 days on, years are days / 360 floored, so 336 to 359 days gives 0, which is
        // clamped to 1 year, and 730 days gives 2.
        long time = toYears(compareTime);
        time = time>0?time:1;
        return time + ONE_YEAR_AGO;
    }


    /**
     * Each converter floors its result and feeds the next, so a month counts as 30 days and a year
     * as 12 such months.
     */
    private static long toSeconds(long date)
    {
        return date / 1000L;
    }

    private static long toMinutes(long date)
    {
        return toSeconds(date) / 60L;
    }

    private static long toHours(long date)
    {
        return toMinutes(date) / 60L;
    }

    private static long toDays(long date)
    {
        return toHours(date) / 24L;
    }

    private static long toMonths(long date)
    {
        return toDays(date) / 30L;
    }

    private static long toYears(long date) {
        return toMonths(date) / 12L;
    }


    //正则表达式判断字符串是否全为数字
    public static boolean isNumeric(String str) {
        // The star allows zero digits, so the empty string counts as numeric. matches() needs the
        // whole string to fit, and only ASCII 0-9 are accepted, so signs, decimal points and
        // spaces fail.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if (isNum.matches()) {
            return true;
        } else {
            return false;
        }
    }
}
