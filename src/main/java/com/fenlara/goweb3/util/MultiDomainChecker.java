package com.fenlara.goweb3.util;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Finds which of several server lines (domains) answer: each URL is requested with an HTTP GET at
 * the same time, and any HTTP answer makes it reachable. The results come back in the order the
 * URLs were given (their priority), so the first reachable one is the line to use.
 */
public class MultiDomainChecker {

    private static final long TIMEOUT_SECONDS = 5;

    public interface CheckCallback {
        /** Called once, on the main thread, with one result per URL given. */
        void onComplete(List<CheckResult> results);
    }

    public static class CheckResult {
        private final String url;
        private final boolean reachable;
        private final String errorMessage;

        CheckResult(String url, boolean reachable, String errorMessage) {
            this.url = url;
            this.reachable = reachable;
            this.errorMessage = errorMessage;
        }

        public String getUrl() {
            return url;
        }

        public boolean isReachable() {
            return reachable;
        }

        /** Why the line is unreachable; null when it answered. */
        public String getErrorMessage() {
            return errorMessage;
        }
    }

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .callTimeout(TIMEOUT_SECONDS * 2, TimeUnit.SECONDS)
            .retryOnConnectionFailure(false)
            .build();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Probes urls in the background and hands the results to callback on the main thread. An
     * empty list gives an empty result at once.
     */
    public void checkDomains(List<String> urls, CheckCallback callback) {
        final List<String> targets = urls == null ? new ArrayList<>() : new ArrayList<>(urls);
        final CheckResult[] results = new CheckResult[targets.size()];
        if (targets.isEmpty()) {
            mainHandler.post(() -> callback.onComplete(new ArrayList<>()));
            return;
        }
        final AtomicInteger pending = new AtomicInteger(targets.size());
        for (int i = 0; i < targets.size(); i++) {
            final int index = i;
            final String url = targets.get(i);
            Request request;
            try {
                request = new Request.Builder().url(url).get().build();
            } catch (IllegalArgumentException | NullPointerException e) {
                results[index] = new CheckResult(url, false, "bad url: " + url);
                finishOne(pending, results, callback);
                continue;
            }
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    results[index] = new CheckResult(url, false, String.valueOf(e.getMessage()));
                    finishOne(pending, results, callback);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    response.close();
                    results[index] = new CheckResult(url, true, null);
                    finishOne(pending, results, callback);
                }
            });
        }
    }

    private void finishOne(AtomicInteger pending, CheckResult[] results, CheckCallback callback) {
        if (pending.decrementAndGet() == 0) {
            List<CheckResult> list = new ArrayList<>();
            for (CheckResult result : results) {
                list.add(result);
            }
            mainHandler.post(() -> callback.onComplete(list));
        }
    }
}
