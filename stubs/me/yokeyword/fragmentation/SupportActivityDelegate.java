// Stand-in for Fragmentation's SupportActivityDelegate (me.yokeyword.fragmentation, not served by any
// registry): the work behind an ISupportActivity — its root fragments, its fragment animator and the back
// key, which goes first to the fragment the user sees (and up through its parents), then pops the stack,
// and closes the activity when only the root is left.
package me.yokeyword.fragmentation;

import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportActivityDelegate implements TransactionDelegate.Host {
    private final ISupportActivity mSupport;
    private final FragmentActivity mActivity;
    private FragmentAnimator mFragmentAnimator;

    public SupportActivityDelegate(ISupportActivity support) {
        if (!(support instanceof FragmentActivity)) {
            throw new RuntimeException("Must extends FragmentActivity/AppCompatActivity");
        }
        mSupport = support;
        mActivity = (FragmentActivity) support;
    }

    public void onCreate(Bundle savedInstanceState) {
        mFragmentAnimator = mSupport.onCreateFragmentAnimator();
    }

    /** Default of onCreateFragmentAnimator(): no animation. */
    public FragmentAnimator onCreateFragmentAnimator() {
        return new FragmentAnimator();
    }

    public FragmentAnimator getFragmentAnimator() {
        if (mFragmentAnimator == null) {
            mFragmentAnimator = mSupport.onCreateFragmentAnimator();
        }
        return mFragmentAnimator == null ? null : mFragmentAnimator.copy();
    }

    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        mFragmentAnimator = fragmentAnimator;
    }

    public ExtraTransaction extraTransaction() {
        return new ExtraTransaction.Impl(this);
    }

    public void post(Runnable runnable) {
        TransactionDelegate.MAIN.post(runnable);
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        TransactionDelegate.loadRoot(mActivity.getSupportFragmentManager(), containerId, toFragment);
    }

    public void pop() {
        TransactionDelegate.pop(this);
    }

    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return TransactionDelegate.find(mActivity.getSupportFragmentManager(), fragmentClass);
    }

    /** The activity's back key: the visible fragment chain may take it, else onBackPressedSupport(). */
    public void onBackPressed() {
        Fragment active = activeFragment(mActivity.getSupportFragmentManager());
        while (active != null) {
            if (active instanceof ISupportFragment && ((ISupportFragment) active).onBackPressedSupport()) {
                return;
            }
            active = active.getParentFragment();
        }
        mSupport.onBackPressedSupport();
    }

    /** Default of onBackPressedSupport(): pop the stack, or close the activity at its root. */
    public void onBackPressedSupport() {
        if (mActivity.getSupportFragmentManager().getBackStackEntryCount() > 0) {
            pop();
        } else {
            ActivityCompat.finishAfterTransition(mActivity);
        }
    }

    /** The deepest fragment the user sees. */
    private static Fragment activeFragment(FragmentManager fm) {
        Fragment top = TransactionDelegate.topFragment(fm, 0);
        if (top == null) {
            return null;
        }
        Fragment child = activeFragment(top.getChildFragmentManager());
        return child != null ? child : top;
    }

    @Override
    public FragmentManager hostFragmentManager() {
        return mActivity.getSupportFragmentManager();
    }

    @Override
    public Fragment hostFragment() {
        return null;
    }

    @Override
    public FragmentActivity hostActivity() {
        return mActivity;
    }
}
