package com.fenlara.goweb3.home.mvp.model

/**
 * value is a bare constructor parameter, not a property, so entries cannot expose it.
 */
enum class OrderRole(value: Int) {

    /**
     * User 用户
     */
    User(0),
    /**
     * Merchant 商户
     */
    Merchant(1);
}
