/*
 * Runs the invoice screen's four requests on an IO thread and delivers each answer on the main
 * thread through one Results subscriber. Results calls view.onResult with the request's type, or
 * view.onError with the message. All subscriptions end at the activity's DESTROY event. The
 * invoice list never shows the loading state. The settlement and saved-details queries show it
 * only when showLoading is true, and submitting always shows it.
 */
package com.torrelio.lcloud.broker.mvp.presenter2;

import com.torrelio.lcloud.broker.api.ApiClient;
import com.torrelio.lcloud.broker.base.BasePresenter;
import com.torrelio.lcloud.broker.entity.TicketManagerRes;
import com.torrelio.lcloud.broker.entity.TicketSettleRes;
import com.torrelio.lcloud.broker.entity.UserInvoiceResEntity;
import com.torrelio.lcloud.broker.mvp.view.HomeFindCarView;
import com.torrelio.lcloud.broker.network.subscriber.BaseEntitySubscriber;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Invoices: the issued ones (TYPE_TICKETS), the settlements still to be invoiced (TYPE_SETTLES),
 * the user's saved invoice details (TYPE_USER_INVOICE) and the application for one settlement
 * (TYPE_SUBMIT, answered "success").
 */
public class TicketPresenter extends BasePresenter<HomeFindCarView> {

    public static final int TYPE_TICKETS = 1;
    public static final int TYPE_SETTLES = 2;
    public static final int TYPE_SUBMIT = 3;
    public static final int TYPE_USER_INVOICE = 4;

    public TicketPresenter(RxAppCompatActivity activity) {
        super(activity);
    }

    public void queryTicketList(String userId, String keyword, String pageNum, String pageSize) {
        // keyword and the paging strings are forwarded as given, and the page arrives as
        // TicketManagerRes under TYPE_TICKETS.
        ApiClient.getInstance().getApiService().queryInvoices(userId, keyword, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Results<TicketManagerRes>(TYPE_TICKETS));
    }

    public void querySettleList(String userId, String pageNum, String pageSize, boolean showLoading) {
        // With showLoading false only the request is sent, and the screen's current display is
        // left as it is.
        if (showLoading) {
            view.showLoading();
        }
        ApiClient.getInstance().getApiService().queryInvoiceSettles(userId, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Results<TicketSettleRes>(TYPE_SETTLES));
    }

    public void queryUserInvoice(String userId, boolean showLoading) {
        if (showLoading) {
            view.showLoading();
        }
        // The saved invoice details come back as UserInvoiceResEntity under TYPE_USER_INVOICE.
        ApiClient.getInstance().getApiService().getUserInvoice(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Results<UserInvoiceResEntity>(TYPE_USER_INVOICE));
    }

    public void submitInvoice(String invoiceId, String userId, String invoiceHead, String taxNo, String phone,
                              String address, String bankName, String bankAccountNo, String orderNo) {
        view.showLoading();
        // The nine strings are passed by position in applyInvoice's parameter order. The answer is
        // taken as a String and delivered under TYPE_SUBMIT.
        ApiClient.getInstance().getApiService()
                .applyInvoice(invoiceId, userId, invoiceHead, taxNo, phone, address, bankName, bankAccountNo, orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Results<String>(TYPE_SUBMIT));
    }

    /** Hands an answer to the screen under its type, or the error message. */
    private class Results<T> extends BaseEntitySubscriber<T> {
        private final int type;

        Results(int type) {
            this.type = type;
        }

        @Override
        public void onSuccess(T data) {
            // data has the class given as the subscriber's type argument, for example
            // TicketSettleRes under TYPE_SETTLES. The view therefore casts by type before use.
            view.onResult(type, data);
        }

        @Override
        public void onFailure(Throwable e, String errorMsg) {
            view.onError(errorMsg);
        }
    }
}
