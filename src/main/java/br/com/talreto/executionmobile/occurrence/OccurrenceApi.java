/*
 * Retrofit declarations for looking up and creating occurrences. Every call returns LiveData of
 * ApiResponse, so results arrive asynchronously, and the Retrofit instance needs a call adapter
 * that produces LiveData.
 */
package br.com.talreto.executionmobile.occurrence;

import androidx.lifecycle.LiveData;

import br.com.talreto.executionmobile.api.ApiResponse;
import br.com.talreto.mbr.model.rest.MBRRestOccurrenceAndCommentIdentifiers;
import br.com.talreto.monitoring.monitorable.model.rest.occurrence.RestMonitorableOccurrence;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface OccurrenceApi {

    @GET("monitoring/occurrence/occurrence-with-monitorable")
    LiveData<ApiResponse<RestMonitorableOccurrence>> findOccurrenceById(@Query("occurrenceId") int occurrenceId);


    /**
     * Each id in the list is sent as its own repeated monitorableIds parameter, and a null
     * timestamp leaves that parameter out.
     */
    @GET("monitoring/occurrence/occurrence-with-monitorable/byMonitorable")
    LiveData<ApiResponse<List<RestMonitorableOccurrence>>> findOccurrenceByMonitorableIdAndTimestamp(@Query("monitorableIds") List<Integer> monitorableIds,
                                                                                                     @Query("timestamp") Long timestamp);

    /**
     * Multipart request: the occurrence goes in the part named occurrence and is serialized by the
     * configured converter, while each image is a prebuilt MultipartBody.Part that carries its own
     * name.
     */
    @Multipart
    @POST("monitoring-business-rules/occurrence/create")
    LiveData<ApiResponse<MBRRestOccurrenceAndCommentIdentifiers>> createOccurrence(@Part("occurrence") RestMonitorableOccurrence occurrence,
                                                                                   @Part List<MultipartBody.Part> images);
}
