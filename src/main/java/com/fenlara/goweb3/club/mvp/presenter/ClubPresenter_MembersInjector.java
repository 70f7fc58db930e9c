/*
 * Static setters that write injected collaborators into a ClubPresenter after it has been built:
 * an error handler, Gson, the Application, and, for the club screens, ArrayLists with the adapters
 * that display such data. Each method only assigns its argument to the field of the same name,
 * with no check, so a null argument is stored as null. Nothing here creates values or orders the
 * calls. The constructor has already run, so it sees none of these fields set; whoever calls these
 * must finish before the presenter uses them.
 */
package com.fenlara.goweb3.club.mvp.presenter;

import android.app.Application;
import com.fenlara.goweb3.club.adapter.LotteryRecodeListAdapter;
import com.fenlara.goweb3.club.adapter.MerchantWelFareListAdapter;
import com.fenlara.goweb3.club.adapter.MineExchangeTeamLevelAdapter;
import com.fenlara.goweb3.club.adapter.MineExchangeTeamThirdLevelAdapter;
import com.fenlara.goweb3.club.adapter.MineTeamDetailAdapter;
import com.fenlara.goweb3.club.adapter.MineTeamDetailListAdapter;
import com.fenlara.goweb3.club.adapter.MineTeamLevelAdapter;
import com.fenlara.goweb3.club.adapter.RecommendClubAdapter;
import com.fenlara.goweb3.club.adapter.RecommendClubSearchAdapter;
import com.fenlara.goweb3.club.mvp.contract.ClubContract;
import com.fenlara.goweb3.club.mvp.data.LotteryRechargeRecodeListEntity;
import com.fenlara.goweb3.club.mvp.data.MerchantWelFareList;
import com.fenlara.goweb3.club.mvp.data.RecommendClubResult;
import com.fenlara.goweb3.mine.entity.MineTeamDetailEntity;
import com.fenlara.goweb3.mine.entity.MineTeamDetailListData;
import com.fenlara.goweb3.mine.entity.MineTeamListEntity;
import com.google.gson.Gson;
import java.util.ArrayList;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger MembersInjector for ClubPresenter, written by hand in the generated form: each method writes one
 * @Inject field of an already built ClubPresenter.
 */
public final class ClubPresenter_MembersInjector {

    /**
     * Direct assignment compiles only because the field is not private and this class shares the
     * presenter's package.
     */
    public static void injectMErrorHandler(ClubPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    /**
     * A later call replaces the earlier value; the presenter sees whichever Gson was written last.
     */
    public static void injectGson(ClubPresenter instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectMApplication(ClubPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    /**
     * Only the reference is stored, so additions made to this list elsewhere are seen by the
     * presenter, and the other way round.
     */
    public static void injectRecommendClubList(ClubPresenter instance, ArrayList<RecommendClubResult> recommendClubList) {
        instance.recommendClubList = recommendClubList;
    }

    /**
     * The adapter is written separately from the list; nothing in this method links
     * recommendClubAdapter to recommendClubList.
     */
    public static void injectRecommendClubAdapter(ClubPresenter instance, RecommendClubAdapter recommendClubAdapter) {
        instance.recommendClubAdapter = recommendClubAdapter;
    }

    public static void injectSearchClubAdapter(ClubPresenter instance, RecommendClubSearchAdapter searchClubAdapter) {
        instance.searchClubAdapter = searchClubAdapter;
    }

    /**
     * Like the other list setters, this keeps the caller's ArrayList object itself rather than a
     * new one.
     */
    public static void injectWelfareList(ClubPresenter instance, ArrayList<MerchantWelFareList> welfareList) {
        instance.welfareList = welfareList;
    }

    public static void injectWelFareListAdapter(ClubPresenter instance, MerchantWelFareListAdapter welFareListAdapter) {
        instance.welFareListAdapter = welFareListAdapter;
    }

    /**
     * The team level list and its adapter, mineTeamLevelAdapter, are set by two separate calls and
     * may come in either order.
     */
    public static void injectMTeamLevelList(ClubPresenter instance, ArrayList<MineTeamListEntity> mTeamLevelList) {
        instance.mTeamLevelList = mTeamLevelList;
    }

    public static void injectMineTeamLevelAdapter(ClubPresenter instance, MineTeamLevelAdapter mineTeamLevelAdapter) {
        instance.mineTeamLevelAdapter = mineTeamLevelAdapter;
    }

    public static void injectMineMineTeamDetailAdapter(ClubPresenter instance, MineTeamDetailAdapter mineMineTeamDetailAdapter) {
        instance.mineMineTeamDetailAdapter = mineMineTeamDetailAdapter;
    }

    /**
     * Stores the caller's list of LotteryRechargeRecodeListEntity unchanged; an empty list stays
     * empty and null stays null.
     */
    public static void injectMLotteryRechargeRecodeList(ClubPresenter instance, ArrayList<LotteryRechargeRecodeListEntity> mLotteryRechargeRecodeList) {
        instance.mLotteryRechargeRecodeList = mLotteryRechargeRecodeList;
    }

    public static void injectMLotteryRecodeListAdapter(ClubPresenter instance, LotteryRecodeListAdapter mLotteryRecodeListAdapter) {
        instance.mLotteryRecodeListAdapter = mLotteryRecodeListAdapter;
    }

    public static void injectMineExchangeTeamLevelAdapter(ClubPresenter instance, MineExchangeTeamLevelAdapter mineExchangeTeamLevelAdapter) {
        instance.mineExchangeTeamLevelAdapter = mineExchangeTeamLevelAdapter;
    }

    public static void injectMMineExchangeTeamThirdLevelAdapter(ClubPresenter instance, MineExchangeTeamThirdLevelAdapter mMineExchangeTeamThirdLevelAdapter) {
        instance.mMineExchangeTeamThirdLevelAdapter = mMineExchangeTeamThirdLevelAdapter;
    }

    /**
     * This list holds MineTeamDetailEntity, while mMineExchangeTeamDetailList below holds
     * MineTeamDetailListData; the two are separate fields of different element types.
     */
    public static void injectMMineTeamDetailList(ClubPresenter instance, ArrayList<MineTeamDetailEntity> mMineTeamDetailList) {
        instance.mMineTeamDetailList = mMineTeamDetailList;
    }

    public static void injectMMineExchangeTeamDetailList(ClubPresenter instance, ArrayList<MineTeamDetailListData> mMineExchangeTeamDetailList) {
        instance.mMineExchangeTeamDetailList = mMineExchangeTeamDetailList;
    }

    /**
     * The last setter follows the same rule: one plain field write, with no effect on any other
     * field.
     */
    public static void injectMMineTeamDetailListAdapter(ClubPresenter instance, MineTeamDetailListAdapter mMineTeamDetailListAdapter) {
        instance.mMineTeamDetailListAdapter = mMineTeamDetailListAdapter;
    }
}
