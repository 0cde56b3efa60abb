/*
 * Stands in for the data side of the app's REST backend: users, tokens, devices, monitorables,
 * occurrences, comments, signals and work records, held in memory and seeded from the data file.
 * Every answer is built from this state; what a call posts is kept and shows up in later reads.
 * Not thread-safe: BackendStub runs one call at a time against it.
 */
package br.com.talreto.backendstub;

import br.com.talreto.exceptionmessage.BadRequestException;
import br.com.talreto.exceptionmessage.ResourceNotFoundException;
import br.com.talreto.mbr.model.rest.MBRRestOccurrenceAndCommentIdentifiers;
import br.com.talreto.mbr.model.rest.MBRRestUuidIdentifier;
import br.com.talreto.monitoring.monitorable.client.DataFetcherType;
import br.com.talreto.monitoring.monitorable.model.api.CompletionStatus;
import br.com.talreto.monitoring.monitorable.model.api.StandardMonitorableType;
import br.com.talreto.monitoring.monitorable.model.rest.AbstractRestMonitorableBuilder;
import br.com.talreto.monitoring.monitorable.model.rest.RestCompletionData;
import br.com.talreto.monitoring.monitorable.model.rest.RestLatLong;
import br.com.talreto.monitoring.monitorable.model.rest.RestLocation;
import br.com.talreto.monitoring.monitorable.model.rest.RestMonitorable;
import br.com.talreto.monitoring.monitorable.model.rest.RestMonitorableEventIdentifier;
import br.com.talreto.monitoring.monitorable.model.rest.RestMonitorableInvoice;
import br.com.talreto.monitoring.monitorable.model.rest.RestMonitorableInvoiceBuilder;
import br.com.talreto.monitoring.monitorable.model.rest.RestRemoteMessage;
import br.com.talreto.monitoring.monitorable.model.rest.comment.MultipartAttachment;
import br.com.talreto.monitoring.monitorable.model.rest.comment.RestComment;
import br.com.talreto.monitoring.monitorable.model.rest.comment.RestCommentBuilder;
import br.com.talreto.monitoring.monitorable.model.rest.occurrence.RestMonitorableOccurrence;
import br.com.talreto.monitoring.monitorable.model.rest.occurrence.RestOccurrence;
import br.com.talreto.monitoring.monitorable.model.rest.occurrence.RestOccurrenceBuilder;
import br.com.talreto.monitoring.monitorable.model.rest.occurrence.RestOccurrenceCause;
import br.com.talreto.monitoring.monitorable.model.rest.occurrence.RestOccurrenceComment;
import br.com.talreto.monitoring.monitorable.model.rest.occurrence.RestOccurrenceStatus;
import br.com.talreto.monitoring.monitorable.model.rest.transition.RestFinalizeTransitionDTO;
import br.com.talreto.monitoring.monitorable.model.rest.transition.RestTransition;
import br.com.talreto.monitoring.monitorable.model.rest.transition.RestTransitionBuilder;
import br.com.talreto.monitoring.monitorable.model.rest.transition.RestTransitionComment;
import br.com.talreto.monitoring.monitorable.model.rest.transition.RestTransitionComments;
import br.com.talreto.monitoring.monitorable.model.rest.transition.RestTransitionGroup;
import br.com.talreto.tracking.mobile.model.rest.RestMobileDeviceConfiguration;
import br.com.talreto.tracking.mobile.model.rest.RestMobileSignal;
import br.com.talreto.workhourscontrol.model.api.RestEntityDto;
import br.com.talreto.workhourscontrol.model.api.RestWorkRecord;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

import org.joda.time.DateTime;

import static br.com.talreto.exceptionmessage.ResourceNotFoundException.checkNotFound;

final class BackendState {

    static final String INVALID_CREDENTIALS = "authentication.exception.invalidCredentials";
    static final String TRANSITION_NOT_FOUND = "monitoring.transition.exception.notFound";
    static final String MONITORABLE_NOT_FOUND = "monitoring.monitorable.exception.notFound";

    private final ObjectMapper mapper;
    private final Map<String, JsonNode> users = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Device> devices = new HashMap<>();
    private final Map<Integer, RestMonitorable> monitorables = new HashMap<>();
    private final Map<Integer, RestTransition> transitions = new HashMap<>();
    private final Map<Integer, Integer> transitionOwners = new HashMap<>();
    private final List<RestOccurrenceCause> occurrenceCauses;

    private final Map<Integer, RestCompletionData> completions = new HashMap<>();
    private final Map<Integer, RestFinalizeTransitionDTO> finalizations = new HashMap<>();
    private final Map<Integer, RestMonitorableOccurrence> occurrences = new LinkedHashMap<>();
    private final Map<String, Integer> occurrenceIdsByUuid = new HashMap<>();
    private final Map<Integer, StoredComment> comments = new LinkedHashMap<>();
    private final Map<String, Integer> commentIdsByUuid = new HashMap<>();
    private final List<RestMobileSignal> signals = new ArrayList<>();
    private final List<RestWorkRecord> workRecords = new ArrayList<>();
    private final AtomicInteger ids = new AtomicInteger(1000);
    private final AtomicLong signalIds = new AtomicLong(1);

    /**
     * The seed holds users (username, password, passwordRemainingDays), devices (deviceId,
     * providerId, the ids of the root monitorables assigned to it), monitorable trees in the REST
     * form (the subtype named by typeName) and occurrence causes with their categories.
     */
    BackendState(ObjectMapper mapper, JsonNode seed) throws IOException {
        this.mapper = mapper;
        for (JsonNode user : seed.path("users")) {
            users.put(user.path("username").asText(), user);
        }
        for (JsonNode device : seed.path("devices")) {
            List<Integer> assigned = new ArrayList<>();
            device.path("monitorableIds").forEach(id -> assigned.add(id.asInt()));
            devices.put(device.path("deviceId").asText(), new Device(device.path("providerId").asText(), assigned));
        }
        for (JsonNode node : seed.path("monitorables")) {
            index(mapper.treeToValue(node, RestMonitorable.class));
        }
        occurrenceCauses = mapper.convertValue(seed.path("occurrenceCauses"), new TypeReference<List<RestOccurrenceCause>>() { });
    }

    private void index(RestMonitorable monitorable) {
        monitorables.put(monitorable.getId(), monitorable);
        for (RestTransitionGroup group : monitorable.getTransitionGroups()) {
            for (RestTransition transition : group.getTransitions()) {
                transitions.put(transition.getId(), transition);
                transitionOwners.put(transition.getId(), monitorable.getId());
            }
        }
        monitorable.getChildren().forEach(this::index);
    }

    // Authentication

    Map<String, Object> login(String username, String password) {
        final JsonNode user = users.get(username);
        if (user == null || !user.path("password").asText().equals(password)) {
            throw BadRequestException.fromBundles(INVALID_CREDENTIALS);
        }
        final String token = UUID.randomUUID().toString();
        tokens.put(token, username);
        final Map<String, Object> login = new LinkedHashMap<>();
        login.put("token", token);
        login.put("passwordRemainingDays", user.hasNonNull("passwordRemainingDays") ? user.get("passwordRemainingDays").asInt() : null);
        return login;
    }

    /**
     * The user the token was issued to, or null for an unknown or logged out token.
     */
    String user(String token) {
        return token == null ? null : tokens.get(token);
    }

    void logout(String token) {
        tokens.remove(token);
    }

    // Devices

    Integer configureDevice(RestMobileDeviceConfiguration configuration) {
        return configure(configuration.getDeviceId(), configuration.getFcmToken());
    }

    void updateFcm(String deviceId, String fcmToken) {
        configure(deviceId, fcmToken);
    }

    private Integer configure(String deviceId, String fcmToken) {
        final Device device = checkNotFound(devices.get(deviceId), "Device", deviceId);
        final Integer id = device.configuration == null ? ids.incrementAndGet() : device.configuration.getId();
        device.configuration = new RestMobileDeviceConfiguration(id, deviceId, fcmToken);
        return id;
    }

    RestMobileDeviceConfiguration deviceConfiguration(String deviceId) {
        final Device device = devices.get(deviceId);
        return device == null ? null : device.configuration;
    }

    Long createSignal(RestMobileSignal signal) {
        checkNotFound(devices.get(signal.getDeviceId()), "Device", signal.getDeviceId());
        signals.add(signal);
        return signalIds.getAndIncrement();
    }

    List<RestMobileSignal> signals() {
        return new ArrayList<>(signals);
    }

    // Monitorables and transitions

    /**
     * The root monitorables assigned to the device that are not done yet.
     */
    List<RestMonitorable> currentMonitorables(String deviceId, String providerId, Set<DataFetcherType> expand) {
        final Device device = devices.get(deviceId);
        if (device == null || !device.providerId.equals(providerId)) {
            throw new ResourceNotFoundException("Device", deviceId);
        }
        return device.monitorableIds.stream()
                .map(monitorables::get)
                .filter(monitorable -> monitorable != null && !completion(monitorable).isDone())
                .map(monitorable -> view(monitorable, expand))
                .collect(Collectors.toList());
    }

    /**
     * Unknown ids are left out.
     */
    List<RestMonitorable> findMonitorables(List<Integer> monitorableIds, Set<DataFetcherType> expand) {
        return monitorableIds.stream()
                .map(monitorables::get)
                .filter(Objects::nonNull)
                .map(monitorable -> view(monitorable, expand))
                .collect(Collectors.toList());
    }

    /**
     * Finishes each monitorable with its whole subtree; one message per id tells whether it was
     * found.
     */
    List<RestRemoteMessage> finishMonitorables(List<Integer> monitorableIds, String completionSource, String user) {
        final List<RestRemoteMessage> messages = new ArrayList<>();
        for (Integer id : monitorableIds) {
            final RestMonitorable monitorable = monitorables.get(id);
            if (monitorable == null) {
                messages.add(new RestRemoteMessage(String.valueOf(id), false, "NOT_FOUND", "Monitorable not found", MONITORABLE_NOT_FOUND, null));
                continue;
            }
            finish(monitorable, completionSource, user);
            messages.add(new RestRemoteMessage(monitorable.getSourceId(), true, "FINISHED", "Monitorable finished", null, monitorable.getType()));
        }
        return messages;
    }

    RestFinalizeTransitionDTO finalization(int transitionId) {
        return finalizations.get(transitionId);
    }

    private void finish(RestMonitorable monitorable, String completionSource, String user) {
        final DateTime now = DateTime.now();
        completions.put(monitorable.getId(), completion(CompletionStatus.FINISHED, user, startOf(monitorable, now), now, completionSource, true));
        monitorable.getChildren().forEach(child -> finish(child, completionSource, user));
    }

    /**
     * Keeps each finalization found by transition id (or, failing that, by transition source id);
     * its monitorable goes into execution if it had not started.
     */
    List<RestRemoteMessage> finalizeTransitions(List<RestFinalizeTransitionDTO> finalizations) {
        final List<RestRemoteMessage> messages = new ArrayList<>();
        for (RestFinalizeTransitionDTO finalization : finalizations) {
            final RestTransition transition = finalization.getTransitionId() != null
                    ? transitions.get(finalization.getTransitionId())
                    : transitions.values().stream().filter(t -> t.getSourceId().equals(finalization.getTransitionSourceId())).findFirst().orElse(null);
            if (transition == null) {
                final String sourceId = finalization.getTransitionSourceId() != null ? finalization.getTransitionSourceId() : String.valueOf(finalization.getTransitionId());
                messages.add(new RestRemoteMessage(sourceId, false, "NOT_FOUND", "Transition not found", TRANSITION_NOT_FOUND, finalization.getMonitorableType()));
                continue;
            }
            this.finalizations.put(transition.getId(), finalization);
            final RestMonitorable owner = monitorables.get(transitionOwners.get(transition.getId()));
            final RestCompletionData completion = completion(owner);
            if (completion.getStatus() == CompletionStatus.CREATED) {
                completions.put(owner.getId(), completion(CompletionStatus.IN_EXECUTION, null, DateTime.now(), null, null, false));
            }
            messages.add(new RestRemoteMessage(transition.getSourceId(), true, "FINALIZED", "Transition finalized", null, owner.getType()));
        }
        return messages;
    }

    private RestCompletionData completion(RestMonitorable monitorable) {
        return completions.getOrDefault(monitorable.getId(), RestCompletionData.from(monitorable.getCompletion()));
    }

    private DateTime startOf(RestMonitorable monitorable, DateTime otherwise) {
        final DateTime start = completion(monitorable).getStartTimestamp();
        return start != null ? start : otherwise;
    }

    private RestCompletionData completion(CompletionStatus status, String user, DateTime start, DateTime end, String source, boolean done) {
        final Map<String, Object> completion = new HashMap<>();
        completion.put("status", status);
        completion.put("responsibleUser", user);
        completion.put("startTimestamp", start);
        completion.put("completionTimestamp", end);
        completion.put("completionSource", source);
        completion.put("done", done);
        return mapper.convertValue(completion, RestCompletionData.class);
    }

    /**
     * The monitorable as it stands now, with the related data the expand list asks for, as the
     * fetchless builder leaves everything else out.
     */
    private RestMonitorable view(RestMonitorable monitorable, Set<DataFetcherType> expand) {
        final AbstractRestMonitorableBuilder<?> builder = AbstractRestMonitorableBuilder.toFetchlessBuilder(monitorable);
        builder.completion(completion(monitorable));
        if (expand.contains(DataFetcherType.TRANSITION)) {
            builder.transitionGroups(monitorable.getTransitionGroups().stream()
                    .map(group -> new RestTransitionGroup(group.getId(), group.getSourceId(), group.getName(), group.getLocation(),
                            group.getTransitions().stream()
                                    .map(transition -> view(transition, expand.contains(DataFetcherType.COMMENTS)))
                                    .collect(Collectors.toList())))
                    .collect(Collectors.toList()));
        }
        if (expand.contains(DataFetcherType.DRIVER)) {
            builder.currentDriver(monitorable.getCurrentDriver()).drivers(monitorable.getDrivers());
        }
        if (expand.contains(DataFetcherType.OCCURRENCE)) {
            builder.occurrences(occurrences.values().stream()
                    .filter(occurrence -> concerns(occurrence, monitorable))
                    .map(occurrence -> view(occurrence).getOccurrence())
                    .collect(Collectors.toList()));
        }
        if (expand.contains(DataFetcherType.EXTENSION)) {
            builder.extensions(monitorable.getExtensions());
        }
        if (expand.contains(DataFetcherType.CHILDREN)) {
            builder.children(monitorable.getChildren().stream()
                    .map(child -> view(child, expand))
                    .collect(Collectors.toCollection(LinkedHashSet::new)));
        }
        if (expand.contains(DataFetcherType.INVOICE_ITEMS) && builder instanceof RestMonitorableInvoiceBuilder) {
            ((RestMonitorableInvoiceBuilder) builder).items(((RestMonitorableInvoice) monitorable).getItems());
        }
        if (expand.contains(DataFetcherType.TRACKING_DETAILS)) {
            builder.trackingDetails(monitorable.getTrackingDetails());
        }
        return builder.build();
    }

    private RestTransition view(RestTransition transition, boolean withComments) {
        final RestTransitionBuilder builder = RestTransitionBuilder.builder(transition);
        final RestFinalizeTransitionDTO finalization = finalizations.get(transition.getId());
        if (finalization != null) {
            builder.setStatus(finalization.getStatus())
                   .setFinalizedTimestamp(finalization.getFinalizedTimestamp())
                   .setCompletionSource(finalization.getCompletionSource())
                   .setFinalizedLocation(new RestLocation(null, null, new RestLatLong(finalization.getLatitude(), finalization.getLongitude())));
        }
        if (withComments) {
            builder.setComments(commentsOf(true, transition.getId(), null));
        }
        return builder.build();
    }

    // Occurrences

    List<RestOccurrenceCause> occurrenceCauses() {
        return occurrenceCauses;
    }

    /**
     * A second call with the uuid of a stored occurrence (a resend) answers with the identifiers
     * given the first time. Attachments go to the first comment, or to a comment made for them.
     */
    MBRRestOccurrenceAndCommentIdentifiers createOccurrence(RestMonitorableOccurrence monitorableOccurrence, List<MultipartAttachment> attachments, String user) {
        final RestOccurrence occurrence = monitorableOccurrence.getOccurrence();
        Integer id = occurrenceIdsByUuid.get(occurrence.getUuid());
        if (id == null) {
            for (RestMonitorableEventIdentifier identifier : monitorableOccurrence.getMonitorableIdentifiers()) {
                checkNotFound(findMonitorable(identifier.getSourceId(), identifier.getType()), "Monitorable", identifier.getSourceId());
            }
            id = ids.incrementAndGet();
            List<RestComment> occurrenceComments = occurrence.getComments();
            if (occurrenceComments.isEmpty() && !attachments.isEmpty()) {
                occurrenceComments = Collections.singletonList(new RestComment(null, UUID.randomUUID().toString(), user, "", occurrence.getTimestamp(), true, null));
            }
            for (int i = 0; i < occurrenceComments.size(); i++) {
                store(false, id, occurrenceComments.get(i), i == 0 ? attachments : Collections.emptyList(), user);
            }
            final RestOccurrence stored = RestOccurrenceBuilder.builder(occurrence)
                    .setId(id)
                    .setTimestamp(occurrence.getTimestamp() != null ? occurrence.getTimestamp() : DateTime.now())
                    .setStatus(occurrence.getStatus() != null ? occurrence.getStatus() : defaultStatus(occurrence))
                    .setComments(Collections.emptyList())
                    .build();
            occurrences.put(id, new RestMonitorableOccurrence(monitorableOccurrence.getMonitorableIdentifiers(), stored));
            occurrenceIdsByUuid.put(occurrence.getUuid(), id);
        }
        final List<MBRRestUuidIdentifier> commentIdentifiers = commentsOf(false, id, null).stream()
                .map(comment -> new MBRRestUuidIdentifier(comment.getId(), comment.getUuid()))
                .collect(Collectors.toList());
        return new MBRRestOccurrenceAndCommentIdentifiers(new MBRRestUuidIdentifier(id, occurrence.getUuid()), commentIdentifiers);
    }

    private RestOccurrenceStatus defaultStatus(RestOccurrence occurrence) {
        return occurrenceCauses.stream()
                .filter(cause -> occurrence.getCause() != null && Objects.equals(cause.getSourceId(), occurrence.getCause().getSourceId()))
                .map(RestOccurrenceCause::getDefaultStatus)
                .findFirst()
                .orElse(null);
    }

    RestMonitorableOccurrence occurrence(int occurrenceId) {
        return view(checkNotFound(occurrences.get(occurrenceId), "Occurrence", occurrenceId));
    }

    /**
     * Occurrences on any of the monitorables, newer than the timestamp when one is given.
     */
    List<RestMonitorableOccurrence> occurrences(List<Integer> monitorableIds, Long timestamp) {
        final List<RestMonitorable> concerned = monitorableIds.stream().map(monitorables::get).filter(Objects::nonNull).collect(Collectors.toList());
        return occurrences.values().stream()
                .filter(occurrence -> concerned.stream().anyMatch(monitorable -> concerns(occurrence, monitorable)))
                .filter(occurrence -> timestamp == null || occurrence.getOccurrence().getTimestamp().isAfter(timestamp))
                .map(this::view)
                .collect(Collectors.toList());
    }

    private RestMonitorableOccurrence view(RestMonitorableOccurrence occurrence) {
        final RestOccurrence withComments = RestOccurrenceBuilder.builder(occurrence.getOccurrence())
                .setComments(commentsOf(false, occurrence.getOccurrence().getId(), null))
                .build();
        return new RestMonitorableOccurrence(occurrence.getMonitorableIdentifiers(), withComments);
    }

    private static boolean concerns(RestMonitorableOccurrence occurrence, RestMonitorable monitorable) {
        return occurrence.getMonitorableIdentifiers().stream()
                .anyMatch(identifier -> monitorable.getSourceId().equals(identifier.getSourceId()) && monitorable.getType() == identifier.getType());
    }

    private RestMonitorable findMonitorable(String sourceId, StandardMonitorableType type) {
        return monitorables.values().stream()
                .filter(monitorable -> monitorable.getSourceId().equals(sourceId) && monitorable.getType() == type)
                .findFirst()
                .orElse(null);
    }

    // Comments, on occurrences or on transitions

    /**
     * Answers the id of the stored comment; a comment sent again with the same uuid keeps the id
     * it got the first time.
     */
    Integer createComment(boolean onTransition, int ownerId, RestComment comment, List<MultipartAttachment> attachments, String user) {
        if (onTransition) {
            checkNotFound(transitions.get(ownerId), "Transition", ownerId);
        } else {
            checkNotFound(occurrences.get(ownerId), "Occurrence", ownerId);
        }
        return store(onTransition, ownerId, comment, attachments, user);
    }

    private Integer store(boolean onTransition, int ownerId, RestComment comment, List<MultipartAttachment> attachments, String user) {
        final Integer known = commentIdsByUuid.get(comment.getUuid());
        if (known != null) {
            return known;
        }
        final int id = ids.incrementAndGet();
        final RestComment stored = RestCommentBuilder.builder(comment)
                .setId(id)
                .setUsername(comment.getUsername() != null ? comment.getUsername() : user)
                .setTimestamp(comment.getTimestamp() != null ? comment.getTimestamp() : DateTime.now())
                .setHasAttachments(comment.hasAttachments() || !attachments.isEmpty())
                .build();
        final List<MultipartAttachment> storedAttachments = attachments.stream()
                .map(attachment -> new MultipartAttachment(ids.incrementAndGet(), attachment.getName(), attachment.getFormat(), attachment.getContent()))
                .collect(Collectors.toList());
        comments.put(id, new StoredComment(onTransition, ownerId, stored, storedAttachments));
        if (comment.getUuid() != null) {
            commentIdsByUuid.put(comment.getUuid(), id);
        }
        return id;
    }

    /**
     * Comments on any of the given occurrences (or transitions) newer than the timestamp.
     */
    List<RestComment> newestComments(boolean onTransition, long timestamp, List<Integer> ownerIds) {
        return ownerIds.stream()
                .flatMap(ownerId -> commentsOf(onTransition, ownerId, timestamp).stream())
                .collect(Collectors.toList());
    }

    /**
     * Only the transitions that have comments newer than the timestamp, when one is given.
     */
    List<RestTransitionComments> transitionComments(List<Integer> transitionIds, Long timestamp) {
        final List<RestTransitionComments> result = new ArrayList<>();
        for (Integer transitionId : transitionIds) {
            final List<RestComment> newer = commentsOf(true, transitionId, timestamp);
            if (transitions.containsKey(transitionId) && !newer.isEmpty()) {
                result.add(new RestTransitionComments(transitions.get(transitionId), newer));
            }
        }
        return result;
    }

    RestOccurrenceComment occurrenceComment(int commentId) {
        final StoredComment comment = comment(false, commentId);
        return new RestOccurrenceComment(view(occurrences.get(comment.ownerId)).getOccurrence(), comment.comment);
    }

    RestTransitionComment transitionComment(int commentId) {
        final StoredComment comment = comment(true, commentId);
        return new RestTransitionComment(view(transitions.get(comment.ownerId), false), comment.comment);
    }

    List<MultipartAttachment> attachments(boolean onTransition, int commentId) {
        return comment(onTransition, commentId).attachments;
    }

    private StoredComment comment(boolean onTransition, int commentId) {
        final StoredComment comment = comments.get(commentId);
        return checkNotFound(comment != null && comment.onTransition == onTransition ? comment : null, "Comment", commentId);
    }

    private List<RestComment> commentsOf(boolean onTransition, int ownerId, Long after) {
        return comments.values().stream()
                .filter(comment -> comment.onTransition == onTransition && comment.ownerId == ownerId)
                .map(comment -> comment.comment)
                .filter(comment -> after == null || comment.getTimestamp().isAfter(after))
                .collect(Collectors.toList());
    }

    // Work hours

    /**
     * A record sent without its user is kept under the logged in user.
     */
    Integer createWorkRecord(RestWorkRecord record, String user) {
        final int id = ids.incrementAndGet();
        final RestEntityDto recordUser = record.getUser() != null ? record.getUser() : new RestEntityDto(null, user, user, null);
        workRecords.add(new RestWorkRecord(id, recordUser, record.getDriverNumber(), record.getRecordDate(), record.getType()));
        return id;
    }

    List<RestWorkRecord> workRecords() {
        return new ArrayList<>(workRecords);
    }

    private static final class Device {
        final String providerId;
        final List<Integer> monitorableIds;
        RestMobileDeviceConfiguration configuration;

        Device(String providerId, List<Integer> monitorableIds) {
            this.providerId = providerId;
            this.monitorableIds = monitorableIds;
        }
    }

    private static final class StoredComment {
        final boolean onTransition;
        final int ownerId;
        final RestComment comment;
        final List<MultipartAttachment> attachments;

        StoredComment(boolean onTransition, int ownerId, RestComment comment, List<MultipartAttachment> attachments) {
            this.onTransition = onTransition;
            this.ownerId = ownerId;
            this.comment = comment;
            this.attachments = attachments;
        }
    }
}
