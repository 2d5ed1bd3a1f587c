/*
 * Loads an image with Glide after OssUtils.getUrl turns a bare key into its bucket URL.
 */
package com.drametor.petapp.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideUtils {
    public static void load(Context context, ImageView imageView, String image) {
        Glide.with(context).load(OssUtils.getUrl(context, image)).into(imageView);
    }
}
