package com.zennolin.mcas.mvp;

/**
 * The screen's logic; the base screens call onDestroy when they are destroyed.
 */
public interface IPresenter {

    void onStart();

    void onDestroy();
}
