/*
 * Adds the stored user token to outgoing requests and reacts to HTTP 401 replies by flagging a
 * forced logout and sending the current activity to SplashScreen. intercept first rebuilds the
 * request with the token header, proceeds, then inspects the response. The response is returned to
 * the caller whether or not a redirect was started. Activities that implement
 * UnauthenticatedActivity are exempt from the redirect.
 */
package br.com.talreto.executionmobile.api;

import android.app.Activity;
import android.content.Intent;

import br.com.talreto.executionmobile.SplashScreen;
import br.com.talreto.executionmobile.di.CurrentActivityProvider;
import br.com.talreto.executionmobile.preference.Preferences;

import com.google.common.base.Optional;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

@Singleton
public class TokenInterceptor implements Interceptor {

    private static final int UNAUTHORIZED = 401;

    private final CurrentActivityProvider currentActivityProvider;
    private final Preferences preferences;

    @Inject
    TokenInterceptor(CurrentActivityProvider currentActivityProvider, Preferences preferences) {
        this.currentActivityProvider = currentActivityProvider;
        this.preferences = preferences;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(addUserToken(chain));
        redirectUnauthorized(response);
        return response;
    }

    private Request addUserToken(Chain chain) {
        Request.Builder builder = chain.request().newBuilder();
        String token = preferences.getToken();
        // With an empty stored token no header is added, so the request goes out without
        // user.token.
        if (!token.isEmpty()) {
            builder.addHeader("user.token", token);
        }
        return builder.build();
    }

    private void redirectUnauthorized(Response response) {
        if (response.code() != UNAUTHORIZED) {
            return;
        }
        Optional<Activity> optionalActivity = currentActivityProvider.get();
        // When no current activity is available there is nothing to redirect from, and the 401 is
        // simply passed back.
        if (!optionalActivity.isPresent()) {
            return;
        }
        Activity currentActivity = optionalActivity.get();
        // Screens marked UnauthenticatedActivity are skipped, so a 401 received while one of them
        // is showing does not send it to SplashScreen.
        if (currentActivity instanceof UnauthenticatedActivity) {
            return;
        }
        Timber.d("Unauthorized request caused redirection to SplashScreen from %s",
                currentActivity);
        // The forced-logout flag is stored before SplashScreen is launched.
        preferences.setForcedLogout(true);
        currentActivity.startActivity(new Intent(currentActivity, SplashScreen.class));
    }

    /**
     * This is a marker interface with no methods; only the instanceof check in
     * redirectUnauthorized uses it.
     */
    public interface UnauthenticatedActivity{}
}
