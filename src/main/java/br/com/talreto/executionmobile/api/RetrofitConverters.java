/*
 * Looks up the converter Retrofit has registered for turning a raw ResponseBody into a given
 * class, fetching Retrofit from a provider on every call rather than at construction.
 */
package br.com.talreto.executionmobile.api;

import java.lang.annotation.Annotation;

import javax.inject.Inject;
import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class RetrofitConverters {

    private final Provider<Retrofit> retrofitProvider;

    @Inject
    RetrofitConverters(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public <T> Converter<ResponseBody, T> responseBodyConverter(Class<T> clazz) {
        // An empty annotation array means no annotation narrows the converter choice.
        return retrofitProvider.get().responseBodyConverter(clazz, new Annotation[0]);
    }
}
