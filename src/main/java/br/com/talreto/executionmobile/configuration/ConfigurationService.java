/*
 * Registers this device with the backend and keeps its push token current. configure posts the
 * received url and skips the work when the stored url and device id already match. Otherwise it
 * stores the new url, fetches the Firebase instance token and posts a device configuration. Every
 * outcome ends in one ConfigurationEvent on the default EventBus, and failures restore the
 * previous url. updateFcm later sends a changed token for an already configured device and reports
 * failures as a notification, not an event.
 */
package br.com.talreto.executionmobile.configuration;

import android.content.Context;

import androidx.annotation.StringRes;

import br.com.talreto.exceptionmessage.ExceptionMessages;
import br.com.talreto.executionmobile.R;
import br.com.talreto.executionmobile.exception.ExceptionMessageExtractor;
import br.com.talreto.executionmobile.formatter.TranslateService;
import br.com.talreto.executionmobile.notifications.NotificationService;
import br.com.talreto.executionmobile.preference.Preferences;
import br.com.talreto.tracking.mobile.model.rest.RestMobileDeviceConfiguration;

import com.google.common.base.Objects;
import com.google.firebase.iid.FirebaseInstanceId;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class ConfigurationService {
    private final ConfigurationApi configurationApi;
    private final Context context;
    private final ExceptionMessageExtractor extractor;
    private final TranslateService translateService;
    private final NotificationService notificationService;
    final Preferences preferences;

    @Inject
    ConfigurationService(ConfigurationApi configurationApi, Preferences preferences, Context context, ExceptionMessageExtractor extractor, TranslateService translateService, NotificationService notificationService){
        this.configurationApi = configurationApi;
        this.preferences = preferences;
        this.context = context;
        this.extractor = extractor;
        this.translateService = translateService;
        this.notificationService = notificationService;
    }

    void configure(final String deviceId, final String configuredUrl) {
        Timber.i("Configured URL [%s] and device id [%s]", configuredUrl, deviceId);
        // Posted before any check, so the screen shows the url even when configuration is skipped
        // or later fails.
        EventBus.getDefault().post(new ConfigurationUrlReceived(configuredUrl));

        // A matching url and device id count as already configured: success is announced without
        // calling the backend or touching the stored token. Objects.equal treats two nulls as
        // equal, so null values match here too.
        if (alreadyConfigured(configuredUrl, deviceId)) {
            Timber.i("Configured URL [%s] and device id [%s] already in use, skipping configuration", configuredUrl, deviceId);
            notifyConfigurationSuccessful();
            return;
        }

        // The new url is stored before the network work, and the previous one is kept so each
        // failure path below can restore it.
        final String originalConfiguredUrl = preferences.getUrl();
        preferences.setUrl(configuredUrl);

        Timber.i("Retrieving firebase token");
        FirebaseInstanceId.getInstance()
                          .getInstanceId()
                          .addOnSuccessListener(
                                  instanceIdResult -> {
                                      final String token = instanceIdResult.getToken();
                                      final RestMobileDeviceConfiguration configuration = new RestMobileDeviceConfiguration(null, deviceId, token);
                                      configurationApi.create(configuration).enqueue(new Callback<Integer>() {
                                          @Override
                                          public void onResponse(Call<Integer> call, Response<Integer> response) {
                                              // Device id and token are saved only after a
                                              // successful response, so a failed attempt leaves
                                              // the old ones in place while the url is rolled
                                              // back.
                                              if (response.isSuccessful()) {
                                                  preferences.setDeviceId(deviceId);
                                                  preferences.setFCMToken(token);
                                                  notifyConfigurationSuccessful();
                                              } else {
                                                  failWithMessage(originalConfiguredUrl, getErrorMessage(response));
                                              }
                                          }

                                          @Override
                                          public void onFailure(Call<Integer> call, Throwable t) {
                                              Timber.e(t, "Error during application setup");
                                              failWithMessage(originalConfiguredUrl, R.string.fail_server_comunication, t.getMessage());
                                          }
                                      });
                                  })
                          .addOnFailureListener(e -> {
                              // A failed token lookup never reaches the backend; it reports the
                              // token error text and restores the url.
                              Timber.w(e, "Failure during get FCM token");
                              failWithMessage(originalConfiguredUrl, R.string.failure_fmc_token_configuration, e.getMessage());
                          });
    }

    private boolean alreadyConfigured(String configuredUrl, String deviceId) {
        return Objects.equal(preferences.getUrl(), configuredUrl) && Objects.equal(preferences.getDeviceId(), deviceId);
    }

    final void notifyConfigurationSuccessful() {
        EventBus.getDefault().post(new ConfigurationEvent(true, context.getString(R.string.configuration_success)));
    }

    /**
     * formatArgs fill the placeholders of the string resource, such as the exception message for
     * fail_server_comunication.
     */
    private void failWithMessage(final String originalUrl, @StringRes final int messageResId, Object... formatArgs) {
        failWithMessage(originalUrl, context.getString(messageResId, formatArgs));
    }

    /**
     * Every failure path ends here, so each one both posts a false ConfigurationEvent and puts
     * originalUrl back.
     */
    private void failWithMessage(final String originalUrl, final String message) {
        EventBus.getDefault().post(new ConfigurationEvent(false, message));
        preferences.setUrl(originalUrl);
    }

    final String getErrorMessage(Response<Integer> response) {
        String failureMessage = translateService.translateAndConcat(extractor.convertErrorBody(response));
        // configuration_failure_url is filled with the HTTP status and the translated server
        // messages; for example, a 500 response gives 500 followed by the joined messages from its
        // body.
        return String.format(context.getString(R.string.configuration_failure_url), response.code(), failureMessage);
    }

    public void updateFcm(String token) {
        // The call is skipped when either stored value is empty, so a token refresh before
        // configuration never reaches the server.
        if (preferences.getDeviceId().isEmpty() || preferences.getUrl().isEmpty()) {
            Timber.d("Device is not configured. Token will not be updated");
            return;
        }

        configurationApi.updateFcm(preferences.getDeviceId(), token).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                Timber.d("Token update sent");
                // A 404 is taken to mean the backend lacks this endpoint and is only logged; any
                // other error code also notifies the user.
                if (response.code() == 404) {
                    Timber.w("Backend does not support token updates");
                } else if (!response.isSuccessful()) {
                    final ExceptionMessages errorBody = extractor.convertErrorBody(response);
                    Timber.w("Token update failed with %s", errorBody);
                    notificationService.createTokenNotification(context.getString(R.string.fcm_update_fail),
                                                                translateService.translateAndConcat(errorBody));
                } else {
                    Timber.d("Token updated");
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                // Transport errors are turned into messages from the exception and shown the same
                // way as error responses.
                Timber.w(t, "Token update failed");
                notificationService.createTokenNotification(context.getString(R.string.fcm_update_fail),
                                                            translateService.translateAndConcat(extractor.convertFromException(t)));
            }
        });
    }
}
