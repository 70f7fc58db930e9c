/*
 * Collects raw audio resource ids in call order and folds them into a VoicePart chain whose head
 * plays first, with each part wrapping the next.
 */
package com.fenlara.goweb3.speak

import android.content.Context

class SpeakComposer(context: Context?) {

    private val mContext: Context? = context?.applicationContext

    private val mAudioSources: MutableList<Int> = mutableListOf()

    fun add(audioSource: Int): SpeakComposer {
        mAudioSources.add(audioSource)
        return this
    }

    fun compose(): VoicePart? {
        // Reversing first makes the last part built hold the first id added, so add(a).add(b)
        // yields a part for a wrapping a part for b. An empty list returns null. The reversal
        // stays in the list, so a second compose call would see the order flipped again.
        mAudioSources.reverse()
        var part: VoicePart? = null
        for (number in mAudioSources) {
            part = VoicePart(mContext, part, number)
        }
        return part
    }

}
