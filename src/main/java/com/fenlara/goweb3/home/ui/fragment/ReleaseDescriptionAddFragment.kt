/*
 * Lets the user write a title and content for a release description and sends them through the
 * presenter, either as a new entry or as an edit of an existing one. newInstance stores the mode
 * and the entity in the arguments, and initData reads them back, fills the fields when an entity
 * is present, and wires up the back icon and the submit button. A tap on the button reads the
 * current field text and sends either an AddDescriptionRequest or an EditDescriptionRequest. The
 * View callbacks show or hide the loading dialog, show a toast, or close the screen.
 */
package com.fenlara.goweb3.home.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout

import butterknife.ButterKnife

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.StringUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.widget.showGifLoadingDialog
import com.fenlara.goweb3.home.mvp.component.DaggerHomeComponent
import com.fenlara.goweb3.home.mvp.contract.HomeContract
import com.fenlara.goweb3.home.mvp.model.AddDescriptionRequest
import com.fenlara.goweb3.home.mvp.model.EditDescriptionRequest
import com.fenlara.goweb3.home.mvp.model.ReleaseDescriptionListEntity
import com.fenlara.goweb3.home.mvp.module.HomeModule
import com.fenlara.goweb3.home.mvp.presenter.HomePresenter
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.netease.nim.uikit.common.CommonUtil
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

class ReleaseDescriptionAddFragment : BaseSupportFragment<HomePresenter>(), HomeContract.View {

    /**
     * Created in initData. showLoading and hideLoading use it, so calling them before initData
     * makes the lateinit access throw.
     */
    private lateinit var loadDialog: QMUITipDialog

    /**
     * Set from the "isAdd" argument in initData. It picks both the title text and which request
     * the button sends.
     */
    private var mIsAdd = false

    /**
     * The entity being edited, or null when none was passed. Its id is required for the edit
     * request.
     */
    private var mReleaseDescriptionListEntity: ReleaseDescriptionListEntity? = null

    companion object {
        // editEntity is only used in edit mode (isAdd == false); both are kept in the arguments,
        // from which initData reads them, also when the fragment is recreated.
        fun newInstance(isAdd: Boolean, editEntity: ReleaseDescriptionListEntity?): ReleaseDescriptionAddFragment {
            val fragment = ReleaseDescriptionAddFragment()
            fragment.arguments = Bundle().apply { putBoolean("isAdd", isAdd); putSerializable("editEntity", editEntity) }
            return fragment
        }
    }

    /**
     * Builds the home component with this fragment as the view given to HomeModule, then injects
     * this fragment's dependencies.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerHomeComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .homeModule(HomeModule(this))
            .build()
            .inject(this)
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        ButterKnife.bind(requireActivity())
        return inflater.inflate(
            R.layout.fragment_add_release_description,
            container, false
        )
    }

    override fun initData(savedInstanceState: Bundle?) {
        // With no arguments the defaults stay in place: edit mode with no entity. The title then
        // reads as edit, and the button sends nothing.
        arguments?.let {
            mIsAdd = it.getBoolean("isAdd")
            mReleaseDescriptionListEntity = it.getSerializable("editEntity") as ReleaseDescriptionListEntity?
        }

        ButterKnife.bind(requireActivity())
        loadDialog = showGifLoadingDialog(requireContext())

        // Adds the status bar height as a top margin, so the title bar sits below the status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(requireView().findViewById<ConstraintLayout>(R.id.common_title))

        requireView().findViewById<TextView>(R.id.tvTitle).text =
            StringUtils.getString(if (mIsAdd) R.string.string_add else R.string.string_edit)

        // Fills the fields whenever an entity was passed, whatever the value of mIsAdd.
        if (null != mReleaseDescriptionListEntity) {
            requireView().findViewById<AppCompatEditText>(R.id.ed_release_description_add_title).setText(
                mReleaseDescriptionListEntity?.title
            )
            requireView().findViewById<AppCompatEditText>(R.id.ed_release_description_add_content).setText(
                mReleaseDescriptionListEntity?.content
            )
        }

        requireView().findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // Single debouncing drops repeated taps within its window, so a quick double tap sends one
        // request. Field text is read at tap time, not when the screen opens.
        ClickUtils.applySingleDebouncing(requireView().findViewById<QMUIRoundButton>(R.id.qbtn_release_description_add)) {


            if (mIsAdd) {

                val title = requireView().findViewById<AppCompatEditText>(R.id.ed_release_description_add_title).text.toString()

                val content = requireView().findViewById<AppCompatEditText>(R.id.ed_release_description_add_content).text.toString()

                mPresenter?.requestAddDescriptionEntity(
                    AddDescriptionRequest(
                        title = title, content = content
                    )
                )
            } else {
                // If there is no entity or its id is null, the tap ends here with no request and
                // no message.
                val entityId = mReleaseDescriptionListEntity?.id ?: return@applySingleDebouncing

                val title = requireView().findViewById<AppCompatEditText>(R.id.ed_release_description_add_title).text.toString()

                val content = requireView().findViewById<AppCompatEditText>(R.id.ed_release_description_add_content).text.toString()

                mPresenter?.requestEditDescriptionEntity(
                    EditDescriptionRequest(
                        id = entityId ,
                        title = title, content = content
                    )
                )
            }
        }
    }

    /**
     * Timeout retry events are ignored on this screen.
     */
    override fun onConnectTimeOutRetryEvent() {
    }

    /**
     * Both text callbacks only re-evaluate the button state. The Editable argument is not used.
     */
    fun titleChanged(s: Editable?) {
        checkButtonStatus()
    }

    fun contentChanged(s: Editable?) {
        checkButtonStatus()
    }

    /**
     * Enables the button only when both fields are non-empty. Whitespace counts as text, so a
     * title of " " with content "a" enables it, while an empty title disables it.
     */
    private fun checkButtonStatus() {
        val title = requireView().findViewById<AppCompatEditText>(R.id.ed_release_description_add_title).text.toString()

        val content = requireView().findViewById<AppCompatEditText>(R.id.ed_release_description_add_content).text.toString()

        requireView().findViewById<QMUIRoundButton>(R.id.qbtn_release_description_add).isEnabled = (!StringUtils.isEmpty(title) && !StringUtils.isEmpty(
            content))
    }

    override fun showMessage(message: String) {
        CommonUtil.showDarkToasty(requireContext(), message)
    }

    /**
     * Closes the screen through the back dispatcher, the same path the back icon uses.
     */
    override fun killMyself() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    override fun showLoading() {
        loadDialog.show()
    }

    /**
     * Dismisses the dialog created in initData.
     */
    override fun hideLoading() {
        loadDialog.dismiss()
    }


}
