/*
 * Defines the MVP contract for the game and roulette screen: View lists the screen's callbacks,
 * and Model lists its server requests. Each Model method returns an RxJava Observable that emits a
 * BaseResponse wrapping the typed payload. The two buy callbacks have empty default bodies, but
 * provideContext has none and must be implemented.
 */
package com.fenlara.goweb3.rotary

import android.content.Context
import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.club.mvp.data.BaseListRequest
import com.fenlara.goweb3.login.LoginResult
import com.zennolin.mcas.mvp.IModel
import com.zennolin.mcas.mvp.IView
import io.reactivex.Observable

interface GameContract {

    companion object

    interface View : IView {

        /**
         * Empty default bodies let a View override only the buy outcome it reacts to.
         */
        fun onGamblingBuySuccess() {
        }

        fun onGamblingBuyFailed() {
        }

        /**
         * GameModule calls this while building its loading dialog, so it must return a usable
         * Context by the time the dialog is injected.
         */
        fun provideContext(): Context
    }

    interface Model : IModel {

        fun requestUserInfo(): Observable<BaseResponse<LoginResult>>

        fun requestMineGameRouletteRecode(request: BaseListRequest): Observable<BaseResponse<GameRouletteRecodeData>>

        fun requestGamblingDetail(): Observable<BaseResponse<GamblingDetailResult>>

        fun requestGamblingCoin(request: GamblingCoinRequest): Observable<BaseResponse<Any>>

        fun requestGameRouletteBet(request: GameRouletteBet): Observable<BaseResponse<Any>>

        fun requestRouletteAwardRecode(request: RouletteAwardRecodeRequest): Observable<BaseResponse<List<RouletteAwardRecodeResult>>>

        fun requestTurntableAward(request: RotaryAwardRequest): Observable<BaseResponse<Int>>

        fun requestGameTurntable(): Observable<BaseResponse<List<RotaryTableTypeData>>>

        fun requestGameAwardRecodeDetail(pageNo: Int): Observable<BaseResponse<GameAwardListFatherData>>

        fun requestGameAwardHead(hour: Int): Observable<BaseResponse<OpenAwardHistoryData>>

        fun requestRouletteNumberData(): Observable<BaseResponse<RouletteNumberData>>

        fun requestTurntableRecode(request: BaseListRequest): Observable<BaseResponse<RotaryRecodeResult>>
    }
}
