/*
 * Callback interface with one no-argument method, signalling that a countdown has ended.
 */
package com.fenlara.goweb3.home.adapter;

public interface OnCountdownEndListener {
    void onEndListener();
}
