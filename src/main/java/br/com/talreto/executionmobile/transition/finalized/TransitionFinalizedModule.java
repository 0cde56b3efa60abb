/*
 * Dagger module that exposes the DAO for finalized transitions, taken from AppDatabase, as a
 * singleton.
 */
package br.com.talreto.executionmobile.transition.finalized;

import br.com.talreto.executionmobile.persistence.AppDatabase;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class TransitionFinalizedModule {

    /**
     * Singleton means one DAO instance is shared by every class that injects it in the component.
     */
    @Singleton
    @Provides
    static TransitionFinalizedDao transitionFinalizedDao(AppDatabase appDatabase) {
        return appDatabase.getTransitionFinalizedDao();
    }
}
