// Stand-in for Glide's DiskCacheStrategy (com.github.bumptech.glide): the disk cache option.
package com.bumptech.glide.load.engine;

public final class DiskCacheStrategy {
    public static final DiskCacheStrategy NONE = new DiskCacheStrategy();

    private DiskCacheStrategy() {
    }
}
