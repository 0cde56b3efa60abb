/*
 * Sends each message that HttpLoggingInterceptor emits to Timber at debug level under the tag
 * OkHttp, through one shared instance.
 */
package br.com.talreto.executionmobile.api;

import okhttp3.logging.HttpLoggingInterceptor;

import timber.log.Timber;

class RetrofitRequestLogger implements HttpLoggingInterceptor.Logger {

    static final RetrofitRequestLogger INSTANCE = new RetrofitRequestLogger();

    private RetrofitRequestLogger() {}

    @Override
    public void log(String message) {
        Timber.tag("OkHttp").d(message);
    }
}
