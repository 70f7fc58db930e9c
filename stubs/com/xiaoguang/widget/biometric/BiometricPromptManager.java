/*
 * Stand-in for xiaoguang biometric's BiometricPromptManager (com.xiaoguang.widget.biometric),
 * which no registry serves. Builder.build() starts an authentication at once: with
 * enableAndroidP(true) on Android P and later through androidx.biometric's BiometricPrompt,
 * otherwise through FingerprintManagerCompat with a small dialog showing the image, title,
 * failure texts and cancel button. The outcome goes to the FingerprintCallback.
 */
package com.xiaoguang.widget.biometric;

import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;
import androidx.fragment.app.FragmentActivity;

public class BiometricPromptManager {

    private final Builder options;
    private BiometricPrompt biometricPrompt;
    private CancellationSignal cancellationSignal;
    private AlertDialog fingerprintDialog;
    private boolean finished;

    private BiometricPromptManager(Builder options) {
        this.options = options;
    }

    public static class Builder {
        private final Context context;
        private boolean enableAndroidP;
        private FingerprintCallback callback;
        private String title = "";
        private String cancelText = "取消";
        private int imgRes;
        private String failTitle = "";
        private String failContent = "";

        public Builder(Context context) {
            this.context = context;
        }

        /** Use the system BiometricPrompt on Android P and later. */
        public Builder enableAndroidP(boolean enableAndroidP) {
            this.enableAndroidP = enableAndroidP;
            return this;
        }

        public Builder setCallback_2(FingerprintCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder cancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        /** The image of the fingerprint dialog. */
        public Builder setImgRes_2(int imgRes) {
            this.imgRes = imgRes;
            return this;
        }

        /** Shown in the fingerprint dialog after an unrecognised finger. */
        public Builder failTitle(String failTitle) {
            this.failTitle = failTitle;
            return this;
        }

        public Builder failContent(String failContent) {
            this.failContent = failContent;
            return this;
        }

        /** Starts the authentication and gives the manager that runs it. */
        public BiometricPromptManager build() {
            BiometricPromptManager manager = new BiometricPromptManager(this);
            manager.authenticate();
            return manager;
        }
    }

    /** Stops a running authentication (the callback hears onCancel). */
    public void onActivityPause() {
        cancel();
    }

    public void onActivityDestroy() {
        cancel();
        finished = true;
    }

    private void authenticate() {
        FragmentActivity activity = findActivity(options.context);
        if (options.enableAndroidP && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && activity != null) {
            authenticateWithPrompt(activity);
        } else {
            authenticateWithFingerprint();
        }
    }

    private void authenticateWithPrompt(FragmentActivity activity) {
        biometricPrompt = new BiometricPrompt(activity, ContextCompat.getMainExecutor(activity),
                new BiometricPrompt.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                        if (finish() && options.callback != null) options.callback.onSucceeded28(result);
                    }

                    @Override
                    public void onAuthenticationFailed() {
                        if (!finished && options.callback != null) options.callback.onFailed();
                    }

                    @Override
                    public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                        if (!finish() || options.callback == null) return;
                        if (errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON
                                || errorCode == BiometricPrompt.ERROR_USER_CANCELED
                                || errorCode == BiometricPrompt.ERROR_CANCELED) {
                            options.callback.onCancel();
                        } else {
                            options.callback.onError(errString);
                        }
                    }
                });
        BiometricPrompt.PromptInfo info = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(options.title == null || options.title.isEmpty() ? " " : options.title)
                .setNegativeButtonText(options.cancelText == null || options.cancelText.isEmpty() ? "取消" : options.cancelText)
                .setAllowedAuthenticators(androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK)
                .build();
        biometricPrompt.authenticate(info);
    }

    @SuppressWarnings("deprecation")
    private void authenticateWithFingerprint() {
        Context context = options.context;
        FingerprintManagerCompat fingerprints = FingerprintManagerCompat.from(context);
        if (!fingerprints.isHardwareDetected()) {
            if (finish() && options.callback != null) options.callback.onError("设备不支持指纹识别");
            return;
        }
        if (!fingerprints.hasEnrolledFingerprints()) {
            if (finish() && options.callback != null) options.callback.onError("设备未录入指纹");
            return;
        }

        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = (int) (20 * density);
        content.setPadding(pad, pad, pad, pad / 2);
        if (options.imgRes != 0) {
            ImageView image = new ImageView(context);
            image.setImageResource(options.imgRes);
            int size = (int) (64 * density);
            content.addView(image, new LinearLayout.LayoutParams(size, size));
        }
        TextView titleView = new TextView(context);
        titleView.setText(options.title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(0, pad / 2, 0, 0);
        content.addView(titleView);
        final TextView statusView = new TextView(context);
        statusView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        statusView.setGravity(Gravity.CENTER);
        content.addView(statusView);

        cancellationSignal = new CancellationSignal();
        fingerprintDialog = new AlertDialog.Builder(context)
                .setView(content)
                .setCancelable(false)
                .setNegativeButton(options.cancelText, (dialog, which) -> cancel())
                .create();
        fingerprintDialog.show();

        fingerprints.authenticate(null, 0, cancellationSignal, new FingerprintManagerCompat.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
                dismissDialog();
                if (finish() && options.callback != null) options.callback.onSucceeded23(result);
            }

            @Override
            public void onAuthenticationFailed() {
                statusView.setText(options.failTitle + " " + options.failContent);
                if (!finished && options.callback != null) options.callback.onFailed();
            }

            @Override
            public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
                statusView.setText(helpString);
            }

            @Override
            public void onAuthenticationError(int errMsgId, CharSequence errString) {
                dismissDialog();
                if (finish() && options.callback != null) options.callback.onError(errString);
            }
        }, null);
    }

    private void cancel() {
        if (biometricPrompt != null) {
            biometricPrompt.cancelAuthentication();
        }
        if (cancellationSignal != null && !cancellationSignal.isCanceled()) {
            cancellationSignal.cancel();
        }
        dismissDialog();
        if (finish() && options.callback != null) options.callback.onCancel();
    }

    private void dismissDialog() {
        if (fingerprintDialog != null && fingerprintDialog.isShowing()) fingerprintDialog.dismiss();
    }

    /** Marks the authentication over; false if it already was, so each outcome is told once. */
    private boolean finish() {
        if (finished) return false;
        finished = true;
        return true;
    }

    private static FragmentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) return (FragmentActivity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
