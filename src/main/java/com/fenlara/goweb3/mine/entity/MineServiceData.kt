package com.fenlara.goweb3.mine.entity

/**
 * commissionAmount is optional text defaulting to null; imageId and unreadCount stay mutable.
 */
data class MineServiceData(
    val serviceType: ServiceType,
    var imageId: Int,
    val textId: Int,
    var unreadCount: Int,
    var commissionAmount: String? = null,
)
