/*
 * Hands a list-of-results response stream back unchanged, typed as the ObservableSource the caller
 * expects.
 */
package com.fenlara.goweb3.mine.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.mine.entity.NewPeopleTaskListResult

import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * 获取任务列表
 */
internal object NewPeopleTaskListMapper :
        (Observable<BaseResponse<List<NewPeopleTaskListResult>>>)
        -> ObservableSource<BaseResponse<List<NewPeopleTaskListResult>>> {
    /**
     * Emissions, errors and completion reach subscribers exactly as the source sends them, and an
     * empty list passes through too.
     */
    override fun invoke(mClient: Observable<BaseResponse<List<NewPeopleTaskListResult>>>): ObservableSource<BaseResponse<List<NewPeopleTaskListResult>>> {
        return mClient
    }


}
