/*
 * Describes one new-user task entry with a mutable id, name, status and Int amount.
 */
package com.fenlara.goweb3.mine.entity

data class NewPeopleTaskListResult(
        var ncId: Int,
        var name: String,
        var status: Int,
        var amount: Int
)
