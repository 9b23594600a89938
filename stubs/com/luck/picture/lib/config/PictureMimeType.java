// Stand-in for PictureSelector's PictureMimeType: the media kinds a gallery can be opened for.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    private PictureMimeType() {
    }

    public static int ofImage() {
        return 1;
    }
}
