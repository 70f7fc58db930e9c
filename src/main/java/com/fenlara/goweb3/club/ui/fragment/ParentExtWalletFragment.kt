package com.fenlara.goweb3.club.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.zennolin.mcas.mvp.IPresenter
import me.yokeyword.fragmentation.ISupportFragment

/**
 * The bottom of a stack of external-wallet (third-party platform) recharge pages: it shows nothing
 * itself and starts its first page on top of it, so that the pages above can find it
 * (findFragment) and start the next page next to them, e.g. the failure page after a retry fails.
 */
class ParentExtWalletFragment : BaseSupportFragment<IPresenter>() {

    private var firstPage: ISupportFragment? = null

    companion object {
        fun newInstance(firstPage: ISupportFragment): ParentExtWalletFragment {
            val fragment = ParentExtWalletFragment()
            fragment.firstPage = firstPage
            return fragment
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FrameLayout(inflater.context)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // After a restore the pages above are brought back by the fragment manager.
        if (savedInstanceState == null) {
            firstPage?.let { start(it) }
            firstPage = null
        }
    }

}
