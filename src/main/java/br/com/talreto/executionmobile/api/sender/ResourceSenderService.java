/*
 * Runs a request described by a ResourceSenderStrategy and exposes its outcome as a LiveData of
 * Resource. The call is created on the disk IO executor, and its LiveData is attached to the
 * result on the main thread. The first response is handled back on the disk IO executor, where
 * exactly one of the strategy's success, network-failure or failure hooks runs before the matching
 * Resource is posted. The returned LiveData holds no value until that first response arrives.
 */
package br.com.talreto.executionmobile.api.sender;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import br.com.talreto.exceptionmessage.ExceptionMessages;
import br.com.talreto.executionmobile.api.ApiResponse;
import br.com.talreto.executionmobile.api.ApiResponseConverter;
import br.com.talreto.executionmobile.api.EventWrapper;
import br.com.talreto.executionmobile.api.Resource;
import br.com.talreto.executionmobile.executor.AppExecutors;

import timber.log.Timber;

public class ResourceSenderService {

    private final AppExecutors appExecutors;
    private final ApiResponseConverter apiResponseConverter;

    ResourceSenderService(AppExecutors appExecutors, ApiResponseConverter apiResponseConverter) {
        this.appExecutors = appExecutors;
        this.apiResponseConverter = apiResponseConverter;
    }

    public <T> LiveData<Resource<T>> send(ResourceSenderStrategy<T> strategy) {
        MediatorLiveData<Resource<T>> result = new MediatorLiveData<>();

        appExecutors.diskIO().execute(() -> {
            LiveData<ApiResponse<T>> data = createCall(strategy);

            // Sources can only be added on the main thread
            appExecutors.mainThread().execute(() -> result.addSource(data, response -> {
                // Detaching on the first emission means each send processes only one response;
                // later values from the call's LiveData are ignored.
                result.removeSource(data);

                // Process the response on a background thread, without blocking the UI thread
                appExecutors.diskIO().execute(() -> {
                    if (response.isSuccessful()) {
                        Timber.d("[%s] Success executing call", strategy);
                        // The hook runs before postValue, so its work is finished before observers
                        // see the success.
                        strategy.onCallSuccess(response);
                        result.postValue(Resource.success(response.getBody()));
                    } else if (response.isNetworkError()) {
                        ExceptionMessages exception = strategy.onNetworkFailure(response);
                        Timber.w("[%s] Call network failure: %s", strategy, exception);
                        result.postValue(Resource.networkError(new EventWrapper<>(exception), null));
                    } else {
                        Timber.w("[%s] Call returned error %s", strategy, response.getErrorMessage());
                        strategy.onCallFailure(response);
                        result.postValue(Resource.error(response.getErrorMessage(), null));
                    }
                });
            }));
        });

        return result;
    }

    /**
     * A RuntimeException thrown while building the call is turned into an ApiResponse by
     * ApiResponseConverter, so send still ends with a Resource instead of the exception escaping
     * on the executor thread.
     */
    private <T> LiveData<ApiResponse<T>> createCall(ResourceSenderStrategy<T> strategy) {
        try {
            return strategy.createCall();
        } catch (RuntimeException exception) {
            Timber.w(exception, "Exception occurred while creating call for %s", strategy);
            ApiResponse<T> response = apiResponseConverter.convert(exception);
            MutableLiveData<ApiResponse<T>> liveData = new MutableLiveData<>();
            // postValue is needed because this runs on the disk IO thread, and the mediator still
            // receives the value once it adds this source, because LiveData delivers its latest
            // value to a newly active observer.
            liveData.postValue(response);
            return liveData;
        }
    }

}
