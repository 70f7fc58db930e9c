package com.fenlara.goweb3.base.impl;

import java.util.ArrayList;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

import okhttp3.Request;

/**
 * The recent failures of requests to the server lines, as RetryInterceptor records them: the newest
 * MAX_FAILED_REQUESTS are kept (oldest dropped first) until a request to a line succeeds again,
 * which clears them all.
 */
public final class FailedRequestManager {

    public static final int MAX_FAILED_REQUESTS = 50;

    private static final FailedRequestManager INSTANCE = new FailedRequestManager();

    private final Deque<FailedRequest> failedRequests = new ArrayDeque<>();

    private FailedRequestManager() {
    }

    public static FailedRequestManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addFailedRequest(Request request, String reason) {
        if (failedRequests.size() == MAX_FAILED_REQUESTS) {
            failedRequests.removeFirst();
        }
        failedRequests.addLast(new FailedRequest(request, reason, System.currentTimeMillis()));
    }

    public synchronized void clearFailedRequests() {
        failedRequests.clear();
    }

    /** The kept failures, oldest first. */
    public synchronized List<FailedRequest> getFailedRequests() {
        return new ArrayList<>(failedRequests);
    }

    public synchronized int getFailedCount() {
        return failedRequests.size();
    }

    /** One failed request: what was sent, why it failed and when (epoch milliseconds). */
    public static final class FailedRequest {
        public final Request request;
        public final String reason;
        public final long time;

        FailedRequest(Request request, String reason, long time) {
            this.request = request;
            this.reason = reason;
            this.time = time;
        }
    }
}
