/*
 * Dagger module that supplies the login screen's view, its model, an empty phone-area list and the
 * line URL list, each in activity scope.
 */
package com.fenlara.goweb3.login

import com.fenlara.goweb3.base.utils.getAllLineUrl
import com.zennolin.mcas.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class LoginModule(private val view: LoginContract.View) {

    @ActivityScope
    @Provides
    fun provideLoginView(): LoginContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideLoginModel(model: LoginModel): LoginContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun providePhoneCodeArea(): ArrayList<PhoneCodeArea> {
        // Starts empty; because it is activity-scoped, every injection point in that scope gets
        // the same list instance.
        return arrayListOf()
    }

    @ActivityScope
    @Provides
    fun provideHttpUrlLines(): ArrayList<String> {
        return getAllLineUrl()
    }
}
