/*
 * Holds the occurrence causes with their categories for the selection screen, filtered by a cause
 * name. Each name set through setCauseName makes switchMap swap to a new repository query, and the
 * exposed LiveData follows that query's results.
 */
package br.com.talreto.executionmobile.occurrence.selection;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import br.com.talreto.executionmobile.api.Resource;
import br.com.talreto.executionmobile.occurrence.OccurrenceCauseAndCategory;
import br.com.talreto.executionmobile.occurrence.cause.OccurrenceCauseRepository;

import java.util.List;

public class OccurrenceCauseSelectionViewModel extends ViewModel {

    /**
     * No query runs until a name is set, because switchMap only reacts once causeName holds a
     * value.
     */
    private final MutableLiveData<String> causeName = new MutableLiveData<>();
    private final LiveData<Resource<List<OccurrenceCauseAndCategory>>> occurrenceCauseAndCategory;

    OccurrenceCauseSelectionViewModel(OccurrenceCauseRepository repository) {
        occurrenceCauseAndCategory = Transformations.switchMap(causeName, causeName -> {
            // A null or empty name lists everything. For example, "" goes to findAll, while
            // "delay" goes to findByCauseName.
            if (causeName == null || causeName.isEmpty()) {
                return repository.findAll();
            }
            return repository.findByCauseName(causeName);
        });
    }

    LiveData<Resource<List<OccurrenceCauseAndCategory>>> getOccurrenceCauseAndCategory() {
        return occurrenceCauseAndCategory;
    }

    /**
     * MutableLiveData.setValue must be called on the main thread.
     */
    void setCauseName(String causeName) {
        this.causeName.setValue(causeName);
    }

}
