/*
 * Plays queued VoicePart chains one at a time on a single background thread. speak appends each
 * chain to a shared Vector, and only a call that finds the queue empty starts the handler. Each
 * chain's end callback removes it from the queue and, if more chains remain, waits 200 ms and
 * schedules the next one. SpeakType requests are turned into single-clip chains built by
 * SpeakComposer.
 */
package com.fenlara.goweb3.speak

import android.content.Context

import com.fenlara.goweb3.R

import java.util.Vector
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class Speaker private constructor() {

    /**
     * A single worker thread keeps handler runs strictly sequential.
     */
    private val mSinglePool: ExecutorService = Executors.newSingleThreadExecutor()

    private val mParts = Vector<VoicePart>() //线程安全的数组

    companion object {
        private var instance: Speaker? = null

        // Creates the instance lazily on first use. @Synchronized stops concurrent first calls
        // from building two instances.
        @Synchronized
        fun get(): Speaker {
            if (instance == null) {
                instance = Speaker()
            }
            return instance!!
        }
    }

    fun speak(voicePart: VoicePart) {
        // Emptiness is checked before adding, so only a request that arrives while the queue is
        // empty starts playback. Later requests wait for the end callback to start them.
        val hasNext = hasNext()
        mParts.add(voicePart)
        if (!hasNext) {
            onStartHandler()
        }
    }

    fun onStartHandler() {
        mSinglePool.execute {
            synchronized(mParts) {
                // The head stays in the list while it plays, which keeps hasNext true for new
                // speak calls and stops them from starting a second handler.
                val part = mParts[0]
                part.setPlayerListener(object : PartListener {
                    override fun onPartEnd() {
                        // This runs from the tail of the chain. Removing the part first lets
                        // hasNext decide whether another handler run is needed.
                        mParts.remove(part)
                        if (hasNext()) {
                            try {
                                Thread.sleep(200)
                            } catch (e: InterruptedException) {
                                e.printStackTrace()
                            }
                            onStartHandler()
                        }
                    }
                })
                part.playVoice()
            }
        }
    }

    fun hasNext() = mParts.size > 0

    enum class SpeakType(var VALUE: String) {
        //下单音效
        ORDER_PLAY("ORDER_PLAY"),
        QUICK_ORDER_PLAY("QUICK_ORDER_PLAY")
    }

    fun speak(context: Context?, type: SpeakType?) {
        when (type) {
            SpeakType.ORDER_PLAY -> orderBell(context)
            SpeakType.QUICK_ORDER_PLAY -> quickOrderBell(context)
            // A null type is ignored.
            null -> {}
        }
    }

    //下单音效
    private fun orderBell(context: Context?) {
        SpeakComposer(context).let {
            it.add(R.raw.order_bell)
            // compose cannot return null here because exactly one clip was added.
            speak(it.compose()!!)
        }
    }

    //极速下单提醒
    private fun quickOrderBell(context: Context?) {
        SpeakComposer(context).let {
            it.add(R.raw.voice_quick_receive_hint)
            speak(it.compose()!!)
        }
    }
}
