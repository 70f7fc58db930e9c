/*
 * Stand-in for RxCache 2's engine (io.rx_cache2.internal.RxCache), which no registry serves.
 * using(SomeCache.class) gives an implementation of a cache-provider interface whose methods
 * look like
 *     Observable<T> getX(Observable<T> loader, [DynamicKey key], [EvictProvider evict])
 *     Observable<Reply<T>> getX(Observable<T> loader, ...)
 * optionally annotated with @LifeCache. Each call serves the stored value of its entry (the
 * method plus the dynamic key) while it is still alive, and otherwise subscribes the loader and
 * stores what it emits. Entries live in memory for the life of this RxCache.
 */
package io.rx_cache2.internal;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;
import io.rx_cache2.Source;

public final class RxCache {

    private static final class Entry {
        final Object data;
        final long expiresAt;

        Entry(Object data, long expiresAt) {
            this.data = data;
            this.expiresAt = expiresAt;
        }
    }

    private final Map<String, Entry> entries = new HashMap<>();

    private RxCache() {
    }

    public static final class Builder {
        /**
         * Unlike RxCache's own Builder, which is finished by persistence(cacheDir, converter) and
         * keeps records on disk, this build() takes no directory or converter and stores nothing
         * on disk.
         */
        public RxCache build() {
            return new RxCache();
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T using(Class<T> providers) {
        InvocationHandler handler = (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) return method.invoke(this, args);
            return provide(method, args == null ? new Object[0] : args);
        };
        return (T) Proxy.newProxyInstance(providers.getClassLoader(), new Class<?>[]{providers}, handler);
    }

    @SuppressWarnings("unchecked")
    private Observable<Object> provide(Method method, Object[] args) {
        Observable<Object> loader = null;
        DynamicKey dynamicKey = null;
        EvictProvider evictProvider = null;
        for (Object arg : args) {
            if (arg instanceof Observable) loader = (Observable<Object>) arg;
            else if (arg instanceof DynamicKey) dynamicKey = (DynamicKey) arg;
            else if (arg instanceof EvictProvider) evictProvider = (EvictProvider) arg;
        }
        if (loader == null) {
            throw new IllegalArgumentException(method.getName() + " needs an Observable loader argument");
        }
        final String providerKey = method.getDeclaringClass().getName() + "#" + method.getName();
        final String key = providerKey + "$" + (dynamicKey == null ? "" : String.valueOf(dynamicKey.getDynamicKey()));
        final boolean wantsReply = returnsReply(method);
        final LifeCache lifeCache = method.getAnnotation(LifeCache.class);
        final boolean evict = evictProvider != null && evictProvider.evict();
        final boolean evictAll = evict && dynamicKey == null;
        final Observable<Object> source = loader;

        return Observable.defer(() -> {
            Entry hit;
            synchronized (entries) {
                if (evictAll) {
                    Iterator<String> it = entries.keySet().iterator();
                    while (it.hasNext()) {
                        if (it.next().startsWith(providerKey + "$")) it.remove();
                    }
                } else if (evict) {
                    entries.remove(key);
                }
                hit = entries.get(key);
                if (hit != null && hit.expiresAt < System.currentTimeMillis()) {
                    entries.remove(key);
                    hit = null;
                }
            }
            if (hit != null) {
                // Stored data always comes back tagged Source.MEMORY and never encrypted. RxCache
                // itself also reads records back from disk, tagged Source.PERSISTENCE, and can
                // encrypt them; this stub does neither.
                return Observable.just(wantsReply ? new Reply<>(hit.data, Source.MEMORY, false) : hit.data);
            }
            return source.map(data -> {
                long expiresAt = lifeCache == null ? Long.MAX_VALUE
                        : System.currentTimeMillis() + lifeCache.timeUnit().toMillis(lifeCache.duration());
                synchronized (entries) {
                    entries.put(key, new Entry(data, expiresAt));
                }
                return wantsReply ? new Reply<>(data, Source.CLOUD, false) : data;
            });
        });
    }

    private static boolean returnsReply(Method method) {
        Type type = method.getGenericReturnType();
        if (!(type instanceof ParameterizedType)) return false;
        Type inner = ((ParameterizedType) type).getActualTypeArguments()[0];
        if (inner instanceof ParameterizedType) inner = ((ParameterizedType) inner).getRawType();
        return inner == Reply.class;
    }
}
