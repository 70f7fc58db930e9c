// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served): wraps a tab and
// shows a badge view (e.g. an unread count) placed by an x and a y BadgeRule.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class BadgePagerTitleView extends FrameLayout implements IMeasurablePagerTitleView {

    private IPagerTitleView mInnerPagerTitleView;
    private View mBadgeView;
    private boolean mAutoCancelBadge = true;
    private BadgeRule mXBadgeRule;
    private BadgeRule mYBadgeRule;

    public BadgePagerTitleView(Context context) {
        super(context);
    }

    /** Selects the inner tab; with auto-cancel on, the badge goes away once the tab is selected. */
    @Override
    public void onSelected(int index, int totalCount) {
        if (mInnerPagerTitleView != null) {
            mInnerPagerTitleView.onSelected(index, totalCount);
        }
        if (mAutoCancelBadge) {
            setBadgeView(null);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        if (mInnerPagerTitleView != null) {
            mInnerPagerTitleView.onDeselected(index, totalCount);
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        if (mInnerPagerTitleView != null) {
            mInnerPagerTitleView.onLeave(index, totalCount, leavePercent, leftToRight);
        }
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        if (mInnerPagerTitleView != null) {
            mInnerPagerTitleView.onEnter(index, totalCount, enterPercent, leftToRight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!(mInnerPagerTitleView instanceof View) || mBadgeView == null) {
            return;
        }
        if (mXBadgeRule != null) {
            int x = anchorPosition(mXBadgeRule.getAnchor()) + mXBadgeRule.getOffset();
            mBadgeView.offsetLeftAndRight(x - mBadgeView.getLeft());
        }
        if (mYBadgeRule != null) {
            int y = anchorPosition(mYBadgeRule.getAnchor()) + mYBadgeRule.getOffset();
            mBadgeView.offsetTopAndBottom(y - mBadgeView.getTop());
        }
    }

    private int anchorPosition(BadgeAnchor anchor) {
        View inner = (View) mInnerPagerTitleView;
        IMeasurablePagerTitleView measurable = mInnerPagerTitleView instanceof IMeasurablePagerTitleView
                ? (IMeasurablePagerTitleView) mInnerPagerTitleView : null;
        switch (anchor) {
            case LEFT:
                return inner.getLeft();
            case TOP:
                return inner.getTop();
            case RIGHT:
                return inner.getRight();
            case BOTTOM:
                return inner.getBottom();
            case CONTENT_LEFT:
                return measurable != null ? measurable.getContentLeft() : inner.getLeft();
            case CONTENT_TOP:
                return measurable != null ? measurable.getContentTop() : inner.getTop();
            case CONTENT_RIGHT:
                return measurable != null ? measurable.getContentRight() : inner.getRight();
            case CONTENT_BOTTOM:
                return measurable != null ? measurable.getContentBottom() : inner.getBottom();
            case CENTER_X:
                return inner.getLeft() + inner.getWidth() / 2;
            case CENTER_Y:
            default:
                return inner.getTop() + inner.getHeight() / 2;
        }
    }

    private void rebuild() {
        removeAllViews();
        if (mInnerPagerTitleView instanceof View) {
            addView((View) mInnerPagerTitleView, new LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (mBadgeView != null) {
            addView(mBadgeView, new LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    public int getContentLeft() {
        if (mInnerPagerTitleView instanceof IMeasurablePagerTitleView) {
            return getLeft() + ((IMeasurablePagerTitleView) mInnerPagerTitleView).getContentLeft();
        }
        return getLeft();
    }

    @Override
    public int getContentTop() {
        if (mInnerPagerTitleView instanceof IMeasurablePagerTitleView) {
            return getTop() + ((IMeasurablePagerTitleView) mInnerPagerTitleView).getContentTop();
        }
        return getTop();
    }

    @Override
    public int getContentRight() {
        if (mInnerPagerTitleView instanceof IMeasurablePagerTitleView) {
            return getLeft() + ((IMeasurablePagerTitleView) mInnerPagerTitleView).getContentRight();
        }
        return getRight();
    }

    @Override
    public int getContentBottom() {
        if (mInnerPagerTitleView instanceof IMeasurablePagerTitleView) {
            return getTop() + ((IMeasurablePagerTitleView) mInnerPagerTitleView).getContentBottom();
        }
        return getBottom();
    }

    public IPagerTitleView getInnerPagerTitleView() {
        return mInnerPagerTitleView;
    }

    public void setInnerPagerTitleView(IPagerTitleView innerPagerTitleView) {
        if (mInnerPagerTitleView == innerPagerTitleView) {
            return;
        }
        mInnerPagerTitleView = innerPagerTitleView;
        rebuild();
    }

    public View getBadgeView() {
        return mBadgeView;
    }

    public void setBadgeView(View badgeView) {
        if (mBadgeView == badgeView) {
            return;
        }
        mBadgeView = badgeView;
        rebuild();
    }

    public boolean isAutoCancelBadge() {
        return mAutoCancelBadge;
    }

    public void setAutoCancelBadge(boolean autoCancelBadge) {
        mAutoCancelBadge = autoCancelBadge;
    }

    public BadgeRule getXBadgeRule() {
        return mXBadgeRule;
    }

    public void setXBadgeRule(BadgeRule badgeRule) {
        // This stub accepts any rule, whatever its anchor. MagicIndicator's BadgePagerTitleView
        // throws IllegalArgumentException for a non-null x rule whose anchor is not a horizontal
        // one, such as TOP or CENTER_Y.
        mXBadgeRule = badgeRule;
        requestLayout();
    }

    public BadgeRule getYBadgeRule() {
        return mYBadgeRule;
    }

    public void setYBadgeRule(BadgeRule badgeRule) {
        // Any anchor is accepted here. MagicIndicator throws IllegalArgumentException for a
        // non-null y rule whose anchor is not a vertical one, such as LEFT or CENTER_X.
        mYBadgeRule = badgeRule;
        requestLayout();
    }
}
