/*
 * Root Dagger component, scoped @Singleton. A Builder binds the Application, inject fills
 * CPLApplication, and context() and locale() expose the AppModule singletons.
 */
package br.com.talreto.executionmobile.di;

import android.app.Application;
import android.content.Context;

import br.com.talreto.executionmobile.CPLApplication;

import dagger.BindsInstance;
import dagger.Component;

import java.util.Locale;

import javax.inject.Singleton;

// builds in the AppModule object into the component
@Component(
    modules = {
        AppModule.class
    }
)
@Singleton
public interface AppComponent {

    void inject(CPLApplication app);

    @Component.Builder
    interface Builder {

        /**
         * Binds the Application into the graph for AppModule's providers; build() throws
         * IllegalStateException if this is not called first.
         */
        @BindsInstance
        Builder application (Application application);
        AppComponent build();
    }

    Context context();
    Locale locale();
}
