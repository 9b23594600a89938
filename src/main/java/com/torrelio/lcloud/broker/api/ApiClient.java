package com.torrelio.lcloud.broker.api;

import com.torrelio.lcloud.broker.api.config.ApiUrls;
import com.torrelio.lcloud.broker.api.config.TimeoutConfig;
import com.torrelio.lcloud.broker.network.logging.HttpLogger;
import com.torrelio.lcloud.broker.api.service.BrokerApi;

import d.a.a.h;
import d.n;

import java.util.concurrent.TimeUnit;

import lombok.Getter;

import okhttp3.z;

/**
 * Base API Client
 *
 */
public class ApiClient {

    @Getter
    private BrokerApi apiService;
    private static ApiClient instance;

    /**
     * Returns the singleton instance.
     *
     * @return singleton
     */
    public static ApiClient getInstance() {
        // Creates one shared client whose logging interceptor records full request and response
        // bodies.
        if (instance == null) {
            synchronized (ApiClient.class) {
                instance = new ApiClient();
            }
        }
        return instance;
    }

    private ApiClient() {
        initClient();
    }

    private void initClient() {
        // OkHttpClient
        z okHttpClient = new z.a_2()
                .a(TimeoutConfig.CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .b(TimeoutConfig.READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .c(TimeoutConfig.WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .b(
                        new okhttp3.a.a_2(new HttpLogger()).a(okhttp3.a.a_2.a_3.BODY)
                )
                .c();

        // Retrofit
        n retrofit = new n.a_2()
                .a(ApiUrls.getApiBaseUrl())
                .a(d.b.a.a_2.a())
                .a(h.a())
                .a(okHttpClient)
                .c();

        // Retrofit create api Service
        apiService = retrofit.a(BrokerApi.class);
    }
}
