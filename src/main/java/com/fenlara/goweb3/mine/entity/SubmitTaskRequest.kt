/*
 * Pairs a task id with imgs; unlike taskId, imgs is nullable and can be reassigned after
 * construction.
 */
package com.fenlara.goweb3.mine.entity

data class SubmitTaskRequest(val taskId: Int,var imgs: String?)
