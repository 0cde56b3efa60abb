/*
 * Root Dagger module for the app. Through its includes it pulls every feature module into the
 * single AppComponent, and it provides three singletons derived from the bound Application: the
 * application Context, the Locale read from that Context's resources, and a
 * CurrentActivityProvider. The Locale depends on the Context, so both come from the same
 * Application. Because every binding here is @Singleton, each value is created once per component
 * and reused for the rest of the application's life.
 */
package br.com.talreto.executionmobile.di;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import br.com.talreto.executionmobile.analytics.AnalyticsModule;
import br.com.talreto.executionmobile.api.RetrofitModule;
import br.com.talreto.executionmobile.attachment.AttachmentModule;
import br.com.talreto.executionmobile.comment.CommentBindsModule;
import br.com.talreto.executionmobile.configuration.ConfigurationActivityModule;
import br.com.talreto.executionmobile.configuration.ConfigurationModule;
import br.com.talreto.executionmobile.connection.ConnectionModule;
import br.com.talreto.executionmobile.contentresolver.ContentResolverModule;
import br.com.talreto.executionmobile.crashlytics.analytics.CrashlyticsModule;
import br.com.talreto.executionmobile.device.DeviceModule;
import br.com.talreto.executionmobile.event.EventActivityModule;
import br.com.talreto.executionmobile.event.EventModule;
import br.com.talreto.executionmobile.event.OccurrenceMonitorableIdentifierModule;
import br.com.talreto.executionmobile.exception.ExceptionModule;
import br.com.talreto.executionmobile.executor.AppExecutorModule;
import br.com.talreto.executionmobile.extension.ExtensionModule;
import br.com.talreto.executionmobile.location.LocationModule;
import br.com.talreto.executionmobile.login.LoginModule;
import br.com.talreto.executionmobile.logsender.LogSenderModule;
import br.com.talreto.executionmobile.maps.MapsModule;
import br.com.talreto.executionmobile.monitorable.MonitorableModule;
import br.com.talreto.executionmobile.monitorabledetails.MonitorableDetailsModule;
import br.com.talreto.executionmobile.monitorableitem.MonitorableItemModule;
import br.com.talreto.executionmobile.monitorablelist.MonitorableListActivityModule;
import br.com.talreto.executionmobile.notifications.NotificationModule;
import br.com.talreto.executionmobile.occurrence.NewOccurrenceActivityModule;
import br.com.talreto.executionmobile.occurrence.OccurrenceModule;
import br.com.talreto.executionmobile.occurrence.category.OccurrenceCategoryModule;
import br.com.talreto.executionmobile.occurrence.cause.OccurrenceCauseModule;
import br.com.talreto.executionmobile.occurrence.comment.OccurrenceCommentActivityModule;
import br.com.talreto.executionmobile.occurrence.selection.OccurrenceCauseSelectionActivityModule;
import br.com.talreto.executionmobile.persistence.PersistenceModule;
import br.com.talreto.executionmobile.preference.PreferenceModule;
import br.com.talreto.executionmobile.remoteconfig.RemoteConfigModule;
import br.com.talreto.executionmobile.signal.SignalModule;
import br.com.talreto.executionmobile.signature.SignatureModule;
import br.com.talreto.executionmobile.synchronization.SynchronizationModule;
import br.com.talreto.executionmobile.timber.TimberModule;
import br.com.talreto.executionmobile.transition.TransitionModule;
import br.com.talreto.executionmobile.transition.comment.TransitionCommentActivityModule;
import br.com.talreto.executionmobile.transition.finalized.TransitionFinalizedModule;
import br.com.talreto.executionmobile.viewmodel.ViewModelModule;
import br.com.talreto.executionmobile.workhourscontrol.WorkHoursControlModule;
import br.com.talreto.executionmobile.workmanager.WorkManagerModule;

import dagger.Module;
import dagger.Provides;
import dagger.android.AndroidInjectionModule;

import java.util.Locale;

import javax.inject.Singleton;

/**
 * Every module listed here shares the component's scope and bindings. A feature module left out of
 * this list has its bindings and Android injectors missing from the graph, and Dagger reports
 * those gaps as build errors.
 */
@Module(
    includes = {
        AnalyticsModule.class,
        AndroidInjectionModule.class,
        AppExecutorModule.class,
        AttachmentModule.class,
        CommentBindsModule.class,
        ConfigurationActivityModule.class,
        ConfigurationModule.class,
        ConnectionModule.class,
        ContentResolverModule.class,
        CrashlyticsModule.class,
        DeviceModule.class,
        EventActivityModule.class,
        EventModule.class,
        ExceptionModule.class,
        ExtensionModule.class,
        LocationModule.class,
        LogSenderModule.class,
        LoginActivityModule.class,
        LoginModule.class,
        MainActivityModule.class,
        MapsModule.class,
        MonitorableDetailsModule.class,
        MonitorableItemModule.class,
        MonitorableListActivityModule.class,
        MonitorableModule.class,
        NewOccurrenceActivityModule.class,
        NotificationModule.class,
        OccurrenceCategoryModule.class,
        OccurrenceCauseModule.class,
        OccurrenceCauseSelectionActivityModule.class,
        OccurrenceCommentActivityModule.class,
        OccurrenceModule.class,
        OccurrenceMonitorableIdentifierModule.class,
        PersistenceModule.class,
        PreferenceModule.class,
        RemoteConfigModule.class,
        RetrofitModule.class,
        SignalModule.class,
        SignatureModule.class,
        SplashScreenModule.class,
        SynchronizationModule.class,
        TimberModule.class,
        TransitionCommentActivityModule.class,
        TransitionFinalizedModule.class,
        TransitionModule.class,
        ViewModelModule.class,
        WorkHoursControlModule.class,
        WorkManagerModule.class
    }
)
class AppModule {

    // Hands out the application-level Context so singletons never hold an Activity or other
    // short-lived Context.
    @Provides
    @Singleton
    Context applicationContext (Application application) {

        return application.getApplicationContext();
    }

    /**
     * Provides the Locale of the application, taken from the first locale of the resources configuration
     */
    @Provides
    @Singleton
    Locale applicationLocale (Context applicationContext) {

        // Because the Locale is @Singleton, it is read once. A later change to the device language
        // is not seen until the component is rebuilt.
        Configuration configuration = applicationContext.getResources().getConfiguration();

        // API 24 (N) introduced a locale list; older releases keep a single deprecated locale
        // field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            // Takes the first, highest-priority entry of the user's locale list, for example pt_BR
            // from a list of pt_BR and en_US.
            return configuration.getLocales().get(0);

        } else {

            // Pre-N fallback that reads the single configured locale.
            return configuration.locale;
        }
    }

    // Creates one provider and registers lifecycle callbacks built around it on the Application
    // before handing it out.
    @Provides
    @Singleton
    CurrentActivityProvider currentActivityProvider (Application application) {

        final CurrentActivityProvider currentActivityProvider = new CurrentActivityProvider();

        // Registration happens once, because the @Singleton scope means this method runs once per
        // component.
        application.registerActivityLifecycleCallbacks(new CurrentActivityProviderLifeCycleCallbacks(currentActivityProvider));

        return currentActivityProvider;
    }
}
