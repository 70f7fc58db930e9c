/*
 * Request body that names a single task by its integer taskId.
 */
package com.fenlara.goweb3.mine.entity

data class ReceiveTaskRequest(
    val taskId: Int
)
