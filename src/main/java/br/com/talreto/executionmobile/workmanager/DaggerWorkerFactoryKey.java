package br.com.talreto.executionmobile.workmanager;

import androidx.work.ListenableWorker;

import dagger.MapKey;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Map key for {@link DaggerWorkerFactory} bindings: the worker class the factory creates.
 */
@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@MapKey
public @interface DaggerWorkerFactoryKey {
    /**
     * InjectingWorkFactory matches this class by binary name against the name WorkManager stored.
     * Renaming or moving the class leaves queued work unmatched.
     */
    Class<? extends ListenableWorker> value();
}
