package com.torrelio.lcloud.broker.common;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.d.a.w;
import com.bumptech.glide.request.RequestOptions;

public class GlideImageHelper {

    /**
     * The same drawable is used for placeholder, error and fallback images.
     */
    public static void loadPlaceholderImage(Context context, Object path,int holderDrawable, ImageView imageView ) {
        RequestOptions requestOptions = new RequestOptions()
                .f(holderDrawable)
                .g(holderDrawable)
                .h(holderDrawable)
                .q();
        Glide.c(context)
                .b(path).a(requestOptions)
                .a(imageView);
    }

    /**
     * radius is passed to w together with the same placeholder drawable for all three states.
     */
    public static void loadRoundedImage(Context context, String path,int holderDrawable, ImageView imageView ,int radius) {
        new RequestOptions();
        RequestOptions requestOptions = RequestOptions.a(new w(radius))
                .f(holderDrawable)
                .g(holderDrawable)
                .h(holderDrawable);
        Glide.c(context)
                .b(path).a(requestOptions)
                .a(imageView);

    }
}
