/*
 * Retrofit endpoint that POSTs a RestWorkRecord as the request body and reads the response as an
 * Integer.
 */
package br.com.talreto.executionmobile.workhourscontrol;

import br.com.talreto.workhourscontrol.model.api.RestWorkRecord;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface WorkHoursControlApi {

    @POST("workhourscontrol/workrecord")
    Call<Integer> create(@Body RestWorkRecord record);

}
