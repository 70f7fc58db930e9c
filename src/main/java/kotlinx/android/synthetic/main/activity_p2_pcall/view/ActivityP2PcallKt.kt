/*
 * Extension properties give any View receiver typed access to the children of one layout, each
 * keyed by an R.id constant and by the widget class passed with it. None has a backing field, so
 * every read runs its getter and calls KaceViewUtils.findViewById(this, id, class) again. The
 * result depends on the receiver's hierarchy holding that id. The properties share no state and
 * need no call order.
 */
@file:JvmName("ActivityP2PcallKt")

package kotlinx.android.synthetic.main.activity_p2_pcall.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.netease.lava.nertc.sdk.video.NERtcVideoView
import com.qmuiteam.qmui.layout.QMUIConstraintLayout
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

/**
 * The declared type matches the class literal passed in, so callers get a QMUIConstraintLayout
 * without casting; the compiler cannot check that the id really names that widget type.
 */
public val View.clRoot: QMUIConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.clRoot, QMUIConstraintLayout::class.java)

/**
 * Three NERtcVideoView properties start here, each with its own id, so callers pick a video
 * surface by property name rather than through one shared view.
 */
public val View.videoViewRemote: NERtcVideoView
    get() = KaceViewUtils.findViewById(this, R.id.videoViewRemote, NERtcVideoView::class.java)

public val View.videoViewLocalBig: NERtcVideoView
    get() = KaceViewUtils.findViewById(this, R.id.videoViewLocalBig, NERtcVideoView::class.java)

public val View.videoViewLocalSmall: NERtcVideoView
    get() = KaceViewUtils.findViewById(this, R.id.videoViewLocalSmall, NERtcVideoView::class.java)

public val View.ivBg: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivBg, ImageView::class.java)

/**
 * Typed as QMUIRadiusImageView rather than ImageView only because that class literal is passed
 * here; changing one without the other breaks the match between the declared type and the
 * requested class.
 */
public val View.ivUserAvatar: QMUIRadiusImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivUserAvatar, QMUIRadiusImageView::class.java)

public val View.tvUserName: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvUserName, TextView::class.java)

public val View.tvOtherCallTip: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvOtherCallTip, TextView::class.java)

/**
 * A ConstraintLayout Group is a helper that applies its visibility to the views it references, so
 * one call on this property can show or hide several widgets at once.
 */
public val View.userInfoGroup: Group
    get() = KaceViewUtils.findViewById(this, R.id.userInfoGroup, Group::class.java)

public val View.llOnTheCallOperation: QMUIConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.llOnTheCallOperation, QMUIConstraintLayout::class.java)

public val View.ivMuteVideo: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivMuteVideo, ImageView::class.java)

public val View.tvCloseCamera: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvCloseCamera, TextView::class.java)

public val View.ivSwitchCamera: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivSwitchCamera, ImageView::class.java)

public val View.tvSwitchCamera: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvSwitchCamera, TextView::class.java)

public val View.ivCallChannelTypeChange: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivCallChannelTypeChange, ImageView::class.java)

public val View.tvCallChannelTypeChange: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvCallChannelTypeChange, TextView::class.java)

public val View.tvRemoteVideoCloseTip: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvRemoteVideoCloseTip, TextView::class.java)

public val View.ivReject: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivReject, ImageView::class.java)

public val View.tvRejectDesc: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvRejectDesc, TextView::class.java)

public val View.ivAccept: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivAccept, ImageView::class.java)

public val View.tvAcceptTip: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvAcceptTip, TextView::class.java)

public val View.ivSwitchType: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivSwitchType, ImageView::class.java)

public val View.tvSwitchTypeDesc: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvSwitchTypeDesc, TextView::class.java)

public val View.calledOperationGroup: Group
    get() = KaceViewUtils.findViewById(this, R.id.calledOperationGroup, Group::class.java)

public val View.tvConnectingTip: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvConnectingTip, TextView::class.java)

/**
 * Image and text controls come in pairs with separate ids, so reading both halves of a pair means
 * two lookups; code that touches a pair often can keep the results in locals.
 */
public val View.ivHangUp: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivHangUp, ImageView::class.java)

public val View.tvHangUp: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvHangUp, TextView::class.java)

public val View.callerHandUpGroup: Group
    get() = KaceViewUtils.findViewById(this, R.id.callerHandUpGroup, Group::class.java)

public val View.ivCancel: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivCancel, ImageView::class.java)

public val View.tvCancelTip: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvCancelTip, TextView::class.java)

/**
 * Has its own id, separate from ivSwitchType, so a change made through one property does not reach
 * the view behind the other.
 */
public val View.ivCallSwitchType: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivCallSwitchType, ImageView::class.java)

public val View.tvCallSwitchTypeDesc: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvCallSwitchTypeDesc, TextView::class.java)

public val View.callerOperationSwitchGroup: Group
    get() = KaceViewUtils.findViewById(this, R.id.callerOperationSwitchGroup, Group::class.java)

/**
 * This Group and callerOperationSwitchGroup above resolve to two different helpers. Setting the
 * visibility of one leaves the other's setting as it was.
 */
public val View.callerOperationGroup: Group
    get() = KaceViewUtils.findViewById(this, R.id.callerOperationGroup, Group::class.java)

public val View.ivCallMuteAudio: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivCallMuteAudio, ImageView::class.java)

public val View.tvCallMuteAudioTip: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvCallMuteAudioTip, TextView::class.java)

public val View.ivCallSpeaker: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivCallSpeaker, ImageView::class.java)

public val View.tvCallSpeakerTip: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvCallSpeakerTip, TextView::class.java)

/**
 * The last Group, like every property here, is looked up again on each read, so a handle taken
 * from an earlier receiver is not updated when this property is read from a new one.
 */
public val View.callerAudioOperationGroup: Group
    get() = KaceViewUtils.findViewById(this, R.id.callerAudioOperationGroup, Group::class.java)
