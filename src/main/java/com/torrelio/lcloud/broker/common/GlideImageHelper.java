/*
 * Loads an image into an ImageView through Glide. One drawable resource is shown while loading,
 * when the source is null and when loading fails. One method crops the image to a circle, and the
 * other rounds its corners by a pixel radius.
 */
package com.torrelio.lcloud.broker.common;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class GlideImageHelper {

    public static void loadPlaceholderImage(Context context, Object path,int holderDrawable, ImageView imageView ) {
        // optionalCircleCrop applies the circle crop where Glide can transform the loaded resource
        // type and skips it otherwise instead of failing the load.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(holderDrawable)
                .fallback(holderDrawable)
                .error(holderDrawable)
                .optionalCircleCrop();
        Glide.with(context)
                .load(path).apply(requestOptions)
                .into(imageView);
    }

    /**
     * radius is passed to RoundedCorners together with the same placeholder drawable for all three states.
     */
    public static void loadRoundedImage(Context context, String path,int holderDrawable, ImageView imageView ,int radius) {
        new RequestOptions();
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(radius))
                .placeholder(holderDrawable)
                .fallback(holderDrawable)
                .error(holderDrawable);
        Glide.with(context)
                .load(path).apply(requestOptions)
                .into(imageView);

    }
}
