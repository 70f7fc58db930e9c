/*
 * Builds the same PIN-style row as the password field: a hidden 1×1 EditText receives input, and a
 * TextWatcher mirrors it into a row of TextView boxes while reporting progress to one
 * InputCompleteListener. Here the box drawables come from layout attributes, but they only decide
 * whether a box gets styled, because setTextViewBackground always applies one of two fixed rounded
 * shapes picked by the current skin. setDefaultContent keeps the listener attached, so the watcher
 * reports during setText, and the method adds a complete call only when the editor did not take
 * the full content. clearContent also restyles every box.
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
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.fenlara.goweb3.R;
import com.netease.nim.uikit.skin.QDSkinManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 私人发单密码输入框
 */
public class TradePrivateReleaseEditText extends LinearLayout {

    /**
     * Fallbacks for omitted attributes, in pixels for width and margin, sp for text size, and
     * milliseconds for the visible time.
     */
    private static final int DEFAULT_ITEM_WIDTH = 100;
    private static final int DEFAULT_ITEM_TEXT_SIZE = 14;
    private static final int DEFAULT_ITEM_COUNT = 4;
    private static final int DEFAULT_ITEM_MARGIN = 50;
    private static final int DEFAULT_PASSWORD_VISIBLE_TIME = 200;

    private Context mContext;
    /**
     * Holds one box per character in display order, so that box i mirrors the editor's character
     * i.
     */
    private final List<TextView> mTextViewList = new ArrayList<>();
    private EditText mEditText;
    private Drawable drawableNormal;
    private Drawable drawableSelected;
    private Drawable startDrawable;
    private Drawable endDrawable;
    /**
     * Single listener slot; addInputCompleteListener overwrites it.
     */
    private InputCompleteListener mInputCompleteListener;
    private boolean isAutoShowISoftKey = true;


    public TradePrivateReleaseEditText(Context context) {
        super(context);
        init(context, null);
    }

    public TradePrivateReleaseEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TradePrivateReleaseEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Creates mEditText and the boxes, so it must finish before any public method is used.
     * Settings are read by position in the verify_EditText styleable array, and an absent drawable
     * attribute yields null.
     */
    private void init(Context context, AttributeSet attrs) {
        mContext = context;
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.verify_EditText);
        // Nothing is loaded from the skin here. If this attribute is absent, setTextViewBackground
        // never styles the middle boxes.
        drawableNormal = typedArray.getDrawable(3);
        isAutoShowISoftKey = typedArray.getBoolean(1, true);
        drawableSelected = typedArray.getDrawable(4);
        startDrawable = typedArray.getDrawable(2);
        endDrawable = typedArray.getDrawable(0);
        int textColor = typedArray.getColor(11, ContextCompat.getColor(context, android.R.color.black));
        int itemCount = typedArray.getInt(5, DEFAULT_ITEM_COUNT);
        int inputType = typedArray.getInt(7, EditorInfo.TYPE_CLASS_NUMBER);
        int passwordVisiableTime = typedArray.getInt(10, DEFAULT_PASSWORD_VISIBLE_TIME);
        int itemWidth = (int) typedArray.getDimension(13, DEFAULT_ITEM_WIDTH);
        int itemHeight = (int) typedArray.getDimension(6, 0);
        int itemMargin = (int) typedArray.getDimension(8, DEFAULT_ITEM_MARGIN);
        // The size is read in pixels and converted back to whole sp for setTextSize: at
        // scaledDensity 3, the 14sp default becomes 42px and then 14.
        float textSize = px2sp(context, typedArray.getDimension(12, sp2px(context, DEFAULT_ITEM_TEXT_SIZE)));
        boolean isPassword = typedArray.getBoolean(9, false);
        typedArray.recycle();
        // Counts below two are raised to two, so the first and last boxes are always different
        // views.
        if (itemCount < 2) {
            itemCount = 2;
        }
        mEditText = new EditText(context);
        mEditText.setInputType(inputType);
        mEditText.setTypeface(Typeface.DEFAULT_BOLD);
        // The editor stays 1×1 px, cursorless and without background; only the boxes display what
        // was typed.
        mEditText.setLayoutParams(new LayoutParams(1, 1));
        mEditText.setCursorVisible(false);
        mEditText.setBackground(null);
        // Limits the editor to one character per box, so a length equal to mTextViewList.size()
        // means every box is filled.
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(itemCount)});
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The box at the edit's start offset is updated. An insertion puts the whole run
                // from start onwards into it, so setText("12") on an empty editor puts "12" into
                // box 0.
                TextView textView = mTextViewList.get(start);
                if (before == 0) {
                    textView.setText(s.subSequence(start, s.length()));
                    // Shows the new character in clear, then masks it after passwordVisiableTime
                    // ms.
                    if (isPassword) {
                        textView.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        textView.postDelayed(() -> textView.setTransformationMethod(PasswordTransformationMethod.getInstance()), passwordVisiableTime);
                    }
                    // Restyles the box with the skin shape after each insertion or deletion,
                    // provided drawableNormal is set.
                    setTextViewBackground(textView, drawableNormal);
                } else {
                    textView.setText("");
                    setTextViewBackground(textView, drawableNormal);
                }
                // Reports complete with the full text once the length equals the box count, and
                // inInput after any shorter state.
                if (mInputCompleteListener != null) {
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
        // A tap on the row focuses the hidden editor and opens the keyboard.
        setOnClickListener(view -> {
            mEditText.requestFocus();
            showSoftKeyBoard();
        });
        for (int i = 0; i < itemCount; i++) {
            TextView textView = new TextView(context);
            textView.setTextSize(textSize);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(textColor);
            if (isPassword) {
                textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            LayoutParams params = new LayoutParams(itemWidth,
                    itemHeight == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : itemHeight);
            // Gives the first box a -1 px left margin and spaces every later box by itemMargin.
            if (i == 0) {
                params.leftMargin = -1;
            } else {
                params.leftMargin = itemMargin;
            }
            textView.setLayoutParams(params);
            // The start and end drawables act only as switches: any non-null one leads to the same
            // skin shape used for the middle boxes.
            if (i == 0) {//第一个
                if (startDrawable != null) {
                    setTextViewBackground(textView, startDrawable);
                } else {
                    setTextViewBackground(textView, drawableNormal);
                }
            } else if (i == itemCount - 1) {//最后一个
                if (endDrawable != null) {
                    setTextViewBackground(textView, endDrawable);
                } else {
                    setTextViewBackground(textView, drawableNormal);
                }
            } else {
                setTextViewBackground(textView, drawableNormal);
            }
            addView(textView);
            textView.clearFocus();
            mTextViewList.add(textView);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // When enabled, the keyboard request is posted on the editor with a 500 ms delay.
        if (isAutoShowISoftKey) {
            mEditText.postDelayed(this::showSoftKeyBoard, 500);
        }
    }

    /**
     * The drawable argument is only tested for null. When it is set, skin 1 gives black text on
     * shape_bg_color_6dp, and any other skin gives common_text_slight_color on
     * shape_gray2_color_6dp, overriding the textColor attribute.
     */
    private void setTextViewBackground(TextView textView, Drawable drawable) {
        if (drawable != null) {
            if (QDSkinManager.getCurrentSkin() == 1) {
                textView.setTextColor(ColorUtils.getColor(R.color.black));
                textView.setBackground(ResourceUtils.getDrawable(R.drawable.shape_bg_color_6dp));
            } else {
                textView.setTextColor(ColorUtils.getColor(R.color.common_text_slight_color));
                textView.setBackground(ResourceUtils.getDrawable(R.drawable.shape_gray2_color_6dp));
            }


        }
    }

    /**
     * 获取编辑框的文本
     */
    public String getContent() {
        // Returns an empty string when nothing has been entered; otherwise it returns at most one
        // character per box.
        if (TextUtils.isEmpty(mEditText.getText())) {
            return "";
        } else {
            return mEditText.getText().toString();
        }
    }

    /**
     * Exposes the hidden editor; text set on it directly still goes through the filter and the
     * watcher.
     */
    public EditText getmEditText() {
        return mEditText;
    }

    /**
     * 清空输入
     */
    public void clearContent() {
        // Clearing the editor fires the watcher, which blanks box 0 and calls inInput if a
        // listener is set. The loop then blanks and restyles every box.
        mEditText.setText("");
        for (int i = 0; i < mTextViewList.size(); i++) {
            TextView textView = mTextViewList.get(i);
            textView.setText("");
            setTextViewBackground(textView, drawableNormal);
        }
    }

    /**
     * 设置默认输入
     */
    public void setDefaultContent(String content) {
        // The listener stays attached, so this setText already reports through the watcher, and
        // the length filter trims the content to the box count.
        mEditText.setText(content);
        mEditText.requestFocus();
        char[] chars = content.toCharArray();
        int size = Math.min(chars.length, mTextViewList.size());
        // Each box is rewritten with one character because the watcher put the whole inserted run
        // into one box. With four boxes and "12", the watcher first puts "12" into box 0 and calls
        // inInput; this loop then shows 1 and 2 in boxes 0 and 1.
        for (int i = 0; i < size; i++) {
            String textContent = String.valueOf(chars[i]);
            TextView textView = mTextViewList.get(i);
            textView.setText(textContent);
            setTextViewBackground(textView, drawableSelected);
        }
        // A full-length content reaches complete() through the watcher first, so it is only
        // reported here if the editor does not already hold it.
        if (mInputCompleteListener != null && size == mTextViewList.size()
                && mEditText.length() != size) {
            mInputCompleteListener.complete(content.substring(0, size));
        }
    }

    /**
     * 显示软键盘并获取焦点
     */
    public void showSoftKeyBoard() {
        // Makes the editor focusable before requesting focus, then asks the input method to show
        // the keyboard implicitly.
        mEditText.setFocusable(true);
        mEditText.setFocusableInTouchMode(true);
        mEditText.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(mEditText,
                InputMethodManager.SHOW_IMPLICIT);

    }

    /**
     * 隐藏软键盘
     */
    public void hideSoftKeyBoard() {
        InputMethodManager inputManager = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard for the window that holds the editor, using the editor's window
        // token.
        inputManager.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    /**
     * 添加输入完成监听, 如果添加监听时,已经输入完成了, 会立即回调输入完成
     *
     * @param inputCompleteListener 输入完成监听器
     */
    public void addInputCompleteListener(InputCompleteListener inputCompleteListener) {
        // Replaces any earlier listener and calls complete at once only if the editor already
        // holds one character per box.
        mInputCompleteListener = inputCompleteListener;
        Editable text = mEditText.getText();
        if (!TextUtils.isEmpty(text) && text.toString().length() == mTextViewList.size()) {
            mInputCompleteListener.complete(text.toString());
        }
    }

    /**
     * inInput is called after each change that leaves boxes empty, and complete with the whole
     * text once every box is filled.
     */
    public interface InputCompleteListener {
        void inInput();

        void complete(String content);
    }

    /**
     * 根据手机的分辨率从 sp 的单位 转成为 px
     */
    private int sp2px(Context context, float spValue) {
        // Rounds to the nearest pixel by adding 0.5 before truncating: 14sp at scaledDensity 3
        // gives 42.5, which truncates to 42.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 sp
     */
    private int px2sp(Context context, float pxValue) {
        // Inverse conversion with the same rounding: 42px at scaledDensity 3 gives 14.5, which
        // truncates to 14.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }
}
