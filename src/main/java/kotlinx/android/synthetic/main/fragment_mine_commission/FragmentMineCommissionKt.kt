/*
 * Gives Activity and Fragment typed access to the five views of the commission layout: two balance
 * text fields, a divider, a MagicIndicator and a ViewPager. Each public getter casts its receiver
 * to AndroidExtensionsBase and reads a private property with the same name. That private property
 * passes the resource id and the expected class to findViewByIdCached, so the Activity and
 * Fragment getters for one view share a single lookup.
 */
package kotlinx.android.synthetic.main.fragment_mine_commission

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * Private and declared on AndroidExtensionsBase, so only the public getters below route through
 * it. The class argument sets the type the caller gets back.
 */
private val AndroidExtensionsBase.tv_mine_commission_balance: TextView
    get() = findViewByIdCached(this, R.id.tv_mine_commission_balance, TextView::class.java)

public val Activity.tv_mine_commission_balance: TextView
    get() {
        // The cast throws ClassCastException if this Activity does not implement
        // AndroidExtensionsBase. Because receiver is typed AndroidExtensionsBase, the next line
        // binds to the private property rather than calling this getter again.
        val receiver = this as AndroidExtensionsBase
        return receiver.tv_mine_commission_balance
    }

public val Fragment.tv_mine_commission_balance: TextView
    get() {
        // Fragments follow the same rule: a Fragment subclass without AndroidExtensionsBase fails
        // here on first access.
        val receiver = this as AndroidExtensionsBase
        return receiver.tv_mine_commission_balance
    }

private val AndroidExtensionsBase.tv_mine_commission_balance2: TextView
    get() = findViewByIdCached(this, R.id.tv_mine_commission_balance2, TextView::class.java)

public val Activity.tv_mine_commission_balance2: TextView
    get() {
        val receiver = this as AndroidExtensionsBase
        return receiver.tv_mine_commission_balance2
    }

public val Fragment.tv_mine_commission_balance2: TextView
    get() {
        val receiver = this as AndroidExtensionsBase
        return receiver.tv_mine_commission_balance2
    }

/**
 * The exchange team package also declares view_line on the same R.id.view_line. Importing both
 * packages' view_line into one file makes the name ambiguous at compile time.
 */
private val AndroidExtensionsBase.view_line: View
    get() = findViewByIdCached(this, R.id.view_line, View::class.java)

public val Activity.view_line: View
    get() {
        val receiver = this as AndroidExtensionsBase
        return receiver.view_line
    }

public val Fragment.view_line: View
    get() {
        val receiver = this as AndroidExtensionsBase
        return receiver.view_line
    }

private val AndroidExtensionsBase.magic_indicator_mine_commission: MagicIndicator
    get() = findViewByIdCached(this, R.id.magic_indicator_mine_commission, MagicIndicator::class.java)

public val Activity.magic_indicator_mine_commission: MagicIndicator
    get() {
        val receiver = this as AndroidExtensionsBase
        return receiver.magic_indicator_mine_commission
    }

public val Fragment.magic_indicator_mine_commission: MagicIndicator
    get() {
        val receiver = this as AndroidExtensionsBase
        return receiver.magic_indicator_mine_commission
    }

private val AndroidExtensionsBase.vp_mine_commission: ViewPager
    get() = findViewByIdCached(this, R.id.vp_mine_commission, ViewPager::class.java)

public val Activity.vp_mine_commission: ViewPager
    get() {
        val receiver = this as AndroidExtensionsBase
        return receiver.vp_mine_commission
    }

public val Fragment.vp_mine_commission: ViewPager
    get() {
        val receiver = this as AndroidExtensionsBase
        return receiver.vp_mine_commission
    }
