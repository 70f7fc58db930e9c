// Stand-in for Fragmentation's SupportActivity (me.yokeyword.fragmentation, not served by any registry):
// an AppCompatActivity that hosts a fragment stack through SupportActivityDelegate. It also implements
// kace's AndroidExtensions, which the kace compiler plugin would otherwise add to every activity whose
// synthetic view accessors are used.
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.kanyun.kace.AndroidExtensions;
import com.kanyun.kace.AndroidExtensionsBase;
import com.kanyun.kace.AndroidExtensionsImpl;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportActivity extends AppCompatActivity implements ISupportActivity, AndroidExtensions {
    final SupportActivityDelegate mDelegate = new SupportActivityDelegate(this);
    private final AndroidExtensionsImpl mViewCache = new AndroidExtensionsImpl();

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

    /**
     * The delegate's default here is an animator with no animation, whereas Fragmentation's
     * default is a vertical slide animator.
     */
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
        mDelegate.onBackPressed();
    }

    @Override
    public void onBackPressedSupport() {
        mDelegate.onBackPressedSupport();
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        mDelegate.loadRootFragment(containerId, toFragment);
    }

    public void pop() {
        mDelegate.pop();
    }

    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return mDelegate.findFragment(fragmentClass);
    }

    @Override
    public <T extends View> T findViewByIdCached(AndroidExtensionsBase owner, int id, Class<T> viewClass) {
        return mViewCache.findViewByIdCached(owner, id, viewClass);
    }
}
