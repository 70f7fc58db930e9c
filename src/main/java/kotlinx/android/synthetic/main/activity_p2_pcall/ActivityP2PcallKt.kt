/*
 * Exposes each view id used here as a typed, read-only extension property, so callers can write
 * activity.ivHangUp or fragment.tvUserName instead of calling findViewById. Every id gets three
 * inline getters: a private one on AndroidExtensionsBase and public ones on Activity and Fragment.
 * All three call findViewByIdCached with the receiver, the R.id value and the expected view class.
 * The Activity and Fragment getters first cast their receiver to AndroidExtensionsBase, so only
 * hosts that implement it can use them. No property has a backing field, so the file holds no
 * state; any lookup state sits behind findViewByIdCached.
 */
package kotlinx.android.synthetic.main.activity_p2_pcall

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.netease.lava.nertc.sdk.video.NERtcVideoView
import com.qmuiteam.qmui.layout.QMUIConstraintLayout
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

/**
 * Inside AndroidExtensionsBase the receiver already has the helper, so no cast is needed. The call
 * resolves findViewByIdCached on the implicit receiver and passes that same object as the first
 * argument. The class argument fixes the return type to QMUIConstraintLayout.
 */
private inline val AndroidExtensionsBase.clRoot: QMUIConstraintLayout
  get() = findViewByIdCached(this, R.id.clRoot, QMUIConstraintLayout::class.java);

/**
 * The cast uses `as`, not `as?`. An Activity that does not implement AndroidExtensionsBase fails
 * here with ClassCastException on first access; it never gets null back.
 */
public inline val Activity.clRoot: QMUIConstraintLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.clRoot, QMUIConstraintLayout::class.java);

/**
 * The Fragment itself is cast and passed as the first argument, with the same id and class as the
 * Activity getter above.
 */
public inline val Fragment.clRoot: QMUIConstraintLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.clRoot, QMUIConstraintLayout::class.java);

/**
 * Being inline, this getter's body is copied into each call site, so a change to the id or class
 * here reaches a caller only when that caller is recompiled.
 */
private inline val AndroidExtensionsBase.videoViewRemote: NERtcVideoView
  get() = findViewByIdCached(this, R.id.videoViewRemote, NERtcVideoView::class.java);

/**
 * Typed as NERtcVideoView from the NERtc SDK, so callers get that SDK view's members directly,
 * without a cast of their own.
 */
public inline val Activity.videoViewRemote: NERtcVideoView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.videoViewRemote, NERtcVideoView::class.java);

/**
 * The declared type is non-null, so Kotlin callers use the result without a null check.
 */
public inline val Fragment.videoViewRemote: NERtcVideoView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.videoViewRemote, NERtcVideoView::class.java);

/**
 * Looked up by its own id; it shares only its type with videoViewLocalSmall and videoViewRemote,
 * so an id swapped between these getters would still compile.
 */
private inline val AndroidExtensionsBase.videoViewLocalBig: NERtcVideoView
  get() = findViewByIdCached(this, R.id.videoViewLocalBig, NERtcVideoView::class.java);

public inline val Activity.videoViewLocalBig: NERtcVideoView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.videoViewLocalBig, NERtcVideoView::class.java);

public inline val Fragment.videoViewLocalBig: NERtcVideoView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.videoViewLocalBig, NERtcVideoView::class.java);

/**
 * Private limits this variant to this file; code elsewhere reaches the same view through the
 * Activity or Fragment getter.
 */
private inline val AndroidExtensionsBase.videoViewLocalSmall: NERtcVideoView
  get() = findViewByIdCached(this, R.id.videoViewLocalSmall, NERtcVideoView::class.java);

public inline val Activity.videoViewLocalSmall: NERtcVideoView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.videoViewLocalSmall, NERtcVideoView::class.java);

/**
 * Extension properties are resolved statically by the declared receiver type, so this getter
 * applies only to references typed as androidx.fragment.app.Fragment, not to other Fragment
 * classes.
 */
public inline val Fragment.videoViewLocalSmall: NERtcVideoView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.videoViewLocalSmall, NERtcVideoView::class.java);

/**
 * Plain ImageView: the class argument is the platform type, so the result offers only standard
 * ImageView members.
 */
private inline val AndroidExtensionsBase.ivBg: ImageView
  get() = findViewByIdCached(this, R.id.ivBg, ImageView::class.java);

/**
 * These are top-level extensions in this package, so callers import them by name or with a
 * wildcard from kotlinx.android.synthetic.main.activity_p2_pcall.
 */
public inline val Activity.ivBg: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivBg, ImageView::class.java);

public inline val Fragment.ivBg: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivBg, ImageView::class.java);

/**
 * The QMUI library type is requested here rather than ImageView, so callers can use that
 * subclass's own members without casting.
 */
private inline val AndroidExtensionsBase.ivUserAvatar: QMUIRadiusImageView
  get() = findViewByIdCached(this, R.id.ivUserAvatar, QMUIRadiusImageView::class.java);

public inline val Activity.ivUserAvatar: QMUIRadiusImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivUserAvatar, QMUIRadiusImageView::class.java);

public inline val Fragment.ivUserAvatar: QMUIRadiusImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivUserAvatar, QMUIRadiusImageView::class.java);

/**
 * With no backing field, each read calls findViewByIdCached again; the property itself keeps
 * nothing between reads.
 */
private inline val AndroidExtensionsBase.tvUserName: TextView
  get() = findViewByIdCached(this, R.id.tvUserName, TextView::class.java);

public inline val Activity.tvUserName: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvUserName, TextView::class.java);

/**
 * ImageView::class.java and similar arguments give the helper a Java Class object; ::class alone
 * would give a Kotlin KClass.
 */
public inline val Fragment.tvUserName: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvUserName, TextView::class.java);

/**
 * The property name matches its R.id constant, so renaming the id in the layout resource breaks
 * compilation here instead of failing at run time.
 */
private inline val AndroidExtensionsBase.tvOtherCallTip: TextView
  get() = findViewByIdCached(this, R.id.tvOtherCallTip, TextView::class.java);

public inline val Activity.tvOtherCallTip: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvOtherCallTip, TextView::class.java);

public inline val Fragment.tvOtherCallTip: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvOtherCallTip, TextView::class.java);

/**
 * A ConstraintLayout Group is a helper, not a container: the visibility set on it is applied to
 * every view it references, so one call shows or hides the whole set.
 */
private inline val AndroidExtensionsBase.userInfoGroup: Group
  get() = findViewByIdCached(this, R.id.userInfoGroup, Group::class.java);

/**
 * Visibility set directly on a member view can be overwritten when the group applies its own
 * visibility during layout. Toggle the group to keep the members in step.
 */
public inline val Activity.userInfoGroup: Group
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.userInfoGroup, Group::class.java);

/**
 * Group is itself a View subclass, so findViewByIdCached can return it by id like any other view.
 */
public inline val Fragment.userInfoGroup: Group
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.userInfoGroup, Group::class.java);

/**
 * Shares the QMUIConstraintLayout type with clRoot, and only the id tells them apart, so a
 * mixed-up id would still compile.
 */
private inline val AndroidExtensionsBase.llOnTheCallOperation: QMUIConstraintLayout
  get() = findViewByIdCached(this, R.id.llOnTheCallOperation, QMUIConstraintLayout::class.java);

public inline val Activity.llOnTheCallOperation: QMUIConstraintLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.llOnTheCallOperation, QMUIConstraintLayout::class.java);

public inline val Fragment.llOnTheCallOperation: QMUIConstraintLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.llOnTheCallOperation, QMUIConstraintLayout::class.java);

/**
 * The extension is on Activity rather than a particular subclass, so it compiles for any Activity;
 * the run-time cast is the only check that the receiver supports the lookup.
 */
private inline val AndroidExtensionsBase.ivMuteVideo: ImageView
  get() = findViewByIdCached(this, R.id.ivMuteVideo, ImageView::class.java);

public inline val Activity.ivMuteVideo: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivMuteVideo, ImageView::class.java);

public inline val Fragment.ivMuteVideo: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivMuteVideo, ImageView::class.java);

/**
 * A read-only val with only a getter: callers cannot assign a different TextView, only read the
 * one the lookup returns.
 */
private inline val AndroidExtensionsBase.tvCloseCamera: TextView
  get() = findViewByIdCached(this, R.id.tvCloseCamera, TextView::class.java);

public inline val Activity.tvCloseCamera: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvCloseCamera, TextView::class.java);

public inline val Fragment.tvCloseCamera: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvCloseCamera, TextView::class.java);

/**
 * An icon and its label are separate lookups with separate ids, so changing one view's id means
 * updating only that view's three getters.
 */
private inline val AndroidExtensionsBase.ivSwitchCamera: ImageView
  get() = findViewByIdCached(this, R.id.ivSwitchCamera, ImageView::class.java);

public inline val Activity.ivSwitchCamera: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivSwitchCamera, ImageView::class.java);

public inline val Fragment.ivSwitchCamera: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivSwitchCamera, ImageView::class.java);

private inline val AndroidExtensionsBase.tvSwitchCamera: TextView
  get() = findViewByIdCached(this, R.id.tvSwitchCamera, TextView::class.java);

public inline val Activity.tvSwitchCamera: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvSwitchCamera, TextView::class.java);

public inline val Fragment.tvSwitchCamera: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvSwitchCamera, TextView::class.java);

private inline val AndroidExtensionsBase.ivCallChannelTypeChange: ImageView
  get() = findViewByIdCached(this, R.id.ivCallChannelTypeChange, ImageView::class.java);

public inline val Activity.ivCallChannelTypeChange: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivCallChannelTypeChange, ImageView::class.java);

public inline val Fragment.ivCallChannelTypeChange: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivCallChannelTypeChange, ImageView::class.java);

private inline val AndroidExtensionsBase.tvCallChannelTypeChange: TextView
  get() = findViewByIdCached(this, R.id.tvCallChannelTypeChange, TextView::class.java);

public inline val Activity.tvCallChannelTypeChange: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvCallChannelTypeChange, TextView::class.java);

public inline val Fragment.tvCallChannelTypeChange: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvCallChannelTypeChange, TextView::class.java);

/**
 * No visibility or text is set here; the getter only returns the view, and callers make every
 * state change.
 */
private inline val AndroidExtensionsBase.tvRemoteVideoCloseTip: TextView
  get() = findViewByIdCached(this, R.id.tvRemoteVideoCloseTip, TextView::class.java);

public inline val Activity.tvRemoteVideoCloseTip: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvRemoteVideoCloseTip, TextView::class.java);

public inline val Fragment.tvRemoteVideoCloseTip: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvRemoteVideoCloseTip, TextView::class.java);

/**
 * The result type is the same for Activity and Fragment receivers; only the object passed as the
 * first argument differs.
 */
private inline val AndroidExtensionsBase.ivReject: ImageView
  get() = findViewByIdCached(this, R.id.ivReject, ImageView::class.java);

public inline val Activity.ivReject: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivReject, ImageView::class.java);

public inline val Fragment.ivReject: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivReject, ImageView::class.java);

private inline val AndroidExtensionsBase.tvRejectDesc: TextView
  get() = findViewByIdCached(this, R.id.tvRejectDesc, TextView::class.java);

public inline val Activity.tvRejectDesc: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvRejectDesc, TextView::class.java);

public inline val Fragment.tvRejectDesc: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvRejectDesc, TextView::class.java);

private inline val AndroidExtensionsBase.ivAccept: ImageView
  get() = findViewByIdCached(this, R.id.ivAccept, ImageView::class.java);

public inline val Activity.ivAccept: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivAccept, ImageView::class.java);

public inline val Fragment.ivAccept: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivAccept, ImageView::class.java);

private inline val AndroidExtensionsBase.tvAcceptTip: TextView
  get() = findViewByIdCached(this, R.id.tvAcceptTip, TextView::class.java);

public inline val Activity.tvAcceptTip: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvAcceptTip, TextView::class.java);

public inline val Fragment.tvAcceptTip: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvAcceptTip, TextView::class.java);

/**
 * ivSwitchType and ivCallSwitchType further down are distinct ids with near-identical names; each
 * getter returns only the view for its own id.
 */
private inline val AndroidExtensionsBase.ivSwitchType: ImageView
  get() = findViewByIdCached(this, R.id.ivSwitchType, ImageView::class.java);

public inline val Activity.ivSwitchType: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivSwitchType, ImageView::class.java);

public inline val Fragment.ivSwitchType: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivSwitchType, ImageView::class.java);

private inline val AndroidExtensionsBase.tvSwitchTypeDesc: TextView
  get() = findViewByIdCached(this, R.id.tvSwitchTypeDesc, TextView::class.java);

public inline val Activity.tvSwitchTypeDesc: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvSwitchTypeDesc, TextView::class.java);

public inline val Fragment.tvSwitchTypeDesc: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvSwitchTypeDesc, TextView::class.java);

/**
 * Which views this Group toggles is fixed by the ids it references in the layout, not by anything
 * in this getter.
 */
private inline val AndroidExtensionsBase.calledOperationGroup: Group
  get() = findViewByIdCached(this, R.id.calledOperationGroup, Group::class.java);

public inline val Activity.calledOperationGroup: Group
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.calledOperationGroup, Group::class.java);

public inline val Fragment.calledOperationGroup: Group
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.calledOperationGroup, Group::class.java);

private inline val AndroidExtensionsBase.tvConnectingTip: TextView
  get() = findViewByIdCached(this, R.id.tvConnectingTip, TextView::class.java);

public inline val Activity.tvConnectingTip: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvConnectingTip, TextView::class.java);

public inline val Fragment.tvConnectingTip: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvConnectingTip, TextView::class.java);

/**
 * Returns the ImageView only; any click listener is attached by callers, since no getter here
 * registers one.
 */
private inline val AndroidExtensionsBase.ivHangUp: ImageView
  get() = findViewByIdCached(this, R.id.ivHangUp, ImageView::class.java);

public inline val Activity.ivHangUp: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivHangUp, ImageView::class.java);

public inline val Fragment.ivHangUp: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivHangUp, ImageView::class.java);

private inline val AndroidExtensionsBase.tvHangUp: TextView
  get() = findViewByIdCached(this, R.id.tvHangUp, TextView::class.java);

public inline val Activity.tvHangUp: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvHangUp, TextView::class.java);

public inline val Fragment.tvHangUp: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvHangUp, TextView::class.java);

/**
 * The name is used as it stands in R.id, and the getter neither reads nor changes the group's
 * referenced ids.
 */
private inline val AndroidExtensionsBase.callerHandUpGroup: Group
  get() = findViewByIdCached(this, R.id.callerHandUpGroup, Group::class.java);

public inline val Activity.callerHandUpGroup: Group
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.callerHandUpGroup, Group::class.java);

public inline val Fragment.callerHandUpGroup: Group
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.callerHandUpGroup, Group::class.java);

private inline val AndroidExtensionsBase.ivCancel: ImageView
  get() = findViewByIdCached(this, R.id.ivCancel, ImageView::class.java);

public inline val Activity.ivCancel: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivCancel, ImageView::class.java);

public inline val Fragment.ivCancel: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivCancel, ImageView::class.java);

private inline val AndroidExtensionsBase.tvCancelTip: TextView
  get() = findViewByIdCached(this, R.id.tvCancelTip, TextView::class.java);

public inline val Activity.tvCancelTip: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvCancelTip, TextView::class.java);

public inline val Fragment.tvCancelTip: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvCancelTip, TextView::class.java);

private inline val AndroidExtensionsBase.ivCallSwitchType: ImageView
  get() = findViewByIdCached(this, R.id.ivCallSwitchType, ImageView::class.java);

public inline val Activity.ivCallSwitchType: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivCallSwitchType, ImageView::class.java);

public inline val Fragment.ivCallSwitchType: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivCallSwitchType, ImageView::class.java);

private inline val AndroidExtensionsBase.tvCallSwitchTypeDesc: TextView
  get() = findViewByIdCached(this, R.id.tvCallSwitchTypeDesc, TextView::class.java);

public inline val Activity.tvCallSwitchTypeDesc: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvCallSwitchTypeDesc, TextView::class.java);

public inline val Fragment.tvCallSwitchTypeDesc: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvCallSwitchTypeDesc, TextView::class.java);

/**
 * Has a separate id from callerOperationGroup below despite the shared prefix, so each getter
 * returns its own Group.
 */
private inline val AndroidExtensionsBase.callerOperationSwitchGroup: Group
  get() = findViewByIdCached(this, R.id.callerOperationSwitchGroup, Group::class.java);

public inline val Activity.callerOperationSwitchGroup: Group
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.callerOperationSwitchGroup, Group::class.java);

public inline val Fragment.callerOperationSwitchGroup: Group
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.callerOperationSwitchGroup, Group::class.java);

private inline val AndroidExtensionsBase.callerOperationGroup: Group
  get() = findViewByIdCached(this, R.id.callerOperationGroup, Group::class.java);

public inline val Activity.callerOperationGroup: Group
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.callerOperationGroup, Group::class.java);

public inline val Fragment.callerOperationGroup: Group
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.callerOperationGroup, Group::class.java);

private inline val AndroidExtensionsBase.ivCallMuteAudio: ImageView
  get() = findViewByIdCached(this, R.id.ivCallMuteAudio, ImageView::class.java);

public inline val Activity.ivCallMuteAudio: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivCallMuteAudio, ImageView::class.java);

public inline val Fragment.ivCallMuteAudio: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivCallMuteAudio, ImageView::class.java);

private inline val AndroidExtensionsBase.tvCallMuteAudioTip: TextView
  get() = findViewByIdCached(this, R.id.tvCallMuteAudioTip, TextView::class.java);

public inline val Activity.tvCallMuteAudioTip: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvCallMuteAudioTip, TextView::class.java);

public inline val Fragment.tvCallMuteAudioTip: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvCallMuteAudioTip, TextView::class.java);

private inline val AndroidExtensionsBase.ivCallSpeaker: ImageView
  get() = findViewByIdCached(this, R.id.ivCallSpeaker, ImageView::class.java);

public inline val Activity.ivCallSpeaker: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivCallSpeaker, ImageView::class.java);

public inline val Fragment.ivCallSpeaker: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivCallSpeaker, ImageView::class.java);

private inline val AndroidExtensionsBase.tvCallSpeakerTip: TextView
  get() = findViewByIdCached(this, R.id.tvCallSpeakerTip, TextView::class.java);

public inline val Activity.tvCallSpeakerTip: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvCallSpeakerTip, TextView::class.java);

public inline val Fragment.tvCallSpeakerTip: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvCallSpeakerTip, TextView::class.java);

/**
 * The last Group here; like the others it comes back as ConstraintLayout's Group, so callers
 * change visibility on it rather than adding children.
 */
private inline val AndroidExtensionsBase.callerAudioOperationGroup: Group
  get() = findViewByIdCached(this, R.id.callerAudioOperationGroup, Group::class.java);

public inline val Activity.callerAudioOperationGroup: Group
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.callerAudioOperationGroup, Group::class.java);

/**
 * The cast is on the Fragment itself, so a Fragment whose class does not implement
 * AndroidExtensionsBase fails here even if its Activity does.
 */
public inline val Fragment.callerAudioOperationGroup: Group
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.callerAudioOperationGroup, Group::class.java);
