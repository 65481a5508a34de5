/*
 * Passes an already decoded Bitmap through Glide's decoding step unchanged. decode wraps the
 * source in BitmapResource, which reports the bitmap's byte size for Glide's memory accounting and
 * does nothing when Glide releases it.
 */
package app.bitmap;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Util;

public final class BitmapEncoder implements ResourceDecoder<Bitmap, Bitmap> {
    @Override
    public final boolean handles(@NonNull Bitmap source, @NonNull Options options) {
        // Claims every source regardless of options, so this decoder never declines a Bitmap
        // input.
        return true;
    }
    
    // Wraps the already decoded bitmap as it is
    @Override
    public final Resource<Bitmap> decode(@NonNull Bitmap source, int width, int height,
                                         @NonNull Options options) {
        // width, height and options are not used, so no scaling or transformation happens and the
        // result keeps the source's own dimensions.
        return new BitmapResource(source);
    }
    
    public static final class BitmapResource implements Resource<Bitmap> {
        
        public final Bitmap bitmap;
        
        public BitmapResource(@NonNull Bitmap bitmap) {
            this.bitmap = bitmap;
        }
        
        @NonNull
        @Override
        public final Class<Bitmap> getResourceClass() {
            return Bitmap.class;
        }
        
        @NonNull
        @Override
        public final Bitmap get() {
            return bitmap;
        }
        
        @Override
        public final int getSize() {
            // Reports the bitmap's byte size through Glide's Util, which Glide uses to weigh this
            // resource against its memory limits.
            return Util.getBitmapByteSize(bitmap);
        }
        
        /**
         * Left empty, so releasing the resource neither recycles the bitmap nor returns it to a
         * pool, and whoever supplied the bitmap keeps managing its lifetime.
         */
        @Override
        public final void recycle() {
        }
    }
}
