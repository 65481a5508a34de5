// Stand-in for XXPermissions' Permission names (com.hjq.permissions, an AAR).
package com.hjq.permissions;

import android.Manifest;

/**
 * Holds Android manifest permission names as constants for requests.
 */
public final class Permission {
    public static final String READ_MEDIA_IMAGES = Manifest.permission.READ_MEDIA_IMAGES;

    private Permission() {
    }

    public static final class Group {
        public static final String[] STORAGE = {
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

        private Group() {
        }
    }
}
