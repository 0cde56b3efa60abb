/*
 * Points every request at the server stored in Preferences by replacing the scheme, host and port
 * of its URL and keeping the rest of the URL as it was.
 */
package br.com.talreto.executionmobile.api;

import br.com.talreto.executionmobile.preference.Preferences;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class URLInterceptor implements Interceptor {

    private final Preferences preferences;

    @Inject
    public URLInterceptor(Preferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        HttpUrl serverUrl = HttpUrl.parse(preferences.getUrl());
        // HttpUrl.parse returns null for a stored value it cannot parse. In that case the request
        // is sent to its original address.
        if (serverUrl == null) {
            return chain.proceed(builder.build());
        }
        // Only scheme, host and port are copied, so any path in the stored URL is ignored. With a
        // stored base ending in /v2, a request for /items still goes to /items.
        HttpUrl.Builder urlBuilder = chain.request().url().newBuilder();
        urlBuilder.scheme(serverUrl.scheme());
        urlBuilder.host(serverUrl.host());
        urlBuilder.port(serverUrl.port());
        builder.url(urlBuilder.build());
        return chain.proceed(builder.build());
    }
}
