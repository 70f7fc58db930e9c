/*
 * Playback callbacks that each default to a no-op, so implementers override only the ones they
 * need.
 */
package com.fenlara.goweb3.speak

interface PartListener {
    fun onPartStart() {}
    fun onPartEnd() {}
    fun onPartException(errMsg: String) {}
}
