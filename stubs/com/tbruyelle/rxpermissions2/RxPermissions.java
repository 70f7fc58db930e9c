/*
 * Stand-in for RxPermissions 2 (com.tbruyelle.rxpermissions2), which no registry serves.
 * request(...) asks for runtime permissions through a headless fragment of the caller (its
 * requestPermissions / onRequestPermissionsResult round trip) and emits true once every
 * permission is granted, false otherwise. Permissions that ContextCompat.checkSelfPermission
 * already reports as granted are not asked for again.
 */
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

public class RxPermissions {

    static final String TAG = "RxPermissions";

    private final FragmentActivity activity;
    private final Fragment fragment;

    public RxPermissions(@NonNull FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public RxPermissions(@NonNull Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    /**
     * Asks when subscribed and emits one value once the user has answered: true if all the
     * permissions are granted.
     */
    public Observable<Boolean> request(final String... permissions) {
        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("RxPermissions.request requires at least one permission");
        }
        return Observable.defer(() -> {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (!isGranted(permission)) missing.add(permission);
            }
            if (missing.isEmpty()) return Observable.just(true);
            return holderFragment().ask(missing.toArray(new String[0])).map(answers -> {
                for (String permission : missing) {
                    Boolean granted = answers.get(permission);
                    // A request the system interrupted comes back without answers: look again.
                    if (granted == null) granted = isGranted(permission);
                    if (!granted) return false;
                }
                return true;
            }).toObservable();
        });
    }

    private boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(context(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    private Context context() {
        return activity != null ? activity : fragment.requireContext();
    }

    private RxPermissionsFragment holderFragment() {
        FragmentManager manager = activity != null
                ? activity.getSupportFragmentManager()
                : fragment.getChildFragmentManager();
        RxPermissionsFragment holder = (RxPermissionsFragment) manager.findFragmentByTag(TAG);
        if (holder == null) {
            holder = new RxPermissionsFragment();
            manager.beginTransaction().add(holder, TAG).commitNow();
        }
        return holder;
    }
}
