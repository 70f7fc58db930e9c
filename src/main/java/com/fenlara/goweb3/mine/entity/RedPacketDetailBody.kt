/*
 * Request body keyed by packetId, which can also be built from a String.
 */
package com.fenlara.goweb3.mine.entity

data class RedPacketDetailBody(
    val packetId: Int
) {
    /**
     * toInt throws NumberFormatException when RpId is not an integer.
     */
    constructor(RpId: String) : this(RpId.toInt())
}
