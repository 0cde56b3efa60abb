/*
 * Exposes one LiveData of Resource values for data read from the local database and optionally
 * refreshed from the network. The constructor publishes loading, waits for the first database
 * value and asks shouldFetch; if false, later database values are published as success. If true,
 * createCall runs while database values are republished as loading. A successful response is saved
 * on the disk executor and a new loadFromDb LiveData is then observed as success on the main
 * thread; a failure republishes database values as error.
 */
package br.com.talreto.executionmobile.api;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import br.com.talreto.executionmobile.executor.AppExecutors;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import java.util.concurrent.atomic.AtomicLong;

import timber.log.Timber;

/**
 * A generic class that can provide a resource backed by both the sqlite database and the network.
 */
public abstract class NetworkBoundResource<ResultType, RequestType> {

    /**
     * Shared across all subclasses so that each instance gets a distinct id for its log lines.
     */
    private static final AtomicLong idGenerator = new AtomicLong(0);

    private final AppExecutors appExecutors;
    private final MediatorLiveData<Resource<ResultType>> result = new MediatorLiveData<>();
    private final long id;

    protected NetworkBoundResource(AppExecutors appExecutors) {
        this.id = idGenerator.incrementAndGet();
        this.appExecutors = appExecutors;
        log("set loading");
        // LiveData.setValue is allowed only on the main thread, so construction on any other
        // thread posts the loading state instead.
        if (appExecutors.isMainThread()) {
            result.setValue(Resource.loading(null));
        } else {
            result.postValue(Resource.loading(null));
        }

        log("loadFromDb");
        // loadFromDb is called from this constructor, before subclass constructors run, so it must
        // not depend on fields those constructors set.
        final LiveData<ResultType> dbSource = loadFromDb();

        result.addSource(dbSource, data -> {
            log("data loaded from database");
            // The source is detached after its first value, so shouldFetch is asked only once per
            // instance.
            result.removeSource(dbSource);
            if (shouldFetch(data)) {
                fetchFromNetwork(dbSource);
            } else {
                result.addSource(dbSource,
                        newData -> setValue(Resource.success(newData)));
            }
        });

    }

    @WorkerThread
    protected void onFetchFailed(ApiResponse<RequestType> response) { }

    protected String getName() {
        return null;
    }

    protected void log(String message) {
        Timber.v("[%s] %s", this, message);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .omitNullValues()
                .add("id", id)
                .add("name", getName())
                .toString();
    }

    private void setValue(Resource<ResultType> newValue) {
        log("setting new value");
        // Skips emission when the new Resource equals the current one, avoiding repeat
        // notifications for identical data.
        if (!Objects.equal(result.getValue(), newValue)) {
            result.setValue(newValue);
        }
    }

    private void fetchFromNetwork(final LiveData<ResultType> dbSource) {
        log("fetching from network");
        final LiveData<ApiResponse<RequestType>> apiResponse = createCall();

        // we re-attach dbSource as a new source, it will dispatch its latest value quickly
        result.addSource(dbSource,
                newData -> setValue(Resource.loading(newData)));

        result.addSource(apiResponse, response -> {
            // Both sources are removed first, so a later database emission cannot replace the
            // network outcome with a loading state.
            result.removeSource(apiResponse);
            result.removeSource(dbSource);
             if (response.isSuccessful()) {
                log("fetching from network: success");
                // processResponse and saveCallResult run on the disk executor; a null body skips
                // saving, but the reload from the database still happens.
                appExecutors.diskIO().execute(() -> {
                    log("saving response from network");
                    RequestType body = processResponse(response);
                    if (body != null) {
                        saveCallResult(body);
                    }
                    appExecutors.mainThread().execute(() -> {
                        // we specially request a new live data,
                        // otherwise we will get immediately last cached value,
                        // which may not be updated with latest results received from network.
                           log("reloading updated data from database");
                           result.addSource(loadFromDb(),
                                   newData -> setValue(Resource.success(newData)));
                       }
                    );
                });
            } else {
                log("fetching from network: failed");
                onFetchFailed(response);
                // On failure, the database value is republished as error together with the
                // response's message wrapper, so cached data stays attached to the error.
                result.addSource(dbSource,
                        newData -> setValue(Resource.error(response.getErrorMessage(), newData)));
            }
        });
    }

    /**
     * Subclasses may override this to transform the body before it is saved; the default returns
     * the body unchanged, which may be null.
     */
    protected RequestType processResponse(ApiResponse<RequestType> response){
        return response.getBody();
    }

    @WorkerThread
    protected abstract void saveCallResult(@NonNull RequestType item);

    @MainThread
    protected abstract boolean shouldFetch(@Nullable ResultType data);

    @NonNull
    @MainThread
    protected abstract LiveData<ResultType> loadFromDb();

    @NonNull
    @MainThread
    protected abstract LiveData<ApiResponse<RequestType>> createCall();

    /**
     * Returns a LiveData object that represents the resource that's implemented
     * in the base class.
     *
     * @return the LiveData object that will provide the resource of ResultType
     */
    public LiveData<Resource<ResultType>> asLiveData() {
        return result;
    }
}
