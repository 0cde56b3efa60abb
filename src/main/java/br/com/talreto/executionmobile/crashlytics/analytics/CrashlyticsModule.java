/*
 * Provides the shared FirebaseCrashlytics instance under a qualifier, so only injection points
 * marked with FirebaseCrashlyticsQualifier receive it.
 */
package br.com.talreto.executionmobile.crashlytics.analytics;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.Module;
import dagger.Provides;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;
import javax.inject.Singleton;

@Module public class CrashlyticsModule {
	@FirebaseCrashlyticsQualifier
	@Provides
	@Singleton
	FirebaseCrashlytics firebaseCrashlytics() {
		return FirebaseCrashlytics.getInstance();
	}

	/**
	 * This qualifier keeps the binding separate from any unqualified FirebaseCrashlytics binding.
	 */
	@Qualifier
	@Retention(RetentionPolicy.RUNTIME)
	@interface FirebaseCrashlyticsQualifier {}
}
