// Stand-in for Youth Banner's ImageLoader: puts one banner image into the view the banner gives.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, View imageView);
}
