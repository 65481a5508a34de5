// Stand-in for Glide (com.github.bumptech.glide, an AAR): image loading into an ImageView.
// Requests run at once on the caller's thread; nothing is cached.
package com.bumptech.glide;

import android.content.Context;

public final class Glide {
    private Glide() {
    }

    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }
}
