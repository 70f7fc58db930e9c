/*
 * Gives Activity and Fragment receivers typed access to three views: etRemark, ivClear and
 * qbtn_finish_alias. Each view has a private inline getter on AndroidExtensionsBase that looks it
 * up by its R.id through findViewByIdCached. Each also has public Activity and Fragment getters
 * that cast their receiver to AndroidExtensionsBase and delegate to that getter.
 */
package kotlinx.android.synthetic.main.fragment_friend_set_alias

import android.app.Activity
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * Because this getter is private and inline, it can only be used within this file, and its body is
 * expanded into the two public getters below.
 */
private inline val AndroidExtensionsBase.etRemark: AppCompatEditText
    get() {
      return findViewByIdCached<AppCompatEditText>(this, R.id.etRemark, AppCompatEditText::class.java)
    }

/**
 * Accessor for the 'etRemark' view.
 */
public val Activity.etRemark: AppCompatEditText
    get() {
      // The cast throws ClassCastException when the Activity does not implement
      // AndroidExtensionsBase, and every Fragment getter below behaves the same way.
      return (this as AndroidExtensionsBase).etRemark
    }

/**
 * Accessor for the 'etRemark' view.
 */
public val Fragment.etRemark: AppCompatEditText
    get() {
      return (this as AndroidExtensionsBase).etRemark
    }

private inline val AndroidExtensionsBase.ivClear: ImageView
    get() {
      return findViewByIdCached<ImageView>(this, R.id.ivClear, ImageView::class.java)
    }

/**
 * Accessor for the 'ivClear' view.
 */
public val Activity.ivClear: ImageView
    get() {
      return (this as AndroidExtensionsBase).ivClear
    }

/**
 * Accessor for the 'ivClear' view.
 */
public val Fragment.ivClear: ImageView
    get() {
      return (this as AndroidExtensionsBase).ivClear
    }

private inline val AndroidExtensionsBase.qbtn_finish_alias: QMUIRoundButton
    get() {
      return findViewByIdCached<QMUIRoundButton>(this, R.id.qbtn_finish_alias,
          QMUIRoundButton::class.java)
    }

/**
 * Accessor for the 'qbtn_finish_alias' view.
 */
public val Activity.qbtn_finish_alias: QMUIRoundButton
    get() {
      return (this as AndroidExtensionsBase).qbtn_finish_alias
    }

/**
 * Accessor for the 'qbtn_finish_alias' view.
 */
public val Fragment.qbtn_finish_alias: QMUIRoundButton
    get() {
      return (this as AndroidExtensionsBase).qbtn_finish_alias
    }
