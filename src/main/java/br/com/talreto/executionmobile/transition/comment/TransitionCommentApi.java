/*
 * Declares the transition comment HTTP endpoints as a Retrofit service, which the activity module
 * creates. Every method returns LiveData wrapping ApiResponse, so the injected Retrofit needs a
 * call adapter that produces that type. The calls fetch newer or single comments, upload a comment
 * with files, or stream attachments.
 */
package br.com.talreto.executionmobile.transition.comment;

import androidx.lifecycle.LiveData;

import br.com.talreto.executionmobile.api.ApiResponse;
import br.com.talreto.monitoring.monitorable.model.rest.RestExternalEntity;
import br.com.talreto.monitoring.monitorable.model.rest.comment.RestComment;
import br.com.talreto.monitoring.monitorable.model.rest.transition.RestTransitionComment;
import br.com.talreto.monitoring.monitorable.model.rest.transition.RestTransitionComments;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

public interface TransitionCommentApi {
    @POST("monitoring/comment/transition/find/by/{timestamp}")
    LiveData<ApiResponse<List<RestComment>>> findNewestComments(@Path("timestamp") final long timestamp, @Body final List<Integer> transitionIds);

    /**
     * Each list item becomes a repeated transitionIds query parameter, and a null timestamp omits
     * that parameter from the URL.
     */
    @GET("monitoring/transition/transition-with-comments/")
    LiveData<ApiResponse<List<RestTransitionComments>>> findTransitionCommentByTransitionIdAndTimestamp(@Query("transitionIds") final List<Integer> ids, @Query("timestamp") final Long timestamp);

    @GET("monitoring/comment/transition/commentId/{commentId}")
    LiveData<ApiResponse<RestTransitionComment>> findTransitionComment(@Path("commentId") final int commentId);

    /**
     * The converter encodes the comment and status as named parts, while the files are added as
     * prebuilt parts that carry their own headers.
     */
    @Multipart
    @POST("monitoring-business-rules/transition/{transitionId}/comment")
    LiveData<ApiResponse<Integer>> createTransitionCommentMessage(@Path("transitionId") final int transitionId, @Part("comment") final RestComment transitionCommentMessage, @Part("status") final RestExternalEntity status, @Part final List<MultipartBody.Part> files);

    @GET("monitoring-business-rules/transition/comment/{commentId}/downloadAttachments")
    @Streaming
    LiveData<ApiResponse<ResponseBody>> downloadTransitionCommentAttachment(@Path("commentId") final int commentId);
}
