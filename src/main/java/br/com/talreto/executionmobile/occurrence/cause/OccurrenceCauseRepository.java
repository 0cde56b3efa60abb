/*
 * Keeps the local cause, category and allowed-type tables in step with the server and serves
 * causes joined with their category as LiveData. findAll builds a NetworkBoundResource: it
 * observes the stored join, calls the server, and hands the fetched list to replaceAll through
 * saveCallResult. replaceAll wipes and rewrites all three tables, and the DAO's LiveData then
 * carries the new rows. findByCauseName only reads the stored join. Because the DAOs are shared
 * singletons, a refresh here changes what every observer of these tables sees.
 */
package br.com.talreto.executionmobile.occurrence.cause;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import br.com.talreto.executionmobile.api.ApiResponse;
import br.com.talreto.executionmobile.api.NetworkBoundResource;
import br.com.talreto.executionmobile.api.Resource;
import br.com.talreto.executionmobile.executor.AppExecutors;
import br.com.talreto.executionmobile.occurrence.Impact;
import br.com.talreto.executionmobile.occurrence.OccurrenceCauseAndCategory;
import br.com.talreto.executionmobile.occurrence.category.OccurrenceCategory;
import br.com.talreto.executionmobile.occurrence.category.OccurrenceCategoryDao;
import br.com.talreto.monitoring.monitorable.model.api.StandardMonitorableType;
import br.com.talreto.monitoring.monitorable.model.rest.occurrence.RestImpact;
import br.com.talreto.monitoring.monitorable.model.rest.occurrence.RestOccurrenceCategory;
import br.com.talreto.monitoring.monitorable.model.rest.occurrence.RestOccurrenceCause;

import java.util.List;

import javax.inject.Inject;

/**
 * Occurrence causes with their categories. The full list is refreshed from the server each time it
 * is asked for; a search by name only reads what is stored.
 */
public class OccurrenceCauseRepository {

    private final OccurrenceCauseApi occurrenceCauseApi;
    private final OccurrenceCauseDao occurrenceCauseDao;
    private final OccurrenceCategoryDao occurrenceCategoryDao;
    private final AllowedMonitorableTypeDao allowedMonitorableTypeDao;
    private final AppExecutors appExecutors;

    @Inject
    OccurrenceCauseRepository(final OccurrenceCauseApi occurrenceCauseApi,
                              final OccurrenceCauseDao occurrenceCauseDao,
                              final OccurrenceCategoryDao occurrenceCategoryDao,
                              final AllowedMonitorableTypeDao allowedMonitorableTypeDao,
                              final AppExecutors appExecutors) {
        this.occurrenceCauseApi = occurrenceCauseApi;
        this.occurrenceCauseDao = occurrenceCauseDao;
        this.occurrenceCategoryDao = occurrenceCategoryDao;
        this.allowedMonitorableTypeDao = allowedMonitorableTypeDao;
        this.appExecutors = appExecutors;
    }

    /**
     * Always asks the server for the causes; while offline the stored causes come with the error.
     */
    public LiveData<Resource<List<OccurrenceCauseAndCategory>>> findAll() {
        // appExecutors supplies the threads NetworkBoundResource uses. loadFromDb hands back Room
        // LiveData, so the rows written by saveCallResult reach observers through table
        // invalidation rather than as a return value.
        return new NetworkBoundResource<List<OccurrenceCauseAndCategory>, List<RestOccurrenceCause>>(appExecutors) {

            @NonNull
            @Override
            protected LiveData<List<OccurrenceCauseAndCategory>> loadFromDb() {
                return occurrenceCauseDao.findOccurrenceCauseWithCategory();
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<List<RestOccurrenceCause>>> createCall() {
                return occurrenceCauseApi.findAll();
            }

            @Override
            protected void saveCallResult(@NonNull List<RestOccurrenceCause> item) {
                // Receives the whole server list. An empty list leaves all three tables empty,
                // because replaceAll deletes before it inserts.
                replaceAll(item);
            }

            @Override
            protected boolean shouldFetch(List<OccurrenceCauseAndCategory> data) {
                // The stored rows are not consulted, so every call to findAll triggers a server
                // request.
                return true;
            }

            @Override
            protected String getName() {
                return "occurrence causes";
            }
        }.asLiveData();
    }

    /**
     * Case-insensitive search of the stored causes whose name contains the given text.
     */
    public LiveData<Resource<List<OccurrenceCauseAndCategory>>> findByCauseName(final String causeName) {
        // Example: "brake" becomes "%brake%", and the DAO lowercases both sides, so "Brake
        // failure" matches. A % or _ typed by the user passes through and acts as a LIKE wildcard.
        // Every emission is wrapped as success; this path never yields a loading or error state.
        return Transformations.map(
                occurrenceCauseDao.findOccurrenceCauseWithCategoryByCauseName("%" + causeName + "%"),
                Resource::success);
    }

    /**
     * The server list replaces the stored one: causes no longer sent are removed. Categories go in
     * before their causes, which reference them.
     */
    private void replaceAll(final List<RestOccurrenceCause> causes) {
        // Children are emptied before their parents: allowed types first, then causes, then
        // categories. The category delete would cascade into causes anyway, but this order leaves
        // nothing for the cascade to remove.
        allowedMonitorableTypeDao.deleteAll();
        occurrenceCauseDao.deleteAll();
        occurrenceCategoryDao.deleteAll();

        // A category shared by several causes is inserted once per cause. What happens on the
        // repeat depends on the conflict rule of OccurrenceCategoryDao.insert.
        for (final RestOccurrenceCause cause : causes) {
            final RestOccurrenceCategory category = cause.getOccurrenceCategory();
            if (category != null) {
                occurrenceCategoryDao.insert(new OccurrenceCategory(category.getId(), category.getSourceId(),
                        category.getName(), category.getDescription(), category.isQuantity(),
                        category.isTimeDelta(), category.isValueDelta()));
            }

            // Inserted after its category so the foreign key finds the parent row. Under REPLACE,
            // a cause id sent twice keeps only the last version.
            occurrenceCauseDao.insert(new OccurrenceCause(cause.getId(), cause.getSourceId(), cause.getName(),
                    cause.getDescription(), toImpact(cause.getDefaultImpact()), cause.getCauseOrder(),
                    category == null ? null : category.getId(), cause.isImageRequired(), cause.getIcon()));

            if (cause.getAllowedMonitorableTypes() != null) {
                for (final StandardMonitorableType type : cause.getAllowedMonitorableTypes()) {
                    // Stores type.name(), so a lookup must pass the enum constant name, not a
                    // display label. A cause sent twice gets its type rows inserted twice.
                    allowedMonitorableTypeDao.insert(new AllowedMonitorableType(cause.getId(), type.name()));
                }
            }
        }
    }

    /**
     * Converts the server impact to the embedded Impact. A null input stays null, so the cause's
     * three delta columns are stored as NULL.
     */
    private static Impact toImpact(final RestImpact impact) {
        if (impact == null) {
            return null;
        }
        return new Impact(impact.getTimeDelta(), impact.getValueDelta(), impact.getQuantityDelta());
    }
}
