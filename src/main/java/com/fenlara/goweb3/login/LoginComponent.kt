/*
 * Activity-scoped Dagger component that builds the login graph from LoginModule plus the bindings
 * exposed by AppComponent. Each inject overload fills the @Inject members of one class: the login
 * activity or one of nine others, including the phone verify, phone reset and password recovery
 * screens.
 */
package com.fenlara.goweb3.login

import com.fenlara.goweb3.mine.ui.fragment.FindPasswordFragment
import com.fenlara.goweb3.mine.ui.fragment.ResetPhoneFragment
import com.fenlara.goweb3.mine.ui.fragment.VerifyPhoneFragment
import com.zennolin.mcas.di.component.AppComponent
import com.zennolin.mcas.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [LoginModule::class])
interface LoginComponent {

    fun inject(activity: LoginActivity)

    fun inject(activity: ChooseLoginWayFragment)

    fun inject(activity: LoginFragment)

    fun inject(activity: ExitLoginWebFragment)

    fun inject(activity: PhoneCodeAreaFragment)

    fun inject(activity: ScanCodeForLoginFragment)

    fun inject(activity: VerifyPhoneFragment)

    fun inject(activity: ResetPhoneFragment)

    fun inject(activity: FindPasswordFragment)

    fun inject(activity: RegisterFragment)
}
