/*
 * Fills three members of an existing LotteryRecodeListFragment: its ClubPresenter, an ArrayList of
 * LotteryRechargeRecodeListEntity, and a LotteryRecodeListAdapter. All three providers are fixed
 * at construction. injectMembers pulls one value from each in that order, storing the presenter
 * through the base-fragment injector and the other two through this class's static setters.
 */
package com.fenlara.goweb3.club.ui.fragment;

import com.fenlara.goweb3.club.adapter.LotteryRecodeListAdapter;
import com.fenlara.goweb3.club.mvp.data.LotteryRechargeRecodeListEntity;
import com.fenlara.goweb3.club.mvp.presenter.ClubPresenter;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class LotteryRecodeListFragment_MembersInjector implements MembersInjector<LotteryRecodeListFragment> {
  private final Provider<ClubPresenter> mPresenterProvider;

  /**
   * The list is stored exactly as the provider returns it. Nothing here links it to the adapter,
   * so any sharing between the two depends only on the providers.
   */
  private final Provider<ArrayList<LotteryRechargeRecodeListEntity>> mLotteryRechargeRecodeListProvider;

  private final Provider<LotteryRecodeListAdapter> mLotteryRecodeListAdapterProvider;

  public LotteryRecodeListFragment_MembersInjector(
      Provider<ClubPresenter> mPresenterProvider,
      Provider<ArrayList<LotteryRechargeRecodeListEntity>> mLotteryRechargeRecodeListProvider,
      Provider<LotteryRecodeListAdapter> mLotteryRecodeListAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLotteryRechargeRecodeListProvider = mLotteryRechargeRecodeListProvider;
    this.mLotteryRecodeListAdapterProvider = mLotteryRecodeListAdapterProvider;
  }

  public static MembersInjector<LotteryRecodeListFragment> create(
      Provider<ClubPresenter> mPresenterProvider,
      Provider<ArrayList<LotteryRechargeRecodeListEntity>> mLotteryRechargeRecodeListProvider,
      Provider<LotteryRecodeListAdapter> mLotteryRecodeListAdapterProvider) {
    return new LotteryRecodeListFragment_MembersInjector(
        mPresenterProvider, mLotteryRechargeRecodeListProvider, mLotteryRecodeListAdapterProvider);
  }

  /**
   * Each call makes three get() calls and three assignments with no null checks. Calling it again
   * replaces all three members with whatever the providers return at that time.
   */
  @Override
  public void injectMembers(LotteryRecodeListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLotteryRechargeRecodeList(instance, mLotteryRechargeRecodeListProvider.get());
    injectMLotteryRecodeListAdapter(instance, mLotteryRecodeListAdapterProvider.get());
  }

  /**
   * This writes the field directly, so the field cannot be private. The setter can also be used on
   * its own to set this one member without going through any provider.
   */
  public static void injectMLotteryRechargeRecodeList(LotteryRecodeListFragment instance,
      ArrayList<LotteryRechargeRecodeListEntity> mLotteryRechargeRecodeList) {
    instance.mLotteryRechargeRecodeList = mLotteryRechargeRecodeList;
  }

  /**
   * This assigns only the adapter and leaves the list and presenter as they are. The value, null
   * included, is stored without a check.
   */
  public static void injectMLotteryRecodeListAdapter(LotteryRecodeListFragment instance,
      LotteryRecodeListAdapter mLotteryRecodeListAdapter) {
    instance.mLotteryRecodeListAdapter = mLotteryRecodeListAdapter;
  }
}
