/*
 * Syncs the local database with lists of RestMonitorable trees. save treats its list as the
 * complete set: it first deletes the stored monitorables that findIdsNotIn reports for the ids
 * collected from every tree, then saves each tree. update treats its list as a partial change:
 * root monitorables whose completion is done are deleted, and the rest are saved. Both methods run
 * inside a single appDatabase.runInTransaction call. Saving a tree converts it into
 * MonitorableConvertedData entries and writes each entry's parts through their DAOs. Deletion
 * removes occurrences, then the monitorables, then orphaned transitions and transition comments.
 */
package br.com.talreto.executionmobile.monitorable;

import br.com.talreto.executionmobile.executor.AppExecutors;
import br.com.talreto.executionmobile.extension.ExtensionDao;
import br.com.talreto.executionmobile.monitorable.api.MonitorableApi;
import br.com.talreto.executionmobile.monitorable.converter.RestMonitorableToMonitorableConverter;
import br.com.talreto.executionmobile.monitorable.model.Monitorable;
import br.com.talreto.executionmobile.monitorable.model.MonitorableConvertedData;
import br.com.talreto.executionmobile.monitorable.model.MonitorableDao;
import br.com.talreto.executionmobile.monitorable.model.MonitorableFinishDao;
import br.com.talreto.executionmobile.monitorable.model.MonitorableProperty;
import br.com.talreto.executionmobile.monitorable.model.MonitorablePropertyDao;
import br.com.talreto.executionmobile.monitorableitem.MonitorableItemDao;
import br.com.talreto.executionmobile.monitorableitem.extension.ItemExtensionDao;
import br.com.talreto.executionmobile.occurrence.OccurrenceDao;
import br.com.talreto.executionmobile.persistence.AppDatabase;
import br.com.talreto.executionmobile.transition.comment.TransitionCommentDao;
import br.com.talreto.executionmobile.transition.finalized.TransitionFinalizedDao;
import br.com.talreto.executionmobile.transition.model.LocalityDao;
import br.com.talreto.executionmobile.transition.model.TransitionDao;
import br.com.talreto.monitoring.monitorable.model.rest.RestMonitorable;

import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class MonitorableService {

    private final AppExecutors appExecutors;
    private final AppDatabase appDatabase;
    private final MonitorableApi monitorableApi;

    private final MonitorableDao monitorableDao;
    private final MonitorablePropertyDao monitorablePropertyDao;
    private final MonitorableFinishDao monitorableFinishDao;
    private final TransitionDao transitionDao;
    private final TransitionFinalizedDao transitionFinalizedDao;
    private final LocalityDao localityDao;
    private final RestMonitorableToMonitorableConverter monitorableConverter;
    private final MonitorableItemDao monitorableItemDao;
    private final ExtensionDao extensionDao;
    private final ItemExtensionDao itemExtensionDao;
    private final OccurrenceDao occurrenceDao;
    private final TransitionCommentDao transitionCommentDao;

    @Inject
    MonitorableService(AppExecutors appExecutors, AppDatabase appDatabase, MonitorableApi monitorableApi,
                       MonitorableDao monitorableDao, MonitorablePropertyDao monitorablePropertyDao,
                       MonitorableFinishDao monitorableFinishDao, TransitionDao transitionDao,
                       TransitionFinalizedDao transitionFinalizedDao,
                       LocalityDao localityDao, RestMonitorableToMonitorableConverter monitorableConverter,
                       MonitorableItemDao monitorableItemDao, ExtensionDao extensionDao,
                       ItemExtensionDao itemExtensionDao, OccurrenceDao occurrenceDao,
                       TransitionCommentDao transitionCommentDao) {
        this.appExecutors = appExecutors;
        this.appDatabase = appDatabase;
        this.monitorableApi = monitorableApi;
        this.monitorableDao = monitorableDao;
        this.monitorablePropertyDao = monitorablePropertyDao;
        this.monitorableFinishDao = monitorableFinishDao;
        this.transitionDao = transitionDao;
        this.transitionFinalizedDao = transitionFinalizedDao;
        this.localityDao = localityDao;
        this.monitorableConverter = monitorableConverter;
        this.monitorableItemDao = monitorableItemDao;
        this.extensionDao = extensionDao;
        this.itemExtensionDao = itemExtensionDao;
        this.occurrenceDao = occurrenceDao;
        this.transitionCommentDao = transitionCommentDao;
    }

    /**
     * Example: if the trees hold ids 1 and 2, and findIdsNotIn returns id 3 for them, then 3 is
     * deleted before 1 and 2 are written again.
     */
    public void save(List<RestMonitorable> monitorables) {
        appDatabase.runInTransaction(() -> {
            // Deletion runs before any save, so the id comparison is made against the rows stored
            // before this sync, not against rows this call is about to insert.
            deleteRemovedMonitorables(monitorables);

            for (RestMonitorable monitorable : monitorables) {
                this.save(monitorable);
            }
        });
    }

    /**
     * Nothing outside this list is deleted. A root whose completion is done goes through
     * deleteById with its orphan cleanup; every other monitorable in the list is saved.
     */
    public void update(List<RestMonitorable> monitorables) {
        appDatabase.runInTransaction(() -> {
            for(RestMonitorable monitorable : monitorables){
                if(monitorable.isRoot() && monitorable.getCompletion().isDone()){
                    this.deleteById(monitorable.getId());
                }
            }

            // The second loop repeats the first loop's test. If the two tests drifted apart, a
            // done root could be deleted and then written back in the same transaction.
            for (RestMonitorable monitorable : monitorables) {
                if (monitorable.isRoot() && monitorable.getCompletion().isDone()) {
                    continue;
                }
                this.save(monitorable);
            }
        });
    }

    private void deleteRemovedMonitorables(List<RestMonitorable> monitorables) {
        List<Integer> ids = getRecursiveIds(monitorables);

        List<Integer> idsToRemove = monitorableDao.findIdsNotIn(ids);
        deleteMonitorablesByIds(idsToRemove);
    }

    /**
     * Walks each tree depth-first, adding each id before the ids of that node's children. For
     * example, root 1 with children 2 (which has child 4) and 3 yields [1, 2, 4, 3].
     */
    private List<Integer> getRecursiveIds(Iterable<? extends RestMonitorable> monitorables) {
        ImmutableList.Builder<Integer> listBuilder = ImmutableList.builder();

        for (RestMonitorable monitorable : monitorables) {
            listBuilder.add(monitorable.getId());
            listBuilder.addAll(getRecursiveIds(monitorable.getChildren()));
        }

        return listBuilder.build();
    }

    /**
     * The converter flattens one tree into one MonitorableConvertedData per entry. Each entry is
     * written in this order: monitorable, properties, localities, transitions, items, item
     * extensions, extensions.
     */
    private void save(RestMonitorable root) {
        Timber.d("Saving monitorable %s", root);

        for (MonitorableConvertedData monitorable : getMonitorableConverted(root)) {
            Monitorable monitorableToSave = monitorable.getMonitorable();

            Timber.d("Saving converted monitorable %s", monitorableToSave);
            // The monitorable row is written first for each entry. saveProperties then keys its
            // delete on this same monitorable's id.
            monitorableDao.insert(monitorableToSave);
            saveProperties(monitorable);

            Timber.d("Saving localities %s", monitorable.getLocalities());
            localityDao.insert(monitorable.getLocalities());
            Timber.d("Saving transitions %s", monitorable.getTransitions());
            transitionDao.insert(monitorable.getTransitions());

            // Remove da lista de transições a serem finalizadas as que já estão finalizadas
            transitionFinalizedDao.deleteTransitionFinalizedByIds(monitorable.getTransitionIdsAlreadyFinalized());

            Timber.d("Saving itens %s", monitorable.getItems());
            monitorableItemDao.insert(monitorable.getItems());
            Timber.d("Saving itens extensions %s", monitorable.getItemExtensions());
            itemExtensionDao.insert(monitorable.getItemExtensions());
            Timber.d("Saving extensions %s", monitorable.getExtensions());
            extensionDao.insert(monitorable.getExtensions());
        }
    }

    /**
     * Keeps the parent link already stored for this id. If stored row 7 has parent 3, the incoming
     * 7 is converted with parent 3. A monitorable not stored yet, or stored without a parent, is
     * converted with null.
     */
    private List<MonitorableConvertedData> getMonitorableConverted(RestMonitorable monitorable) {
        Monitorable existingMonitorable = monitorableDao.findById(monitorable.getId());
        if (existingMonitorable != null && existingMonitorable.getParentId() != null) {
            return monitorableConverter.convert(monitorable, existingMonitorable.getParentId());
        }

        return monitorableConverter.convert(monitorable, null);
    }

    private void saveProperties(MonitorableConvertedData monitorables) {
        Timber.d("Saving properties %s", monitorables);
        // Existing properties are removed before the new ones are inserted, so properties missing
        // from the incoming data disappear. An empty list leaves the monitorable with no
        // properties.
        monitorablePropertyDao.deleteByMonitorableId(monitorables.getMonitorable().getId());
        for (MonitorableProperty property : monitorables.getProperties()) {
            monitorablePropertyDao.insert(property);
        }
    }

    private void deleteMonitorablesByIds(List<Integer> ids) {
        Timber.d("Removing monitorables %s", ids);
        // An empty id list skips every DAO call, which happens when nothing stored falls outside
        // the incoming ids.
        if (!ids.isEmpty()) {
            // Occurrences are removed before their monitorables. The two orphan sweeps run last,
            // because the monitorable deletions are what leave those transitions and comments
            // without an owner.
            occurrenceDao.deleteByMonitorableIds(ids);
            monitorableDao.deleteByIds(ids);
            transitionDao.deleteOrphan();
            transitionCommentDao.deleteOrphan();
        }
    }

    /**
     * Wraps the single id in a list so it follows the same path as a batch deletion, including the
     * orphan cleanup. When called from update, it runs inside update's transaction.
     */
    void deleteById(Integer id) {
        deleteMonitorablesByIds(Collections.singletonList(id));
    }
}
