/*
 * Drives the club, team, wallet, welfare and entertainment-platform recharge screens by turning
 * view actions into ClubContract.Model calls and routing each outcome back to ClubContract.View.
 * Most request methods follow one chain: the model call runs on the io scheduler, a loader is
 * shown on subscribe and hidden in doFinally, results arrive on the Android main thread, and
 * RxLifecycleUtils binds the subscription to the view's lifecycle. Responses carry a string code,
 * and "200" is treated as success; other codes mostly surface msg through showMessage. Paged list
 * methods write into injected lists and adapters, clear them on page 1, and set the adapters'
 * load-more state from each page. Some success handlers start another request, and SPUtils keeps
 * the club id and the pay-password flag between calls.
 */
package com.fenlara.goweb3.club.mvp.presenter

import android.app.Application
import android.content.Context

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.impl.AppLifecyclesImpl
import com.fenlara.goweb3.bean.QIToken
import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.club.adapter.LotteryRecodeListAdapter
import com.fenlara.goweb3.club.adapter.MerchantWelFareListAdapter
import com.fenlara.goweb3.club.adapter.MineExchangeTeamLevelAdapter
import com.fenlara.goweb3.club.adapter.MineExchangeTeamThirdLevelAdapter
import com.fenlara.goweb3.club.adapter.MineTeamDetailAdapter
import com.fenlara.goweb3.club.adapter.MineTeamDetailListAdapter
import com.fenlara.goweb3.club.adapter.MineTeamLevelAdapter
import com.fenlara.goweb3.club.adapter.RecommendClubAdapter
import com.fenlara.goweb3.club.adapter.RecommendClubSearchAdapter
import com.fenlara.goweb3.club.mvp.contract.ClubContract
import com.fenlara.goweb3.club.mvp.data.ApplyJoinClubRequest
import com.fenlara.goweb3.club.mvp.data.BaseListRequest
import com.fenlara.goweb3.club.mvp.data.ClubDetailRequest
import com.fenlara.goweb3.club.mvp.data.ClubDetailRequest2
import com.fenlara.goweb3.club.mvp.data.ClubDetailResult
import com.fenlara.goweb3.club.mvp.data.ClubInvestRequest
import com.fenlara.goweb3.club.mvp.data.LotteryDetailResult
import com.fenlara.goweb3.club.mvp.data.LotteryRechargeRecodeListEntity
import com.fenlara.goweb3.club.mvp.data.LotteryRechargeRecodeResult
import com.fenlara.goweb3.club.mvp.data.LotteryRechargeRequest
import com.fenlara.goweb3.club.mvp.data.LotteryWithdrawRequest
import com.fenlara.goweb3.club.mvp.data.MerchantWelFareList
import com.fenlara.goweb3.club.mvp.data.MerchantWelfareData
import com.fenlara.goweb3.club.mvp.data.MerchantWelfareReceiveRequest
import com.fenlara.goweb3.club.mvp.data.RecommendClubRequest
import com.fenlara.goweb3.club.mvp.data.RecommendClubResult
import com.fenlara.goweb3.club.mvp.data.RecommendClubListResult
import com.fenlara.goweb3.club.mvp.data.RefreshEvent
import com.fenlara.goweb3.club.mvp.data.ThirdAppSportInvestNewRequest
import com.fenlara.goweb3.club.mvp.data.ThirdAppSportInvestRequest
import com.fenlara.goweb3.club.mvp.data.ThirdAppSportRechargeRequest
import com.fenlara.goweb3.club.mvp.data.ThirdAppSportRechargeResult
import com.fenlara.goweb3.club.mvp.data.UpdateLotteryAccountRequest
import com.fenlara.goweb3.club.ui.fragment.ParentExtWalletFragment
import com.fenlara.goweb3.club.ui.fragment.SportPlatformRechargeFragment
import com.fenlara.goweb3.club.ui.fragment.SportRechargeFailedFragment
import com.fenlara.goweb3.login.LoginResult
import com.fenlara.goweb3.mine.entity.MineTeamDetailListResult
import com.fenlara.goweb3.mine.entity.MineExchangeDerailResult
import com.fenlara.goweb3.mine.entity.MineTeamListResult
import com.fenlara.goweb3.mine.entity.CommissionBiliSettingRequest
import com.fenlara.goweb3.mine.entity.ExchangeTeamRateRequest
import com.fenlara.goweb3.mine.entity.MineTeamDetailEntity
import com.fenlara.goweb3.mine.entity.MineTeamDetailListData
import com.fenlara.goweb3.mine.entity.MineTeamHomeResult
import com.fenlara.goweb3.mine.entity.MineTeamListEntity
import com.fenlara.goweb3.mine.entity.MineTeamResult
import com.fenlara.goweb3.mine.entity.PayPasswordExistResult
import com.fenlara.goweb3.mine.entity.WalletRechargeRequest
import com.fenlara.goweb3.mine.entity.WalletWithDrawRequest
import com.fenlara.goweb3.utils.MyUtils
import com.google.gson.Gson
import com.zennolin.mcas.di.scope.ActivityScope
import com.zennolin.mcas.mvp.BasePresenter
import com.zennolin.mcas.utils.RxLifecycleUtils
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.common.CommonUtil

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay

import org.simple.eventbus.EventBus

/**
 * Scoped to one activity through Dagger. The fields below are filled by injection after
 * construction, so nothing in the constructor can use them. The request methods write into these
 * lists and adapters directly instead of returning data to the view.
 */
@ActivityScope
class ClubPresenter @Inject constructor(model: ClubContract.Model, rootView: ClubContract.View) :
    BasePresenter<ClubContract.Model, ClubContract.View>(model, rootView) {
    /**
     * Given to the ErrorHandleSubscriber in each request, so stream errors go through this one
     * handler. An onError override that does not call super.onError takes the failure out of this
     * path, and several methods below do that.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    /**
     * Provides the localized success strings shown after the submit, invest and apply requests.
     */
    @Inject
    lateinit var mApplication: Application
    /**
     * Cleared when page 1 of the recommended-club list arrives. The rows of later pages are added
     * through the adapters' addData, not through this list.
     */
    @Inject
    lateinit var recommendClubList: ArrayList<RecommendClubResult>
    /**
     * Adapter for the normal recommended list. requestRecommendClubList sets its load-more state
     * when isSearch is false.
     */
    @Inject
    lateinit var recommendClubAdapter: RecommendClubAdapter
    /**
     * Adapter for search results. The same request method drives it when isSearch is true,
     * including the empty view it shows when the request fails.
     */
    @Inject
    lateinit var searchClubAdapter: RecommendClubSearchAdapter
    /**
     * Refreshed by requestMineTeamIList. It clears on page 1 and appends each later page until an
     * empty page ends paging.
     */
    @Inject
    lateinit var mineTeamLevelAdapter: MineTeamLevelAdapter
    /**
     * Filled by requestMineExchangeTeamIList. requestExchangeRateSetting reloads it after a
     * successful save.
     */
    @Inject
    lateinit var mineExchangeTeamLevelAdapter: MineExchangeTeamLevelAdapter
    /**
     * Filled by requestMineExchangeThirdTeamIList for one userName at a time.
     */
    @Inject
    lateinit var mMineExchangeTeamThirdLevelAdapter: MineExchangeTeamThirdLevelAdapter
    @Inject
    lateinit var mineMineTeamDetailAdapter: MineTeamDetailAdapter
    /**
     * Shared by the three team-list requests. Each one clears this list when its page 1 returns,
     * whichever adapter it then notifies.
     */
    @Inject
    lateinit var mTeamLevelList: ArrayList<MineTeamListEntity>
    @Inject
    lateinit var mMineTeamDetailList: ArrayList<MineTeamDetailEntity>
    @Inject
    lateinit var mMineTeamDetailListAdapter: MineTeamDetailListAdapter
    @Inject
    lateinit var mMineExchangeTeamDetailList: ArrayList<MineTeamDetailListData>
    /**
     * The one adapter for both the recharge-record and the withdraw-record lists. Its load-more
     * state follows whichever request ran last.
     */
    @Inject
    lateinit var mLotteryRecodeListAdapter: LotteryRecodeListAdapter
    /**
     * Cleared on page 1 by both record-list requests before the new rows are passed to
     * mLotteryRecodeListAdapter.
     */
    @Inject
    lateinit var mLotteryRechargeRecodeList: ArrayList<LotteryRechargeRecodeListEntity>
    /**
     * Notified after welfareList has been replaced, so it redraws from the new contents.
     */
    @Inject
    lateinit var welFareListAdapter: MerchantWelFareListAdapter
    /**
     * Replaced as a whole on each successful requestMerchantWelfareData. It is cleared and then
     * refilled from listInfo, never merged.
     */
    @Inject
    lateinit var welfareList: ArrayList<MerchantWelFareList>
    @Inject
    lateinit var gson: Gson
    /**
     * Loads the logged-in user. On success it sets HAVE_CLUB to true and stores clubId as a string
     * under SP_CLUB_ID. requestApplyClubMerchant later reads that key and parses it with toInt.
     */
    fun requestUserInfo() {
        // Work runs on io and results come back on the main thread. bindToLifecycle disposes the
        // subscription when the view's lifecycle ends. This chain has no doOnSubscribe or
        // doFinally, so no loader is shown for it.
        mModel.requestUserInfo()
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<LoginResult>>(mErrorHandler) {
                override fun onNext(callback: BaseResponse<LoginResult>) {
                    if (callback.code == "200") {
                        callback.data.clubId
                        // HAVE_CLUB is written as true on every "200" response, whatever clubId
                        // holds.
                        SPUtils.getInstance().put("HAVE_CLUB", true)
                        SPUtils.getInstance().put("SP_CLUB_ID", callback.data.clubId.toString())
                        // The whole LoginResult is passed on through the generic
                        // onGetServerEntity, and the view tells results apart by their type.
                        mRootView.onGetServerEntity(callback.data)
                    } else {
                        mRootView.showMessage(callback.msg)
                    }
                }
            })
    }

    /**
     * 俱乐部列表
     * @param isSearch 为true是为了搜索
     */
    fun requestRecommendClubList(request: RecommendClubRequest,isSearch:Boolean = false) {
        // doOnSubscribe runs showLoading on the thread that calls this method, because no
        // subscribeOn sits below it. unsubscribeOn moves disposal onto io. doFinally hides the
        // loader after success, error or disposal, so each call hides the loader it showed.
        mModel.requestRecommendClubList(request)
            .subscribeOn(Schedulers.io()).doOnSubscribe {
                mRootView.showLoading()
            }
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
            .doFinally {
                mRootView.hideLoading()
            }
            .subscribe(object :ErrorHandleSubscriber<BaseResponse<RecommendClubListResult>>(mErrorHandler){
                override fun onNext(t: BaseResponse<RecommendClubListResult>) {
                    if (t.code == "200"){
                        // Page 1 starts over, so the old rows in the shared list are dropped
                        // before the new page is added.
                        if (request.pageNo ==1){
                            recommendClubList.clear()
                        }
                        if (isSearch){
                            if (request.pageNo==1){
                                // Load-more is switched back on for a first page, so a new query
                                // can page again after an earlier loadMoreEnd.
                                searchClubAdapter.setEnableLoadMore(true)
                            }
                            // A page smaller than pageSize ends paging. With pageSize 20, a page
                            // of 20 rows calls loadMoreComplete and another page can be requested,
                            // while a page of 7 rows calls loadMoreEnd(false). If data itself is
                            // null, both sides are null and count as equal, so loadMoreComplete
                            // runs.
                            if (t.data?.dataList?.size!=t.data?.pageSize){
                                searchClubAdapter.loadMoreEnd(false)
                            }else{
                                searchClubAdapter.loadMoreComplete()
                            }
                            // A null dataList is replaced by an empty list, so the adapter keeps
                            // its current rows and gets nothing new.
                            searchClubAdapter.addData(t.data?.dataList ?: arrayListOf())
                        }else{
                            if (request.pageNo==1){
                                recommendClubAdapter.setEnableLoadMore(true)
                            }
                            if (t.data?.dataList?.size!=t.data?.pageSize){
                                recommendClubAdapter.loadMoreEnd(false)
                            }else{
                                recommendClubAdapter.loadMoreComplete()
                            }
                            recommendClubAdapter.addData(t.data?.dataList ?: arrayListOf())
                        }
                    }else{
                        // When a later page fails, load-more is closed on recommendClubAdapter in
                        // both modes, and also on searchClubAdapter when searching.
                        if (request.pageNo!=1){
                            recommendClubAdapter.loadMoreEnd()
                            if (isSearch){
                                searchClubAdapter.loadMoreEnd()
                            }
                        }
                        // The failure display depends on the mode. Search shows layout_save as the
                        // search adapter's empty view, while the normal list leaves the reaction
                        // to the view through showRecomClub. The server message is shown in both
                        // cases.
                        if (isSearch){
                            searchClubAdapter.setEmptyView(R.layout.layout_save)
                        }else{
                            mRootView.showRecomClub()
                        }
                        mRootView.showMessage(t.msg)
                    }
                }

                // Network errors are passed to mErrorHandler, and the current load-more is
                // completed. doFinally still hides the loading indicator.
                override fun onError(t: Throwable) {
                    super.onError(t)
                    if (isSearch){
                        searchClubAdapter.loadMoreComplete()
                    }else{
                        recommendClubAdapter.loadMoreComplete()
                    }
                }
            })
    }

    /**
     * Sends a join request. A "200" shows submit_success and closes the screen with killMyself;
     * any other code shows the server's msg and keeps the screen open.
     */
    fun requestApplyClub(applyJoinClubRequest: ApplyJoinClubRequest){
        // The first subscribeOn(io), nearest the source, decides where the request runs. The later
        // subscribeOn(mainThread) only decides where doOnSubscribe's showLoading runs, so the
        // loader is always started on the UI thread.
        mModel.requestApplyClub(applyJoinClubRequest)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                mRootView.showLoading()
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .doFinally {
                mRootView.hideLoading()
            }
            .subscribe(object :ErrorHandleSubscriber<BaseResponse<Any>>(mErrorHandler){
                override fun onNext(t: BaseResponse<Any>) {
                    if (t.code=="200"){
                        mRootView.showMessage(mApplication.getString(R.string.submit_success))
                        mRootView.killMyself()
                    }else{
                        mRootView.showMessage(t.msg)
                    }
                }
            })
    }

    /**
     * The same submit-and-close flow as requestApplyClub, with invest_success as the success text.
     */
    fun requestInvestClubDetail(request: ClubInvestRequest){
        mModel.requestInvestClubDetail(request)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                mRootView.showLoading()
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .doFinally {
                mRootView.hideLoading()
            }
            .subscribe(object :ErrorHandleSubscriber<BaseResponse<Any>>(mErrorHandler){
                override fun onNext(t: BaseResponse<Any>) {
                    if (t.code=="200"){
                        mRootView.showMessage(mApplication.getString(R.string.invest_success))
                        mRootView.killMyself()
                    }else{
                        mRootView.showMessage(t.msg)
                    }
                }

                // super.onError is not called, so mErrorHandler never sees this failure and only
                // the fixed message appears. doFinally still hides the loader.
                override fun onError(t: Throwable) {
                    mRootView?.showMessage("网络异常,请切换线路后重试")
                }
            })
    }

    /**
     * Branches three ways on code. "200" reports true to the view, "206" only shows msg, and any
     * other code opens SportRechargeFailedFragment with msg. A transport error reports false and
     * does not reach mErrorHandler.
     */
    fun requestThirdAppInvert(request: ThirdAppSportInvestRequest, fragment: SportPlatformRechargeFragment){
        mModel.requestThirdAppInvert(request)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                mRootView.showLoading()
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .doFinally {
                mRootView.hideLoading()
            }
            .subscribe(object :ErrorHandleSubscriber<BaseResponse<Any>>(mErrorHandler){
                override fun onNext(t: BaseResponse<Any>) {
                    if (t.code == "200"){
                        mRootView.onGetServerEntity(true)
                    }else if (t.code == "206"){
                        mRootView.showMessage(t.msg)
                    }else{
                        // The failure page is started from the fragment passed in, not through
                        // mRootView, so the caller decides where it opens.
                        fragment.start(SportRechargeFailedFragment.newInstance(t.msg))
                    }
                }

                override fun onError(t: Throwable) {
                    mRootView.onGetServerEntity(false)
                }
            })
    }

    /**
     * Branches on the same codes as requestThirdAppInvert, but sends a
     * ThirdAppSportInvestNewRequest through requestThirdAppInvertNew.
     */
    fun requestThirdAppInvertNew(request: ThirdAppSportInvestNewRequest, fragment: SportPlatformRechargeFragment){
        mModel.requestThirdAppInvertNew(request)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                mRootView.showLoading()
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .doFinally {
                mRootView.hideLoading()
            }
            .subscribe(object :ErrorHandleSubscriber<BaseResponse<Any>>(mErrorHandler){
                override fun onNext(t: BaseResponse<Any>) {
                    if (t.code == "200"){
                        mRootView.onGetServerEntity(true)
                    }else if (t.code == "206"){
                        mRootView.showMessage(t.msg)
                    }else{
                        fragment.start(SportRechargeFailedFragment.newInstance(t.msg))
                    }
                }

                override fun onError(t: Throwable) {
                    mRootView.onGetServerEntity(false)
                }
            })
    }

    /**
     * clubId must be numeric. For example, "12" becomes ClubDetailRequest(12), while "abc" makes
     * toInt throw NumberFormatException on the calling thread before any request exists.
     */
    fun requestMineClubDetail(clubId:String){
        mModel.requestMineClubDetail(clubId.let {
            ClubDetailRequest(
                it.toInt())
        })
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                mRootView.showLoading()
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .doFinally {
                mRootView.hideLoading()
            }
            .subscribe(object :ErrorHandleSubscriber<BaseResponse<ClubDetailResult>>(mErrorHandler){
                override fun onNext(t: BaseResponse<ClubDetailResult>) {
                    if (t.code == "200"){
                        mRootView.onGetServerEntity(t.data)
                    }else{
                        mRootView.showMessage(t.msg)
                    }
                }
            })
    }
    /**
     * The paged form sends the numeric id and pageNo together in ClubDetailRequest2. The
     * ClubDetailResult reaches the view through the same onGetServerEntity callback as
     * requestMineClubDetail.
     */
    fun requestMineClubDetail2(clubId:String,pageNo:Int){
        mModel.requestMineClubDetail2(ClubDetailRequest2(clubId.toInt(),pageNo))
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                mRootView.showLoading()
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .doFinally {
                mRootView.hideLoading()
            }
            .subscribe(object :ErrorHandleSubscriber<BaseResponse<ClubDetailResult>>(mErrorHandler){
                override fun onNext(t: BaseResponse<ClubDetailResult>) {
                    if (t.code == "200"){
                        mRootView.onGetServerEntity(t.data)
                    }else{
                        mRootView.showMessage(t.msg)
                    }
                }
            })
    }

    /**
     * Reads the club id that requestUserInfo stored. The stored value must be present and numeric,
     * or the !! or toInt throws here before the request starts.
     */
    fun requestApplyClubMerchant(note:String){
        val clubId = SPUtils.getInstance().getString("SP_CLUB_ID")
        mModel.requestApplyClubMerchant(ClubDetailRequest(clubId!!.toInt(), note))
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                mRootView.showLoading()
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .doFinally { mRootView.hideLoading() }
            .subscribe(object :ErrorHandleSubscriber<BaseResponse<Any>>(mErrorHandler){
                override fun onNext(t: BaseResponse<Any>) {
                    if (t.code == "200"){
                        mRootView.showMessage(mApplication.getString(R.string.apply_success))
                        mRootView.killMyself()
                    }else{
                        mRootView.showMessage(t.msg)
                    }
                }

                // super.onError runs first, so mErrorHandler still handles the failure. A generic
                // handling-failed string, resolved through NimUIKit's context, is then shown as
                // well.
                override fun onError(t: Throwable) {
                    super.onError(t)
                    mRootView.showMessage(NimUIKit.getContext().getString(R.string.string_handler_failed))
                }
            })
    }

    /**
     * Caches the flag under PAY_PASSWORD_EXIST and gives it to the view. A code other than "200"
     * has no effect, so any value cached earlier stays. The response type is
     * PayPasswordExistResult itself, read directly for code and data.
     */
    fun requestPayPasswordExist(){
        mModel.requestPayPasswordExist()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                mRootView.showLoading()
            }
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .doFinally {
                mRootView.hideLoading()
            }
            .subscribe(object : ErrorHandleSubscriber<PayPasswordExistResult>(mErrorHandler) {
                override fun onNext(callback: PayPasswordExistResult) {
                    if (callback.code == "200") {
                        SPUtils.getInstance().put("PAY_PASSWORD_EXIST",callback.data)
                        mRootView.onGetServerEntity(callback.data)
                    }
                }
            })
    }

    /**
     * On "200" the view receives the server's list of strings. For other codes the only visible
     * effect is the loader being hidden in doFinally.
     */
    fun requestClubInvertAddress() {
        mModel.requestClubInvertAddress()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                mRootView.showLoading()
            }
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .doFinally {
                mRootView.hideLoading()
            }
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<List<String>>>(mErrorHandler) {
                override fun onNext(callback: BaseResponse<List<String>>) {
                    if (callback.code == "200") {
                        mRootView.onGetServerEntity(callback.data)

                    }
                }
            })
    }

    /**
     * 请求商家福利层数据
     */
    fun requestMerchantWelfareData(){
        // Fills welfareList and notifies the adapter before the full MerchantWelfareData reaches
        // the view, so the list is already current when the view's callback runs. Codes other than
        // "200" change nothing.
        mModel.requestMerchantWelfareData()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                mRootView.showLoading()
            }
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .doFinally {
                mRootView.hideLoading()
            }
            .subscribe(object :ErrorHandleSubscriber<BaseResponse<MerchantWelfareData>>(mErrorHandler){
                override fun onNext(t: BaseResponse<MerchantWelfareData>) {
                    if (t.code =="200"){
                        welfareList.clear()
                        welfareList.addAll(t.data.listInfo)
                        welFareListAdapter.notifyDataSetChanged()
                        mRootView.onGetServerEntity(t.data)
                    }
                }
            })
    }

    /**
     * Success is reported as the Int 1 through onGetServerEntity. A code other than "200" and a
     * transport error both show the same fixed failure text, and the error path skips
     * mErrorHandler.
     */
    fun requestMerchantWelfareReceive(taskId:Int,position:Int){
        mModel.requestMerchantWelfareReceive(MerchantWelfareReceiveRequest(taskId))
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                mRootView.showLoading()
            }
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .doFinally {
                mRootView.hideLoading()
            }
            .subscribe(object :ErrorHandleSubscriber<BaseResponse<Any>>(mErrorHandler){
                override fun onNext(t: BaseResponse<Any>) {
                    if (t.code =="200"){
                        mRootView.onGetServerEntity(1)
                    }else{
                        mRootView.showMessage("领取失败")
                    }
                }

                override fun onError(t: Throwable) {
                    mRootView.showMessage("领取失败")
                }
            })
    }

    /**
     * Has no doOnSubscribe, so it never shows the loader itself. upLoadImageUrl calls it after the
     * proof image is uploaded. Every code maps to a Boolean for the view, true only for "200",
     * while transport errors go to mErrorHandler with no view callback.
     */
    fun requestWalletRecharge(request: WalletRechargeRequest) {
        mModel.requestWalletRecharge(request)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .doFinally {
                mRootView.hideLoading()
            }
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<Any>>(mErrorHandler) {
                override fun onNext(callback: BaseResponse<Any>) {
                    if (callback.code == "200") {
                        mRootView.onGetServerEntity(true)
                    } else{
                        mRootView.onGetServerEntity(false)
                    }

                }
            })
    }

    /**
     * The raw BaseResponse goes to the view whatever its code, so the view decides between success
     * and failure.
     */
    fun requestWalletWithDraw(request: WalletWithDrawRequest) {
        mModel.requestWalletWithDraw(request)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                mRootView.showLoading()
            }
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .doFinally {
                mRootView.hideLoading()
            }
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<Any>>(mErrorHandler) {
                override fun onNext(callback: BaseResponse<Any>) {
                    mRootView.onGetServerEntity(callback)
                }
            })
    }

    /**
     * 上传图片
     */
    fun upLoadImageUrl(imagePath: String, request: WalletRechargeRequest) {
        // Wrapping the single path in a list lets fromArray emit it as one item, and t[0] reads it
        // back in the first map.
        val list = ArrayList<String>()
        list.add(imagePath)
        // Step one fetches an upload token. Only when that returns "200" does the nested chain
        // compress, upload and then submit the recharge. This outer chain has no doFinally, so
        // each of its exit paths hides the loader by hand.
        mModel.requestQIToken()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                mRootView.showLoading()
            }
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(
                object : ErrorHandleSubscriber<BaseResponse<QIToken>>(mErrorHandler) {
                    override fun onNext(callback: BaseResponse<QIToken>) {
                        if (callback.code == "200") {
                            // The nested stream does its file work on io. compressImage writes a
                            // smaller copy and returns its absolute path. The MyUtils upload
                            // helper sends that file with the token from callback.data and returns
                            // a string, which the next step logs and passes on unchanged.
                            Observable.fromArray(list)
                                .observeOn(Schedulers.io())
                                .map { t ->
                                    // 压缩图片
                                    MyUtils.compressImage(
                                        File(t[0]),
                                        mRootView.getContext()
                                    ).absolutePath
                                }.observeOn(Schedulers.io())
                                .map { t ->
                                    MyUtils.qiniuUploadImage(
                                        MyUtils.bulidQiuniuUploadManager(),
                                        t,
                                        callback.data
                                    )
                                }.observeOn(Schedulers.io())
                                .map { s ->
                                    LogUtils.e("上传图片地址==${s}===")
                                    // Returns the value unchanged; this step exists only to log
                                    // the result.
                                    s
                                }
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doFinally { mRootView.hideLoading() }
                                .subscribe(
                                    object : ErrorHandleSubscriber<String>(mErrorHandler) {
                                        override fun onNext(integer: String) {
                                            // The returned string is appended to a fixed
                                            // image-host prefix to form proofImg. The recharge
                                            // request is sent only after this field is set.
                                            request.proofImg = "https://img.cdn.example/$integer"
                                            requestWalletRecharge(request)
                                        }

                                        override fun onError(t: Throwable) {
                                            // super.onError lets mErrorHandler see the failed
                                            // compression or upload. The toast then shows the
                                            // throwable's own message, and doFinally calls
                                            // hideLoading again on this path.
                                            super.onError(t)
                                            mRootView.hideLoading()
                                            ToastUtils.showShort(t.message)
                                        }
                                    })
                        } else {
                            // A failed token response never starts the nested chain, so the loader
                            // is hidden here and the server message is shown.
                            mRootView.hideLoading()
                            mRootView.showMessage(callback.msg)
                        }
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                        mRootView.hideLoading()
                    }
                })

    }

    /**
     * Loads the team summary. mRootView?. lets the loader calls be skipped when there is no view,
     * and the result is passed on only for "200".
     */
    fun requestMineTeamInfo(){
        mModel.requestMineTeamInfo().subscribeOn(Schedulers.io())
            .doOnSubscribe {
                mRootView?.showLoading()
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .doFinally {
                mRootView?.hideLoading()
            }
            .subscribe(object :ErrorHandleSubscriber<BaseResponse<MineTeamResult>>(mErrorHandler) {
                override fun onNext(t: BaseResponse<MineTeamResult>) {
                    if (t.code == "200"){
                        mRootView?.onGetServerEntity(t.data)
                    }
                }
            })
    }

    /**
     * Same pattern as requestMineTeamInfo, for the exchange-team summary returned as
     * MineTeamHomeResult.
     */
    fun requestMineTeamExchangeHomeInfo() {
        mModel.requestMineTeamExchangeHomeInfo().subscribeOn(Schedulers.io())
            .doOnSubscribe {
                mRootView?.showLoading()
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .doFinally {
                mRootView?.hideLoading()
            }
            .subscribe(object :ErrorHandleSubscriber<BaseResponse<MineTeamHomeResult>>(mErrorHandler) {
                override fun onNext(t: BaseResponse<MineTeamHomeResult>) {
                    if (t.code == "200"){
                        mRootView?.onGetServerEntity(t.data)
                    }
                }
            })
    }

    /**
     * Paging here ends only on an empty or null page, not on a short one. If the server pages by
     * 10 and 15 rows exist, page 2 returns 5 rows and completes load-more, and page 3 returns
     * nothing and calls loadMoreEnd(false). Non-200 codes leave the adapter's load-more state
     * untouched.
     */
    fun requestMineTeamIList(pageNo:Int){
        mModel.requestMineTeamIList(pageNo).subscribeOn(Schedulers.io())
            .doOnSubscribe {
                mRootView?.showLoading()
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .doFinally {
                mRootView?.hideLoading()
            }
            .subscribe(object :ErrorHandleSubscriber<BaseResponse<MineTeamListResult>>(mErrorHandler) {
                override fun onNext(result: BaseResponse<MineTeamListResult>) {
                    if (result.code == "200"){
                        // Clears the shared mTeamLevelList and redraws before any new rows are
                        // added, so page 1 never mixes with the previous query's rows.
                        if (pageNo == 1){
                            mTeamLevelList.clear()
                            mineTeamLevelAdapter.notifyDataSetChanged()
                        }
                        if (result.data.dataList.isNullOrEmpty()){
                            mineTeamLevelAdapter.loadMoreEnd(false)
                        }else{
                            mineTeamLevelAdapter.addData(result.data.dataList)
                            mineTeamLevelAdapter.loadMoreComplete()
                        }
                    }
                }
            })
    }

    /**
     * Same paging rules as requestMineTeamIList, but rows go to mineExchangeTeamLevelAdapter. Page
     * 1 also clears the shared mTeamLevelList.
     */
    fun requestMineExchangeTeamIList(pageNo: Int) {
        mModel.requestMineExchangeTeamIList(pageNo).subscribeOn(Schedulers.io())
            .doOnSubscribe {
                mRootView?.showLoading()
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .doFinally {
                mRootView?.hideLoading()
            }
            .subscribe(object :ErrorHandleSubscriber<BaseResponse<MineTeamListResult>>(mErrorHandler) {
                override fun onNext(result: BaseResponse<MineTeamListResult>) {
                    if (result.code == "200"){
                        if (pageNo == 1){
                            mTeamLevelList.clear()
                            mineExchangeTeamLevelAdapter.notifyDataSetChanged()
                        }
                        if (result.data.dataList.isNullOrEmpty()){
                            mineExchangeTeamLevelAdapter.loadMoreEnd(false)
                        }else{
                            mineExchangeTeamLevelAdapter.addData(result.data.dataList)
                            mineExchangeTeamLevelAdapter.loadMoreComplete()
                        }
                    }
                }
            })
    }

    /**
     * The third-level list for one userName. Paging works as in the other team lists, and page 1
     * clears the same shared mTeamLevelList.
     */
    fun requestMineExchangeThirdTeamIList(pageNo:Int,userName:String){
        mModel.requestMineExchangeThirdTeamIList(pageNo,userName).subscribeOn(Schedulers.io())
            .doOnSubscribe {
                mRootView?.showLoading()
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .doFinally {
                mRootView?.hideLoading()
            }
            .subscribe(object :ErrorHandleSubscriber<BaseResponse<MineTeamListResult>>(mErrorHandler) {
                override fun onNext(result: BaseResponse<MineTeamListResult>) {
                    if (result.code == "200"){
                        if (pageNo == 1){
                            mTeamLevelList.clear()
                            mMineExchangeTeamThirdLevelAdapter.notifyDataSetChanged()
                        }
                        if (result.data.dataList.isNullOrEmpty()){
                            mMineExchangeTeamThirdLevelAdapter.loadMoreEnd(false)
                        }else{
                            mMineExchangeTeamThirdLevelAdapter.addData(result.data.dataList)
                            mMineExchangeTeamThirdLevelAdapter.loadMoreComplete()
                        }
                    }
                }
            })
    }

    /**
     * Passes the Double total for userName to the view on "200". onError replaces the
     * mErrorHandler path with the string_handler_failed message.
     */
    fun requestMineExchangeThirdTotal(userName:String) {
        mModel.requestMineExchangeThirdTotal(userName).subscribeOn(Schedulers.io())
            .doOnSubscribe {
                mRootView?.showLoading()
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .doFinally {
                mRootView?.hideLoading()
            }
            .subscribe(object :ErrorHandleSubscriber<BaseResponse<Double>>(mErrorHandler) {
                override fun onNext(t: BaseResponse<Double>) {
                    if (t.code == "200"){
                        mRootView.onGetServerEntity(t.data)
                    }else{
                        mRootView.showMessage(t.msg)
                    }
                }

                override fun onError(t: Throwable) {
                    mRootView.showMessage(StringUtils.getString(R.string.string_handler_failed))
                }
            })
    }

    /**
     * After a successful save, shows a toast through CommonUtil with the application context and
     * reloads the exchange-team list at the given pageNo, so the saved rate is fetched again.
     * pageNo 1 clears the list before reloading.
     */
    fun requestExchangeRateSetting(rateRequest:ExchangeTeamRateRequest,pageNo: Int){
        mModel.requestExchangeRateSetting(rateRequest).subscribeOn(Schedulers.io())
            .doOnSubscribe {
                mRootView?.showLoading()
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .doFinally {
                mRootView?.hideLoading()
            }
            .subscribe(object :ErrorHandleSubscriber<BaseResponse<Any>>(mErrorHandler) {
                override fun onNext(t: BaseResponse<Any>) {
                    if (t.code == "200"){
                        CommonUtil.showDarkToasty(AppLifecyclesImpl.sContext,"设置成功")
                        requestMineExchangeTeamIList(pageNo)
                    }else{
                        mRootView.showMessage(t.msg)
                    }
                }

                override fun onError(t: Throwable) {
                    mRootView.showMessage(StringUtils.getString(R.string.string_handler_failed))
                }
            })
    }

    /**
     * Mirrors requestExchangeRateSetting for the commission-ratio setting. On success it reloads
     * requestMineTeamIList at pageNo, and on failure it shows msg or the handling-failed string.
     */
    fun requestCommissionBiliSetting(commissionBiliSettingRequest: CommissionBiliSettingRequest,pageNo:Int) {
        mModel.requestCommissionBiliSetting(commissionBiliSettingRequest).subscribeOn(Schedulers.io())
            .doOnSubscribe {
                mRootView?.showLoading()
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .doFinally {
                mRootView?.hideLoading()
            }
            .subscribe(object :ErrorHandleSubscriber<BaseResponse<Any>>(mErrorHandler) {
                override fun onNext(t: BaseResponse<Any>) {
                    if (t.code == "200"){
                        CommonUtil.showDarkToasty(AppLifecyclesImpl.sContext,"设置成功")
                        requestMineTeamIList(pageNo)
                    }else{
                        mRootView.showMessage(t.msg)
                    }
                }
                override fun onError(t: Throwable) {
                    mRootView.showMessage(StringUtils.getString(R.string.string_handler_failed))
                }
            })
    }

    /**
     * The result is handled by ExchangeCommissionDetailSubscriber, which receives pageNo, this
     * presenter and mErrorHandler. The page number is sent wrapped in BaseListRequest.
     */
    fun requestExchangeCommissionDetail(pageNo:Int){
        mModel.requestExchangeCommissionDetail(BaseListRequest(pageNo)).subscribeOn(Schedulers.io())
            .doOnSubscribe {
                mRootView.showLoading()
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .doFinally {
                mRootView.hideLoading()
            }
            .subscribe(ExchangeCommissionDetailSubscriber(pageNo, this, mErrorHandler))
    }

    /**
     * Handled by CommissionBiliDetailSubscriber in the same way, but pageNo is passed straight to
     * the model.
     */
    fun requestCommissionBiliDetail(pageNo: Int) {
        mModel.requestCommissionBiliDetail(pageNo).subscribeOn(Schedulers.io())
            .doOnSubscribe {
                mRootView?.showLoading()
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .doFinally {
                mRootView?.hideLoading()
            }
            .subscribe(CommissionBiliDetailSubscriber(pageNo, this, mErrorHandler))
    }

    /**
     * Reads a "yyyy-MM-dd HH:mm" server time as GMT+8 and returns month, day and year text. Any
     * parse failure is caught and turns into an empty result, so callers must handle a blank
     * label.
     */
    fun parseServerTime2(serverTime:String):String{
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINESE)
        format.timeZone = TimeZone.getTimeZone("GMT+8:00")
        try {
            val parse = format.parse(serverTime)
            val time = Calendar.getInstance()
            time.time = parse
            val year = time.get(Calendar.YEAR)
            // Calendar.MONTH counts from 0, so a parsed month index of 0 prints as 1 and 11 prints
            // as 12. The year goes last, after the day.
            return "${time.get(Calendar.MONTH)+1}月${time.get(Calendar.DATE)}日 $year"

        }catch (e:Exception){

        }
        return ""

    }

    /**
     * On "200" the view receives LotteryDetailResult. "500" calls onLotteryNoBindResult instead,
     * and any other code gives the view no callback apart from the loader being hidden.
     */
    fun requestLotteryRechargeDetail(){
        mModel.requestLotteryRechargeDetail().subscribeOn(Schedulers.io())
            .doOnSubscribe {
                mRootView.showLoading()
            }
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .doFinally {
                mRootView.hideLoading()
            }
            .subscribe(object :ErrorHandleSubscriber<BaseResponse<LotteryDetailResult>>(mErrorHandler){
                override fun onNext(t: BaseResponse<LotteryDetailResult>) {
                    if (t.code =="200"){
                        mRootView.onGetServerEntity(t.data)
                    }else if(t.code == "500") {
                        mRootView.onLotteryNoBindResult()
                    }
                }
            })
    }

    /**
     * On success it posts a RefreshEvent on the default EventBus for other subscribers, then
     * reloads the detail through requestLotteryRechargeDetail so this screen shows the new
     * binding. Errors show a fixed message without going to mErrorHandler.
     */
    fun requestUpdateLotteryAccount(request: UpdateLotteryAccountRequest){
        mModel.requestUpdateLotteryAccount(request).subscribeOn(Schedulers.io())
            .doOnSubscribe {
                mRootView.showLoading()
            }
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .doFinally {
                mRootView.hideLoading()
            }
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<Any>>(mErrorHandler){
                override fun onNext(t: BaseResponse<Any>) {
                    if (t.code=="200"){
                        EventBus.getDefault().post(RefreshEvent())
                        requestLotteryRechargeDetail()
                    }else{
                        mRootView.showMessage(t.msg)
                    }
                }

                override fun onError(t: Throwable) {
                    mRootView.showMessage("绑定娱乐平台账号失败")
                }
            })
    }

    /**
     * "200" reports true to the view. Transport errors show invest_failed instead of going through
     * mErrorHandler.
     */
    fun requestLotteryRecharge(request: LotteryRechargeRequest){
        mModel.requestLotteryRecharge(request).subscribeOn(Schedulers.io())
            .doOnSubscribe {
                mRootView.showLoading()
            }
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .doFinally {
                mRootView.hideLoading()
            }
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<Any>>(mErrorHandler){
                override fun onNext(t: BaseResponse<Any>) {
                    if (t.code=="200"){
                        mRootView.onGetServerEntity(true)
                    }else{
                        mRootView.showMessage(t.msg)
                    }
                }

                override fun onError(t: Throwable) {
                    mRootView.showMessage(StringUtils.getString(R.string.invest_failed))
                }
            })
    }

    /**
     * Success has no view callback of its own; it reloads the detail through
     * requestLotteryRechargeDetail so the updated data reaches the view.
     */
    fun requestLotteryWithdraw(request: LotteryWithdrawRequest){
        mModel.requestLotteryWithdraw(request).subscribeOn(Schedulers.io())
            .doOnSubscribe {
                mRootView.showLoading()
            }
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .doFinally { mRootView.hideLoading() }
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<Any>>(mErrorHandler){
                override fun onNext(t: BaseResponse<Any>) {
                    if (t.code=="200"){
                        requestLotteryRechargeDetail()
                    }else{
                        mRootView.showMessage(t.msg)
                    }
                }

                override fun onError(t: Throwable) {
                    mRootView.showMessage(StringUtils.getString(R.string.invest_failed))
                }
            })
    }

    /**
     * Loads recharge records via requestLotteryRechargeRecodeList. Page 1 clears
     * mLotteryRechargeRecodeList, rows are added to mLotteryRecodeListAdapter, and an empty or
     * null page ends paging. Errors only end load-more and skip mErrorHandler and any message.
     */
    fun requestWorldCupHistoryList(pageNo:Int){
        mModel.requestLotteryRechargeRecodeList(BaseListRequest(pageNo)).subscribeOn(Schedulers.io())
            .doOnSubscribe {
                mRootView.showLoading()
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .doFinally {
                mRootView.hideLoading()
            }
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<LotteryRechargeRecodeResult>>(mErrorHandler){
                override fun onNext(
                    t: BaseResponse<LotteryRechargeRecodeResult>
                ) {
                    if (t.code =="200"){
                        if (pageNo ==1) {
                            mLotteryRechargeRecodeList.clear()
                        }
                        // Rows are added before the paging check, so a non-empty page is shown
                        // first and then load-more completes. For an empty page,
                        // loadMoreEnd(false) runs after nothing has been added.
                        mLotteryRecodeListAdapter.addData(t.data?.dataList?:arrayListOf())
                        if (t.data?.dataList.isNullOrEmpty()){
                            mLotteryRecodeListAdapter.loadMoreEnd(false)
                        }else{
                            mLotteryRecodeListAdapter.loadMoreComplete()
                        }
                    }
                }

                override fun onError(t: Throwable) {
                    mLotteryRecodeListAdapter.loadMoreEnd(false)
                }
            })
    }

    /**
     * Withdraw records use the same paging and error rules as the recharge records, and fill the
     * same list and adapter.
     */
    fun requestLotteryWithdrawRecodeList(pageNo:Int){
        mModel.requestLotteryWithdrawRecodeList(BaseListRequest(pageNo)).subscribeOn(Schedulers.io())
            .doOnSubscribe {
                mRootView.showLoading()
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .doFinally {
                mRootView.hideLoading()
            }
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<LotteryRechargeRecodeResult>>(mErrorHandler){
                override fun onNext(
                    t: BaseResponse<LotteryRechargeRecodeResult>
                ) {
                    if (t.code =="200"){
                        if (pageNo ==1) {
                            mLotteryRechargeRecodeList.clear()
                        }
                        mLotteryRecodeListAdapter.addData(t.data?.dataList?:arrayListOf())
                        if (t.data?.dataList.isNullOrEmpty()){
                            mLotteryRecodeListAdapter.loadMoreEnd(false)
                        }else{
                            mLotteryRecodeListAdapter.loadMoreComplete()
                        }
                    }
                }

                override fun onError(t: Throwable) {
                    mLotteryRecodeListAdapter.loadMoreEnd(false)
                }
            })
    }

    /**
     * Checks the status of orderNo once. retryWhen(RetryWithDelay(3,1)) resubscribes the request
     * after a failure, up to three times and one second apart, before onError sees the error. The
     * retry sits above doOnSubscribe, so the loader is not shown again for each retry. context
     * supplies the strings here instead of mApplication.
     */
    fun requestThirdAppRechargeInfo(context: Context,orderNo:String){
        mModel
            .requestThirdAppRechargeInfo(ThirdAppSportRechargeRequest(orderNo))
            .subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(3,1))
            .doOnSubscribe {
                mRootView.showLoading()
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .doFinally {
                mRootView.hideLoading()
            }
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<ThirdAppSportRechargeResult>>(mErrorHandler){
                override fun onNext(t: BaseResponse<ThirdAppSportRechargeResult>) {
                    // Any code other than "200" stops here after showing msg, or a fixed fallback
                    // text when msg is null, and the status branches are skipped.
                    if (t.code!= "200"){
                        mRootView.showMessage(t.msg?:"查询订单状态失败")
                        return
                    }
                    // Statuses 0 and 1 act the same: they show the in-progress text and close the
                    // screen. 2 shows success and closes. -1 keeps the screen open and opens the
                    // failure page. Any other status does nothing visible.
                    when(t.data.status){
                        2->{//已入账
                            mRootView.showMessage("充值成功")
                            mRootView.killMyself()
                        }
                        -1->{//失败
                            mRootView.showMessage(context.getString(R.string.string_recharge_third_platform_error))
                         // findFragment may return null. In that case only the error message
                         // appears, and SportRechargeFailedFragment is not opened with the
                         // orderNo.
                         val fragment=   mRootView.findFragment(ParentExtWalletFragment::class.java)
                            fragment?.start(SportRechargeFailedFragment.newInstance(context.getString(R.string.string_recharge_third_platform_error), orderNo))
                        }
                        0->{//充值中
                            mRootView.showMessage(context.getString(R.string.string_recharge_third_platform_during))
                            mRootView.killMyself()
                        }
                        1->{//充值中
                            mRootView.showMessage(context.getString(R.string.string_recharge_third_platform_during))
                            mRootView.killMyself()
                        }
                    }
                }
            })
    }



}
