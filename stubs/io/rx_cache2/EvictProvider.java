/*
 * Stand-in for RxCache 2's EvictProvider (io.rx_cache2): true drops what a provider has stored
 * before it loads, so the loader runs again.
 */
package io.rx_cache2;

public class EvictProvider {
    private final boolean evict;

    public EvictProvider(boolean evict) {
        this.evict = evict;
    }

    public boolean evict() {
        return evict;
    }
}
