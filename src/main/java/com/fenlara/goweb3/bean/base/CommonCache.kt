package com.fenlara.goweb3.bean.base

import com.fenlara.goweb3.mine.entity.HelperCenterResult
import com.fenlara.goweb3.mine.entity.WalletBillResult
import com.netease.nim.uikit.common.event.CoinKLineResult
import com.netease.nim.uikit.common.event.HomeCoinIntroduceDetailResult
import com.netease.nim.uikit.common.event.HomeWalletUSDTRecodeList

import io.reactivex.Observable
import io.rx_cache2.DynamicKey
import io.rx_cache2.EvictProvider
import io.rx_cache2.LifeCache

import java.util.concurrent.TimeUnit

/**
 * RxCache providers (obtained through obtainCacheService). Each method gets the network
 * Observable as its loader; a live entry for the same method and DynamicKey is served instead of
 * running it, and EvictProvider(true) drops the entry first.
 */
interface CommonCache {

    /** Wallet bill pages, one entry per coin type. */
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    fun getWalletBillResult(
        data: Observable<WalletBillResult>,
        coinType: DynamicKey,
        evictProvider: EvictProvider
    ): Observable<WalletBillResult>

    /** Home wallet records, one entry per type and page. */
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    fun getHomeWalletRecords(
        data: Observable<HomeWalletUSDTRecodeList>,
        typeAndPage: DynamicKey,
        evictProvider: EvictProvider
    ): Observable<HomeWalletUSDTRecodeList>

    /** Help-centre list, one entry per page number. */
    @LifeCache(duration = 10, timeUnit = TimeUnit.MINUTES)
    fun getHelperCenterResult(
        data: Observable<HelperCenterResult>,
        pageNo: DynamicKey,
        evictProvider: EvictProvider
    ): Observable<HelperCenterResult>

    /** K-line data, one entry per symbol. */
    @LifeCache(duration = 1, timeUnit = TimeUnit.MINUTES)
    fun getCoinKLineResult(
        data: Observable<CoinKLineResult>,
        symbol: DynamicKey
    ): Observable<CoinKLineResult>

    /** Coin introduction, one entry per symbol. */
    @LifeCache(duration = 10, timeUnit = TimeUnit.MINUTES)
    fun getHomeCoinIntroduceDetailResult(
        data: Observable<HomeCoinIntroduceDetailResult>,
        symbol: DynamicKey
    ): Observable<HomeCoinIntroduceDetailResult>
}
