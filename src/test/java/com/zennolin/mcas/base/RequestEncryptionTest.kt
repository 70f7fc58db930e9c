package com.zennolin.mcas.base

import com.zennolin.mcas.http.log.DefaultFormatPrinter
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import javax.crypto.AEADBadTagException

/**
 * Every request of the app passes GlobalIMHttpHandleImpl, which replaces the URL path with
 * Aes128Util2.encrypt(path, URL_ENCODE + timestamp + "==") and a POST body with
 * ReturnEncodeUtils.getEncodeParams("YOUR_16_CHAR_KEY", body). These tests encrypt the way it does and
 * check what the receiving side gets back. They need Android only for Base64 (EncodeUtils), so they run in
 * a plain Application rather than the app's.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RequestEncryptionTest {
    private val bodyKey = "YOUR_16_CHAR_KEY"

    private fun pathKey(timeStamp: String) = DefaultFormatPrinter.URL_ENCODE + timeStamp + "=="

    @Test
    fun encryptedRequestDecryptsBackToItsPathAndBody() {
        val original = Request.Builder()
            .url("http://127.0.0.1:8080/user/loginPassword")
            .post("""{"phone":"13800000000","password":"secret"}""".toRequestBody("application/json".toMediaType()))
            .build()
        val timeStamp = System.currentTimeMillis().toString()
        val bodyString = Buffer().also { original.body!!.writeTo(it) }.readUtf8()

        val encodedUrl = original.url.scheme + "://" + original.url.host + ":" + original.url.port + "/" +
            Aes128Util2.encrypt(original.url.encodedPath, pathKey(timeStamp))
        val sent = original.newBuilder()
            .url(encodedUrl)
            .addHeader("timestamp", timeStamp)
            .post(ReturnEncodeUtils.getEncodeParams(bodyKey, bodyString)
                .toRequestBody("application/json; charset=utf-8".toMediaType()))
            .build()

        // What the server receives: one path segment and an encrypted body, neither in the clear.
        assertEquals(1, sent.url.pathSegments.size)
        val sentBody = Buffer().also { sent.body!!.writeTo(it) }.readUtf8()
        assertNotEquals(bodyString, sentBody)

        val receivedPath = Aes128Util2.decrypt(sent.url.pathSegments[0], pathKey(sent.header("timestamp")!!))
        assertEquals("/user/loginPassword", receivedPath)
        assertEquals(bodyString, ReturnEncodeUtils.getDecodeParams(sentBody, bodyKey))
    }

    @Test
    fun tamperedPathOrOtherTimestampIsRefused() {
        val timeStamp = "1700000000000"
        val encrypted = Aes128Util2.encrypt("/user/loginPassword", pathKey(timeStamp))

        // A key made from another request's timestamp does not open the path.
        assertThrows(AEADBadTagException::class.java) {
            Aes128Util2.decrypt(encrypted, pathKey("1700000060000"))
        }
        // Neither does a path changed on the way: GCM's tag no longer matches.
        val tampered = encrypted.substring(0, 20) + (if (encrypted[20] == 'A') 'B' else 'A') + encrypted.substring(21)
        assertThrows(AEADBadTagException::class.java) {
            Aes128Util2.decrypt(tampered, pathKey(timeStamp))
        }
    }
}
