/*
 * Stand-in for RxCache 2's DynamicKey (io.rx_cache2): splits one provider's cache into entries,
 * one per key value.
 */
package io.rx_cache2;

public class DynamicKey {
    private final Object dynamicKey;

    public DynamicKey(Object dynamicKey) {
        this.dynamicKey = dynamicKey;
    }

    public Object getDynamicKey() {
        return dynamicKey;
    }
}
