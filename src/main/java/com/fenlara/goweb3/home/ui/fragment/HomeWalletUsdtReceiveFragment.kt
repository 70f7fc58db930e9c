/*
 * Shows a receive screen for a USDT wallet address on one of two networks, chosen by an integer
 * argument. newInstance stores the coin type in the arguments, and initData reads it back, sets up
 * the title bar and close button, labels the screen for that network and asks the presenter for
 * the address. The presenter answers through onGetServerEntity with a String address. That fills
 * the address text, builds a QR bitmap with the logo loaded by Glide embedded in it, and wires the
 * copy and share buttons. Sharing runs in two steps: the QR image goes out first with
 * isShareContent set, and onSupportVisible then sends the address as plain text.
 */
package com.fenlara.goweb3.home.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.fenlara.goweb3.R
import com.fenlara.goweb3.mine.mvp.contract.MineContract
import com.fenlara.goweb3.mine.mvp.module.MineModule
import com.fenlara.goweb3.mine.mvp.presenter.MinePresenter
import com.game.pwy.di.component.DaggerMineComponent
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl
import com.netease.nim.uikit.common.CommonUtil
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.skin.QMUISkinHelper
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder

/**
 * Implements MineContract.View so the MinePresenter injected through DaggerMineComponent can
 * deliver its results here, and AndroidExtensions so every view lookup goes through
 * findViewByIdCached.
 */
@SuppressLint("CheckResult")
class HomeWalletUsdtReceiveFragment : BaseSupportFragment<MinePresenter>(), MineContract.View, AndroidExtensions {

    companion object {
        /**
         * Bundle key that carries the network type from newInstance to initData.
         */
        const val COIN_TYPE_KEY = "COIN_TYPE_KEY"

        /**
         * Callers should build the fragment here so initData finds the coin type, e.g.
         * newInstance(2) gives the ERC20 warning, name and logo.
         */
        fun newInstance(coinType: Int): HomeWalletUsdtReceiveFragment {
            return HomeWalletUsdtReceiveFragment().apply {
                arguments = Bundle().apply { putInt(COIN_TYPE_KEY, coinType) }
            }
        }
    }

    /**
     * Read from the arguments at the start of initData; defaults to 1 (TRC20). A value other
     * than 1 or 2 leaves the warning, coin name and logo views as the layout defines them.
     */
    private var mCoinType: Int = 1

    /**
     * Must run before initData, which uses mPresenter; MineModule(this) hands this fragment to the
     * presenter as its view.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerMineComponent.builder().appComponent(appComponent).mineModule(
            MineModule(this)
        ).build().inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_home_wallet_usdt_receive, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Falls back to the current value, 1, both when the key is absent and when there are no
        // arguments at all.
        mCoinType = arguments?.getInt(COIN_TYPE_KEY, mCoinType) ?: mCoinType
        val owner: AndroidExtensionsBase = this
        // Pushes the title bar down by the status bar height so it is not drawn under it.
        BarUtils.addMarginTopEqualStatusBarHeight(
            findViewByIdCached(owner, R.id.rl_receive_title, RelativeLayout::class.java)
        )
        findViewByIdCached(owner, R.id.iv_close, ImageView::class.java)
            .setOnClickListener { requireActivity().onBackPressed() }
        // The answer arrives later through onGetServerEntity, not as a return value here.
        mPresenter?.requestHomeWalletExist(mCoinType, null, null)
        // 1 = TRC20, 2 = ERC20
        when (mCoinType) {
            1 -> {
                findViewByIdCached(owner, R.id.tv_receive_warning, TextView::class.java)
                    .setText("请发送USDT (TRC20)资产到此地址，其他资产将永远遗失")
                findViewByIdCached(owner, R.id.tv_coin_name, TextView::class.java).text = "(TRC20)"
                // Sets the logo through the QMUI skin system, so the image follows the current
                // skin instead of being a fixed drawable.
                QMUISkinHelper.setSkinValue(
                    findViewByIdCached(owner, R.id.iv_logo, ImageView::class.java),
                    QMUISkinValueBuilder.acquire()
                        .src(R.attr.app_skin_wall_usdt_item_trc)
                        .build()
                )
            }
            2 -> {
                findViewByIdCached(owner, R.id.tv_receive_warning, TextView::class.java)
                    .setText("请发送USDT (ERC20)资产到此地址，其他资产将永远遗失")
                findViewByIdCached(owner, R.id.tv_coin_name, TextView::class.java).text = "(ERC20)"
                QMUISkinHelper.setSkinValue(
                    findViewByIdCached(owner, R.id.iv_logo, ImageView::class.java),
                    QMUISkinValueBuilder.acquire()
                        .src(R.attr.app_skin_wall_usdt_item_erc)
                        .build()
                )
            }
        }
    }

    /**
     * Ignores any data that is not a String; each String that arrives re-encodes the QR code and
     * registers the click handlers again.
     */
    override fun onGetServerEntity(data: Any) {
        if (data is String) {
            val owner: AndroidExtensionsBase = this
            findViewByIdCached(owner, R.id.tv_qr_address, TextView::class.java).text = data.toString()
            // Kept in a field because the Glide callbacks below read it; as a lateinit it must be
            // set before they run.
            qrCodeContent = data
            // The 50dp app logo is loaded only to embed it in the QR code; preload fills no view,
            // so the bitmap reaches this code only through the listener.
            Glide.with(this)
                .asBitmap()
                .centerCrop()
                .load(R.drawable.vector_drawable_home_wallet_logo)
                .listener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>,
                        isFirstResource: Boolean
                    ): Boolean {
                        Thread()
                        // Encodes the address into a 250dp black QR bitmap with avatarBitmap as
                        // the logo. On this failure path avatarBitmap holds whatever an earlier
                        // successful load stored, or null if none has succeeded.
                        qrBitmap = QRCodeEncoder.syncEncodeQRCode(
                            qrCodeContent,
                            ConvertUtils.dp2px(250f),
                            Color.BLACK,
                            avatarBitmap
                        )
                        qrBitmap?.let {
                            // post queues setImageBitmap on the view's UI thread message queue
                            // rather than calling it from inside the callback.
                            findViewByIdCached(owner, R.id.iv_qr_address_code, ImageView::class.java).post {
                                findViewByIdCached(owner, R.id.iv_qr_address_code, ImageView::class.java)
                                    .setImageBitmap(qrBitmap)
                            }
                        }
                        // Returning false tells Glide the listener did not consume the event.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        model: Any?,
                        target: Target<Bitmap>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Saved so a later failed load can still embed the last logo that loaded.
                        avatarBitmap = resource
                        Thread()
                        qrBitmap = QRCodeEncoder.syncEncodeQRCode(
                            qrCodeContent,
                            ConvertUtils.dp2px(250f),
                            Color.BLACK,
                            avatarBitmap
                        )
                        qrBitmap?.let {
                            findViewByIdCached(owner, R.id.iv_qr_address_code, ImageView::class.java).post {
                                findViewByIdCached(owner, R.id.iv_qr_address_code, ImageView::class.java)
                                    .setImageBitmap(qrBitmap)
                            }
                        }
                        return false
                    }
                })
                .preload(ConvertUtils.dp2px(50f), ConvertUtils.dp2px(50f))
            // Single debouncing drops rapid repeat taps; the copied text comes from the address
            // view, not from qrCodeContent.
            ClickUtils.applySingleDebouncing(
                findViewByIdCached(owner, R.id.qbtn_tx_face_start, QMUIRelativeLayout::class.java)
            ) {
                ClipboardUtils.copyText(findViewByIdCached(owner, R.id.tv_qr_address, TextView::class.java).text)
                CommonUtil.showDarkToasty(requireContext(), "复制成功")
            }
            ClickUtils.applySingleDebouncing(
                findViewByIdCached(owner, R.id.qbtn_tx_share, QMUIRelativeLayout::class.java)
            ) {
                // Sharing does nothing until a QR bitmap has been encoded.
                qrBitmap?.let {
                    // Set before the chooser opens so that onSupportVisible, run when this
                    // fragment is shown again, follows up with the text share.
                    isShareContent = true
                    val shareIntent = Intent()
                    shareIntent.action = Intent.ACTION_SEND
                    // Only a coin type of 2 gives "ERC20"; 1 and any other value give "TRC20".
                    val shareText = "我的接收 USDT-" + (if (mCoinType == 2) "ERC20" else "TRC20") + "的公共地址:\n" +
                        findViewByIdCached(owner, R.id.tv_qr_address, TextView::class.java).text.toString()
                    // insertImage saves the bitmap to the device media store with the share text
                    // as its title. The returned content URI string is what gets shared. Where it
                    // cannot be saved (null), only the address text is shared, at once.
                    val uri = Uri.parse(
                        MediaStore.Images.Media.insertImage(
                            requireActivity().contentResolver,
                            qrBitmap,
                            shareText,
                            null
                        ) ?: return@let onSupportVisible()
                    )
                    shareIntent.type = "image/*"
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                    startActivity(Intent.createChooser(shareIntent, "分享到"))
                }
            }
        }
    }

    // After the image share returns, share the address as plain text too
    override fun onSupportVisible() {
        // The base class handling runs first; the follow-up share below depends only on the flag.
        super.onSupportVisible()
        if (isShareContent) {
            val owner: AndroidExtensionsBase = this
            // Rebuilds the same label and address text that was used as the image title.
            val shareText = "我的接收 USDT-" + (if (mCoinType == 2) "ERC20" else "TRC20") + "的公共地址:\n" +
                findViewByIdCached(owner, R.id.tv_qr_address, TextView::class.java).text.toString()
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareText)
            shareIntent.type = "text/plain"
            startActivity(shareIntent)
            // Cleared so that later returns to this screen do not share the text again.
            isShareContent = false
        }
    }

    /**
     * Logo bitmap from the last successful Glide load, shared by both listener paths.
     */
    private var avatarBitmap: Bitmap? = null
    /**
     * Last encoded QR code; it stays null until the first encode and gates the share button.
     */
    private var qrBitmap: Bitmap? = null
    /**
     * Links the image share to the text share that follows it in onSupportVisible.
     */
    private var isShareContent = false
    lateinit var qrCodeContent: String

    /**
     * Repeats the initData request with the same coin type after a connection timeout.
     */
    override fun onConnectTimeOutRetryEvent() {
        mPresenter?.requestHomeWalletExist(mCoinType, null, null)
    }

    override fun showMessage(message: String) {
        CommonUtil.showDarkToasty(requireContext(), message)
    }

    /**
     * Requests from the presenter to start an activity have no effect here.
     */
    override fun launchActivity(intent: Intent) {
    }

    /**
     * One instance per fragment; every findViewByIdCached call in this class goes through it.
     */
    private val androidExtensionsImpl: AndroidExtensionsImpl = AndroidExtensionsImpl()

    /**
     * Passes the owner, id and expected view class straight to androidExtensionsImpl and returns
     * its result typed as T.
     */
    override fun <T : View> findViewByIdCached(owner: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T {
        return androidExtensionsImpl.findViewByIdCached(owner, id, viewClass)
    }
}
