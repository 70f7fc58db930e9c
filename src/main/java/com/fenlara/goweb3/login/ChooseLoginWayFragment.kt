/*
 * Shows the first screen, where the user picks login or registration. Dagger injection sets up the
 * presenter, initView inflates the layout, and initData wires both buttons to push a new fragment
 * through start. The message and verify-code callbacks from LoginContract.View do nothing here.
 */
package com.fenlara.goweb3.login

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.ButterKnife
import com.blankj.utilcode.util.ClickUtils
import com.fenlara.goweb3.R
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.kanyun.kace.AndroidExtensions
import kotlinx.android.synthetic.main.fragment_choose_login_way.*

@Suppress("UNCHECKED_CAST")
@SuppressLint("CheckResult")
class ChooseLoginWayFragment : BaseSupportFragment<LoginPresenter>(), LoginContract.View, AndroidExtensions {
    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Builds the login component with this fragment as the view and injects its fields.
        DaggerLoginComponent.builder().appComponent(appComponent)
            .loginModule(LoginModule(this)).build().inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Binds against the host activity, not this fragment's view, which is only inflated on the
        // next line.
        ButterKnife.bind(requireActivity() )
        return inflater.inflate(R.layout.fragment_choose_login_way,container,false)
    }

    override fun initData(savedInstanceState: Bundle?) {

        // Single debouncing drops repeat taps inside the debounce window, so a double tap does not
        // push two login fragments.
        ClickUtils.applySingleDebouncing(qbtn_go_login) {
            start(LoginFragment.newInstance(null))
        }
        ClickUtils.applySingleDebouncing(qbtn_go_register) {
            start(RegisterFragment.newInstance())
        }
    }

    companion object{
        fun newInstance():ChooseLoginWayFragment{
            return ChooseLoginWayFragment()
        }
    }

    override fun showMessage(message: String) {
    }

    override fun getCtx(): Context = requireContext()

    override fun moveToVerifyCodeLogin(toke: String) {
    }
}
