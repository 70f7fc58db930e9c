/*
 * Runs a camera QR scanner that can also decode an image picked from the album, then routes the
 * decoded text by what it contains. In wallet mode, which ARouter injection sets from the launch
 * intent together with coinType, any non-empty text goes to the wallet send screen. Otherwise the
 * text is matched by substring in a fixed order: friend account, team id, club id, two recharge
 * order formats, then web login. Each match opens a screen or posts an EventBus event and then
 * finishes. Unmatched or rejected codes restart spotting so scanning continues, and the camera
 * follows onStart and onStop.
 */
package com.fenlara.goweb3.base.ui.activity

import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.LayoutInflaterCompat
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SPUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.event.ScanThirdRechargeCodeOrder
import com.fenlara.goweb3.club.ui.activity.ClubDetailActivity
import com.fenlara.goweb3.util.AesUtils
import com.google.gson.Gson
import com.netease.nim.uikit.business.session.helper.SendImageHelper
import com.netease.nim.uikit.common.CommonUtil
import com.netease.nim.uikit.common.http.GroupChatExtension
import com.netease.nim.uikit.common.media.imagepicker.ImagePickerLauncher
import com.netease.nim.uikit.common.media.imagepicker.option.DefaultImagePickerOption
import com.netease.nim.uikit.common.media.imagepicker.option.ImagePickerOption
import com.netease.nim.uikit.skin.QDSkinManager
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.model.Team
import com.qmuiteam.qmui.skin.QMUISkinLayoutInflaterFactory
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import kotlinx.android.synthetic.main.activity_scan.*
import org.simple.eventbus.EventBus

class ScanActivity : AppCompatActivity(), QRCodeView.Delegate, AndroidExtensions by AndroidExtensionsImpl() {

    /**
     * Set from the IS_HOME_WALLET_SCAN extra by the injector; it picks the title and sends every
     * result to the wallet instead of the content routing.
     */
    @JvmField
    var isHomeWalletScan: Boolean = false

    /**
     * Filled only from the COIN_TYPE extra; reading it in wallet mode before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var coinType: String

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so isHomeWalletScan is known before initTopBar chooses the title.
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        val layoutInflater = LayoutInflater.from(this)
        // Installed before super.onCreate because an inflater accepts only one factory and
        // AppCompat would otherwise set its own there; this lets QMUI skin attributes apply to the
        // inflated views.
        LayoutInflaterCompat.setFactory2(layoutInflater, QMUISkinLayoutInflaterFactory(this, layoutInflater))
        super.onCreate(savedInstanceState)
        QMUISkinManager.defaultInstance(this)
        QMUIStatusBarHelper.translucent(this)
        setContentView(R.layout.activity_scan)
        initData()
        // Skin 1 gets dark status bar icons on white; any other skin gets light icons on the gray
        // color.
        if (QDSkinManager.getCurrentSkin() == 1) {
            QMUIStatusBarHelper.setStatusBarLightMode(this)
            BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white))
        } else {
            QMUIStatusBarHelper.setStatusBarDarkMode(this)
            BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.qmui_config_color_gray_2))
        }
    }

    private fun initData() {
        //沉浸式
        initTopBar()
        zx_scan.startCamera()
        zx_scan.startSpotAndShowRect()
        // With the delegate set, results from live scanning and from decodeQRCode both arrive in
        // onScanQRCodeSuccess.
        zx_scan.setDelegate(this)
    }


    private fun initTopBar() {
        // Pushes the title bar below the status bar, which was made translucent in onCreate.
        BarUtils.addMarginTopEqualStatusBarHeight(common_title)

        tvTitle.text = getString(if (isHomeWalletScan) R.string.string_scan2 else R.string.string_scan)
        btnRight.text = getString(R.string.pick_album)
        btnRight.visibility = View.VISIBLE
        ClickUtils.applySingleDebouncing(btnRight) {
            val option: ImagePickerOption = DefaultImagePickerOption.getInstance()
                .setCrop(false)
            option.setPickType(ImagePickerOption.PickType.Image)
                .setMultiMode(false)
                .setSelectMax(1)
                .setShowCamera(false)
            // Request code 100 is the one checked in onActivityResult; the options allow a single
            // image, with no crop and no camera entry.
            ImagePickerLauncher.selectImage(this, 100, option)

        }

        ClickUtils.applySingleDebouncing(ivBack) {
            finish()
        }
    }

    override fun onScanQRCodeSuccess(result: String?) {
        // A null result means nothing was decoded, so the user is told and spotting restarts.
        if (result == null) {
            CommonUtil.showDarkToasty(this, getString(R.string.string_discern_failed))
            zx_scan.startSpotAndShowRect()
            return
        }
        // In wallet mode an empty string is ignored, and spotting is not restarted.
        if (isHomeWalletScan) {
            if (result.isNotEmpty()) {
                ARouter.getInstance().build("/home/wallet")
                    .withString("EXTRA_KEY_FRAGMENT", "HOME_WALLET_USDT_SEND")
                    .withString("COIN_TYPE", coinType)
                    .withString("HOME_WALLET_RESULT", result).navigation()
                finish()
            }
        } else {
            //分单聊好友群聊邀请码
            if (result.contains("im_user_")) {
                // The checks use contains, so their order settles overlaps: text holding both
                // im_user_ and club_ is handled as a friend code. Friend codes act only when
                // SP_FRIEND_STATUS is 1, and the -1 default covers an unset value.
                if (SPUtils.getInstance().getInt("SP_FRIEND_STATUS", -1) != 1) {
                    zx_scan.startSpotAndShowRect()
                    return
                } else {
                    // Every im_user_ occurrence is removed, so im_user_abc123 gives the account
                    // abc123, which is opened with type 3.
                    val account = result.replace("im_user_", "")
                    ARouter.getInstance().build("/im/friend/detail")
                        .withString("account", account)
                        .withInt("type", 3)
                        .navigation()
                    finish()
                }
            } else if (result.contains("im_group_")) {
                // The team lookup is asynchronous, so finish() happens inside the callback and not
                // on this path.
                val teamId = result.replace("im_group_", "")
                NIMClient.getService(TeamService::class.java)
                    .searchTeam(teamId)
                    .setCallback(object : RequestCallbackWrapper<Team>() {
                        override fun onResult(code: Int, team: Team?, exception: Throwable?) {
                            // Only code 200 with a non-null team continues; any other outcome
                            // restarts spotting.
                            if (code == 200) {
                                if (team != null) {
                                    // The extension is tried before extServer, and either one must
                                    // parse into a non-null GroupChatExtension before the
                                    // join-group screen opens; the parsed fields are not read
                                    // further.
                                    if (!TextUtils.isEmpty(team.extension)) {
                                        //通过扫码进入
                                        val groupChatExtension =
                                            Gson().fromJson(team.extension, GroupChatExtension::class.java)
                                                ?: run {
                                                    zx_scan.startSpotAndShowRect()
                                                    // Returns from onResult only, leaving the activity
                                                    // open and scanning.
                                                    return
                                                }
                                        ARouter.getInstance().build("/im/team/edit")
                                            .withString("EXTRA_KEY_FRAGMENT", "EXTRA_FRAGMENT_JOIN_GROUP")
                                            .withString("EXTRA_KEY_TEAM_ID", teamId)
                                            .navigation()
                                        finish()
                                    } else if (team.extServer != null && team.extServer.isNotEmpty()) {
                                        //通过扫码进入
                                        val groupChatExtension =
                                            Gson().fromJson(team.extServer, GroupChatExtension::class.java)
                                                ?: run {
                                                    zx_scan.startSpotAndShowRect()
                                                    return
                                                }
                                        ARouter.getInstance().build("/im/team/edit")
                                            .withString("EXTRA_KEY_FRAGMENT", "EXTRA_FRAGMENT_JOIN_GROUP")
                                            .withString("EXTRA_KEY_TEAM_ID", teamId)
                                            .navigation()
                                        finish()
                                    } else {
                                        zx_scan.startSpotAndShowRect()
                                        return
                                    }
                                } else {
                                    zx_scan.startSpotAndShowRect()
                                    return
                                }
                            } else {
                                zx_scan.startSpotAndShowRect()
                                return
                            }
                        }
                    })
            } else if (result.contains("club_")) {
                // For club_42 this gives 42. A code for the club saved under SP_CLUB_ID just
                // closes the scanner without opening the details.
                val clubId = result.replace("club_", "")
                // 不是本公会才跳转
                if (clubId != SPUtils.getInstance().getString("SP_CLUB_ID")) {
                    // A non-numeric id such as club_abc restarts spotting and keeps the scanner
                    // open.
                    if (clubId.toIntOrNull() == null) {
                        zx_scan.startSpotAndShowRect()
                        return
                    }
                    val intent = Intent(this, ClubDetailActivity::class.java)
                    // A club id that is not a decimal integer was turned away above.
                    intent.putExtra("CLUB_ID", clubId.toInt())
                    startActivity(intent)
                }
                finish()
            } else if (result.contains("24_wake_recharge")) {
                // This branch is tested before the 24coin one. The trailing underscore goes with
                // the prefix, so 24_wake_recharge_A1 posts A1 to the recharge subscriber.
                val fenlaraOrderCode = result.replace("24_wake_recharge_", "")
                EventBus.getDefault().post(ScanThirdRechargeCodeOrder(fenlaraOrderCode))
                finish()
            } else if (result.contains("24coin")) {
                // Strips 24coin and then every remaining coin, so 24coinX9coin becomes X9 before
                // decryption; any coin inside the encrypted text would be removed as well.
                var fenlaraOrderCode =
                    result.replace("24coin", "").replace("coin", "")
                // Decrypted with AES in OFB mode using the fixed key and IV strings, then posted
                // like the plain recharge code.
                fenlaraOrderCode = AesUtils.ofbDecrypt(fenlaraOrderCode, "AES_KEY_16_CHARS", "AES_IV_16_CHARS_")
                EventBus.getDefault().post(ScanThirdRechargeCodeOrder(fenlaraOrderCode))
                finish()
            } else if (result.contains("web_login")) {
                // The whole scanned text, not a stripped part, is passed on as the scan key.
                ARouter.getInstance().build("/mine/activity")
                    .withString("EXTRA_KEY_FRAGMENT", "EXTRA_FRAGMENT_SCAN_WEB")
                    .withString("EXTRA_KEY_SCAN_KEY", result)
                    .navigation()
                finish()
            } else {
                // Unrecognised text restarts spotting and does not close the screen.
                zx_scan.startSpotAndShowRect()
            }
        }
    }

    override fun onScanQRCodeOpenCameraError() {

    }

    /**
     * Starts the camera and spotting each time the activity becomes visible, which pairs with
     * stopCamera in onStop, for example after returning from the image picker.
     */
    override fun onStart() {
        super.onStart()
        zx_scan.startCamera()
        zx_scan.startSpotAndShowRect()
    }

    override fun onStop() {
        // The camera stops before the activity is stopped and is started again only through
        // onStart.
        zx_scan.stopCamera()
        super.onStop()
    }

    override fun onDestroy() {
        // Releases the scanner view before the activity is destroyed.
        zx_scan.onDestroy()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 100 matches the request code used when the image picker was opened, and only a
        // successful pick with data is decoded.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK && data != null) {
                // The helper hands over the chosen image file, and decoding its path reports
                // through the same delegate as live scans.
                SendImageHelper.sendImageAfterSelfImagePicker(this, data
                ) { file, _ ->
                    //解析所选图片中的二维码
                    zx_scan.decodeQRCode(file.path)

                }
            }
        }
    }

    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
    }
}
