package br.com.talreto.executionmobile.monitorable.repo;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import br.com.talreto.exceptionmessage.ExceptionMessages;
import br.com.talreto.executionmobile.api.ApiResponse;
import br.com.talreto.executionmobile.api.NetworkBoundResource;
import br.com.talreto.executionmobile.api.Resource;
import br.com.talreto.executionmobile.api.sender.ResourceSenderService;
import br.com.talreto.executionmobile.api.sender.ResourceSenderStrategy;
import br.com.talreto.executionmobile.device.DeviceService;
import br.com.talreto.executionmobile.executor.AppExecutors;
import br.com.talreto.executionmobile.monitorable.MonitorableService;
import br.com.talreto.executionmobile.monitorable.api.MonitorableApi;
import br.com.talreto.executionmobile.monitorable.model.Monitorable;
import br.com.talreto.executionmobile.monitorable.model.MonitorableDao;
import br.com.talreto.executionmobile.monitorable.model.MonitorableFinish;
import br.com.talreto.executionmobile.monitorable.model.MonitorableFinishDao;
import br.com.talreto.executionmobile.monitorable.model.MonitorableProperty;
import br.com.talreto.executionmobile.monitorable.model.MonitorablePropertyDao;
import br.com.talreto.monitoring.monitorable.client.DataFetcherType;
import br.com.talreto.monitoring.monitorable.model.api.CompletionStatus;
import br.com.talreto.monitoring.monitorable.model.api.StandardMonitorableType;
import br.com.talreto.monitoring.monitorable.model.rest.RestMonitorable;
import br.com.talreto.monitoring.monitorable.model.rest.RestRemoteMessage;

import com.google.common.collect.FluentIterable;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * The device's monitorables: fetched from the server, saved through MonitorableService and always
 * shown from the local database. Also sends the finishing of monitorables.
 */
public class MonitorableRepository {

    /**
     * Everything MonitorableService stores for a monitorable tree.
     */
    private static final DataFetcherType[] EXPAND = {
            DataFetcherType.TRANSITION,
            DataFetcherType.DRIVER,
            DataFetcherType.EXTENSION,
            DataFetcherType.CHILDREN,
            DataFetcherType.INVOICE_ITEMS
    };

    /**
     * Sent as the completion source with every finish request.
     */
    private static final String COMPLETION_SOURCE = "mobile";

    private final MonitorableApi monitorableApi;
    private final MonitorableDao monitorableDao;
    private final MonitorablePropertyDao monitorablePropertyDao;
    private final MonitorableService monitorableService;
    private final AppExecutors appExecutors;
    private final DeviceService deviceService;
    private final ResourceSenderService resourceSenderService;
    private final MonitorableFinishDao monitorableFinishDao;

    @Inject
    MonitorableRepository(final MonitorableApi monitorableApi,
                          final MonitorableDao monitorableDao,
                          final MonitorablePropertyDao monitorablePropertyDao,
                          final MonitorableService monitorableService,
                          final AppExecutors appExecutors,
                          final DeviceService deviceService,
                          final ResourceSenderService resourceSenderService,
                          final MonitorableFinishDao monitorableFinishDao) {
        this.monitorableApi = monitorableApi;
        this.monitorableDao = monitorableDao;
        this.monitorablePropertyDao = monitorablePropertyDao;
        this.monitorableService = monitorableService;
        this.appExecutors = appExecutors;
        this.deviceService = deviceService;
        this.resourceSenderService = resourceSenderService;
        this.monitorableFinishDao = monitorableFinishDao;
    }

    /**
     * Asks the server only when nothing is stored.
     */
    public LiveData<Resource<List<Monitorable>>> findCurrentMonitorable() {
        return findCurrentMonitorableForcingFetch(false);
    }

    /**
     * Every stored monitorable, roots and children. The server is asked for the device's current
     * monitorables when forced or when nothing is stored; what it returns replaces the stored set,
     * so monitorables it no longer lists are removed.
     */
    public LiveData<Resource<List<Monitorable>>> findCurrentMonitorableForcingFetch(final boolean forceFetch) {
        // Data is always shown from the local database. A fetched result is saved and then read
        // back from there, not shown directly.
        return new NetworkBoundResource<List<Monitorable>, List<RestMonitorable>>(appExecutors) {

            @Override
            protected LiveData<List<Monitorable>> loadFromDb() {
                return monitorableDao.findAll();
            }

            @Override
            protected LiveData<ApiResponse<List<RestMonitorable>>> createCall() {
                // Device and provider ids are read when the call is made, so a change applies to
                // the next fetch.
                return monitorableApi.findByDeviceIdAndProviderId(deviceService.getDeviceId(), deviceService.getProviderId(), EXPAND);
            }

            @Override
            protected void saveCallResult(List<RestMonitorable> item) {
                // save replaces the stored set, so monitorables missing from the reply are
                // removed.
                monitorableService.save(item);
            }

            @Override
            protected boolean shouldFetch(List<Monitorable> data) {
                return shouldFetchMonitorables(forceFetch, data);
            }
        }.asLiveData();
    }

    /**
     * The given monitorables as stored locally, refreshed from the server when forced or when none
     * of them is stored. Unlike findCurrentMonitorable, nothing else stored is removed, except a
     * root the server reports as done.
     */
    public LiveData<Resource<List<Monitorable>>> update(final List<Integer> monitorableIds, final boolean forceFetch) {
        return new NetworkBoundResource<List<Monitorable>, List<RestMonitorable>>(appExecutors) {

            @Override
            protected LiveData<List<Monitorable>> loadFromDb() {
                // Only the requested ids are read. If none of them is stored, shouldFetch asks the
                // server.
                return monitorableDao.findByIds(monitorableIds);
            }

            @Override
            protected LiveData<ApiResponse<List<RestMonitorable>>> createCall() {
                return monitorableApi.findByIds(monitorableIds, EXPAND);
            }

            @Override
            protected void saveCallResult(List<RestMonitorable> item) {
                // update, unlike save, keeps stored monitorables that are absent from the reply.
                monitorableService.update(item);
            }

            @Override
            protected boolean shouldFetch(List<Monitorable> data) {
                return shouldFetchMonitorables(forceFetch, data);
            }
        }.asLiveData();
    }

    /**
     * The fetch-or-read decision: with the fetch not forced, stored data is shown as it is, and the
     * server is asked only when nothing is stored.
     */
    static boolean shouldFetchMonitorables(final boolean forceFetch, final List<Monitorable> stored) {
        // Null and an empty list both count as nothing stored. For example, with the fetch not
        // forced and three monitorables stored, no request is made.
        return forceFetch || stored == null || stored.isEmpty();
    }

    public LiveData<Monitorable> findById(final int monitorableId) {
        return monitorableDao.findByIdLiveData(monitorableId);
    }

    /**
     * Filters all stored monitorables in memory and emits again on every change. type must not be
     * null, since equals is called on it.
     */
    public LiveData<List<Monitorable>> findByType(final StandardMonitorableType type) {
        return Transformations.map(monitorableDao.findAll(), monitorables -> FluentIterable.from(monitorables)
                .filter(monitorable -> type.equals(monitorable.getType()))
                .toList());
    }

    /**
     * A live list that is empty when the monitorable has no properties.
     */
    public LiveData<List<MonitorableProperty>> findMonitorableProperties(final int monitorableId) {
        return monitorablePropertyDao.findByMonitorableId(monitorableId);
    }

    /**
     * Finishes the monitorables on the server. The ones the server accepts are marked finished
     * locally and leave the pending queue; rejected ones keep their state. Without a connection
     * all of them are marked finished locally and queued in MonitorableFinishDao, so the
     * background task sends them again through this method.
     */
    public LiveData<Resource<List<RestRemoteMessage>>> finishMonitorables(final List<Integer> monitorableIds) {
        return resourceSenderService.send(new ResourceSenderStrategy<List<RestRemoteMessage>>() {
            @Override
            protected LiveData<ApiResponse<List<RestRemoteMessage>>> createCall() {
                return monitorableApi.finishMonitorables(monitorableIds, COMPLETION_SOURCE);
            }

            @Override
            protected void onCallSuccess(final ApiResponse<List<RestRemoteMessage>> response) {
                // Replies are matched by source id, which is the monitorable's code.
                Set<String> finishedCodes = FluentIterable.from(response.getBody())
                        .filter(RestRemoteMessage::getResult)
                        .transform(RestRemoteMessage::getSourceId)
                        .filter(sourceId -> sourceId != null)
                        .toSet();

                // Walks the requested ids, not the reply, so only requested monitorables change.
                // Ids with no local row are skipped.
                for (Integer monitorableId : monitorableIds) {
                    Monitorable monitorable = monitorableDao.findById(monitorableId);
                    // A monitorable counts as accepted only when a reply with a true result
                    // carries its code as source id.
                    if (monitorable != null && finishedCodes.contains(monitorable.getCode())) {
                        // Removed from the pending queue before being marked finished, so it is
                        // not sent again.
                        monitorableFinishDao.deleteByMonitorableId(monitorableId);
                        setFinished(monitorable);
                    }
                }
            }

            @Override
            protected ExceptionMessages onNetworkFailure(final ApiResponse<List<RestRemoteMessage>> response) {
                // Every id is queued, even one with no local row. Only stored monitorables are
                // marked finished.
                for (Integer monitorableId : monitorableIds) {
                    monitorableFinishDao.insert(new MonitorableFinish(monitorableId));
                    Monitorable monitorable = monitorableDao.findById(monitorableId);
                    if (monitorable != null) {
                        setFinished(monitorable);
                    }
                }
                // The failure messages still come from the base strategy after the local changes.
                return super.onNetworkFailure(response);
            }
        });
    }

    /**
     * Writes the whole monitorable back, not just its completion status.
     */
    private void setFinished(final Monitorable monitorable) {
        monitorable.setCompletionStatus(CompletionStatus.FINISHED);
        monitorableDao.update(monitorable);
    }
}
