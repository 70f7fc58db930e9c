/*
 * Pager tab title that scales with scroll progress and recolors its selected text when the app
 * skin changes. It registers itself on the EventBus in the constructor, unregisters on detach and
 * registers again on reattach, with mRegistered keeping one registration at a time. Color fading
 * comes from the base class, while selecting and deselecting here force fixed theme colors.
 */
package com.fenlara.goweb3.base.utils;

import android.content.Context;
import android.graphics.Typeface;

import com.blankj.utilcode.util.ColorUtils;
import com.fenlara.goweb3.R;
import com.netease.nim.uikit.skin.ChangeSkinSuccess;
import com.netease.nim.uikit.skin.QDSkinManager;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class OrderTransitionPagerTitleView extends SimplePagerTitleView {
    /**
     * Scale reached when the title has fully left. The default 1.0 makes both scale formulas stay
     * constant at 1.
     */
    private float mMinScale = 1.0f;
    private Context mContext;
    private boolean isChangeSelector =false;
    private boolean mRegistered = false;
    public OrderTransitionPagerTitleView(Context context) {
        super(context);
        mContext = context;
        EventBus.getDefault().register(this);
        mRegistered = true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!mRegistered) {
            EventBus.getDefault().register(this);
            mRegistered = true;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mRegistered) {
            EventBus.getDefault().unregister(this);
            mRegistered = false;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // Linear from mMinScale at 0 to 1 at full entry; for example, minScale 0.8 and
        // enterPercent 0.5 give 0.9.
        setScaleX(mMinScale + (1.0f - mMinScale) * enterPercent);
        setScaleY(mMinScale + (1.0f - mMinScale) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        setScaleX(1.0f + (mMinScale - 1.0f) * leavePercent);
        setScaleY(1.0f + (mMinScale - 1.0f) * leavePercent);
    }

    @Override
    public void setTypeface(Typeface tf) {
        super.setTypeface(tf);

    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setTypeface(Typeface.defaultFromStyle(0));
        // Resets the normal color to the slight text color on every deselect, overriding any value
        // set by the caller.
        mNormalColor = ColorUtils.getColor(R.color.common_text_slight_color);
        setTextColor(mNormalColor);
    }
    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        // Runs only when enabled through setChangeSelector: skin 1 gets black text and other skins
        // get white.
        if(isChangeSelector){
            if(QDSkinManager.getCurrentSkin() == 1){
                mSelectedColor = ColorUtils.getColor(R.color.black);
            }

            else{
                mSelectedColor = ColorUtils.getColor(R.color.white);
            }
            setTextColor(mSelectedColor);
        }

    }
    public float getMinScale() {
        return mMinScale;
    }

    public void setMinScale(float minScale) {
        mMinScale = minScale;
    }

    public void setChangeSelector(boolean isChangeSelector) {
        this.isChangeSelector = isChangeSelector;
    }

    @Subscriber     //eventbus 监听回调
    public void onChangeSkinSuccess(ChangeSkinSuccess changeSkinSuccess) {
        // A title not showing the slight color is taken to be the selected one and gets the skin's
        // selected color. This runs whatever value isChangeSelector holds.
        if(getCurrentTextColor() != ColorUtils.getColor(R.color.common_text_slight_color)){
            if(QDSkinManager.getCurrentSkin() == 1){
                mSelectedColor = ColorUtils.getColor(R.color.black);
            }

            else{
                mSelectedColor = ColorUtils.getColor(R.color.white);
            }
            setTextColor(mSelectedColor);
        }

    }
}
