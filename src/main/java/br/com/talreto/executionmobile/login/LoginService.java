/*
 * Runs the session lifecycle against LoginApi: login, logout and token validation, each as an
 * asynchronous Retrofit call that reports back through a LoginActivityModel or Runnables. A
 * successful login stores the token and user, seeds work-hours items, logs an analytics event and
 * opens MainActivity. Logout stops early while work hours or background tasks are pending.
 * Otherwise it calls the server and then, on success, error or failure alike, clears local data
 * and cancels tracking and scheduled work. Token validation treats an empty stored token as
 * invalid without a call, and records a forced logout when the server rejects the token.
 */
package br.com.talreto.executionmobile.login;

import android.content.Context;
import android.content.Intent;

import br.com.talreto.executionmobile.MainActivity;
import br.com.talreto.executionmobile.R;
import br.com.talreto.executionmobile.analytics.FirebaseAnalyticsService;
import br.com.talreto.executionmobile.exception.ExceptionMessageExtractor;
import br.com.talreto.executionmobile.executor.AppExecutors;
import br.com.talreto.executionmobile.formatter.TranslateService;
import br.com.talreto.executionmobile.location.LocationService;
import br.com.talreto.executionmobile.modal.ModalService;
import br.com.talreto.executionmobile.notifications.NotificationService;
import br.com.talreto.executionmobile.persistence.AppDatabase;
import br.com.talreto.executionmobile.preference.Preferences;
import br.com.talreto.executionmobile.synchronization.BackgroundTaskService;
import br.com.talreto.executionmobile.workhourscontrol.WorkHoursControlService;
import br.com.talreto.executionmobile.workmanager.WorkScheduler;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class LoginService {

    private final LoginApi loginApi;
    private final AppDatabase appDatabase;
    private final AppExecutors appExecutors;
    private final Preferences preferences;
    private final Context context;
    private final LocationService locationService;
    private final ExceptionMessageExtractor exceptionMessageExtractor;
    private final TranslateService translateService;
    private final BackgroundTaskService backgroundTaskService;
    private final WorkHoursControlService workHoursControlService;
    private final NotificationService notificationService;
    private final ModalService modalService;
    private final WorkScheduler workScheduler;
    private final FirebaseAnalyticsService firebaseAnalyticsService;

    @Inject
    LoginService(LoginApi loginApi, AppDatabase appDatabase, AppExecutors appExecutors, Preferences preferences, Context context, LocationService locationService,
                 ExceptionMessageExtractor exceptionMessageExtractor, TranslateService translateService, BackgroundTaskService backgroundTaskService,
                 WorkHoursControlService workHoursControlService, NotificationService notificationService, ModalService modalService, WorkScheduler workScheduler,
                 FirebaseAnalyticsService firebaseAnalyticsService) {
        this.loginApi = loginApi;
        this.appDatabase = appDatabase;
        this.appExecutors = appExecutors;
        this.preferences = preferences;
        this.context = context;
        this.locationService = locationService;
        this.exceptionMessageExtractor = exceptionMessageExtractor;
        this.translateService = translateService;
        this.backgroundTaskService = backgroundTaskService;
        this.workHoursControlService = workHoursControlService;
        this.notificationService = notificationService;
        this.modalService = modalService;
        this.workScheduler = workScheduler;
        this.firebaseAnalyticsService = firebaseAnalyticsService;
    }

    void login(final LoginActivityModel model, final Context context) {
        Timber.d("logging with user %s", model.getUser());

        // The applicationClient header is always sent as "mobile"; the result arrives later in one
        // of the two callbacks below.
        this.loginApi.login(model.getUser(), model.getPassword(), "mobile").enqueue(new Callback<LoginDTO>() {
            @Override
            public void onResponse(Call<LoginDTO> call, Response<LoginDTO> response) {
                // The loading flag is cleared before branching, so it resets on both success and
                // error responses.
                model.setLoadingLogin(false);
                if (response.isSuccessful()) {
                    Timber.d("Logged successfully");

                    // The token and user are saved before MainActivity starts, so the next screen
                    // can read the new session from Preferences.
                    preferences.setToken(response.body().getToken());
                    preferences.setUser(model.getUser());
                    workHoursControlService.insertInitialItems();
                    firebaseAnalyticsService.notifyLoginEvent();
                    context.startActivity(new Intent(context, MainActivity.class));

                } else {
                    Timber.d("Error on login");

                    // The error body is converted into messages, translated and joined into the
                    // model's error text; a non-2xx status does not open a modal.
                    model.setErrorMessage(translateService.translateAndConcat(exceptionMessageExtractor.convertErrorBody(response)));
                }
            }

            @Override
            public void onFailure(Call<LoginDTO> call, Throwable t) {
                // A transport failure, unlike an HTTP error, is reported in a modal that includes
                // the exception message; the model's error text stays empty.
                modalService
                    .modalFactoryWith(context)
                    .error(context.getString(R.string.fail_server_comunication, t.getMessage()))
                    .show();
                model.setLoadingLogin(false);
                Timber.w(t, context.getString(R.string.authentication_error));
            }
        });
    }

    /**
     * Checks run in a fixed order: pending work hours, then pending background tasks, then the
     * server call. Exactly one of onWorkHoursPending, onTasksPending or onSuccess runs, and
     * onFinished runs after it in every branch.
     */
    public void logout(Runnable onWorkHoursPending, Runnable onSuccess, Runnable onTasksPending, Runnable onFinished) {
        Timber.d("Logging out");
        workHoursControlService.hasWorkHoursControlStarted(hasWorkHours -> {
            // Stops here, with no network call and no data cleared, while work hours have not been
            // sent.
            if (hasWorkHours) {
                Timber.w("Work hours still not sent");
                onWorkHoursPending.run();
                onFinished.run();
                return;
            }

            backgroundTaskService.hasPendingTasks(hasPendingTasks -> {
                // Pending background tasks block logout in the same way, before anything is
                // cleared.
                if (hasPendingTasks) {
                    Timber.w("Background tasks pending");
                    onTasksPending.run();
                    onFinished.run();
                    return;
                }

                // Local cleanup happens whatever the server replies, so the device is logged out
                // even when the server call fails.
                loginApi.logout().enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            Timber.i("Logout successful");
                        } else {
                            try {
                                // The error body is read only for the log; an IOException while
                                // reading it is caught, so cleanup still runs.
                                Timber.w("Logout error: %d %s", response.code(), response.errorBody().string());
                            } catch (IOException e) {
                                Timber.e(e, "Logout error. Failed response error body");
                            }
                        }

                        // Data is cleared before tasks are cancelled, and both happen before the
                        // caller's success callback.
                        clearApplicationData();
                        cancelTasks();
                        onSuccess.run();
                        onFinished.run();
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        Timber.e(t, "Logout error");
                        clearApplicationData();
                        cancelTasks();
                        onSuccess.run();
                        onFinished.run();
                    }
                });
            });
        });


    }

    public void validateToken(final Runnable validTokenCallback, final Runnable invalidTokenCallback) {
        // An empty stored token counts as invalid at once, without a request.
        if (preferences.getToken().isEmpty()) {
            invalidTokenCallback.run();
            return;
        }

        this.loginApi.tokenValidate(preferences.getToken()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    preferences.setForcedLogout(false);
                    validTokenCallback.run();
                    return;
                }
                // Any non-2xx response marks the logout as forced before the invalid callback
                // runs.
                preferences.setForcedLogout(true);
                invalidTokenCallback.run();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A transport failure counts as a valid token and leaves the forced-logout flag
                // untouched, so being unreachable does not end the session.
                validTokenCallback.run();
                Timber.w(t, "Token tokenValidate error");
            }
        });
    }

    final void clearApplicationData() {
        Timber.d("Clearing application data");
        // Table clearing is posted to the disk executor and may finish after this method returns;
        // preferences are cleared synchronously right after.
        appExecutors.diskIO().execute(appDatabase::clearAllTables);
        preferences.clearPreferencesData();
        firebaseAnalyticsService.notifyLogoutEvent();
    }

    final void cancelTasks() {
        Timber.d("Cancelling tasks");
        // Stops location tracking and then cancels all work scheduled through WorkScheduler.
        locationService.stopTracking();
        workScheduler.cancelAllWork();
    }

    /**
     * Shows the login warning notification through NotificationService.
     */
    public void setPersistentNotification() {
        notificationService.createTrackingLoginWarningNotification();
    }
}
