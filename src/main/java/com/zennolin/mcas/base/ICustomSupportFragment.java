package com.zennolin.mcas.base;

import android.os.Bundle;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import me.yokeyword.fragmentation.ExtraTransaction;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragmentDelegate;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

interface ICustomSupportFragment extends ISupportFragment {

    int RESULT_OK = -1;
    int RESULT_CANCELED = 0;

    /**
     * 设定当前Fragment动画
     */
    @Override
    void setFragmentAnimator(FragmentAnimator fragmentAnimator);

    /**
     * 获取当前Fragment动画
     */
    @Override
    FragmentAnimator getFragmentAnimator();

    /**
     * 设定当前Fragmemt动画
     */
    @Override
    FragmentAnimator onCreateFragmentAnimator();

    @Override
    SupportFragmentDelegate getSupportDelegate();

    /**
     * 栈视图可见时，作用和onHiddenChanged这些差不多，如果您是用的ViewPager+Fragment并且采用FragmentStatePagerAdapter。
     * 那么当Fragment对用户可见或不可见时本方法都会被调用:以适应ViewPager的情况
     * !!使用时 把onHiddenChanged换成这个
     */
    @Override
    void onSupportVisible();

    /**
     * 栈视图不可见时
     * !!使用时 把onHiddenChanged换成这个
     */
    @Override
    void onSupportInvisible();

    /**
     * 当Fragment根布局 视图 创建完毕后, 会在该方法内回调!
     * 可在该方法内做些 初始化 和 设置<p>
     * <p>
     * 注: 结合{@link ISupportFragment#onEnterAnimationEnd(Bundle)}使用效果更佳!
     */
    @Override
    void onLazyInitView(Bundle savedInstanceState);

    /**
     * Fragment执行start动画后会回调该方法.
     * 如 栈视图的第一个Fragment不会执行start动画, 所以不会执行该方法.
     */
    @Override
    void onEnterAnimationEnd(Bundle savedInstanceState);

    /**
     * It is called when the Activity's onNewIntent() is called.
     * <p>
     * e.g:
     * Activity.onNewIntent() -> start another Activity(SingleTask) -> pressBack() -> Activity.onNewIntent() -> this()
     */
    @Override
    void onNewBundle(Bundle args);

    /**
     * Don't forget call it in overriding method.
     * Example: super.onBackPressedSupport();
     */
    @Override
    boolean onBackPressedSupport();

    //-----------------------------------------------------------------------------------------------

    /**
     * Run in the main(UI) thread
     "安全"地执行某些操作
     */
    @Override
    void enqueueAction(Runnable runnable);
    /**
     * Run in the main(UI) thread
     当View未初始化时, 在start(otherFragment) 和 onEnterAnimationEnd()之间可以使用该方法， 防止出现一些不必要的错误
     */
    @Override
    void post(Runnable runnable);

    /**
     * Get Fragmentation's transaction.
     =用于special effect
     */
    @Override
    ExtraTransaction extraTransaction();

    @IntDef({STANDARD, SINGLETOP, SINGLETASK})
    @Retention(RetentionPolicy.SOURCE)
    @interface LaunchMode {}

    /**
     * LaunchMode of Fragmentation
     */
    int STANDARD = 0;

    /**
     * LaunchMode of Fragmentation
     */
    int SINGLETOP = 1;

    /**
     * LaunchMode of Fragmentation
     */
    int SINGLETASK = 2;

    /** is visble to user*/
    @Override
    boolean isSupportVisible();

    @Override
    void putNewBundle(Bundle newBundle);

    void onConnectTimeOutRetryEvent();

    /**
     * 设置关闭回调
     */
    @Override
    void setFragmentResult(int resultCode, Bundle bundle);

    /**
     *可接收返回数据
     */
    @Override
    void onFragmentResult(int requestCode, int resultCode, Bundle data);
}
