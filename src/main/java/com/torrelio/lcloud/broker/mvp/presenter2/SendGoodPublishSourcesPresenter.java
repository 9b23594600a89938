/*
 * Sends the send-goods form's requests to the API service on an IO thread and hands each answer to
 * the view on the main thread. Answers go to onRequestResult under a type constant, and errors go
 * to showError as a message. Every method first calls view.showLoading and binds its subscription
 * to the fragment's DESTROY event. The publish, template and agreement answers pass through the
 * shared Results subscriber. The waybill answer goes through a BaseEntityPlusSubscriber, which
 * delivers a plain Object.
 */
package com.torrelio.lcloud.broker.mvp.presenter2;

import com.blankj.utilcode.util.SPUtils;
import com.torrelio.lcloud.broker.api.ApiClient;
import com.torrelio.lcloud.broker.base.BasePresenter;
import com.torrelio.lcloud.broker.entity.AgreeMentFlagRes;
import com.torrelio.lcloud.broker.entity.FreightInfoIdPlus;
import com.torrelio.lcloud.broker.entity.FreightTemplateInfoRes;
import com.torrelio.lcloud.broker.entity.PublishSourcesEntity;
import com.torrelio.lcloud.broker.entity.WaybillGenerateReq;
import com.torrelio.lcloud.broker.mvp.view.HomeFindCarView;
import com.torrelio.lcloud.broker.network.subscriber.BaseEntityPlusSubscriber;
import com.torrelio.lcloud.broker.network.subscriber.BaseEntitySubscriber;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The send-goods form: publishes a goods source (TYPE_PUBLISHED, with its id), fills the form from
 * a template (TYPE_TEMPLATE), makes the waybill for a source assigned to a driver
 * (TYPE_WAYBILL) and asks whether the user has signed the transport agreement with that driver
 * (TYPE_SIGNED).
 */
public class SendGoodPublishSourcesPresenter extends BasePresenter<HomeFindCarView> {

    public static final int TYPE_PUBLISHED = 1;
    public static final int TYPE_TEMPLATE = 2;
    public static final int TYPE_WAYBILL = 3;
    /**
     * The view tells the answers apart by these values alone, so each must stay distinct.
     */
    public static final int TYPE_SIGNED = 5;

    public SendGoodPublishSourcesPresenter(RxFragment fragment) {
        super(fragment);
    }

    public void publish(PublishSourcesEntity entity) {
        // The loading state is set on the calling thread before the request is built, so it is
        // showing even when the answer comes back at once.
        view.showLoading();
        // The entity's getters are passed by position and must follow publishSendGoods's parameter
        // order. Adding or moving a field means changing both together. The FreightInfoIdPlus
        // answer carries the new source's id.
        ApiClient.getInstance().getApiService()
                .publishSendGoods(entity.getmGoodsName(), entity.getmGoodsTypeCode(), entity.getmFromCode(),
                        entity.getmToCode(), entity.getmVehicleType(), entity.getmVehicleNeedNum(),
                        entity.getmPrice(), entity.getmLossRate(), entity.getmWeight(),
                        entity.getmUserId(), entity.getmLinkMan(), entity.getmLinkPhone(),
                        entity.getmRemark(), entity.getCube(), entity.getIsTemplate(), entity.getVehicleLength(),
                        entity.getIsSameCity(), entity.getDriverId(), entity.getFreightStatus(), entity.getVehicleNumber())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(requestLifecycle.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new Results<FreightInfoIdPlus>(TYPE_PUBLISHED));
    }

    public void queryFreightTemplate(String userId, String templateId) {
        view.showLoading();
        // The template comes back as a FreightTemplateInfoRes under TYPE_TEMPLATE, for the form to
        // fill its fields from.
        ApiClient.getInstance().getApiService().getInfoTemplate(userId, templateId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(requestLifecycle.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new Results<FreightTemplateInfoRes>(TYPE_TEMPLATE));
    }

    public void generateWaybill(WaybillGenerateReq req) {
        view.showLoading();
        // Twenty-three values from the request are passed by position. Their order must match
        // createSendGoodsWaybill's parameters exactly, because adjacent strings such as the
        // linkman and linkphone pairs would swap silently.
        ApiClient.getInstance().getApiService()
                .createSendGoodsWaybill(req.getDeliverUserId(), req.getFregihtInfoId(), req.getWaybillType(),
                        req.getGoodsClassificationCode(), req.getGoodsName(), req.getVehicleNumber(), req.getDriverId(),
                        req.getDriverName(), req.getDriverPhone(), req.getPrice(), req.getLossRate(),
                        req.getLoadingLinkman(), req.getLoadingLinkphone(), req.getLoadingTime(), req.getLoadingAreaCode(),
                        req.getLoadingAddress(), req.getReceiver(), req.getReceiveLinkman(), req.getReceiveLinkphone(),
                        req.getReceiveAreaCode(), req.getReceiveAddress(), req.getDeliverName(), req.getDeliverPhone())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(requestLifecycle.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseEntityPlusSubscriber() {
                    // The BaseEntityPlusSubscriber result reaches the view unchanged as an Object
                    // under TYPE_WAYBILL.
                    @Override
                    public void onSuccess(Object msg) {
                        view.onRequestResult(TYPE_WAYBILL, msg);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        view.showError(errorMsg);
                    }
                });
    }

    public void querySignAgreement(String driverId) {
        view.showLoading();
        // The user id is read from SPUtils storage under the key "userId" instead of being passed
        // in. The request therefore uses whatever id was last stored there. The driver id comes
        // from the caller.
        ApiClient.getInstance().getApiService().getAgreementSign(SPUtils.getInstance().getString("userId"), driverId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(requestLifecycle.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new Results<AgreeMentFlagRes>(TYPE_SIGNED));
    }

    /** Hands an answer to the form under its type, or the error message. */
    private class Results<T> extends BaseEntitySubscriber<T> {
        /**
         * Set once at construction, this type tags every answer the instance delivers. Each
         * request makes its own instance.
         */
        private final int type;

        Results(int type) {
            this.type = type;
        }

        @Override
        public void onSuccess(T data) {
            view.onRequestResult(type, data);
        }

        @Override
        public void onFailure(Throwable e, String errorMsg) {
            // Errors carry only the message, so the view cannot tell from it which request failed.
            view.showError(errorMsg);
        }
    }
}
