/*
 * Builds LoginService instances for Dagger by holding one Provider per constructor dependency. On
 * each get() it pulls a value from every provider and passes them positionally to the LoginService
 * constructor. The static create method wraps a set of providers in a factory. newInstance
 * performs only the construction step from already-resolved values, so callers that already hold
 * the dependencies can skip the providers. The fourteen providers are stored once and never
 * replaced, so one factory can produce any number of instances.
 */
package br.com.talreto.executionmobile.login;

import android.content.Context;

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

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginService_Factory implements Factory<LoginService> {
  /**
   * Each Provider field below supplies one LoginService constructor argument, and the field order
   * mirrors the parameter order of newInstance. No provider is called until get() runs.
   */
  private final Provider<LoginApi> loginApiProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LocationService> locationServiceProvider;

  private final Provider<ExceptionMessageExtractor> exceptionMessageExtractorProvider;

  private final Provider<TranslateService> translateServiceProvider;

  private final Provider<BackgroundTaskService> backgroundTaskServiceProvider;

  private final Provider<WorkHoursControlService> workHoursControlServiceProvider;

  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<ModalService> modalServiceProvider;

  private final Provider<WorkScheduler> workSchedulerProvider;

  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  /**
   * Stores the providers without calling them, so building the factory creates no dependency. A
   * null provider is not checked here; it would only fail with a NullPointerException when get()
   * dereferences it.
   */
  public LoginService_Factory(Provider<LoginApi> loginApiProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<AppExecutors> appExecutorsProvider,
      Provider<Preferences> preferencesProvider, Provider<Context> contextProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<ExceptionMessageExtractor> exceptionMessageExtractorProvider,
      Provider<TranslateService> translateServiceProvider,
      Provider<BackgroundTaskService> backgroundTaskServiceProvider,
      Provider<WorkHoursControlService> workHoursControlServiceProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<ModalService> modalServiceProvider, Provider<WorkScheduler> workSchedulerProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    this.loginApiProvider = loginApiProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.preferencesProvider = preferencesProvider;
    this.contextProvider = contextProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.exceptionMessageExtractorProvider = exceptionMessageExtractorProvider;
    this.translateServiceProvider = translateServiceProvider;
    this.backgroundTaskServiceProvider = backgroundTaskServiceProvider;
    this.workHoursControlServiceProvider = workHoursControlServiceProvider;
    this.notificationServiceProvider = notificationServiceProvider;
    this.modalServiceProvider = modalServiceProvider;
    this.workSchedulerProvider = workSchedulerProvider;
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
  }

  @Override
  public LoginService get() {
    // Calls get() on every provider in field order, then delegates to newInstance, so each call
    // yields a new LoginService. Whether the dependencies passed in are fresh or shared depends on
    // each provider's own binding. A provider that throws aborts the call before LoginService is
    // constructed.
    return newInstance(loginApiProvider.get(), appDatabaseProvider.get(), appExecutorsProvider.get(), preferencesProvider.get(), contextProvider.get(), locationServiceProvider.get(), exceptionMessageExtractorProvider.get(), translateServiceProvider.get(), backgroundTaskServiceProvider.get(), workHoursControlServiceProvider.get(), notificationServiceProvider.get(), modalServiceProvider.get(), workSchedulerProvider.get(), firebaseAnalyticsServiceProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It takes the providers in the same order and
   * likewise invokes none of them.
   */
  public static LoginService_Factory create(Provider<LoginApi> loginApiProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<AppExecutors> appExecutorsProvider,
      Provider<Preferences> preferencesProvider, Provider<Context> contextProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<ExceptionMessageExtractor> exceptionMessageExtractorProvider,
      Provider<TranslateService> translateServiceProvider,
      Provider<BackgroundTaskService> backgroundTaskServiceProvider,
      Provider<WorkHoursControlService> workHoursControlServiceProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<ModalService> modalServiceProvider, Provider<WorkScheduler> workSchedulerProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    return new LoginService_Factory(loginApiProvider, appDatabaseProvider, appExecutorsProvider, preferencesProvider, contextProvider, locationServiceProvider, exceptionMessageExtractorProvider, translateServiceProvider, backgroundTaskServiceProvider, workHoursControlServiceProvider, notificationServiceProvider, modalServiceProvider, workSchedulerProvider, firebaseAnalyticsServiceProvider);
  }

  /**
   * Creates a LoginService directly from resolved dependencies, with no providers involved. The
   * arguments are forwarded positionally, so their order here must match LoginService's
   * constructor.
   */
  public static LoginService newInstance(LoginApi loginApi, AppDatabase appDatabase,
      AppExecutors appExecutors, Preferences preferences, Context context,
      LocationService locationService, ExceptionMessageExtractor exceptionMessageExtractor,
      TranslateService translateService, BackgroundTaskService backgroundTaskService,
      WorkHoursControlService workHoursControlService, NotificationService notificationService,
      ModalService modalService, WorkScheduler workScheduler,
      FirebaseAnalyticsService firebaseAnalyticsService) {
    // Every argument is passed straight through with no null checks, so a null reaching this call
    // goes into LoginService unchanged.
    return new LoginService(loginApi, appDatabase, appExecutors, preferences, context, locationService, exceptionMessageExtractor, translateService, backgroundTaskService, workHoursControlService, notificationService, modalService, workScheduler, firebaseAnalyticsService);
  }
}
