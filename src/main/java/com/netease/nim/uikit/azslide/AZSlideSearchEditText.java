/*
 * A search field that shows a clear icon at its right end only while it holds text. Tapping that
 * icon clears the text, and pressing Enter reports the text to a listener. afterTextChanged picks
 * the icon, onDraw applies it on the next draw, and onTouchEvent hit-tests it. When isIconLeft is
 * false, onDraw instead shifts the canvas so the left icon and the hint sit centred.
 */
package com.netease.nim.uikit.azslide;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

import com.netease.nim.uikit.R;

public class AZSlideSearchEditText extends AppCompatEditText implements View.OnFocusChangeListener, View.OnKeyListener, TextWatcher {
    private Drawable drawableLeft;
    /**
     * The clear icon as currently shown: null while the field is empty, otherwise the styled
     * drawable held in drawable.
     */
    private Drawable drawableDel;
    private Drawable[] drawables;
    private Drawable drawable;
    private boolean isIconLeft = true;
    /**
     * True when the last key seen was Enter; onFocusChange skips its work while it is set.
     */
    private boolean pressSearch = false;
    private OnSearchClickListener listener;

    public AZSlideSearchEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initParams(context, attrs);

        init();
    }

    public void setOnSearchClickListener(OnSearchClickListener listener) {
        this.listener = listener;
    }

    public AZSlideSearchEditText(Context context) {
        this(context, null);

        init();
    }

    public AZSlideSearchEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);

        initParams(context, attrs);

        init();
    }

    private void initParams(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AZSlideSearchEditText);
        if (typedArray != null) {
            // The clear icon comes from the drawableDel style attribute; without that attribute
            // drawable stays null and no clear icon is shown.
            drawable = typedArray.getDrawable(R.styleable.AZSlideSearchEditText_drawableDel);

            typedArray.recycle();
        }
    }

    private void init() {
        setOnFocusChangeListener(this);
        setOnKeyListener(this);
        addTextChangedListener(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (isIconLeft) {
            if (length() < 1) {
                drawableDel = null;
            }
            // Reapplying the compound drawables on each draw keeps the right icon in step with the
            // text, because afterTextChanged only updates the field.
            setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, drawableDel, null);
            super.onDraw(canvas);
        } else {
            //居中
            if (drawables == null) {
                // Cached on first centred draw so later draws reuse the same icon set.
                drawables = getCompoundDrawables();
            }
            if (drawableLeft == null) {
                drawableLeft = drawables[0];
            }

            float textWidth = 0;
            int iconWidth = 0;
            if (drawableLeft != null) {
                iconWidth = drawableLeft.getIntrinsicWidth();
            }

            //测量hint文本的长度
            String hint = getHint().toString();
            TextPaint paint = getPaint();
            textWidth = paint.measureText(hint);
            textWidth += iconWidth + getCompoundDrawablePadding();

            // Shifts the content right by half the spare width; e.g. width 600, padding 20 on each
            // side and hint plus icon 200 wide give (600 - 200 - 40) / 2 = 180.
            canvas.translate((getWidth() - textWidth - getPaddingLeft() - getPaddingRight()) / 2, 0);

            super.onDraw(canvas);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (pressSearch) {
            return;
        }

        // An empty field switches to the left-aligned layout; with text, the layout stays as it
        // was.
        if (TextUtils.isEmpty(getText().toString())) {
            isIconLeft = true;
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        //回车键
        pressSearch = (keyCode == KeyEvent.KEYCODE_ENTER);
        // Every key updates pressSearch, so any other key clears it again; the callback and
        // keyboard hiding happen only on the Enter down event.
        if (pressSearch && null != listener) {
            //获取事件的Action
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                InputMethodManager inputMethodManager = (InputMethodManager) v.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager.isActive()) {
                    inputMethodManager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                }

                listener.onSearchClick(v, getText().toString());
            }
        }

        // Returning false lets the default key handling run as well, even after the search
        // callback.
        return false;
    }

    //点击删除按钮后清空搜索框内容
    private int eventX;
    private int eventY;

    private Rect rect;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (drawableDel != null && event.getAction() == MotionEvent.ACTION_UP) {
            eventX = (int) event.getRawX();
            eventY = (int) event.getRawY();

            if (rect == null) {
                rect = new Rect();
            }

            // The tap is taken in raw coordinates and tested against the view's global visible
            // rectangle, narrowed to a strip as wide as the clear icon at the right edge; a right
            // edge of 1000 and a 48-wide icon give a strip from 952 to 1000.
            getGlobalVisibleRect(rect);
            rect.left = rect.right - drawableDel.getIntrinsicWidth();

            if (rect.contains(eventX, eventY)) {
                setText("");
            }
        }

        // The base EditText touch handling still runs after a clear.
        return super.onTouchEvent(event);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every edit, including the setText("") from a clear tap, which drops the icon.
        if (length() < 1) {
            drawableDel = null;
        } else {
            drawableDel = drawable;
        }
    }

    public interface OnSearchClickListener {
        void onSearchClick(View view, String text);
    }
}
