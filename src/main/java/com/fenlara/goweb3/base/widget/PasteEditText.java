package com.fenlara.goweb3.base.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText that tells its OnPasteCallback when the user pastes from the menu, before the pasted
 * text goes in, so a text watcher can tell a paste from typing.
 */
public class PasteEditText extends AppCompatEditText {

    public interface OnPasteCallback {
        void onPaste();
    }

    private OnPasteCallback onPasteCallback;

    public PasteEditText(Context context) {
        super(context);
    }

    public PasteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PasteEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnPasteCallback(OnPasteCallback onPasteCallback) {
        this.onPasteCallback = onPasteCallback;
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        if ((id == android.R.id.paste || id == android.R.id.pasteAsPlainText) && onPasteCallback != null) {
            onPasteCallback.onPaste();
        }
        return super.onTextContextMenuItem(id);
    }
}
