/*
 * Shows the detail screen for one VIP order: it reads the order id from the fragment arguments,
 * asks the presenter for that order's detail and renders the result it gets back. The presenter
 * drives the screen through the VipContract.View methods: showLoading and hideLoading wrap a
 * request, onGetServerEntity receives the result, and onConnectTimeOutRetryEvent sends the same
 * request again with the stored id. onGetServerEntity chooses a section by the order's type. Most
 * types fill mVipOrderDetailInfoList with labelled rows and bind its adapter to the RecyclerView,
 * while types 6 and 7 show one image instead. After that it sets the note section and a status
 * line whose text, color and reply section depend on the order's status.
 */
package com.fenlara.goweb3.vip

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.transformPriceByDecimalFormat
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.netease.nim.uikit.common.CommonUtil
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import java.text.SimpleDateFormat
import javax.inject.Inject

/**
 * Injected through Dagger in setupFragmentComponent, which supplies mQMUITipDialog and the
 * presenter that serves VipContract.View.
 */
class VipOrderDetailFragment : BaseSupportFragment<VipPresenter>(),
    VipContract.View{
    /**
     * The loading dialog that showLoading shows and hideLoading dismisses.
     */
    @Inject
    lateinit var mQMUITipDialog: QMUITipDialog
    /**
     * The order id. newInstance puts it in the arguments, and initData reads it back from there, so
     * a recreated fragment keeps it for the first request and the timeout retry.
     */
    private var mId = 0

    /**
     * Holds the labelled rows for the current order; onGetServerEntity adds rows to it and the
     * adapter displays them.
     */
    private val mVipOrderDetailInfoList :ArrayList<VipOrderDetailInfo> = arrayListOf()
    /**
     * Created in initData from mVipOrderDetailInfoList, and bound to the RecyclerView only by the
     * row-based type branches.
     */
    private lateinit var mVipOrderDetailInfoAdapter:VipOrderDetailInfoAdapter

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerVipComponent.builder().appComponent(appComponent).vipModule(VipModule(this)).build()
            .inject(this)
    }

    /**
     * Inflates the layout without a parent; initData and onGetServerEntity later look up its child
     * views through requireView().
     */
    override fun initView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        return layoutInflater.inflate(R.layout.fragment_vip_order_detail, null)
    }

    companion object {
        const val ORDER_ID_KEY = "ORDER_ID_KEY"
        /**
         * The only place the order id is put into the arguments; initData reads it back under
         * ORDER_ID_KEY.
         */
        fun newInstance(id:Int): VipOrderDetailFragment {
            val aftersaleDetailFragment = VipOrderDetailFragment()
            aftersaleDetailFragment.arguments = Bundle().apply { putInt(ORDER_ID_KEY, id) }
            return aftersaleDetailFragment
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // If there are no arguments, or the key is missing, mId keeps its current value, which
        // starts as 0.
        mId = arguments?.getInt(ORDER_ID_KEY, mId) ?: mId
        // Adds top margin equal to the status bar height, so the title bar is drawn below the
        // status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(requireView().findViewById(R.id.common_title))
        requireView().findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed() }
        requireView().findViewById<TextView>(R.id.tvTitle).text = "详情"
        // The request is sent only when a presenter was injected; mPresenter is nullable here.
        mPresenter?.requestVipOrderDetail(mId)
        // onGetServerEntity binds this adapter in every row-based branch, so it must be built here
        // before the result is handled.
        mVipOrderDetailInfoAdapter = VipOrderDetailInfoAdapter(
            mVipOrderDetailInfoList
        )
    }

    /**
     * Ignores any data that is not a VipOrderDetailResult. Rows are appended to the existing list
     * without clearing it first.
     */
    override fun onGetServerEntity(data: Any) {
        if (data is VipOrderDetailResult){
            // Each branch sets the header type text and the section title, and then adds its own
            // rows. A type outside 1 to 8 skips this step, but the note and status code below
            // still runs.
            when (data.type) {
                1 -> {
                    requireView().findViewById<LinearLayout>(R.id.ll_vipo_order_type_container).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_vip_order_detail_type).text ="酒店预定"
                    requireView().findViewById<TextView>(R.id.tv_vipo_order_type_name).text ="预定信息"
                    // An optional field adds a row only when it is non-null; an empty string still
                    // adds a row. The order of these calls sets the order of the rows on screen.
                    data.realName?.let { VipOrderDetailInfo("姓名", it) }?.let {
                        mVipOrderDetailInfoList.add(
                            it
                        )
                    }
                    data.idCardNum?.let { VipOrderDetailInfo("身份证号", it) }?.let {
                        mVipOrderDetailInfoList.add(
                            it
                        )
                    }

                    data.phoneNo?.let { VipOrderDetailInfo("手机号码", it) }?.let {
                        mVipOrderDetailInfoList.add(
                            it
                        )
                    }
                    // The check-in row needs both dates; if either one is null, no row is added.
                    if (data.beginDate!=null && data.endDate!=null){
                        // Both strings are parsed with the pattern yyyy-MM-dd HH:mm and printed
                        // again as month and day only, each followed by the weekday that
                        // TimeUtils.getChineseWeek returns for it.
                        try { val df =  SimpleDateFormat("yyyy-MM-dd HH:mm")
                            val date1 = TimeUtils.string2Date(data.beginDate!!,df)
                            val date2 = TimeUtils.string2Date(data.endDate!!,df)
                            val df2  = SimpleDateFormat("MM月dd日")
                            val start = df2.format(date1)
                            val end = df2.format(date2)
                            val startWeek = TimeUtils.getChineseWeek(data.beginDate!!,SimpleDateFormat("yyyy-MM-dd HH:mm"))
                            val endWeek = TimeUtils.getChineseWeek(data.endDate!!,SimpleDateFormat("yyyy-MM-dd HH:mm"))
                            mVipOrderDetailInfoList.add( VipOrderDetailInfo(
                                "入住时间",
                                "",
                                "$start $startWeek",
                                "$end $endWeek"
                            ))
                        }catch (e:Exception){
                            // If anything in the conversion throws, the row is still added, with
                            // the raw date strings in place of the formatted ones.
                            mVipOrderDetailInfoList.add( VipOrderDetailInfo(
                                "入住时间",
                                "",
                                data.beginDate!!,
                                data.endDate!!
                            ))
                        }

                    }
                    // The layout manager is set before the adapter is bound; every row-based
                    // branch repeats this same pair of steps.
                    requireView().findViewById<RecyclerView>(R.id.rv_vip_order_detail_type).layoutManager = LinearLayoutManager(requireContext())
                    mVipOrderDetailInfoAdapter.bindToRecyclerView(requireView().findViewById<RecyclerView>(R.id.rv_vip_order_detail_type))
                }
                // Flight booking: the same identity rows as type 1, followed by trip, booking time
                // and flight number rows when those fields are set.
                2 -> {
                    requireView().findViewById<LinearLayout>(R.id.ll_vipo_order_type_container).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_vip_order_detail_type).text ="机票预定"
                    requireView().findViewById<TextView>(R.id.tv_vipo_order_type_name).text ="预定信息"
                    data.realName?.let { VipOrderDetailInfo("姓名", it) }?.let {
                        mVipOrderDetailInfoList.add(
                            it
                        )
                    }
                    data.idCardNum?.let { VipOrderDetailInfo("身份证号", it) }?.let {
                        mVipOrderDetailInfoList.add(
                            it
                        )
                    }

                    data.phoneNo?.let { VipOrderDetailInfo("手机号码", it) }?.let {
                        mVipOrderDetailInfoList.add(
                            it
                        )
                    }
                    // The trip row gets the joined text "begin 至 end" as its value, and both ends
                    // are also passed separately.
                    if (data.beginTrip!=null && data.endTrip!=null){
                        mVipOrderDetailInfoList.add(
                            VipOrderDetailInfo(
                                "行程",
                                data.beginTrip+" 至 "+data.endTrip,
                                data.beginTrip!!,
                                data.endTrip!!
                            )
                        )
                    }
                    // Added only when bookingDate is non-null; the string template turns the value
                    // into text.
                    if (data.bookingDate!=null){
                        mVipOrderDetailInfoList.add(
                            VipOrderDetailInfo(
                                "订票时间",
                                "${data.bookingDate}"
                            )
                        )
                    }
                    if (data.flightNo!=null){
                        mVipOrderDetailInfoList.add(
                            VipOrderDetailInfo(
                                "航班号",
                                "${data.flightNo}"
                            )
                        )
                    }
                    requireView().findViewById<RecyclerView>(R.id.rv_vip_order_detail_type).layoutManager = LinearLayoutManager(requireContext())
                    mVipOrderDetailInfoAdapter.bindToRecyclerView(requireView().findViewById<RecyclerView>(R.id.rv_vip_order_detail_type))
                }
                // Train booking follows the same steps as type 2, with different header text.
                3 -> {
                    requireView().findViewById<LinearLayout>(R.id.ll_vipo_order_type_container).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_vip_order_detail_type).text ="高铁火车"
                    requireView().findViewById<TextView>(R.id.tv_vipo_order_type_name).text ="预定信息"
                    data.realName?.let { VipOrderDetailInfo("姓名", it) }?.let {
                        mVipOrderDetailInfoList.add(
                            it
                        )
                    }
                    data.idCardNum?.let { VipOrderDetailInfo("身份证号", it) }?.let {
                        mVipOrderDetailInfoList.add(
                            it
                        )
                    }

                    data.phoneNo?.let { VipOrderDetailInfo("手机号码", it) }?.let {
                        mVipOrderDetailInfoList.add(
                            it
                        )
                    }
                    if (data.beginTrip!=null && data.endTrip!=null){
                        mVipOrderDetailInfoList.add(
                            VipOrderDetailInfo(
                                "行程",
                                data.beginTrip+" 至 "+data.endTrip,
                                data.beginTrip!!,
                                data.endTrip!!
                            )
                        )
                    }
                    if (data.bookingDate!=null){
                        mVipOrderDetailInfoList.add(
                            VipOrderDetailInfo(
                                "订票时间",
                                "${data.bookingDate}"
                            )
                        )
                    }
                    // For this type, the flightNo field fills the row for the train number.
                    if (data.flightNo!=null){
                        mVipOrderDetailInfoList.add(
                            VipOrderDetailInfo(
                                "列车号",
                                "${data.flightNo}"
                            )
                        )
                    }
                    requireView().findViewById<RecyclerView>(R.id.rv_vip_order_detail_type).layoutManager = LinearLayoutManager(requireContext())
                    mVipOrderDetailInfoAdapter.bindToRecyclerView(requireView().findViewById<RecyclerView>(R.id.rv_vip_order_detail_type))
                }
                // Phone top-up: the operator, phone number and amount rows.
                4 -> {
                    requireView().findViewById<LinearLayout>(R.id.ll_vipo_order_type_container).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_vip_order_detail_type).text ="话费充值"
                    requireView().findViewById<TextView>(R.id.tv_vipo_order_type_name).text ="充值信息"
                    data.serviceName?.let { VipOrderDetailInfo("运营商", it) }?.let {
                        mVipOrderDetailInfoList.add(
                            it
                        )
                    }
                    data.phoneNo?.let { VipOrderDetailInfo("手机号码", it) }?.let {
                        mVipOrderDetailInfoList.add(
                            it
                        )
                    }

                    // payAmount is divided by 100 as a Double before formatting, so 1050 becomes
                    // 10.5 and 1 becomes 0.01.
                    if (data.payAmount!=null){
                        mVipOrderDetailInfoList.add(
                            VipOrderDetailInfo(
                                "充值金额",
                                transformPriceByDecimalFormat(data.payAmount!!.toDouble()/100).toString()
                            )
                        )
                    }
                    requireView().findViewById<RecyclerView>(R.id.rv_vip_order_detail_type).layoutManager = LinearLayoutManager(requireContext())
                    mVipOrderDetailInfoAdapter.bindToRecyclerView(requireView().findViewById<RecyclerView>(R.id.rv_vip_order_detail_type))
                }
                // Utility payment: the same steps as type 4, except that the payNo field replaces
                // the phone row and the labels differ.
                5 -> {
                    requireView().findViewById<LinearLayout>(R.id.ll_vipo_order_type_container).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_vip_order_detail_type).text ="水电代缴"
                    requireView().findViewById<TextView>(R.id.tv_vipo_order_type_name).text ="充值信息"
                    data.serviceName?.let { VipOrderDetailInfo("代缴项目", it) }?.let {
                        mVipOrderDetailInfoList.add(
                            it
                        )
                    }
                    data.payNo?.let { VipOrderDetailInfo("代缴ID", it) }?.let {
                        mVipOrderDetailInfoList.add(
                            it
                        )
                    }

                    if (data.payAmount!=null){
                        mVipOrderDetailInfoList.add(
                            VipOrderDetailInfo(
                                "代缴金额",
                                transformPriceByDecimalFormat(data.payAmount!!.toDouble()/100).toString()
                            )
                        )
                    }
                    requireView().findViewById<RecyclerView>(R.id.rv_vip_order_detail_type).layoutManager = LinearLayoutManager(requireContext())
                    mVipOrderDetailInfoAdapter.bindToRecyclerView(requireView().findViewById<RecyclerView>(R.id.rv_vip_order_detail_type))
                }
                // Fuel reimbursement shows the reimbursement container instead of the rows list;
                // the adapter is not bound on this path.
                6 -> {
                    requireView().findViewById<LinearLayout>(R.id.ll_vipo_order_baoxiao_container).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_vip_order_detail_type).text ="加油报销"
                    requireView().findViewById<TextView>(R.id.tv_vipo_order_type_name).text ="报销信息"
                    // Loads data.imgs into the cover view, center-cropped; if the load fails, the
                    // placeholder drawable is shown.
                    Glide.with(requireActivity())
                        .load(data.imgs)
                        .error(R.drawable.nim_placeholder_normal_impl)
                        .centerCrop()
                        .into(requireView().findViewById<QMUIRadiusImageView>(R.id.qiv_order_baoxiao_image_cover))
                }
                // Restaurant spending: the same image-only steps as type 6, with a different
                // header text.
                7 -> {
                    requireView().findViewById<LinearLayout>(R.id.ll_vipo_order_baoxiao_container).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_vip_order_detail_type).text ="餐厅消费"
                    requireView().findViewById<TextView>(R.id.tv_vipo_order_type_name).text ="报销信息"
                    Glide.with(requireActivity())
                        .load(data.imgs)
                        .error(R.drawable.nim_placeholder_normal_impl)
                        .centerCrop()
                        .into(requireView().findViewById<QMUIRadiusImageView>(R.id.qiv_order_baoxiao_image_cover))
                }
                // Account manager: shows only the contact type and contact number rows.
                8 -> {
                    requireView().findViewById<TextView>(R.id.tv_vip_order_detail_type).text ="客户经理"
                    requireView().findViewById<LinearLayout>(R.id.ll_vipo_order_type_container).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_vipo_order_type_name).text ="提交信息"
                    data.contactType?.let { VipOrderDetailInfo("联系方式", it) }?.let {
                        mVipOrderDetailInfoList.add(
                            it
                        )
                    }
                    data.phoneNo?.let { VipOrderDetailInfo("联系号码", it) }?.let {
                        mVipOrderDetailInfoList.add(
                            it
                        )
                    }
                    requireView().findViewById<RecyclerView>(R.id.rv_vip_order_detail_type).layoutManager = LinearLayoutManager(requireContext())
                    mVipOrderDetailInfoAdapter.bindToRecyclerView(requireView().findViewById<RecyclerView>(R.id.rv_vip_order_detail_type))
                }
            }
            // The note section is shown only for a non-empty note. Otherwise it is hidden
            // explicitly, so the layout's default visibility has no effect.
            if (!data.note.isNullOrEmpty()){
                requireView().findViewById<LinearLayout>(R.id.ll_vip_order_detail_note).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_vip_order_detail_note).text = data.note
            }else{
                requireView().findViewById<LinearLayout>(R.id.ll_vip_order_detail_note).visibility = View.GONE
            }
            // A status other than 0, 1 or 2 leaves the status text, its color and the reply
            // section as they are in the layout.
            when(data.status){
                0->{
                    requireView().findViewById<TextView>(R.id.tv_order_staus).text = "审核中"
                    requireView().findViewById<TextView>(R.id.tv_order_staus).setTextColor(
                        Color.parseColor("#FFD02B"))
                    }
                1->{
                    // For status 1, the status line shows points divided by 100 and then
                    // formatted, in place of a status word.
                    requireView().findViewById<TextView>(R.id.tv_order_staus).text = transformPriceByDecimalFormat(data.points!!/100)
                    requireView().findViewById<TextView>(R.id.tv_order_staus).setTextColor(
                        Color.parseColor("#13BD57"))
                    requireView().findViewById<LinearLayout>(R.id.ll_vip_order_detail_check).visibility = View.VISIBLE
                    // An empty reply is shown as a hint placeholder, so the text field itself
                    // stays empty.
                    if (data.replyMsg.isNullOrEmpty()){
                        requireView().findViewById<TextView>(R.id.tv_vip_order_detail_check).hint = "暂未填写"
                    }else{
                        requireView().findViewById<TextView>(R.id.tv_vip_order_detail_check).text = data.replyMsg
                    }

                }
                // For status 2, replyMsg is set directly and the reply section is shown, whether
                // or not the message is empty.
                2->{
                    requireView().findViewById<TextView>(R.id.tv_order_staus).text = "拒绝"
                    requireView().findViewById<TextView>(R.id.tv_order_staus).setTextColor(
                        Color.parseColor("#F25644"))
                    requireView().findViewById<TextView>(R.id.tv_vip_order_detail_check).text = data.replyMsg
                    requireView().findViewById<LinearLayout>(R.id.ll_vip_order_detail_check).visibility = View.VISIBLE
                }
            }

        }

    }


    /**
     * Gives the presenter this fragment's context; it throws if the fragment is not attached.
     */
    override fun getCtx(): Context {
        return requireContext()
    }

    override fun showLoading() {
        mQMUITipDialog.show()
    }

    override fun hideLoading() {
        mQMUITipDialog.dismiss()
    }

    /**
     * After a successful submit, a toast is shown and the screen is closed through the back
     * dispatcher.
     */
    override fun onSubmitFunctionSuccess() {
        showMessage("提交成功")
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Every message from the presenter is shown as a white toast through CommonUtil.
     */
    override fun showMessage(message:String) {
        CommonUtil.showWhiteToasty(requireContext(), message)
    }
    /**
     * Sends the detail request again with the mId that initData stored, so a retry asks for the
     * same order.
     */
    override fun onConnectTimeOutRetryEvent() {
        mPresenter?.requestVipOrderDetail(mId)
    }
}
