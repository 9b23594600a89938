/*
 * Builds, once per process, a Retrofit service for the broker API that parses JSON with Gson and
 * returns RxJava 2 types; callers reach it through getInstance().getApiService(). The underlying
 * OkHttp client applies the shared timeouts from TimeoutConfig and logs every request and response
 * body through HttpLogger.
 */
package com.torrelio.lcloud.broker.api;

import com.torrelio.lcloud.broker.api.config.ApiUrls;
import com.torrelio.lcloud.broker.api.config.TimeoutConfig;
import com.torrelio.lcloud.broker.network.logging.HttpLogger;
import com.torrelio.lcloud.broker.api.service.BrokerApi;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

import lombok.Getter;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Base API Client
 *
 */
public class ApiClient {

    /**
     * Lombok generates getApiService() for this field; it is assigned only in initClient, during
     * construction.
     */
    @Getter
    private BrokerApi apiService;
    private static ApiClient instance;

    /**
     * Returns the singleton instance.
     *
     * @return singleton
     */
    public static ApiClient getInstance() {
        // The client is created on the first call and the same instance is returned afterwards.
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

    /**
     * The base URL is read from ApiUrls once here, so a base URL change in BrokerApplication after
     * construction does not reach this client. The logger is a network interceptor at BODY level,
     * so it logs each request as sent on the network, including any redirect hops.
     */
    private void initClient() {
        // OkHttpClient
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(TimeoutConfig.CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TimeoutConfig.READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TimeoutConfig.WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .addNetworkInterceptor(
                        new HttpLoggingInterceptor(new HttpLogger()).setLevel(HttpLoggingInterceptor.Level.BODY)
                )
                .build();

        // Retrofit
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrls.getApiBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();

        // Retrofit create api Service
        apiService = retrofit.create(BrokerApi.class);
    }
}
