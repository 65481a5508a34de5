// Stand-in for Glide's Util (com.github.bumptech.glide, an AAR): the bitmap size helper.
package com.bumptech.glide.util;

import android.graphics.Bitmap;

public final class Util {
    private Util() {
    }

    /**
     * There is no recycled-bitmap check here, unlike Glide, which throws.
     */
    public static int getBitmapByteSize(Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }
}
