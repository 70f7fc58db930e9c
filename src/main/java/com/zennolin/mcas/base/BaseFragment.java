package com.zennolin.mcas.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.kanyun.kace.AndroidExtensions;
import com.kanyun.kace.AndroidExtensionsBase;
import com.kanyun.kace.AndroidExtensionsImpl;
import com.zennolin.mcas.di.component.AppComponent;
import com.zennolin.mcas.mvp.IPresenter;
import com.zennolin.mcas.utils.McaUtils;
import com.zennolin.mcas.utils.ThirdViewUtil;

import javax.inject.Inject;

import butterknife.Unbinder;

import org.simple.eventbus.EventBus;

/**
 * An MVP fragment. onCreate injects it (setupFragmentComponent with the app's AppComponent) and registers
 * it on the EventBus (and greenrobot's, for @Subscribe handlers) when useEventBus(); its view is the one initView returns, with its ButterKnife views
 * bound; initData runs once the view is created. onDestroy unregisters it and destroys the presenter.
 * It implements kace's AndroidExtensions so that the synthetic view accessors work on it.
 */
public abstract class BaseFragment<P extends IPresenter> extends Fragment implements AndroidExtensions {
    protected final String TAG = this.getClass().getSimpleName();
    protected Context mContext;
    @Inject
    @Nullable
    public P mPresenter;
    private Unbinder mUnbinder;
    private final AndroidExtensionsImpl mViewCache = new AndroidExtensionsImpl();

    /** Builds the screen's Dagger component and injects this fragment (its presenter). */
    public abstract void setupFragmentComponent(AppComponent appComponent);

    public abstract View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract void initData(Bundle savedInstanceState);

    /** Whether the fragment's @Subscriber methods are registered on the EventBus while it lives. */
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupFragmentComponent(McaUtils.obtainAppComponentFromContext(requireContext()));
        if (useEventBus()) {
            EventBus.getDefault().register(this);
            // Fragments whose handlers are greenrobot @Subscribe methods are put on that bus as well.
            if (hasGreenrobotSubscribers() && !org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
                org.greenrobot.eventbus.EventBus.getDefault().register(this);
            }
        }
    }

    private boolean hasGreenrobotSubscribers() {
        for (Class<?> c = getClass(); c != null && c != BaseFragment.class; c = c.getSuperclass()) {
            for (java.lang.reflect.Method m : c.getDeclaredMethods()) {
                if (m.isAnnotationPresent(org.greenrobot.eventbus.Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = initView(inflater, container, savedInstanceState);
        if (view != null) {
            mUnbinder = ThirdViewUtil.bindTarget(this, view);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
            if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
                org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
            }
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }

    @Override
    public <T extends View> T findViewByIdCached(AndroidExtensionsBase owner, int id, Class<T> viewClass) {
        return mViewCache.findViewByIdCached(owner, id, viewClass);
    }
}
