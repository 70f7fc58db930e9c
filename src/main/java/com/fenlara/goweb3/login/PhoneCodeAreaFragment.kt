/*
 * Shows a selectable list of phone area codes and returns the one tapped to the fragment that
 * opened it. The adapter is built in initData on the injected phoneCodeAreaList, and the rows are
 * changed by editing that same list in place and then redrawing. After the enter animation, a list
 * passed to newInstance is copied into it; if none was passed, the presenter is asked to load one,
 * and onGetServerEntity redraws when a list comes back. A tap puts the chosen entry into the
 * fragment result and pops.
 */
package com.fenlara.goweb3.login

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.widget.showGifLoadingDialog
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import javax.inject.Inject

class PhoneCodeAreaFragment : BaseSupportFragment<LoginPresenter>(), LoginContract.View {

    /**
     * Never reassigned here, so the adapter always receives this initial value in initData.
     */
    private var currentPhoneAreaCode: String = "86"
    private lateinit var adapter: PhoneCodeAreaAdapter
    private lateinit var loadDialog: QMUITipDialog
    /**
     * The adapter keeps this exact instance, so it must be refilled in place; assigning a new list
     * would leave the adapter showing the old one.
     */
    @Inject
    lateinit var phoneCodeAreaList: ArrayList<PhoneCodeArea>

    /**
     * Empty unless newInstance set it; while it is empty, onEnterAnimationEnd asks the presenter
     * for the codes instead.
     */
    var phoneCodeAreaList2: ArrayList<PhoneCodeArea> = ArrayList()

    companion object {
        fun newInstance(phoneCodeArea: ArrayList<PhoneCodeArea>): PhoneCodeAreaFragment {
            var mine = PhoneCodeAreaFragment()
            mine.phoneCodeAreaList2 = phoneCodeArea
            return mine
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerLoginComponent.builder().appComponent(appComponent).loginModule(
            LoginModule(this)
        ).build().inject(this)
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        ButterKnife.bind(requireActivity())
        return inflater.inflate(R.layout.fragment_phone_code_area, container, false)
    }

    private fun iniQmuiLoadDialog() {
        // Created in initData; showLoading or hideLoading called before that would throw, because
        // the property is lateinit.
        loadDialog = showGifLoadingDialog(requireContext())
    }

    override fun showLoading() {
        loadDialog.show()
    }

    override fun hideLoading() {
        loadDialog.dismiss()
    }

    override fun onEnterAnimationEnd(savedInstanceState: Bundle?) {
        super.onEnterAnimationEnd(savedInstanceState)
        if (phoneCodeAreaList2.isEmpty()) {
            mPresenter?.requestPhoneCodeArea()
        } else {
            // Clear then addAll copies the passed entries into the adapter's list, so passing
            // three entries gives exactly three rows with no leftovers.
            phoneCodeAreaList.clear()
            phoneCodeAreaList.addAll(phoneCodeAreaList2)
            adapter.setNewData(phoneCodeAreaList)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        BarUtils.addMarginTopEqualStatusBarHeight(requireView().findViewById<ConstraintLayout>(R.id.common_title))
        iniQmuiLoadDialog()
        requireView().findViewById<TextView>(R.id.tvTitle).text =
            getString(R.string.choose_yours_contry)
        ClickUtils.applySingleDebouncing(
            requireView().findViewById<ImageView>(R.id.ivBack)
        ) { pop() }

        adapter = PhoneCodeAreaAdapter(
            phoneCodeAreaList
        )

        adapter.settPhoneAreaCode(currentPhoneAreaCode)
        requireView().findViewById<RecyclerView>(R.id.rv_phone_code_area).layoutManager =
            LinearLayoutManager(requireContext())
        adapter.bindToRecyclerView(requireView().findViewById<RecyclerView>(R.id.rv_phone_code_area))
        // The position indexes phoneCodeAreaList, the list the adapter shows, and the entry goes
        // back under the key "phoneCodeArea" with RESULT_OK.
        adapter.setOnItemClickListener { adapter, view, position ->
            var bundle = Bundle()
            bundle.putSerializable(
                "phoneCodeArea",
                phoneCodeAreaList[position]
            )
            setFragmentResult(RESULT_OK, bundle)
            pop()
        }
    }

    override fun onGetServerEntity(data: Any) {
        super<LoginContract.View>.onGetServerEntity(data)
        // The check matches a list of any element type; this only redraws the rows already held in
        // phoneCodeAreaList.
        if (data is List<*>?) {
            adapter.notifyDataSetChanged()
        }
    }

    override fun showMessage(message: String) {
    }

    override fun getCtx(): Context = requireContext()

    override fun moveToVerifyCodeLogin(toke: String) {
    }
}
