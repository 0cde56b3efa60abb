package br.com.talreto.executionmobile.occurrence.cause;

import androidx.lifecycle.LiveData;

import br.com.talreto.executionmobile.api.ApiResponse;
import br.com.talreto.monitoring.monitorable.model.rest.occurrence.RestOccurrenceCause;

import java.util.List;

import retrofit2.http.GET;

/**
 * Retrofit endpoint for the occurrence causes a driver can report; each cause carries its category
 * and the monitorable types it is allowed for.
 */
public interface OccurrenceCauseApi {

    /**
     * Returns every cause in one list; the repository replaces all stored causes with it.
     */
    @GET("monitoring/occurrence-cause/find/mobile")
    LiveData<ApiResponse<List<RestOccurrenceCause>>> findAll();
}
