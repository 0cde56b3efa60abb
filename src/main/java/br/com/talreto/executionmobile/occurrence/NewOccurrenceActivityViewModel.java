/*
 * Backs the new-occurrence screen. A selected cause id starts a chain of LiveData lookups that
 * yields the cause and then its category, and createOccurrence turns the form model, the chosen
 * monitorables and the image URIs into one service call. The current category's flags decide which
 * impact deltas (time, value, quantity) carry numbers; the rest are sent as null. Call
 * createOccurrence only after setOccurrenceCauseId, and only once both LiveData values are
 * observed and loaded, because the entity and impact helpers call requireNonNull on them.
 */
package br.com.talreto.executionmobile.occurrence;

import static com.google.common.base.MoreObjects.firstNonNull;
import static java.util.Objects.requireNonNull;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import br.com.talreto.executionmobile.api.Resource;
import br.com.talreto.executionmobile.monitorable.model.Monitorable;
import br.com.talreto.executionmobile.occurrence.category.OccurrenceCategory;
import br.com.talreto.executionmobile.occurrence.category.OccurrenceCategoryDao;
import br.com.talreto.executionmobile.occurrence.cause.OccurrenceCause;
import br.com.talreto.executionmobile.occurrence.cause.OccurrenceCauseDao;
import br.com.talreto.mbr.model.rest.MBRRestOccurrenceAndCommentIdentifiers;
import br.com.talreto.monitoring.monitorable.model.rest.RestExternalEntity;
import br.com.talreto.monitoring.monitorable.model.rest.RestMonitorableEventIdentifier;
import br.com.talreto.monitoring.monitorable.model.rest.occurrence.RestImpact;

import com.google.common.collect.FluentIterable;
import com.google.common.primitives.Doubles;
import com.google.common.primitives.Ints;

import java.util.List;

import javax.inject.Inject;

import org.joda.time.Period;

@SuppressWarnings("WeakerAccess")
class NewOccurrenceActivityViewModel extends ViewModel {

    /**
     * Derived from occurrenceCause; its isTimeDelta, isValueDelta and isQuantity flags choose
     * which impact fields are filled.
     */
    private final LiveData<OccurrenceCategory> occurrenceCategory;
    private final OccurrenceService occurrenceService;
    /**
     * The only writable input of the lookup chain; setOccurrenceCauseId feeds it.
     */
    private final MutableLiveData<Integer> occurrenceCauseId;
    private final LiveData<OccurrenceCause> occurrenceCause;

    @Inject
    NewOccurrenceActivityViewModel(OccurrenceCategoryDao occurrenceCategoryDao,
                                   OccurrenceCauseDao occurrenceCauseDao,
                                   OccurrenceService occurrenceService) {

        this.occurrenceService = occurrenceService;
        this.occurrenceCauseId = new MutableLiveData<>();

        // switchMap runs a fresh DAO query each time a new id is set and drops the previous
        // query's LiveData. Like any MediatorLiveData, it only updates while it has an active
        // observer.
        occurrenceCause = Transformations.switchMap(occurrenceCauseId, occurrenceCauseDao::findById);

        // Chained on the cause, so the category is looked up again by the cause's category id
        // whenever the current cause changes.
        occurrenceCategory = Transformations.switchMap(occurrenceCause, cause ->
                occurrenceCategoryDao.findById(cause.getCategoryId()));
    }

    /**
     * LiveData.setValue must be called on the main thread; the new value triggers the cause
     * lookup, then the category lookup.
     */
    void setOccurrenceCauseId(int occurrenceCauseId) {
        this.occurrenceCauseId.setValue(occurrenceCauseId);
    }

    LiveData<OccurrenceCause> getOccurrenceCause() {
        return occurrenceCause;
    }

    LiveData<OccurrenceCategory> getOccurrenceCategory() {
        return occurrenceCategory;
    }

    /**
     * The entity and impact helpers read the current cause and category values, so this throws
     * NullPointerException if either has not loaded yet.
     */
    LiveData<Resource<MBRRestOccurrenceAndCommentIdentifiers>> createOccurrence(@NonNull Context context,
                                                                                @NonNull NewOccurrenceActivityModel newOccurrenceActivityModel,
                                                                                @NonNull List<Monitorable> monitorables,
                                                                                @NonNull List<Uri> imageUris) {
        return occurrenceService.createOccurrence(context,
                getMonitorableIdentifiers(monitorables),
                getImpact(newOccurrenceActivityModel),
                categoryAsEntity(),
                causeAsEntity(),
                newOccurrenceActivityModel.getComment(),
                imageUris);
    }

    /**
     * Maps each monitorable to a code-and-type identifier and keeps the list order; an empty list
     * gives an empty identifier list.
     */
    private static List<RestMonitorableEventIdentifier> getMonitorableIdentifiers(List<Monitorable> monitorables) {
        return FluentIterable.from(monitorables)
                .transform(monitorable -> new RestMonitorableEventIdentifier(monitorable.getCode(), monitorable.getType()))
                .toList();
    }

    /**
     * Each delta is null when the current category does not use that kind of impact, so only the
     * enabled fields carry values.
     */
    private RestImpact getImpact(@NonNull NewOccurrenceActivityModel newOccurrenceActivityModel) {
        return new RestImpact(getImpactTimeDelta(newOccurrenceActivityModel),
                getImpactValueDelta(newOccurrenceActivityModel),
                getImpactQuantityDelta(newOccurrenceActivityModel));
    }

    /**
     * Copies the loaded category's id, source id, name and description into the REST entity;
     * causeAsEntity does the same for the cause.
     */
    private RestExternalEntity categoryAsEntity() {
        OccurrenceCategory category = requireNonNull(occurrenceCategory.getValue());
        return new RestExternalEntity(category.getId(), category.getSourceId(), category.getName(), category.getDescription());
    }

    private RestExternalEntity causeAsEntity() {
        OccurrenceCause cause = requireNonNull(occurrenceCause.getValue());
        return new RestExternalEntity(cause.getId(), cause.getSourceId(), cause.getName(), cause.getDescription());
    }

    private Long getImpactTimeDelta(@NonNull NewOccurrenceActivityModel newOccurrenceActivityModel) {
        if (!requireNonNull(occurrenceCategory.getValue()).isTimeDelta()) {
            return null;
        }

        // the minutes picker counts in steps of 15 minutes
        Period period = new Period(0,
                0,
                0,
                firstNonNull(newOccurrenceActivityModel.getDays(), 0),
                firstNonNull(newOccurrenceActivityModel.getHours(), 0),
                firstNonNull(newOccurrenceActivityModel.getMinutes(), 0) * 15,
                0,
                0);

        // toStandardDuration counts a day as 24 hours. Example: 1 day, 2 hours and picker minutes
        // 3 (45 minutes) is 26h45m, or 96,300,000 ms; with isTimeImpact false the result is
        // -96,300,000.
        return period.toStandardDuration().getMillis() * (newOccurrenceActivityModel.isTimeImpact() ? 1 : -1);
    }

    private Double getImpactValueDelta(@NonNull NewOccurrenceActivityModel newOccurrenceActivityModel) {
        if (!requireNonNull(occurrenceCategory.getValue()).isValueDelta()) {
            return null;
        }
        // Doubles.tryParse returns null for unparsable text, which falls back to 0. For example,
        // "12.5" with isValueImpact false gives -12.5.
        Double value = firstNonNull(Doubles.tryParse(newOccurrenceActivityModel.getValue()), 0d);
        return newOccurrenceActivityModel.isValueImpact() ? value : value * -1;
    }

    private Integer getImpactQuantityDelta(@NonNull NewOccurrenceActivityModel newOccurrenceActivityModel) {
        if (!requireNonNull(occurrenceCategory.getValue()).isQuantity()) {
            return null;
        }
        // Unlike the time and value deltas, the quantity is never negated. If Ints.tryParse fails,
        // including on overflow, the quantity is 0.
        return firstNonNull(Ints.tryParse(newOccurrenceActivityModel.getQuantity()), 0);
    }
}
