// Stand-in of the app's backend (a server that cannot be had): the route table.
package com.fenlara.backend;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Path (as the app's Retrofit services write it, without a leading "/", e.g. "tools/sms/send") to
 * endpoint. Every app endpoint is a POST.
 */
public final class Routes {
    private final Map<String, Route> routes = new ConcurrentHashMap<>();

    /** Adds an endpoint; a path may be taken only once. */
    public void post(String path, Route route) {
        String key = normalize(path);
        if (routes.putIfAbsent(key, route) != null) {
            throw new IllegalStateException("Two endpoints for " + key);
        }
    }

    Route find(String path) {
        return routes.get(normalize(path));
    }

    public Set<String> paths() {
        return Collections.unmodifiableSet(routes.keySet());
    }

    static String normalize(String path) {
        String p = path == null ? "" : path.trim();
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }
}
