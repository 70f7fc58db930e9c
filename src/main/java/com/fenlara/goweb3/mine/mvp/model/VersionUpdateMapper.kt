/*
 * Returns the VersionResult response stream as received, adding no mapping.
 */
package com.fenlara.goweb3.mine.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.mine.entity.VersionResult

import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * As a Kotlin function type, it can be passed wherever such a function is accepted.
 */
internal object VersionUpdateMapper : (Observable<BaseResponse<VersionResult>>) ->
        ObservableSource<BaseResponse<VersionResult>> {
    /**
     * No version comparison or other check happens here.
     */
    override fun invoke(repo: Observable<BaseResponse<VersionResult>>): ObservableSource<BaseResponse<VersionResult>> {
        return repo
    }


}
