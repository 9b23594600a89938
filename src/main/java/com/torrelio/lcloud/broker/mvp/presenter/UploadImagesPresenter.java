/*
 * Uploads identity-card or business-licence photos for recognition. uploadImages turns parallel
 * lists of form-part names and file paths into multipart parts via buildMultipartParts. It then
 * picks the recognition endpoint from the type code and forwards the parsed IdCardEntity or
 * BusinessEntity, or the error message, to ResultCallback. Requests run on io, replies arrive on
 * the main thread, and both are bound to the activity's DESTROY event.
 */
package com.torrelio.lcloud.broker.mvp.presenter;

import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter;
import com.torrelio.lcloud.broker.entity.BusinessEntity;
import com.torrelio.lcloud.broker.entity.IdCardEntity;
import com.torrelio.lcloud.broker.api.ApiClient;
import com.torrelio.lcloud.broker.network.subscriber.BaseEntitySubscriber;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UploadImagesPresenter extends BasePresenter implements UploadImagesContract {

    public UploadImagesPresenter(BaseActivity2 activity) {
        super(activity);
    }

    /**
     * Pass this as type to call recognizeIdCard; BUSINESS_TYPE (101) selects
     * recognizeBusinessLicense instead.
     */
    public static final int ID_CARD_TYPE = 100;

    public static final int BUSINESS_TYPE = 101;

    /**
     * This media type is applied to every file part built in buildMultipartParts.
     */
    private String contentType = "multipart/form-data";

    @Override
    public void uploadImages(final ResultCallback callback, ArrayList<String> partNames, ArrayList<String> filePaths, int type) {
        // Returns silently when either list is empty, so the callback is never called; a null list
        // throws here.
        if(partNames.size() == 0 || filePaths.size() == 0){
            return;
        }
        // The parts are built before the type is checked, so the files are wrapped even when the
        // type matches neither case.
        List<okhttp3.MultipartBody.Part> parts = buildMultipartParts(partNames, filePaths);

        switch (type){
            case ID_CARD_TYPE:

                ApiClient
                        .getInstance()
                        .getApiService()
                        .recognizeIdCard(parts)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .compose(lifecycleProvider.bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY))
                        .subscribe(new BaseEntitySubscriber<IdCardEntity>() {
                            @Override
                            public void onSuccess(IdCardEntity data) {
                                callback.onSuccess(data);
                            }

                            @Override
                            public void onFailure(Throwable t, String errorMsg) {
                                // Logs the Throwable's message before forwarding only errorMsg, so
                                // the cause survives in the log.
                                com.blankj.utilcode.util.LogUtils.e(new Object[]{t.getMessage()});
                                callback.onError(errorMsg);
                            }
                        });

                break;
            case BUSINESS_TYPE:

                ApiClient
                        .getInstance()
                        .getApiService()
                        .recognizeBusinessLicense(parts)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .compose(lifecycleProvider.bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY))
                        .subscribe(new BaseEntitySubscriber<BusinessEntity>() {
                            @Override
                            public void onSuccess(BusinessEntity data) {
                                callback.onSuccess(data);
                            }

                            @Override
                            public void onFailure(Throwable t, String errorMsg) {
                                com.blankj.utilcode.util.LogUtils.e(new Object[]{t.getMessage()});
                                callback.onError(errorMsg);
                            }
                        });

                break;
             // Any other type makes no request and never calls the callback.
             default:
                 break;
        }
    }

    /**
     * Pairs names and paths by index: names [front, back] with paths [/x/a.jpg, /x/b.jpg] give
     * part front holding a.jpg and part back holding b.jpg. One part is built per name, so
     * filePaths needs at least as many entries; extra paths become File objects but are not sent.
     */
    private List<okhttp3.MultipartBody.Part> buildMultipartParts(ArrayList<String> partNames, List<String> filePaths) {
        ArrayList<File> files = new ArrayList<>();
        for (String filePath : filePaths) {
            files.add(new File(filePath));
        }
        List<okhttp3.MultipartBody.Part> parts = new ArrayList<>();
        for (int i = 0; i < partNames.size(); i++) {
            okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(okhttp3.MediaType.parse(contentType), files.get(i));
            parts.add(okhttp3.MultipartBody.Part.createFormData(partNames.get(i), files.get(i).getName(), requestBody));
        }
        return parts;
    }
}
