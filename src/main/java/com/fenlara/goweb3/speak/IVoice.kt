/*
 * Contract for a playable voice unit: it starts playback, then handles its own completion.
 */
package com.fenlara.goweb3.speak

interface IVoice {

    fun playVoice()

    fun onPlayCompleted()
}
