/*
 * Lets the banner library display its images through Glide.
 */
package com.torrelio.lcloud.broker.common;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, View imageView) {
        // The banner passes a plain View, and anything other than an ImageView throws
        // ClassCastException.
        loadImage(context,path, (ImageView) imageView);
    }

    public void loadImage(Context context, Object path, ImageView imageView) {
        Glide.with(context)
                .load(path).into(imageView);
    }
}
