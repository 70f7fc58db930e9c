/*
 * Stand-in for xiaoguang biometric's FingerprintCallback (com.xiaoguang.widget.biometric), which
 * no registry serves: the outcome of one BiometricPromptManager authentication, on the main
 * thread.
 */
package com.xiaoguang.widget.biometric;

import androidx.biometric.BiometricPrompt;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

public abstract class FingerprintCallback {

    /** The user closed the prompt, or it was cancelled. */
    public abstract void onCancel();

    /** Success through the fingerprint dialog (enableAndroidP(false) or before Android P). */
    public abstract void onSucceeded23(FingerprintManagerCompat.AuthenticationResult result);

    /** Success through androidx BiometricPrompt (enableAndroidP(true) on Android P and later). */
    public abstract void onSucceeded28(BiometricPrompt.AuthenticationResult result);

    /** A finger or face was read but not recognised; the prompt stays open. */
    public abstract void onFailed();

    /** Authentication ended with an error; errString says why. */
    public abstract void onError(CharSequence errString);
}
