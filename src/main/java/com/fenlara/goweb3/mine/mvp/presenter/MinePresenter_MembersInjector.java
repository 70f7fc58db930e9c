/*
 * Fills the dependency fields of a MinePresenter by implementing Dagger's MembersInjector.
 * Twenty-two Provider objects are handed in once, through create or the constructor, and kept in
 * final fields. Each injectMembers call then asks every provider for a value with get and passes
 * it to a matching static inject method, which stores it straight into the presenter's field. The
 * injector keeps no state besides those providers, so one instance can fill any number of
 * presenters. The static inject methods can also be called on their own to set a single field
 * without touching the rest.
 */
package com.fenlara.goweb3.mine.mvp.presenter;

import android.app.Application;

import com.fenlara.goweb3.club.adapter.MineFinancialServiceAdapter;
import com.fenlara.goweb3.home.adapter.MineOrderAdapter;
import com.fenlara.goweb3.home.adapter.MinePublishAdapter;
import com.fenlara.goweb3.mine.entity.AppPromoteUserBean;
import com.fenlara.goweb3.mine.entity.HelperCenterList;
import com.fenlara.goweb3.mine.entity.MineFinancialServiceList;
import com.fenlara.goweb3.mine.entity.MineOrderResult;
import com.fenlara.goweb3.mine.entity.MinePublishResult;
import com.fenlara.goweb3.mine.entity.MineTaskRecodeData;
import com.fenlara.goweb3.mine.entity.WalletBillListData;
import com.fenlara.goweb3.mine.entity.WalletInvertItemData;
import com.fenlara.goweb3.mine.mvp.adapter.AppPromoteUserAdapter;
import com.fenlara.goweb3.mine.mvp.adapter.HelperCenterListAdapter;
import com.fenlara.goweb3.mine.mvp.adapter.HomeWalletRecodeListAdapter;
import com.fenlara.goweb3.mine.mvp.adapter.MineWalletAdapter;
import com.fenlara.goweb3.mine.mvp.adapter.WalletBillAdapter;
import com.google.gson.Gson;
import com.zennolin.mcas.http.imageloader.ImageLoader;
import com.zennolin.mcas.integration.AppManager;
import com.netease.nim.uikit.common.event.HomeWalletRecodeListtData;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Turns off unchecked and raw-type warnings for every member of the class; it changes nothing at
 * run time.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class MinePresenter_MembersInjector implements MembersInjector<MinePresenter> {
    // Source of the error handler; like every provider field here, it is set once in the
    // constructor and read only inside injectMembers.
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

  // Lists and adapters come from separate providers, mostly in pairs such as this list and the
  // adapter below; this class only stores what each get returns and makes no link between a list
  // and its adapter.
  private final Provider<ArrayList<AppPromoteUserBean>> promoteUserListProvider;

  private final Provider<AppPromoteUserAdapter> promoteUserAdapterProvider;

  private final Provider<ArrayList<WalletBillListData>> rvBilListProvider;

  private final Provider<WalletBillAdapter> walletBillAdapterProvider;

  private final Provider<ArrayList<MinePublishResult>> publishListProvider;

  private final Provider<MinePublishAdapter> publishAdapterProvider;

  private final Provider<ArrayList<MineOrderResult>> orderListProvider;

  private final Provider<MineOrderAdapter> orderAdapterProvider;

  // Element type is WalletInvertItemData, while the adapter beside it is MineWalletAdapter; keep
  // the generic argument in step with the presenter field it feeds.
  private final Provider<ArrayList<WalletInvertItemData>> mWalletListProvider;

  private final Provider<MineWalletAdapter> mWalletAdapterProvider;

  // The task record list is the only one of the nine lists here with no adapter provider next to
  // it, so injectMembers sets it on its own.
  private final Provider<ArrayList<MineTaskRecodeData>> mTaskRecodeListProvider;

  private final Provider<MineFinancialServiceAdapter> mMineFinancialServiceAdapterProvider;

  private final Provider<ArrayList<MineFinancialServiceList>> mMineFinancialServiceListProvider;

  // Its element type is imported from a different package than the other entity lists, so a change
  // to that class reaches this field too.
  private final Provider<ArrayList<HomeWalletRecodeListtData>> rvHomeWalletRecodeListDataProvider;

  private final Provider<HomeWalletRecodeListAdapter> mHomeWalletRecodeListAdapterProvider;

  private final Provider<ArrayList<HelperCenterList>> mHelperCenterListProvider;

  private final Provider<HelperCenterListAdapter> mHelperCenterListAdapterProvider;

  // Stores the providers without checking them; a null provider is not noticed here and only fails
  // with a NullPointerException when injectMembers calls get on it.
  public MinePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Gson> gsonProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<ArrayList<AppPromoteUserBean>> promoteUserListProvider,
      Provider<AppPromoteUserAdapter> promoteUserAdapterProvider,
      Provider<ArrayList<WalletBillListData>> rvBilListProvider,
      Provider<WalletBillAdapter> walletBillAdapterProvider,
      Provider<ArrayList<MinePublishResult>> publishListProvider,
      Provider<MinePublishAdapter> publishAdapterProvider,
      Provider<ArrayList<MineOrderResult>> orderListProvider,
      Provider<MineOrderAdapter> orderAdapterProvider,
      Provider<ArrayList<WalletInvertItemData>> mWalletListProvider,
      Provider<MineWalletAdapter> mWalletAdapterProvider,
      Provider<ArrayList<MineTaskRecodeData>> mTaskRecodeListProvider,
      Provider<MineFinancialServiceAdapter> mMineFinancialServiceAdapterProvider,
      Provider<ArrayList<MineFinancialServiceList>> mMineFinancialServiceListProvider,
      Provider<ArrayList<HomeWalletRecodeListtData>> rvHomeWalletRecodeListDataProvider,
      Provider<HomeWalletRecodeListAdapter> mHomeWalletRecodeListAdapterProvider,
      Provider<ArrayList<HelperCenterList>> mHelperCenterListProvider,
      Provider<HelperCenterListAdapter> mHelperCenterListAdapterProvider) {
    // No provider is called while the injector is built, so construction never creates a
    // dependency; values are fetched only during injectMembers.
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.gsonProvider = gsonProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.promoteUserListProvider = promoteUserListProvider;
    this.promoteUserAdapterProvider = promoteUserAdapterProvider;
    this.rvBilListProvider = rvBilListProvider;
    this.walletBillAdapterProvider = walletBillAdapterProvider;
    this.publishListProvider = publishListProvider;
    this.publishAdapterProvider = publishAdapterProvider;
    this.orderListProvider = orderListProvider;
    this.orderAdapterProvider = orderAdapterProvider;
    this.mWalletListProvider = mWalletListProvider;
    this.mWalletAdapterProvider = mWalletAdapterProvider;
    this.mTaskRecodeListProvider = mTaskRecodeListProvider;
    this.mMineFinancialServiceAdapterProvider = mMineFinancialServiceAdapterProvider;
    this.mMineFinancialServiceListProvider = mMineFinancialServiceListProvider;
    this.rvHomeWalletRecodeListDataProvider = rvHomeWalletRecodeListDataProvider;
    this.mHomeWalletRecodeListAdapterProvider = mHomeWalletRecodeListAdapterProvider;
    this.mHelperCenterListProvider = mHelperCenterListProvider;
    this.mHelperCenterListAdapterProvider = mHelperCenterListAdapterProvider;
  }

  // Static factory that returns the injector behind the MembersInjector interface; it passes its
  // arguments to the constructor by position, so a parameter added or moved must go in the same
  // place in both lists.
  public static MembersInjector<MinePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ArrayList<AppPromoteUserBean>> promoteUserListProvider,
      Provider<AppPromoteUserAdapter> promoteUserAdapterProvider,
      Provider<ArrayList<WalletBillListData>> rvBilListProvider,
      Provider<WalletBillAdapter> walletBillAdapterProvider,
      Provider<ArrayList<MinePublishResult>> publishListProvider,
      Provider<MinePublishAdapter> publishAdapterProvider,
      Provider<ArrayList<MineOrderResult>> orderListProvider,
      Provider<MineOrderAdapter> orderAdapterProvider,
      Provider<ArrayList<WalletInvertItemData>> mWalletListProvider,
      Provider<MineWalletAdapter> mWalletAdapterProvider,
      Provider<ArrayList<MineTaskRecodeData>> mTaskRecodeListProvider,
      Provider<MineFinancialServiceAdapter> mMineFinancialServiceAdapterProvider,
      Provider<ArrayList<MineFinancialServiceList>> mMineFinancialServiceListProvider,
      Provider<ArrayList<HomeWalletRecodeListtData>> rvHomeWalletRecodeListDataProvider,
      Provider<HomeWalletRecodeListAdapter> mHomeWalletRecodeListAdapterProvider,
      Provider<ArrayList<HelperCenterList>> mHelperCenterListProvider,
      Provider<HelperCenterListAdapter> mHelperCenterListAdapterProvider) {
    return new MinePresenter_MembersInjector(mErrorHandlerProvider, gsonProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, promoteUserListProvider, promoteUserAdapterProvider, rvBilListProvider, walletBillAdapterProvider, publishListProvider, publishAdapterProvider, orderListProvider, orderAdapterProvider, mWalletListProvider, mWalletAdapterProvider, mTaskRecodeListProvider, mMineFinancialServiceAdapterProvider, mMineFinancialServiceListProvider, rvHomeWalletRecodeListDataProvider, mHomeWalletRecodeListAdapterProvider, mHelperCenterListProvider, mHelperCenterListAdapterProvider);
  }

    // Each call asks all twenty-two providers for a value and assigns the results in the order
    // below; whether two presenters end up sharing one object depends on how each provider is
    // bound, not on this method.
    @Override
    public void injectMembers(MinePresenter instance) {
        // With a null instance, this first provider's get still runs, then injectMErrorHandler
        // throws a NullPointerException, so no other provider is asked.
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectGson(instance, gsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
        injectPromoteUserList(instance, promoteUserListProvider.get());
        injectPromoteUserAdapter(instance, promoteUserAdapterProvider.get());
        // If a provider's get throws, fields set before it keep their new values and the rest stay
        // as they were: a failure in rvBilListProvider, the eighth, leaves seven fields filled and
        // fifteen untouched.
        injectRvBilList(instance, rvBilListProvider.get());
        injectWalletBillAdapter(instance, walletBillAdapterProvider.get());
        injectPublishList(instance, publishListProvider.get());
        injectPublishAdapter(instance, publishAdapterProvider.get());
        injectOrderList(instance, orderListProvider.get());
        injectOrderAdapter(instance, orderAdapterProvider.get());
        injectMWalletList(instance, mWalletListProvider.get());
        injectMWalletAdapter(instance, mWalletAdapterProvider.get());
        injectMTaskRecodeList(instance, mTaskRecodeListProvider.get());
        // In this pair the adapter is set before its list, the reverse of the other pairs; since
        // each inject method is a plain field store, the order only decides which provider's get
        // runs first.
        injectMMineFinancialServiceAdapter(instance, mMineFinancialServiceAdapterProvider.get());
        injectMMineFinancialServiceList(instance, mMineFinancialServiceListProvider.get());
        injectRvHomeWalletRecodeListData(instance, rvHomeWalletRecodeListDataProvider.get());
        injectMHomeWalletRecodeListAdapter(instance, mHomeWalletRecodeListAdapterProvider.get());
        injectMHelperCenterList(instance, mHelperCenterListProvider.get());
        // Last step of the pass; once it returns, all twenty-two presenter fields hold whatever
        // their providers returned, null included.
        injectMHelperCenterListAdapter(instance, mHelperCenterListAdapterProvider.get());
    }

    // Each static inject method writes one value directly into the presenter's field, so those
    // fields must stay visible to this package and may not be private; a null value is stored as
    // given, with no check.
    public static void injectMErrorHandler(MinePresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectGson(MinePresenter instance, Gson gson) {
        instance.gson = gson;
    }

    // Overwrites any Application already held by the presenter; calling injectMembers twice
    // replaces every field again.
    public static void injectMApplication(MinePresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(MinePresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(MinePresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }

    // Stores the list reference itself, so the presenter works on exactly the object the provider
    // returned.
    public static void injectPromoteUserList(MinePresenter instance,
      ArrayList<AppPromoteUserBean> promoteUserList) {
        instance.promoteUserList = promoteUserList;
    }

    public static void injectPromoteUserAdapter(MinePresenter instance,
      AppPromoteUserAdapter promoteUserAdapter) {
        instance.promoteUserAdapter = promoteUserAdapter;
    }

    // Name keeps the single l of rvBilList; renaming the presenter field means renaming the
    // assignment here as well.
    public static void injectRvBilList(MinePresenter instance,
      ArrayList<WalletBillListData> rvBilList) {
        instance.rvBilList = rvBilList;
    }

    public static void injectWalletBillAdapter(MinePresenter instance,
      WalletBillAdapter walletBillAdapter) {
        instance.walletBillAdapter = walletBillAdapter;
    }

    public static void injectPublishList(MinePresenter instance,
      ArrayList<MinePublishResult> publishList) {
        instance.publishList = publishList;
    }

    public static void injectPublishAdapter(MinePresenter instance,
      MinePublishAdapter publishAdapter) {
        instance.publishAdapter = publishAdapter;
    }

    public static void injectOrderList(MinePresenter instance,
      ArrayList<MineOrderResult> orderList) {
        instance.orderList = orderList;
    }

    public static void injectOrderAdapter(MinePresenter instance,
      MineOrderAdapter orderAdapter) {
        instance.orderAdapter = orderAdapter;
    }

    public static void injectMWalletList(MinePresenter instance,
      ArrayList<WalletInvertItemData> mWalletList) {
        instance.mWalletList = mWalletList;
    }

    public static void injectMWalletAdapter(MinePresenter instance,
      MineWalletAdapter mWalletAdapter) {
        instance.mWalletAdapter = mWalletAdapter;
    }

    public static void injectMTaskRecodeList(MinePresenter instance,
      ArrayList<MineTaskRecodeData> mTaskRecodeList) {
        instance.mTaskRecodeList = mTaskRecodeList;
    }

    // Takes the adapter for the financial service list; like the others it is stored as given and
    // never read by this class.
    public static void injectMMineFinancialServiceAdapter(MinePresenter instance,
      MineFinancialServiceAdapter mMineFinancialServiceAdapter) {
        instance.mMineFinancialServiceAdapter = mMineFinancialServiceAdapter;
    }

    public static void injectMMineFinancialServiceList(MinePresenter instance,
      ArrayList<MineFinancialServiceList> mMineFinancialServiceList) {
        instance.mMineFinancialServiceList = mMineFinancialServiceList;
    }

    // Assigns the list whose element type is HomeWalletRecodeListtData, spelled with the double t
    // used by that class.
    public static void injectRvHomeWalletRecodeListData(MinePresenter instance,
      ArrayList<HomeWalletRecodeListtData> rvHomeWalletRecodeListData) {
        instance.rvHomeWalletRecodeListData = rvHomeWalletRecodeListData;
    }

    public static void injectMHomeWalletRecodeListAdapter(MinePresenter instance,
      HomeWalletRecodeListAdapter mHomeWalletRecodeListAdapter) {
        instance.mHomeWalletRecodeListAdapter = mHomeWalletRecodeListAdapter;
    }

    // Stores the helper center list; its adapter is set by the next method as the final step of
    // injectMembers.
    public static void injectMHelperCenterList(MinePresenter instance,
      ArrayList<HelperCenterList> mHelperCenterList) {
        instance.mHelperCenterList = mHelperCenterList;
    }

    public static void injectMHelperCenterListAdapter(MinePresenter instance,
      HelperCenterListAdapter mHelperCenterListAdapter) {
        // Final assignment of the injector; adding a dependency needs a new provider field, a
        // constructor and create parameter at the same position, a call in injectMembers and a
        // method like this one.
        instance.mHelperCenterListAdapter = mHelperCenterListAdapter;
    }
}
