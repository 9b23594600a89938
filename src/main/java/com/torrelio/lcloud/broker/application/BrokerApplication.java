package com.torrelio.lcloud.broker.application;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.torrelio.lcloud.broker.api.config.ApiUrls;

/**
 * The application: gives the utilities their context and names the server.
 */
public class BrokerApplication extends Application {

    /**
     * The server's base URL, ending in "/": the production server, unless the system property
     * broker.baseUrl names another (the tests and the run command point it at the stand-in
     * server).
     */
    public static String getBaseUrl() {
        // Read on every call, so setting the property later changes what later callers get.
        return System.getProperty("broker.baseUrl", ApiUrls.BASE_URL_PROD);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Before any utility is used, since they take the application context from here.
        Utils.init(this);
    }
}
