package br.com.talreto.monitoring.monitorable.client;

import br.com.talreto.monitoring.monitorable.model.api.CompletionStatus;
import br.com.talreto.monitoring.monitorable.model.api.StandardMonitorableType;
import br.com.talreto.monitoring.monitorable.model.rest.RestMonitorable;
import br.com.talreto.monitoring.monitorable.model.rest.RestRemoteMessage;
import br.com.talreto.monitoring.monitorable.model.rest.trackingdetails.RestMonitorableTrackingDetailsTravelledDistance;
import br.com.talreto.monitoring.monitorable.model.rest.trackingdetails.RestMonitorablesTrackingDetails;

import java.util.List;

/**
 * Client for creating, finding, starting, finishing and cancelling monitorables. Most lookups take
 * DataFetcherType varargs; the deprecated overloads take none.
 */
public interface MonitorableClient {

    /**
     * Creates monitorables.
     * The list of results will contain one specific message for each monitorable that was informed
     * @param monitorableToCreateList
     */
    List<RestRemoteMessage> create( List<RestMonitorable> monitorableToCreateList );

    /**
     * Updates monitorables.
     * The list of results will contain one specific message for each monitorable that was informed
     * @param monitorableToUpdateList
     */
    List<RestRemoteMessage> update( List<RestMonitorable> monitorableToUpdateList );

    /**
     * Updates and start monitorables.
     * The list of results will contain one specific message for each monitorable that was informed
     * @param monitorableToUpdateAndStartList
     */
    List<RestRemoteMessage> updateAndStartList(List<RestMonitorable> monitorableToUpdateAndStartList );

    /**
     * Updates and finish monitorables.
     * The list of results will contain one specific message for each monitorable that was informed
     * @param monitorableToUpdateAndFinishList
     */
    List<RestRemoteMessage> updateAndFinishList( List<RestMonitorable> monitorableToUpdateAndFinishList , String operator );

    /**
     * Deprecated in favour of the overload that takes data fetchers.
     */
    @Deprecated
    List<RestMonitorable> findByOccurrenceId( Integer occurrenceId );

    /**
     * Passing no fetchers is allowed by the varargs; the fetchers given choose the related data
     * that is loaded.
     */
    List<RestMonitorable> findByOccurrenceId( Integer occurrenceId , DataFetcherType...dataFetchers );

    /**
     * Finds one active monitorable for the informed sourceId.
     * @param sourceId
     */
    @Deprecated
    RestMonitorable findBySourceIdActive( String sourceId );

    /**
     * Same lookup as the deprecated overload, with control over which related data is fetched.
     */
    RestMonitorable findBySourceIdActive( String sourceId , DataFetcherType...dataFetchers );

    /**
     * Finds all monitorable by source id
     * @param monitorableSourceId
     */
    @Deprecated
    List<RestMonitorable> findAllBySourceId( String monitorableSourceId);

    /**
     * Finds a monitorable by id.
     * @param monitorableId
     */
    RestMonitorable findById( int monitorableId , DataFetcherType...dataFetchers );


    /**
     * Takes a list of ids and returns a list of monitorables.
     */
    List<RestMonitorable> findByIds( List<Integer> monitorableId , DataFetcherType...dataFetchers );


    /**
     * Deprecated, and takes no data fetchers.
     */
    @Deprecated
    List<RestMonitorable> findRootsByMonitorable(Integer id);
    
    /**
     * Finishes by numeric id. The String overload finishes by source id instead.
     */
    RestRemoteMessage finish( int monitorableId , String operator );
    
    /**
     * Finishes a monitorable.
     * @param monitorableSourceId
     */
    RestRemoteMessage finish( String monitorableSourceId , String operator );

    /**
     * Starts a monitorable by sourceId.
     * The list of results will contain one specific message for each monitorable that was informed
     * @param monitorableSourceId
     */
    List<RestRemoteMessage> start( String monitorableSourceId );

    /**
     * Finds Monitorable that are active and have one of the list sourceIds.
     * @param monitorableSourceIds
     */
    @Deprecated
    List<RestMonitorable> findByListSourceIdActive( List<String> monitorableSourceIds );

    /**
     * Finds Monitorables without a specific completion status.
     * @param completionStatus
     */
    @Deprecated
    RestMonitorable findByCompletionStatus( CompletionStatus completionStatus );

    /**
     * finds Monitorables finished since one specific time
     * @param startDate
     */
    @Deprecated
    List<RestMonitorable> findByFinished( String startDate );

    /**
     * Looks up the monitorable that owns the given transition.
     */
    RestMonitorable findByTransitionId( Integer transitionId , DataFetcherType...dataFetchers );

    /**
     * Returns the monitorable's current version
     */
    Integer getMonitorableVersion( String monitorableSourceId );

    /**
     * Updates the current driver for a given monitorable
     * @param monitorableId
     */
    RestRemoteMessage updateCurrentDriver( int monitorableId , Integer driverId );

    /**
     * Cancels a monitorable
     */
    RestRemoteMessage cancel( int monitorableId , String operator );

    /**
     * Cancels a monitorable
     *
     */
    RestRemoteMessage cancel( String monitorableSourceId , String operator );

    /**
     * Cancells a list of monitorables
     */
    List<RestRemoteMessage> cancelList(List<String> monitorableToCancelSourceId, String operator);

    /**
     * Starts a monitorable
     *
     */
    RestRemoteMessage start( int monitorableId );
    
    /**
     * Returns ids only, not full monitorables.
     */
    List<Integer> findIdsByTypeActiveNotFinished(StandardMonitorableType type);

    /**
     * Updates the tracking details of monitorables
     *
     */
    void updateTrackingDetails(RestMonitorablesTrackingDetails details);
    
    /**
     * Update tracking status to InService
     *
     */
    void updateTrackingDetailsToInService(Integer monitorableId);
    
    /**
     * Update tracking travelled distance
     *
     */
    void updateTrackingDetailsTravelledDistance(RestMonitorableTrackingDetailsTravelledDistance trackingDetails);

    /**
     * copy the tracking details to it's child
     * @param monitorableSourceId
     */
    void copyTrackingDetailsToChild(String monitorableSourceId);
    
    /**
     * The result is boxed, so it may be null.
     */
    Integer findPermissionGroupIdByMonitorableId( Integer monitorableId );

}
