/*
 * Tags each request with a SESSION_ID header joined by semicolons: the fixed MOBILE and 1985
 * fields, the stored user passed through StringNormalizer.removeUnicode, and an id from UuidUtils.
 */
package br.com.talreto.executionmobile.api;

import br.com.talreto.executionmobile.preference.Preferences;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

@Singleton
public class TracingInterceptor implements Interceptor {

    private final Preferences preferences;

    @Inject
    TracingInterceptor(Preferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(addSessionId(chain));
    }

    private Request addSessionId(Interceptor.Chain chain) {
        // A new id is generated per request. With an empty stored user the header reads
        // MOBILE;1985;<null>;<id>, where <id> is whatever UuidUtils.generate returns at that
        // moment.
        return chain.request().newBuilder()
                .addHeader("SESSION_ID", "MOBILE;1985;" + getUser() + ";" + UuidUtils.generate())
                .build();
    }

    private String getUser() {
        String user = preferences.getUser();
        if (!user.isEmpty()) {
            return normalize(user);
        }
        return "<null>";
    }

    private String normalize(String user) {
        return StringNormalizer.removeUnicode(user);
    }
}
