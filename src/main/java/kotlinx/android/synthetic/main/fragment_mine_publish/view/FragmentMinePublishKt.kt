/*
 * Exposes the publish layout's indicator and pager as extension properties on any View. Each
 * getter asks KaceViewUtils for the view by id and expected class on every access.
 */
package kotlinx.android.synthetic.main.fragment_mine_publish.view

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import net.lucode.hackware.magicindicator.MagicIndicator

public val View.magic_indicator_mine_publish: MagicIndicator
    get() = KaceViewUtils.findViewById(this, R.id.magic_indicator_mine_publish, MagicIndicator::class.java)

public val View.vp_mine_publish_type: ViewPager
    get() = KaceViewUtils.findViewById(this, R.id.vp_mine_publish_type, ViewPager::class.java)
