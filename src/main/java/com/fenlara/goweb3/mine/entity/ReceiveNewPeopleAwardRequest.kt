/*
 * Request body that identifies a single item by its integer ncId.
 */
package com.fenlara.goweb3.mine.entity

data class ReceiveNewPeopleAwardRequest(
    val ncId: Int
)
