/*
 * Presenter for the rotary game screen. Each public method sends one request through the model,
 * runs it on the io scheduler, delivers the result on the main thread tied to the view's
 * lifecycle, and reports back through view callbacks. Responses with code "200" go to callbacks
 * such as onGetServerEntity. Other codes either show the server message or close the screen.
 * requestUserInfo can chain into requestGameTurntable, and a successful requestTurntableAward
 * chains into requestUserInfo(false). Record paging appends into an injected list and then
 * notifies the injected adapter.
 */
package com.fenlara.goweb3.rotary

import android.app.Application

import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.club.mvp.data.BaseListRequest
import com.fenlara.goweb3.login.LoginResult
import com.google.gson.Gson
import com.zennolin.mcas.di.scope.ActivityScope
import com.zennolin.mcas.http.imageloader.ImageLoader
import com.zennolin.mcas.mvp.BasePresenter
import com.zennolin.mcas.utils.RxLifecycleUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class GamePresenter @Inject constructor(model: GameContract.Model, rootView: GameContract.View) :
    BasePresenter<GameContract.Model, GameContract.View>(model, rootView) {
    @Inject
    lateinit var mRouletteRecodeList: ArrayList<GameRouletteRecodeList>

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var mRotaryRecodeAdapter: RotaryRecodeListAdapter

    /**
     * requestTurntableRecode appends each fetched page here and then calls notifyDataSetChanged on
     * mRotaryRecodeAdapter. Nothing here clears the list, so pages accumulate across calls.
     */
    @Inject
    lateinit var mRotaryRecodeList: ArrayList<RotaryRecodeListResult>

    /**
     * 获取转盘类型
     */
    fun requestGameTurntable() {
        // The second subscribeOn(mainThread) decides where doOnSubscribe runs, so showLoading runs
        // on the main thread. The first subscribeOn(io) still governs the network source. The same
        // chain shape repeats in the other request methods.
        mModel.requestGameTurntable()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView?.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .doFinally {
                mRootView?.hideLoading()
            }
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<List<RotaryTableTypeData>>>(mErrorHandler) {
                override fun onNext(result: BaseResponse<List<RotaryTableTypeData>>) {
                    // The code is compared as the string "200". Any other code is ignored here,
                    // with no message and no view callback.
                    if (result.code == "200") {

                        mRootView?.onGetServerEntity(result.data)
                    }
                }
            })

    }

    /**
     * 获取竞猜详情
     */
    fun requestGamblingDetail() {
        mModel.requestGamblingDetail()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView?.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .doFinally {
                mRootView?.hideLoading()
            }
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<GamblingDetailResult>>(mErrorHandler) {
                override fun onNext(result: BaseResponse<GamblingDetailResult>) {
                    if (result.code == "200") {

                        mRootView?.onGetServerEntity(result.data)
                    } else {
                        // Any non-"200" response closes the screen instead of showing the message.
                        mRootView?.killMyself()
                    }
                }
            })
    }

    /**
     * 竞猜下注
     * @params request GamblingCoinRequest
     */
    fun requestGamblingCoin(request: GamblingCoinRequest) {
        mModel.requestGamblingCoin(request)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView?.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .doFinally {
                mRootView?.hideLoading()
            }
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<Any>>(mErrorHandler) {
                override fun onNext(result: BaseResponse<Any>) {
                    if (result.code == "200") {
                        // A fixed success text is shown first, then the view is told the bet went
                        // through.
                        mRootView?.showMessage("下注成功")
                        mRootView?.onGamblingBuySuccess()
                    } else {
                        mRootView?.showMessage(result.msg)
                        mRootView?.onGamblingBuyFailed()
                    }
                }

                // This override does not call super, so mErrorHandler never sees this failure. The
                // view gets a fixed failure text and onGamblingBuyFailed instead.
                override fun onError(t: Throwable) {
                    mRootView?.showMessage("下注失败")
                    mRootView?.onGamblingBuyFailed()
                }
            })
    }

    /**
     * 获取转盘转动的label
     * @params request RotaryAwardRequest
     */
    fun requestTurntableAward(request: RotaryAwardRequest) {
        // Unlike the other requests, this chain has no showLoading or hideLoading, so no loading
        // indicator appears while the award is fetched.
        mModel.requestTurntableAward(request)
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<Int>>(mErrorHandler) {
                override fun onNext(result: BaseResponse<Int>) {
                    // onGetServerEntity receives the Int award on success, the msg String on a
                    // non-"200" code, and -1 on a thrown error. The view has to tell these cases
                    // apart by type and value.
                    if (result.code == "200") {
                        //刷新金币
                        mRootView?.onGetServerEntity(result.data)
                        // Passing false refreshes the user data, such as coins, without calling
                        // requestGameTurntable again.
                        requestUserInfo(false)
                    } else {
                        mRootView?.onGetServerEntity(result.msg)
                    }
                }

                override fun onError(t: Throwable) {
                    //系统错误
                    mRootView?.onGetServerEntity(-1)
                }
            })
    }

    /**
     * 获取用户信息
     * @params isRequest 成功后是否再获取转盘类型
     */
    fun requestUserInfo(isRequest: Boolean = true) {
        mModel.requestUserInfo()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView?.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .doFinally {
                mRootView?.hideLoading()
            }
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<LoginResult>>(mErrorHandler) {
                override fun onNext(result: BaseResponse<LoginResult>) {
                    if (result.code == "200") {
                        // With the default true, requestGameTurntable starts before the user data
                        // reaches the view, so one call loads both. With false, only the user data
                        // is delivered.
                        if (isRequest) {
                            requestGameTurntable()
                        }
                        mRootView?.onGetServerEntity(result.data)
                    } else {
                        mRootView?.showMessage(result.msg)
                    }
                }
            })
    }

    /**
     * 获取转盘记录
     * @params pageNo Int
     */
    fun requestTurntableRecode(pageNo:Int) {
        // The page number is wrapped in BaseListRequest. Only an upper bound is checked below, so
        // zero or negative values are passed through unchanged.
        mModel.requestTurntableRecode(BaseListRequest(pageNo))
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView?.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .doFinally {
                mRootView?.hideLoading()
            }
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<RotaryRecodeResult>>(mErrorHandler) {
                override fun onNext(result: BaseResponse<RotaryRecodeResult>) {
                    if (result.code == "200") {
                        val pagesTotal = result.data.pagesTotal
                        // If pagesTotal is 3, pageNo 3 appends its dataList and refreshes the
                        // adapter. pageNo 4 falls into the else branch.
                        if (pageNo <= pagesTotal) {
                            mRotaryRecodeList.addAll(result.data.dataList)
                            mRotaryRecodeAdapter.notifyDataSetChanged()
                        } else {
                            // Asking for a page beyond pagesTotal closes the screen rather than
                            // just stopping the paging.
                            mRootView?.killMyself()
                        }
                    } else {
                        // A non-"200" response also closes the screen, and nothing is appended to
                        // the list.
                        mRootView?.killMyself()
                    }
                }
            })
    }
}
