/*
 * Shows a user's avatar full screen in a PhotoView and lets the user save it to local storage.
 * onCreate sets the status bar from the current skin, reads the userId and userIcon extras, and
 * loads the icon with Glide, falling back to the skin's default avatar. showMore first asks for
 * storage permissions, and only a grant opens a bottom dialog whose save entry downloads the icon
 * again as a bitmap and writes it to a file.
 */
package com.fenlara.goweb3.yxim.ui.activity

import android.Manifest
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.LayoutInflaterCompat

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.ImageUtils
import com.fenlara.goweb3.base.utils.getAvatarSkin
import com.fenlara.goweb3.base.widget.photoView.PhotoView
import com.netease.nim.uikit.common.CommonUtil
import com.netease.nim.uikit.skin.QDSkinManager
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.ViewHolder
import com.qmuiteam.qmui.skin.QMUISkinLayoutInflaterFactory
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.tbruyelle.rxpermissions2.RxPermissions

import me.yokeyword.fragmentation.SupportActivity

class WatchUserIconActivity : SupportActivity() {
    private lateinit var mRxPermissions: RxPermissions
    private lateinit var userId: String
    private lateinit var userIcon: String


    override fun onCreate(savedInstanceState: Bundle?) {
        QMUIStatusBarHelper.translucent(this)

        val layoutInflater = LayoutInflater.from(this)
        // The skin factory is set before super.onCreate so the layout inflated later goes through
        // it, because an inflater that already has a factory rejects a second one.
        LayoutInflaterCompat.setFactory2(layoutInflater, QMUISkinLayoutInflaterFactory(this, layoutInflater))
        super.onCreate(savedInstanceState)
        QMUISkinManager.defaultInstance(this)
        // Skin 1 gets a white status bar with dark text, and every other skin gets a gray bar with
        // light text.
        if (QDSkinManager.getCurrentSkin() == 1) {
            //状态栏字体颜色变为黑色
            QMUIStatusBarHelper.setStatusBarLightMode(this)
            BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white))
        } else {
            QMUIStatusBarHelper.setStatusBarDarkMode(this)
            BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.qmui_config_color_gray_2))
        }

        setContentView(R.layout.activity_watch_user_icon)


        mRxPermissions = RxPermissions(this)

        BarUtils.addMarginTopEqualStatusBarHeight(findViewById<ConstraintLayout>(R.id.cl_user_icon))

        // Both extras are required, and a missing one throws here, so the activity fails to start.
        userId = intent.getStringExtra("userId")!!
        userIcon = intent.getStringExtra("userIcon")!!

        Glide.with(this).load(userIcon).error(getAvatarSkin()).into(findViewById<PhotoView>(R.id.photoView))

    }

    fun goBack(view: View) {
        finish()
    }

    fun showMore(view: View) {
        requestPermissions()
    }

    private fun requestPermissions() {
        // RxPermissions emits true only when both permissions are granted, so a denial shows
        // nothing.
        mRxPermissions.request(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).subscribe { aBoolean ->
            if (aBoolean) {
                val dialog = DialogPlus.newDialog(this)
                    .setExpanded(false)
                    .setGravity(Gravity.BOTTOM)
                    .setContentBackgroundResource(R.color.transparent)
                    .setContentHolder(ViewHolder(R.layout.dialog_bottom_group_icon))
                    .create()

                val holderView = dialog.holderView

                val takePhotoLayout = holderView.findViewById<LinearLayout>(R.id.llTakePhoto)
                val chosePicLayout = holderView.findViewById<LinearLayout>(R.id.llChosePic)
                val saveLayout = holderView.findViewById<LinearLayout>(R.id.llSave)
                val cancelView = holderView.findViewById<TextView>(R.id.tvCancel)

                dialog.show()

                // The dialog layout also holds take-photo and choose-picture entries, which are
                // hidden so only save and cancel stay visible.
                takePhotoLayout.visibility = View.GONE
                chosePicLayout.visibility = View.GONE

                // Debouncing drops quick repeat taps, so a double tap does not start two saves,
                // and the dialog stays open after saving.
                ClickUtils.applySingleDebouncing(saveLayout) {
                    saveToLocal()
                }
                ClickUtils.applySingleDebouncing(cancelView) { dialog.dismiss() }
            }
        }
    }

    private fun saveToLocal() {
        // The icon is fetched again as a Bitmap instead of reusing the displayed image, and a load
        // failure is silent because only onResourceReady is overridden.
        val resource = Glide.with(this).asBitmap()
        resource.load(userIcon).into(object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // The file name joins the user id and the current milliseconds, so userId "u7" at
                // 1234 ms gives "u7_1234", and the toast appears only when saveBitmap returns
                // true.
                if (ImageUtils.saveBitmap(resource, "${userId}_${System.currentTimeMillis()}", this@WatchUserIconActivity)) {
                    CommonUtil.showDarkToasty(this@WatchUserIconActivity, StringUtils.getString(R.string.update_success))
                }
            }
        })
    }
}
