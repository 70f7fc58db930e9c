/*
 * Callback that reports a deletion by its position.
 */
package com.fenlara.goweb3.picture.listener;

public interface DelListener {
    void del(int position);
}
