/*
 * Fills a PersonalDataFragment with a MinePresenter and a Gson. Both come from Providers captured
 * by create or the constructor. injectMembers sets the presenter through
 * BaseFragment_MembersInjector, then assigns gson directly with injectGson.
 */
package com.fenlara.goweb3.mine.ui.fragment;

import com.fenlara.goweb3.mine.mvp.presenter.MinePresenter;
import com.google.gson.Gson;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalDataFragment_MembersInjector implements MembersInjector<PersonalDataFragment> {
  private final Provider<MinePresenter> mPresenterProvider;

  private final Provider<Gson> gsonProvider;

  public PersonalDataFragment_MembersInjector(Provider<MinePresenter> mPresenterProvider,
      Provider<Gson> gsonProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<PersonalDataFragment> create(
      Provider<MinePresenter> mPresenterProvider, Provider<Gson> gsonProvider) {
    return new PersonalDataFragment_MembersInjector(mPresenterProvider, gsonProvider);
  }

  @Override
  public void injectMembers(PersonalDataFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // The Gson goes in after the presenter, and neither step reads the other's field.
    injectGson(instance, gsonProvider.get());
  }

  public static void injectGson(PersonalDataFragment instance, Gson gson) {
    // A plain field write with no null check; the fragment keeps the exact Gson instance supplied.
    instance.gson = gson;
  }
}
