package com.fenlara.goweb3.util;


import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Measures how long each server line takes to answer an HTTP GET of its base URL. Any HTTP answer
 * counts as success (the line is up); no answer within the timeouts, or a URL that cannot be
 * requested, is a failure. Call shutdown when done with it.
 */
public class URLLatencyChecker {

    private static final long TIMEOUT_SECONDS = 5;

    /**
     * One line's measurement: whether it answered and, if so, the time from sending the request to
     * having the whole answer, in ms.
     */
    public static class LatencyResult {
        private final boolean success;
        private final long totalLatency;
        private final String errorMessage;

        LatencyResult(boolean success, long totalLatency, String errorMessage) {
            this.success = success;
            this.totalLatency = totalLatency;
            this.errorMessage = errorMessage;
        }

        public boolean isSuccess() {
            return success;
        }

        /** In ms; -1 when the line did not answer. */
        public long getTotalLatency() {
            return totalLatency;
        }

        /** Why the line failed; null on success. */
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
    private final ExecutorService executor = Executors.newCachedThreadPool();

    /**
     * Probes every URL at the same time and waits for all of them (at most about ten seconds).
     * Blocks the calling thread, so call it off the main thread. The map keeps the order of urls;
     * a URL given twice is measured once.
     */
    public Map<String, LatencyResult> measureBatchLatencySync(List<String> urls) {
        Map<String, LatencyResult> results = new LinkedHashMap<>();
        if (urls == null || urls.isEmpty()) {
            return results;
        }
        List<String> distinct = new ArrayList<>();
        for (String url : urls) {
            if (url != null && !distinct.contains(url)) {
                distinct.add(url);
            }
        }
        List<Future<LatencyResult>> futures = new ArrayList<>();
        for (String url : distinct) {
            futures.add(executor.submit(() -> measure(url)));
        }
        for (int i = 0; i < distinct.size(); i++) {
            LatencyResult result;
            try {
                result = futures.get(i).get(TIMEOUT_SECONDS * 3, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                result = new LatencyResult(false, -1, "interrupted");
            } catch (ExecutionException | java.util.concurrent.TimeoutException e) {
                futures.get(i).cancel(true);
                result = new LatencyResult(false, -1, String.valueOf(e.getMessage()));
            }
            results.put(distinct.get(i), result);
        }
        return results;
    }

    /**
     * Probes one URL on the calling thread.
     */
    public LatencyResult measureLatencySync(String url) {
        return measure(url);
    }

    private LatencyResult measure(String url) {
        Request request;
        try {
            request = new Request.Builder().url(url).get().build();
        } catch (IllegalArgumentException e) {
            return new LatencyResult(false, -1, "bad url: " + url);
        }
        // Timed with System.nanoTime (the host's SystemClock stands still during the request), in
        // whole milliseconds rounded up: a live line never reads 0, which the line lists show as a failure.
        long start = System.nanoTime();
        try (Response response = client.newCall(request).execute()) {
            if (response.body() != null) {
                response.body().bytes();
            }
            return new LatencyResult(true, (System.nanoTime() - start + 999_999) / 1_000_000, null);
        } catch (IOException e) {
            return new LatencyResult(false, -1, String.valueOf(e.getMessage()));
        }
    }

    /**
     * Stops the probe threads and frees the connections; the checker cannot be used afterwards.
     */
    public void shutdown() {
        executor.shutdownNow();
        client.dispatcher().executorService().shutdown();
        client.connectionPool().evictAll();
    }
}
