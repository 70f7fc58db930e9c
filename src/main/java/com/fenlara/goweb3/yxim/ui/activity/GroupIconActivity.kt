/*
 * Shows a team's avatar full size and lets the user save it or, if they manage the team, replace
 * it with a camera photo or a gallery image. The "more" button asks for storage and camera
 * permissions, then opens a bottom sheet whose options lead to takePic, choosePic or saveToLocal.
 * A picked or captured image comes back through onActivityResult as a local file path and is
 * passed to uploadImage. uploadImage gets an upload token, uploads the file through QiNiuUtil,
 * shows the new URL and writes it to the team's ICON field in NIM. The camera target file and URI
 * are kept in the saved state, so a result that arrives after the activity is recreated can still
 * find the photo.
 */
package com.fenlara.goweb3.yxim.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.FileProvider
import androidx.core.view.LayoutInflaterCompat

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.UriUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.ImageUtils
import com.fenlara.goweb3.base.widget.photoView.PhotoView
import com.fenlara.goweb3.bean.base.BaseQITokenResult
import com.fenlara.goweb3.mine.mvp.MineService
import com.fenlara.goweb3.util.QiNiuUtil
import com.fenlara.goweb3.yxim.widget.NIMRedPacketClient
import com.netease.nim.uikit.common.CommonUtil
import com.netease.nim.uikit.skin.QDSkinManager
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.superteam.SuperTeamService
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.ViewHolder
import com.qmuiteam.qmui.skin.QMUISkinLayoutInflaterFactory
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

import kotlinx.android.synthetic.main.activity_group_icon.*

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.yokeyword.fragmentation.SupportActivity

class GroupIconActivity : SupportActivity() {

    /**
     * Bottom action sheet, built anew each time permissions are granted; onActivityResult also
     * dismisses it.
     */
    private var phoneAreaDialog: DialogPlus? = null
    lateinit var teamId: String
    /**
     * Starts as the URL passed in the intent and is replaced by the uploaded URL on success; when
     * null or empty, the save option is hidden.
     */
    var teamIcon: String? = ""//群头像
    /**
     * Read from the intent; when false, the take-photo and choose-picture options are hidden.
     */
    private var isManager: Boolean = false//当前用户是管理员或群主
    private lateinit var mRxPermissions: RxPermissions

    /**
     * URI handed to the camera as EXTRA_OUTPUT; below API 24 its encoded path is read back as the
     * photo's file path.
     */
    private var imageUri: Uri? = null
    /**
     * Set in takePic before the camera starts and restored in onCreate, so a camera result on API
     * 24+ can read the file path from it.
     */
    private lateinit var cameraPositiveSavePath: File
    override fun onCreate(savedInstanceState: Bundle?) {
        QMUIStatusBarHelper.translucent(this)
        val layoutInflater = LayoutInflater.from(this)
        // The skin factory must be installed before super.onCreate, which sets up its own factory,
        // because an inflater accepts only one factory.
        LayoutInflaterCompat.setFactory2(
            layoutInflater,
            QMUISkinLayoutInflaterFactory(this, layoutInflater)
        )
        super.onCreate(savedInstanceState)
        // Restores the values written by onSaveInstanceState; on a fresh start the bundle is null
        // and the file stays unset.
        savedInstanceState?.getString("cameraPositiveSavePath")?.let { cameraPositiveSavePath = File(it) }
        imageUri = savedInstanceState?.getParcelable("imageUri")

        QMUISkinManager.defaultInstance(this)
        // Skin 1 gets dark icons on a white bar; any other skin gets light icons on gray.
        if (QDSkinManager.getCurrentSkin() == 1) {
            QMUIStatusBarHelper.setStatusBarLightMode(this)
            BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white))
        } else {
            QMUIStatusBarHelper.setStatusBarDarkMode(this)
            BarUtils.setStatusBarColor(
                this, ColorUtils.getColor(R.color.qmui_config_color_gray_2)
            )
        }
        setContentView(R.layout.activity_group_icon)
        // The status bar was made translucent, so the root is pushed down by its height to keep
        // content from sitting under it.
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById(R.id.cl_group_icon));
        mRxPermissions = RxPermissions(this)
        // The team id extra is required; if it is absent, the !! throws and the activity fails to
        // start.
        teamId = intent.getStringExtra("EXTRA_KEY_TEAM_ID")!!
        isManager = intent.getBooleanExtra("isManager", false)
        teamIcon = intent.getStringExtra("teamIcon")

        // A non-manager with no icon would see only "cancel" in the sheet, so the more button is
        // hidden.
        if (!isManager) {
            if (teamIcon.isNullOrEmpty())
                ivRight.visibility = View.GONE
        }

        // If the icon load fails, the default group avatar is shown.
        Glide.with(this)
            .load(teamIcon)
            .error(R.drawable.nim_avatar_group)
            .into(photoView)

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The camera file exists only after takePic has run, so it is checked first; imageUri may
        // be null, and a null parcelable is stored as is.
        if (::cameraPositiveSavePath.isInitialized)
            outState.putString("cameraPositiveSavePath", cameraPositiveSavePath.path)
        outState.putParcelable("imageUri", imageUri)
    }

    //获取相机和相册权限
    private fun requestPermissions() {
        // RxPermissions emits one boolean, true only when all three permissions are granted; on
        // denial nothing happens.
        mRxPermissions
            .request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
            .subscribe {

                if (it) {
                    phoneAreaDialog = DialogPlus.newDialog(this)
                        .setExpanded(false)
                        .setGravity(Gravity.BOTTOM)
                        .setContentBackgroundResource(R.color.transparent)
                        .setContentHolder(
                            ViewHolder(R.layout.dialog_bottom_group_icon)
                        ).create()
                    val llTakePhoto =
                        phoneAreaDialog?.holderView?.findViewById<LinearLayout>(R.id.llTakePhoto)
                    val llChosePic =
                        phoneAreaDialog?.holderView?.findViewById<LinearLayout>(R.id.llChosePic)
                    val llSave =
                        phoneAreaDialog?.holderView?.findViewById<LinearLayout>(R.id.llSave)
                    val tvCancel = phoneAreaDialog?.holderView?.findViewById<TextView>(R.id.tvCancel)
                    phoneAreaDialog?.show()

                    // Managers see all options; everyone else can only save.
                    if (!isManager) {
                        llTakePhoto?.visibility = View.GONE
                        llChosePic?.visibility = View.GONE
                    }
                    // With no icon URL there is nothing to download, so the save option is hidden.
                    if (teamIcon.isNullOrEmpty())
                        llSave?.visibility = View.GONE

                    //按压显示
                    ClickUtils.applyPressedViewAlpha(llTakePhoto, 0.8f)
                    ClickUtils.applyPressedViewAlpha(llChosePic, 0.8f)
                    ClickUtils.applyPressedViewAlpha(llSave, 0.8f)
                    ClickUtils.applyPressedViewAlpha(tvCancel, 0.8f)
                    // Each option is debounced against repeated taps and dismisses the sheet
                    // before it acts.
                    ClickUtils.applySingleDebouncing(
                        llTakePhoto
                    ) {
                        phoneAreaDialog?.dismiss()
                        takePic()
                    }
                    ClickUtils.applySingleDebouncing(
                        llChosePic
                    ) {
                        phoneAreaDialog?.dismiss()
                        choosePic()
                    }
                    ClickUtils.applySingleDebouncing(
                        llSave
                    ) {
                        phoneAreaDialog?.dismiss()
                        saveToLocal()
                    }
                    ClickUtils.applySingleDebouncing(
                        tvCancel
                    ) { phoneAreaDialog?.dismiss() }
                }
            }
    }

    /**
     * Loads the current icon as a Bitmap and hands it to ImageUtils.saveBitmap with teamId; the
     * toast appears only when that returns true, and a failed load or save gives no message.
     */
    private fun saveToLocal() {
        Glide.with(this)
            .asBitmap()
            .load(teamIcon)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    if (ImageUtils.saveBitmap(resource, teamId, this@GroupIconActivity))
                        CommonUtil.showDarkToasty(this@GroupIconActivity, StringUtils.getString(R.string.update_success))
                }
            })
    }

    //打开相册
    private fun choosePic() {
        val intentPick = Intent(Intent.ACTION_PICK)
        intentPick.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        // Request code 100 marks a gallery result in onActivityResult.
        startActivityForResult(intentPick, 100)
    }

    //打开相机
    private fun takePic() {
        // The camera writes the full-size image to imageUri; request code 200 marks the result.
        val intentCamera = Intent("android.media.action.IMAGE_CAPTURE")
        cameraPositiveSavePath = File(getPath())
        imageUri = if (Build.VERSION.SDK_INT >= 24) {
            intentCamera.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            FileProvider.getUriForFile(
                this,
                AppUtils.getAppPackageName() + ".FileProvider",
                cameraPositiveSavePath
            )
        } else {
            Uri.fromFile(cameraPositiveSavePath)
        }
        intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        startActivityForResult(intentCamera, 200)
    }

    /**
     * Names the file by the current time in milliseconds, so a call at 1234567 gives
     * ".../1234567.jpg". API 29+ uses the app-specific external directory, because scoped storage
     * limits the shared root; older versions use the external storage root.
     */
    private fun getPath(): String {
        return if (Build.VERSION.SDK_INT >= 29) {
            getExternalFilesDir(null).toString() + "/" + System.currentTimeMillis()
                .toString() + ".jpg"
        } else {
            Environment.getExternalStorageDirectory().path + "/" + System.currentTimeMillis()
                .toString() + ".jpg"
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Closes the sheet in case it is still showing; request codes other than 100 and 200 go
        // only to super.
        phoneAreaDialog?.dismiss()
        var selectPhotoPath: String? = null
        when (requestCode) {
            200 -> {
                if (resultCode == Activity.RESULT_OK) {
                    if (Build.VERSION.SDK_INT >= 24) {
                        selectPhotoPath = cameraPositiveSavePath.toString()
                    } else
                        selectPhotoPath = imageUri!!.encodedPath

                    selectPhotoPath?.let {
                        uploadImage(selectPhotoPath!!)
                    }
                }
            }
            100 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The gallery returns a content URI, which UriUtils turns into a File; if no
                    // file can be resolved, the path is null and nothing is uploaded.
                    val selectedImage = data!!.data
                    selectPhotoPath = UriUtils.uri2File(selectedImage!!)?.absolutePath
                    selectPhotoPath?.let { uploadImage(it) }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Takes a View so it can serve as a click handler; the view is unused.
     */
    fun goBack(view: View) {
        finish()
    }

    /**
     * Every tap requests permissions again, and a grant builds a fresh sheet.
     */
    fun showMore(view: View) {
        requestPermissions()
    }


    /**
     * The token request runs on the IO scheduler and is observed on the main thread, so the
     * callbacks below can touch views. Only code "200" with a non-empty token starts an upload;
     * any other response is dropped without a message, and stream errors go to rxErrorHandler.
     */
    @SuppressLint("CheckResult")
    private fun uploadImage(imagePath: String) {
        NIMRedPacketClient.getRetrofit()
            .create(MineService::class.java)
            .requestQiToken()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ErrorHandleSubscriber<BaseQITokenResult>(rxErrorHandler) {
                override fun onNext(reuslt: BaseQITokenResult) {
                    if (reuslt.code == "200") {
                        val list = mutableListOf<String>()
                        list.add(imagePath)
                        if (reuslt.data!!.isNotEmpty()) {
                            QiNiuUtil.upLoadImageToQiNiu(
                                list,
                                reuslt.data!!,
                                object : QiNiuUtil.QiNiuCallback {
                                    override fun onSuccess(picUrls: List<String>?) {
                                        // Only one path is uploaded, so the first URL becomes the
                                        // new icon. It is shown right away, before NIM confirms
                                        // the team update.
                                        teamIcon = picUrls?.get(0)
                                        Glide.with(this@GroupIconActivity)
                                            .load(teamIcon)
                                            .error(R.drawable.nim_avatar_group)
                                            .into(findViewById<PhotoView>(R.id.photoView))

                                        // Super teams and normal teams are updated through
                                        // different NIM services but set the same ICON field. A
                                        // success toast appears only for code 200, and other codes
                                        // are silent.
                                        if (CommonUtil.isMineSuperTeam(teamId)) {
                                            val superTeamService =
                                                NIMClient.getService(SuperTeamService::class.java)
                                            superTeamService.updateTeam(
                                                teamId, TeamFieldEnum.ICON, teamIcon
                                            ).setCallback(object :
                                                RequestCallbackWrapper<Void>() {
                                                override fun onResult(
                                                    code: Int, result: Void?,
                                                    exception: Throwable?
                                                ) {
                                                    if (code == 200) {
                                                        CommonUtil.showDarkToasty(
                                                            this@GroupIconActivity,
                                                            StringUtils.getString(R.string.update_success)
                                                        )
                                                    }
                                                }
                                            })
                                        } else {
                                            val teamService = NIMClient.getService(TeamService::class.java)
                                            teamService.updateTeam(
                                                teamId,
                                                TeamFieldEnum.ICON,
                                                teamIcon
                                            ).setCallback(object : RequestCallbackWrapper<Void>() {
                                                override fun onResult(
                                                    code: Int, result: Void?,
                                                    exception: Throwable?
                                                ) {
                                                    if (code == 200) {
                                                        CommonUtil.showDarkToasty(
                                                            this@GroupIconActivity,
                                                            StringUtils.getString(R.string.update_success)
                                                        )
                                                    }
                                                }
                                            })
                                        }
                                    }

                                    // Shows the uploader's message, or a generic failure text when
                                    // that message is null or empty.
                                    override fun onError(msg: String?) {
                                        CommonUtil.showDarkToasty(
                                            this@GroupIconActivity,
                                            if (msg.isNullOrEmpty()) getString(R.string.string_handler_failed) else msg
                                        )
                                    }
                                })
                        }
                    }
                }
            })
    }

        /**
         * Builds a new handler on each access; response errors show the throwable's message, or
         * the generic failure text when it has none.
         */
        private val rxErrorHandler: RxErrorHandler
        get() {
            return RxErrorHandler
                .builder()
                .with(this)
                .responseErrorListener { context, t ->
                    CommonUtil.showDarkToasty(
                        this@GroupIconActivity,
                        t.message ?: getString(R.string.string_handler_failed)
                    )
                }.build()
        }


}
