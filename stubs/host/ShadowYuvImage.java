/*
 * Stand-in for the device's native JPEG encoder of camera frames (YuvImage.compressToJpeg), which
 * Robolectric, the host here, leaves out: it turns the NV21 or YUY2 pixels of the rectangle into
 * colours (BT.601) and writes them as a JPEG through Bitmap.compress (real pixels in NATIVE
 * graphics mode). Registered in src/test/resources/robolectric.properties.
 */
package host;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.io.OutputStream;

@Implements(YuvImage.class)
public class ShadowYuvImage {

    @RealObject
    private YuvImage image;

    @Implementation
    protected boolean compressToJpeg(Rect rectangle, int quality, OutputStream stream) {
        byte[] yuv = image.getYuvData();
        int[] strides = image.getStrides();
        int[] pixels = new int[rectangle.width() * rectangle.height()];
        for (int y = rectangle.top; y < rectangle.bottom; y++) {
            for (int x = rectangle.left; x < rectangle.right; x++) {
                int luma;
                int u;
                int v;
                if (image.getYuvFormat() == ImageFormat.NV21) {
                    // a plane of Y, then one of V and U pairs for each 2x2 block
                    luma = yuv[y * strides[0] + x] & 0xff;
                    int chroma = strides[0] * image.getHeight() + y / 2 * strides[1] + (x & ~1);
                    v = (yuv[chroma] & 0xff) - 128;
                    u = (yuv[chroma + 1] & 0xff) - 128;
                } else {
                    // YUY2: Y0 U Y1 V for each two pixels of a row
                    int pair = y * strides[0] + (x & ~1) * 2;
                    luma = yuv[pair + (x & 1) * 2] & 0xff;
                    u = (yuv[pair + 1] & 0xff) - 128;
                    v = (yuv[pair + 3] & 0xff) - 128;
                }
                pixels[(y - rectangle.top) * rectangle.width() + x - rectangle.left] =
                        Color.rgb(clamp(luma + 1.402 * v), clamp(luma - 0.344 * u - 0.714 * v), clamp(luma + 1.772 * u));
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, rectangle.width(), rectangle.height(), Bitmap.Config.ARGB_8888);
        return bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
    }

    private static int clamp(double value) {
        return (int) Math.max(0, Math.min(255, Math.round(value)));
    }
}
