// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served): a layout around one
// content view (e.g. a RecyclerView) that is pulled down past its header to refresh and pulled up
// past its footer (or scrolled to its end) to load more, calling the app's listeners.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * The header sits above the content and the footer below it, both out of sight; pulling moves all
 * three by the "spinner" offset. Releasing past the header's (footer's) height starts a refresh
 * (load); finishRefresh / finishLoadMore end it and move the content back. Load-more is enabled by
 * setting a load-more listener unless setEnableLoadMore said otherwise, and it also starts by
 * itself when the content is scrolled to its end.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final float DRAG_RATE = 0.5f;
    private static final int ANIMATION_DURATION = 250;
    /** A refresh or load that no listener takes care of ends by itself after this time. */
    private static final int UNHANDLED_FINISH_DELAY = 3000;

    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final int mTouchSlop;
    private RefreshHeader mHeader;
    private RefreshFooter mFooter;
    private View mContent;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = false;
    private boolean mManualLoadMore = false;
    private boolean mEnableLoadMoreWhenContentNotFull = true;
    private boolean mNoMoreData = false;
    private RefreshState mState = RefreshState.None;
    private int mSpinner;
    private ValueAnimator mSpinnerAnimator;
    private float mTouchY;
    private boolean mDragging;
    private boolean mDraggingDown;

    private final ViewTreeObserver.OnScrollChangedListener mScrollListener = this::loadMoreAtContentEnd;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    // ---- content, header and footer -----------------------------------------------------------

    /** Children from the layout file: a RefreshHeader, a RefreshFooter, and the first other one is the content. */
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RefreshHeader) {
            if (mHeader == null) {
                mHeader = (RefreshHeader) child;
            }
        } else if (child instanceof RefreshFooter) {
            if (mFooter == null) {
                mFooter = (RefreshFooter) child;
            }
        } else if (mContent == null) {
            mContent = child;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mHeader == null) {
            mHeader = sHeaderCreator != null
                    ? sHeaderCreator.createRefreshHeader(getContext(), this) : new ClassicsHeader(getContext());
            addView(mHeader.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (mFooter == null) {
            mFooter = sFooterCreator != null
                    ? sFooterCreator.createRefreshFooter(getContext(), this) : new ClassicsFooter(getContext());
            addView(mFooter.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            mFooter.setNoMoreData(mNoMoreData);
        }
        getViewTreeObserver().addOnScrollChangedListener(mScrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(mScrollListener);
        if (mSpinnerAnimator != null) {
            mSpinnerAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int contentWidth = 0;
        int contentHeight = 0;
        if (mContent != null) {
            measureChildWithMargins(mContent, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) mContent.getLayoutParams();
            contentWidth = mContent.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            contentHeight = mContent.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        int width = resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int edgeWidthSpec = MeasureSpec.makeMeasureSpec(
                Math.max(0, width - getPaddingLeft() - getPaddingRight()), MeasureSpec.EXACTLY);
        int edgeHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        for (View edge : new View[]{edgeView(mHeader), edgeView(mFooter)}) {
            if (edge != null) {
                edge.measure(edgeWidthSpec, edgeHeightSpec);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        if (mContent != null) {
            MarginLayoutParams lp = (MarginLayoutParams) mContent.getLayoutParams();
            int contentLeft = left + lp.leftMargin;
            int contentTop = top + lp.topMargin;
            mContent.layout(contentLeft, contentTop, contentLeft + mContent.getMeasuredWidth(),
                    contentTop + mContent.getMeasuredHeight());
        }
        View header = edgeView(mHeader);
        if (header != null) {
            header.layout(left, top - header.getMeasuredHeight(), left + header.getMeasuredWidth(), top);
        }
        View footer = edgeView(mFooter);
        if (footer != null) {
            int bottom = getMeasuredHeight() - getPaddingBottom();
            footer.layout(left, bottom, left + footer.getMeasuredWidth(), bottom + footer.getMeasuredHeight());
        }
        applySpinner();
    }

    private static View edgeView(Object edge) {
        if (edge == null) {
            return null;
        }
        return edge instanceof RefreshHeader ? ((RefreshHeader) edge).getView() : ((RefreshFooter) edge).getView();
    }

    private int headerHeight() {
        View header = edgeView(mHeader);
        return header == null ? 0 : header.getMeasuredHeight();
    }

    private int footerHeight() {
        View footer = edgeView(mFooter);
        return footer == null ? 0 : footer.getMeasuredHeight();
    }

    // ---- the spinner: how far header, content and footer are moved -----------------------------

    private void moveSpinner(int spinner) {
        mSpinner = spinner;
        applySpinner();
    }

    private void applySpinner() {
        for (View view : new View[]{mContent, edgeView(mHeader), edgeView(mFooter)}) {
            if (view != null) {
                view.setTranslationY(mSpinner);
            }
        }
    }

    private void animateSpinner(int target) {
        if (mSpinnerAnimator != null) {
            mSpinnerAnimator.cancel();
        }
        if (mSpinner == target) {
            return;
        }
        mSpinnerAnimator = ValueAnimator.ofInt(mSpinner, target);
        mSpinnerAnimator.setDuration(ANIMATION_DURATION);
        mSpinnerAnimator.setInterpolator(new DecelerateInterpolator());
        mSpinnerAnimator.addUpdateListener(animation -> moveSpinner((int) animation.getAnimatedValue()));
        mSpinnerAnimator.start();
    }

    private void setState(RefreshState state) {
        RefreshState old = mState;
        if (old == state) {
            return;
        }
        mState = state;
        if (mHeader != null) {
            mHeader.onStateChanged(this, old, state);
        }
        if (mFooter != null) {
            mFooter.onStateChanged(this, old, state);
        }
    }

    /** The state the layout is in: None when neither pulled, refreshing nor loading. */
    public RefreshState getState() {
        return mState;
    }

    // ---- dragging -------------------------------------------------------------------------------

    private boolean canPullDown() {
        return mEnableRefresh && mState == RefreshState.None
                && (mContent == null || !mContent.canScrollVertically(-1));
    }

    private boolean isContentFull() {
        return mContent != null && (mContent.canScrollVertically(-1) || mContent.canScrollVertically(1));
    }

    private boolean canLoadMore() {
        return mEnableLoadMore && !mNoMoreData && mState == RefreshState.None
                && (mEnableLoadMoreWhenContentNotFull || isContentFull());
    }

    private boolean canPullUp() {
        return canLoadMore() && (mContent == null || !mContent.canScrollVertically(1));
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // This layout only takes over a drag at the content's ends, where the content cannot
        // scroll on, so a child's request is passed on without keeping this layout out.
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disallowIntercept);
        }
    }

    /**
     * The stub takes over a drag only by intercepting touches at the content's ends. The library's
     * SmartRefreshLayout is also a nested-scrolling parent, so a nested-scrolling child such as a
     * RecyclerView hands it the overscroll; this stub does not take that part.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = event.getY();
                mDragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                return startDragIfPulled(event.getY());
            default:
                return mDragging;
        }
    }

    private boolean startDragIfPulled(float y) {
        if (mDragging) {
            return true;
        }
        float dy = y - mTouchY;
        if (dy > mTouchSlop && canPullDown()) {
            mDraggingDown = true;
        } else if (dy < -mTouchSlop && canPullUp()) {
            mDraggingDown = false;
        } else {
            return false;
        }
        mDragging = true;
        mTouchY = y;
        if (mSpinnerAnimator != null) {
            mSpinnerAnimator.cancel();
        }
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = event.getY();
                mDragging = false;
                // Keep the gesture when nothing below took it, so that an empty content can be pulled.
                return canPullDown() || canPullUp();
            case MotionEvent.ACTION_MOVE:
                if (!startDragIfPulled(event.getY())) {
                    return false;
                }
                // The pull follows the finger at half its distance, with no limit. The library
                // damps the pull more the further it goes and caps it at a multiple of the header
                // or footer height.
                float dy = (event.getY() - mTouchY) * DRAG_RATE;
                if (mDraggingDown) {
                    int spinner = (int) Math.max(0, dy);
                    moveSpinner(spinner);
                    setState(spinner >= headerHeight() && spinner > 0
                            ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                } else {
                    int spinner = (int) Math.min(0, dy);
                    moveSpinner(spinner);
                    setState(-spinner >= footerHeight() && spinner < 0
                            ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!mDragging) {
                    return false;
                }
                mDragging = false;
                if (mState == RefreshState.ReleaseToRefresh) {
                    startRefresh();
                } else if (mState == RefreshState.ReleaseToLoad) {
                    startLoadMore();
                } else {
                    setState(RefreshState.None);
                    animateSpinner(0);
                }
                return true;
            default:
                return mDragging;
        }
    }

    /** Loads more, as a pull-up would, once the content is scrolled to its end. */
    private void loadMoreAtContentEnd() {
        if (mContent != null && !mDragging && isContentFull() && !mContent.canScrollVertically(1)
                && canLoadMore()) {
            setState(RefreshState.PullUpToLoad);
            startLoadMore();
        }
    }

    // ---- refresh and load more ------------------------------------------------------------------

    private void startRefresh() {
        // A refresh starts the list over, so there may be more to load again.
        applyNoMoreData(false);
        setState(RefreshState.Refreshing);
        animateSpinner(headerHeight());
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        } else {
            finishRefresh(UNHANDLED_FINISH_DELAY, true);
        }
    }

    private void startLoadMore() {
        setState(RefreshState.Loading);
        animateSpinner(-footerHeight());
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        } else {
            finishLoadMore(UNHANDLED_FINISH_DELAY, true, false);
        }
    }

    /** Starts a refresh as if pulled by hand; false when refreshing is off or something runs. */
    public boolean autoRefresh() {
        if (!mEnableRefresh || mState != RefreshState.None) {
            return false;
        }
        setState(RefreshState.PullDownToRefresh);
        startRefresh();
        return true;
    }

    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(0, true);
    }

    public SmartRefreshLayout finishRefresh(boolean success) {
        return finishRefresh(0, success);
    }

    /** After delayed ms, ends a running refresh: the header shows the outcome and goes away. */
    public SmartRefreshLayout finishRefresh(int delayed, final boolean success) {
        // Goes from Refreshing straight to None and moves the content back at once. The library
        // first passes through RefreshFinish and waits the time that the header's onFinish returns
        // before it moves back.
        mHandler.postDelayed(() -> {
            if (mState == RefreshState.Refreshing) {
                setState(RefreshState.None);
                if (mHeader != null) {
                    mHeader.onFinish(this, success);
                }
                animateSpinner(0);
            }
        }, Math.max(0, delayed));
        return this;
    }

    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(0, true, false);
    }

    public SmartRefreshLayout finishLoadMore(boolean success) {
        return finishLoadMore(0, success, false);
    }

    /**
     * After delayed ms, ends a running load: the footer shows the outcome and goes away. With
     * noMoreData, load-more stops (until the next refresh) whether or not a load was running.
     */
    public SmartRefreshLayout finishLoadMore(int delayed, final boolean success, final boolean noMoreData) {
        // Goes from Loading straight to None and moves the content back at once. The library first
        // passes through LoadFinish and waits the time that the footer's onFinish returns before
        // it moves back.
        mHandler.postDelayed(() -> {
            if (mState == RefreshState.Loading) {
                setState(RefreshState.None);
                if (mFooter != null) {
                    mFooter.onFinish(this, success);
                }
                animateSpinner(0);
            }
            if (noMoreData) {
                applyNoMoreData(true);
            }
        }, Math.max(0, delayed));
        return this;
    }

    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        return finishLoadMore(0, true, true);
    }

    private void applyNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        if (mFooter != null) {
            mFooter.setNoMoreData(noMoreData);
        }
    }

    // ---- settings -------------------------------------------------------------------------------

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    /** Whether load-more may start while the content does not fill the layout. */
    public SmartRefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        mEnableLoadMoreWhenContentNotFull = enabled;
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    /** Sets the load-more listener; it also turns load-more on unless setEnableLoadMore was called. */
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        if (!mManualLoadMore) {
            // Passing null here turns load-more off again. The library's setOnLoadMoreListener
            // only ever turns it on.
            mEnableLoadMore = listener != null;
        }
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }
}
