// Stand-in for APNG4Android's ResourceStreamLoader (com.github.penfeizhou.android.animation, an
// AAR): opens a raw resource as the animation's byte stream.
package com.github.penfeizhou.animation.loader;

import android.content.Context;

import java.io.InputStream;

public class ResourceStreamLoader {
    private final Context context;
    private final int resId;

    public ResourceStreamLoader(Context context, int resId) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.resId = resId;
    }

    public InputStream getInputStream() {
        return context.getResources().openRawResource(resId);
    }
}
