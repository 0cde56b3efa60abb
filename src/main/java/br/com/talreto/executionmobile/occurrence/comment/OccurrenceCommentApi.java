/*
 * Retrofit description of the comment endpoints. It covers a multipart create that returns the new
 * server id, a streamed attachment download, a lookup of one comment by server id, and a query for
 * recent comments on a set of occurrences. Each call returns a LiveData of `ApiResponse` that the
 * repository passes to its network helpers.
 */
package br.com.talreto.executionmobile.occurrence.comment;

import androidx.lifecycle.LiveData;

import br.com.talreto.executionmobile.api.ApiResponse;
import br.com.talreto.monitoring.monitorable.model.rest.RestExternalEntity;
import br.com.talreto.monitoring.monitorable.model.rest.comment.RestComment;
import br.com.talreto.monitoring.monitorable.model.rest.occurrence.RestOccurrenceComment;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Streaming;

public interface OccurrenceCommentApi {

    /**
     * The comment JSON, a status entity and any file parts go as separate multipart parts. The
     * repository stores the Integer body as the comment's `serverId`.
     */
    @POST("monitoring-business-rules/occurrence/{occurrenceId}/comment")
    @Multipart
    LiveData<ApiResponse<Integer>> createOccurrenceCommentMessage(
            @Path("occurrenceId") int occurrenceId,
            @Part("comment") RestComment restComment,
            @Part("status") RestExternalEntity status,
            @Part List<MultipartBody.Part> multipartList);

    @Streaming
    @GET("monitoring-business-rules/occurrence/comment/{commentId}/downloadAttachments")
    LiveData<ApiResponse<ResponseBody>> downloadOccurrenceCommentAttachment(@Path("commentId")
                                                                                    int commentId);

    /**
     * The result carries both the comment and its occurrence; the repository maps the occurrence's
     * server id back to a local id.
     */
    @GET("monitoring/comment/occurrence/commentId/{commentId}")
    LiveData<ApiResponse<RestOccurrenceComment>> findOccurrenceComment(@Path("commentId")
                                                                               int commentId);

    /**
     * The timestamp goes in the path as epoch milliseconds, and the body lists the occurrence
     * server ids to search.
     */
    @POST("monitoring/comment/occurrence/find/by/{timestamp}")
    LiveData<ApiResponse<List<RestComment>>> findNewestComments(@Path("timestamp") long timestamp,
                                                                @Body List<Integer> occurrenceServerIds);

}
