/*
 * A Dagger module that provides the signal feature's singletons. It builds the HTTP API client
 * from Retrofit and takes the DAO from AppDatabase. It also creates a rate limiter from a
 * remote-config value and wraps the shared WorkScheduler in the two job schedulers. Including
 * SignalJobServiceModule adds that module's bindings to every component that installs this one.
 */
package br.com.talreto.executionmobile.signal;

import br.com.talreto.executionmobile.persistence.AppDatabase;
import br.com.talreto.executionmobile.signal.job.RemoveOldSignalScheduler;
import br.com.talreto.executionmobile.signal.job.ResendSignalScheduler;
import br.com.talreto.executionmobile.signal.job.SignalJobServiceModule;
import br.com.talreto.executionmobile.workmanager.WorkScheduler;

import com.google.common.util.concurrent.RateLimiter;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.Provides;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;
import javax.inject.Singleton;

import retrofit2.Retrofit;

@dagger.Module(includes = SignalJobServiceModule.class)
public class SignalModule {

    @Provides
    @Singleton
    protected SignalApi signalApi(Retrofit retrofit){
        return retrofit.create(SignalApi.class);
    }

    @Provides
    @Singleton
    protected SignalDao signalDao(AppDatabase database){
        return database.getSignalDao();
    }

    @Provides
    @Singleton
    @SignalSendRateLimiterQualifier
    protected RateLimiter signalSendRateLimiter(FirebaseRemoteConfig firebaseRemoteConfig){
        // The rate is read once, when the singleton is first created, so later config changes do
        // not affect it. RateLimiter.create rejects a rate that is not positive, so a value of 0
        // makes this provision throw.
        return RateLimiter.create(firebaseRemoteConfig.getLong("signal_send_limit_per_second"));
    }

    @Provides
    @Singleton
    protected RemoveOldSignalScheduler removeOldSignalScheduler(WorkScheduler workScheduler){
        return new RemoveOldSignalScheduler(workScheduler);
    }

    @Provides
    @Singleton
    protected ResendSignalScheduler resendSignalScheduler(WorkScheduler workScheduler){
        return new ResendSignalScheduler(workScheduler);
    }

    /**
     * Marks this RateLimiter binding so that injection sites can tell it apart from any other
     * RateLimiter in the graph; it is kept at runtime.
     */
    @Qualifier
    @Retention(RetentionPolicy.RUNTIME)
    public @interface SignalSendRateLimiterQualifier {}

}
