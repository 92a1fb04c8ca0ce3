// Stand-in for the Alibaba Baichuan Taobao sign-in SDK, which no registry serves: answers as the service does when sign-in is not available.
package com.ali.auth.third.login.util;

import android.graphics.Bitmap;

public class QRCodeUtil {

    /**
     * The sign-in SDK's QR encoder is not part of this stand-in, so no code image is made: the
     * answer is null, which an ImageView shows as empty.
     */
    public static Bitmap createQRCodeBitmap(String content, int widthPix, int logoWidth, Bitmap logo) {
        return null;
    }
}
