package com.zennolin.mcas.mvp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import me.yokeyword.fragmentation.ISupportFragment;

/**
 * What a presenter may ask of its screen. Every screen is a BaseSupportActivity or BaseSupportFragment,
 * which supply getContext() and findFragment(); the other callbacks do nothing unless a screen overrides
 * them, except showMessage, which every screen must answer.
 */
public interface IView {

    void showMessage(@NonNull String message);

    default void showLoading() {
    }

    default void hideLoading() {
    }

    default void showLoadSuccess() {
    }

    default void showLoadSuccess(@NonNull Object data) {
    }

    default void showLoadFailed() {
    }

    default void showLoadEmpty() {
    }

    /**
     * A reply of the server for the screen to show.
     */
    default void onGetServerEntity(@NonNull Object data) {
    }

    /**
     * Starts an activity from this screen's context.
     */
    default void launchActivity(@NonNull Intent intent) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    default void killMyself() {
    }

    /**
     * The screen's context: the activity itself, or a fragment's host (null once it is detached).
     */
    Context getContext();

    /**
     * A fragment of the screen's Fragmentation stack, by class.
     */
    <T extends ISupportFragment> T findFragment(Class<T> fragmentClass);
}
