package br.com.talreto.executionmobile.transition;

import androidx.lifecycle.LiveData;

import br.com.talreto.executionmobile.api.ApiResponse;
import br.com.talreto.monitoring.monitorable.model.rest.RestRemoteMessage;
import br.com.talreto.monitoring.monitorable.model.rest.transition.RestFinalizeTransitionDTO;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The path has no leading slash, so Retrofit resolves it against the base URL including that URL's
 * own path.
 */
public interface TransitionApi {

    /**
     * Sends every finalization in one request; the reply holds one message per transition, whose
     * result tells whether the server accepted it.
     */
    @POST("monitoring-business-rules/transition/finalizeTransition")
    LiveData<ApiResponse<List<RestRemoteMessage>>> finalizeTransitions(@Body List<RestFinalizeTransitionDTO> transitions);
}
