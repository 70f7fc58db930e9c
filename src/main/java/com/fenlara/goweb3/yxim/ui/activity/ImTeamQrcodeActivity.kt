/*
 * Shows a group's QR code and lets the user save it to the gallery. The group id comes from the
 * "teamId" intent extra. CommonUtil.isMineSuperTeam picks either the super-team provider or the
 * normal team provider, and the group is looked up in the cache or fetched asynchronously into
 * superTeam or team. initGroupQRCode then loads the group icon, or a bundled avatar, through
 * Glide. It encodes "im_group_" plus the group id into a bitmap on a worker thread, stores it in
 * qrBitmap and shows it on the UI thread. The save button reads qrBitmap, so saving only works
 * once encoding has finished.
 */
package com.fenlara.goweb3.yxim.ui.activity

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.ImageUtils
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.common.CommonUtil
import com.netease.nim.uikit.skin.QDSkinManager
import com.netease.nimlib.sdk.superteam.SuperTeam
import com.netease.nimlib.sdk.team.model.Team
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

class ImTeamQrcodeActivity : IMBaseActivity() {

    private var teamId: String? = null
    /**
     * Only one of team and superTeam is set, chosen by isMineSuperTeam; initGroupQRCode repeats
     * the same check, so it reads the one that was loaded.
     */
    private var team: Team? = null
    private var superTeam: SuperTeam? = null

    /**
     * Written on the encoding thread and read by the save click; it stays null until the first
     * encode completes.
     */
    private var qrBitmap: Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_group_qr_code)
        // Adds a top margin equal to the status bar height so the title bar sits below it.
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById<ConstraintLayout>(R.id.common_title))
        teamId = intent.getStringExtra("teamId")
        initView()
    }

    private fun initView() {
        findViewById<ImageView>(R.id.ivBack)
            .setOnClickListener { onBackPressedSupport() }
        // Returning here also skips wiring the save button, so without an id only the back button
        // works.
        if (teamId == null) {
            return
        }
        if (CommonUtil.isMineSuperTeam(teamId)) {
            // Cached lookup; a null result falls through to a network fetch.
            superTeam = NimUIKit.getSuperTeamProvider().getTeamById(teamId)
            if (superTeam != null) {
                initGroupQRCode()
                findViewById<TextView>(R.id.dialog_group_id).text = "群聊：" + superTeam?.name
            } else {
                // The callback acts only when success is true and the team is non-null; on failure
                // the QR image and title stay empty.
                NimUIKit.getSuperTeamProvider().fetchTeamById(teamId
                ) { success: Boolean, t: SuperTeam?, code: Int ->
                    if (success && t != null) {
                        superTeam = t
                        initGroupQRCode()
                        findViewById<TextView>(R.id.dialog_group_id).text =
                            "群聊：" + t?.name
                    }
                }
            }
        } else {
            // Same cache-then-fetch pattern as the super-team branch, using the normal team
            // provider.
            team = NimUIKit.getTeamProvider().getTeamById(teamId)
            if (team != null) {
                initGroupQRCode()
                findViewById<TextView>(R.id.dialog_group_id).text = "群聊：" + team?.name
            } else {
                NimUIKit.getTeamProvider()
                    .fetchTeamById(teamId) { success, t: Team?, code: Int ->
                        if (success && t != null) {
                            team = t
                            initGroupQRCode()
                            findViewById<TextView>(R.id.dialog_group_id).text =
                                "群聊：" + t?.name
                        }
                    }
            }
        }

        // Debounced so rapid taps do not trigger repeated saves; the toast appears only when
        // saveImageToGallery reports success.
        ClickUtils.applySingleDebouncing(findViewById<QMUIRoundButton>(R.id.btnSave)) {
            val bitmap = qrBitmap
            if (bitmap != null && ImageUtils.saveImageToGallery(this@ImTeamQrcodeActivity, bitmap)) {
                CommonUtil.showDarkToasty(
                    this@ImTeamQrcodeActivity,
                    StringUtils.getString(R.string.update_success)
                )
            }
        }
    }

    /**
     * For a group id "123" the payload is "im_group_123". If the group field were null, the text
     * "null" would follow the prefix.
     */
    private fun initGroupQRCode() {
        val qrCodeContent = if (CommonUtil.isMineSuperTeam(teamId)) {
            "im_group_" + superTeam?.id
        } else {
            "im_group_" + team?.id
        }

        // Only the loaded group (normal or super) has an icon; the other one is null
        val icon = if (CommonUtil.isMineSuperTeam(teamId)) superTeam?.icon else team?.icon
        // A null or empty icon uses a bundled drawable instead; skin value 1 selects the plain
        // avatar and any other value selects the _dark variant.
        if (TextUtils.isEmpty(icon)) {
            Glide
                .with(this as FragmentActivity)
                .asBitmap()
                .centerCrop()
                .load(
                    if (QDSkinManager.getCurrentSkin() == 1)
                        R.drawable.vector_drawable_nim_avatar_group
                    else
                        R.drawable.vector_drawable_nim_avatar_group_dark
                )
                .into(object : SimpleTarget<Bitmap>(
                    ConvertUtils.dp2px(50f),
                    ConvertUtils.dp2px(50f)
                ) {
                    // Glide delivers the centre-cropped 50dp bitmap here, and it becomes the logo
                    // drawn into the QR code.
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // Encoding is synchronous, so it runs on a new thread rather than in the
                        // Glide callback. One thread is started per successful load.
                        Thread {
                            qrBitmap = QRCodeEncoder.syncEncodeQRCode(
                                qrCodeContent,
                                ConvertUtils.dp2px(280f),
                                Color.BLACK,
                                resource
                            )
                            // The view update is posted back to the UI thread; the safe call means
                            // a missing ivQrCode view is skipped.
                            ThreadUtils.runOnUiThread {
                                findViewById<ImageView>(R.id.ivQrCode)?.setImageBitmap(
                                    qrBitmap
                                )
                            }
                        }.start()
                    }
                })
        } else {
            // The two remaining branches differ only in which group's icon URL is loaded. The
            // encode-then-post steps match the default-icon case above.
            when (CommonUtil.isMineSuperTeam(teamId)) {
                true ->
                    Glide
                        .with(this as FragmentActivity)
                        .asBitmap()
                        .centerCrop()
                        .load(superTeam?.icon)
                        .into(object : SimpleTarget<Bitmap>(
                            ConvertUtils.dp2px(50f),
                            ConvertUtils.dp2px(50f)
                        ) {
                            // Same as the default-icon callback, with the super team's icon as the
                            // logo.
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                Thread {
                                    qrBitmap = QRCodeEncoder.syncEncodeQRCode(
                                        qrCodeContent,
                                        ConvertUtils.dp2px(280f),
                                        Color.BLACK,
                                        resource
                                    )
                                    ThreadUtils.runOnUiThread {
                                        findViewById<ImageView>(R.id.ivQrCode)?.setImageBitmap(
                                            qrBitmap
                                        )
                                    }
                                }.start()
                            }
                        })
                else ->
                    Glide
                        .with(this as FragmentActivity)
                        .asBitmap()
                        .centerCrop()
                        .load(team?.icon)
                        .into(object : SimpleTarget<Bitmap>(
                            ConvertUtils.dp2px(50f),
                            ConvertUtils.dp2px(50f)
                        ) {
                            // Same as the other callbacks, with the normal team's icon as the
                            // logo.
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                Thread {
                                    qrBitmap = QRCodeEncoder.syncEncodeQRCode(
                                        qrCodeContent,
                                        ConvertUtils.dp2px(280f),
                                        Color.BLACK,
                                        resource
                                    )
                                    ThreadUtils.runOnUiThread {
                                        findViewById<ImageView>(R.id.ivQrCode)?.setImageBitmap(
                                            qrBitmap
                                        )
                                    }
                                }.start()
                            }
                        })
            }
        }
    }
}
