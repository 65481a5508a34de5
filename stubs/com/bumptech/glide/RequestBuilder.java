// Stand-in for Glide's RequestBuilder (com.github.bumptech.glide): decodes a Uri (sampled down to
// the view's size) or a resource id into an ImageView. There is no cache, so the cache options
// are met by always reading the source.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.IOException;
import java.io.InputStream;

public final class RequestBuilder<TranscodeType> {
    private static final int MAX_SIDE = 2048;

    private final Context context;
    private final Object model;

    RequestBuilder(Context context, Object model) {
        this.context = context;
        this.model = model;
    }

    public RequestBuilder<TranscodeType> skipMemoryCache(boolean skip) {
        return this;
    }

    public RequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
        return this;
    }

    /** Shows the model in the view; a missing or unreadable source leaves the view as it is. */
    public void into(ImageView view) {
        if (model instanceof Integer) {
            view.setImageResource((Integer) model);
        } else if (model instanceof Uri) {
            Bitmap bitmap = decode((Uri) model, side(view.getWidth(), view.getLayoutParams() != null
                    ? view.getLayoutParams().width : 0), side(view.getHeight(), view.getLayoutParams() != null
                    ? view.getLayoutParams().height : 0));
            if (bitmap != null) {
                view.setImageBitmap(bitmap);
            }
        }
    }

    /**
     * When neither the measured nor the requested size is known, this stub falls back to 2048 and
     * caps any size at 2048. Glide instead waits for the view to be laid out.
     */
    private static int side(int measured, int requested) {
        int side = measured > 0 ? measured : requested;
        return side > 0 ? Math.min(side, MAX_SIDE) : MAX_SIDE;
    }

    private Bitmap decode(Uri uri, int width, int height) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                return null;
            }
            int sample = 1;
            while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException e) {
            return null;
        }
    }
}
