package com.fenlara.goweb3

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.fenlara.backend.BackendServer
import com.fenlara.goweb3.login.LoginActivity
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): starts the stand-in backend on this machine, points the app's server
 * line at it, then lets Robolectric, the app's host, boot the Application from the manifest and the
 * launcher activity. It prints the first screen's visible texts and writes it to target/start.png.
 * Not a test: surefire runs it only when named (-Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val base = BackendServer.start()
        SPUtils.getInstance().put("BASE_URL", base)
        RetrofitUrlManager.getInstance().putDomain("baseUrl", base)
        println("backend: $base")

        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val end = System.currentTimeMillis() + 15_000
        while (activity.supportFragmentManager.fragments.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()

        val root = activity.window.decorView
        println("screen: " + activity.supportFragmentManager.fragments.joinToString { it.javaClass.simpleName })
        println("texts: " + visibleTexts(root))
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File(System.getProperty("start.png", "target/start.png")).absoluteFile
        png.parentFile.mkdirs()
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("picture: ${png.absolutePath}")
    }

    private fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        view is TextView && !view.hint.isNullOrBlank() -> listOf("[" + view.hint + "]")
        else -> emptyList()
    }
}
