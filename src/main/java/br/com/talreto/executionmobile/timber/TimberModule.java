package br.com.talreto.executionmobile.timber;

import br.com.talreto.executionmobile.crashlytics.analytics.FirebaseCrashlyticsService;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import timber.log.Timber;

@Module
public class TimberModule {

    /**
     * The single tree the application plants: it writes to logcat and to Crashlytics.
     */
    @Provides
    @Singleton
    Timber.Tree timberTree(FirebaseCrashlyticsService firebaseCrashlyticsService) {
        // One tree per component, so planting it twice in Timber would send every line twice to
        // logcat and Crashlytics.
        return new CrashlyticsTree(firebaseCrashlyticsService);
    }
}
