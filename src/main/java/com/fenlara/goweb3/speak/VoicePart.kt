/*
 * Plays one raw audio resource with MediaPlayer and, when it finishes, hands control to the
 * wrapped next part, so a whole chain plays back to back. Before each part starts, the listener
 * set on the head is copied to the next part, so only the tail reports onPartEnd. The
 * quick-receive hint clip also posts start and stop events on the default EventBus.
 */
package com.fenlara.goweb3.speak

import android.content.Context
import android.media.MediaPlayer

import com.fenlara.goweb3.R

import org.simple.eventbus.EventBus

class VoicePart(
    context: Context?,
    voicePart: VoicePart?,
    private val mVoiceSource: Int
) : Decorator<VoicePart?>(voicePart), IVoice {
    private var mMediaPlayer: MediaPlayer? = null
    private var mListener: PartListener? = null
    private var mContext: Context? = context
    fun setPlayerListener(listener: PartListener?) {
        mListener = listener
    }

    override fun playVoice() {
        // Because the listener is passed down the chain, onPartStart fires once for each part, not
        // once per chain.
        mListener?.onPartStart()
        // Copying the listener down lets the final part report the end to whoever queued the
        // chain.
        mDecorator?.setPlayerListener(mListener)
        try {
            mMediaPlayer = MediaPlayer.create(mContext, mVoiceSource)
                ?: throw IllegalStateException("MediaPlayer.create returned null")
            mMediaPlayer?.let {
                // The player is released here, before playback moves to the next part.
                it.setOnCompletionListener {
                    mMediaPlayer?.release()
                    mMediaPlayer = null
                    onPlayCompleted()
                }
            }
            mMediaPlayer?.start()
            if (mVoiceSource == R.raw.voice_quick_receive_hint) {
                EventBus.getDefault().post(VoiceQuickReceive(true))
            }
        } catch (e: Exception) {
            // A failure still calls onPlayCompleted, so both the chain and the Speaker queue keep
            // advancing.
            mListener?.onPartException(e.toString())
            mMediaPlayer?.release()
            onPlayCompleted()
        }
    }

    override fun onPlayCompleted() {
        // Only the last part, which wraps nothing, reports onPartEnd.
        if (mDecorator != null) {
            // play next part
            mDecorator?.playVoice()
        } else {
            mListener?.onPartEnd()
        }
        // The stop event is posted only after the next part or the end callback has already been
        // triggered.
        if (mVoiceSource == R.raw.voice_quick_receive_hint)
            EventBus.getDefault().post(VoiceQuickReceive(false))
    }
}
