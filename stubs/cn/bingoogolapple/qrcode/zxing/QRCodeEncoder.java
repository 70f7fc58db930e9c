/*
 * Stand-in for BGAQRCode's QRCodeEncoder (cn.bingoogolapple.qrcode.zxing), which no registry
 * serves in a fitting version: makes QR code bitmaps with zxing core.
 */
package cn.bingoogolapple.qrcode.zxing;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

public final class QRCodeEncoder {

    private QRCodeEncoder() {
    }

    /**
     * A size x size QR code of the content, in foregroundColor on white, with the logo (if any)
     * drawn in its middle at a fifth of its side. The high error-correction level keeps the code
     * readable under the logo. Null if the content cannot be encoded.
     */
    public static Bitmap syncEncodeQRCode(String content, int size, int foregroundColor, Bitmap logo) {
        if (content == null || content.isEmpty() || size <= 0) return null;
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int row = y * width;
            for (int x = 0; x < width; x++) {
                pixels[row + x] = matrix.get(x, y) ? foregroundColor : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return logo == null ? bitmap : addLogo(bitmap, logo);
    }

    private static Bitmap addLogo(Bitmap qrCode, Bitmap logo) {
        int side = Math.min(qrCode.getWidth(), qrCode.getHeight()) / 5;
        if (side <= 0 || logo.getWidth() <= 0 || logo.getHeight() <= 0) return qrCode;
        int left = (qrCode.getWidth() - side) / 2;
        int top = (qrCode.getHeight() - side) / 2;
        Canvas canvas = new Canvas(qrCode);
        canvas.drawBitmap(logo, null, new Rect(left, top, left + side, top + side), new Paint(Paint.FILTER_BITMAP_FLAG));
        return qrCode;
    }
}
