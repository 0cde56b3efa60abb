/*
 * Declares Retrofit endpoints for fetching monitorables by device and provider or by id list, and
 * for finishing monitorables by id. Each call returns LiveData of an ApiResponse, so results
 * arrive asynchronously to observers.
 */
package br.com.talreto.executionmobile.monitorable.api;

import androidx.lifecycle.LiveData;

import br.com.talreto.executionmobile.api.ApiResponse;
import br.com.talreto.monitoring.monitorable.client.DataFetcherType;
import br.com.talreto.monitoring.monitorable.model.rest.RestMonitorable;
import br.com.talreto.monitoring.monitorable.model.rest.RestRemoteMessage;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MonitorableApi {

  /**
   * Retrofit sends the varargs expand array as one repeated expand query parameter per element; an
   * empty array adds none.
   */
  @GET("monitoring-business-rules/monitorable/find/mobile/deviceId-and-providerId")
  LiveData<ApiResponse<List<RestMonitorable>>> findByDeviceIdAndProviderId(
      @Query("deviceId") String deviceId,
      @Query("providerId") String providerId,
      @Query("expand") DataFetcherType... expand);

  /**
   * The id list goes as the request body, while expand stays in the query string.
   */
  @POST("monitoring/monitorable/fetch/findByIds")
  LiveData<ApiResponse<List<RestMonitorable>>> findByIds(
      @Body List<Integer> monitorableIdList, @Query("expand") DataFetcherType... expand);

  /**
   * Returns a list of RestRemoteMessage rather than monitorables; completionSource is sent as a
   * single query value.
   */
  @POST("monitoring-business-rules/monitorable/finishMonitorablesById")
  LiveData<ApiResponse<List<RestRemoteMessage>>> finishMonitorables(
      @Body List<Integer> monitorableIdList,
      @Query("completionSource") String completionSource);
}
