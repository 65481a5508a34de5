// Stand-in for Glide's Resource (com.github.bumptech.glide, an AAR): a decoded resource.
package com.bumptech.glide.load.engine;

public interface Resource<Z> {
    Class<Z> getResourceClass();

    Z get();

    int getSize();

    void recycle();
}
