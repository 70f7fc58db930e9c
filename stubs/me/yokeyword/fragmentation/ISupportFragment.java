// Stand-in for Fragmentation's ISupportFragment (me.yokeyword.fragmentation, not served by any registry):
// what a fragment of a Fragmentation stack offers; SupportFragmentDelegate does the work.
package me.yokeyword.fragmentation;

import android.os.Bundle;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public interface ISupportFragment {
    /** Launch modes of {@link SupportFragmentDelegate#start(ISupportFragment, int)}. */
    int STANDARD = 0;
    int SINGLETOP = 1;
    int SINGLETASK = 2;

    /** Result codes of {@link #setFragmentResult(int, Bundle)}. */
    int RESULT_CANCELED = 0;
    int RESULT_OK = -1;

    SupportFragmentDelegate getSupportDelegate();

    ExtraTransaction extraTransaction();

    void enqueueAction(Runnable runnable);

    void post(Runnable runnable);

    void onEnterAnimationEnd(Bundle savedInstanceState);

    void onLazyInitView(Bundle savedInstanceState);

    void onSupportVisible();

    void onSupportInvisible();

    boolean isSupportVisible();

    FragmentAnimator onCreateFragmentAnimator();

    FragmentAnimator getFragmentAnimator();

    void setFragmentAnimator(FragmentAnimator fragmentAnimator);

    void setFragmentResult(int resultCode, Bundle bundle);

    void onFragmentResult(int requestCode, int resultCode, Bundle data);

    void onNewBundle(Bundle args);

    void putNewBundle(Bundle newBundle);

    boolean onBackPressedSupport();
}
