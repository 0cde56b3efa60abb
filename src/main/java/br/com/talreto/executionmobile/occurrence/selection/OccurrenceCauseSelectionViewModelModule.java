/*
 * Provides the cause selection view model to Dagger, building it around the occurrence cause
 * repository.
 */
package br.com.talreto.executionmobile.occurrence.selection;

import br.com.talreto.executionmobile.occurrence.cause.OccurrenceCauseRepository;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class OccurrenceCauseSelectionViewModelModule {

    /**
     * The singleton scope makes the component hand out one instance to every consumer within it.
     */
    @Singleton
    @Provides
    public OccurrenceCauseSelectionViewModel occurrenceCauseSelectionViewModel(OccurrenceCauseRepository occurrenceCauseRepository) {
        return new OccurrenceCauseSelectionViewModel(occurrenceCauseRepository);
    }

}
