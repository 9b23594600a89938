// Stand-in for PictureSelector's LocalMedia: one picked image as a local file path.
package com.luck.picture.lib.entity;

public class LocalMedia {

    private final String compressPath;

    public LocalMedia(String compressPath) {
        this.compressPath = compressPath;
    }

    public String getCompressPath() {
        return compressPath;
    }
}
