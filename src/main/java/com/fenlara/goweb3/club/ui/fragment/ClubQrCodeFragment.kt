/*
 * Shows a club's QR code and lets the user save it to the photo album. When the fragment starts it
 * asks the presenter for the club stored under "SP_CLUB_ID", and the reply comes back through
 * onGetServerEntity. That method sets the QR content to "club_" plus the club id and loads the
 * club avatar, or a skin default, as a 50dp bitmap with Glide. Whether the load succeeds or fails,
 * a background thread encodes a 180dp black QR code using whatever avatarBitmap holds, then posts
 * the result to the image view. The shared fields qrBitmap, avatarBitmap and qrCodeContent carry
 * state between the network callback, the Glide listener, the encoder thread and the save button.
 */
package com.fenlara.goweb3.club.ui.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.getAvatarSkin
import com.fenlara.goweb3.club.mvp.component.DaggerClubComponent
import com.fenlara.goweb3.club.mvp.contract.ClubContract
import com.fenlara.goweb3.club.mvp.data.ClubDetailResult
import com.fenlara.goweb3.club.mvp.module.ClubModule
import com.fenlara.goweb3.club.mvp.presenter.ClubPresenter
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import com.netease.nim.uikit.common.CommonUtil
import com.netease.nim.uikit.skin.QDSkinManager
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * Acts as the MVP view for ClubPresenter, which receives this fragment through ClubModule during
 * injection.
 */
class ClubQrCodeFragment : BaseSupportFragment<ClubPresenter>(), ClubContract.View,
    AndroidExtensions by AndroidExtensionsImpl() {

    companion object {
        fun newInstance() = ClubQrCodeFragment()
    }

    /**
     * Null until an encode thread finishes; the save button does nothing while it stays null.
     */
    private var qrBitmap: Bitmap? = null
    /**
     * Set only in the Glide onResourceReady callbacks, so a failed load encodes with null, or with
     * a bitmap left from an earlier successful load.
     */
    private var avatarBitmap: Bitmap? = null
    /**
     * Assigned in onGetServerEntity before any encoder thread starts; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var qrCodeContent: String
    private var avatar: String = ""

    /**
     * Builds the Dagger component with a ClubModule holding this view, then injects the presenter
     * into mPresenter.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerClubComponent
            .builder()
            .appComponent(appComponent)
            .clubModule(
                ClubModule(
                    this
                )
            )
            .build()
            .inject(this)
    }

    override fun initView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_club_qr_code, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {

        // Pushes the title bar down by the status bar height.
        BarUtils.addMarginTopEqualStatusBarHeight(requireView().findViewById<ConstraintLayout>(R.id.common_title))

        val clubId = SPUtils.getInstance().getString("SP_CLUB_ID")
        // The safe call skips the request if no presenter was injected; the result arrives
        // asynchronously in onGetServerEntity.
        mPresenter?.requestMineClubDetail(clubId)

        //标题
        requireView().findViewById<TextView>(R.id.tvTitle).text = getString(R.string.club_qr_code_title)
        requireView().findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            activity?.onBackPressed()
        }

        // Debouncing drops repeated taps, so one quick burst saves at most one image.
        ClickUtils.applySingleDebouncing(requireView().findViewById<QMUIRoundButton>(R.id.btnSave)) {
            if (qrBitmap != null) {
                // Saves the current QR bitmap as a JPEG, including any avatar drawn into it.
                ImageUtils.save2Album(qrBitmap, Bitmap.CompressFormat.JPEG)
                showMessage(getString(R.string.update_success))
            }
        }
    }

    /**
     * Any reply that is not a ClubDetailResult is ignored.
     */
    override fun onGetServerEntity(data: Any) {
        if (data is ClubDetailResult) {
            // For example, club id 42 gives the QR content "club_42".
            qrCodeContent = "club_${data.clubId}"
            avatar = data.clubAvatar

            val avatarDrawable = if (QDSkinManager.getCurrentSkin() == 1) {
                ContextCompat.getDrawable(mContext, R.drawable.nim_avatar_group_slight)
            } else {
                ContextCompat.getDrawable(mContext, R.drawable.vector_drawable_nim_avatar_group_dark)
            }

            requireView().findViewById<TextView>(R.id.tv_qrcode_nick_name).text = data.clubName

            // An empty avatar URL falls back to the bitmap from getAvatarSkin(); both branches
            // then run the same encode steps.
            if (!TextUtils.isEmpty(avatar)) {
                // preload has no view target, so the listener callbacks are the only place the
                // loaded bitmap is picked up.
                Glide.with(this)
                    .asBitmap()
                    .centerCrop()
                    .load(avatar).listener(object : RequestListener<Bitmap> {
                        override fun onLoadFailed(
                            e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean
                        ): Boolean {
                            // Encoded on a background thread, then shown via the view's queue
                            Thread {
                                // The final argument is drawn as the logo in the code's centre.
                                // The size is in pixels: at a density of 3, 180dp is about 540px.
                                qrBitmap = QRCodeEncoder.syncEncodeQRCode(
                                    qrCodeContent,
                                    ConvertUtils.dp2px(180F),
                                    Color.BLACK, avatarBitmap
                                )

                                if (qrBitmap != null) {
                                    // If the view is gone by the time this runs, nothing is
                                    // posted.
                                    view?.findViewById<ImageView>(R.id.iv_qr_code)?.post(Runnable {
                                        // This runs later on the main thread, when the image
                                        // view's message queue reaches it.
                                        requireView().findViewById<ImageView>(R.id.iv_qr_code).setImageBitmap(qrBitmap)
                                    })
                                }
                            }.start()
                            // Returning false lets Glide carry on with its normal handling of the
                            // failure.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Bitmap?, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // The avatar must be stored before the thread starts, because the
                            // encoder reads the field rather than the resource argument.
                            avatarBitmap = resource
                            // The block runs on a new background thread, not on the calling
                            // thread.
                            Thread {
                                qrBitmap = QRCodeEncoder.syncEncodeQRCode(
                                    qrCodeContent,
                                    ConvertUtils.dp2px(180F),
                                    Color.BLACK, avatarBitmap
                                )
                                if (qrBitmap != null) {
                                    view?.findViewById<ImageView>(R.id.iv_qr_code)?.post(Runnable {
                                        requireView().findViewById<ImageView>(R.id.iv_qr_code).setImageBitmap(qrBitmap)
                                    })
                                }

                            }.start()
                            // Returning false leaves delivery of the bitmap to Glide's own preload
                            // target.
                            return false
                        }
                    }).preload(ConvertUtils.dp2px(50F), ConvertUtils.dp2px(50F))
            } else {

                // Same flow as the branch above, but the source is the skin-based default avatar.
                Glide.with(this)
                    .asBitmap()
                    .centerCrop()
                    .load(getAvatarSkin()).listener(object : RequestListener<Bitmap> {
                        override fun onLoadFailed(
                            e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean
                        ): Boolean {
                            // On failure here avatarBitmap is whatever an earlier load left, often
                            // null, so the code may have no logo.
                            Thread {
                                qrBitmap = QRCodeEncoder.syncEncodeQRCode(
                                    qrCodeContent,
                                    ConvertUtils.dp2px(180F),
                                    Color.BLACK, avatarBitmap
                                )

                                if (qrBitmap != null) {
                                    view?.findViewById<ImageView>(R.id.iv_qr_code)?.post(Runnable {
                                        requireView().findViewById<ImageView>(R.id.iv_qr_code).setImageBitmap(qrBitmap)
                                    })
                                }
                            }.start()
                            return false
                        }

                        override fun onResourceReady(
                            resource: Bitmap?, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Overwrites any earlier avatar, so the most recent successful load
                            // decides the logo.
                            avatarBitmap = resource
                            Thread {
                                qrBitmap = QRCodeEncoder.syncEncodeQRCode(
                                    qrCodeContent,
                                    ConvertUtils.dp2px(180F),
                                    Color.BLACK, avatarBitmap
                                )
                                if (qrBitmap != null) {
                                    view?.findViewById<ImageView>(R.id.iv_qr_code)?.post(Runnable {
                                        requireView().findViewById<ImageView>(R.id.iv_qr_code).setImageBitmap(qrBitmap)
                                    })
                                }

                            }.start()
                            return false
                        }
                    }).preload(ConvertUtils.dp2px(50F), ConvertUtils.dp2px(50F))
            }
        }
    }

    /**
     * Messages from the presenter and from the save button appear as a dark toast.
     */
    override fun showMessage(message: String) {
        CommonUtil.showDarkToasty(requireContext(), message)
    }

    override fun launchActivity(intent: Intent) {
    }
}
