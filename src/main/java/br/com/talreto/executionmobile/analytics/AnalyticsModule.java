/*
 * Dagger module that creates one FirebaseAnalytics handle from the Context and wraps it in a Guava
 * Optional under a package-private qualifier. It then feeds that same qualified Optional into the
 * analytics service, and both bindings are singletons.
 */
package br.com.talreto.executionmobile.analytics;

import android.content.Context;

import com.google.common.base.Optional;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.Provides;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;
import javax.inject.Singleton;

@dagger.Module
public class AnalyticsModule {

    @Retention(RetentionPolicy.RUNTIME)
    @Qualifier
    @interface FirebaseAnalyticsQualifier {

    }


    // FIREBASE ANALYTICS

    @Provides
    @Singleton
    @FirebaseAnalyticsQualifier
    protected Optional<FirebaseAnalytics> firebaseAnalytics(Context context) {
        // Optional.of never yields an absent value here, yet the service still checks presence
        // before every Firebase call.
        return Optional.of(FirebaseAnalytics.getInstance(context));
    }


    // SERVICES

    @Provides
    @Singleton
    public FirebaseAnalyticsService firebaseAnalyticsService(@FirebaseAnalyticsQualifier Optional<FirebaseAnalytics> firebaseAnalytics) {
        return new FirebaseAnalyticsService(firebaseAnalytics);
    }
}
