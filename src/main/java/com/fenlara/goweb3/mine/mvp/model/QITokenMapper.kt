/*
 * Returns the BaseQITokenResult stream unchanged, as the same instance it was given.
 */
package com.fenlara.goweb3.mine.mvp.model

import com.fenlara.goweb3.bean.base.BaseQITokenResult

import io.reactivex.Observable
import io.reactivex.ObservableSource

internal object QITokenMapper :
    (Observable<BaseQITokenResult>) -> ObservableSource<BaseQITokenResult> {
    /**
     * No threading or error handling is added here.
     */
    override fun invoke(it: Observable<BaseQITokenResult>): ObservableSource<BaseQITokenResult> {
        return it
    }
}
