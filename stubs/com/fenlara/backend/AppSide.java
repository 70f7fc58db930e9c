// Stand-in of the app's backend (a server that cannot be had): the seam to the app's own request crypto.
package com.fenlara.backend;

import com.zennolin.mcas.base.Aes128Util2;
import com.zennolin.mcas.base.ReturnEncodeUtils;
import com.zennolin.mcas.http.log.DefaultFormatPrinter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Undoes what com.netease.nim.uikit.api.GlobalIMHttpHandleImpl does to a request, with the app's own
 * classes and keys:
 * <ul>
 * <li>path: Aes128Util2.encrypt(encodedPath, DefaultFormatPrinter.URL_ENCODE + timestamp + "==");</li>
 * <li>POST body: ReturnEncodeUtils.getEncodeParams(BODY_KEY, json);</li>
 * <li>sign header: Signature.signWithHmacSha1(appKey, appKey + "\n" + timestamp), appKey being
 * CommonUtil.getKyb() (the app's string resource app_http_info, upper-cased) + APP_KEY_SUFFIX.</li>
 * </ul>
 * The uikit classes (CommonUtil, Signature) are reached by name, because the backend is built beside
 * com/zennolin but not beside com/netease/nim/uikit; they are found at run time in the app's JVM
 * (Robolectric), where getKyb can read the app's resources.
 */
final class AppSide {

    /** The AES key GlobalIMHttpHandleImpl gives ReturnEncodeUtils.getEncodeParams for POST bodies. */
    static final String BODY_KEY = "YOUR_16_CHAR_KEY";

    /** What GlobalIMHttpHandleImpl appends to CommonUtil.getKyb() to make its signing key. */
    static final String APP_KEY_SUFFIX = "YOUR_APP_KEY_SUFFIX";

    private static final String COMMON_UTIL = "com.netease.nim.uikit.common.CommonUtil";
    private static final String SIGNATURE = "com.netease.nim.uikit.common.Signature";

    private static volatile String appKey;

    private AppSide() {
    }

    /** The request path as the app wrote it (e.g. "/tools/sms/send") from its encrypted segment. */
    static String decryptPath(String encryptedSegment, String timestamp) throws Exception {
        return Aes128Util2.decrypt(encryptedSegment, DefaultFormatPrinter.URL_ENCODE + timestamp + "==");
    }

    /** The JSON body from the encrypted one; "" when it does not decrypt with the app's key. */
    static String decryptBody(String encryptedBody) {
        return ReturnEncodeUtils.getDecodeParams(encryptedBody, BODY_KEY);
    }

    /** The sign the app puts on a request with this timestamp header. */
    static String expectedSign(String timestamp) throws ReflectiveOperationException {
        String key = appKey();
        return (String) call(SIGNATURE, "signWithHmacSha1", key, key + "\n" + timestamp);
    }

    private static String appKey() throws ReflectiveOperationException {
        String key = appKey;
        if (key == null) {
            key = call(COMMON_UTIL, "getKyb") + APP_KEY_SUFFIX;
            appKey = key;
        }
        return key;
    }

    private static Object call(String className, String method, String... args) throws ReflectiveOperationException {
        Class<?>[] types = new Class<?>[args.length];
        java.util.Arrays.fill(types, String.class);
        Method m = Class.forName(className, true, AppSide.class.getClassLoader()).getMethod(method, types);
        try {
            return m.invoke(null, (Object[]) args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw e;
        }
    }
}
