package com.fenlara.goweb3.base.utils;

import java.lang.ref.WeakReference;
import java.lang.reflect.Array;

/**
 * Fixed-capacity LIFO stack of weak references. Pooled objects can be reclaimed by the garbage
 * collector while they sit in the pool.
 */
public final class SimpleWeakObjectPool<T> {

    private WeakReference<T>[] objsPool;
    /**
     * Index of the top filled slot; -1 means empty.
     */
    private int curPointer = -1;
    private int size;

    public SimpleWeakObjectPool(int size) {
        this.size = size;
        objsPool = (WeakReference<T>[]) Array.newInstance(WeakReference.class, size);
    }

    public SimpleWeakObjectPool() {
        this(5);
    }

    /**
     * get an object from pool
     *
     * @return null or object
     */
    public synchronized T get() {
        //there are no objects in pool
        if (curPointer == -1 || curPointer > objsPool.length)
            return null;

        // The slot is used up even if its referent was collected, so get can return null while the
        // pool still held entries.
        T t = objsPool[curPointer].get();
        objsPool[curPointer] = null;
        curPointer--;
        return t;
    }

    /**
     * put an object to pool
     *
     * @param obj the target to put
     * @return true -> put success false -> fail
     */
    public synchronized boolean put(T obj) {
        //pool is full
        if (curPointer != -1 && curPointer >= objsPool.length - 1)
            return false;

        // The pool counts as full once the top index reaches capacity - 1, e.g. capacity 5 holds
        // indexes 0–4.
        curPointer++;
        objsPool[curPointer] = new WeakReference<T>(obj);
        return true;
    }

    public void clearPool() {
        for (int i = 0; i < objsPool.length; i++) {
            if (objsPool[i] != null) {
                objsPool[i].clear();
            }
            objsPool[i] = null;
        }
        curPointer = -1;
    }

    /**
     * Returns the capacity, not the number of pooled objects.
     */
    public int size() {
        return objsPool == null ? 0 : objsPool.length;
    }

}
