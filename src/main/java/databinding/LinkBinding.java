/*
 * Stores the four views passed to the constructor in final fields, so each field keeps the view it
 * was built with. No lookup or check happens here, so callers must pass views they have already
 * found.
 */
package databinding;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Holds the web page screen's views: back, the page title and the WebView, under a LinearLayout
 * root.
 */
public final class LinkBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView back;

    @NonNull
    public final WebView linkWeb;

    @NonNull
    public final TextView name;

    public LinkBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView back,
            @NonNull WebView linkWeb, @NonNull TextView name) {
        this.rootLayout = rootLayout;
        this.back = back;
        this.linkWeb = linkWeb;
        this.name = name;
    }
}
