package com.zennolin.mcas.mvp;

/**
 * The data side of a screen, released with its presenter.
 */
public interface IModel {

    void onDestroy();
}
