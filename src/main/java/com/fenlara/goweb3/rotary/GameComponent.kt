/*
 * Declares an activity-scoped Dagger component that adds GameModule to the bindings AppComponent
 * exposes and injects into the five rotary fragment types listed below.
 */
package com.fenlara.goweb3.rotary

import com.zennolin.mcas.di.component.AppComponent
import com.zennolin.mcas.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [GameModule::class])
interface GameComponent {

    fun inject(fragment: RotaryTableFragment1)
    fun inject(fragment: RotaryTableFragment2)
    fun inject(fragment: RotaryTableFragment)
    fun inject(fragment: RotaryTableContainerFragment)
    fun inject(fragment: RotaryRecodeFragment)
}
