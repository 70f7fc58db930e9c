/*
 * Declares a callback that receives an order's rating comment text, which may be null.
 */
package com.fenlara.goweb3.home.ui.activity

interface GetOrderRatingCallback {
    fun onGetOrderRatingSuccess(commentContent:String?);
}
