/*
 * Request body that names one VIP exchange order by its id.
 */
package com.fenlara.goweb3.vip

data class VipOrderDetailRequest(
   val id:Int,
)
