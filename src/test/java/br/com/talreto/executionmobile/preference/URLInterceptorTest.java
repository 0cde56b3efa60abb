/*
 * Sends one request through an OkHttp client whose first interceptor is URLInterceptor and whose
 * second answers at once with an empty 200. The second interceptor builds its response from the
 * request it receives, so the URL read back is the one URLInterceptor produced. With no URL
 * configured the request goes out unchanged. With a URL configured, its scheme, host and port
 * replace the request's, and its own path is dropped.
 */
package br.com.talreto.executionmobile.preference;

import static org.junit.Assert.assertEquals;

import android.app.Application;


import br.com.talreto.executionmobile.api.URLInterceptor;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The configured server URL replaces scheme, host and port of every request; path and query stay. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class URLInterceptorTest {

    private String sentUrl(Preferences preferences, String url) throws Exception {
        // Application interceptors run in the order they are added, so the rewrite happens before
        // the stub captures the request. The stub never proceeds down the chain, so no connection
        // is opened.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new URLInterceptor(preferences))
                .addInterceptor(chain -> new Response.Builder().request(chain.request())
                        .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                        .body(ResponseBody.create(null, "")).build())
                .build();
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            // response.request() is the request the stub was given, which is the one after the
            // rewrite.
            return response.request().url().toString();
        }
    }

    @Test
    public void swapsServerOnlyWhenAUrlIsConfigured() throws Exception {
        Preferences preferences = new Preferences(RuntimeEnvironment.getApplication(),
                new DefaultPreferenceListener());
        String request = "http://localhost:8080/cockpit-gateway/api/login?x=1";

        // A fresh Preferences has no URL set, so the request keeps localhost:8080.
        assertEquals(request, sentUrl(preferences, request));

        preferences.setUrl("https://server.example:9443/ignored/path");
        // The path /ignored/path of the configured URL does not appear; only its scheme, host and
        // port are used.
        assertEquals("https://server.example:9443/cockpit-gateway/api/login?x=1",
                sentUrl(preferences, request));
    }
}
