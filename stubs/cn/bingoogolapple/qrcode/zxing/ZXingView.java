/*
 * Stand-in for BGAQRCode's ZXingView (cn.bingoogolapple.qrcode.zxing), which no registry serves
 * in a fitting version: the QRCodeView that decodes pictures with zxing core (see QRCodeDecoder).
 */
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZXingView extends QRCodeView {

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZXingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected String decodeFile(String picturePath) {
        return QRCodeDecoder.syncDecodeQRCode(picturePath);
    }
}
