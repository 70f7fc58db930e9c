/*
 * Wraps the game screens' network calls (turntable, gambling, and roulette data, bets, and
 * records, plus user info) as RxJava Observables for GameContract.Model. Each request method
 * obtains a Retrofit service from the injected repository manager, calls one endpoint, and hands
 * back that endpoint's Observable of BaseResponse. It uses GameService for game data and
 * MineService for user info. Some methods first build a request object from plain arguments. Apart
 * from the injected Gson field, the class declares no state of its own.
 */
package com.fenlara.goweb3.rotary

import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.club.mvp.data.BaseListRequest
import com.fenlara.goweb3.login.LoginResult
import com.fenlara.goweb3.mine.mvp.MineService
import com.google.gson.Gson
import com.zennolin.mcas.di.scope.ActivityScope
import com.zennolin.mcas.integration.IRepositoryManager
import com.zennolin.mcas.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
public class GameModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), GameContract.Model {


    /**
     * This is set by field injection after the constructor runs, so reading it before injection
     * throws because it is lateinit.
     */
    @Inject
    lateinit var mGson : Gson

    override fun requestGamblingDetail(): Observable<BaseResponse<GamblingDetailResult>> {
        // The service method runs as soon as this method is called. flatMap subscribes to the
        // Observable it returns only when the caller subscribes, so the caller receives the
        // BaseResponse itself rather than a nested Observable.
        return Observable.just(mRepositoryManager.obtainRetrofitService(GameService::class.java).requestGamblingDetail()).flatMap { it }
    }

    override fun requestGameAwardRecodeDetail(pageNo: Int): Observable<BaseResponse<GameAwardListFatherData>> {
        // The bare page number is wrapped in BaseListRequest, the body shape the paged endpoint
        // expects.
        return Observable.just(mRepositoryManager.obtainRetrofitService(GameService::class.java).requestGameAwardRecodeDetail(BaseListRequest(pageNo))).flatMap {  it }
    }

    override fun requestGameAwardHead(hour: Int): Observable<BaseResponse<OpenAwardHistoryData>> {
        // The hour argument is sent wrapped in RedAwardRecodeRequest.
        return Observable.just(mRepositoryManager.obtainRetrofitService(GameService::class.java).requestGameAwardHead(RedAwardRecodeRequest(hour))).flatMap {  it }
    }

    override fun requestGameTurntable(): Observable<BaseResponse<List<RotaryTableTypeData>>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(GameService::class.java).requestGameTurntable()).flatMap {  it }
    }

    override fun requestGamblingCoin(request: GamblingCoinRequest): Observable<BaseResponse<Any>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(GameService::class.java).requestGamblingCoin(request)).flatMap {  it }
    }

    override fun requestTurntableAward(request: RotaryAwardRequest): Observable<BaseResponse<Int>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(GameService::class.java).requestTurntableAward(request)).flatMap {  it }
    }

    override fun requestTurntableRecode(request: BaseListRequest): Observable<BaseResponse<RotaryRecodeResult>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(GameService::class.java).requestTurntableRecode(request)).flatMap {  it }
    }

    override fun requestRouletteNumberData(): Observable<BaseResponse<RouletteNumberData>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(GameService::class.java).requestRouletteNumberData()).flatMap {  it }
    }

    override fun requestGameRouletteBet(request: GameRouletteBet): Observable<BaseResponse<Any>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(GameService::class.java).requestGameRouletteBet(request)).flatMap {  it }

    }

    override fun requestMineGameRouletteRecode(request: BaseListRequest): Observable<BaseResponse<GameRouletteRecodeData>> {
        // This maps onto the service's requestGameRouletteRecode, so the model and service method
        // names differ here.
        return Observable.just(mRepositoryManager.obtainRetrofitService(GameService::class.java).requestGameRouletteRecode(request)).flatMap {  it }

    }

    override fun requestRouletteAwardRecode(request : RouletteAwardRecodeRequest): Observable<BaseResponse<List<RouletteAwardRecodeResult>>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(GameService::class.java).requestRouletteAwardRecode(request)).flatMap {  it }

    }

    override fun requestUserInfo(): Observable<BaseResponse<LoginResult>> {
        // User info comes from MineService rather than GameService, using the same
        // wrap-and-flatten pattern.
        return Observable.just(mRepositoryManager.obtainRetrofitService(MineService::class.java).requestUserInfo())
                .flatMap {
                    it
                }
    }



    /**
     * This only delegates, so the model releases nothing beyond what BaseModel handles.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
