/*
 * Uploads an IM log once the SDK returns a file path. After a two-second delay on the main thread,
 * it names the upload from the stored user name, wraps the path in a QiNiuUploadFile and gives it
 * to the presenter. onFailed and onException take no action.
 */
package com.fenlara.goweb3.mine.ui.fragment

import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.SPUtils
import com.fenlara.goweb3.bean.base.QiNiuUploadFile
import com.fenlara.goweb3.mine.mvp.presenter.MinePresenter
import com.netease.nimlib.sdk.RequestCallback

class ImLogUploadCallback(private val fragment: MineFragment) : RequestCallback<String> {

    override fun onSuccess(path: String?) {
        Handler(Looper.getMainLooper()).postDelayed({
            val filePath = "imLog_${SPUtils.getInstance().getString("SP_USER_NAME")}"
            val file = QiNiuUploadFile(path, filePath)
            (fragment.mPresenter as MinePresenter?)?.upLoadIMLogsFile(file)
        }, 2000)
    }

    override fun onFailed(code: Int) {
    }

    override fun onException(exception: Throwable) {
    }

}
