/*
 * Registers the log-sender worker factory in Dagger's DaggerWorkerFactory map, under the
 * LogSenderWorkerFactory.Worker class key.
 */
package br.com.talreto.executionmobile.logsender;

import br.com.talreto.executionmobile.analytics.FirebaseAnalyticsService;
import br.com.talreto.executionmobile.workmanager.DaggerWorkerFactory;
import br.com.talreto.executionmobile.workmanager.DaggerWorkerFactoryKey;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;

@Module
public class LogSenderModule {

    /**
     * Builds a new LogSenderWorkerFactory from the injected analytics service each time this
     * binding is provided.
     */
    @Provides
    @IntoMap
    @DaggerWorkerFactoryKey(LogSenderWorkerFactory.Worker.class)
    DaggerWorkerFactory logSenderJobService(FirebaseAnalyticsService firebaseAnalyticsService) {
        return new LogSenderWorkerFactory(firebaseAnalyticsService);
    }
}
