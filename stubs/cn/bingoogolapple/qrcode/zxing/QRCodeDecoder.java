/*
 * Stand-in for BGAQRCode's QRCodeDecoder (cn.bingoogolapple.qrcode.zxing): reads the QR code in
 * a picture with zxing core.
 */
package cn.bingoogolapple.qrcode.zxing;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public final class QRCodeDecoder {

    /** Pictures are read at most this many pixels on a side. */
    private static final int MAX_SIDE = 1024;

    private QRCodeDecoder() {
    }

    /** The text of the QR code in the picture file, or null. Call it off the main thread. */
    public static String syncDecodeQRCode(String picturePath) {
        if (picturePath == null) return null;
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        if (decode(picturePath, bounds) == null && bounds.outWidth <= 0) return null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        int side = Math.max(bounds.outWidth, bounds.outHeight);
        int sample = 1;
        while (side / sample > MAX_SIDE) sample *= 2;
        options.inSampleSize = sample;
        return syncDecodeQRCode(decode(picturePath, options));
    }

    private static Bitmap decode(String path, BitmapFactory.Options options) {
        try (InputStream in = new BufferedInputStream(new FileInputStream(path))) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
    }

    /** The text of the QR code in the bitmap, or null. */
    public static String syncDecodeQRCode(Bitmap bitmap) {
        if (bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) return null;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        LuminanceSource source = new RGBLuminanceSource(width, height, pixels);

        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(hints);
        try {
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            return result.getText();
        } catch (NotFoundException first) {
            try {
                Result result = reader.decodeWithState(new BinaryBitmap(new GlobalHistogramBinarizer(source)));
                return result.getText();
            } catch (NotFoundException second) {
                // The finder-pattern search misses a few clean, generated codes (a quiet picture of
                // the code alone); read those as a bare code.
                hints.put(DecodeHintType.PURE_BARCODE, Boolean.TRUE);
                reader.setHints(hints);
                try {
                    return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source))).getText();
                } catch (NotFoundException third) {
                    return null;
                }
            }
        } finally {
            reader.reset();
        }
    }
}
