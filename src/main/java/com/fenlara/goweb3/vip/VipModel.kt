/*
 * Acts as the data layer for the VIP features: each request method fetches a Retrofit service
 * interface from the injected repository manager and hands back that service's Observable for the
 * caller to subscribe to. Most calls go through VipService, while the QI token and user info calls
 * use MineService. No method keeps state between calls, and every one follows the same
 * wrap-and-flatten pattern.
 */
package com.fenlara.goweb3.vip

import android.app.Application
import com.fenlara.goweb3.base.utils.getSystemModel
import com.fenlara.goweb3.bean.base.BaseQITokenResult
import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.club.mvp.data.CurrentVipInfoResult
import com.fenlara.goweb3.login.LoginResult
import com.fenlara.goweb3.mine.mvp.MineService
import com.google.gson.Gson
import com.zennolin.mcas.di.scope.ActivityScope
import com.zennolin.mcas.integration.IRepositoryManager
import com.zennolin.mcas.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class VipModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
        VipContract.Model {

	/**
	 * mGson and mApplication are set by field injection after the constructor runs, so reading
	 * them from the constructor or a property initializer would throw
	 * UninitializedPropertyAccessException.
	 */
	@Inject
	lateinit var mGson: Gson
	@Inject
	lateinit var mApplication: Application

	/**
	 * getSystemModel() runs once, when the instance is created, so the value stays fixed for the
	 * lifetime of this model.
	 */
	private var deviceMode: String = getSystemModel()

	/**
	 * Observable.just evaluates its argument at once, so the service lookup and the call that
	 * builds the inner Observable happen when this method is called, not on subscribe. flatMap {
	 * it } then subscribes to that inner Observable and passes its items and errors through.
	 */
	override fun requestQIToken(): Observable<BaseQITokenResult> {
		return Observable.just(mRepositoryManager.obtainRetrofitService(MineService::class.java)
				.requestQiToken())
				.flatMap { it }
	}

	override fun requestVipCenterInfo(): Observable<BaseResponse<VipCenerInfoData>> {
		return Observable.just(mRepositoryManager.obtainRetrofitService(VipService::class.java)
				.requestVipCenterInfo())
				.flatMap { it }
	}

	override fun requestUserInfo(): Observable<BaseResponse<LoginResult>> {
		return Observable.just(mRepositoryManager.obtainRetrofitService(MineService::class.java).requestUserInfo())
				.flatMap { it }
	}

	override fun requestVipExchangeSave(request: VipExchangeRequest): Observable<BaseResponse<Any>> {
		return Observable.just(mRepositoryManager.obtainRetrofitService(VipService::class.java)
				.requestVipExchangeSave(request))
				.flatMap { it }
	}

	override fun requestVipExchangeRecode(request: VipExchangeRecodeRequest): Observable<BaseResponse<VipExchangeRecodeResult>> {
		return Observable.just(mRepositoryManager.obtainRetrofitService(VipService::class.java)
				.requestVipExchangeRecode(request))
				.flatMap { it }
	}

	/**
	 * This reuses VipExchangeRecodeResult, so any change to that type also changes what the
	 * exchange record call parses.
	 */
	override fun requestVipFanliRecode(request: VipFanliRecodeRequest): Observable<BaseResponse<VipExchangeRecodeResult>> {
		return Observable.just(mRepositoryManager.obtainRetrofitService(VipService::class.java)
				.requestVipFanliRecode(request))
				.flatMap { it }
	}

	override fun requestVipOrderDetail(request: VipOrderDetailRequest): Observable<BaseResponse<VipOrderDetailResult>> {
		return Observable.just(mRepositoryManager.obtainRetrofitService(VipService::class.java)
				.requestVipOrderDetail(request))
				.flatMap { it }
	}

	override fun requestCurrentVipInfo(): Observable<BaseResponse<CurrentVipInfoResult>> {
		return Observable.just(mRepositoryManager.obtainRetrofitService(VipService::class.java).requestCurrentVipInfo())
				.flatMap { it }
	}

	override fun requestVipWithDrawToken(): Observable<BaseResponse<String>> {
		return Observable.just(mRepositoryManager.obtainRetrofitService(VipService::class.java)
				.requestVipWithDrawToken())
				.flatMap { it }
	}

	override fun requestVipWithDraw(request: VipWithDrawRequest): Observable<BaseResponse<Any>> {
		return Observable.just(mRepositoryManager.obtainRetrofitService(VipService::class.java)
				.requestVipWithDraw(request))
				.flatMap { it }
	}

	override fun requestVipWithDrawInfoData(): Observable<BaseResponse<VipWithDrawInfoData>> {
		return Observable.just(mRepositoryManager.obtainRetrofitService(VipService::class.java)
				.requestVipWithDrawInfoData())
				.flatMap { it }
	}

	override fun requestVIPPromotionPicture(): Observable<BaseResponse<String>> {
		return Observable.just(mRepositoryManager.obtainRetrofitService(VipService::class.java)
				.requestVIPPromotionPicture())
				.flatMap { it }
	}
}
