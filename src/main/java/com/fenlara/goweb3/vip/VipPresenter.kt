/*
 * Runs the VIP screens by sending view requests to the model and passing the results back to the
 * view. Each request method subscribes to a model observable on an IO thread and shows loading on
 * the main thread when it subscribes. It binds the stream to the view's lifecycle and, in most
 * methods, hides loading when the stream ends. A code of "200" sends the data to the view, while
 * other codes mostly show the server message. Image upload feeds into the exchange save, and the
 * two record-history methods share rvBilList and mouthStrTag, grouping paged records by
 * year-month, so pages must be loaded in order from 1.
 */
package com.fenlara.goweb3.vip

import android.app.Application
import android.content.Intent
import com.fenlara.goweb3.bean.base.BaseQITokenResult
import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.club.mvp.data.CurrentVipInfoResult
import com.fenlara.goweb3.login.LoginResult
import com.fenlara.goweb3.util.QiNiuUtil
import com.zennolin.mcas.di.scope.ActivityScope
import com.zennolin.mcas.http.imageloader.ImageLoader
import com.zennolin.mcas.integration.AppManager
import com.zennolin.mcas.mvp.BasePresenter
import com.zennolin.mcas.utils.RxLifecycleUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

/**
 * Activity-scoped, so rvBilList and mouthStrTag keep their values between successive paging calls
 * made from the same activity.
 */
@ActivityScope
class VipPresenter @Inject
constructor(model: VipContract.Model, rootView: VipContract.View) : BasePresenter<VipContract.Model, VipContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

    @Inject
    lateinit var walletBillAdapter: VipBalanceListAdapter

    @Inject
    lateinit var mVipFanliAdapter: VipFanliListAdapter

    // Holds the month groups built by both record-history methods. Each method clears it on page 1
    // and then appends or extends groups, and the matching adapter is notified after every
    // successful response.
    @Inject
    lateinit var rvBilList: ArrayList<VIPBalanceBillListData>

    // Year-month key, such as "…-3" for March, of the group that was last added or extended. It
    // carries over between pages, so the first record of page 2 joins the last group of page 1
    // when both fall in the same month.
    var mouthStrTag: String = ""

    fun requestVipCenterInfo() {
        // The first subscribeOn sends the network call to IO, and the second makes doOnSubscribe,
        // and so showLoading, run on the main thread. A response code other than "200" is dropped
        // here without any message.
        mModel.requestVipCenterInfo()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { disposable -> mRootView.showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally { mRootView.hideLoading() }
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<VipCenerInfoData>>(mErrorHandler) {
                    override fun onNext(arrayListBaseResponse: BaseResponse<VipCenerInfoData>) {
                        // Only the inner dataList of the response reaches the view, not the whole
                        // response.
                        if (arrayListBaseResponse.code == "200") {
                            mRootView.onGetServerEntity(arrayListBaseResponse.data.dataList)
                        }
                    }
                })
    }

    fun requestUserInfo() {
        mModel.requestUserInfo()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { disposable -> mRootView.showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally { mRootView.hideLoading() }
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<LoginResult>>(mErrorHandler) {
                    override fun onNext(arrayListBaseResponse: BaseResponse<LoginResult>) {
                        // The whole LoginResult goes to the view through the same
                        // onGetServerEntity callback that the other methods use, so the view has
                        // to tell the payloads apart by type.
                        if (arrayListBaseResponse.code == "200") {
                            mRootView.onGetServerEntity(arrayListBaseResponse.data)
                        } else {
                            mRootView.showMessage(arrayListBaseResponse.msg)
                        }
                    }
                })
    }

    fun requestVipExchangeSave(request: VipExchangeRequest) {
        // Scales payAmount in place on the caller's object, so 12 becomes 1200. Sending the same
        // request object through here twice would scale it twice, which is why upLoadImageUrl
        // leaves the amount unchanged before calling this.
        if (request.payAmount != null) {
            request.payAmount = request.payAmount!! * 100
        }
        mModel.requestVipExchangeSave(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { disposable -> mRootView.showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally { mRootView.hideLoading() }
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<Any>>(mErrorHandler) {
                    override fun onNext(arrayListBaseResponse: BaseResponse<Any>) {
                        if (arrayListBaseResponse.code == "200") {
                            // On success the view gets only a signal, with no response data.
                            mRootView.onSubmitFunctionSuccess()
                        } else {
                            mRootView.showMessage(arrayListBaseResponse.msg)
                        }
                    }
                })
    }

    // Has no doFinally, so every path that ends without saving calls hideLoading itself. On the
    // success path, loading stays visible until requestVipExchangeSave's doFinally hides it.
    fun upLoadImageUrl(imagePath: String, request: VipExchangeRequest) {
        val imagePaths = ArrayList<String>()
        imagePaths.add(imagePath)
        // The first step fetches an upload token, and the image upload only starts once that token
        // arrives.
        mModel.requestQIToken().subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    mRootView.showLoading()
                }
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseQITokenResult>(mErrorHandler) {
                    override fun onNext(t: BaseQITokenResult) {
                        if (t.code == "200") {
                            val upToken = t.data

                            // An empty token ends the flow quietly with loading hidden, and
                            // nothing is uploaded or saved.
                            if (upToken!!.isNotEmpty()) {
                                QiNiuUtil.upLoadImageToQiNiu(imagePaths, upToken, object : QiNiuUtil.QiNiuCallback {
                                    override fun onSuccess(picUrls: List<String>?) {
                                        // Several URLs would be joined as "a,b". With the single
                                        // path given here, imgs becomes one URL.
                                        val imgpath = picUrls?.joinToString(",")
                                        if (imgpath != null) {
                                            request.imgs = imgpath
                                            // 金额换算在 requestVipExchangeSave 中统一处理
                                            requestVipExchangeSave(request)
                                        } else {
                                            mRootView.hideLoading()
                                        }
                                    }

                                    // An upload failure only hides loading. The view is not told
                                    // and the exchange is not saved.
                                    override fun onError(msg: String?) {
                                        mRootView.hideLoading()
                                    }
                                })
                            } else {
                                mRootView.hideLoading()
                            }
                        } else {
                            // A token response code other than "200" also ends silently, with no
                            // message shown.
                            mRootView.hideLoading()
                        }
                    }

                    // The super call lets RxErrorHandler deal with the failure before loading is
                    // hidden here.
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        mRootView.hideLoading()
                    }
                })
    }

    // Builds month groups from one page of exchange records. The useType argument is not passed on
    // to the request.
    fun requestVipExchangeRecode(pageNo: Int, useType: Int? = null) {
        mModel.requestVipExchangeRecode(VipExchangeRecodeRequest(pageNo))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { disposable -> mRootView.showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally { mRootView.hideLoading() }
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<VipExchangeRecodeResult>>(mErrorHandler) {
                    override fun onNext(arrayListBaseResponse: BaseResponse<VipExchangeRecodeResult>) {
                        if (arrayListBaseResponse.code == "200") {
                            val listData = arrayListBaseResponse.data
                            // The total page count decides whether this page can still hold data.
                            // A pageNo past the total skips the grouping step.
                            val pageTotal = listData!!.pagesTotal
                            if (pageNo == 1) {
                                // Page 1 starts a fresh list. Later pages append, and they rely on
                                // the groups and mouthStrTag that earlier pages left behind.
                                rvBilList.clear()
                            }
                            if (pageNo <= pageTotal) {
                                if (arrayListBaseResponse.data.dataList.size > 0) {
                                    // On page 1, the first record's month seeds mouthStrTag. Consecutive
                                    // records with the same year-month then go into one
                                    // VIPBalanceBillListData.
                                    if (pageNo == 1 && listData.dataList[0].createDate != null) {
                                        // If the first record has no createDate, mouthStrTag keeps
                                        // its value from an earlier call, so the first group on
                                        // this page may be matched against an old month.
                                        mouthStrTag = parseServerTime(listData.dataList[0].createDate!!)
                                    }

                                    var dataList: ArrayList<VipExchangeRecodeEntity> = ArrayList()
                                    for (index in listData.dataList.indices) {
                                        val beforeDetail = listData.dataList[index]
                                        // Records without a createDate are skipped and end up in
                                        // no group.
                                        if (beforeDetail.createDate == null) {
                                            continue
                                        }
                                        val timeStr = parseServerTime(beforeDetail.createDate!!)
                                        // Once any group exists, records either extend the last
                                        // group or open a new one straight away. For example, with
                                        // a last group of month A on page 2, records B, B, C
                                        // extend A? No: the first B opens group B, the second B
                                        // joins it, and C opens group C.
                                        if (rvBilList.size > 0) {
                                            if (timeStr == mouthStrTag) {
                                                // The record is appended to the last group's own
                                                // list, so the group already held by rvBilList grows
                                                // in place.
                                                rvBilList[rvBilList.size - 1].dataList.add(beforeDetail)
                                            } else {
                                                dataList = ArrayList()
                                                mouthStrTag = parseServerTime(beforeDetail.createDate!!)
                                                dataList.add(beforeDetail)
                                                val billListData = VIPBalanceBillListData(dataList, mouthStrTag)
                                                rvBilList.add(billListData)
                                            }
                                        } else {
                                            // This branch runs only while rvBilList is still
                                            // empty, which happens on page 1 before the month
                                            // first changes. Matching records build up in dataList
                                            // without being added yet.
                                            if (timeStr == mouthStrTag) {
                                                dataList.add(beforeDetail)
                                            } else {
                                                // When the month first changes, the records built up
                                                // so far are saved as a group. For example, months
                                                // A, A, B give group A with two records and then
                                                // group B with one.
                                                if (dataList.size > 0) {
                                                    val billListData = VIPBalanceBillListData(dataList, mouthStrTag)
                                                    rvBilList.add(billListData)
                                                }
                                                dataList = ArrayList()
                                                mouthStrTag = parseServerTime(beforeDetail.createDate!!)
                                                dataList.add(beforeDetail)
                                                // The new group shares dataList, but rvBilList is no
                                                // longer empty, so later records take the branch
                                                // above and are appended through the list's last
                                                // element.
                                                rvBilList.add(VIPBalanceBillListData(dataList, mouthStrTag))
                                            }
                                        }
                                    }
                                    // The trailing batch is added only on page 1 while no group has
                                    // been added yet. Otherwise dataList's group is already in the
                                    // list.
                                    if (dataList.size > 0 && pageNo == 1 && rvBilList.isEmpty()) {
                                        val billListData = VIPBalanceBillListData(dataList, mouthStrTag)
                                        rvBilList.add(billListData)
                                    }
                                }
                                mRootView.launchActivity(Intent())
                            } else {
                                mRootView.killMyself()
                            }
                            // The adapter is notified after every "200" response, even when
                            // nothing was added.
                            walletBillAdapter.notifyDataSetChanged()
                            mRootView.showLoadSuccess()
                        } else {
                            mRootView.showLoadFailed()
                        }
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                        // A network failure goes to RxErrorHandler first and then marks the load
                        // as failed on the view.
                        mRootView.showLoadFailed()
                    }
                })
    }

    // 把 "yyyy-MM-dd HH:mm" 格式的服务器时间转成 "年-月"，解析失败返回空串
    fun parseServerTime(serverTime: String): String {
        // The pattern ignores any seconds. A string that does not fit it causes an exception in
        // parse, which gives "", and all such records then share the "" month key.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINESE)
        // Parsing and the calendar both use GMT+8. A time close to midnight on a month boundary is
        // therefore given the month seen in that zone, whatever the device's time zone is.
        format.timeZone = TimeZone.getTimeZone("GMT+8:00")

        try {
            val date = format.parse(serverTime)
            val calendar = Calendar.getInstance(format.timeZone)
            calendar.time = date
            // Calendar.MONTH starts at zero, hence the +1. The month is not zero-padded, so March
            // becomes "…-3" and not "…-03".
            return "${calendar.get(Calendar.YEAR)}-${calendar.get(Calendar.MONTH) + 1}"
        } catch (e: Exception) {
            return ""
        }
    }

    // Uses the same paging and grouping rules as requestVipExchangeRecode, with a different
    // request and a different adapter. Both write to the shared rvBilList and mouthStrTag, so
    // mixing calls between the two histories mixes their groups.
    fun requestVipFanliRecode(pageNo: Int) {
        mModel.requestVipFanliRecode(VipFanliRecodeRequest(pageNo))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { disposable -> mRootView.showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally { mRootView.hideLoading() }
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<VipExchangeRecodeResult>>(mErrorHandler) {
                    override fun onNext(arrayListBaseResponse: BaseResponse<VipExchangeRecodeResult>) {
                        if (arrayListBaseResponse.code == "200") {
                            val listData = arrayListBaseResponse.data
                            val pageTotal = listData!!.pagesTotal
                            if (pageNo == 1) {
                                // Because the list is shared, loading page 1 here also discards
                                // groups built by the exchange history.
                                rvBilList.clear()
                            }
                            if (pageNo <= pageTotal) {
                                if (arrayListBaseResponse.data.dataList.size > 0) {
                                    if (pageNo == 1 && listData.dataList[0].createDate != null) {
                                        mouthStrTag = parseServerTime(listData.dataList[0].createDate!!)
                                    }

                                    var dataList: ArrayList<VipExchangeRecodeEntity> = ArrayList()
                                    for (index in listData.dataList.indices) {
                                        val beforeDetail = listData.dataList[index]
                                        if (beforeDetail.createDate == null) {
                                            continue
                                        }
                                        val timeStr = parseServerTime(beforeDetail.createDate!!)
                                        if (rvBilList.size > 0) {
                                            if (timeStr == mouthStrTag) {
                                                rvBilList[rvBilList.size - 1].dataList.add(beforeDetail)
                                            } else {
                                                dataList = ArrayList()
                                                mouthStrTag = parseServerTime(beforeDetail.createDate!!)
                                                dataList.add(beforeDetail)
                                                val billListData = VIPBalanceBillListData(dataList, mouthStrTag)
                                                rvBilList.add(billListData)
                                            }
                                        } else {
                                            if (timeStr == mouthStrTag) {
                                                dataList.add(beforeDetail)
                                            } else {
                                                if (dataList.size > 0) {
                                                    val billListData = VIPBalanceBillListData(dataList, mouthStrTag)
                                                    rvBilList.add(billListData)
                                                }
                                                dataList = ArrayList()
                                                mouthStrTag = parseServerTime(beforeDetail.createDate!!)
                                                dataList.add(beforeDetail)
                                                rvBilList.add(VIPBalanceBillListData(dataList, mouthStrTag))
                                            }
                                        }
                                    }
                                    // As in the exchange history, the single-month first page is
                                    // added only at the end.
                                    if (dataList.size > 0 && pageNo == 1 && rvBilList.isEmpty()) {
                                        val billListData = VIPBalanceBillListData(dataList, mouthStrTag)
                                        rvBilList.add(billListData)
                                    }
                                }
                                mRootView.launchActivity(Intent())
                            } else {
                                mRootView.killMyself()
                            }
                            // Only the fanli adapter is notified, even though rvBilList is the
                            // list that changed.
                            mVipFanliAdapter.notifyDataSetChanged()
                            mRootView.showLoadSuccess()
                        } else {
                            mRootView.showLoadFailed()
                        }
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                        mRootView.showLoadFailed()
                    }
                })
    }

    fun requestVipOrderDetail(id: Int) {
        // A non-200 code shows the server message, and the order detail data goes to the view
        // through onGetServerEntity.
        mModel.requestVipOrderDetail(VipOrderDetailRequest(id))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { disposable -> mRootView.showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally { mRootView.hideLoading() }
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<VipOrderDetailResult>>(mErrorHandler) {
                    override fun onNext(arrayListBaseResponse: BaseResponse<VipOrderDetailResult>) {
                        if (arrayListBaseResponse.code == "200") {
                            mRootView.onGetServerEntity(arrayListBaseResponse.data)
                        } else {
                            mRootView.showMessage(arrayListBaseResponse.msg)
                        }
                    }
                })
    }

    fun requestCurrentVipInfo() {
        mModel.requestCurrentVipInfo()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { disposable -> mRootView.showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally { mRootView.hideLoading() }
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<CurrentVipInfoResult>>(mErrorHandler) {
                    override fun onNext(arrayListBaseResponse: BaseResponse<CurrentVipInfoResult>) {
                        if (arrayListBaseResponse.code == "200") {
                            mRootView.onGetServerEntity(arrayListBaseResponse.data)
                        } else {
                            mRootView.showMessage(arrayListBaseResponse.msg)
                        }
                    }
                })
    }

    // On success, the withdraw info is loaded again and then true is passed to the view. The
    // reload is its own request with its own loading cycle.
    fun requestVipWithDraw(points: Int) {
        mModel.requestVipWithDraw(VipWithDrawRequest(points))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { disposable -> mRootView.showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally { mRootView.hideLoading() }
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<Any>>(mErrorHandler) {
                    override fun onNext(arrayListBaseResponse: BaseResponse<Any>) {
                        if (arrayListBaseResponse.code == "200") {
                            requestVipWithDrawInfoData()
                            mRootView.onGetServerEntity(true)
                        } else {
                            mRootView.showMessage(arrayListBaseResponse.msg)
                        }
                    }

                    // This does not call super, so RxErrorHandler is skipped and the user sees
                    // only this fixed message.
                    override fun onError(t: Throwable) {
                        mRootView.showMessage("提现失败，请稍后重试")
                    }
                })
    }

    fun requestVipWithDrawInfoData() {
        mModel.requestVipWithDrawInfoData()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { disposable -> mRootView.showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally { mRootView.hideLoading() }
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<VipWithDrawInfoData>>(mErrorHandler) {
                    override fun onNext(arrayListBaseResponse: BaseResponse<VipWithDrawInfoData>) {
                        if (arrayListBaseResponse.code == "200") {
                            mRootView.onGetServerEntity(arrayListBaseResponse.data)
                        } else {
                            mRootView.showMessage(arrayListBaseResponse.msg)
                        }
                    }
                })
    }

    fun requestVIPPromotionPicture() {
        // As in requestVipCenterInfo, a code other than "200" gets no response, and the view
        // receives the string data as it is.
        mModel.requestVIPPromotionPicture()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { disposable -> mRootView.showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally { mRootView.hideLoading() }
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    override fun onNext(arrayListBaseResponse: BaseResponse<String>) {
                        if (arrayListBaseResponse.code == "200") {
                            mRootView.onGetServerEntity(arrayListBaseResponse.data)
                        }
                    }
                })
    }
}
