/*
 * Turns a click into one call to a static method of QuicklyTradeMerchantMarketFragment, passing
 * along the fragment, three SwitchButtons and six EditTexts that were captured when the listener
 * was built. The listener keeps no state of its own beyond these final references, so every click
 * works on the same view objects.
 */
package com.fenlara.goweb3.quickly.ui.fragment;

import android.view.View;
import android.widget.EditText;

import com.netease.nim.uikit.skin.SwitchButton;

public final class MarketClickListener implements View.OnClickListener {
    /**
     * All ten references are set once in the constructor and never reassigned, so the listener
     * stays tied to the views it was built with.
     */
    public final SwitchButton switchButton1;
    public final QuicklyTradeMerchantMarketFragment fragment;
    public final EditText editText1;
    public final EditText editText2;
    public final SwitchButton switchButton2;
    public final EditText editText3;
    public final EditText editText4;
    public final SwitchButton switchButton3;
    public final EditText editText5;
    public final EditText editText6;

    public MarketClickListener(SwitchButton switchButton1, QuicklyTradeMerchantMarketFragment fragment, EditText editText1, EditText editText2, SwitchButton switchButton2, EditText editText3, EditText editText4, SwitchButton switchButton3, EditText editText5, EditText editText6) {
        this.switchButton1 = switchButton1;
        this.fragment = fragment;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.switchButton2 = switchButton2;
        this.editText3 = editText3;
        this.editText4 = editText4;
        this.switchButton3 = switchButton3;
        this.editText5 = editText5;
        this.editText6 = editText6;
    }

    /**
     * The captured references are passed in constructor order, with the clicked view last, and
     * that order must match the static method's parameters. Two EditTexts swapped here would still
     * compile but would hand the wrong fields to the fragment.
     */
    @Override
    public final void onClick(View view) {
        // Forwards the click to the fragment's generated lambda body
        QuicklyTradeMerchantMarketFragment._lambda$89WsaseU62vKqPYPeFj2EdGNrfE(switchButton1, fragment, editText1, editText2, switchButton2, editText3, editText4, switchButton3, editText5, editText6, view);
    }
}
