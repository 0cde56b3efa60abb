package br.com.talreto.executionmobile.workmanager;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import br.com.talreto.executionmobile.crashlytics.analytics.FirebaseCrashlyticsService;
import br.com.talreto.executionmobile.executor.AppExecutors;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONObject;

/**
 * Keeps a count of the work scheduled by {@link WorkScheduler}, by state, in the Crashlytics
 * custom keys, so a crash report shows how the background work stood at that moment.
 */
@Singleton
class WorkManagerStatistics {

    private final AppExecutors appExecutors;
    private final FirebaseCrashlyticsService firebaseCrashlyticsService;

    @Inject
    WorkManagerStatistics(AppExecutors appExecutors, FirebaseCrashlyticsService firebaseCrashlyticsService) {
        this.appExecutors = appExecutors;
        this.firebaseCrashlyticsService = firebaseCrashlyticsService;
    }

    /**
     * Observes for the whole process lifetime; the observer is added on the main thread, as
     * LiveData requires.
     */
    void observe(WorkManager workManager) {
        // The task is only posted, so observe() may be called from any thread; the observer is
        // registered later, once the main thread runs it.
        appExecutors.mainThread().execute(() ->
                workManager.getWorkInfosByTagLiveData(WorkScheduler.TAG).observeForever(this::update));
    }

    private void update(List<WorkInfo> workInfos) {
        // The whole list is recounted on every change, so the key holds counts for the latest
        // state only.
        firebaseCrashlyticsService.setWorkerStatistics(toJson(workInfos));
    }

    /**
     * For example {"total":4,"ENQUEUED":3,"RUNNING":1}.
     */
    static String toJson(List<WorkInfo> workInfos) {
        // EnumMap iterates in the enum's declaration order, so the states come out in that order
        // rather than the order they were seen.
        final Map<WorkInfo.State, Integer> countByState = new EnumMap<>(WorkInfo.State.class);
        for (WorkInfo workInfo : workInfos) {
            final Integer count = countByState.get(workInfo.getState());
            countByState.put(workInfo.getState(), count == null ? 1 : count + 1);
        }
        // LinkedHashMap keeps "total" first, followed by the states.
        final Map<String, Object> statistics = new LinkedHashMap<>();
        // An empty list gives {"total":0}. A state with no work is left out rather than written as
        // 0.
        statistics.put("total", workInfos.size());
        for (Map.Entry<WorkInfo.State, Integer> entry : countByState.entrySet()) {
            statistics.put(entry.getKey().name(), entry.getValue());
        }
        return new JSONObject(statistics).toString();
    }
}
