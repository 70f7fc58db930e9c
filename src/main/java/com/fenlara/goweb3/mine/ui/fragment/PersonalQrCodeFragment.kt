/*
 * Shows the signed-in user's QR code card: the nickname with a gender icon after it, an "ID:"
 * line, and a QR image that encodes the content passed to newInstance. initData reads the profile
 * values from SPUtils, then has Glide preload the avatar, or a default drawable when the avatar is
 * empty, as a bitmap. Whichever Glide callback fires starts a background thread that encodes a
 * 180dp QR code, with the avatar as logo when it loaded, and posts the result to the image view.
 * The encoded bitmap stays in qrBitmap so the save button can write it to the album. The MVP view
 * methods forward loading state to the hosting MineActivity.
 */
package com.fenlara.goweb3.mine.ui.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.fenlara.goweb3.R
import com.fenlara.goweb3.mine.mvp.contract.MineContract
import com.fenlara.goweb3.mine.mvp.presenter.MinePresenter
import com.fenlara.goweb3.mine.ui.activity.MineActivity
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.netease.nim.uikit.common.CommonUtil
import kotlinx.android.synthetic.main.fragment_mine_qr_code.*
import kotlinx.android.synthetic.main.layout_common_title.common_title
import kotlinx.android.synthetic.main.layout_common_title.ivBack
import kotlinx.android.synthetic.main.layout_common_title.tvTitle
import kotlinx.android.synthetic.main.fragment_personal_nick_name.et_personal_nick_name

class PersonalQrCodeFragment : BaseSupportFragment<MinePresenter?>(), MineContract.View {
    companion object {
        /**
         * Assigns content and avatar straight to fields, so an instance must come from here before
         * initData runs, because reading the lateinit qrCodeContent unset throws.
         */
        fun newInstance(qrCodeContent: String, avatar: String?): PersonalQrCodeFragment {
            val fragment = PersonalQrCodeFragment()
            fragment.qrCodeContent = qrCodeContent
            fragment.avatar = avatar
            return fragment
        }
    }

    /**
     * Read only inside the background encoding threads started from the Glide callbacks.
     */
    lateinit var qrCodeContent: String
    /**
     * Null or empty sends initData down the branch that loads the bundled default avatar instead.
     */
    private var avatar: String? = ""
    /**
     * Written by a worker thread and read by the save click listener; it stays null until encoding
     * finishes, so a tap on save before then does nothing.
     */
    private var qrBitmap: Bitmap? = null
    /**
     * Bitmap delivered by Glide, passed to the encoder as the logo drawn over the QR code.
     */
    private var avatarBitmap: Bitmap? = null

    /**
     * The synthetic view properties used in initData resolve against the view inflated here.
     */
    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_mine_qr_code, container, false)
    }


    override fun initData(savedInstanceState: Bundle?) {
        SPUtils.getInstance().getString("SP_USER_AVATAR")
        val gender = SPUtils.getInstance().getInt("SP_USER_GENDER")

        // Pushes the title bar down by the status bar height so the status bar does not cover it.
        BarUtils.addMarginTopEqualStatusBarHeight(common_title)
        ivBack.setOnClickListener {
            activity?.onBackPressed()
        }
        tvTitle.text = getString(R.string.mine_qr_code)
        btnSave.setOnClickListener {
            // Saves only once encoding has produced a bitmap, then shows the update_success text.
            qrBitmap?.let {
                ImageUtils.save2Album(it, Bitmap.CompressFormat.JPEG)
                showMessage(getString(R.string.update_success))
            }
        }

        // Only the value 2 picks the woman icon; any other stored value picks the man icon.
        val resIdLevelTag = if (gender == 2) R.drawable.vector_drawable_woman else R.drawable.vector_drawable_man
        val ondianPic: Drawable = ContextCompat.getDrawable(requireContext(), resIdLevelTag)!!
        tv_qrcode_nick_name.text = SPUtils.getInstance().getString("SP_LOGIN_NICK_NAME")
        // Deferred with post so it runs after the nickname set above is in place, and then
        // rebuilds that text with the icon.
        tv_qrcode_nick_name.post {
            val tag = "*"
            val text = tv_qrcode_nick_name.text.toString()
            //这一步必须要做,否则不会显示.
            ondianPic.setBounds(0, 0, ondianPic.intrinsicWidth, ondianPic.intrinsicHeight)
            val span = ImageSpan(ondianPic, ImageSpan.ALIGN_BASELINE)
            val spannableString = SpannableString(text.plus(" ").plus(tag))
            // The span covers only the trailing placeholder. For the nickname "Amy" the string is
            // "Amy *" (length 5), so start is 3+1+1-1 = 4 and end is 5, and the icon replaces the
            // "*". For an empty nickname the values are 1 and 2.
            spannableString.setSpan(
                span,
                text.length + 1 + tag.length - 1,
                text.length + 1 + tag.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            tv_qrcode_nick_name.text = spannableString
        }
        // Shown with an "ID:" prefix; a missing key gives an empty string from SPUtils, so the
        // line reads "ID:".
        val uid = SPUtils.getInstance().getString("SP_USER_NAME")
        tv_qrcode_user_name.text = "ID:$uid"

        // Captured in a local so the worker threads and post calls below can reach the view.
        val qrView = iv_qr_code
        if (!TextUtils.isEmpty(avatar)) {
            // preload decodes a 50dp center-cropped bitmap without a display target, so the
            // listener is the only way the result reaches the QR encoder.
            Glide.with(this).asBitmap().centerCrop()
                .load(avatar)
                .listener(object : RequestListener<Bitmap?> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: com.bumptech.glide.request.target.Target<Bitmap?>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // A failed avatar load still yields a QR code, just with no logo.
                        // syncEncodeQRCode blocks, so it runs on a new thread rather than the main
                        // thread.
                        Thread {
                            qrBitmap = QRCodeEncoder.syncEncodeQRCode(
                                qrCodeContent,
                                ConvertUtils.dp2px(180f),
                                Color.BLACK,
                                null
                            )
                            // The encoded bitmap is posted only when encoding returned one.
                            qrBitmap?.let {
                                // Switches back to the UI thread, because a view may only be
                                // changed there.
                                qrView.post {
                                    qrView.setImageBitmap(qrBitmap)
                                }
                            }
                        }.start()
                        // Returning false leaves Glide to finish its own handling of the request.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap?,
                        model: Any?,
                        target: com.bumptech.glide.request.target.Target<Bitmap?>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The bitmap is stored in the field first, then the new thread encodes the
                        // QR code with it as the logo.
                        avatarBitmap = resource
                        Thread {
                            qrBitmap = QRCodeEncoder.syncEncodeQRCode(
                                qrCodeContent,
                                ConvertUtils.dp2px(180f),
                                Color.BLACK,
                                avatarBitmap
                            )
                            qrBitmap?.let {
                                qrView.post {
                                    qrView.setImageBitmap(qrBitmap)
                                }
                            }
                        }.start()
                        return false
                    }
                }).preload(ConvertUtils.dp2px(50f), ConvertUtils.dp2px(50f))


        } else {
            // Same flow as the branch above, except it loads the bundled default avatar, so the QR
            // code carries the default image unless this load fails.
            Glide.with(this).asBitmap().centerCrop()
                .load(R.drawable.nim_avatar_default)
                .listener(object : RequestListener<Bitmap?> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: com.bumptech.glide.request.target.Target<Bitmap?>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        Thread {
                            qrBitmap = QRCodeEncoder.syncEncodeQRCode(
                                qrCodeContent,
                                ConvertUtils.dp2px(180f),
                                Color.BLACK,
                                null
                            )
                            qrBitmap?.let {
                                qrView.post {
                                    qrView.setImageBitmap(qrBitmap)
                                }
                            }
                        }.start()
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap?,
                        model: Any?,
                        target: com.bumptech.glide.request.target.Target<Bitmap?>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        avatarBitmap = resource
                        Thread {
                            qrBitmap = QRCodeEncoder.syncEncodeQRCode(
                                qrCodeContent,
                                ConvertUtils.dp2px(180f),
                                Color.BLACK,
                                avatarBitmap
                            )
                            qrBitmap?.let {
                                qrView.post {
                                    qrView.setImageBitmap(qrBitmap)
                                }
                            }
                        }.start()
                        return false
                    }
                }).preload(ConvertUtils.dp2px(50f), ConvertUtils.dp2px(50f))
        }


    }

    /**
     * Casts the host to MineActivity, so hosting this fragment in any other activity throws here.
     */
    override fun showLoading() {
        (activity as MineActivity).showLoading()
    }

    override fun hideLoading() {
        (activity as MineActivity).hideLoading()
    }


    /**
     * Intents from the presenter are ignored.
     */
    override fun launchActivity(intent: Intent) {
    }

    /**
     * Shows messages, including the save confirmation, as a dark toast.
     */
    override fun showMessage(message: String) {
        CommonUtil.showDarkToasty(requireContext(), message)
    }

    /**
     * Hides the soft keyboard for the nickname field, then closes the screen through the
     * activity's back handling.
     */
    override fun killMyself() {
        KeyboardUtils.hideSoftInput(et_personal_nick_name)
        activity?.onBackPressed()
    }


    /**
     * Left empty, so no component is set up for this fragment.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {

    }


}
