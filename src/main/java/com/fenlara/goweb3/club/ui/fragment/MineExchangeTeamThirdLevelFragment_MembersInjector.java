/*
 * Wires a MineExchangeTeamThirdLevelFragment with its ClubPresenter, its MineTeamListEntity list
 * and its MineExchangeTeamThirdLevelAdapter. The three providers are fixed when the injector is
 * built through create or the constructor. Every injectMembers call pulls one value from each, in
 * the order presenter, list, adapter, and stores them on the given fragment. The presenter is
 * written by the shared base-fragment helper, while this class's static setters write the other
 * two fields.
 */
package com.fenlara.goweb3.club.ui.fragment;

import com.fenlara.goweb3.club.adapter.MineExchangeTeamThirdLevelAdapter;
import com.fenlara.goweb3.club.mvp.presenter.ClubPresenter;
import com.fenlara.goweb3.mine.entity.MineTeamListEntity;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class MineExchangeTeamThirdLevelFragment_MembersInjector
    implements MembersInjector<MineExchangeTeamThirdLevelFragment> {
  private final Provider<ClubPresenter> mPresenterProvider;

  private final Provider<ArrayList<MineTeamListEntity>> mListProvider;

  /**
   * Only this provider's type differs from the level fragment's injector; the presenter and list
   * providers have the same types.
   */
  private final Provider<MineExchangeTeamThirdLevelAdapter>
      mMineExchangeTeamThirdLevelAdapterProvider;

  public MineExchangeTeamThirdLevelFragment_MembersInjector(
      Provider<ClubPresenter> mPresenterProvider,
      Provider<ArrayList<MineTeamListEntity>> mListProvider,
      Provider<MineExchangeTeamThirdLevelAdapter> mMineExchangeTeamThirdLevelAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mListProvider = mListProvider;
    this.mMineExchangeTeamThirdLevelAdapterProvider = mMineExchangeTeamThirdLevelAdapterProvider;
  }

  public static MembersInjector<MineExchangeTeamThirdLevelFragment> create(
      Provider<ClubPresenter> mPresenterProvider,
      Provider<ArrayList<MineTeamListEntity>> mListProvider,
      Provider<MineExchangeTeamThirdLevelAdapter> mMineExchangeTeamThirdLevelAdapterProvider) {
    return new MineExchangeTeamThirdLevelFragment_MembersInjector(mPresenterProvider, mListProvider, mMineExchangeTeamThirdLevelAdapterProvider);
  }

  @Override
  public void injectMembers(MineExchangeTeamThirdLevelFragment instance) {
    // No value is checked before it is stored, so a null returned by any provider lands in the
    // fragment field unchanged.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMList(instance, mListProvider.get());
    injectMMineExchangeTeamThirdLevelAdapter(instance, mMineExchangeTeamThirdLevelAdapterProvider.get());
  }

  /**
   * Static, so a caller can set this one field without building an injector. It writes straight
   * into the fragment, which compiles only because the field is visible from this package.
   */
  public static void injectMList(MineExchangeTeamThirdLevelFragment instance,
      ArrayList<MineTeamListEntity> mList) {
    instance.mList = mList;
  }

  public static void injectMMineExchangeTeamThirdLevelAdapter(
      MineExchangeTeamThirdLevelFragment instance,
      MineExchangeTeamThirdLevelAdapter mMineExchangeTeamThirdLevelAdapter) {
    instance.mMineExchangeTeamThirdLevelAdapter = mMineExchangeTeamThirdLevelAdapter;
  }
}
