/*
 * A club search screen. Each edit to the search box clears the injected result list and asks the
 * presenter for page one of matching clubs. Pulling up for more reuses the same request object
 * with the next page number. The presenter gets this fragment as its view through ClubModule and
 * calls back hideLoading or killMyself to end the load-more state. Item clicks index into the
 * shared data list by adapter position.
 */
package com.fenlara.goweb3.club.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.ClipboardUtils
import com.fenlara.goweb3.base.utils.determineTriggerSingleClick
import com.fenlara.goweb3.club.adapter.RecommendClubSearchAdapter
import com.fenlara.goweb3.club.mvp.component.DaggerClubComponent
import com.fenlara.goweb3.club.mvp.contract.ClubContract
import com.fenlara.goweb3.club.mvp.data.RecommendClubRequest
import com.fenlara.goweb3.club.mvp.data.RecommendClubResult
import com.fenlara.goweb3.club.mvp.module.ClubModule
import com.fenlara.goweb3.club.mvp.presenter.ClubPresenter
import com.fenlara.goweb3.club.ui.activity.ClubDetailActivity
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.netease.nim.uikit.common.CommonUtil
import com.qmuiteam.qmui.layout.QMUIConstraintLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import javax.inject.Inject

class SearchClubFragment : BaseSupportFragment<ClubPresenter>(), ClubContract.View {

    companion object {
        fun newInstance(): SearchClubFragment {
            return SearchClubFragment()
        }
    }

    /**
     * Current page number. It is reset to 1 for each new keyword and increased by load-more, and
     * it is copied into requestBody before every request.
     */
    var pageNo = 1

    @Inject
    lateinit var adapter: RecommendClubSearchAdapter

    /**
     * Cleared on every text change. The click handlers read club ids and numbers from it by
     * position.
     */
    @Inject
    lateinit var data: ArrayList<RecommendClubResult>

    /**
     * A single request object reused for every search. It is created in initData with page 1 and
     * no keywords, then changed in place.
     */
    private lateinit var requestBody: RecommendClubRequest

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerClubComponent
            .builder()
            .appComponent(appComponent)
            .clubModule(ClubModule(this))
            .build()
            .inject(this)
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_search_club, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Pushes the top bar down by the status bar height.
        BarUtils.addMarginTopEqualStatusBarHeight(view!!.findViewById<QMUIConstraintLayout>(R.id.top))
        // Hides the keyboard before leaving so it does not stay open over the previous screen.
        view!!.findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            KeyboardUtils.hideSoftInput(view!!.findViewById<EditText>(R.id.etSearch))
            requireActivity().onBackPressed()
        }

        view!!.findViewById<ImageView>(R.id.ivClear).setOnClickListener {
            view!!.findViewById<EditText>(R.id.etSearch).setText("")
        }


        view!!.findViewById<RecyclerView>(R.id.rvResult).layoutManager =
            LinearLayoutManager(mContext)
        view!!.findViewById<RecyclerView>(R.id.rvResult).adapter = adapter
        // Binds the adapter to the RecyclerView first, so it has a list to place the empty-result
        // layout in.
        adapter.bindToRecyclerView(view!!.findViewById<RecyclerView>(R.id.rvResult))
        adapter.setEmptyView(R.layout.layout_empty_club_result)


        requestBody = RecommendClubRequest(pageNo, null)

        view!!.findViewById<EditText>(R.id.etSearch).addTextChangedListener(object : TextWatcher {
            // Runs on every edit, including the clear button's setText(""). Typing "ab" fires
            // twice, with a fresh page-1 request for "a" and then for "ab". Deleting all the text
            // hides the list and sends no request.
            override fun afterTextChanged(s: Editable?) {

                val keywords = view!!.findViewById<EditText>(R.id.etSearch).text.toString()
                data.clear()
                if (keywords.isNotEmpty()) {
                    pageNo = 1
                    requestBody.pageNo = 1
                    requestBody.keywords = keywords
                    mPresenter?.requestRecommendClubList(requestBody, true)
                    view!!.findViewById<RecyclerView>(R.id.rvResult).visibility = View.VISIBLE
                } else {
                    view!!.findViewById<RecyclerView>(R.id.rvResult).visibility = View.GONE
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })


        // Ignores positions at or past the end of data, for example rows still shown just after a
        // text change cleared the list.
        adapter.setOnItemClickListener { adapter, view, position ->
            if (position >= data.size) return@setOnItemClickListener
            view.determineTriggerSingleClick {
                val intent = Intent(mContext, ClubDetailActivity::class.java)
                intent.putExtra("CLUB_ID", data[position].clubId)
                requireActivity().startActivity(intent)
            }
        }

        // Join opens the apply screen for that club's id. Tapping the club id copies its clubNo
        // and confirms with a toast.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (position >= data.size) return@setOnItemChildClickListener
            when (view.id) {
                R.id.btnJoin -> start(ApplyClubNoteFragment.newInstance(data[position].clubId))
                R.id.tvClubId -> {
                    ClipboardUtils.copyText(data[position].clubNo)
                    CommonUtil.showDarkToasty(requireContext(), getString(R.string.string_user_id_copy_done))
                }
            }
        }

        // Keeps the last keywords and only advances the page. After a search, the first pull sends
        // page 2.
        view!!.findViewById<SmartRefreshLayout>(R.id.srl).setOnLoadMoreListener {
            pageNo++
            requestBody.pageNo = pageNo
            mPresenter?.requestRecommendClubList(requestBody)
        }
    }

    /**
     * Ends the load-more animation and marks that no further data exists, so the footer stops
     * offering more pages.
     */
    override fun killMyself() {
        view!!.findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMore()
        view!!.findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMoreWithNoMoreData()
    }

    /**
     * Only finishes the current load-more, so later pages can still be requested.
     */
    override fun hideLoading() {
        view!!.findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMore()
    }

    /**
     * Shows presenter messages as a dark toast.
     */
    override fun showMessage(message: String) {
        CommonUtil.showDarkToasty(requireContext(), message)
    }


}
