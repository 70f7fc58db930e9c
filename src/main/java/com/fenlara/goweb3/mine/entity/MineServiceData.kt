package com.fenlara.goweb3.mine.entity

/**
 * commissionAmount is optional text defaulting to null; resId and unreadCount stay mutable.
 */
data class MineServiceData(
    val serviceType: ServiceType,
    var resId: Int,
    val titleResId: Int,
    var unreadCount: Int,
    var commissionAmount: String? = null,
)
