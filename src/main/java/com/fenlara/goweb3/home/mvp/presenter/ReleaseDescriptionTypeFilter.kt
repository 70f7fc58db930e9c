/*
 * Predicate over release description entries that accepts only entries whose type equals 0.
 */
package com.fenlara.goweb3.home.mvp.presenter

import com.fenlara.goweb3.home.mvp.model.ReleaseDescriptionListEntity

internal object ReleaseDescriptionTypeFilter : (ReleaseDescriptionListEntity) -> Boolean {
    override fun invoke(it: ReleaseDescriptionListEntity): Boolean {
        return it.type == 0
    }
}
