/*
 * Reads the loading container and its Lottie animation from any View receiver. On each read it
 * passes that view, the id and the expected class to KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.layout_common_loading_view.view

import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.layout.QMUIFrameLayout

public val View.fl_common_loading_container: QMUIFrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.fl_common_loading_container, QMUIFrameLayout::class.java)

public val View.animation_view: LottieAnimationView
    get() = KaceViewUtils.findViewById(this, R.id.animation_view, LottieAnimationView::class.java)
