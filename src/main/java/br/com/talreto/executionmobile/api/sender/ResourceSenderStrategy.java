/*
 * Hooks that ResourceSenderService calls off the main thread: createCall builds the request, and
 * for the response it handles, exactly one of onCallSuccess, onNetworkFailure or onCallFailure
 * runs.
 */
package br.com.talreto.executionmobile.api.sender;

import androidx.lifecycle.LiveData;

import br.com.talreto.exceptionmessage.ExceptionMessages;
import br.com.talreto.executionmobile.api.ApiResponse;

public abstract class ResourceSenderStrategy<T> {

    /**
     * By default, the message comes from the response's own error message through peek.
     */
    protected ExceptionMessages onNetworkFailure(ApiResponse<T> response) {
        return response.getErrorMessage().peek();
    }

    protected abstract void onCallSuccess(ApiResponse<T> response);

    protected void onCallFailure(ApiResponse<T> response) { }

    protected abstract LiveData<ApiResponse<T>> createCall();

}
