package com.fenlara.goweb3.base.core;

/**
 * ARouter paths that are named rather than written out at the call site.
 */
public interface RouterHub {

    /**
     * The QR scanner (ScanActivity). Extras: IS_HOME_WALLET_SCAN (boolean), COIN_TYPE (String).
     */
    String CAMERA_WRAPPER_ACTIVITY = "/common/scan";
}
