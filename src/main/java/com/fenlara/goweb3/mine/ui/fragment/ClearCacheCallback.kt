package com.fenlara.goweb3.mine.ui.fragment

import com.fenlara.goweb3.R
import com.netease.nim.uikit.common.CommonUtil
import com.netease.nimlib.sdk.RequestCallback

class ClearCacheCallback(private val fragment: MineFragment) : RequestCallback<Void> {

    /**
     * The fragment must still be attached when the callback arrives, or requireContext throws.
     */
    override fun onSuccess(size: Void?) {
        CommonUtil.showDarkToasty(fragment.requireContext(), fragment.getString(R.string.clear_sunccess))
    }

    /**
     * This uses fixed text instead of a resource, and exceptions show the same text.
     */
    override fun onFailed(code: Int) {
        CommonUtil.showDarkToasty(fragment.requireContext(), "清除缓存失败")
    }

    override fun onException(exception: Throwable) {
        CommonUtil.showDarkToasty(fragment.requireContext(), "清除缓存失败")
    }

}
