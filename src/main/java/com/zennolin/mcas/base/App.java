/*
 * Lets the application object hand out its dependency-injection AppComponent.
 */
package com.zennolin.mcas.base;

import com.zennolin.mcas.di.component.AppComponent;

public interface App {
    /**
     * 获取AppComponent
     */
     AppComponent getAppComponent();
}
