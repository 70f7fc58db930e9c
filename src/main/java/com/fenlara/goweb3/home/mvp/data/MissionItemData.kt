package com.fenlara.goweb3.home.mvp.data

/**
 * One row of a task list (recycle_item_new_people_task): its number, name, award (in hundredths,
 * like every amount) and status (0 open, 1 done, 2 award received).
 */
data class MissionItemData(
    var number: Int,
    var name: String,
    var award: Int,
    var status: Int
)
