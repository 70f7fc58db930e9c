package com.zennolin.mcas.base

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SmokeTest {
    @Test
    fun boots() {
        val ctx = RuntimeEnvironment.getApplication()
        assertEquals("GoWeb3", ctx.getString(com.fenlara.goweb3.R.string.app_name))
    }
}
