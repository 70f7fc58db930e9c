/*
 * Stand-in for RxPermissions 2's headless fragment (com.tbruyelle.rxpermissions2): it asks the
 * system through Fragment.requestPermissions and hands the answers on when they come back.
 */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Single;
import io.reactivex.subjects.SingleSubject;

/**
 * Asks for permissions and completes one subject per request with its answers. The library's
 * fragment uses the single request code 42, whereas here each request gets its own code.
 */
public class RxPermissionsFragment extends Fragment {

    private static final int FIRST_REQUEST_CODE = 42;

    private final Map<Integer, SingleSubject<Map<String, Boolean>>> pending = new HashMap<>();
    private int nextRequestCode = FIRST_REQUEST_CODE;

    @SuppressWarnings("deprecation")
    Single<Map<String, Boolean>> ask(String[] permissions) {
        SingleSubject<Map<String, Boolean>> subject = SingleSubject.create();
        int requestCode = nextRequestCode++;
        // Fragment request codes must fit in 16 bits.
        if (nextRequestCode > 0xFFFF) nextRequestCode = FIRST_REQUEST_CODE;
        pending.put(requestCode, subject);
        requestPermissions(permissions, requestCode);
        return subject;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        SingleSubject<Map<String, Boolean>> subject = pending.remove(requestCode);
        if (subject == null) return;
        Map<String, Boolean> answers = new HashMap<>();
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            answers.put(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED);
        }
        subject.onSuccess(answers);
    }
}
