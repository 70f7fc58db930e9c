/*
 * Stand-in for BGAQRCode's QRCodeView (cn.bingoogolapple.qrcode.core), which no registry serves
 * in a fitting version. The camera is a device this host does not have: startCamera /
 * startSpotAndShowRect / stopCamera only keep the view's state, the view shows nothing, and no
 * scan is ever reported on its own. decodeQRCode(path) really decodes a picture file (in the
 * background, through the subclass) and reports the text, or null, to the Delegate on the main
 * thread.
 */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class QRCodeView extends FrameLayout {

    public interface Delegate {
        /** The decoded text, or null when nothing could be read. */
        void onScanQRCodeSuccess(String result);

        /** The camera's surroundings turned dark (isDark) or light again. */
        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    protected Delegate mDelegate;
    private boolean cameraStarted;
    private boolean spotting;
    private boolean destroyed;

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public void startCamera() {
        cameraStarted = true;
    }

    /** Starts the camera if needed and looks for codes, with the scan box shown. */
    public void startSpotAndShowRect() {
        startCamera();
        spotting = true;
    }

    public void stopCamera() {
        spotting = false;
        cameraStarted = false;
    }

    public boolean isCameraStarted() {
        return cameraStarted;
    }

    public boolean isSpotting() {
        return spotting;
    }

    public void onDestroy() {
        stopCamera();
        destroyed = true;
        mDelegate = null;
    }

    /** Decodes the QR code in the picture file at this path; the Delegate gets the result. */
    public void decodeQRCode(final String picturePath) {
        Thread worker = new Thread(() -> {
            String result;
            try {
                result = decodeFile(picturePath);
            } catch (RuntimeException e) {
                result = null;
            }
            final String text = result;
            mainHandler.post(() -> {
                if (!destroyed && mDelegate != null) mDelegate.onScanQRCodeSuccess(text);
            });
        }, "QRCodeView-decode");
        worker.setDaemon(true);
        worker.start();
    }

    /** The text of the QR code in the picture file, or null. Runs off the main thread. */
    protected abstract String decodeFile(String picturePath);
}
