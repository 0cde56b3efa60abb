/*
 * Adapts Retrofit calls into LiveData. get checks an interface method's declared return type and,
 * for LiveData<ApiResponse<T>>, gives Retrofit an adapter whose adapt wraps each Call in a new
 * LiveData. The response or failure of that call passes through the injected converter before it
 * becomes the LiveData's value.
 */
package br.com.talreto.executionmobile.api;

import androidx.lifecycle.LiveData;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Lets Retrofit interfaces return {@code LiveData<ApiResponse<T>>}. Other return types, such as
 * {@code Call<T>}, are left to Retrofit's own adapters.
 */
class LiveDataCallAdapterFactory extends CallAdapter.Factory {

    /**
     * Every adapter this factory creates shares this converter. Retrofit passes it the Response
     * whenever the server answers, whatever the HTTP status, and the Throwable when the call fails
     * without an answer.
     */
    private final ApiResponseConverter apiResponseConverter;

    @Inject
    LiveDataCallAdapterFactory(ApiResponseConverter apiResponseConverter) {
        this.apiResponseConverter = apiResponseConverter;
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != LiveData.class) {
            // Null tells Retrofit that this factory does not handle the type, so Retrofit asks the
            // next registered factory.
            return null;
        }
        final Type observableType = getParameterUpperBound(0, (ParameterizedType) returnType);
        if (getRawType(observableType) != ApiResponse.class) {
            throw new IllegalArgumentException("LiveData type must be ApiResponse: " + returnType);
        }
        if (!(observableType instanceof ParameterizedType)) {
            throw new IllegalArgumentException("ApiResponse must be parameterized: " + returnType);
        }
        // For LiveData<ApiResponse<List<Item>>> the inner argument List<Item> becomes the response
        // type, which is the type Retrofit's converter reads the body into.
        return new LiveDataCallAdapter<>(getParameterUpperBound(0, (ParameterizedType) observableType));
    }

    /**
     * Not static, so its LiveData can reach the factory's converter.
     */
    private class LiveDataCallAdapter<R> implements CallAdapter<R, LiveData<ApiResponse<R>>> {

        private final Type responseType;

        LiveDataCallAdapter(Type responseType) {
            this.responseType = responseType;
        }

        @Override
        public Type responseType() {
            return responseType;
        }

        /**
         * The call is made once, when the LiveData first gets an active observer; its outcome is
         * posted from the network thread.
         */
        @Override
        public LiveData<ApiResponse<R>> adapt(final Call<R> call) {
            return new LiveData<ApiResponse<R>>() {
                private final AtomicBoolean started = new AtomicBoolean(false);

                @Override
                protected void onActive() {
                    // onActive runs again whenever observers come back after all of them had left.
                    // The flag limits each LiveData to one enqueue, since a Retrofit Call cannot
                    // be enqueued twice, and later observers simply get the last posted value.
                    if (started.compareAndSet(false, true)) {
                        call.enqueue(new Callback<R>() {
                            @Override
                            public void onResponse(Call<R> call, Response<R> response) {
                                postValue(apiResponseConverter.convert(response));
                            }

                            @Override
                            public void onFailure(Call<R> call, Throwable throwable) {
                                postValue(apiResponseConverter.convert(throwable));
                            }
                        });
                    }
                }
            };
        }
    }
}
