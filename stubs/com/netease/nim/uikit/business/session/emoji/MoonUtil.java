// Stands in for NetEase's IM UI kit (com.netease.nim.uikit), which no registry serves.
package com.netease.nim.uikit.business.session.emoji;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

/**
 * Sets a message's text into a bubble's TextView, followed by the message's time in smaller type
 * (grey in received bubbles, light in sent ones). Emoji tags stay as text: there is no emoji art.
 */
public class MoonUtil {

    public static void identifyFaceExpression2(Context context, TextView textView, String value, int align,
                                               String time, boolean isReceived) {
        SpannableStringBuilder builder = new SpannableStringBuilder(value == null ? "" : value);
        if (!TextUtils.isEmpty(time)) {
            builder.append("  ");
            int start = builder.length();
            builder.append(time);
            builder.setSpan(new RelativeSizeSpan(0.7f), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(isReceived ? Color.GRAY : Color.parseColor("#DDDDDD")),
                    start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(builder);
    }
}
