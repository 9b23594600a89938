package com.torrelio.lcloud.broker.mvp.presenter;

import java.util.ArrayList;

/**
 * Contract for uploading ID card or licence images. The type argument selects which one is
 * uploaded.
 */
public interface UploadImagesContract extends ApiContract {

    /**
     * 传身份证或营业执照给后台识别
     *
     * @param callback
     * @param partNames
     * @param filePaths
     * @param type
     */
    void uploadImages(ResultCallback callback, ArrayList<String> partNames, ArrayList<String> filePaths, int type);
}
