/*
 * Shows the member's balance and level header and a form for one of seven kinds of spending, then
 * checks and submits that form through the presenter. newInstance stores the type and the optional
 * VIP info in the arguments. initData reads them back, fills the header, shows the matching form
 * container and wires every click. The type sheet can change mType and requestBody.type later. On
 * submit, the branch for mType checks its fields in order and fills the single shared requestBody.
 * Types 6 and 7 also need an image, which PictureSelector returns through onActivityResult with
 * request code 188.
 */
package com.fenlara.goweb3.vip

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.GlideEngine
import com.fenlara.goweb3.base.utils.JavaUtils
import com.fenlara.goweb3.base.utils.transformPriceByDecimalFormat
import com.fenlara.goweb3.club.mvp.data.CurrentVipInfoResult
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.netease.nim.uikit.common.CommonUtil
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import java.text.SimpleDateFormat
import java.util.Calendar
import javax.inject.Inject

/**
 * Implements VipContract.View. onGetServerEntity, showLoading, hideLoading,
 * onSubmitFunctionSuccess, showMessage and getCtx are its view callbacks, and mPresenter (from the
 * base class) receives the submit calls.
 */
class VipFunctionFragment : BaseSupportFragment<VipPresenter>(), VipContract.View {
    companion object {
        /**
         * Both values go in the arguments, and initData reads them back, so a fragment the system
         * recreates keeps them. When currentVipInfoResult is null, the header is left as laid out
         * until onGetServerEntity is called.
         */
        fun newInstance(type: Int, currentVipInfoResult: CurrentVipInfoResult?) :VipFunctionFragment{
            var vipFunctionFragment = VipFunctionFragment()
            // The key strings must match the ones initData reads with requireArguments. A missing
            // "mType" would read back as 0, and every form container would then be hidden.
            vipFunctionFragment.arguments = Bundle().apply { putInt("mType", type); putSerializable("mCurrentVipInfoResult", currentVipInfoResult) }
            return vipFunctionFragment
        }
    }


    /**
     * Taken from the arguments in initData. When it is non-null, it is handed straight to
     * onGetServerEntity so the header is filled before any user action.
     */
    private var mCurrentVipInfoResult: CurrentVipInfoResult? = null
    /**
     * Read back in initData from the arguments newInstance sets; the type sheet can change it.
     */
    private var mType: Int = 1
    /**
     * One instance is reused for every submit attempt. Each branch only assigns the fields it
     * checks. A field set while another type was selected stays set on the object until something
     * overwrites it.
     */
    private var requestBody: VipExchangeRequest = VipExchangeRequest(0)
    /**
     * Filled in initData in the order hotel, plane, train, phone, utilities, then the
     * reimbursement container twice. setViewContainer relies on this order: index i belongs to
     * type i + 1.
     */
    private val viewList = ArrayList<android.view.View>()
    /**
     * Written only by the time picker's callback, in the submitData pattern, and copied into
     * requestBody.beginDate when a hotel booking is submitted. endTime below works the same way
     * for endDate.
     */
    private var startTime: String? = null
    private var endTime: String? = null
    /**
     * Replaced with a newly built picker on every showTimePickDialog call. It is lateinit, so it
     * must not be read before the first picker has been opened.
     */
    lateinit var mTimeOptionsPickerBuilder: TimePickerView
    private var isCollapseExpend = false
    /**
     * The pattern for the dates sent to the server, for example "2000-01-02 13:45" for minutes 45
     * of hour 13. It is separate from the short month/day label shown to the user.
     */
    private val submitData = SimpleDateFormat("yyyy-MM-dd HH:mm")
    /**
     * Turns true only in onActivityResult after an image is picked. The type 6/7 submit branch
     * checks it before reading imagePzPath.
     */
    private var isUploadPz = false
    /**
     * lateinit, and assigned only in onActivityResult. Reading it before an image is picked throws
     * UninitializedPropertyAccessException, which the isUploadPz check prevents.
     */
    private lateinit var imagePzPath: String
    /**
     * Injected by setupFragmentComponent. showLoading and hideLoading use it, so injection must
     * run before either is called.
     */
    @Inject
    lateinit var mQMUITipDialog: QMUITipDialog
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerVipComponent //如找不到该类, 请编译一下项目
            .builder()
            .appComponent(appComponent)
            .vipModule(VipModule(this))
            .build()
            .inject(this)
    }
    override fun initView(
        inflater: LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View {
        // Inflating with a null parent means the root's layout_* attributes are not applied from
        // the XML. The returned view is what requireView() gives back in initData and later.
        return inflater.inflate(R.layout.fragment_vip_function, null)
    }

    /**
     * Only a CurrentVipInfoResult is handled; any other data is ignored. It uses requireView(), so
     * it must only run while the view exists. initData calls it that way.
     */
    override fun onGetServerEntity(data: Any) {
        if(data is CurrentVipInfoResult){
            val levelId = data.levelId
            // The balance and the frozen points are both divided by 100 before formatting. For
            // example, a balance of 12345 becomes 123.45, and freezePoints 250 becomes 2.5, before
            // transformPriceByDecimalFormat turns them into text.
            var userBuLance = data.balance / 100.0
            balanceAmoubt = transformPriceByDecimalFormat(userBuLance)
            val freezeAmount = transformPriceByDecimalFormat((data.freezePoints.toDouble()/100))
            val totalTxt = "总金额：$balanceAmoubt"
            // The formatted balance is prefixed with the Chinese label for "total amount". The
            // frozen amount on the next line gets its own label the same way.
            requireView().findViewById<TextView>(R.id.tv_vip_function_avaiable_money).setText(totalTxt)
            requireView().findViewById<TextView>(R.id.tv_vip_function_freeze_money).setText("冻结金额：$freezeAmount")
            requireView().findViewById<TextView>(R.id.tv_club_name_function).setText(data.clubName)
            // Each level branch sets the same three backgrounds: the logo, the gradient header and
            // the level name image. A later call with another level therefore replaces all three.
            // A levelId outside 1 to 4 leaves whatever backgrounds were already there.
            when(levelId){
                1->{
                    //普通会员
                    requireView().findViewById<ImageView>(R.id.iv_vip_function_level_logo).background=
                        ResourceUtils.getDrawable(R.drawable.ic_banner_level_putong)
                    requireView().findViewById<ImageView>(R.id.iv_vip_function_level_bg).background=
                        ResourceUtils.getDrawable(R.drawable.shape_gradient_vip_putong)
                    requireView().findViewById<ImageView>(R.id.tv_club_level_function).background=
                        ResourceUtils.getDrawable(R.drawable.vector_drawable_putong_vip)
                }
                2->{
                    //金牌会员
                    requireView().findViewById<ImageView>(R.id.iv_vip_function_level_logo).background=
                        ResourceUtils.getDrawable(R.drawable.ic_banner_level_gold)
                    requireView().findViewById<ImageView>(R.id.iv_vip_function_level_bg).background=
                        ResourceUtils.getDrawable(R.drawable.shape_gradient_vip_gold)
                    requireView().findViewById<ImageView>(R.id.tv_club_level_function).background=
                        ResourceUtils.getDrawable(R.drawable.vector_drawable_vip_gold)
                }
                3->{
                    //钻石会员
                    requireView().findViewById<ImageView>(R.id.iv_vip_function_level_logo).background=
                        ResourceUtils.getDrawable(R.drawable.ic_banner_level_zhuanshi)
                    requireView().findViewById<ImageView>(R.id.iv_vip_function_level_bg).background=
                        ResourceUtils.getDrawable(R.drawable.shape_gradient_vip_zhuanshi)
                    requireView().findViewById<ImageView>(R.id.tv_club_level_function).background=
                        ResourceUtils.getDrawable(R.drawable.vector_drawable_vip_name_zhuanshi)
                }
                4->{
                    //至尊
                    requireView().findViewById<ImageView>(R.id.iv_vip_function_level_logo).background=
                        ResourceUtils.getDrawable(R.drawable.ic_banner_level_zzhizun)
                    requireView().findViewById<ImageView>(R.id.iv_vip_function_level_bg).background=
                        ResourceUtils.getDrawable(R.drawable.shape_gradient_vip_zizun)
                    requireView().findViewById<ImageView>(R.id.tv_club_level_function).background=
                        ResourceUtils.getDrawable(R.drawable.vector_drawable_vip_name_zhizun)
                }
            }
        }

    }

    /**
     * Reading the arguments first matters. Filling the header, choosing the visible container and
     * setting the type label all depend on mType and mCurrentVipInfoResult.
     */
    override fun initData(savedInstanceState: Bundle?) {
        mType = requireArguments().getInt("mType")
        mCurrentVipInfoResult = requireArguments().getSerializable("mCurrentVipInfoResult") as CurrentVipInfoResult?
        viewList.add(requireView().findViewById<LinearLayout>(R.id.fl_vip_function_jiudian_container))
        viewList.add(requireView().findViewById<LinearLayout>(R.id.fl_vip_function_plane_container))
        viewList.add(requireView().findViewById<LinearLayout>(R.id.fl_vip_function_train_container))
        viewList.add(requireView().findViewById<LinearLayout>(R.id.fl_vip_function_huafei_container))
        viewList.add(requireView().findViewById<LinearLayout>(R.id.fl_vip_function_shuidian_container))
        viewList.add(requireView().findViewById<LinearLayout>(R.id.fl_vip_function_baoxiao_container))
        viewList.add(requireView().findViewById<LinearLayout>(R.id.fl_vip_function_baoxiao_container))
        // Pushes the custom title bar down by the status bar height so it is not drawn under the
        // status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(requireView().findViewById<ConstraintLayout>(R.id.common_title))
        requireView().findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        requireView().findViewById<TextView>(R.id.tvTitle).text = "消费"
        // Keeps the request's type in step with the type passed in. The type sheet later updates
        // both together.
        requestBody.type = mType
        // Fills the header from the VIP info passed at creation, when there is one. Without it,
        // the header stays as the layout defines it.
        mCurrentVipInfoResult?.let {
            onGetServerEntity(it)
        }
        // A down arrow shown at the right edge of the type label, the operator label and the
        // utility label. Each bottom sheet swaps in an up arrow on its own label when it opens.
        val drawable = ResourceUtils.getDrawable(R.drawable.vector_drawable_arrow_down_gray)
        requireView().findViewById<TextView>(R.id.tv_vip_xiaofei_type).setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null)
        // Shows only the container for the starting type. For a type outside 1 to 7 no index
        // matches, so every container is hidden.
        setViewContainer(mType)
        // The label text set here must equal a name in showTypeChoosePopWindow's list for that
        // entry to be pre-checked. That is why the same seven strings appear in both places.
        when(mType){
            1->{
                requireView().findViewById<TextView>(R.id.tv_vip_xiaofei_type).setText("酒店预定")
            }
            2->{
                requireView().findViewById<TextView>(R.id.tv_vip_xiaofei_type).setText("机票预定")
            }
            3->{
                requireView().findViewById<TextView>(R.id.tv_vip_xiaofei_type).setText("高铁火车")
            }
            4->{
                requireView().findViewById<TextView>(R.id.tv_vip_xiaofei_type).setText("话费充值")
            }
            5->{
                requireView().findViewById<TextView>(R.id.tv_vip_xiaofei_type).setText("水电代缴")
            }
            6->{
                requireView().findViewById<TextView>(R.id.tv_vip_xiaofei_type).setText("加油报销")
            }
            7->{
                requireView().findViewById<TextView>(R.id.tv_vip_xiaofei_type).setText("餐厅消费")
            }
        }
        ClickUtils.applyPressedViewAlpha(requireView().findViewById<QMUIRoundButton>(R.id.qbtn_back_function),0.8f)
        // Single debouncing drops a quick second tap, so one press cannot trigger the back
        // navigation twice.
        ClickUtils.applySingleDebouncing(requireView().findViewById<QMUIRoundButton>(R.id.qbtn_back_function)){
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        ClickUtils.applyPressedViewAlpha(requireView().findViewById<TextView>(R.id.tv_vip_xiaofei_type),0.8f)
        // Opens the type sheet. Picking an entry there changes mType, requestBody.type and the
        // visible container.
        ClickUtils.applySingleDebouncing(requireView().findViewById<TextView>(R.id.tv_vip_xiaofei_type)){
            showTypeChoosePopWindow()
        }
        ClickUtils.applyPressedViewAlpha(requireView().findViewById<TextView>(R.id.tv_vip_huafei_operator),0.8f)
        ClickUtils.applySingleDebouncing(requireView().findViewById<TextView>(R.id.tv_vip_huafei_operator)){
            // The operator sheet writes the chosen name into this same TextView. The phone top-up
            // branch then sends that text as serviceName.
            showPhoneRechargeWindow( requireView().findViewById<TextView>(R.id.tv_vip_huafei_operator) )
        }
        requireView().findViewById<TextView>(R.id.tv_vip_huafei_operator).setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null)
        requireView().findViewById<TextView>(R.id.tv_vip_shuidian_pop_type).setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null)
        ClickUtils.applyPressedViewAlpha(requireView().findViewById<TextView>(R.id.tv_vip_shuidian_pop_type),0.8f)
        ClickUtils.applySingleDebouncing(requireView().findViewById<TextView>(R.id.tv_vip_shuidian_pop_type)){
            showShuiDianRechargeWindow( requireView().findViewById<TextView>(R.id.tv_vip_shuidian_pop_type) )
        }
        ClickUtils.applyPressedViewAlpha(requireView().findViewById<TextView>(R.id.tv_time_one_jiudianyuding),0.8f)
        ClickUtils.applySingleDebouncing(requireView().findViewById<TextView>(R.id.tv_time_one_jiudianyuding)){
            // The flag picks which field the picker fills: true writes startTime, and the
            // check-out field below passes false to write endTime. Both also write their label.
            showTimePickDialog( requireView().findViewById<TextView>(R.id.tv_time_one_jiudianyuding) ,true)
        }
        ClickUtils.applyPressedViewAlpha(requireView().findViewById<TextView>(R.id.tv_time_end_jiudianyuding),0.8f)
        ClickUtils.applySingleDebouncing(requireView().findViewById<TextView>(R.id.tv_time_end_jiudianyuding)){
            showTimePickDialog( requireView().findViewById<TextView>(R.id.tv_time_end_jiudianyuding) ,false)
        }
        //上传图片
        ClickUtils.applyPressedViewAlpha(requireView().findViewById<ImageView>(R.id.iv_order_baoxiao_image_cover),0.8f)
        ClickUtils.applySingleDebouncing(requireView().findViewById<ImageView>(R.id.iv_order_baoxiao_image_cover)){
            // Opens the gallery for a single image with the camera turned off. Request code 188
            // must match the branch in onActivityResult that stores the path.
            PictureSelector.create(this)
                .openGallery( PictureMimeType.ofImage())
                .maxVideoSelectNum(1)
                .videoMaxSecond(0)
                .maxSelectNum(1)
                .isCamera(false)
                .theme(R.style.picture_white_style)
                .setPictureStyle(JavaUtils.getWhiteStyle(requireContext()))
                .loadImageEngine(GlideEngine.createGlideEngine())
                .forResult(188)
        }
        //提交订单
        ClickUtils.applySingleDebouncing(requireView().findViewById<QMUIRoundButton>(R.id.btn_vip_function_submit_order)){
            // Dispatches on the current mType, which may differ from the type the fragment was
            // created with. Each branch checks fields top to bottom, shows a message and returns
            // at the first empty one. Values that pass are written into requestBody before later
            // checks run, so a failed attempt leaves those earlier fields assigned.
            when(mType){
                1->{
                    //酒店预定
                    if(StringUtils.isEmpty(requireView().findViewById<EditText>(R.id.tv_vip_really_name_jiudianyuding).text.toString())){
                        showMessage("请输入姓名")
                        return@applySingleDebouncing
                    }
                    requestBody.realName = requireView().findViewById<EditText>(R.id.tv_vip_really_name_jiudianyuding).text.toString()
                    if(StringUtils.isEmpty(requireView().findViewById<EditText>(R.id.tv_vip_id_card_jiudianyuding).text.toString())){
                        showMessage("请输入身份证号")
                        return@applySingleDebouncing
                    }
                    requestBody.idCardNum = requireView().findViewById<EditText>(R.id.tv_vip_id_card_jiudianyuding).text.toString()
                    if(StringUtils.isEmpty(requireView().findViewById<EditText>(R.id.tv_vip_phone_number_jiudianyuding).text.toString())){
                        showMessage("请输入手机号码")
                        return@applySingleDebouncing
                    }
                    requestBody.phoneNo = requireView().findViewById<EditText>(R.id.tv_vip_phone_number_jiudianyuding).text.toString()
                    if(StringUtils.isEmpty(requireView().findViewById<TextView>(R.id.tv_time_one_jiudianyuding).text.toString())){
                        showMessage("请选择入住时间")
                        return@applySingleDebouncing
                    }
                    // The check above reads the label, but the value sent is startTime. The picker
                    // callback sets both at the same moment, so a label filled by the picker means
                    // startTime is set.
                    requestBody.beginDate  = startTime
                    if(StringUtils.isEmpty(requireView().findViewById<TextView>(R.id.tv_time_end_jiudianyuding).text.toString())){
                        showMessage("请选择退房时间")
                        return@applySingleDebouncing
                    }
                    requestBody.endDate = endTime
                    if(StringUtils.isEmpty(requireView().findViewById<EditText>(R.id.tv_vip_jiudian_address).text.toString())){
                        showMessage("请填写正确的酒店地址")
                        return@applySingleDebouncing
                    }
                    requestBody.note = requireView().findViewById<EditText>(R.id.tv_vip_jiudian_address).text.toString()
                    // For types 1 to 5 the filled request goes straight to requestVipExchangeSave.
                    // Only types 6 and 7 go through an image upload first.
                    mPresenter?.requestVipExchangeSave(requestBody)
                }
                 2->{
                     //机票预定
                     if(StringUtils.isEmpty(requireView().findViewById<EditText>(R.id.et_vip_really_name_plane).text.toString())){
                         showMessage("请输入姓名")
                         return@applySingleDebouncing
                     }
                     requestBody.realName = requireView().findViewById<EditText>(R.id.et_vip_really_name_plane).text.toString()
                     if(StringUtils.isEmpty(requireView().findViewById<EditText>(R.id.et_vip_id_card_plane).text.toString())){
                         showMessage("请输入身份证号")
                         return@applySingleDebouncing
                     }
                     requestBody.idCardNum = requireView().findViewById<EditText>(R.id.et_vip_id_card_plane).text.toString()
                     if(StringUtils.isEmpty(requireView().findViewById<EditText>(R.id.et_vip_phone_number_plane).text.toString())){
                         showMessage("请输入手机号码")
                         return@applySingleDebouncing
                     }
                     requestBody.phoneNo = requireView().findViewById<EditText>(R.id.et_vip_phone_number_plane).text.toString()
                     if(StringUtils.isEmpty(requireView().findViewById<EditText>(R.id.et_xingcheng_start_plane).text.toString())){
                         showMessage("请输入出发地")
                         return@applySingleDebouncing
                     }
                     requestBody.beginTrip = requireView().findViewById<EditText>(R.id.et_xingcheng_start_plane).text.toString()
                     if(StringUtils.isEmpty(requireView().findViewById<EditText>(R.id.et_xingcheng_end_plane).text.toString())){
                         showMessage("请输入目的地")
                         return@applySingleDebouncing
                     }
                     requestBody.endTrip = requireView().findViewById<EditText>(R.id.et_xingcheng_end_plane).text.toString()
                     if(StringUtils.isEmpty(requireView().findViewById<EditText>(R.id.et_plane_ticket_time).text.toString())){
                         showMessage("请输入订票时间")
                         return@applySingleDebouncing
                     }
                     // The booking time is sent as the raw text typed into this field; no date
                     // parsing happens here.
                     requestBody.bookingDate = requireView().findViewById<EditText>(R.id.et_plane_ticket_time).text.toString()
                     if(StringUtils.isEmpty(requireView().findViewById<EditText>(R.id.et_plane_number).text.toString())){
                         showMessage("请输入航班号")
                         return@applySingleDebouncing
                     }
                    requestBody.flightNo = requireView().findViewById<EditText>(R.id.et_plane_number).text.toString()
                    mPresenter?.requestVipExchangeSave(requestBody)
                 }
                3->{
                    //火车票
                    if(StringUtils.isEmpty(requireView().findViewById<EditText>(R.id.et_vip_really_name_train).text.toString())){
                        showMessage("请输入姓名")
                        return@applySingleDebouncing
                    }
                    requestBody.realName = requireView().findViewById<EditText>(R.id.et_vip_really_name_train).text.toString()
                    if(StringUtils.isEmpty(requireView().findViewById<EditText>(R.id.et_vip_id_card_train).text.toString())){
                        showMessage("请输入身份证号")
                        return@applySingleDebouncing
                    }
                    requestBody.idCardNum = requireView().findViewById<EditText>(R.id.et_vip_id_card_train).text.toString()
                    if(StringUtils.isEmpty(requireView().findViewById<EditText>(R.id.et_vip_phone_number_train).text.toString())){
                        showMessage("请输入手机号码")
                        return@applySingleDebouncing
                    }
                    requestBody.phoneNo = requireView().findViewById<EditText>(R.id.et_vip_phone_number_train).text.toString()
                    if(StringUtils.isEmpty(requireView().findViewById<EditText>(R.id.et_xingcheng_start_train).text.toString())){
                        showMessage("请输入出发地")
                        return@applySingleDebouncing
                    }
                    requestBody.beginTrip = requireView().findViewById<EditText>(R.id.et_xingcheng_start_train).text.toString()
                    if(StringUtils.isEmpty(requireView().findViewById<EditText>(R.id.et_xingcheng_end_train).text.toString())){
                        showMessage("请输入目的地")
                        return@applySingleDebouncing
                    }
                    requestBody.endTrip = requireView().findViewById<EditText>(R.id.et_xingcheng_end_train).text.toString()
                    if(StringUtils.isEmpty(requireView().findViewById<EditText>(R.id.et_train_ticket_time).text.toString())){
                        showMessage("请输入订票时间")
                        return@applySingleDebouncing
                    }
                    requestBody.bookingDate = requireView().findViewById<EditText>(R.id.et_train_ticket_time).text.toString()
                    if(StringUtils.isEmpty(requireView().findViewById<EditText>(R.id.et_train_number).text.toString())){
                        showMessage("请输入列车号")
                        return@applySingleDebouncing
                    }
                    // The train number is stored in flightNo, the same field the plane branch uses
                    // for the flight number.
                    requestBody.flightNo = requireView().findViewById<EditText>(R.id.et_train_number).text.toString()
                    mPresenter?.requestVipExchangeSave(requestBody)
                }
                4->{
                    //话费充值
                    if(StringUtils.isEmpty(requireView().findViewById<TextView>(R.id.tv_vip_huafei_operator).text.toString())){
                        showMessage("请选择运营商")
                        return@applySingleDebouncing
                    }
                    // The operator is sent as the label text. That text is one of the three names
                    // from showPhoneRechargeWindow once the user has picked from the sheet.
                    requestBody.serviceName = requireView().findViewById<TextView>(R.id.tv_vip_huafei_operator).text.toString()
                    if(StringUtils.isEmpty(requireView().findViewById<EditText>(R.id.et_vip_phone_number_huafei).text.toString())){
                        showMessage("请输入手机号")
                        return@applySingleDebouncing
                    }
                    requestBody.phoneNo = requireView().findViewById<EditText>(R.id.et_vip_phone_number_huafei).text.toString()
                    if(StringUtils.isEmpty(requireView().findViewById<EditText>(R.id.et_vip_amount_huafei).text.toString())){
                        showMessage("请输入充值金额")
                        return@applySingleDebouncing
                    }
                    // Only whole numbers within Int range are accepted. Input such as "12.5", or
                    // anything above 2147483647, shows a message instead.
                    val huafeiAmount = requireView().findViewById<EditText>(R.id.et_vip_amount_huafei).text.toString().toIntOrNull()
                    if(huafeiAmount == null){
                        showMessage("请输入正确的充值金额")
                        return@applySingleDebouncing
                    }
                    // An input of "50" sends payAmount 50. No scaling is applied here, unlike the
                    // division by 100 used for the balance display.
                    requestBody.payAmount = huafeiAmount
                    mPresenter?.requestVipExchangeSave(requestBody)
                }
                5->{
                    //水电代缴
                    if(StringUtils.isEmpty(requireView().findViewById<TextView>(R.id.tv_vip_shuidian_pop_type).text.toString())){
                        showMessage("请选择代缴项目")
                        return@applySingleDebouncing
                    }
                    requestBody.serviceName = requireView().findViewById<TextView>(R.id.tv_vip_shuidian_pop_type).text.toString()
                    if(StringUtils.isEmpty(requireView().findViewById<EditText>(R.id.et_vip_shuidian_id_number).text.toString())){
                        showMessage("请输入代缴ID")
                        return@applySingleDebouncing
                    }
                    requestBody.payNo = requireView().findViewById<EditText>(R.id.et_vip_shuidian_id_number).text.toString()
                    if(StringUtils.isEmpty(requireView().findViewById<EditText>(R.id.et_vip_shuidian_id_amoubnt).text.toString())){
                        showMessage("请输入代缴金额")
                        return@applySingleDebouncing
                    }
                    // Uses the same whole-number parse as the phone top-up amount. For example,
                    // "30" is accepted and "30.5" shows the message below.
                    val shuidianAmount = requireView().findViewById<EditText>(R.id.et_vip_shuidian_id_amoubnt).text.toString().toIntOrNull()
                    if(shuidianAmount == null){
                        showMessage("请输入正确的代缴金额")
                        return@applySingleDebouncing
                    }
                    requestBody.payAmount = shuidianAmount
                    if(StringUtils.isEmpty(requireView().findViewById<EditText>(R.id.tv_vip_shuidian_address).text.toString())){
                        showMessage("请输入详情信息")
                        return@applySingleDebouncing
                    }
                    requestBody.note = requireView().findViewById<EditText>(R.id.tv_vip_shuidian_address).text.toString()
                    mPresenter?.requestVipExchangeSave(requestBody)
                }
                // Types 6 and 7 share one container and one check sequence: amount, then a picked
                // image, then the details text. Only the request's type, already set from mType,
                // tells them apart.
                6,7->{
                    //餐厅消费  加油报销
                    if(StringUtils.isEmpty(requireView().findViewById<EditText>(R.id.tv_vip_baoxiao_amount).text.toString())){
                        showMessage("请输入订单上的金额")
                        return@applySingleDebouncing
                    }
                    val baoxiaoAmount = requireView().findViewById<EditText>(R.id.tv_vip_baoxiao_amount).text.toString().toIntOrNull()
                    if(baoxiaoAmount == null){
                        showMessage("请输入正确的金额")
                        return@applySingleDebouncing
                    }
                    requestBody.payAmount = baoxiaoAmount
                    // This check comes before imagePzPath is read. Without it, the lateinit path
                    // could be unassigned when passed on below.
                    if(!isUploadPz){
                        showMessage("请上传订单截图")
                        return@applySingleDebouncing
                    }
                    if(StringUtils.isEmpty(requireView().findViewById<EditText>(R.id.tv_vip_baoxiao_info).text.toString())){
                        showMessage("请输入详情信息")
                        return@applySingleDebouncing
                    }
                    requestBody.note = requireView().findViewById<EditText>(R.id.tv_vip_baoxiao_info).text.toString()
                    // Hands the local image path and the request to the presenter's upload call
                    // instead of calling requestVipExchangeSave directly.
                    mPresenter?.upLoadImageUrl(imagePzPath,requestBody)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed pick leaves isUploadPz and imagePzPath as they were, so an earlier
        // picked image still counts.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                188 -> {
                    // 图片选择
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    // The first item is the picked image; the gallery was opened with
                    // maxSelectNum(1).
                    val media = selectList[0]
                    Glide.with(requireActivity())
                        .load(media.getRealPath())
                        .centerCrop()
                        .into(requireView().findViewById<ImageView>(R.id.iv_order_baoxiao_image_cover))
                    // Picking again replaces both the preview and the stored path, so only the
                    // latest image is uploaded.
                    isUploadPz = true
                    imagePzPath = media.getRealPath()
                }
            }
        }
    }


    /**
     * Holds the formatted balance from the last onGetServerEntity call. That method is where it is
     * both set and read.
     */
    private var balanceAmoubt: String? = null
    override fun getCtx(): Context {
        // requireContext() throws IllegalStateException when the fragment is not attached to a
        // context.
        return requireContext()
    }

    override fun showLoading() {
        mQMUITipDialog.show()
    }

    override fun hideLoading() {
        mQMUITipDialog.dismiss()
    }

    /**
     * Shows a success toast, then leaves the screen through the activity's back dispatcher, the
     * same way the back buttons do.
     */
    override fun onSubmitFunctionSuccess() {
        showMessage("提交成功")
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    override fun showMessage(message: String) {
        CommonUtil.showWhiteToasty(requireContext(),message)
    }

    /**
     * One field shared by the type, operator and utility sheets. Each show assigns a new sheet
     * here, so the close and item handlers dismiss whichever sheet was created last.
     */
    private var mTradeReserveTime: QMUIBottomSheet? = null
    /**
     * The list is rebuilt on each call with types 1 to 7 in order. A row's position plus one
     * therefore equals its type, which setViewContainer relies on below.
     */
    private fun showTypeChoosePopWindow() {
        val drawable = ResourceUtils.getDrawable(R.drawable.vector_drawable_array_up_gray)
        requireView().findViewById<TextView>(R.id.tv_vip_xiaofei_type).setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null)
        isCollapseExpend = !isCollapseExpend
        val list = ArrayList<VipCenterCommonPopCheck>()
        list.add(VipCenterCommonPopCheck(1,"酒店预定",false))
        list.add(VipCenterCommonPopCheck(2,"机票预定",false))
        list.add(VipCenterCommonPopCheck(3,"高铁火车",false))
        list.add(VipCenterCommonPopCheck(4,"话费充值",false))
        list.add(VipCenterCommonPopCheck(5,"水电代缴",false))
        list.add(VipCenterCommonPopCheck(6,"加油报销",false))
        list.add(VipCenterCommonPopCheck(7,"餐厅消费",false))
        // Pre-checks the entry whose name equals the current label, so the sheet opens showing the
        // active type.
        if(requireView().findViewById<TextView>(R.id.tv_vip_xiaofei_type).text.length>0){
            list.forEach {
                it.isCheck = (it.name==requireView().findViewById<TextView>(R.id.tv_vip_xiaofei_type).text)
            }
        }
        val inflate = LayoutInflater.from(mContext).inflate(R.layout.pop_vip_center_list, null)
        // Hides the soft keyboard so it does not cover the sheet when it opens from a form field.
        KeyboardUtils.hideSoftInput(requireActivity())
        val rvVipCenterItem =
            inflate.findViewById<RecyclerView>(R.id.rv_pop_vip_center_item)
        rvVipCenterItem.setLayoutManager(LinearLayoutManager(mContext))
        val accountAdapter = VipAccountManagerAdapter(list)
        accountAdapter.bindToRecyclerView(rvVipCenterItem)
        ClickUtils.applySingleDebouncing(inflate.findViewById<ImageView>(R.id.ivClose)){
            mTradeReserveTime?.dismiss()
        }
        // On a tap, the label, the check marks, mType, requestBody.type and the visible container
        // are all updated before the sheet closes. The next submit therefore uses the new type's
        // branch.
        accountAdapter.setOnItemClickListener { adapter, view, position ->
            requireView().findViewById<TextView>(R.id.tv_vip_xiaofei_type).text = list[position].name
            list.forEachIndexed { index, vipCenterCommonPopCheck ->
                vipCenterCommonPopCheck.isCheck = (index == position)
            }
            // Every entry in this list is built with a non-null type, so the !! does not throw
            // here.
            mType = list[position].type!!
            requestBody.type = mType
            // Passing position + 1 gives the same value as mType, because the list order matches
            // the type numbers. For example, tapping row 3 (position 3) selects type 4 and shows
            // the phone top-up container.
            setViewContainer(position+1)
            mTradeReserveTime?.dismiss()
        }
        mTradeReserveTime = QMUIBottomSheet(getContext())
        mTradeReserveTime!!.setSkinManager(
            QMUISkinManager.defaultInstance(
                getContext()
            )
        )
        mTradeReserveTime!!.addContentView(inflate)
        mTradeReserveTime!!.show()
    }
    /**
     * Rows are built with a null type, because only the name is used: it becomes the label text
     * and later the request's serviceName.
     */
    private fun showPhoneRechargeWindow(tvContentview:TextView) {
        val drawable = ResourceUtils.getDrawable(R.drawable.vector_drawable_array_up_gray)
        tvContentview.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null)
        val list = ArrayList<VipCenterCommonPopCheck>()
        list.add(VipCenterCommonPopCheck(null, "中国移动", false))
        list.add(VipCenterCommonPopCheck(null, "中国联通", false))
        list.add(VipCenterCommonPopCheck(null, "中国电信", false))
        // An empty label leaves all three rows unchecked. Otherwise the row whose name matches the
        // label is checked.
        if(tvContentview.text.length>0){
            list.forEach {
                it.isCheck = (it.name==tvContentview.text)
            }
        }
        val inflate = LayoutInflater.from(mContext).inflate(R.layout.pop_vip_center_list, null)
        KeyboardUtils.hideSoftInput(requireActivity())
        val rvVipCenterItem =
            inflate.findViewById<RecyclerView>(R.id.rv_pop_vip_center_item)
        rvVipCenterItem.setLayoutManager(LinearLayoutManager(mContext))
        val accountAdapter = VipAccountManagerAdapter(list)
        accountAdapter.bindToRecyclerView(rvVipCenterItem)
        ClickUtils.applySingleDebouncing(inflate.findViewById<ImageView>(R.id.ivClose)){
            mTradeReserveTime?.dismiss()
        }
        // The tap only updates the given label and the check marks; mType and requestBody are left
        // alone until submit.
        accountAdapter.setOnItemClickListener { adapter, view, position ->
            tvContentview.text = list[position].name
            list.forEachIndexed { index, vipCenterCommonPopCheck ->
                vipCenterCommonPopCheck.isCheck = (index == position)
            }
            mTradeReserveTime?.dismiss()
        }
        mTradeReserveTime = QMUIBottomSheet(getContext())
        mTradeReserveTime!!.setSkinManager(
            QMUISkinManager.defaultInstance(
                getContext()
            )
        )
        mTradeReserveTime!!.addContentView(inflate)
        mTradeReserveTime!!.show()
    }
    /**
     * Works like the operator sheet, with the three utility items. The chosen name is read back as
     * serviceName by the type 5 submit branch.
     */
    private fun showShuiDianRechargeWindow(tvContentview:TextView) {
        val drawable = ResourceUtils.getDrawable(R.drawable.vector_drawable_array_up_gray)
        tvContentview.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null)
        val list = ArrayList<VipCenterCommonPopCheck>()
        list.add(VipCenterCommonPopCheck(null, "代缴水费", false))
        list.add(VipCenterCommonPopCheck(null, "代缴电费", false))
        list.add(VipCenterCommonPopCheck(null, "代缴燃气费", false))
        if(tvContentview.text.length>0){
            list.forEach {
                it.isCheck = (it.name==tvContentview.text)
            }
        }
        val inflate = LayoutInflater.from(mContext).inflate(R.layout.pop_vip_center_list, null)
        KeyboardUtils.hideSoftInput(requireActivity())
        val rvVipCenterItem =
            inflate.findViewById<RecyclerView>(R.id.rv_pop_vip_center_item)
        rvVipCenterItem.setLayoutManager(LinearLayoutManager(mContext))
        ClickUtils.applySingleDebouncing(inflate.findViewById<ImageView>(R.id.ivClose)){
            mTradeReserveTime?.dismiss()
        }
        val accountAdapter = VipAccountManagerAdapter(list)
        accountAdapter.bindToRecyclerView(rvVipCenterItem)
        accountAdapter.setOnItemClickListener { adapter, view, position ->
            tvContentview.text = list[position].name
            list.forEachIndexed { index, vipCenterCommonPopCheck ->
                vipCenterCommonPopCheck.isCheck = (index == position)
            }
            mTradeReserveTime?.dismiss()
        }
        mTradeReserveTime = QMUIBottomSheet(getContext())
        mTradeReserveTime!!.setSkinManager(
            QMUISkinManager.defaultInstance(
                getContext()
            )
        )
        mTradeReserveTime!!.addContentView(inflate)
        mTradeReserveTime!!.show()
    }

    /**
     * Shows exactly one form. For type 3, index 2 is made visible and every other index hidden.
     * For types 6 and 7, index 5 is hidden first and then index 6, the same view, is made visible,
     * so the reimbursement container ends up shown.
     */
    private fun setViewContainer(type:Int){
        viewList.forEachIndexed { index, view ->
            if(type==6||type==7){
                // 餐厅消费 加油报销
                if(index == viewList.size-1){
                    view.visibility = android.view.View.VISIBLE
                }else{
                    view.visibility = android.view.View.GONE
                }
            }else{
                if(type==index+1){
                    view.visibility = android.view.View.VISIBLE
                }else{
                    view.visibility = android.view.View.GONE
                }
            }

        }
    }


     /**
      * Each call builds and shows a new picker, replacing mTimeOptionsPickerBuilder. The callback
      * captures contentTv and isStartTime, so one method serves both hotel date fields.
      */
     private fun showTimePickDialog(contentTv:TextView,isStartTime:Boolean) {
        // The current moment is used as the picker's initial selection and as the earliest date it
        // allows.
        val startDate = Calendar.getInstance()
        var selectedDate = Calendar.getInstance()
        // Calendar months are zero-based, and month 12 rolls over into January of the following
        // year, so the range ends on 31 January of the year after this one.
        selectedDate.set(startDate.get(Calendar.YEAR), 12, 31)
        // 时间选择器
        mTimeOptionsPickerBuilder = TimePickerBuilder(getContext()
        ) { date, v ->
            val timeText = SimpleDateFormat("MM月dd日").format(date)
             // Stores the full submit string for the field this picker was opened for. The label
             // gets the shorter month/day text.
             if(isStartTime){
                 startTime = submitData.format(date)
             }else{
                 endTime = submitData.format(date)
             }
            // The label joins the month/day text, a tab and the Chinese weekday name from
            // TimeUtils for the picked date.
            contentTv.text = timeText + "\t" + TimeUtils.getChineseWeek(date)
        }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setSubmitColor(
                ContextCompat.getColor(requireContext(), R.color.white_color)
            )
            .setCancelColor(
                ContextCompat.getColor(requireContext(), R.color.white_color)
            )
            .setTitleBgColor(
                ContextCompat.getColor(requireContext(), R.color.qmui_config_color_gray_3)
            )
            .setTitleColor(
                ContextCompat.getColor(requireContext(), R.color.white_color)
            )
            .setBgColor(
                ContextCompat.getColor(requireContext(), R.color.qmui_config_color_gray_3)
            )
            .setTitleText("")
            .setTextColorCenter(
                ContextCompat.getColor(requireContext(), R.color.white_color)
            )
            .setTitleSize(16)
            .setLineSpacingMultiplier(2.0f)
            .setOutSideCancelable(false)
            .isCyclic(false)
            .setDate(startDate)
            .setRangDate(startDate, selectedDate)
            .setLabel("", "", "", null, null, null)
            .setTitleText("选择日期")
            .build()
        mTimeOptionsPickerBuilder.show()
    }
}
