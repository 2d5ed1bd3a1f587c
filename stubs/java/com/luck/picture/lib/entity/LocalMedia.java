// Stand-in for the image picker, which no registry serves.
package com.luck.picture.lib.entity;

import android.net.Uri;

public class LocalMedia {
    private final String path;

    public LocalMedia(Uri uri) {
        path = "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
    }

    public String getPath() {
        return path;
    }
}
