/*
 * Wraps just a task id, the same Int type as MerchantWelFareList.taskId.
 */
package com.fenlara.goweb3.club.mvp.data

data class MerchantWelfareReceiveRequest(
    val taskId: Int
)
