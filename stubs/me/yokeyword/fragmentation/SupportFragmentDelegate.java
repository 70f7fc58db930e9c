// Stand-in for Fragmentation's SupportFragmentDelegate (me.yokeyword.fragmentation, not served by any registry):
// the work behind an ISupportFragment. The fragment forwards its lifecycle here; the delegate runs the
// stack operations (TransactionDelegate), delivers fragment results and works out when the fragment is
// visible to the user (resumed, not hidden, its page selected and its parent visible).
package me.yokeyword.fragmentation;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportFragmentDelegate implements TransactionDelegate.Host {
    private final ISupportFragment mSupportF;
    private final Fragment mFragment;
    private FragmentAnimator mFragmentAnimator;
    private Bundle mNewBundle;
    private Bundle mSavedInstanceState;
    private boolean mResumed;
    private boolean mIsSupportVisible;
    private boolean mLazyInitDone;

    public SupportFragmentDelegate(ISupportFragment support) {
        if (!(support instanceof Fragment)) {
            throw new RuntimeException("Must extends Fragment");
        }
        mSupportF = support;
        mFragment = (Fragment) support;
    }

    // ----- lifecycle, forwarded by the fragment -----

    public void onAttach(Activity activity) {
        if (!(activity instanceof FragmentActivity)) {
            throw new RuntimeException(activity.getClass().getSimpleName() + " must extend FragmentActivity");
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        mSavedInstanceState = savedInstanceState;
    }

    public void onViewCreated(final Bundle savedInstanceState) {
        // Posted to run after onViewCreated returns, not timed to the end of the enter animation
        // as in Fragmentation, so onEnterAnimationEnd can fire while that animation still plays.
        TransactionDelegate.MAIN.post(() -> {
            if (mFragment.getView() != null && mFragment.isAdded()) {
                mSupportF.onEnterAnimationEnd(savedInstanceState);
            }
        });
    }

    public void onResume() {
        mResumed = true;
        refreshVisible();
    }

    public void onPause() {
        mResumed = false;
        refreshVisible();
    }

    public void onHiddenChanged(boolean hidden) {
        refreshVisible();
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        refreshVisible();
    }

    public void onDestroyView() {
        mResumed = false;
        refreshVisible();
    }

    public void onDestroy() {
        if (mFragment.isRemoving()) {
            TransactionDelegate.deliverResult(mFragment);
        }
    }

    // ----- visibility -----

    public boolean isSupportVisible() {
        return mIsSupportVisible;
    }

    @SuppressWarnings("deprecation")
    void refreshVisible() {
        boolean visible = mResumed && mFragment.isAdded() && !mFragment.isHidden()
                && mFragment.getUserVisibleHint() && isParentVisible();
        if (visible == mIsSupportVisible) {
            return;
        }
        mIsSupportVisible = visible;
        if (visible) {
            if (!mLazyInitDone) {
                mLazyInitDone = true;
                mSupportF.onLazyInitView(mSavedInstanceState);
            }
            mSupportF.onSupportVisible();
        } else {
            mSupportF.onSupportInvisible();
        }
        if (mFragment.isAdded()) {
            for (Fragment child : mFragment.getChildFragmentManager().getFragments()) {
                if (child instanceof ISupportFragment) {
                    ((ISupportFragment) child).getSupportDelegate().refreshVisible();
                }
            }
        }
    }

    @SuppressWarnings("deprecation")
    private boolean isParentVisible() {
        Fragment parent = mFragment.getParentFragment();
        if (parent == null) {
            return true;
        }
        if (parent instanceof ISupportFragment) {
            return ((ISupportFragment) parent).isSupportVisible();
        }
        return parent.isResumed() && !parent.isHidden() && parent.getUserVisibleHint();
    }

    // ----- animation -----

    /** Default of onCreateFragmentAnimator(): the hosting activity's animator. */
    public FragmentAnimator onCreateFragmentAnimator() {
        Activity activity = mFragment.getActivity();
        return activity instanceof ISupportActivity ? ((ISupportActivity) activity).getFragmentAnimator() : null;
    }

    public FragmentAnimator getFragmentAnimator() {
        return resolveFragmentAnimator(mFragment.getActivity());
    }

    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        mFragmentAnimator = fragmentAnimator;
    }

    FragmentAnimator resolveFragmentAnimator(FragmentActivity activity) {
        if (mFragmentAnimator == null) {
            FragmentAnimator animator = mSupportF.onCreateFragmentAnimator();
            if (animator == null && activity instanceof ISupportActivity) {
                animator = ((ISupportActivity) activity).getFragmentAnimator();
            }
            mFragmentAnimator = animator;
        }
        return mFragmentAnimator;
    }

    // ----- stack operations -----

    public ExtraTransaction extraTransaction() {
        return new ExtraTransaction.Impl(this);
    }

    /** Loads the root of a child stack in containerId of this fragment's view. */
    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        TransactionDelegate.loadRoot(mFragment.getChildFragmentManager(), containerId, toFragment);
    }

    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        TransactionDelegate.loadMultipleRoot(mFragment.getChildFragmentManager(), containerId, showPosition, toFragments);
    }

    /** Shows one child of this fragment and hides the other children of its container. */
    public void showHideFragment(ISupportFragment showFragment) {
        TransactionDelegate.showHide(mFragment.getChildFragmentManager(), showFragment);
    }

    public void start(ISupportFragment toFragment) {
        start(toFragment, ISupportFragment.STANDARD);
    }

    public void start(ISupportFragment toFragment, int launchMode) {
        TransactionDelegate.start(this, toFragment, launchMode, null, null);
    }

    public void startForResult(ISupportFragment toFragment, int requestCode) {
        TransactionDelegate.start(this, toFragment, ISupportFragment.STANDARD, requestCode, null);
    }

    public void startWithPop(ISupportFragment toFragment) {
        TransactionDelegate.startWithPop(this, toFragment);
    }

    public void replaceFragment(ISupportFragment toFragment, boolean addToBackStack) {
        TransactionDelegate.replace(this, toFragment, addToBackStack);
    }

    public void pop() {
        TransactionDelegate.pop(this);
    }

    /** A fragment of the stack this fragment is in. */
    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return TransactionDelegate.find(mFragment.getParentFragmentManager(), fragmentClass);
    }

    /** A fragment of this fragment's child stack. */
    public <T extends ISupportFragment> T findChildFragment(Class<T> fragmentClass) {
        return TransactionDelegate.find(mFragment.getChildFragmentManager(), fragmentClass);
    }

    // ----- results and bundles -----

    /** Kept for the fragment that started this one for a result; handed over when this one leaves. */
    public void setFragmentResult(int resultCode, Bundle bundle) {
        Bundle args = TransactionDelegate.args(mFragment);
        args.putInt(TransactionDelegate.ARG_RESULT_CODE, resultCode);
        args.putBundle(TransactionDelegate.ARG_RESULT_DATA, bundle);
    }

    public void putNewBundle(Bundle newBundle) {
        mNewBundle = newBundle;
    }

    Bundle takeNewBundle() {
        Bundle bundle = mNewBundle;
        mNewBundle = null;
        return bundle;
    }

    public void post(Runnable runnable) {
        TransactionDelegate.MAIN.post(runnable);
    }

    public void enqueueAction(Runnable runnable) {
        TransactionDelegate.MAIN.post(runnable);
    }

    // ----- TransactionDelegate.Host -----

    @Override
    public FragmentManager hostFragmentManager() {
        return mFragment.getParentFragmentManager();
    }

    @Override
    public Fragment hostFragment() {
        return mFragment;
    }

    @Override
    public FragmentActivity hostActivity() {
        return mFragment.getActivity();
    }
}
