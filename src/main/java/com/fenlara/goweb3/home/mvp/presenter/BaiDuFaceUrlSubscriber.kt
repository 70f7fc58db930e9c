/*
 * On a "200" reply, saves the returned verify token in preferences and opens ClubActivity with
 * extras naming a web fragment and the returned URL. Any other code, or a failed request, shows a
 * fixed message on the presenter's view instead. The view is reached by casting
 * presenter.mRootView to HomeContract.View.
 */
package com.fenlara.goweb3.home.mvp.presenter

import android.app.Activity
import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.club.ui.activity.ClubActivity
import com.fenlara.goweb3.home.mvp.contract.HomeContract
import com.fenlara.goweb3.mine.entity.BaiDuFaceUrl
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

internal class BaiDuFaceUrlSubscriber(
	private val activity: Activity,
	private val presenter: HomePresenter,
	handler: RxErrorHandler
) : ErrorHandleSubscriber<BaseResponse<BaiDuFaceUrl>>(
	handler
) {

	override fun onNext(t: BaseResponse<BaiDuFaceUrl>) {
		if (t.code == "200") {
			// A "200" reply must carry data, because null throws here before anything is stored or
			// opened.
			val url = t.data!!.url
			SPUtils.getInstance()
				.put("BAIDU_OCR_TOKEN",
					t.data.verifyToken
				)
			val intent = Intent(
				activity,
				ClubActivity::class.java
			)
			intent.putExtra(
				"EXTRA_KEY_FRAGMENT",
				"FRAGMENT_WEB"
			)
			intent.putExtra(
				"EXTRA_URL",
				url
			)
			intent.putExtra(
				"CALL_US",
				"REALLY_NAME"
			)
			ActivityUtils.startActivity(
				intent
			)
		} else
			(presenter.mRootView as HomeContract.View).showMessage(
				"服务初始化失败"
			)

	}

	/**
	 * super is not called, so the inherited RxErrorHandler handling is skipped and only the
	 * message is shown.
	 */
	override fun onError(t: Throwable) {
		(presenter.mRootView as HomeContract.View).showMessage(
			"服务初始化失败"
		)
	}

}
