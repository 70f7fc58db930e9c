package com.zennolin.mcas.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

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
 * An MVP activity. onCreate injects it (setupActivityComponent with the app's AppComponent), registers
 * it on the EventBus when useEventBus(), sets the layout initView returns (0: none) and binds its
 * ButterKnife views, then calls initData. onDestroy undoes this and destroys the presenter.
 * It implements kace's AndroidExtensions so that the synthetic view accessors work on it.
 */
public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity implements AndroidExtensions {
    protected final String TAG = this.getClass().getSimpleName();
    protected Context mContext;
    @Inject
    @Nullable
    public P mPresenter;
    private Unbinder mUnbinder;
    private final AndroidExtensionsImpl mViewCache = new AndroidExtensionsImpl();

    /** Builds the screen's Dagger component and injects this activity (its presenter). */
    public abstract void setupActivityComponent(@NonNull AppComponent appComponent);

    /** Called before the layout is set; returns the layout resource to set, or 0. */
    public abstract int initView(@Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);

    /** Whether the activity's @Subscriber methods are registered on the EventBus while it lives. */
    public boolean useEventBus() {
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setupActivityComponent(McaUtils.obtainAppComponentFromContext(this));
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
        int layoutResID = initView(savedInstanceState);
        if (layoutResID != 0) {
            setContentView(layoutResID);
            mUnbinder = ThirdViewUtil.bindTarget(this, this);
        }
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
    }

    /** The activity itself, as IView.getContext(). */
    public Context getContext() {
        return this;
    }

    @Override
    public <T extends View> T findViewByIdCached(AndroidExtensionsBase owner, int id, Class<T> viewClass) {
        return mViewCache.findViewByIdCached(owner, id, viewClass);
    }
}
