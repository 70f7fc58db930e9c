package com.zennolin.mcas.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps the app's living activities in the order they were created (AppDelegate registers it for the
 * activity callbacks), so the app can reach the one in front, start from it, or close them all.
 */
@Singleton
public final class AppManager implements Application.ActivityLifecycleCallbacks {
    private final Application mApplication;
    private final List<Activity> mActivityList = new LinkedList<>();
    private Activity mCurrentActivity;

    @Inject
    public AppManager(Application application) {
        this.mApplication = application;
    }

    /** The activity in front, or null when none is resumed. */
    @Nullable
    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    /** The newest living activity. */
    @Nullable
    public synchronized Activity getTopActivity() {
        return mActivityList.isEmpty() ? null : mActivityList.get(mActivityList.size() - 1);
    }

    public synchronized List<Activity> getActivityList() {
        return new ArrayList<>(mActivityList);
    }

    /** Starts an activity from the newest living activity, or from the application in a new task. */
    public void startActivity(@NonNull Intent intent) {
        Activity top = getTopActivity();
        if (top == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mApplication.startActivity(intent);
        } else {
            top.startActivity(intent);
        }
    }

    public void startActivity(@NonNull Class<?> activityClass) {
        startActivity(new Intent(mApplication, activityClass));
    }

    /** Finishes every living activity. */
    public void killAll() {
        for (Activity activity : getActivityList()) {
            activity.finish();
        }
    }

    @Override
    public synchronized void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        if (!mActivityList.contains(activity)) {
            mActivityList.add(activity);
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        mCurrentActivity = activity;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        if (mCurrentActivity == activity) {
            mCurrentActivity = null;
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public synchronized void onActivityDestroyed(@NonNull Activity activity) {
        mActivityList.remove(activity);
        if (mCurrentActivity == activity) {
            mCurrentActivity = null;
        }
    }
}
