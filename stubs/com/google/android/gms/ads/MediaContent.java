// Stand-in for Google Mobile Ads' MediaContent: the media of a native ad (a plain ad has none).
package com.google.android.gms.ads;

public interface MediaContent {
}
