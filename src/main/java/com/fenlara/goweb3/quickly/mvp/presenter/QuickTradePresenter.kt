/*
 * Presenter for the quick trade screens, covering the user profile, saved payment ways and their
 * QR code upload, the merchant market list, and quick trade orders. Most public methods make one
 * model call, run it on the io scheduler, deliver on the main thread, bind it to the view's
 * lifecycle and send stream errors to mErrorHandler through ErrorHandleSubscriber. A response
 * counts as successful only when its code equals the string "200". Results go to the view, mostly
 * through onGetServerEntity, which is passed different payload types (LoginResult, String,
 * Boolean, List<Int>, order detail, grouped payment ways), so the view has to tell them apart by
 * type. Paged results and the grouped payment ways are instead written into injected lists shared
 * with injected adapters; deleting a payment way chains into reloading that list.
 */
package com.fenlara.goweb3.quickly.mvp.presenter

import android.app.Application
import com.fenlara.goweb3.bean.base.BaseQITokenResult
import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.login.LoginResult
import com.fenlara.goweb3.mine.entity.RefreshCoinEvent
import com.fenlara.goweb3.quickly.adapter.QuickTradeOrderAdapter
import com.fenlara.goweb3.quickly.adapter.QuickTradePaymentWaysAdapter
import com.fenlara.goweb3.quickly.adapter.QuicklyTradeMerchantMarketListAdapter
import com.fenlara.goweb3.quickly.entity.QuickTradeMarketListRequest
import com.fenlara.goweb3.quickly.entity.QuickTradeMarketListResult
import com.fenlara.goweb3.quickly.entity.QuickTradeOrderDetailResult
import com.fenlara.goweb3.quickly.entity.QuickTradeOrderEntity
import com.fenlara.goweb3.quickly.entity.QuickTradeOrderItemEntity
import com.fenlara.goweb3.quickly.entity.QuickTradeOrderListRequest
import com.fenlara.goweb3.quickly.entity.QuickTradeOrderReceiveRequest
import com.fenlara.goweb3.quickly.entity.QuickTradeOrderReceiveSuccess
import com.fenlara.goweb3.quickly.entity.QuickTradePaymentDeleteRequest
import com.fenlara.goweb3.quickly.entity.QuickTradePaymentEditRequest
import com.fenlara.goweb3.quickly.entity.QuickTradePaymentFatherEntity
import com.fenlara.goweb3.quickly.entity.QuickTradePaymentInsertRequest
import com.fenlara.goweb3.quickly.entity.QuickTradePaymentWaysEntity
import com.fenlara.goweb3.quickly.entity.QuickTradeReceiveOrderRequest
import com.fenlara.goweb3.quickly.entity.QuickTradeReceiveOrderResult
import com.fenlara.goweb3.quickly.entity.QuicklyTradeMerchantMarketEntity
import com.fenlara.goweb3.quickly.mvp.contract.QuickTradeContract
import com.fenlara.goweb3.util.QiNiuUtil
import com.google.gson.Gson
import com.zennolin.mcas.di.scope.ActivityScope
import com.zennolin.mcas.mvp.BasePresenter
import com.zennolin.mcas.utils.RxLifecycleUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

@ActivityScope
class QuickTradePresenter
@Inject
constructor(model: QuickTradeContract.Model, rootView: QuickTradeContract.View) :
    BasePresenter<QuickTradeContract.Model, QuickTradeContract.View>(model, rootView) {
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    // Merchant market rows, cleared and appended in place by requestQuickTradeMarketList; the
    // presenter never hands this list to the adapter below, it only calls notifyDataSetChanged
    // after changing it.
    @Inject
    lateinit var mQuicklyTradeMerchantMarketList: ArrayList<QuicklyTradeMerchantMarketEntity>

    @Inject
    lateinit var mQuicklyTradeMerchantMarketListAdapter: QuicklyTradeMerchantMarketListAdapter

    // Order rows, filled page by page by requestQuickTradeOrderList in the same in-place way as
    // the market list, followed by notifyDataSetChanged on the order adapter.
    @Inject
    lateinit var mQuickTradeOrderList: ArrayList<QuickTradeOrderItemEntity>

    @Inject
    lateinit var mQuickTradeOrderAdapter: QuickTradeOrderAdapter

    // Grouped payment ways, rebuilt from scratch by releaseQuickTradePaymentList on each
    // successful response and then passed to the payment ways adapter with setNewData.
    @Inject
    lateinit var mPaymentWaysList: ArrayList<QuickTradePaymentFatherEntity>

    @Inject
    lateinit var mQuickTradePaymentWaysAdapter: QuickTradePaymentWaysAdapter


 // Loads the user profile behind a loading indicator; on "200" the LoginResult data goes to
 // onGetServerEntity, otherwise the server message is shown.
 fun requestUserInfo() {
        // The first subscribeOn(io) decides where the request runs, and the later
        // subscribeOn(mainThread) decides where doOnSubscribe runs, so showLoading is called on
        // the main thread; doFinally hides loading on success, error or disposal.
        mModel.requestUserInfo().subscribeOn(Schedulers.io())
            .doOnSubscribe {
                mRootView?.showLoading()
            }.subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .doFinally {
                mRootView?.hideLoading()
            }
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<LoginResult>>(mErrorHandler) {
                override fun onNext(result: BaseResponse<LoginResult>) {
                    if(result.code == "200"){
                        mRootView?.onGetServerEntity(result.data)
                    }else{
                        mRootView?.showMessage(result.msg)
                    }
                }

            })
    }


    // Fetches every saved payment way and groups it by type into mPaymentWaysList. With
    // isChoosePay false it builds three fixed groups for types 0, 1 and 2. With isChoosePay true
    // it builds one group for chooseType and marks the entry whose id equals currentChoosePayWayId
    // as checked. No loading is shown. needCallBack additionally sends the grouped list to
    // onGetServerEntity.
    fun releaseQuickTradePaymentList(needCallBack: Boolean, isChoosePay: Boolean = false, chooseType:Int = -1, currentChoosePayWayId:Int = -1){
        mModel.releaseQuickTradePaymentList().subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<List<QuickTradePaymentWaysEntity>>>(mErrorHandler) {
                override fun onNext(result: BaseResponse<List<QuickTradePaymentWaysEntity>>) {
                    if(result.code == "200"){
                        // Clearing first means repeated calls, such as the reload after a delete,
                        // replace the groups instead of stacking new ones after the old ones.
                        mPaymentWaysList.clear()
                        // Flat copy of the response; it keeps every entry, including types that
                        // fall into no group, and is what onQuickTradePaymentList receives.
                        val list:ArrayList<QuickTradePaymentWaysEntity> = arrayListOf()
                        list.addAll(result.data)
                        if(isChoosePay){
                            list.forEach {
                                if(it.id == currentChoosePayWayId){
                                    it.isCheck = true
                                    // return@forEach only ends the current lambda call, like
                                    // continue, so the loop still visits the remaining entries.
                                    return@forEach
                                }
                            }
                            // Choose mode has exactly one group at index 0. Example: chooseType 1
                            // with entries of types [0, 1, 1] gives one group with hasPayment true
                            // holding the two type 1 entries.
                            mPaymentWaysList.add(QuickTradePaymentFatherEntity(false, chooseType))
                            mPaymentWaysList[0].hasPayment = list.filter { it.type == chooseType }.isNotEmpty()
                            mPaymentWaysList[0].type = chooseType
                            mPaymentWaysList[0].list.addAll(list.filter { it.type == chooseType })
                            // Every entry placed in a group gets hasPayment true, in both modes.
                            mPaymentWaysList.forEach {
                                it.list.forEach {
                                    it.hasPayment = true
                                }
                            }
                        }else{
                            // Groups are built in order so that index 0 holds type 0, index 1 type
                            // 1 and index 2 type 2; the index reads below rely on that order.
                            mPaymentWaysList.add(QuickTradePaymentFatherEntity(false, 0))
                            mPaymentWaysList.add(QuickTradePaymentFatherEntity(false, 1))
                            mPaymentWaysList.add(QuickTradePaymentFatherEntity(false, 2))
                            val bankList = list.filter { it.type == 0 }
                            val alipayList = list.filter { it.type == 1 }
                            val wechatlist = list.filter { it.type == 2 }
                            // A group's hasPayment is set to true only when its type has at least
                            // one entry; otherwise the group keeps its constructed values and
                            // nothing is added to its list.
                            if(bankList.isNotEmpty()){
                                mPaymentWaysList[0].hasPayment = true
                                mPaymentWaysList[0].list.addAll(bankList)
                            }
                            if(alipayList.isNotEmpty()){
                                mPaymentWaysList[1].hasPayment = true
                                mPaymentWaysList[1].list.addAll(alipayList)
                            }
                            if(wechatlist.isNotEmpty()){
                                mPaymentWaysList[2].hasPayment = true
                                mPaymentWaysList[2].list.addAll(wechatlist)
                            }
                            mPaymentWaysList.forEach {
                                it.list.forEach {
                                    it.hasPayment = true
                                }
                            }
                        }
                        // The adapter receives the grouped list, and the view receives the flat
                        // list, which carries the isCheck flag set above in choose mode.
                        mQuickTradePaymentWaysAdapter.setNewData(mPaymentWaysList)
                        mRootView.onQuickTradePaymentList(list)
                        if(needCallBack){
                            mRootView.onGetServerEntity(mPaymentWaysList)
                        }
                    }else{
                        mRootView?.showMessage(result.msg)
                    }
                }
            })
    }

    // Appends the server's payment ways into the caller's list. The list is filled later, on the
    // main thread, after this method has already returned. Non-"200" responses are ignored, with
    // no loading, message or view callback.
    fun releaseQuickTradePaymentList2(list: ArrayList<QuickTradePaymentWaysEntity>){
        mModel.releaseQuickTradePaymentList().subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<List<QuickTradePaymentWaysEntity>>>(mErrorHandler) {
                override fun onNext(result: BaseResponse<List<QuickTradePaymentWaysEntity>>) {
                    if(result.code == "200"){
                        list.addAll(result.data)
                    }
                }
            })
    }


    // Needs a token before the upload can start. Loading is shown on subscribe, and there is no
    // doFinally because the token stream completes before the upload callback fires. Loading is
    // hidden in the upload callbacks and failure branches below.
    fun upLoadPayWayQrcodeToQiNiu(imagePath: String) {
        // QiNiuUtil takes a list of paths, so the single image path is wrapped in one.
        var list = arrayListOf<String>()
        list.add(imagePath)
        //请求七牛token
        mModel.requestQIToken().subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView.showLoading() }
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseQITokenResult>(mErrorHandler) {
                // No doFinally here, so a failed token request must hide loading itself after
                // super has passed the error to the error handler.
                override fun onError(t: Throwable) {
                    super.onError(t)
                    mRootView.hideLoading()
                }

                override fun onNext(result: BaseQITokenResult) {
                    if(result.code == "200") {
                        val qiNiuToken:String = result.data
                        // A "200" response with an empty token hides loading without showing any
                        // message.
                        if(qiNiuToken.isNotEmpty()) {
                            QiNiuUtil.upLoadPayWayQrcodeToQiNiu(list, qiNiuToken, object :QiNiuUtil.QiNiuCallback{
                                override fun onSuccess(picUrls: List<String>?) {
                                    // Only the first uploaded URL is used and is sent as a String;
                                    // an empty or null result just hides loading with no view
                                    // callback.
                                    if (!picUrls.isNullOrEmpty()) {
                                        val url = picUrls[0]
                                        mRootView.onGetServerEntity(url)
                                    }
                                    mRootView.hideLoading()
                                }

                                // On upload failure the message is shown and loading is hidden.
                                override fun onError(msg: String?) {
                                    msg?.let { mRootView.showMessage(it) }
                                    mRootView.hideLoading()
                                }
                            })
                        }
                        else{
                            mRootView.hideLoading()
                        }
                    } else {
                        // A non-"200" token response hides loading and shows the server message,
                        // and no upload is started.
                        mRootView.hideLoading()
                        mRootView.showMessage(result.msg)
                    }
                }
            })
    }

    // Saves a new payment way; on "200" the view gets the Boolean true, otherwise the server
    // message is shown.
    fun requestReleaseQuickTradePaymentInsert(requestBody: QuickTradePaymentInsertRequest) {
        mModel.requestReleaseQuickTradePaymentInsert(requestBody).subscribeOn(Schedulers.io())
            .doOnSubscribe {
                mRootView?.showLoading()
            }.subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .doFinally {
                mRootView?.hideLoading()
            }
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                override fun onNext(result: BaseResponse<String>) {
                    if(result.code == "200") {
                        mRootView.onGetServerEntity(true)
                    } else {
                        mRootView?.showMessage(result.msg)
                    }
                }
            })
    }

    // Edits a payment way; success and failure are reported to the view in the same way as an
    // insert.
    fun requestEditQuickTradePayment(requestBody: QuickTradePaymentEditRequest){
        mModel.requestEditQuickTradePayment(requestBody).subscribeOn(Schedulers.io())
            .doOnSubscribe {
                mRootView?.showLoading()
            }.subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .doFinally {
                mRootView?.hideLoading()
            }
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                override fun onNext(result: BaseResponse<String>) {
                    if(result.code == "200") {
                        mRootView.onGetServerEntity(true)
                    } else {
                        mRootView?.showMessage(result.msg)
                    }
                }
            })
    }


    // Loads one page of the merchant market. pageNo is written into the caller's request object
    // before sending, so that object keeps the last page asked for.
    fun requestQuickTradeMarketList(requestBody: QuickTradeMarketListRequest, pageNo: Int) {
        requestBody.pageNo = pageNo
        mModel.requestQuickTradeMarketList(requestBody).subscribeOn(Schedulers.io())
            .doOnSubscribe {
                mRootView?.showLoading()
            }.subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .doFinally {
                mRootView?.hideLoading()
            }
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<QuickTradeMarketListResult>>(mErrorHandler) {
                override fun onNext(result: BaseResponse<QuickTradeMarketListResult>) {
                    if (result.code == "200") {
                        val pageTotal = result.data.pagesTotal
                        // Page 1 resets the list, so pulling to refresh does not append onto stale
                        // rows.
                        if (pageNo == 1) {
                            mQuicklyTradeMerchantMarketList.clear()
                        }
                        // Example: with pagesTotal 3, pages 1 to 3 append their dataList, while
                        // page 4 appends nothing and calls killMyself on the view.
                        // notifyDataSetChanged runs in both branches.
                        if (pageNo <= pageTotal) {
                            mQuicklyTradeMerchantMarketList.addAll(result.data.dataList)
                        } else {
                            //没有更多数据
                            mRootView.killMyself()
                        }
                        mQuicklyTradeMerchantMarketListAdapter.notifyDataSetChanged()
                    } else {
                        mRootView?.showMessage(result.msg)
                    }
                }

            })

    }

    // Fetches a list of Ints for the view without a loading indicator; errors go to the default
    // error handler through super.
    fun requestQuickTradeOrderingStatus() {
        mModel.requestQuickTradeOrderingStatus().subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<List<Int>>>(mErrorHandler) {
                override fun onNext(result: BaseResponse<List<Int>>) {
                    if (result.code == "200") {
                        mRootView?.onGetServerEntity(result.data)
                    } else {
                        mRootView?.showMessage(result.msg)
                    }
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                }

            })
    }

    // Receives order id using the optional accountId. On success the view gets
    // QuickTradeOrderReceiveSuccess carrying the same id, so it can tell which order succeeded.
    fun requestQuickTradeOrderReceive(id:Int, accountId: Int?) {
        mModel.requestQuickTradeOrderReceive(QuickTradeOrderReceiveRequest(id, accountId)).subscribeOn(Schedulers.io())
            .doOnSubscribe {
                mRootView?.showLoading()
            }.subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .doFinally {
                mRootView?.hideLoading()
            }
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                override fun onNext(result: BaseResponse<String>) {
                    if (result.code == "200") {
                        mRootView.onGetServerEntity(QuickTradeOrderReceiveSuccess(true, id))
                    } else {
                        mRootView?.showMessage(result.msg)
                    }
                }

            })
    }

    // Loads order detail; a "200" response with null data sends nothing to the view, and loading
    // is still hidden by doFinally.
    fun requestQuickTradeOrderDetail(id: Int) {
        mModel.requestQuickTradeOrderDetail(QuickTradeOrderReceiveRequest(id, null)).subscribeOn(Schedulers.io())
            .doOnSubscribe {
                mRootView?.showLoading()
            }.subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .doFinally {
                mRootView?.hideLoading()
            }
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<QuickTradeOrderDetailResult>>(mErrorHandler) {
                override fun onNext(result: BaseResponse<QuickTradeOrderDetailResult>) {
                    if (result.code == "200") {
                        if (result.data != null) {
                            mRootView.onGetServerEntity(result.data)
                        }
                    } else {
                        mRootView?.showMessage(result.msg)
                    }
                }

            })
    }


    // On "200", RefreshCoinEvent is posted on the default EventBus before the view gets true; on
    // failure the view gets false and then the server message.
    fun requestQuickTradeOrderHaveCollect(id: Int) {
        mModel.requestQuickTradeOrderHaveCollect(QuickTradeOrderReceiveRequest(id, null)).subscribeOn(Schedulers.io())
            .doOnSubscribe {
                mRootView?.showLoading()
            }.subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .doFinally {
                mRootView?.hideLoading()
            }
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                override fun onNext(result: BaseResponse<String>) {
                    if (result.code == "200") {
                        EventBus.getDefault().post(RefreshCoinEvent())
                        mRootView.onGetServerEntity(true)
                    } else {
                        mRootView.onGetServerEntity(false)
                        mRootView?.showMessage(result.msg)
                    }
                }

            })
    }

    // Same flow as requestQuickTradeOrderHaveCollect but calls the model's HavePayment endpoint: a
    // coin refresh event and true on "200", false plus the message otherwise.
    fun requestQuickTradeOrderHavePayment(id: Int) {
        mModel.requestQuickTradeOrderHavePayment(QuickTradeOrderReceiveRequest(id, null)).subscribeOn(Schedulers.io())
            .doOnSubscribe {
                mRootView?.showLoading()
            }.subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .doFinally {
                mRootView?.hideLoading()
            }
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                override fun onNext(result: BaseResponse<String>) {
                    if (result.code == "200") {
                        EventBus.getDefault().post(RefreshCoinEvent())
                        mRootView.onGetServerEntity(true)
                    } else {
                        mRootView.onGetServerEntity(false)
                        mRootView?.showMessage(result.msg)
                    }
                }

            })
    }

    // Success posts RefreshCoinEvent and calls onCancelOrderSuccess rather than onGetServerEntity;
    // failure still reports false through onGetServerEntity and shows the message.
    fun requestQuickTradeOrderCancel(id: Int) {
        mModel.requestQuickTradeOrderCancel(QuickTradeOrderReceiveRequest(id, null)).subscribeOn(Schedulers.io())
            .doOnSubscribe {
                mRootView?.showLoading()
            }.subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .doFinally {
                mRootView?.hideLoading()
            }
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                override fun onNext(result: BaseResponse<String>) {
                    if (result.code == "200") {
                        EventBus.getDefault().post(RefreshCoinEvent())
                        mRootView.onCancelOrderSuccess()
                    } else {
                        mRootView.onGetServerEntity(false)
                        mRootView?.showMessage(result.msg)
                    }
                }

            })
    }

    // Loads one page of orders of typeId, with the same page 1 clearing and past-last-page
    // killMyself handling as the market list. A new request object is built on each call.
    fun requestQuickTradeOrderList(typeId: Int, pageNo: Int) {
        val request = QuickTradeOrderListRequest(typeId, pageNo)
        mModel.requestQuickTradeOrderList(request).subscribeOn(Schedulers.io())
            .doOnSubscribe {
                mRootView?.showLoading()
            }.subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .doFinally {
                mRootView?.hideLoading()
            }
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<QuickTradeOrderEntity>>(mErrorHandler) {
                override fun onNext(result: BaseResponse<QuickTradeOrderEntity>) {
                    if (result.code == "200") {
                        val pageTotal = result.data.pagesTotal
                        if (pageNo == 1) {
                            mQuickTradeOrderList.clear()
                        }
                        if (pageNo <= pageTotal) {
                            mQuickTradeOrderList.addAll(result.data.dataList)
                        } else {
                            //没有更多数据
                            mRootView.killMyself()
                        }
                        mQuickTradeOrderAdapter.notifyDataSetChanged()
                    } else {
                        mRootView?.showMessage(result.msg)
                    }
                }

            })

    }

    // Sends the receive order settings with no loading. onError does not call super, so stream
    // errors skip mErrorHandler and only report false to the view. A non-"200" response also
    // reports false, with no message.
    fun requestUpdateQuickTradeReceiveOrder(request: List<QuickTradeReceiveOrderResult>) {
        val mRequest = QuickTradeReceiveOrderRequest(request)
        mModel.requestUpdateQuickTradeReceiveOrder(mRequest).subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<Any>>(mErrorHandler) {
                override fun onNext(result: BaseResponse<Any>) {
                    if (result.code == "200") {
                        mRootView?.onGetServerEntity(true)
                    } else {
                        mRootView?.onGetServerEntity(false)
                    }
                }

                override fun onError(t: Throwable) {
                    mRootView?.onGetServerEntity(false)
                }

            })
    }

    // Loads receive order settings behind loading. Both a non-"200" response and a stream error
    // send null to onQuickTradeReceiveOrder, and onError does not call super, so the view must
    // treat null as failure.
    fun requestQuickTradeReceiveOrderDetail() {
        mModel.requestQuickTradeReceiveOrderDetail().subscribeOn(Schedulers.io())
            .doOnSubscribe {
                mRootView?.showLoading()
            }.subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .doFinally {
                mRootView?.hideLoading()
            }
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<List<QuickTradeReceiveOrderResult>>>(mErrorHandler) {
                override fun onNext(result: BaseResponse<List<QuickTradeReceiveOrderResult>>) {
                    if (result.code == "200") {
                        mRootView?.onQuickTradeReceiveOrder(result.data)
                    } else {
                        mRootView?.onQuickTradeReceiveOrder(null)
                    }
                }

                override fun onError(t: Throwable) {
                    mRootView?.onQuickTradeReceiveOrder(null)
                }

            })
    }

    // Deletes payment way id and then reloads the grouped list with needCallBack false, passing
    // the choose mode arguments through so the rebuilt groups match the current screen.
    fun requestDeleteQuicklyPaymentWay(id: Int, isChoosePay: Boolean = false, chooseType:Int = -1, currentChoosePayWayId:Int = -1){
        mModel.requestDeleteQuicklyPaymentWay(QuickTradePaymentDeleteRequest(id)).subscribeOn(Schedulers.io())
            .doOnSubscribe {
                mRootView?.showLoading()
            }.subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .doFinally {
                mRootView?.hideLoading()
            }
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<Any>>(mErrorHandler) {
                override fun onNext(result: BaseResponse<Any>) {
                    if (result.code == "200") {
                        // The reload shows no loading of its own; this call's doFinally hides the
                        // delete's loading once this stream ends, and the reload keeps running on
                        // its own.
                        releaseQuickTradePaymentList(false, isChoosePay, chooseType, currentChoosePayWayId)
                    } else {
                        mRootView?.showMessage(result.msg)
                    }
                }

                // A stream error also triggers the reload, without calling super, so no error is
                // shown. Only a non-"200" response skips the reload and shows the server message.
                override fun onError(t: Throwable) {
                    releaseQuickTradePaymentList(false, isChoosePay, chooseType, currentChoosePayWayId)
                }

            })
    }



}
