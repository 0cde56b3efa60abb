/*
 * Creates occurrences and sends them to the server, either from fresh user input or by resending
 * occurrences already stored on the device. For a new occurrence, the last known location is
 * fetched first. The occurrence is then built with a generated UUID and the current time, and
 * handed to resourceSenderService together with a strategy whose createCall posts it through
 * occurrenceApi. The strategy's hooks store the occurrence, its comments and its monitorable links
 * locally: with the server's identifiers after a successful call, or with none in the
 * network-failure hook. The resend path rebuilds the request from the stored rows, then writes the
 * returned server ids, or -1 after a client error.
 */
package br.com.talreto.executionmobile.occurrence;

import android.content.Context;
import android.location.Location;
import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import br.com.talreto.exceptionmessage.ExceptionMessage;
import br.com.talreto.exceptionmessage.ExceptionMessages;
import br.com.talreto.executionmobile.R;
import br.com.talreto.executionmobile.api.ApiResponse;
import br.com.talreto.executionmobile.api.EventWrapper;
import br.com.talreto.executionmobile.api.Resource;
import br.com.talreto.executionmobile.api.UuidUtils;
import br.com.talreto.executionmobile.api.sender.ResourceSenderService;
import br.com.talreto.executionmobile.api.sender.ResourceSenderStrategy;
import br.com.talreto.executionmobile.attachment.AttachmentMultiPartCreator;
import br.com.talreto.executionmobile.attachment.OccurrenceAttachmentDao;
import br.com.talreto.executionmobile.attachment.PathConverter;
import br.com.talreto.executionmobile.di.Injectable;
import br.com.talreto.executionmobile.event.OccurrenceMonitorableIdentifierRepository;
import br.com.talreto.executionmobile.event.PersistentMonitorableIdentifier;
import br.com.talreto.executionmobile.exception.ExceptionMessageExtractor;
import br.com.talreto.executionmobile.location.LocationService;
import br.com.talreto.executionmobile.maps.service.MapsService;
import br.com.talreto.executionmobile.model.LatLong;
import br.com.talreto.executionmobile.monitorable.model.MonitorableDao;
import br.com.talreto.executionmobile.occurrence.comment.OccurrenceComment;
import br.com.talreto.executionmobile.occurrence.comment.OccurrenceCommentRepository;
import br.com.talreto.executionmobile.preference.Preferences;
import br.com.talreto.mbr.model.rest.MBRRestOccurrenceAndCommentIdentifiers;
import br.com.talreto.mbr.model.rest.MBRRestUuidIdentifier;
import br.com.talreto.monitoring.monitorable.model.rest.RestExternalEntity;
import br.com.talreto.monitoring.monitorable.model.rest.RestLatLong;
import br.com.talreto.monitoring.monitorable.model.rest.RestMonitorableEventIdentifier;
import br.com.talreto.monitoring.monitorable.model.rest.comment.RestComment;
import br.com.talreto.monitoring.monitorable.model.rest.occurrence.RestImpact;
import br.com.talreto.monitoring.monitorable.model.rest.occurrence.RestMonitorableOccurrence;
import br.com.talreto.monitoring.monitorable.model.rest.occurrence.RestOccurrence;

import com.google.android.gms.tasks.Task;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import okhttp3.MultipartBody;

import org.joda.time.DateTime;

import timber.log.Timber;

public class OccurrenceService implements Injectable {
    /**
     * Remote server id written to an occurrence and its comments when the server rejects a resend
     * with a client error. It differs from the null stored for an occurrence saved before any
     * server answer.
     */
    private static final Integer SERVER_ID_ON_ERROR = -1;

    private final Context context;
    private final OccurrenceDao occurrenceDao;
    private final OccurrenceApi occurrenceApi;
    private final MonitorableDao monitorableDao;
    private final LocationService locationService;
    private final PathConverter pathConverter;
    private final AttachmentMultiPartCreator attachmentMultiPartCreator;
    private final OccurrenceAttachmentDao occurrenceAttachmentDao;
    private final MapsService mapsService;
    private final ResourceSenderService resourceSenderService;
    private final Preferences preferences;
    private final OccurrenceMonitorableIdentifierRepository occurrenceMonitorableIdentifierRepository;
    private final OccurrenceCommentRepository occurrenceCommentRepository;
    private final ExceptionMessageExtractor exceptionMessageExtractor;

    /**
     * Package-private; it only stores its collaborators, so any call order between the public
     * methods is allowed once it is built.
     */
    OccurrenceService(final Context context,
                      final OccurrenceApi occurrenceApi,
                      final OccurrenceDao occurrenceDao,
                      final MonitorableDao monitorableDao,
                      final LocationService locationService,
                      final PathConverter pathConverter,
                      final AttachmentMultiPartCreator attachmentMultiPartCreator,
                      final OccurrenceAttachmentDao occurrenceAttachmentDao,
                      final OccurrenceMonitorableIdentifierRepository occurrenceMonitorableIdentifierRepository,
                      final OccurrenceCommentRepository occurrenceCommentRepository,
                      final Preferences preferences,
                      final MapsService mapsService,
                      final ExceptionMessageExtractor exceptionMessageExtractor,
                      final ResourceSenderService resourceSenderService) {
        this.context = context;
        this.occurrenceApi = occurrenceApi;
        this.occurrenceDao = occurrenceDao;
        this.monitorableDao = monitorableDao;
        this.locationService = locationService;
        this.pathConverter = pathConverter;
        this.attachmentMultiPartCreator = attachmentMultiPartCreator;
        this.occurrenceAttachmentDao = occurrenceAttachmentDao;
        this.occurrenceMonitorableIdentifierRepository = occurrenceMonitorableIdentifierRepository;
        this.occurrenceCommentRepository = occurrenceCommentRepository;
        this.preferences = preferences;
        this.mapsService = mapsService;
        this.exceptionMessageExtractor = exceptionMessageExtractor;
        this.resourceSenderService = resourceSenderService;
    }

    /**
     * Chains two asynchronous steps through one MediatorLiveData. The location lookup comes first,
     * then the send. The caller sees either the location error or the value relayed from the send;
     * it never sees the location itself. Attachments must be non-null, because hasAttachments
     * calls isEmpty on the list.
     */
    LiveData<Resource<MBRRestOccurrenceAndCommentIdentifiers>> createOccurrence(final Context context,
                                                                                          final List<RestMonitorableEventIdentifier> monitorableIdentifiers,
                                                                                          final RestImpact impact,
                                                                                          final RestExternalEntity category,
                                                                                          final RestExternalEntity cause,
                                                                                          final String comment,
                                                                                          final List<Uri> attachments) {
        final MediatorLiveData<Resource<MBRRestOccurrenceAndCommentIdentifiers>> result = new MediatorLiveData<>();
        final LiveData<Resource<Location>> locationResult = getLocation(context);
        // The source is detached on its first value, so each call sends the occurrence at most
        // once, even if the location LiveData emitted again.
        result.addSource(locationResult, resource -> {
            result.removeSource(locationResult);

            // A failed location lookup stops the flow here: the error messages are forwarded with
            // null data and nothing is sent or stored.
            if (!resource.isSuccess()) {
                result.setValue(Resource.error(resource.getMessage(), null));
                return;
            }

            // A non-empty attachment list only sets the hasAttachments flag of the comment. The
            // files themselves go as multipart parts in sendOccurrence.
            final RestOccurrence restOccurrence = createRestOccurrence(impact, category, cause, comment, hasAttachments(attachments), resource.getData());
            final RestMonitorableOccurrence monitorableOccurrence = new RestMonitorableOccurrence(monitorableIdentifiers, restOccurrence);

            final LiveData<Resource<MBRRestOccurrenceAndCommentIdentifiers>> sendResult = sendOccurrence(monitorableOccurrence, attachments);
            // Only the first value emitted by the send LiveData is relayed to result, because the
            // source is removed before that value is set.
            result.addSource(sendResult, resource1 -> {
                result.removeSource(sendResult);
                result.setValue(resource1);
            });
        });

        return result;
    }

    /**
     * Quick occurrence whose impact carries only the value delta, the second RestImpact argument;
     * the time and quantity deltas stay null.
     */
    LiveData<Resource<MBRRestOccurrenceAndCommentIdentifiers>> createOccurrenceSpent(final double value,
                                                                                               final Context context,
                                                                                               final List<RestMonitorableEventIdentifier> restMonitorableIdentifier) {
        return createQuickOccurrence(context, new RestImpact(null, value, null), context.getString(R.string.occurrence_cause_spent), restMonitorableIdentifier);
    }

    /**
     * Quick occurrence whose impact carries only the time delta, the first RestImpact argument;
     * the value and quantity deltas stay null.
     */
    LiveData<Resource<MBRRestOccurrenceAndCommentIdentifiers>> createOccurrenceDelay(final long timeDelta,
                                                                                               final Context context,
                                                                                               final List<RestMonitorableEventIdentifier> restMonitorableIdentifier) {
        return createQuickOccurrence(context, new RestImpact(timeDelta, null, null), context.getString(R.string.occurrence_cause_delay), restMonitorableIdentifier);
    }

    /**
     * Same location-then-send chain as createOccurrence. Here the category and the cause are both
     * built from the single description string, there is no comment and no attachment is sent.
     */
    private LiveData<Resource<MBRRestOccurrenceAndCommentIdentifiers>> createQuickOccurrence(final Context context,
                                                                                                       final RestImpact impact,
                                                                                                       final String description,
                                                                                                       final List<RestMonitorableEventIdentifier> monitorableIdentifiers) {
        final MediatorLiveData<Resource<MBRRestOccurrenceAndCommentIdentifiers>> result = new MediatorLiveData<>();
        final LiveData<Resource<Location>> locationResult = getLocation(context);
        result.addSource(locationResult, resource -> {
            result.removeSource(locationResult);

            if (!resource.isSuccess()) {
                result.setValue(Resource.error(resource.getMessage(), null));
                return;
            }

            // All three constructor arguments of each entity receive the same description, so
            // category and cause are identical values.
            final RestExternalEntity category = new RestExternalEntity(description, description, description);
            final RestExternalEntity cause = new RestExternalEntity(description, description, description);
            // Passing a null comment makes createComments return an empty list, so the quick
            // occurrence carries no comments.
            final RestOccurrence occurrence = createRestOccurrence(impact, category, cause, null, false, resource.getData());
            final RestMonitorableOccurrence monitorableOccurrence = new RestMonitorableOccurrence(monitorableIdentifiers, occurrence);

            // An empty list gives an empty path list, and so no multipart parts, in
            // sendOccurrence.
            final LiveData<Resource<MBRRestOccurrenceAndCommentIdentifiers>> sendResult = sendOccurrence(monitorableOccurrence, Collections.emptyList());
            result.addSource(sendResult, resource1 -> {
                result.removeSource(sendResult);
                result.setValue(resource1);
            });
        });

        return result;
    }

    /**
     * Returns a LiveData that receives exactly one Resource. When locationService gives no Task,
     * the error is set before this method returns, so an observer added later still receives it as
     * the current value. Otherwise the value arrives from the Task's success or failure listener.
     */
    private LiveData<Resource<Location>> getLocation(final Context context) {
        final MutableLiveData<Resource<Location>> result = new MutableLiveData<>();

        final Task<Location> locationTask = locationService.getLastLocation(context);
        if (locationTask == null) {
            // Builds a single error message from the lat/long error string, with an empty list as
            // the second argument to ExceptionMessages.from.
            result.setValue(Resource.error(new EventWrapper<>(ExceptionMessages.from(context.getString(R.string.error_on_obtain_lat_long), Collections.emptyList())), null));
            return result;
        }

        //noinspection ResultOfMethodCallIgnored
        locationTask
                .addOnSuccessListener(location -> result.setValue(Resource.success(location)))
                .addOnFailureListener(e -> result.setValue(Resource.error(new EventWrapper<>(exceptionMessageExtractor.convertFromException(e)), null)));

        // The success value may hold a null Location; getWhere turns that into a null position
        // instead of failing.
        return result;
    }

    /**
     * Builds a new occurrence that has no remote server id yet, with a freshly generated UUID. The
     * two timestamps come from separate DateTime.now() calls, so they can differ by a few
     * milliseconds. The comment list comes from createComments, which also decides whether the
     * attachment flag is kept at all.
     */
    private RestOccurrence createRestOccurrence(final RestImpact impact,
                                                final RestExternalEntity category,
                                                final RestExternalEntity cause,
                                                final String comment,
                                                final boolean hasAttachments,
                                                final Location location) {
        return new RestOccurrence(
                null,
                UuidUtils.generate(),
                null,
                DateTime.now(),
                DateTime.now(),
                null,
                cause,
                category,
                impact,
                null,
                getWhere(location),
                Collections.emptySet(),
                createComments(comment, hasAttachments),
                null);
    }

    /**
     * A missing location maps to a null position. insertOccurrence later passes that null on to
     * mapsService.getAddress.
     */
    private static RestLatLong getWhere(final Location location) {
        if (location == null) {
            return null;
        }

        return new RestLatLong(location.getLatitude(), location.getLongitude());
    }

    /**
     * Produces at most one comment. A null comment is replaced by the empty string, then the text
     * is trimmed; for example "  late truck " becomes "late truck". A null or whitespace-only text
     * gives an empty list, and the hasAttachments flag is dropped with it. The author is the user
     * taken from preferences.
     */
    private List<RestComment> createComments(final String comment, boolean hasAttachments) {
        final ImmutableList.Builder<RestComment> comments = ImmutableList.builder();
        final String trimmedComment = MoreObjects.firstNonNull(comment, "").trim();
        if (!trimmedComment.isEmpty()) {
            comments.add(
                    new RestComment(
                            null,
                            UuidUtils.generate(),
                            preferences.getUser(),
                            trimmedComment,
                            DateTime.now(),
                            hasAttachments,
                            null
                    )
            );
        }

        return comments.build();
    }

    /**
     * Sends a freshly built occurrence. All three hooks end in insertOccurrence, so the local rows
     * are written only after the server call resolves, not before.
     */
    LiveData<Resource<MBRRestOccurrenceAndCommentIdentifiers>> sendOccurrence(final RestMonitorableOccurrence restMonitorableOccurrence,
                                                                                        final List<Uri> attachments) {
        return resourceSenderService.send(
                new ResourceSenderStrategy<MBRRestOccurrenceAndCommentIdentifiers>() {
                    @Override
                    protected LiveData<ApiResponse<MBRRestOccurrenceAndCommentIdentifiers>> createCall() {
                        Timber.d("Sending occurrence %s with attachments %s", restMonitorableOccurrence, attachments);
                        // The URIs are resolved to file paths by pathConverter before being turned
                        // into multipart parts. The occurrence object and the parts go in the same
                        // request.
                        return occurrenceApi.createOccurrence(
                                restMonitorableOccurrence,
                                attachmentMultiPartCreator.toMultipart(
                                        pathConverter.getPaths(attachments)
                                )
                        );
                    }

                    @Override
                    protected void onCallSuccess(final ApiResponse<MBRRestOccurrenceAndCommentIdentifiers> response) {
                        // Stores the occurrence with the ids returned by the server, so the
                        // occurrence and each comment get their remote server ids at insert time.
                        saveOccurrence(response.getBody());
                    }

                    @Override
                    protected ExceptionMessages onNetworkFailure(final ApiResponse<MBRRestOccurrenceAndCommentIdentifiers> response) {
                        // Stores the occurrence with a null response, which leaves the occurrence
                        // and its comments without remote server ids. The returned messages tell
                        // the user it was saved but is still pending.
                        final Occurrence occurrence = saveOccurrence(null);
                        return new ExceptionMessages(extractErrorMessages(occurrence));
                    }

                    private List<ExceptionMessage> extractErrorMessages(final Occurrence occurrence) {
                        final ImmutableList.Builder<ExceptionMessage> result = ImmutableList.builder();
                        result.add(new ExceptionMessage(context.getString(R.string.operation_save_but_pendent_synchronization)));

                        // Adds a second message when the address resolved at insert time equals
                        // the "address not localized" string. This happens, for example, when
                        // getWhere produced no position.
                        if (Objects.equal(occurrence.getAddress(), context.getString(R.string.address_not_localized))) {
                            result.add(new ExceptionMessage(context.getString(R.string.occurrence_without_address)));
                        }

                        return result.build();
                    }

                    // Shared by both hooks above. The response body, or null, decides which server
                    // ids are written.
                    private Occurrence saveOccurrence(final MBRRestOccurrenceAndCommentIdentifiers occurrenceAndCommentIdentifiers) {
                        return insertOccurrence(occurrenceAndCommentIdentifiers, restMonitorableOccurrence, attachments);
                    }
        });
    }

    /**
     * Resends an occurrence already stored locally, using its local id to reload its monitorables,
     * comments and attachment paths. No new rows are inserted; only remote server ids are updated.
     */
    public LiveData<Resource<MBRRestOccurrenceAndCommentIdentifiers>> sendOccurrence(final Occurrence occurrence) {
        return resourceSenderService.send(
                new ResourceSenderStrategy<MBRRestOccurrenceAndCommentIdentifiers>() {
                    @Override
                    protected LiveData<ApiResponse<MBRRestOccurrenceAndCommentIdentifiers>> createCall() {
                        // The request is rebuilt from the database each time createCall runs, so
                        // it reflects the current stored comments and links.
                        final RestMonitorableOccurrence restMonitorableOccurrence = convertToRestOccurrence(occurrence);
                        Timber.d("Sending occurrence %s", restMonitorableOccurrence);

                        return occurrenceApi.createOccurrence(
                                restMonitorableOccurrence,
                                getAttachments(occurrence)
                        );
                    }

                    @Override
                    protected void onCallSuccess(final ApiResponse<MBRRestOccurrenceAndCommentIdentifiers> response) {
                        final MBRRestOccurrenceAndCommentIdentifiers body = response.getBody();
                        // Assumes a non-null body with an occurrence identifier. The local row is
                        // matched by local id, the comments by the identifiers in the body.
                        occurrenceDao.updateRemoteServerId(occurrence.getId(), body.getOccurrenceIdentifier().getId());
                        occurrenceCommentRepository.updateRemoteServerId(body.getCommentIdentifiers());
                    }

                    @Override
                    protected void onCallFailure(final ApiResponse<MBRRestOccurrenceAndCommentIdentifiers> response) {
                        // Only client errors mark the occurrence and its comments with
                        // SERVER_ID_ON_ERROR. Other failures leave their remote server ids
                        // unchanged.
                        if (response.isClientError()) {
                            Timber.w(
                                    "Server rejected occurrence %s creation with %s %s",
                                    occurrence.getUuid(),
                                    response.getCode(),
                                    response.getErrorMessage() == null ? "<empty error>" : response.getErrorMessage().peek()
                            );

                            final Integer occurrenceId = occurrence.getId();
                            occurrenceDao.updateRemoteServerId(occurrenceId, SERVER_ID_ON_ERROR);
                            occurrenceCommentRepository.updateRemoteServerIdByOccurrenceId(occurrenceId, SERVER_ID_ON_ERROR);
                        }
                    }
        });
    }

    /**
     * Uses the stored file paths of this occurrence, not URIs, so no path conversion is needed
     * here.
     */
    private List<MultipartBody.Part> getAttachments(final Occurrence occurrence) {
        return attachmentMultiPartCreator.toMultipart(
                occurrenceAttachmentDao.findPathByOccurrenceId(occurrence.getId())
        );
    }

    /**
     * Converts a stored occurrence back into the request shape. It keeps the stored UUID, source
     * id and remote server id, and uses the single stored timestamp for both date fields. Only
     * comments returned by findAllLocalByOccurrenceId are included, each without a remote id.
     */
    private RestMonitorableOccurrence convertToRestOccurrence(final Occurrence occurrence) {
        final Integer occurrenceId = occurrence.getId();

        return new RestMonitorableOccurrence(
                FluentIterable.from(occurrenceMonitorableIdentifierRepository.findMonitorableIdentifierByOccurrence(occurrenceId))
                        .transform(PersistentMonitorableIdentifier::toRest)
                        .toList(),

                new RestOccurrence(
                        occurrence.getRemoteServerId(),
                        occurrence.getUuid(),
                        occurrence.getSourceId(),
                        occurrence.getTimestamp(),
                        occurrence.getTimestamp(),
                        null,
                        toRest(occurrence.getCause()),
                        toRest(occurrence.getCategory()),
                        toRestImpact(occurrence.getImpact()),
                        null,
                        toRestLatLong(occurrence.getWhere()),
                        Collections.emptySet(),
                        FluentIterable.from(occurrenceCommentRepository.findAllLocalByOccurrenceId(occurrenceId))
                                .transform(comment -> new RestComment(
                                        null,
                                        comment.getUuid(),
                                        comment.getUsername(),
                                        comment.getContent(),
                                        comment.getTimestamp(),
                                        comment.isHasAttachments(),
                                        null
                                ))
                                .toList(),
                        null
                )
        );
    }

    /**
     * A missing stored position becomes a null position in the request.
     */
    private RestLatLong toRestLatLong(final LatLong latLong) {
        if (latLong == null) {
            return null;
        }

        return new RestLatLong(latLong.getLatitude(), latLong.getLongitude());
    }

    /**
     * A missing stored impact is sent as a RestImpact built with the no-argument constructor, not
     * as null.
     */
    private RestImpact toRestImpact(final Impact impact) {
        if (impact == null) {
            return new RestImpact();
        }

        return new RestImpact(impact.getTimeDelta(), impact.getValueDelta(), impact.getQuantityDelta());
    }

    /**
     * No null check here: cause and category of a stored occurrence must be present, or this
     * throws.
     */
    private static RestExternalEntity toRest(final ExternalEntity externalEntity) {
        return new RestExternalEntity(externalEntity.getId(), externalEntity.getSourceId(), externalEntity.getName(), externalEntity.getDescription());
    }

    /**
     * Inserts the occurrence first, because its generated local id is needed by the comments and
     * the monitorable links that follow. The address is resolved through mapsService from the
     * position before insertion. The returned occurrence is the object passed to insert, not a
     * reloaded row.
     */
    private Occurrence insertOccurrence(final @Nullable MBRRestOccurrenceAndCommentIdentifiers occurrenceAndCommentIdentifiers,
                                        final RestMonitorableOccurrence restMonitorableOccurrence,
                                        final List<Uri> attachments) {
        final RestOccurrence restOccurrence = restMonitorableOccurrence.getOccurrence();
        final Occurrence occurrence = Occurrence.from(restOccurrence, mapsService.getAddress(restOccurrence.getWhere()));
        occurrence.setRemoteServerId(getOccurrenceServerId(occurrenceAndCommentIdentifiers));

        // The DAO returns the new row id as a number; it is narrowed to int for the later foreign
        // keys.
        final Integer occurrenceId = occurrenceDao
                .insert(occurrence)
                .intValue();

        Timber.d("Occurrence %s created with id %s", occurrence, occurrenceId);

        // Each comment is looked up by UUID in the server response. With a null response every
        // comment is stored with a null remote id.
        for (final RestComment comment : restOccurrence.getComments()) {
            Timber.d("Creating comment %s for occurrence %s", comment, occurrenceId);
            persistComment(occurrenceId, getCommentServerId(occurrenceAndCommentIdentifiers, comment.getUuid()), comment, attachments);
        }

        // Links are made through local monitorable ids resolved by getMonitorableIds. The
        // resolution uses the identifiers as sent, so the links follow the request.
        for (final Integer monitorableId : getMonitorableIds(restMonitorableOccurrence.getMonitorableIdentifiers())) {
            Timber.d("Linking occurrence %s with monitorable %s", occurrenceId, monitorableId);
            occurrenceMonitorableIdentifierRepository.insert(occurrenceId, monitorableId);
        }

        return occurrence;
    }

    private void persistComment(final Integer occurrenceId,
                                final Integer commentId,
                                final RestComment comment,
                                final List<Uri> attachments) {
        final OccurrenceComment occurrenceComment = new OccurrenceComment(commentId, comment.getUuid(), comment.getUsername(), comment.getContent(), comment.getTimestamp(), occurrenceId, comment.hasAttachments());
        occurrenceCommentRepository.insertOrUpdate(occurrenceComment, attachments);
    }

    /**
     * Maps each identifier to a local monitorable id through its source id and type, keeping the
     * input order. A null id from the lookup makes add throw, since ImmutableList rejects null
     * elements.
     */
    private List<Integer> getMonitorableIds(final List<RestMonitorableEventIdentifier> monitorableIdentifiers) {
        final ImmutableList.Builder<Integer> result = ImmutableList.builder();

        for (final RestMonitorableEventIdentifier monitorableIdentifier : monitorableIdentifiers) {
            result.add(monitorableDao.findIdByCodeAndType(monitorableIdentifier.getSourceId(), monitorableIdentifier.getType()));
        }

        return result.build();
    }

    /**
     * Null is not accepted; callers pass an empty list when there is nothing to attach.
     */
    private static boolean hasAttachments(final List<Uri> attachments) {
        return !attachments.isEmpty();
    }

    /**
     * A null response, from the network-failure hook, yields a null remote server id for the
     * occurrence.
     */
    private static Integer getOccurrenceServerId(final MBRRestOccurrenceAndCommentIdentifiers occurrenceAndCommentIdentifiers) {
        if (occurrenceAndCommentIdentifiers == null) {
            return null;
        }

        return occurrenceAndCommentIdentifiers.getOccurrenceIdentifier().getId();
    }

    /**
     * Returns null when there is no response or the response lists no comment identifiers.
     * Otherwise exactly one identifier must match the UUID, or getOnlyElement throws. For example,
     * ids {uuid A → 7, uuid B → 9} and uuid B give 9; a UUID matching none of them throws.
     */
    private static Integer getCommentServerId(@Nullable final MBRRestOccurrenceAndCommentIdentifiers occurrenceAndCommentIdentifiers,
                                              final String uuid) {
        if (occurrenceAndCommentIdentifiers == null
                || occurrenceAndCommentIdentifiers.getCommentIdentifiers() == null
                || occurrenceAndCommentIdentifiers.getCommentIdentifiers().isEmpty()) {
            return null;
        }

        return Iterables.getOnlyElement(
                FluentIterable.from(occurrenceAndCommentIdentifiers.getCommentIdentifiers())
                        .filter(commentIdentifier -> commentIdentifier.getUuid().equals(uuid))
                        .transform(MBRRestUuidIdentifier::getId)
                        .toList()
        );
    }
}
