/*
 * Receives each Long value from an RxJava stream and does nothing with it.
 */
package com.fenlara.goweb3.home.ui.fragment

import io.reactivex.functions.Consumer

class RedDogLoopConsumer : Consumer<Long> {
    @Throws(Exception::class)
    override fun accept(t: Long) {
    }
}
