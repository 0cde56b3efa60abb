package br.com.talreto.monitoring.comment.client;

import br.com.talreto.monitoring.monitorable.model.api.LifecycleStatus;
import br.com.talreto.monitoring.monitorable.model.rest.comment.RestComment;
import br.com.talreto.monitoring.monitorable.model.rest.comment.RestCommentAndStatus;
import br.com.talreto.monitoring.monitorable.model.rest.occurrence.RestOccurrenceComment;
import br.com.talreto.monitoring.monitorable.model.rest.transition.RestTransitionComment;

import java.util.List;

/**
 * Client for comments on occurrences and transitions. The occurrence and transition methods come
 * in parallel pairs, so a change to one usually needs the matching change to the other.
 */
public interface CommentClient {

	/**
	 * Creates an occurrence comment
	 * 
	 * @param occurrenceId
	 * @param commentAndStatus
	 * @param operator
	 */
	Integer createOccurrenceComment( int occurrenceId , RestCommentAndStatus commentAndStatus , String operator );
	
	/**
	 * Transition counterpart of createOccurrenceComment, taking the same comment, status and
	 * operator arguments.
	 */
	Integer createTransitionComment( int transitionId , RestCommentAndStatus commentAndStatus , String operator );
	
	/**
	 * Lists all comments of an occurrence
	 * 
	 * @param occurrenceId
	 */
	List<RestComment> listOccurrenceComments( int occurrenceId );
	
	/**
	 * Transition counterpart of listOccurrenceComments.
	 */
	List<RestComment> listTransitionComments( int transitionId );

	/**
	 * Counts the comments of an occurrence
	 * 
	 * @param occurrenceId
	 */
	Integer countOccurrenceComments( int occurrenceId );
	
	/**
	 * Transition counterpart of countOccurrenceComments. The result is a boxed Integer rather than
	 * an int.
	 */
	Integer countTransitionComments( int transitionId );
	
	
	/**
	 * Updates the occurrence comment's status
	 * 
	 * @param commentId
	 * @param lifecycleStatus
	 */
	void updateOccurrenceCommentLifecycleStatus( int commentId , LifecycleStatus lifecycleStatus );
	
	/**
	 * Transition counterpart of updateOccurrenceCommentLifecycleStatus. It is keyed by comment id,
	 * not by transition id.
	 */
	void updateTransitionCommentLifecycleStatus( int commentId , LifecycleStatus lifecycleStatus );
	
	/**
	 * Finds all occurrence comments lastest than some time
	 * 
	 * @param startDate
	 * @param monitorableId
	 * @param validMonitorables
	 */
	List<RestComment> findNewOccurrenceComments( String startDate , Long monitorableId , List<Integer> validMonitorables );
	
	/**
	 * Find an occurrence comment based on comment id
	 * @param commentId
	 */
	RestOccurrenceComment findOccurrenceCommentByCommentId(Integer commentId);
	
	/**
	 * Find a transition comment based on comment id
	 * @param commentId
	 */
	RestTransitionComment findTransitionCommentByCommentId(Integer commentId);


}
