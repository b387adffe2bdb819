/*
 * Stand-in for the maker's QR decoding helper (com.github.talmetra.qrdecode, never published, so no
 * registry serves it). It keeps the short name the app calls, a(jpeg, scanBoxSize, screenWidth):
 * it decodes one camera frame given as JPEG bytes through zxing core and returns the text of the
 * QR code found, or null when there is none. It first reads the centred square that matches the
 * on-screen scan box (scanBoxSize pixels on a screen screenWidth pixels wide, the frame's short
 * side lying across the screen), then the whole frame.
 */
package com.github.talmetra.qrdecode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.EnumMap;
import java.util.Map;

public class a_2 {

    public static String a(byte[] jpeg, int scanBoxSize, int screenWidth) {
        if (jpeg == null || jpeg.length == 0) {
            return null;
        }
        try {
            Bitmap bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
            if (bitmap == null) {
                return null;
            }
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            LuminanceSource frame = new RGBLuminanceSource(width, height, pixels);

            int shortSide = Math.min(width, height);
            if (scanBoxSize > 0 && screenWidth > 0) {
                int side = Math.min(shortSide, (int) ((long) scanBoxSize * shortSide / screenWidth));
                if (side > 0 && side < shortSide) {
                    String text = decode(frame.crop((width - side) / 2, (height - side) / 2, side, side));
                    if (text != null) {
                        return text;
                    }
                }
            }
            return decode(frame);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String decode(LuminanceSource source) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints).getText();
        } catch (ReaderException e) {
            return null;
        }
    }
}
