// Stand-in for Glide's Options (com.github.bumptech.glide, an AAR): the decode options, none held.
package com.bumptech.glide.load;

public final class Options {
}
