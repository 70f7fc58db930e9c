/*
 * Stand-in for Toasty (es.dmoral.toasty), which no registry serves. Toasts are plain
 * android.widget.Toast objects made by Toast.makeText; custom(...) gives the text the colours,
 * icon and size asked for (tinted rounded background), and Config holds the app-wide settings.
 */
package es.dmoral.toasty;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

public final class Toasty {

    private static Toast lastToast;

    private Toasty() {
    }

    /**
     * A toast with the message; with shouldTint its background takes tintColor and its text
     * textColor, with withIcon the icon shows before the text.
     */
    @SuppressLint("ShowToast")
    @SuppressWarnings("deprecation")
    public static Toast custom(Context context, CharSequence message, Drawable icon, int tintColor, int textColor,
                               int duration, boolean withIcon, boolean shouldTint) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Toast toast = Toast.makeText(appContext, message, duration);

        float density = appContext.getResources().getDisplayMetrics().density;
        TextView view = new TextView(appContext);
        view.setText(message);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, Config.textSize);
        int padH = (int) (24 * density);
        int padV = (int) (12 * density);
        view.setPadding(padH, padV, padH, padV);
        view.setGravity(Gravity.CENTER);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(24 * density);
        if (shouldTint) {
            background.setColor(tintColor);
            view.setTextColor(textColor);
        } else {
            background.setColor(Config.darkTheme ? 0xFF353A3E : 0xFF616161);
            view.setTextColor(0xFFFFFFFF);
        }
        view.setBackground(background);
        if (withIcon && icon != null) {
            int size = (int) (24 * density);
            icon.setBounds(0, 0, size, size);
            view.setCompoundDrawables(icon, null, null, null);
            view.setCompoundDrawablePadding((int) (8 * density));
        }
        toast.setView(view);
        if (Config.gravity != -1) toast.setGravity(Config.gravity, Config.xOffset, Config.yOffset);

        if (!Config.allowQueue && lastToast != null) lastToast.cancel();
        lastToast = toast;
        return toast;
    }

    /** App-wide settings; changes take effect on apply(). */
    public static final class Config {
        private static int textSize = 16;
        private static int gravity = -1;
        private static int xOffset;
        private static int yOffset;
        private static boolean allowQueue = true;
        private static boolean darkTheme;

        private int pendingTextSize = textSize;
        private int pendingGravity = gravity;
        private int pendingXOffset = xOffset;
        private int pendingYOffset = yOffset;
        private boolean pendingAllowQueue = allowQueue;
        private boolean pendingDarkTheme = darkTheme;

        private Config() {
        }

        public static Config getInstance() {
            return new Config();
        }

        /** false: a new toast cancels the one still showing. */
        public Config allowQueue(boolean allowQueue) {
            pendingAllowQueue = allowQueue;
            return this;
        }

        /** Text size in sp. */
        public Config setTextSize(int sizeInSp) {
            pendingTextSize = sizeInSp;
            return this;
        }

        public Config setGravity(int gravity, int xOffset, int yOffset) {
            pendingGravity = gravity;
            pendingXOffset = xOffset;
            pendingYOffset = yOffset;
            return this;
        }

        /** true: untinted toasts use a dark background. */
        public Config supportDarkTheme(boolean supportDarkTheme) {
            pendingDarkTheme = supportDarkTheme;
            return this;
        }

        public void apply() {
            textSize = pendingTextSize;
            gravity = pendingGravity;
            xOffset = pendingXOffset;
            yOffset = pendingYOffset;
            allowQueue = pendingAllowQueue;
            darkTheme = pendingDarkTheme;
        }
    }
}
