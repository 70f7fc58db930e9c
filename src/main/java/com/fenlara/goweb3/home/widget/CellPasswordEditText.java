/*
 * Builds a row of cells plus a hidden field, then mirrors each edit of the field into the cells.
 * The constructor reads the attributes, creates the field with a length filter equal to the cell
 * count, and adds the cells. The field's watcher calls showText, then tells the single listener
 * either complete or inInput. getContent, clearContent and setDefaultContent all act on the hidden
 * field, and the cells follow through that watcher. Tapping the row or attaching it to a window
 * focuses the field and asks for the soft keyboard.
 */
package com.fenlara.goweb3.home.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.fenlara.goweb3.R;
import com.netease.nim.uikit.skin.QDSkinManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 分格输入框：一行固定数量的格子，每格显示一个字符。
 * The keys go to a hidden 1x1 EditText; the cells only show them. The verify_EditText attributes
 * of the layout apply (by position, as in TradePasswordEditText); where the layout sets no cell
 * background the skin's pay-password cells are used. Subclasses choose the cell count and whether
 * the characters are masked when the layout says nothing.
 */
public class CellPasswordEditText extends LinearLayout {

    /**
     * Fallback cell size, gap and text size, used when the layout sets none.
     */
    private static final int DEFAULT_ITEM_WIDTH_DP = 40;
    private static final int DEFAULT_ITEM_MARGIN_DP = 8;
    private static final int DEFAULT_ITEM_TEXT_SIZE_SP = 18;
    /**
     * How long, in milliseconds, a newly typed character stays readable before it is masked.
     */
    private static final int DEFAULT_PASSWORD_VISIBLE_TIME = 200;

    private final Context mContext;
    private final List<TextView> mTextViewList = new ArrayList<>();
    private EditText mEditText;
    private Drawable drawableNormal;
    private Drawable drawableSelected;
    private InputCompleteListener mInputCompleteListener;
    private boolean isAutoShowISoftKey = true;
    private boolean isPassword;
    /**
     * Overwritten by the attribute read in the constructor; showText uses it as the delay in
     * milliseconds.
     */
    private int passwordVisibleTime = DEFAULT_PASSWORD_VISIBLE_TIME;

    /**
     * Protected, so only subclasses pick the default cell count and masking.
     */
    protected CellPasswordEditText(Context context, AttributeSet attrs, int defStyleAttr,
                                   int defaultItemCount, boolean defaultPassword) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER);
        // The attributes are read by index, so this code depends on the order of the
        // verify_EditText styleable.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.verify_EditText);
        // Skin 1 selects the light colours and cell shapes; any other skin selects the dark ones.
        boolean light = QDSkinManager.getCurrentSkin() == 1;
        Drawable endDrawable = typedArray.getDrawable(0);
        isAutoShowISoftKey = typedArray.getBoolean(1, true);
        Drawable startDrawable = typedArray.getDrawable(2);
        drawableNormal = typedArray.getDrawable(3);
        drawableSelected = typedArray.getDrawable(4);
        int itemCount = typedArray.getInt(5, defaultItemCount);
        // A height of 0 makes each cell square, as tall as it is wide.
        int itemHeight = (int) typedArray.getDimension(6, 0);
        int inputType = typedArray.getInt(7, EditorInfo.TYPE_CLASS_NUMBER);
        int itemMargin = (int) typedArray.getDimension(8, dp2px(DEFAULT_ITEM_MARGIN_DP));
        isPassword = typedArray.getBoolean(9, defaultPassword);
        passwordVisibleTime = typedArray.getInt(10, DEFAULT_PASSWORD_VISIBLE_TIME);
        int textColor = typedArray.getColor(11, ColorUtils.getColor(light ? R.color.black : R.color.white));
        float textSizePx = typedArray.getDimension(12, sp2px(DEFAULT_ITEM_TEXT_SIZE_SP));
        int itemWidth = (int) typedArray.getDimension(13, dp2px(DEFAULT_ITEM_WIDTH_DP));
        typedArray.recycle();
        if (drawableNormal == null) {
            drawableNormal = ResourceUtils.getDrawable(light ? R.drawable.shape_pay_password_normal_light : R.drawable.shape_pay_password_normal_dark);
        }
        if (drawableSelected == null) {
            drawableSelected = ResourceUtils.getDrawable(light ? R.drawable.shape_pay_password_selected_light : R.drawable.shape_pay_password_selected_dark);
        }
        // At least one cell is made, even when the attribute gives 0 or less.
        if (itemCount < 1) {
            itemCount = 1;
        }

        mEditText = new EditText(context);
        mEditText.setInputType(inputType);
        mEditText.setTypeface(Typeface.DEFAULT_BOLD);
        // A 1×1 field with no cursor or background stays out of sight but can still take focus and
        // receive keys.
        mEditText.setLayoutParams(new LayoutParams(1, 1));
        mEditText.setCursorVisible(false);
        mEditText.setBackground(null);
        // Input is capped at the cell count, so "123456" set on four cells keeps only "1234".
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(itemCount)});
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                showText(s);
                if (mInputCompleteListener != null) {
                    // complete fires only when every cell is filled. Any shorter text, including
                    // after a delete, reports inInput instead.
                    if (s.length() == mTextViewList.size()) {
                        mInputCompleteListener.complete(s.toString());
                    } else {
                        mInputCompleteListener.inInput();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        addView(mEditText);
        // Tapping anywhere on the row focuses the hidden field and asks for the keyboard.
        setOnClickListener(view -> showSoftKeyBoard());

        for (int i = 0; i < itemCount; i++) {
            TextView textView = new TextView(context);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(textColor);
            LayoutParams params = new LayoutParams(itemWidth,
                    itemHeight == 0 ? itemWidth : itemHeight);
            // The first cell has no left gap. Four 40 dp cells with 8 dp gaps are 4 × 40 + 3 × 8 =
            // 184 dp wide.
            params.leftMargin = i == 0 ? 0 : itemMargin;
            textView.setLayoutParams(params);
            // The start background applies to the first cell and the end background to the last.
            // With a single cell the start one wins.
            if (i == 0 && startDrawable != null) {
                textView.setBackground(startDrawable);
            } else if (i == itemCount - 1 && endDrawable != null) {
                textView.setBackground(endDrawable);
            } else {
                // Each cell gets its own copy of the drawable, so a change to one cell's
                // background does not show on the others.
                textView.setBackground(drawableNormal.getConstantState() != null
                        ? drawableNormal.getConstantState().newDrawable() : drawableNormal);
            }
            if (isPassword) {
                textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            addView(textView);
            mTextViewList.add(textView);
        }
        // Keeps the row at least one cell high.
        setMinimumHeight(itemHeight == 0 ? itemWidth : itemHeight);
    }

    /**
     * Puts character i of the input into cell i and empties the cells after it. A newly typed
     * character shows in plain text for a moment before it is masked.
     */
    private void showText(CharSequence s) {
        for (int i = 0; i < mTextViewList.size(); i++) {
            TextView textView = mTextViewList.get(i);
            String old = textView.getText().toString();
            String now = i < s.length() ? String.valueOf(s.charAt(i)) : "";
            // Only cells whose character changed are reset, so cells already filled do not flash
            // in plain text again.
            if (!old.equals(now)) {
                textView.setText(now);
                if (isPassword && !now.isEmpty()) {
                    textView.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // The new character shows unmasked, then is masked again after
                    // passwordVisibleTime (200 ms by default).
                    textView.postDelayed(() -> textView.setTransformationMethod(PasswordTransformationMethod.getInstance()), passwordVisibleTime);
                }
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isAutoShowISoftKey) {
            // The keyboard request is delayed 500 ms after attach, and only when auto-show is on.
            mEditText.postDelayed(this::showSoftKeyBoard, 500);
        }
    }

    /**
     * 获取编辑框的文本，空时为 ""
     */
    public String getContent() {
        // Returns "" rather than null for empty text.
        if (TextUtils.isEmpty(mEditText.getText())) {
            return "";
        }
        return mEditText.getText().toString();
    }

    public EditText getmEditText() {
        return mEditText;
    }

    /**
     * 清空输入
     */
    public void clearContent() {
        mEditText.setText("");
    }

    /**
     * 设置默认输入；longer content is cut to the cell count.
     */
    public void setDefaultContent(String content) {
        mEditText.setText(content);
        // Moves the cursor to the end of the text kept after the length filter.
        mEditText.setSelection(mEditText.getText().length());
    }

    /**
     * 显示软键盘并获取焦点
     */
    public void showSoftKeyBoard() {
        mEditText.setFocusable(true);
        mEditText.setFocusableInTouchMode(true);
        mEditText.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            inputManager.showSoftInput(mEditText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * 隐藏软键盘
     */
    public void hideSoftKeyBoard() {
        InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            inputManager.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
        }
    }

    /**
     * 添加输入完成监听（只保留一个）；if the cells are already full, complete() runs at once.
     */
    public void addInputCompleteListener(InputCompleteListener inputCompleteListener) {
        // The new listener replaces the previous one; null removes it.
        mInputCompleteListener = inputCompleteListener;
        Editable text = mEditText.getText();
        if (inputCompleteListener != null && text != null && text.length() == mTextViewList.size()) {
            inputCompleteListener.complete(text.toString());
        }
    }

    public interface InputCompleteListener {
        void inInput();

        void complete(String content);
    }

    private int dp2px(float dp) {
        // Adding 0.5 rounds to the nearest pixel instead of cutting off; 8 dp at density 2.75 is
        // 22 px.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    private float sp2px(float sp) {
        return sp * getResources().getDisplayMetrics().scaledDensity;
    }
}
