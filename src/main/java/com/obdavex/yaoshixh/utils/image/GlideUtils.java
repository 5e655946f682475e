/* Glide 4 image loading with placeholder/error images and an optional circle or rounded-corner shape. */
package com.obdavex.yaoshixh.utils.image;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class GlideUtils {

    public static void glideLoader(Context context, String url, int placeholder, int error, ImageView imageView) {
        glideLoader(context, url, placeholder, error, imageView, 1, 0);
    }

    /**
     * shape 0 draws the image as a circle; any other shape keeps it square, with corners rounded
     * by radiusDp when that is above 0. A 0 placeholder or error id means none.
     */
    public static void glideLoader(Context context, String url, int placeholder, int error, ImageView imageView,
                                   int shape, int radiusDp) {
        if (context == null || imageView == null) {
            return;
        }
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return;
        }
        RequestOptions options = new RequestOptions().placeholder(placeholder).error(error);
        if (shape == 0) {
            options = options.transform(new GlideCircleTransform(context));
        } else if (radiusDp > 0) {
            options = options.transform(new GlideRoundTransform(context, radiusDp));
        }
        Glide.with(context).load(url).apply(options).into(imageView);
    }
}
