/*
 * Forwards the Fragmentation activity contract to one SupportActivityDelegate: creation, the
 * fragment animator, the back key and root loading, popping and lookup all go to it. The delegate
 * is created with the activity and is told about onCreate only after BaseActivity's whole setup.
 */
package com.zennolin.mcas.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.zennolin.mcas.mvp.IPresenter;

import me.yokeyword.fragmentation.ExtraTransaction;
import me.yokeyword.fragmentation.ISupportActivity;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportActivityDelegate;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * A BaseActivity that hosts a Fragmentation stack through a SupportActivityDelegate: root fragments,
 * the fragment animator (onCreateFragmentAnimator) and the back key (onBackPressedSupport).
 */
public abstract class BaseSupportActivity<P extends IPresenter> extends BaseActivity<P> implements ISupportActivity {
    /**
     * Created with the instance, so getSupportDelegate never returns null and the delegate exists
     * before any lifecycle call.
     */
    final SupportActivityDelegate mDelegate = new SupportActivityDelegate(this);

    @Override
    public SupportActivityDelegate getSupportDelegate() {
        return mDelegate;
    }

    @Override
    public ExtraTransaction extraTransaction() {
        return mDelegate.extraTransaction();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, that is after injection, bus registration, the layout and
        // initData.
        mDelegate.onCreate(savedInstanceState);
    }

    @Override
    public FragmentAnimator getFragmentAnimator() {
        return mDelegate.getFragmentAnimator();
    }

    @Override
    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        mDelegate.setFragmentAnimator(fragmentAnimator);
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return mDelegate.onCreateFragmentAnimator();
    }

    @Override
    public void post(Runnable runnable) {
        mDelegate.post(runnable);
    }

    @Override
    public void onBackPressed() {
        // The system back key is handed to the delegate, which offers it to the stack's fragments
        // before falling back to onBackPressedSupport.
        mDelegate.onBackPressed();
    }

    /** The back key when no fragment took it: pops the stack, or closes the activity at its root. */
    @Override
    public void onBackPressedSupport() {
        mDelegate.onBackPressedSupport();
    }

    /**
     * containerId has to be a view in the layout this activity set from initView.
     */
    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        mDelegate.loadRootFragment(containerId, toFragment);
    }

    public void pop() {
        mDelegate.pop();
    }

    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return mDelegate.findFragment(fragmentClass);
    }
}
