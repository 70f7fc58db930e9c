/*
 * Receives uploaded feedback image URLs and forwards them, joined by commas, to
 * presenter.requestAppSuggestion together with the note and phone.
 */
package com.fenlara.goweb3.mine.mvp.presenter

import com.fenlara.goweb3.util.QiNiuUtil

class UpLoadImageUrlCallback(private val presenter: MinePresenter,
                             private val note: String,
                             private val phone: String
) : QiNiuUtil.QiNiuCallback {
    override fun onSuccess(picUrls: MutableList<String>?) {
        // Example: [u1, u2] becomes "u1,u2", while a null list makes no request.
        val key = picUrls?.joinToString(",")
        if (key != null) {
            presenter.requestAppSuggestion(note, key, phone)
        }
    }

    /**
     * Upload errors only hide loading; no suggestion request is made.
     */
    override fun onError(msg: String?) {
        presenter.mRootView!!.hideLoading()
    }

}
